/*
 * Binds the activity_creator_content layout: two edit fields, a back icon, a RelativeLayout result
 * area and six TextViews under a LinearLayout root. inflate builds the view tree and passes its
 * root to bind. bind checks the ten children in declaration order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first absent id.
 */
package com.valsazo.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityCreatorContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etCreatorContentNum;

    @NonNull
    public final EditText etCreatorContentStart;

    @NonNull
    public final ImageView ivTopBarBack;

    @NonNull
    public final RelativeLayout rlCreatorContentResult;

    @NonNull
    public final TextView tvCreatorContent;

    @NonNull
    public final TextView tvCreatorContentCopy;

    @NonNull
    public final TextView tvCreatorContentHistory;

    @NonNull
    public final TextView tvCreatorContentResult;

    @NonNull
    public final TextView tvCreatorContentRetry;

    @NonNull
    public final TextView tvTopBarTitle;

    public ActivityCreatorContentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCreatorContentNum, @NonNull EditText etCreatorContentStart,
            @NonNull ImageView ivTopBarBack, @NonNull RelativeLayout rlCreatorContentResult,
            @NonNull TextView tvCreatorContent, @NonNull TextView tvCreatorContentCopy,
            @NonNull TextView tvCreatorContentHistory, @NonNull TextView tvCreatorContentResult,
            @NonNull TextView tvCreatorContentRetry, @NonNull TextView tvTopBarTitle) {
        this.rootView = rootView;
        this.etCreatorContentNum = etCreatorContentNum;
        this.etCreatorContentStart = etCreatorContentStart;
        this.ivTopBarBack = ivTopBarBack;
        this.rlCreatorContentResult = rlCreatorContentResult;
        this.tvCreatorContent = tvCreatorContent;
        this.tvCreatorContentCopy = tvCreatorContentCopy;
        this.tvCreatorContentHistory = tvCreatorContentHistory;
        this.tvCreatorContentResult = tvCreatorContentResult;
        this.tvCreatorContentRetry = tvCreatorContentRetry;
        this.tvTopBarTitle = tvTopBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatorContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters from the root's layout_
        // attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatorContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_creator_content, parent, false);
        // Attaching is a separate step so that bind always receives the inflated root. A true flag
        // with a null parent throws at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatorContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit. A break skips the return and lands
        // on the error code after the block, with id still set to the lookup that failed.
        missingId: {
            // For example, if rlCreatorContentResult is missing but both edit fields and the back
            // icon are present, the fourth lookup breaks and id is R.id.rlCreatorContentResult.
            id = R.id.etCreatorContentNum;
            EditText etCreatorContentNum = ViewBindings.findChildViewById(rootView, id);
            if (etCreatorContentNum == null) {
                break missingId;
            }

            id = R.id.etCreatorContentStart;
            EditText etCreatorContentStart = ViewBindings.findChildViewById(rootView, id);
            if (etCreatorContentStart == null) {
                break missingId;
            }

            id = R.id.ivTopBarBack;
            ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBarBack == null) {
                break missingId;
            }

            id = R.id.rlCreatorContentResult;
            // Declared as RelativeLayout, so the view with this id must be one. A view of another
            // class raises ClassCastException at this assignment instead of giving null.
            RelativeLayout rlCreatorContentResult = ViewBindings.findChildViewById(rootView, id);
            if (rlCreatorContentResult == null) {
                break missingId;
            }

            id = R.id.tvCreatorContent;
            TextView tvCreatorContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorContent == null) {
                break missingId;
            }

            id = R.id.tvCreatorContentCopy;
            TextView tvCreatorContentCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorContentCopy == null) {
                break missingId;
            }

            id = R.id.tvCreatorContentHistory;
            TextView tvCreatorContentHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorContentHistory == null) {
                break missingId;
            }

            id = R.id.tvCreatorContentResult;
            TextView tvCreatorContentResult = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorContentResult == null) {
                break missingId;
            }

            id = R.id.tvCreatorContentRetry;
            TextView tvCreatorContentRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorContentRetry == null) {
                break missingId;
            }

            id = R.id.tvTopBarTitle;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            // Only reached with all ten references non-null, which is what the @NonNull marks on
            // the fields rely on; the root cast requires a LinearLayout.
            return new ActivityCreatorContentBinding((LinearLayout) rootView, etCreatorContentNum,
                    etCreatorContentStart, ivTopBarBack, rlCreatorContentResult, tvCreatorContent,
                    tvCreatorContentCopy, tvCreatorContentHistory, tvCreatorContentResult,
                    tvCreatorContentRetry, tvTopBarTitle);
        }
        // getResourceName gives the package:type/entry form of id, so the error text shows a
        // readable name. The NullPointerException carries that name to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
