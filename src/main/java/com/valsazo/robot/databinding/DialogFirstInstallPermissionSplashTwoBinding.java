/*
 * Wraps an inflated dialog_first_install_permission_splash_two view tree in an object that holds
 * typed, final references to its root ConstraintLayout and eight descendant views. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new root to bind, or
 * pass an already inflated root straight to bind. bind looks each view up by id in a fixed order.
 * It either builds the object or throws, so a returned instance has every field set.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogFirstInstallPermissionSplashTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.a1j, not from an id that matches the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textCxv;

  @NonNull
  public final TextView textHpb;

  @NonNull
  public final TextView textHtl;

  @NonNull
  public final TextView textNq7;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final ConstraintLayout layoutSke;

  @NonNull
  public final ConstraintLayout layoutY1u;

  /**
   * Stores the references as given, with no checks. The NonNull marks are not enforced at runtime,
   * so only instances made by bind are known to have every view present.
   */
  public DialogFirstInstallPermissionSplashTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView textCxv, @NonNull TextView textHpb,
      @NonNull TextView textHtl, @NonNull TextView textNq7, @NonNull TextView refTitle,
      @NonNull ConstraintLayout layoutSke, @NonNull ConstraintLayout layoutY1u) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textCxv = textCxv;
    this.textHpb = textHpb;
    this.textHtl = textHtl;
    this.textNq7 = textNq7;
    this.refTitle = refTitle;
    this.layoutSke = layoutSke;
    this.layoutY1u = layoutY1u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The inflater then uses parent only to build
    // LayoutParams and returns the inflated root itself rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash_two, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cxv;
      TextView textCxv = ViewBindings.findChildViewById(rootView, id);
      if (textCxv == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView textHpb = ViewBindings.findChildViewById(rootView, id);
      if (textHpb == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView textHtl = ViewBindings.findChildViewById(rootView, id);
      if (textHtl == null) {
        break missingId;
      }

      id = R.id.nq7;
      TextView textNq7 = ViewBindings.findChildViewById(rootView, id);
      if (textNq7 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      ConstraintLayout layoutSke = ViewBindings.findChildViewById(rootView, id);
      if (layoutSke == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout layoutY1u = ViewBindings.findChildViewById(rootView, id);
      if (layoutY1u == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from another layout.
      return new DialogFirstInstallPermissionSplashTwoBinding((ConstraintLayout) rootView,
          scrollView, textCxv, textHpb, textHtl, textNq7, refTitle, layoutSke, layoutY1u);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
