/*
 * Holds typed references to the views of the layout_head layout: a LinearLayout root containing a
 * FrameLayout, three ImageViews for back, bottom and right-side images, and TextViews for the head
 * title and the right-side title. inflate builds the layout and passes its root to bind. bind
 * looks up the six children one after another and returns the binding only if every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.fennora.basic.databinding;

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

import com.fennora.basic.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout headframe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRightTitle;

  public LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headframe,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivRightImg,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.headframe = headframe;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivRightImg = ivRightImg;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root that bind expects. A true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break out of this block leaves id set to
    // the view that was not found. The lookups run in declaration order, headframe first and
    // tvRightTitle last, so when several views are absent the exception names the earliest one.
    missingId: {
      id = R.id.headframe;
      FrameLayout headframe = ViewBindings.findChildViewById(rootView, id);
      if (headframe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutHeadBinding((LinearLayout) rootView, headframe, ivBack, ivBottom, ivRightImg,
          tvHeadTitle, tvRightTitle);
    }
    // getResourceName turns the numeric id into its resource name so that the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
