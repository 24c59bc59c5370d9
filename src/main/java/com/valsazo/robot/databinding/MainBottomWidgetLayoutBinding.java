/*
 * Binds main_bottom_widget_layout, a ConstraintLayout holding three parallel groups named Home,
 * Info and Mine, each made of a LinearLayout, an ImageView and a TextView. The inflate overloads
 * create the tree detached and pass it to bind. bind resolves all nine children and builds the
 * binding only when none is missing. Callers reach each view through final public fields, and
 * reach the root through getRoot, which returns the ConstraintLayout type rather than plain View.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class MainBottomWidgetLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nine fields are grouped by view type rather than by item. The three ImageViews come first,
   * then the three LinearLayouts, then the three TextViews, and the constructor and bind keep that
   * same order.
   */
  @NonNull
  public final ImageView ivItemHome;

  @NonNull
  public final ImageView ivItemInfo;

  @NonNull
  public final ImageView ivItemMine;

  @NonNull
  public final LinearLayout llItemHome;

  @NonNull
  public final LinearLayout llItemInfo;

  @NonNull
  public final LinearLayout llItemMine;

  @NonNull
  public final TextView tvItemHome;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemMine;

  /**
   * Stores the references as given without checking them; only the bind path guarantees that they
   * are non-null.
   */
  public MainBottomWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHome, @NonNull ImageView ivItemInfo, @NonNull ImageView ivItemMine,
      @NonNull LinearLayout llItemHome, @NonNull LinearLayout llItemInfo,
      @NonNull LinearLayout llItemMine, @NonNull TextView tvItemHome, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemMine) {
    this.rootView = rootView;
    this.ivItemHome = ivItemHome;
    this.ivItemInfo = ivItemInfo;
    this.ivItemMine = ivItemMine;
    this.llItemHome = llItemHome;
    this.llItemInfo = llItemInfo;
    this.llItemMine = llItemMine;
    this.tvItemHome = tvItemHome;
    this.tvItemInfo = tvItemInfo;
    this.tvItemMine = tvItemMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ConstraintLayout itself. A
    // non-null parent only supplies layout params until addView runs, and that call needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.main_bottom_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomWidgetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Because lookups follow type order, a layout missing both ivItemMine and llItemHome reports
      // ivItemMine, since it is checked earlier.
      id = R.id.ivItemHome;
      ImageView ivItemHome = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHome == null) {
        break missingId;
      }

      id = R.id.ivItemInfo;
      ImageView ivItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfo == null) {
        break missingId;
      }

      id = R.id.ivItemMine;
      ImageView ivItemMine = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMine == null) {
        break missingId;
      }

      id = R.id.llItemHome;
      LinearLayout llItemHome = ViewBindings.findChildViewById(rootView, id);
      if (llItemHome == null) {
        break missingId;
      }

      id = R.id.llItemInfo;
      LinearLayout llItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInfo == null) {
        break missingId;
      }

      id = R.id.llItemMine;
      LinearLayout llItemMine = ViewBindings.findChildViewById(rootView, id);
      if (llItemMine == null) {
        break missingId;
      }

      id = R.id.tvItemHome;
      TextView tvItemHome = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHome == null) {
        break missingId;
      }

      id = R.id.tvItemInfo;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tvItemMine;
      TextView tvItemMine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new MainBottomWidgetLayoutBinding((ConstraintLayout) rootView, ivItemHome, ivItemInfo,
          ivItemMine, llItemHome, llItemInfo, llItemMine, tvItemHome, tvItemInfo, tvItemMine);
    }
    // If only tvItemInfo is absent, seven lookups succeed before id holds R.id.tvItemInfo, and
    // getResourceName turns that int into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
