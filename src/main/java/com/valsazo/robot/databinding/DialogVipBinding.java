/*
 * Binds the dialog_vip layout, whose root is a FrameLayout, to typed fields for three text views,
 * an image view, a linear layout and the root itself under a second name. Inflating always goes
 * through bind, which resolves the child views by id one after another. It builds the holder only
 * when all of them exist, and the first absent view makes it throw with that view's resource name.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialogVip;

  @NonNull
  public final TextView tvVipCancel;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipSure;

  @NonNull
  public final ImageView vp;

  @NonNull
  public final LinearLayout zr;

  public DialogVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDialogVip,
      @NonNull TextView tvVipCancel, @NonNull TextView tvVipDesc, @NonNull TextView tvVipSure,
      @NonNull ImageView vp, @NonNull LinearLayout zr) {
    this.rootView = rootView;
    this.flDialogVip = flDialogVip;
    this.tvVipCancel = tvVipCancel;
    this.tvVipDesc = tvVipDesc;
    this.tvVipSure = tvVipSure;
    this.vp = vp;
    this.zr = zr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView call, made only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flDialogVip is the root view itself, cast rather than searched for, so it needs no null
      // check and both rootView and flDialogVip hold the same object.
      FrameLayout flDialogVip = (FrameLayout) rootView;

      // Lookups run in the order tvVipCancel, tvVipDesc, tvVipSure, vp, zr; id is reassigned
      // before each so a failure leaves it naming the view that broke the chain.
      id = R.id.tvVipCancel;
      TextView tvVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCancel == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipSure;
      TextView tvVipSure = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSure == null) {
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

      // The same root is passed twice, once as rootView and once as flDialogVip.
      return new DialogVipBinding((FrameLayout) rootView, flDialogVip, tvVipCancel, tvVipDesc,
          tvVipSure, vp, zr);
    }
    // Only reached after a break; for example, a missing zr gives a message ending in ":id/zr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
