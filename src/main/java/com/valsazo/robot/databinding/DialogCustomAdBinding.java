/*
 * Binds the dialog_custom_ad layout to typed fields: inflate loads the layout with a FrameLayout
 * root, and bind finds two ImageViews, a LinearLayout and a TextView under it. One field, llOut,
 * is not looked up by id; it is the root view itself, so it and rootView always refer to the same
 * object.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogCustomAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCustomAd;

  @NonNull
  public final ImageView ivCustomAdClose;

  @NonNull
  public final LinearLayout llImgDh;

  @NonNull
  public final FrameLayout llOut;

  @NonNull
  public final TextView tvCustomAd;

  public DialogCustomAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCustomAd,
      @NonNull ImageView ivCustomAdClose, @NonNull LinearLayout llImgDh,
      @NonNull FrameLayout llOut, @NonNull TextView tvCustomAd) {
    this.rootView = rootView;
    this.ivCustomAd = ivCustomAd;
    this.ivCustomAdClose = ivCustomAdClose;
    this.llImgDh = llImgDh;
    this.llOut = llOut;
    this.tvCustomAd = tvCustomAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater still builds layout params from
    // that parent, and the view is added exactly once by addView below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // If ivCustomAd is absent, the break fires with id already set to ivCustomAd and the
      // exception names it; later ids are never checked.
      id = R.id.ivCustomAd;
      ImageView ivCustomAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAd == null) {
        break missingId;
      }

      id = R.id.ivCustomAdClose;
      ImageView ivCustomAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAdClose == null) {
        break missingId;
      }

      id = R.id.ll_img_dh;
      LinearLayout llImgDh = ViewBindings.findChildViewById(rootView, id);
      if (llImgDh == null) {
        break missingId;
      }

      // This cast happens before the last lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when tvCustomAd would also be missing.
      FrameLayout llOut = (FrameLayout) rootView;

      id = R.id.tvCustomAd;
      TextView tvCustomAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAd == null) {
        break missingId;
      }

      return new DialogCustomAdBinding((FrameLayout) rootView, ivCustomAd, ivCustomAdClose, llImgDh,
          llOut, tvCustomAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
