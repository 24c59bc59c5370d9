/*
 * Binds the fragment_intelligent_writing layout, rooted at a NestedScrollView, to typed references
 * for thirty-three child views: six constraint layouts, an edit text, eight images, a linear
 * layout, a list, fourteen text views and two plain views. inflate builds the tree without
 * attaching it and passes it to bind. bind looks each child up by id in the declared order and
 * stops at the first absent one, throwing a NullPointerException with that id's resource name.
 * Otherwise it passes every view to the constructor in one call. Every reference is final and set
 * once, so a binding stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsazo.robot.R;

public final class FragmentIntelligentWritingBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  /**
   * Ids in snake case, such as cl_answer, map to these camelCase field names. ivCreatorHi,
   * ivCreatorTitle and tvCreatorMy instead keep ids identical to their field names.
   */
  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clAnswerDesc;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clParam;

  @NonNull
  public final ConstraintLayout clStyle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCloseAnswer;

  /**
   * Uses the same R.id constant as the field of this name in FragmentCreatorBinding. Each lookup
   * is scoped to its own binding's root, so the shared id does not mix up views between the two
   * layouts.
   */
  @NonNull
  public final ImageView ivCreatorHi;

  @NonNull
  public final ImageView ivCreatorTitle;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView through textView3 take their field names directly from the ids textView to textView3.
   * Check the layout for what each one shows before using it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreatorMy;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvWordsNum;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind checks only that
   * a child with this id exists.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAnswer;

  /**
   * Parameter order matches both the field order and the argument list in bind. Adding or removing
   * a view means changing the field, this signature and that call together.
   */
  public FragmentIntelligentWritingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clAnswerDesc,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout clParam, @NonNull ConstraintLayout clStyle,
      @NonNull EditText etInput, @NonNull ImageView ivAnswer, @NonNull ImageView ivCloseAnswer,
      @NonNull ImageView ivCreatorHi, @NonNull ImageView ivCreatorTitle, @NonNull ImageView ivDown,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivNum, @NonNull ImageView ivStyle,
      @NonNull LinearLayout llExample, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvAnswer, @NonNull TextView tvClear,
      @NonNull TextView tvCreate, @NonNull TextView tvCreatorMy, @NonNull TextView tvFooter,
      @NonNull TextView tvLanguage, @NonNull TextView tvNum, @NonNull TextView tvPaste,
      @NonNull TextView tvStyle, @NonNull TextView tvWordsNum, @NonNull View view,
      @NonNull View viewAnswer) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clAnswerDesc = clAnswerDesc;
    this.clLanguage = clLanguage;
    this.clNum = clNum;
    this.clParam = clParam;
    this.clStyle = clStyle;
    this.etInput = etInput;
    this.ivAnswer = ivAnswer;
    this.ivCloseAnswer = ivCloseAnswer;
    this.ivCreatorHi = ivCreatorHi;
    this.ivCreatorTitle = ivCreatorTitle;
    this.ivDown = ivDown;
    this.ivLanguage = ivLanguage;
    this.ivNum = ivNum;
    this.ivStyle = ivStyle;
    this.llExample = llExample;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAnswer = tvAnswer;
    this.tvClear = tvClear;
    this.tvCreate = tvCreate;
    this.tvCreatorMy = tvCreatorMy;
    this.tvFooter = tvFooter;
    this.tvLanguage = tvLanguage;
    this.tvNum = tvNum;
    this.tvPaste = tvPaste;
    this.tvStyle = tvStyle;
    this.tvWordsNum = tvWordsNum;
    this.view = view;
    this.viewAnswer = viewAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that bind cast, typed as NestedScrollView rather than View so callers need
    // no cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentIntelligentWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligentWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind always receives the layout's own root. The
    // parent only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intelligent_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligentWritingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id set.
    int id;
    // Lookups follow the declared order, and a break leaves id at the first missing child. For
    // example, if tv_paste were absent, the 28 lookups before it succeed and the message names
    // tv_paste. tv_style, tv_words_num, view and view_answer are then never searched.
    missingId: {
      id = R.id.cl_answer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_answer_desc;
      ConstraintLayout clAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerDesc == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.cl_param;
      ConstraintLayout clParam = ViewBindings.findChildViewById(rootView, id);
      if (clParam == null) {
        break missingId;
      }

      id = R.id.cl_style;
      ConstraintLayout clStyle = ViewBindings.findChildViewById(rootView, id);
      if (clStyle == null) {
        break missingId;
      }

      id = R.id.et_input;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A child
      // with this id but of another type throws ClassCastException here instead of giving null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_close_answer;
      ImageView ivCloseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnswer == null) {
        break missingId;
      }

      id = R.id.ivCreatorHi;
      ImageView ivCreatorHi = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorHi == null) {
        break missingId;
      }

      id = R.id.ivCreatorTitle;
      ImageView ivCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorTitle == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is only located here. This binding sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCreatorMy;
      TextView tvCreatorMy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorMy == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View type satisfies this lookup, so only absence can make it fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_answer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a NestedScrollView.
      // Many neighbouring arguments share a type, so a swapped pair would still compile; keep this
      // list in exact constructor order.
      return new FragmentIntelligentWritingBinding((NestedScrollView) rootView, clAnswer,
          clAnswerDesc, clLanguage, clNum, clParam, clStyle, etInput, ivAnswer, ivCloseAnswer,
          ivCreatorHi, ivCreatorTitle, ivDown, ivLanguage, ivNum, ivStyle, llExample, recyclerView,
          textView, textView1, textView2, textView3, tvAnswer, tvClear, tvCreate, tvCreatorMy,
          tvFooter, tvLanguage, tvNum, tvPaste, tvStyle, tvWordsNum, view, viewAnswer);
    }
    // getResourceName returns a package:type/entry string, so the message names the missing view
    // by its layout id rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
