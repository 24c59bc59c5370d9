/*
 * Binds the activity_about layout to typed fields: a RelativeLayout root, a nested top-bar binding
 * and a version TextView. Both inflate methods end in bind, which looks up each required child by
 * id and builds the binding only when every one is found; otherwise it throws. The constructor
 * sets the final fields once, so one instance stays tied to one view tree.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IncludeTopBarBinding topBar;

    @NonNull
    public final TextView tvAboutVersion;

    public ActivityAboutBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeTopBarBinding topBar, @NonNull TextView tvAboutVersion) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvAboutVersion = tvAboutVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout parameters for the root.
        // Attaching happens below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View topBar;
            // id is set before each lookup. After a break out of the block it still names the
            // missing view, and the error message is built from it.
            id = R.id.topBar;
            topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The top-bar view is wrapped in its own binding before the next lookup. An exception
            // from that bind passes straight out rather than through the missing-id message.
            IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

            id = R.id.tvAboutVersion;
            TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutVersion == null) {
                break missingId;
            }

            return new ActivityAboutBinding((RelativeLayout) rootView, binding_topBar,
                    tvAboutVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
