/*
 * Binds the dialog_drawback_result layout, a RelativeLayout root with three TextView children:
 * inflate loads the layout and passes its root to bind. bind looks up the three views in a fixed
 * order and builds the binding only when all of them are present.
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

public final class DialogDrawbackResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogDrawbackResult;

  @NonNull
  public final TextView tvDialogDrawbackResultSure;

  @NonNull
  public final TextView tvDialogDrawbackResultTitle;

  public DialogDrawbackResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogDrawbackResult, @NonNull TextView tvDialogDrawbackResultSure,
      @NonNull TextView tvDialogDrawbackResultTitle) {
    this.rootView = rootView;
    this.tvDialogDrawbackResult = tvDialogDrawbackResult;
    this.tvDialogDrawbackResultSure = tvDialogDrawbackResultSure;
    this.tvDialogDrawbackResultTitle = tvDialogDrawbackResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same reference that bind received and cast.
    return rootView;
  }

  @NonNull
  public static DialogDrawbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into LayoutParams, so
    // the view's size comes from whatever params it gets when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drawback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawbackResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tvDialogDrawbackResult;
      TextView tvDialogDrawbackResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawbackResult == null) {
        break missingId;
      }

      // If tvDialogDrawbackResult was found but this view is absent, id now holds
      // tvDialogDrawbackResultSure, and that name goes into the exception.
      id = R.id.tvDialogDrawbackResultSure;
      TextView tvDialogDrawbackResultSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawbackResultSure == null) {
        break missingId;
      }

      id = R.id.tvDialogDrawbackResultTitle;
      TextView tvDialogDrawbackResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDrawbackResultTitle == null) {
        break missingId;
      }

      return new DialogDrawbackResultBinding((RelativeLayout) rootView, tvDialogDrawbackResult,
          tvDialogDrawbackResultSure, tvDialogDrawbackResultTitle);
    }
    // Runs only after a break, when id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
