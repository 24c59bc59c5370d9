/*
 * Binds the dialog_first_install_permission_splash layout, whose root is a ConstraintLayout, to
 * seventeen child views found by id plus the root itself. Both inflate overloads load the layout
 * and pass its root to bind. bind walks the ids in a fixed order and keeps each result in a local;
 * only when every lookup has returned a view does it pass them all to the constructor. The first
 * absent id ends the walk, and its resource name goes into a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogFirstInstallPermissionSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView confirmText;

  /**
   * A child ConstraintLayout found among the root's children by y1u, a different view from
   * rootView although both have the same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstDescText;

  @NonNull
  public final ConstraintLayout imageRow;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView leadSubText;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView refTitle;

  /**
   * Looked up first, by a1j, so when it is absent the exception names a1j whatever else is
   * missing.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondDescText;

  @NonNull
  public final TextView tvOne;

  /**
   * The parameters follow the lookup order in bind, not the field declaration order. leadText
   * through refTitle are six TextViews in a row, so a reordering mistake still compiles and binds
   * fields to the wrong views.
   */
  public DialogFirstInstallPermissionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView firstDescText, @NonNull TextView secondDescText, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull ConstraintLayout imageRow, @NonNull TextView leadText,
      @NonNull TextView leadSubText, @NonNull TextView noticeText, @NonNull TextView refText2,
      @NonNull TextView refText3, @NonNull TextView refTitle, @NonNull LinearLayout buttonRow,
      @NonNull TextView tvOne, @NonNull TextView confirmText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.buttonRow = buttonRow;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.firstDescText = firstDescText;
    this.imageRow = imageRow;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.leadSubText = leadSubText;
    this.leadText = leadText;
    this.noticeText = noticeText;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.refTitle = refTitle;
    this.scrollView = scrollView;
    this.secondDescText = secondDescText;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_width and layout_height are not applied as
    // LayoutParams, so the size comes from whatever params the view gets when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView below adds the view, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView firstDescText = ViewBindings.findChildViewById(rootView, id);
      if (firstDescText == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView secondDescText = ViewBindings.findChildViewById(rootView, id);
      if (secondDescText == null) {
        break missingId;
      }

      // iv_one and iv_two are both ImageViews looked up one after the other; because id is updated
      // before each search, the message tells which one was absent.
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout imageRow = ViewBindings.findChildViewById(rootView, id);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.ocz1;
      TextView leadSubText = ViewBindings.findChildViewById(rootView, id);
      if (leadSubText == null) {
        break missingId;
      }

      id = R.id.qbi;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // By this point fifteen lookups have succeeded, but a missing w0m still drops all of them
      // and throws, since the binding is built from all the views or not at all.
      id = R.id.w0m;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded; the cast requires a ConstraintLayout root, and the arguments
      // must stay in the constructor's parameter order.
      return new DialogFirstInstallPermissionSplashBinding((ConstraintLayout) rootView, scrollView,
          bodyLayout, firstDescText, secondDescText, ivOne, ivTwo, imageRow, leadText, leadSubText,
          noticeText, refText2, refText3, refTitle, buttonRow, tvOne, confirmText, contentLayout);
    }
    // getResourceName returns the package:type/name form, e.g. "com.valsazo.robot:id/tv_one" when
    // tvOne is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by the name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
