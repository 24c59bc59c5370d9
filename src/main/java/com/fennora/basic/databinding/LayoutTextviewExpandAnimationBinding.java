/*
 * Binds the expandable-text layout. inflate builds the tree from
 * R.layout.layout_textview_expand_animation and passes its root to bind. bind finds the toggle
 * ImageView, its RelativeLayout container and the two TextViews by ID. The resulting holder keeps
 * those views and the LinearLayout root in final fields, so later code reads them directly;
 * nothing else is stored or shared between calls.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.basic.R;

public final class LayoutTextviewExpandAnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandTextViewAnimationToggle;

  @NonNull
  public final RelativeLayout rlExpandTextViewAnimationToggleLayout;

  @NonNull
  public final TextView tvExpandTextViewAnimation;

  @NonNull
  public final TextView tvExpandTextViewAnimationHint;

  public LayoutTextviewExpandAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandTextViewAnimationToggle,
      @NonNull RelativeLayout rlExpandTextViewAnimationToggleLayout,
      @NonNull TextView tvExpandTextViewAnimation,
      @NonNull TextView tvExpandTextViewAnimationHint) {
    this.rootView = rootView;
    this.ivExpandTextViewAnimationToggle = ivExpandTextViewAnimationToggle;
    this.rlExpandTextViewAnimationToggleLayout = rlExpandTextViewAnimationToggleLayout;
    this.tvExpandTextViewAnimation = tvExpandTextViewAnimation;
    this.tvExpandTextViewAnimationHint = tvExpandTextViewAnimationHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself, not the parent; with a
    // non-null parent it still yields matching layout params. Attaching afterwards with addView
    // gives both cases one path into bind.
    View root = inflater.inflate(R.layout.layout_textview_expand_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewExpandAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in declaration order, and a null result breaks to the code after this block,
    // where id names the failed view. For instance, if the toggle icon is found but its container
    // is not, the error names the toggle layout.
    missingId: {
      id = R.id.iv_expand_text_view_animation_toggle;
      ImageView ivExpandTextViewAnimationToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTextViewAnimationToggle == null) {
        break missingId;
      }

      id = R.id.rl_expand_text_view_animation_toggle_layout;
      RelativeLayout rlExpandTextViewAnimationToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlExpandTextViewAnimationToggleLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand_text_view_animation;
      TextView tvExpandTextViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTextViewAnimation == null) {
        break missingId;
      }

      id = R.id.tv_expand_text_view_animation_hint;
      TextView tvExpandTextViewAnimationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTextViewAnimationHint == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new LayoutTextviewExpandAnimationBinding((LinearLayout) rootView,
          ivExpandTextViewAnimationToggle, rlExpandTextViewAnimationToggleLayout,
          tvExpandTextViewAnimation, tvExpandTextViewAnimationHint);
    }
    // The resource name is resolved only on failure, so the successful path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
