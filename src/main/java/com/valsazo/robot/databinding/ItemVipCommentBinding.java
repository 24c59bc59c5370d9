/*
 * Binds the item_vip_comment layout, whose RelativeLayout root holds one RoundedImageView and
 * four... one RoundedImageView and three TextViews. Every instance comes from bind, either called
 * directly with an existing view or through the inflate overloads. bind returns only when all four
 * children are found, and otherwise throws a NullPointerException naming the first id it could not
 * find.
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
import com.fennora.basic.widget.rounded.RoundedImageView;

public final class ItemVipCommentBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with this id must be a RoundedImageView from the com.fennora.basic widget package, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivVipCommentHead;

  @NonNull
  public final TextView tvVipCommentContent;

  @NonNull
  public final TextView tvVipCommentLevel;

  @NonNull
  public final TextView tvVipCommentName;

  public ItemVipCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivVipCommentHead, @NonNull TextView tvVipCommentContent,
      @NonNull TextView tvVipCommentLevel, @NonNull TextView tvVipCommentName) {
    this.rootView = rootView;
    this.ivVipCommentHead = ivVipCommentHead;
    this.tvVipCommentContent = tvVipCommentContent;
    this.tvVipCommentLevel = tvVipCommentLevel;
    this.tvVipCommentName = tvVipCommentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent here only supplies layout params. If
    // attachToParent is true, the following addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.ivVipCommentHead;
      // Looked up first, so a layout missing this id and any of the text views reports this one.
      RoundedImageView ivVipCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCommentHead == null) {
        break missingId;
      }

      id = R.id.tvVipCommentContent;
      TextView tvVipCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCommentContent == null) {
        break missingId;
      }

      id = R.id.tvVipCommentLevel;
      TextView tvVipCommentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCommentLevel == null) {
        break missingId;
      }

      id = R.id.tvVipCommentName;
      TextView tvVipCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCommentName == null) {
        break missingId;
      }

      // Casting the root assumes item_vip_comment's top element is a RelativeLayout; otherwise
      // this throws ClassCastException.
      return new ItemVipCommentBinding((RelativeLayout) rootView, ivVipCommentHead,
          tvVipCommentContent, tvVipCommentLevel, tvVipCommentName);
    }
    // The message carries the resource name of whichever lookup broke out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
