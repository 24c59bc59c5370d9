/*
 * Binds the activity_essay_info layout, a LinearLayout root holding two ImageViews and six
 * TextViews, to public final fields. The tree can come from inflate or from an existing root, and
 * either way it reaches bind. bind resolves the eight children by id in one pass and only then
 * calls the constructor. A missing child ends binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityEssayInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemEssaySelect;

    @NonNull
    public final ImageView ivTopBarBack;

    @NonNull
    public final TextView tvEssayInfoCopy;

    @NonNull
    public final TextView tvItemEssayContent;

    @NonNull
    public final TextView tvItemEssayNum;

    @NonNull
    public final TextView tvItemEssayTime;

    @NonNull
    public final TextView tvItemEssayTitle;

    @NonNull
    public final TextView tvTopBarTitle;

    public ActivityEssayInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemEssaySelect, @NonNull ImageView ivTopBarBack,
            @NonNull TextView tvEssayInfoCopy, @NonNull TextView tvItemEssayContent,
            @NonNull TextView tvItemEssayNum, @NonNull TextView tvItemEssayTime,
            @NonNull TextView tvItemEssayTitle, @NonNull TextView tvTopBarTitle) {
        this.rootView = rootView;
        this.ivItemEssaySelect = ivItemEssaySelect;
        this.ivTopBarBack = ivTopBarBack;
        this.tvEssayInfoCopy = tvEssayInfoCopy;
        this.tvItemEssayContent = tvItemEssayContent;
        this.tvItemEssayNum = tvItemEssayNum;
        this.tvItemEssayTime = tvItemEssayTime;
        this.tvItemEssayTitle = tvItemEssayTitle;
        this.tvTopBarTitle = tvTopBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, typed as LinearLayout rather than the plain
        // View of the interface.
        return rootView;
    }

    @NonNull
    public static ActivityEssayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller receives a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEssayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root. attachToRoot
        // false keeps the returned view as the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_essay_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with a null parent and a true flag this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEssayInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the code after the block can report which view was absent.
        // Without these assignments the message would name the wrong id.
        int id;
        missingId: {
            // Example: a layout missing only tvItemEssayTime passes the first five lookups and
            // breaks at the sixth, and the exception names the tvItemEssayTime id.
            id = R.id.ivItemEssaySelect;
            ImageView ivItemEssaySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivItemEssaySelect == null) {
                break missingId;
            }

            id = R.id.ivTopBarBack;
            ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBarBack == null) {
                break missingId;
            }

            id = R.id.tvEssayInfoCopy;
            TextView tvEssayInfoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayInfoCopy == null) {
                break missingId;
            }

            id = R.id.tvItemEssayContent;
            TextView tvItemEssayContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEssayContent == null) {
                break missingId;
            }

            id = R.id.tvItemEssayNum;
            TextView tvItemEssayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEssayNum == null) {
                break missingId;
            }

            id = R.id.tvItemEssayTime;
            TextView tvItemEssayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEssayTime == null) {
                break missingId;
            }

            id = R.id.tvItemEssayTitle;
            TextView tvItemEssayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEssayTitle == null) {
                break missingId;
            }

            id = R.id.tvTopBarTitle;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded. The cast makes bind require a LinearLayout root and
            // throws ClassCastException for any other root type.
            return new ActivityEssayInfoBinding((LinearLayout) rootView, ivItemEssaySelect,
                    ivTopBarBack, tvEssayInfoCopy, tvItemEssayContent, tvItemEssayNum,
                    tvItemEssayTime, tvItemEssayTitle, tvTopBarTitle);
        }
        // Converts the failing id into its package:type/entry resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
