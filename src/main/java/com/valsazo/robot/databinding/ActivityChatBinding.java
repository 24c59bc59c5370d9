/*
 * Binds the activity_chat layout: a LinearLayout root holding back and refresh icons, a title text
 * and an included chat section wrapped in its own binding. inflate and bind share one path, since
 * the inflated root goes to bind. bind resolves the four children in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find.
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

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivTopBarBack;

    @NonNull
    public final ImageView ivTopRefresh;

    @NonNull
    public final IncludeChatBinding layoutChat;

    @NonNull
    public final TextView tvTopBarTitle;

    public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarBack,
            @NonNull ImageView ivTopRefresh, @NonNull IncludeChatBinding layoutChat,
            @NonNull TextView tvTopBarTitle) {
        this.rootView = rootView;
        this.ivTopBarBack = ivTopBarBack;
        this.ivTopRefresh = ivTopRefresh;
        this.layoutChat = layoutChat;
        this.tvTopBarTitle = tvTopBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true. The explicit addView
        // below is the only place where the root joins the parent.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still holding the failed lookup. For example, if
        // ivTopBarBack is found but ivTopRefresh is not, id is R.id.ivTopRefresh and the message
        // ends with that id's resource name.
        missingId: {
            id = R.id.ivTopBarBack;
            ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBarBack == null) {
                break missingId;
            }

            id = R.id.ivTopRefresh;
            ImageView ivTopRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivTopRefresh == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            // This is fetched as a plain View because the included layout is bound by
            // IncludeChatBinding.bind next. Any exception from that call passes straight out, not
            // through the missing-id message.
            View layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }
            IncludeChatBinding binding_layoutChat = IncludeChatBinding.bind(layoutChat);

            id = R.id.tvTopBarTitle;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            // The cast requires bind to receive a LinearLayout root; any other root type raises
            // ClassCastException here.
            return new ActivityChatBinding((LinearLayout) rootView, ivTopBarBack, ivTopRefresh,
                    binding_layoutChat, tvTopBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
