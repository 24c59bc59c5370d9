/*
 * Binds the activity_user_info layout, holding an image view, three text views and a nested
 * top-bar binding as final fields. inflate produces the view tree and passes its root to bind.
 * bind finds each child by ID, wraps the nested layout, and constructs the object only when all
 * are present.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUSerInfoHead;

  /**
   * This field holds a binding built from a child view, not the view itself, so its inner views
   * are accessed through it.
   */
  @NonNull
  public final IncludeTopBarBinding layoutUserInfoTop;

  @NonNull
  public final TextView tvUSerInfoID;

  @NonNull
  public final TextView tvUSerInfoName;

  @NonNull
  public final TextView tvUSerInfoWechat;

  public ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUSerInfoHead, @NonNull IncludeTopBarBinding layoutUserInfoTop,
      @NonNull TextView tvUSerInfoID, @NonNull TextView tvUSerInfoName,
      @NonNull TextView tvUSerInfoWechat) {
    this.rootView = rootView;
    this.ivUSerInfoHead = ivUSerInfoHead;
    this.layoutUserInfoTop = layoutUserInfoTop;
    this.tvUSerInfoID = tvUSerInfoID;
    this.tvUSerInfoName = tvUSerInfoName;
    this.tvUSerInfoWechat = tvUSerInfoWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out at once, so later IDs are not searched. The
    // error then names only the earliest missing view in this order.
    missingId: {
      id = R.id.ivUSerInfoHead;
      ImageView ivUSerInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUSerInfoHead == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoTop;
      View layoutUserInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoTop == null) {
        break missingId;
      }
      // This wrap runs before the three text views are checked. If one of those is missing, the
      // binding just built is discarded when the exception is thrown.
      IncludeTopBarBinding binding_layoutUserInfoTop = IncludeTopBarBinding.bind(layoutUserInfoTop);

      id = R.id.tvUSerInfoID;
      TextView tvUSerInfoID = ViewBindings.findChildViewById(rootView, id);
      if (tvUSerInfoID == null) {
        break missingId;
      }

      id = R.id.tvUSerInfoName;
      TextView tvUSerInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvUSerInfoName == null) {
        break missingId;
      }

      id = R.id.tvUSerInfoWechat;
      TextView tvUSerInfoWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvUSerInfoWechat == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root type. A different root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivUSerInfoHead,
          binding_layoutUserInfoTop, tvUSerInfoID, tvUSerInfoName, tvUSerInfoWechat);
    }
    // Example: with ivUSerInfoHead present but the top-bar view absent, id is
    // R.id.layoutUserInfoTop, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
