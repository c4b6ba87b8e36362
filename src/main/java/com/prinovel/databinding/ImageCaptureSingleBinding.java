/*
 * Binds the views of the image_capture_single layout so callers get typed references instead of
 * repeated findViewById calls. Either inflate overload creates the view tree and passes it to
 * bind. bind can also be called directly on a tree inflated elsewhere, and it looks up seventeen
 * child views by id in a fixed order, failing on the first one it cannot find. The resulting
 * object holds only final references that are set once and keeps no other state, so it belongs to
 * the one tree it was built from.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and every public
 * field is non-null after construction because bind rejects any null lookup before calling the
 * constructor.
 */
public final class ImageCaptureSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView setPicImage;

  @NonNull
  public final ImageView takeSelfiImage;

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
   * Only bind calls this, after every argument has been found non-null, so the constructor
   * performs no checks of its own.
   */
  private ImageCaptureSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView setPicImage,
      @NonNull ImageView takeSelfiImage, @NonNull LinearLayout requiredLayout,
      @NonNull LinearLayout blockAfterLayout, @NonNull LinearLayout blockBeforLayout,
      @NonNull LinearLayout dividerLayout, @NonNull LinearLayout questionAnswerLayout,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout sectionLayout,
      @NonNull LinearLayout supportingTextLayout, @NonNull TextView questionText,
      @NonNull TextView blockTextAfter, @NonNull TextView blockTextBefore,
      @NonNull TextView requiredText, @NonNull TextView sectionText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.setPicImage = setPicImage;
    this.takeSelfiImage = takeSelfiImage;
    this.requiredLayout = requiredLayout;
    this.blockAfterLayout = blockAfterLayout;
    this.blockBeforLayout = blockBeforLayout;
    this.dividerLayout = dividerLayout;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionLayout = questionLayout;
    this.sectionLayout = sectionLayout;
    this.supportingTextLayout = supportingTextLayout;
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ImageCaptureSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ImageCaptureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so that the parent only supplies layout
    // params for the root and inflate returns the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.image_capture_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Example: if the tree has header but no img_setPic, the first check passes, id is left at
   * R.id.img_setPic, the break skips the constructor, and the message reads "Missing required view
   * with ID: " followed by that id's full resource name.
   */
  @NonNull
  public static ImageCaptureSingleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the error path while id still holds the
    // failing id; the label shares its name with the String declared below, which Java allows
    // because labels and variables use separate namespaces.
    missingId: {
      // id is assigned before each lookup so that at the moment of a break it names the view that
      // was being searched for.
      id = R.id.header;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_setPic;
      ImageView setPicImage = ViewBindings.findChildViewById(rootView, id);
      if (setPicImage == null) {
        break missingId;
      }

      id = R.id.img_take_selfi;
      ImageView takeSelfiImage = ViewBindings.findChildViewById(rootView, id);
      if (takeSelfiImage == null) {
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

      // The cast comes only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException, and only when no id is missing.
      return new ImageCaptureSingleBinding((RelativeLayout) rootView, headerLayout, setPicImage,
          takeSelfiImage, requiredLayout, blockAfterLayout, blockBeforLayout, dividerLayout,
          questionAnswerLayout, questionLayout, sectionLayout, supportingTextLayout, questionText,
          blockTextAfter, blockTextBefore, requiredText, sectionText, supportingText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
