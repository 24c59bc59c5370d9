/*
 * Binds the layout_chat_popup layout: a LinearLayout root with three TextViews. The inflate
 * overloads build the tree detached and pass it to bind. bind fetches the children in copy,
 * delete, select order and either returns a complete binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class LayoutChatPopupBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChatMenuCopy;

  @NonNull
  public final TextView tvChatMenuDelete;

  @NonNull
  public final TextView tvChatMenuSelect;

  public LayoutChatPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChatMenuCopy,
      @NonNull TextView tvChatMenuDelete, @NonNull TextView tvChatMenuSelect) {
    this.rootView = rootView;
    this.tvChatMenuCopy = tvChatMenuCopy;
    this.tvChatMenuDelete = tvChatMenuDelete;
    this.tvChatMenuSelect = tvChatMenuSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated LinearLayout itself. A
    // null parent combined with attachToParent true fails at the addView call below.
    View root = inflater.inflate(R.layout.layout_chat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.tvChatMenuCopy;
      TextView tvChatMenuCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMenuCopy == null) {
        break missingId;
      }

      id = R.id.tvChatMenuDelete;
      TextView tvChatMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMenuDelete == null) {
        break missingId;
      }

      id = R.id.tvChatMenuSelect;
      TextView tvChatMenuSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMenuSelect == null) {
        break missingId;
      }

      // All three lookups passed. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutChatPopupBinding((LinearLayout) rootView, tvChatMenuCopy, tvChatMenuDelete,
          tvChatMenuSelect);
    }
    // For example, if only tvChatMenuSelect is absent, two lookups pass and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
