/*
 * Binds image_select_single, which has every view that image_select has. It adds the required,
 * section, block-before, block-after, divider and question-answer layouts and the text views for
 * required, section and the two blocks, twenty-three children in all under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which fetches each child by id in a fixed order.
 * bind stops at the first absent child and throws with its name, and only if all are present does
 * it construct the binding. The instance keeps only these final references and adds no behaviour
 * beyond getRoot.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * The views shared with ImageSelectBinding and ImageCaptureSingleBinding use the same ids and
 * field names here.
 */
public final class ImageSelectSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView selfiImage1;

  @NonNull
  public final ImageView selfiImage2;

  @NonNull
  public final ImageView selfiImage3;

  @NonNull
  public final ImageView selfiImage4;

  @NonNull
  public final LinearLayout requiredLayout;

  @NonNull
  public final LinearLayout blockAfterLayout;

  @NonNull
  public final LinearLayout blockBeforLayout;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final LinearLayout questionAnswerLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout supportingTextLayout;

  @NonNull
  public final RadioButton faceRating1;

  @NonNull
  public final RadioButton faceRating2;

  @NonNull
  public final RadioButton faceRating3;

  @NonNull
  public final RadioButton faceRating4;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView blockTextAfter;

  @NonNull
  public final TextView blockTextBefore;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView supportingText;

  /**
   * The parameter order must match the argument order in bind's constructor call; many parameters
   * share a type, so a swap would still compile but would put views in the wrong fields.
   */
  private ImageSelectSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView selfiImage1,
      @NonNull ImageView selfiImage2, @NonNull ImageView selfiImage3,
      @NonNull ImageView selfiImage4, @NonNull LinearLayout requiredLayout,
      @NonNull LinearLayout blockAfterLayout, @NonNull LinearLayout blockBeforLayout,
      @NonNull LinearLayout dividerLayout, @NonNull LinearLayout questionAnswerLayout,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout sectionLayout,
      @NonNull LinearLayout supportingTextLayout, @NonNull RadioButton faceRating1,
      @NonNull RadioButton faceRating2, @NonNull RadioButton faceRating3,
      @NonNull RadioButton faceRating4, @NonNull TextView questionText,
      @NonNull TextView blockTextAfter, @NonNull TextView blockTextBefore,
      @NonNull TextView requiredText, @NonNull TextView sectionText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.selfiImage1 = selfiImage1;
    this.selfiImage2 = selfiImage2;
    this.selfiImage3 = selfiImage3;
    this.selfiImage4 = selfiImage4;
    this.requiredLayout = requiredLayout;
    this.blockAfterLayout = blockAfterLayout;
    this.blockBeforLayout = blockBeforLayout;
    this.dividerLayout = dividerLayout;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionLayout = questionLayout;
    this.sectionLayout = sectionLayout;
    this.supportingTextLayout = supportingTextLayout;
    this.faceRating1 = faceRating1;
    this.faceRating2 = faceRating2;
    this.faceRating3 = faceRating3;
    this.faceRating4 = faceRating4;
    this.questionText = questionText;
    this.blockTextAfter = blockTextAfter;
    this.blockTextBefore = blockTextBefore;
    this.requiredText = requiredText;
    this.sectionText = sectionText;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind, the one view not among the public fields.
    return rootView;
  }

  @NonNull
  public static ImageSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, not parent; the
    // requested attach is done by addView below, and a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.image_select_single, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Because bind follows the attach, a layout missing a required id still leaves the root added
    // to parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ImageSelectSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding that lookup's id, and leaving
    // the block this way is the only path to the error code.
    missingId: {
      // The lookups run in the order of the constructor's parameters, which fixes which id is
      // reported when several are missing: with both img_selfi2 and tv_section absent, only
      // img_selfi2 is named.
      id = R.id.header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_selfi1;
      ImageView selfiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage1 == null) {
        break missingId;
      }

      id = R.id.img_selfi2;
      ImageView selfiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage2 == null) {
        break missingId;
      }

      id = R.id.img_selfi3;
      ImageView selfiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage3 == null) {
        break missingId;
      }

      id = R.id.img_selfi4;
      ImageView selfiImage4 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutRequired;
      LinearLayout requiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_after;
      LinearLayout blockAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAfterLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_befor;
      LinearLayout blockBeforLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockBeforLayout == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.llQueAns;
      LinearLayout questionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout supportingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportingTextLayout == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast to the variable's type, so an id that
      // sits on a different view class gives ClassCastException here rather than the missing-id
      // error.
      id = R.id.radioButtonFaceRating1;
      RadioButton faceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating1 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating2;
      RadioButton faceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating2 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating3;
      RadioButton faceRating3 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating3 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating4;
      RadioButton faceRating4 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating4 == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_block_text_after;
      TextView blockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (blockTextAfter == null) {
        break missingId;
      }

      id = R.id.tv_block_text_befor;
      TextView blockTextBefore = ViewBindings.findChildViewById(rootView, id);
      if (blockTextBefore == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView requiredText = ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView supportingText = ViewBindings.findChildViewById(rootView, id);
      if (supportingText == null) {
        break missingId;
      }

      // All lookups have passed here; the RelativeLayout cast is the last check, and a root of
      // another type throws ClassCastException.
      return new ImageSelectSingleBinding((RelativeLayout) rootView, headerLayout, selfiImage1,
          selfiImage2, selfiImage3, selfiImage4, requiredLayout, blockAfterLayout,
          blockBeforLayout, dividerLayout, questionAnswerLayout, questionLayout, sectionLayout,
          supportingTextLayout, faceRating1, faceRating2, faceRating3, faceRating4, questionText,
          blockTextAfter, blockTextBefore, requiredText, sectionText, supportingText);
    }
    // Built only after a break, so id names the first missing view, and getResourceName expands it
    // to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
