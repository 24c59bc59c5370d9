/*
 * Binds the activity_splash layout: nine required views under a ConstraintLayout root, with no
 * nested bindings. inflate builds the tree and calls bind. bind resolves every child ID before
 * constructing the object, so a returned instance has no null fields. A missing view surfaces as a
 * NullPointerException naming its resource.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and rootView share a type but are different views. rootView is the layout root
   * passed to bind, while clRefresh is a descendant found by its own ID.
   */
  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView toProgressTv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSplashName;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefresh, @NonNull ImageView ivSplashLogo,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBarH,
      @NonNull FrameLayout splashAdContainer, @NonNull TextView toProgressTv,
      @NonNull TextView tvHint, @NonNull TextView tvRefresh, @NonNull TextView tvSplashName) {
    this.rootView = rootView;
    this.clRefresh = clRefresh;
    this.ivSplashLogo = ivSplashLogo;
    this.llProgress = llProgress;
    this.progressBarH = progressBarH;
    this.splashAdContainer = splashAdContainer;
    this.toProgressTv = toProgressTv;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
    this.tvSplashName = tvSplashName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience form that yields a detached root the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater take layout params from parent. The
    // following addView then attaches the root, and parent must be non-null for that step.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching. That ordering is what lets the code after this
    // block name the failed ID without storing anything else.
    missingId: {
      // Several resource IDs here use underscores while the matching fields are camelCase, so
      // search by the R.id name when tracing a field to the layout.
      id = R.id.cl_refresh;
      ConstraintLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_h;
      ProgressBar progressBarH = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.to_progress_tv;
      TextView toProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (toProgressTv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSplashName;
      TextView tvSplashName = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      // That check happens only after all nine lookups have succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clRefresh, ivSplashLogo,
          llProgress, progressBarH, splashAdContainer, toProgressTv, tvHint, tvRefresh,
          tvSplashName);
    }
    // If eight views resolve and only tvSplashName is missing, id is R.id.tvSplashName and that
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
