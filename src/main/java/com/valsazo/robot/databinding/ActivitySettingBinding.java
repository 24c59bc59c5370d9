/*
 * Binds the activity_setting layout to final fields: seven RelativeLayout rows plus a nested
 * binding for the top bar. inflate creates the view tree and delegates to bind. bind resolves each
 * ID in declaration order and either builds the object or throws, naming the first ID it could not
 * find. Instances are immutable once built, and getRoot returns the root passed to bind.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingContact;

  @NonNull
  public final RelativeLayout rlSettingLogout;

  @NonNull
  public final RelativeLayout rlSettingPrivate;

  @NonNull
  public final RelativeLayout rlSettingUserAgreement;

  @NonNull
  public final RelativeLayout rlSettingUserInfo;

  /**
   * Unlike the other fields, this is a binding object, not a view. Its child views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludeTopBarBinding topbar;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingClear,
      @NonNull RelativeLayout rlSettingContact, @NonNull RelativeLayout rlSettingLogout,
      @NonNull RelativeLayout rlSettingPrivate, @NonNull RelativeLayout rlSettingUserAgreement,
      @NonNull RelativeLayout rlSettingUserInfo, @NonNull IncludeTopBarBinding topbar) {
    this.rootView = rootView;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingContact = rlSettingContact;
    this.rlSettingLogout = rlSettingLogout;
    this.rlSettingPrivate = rlSettingPrivate;
    this.rlSettingUserAgreement = rlSettingUserAgreement;
    this.rlSettingUserInfo = rlSettingUserInfo;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so it can never reach the
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout's root view,
    // which is what bind expects. Inflating with attach true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one exit: a break skips the constructor
    // call and lands on the exception code below.
    missingId: {
      id = R.id.rlSettingAbout;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rlSettingClear;
      RelativeLayout rlSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingClear == null) {
        break missingId;
      }

      id = R.id.rlSettingContact;
      RelativeLayout rlSettingContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingContact == null) {
        break missingId;
      }

      id = R.id.rlSettingLogout;
      RelativeLayout rlSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLogout == null) {
        break missingId;
      }

      id = R.id.rlSettingPrivate;
      RelativeLayout rlSettingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPrivate == null) {
        break missingId;
      }

      id = R.id.rlSettingUserAgreement;
      RelativeLayout rlSettingUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUserAgreement == null) {
        break missingId;
      }

      id = R.id.rlSettingUserInfo;
      RelativeLayout rlSettingUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUserInfo == null) {
        break missingId;
      }

      // The top bar is looked up last. If any row lookup fails first, IncludeTopBarBinding.bind is
      // never called.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      IncludeTopBarBinding binding_topbar = IncludeTopBarBinding.bind(topbar);

      // rootView must actually be a LinearLayout for this cast to succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, rlSettingAbout, rlSettingClear,
          rlSettingContact, rlSettingLogout, rlSettingPrivate, rlSettingUserAgreement,
          rlSettingUserInfo, binding_topbar);
    }
    // Example: if the first six rows resolve but rlSettingUserInfo is absent, id equals
    // R.id.rlSettingUserInfo. getResourceName returns its full name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
