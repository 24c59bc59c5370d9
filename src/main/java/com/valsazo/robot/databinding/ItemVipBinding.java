/*
 * Binds the item_vip layout: a FrameLayout root holding one LinearLayout and five TextViews,
 * exposed as final public fields. Both inflate overloads create the tree detached and then call
 * bind. bind resolves each child by id in constructor-parameter order and throws on the first one
 * it cannot find, so a returned binding never holds a null view.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ItemVipBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llItemVip;

  @NonNull
  public final TextView tvItemVipContent;

  @NonNull
  public final TextView tvItemVipLevel;

  @NonNull
  public final TextView tvItemVipOldPrice;

  @NonNull
  public final TextView tvItemVipPrice;

  @NonNull
  public final TextView tvItemVipTip;

  public ItemVipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llItemVip,
      @NonNull TextView tvItemVipContent, @NonNull TextView tvItemVipLevel,
      @NonNull TextView tvItemVipOldPrice, @NonNull TextView tvItemVipPrice,
      @NonNull TextView tvItemVipTip) {
    this.rootView = rootView;
    this.llItemVip = llItemVip;
    this.tvItemVipContent = tvItemVipContent;
    this.tvItemVipLevel = tvItemVipLevel;
    this.tvItemVipOldPrice = tvItemVipOldPrice;
    this.tvItemVipPrice = tvItemVipPrice;
    this.tvItemVipTip = tvItemVipTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adding the root by hand after inflation keeps the returned root as the layout's own
    // FrameLayout rather than the parent. It also means attachToParent true fails unless parent is
    // non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.llItemVip;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id of another class fails with
      // ClassCastException.
      LinearLayout llItemVip = ViewBindings.findChildViewById(rootView, id);
      if (llItemVip == null) {
        break missingId;
      }

      id = R.id.tvItemVipContent;
      TextView tvItemVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipContent == null) {
        break missingId;
      }

      id = R.id.tvItemVipLevel;
      TextView tvItemVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipLevel == null) {
        break missingId;
      }

      id = R.id.tvItemVipOldPrice;
      TextView tvItemVipOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipOldPrice == null) {
        break missingId;
      }

      id = R.id.tvItemVipPrice;
      TextView tvItemVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPrice == null) {
        break missingId;
      }

      id = R.id.tvItemVipTip;
      TextView tvItemVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a FrameLayout, or this cast
      // throws.
      return new ItemVipBinding((FrameLayout) rootView, llItemVip, tvItemVipContent, tvItemVipLevel,
          tvItemVipOldPrice, tvItemVipPrice, tvItemVipTip);
    }
    // getResourceName turns the failing int id into its full resource name for the message. For
    // example, a missing tvItemVipPrice is reported after four lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
