/*
 * Holds typed references to the views of the dialog_tip_top layout: a FrameLayout root, which is
 * also exposed as llOut, a RelativeLayout and a TextView for the tip text. inflate creates the
 * layout and hands its root to bind. bind resolves the two children by id and returns the binding,
 * or throws naming the missing id.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.basic.R;

public final class DialogTipTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llImgDh;

  @NonNull
  public final FrameLayout llOut;

  @NonNull
  public final TextView tvDialogTipTop;

  public DialogTipTopBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llImgDh,
      @NonNull FrameLayout llOut, @NonNull TextView tvDialogTipTop) {
    this.rootView = rootView;
    this.llImgDh = llImgDh;
    this.llOut = llOut;
    this.tvDialogTipTop = tvDialogTipTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and the lines after the
    // block report it by resource name.
    missingId: {
      id = R.id.ll_img_dh;
      RelativeLayout llImgDh = ViewBindings.findChildViewById(rootView, id);
      if (llImgDh == null) {
        break missingId;
      }

      // No lookup happens here, because llOut is the root itself. id therefore still holds the
      // ll_img_dh id until the next lookup overwrites it.
      FrameLayout llOut = (FrameLayout) rootView;

      id = R.id.tvDialogTipTop;
      TextView tvDialogTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipTop == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llOut, so both fields refer to the same
      // FrameLayout.
      return new DialogTipTopBinding((FrameLayout) rootView, llImgDh, llOut, tvDialogTipTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
