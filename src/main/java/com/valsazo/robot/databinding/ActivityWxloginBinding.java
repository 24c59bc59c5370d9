/*
 * Binds the activity_wxlogin layout to five typed fields: an agreement ImageView and TextView, a
 * submit LinearLayout, the included top bar, and a TextView whose id, tvVipInfoSure, also appears
 * in the VIP layout. inflate creates the tree and passes its RelativeLayout root to bind. bind
 * looks up the five ids in order and throws NullPointerException at the first one that is absent.
 * Each lookup searches only below the given root, so the shared id resolves to this layout's own
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityWxloginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWechatLoginAgreement;

  @NonNull
  public final LinearLayout llWechatLoginSubmit;

  @NonNull
  public final IncludeTopBarBinding topBar;

  @NonNull
  public final TextView tvVipInfoSure;

  @NonNull
  public final TextView tvWechatLoginAgreement;

  public ActivityWxloginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWechatLoginAgreement, @NonNull LinearLayout llWechatLoginSubmit,
      @NonNull IncludeTopBarBinding topBar, @NonNull TextView tvVipInfoSure,
      @NonNull TextView tvWechatLoginAgreement) {
    this.rootView = rootView;
    this.ivWechatLoginAgreement = ivWechatLoginAgreement;
    this.llWechatLoginSubmit = llWechatLoginSubmit;
    this.topBar = topBar;
    this.tvVipInfoSure = tvVipInfoSure;
    this.tvWechatLoginAgreement = tvWechatLoginAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxloginBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // First in the lookup order, so when several ids are missing this one is reported before the
      // rest.
      id = R.id.ivWechatLoginAgreement;
      ImageView ivWechatLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoginAgreement == null) {
        break missingId;
      }

      id = R.id.llWechatLoginSubmit;
      LinearLayout llWechatLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLoginSubmit == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is kept as its binding, which gives access to its inner views.
      IncludeTopBarBinding topBinding = IncludeTopBarBinding.bind(topBar);

      id = R.id.tvVipInfoSure;
      TextView tvVipInfoSure = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfoSure == null) {
        break missingId;
      }

      id = R.id.tvWechatLoginAgreement;
      TextView tvWechatLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLoginAgreement == null) {
        break missingId;
      }

      // The RelativeLayout cast succeeds only if the root passed to bind is a RelativeLayout.
      return new ActivityWxloginBinding((RelativeLayout) rootView, ivWechatLoginAgreement,
          llWechatLoginSubmit, topBinding, tvVipInfoSure, tvWechatLoginAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, such as
    // com.valsazo.robot:id/llWechatLoginSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
