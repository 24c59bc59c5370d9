/*
 * Gives typed access to the dialog_fragment_num_words layout: an EditText, two ImageViews, four
 * LinearLayouts, a RecyclerView and two TextViews under a FrameLayout root. Both inflate overloads
 * end in bind, which finds each view by id. It returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the constructor, so a binding stays tied to the tree it was built from, and inflating again
 * gives a new binding.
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

public final class DialogFragmentNumWordsBinding implements ViewBinding {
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
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public DialogFragmentNumWordsBinding(@NonNull FrameLayout rootView, @NonNull EditText etCustom,
      @NonNull ImageView ivAutoSelected, @NonNull ImageView ivClose, @NonNull LinearLayout llAuto,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCustom, @NonNull LinearLayout llTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustom = etCustom;
    this.ivAutoSelected = ivAutoSelected;
    this.ivClose = ivClose;
    this.llAuto = llAuto;
    this.llBottom = llBottom;
    this.llCustom = llCustom;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are created from the layout root's layout_
   * attributes, and the root is left detached for the caller to place.
   */
  @NonNull
  public static DialogFragmentNumWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while inflate still
    // returns the new root, not parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_num_words, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumWordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookup order sets which id is reported. If both ll_tips and tv_title are absent, the
    // exception names ll_tips because its check comes first.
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

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // The id here is recyclerView in camel case, unlike the snake_case ids around it.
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

      // Reached only when all ten lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogFragmentNumWordsBinding((FrameLayout) rootView, etCustom, ivAutoSelected,
          ivClose, llAuto, llBottom, llCustom, llTips, recyclerView, tvSure, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
