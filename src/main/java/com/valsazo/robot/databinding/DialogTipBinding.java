/*
 * Binds the dialog_tip layout, rooted in a RelativeLayout, to four typed TextView fields. Both
 * inflate overloads end in bind, which looks up each required text view by id and only then
 * constructs the holder, so a returned instance has all four set. If any of them is absent, bind
 * throws instead.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsSure;

  @NonNull
  public final TextView tvDialogTipsTitle;

  public DialogTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDialogTips,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsSure,
      @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsSure = tvDialogTipsSure;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater; with attachToParent
    // false the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tvDialogTips and tvDialogTipsCancel are found but tvDialogTipsSure is not,
    // id still holds R.id.tvDialogTipsSure when the block is left, and tvDialogTipsTitle is never
    // searched.
    missingId: {
      id = R.id.tvDialogTips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsCancel;
      TextView tvDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsSure;
      TextView tvDialogTipsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTitle;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root to be a
      // RelativeLayout.
      return new DialogTipBinding((RelativeLayout) rootView, tvDialogTips, tvDialogTipsCancel,
          tvDialogTipsSure, tvDialogTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, such as one ending in
    // ":id/tvDialogTipsTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
