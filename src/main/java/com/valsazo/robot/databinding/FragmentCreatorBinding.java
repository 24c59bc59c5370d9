/*
 * Binds the fragment_creator layout, whose root must be a NestedScrollView, to typed references
 * for two images, one list and one text view. Either inflate call builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding that holds all of them or throws, naming the first one that is absent. The binding keeps
 * no state beyond these final references.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class FragmentCreatorBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCreatorHi;

  @NonNull
  public final ImageView ivCreatorTitle;

  @NonNull
  public final RecyclerView rvCreator;

  @NonNull
  public final TextView tvCreatorMy;

  public FragmentCreatorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCreatorHi,
      @NonNull ImageView ivCreatorTitle, @NonNull RecyclerView rvCreator,
      @NonNull TextView tvCreatorMy) {
    this.rootView = rootView;
    this.ivCreatorHi = ivCreatorHi;
    this.ivCreatorTitle = ivCreatorTitle;
    this.rvCreator = rvCreator;
    this.tvCreatorMy = tvCreatorMy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id set.
    int id;
    // Lookups run in declared order and stop at the first null. If ivCreatorTitle is absent, the
    // exception names that id and rvCreator is never searched.
    missingId: {
      id = R.id.ivCreatorHi;
      ImageView ivCreatorHi = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorHi == null) {
        break missingId;
      }

      id = R.id.ivCreatorTitle;
      ImageView ivCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorTitle == null) {
        break missingId;
      }

      id = R.id.rvCreator;
      RecyclerView rvCreator = ViewBindings.findChildViewById(rootView, id);
      if (rvCreator == null) {
        break missingId;
      }

      id = R.id.tvCreatorMy;
      TextView tvCreatorMy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorMy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new FragmentCreatorBinding((NestedScrollView) rootView, ivCreatorHi, ivCreatorTitle,
          rvCreator, tvCreatorMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
