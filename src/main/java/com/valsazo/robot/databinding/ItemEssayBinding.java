/*
 * Holds typed references to the views of the item_essay layout: a RelativeLayout root with one
 * ImageView and four TextViews, all in final public fields. There are two ways in: the inflate
 * overloads create the tree, or bind takes an existing root. Both end in bind, which looks up each
 * child by id and builds the object only once every lookup has succeeded. A returned binding
 * therefore never holds a null view.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ItemEssayBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemEssaySelect;

  @NonNull
  public final TextView tvItemEssayContent;

  @NonNull
  public final TextView tvItemEssayNum;

  @NonNull
  public final TextView tvItemEssayTime;

  @NonNull
  public final TextView tvItemEssayTitle;

  public ItemEssayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemEssaySelect,
      @NonNull TextView tvItemEssayContent, @NonNull TextView tvItemEssayNum,
      @NonNull TextView tvItemEssayTime, @NonNull TextView tvItemEssayTitle) {
    this.rootView = rootView;
    this.ivItemEssaySelect = ivItemEssaySelect;
    this.tvItemEssayContent = tvItemEssayContent;
    this.tvItemEssayNum = tvItemEssayNum;
    this.tvItemEssayTime = tvItemEssayTime;
    this.tvItemEssayTitle = tvItemEssayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false; a non-null parent then only supplies
    // layout params. When attachToParent is true, the next step calls addView, so a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.item_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.ivItemEssaySelect;
      ImageView ivItemEssaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEssaySelect == null) {
        break missingId;
      }

      id = R.id.tvItemEssayContent;
      TextView tvItemEssayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEssayContent == null) {
        break missingId;
      }

      id = R.id.tvItemEssayNum;
      TextView tvItemEssayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEssayNum == null) {
        break missingId;
      }

      id = R.id.tvItemEssayTime;
      TextView tvItemEssayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEssayTime == null) {
        break missingId;
      }

      id = R.id.tvItemEssayTitle;
      TextView tvItemEssayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEssayTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups passed. The cast assumes the layout's root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ItemEssayBinding((RelativeLayout) rootView, ivItemEssaySelect, tvItemEssayContent,
          tvItemEssayNum, tvItemEssayTime, tvItemEssayTitle);
    }
    // id still holds the lookup that failed. For example, if tvItemEssayTime is absent, the first
    // three lookups pass and the message names the tvItemEssayTime resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
