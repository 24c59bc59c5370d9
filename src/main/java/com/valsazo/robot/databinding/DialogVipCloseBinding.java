/*
 * Binds the dialog_vip_close layout, rooted in a FrameLayout, to typed fields: four text views, an
 * image view, a linear layout, and the root again as flDialogVip. The inflate overloads inflate
 * that layout and hand the root to bind. bind checks each child id in a fixed order and builds the
 * holder only after the last lookup succeeds. A missing child stops the sequence and comes out as
 * a NullPointerException naming that child's resource.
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

public final class DialogVipCloseBinding implements ViewBinding {
  /**
   * Same object as flDialogVip, since bind casts the one root view for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialogVip;

  @NonNull
  public final TextView tvVipCancel;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipSure;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ImageView vp;

  @NonNull
  public final LinearLayout zr;

  public DialogVipCloseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDialogVip,
      @NonNull TextView tvVipCancel, @NonNull TextView tvVipPrice, @NonNull TextView tvVipSure,
      @NonNull TextView tvVipTime, @NonNull ImageView vp, @NonNull LinearLayout zr) {
    this.rootView = rootView;
    this.flDialogVip = flDialogVip;
    this.tvVipCancel = tvVipCancel;
    this.tvVipPrice = tvVipPrice;
    this.tvVipSure = tvVipSure;
    this.tvVipTime = tvVipTime;
    this.vp = vp;
    this.zr = zr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone inflate: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching by hand keeps the returned root as the
    // inflated layout, which bind needs; addView runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_vip_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root stands in for flDialogVip directly, so only the six children below are searched
      // and null checked.
      FrameLayout flDialogVip = (FrameLayout) rootView;

      // Order is tvVipCancel, tvVipPrice, tvVipSure, tvVipTime, vp, zr; if tvVipPrice and
      // tvVipTime are both absent, only tvVipPrice is reported because the search stops at the
      // first failure.
      id = R.id.tvVipCancel;
      TextView tvVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCancel == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipSure;
      TextView tvVipSure = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSure == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ImageView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.zr;
      LinearLayout zr = ViewBindings.findChildViewById(rootView, id);
      if (zr == null) {
        break missingId;
      }

      // Constructed only on the path where no break happened; the FrameLayout cast applies to both
      // root parameters.
      return new DialogVipCloseBinding((FrameLayout) rootView, flDialogVip, tvVipCancel, tvVipPrice,
          tvVipSure, tvVipTime, vp, zr);
    }
    // id still holds the failing lookup's id here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
