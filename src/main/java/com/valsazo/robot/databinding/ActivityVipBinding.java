/*
 * Holds typed references to the VIP screen's views, so they are found once instead of by repeated
 * id lookups. inflate builds the activity_vip layout and hands its root to bind. bind looks up 23
 * ids in a fixed order under that root, wraps the included top bar in its own binding, and calls
 * the constructor only when every id is present. The first absent id ends the search with a
 * NullPointerException that names it, so a binding either holds every field or is never created.
 * getRoot gives back the RelativeLayout root for attaching the whole tree.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;
import com.fennora.basic.widget.rounded.RoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout's own root, kept as the view passed to bind after its cast; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipContent1;

  @NonNull
  public final ImageView ivVipContent2;

  @NonNull
  public final ImageView ivVipContent3;

  /**
   * Declared as RoundedImageView, so the layout must use that widget under this id, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivVipDanmuHead;

  @NonNull
  public final ImageView ivVipInfoAgreement;

  @NonNull
  public final ImageView ivVipTitle;

  @NonNull
  public final RoundedImageView ivVipUserHead;

  @NonNull
  public final LinearLayout llVipDanmu;

  @NonNull
  public final LinearLayout llVipInfoAliPay;

  @NonNull
  public final LinearLayout llVipInfoSure;

  @NonNull
  public final LinearLayout llVipInfoWechat;

  @NonNull
  public final LinearLayout llVipXY;

  @NonNull
  public final RelativeLayout rlVipUser;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvVipComment;

  /**
   * Holds the binding of the included top bar rather than its root view, so the bar's child views
   * are reached through topBar's own fields.
   */
  @NonNull
  public final IncludeTopBarBinding topBar;

  @NonNull
  public final TextView tvVipDanmuContent;

  @NonNull
  public final TextView tvVipInfoAgreement;

  @NonNull
  public final TextView tvVipInfoAliPay;

  @NonNull
  public final TextView tvVipInfoSure;

  @NonNull
  public final TextView tvVipInfoWechat;

  @NonNull
  public final TextView tvVipUserName;

  @NonNull
  public final TextView tvVipUserTime;

  /**
   * Stores the views without checks. bind is the path that guarantees each argument was found
   * under the same root, and a direct caller must keep that match itself.
   */
  public ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipContent1,
      @NonNull ImageView ivVipContent2, @NonNull ImageView ivVipContent3,
      @NonNull RoundedImageView ivVipDanmuHead, @NonNull ImageView ivVipInfoAgreement,
      @NonNull ImageView ivVipTitle, @NonNull RoundedImageView ivVipUserHead,
      @NonNull LinearLayout llVipDanmu, @NonNull LinearLayout llVipInfoAliPay,
      @NonNull LinearLayout llVipInfoSure, @NonNull LinearLayout llVipInfoWechat,
      @NonNull LinearLayout llVipXY, @NonNull RelativeLayout rlVipUser, @NonNull RecyclerView rvVip,
      @NonNull RecyclerView rvVipComment, @NonNull IncludeTopBarBinding topBar,
      @NonNull TextView tvVipDanmuContent, @NonNull TextView tvVipInfoAgreement,
      @NonNull TextView tvVipInfoAliPay, @NonNull TextView tvVipInfoSure,
      @NonNull TextView tvVipInfoWechat, @NonNull TextView tvVipUserName,
      @NonNull TextView tvVipUserTime) {
    this.rootView = rootView;
    this.ivVipContent1 = ivVipContent1;
    this.ivVipContent2 = ivVipContent2;
    this.ivVipContent3 = ivVipContent3;
    this.ivVipDanmuHead = ivVipDanmuHead;
    this.ivVipInfoAgreement = ivVipInfoAgreement;
    this.ivVipTitle = ivVipTitle;
    this.ivVipUserHead = ivVipUserHead;
    this.llVipDanmu = llVipDanmu;
    this.llVipInfoAliPay = llVipInfoAliPay;
    this.llVipInfoSure = llVipInfoSure;
    this.llVipInfoWechat = llVipInfoWechat;
    this.llVipXY = llVipXY;
    this.rlVipUser = rlVipUser;
    this.rvVip = rvVip;
    this.rvVipComment = rvVipComment;
    this.topBar = topBar;
    this.tvVipDanmuContent = tvVipDanmuContent;
    this.tvVipInfoAgreement = tvVipInfoAgreement;
    this.tvVipInfoAliPay = tvVipInfoAliPay;
    this.tvVipInfoSure = tvVipInfoSure;
    this.tvVipInfoWechat = tvVipInfoWechat;
    this.tvVipUserName = tvVipUserName;
    this.tvVipUserTime = tvVipUserTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until it is added to a container.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attaching, so inflate returns the layout's own root
   * rather than the parent. The parent is still passed so the root gets layout params that fit it.
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id throws here.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_vip tree. Each id is looked up only under it, and it
   * is cast to RelativeLayout at the end, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both rvVip and
    // tvVipUserTime are missing, only rvVip is reported.
    missingId: {
      id = R.id.ivVipContent1;
      ImageView ivVipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipContent1 == null) {
        break missingId;
      }

      id = R.id.ivVipContent2;
      ImageView ivVipContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipContent2 == null) {
        break missingId;
      }

      id = R.id.ivVipContent3;
      ImageView ivVipContent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipContent3 == null) {
        break missingId;
      }

      id = R.id.ivVipDanmuHead;
      RoundedImageView ivVipDanmuHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDanmuHead == null) {
        break missingId;
      }

      id = R.id.ivVipInfoAgreement;
      ImageView ivVipInfoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivVipInfoAgreement == null) {
        break missingId;
      }

      id = R.id.ivVipTitle;
      ImageView ivVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTitle == null) {
        break missingId;
      }

      id = R.id.ivVipUserHead;
      RoundedImageView ivVipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUserHead == null) {
        break missingId;
      }

      id = R.id.llVipDanmu;
      LinearLayout llVipDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llVipDanmu == null) {
        break missingId;
      }

      id = R.id.llVipInfoAliPay;
      LinearLayout llVipInfoAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfoAliPay == null) {
        break missingId;
      }

      id = R.id.llVipInfoSure;
      LinearLayout llVipInfoSure = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfoSure == null) {
        break missingId;
      }

      id = R.id.llVipInfoWechat;
      LinearLayout llVipInfoWechat = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfoWechat == null) {
        break missingId;
      }

      id = R.id.llVipXY;
      LinearLayout llVipXY = ViewBindings.findChildViewById(rootView, id);
      if (llVipXY == null) {
        break missingId;
      }

      id = R.id.rlVipUser;
      RelativeLayout rlVipUser = ViewBindings.findChildViewById(rootView, id);
      if (rlVipUser == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.rvVipComment;
      RecyclerView rvVipComment = ViewBindings.findChildViewById(rootView, id);
      if (rvVipComment == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is fetched as a plain View because only its root id is known here; its inner
      // views are bound on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding; the constructor takes that binding, not the
      // raw view.
      IncludeTopBarBinding topBinding = IncludeTopBarBinding.bind(topBar);

      id = R.id.tvVipDanmuContent;
      TextView tvVipDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDanmuContent == null) {
        break missingId;
      }

      id = R.id.tvVipInfoAgreement;
      TextView tvVipInfoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfoAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipInfoAliPay;
      TextView tvVipInfoAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfoAliPay == null) {
        break missingId;
      }

      id = R.id.tvVipInfoSure;
      TextView tvVipInfoSure = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfoSure == null) {
        break missingId;
      }

      id = R.id.tvVipInfoWechat;
      TextView tvVipInfoWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfoWechat == null) {
        break missingId;
      }

      id = R.id.tvVipUserName;
      TextView tvVipUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUserName == null) {
        break missingId;
      }

      id = R.id.tvVipUserTime;
      TextView tvVipUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUserTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so no constructor argument is null.
      return new ActivityVipBinding((RelativeLayout) rootView, ivVipContent1, ivVipContent2,
          ivVipContent3, ivVipDanmuHead, ivVipInfoAgreement, ivVipTitle, ivVipUserHead, llVipDanmu,
          llVipInfoAliPay, llVipInfoSure, llVipInfoWechat, llVipXY, rlVipUser, rvVip, rvVipComment,
          topBinding, tvVipDanmuContent, tvVipInfoAgreement, tvVipInfoAliPay, tvVipInfoSure,
          tvVipInfoWechat, tvVipUserName, tvVipUserTime);
    }
    // id still holds the constant of the lookup that failed. getResourceName gives the full
    // "package:id/name" form, such as "com.valsazo.robot:id/rvVip" when rvVip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
