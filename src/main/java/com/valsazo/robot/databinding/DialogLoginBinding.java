/*
 * Gives typed access to the dialog_login layout: two ImageViews, two LinearLayouts and a TextView
 * under a FrameLayout root. Both inflate overloads pass the inflated root to bind, which looks up
 * the five views in a fixed order. It returns a binding only when all of them exist, and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final LinearLayout llWechatLoginAgreement;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final ImageView vp;

  /**
   * Assigns the six references as given. No runtime check backs the NonNull marks, so only bind
   * makes sure they are views that were actually found.
   */
  public DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llWechatLogin, @NonNull LinearLayout llWechatLoginAgreement,
      @NonNull TextView tvWechatLogin, @NonNull ImageView vp) {
    this.rootView = rootView;
    this.ivWechatLogin = ivWechatLogin;
    this.llWechatLogin = llWechatLogin;
    this.llWechatLoginAgreement = llWechatLoginAgreement;
    this.tvWechatLogin = tvWechatLogin;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back detached, but with LayoutParams from parent if
   * parent is non-null. With true, parent must be non-null.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the new root, so attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.llWechatLogin;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.llWechatLoginAgreement;
      LinearLayout llWechatLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Checked last, so if vp and tvWechatLogin are both absent the message names tvWechatLogin.
      id = R.id.vp;
      ImageView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or the cast throws ClassCastException.
      return new DialogLoginBinding((FrameLayout) rootView, ivWechatLogin, llWechatLogin,
          llWechatLoginAgreement, tvWechatLogin, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
