/*
 * Inflates or binds the item_assistant layout and exposes an image plus three texts, title,
 * content and action, on a RelativeLayout root. Each inflate overload only creates the view tree
 * and passes it to bind. bind resolves the four children by id and builds an immutable binding, or
 * throws when any is missing. When a list container attaches item views itself, the three-argument
 * inflate with attachToParent false lets the row take layout params from the parent without being
 * added to it.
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

public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemAssistant;

  @NonNull
  public final TextView tvItemAssistantAction;

  @NonNull
  public final TextView tvItemAssistantContent;

  @NonNull
  public final TextView tvItemAssistantTitle;

  public ItemAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemAssistant, @NonNull TextView tvItemAssistantAction,
      @NonNull TextView tvItemAssistantContent, @NonNull TextView tvItemAssistantTitle) {
    this.rootView = rootView;
    this.ivItemAssistant = ivItemAssistant;
    this.tvItemAssistantAction = tvItemAssistantAction;
    this.tvItemAssistantContent = tvItemAssistantContent;
    this.tvItemAssistantTitle = tvItemAssistantTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's root gets default layout params, which can ignore the width and
    // height set in the item layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the addView below attaches
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checked in the order image, action, content, title; the first absent one in that order is
      // the id reported.
      id = R.id.ivItemAssistant;
      ImageView ivItemAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAssistant == null) {
        break missingId;
      }

      id = R.id.tvItemAssistantAction;
      TextView tvItemAssistantAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssistantAction == null) {
        break missingId;
      }

      id = R.id.tvItemAssistantContent;
      TextView tvItemAssistantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssistantContent == null) {
        break missingId;
      }

      id = R.id.tvItemAssistantTitle;
      TextView tvItemAssistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssistantTitle == null) {
        break missingId;
      }

      // ClassCastException results if the item layout's root is not a RelativeLayout, even with
      // all children present.
      return new ItemAssistantBinding((RelativeLayout) rootView, ivItemAssistant,
          tvItemAssistantAction, tvItemAssistantContent, tvItemAssistantTitle);
    }
    // The resource name of the first missing id, for example the action text's id when only it is
    // absent, makes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
