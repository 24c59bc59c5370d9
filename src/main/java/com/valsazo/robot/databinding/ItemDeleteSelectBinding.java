/*
 * Inflates or binds the item_delete_select layout, a LinearLayout holding a cancel text and a
 * delete text. Both inflate overloads hand the new tree to bind. bind finds the two texts by id
 * and builds the binding, or throws, naming the first one missing. IncludeChatBinding looks up the
 * same two ids from its own root.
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

public final class ItemDeleteSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomDelete;

  public ItemDeleteSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottomCancel,
      @NonNull TextView tvBottomDelete) {
    this.rootView = rootView;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomDelete = tvBottomDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, and attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_delete_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Cancel is looked up before delete, so when both are absent only the cancel id appears in
      // the message.
      id = R.id.tvBottomCancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tvBottomDelete;
      TextView tvBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDelete == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemDeleteSelectBinding((LinearLayout) rootView, tvBottomCancel, tvBottomDelete);
    }
    // getResourceName gives the readable name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
