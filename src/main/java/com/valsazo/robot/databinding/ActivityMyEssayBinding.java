/*
 * Binds the activity_my_essay layout and exposes each required view as a final field, so callers
 * skip repeated lookups. Inflation always ends in bind, which checks every child and fails fast if
 * one is absent. Nested layouts are wrapped in their own binding type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityMyEssayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final ItemDeleteSelectBinding layoutDelete;

  @NonNull
  public final RecyclerView rvMyEssay;

  @NonNull
  public final TextView tvMyEssayManager;

  @NonNull
  public final TextView tvTopBarTitle;

  public ActivityMyEssayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarBack,
      @NonNull ItemDeleteSelectBinding layoutDelete, @NonNull RecyclerView rvMyEssay,
      @NonNull TextView tvMyEssayManager, @NonNull TextView tvTopBarTitle) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.layoutDelete = layoutDelete;
    this.rvMyEssay = rvMyEssay;
    this.tvMyEssayManager = tvMyEssayManager;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent and no layout params from one. The caller must attach it,
    // typically as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_essay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. This overload never null-checks it,
      // and only the one-argument overload passes null, always together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEssayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivTopBarBack;
      ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      // layoutDelete is found as a plain View and then wrapped by ItemDeleteSelectBinding.bind.
      // The field therefore exposes that binding rather than the view itself.
      id = R.id.layoutDelete;
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      ItemDeleteSelectBinding binding_layoutDelete = ItemDeleteSelectBinding.bind(layoutDelete);

      id = R.id.rvMyEssay;
      RecyclerView rvMyEssay = ViewBindings.findChildViewById(rootView, id);
      if (rvMyEssay == null) {
        break missingId;
      }

      id = R.id.tvMyEssayManager;
      TextView tvMyEssayManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEssayManager == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error below.
      return new ActivityMyEssayBinding((LinearLayout) rootView, ivTopBarBack, binding_layoutDelete,
          rvMyEssay, tvMyEssayManager, tvTopBarTitle);
    }
    // The id variable records the last lookup tried. If ivTopBarBack and layoutDelete resolve but
    // rvMyEssay does not, it holds R.id.rvMyEssay and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
