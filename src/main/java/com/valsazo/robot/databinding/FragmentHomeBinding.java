/*
 * Binds the fragment_home layout, rooted at a LinearLayout, to typed references for four images, a
 * title text view and a nested binding for an included chat layout. Either inflate call builds the
 * tree and passes it to bind, which finds each required child by id in a fixed order. The first
 * absent child ends the search, and its resource name goes into a NullPointerException. Otherwise
 * all references reach the constructor in one call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class FragmentHomeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeContact;

  @NonNull
  public final ImageView ivHomeRefresh;

  @NonNull
  public final ImageView ivHomeSetting;

  @NonNull
  public final ImageView ivTopBarSubscribe;

  /**
   * Holds a binding object rather than a view. bind wraps the child with id layout_chat in
   * IncludeChatBinding, so that layout's own children are reached through this field.
   */
  @NonNull
  public final IncludeChatBinding layoutChat;

  @NonNull
  public final TextView tvTopBarTitle;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeContact,
      @NonNull ImageView ivHomeRefresh, @NonNull ImageView ivHomeSetting,
      @NonNull ImageView ivTopBarSubscribe, @NonNull IncludeChatBinding layoutChat,
      @NonNull TextView tvTopBarTitle) {
    this.rootView = rootView;
    this.ivHomeContact = ivHomeContact;
    this.ivHomeRefresh = ivHomeRefresh;
    this.ivHomeSetting = ivHomeSetting;
    this.ivTopBarSubscribe = ivTopBarSubscribe;
    this.layoutChat = layoutChat;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind always receives the layout's own root. The
    // parent only supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivHomeContact;
      ImageView ivHomeContact = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContact == null) {
        break missingId;
      }

      id = R.id.ivHomeRefresh;
      ImageView ivHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRefresh == null) {
        break missingId;
      }

      id = R.id.ivHomeSetting;
      ImageView ivHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetting == null) {
        break missingId;
      }

      id = R.id.ivTopBarSubscribe;
      ImageView ivTopBarSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      // Found as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested bind on the next step.
      View layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }
      // The nested binding is not null-checked, so anything IncludeChatBinding.bind throws leaves
      // this method directly instead of reaching the missingId message. It also runs before
      // tvTopBarTitle is looked up.
      IncludeChatBinding binding_layoutChat = IncludeChatBinding.bind(layoutChat);

      id = R.id.tvTopBarTitle;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivHomeContact, ivHomeRefresh,
          ivHomeSetting, ivTopBarSubscribe, binding_layoutChat, tvTopBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
