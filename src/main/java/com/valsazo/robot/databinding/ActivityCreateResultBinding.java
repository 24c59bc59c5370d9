/*
 * Binds the activity_create_result layout to public final fields. The layout is a LinearLayout
 * root with two edit fields, a back icon, a sensitive-content ConstraintLayout, a plain View and
 * fourteen TextViews. Both inflate methods funnel into bind, which looks up the nineteen children
 * one after another in a fixed order and stops at the first missing one. The constructor is
 * therefore only reached with every reference found, and getRoot returns the same LinearLayout
 * that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class ActivityCreateResultBinding implements ViewBinding {
    /**
     * The view that bind received, kept under its LinearLayout type; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSensitive;

    @NonNull
    public final EditText etCreateResult;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivTopBarBack;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvAiCreate;

    @NonNull
    public final TextView tvCai;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSensitive;

    @NonNull
    public final TextView tvTopBarTitle;

    @NonNull
    public final TextView tvWordsNum;

    @NonNull
    public final TextView tvZan;

    /**
     * Typed only as View, so the lookup for it accepts any kind of view with that id.
     */
    @NonNull
    public final View view;

    public ActivityCreateResultBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSensitive, @NonNull EditText etCreateResult,
            @NonNull EditText etTitle, @NonNull ImageView ivTopBarBack,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView tvAiCreate, @NonNull TextView tvCai, @NonNull TextView tvCopy,
            @NonNull TextView tvSave, @NonNull TextView tvSensitive,
            @NonNull TextView tvTopBarTitle, @NonNull TextView tvWordsNum, @NonNull TextView tvZan,
            @NonNull View view) {
        this.rootView = rootView;
        this.clSensitive = clSensitive;
        this.etCreateResult = etCreateResult;
        this.etTitle = etTitle;
        this.ivTopBarBack = ivTopBarBack;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvAiCreate = tvAiCreate;
        this.tvCai = tvCai;
        this.tvCopy = tvCopy;
        this.tvSave = tvSave;
        this.tvSensitive = tvSensitive;
        this.tvTopBarTitle = tvTopBarTitle;
        this.tvWordsNum = tvWordsNum;
        this.tvZan = tvZan;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching. The root's own layout_ attributes
        // then have no parent to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by addView below so that bind sees
        // the new root itself, rather than the parent the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_create_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateResultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The lookup that fails leaves its id here for the
        // message after the block.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so only one id is ever
            // reported. If both et_title and tv_zan are absent, the break happens at et_title and
            // the exception names that id alone.
            id = R.id.cl_sensitive;
            // The generic lookup takes its result type from this variable. A view with this id but
            // another class fails with ClassCastException at the assignment rather than giving
            // null.
            ConstraintLayout clSensitive = ViewBindings.findChildViewById(rootView, id);
            if (clSensitive == null) {
                break missingId;
            }

            id = R.id.et_create_result;
            EditText etCreateResult = ViewBindings.findChildViewById(rootView, id);
            if (etCreateResult == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.ivTopBarBack;
            ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBarBack == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_ai_create;
            TextView tvAiCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvAiCreate == null) {
                break missingId;
            }

            id = R.id.tv_cai;
            TextView tvCai = ViewBindings.findChildViewById(rootView, id);
            if (tvCai == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sensitive;
            TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitive == null) {
                break missingId;
            }

            id = R.id.tvTopBarTitle;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            id = R.id.tv_words_num;
            TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNum == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            TextView tvZan = ViewBindings.findChildViewById(rootView, id);
            if (tvZan == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after every lookup above returned non-null. The cast then requires the
            // root handed to bind to be a LinearLayout.
            return new ActivityCreateResultBinding((LinearLayout) rootView, clSensitive,
                    etCreateResult, etTitle, ivTopBarBack, textView1, textView2, textView3,
                    textView4, textView5, textView6, tvAiCreate, tvCai, tvCopy, tvSave, tvSensitive,
                    tvTopBarTitle, tvWordsNum, tvZan, view);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message shows a name rather than a number. The NullPointerException stops binding a
        // layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
