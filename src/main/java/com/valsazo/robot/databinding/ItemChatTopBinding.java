/*
 * Inflates or binds the item_chat_top layout, exposing two images and a title and content text on
 * a RelativeLayout root. The inflate overloads produce the view tree and always finish in bind,
 * the one place the children are resolved and the constructor is called. A binding therefore
 * exists only when all four views were found, and its fields never change afterwards.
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

public final class ItemChatTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatTop;

  @NonNull
  public final ImageView ivChatTopNext;

  @NonNull
  public final TextView tvChatTopContent;

  @NonNull
  public final TextView tvChatTopTitle;

  public ItemChatTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChatTop,
      @NonNull ImageView ivChatTopNext, @NonNull TextView tvChatTopContent,
      @NonNull TextView tvChatTopTitle) {
    this.rootView = rootView;
    this.ivChatTop = ivChatTop;
    this.ivChatTopNext = ivChatTopNext;
    this.tvChatTopContent = tvChatTopContent;
    this.tvChatTopTitle = tvChatTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // ivChatTop is looked up first, then ivChatTopNext, tvChatTopContent and tvChatTopTitle.
      // With ivChatTopNext and tvChatTopTitle both missing, the report names ivChatTopNext.
      id = R.id.ivChatTop;
      ImageView ivChatTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTop == null) {
        break missingId;
      }

      id = R.id.ivChatTopNext;
      ImageView ivChatTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopNext == null) {
        break missingId;
      }

      id = R.id.tvChatTopContent;
      TextView tvChatTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopContent == null) {
        break missingId;
      }

      id = R.id.tvChatTopTitle;
      TextView tvChatTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the layout's top element is a
      // different type.
      return new ItemChatTopBinding((RelativeLayout) rootView, ivChatTop, ivChatTopNext,
          tvChatTopContent, tvChatTopTitle);
    }
    // id holds the lookup that failed, so the message names that view's resource entry and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
