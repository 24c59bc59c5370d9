/*
 * Binds the fragment_assistant layout, rooted in a NestedScrollView, to typed fields. These cover
 * an ATNativeAdView container, image and text views, two linear layouts, a plain View, and an
 * included sub-layout held as its own binding. Some ids are snake_case, such as
 * R.id.ll_user_license for llUserLicense, while others match their field name. bind looks up all
 * eleven children in order, wraps the view found under native_selfrender_view in a
 * LayoutNativeSelfBinding, and only then builds the holder; a missing child makes it throw with
 * that child's id name.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.valsazo.robot.R;

public final class FragmentAssistantBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under R.id.feed_container_main and typed as ATNativeAdView, so lookups on that id must
   * resolve to that class or a subclass.
   */
  @NonNull
  public final ATNativeAdView feedContainerMain;

  @NonNull
  public final ImageView ivAssistantContent;

  @NonNull
  public final ImageView ivAssistantHi;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as a plain View, so only View members are reachable through this field.
   */
  @NonNull
  public final View llSearchTop;

  @NonNull
  public final LinearLayout llUserLicense;

  @NonNull
  public final LinearLayout llUserPrivate;

  /**
   * Holds a binding for the included layout rather than the raw view; it is built in bind from the
   * view found under native_selfrender_view.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAssistantContnt;

  @NonNull
  public final TextView tvDjid;

  public FragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull ATNativeAdView feedContainerMain, @NonNull ImageView ivAssistantContent,
      @NonNull ImageView ivAssistantHi, @NonNull ImageView ivLogo, @NonNull View llSearchTop,
      @NonNull LinearLayout llUserLicense, @NonNull LinearLayout llUserPrivate,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull TextView tvAppVersion,
      @NonNull TextView tvAssistantContnt, @NonNull TextView tvDjid) {
    this.rootView = rootView;
    this.feedContainerMain = feedContainerMain;
    this.ivAssistantContent = ivAssistantContent;
    this.ivAssistantHi = ivAssistantHi;
    this.ivLogo = ivLogo;
    this.llSearchTop = llSearchTop;
    this.llUserLicense = llUserLicense;
    this.llUserPrivate = llUserPrivate;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvAppVersion = tvAppVersion;
    this.tvAssistantContnt = tvAssistantContnt;
    this.tvDjid = tvDjid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with a null parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so any break leaves it naming the first missing child in
    // the order the fields are declared.
    missingId: {
      id = R.id.feed_container_main;
      ATNativeAdView feedContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerMain == null) {
        break missingId;
      }

      id = R.id.ivAssistantContent;
      ImageView ivAssistantContent = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantContent == null) {
        break missingId;
      }

      id = R.id.ivAssistantHi;
      ImageView ivAssistantHi = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantHi == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      View llSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = R.id.ll_user_license;
      LinearLayout llUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (llUserLicense == null) {
        break missingId;
      }

      id = R.id.ll_user_private;
      LinearLayout llUserPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivate == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        // The null check runs before the nested bind, so a missing include is reported under
        // native_selfrender_view itself; only a found view reaches LayoutNativeSelfBinding.bind.
        break missingId;
      }
      // The nested binding replaces the raw view, and binding_nativeSelfrenderView is what the
      // constructor receives for the nativeSelfrenderView field.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvAssistantContnt;
      TextView tvAssistantContnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantContnt == null) {
        break missingId;
      }

      // Last lookup; if tv_djid alone is missing, every earlier view was found and the nested
      // binding was already built, but no holder is returned.
      id = R.id.tv_djid;
      TextView tvDjid = ViewBindings.findChildViewById(rootView, id);
      if (tvDjid == null) {
        break missingId;
      }

      // Casting to NestedScrollView means bind only succeeds on a root of that type, regardless of
      // the children found.
      return new FragmentAssistantBinding((NestedScrollView) rootView, feedContainerMain,
          ivAssistantContent, ivAssistantHi, ivLogo, llSearchTop, llUserLicense, llUserPrivate,
          binding_nativeSelfrenderView, tvAppVersion, tvAssistantContnt, tvDjid);
    }
    // getResourceName turns the saved id into a name such as one ending in ":id/tv_app_version"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
