/*
 * Binds the dialog_permission_out layout to typed fields, so callers reach its two image views,
 * Lottie animation view, clickable view and two text views without looking them up themselves.
 * Both inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves every required child by id before it
 * builds the holder, so an instance exists only when all six were found, and a missing one ends in
 * an exception instead.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valsazo.robot.R;

public final class DialogPermissionOutBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogPermissionOut;

  @NonNull
  public final ImageView ivDialogPermissionOutClose;

  @NonNull
  public final LottieAnimationView lavPermissionOut;

  @NonNull
  public final View outAppClick;

  @NonNull
  public final TextView tvDialogPermissionOutContent;

  @NonNull
  public final TextView tvDialogPermissionOutTitle;

  public DialogPermissionOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogPermissionOut, @NonNull ImageView ivDialogPermissionOutClose,
      @NonNull LottieAnimationView lavPermissionOut, @NonNull View outAppClick,
      @NonNull TextView tvDialogPermissionOutContent, @NonNull TextView tvDialogPermissionOutTitle) {
    this.rootView = rootView;
    this.ivDialogPermissionOut = ivDialogPermissionOut;
    this.ivDialogPermissionOutClose = ivDialogPermissionOutClose;
    this.lavPermissionOut = lavPermissionOut;
    this.outAppClick = outAppClick;
    this.tvDialogPermissionOutContent = tvDialogPermissionOutContent;
    this.tvDialogPermissionOutTitle = tvDialogPermissionOutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own with no container layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout params are resolved against it;
    // attaching is left to the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionOutBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a failed lookup leaves the block it still holds
    // the id of the view that was missing.
    int id;
    // Each null result breaks out of this labeled block, and falling out of it leads to the
    // exception below; only a full run reaches the return. Views are checked in field order, so
    // when several are absent the first one is reported.
    missingId: {
      id = R.id.ivDialogPermissionOut;
      ImageView ivDialogPermissionOut = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPermissionOut == null) {
        break missingId;
      }

      id = R.id.ivDialogPermissionOutClose;
      ImageView ivDialogPermissionOutClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPermissionOutClose == null) {
        break missingId;
      }

      id = R.id.lavPermissionOut;
      LottieAnimationView lavPermissionOut = ViewBindings.findChildViewById(rootView, id);
      if (lavPermissionOut == null) {
        break missingId;
      }

      id = R.id.outAppClick;
      View outAppClick = ViewBindings.findChildViewById(rootView, id);
      if (outAppClick == null) {
        break missingId;
      }

      id = R.id.tvDialogPermissionOutContent;
      TextView tvDialogPermissionOutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionOutContent == null) {
        break missingId;
      }

      id = R.id.tvDialogPermissionOutTitle;
      TextView tvDialogPermissionOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionOutTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException even if every child is present.
      return new DialogPermissionOutBinding((LinearLayout) rootView, ivDialogPermissionOut,
          ivDialogPermissionOutClose, lavPermissionOut, outAppClick, tvDialogPermissionOutContent,
          tvDialogPermissionOutTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing lavPermissionOut yields a
    // message ending in ":id/lavPermissionOut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
