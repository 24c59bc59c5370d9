/*
 * Binds the message_adapter_item_content layout to final fields. The layout is a RelativeLayout
 * holding the chat time and status text views, two image views, and a frame container and a linear
 * container for content. inflate creates the view tree without attaching it, adds it to the parent
 * only on request, and then calls bind, which is the one place the six ids are resolved. Lookups
 * run in field order, so only the first missing view is reported: a root lacking both chat_time_tv
 * and msg_content_fl is reported as missing chat_time_tv.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ImageView ivMessageSelect;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final TextView tvMessageStatus;

  public MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull ImageView ivMessageSelect,
      @NonNull ImageView messageStatusIv, @NonNull FrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.ivMessageSelect = ivMessageSelect;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the returned root has no parent and
    // no layout parameters derived from one; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_width and layout_height become
    // layout parameters suited to that parent while keeping the view detached until addView below.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that failed, instead of repeating the throw six times.
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.ivMessageSelect;
      ImageView ivMessageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSelect == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, chatTimeTv,
          ivMessageSelect, messageStatusIv, msgContentFl, msgContentLl, tvMessageStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // package, type and entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
