/*
 * Inflates or binds the item_creator layout and exposes an image plus three texts, title,
 * description and number, on a RelativeLayout root. inflate only creates the views; bind resolves
 * the four children in a fixed order and calls the constructor once all are present. If one is
 * missing, bind throws, naming the first missing id. The number text is held as a plain TextView;
 * nothing here formats or parses what it shows.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ItemCreatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCreator;

  @NonNull
  public final TextView tvItemCreatorDes;

  @NonNull
  public final TextView tvItemCreatorNum;

  @NonNull
  public final TextView tvItemCreatorTitle;

  public ItemCreatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemCreator,
      @NonNull TextView tvItemCreatorDes, @NonNull TextView tvItemCreatorNum,
      @NonNull TextView tvItemCreatorTitle) {
    this.rootView = rootView;
    this.ivItemCreator = ivItemCreator;
    this.tvItemCreatorDes = tvItemCreatorDes;
    this.tvItemCreatorNum = tvItemCreatorNum;
    this.tvItemCreatorTitle = tvItemCreatorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root that bind expects, while the
    // parent still supplies layout params. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Order is image, description, number, title. If the description and title are both absent,
      // the description's id is the one reported.
      id = R.id.ivItemCreator;
      ImageView ivItemCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCreator == null) {
        break missingId;
      }

      id = R.id.tvItemCreatorDes;
      TextView tvItemCreatorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCreatorDes == null) {
        break missingId;
      }

      id = R.id.tvItemCreatorNum;
      TextView tvItemCreatorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCreatorNum == null) {
        break missingId;
      }

      id = R.id.tvItemCreatorTitle;
      TextView tvItemCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCreatorTitle == null) {
        break missingId;
      }

      // Needs the creator layout's top element to be a RelativeLayout; any other type makes this
      // cast throw.
      return new ItemCreatorBinding((RelativeLayout) rootView, ivItemCreator, tvItemCreatorDes,
          tvItemCreatorNum, tvItemCreatorTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
