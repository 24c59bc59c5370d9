/*
 * Inflates the include_chat layout, or wraps one that is already inflated, and exposes its views
 * as typed final fields so callers need no further lookups. Both inflate overloads end in bind,
 * which is the only place the views are searched for and the constructor is called. A binding
 * therefore either holds every required view or is never created. bind needs the layout's top
 * element to be a LinearLayout and every listed id to exist under it; otherwise it throws at once.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class IncludeChatBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to LinearLayout; getRoot returns it so callers can
   * attach or display the whole layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final LinearLayout llChatDelete;

  @NonNull
  public final LinearLayout llChatInputBar;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * tvBottomCancel and tvBottomDelete share their ids with ItemDeleteSelectBinding, but here they
   * are found directly from this root.
   */
  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomDelete;

  @NonNull
  public final ImageView tvChatSend;

  @NonNull
  public final View v;

  public IncludeChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etChat,
      @NonNull LinearLayout llChatDelete, @NonNull LinearLayout llChatInputBar,
      @NonNull RecyclerView rvChat, @NonNull TextView tvBottomCancel,
      @NonNull TextView tvBottomDelete, @NonNull ImageView tvChatSend, @NonNull View v) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.llChatDelete = llChatDelete;
    this.llChatInputBar = llChatInputBar;
    this.rvChat = rvChat;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomDelete = tvBottomDelete;
    this.tvChatSend = tvChatSend;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays unattached, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below so that bind gets the layout root rather than the parent.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, etChat first and v last. If etChat and rvChat are both
      // absent, id still holds R.id.etChat when the break happens, so only etChat is reported.
      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.llChatDelete;
      LinearLayout llChatDelete = ViewBindings.findChildViewById(rootView, id);
      if (llChatDelete == null) {
        break missingId;
      }

      id = R.id.llChatInputBar;
      LinearLayout llChatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (llChatInputBar == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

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

      id = R.id.tvChatSend;
      ImageView tvChatSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSend == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout,
      // even if every child was found.
      return new IncludeChatBinding((LinearLayout) rootView, etChat, llChatDelete, llChatInputBar,
          rvChat, tvBottomCancel, tvBottomDelete, tvChatSend, v);
    }
    // getResourceName turns the int into its package:type/entry form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
