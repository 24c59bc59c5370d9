/*
 * Holds typed references to the views of the activity_base_list layout: a LinearLayout root
 * containing a HeadLayout, an XRecyclerView and a TextView for the no-data state. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id and either returns a
 * binding or throws, naming the first id it could not find.
 */
package com.fennora.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fennora.basic.R;
import com.fennora.basic.widget.HeadLayout;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeadLayout head;

  @NonNull
  public final XRecyclerView list;

  @NonNull
  public final TextView tvNodata;

  public ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull HeadLayout head,
      @NonNull XRecyclerView list, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.head = head;
    this.list = list;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root, which bind needs. Attaching is then done by hand, and that requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was not found. The code after the block turns that id into a resource name for the
    // exception.
    missingId: {
      id = R.id.head;
      HeadLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.list;
      XRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityBaseListBinding((LinearLayout) rootView, head, list, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
