/*
 * Binds the dialog_feedback layout: the LinearLayout root is kept twice, as rootView and as
 * formLayout. bind looks up a title TextView, two EditText inputs, a screenshot ImageView and a
 * bottom LinearLayout by the ids aq7, mo, mp, vp and zr. Both inflate overloads pass the inflated
 * root to bind, which builds the binding only when all five lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView screenshotImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, and two are EditTexts.
   * feedbackInput comes before contactInput here, so swapping them still compiles but fills each
   * field with the other input.
   */
  public DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formLayout,
      @NonNull TextView titleText, @NonNull EditText feedbackInput, @NonNull EditText contactInput,
      @NonNull ImageView screenshotImage, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactInput = contactInput;
    this.formLayout = formLayout;
    this.feedbackInput = feedbackInput;
    this.screenshotImage = screenshotImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout formLayout = (LinearLayout) rootView;

      id = R.id.aq7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If aq7 resolves but mo does not, the break leaves id at mo, so the message names mo, and
      // mp, vp and zr are never searched.
      id = R.id.mo;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.mp;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.vp;
      ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      id = R.id.zr;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((LinearLayout) rootView, formLayout, titleText, feedbackInput,
          contactInput, screenshotImage, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
