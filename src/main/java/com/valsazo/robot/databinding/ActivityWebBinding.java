/*
 * Binds the activity_web layout. inflate builds it, and bind finds the LinearLayout, the included
 * top bar and the TestWebView below its FrameLayout root, in that order. A missing id stops bind
 * with a NullPointerException that names it, so the fields are set only when all three views
 * exist.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;
import com.valsazo.robot.view.TestWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final IncludeTopBarBinding topBar;

  /**
   * Typed as TestWebView, so the view under this id must be that class for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final TestWebView webview;

  public ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutWeb,
      @NonNull IncludeTopBarBinding topBar, @NonNull TestWebView webview) {
    this.rootView = rootView;
    this.layoutWeb = layoutWeb;
    this.topBar = topBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id constant is layout_Web while the field is layoutWeb, so renaming the id in the
      // layout means changing this line.
      id = R.id.layout_Web;
      LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Stores the include's binding rather than the raw view.
      IncludeTopBarBinding topBinding = IncludeTopBarBinding.bind(topBar);

      id = R.id.webview;
      TestWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was given a root of another type.
      return new ActivityWebBinding((FrameLayout) rootView, layoutWeb, topBinding, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without webview fails here with a message ending in id/webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
