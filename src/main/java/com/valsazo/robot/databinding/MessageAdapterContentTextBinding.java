/*
 * Holds typed references to the views of the message_adapter_content_text layout: a LinearLayout
 * root, a Lottie animation view and a text view. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valsazo.robot.R;

public final class MessageAdapterContentTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavMessage;

  @NonNull
  public final TextView msgBodyTv;

  public MessageAdapterContentTextBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavMessage, @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.lavMessage = lavMessage;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters and attaching
    // happens separately below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTextBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.lavMessage;
      LottieAnimationView lavMessage = ViewBindings.findChildViewById(rootView, id);
      if (lavMessage == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // The cast works only when the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new MessageAdapterContentTextBinding((LinearLayout) rootView, lavMessage, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
