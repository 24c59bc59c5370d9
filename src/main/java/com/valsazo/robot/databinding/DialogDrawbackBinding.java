/*
 * Binds the dialog_drawback layout, whose root is a RelativeLayout, to four TextView fields found
 * by id. Callers either inflate the layout through an inflate overload or pass an existing root to
 * bind. Both paths end in bind, which checks each id in turn and throws a NullPointerException
 * naming the first one that is absent.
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

public final class DialogDrawbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogDrawback;

  @NonNull
  public final TextView tvDialogDrawbackCancel;

  @NonNull
  public final TextView tvDialogDrawbackSure;

  /**
   * The field, its constructor parameter and the id it is read from all use this exact spelling,
   * so a rename must change all three together.
   */
  @NonNull
  public final TextView tvialogDrawbackTitle;

  /**
   * All four view parameters are TextViews, so passing them in another order still compiles but
   * wires each field to the wrong view; bind passes them in declaration order.
   */
  public DialogDrawbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogDrawback, @NonNull TextView tvDialogDrawbackCancel,
      @NonNull TextView tvDialogDrawbackSure, @NonNull TextView tvialogDrawbackTitle) {
    this.rootView = rootView;
    this.tvDialogDrawback = tvDialogDrawback;
    this.tvDialogDrawbackCancel = tvDialogDrawbackCancel;
    this.tvDialogDrawbackSure = tvDialogDrawbackSure;
    this.tvialogDrawbackTitle = tvialogDrawbackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drawback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tvDialogDrawback;
      TextView tvDialogDrawback = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawback == null) {
        break missingId;
      }

      id = R.id.tvDialogDrawbackCancel;
      TextView tvDialogDrawbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawbackCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogDrawbackSure;
      TextView tvDialogDrawbackSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawbackSure == null) {
        break missingId;
      }

      id = R.id.tvialogDrawbackTitle;
      TextView tvialogDrawbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvialogDrawbackTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast then requires the root to
      // be a RelativeLayout.
      return new DialogDrawbackBinding((RelativeLayout) rootView, tvDialogDrawback,
          tvDialogDrawbackCancel, tvDialogDrawbackSure, tvialogDrawbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
