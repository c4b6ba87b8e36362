/*
 * Gives typed access to the views of the smiley_rating_single layout: a section title, a required
 * marker, text blocks before and after the question, a divider, and question, answer and
 * supporting-text containers. inflate builds the tree from that layout and passes it to bind; bind
 * can also be called on a tree inflated elsewhere. bind searches for fifteen children in a fixed
 * order and hands them all to the private constructor, so an instance exists only when every one
 * is present. Every field is a LinearLayout or TextView; the binding holds no image views.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SmileyRatingSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  /**
   * Bound from ID ll_block_befor; its text counterpart tvBlockTextBefore comes from
   * tv_block_text_befor.
   */
  @NonNull
  public final LinearLayout llBlockBefore;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQueAns;

  /**
   * Bound from ID ll_quetion, the same ID SmileyRatingBinding and StarRatingBinding use for their
   * llQuestion.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvBlockTextBefore;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Only bind calls this, after null-checking every argument; the parameter order must match the
   * order bind passes them, since many share a type and a swap would still compile.
   */
  private SmileyRatingSingleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefore, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefore, @NonNull TextView tvRequired, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefore = llBlockBefore;
    this.llDivider = llDivider;
    this.llQueAns = llQueAns;
    this.llQuestion = llQuestion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvBlockTextBefore = tvBlockTextBefore;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without container layout params.
   */
  @NonNull
  public static SmileyRatingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileyRatingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind then casts;
    // attaching, if asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.smiley_rating_single, parent, false);
    // attachToParent true with a null parent fails on addView, so a caller passing null must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes its ID to id before searching, so the code after the labeled block knows
   * which view failed. Example: with header, linearLayoutRequired and ll_block_after present but
   * ll_block_befor absent, the break leaves id equal to R.id.ll_block_befor and ll_divider onward
   * are never searched.
   */
  @NonNull
  public static SmileyRatingSingleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      // Lookups search rootView's descendants and assign to typed locals, so a view of the wrong
      // class under one of these IDs throws ClassCastException rather than breaking out.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayoutRequired;
      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRequired == null) {
        break missingId;
      }

      id = R.id.ll_block_after;
      LinearLayout llBlockAfter = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAfter == null) {
        break missingId;
      }

      id = R.id.ll_block_befor;
      LinearLayout llBlockBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBefore == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.llQueAns;
      LinearLayout llQueAns = ViewBindings.findChildViewById(rootView, id);
      if (llQueAns == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_block_text_after;
      TextView tvBlockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextAfter == null) {
        break missingId;
      }

      id = R.id.tv_block_text_befor;
      TextView tvBlockTextBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextBefore == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast fails even after all fifteen
      // lookups succeeded.
      return new SmileyRatingSingleBinding((RelativeLayout) rootView, header, linearLayoutRequired,
          llBlockAfter, llBlockBefore, llDivider, llQueAns, llQuestion, llSection, llSupportingText,
          textViewQuestion, tvBlockTextAfter, tvBlockTextBefore, tvRequired, tvSection,
          tvSupportingText);
    }
    // The numeric ID is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
