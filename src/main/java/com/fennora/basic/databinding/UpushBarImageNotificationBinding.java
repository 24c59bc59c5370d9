/*
 * Binds a layout whose child views are not looked up: bind only checks and casts the root, so the
 * holder carries just the LinearLayout from R.layout.upush_bar_image_notification.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.basic.R;

public final class UpushBarImageNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UpushBarImageNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root; the addView below does any attaching.
    View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation; a null root fails with
    // the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpushBarImageNotificationBinding((LinearLayout) rootView);
  }
}
