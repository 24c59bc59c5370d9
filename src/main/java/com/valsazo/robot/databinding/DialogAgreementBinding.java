/*
 * Binds the dialog_agreement layout to four TextView fields under a RelativeLayout root. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up the four
 * ids in field order and builds the binding only when all exist. The first missing id raises a
 * NullPointerException with its resource name, so a caller never holds a binding with a null view.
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

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogSecurity;

  @NonNull
  public final TextView tvDialogSecurityCancel;

  @NonNull
  public final TextView tvDialogSecuritySure;

  @NonNull
  public final TextView tvDialogSecurityTitle;

  public DialogAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogSecurity, @NonNull TextView tvDialogSecurityCancel,
      @NonNull TextView tvDialogSecuritySure, @NonNull TextView tvDialogSecurityTitle) {
    this.rootView = rootView;
    this.tvDialogSecurity = tvDialogSecurity;
    this.tvDialogSecurityCancel = tvDialogSecurityCancel;
    this.tvDialogSecuritySure = tvDialogSecuritySure;
    this.tvDialogSecurityTitle = tvDialogSecurityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names; tvDialogSecurity is checked before the
      // other three.
      id = R.id.tvDialogSecurity;
      TextView tvDialogSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSecurity == null) {
        break missingId;
      }

      id = R.id.tvDialogSecurityCancel;
      TextView tvDialogSecurityCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSecurityCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogSecuritySure;
      TextView tvDialogSecuritySure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSecuritySure == null) {
        break missingId;
      }

      id = R.id.tvDialogSecurityTitle;
      TextView tvDialogSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSecurityTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new DialogAgreementBinding((RelativeLayout) rootView, tvDialogSecurity,
          tvDialogSecurityCancel, tvDialogSecuritySure, tvDialogSecurityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvDialogSecurityCancel absent the message ends in
    // id/tvDialogSecurityCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
