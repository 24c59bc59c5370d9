/*
 * Inflates or binds the include_welcome layout and exposes its five images and two texts as final
 * fields on a ConstraintLayout root. The inflate overloads defer to bind, which looks up each
 * child in a fixed order and builds the binding only after all seven are found. A missing child
 * aborts binding with an exception naming that id, so no caller ever sees a partly filled object.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class IncludeWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  /**
   * ivWelcome1 to ivWelcome4 are separate ids, each looked up and checked on its own; none is
   * derived from ivWelcome.
   */
  @NonNull
  public final ImageView ivWelcome1;

  @NonNull
  public final ImageView ivWelcome2;

  @NonNull
  public final ImageView ivWelcome3;

  @NonNull
  public final ImageView ivWelcome4;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeNext;

  public IncludeWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWelcome,
      @NonNull ImageView ivWelcome1, @NonNull ImageView ivWelcome2, @NonNull ImageView ivWelcome3,
      @NonNull ImageView ivWelcome4, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeNext) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
    this.ivWelcome1 = ivWelcome1;
    this.ivWelcome2 = ivWelcome2;
    this.ivWelcome3 = ivWelcome3;
    this.ivWelcome4 = ivWelcome4;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeNext = tvWelcomeNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Order is ivWelcome, ivWelcome1 to ivWelcome4, tvWelcome, tvWelcomeNext. If ivWelcome3 and
      // tvWelcomeNext are both missing, the break fires at ivWelcome3 and only that id is
      // reported.
      id = R.id.ivWelcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ivWelcome1;
      ImageView ivWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome1 == null) {
        break missingId;
      }

      id = R.id.ivWelcome2;
      ImageView ivWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome2 == null) {
        break missingId;
      }

      id = R.id.ivWelcome3;
      ImageView ivWelcome3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome3 == null) {
        break missingId;
      }

      id = R.id.ivWelcome4;
      ImageView ivWelcome4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome4 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeNext;
      TextView tvWelcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeNext == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast needs the welcome layout's top
      // element to be a ConstraintLayout.
      return new IncludeWelcomeBinding((ConstraintLayout) rootView, ivWelcome, ivWelcome1,
          ivWelcome2, ivWelcome3, ivWelcome4, tvWelcome, tvWelcomeNext);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
