/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads build that
 * layout and hand its root to bind. bind looks up each required child by ID and returns an
 * instance, and getRoot returns the same root view.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valsazo.robot.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MainBottomWidgetLayoutBinding layoutMain;

  @NonNull
  public final ViewPager2 vpMain;

  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MainBottomWidgetLayoutBinding layoutMain, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps it
    // from attaching. Attaching afterwards means the returned root is the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null leaves this block with id still holding that
    // view's ID, so one exit path reports whichever view was missing.
    missingId: {
      id = R.id.layoutMain;
      View layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }
      MainBottomWidgetLayoutBinding binding_layoutMain = MainBottomWidgetLayoutBinding.bind(layoutMain);

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, binding_layoutMain, vpMain);
    }
    // Reached only after a break. For example, if layoutMain is found but vpMain is not, id is
    // R.id.vpMain and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
