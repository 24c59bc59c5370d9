/*
 * Binds the password layout with its six EditText fields. inflate builds the view tree from
 * R.layout.layout_pwdview and hands its root to bind. bind looks up the frame and the six EditText
 * children by ID and wraps them, together with the root, in one holder whose fields are final.
 * Callers then read each view from a public field instead of repeating lookups, and getRoot gives
 * the view to place on a screen or dialog.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.basic.R;

public final class LayoutPwdviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final EditText tvPass1;

  @NonNull
  public final EditText tvPass2;

  @NonNull
  public final EditText tvPass3;

  @NonNull
  public final EditText tvPass4;

  @NonNull
  public final EditText tvPass5;

  @NonNull
  public final EditText tvPass6;

  public LayoutPwdviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull EditText tvPass1, @NonNull EditText tvPass2, @NonNull EditText tvPass3,
      @NonNull EditText tvPass4, @NonNull EditText tvPass5, @NonNull EditText tvPass6) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent, which
    // is what bind needs. A non-null parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_pwdview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. Reaching
    // the return below means all seven lookups succeeded.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      EditText tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      EditText tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      EditText tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      EditText tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      EditText tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      EditText tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new LayoutPwdviewBinding((RelativeLayout) rootView, framelayout, tvPass1, tvPass2,
          tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g. ending in
    // id/tv_pass3 when only the third field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
