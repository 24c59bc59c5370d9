/*
 * Binds the update-progress dialog layout. inflate builds it from
 * R.layout.layout_update_progress_dialog, and bind finds the message TextView and the ProgressBar,
 * keeping both with the FrameLayout root in final fields for the caller to update.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.basic.R;

public final class LayoutUpdateProgressDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView updateProgressMessage;

  @NonNull
  public final ProgressBar updateProgressView;

  public LayoutUpdateProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updateProgressMessage, @NonNull ProgressBar updateProgressView) {
    this.rootView = rootView;
    this.updateProgressMessage = updateProgressMessage;
    this.updateProgressView = updateProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the dialog root itself while still taking layout
    // params from a non-null parent; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_update_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The message view is checked before the progress bar, so if both are missing the error names
    // update_progress_message.
    missingId: {
      id = R.id.update_progress_message;
      TextView updateProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressMessage == null) {
        break missingId;
      }

      id = R.id.update_progress_view;
      ProgressBar updateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutUpdateProgressDialogBinding((FrameLayout) rootView, updateProgressMessage,
          updateProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // of the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
