/*
 * Wraps the recycler_item_example layout, a ConstraintLayout with five text views and a plain
 * divider view, so callers reach its views through fields instead of repeated id lookups.
 * Instances are built either by inflate or by bind on an already inflated view, and inflate itself
 * ends in bind. bind checks all six ids before constructing the object; the constructor does no
 * checking.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class RecyclerItemExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStyle;

  /**
   * viewLine is typed as plain View, so callers get only View operations such as visibility or
   * background, not text methods.
   */
  @NonNull
  public final View viewLine;

  public RecyclerItemExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPosition, @NonNull TextView tvStyle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvStyle = tvStyle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout
    // parameters, so a list container that relies on them needs the three-argument form with its
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemExampleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order: if tv_name and view_line were both absent, id would still hold
    // tv_name when the block is left, and only that name would appear in the exception.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The six children are confirmed non-null by this point, which is what makes the
      // constructor's @NonNull parameters hold.
      return new RecyclerItemExampleBinding((ConstraintLayout) rootView, tvDesc, tvName, tvNum,
          tvPosition, tvStyle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
