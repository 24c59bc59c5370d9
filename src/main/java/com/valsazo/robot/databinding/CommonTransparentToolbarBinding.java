/*
 * Binds the common_transparent_toolbar layout, whose root is an AppBarLayout holding a status bar
 * view, a Toolbar and two TextViews. It has no included layouts, so bind only runs four lookups in
 * order. It then hands the found views to the constructor, or throws NullPointerException naming
 * the first id that is absent. getRoot returns the AppBarLayout, which a container can add
 * directly.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valsazo.robot.R;

public final class CommonTransparentToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * Typed as plain View, so any view class may carry common_status_bar, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View commonStatusBar;

  @NonNull
  public final TextView commonTitle;

  /**
   * This is the androidx Toolbar, not the platform one, so the layout must use the androidx class
   * under this id.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonTvRight;

  public CommonTransparentToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull View commonStatusBar, @NonNull TextView commonTitle, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonTvRight) {
    this.rootView = rootView;
    this.commonStatusBar = commonStatusBar;
    this.commonTitle = commonTitle;
    this.commonToolbar = commonToolbar;
    this.commonTvRight = commonTvRight;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below through addView, and
    // only when requested.
    View root = inflater.inflate(R.layout.common_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTransparentToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids are underscore names while fields are camelCase; for example, common_tv_right maps to
      // commonTvRight.
      id = R.id.common_status_bar;
      View commonStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusBar == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_tv_right;
      TextView commonTvRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTvRight == null) {
        break missingId;
      }

      // The AppBarLayout cast throws ClassCastException for a root of another type.
      return new CommonTransparentToolbarBinding((AppBarLayout) rootView, commonStatusBar,
          commonTitle, commonToolbar, commonTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
