/*
 * Holds typed references to the views of dialog_fragment_tones: an EditText, two ImageViews, three
 * LinearLayouts, a RecyclerView and two TextViews beneath a FrameLayout root. Inflation runs
 * through the inflate overloads into bind, and bind is the only place here that checks the views
 * exist. It either returns a binding whose nine view fields are all non-null or throws, naming the
 * first absent id.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogFragmentTonesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final ImageView ivAutoSelected;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies the arguments into the final fields without validation, so a caller building one
   * directly must pass real views.
   */
  public DialogFragmentTonesBinding(@NonNull FrameLayout rootView, @NonNull EditText etCustom,
      @NonNull ImageView ivAutoSelected, @NonNull ImageView ivClose, @NonNull LinearLayout llAuto,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCustom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustom = etCustom;
    this.ivAutoSelected = ivAutoSelected;
    this.ivClose = ivClose;
    this.llAuto = llAuto;
    this.llBottom = llBottom;
    this.llCustom = llCustom;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, so adding it to a container shows the whole
   * inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no LayoutParams from its layout_ attributes
   * until the caller adds it to a container.
   */
  @NonNull
  public static DialogFragmentTonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. With attachToRoot true the inflater would return parent
    // instead of the inflated root, and bind would then receive parent.
    View root = inflater.inflate(R.layout.dialog_fragment_tones, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must be non-null here or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTonesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each break leaves the block early. It skips the return and falls through to the throw, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.iv_auto_selected;
      ImageView ivAutoSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoSelected == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogFragmentTonesBinding((FrameLayout) rootView, etCustom, ivAutoSelected,
          ivClose, llAuto, llBottom, llCustom, recyclerView, tvSure, tvTitle);
    }
    // Builds the message from the resource name, so a missing et_custom is reported by its
    // id/et_custom name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
