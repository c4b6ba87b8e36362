/*
 * Wraps an inflated date_picker_single layout, holding direct references to eighteen of its
 * descendant views plus its RelativeLayout root. Callers can use either inflate overload, both of
 * which end in bind, or call bind on a view they already hold. bind resolves every child by
 * resource id in a fixed order. It either builds the object with all references set or throws at
 * the first id it cannot find, so a constructed instance never holds a null view. All references
 * are final and set once in the private constructor.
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

public final class DatePickerSingleBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed RelativeLayout because bind casts
   * the incoming view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Bound from R.id.img_extraImage.
   */
  @NonNull
  public final ImageView extraImage;

  /**
   * Bound from R.id.linearLayout, so that id, not this field name, is what the layout file must
   * contain.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout requiredLayout;

  @NonNull
  public final LinearLayout blockAfterLayout;

  /**
   * Bound from R.id.ll_block_befor, spelled exactly as in the layout.
   */
  @NonNull
  public final LinearLayout blockBeforeLayout;

  @NonNull
  public final LinearLayout divider;

  /**
   * Bound from R.id.llQueAns.
   */
  @NonNull
  public final LinearLayout questionAnswerLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout supportingTextLayout;

  /**
   * Bound from R.id.setDate; it is declared as a TextView, so the view with that id in the layout
   * must be a TextView or subclass.
   */
  @NonNull
  public final TextView setDateView;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DatePickerSingleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView extraImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout requiredLayout, @NonNull LinearLayout blockAfterLayout,
      @NonNull LinearLayout blockBeforeLayout, @NonNull LinearLayout divider,
      @NonNull LinearLayout questionAnswerLayout, @NonNull LinearLayout questionLayout,
      @NonNull LinearLayout sectionLayout, @NonNull LinearLayout supportingTextLayout,
      @NonNull TextView setDateView, @NonNull TextView questionText,
      @NonNull TextView blockTextAfter, @NonNull TextView blockTextBefore,
      @NonNull TextView requiredText, @NonNull TextView sectionText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.header = header;
    this.extraImage = extraImage;
    this.contentLayout = contentLayout;
    this.requiredLayout = requiredLayout;
    this.blockAfterLayout = blockAfterLayout;
    this.blockBeforeLayout = blockBeforeLayout;
    this.divider = divider;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionLayout = questionLayout;
    this.sectionLayout = sectionLayout;
    this.supportingTextLayout = supportingTextLayout;
    this.setDateView = setDateView;
    this.questionText = questionText;
    this.blockTextAfter = blockTextAfter;
    this.blockTextBefore = blockTextBefore;
    this.requiredText = requiredText;
    this.sectionText = sectionText;
    this.supportingText = supportingText;
  }

  /**
   * Returns the view that was handed to bind; on the inflate paths that is the freshly inflated
   * layout root, never parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is attached nowhere; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DatePickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below, so the returned root is the
    // layout itself and not parent, while a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.date_picker_single, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; rootView must contain all eighteen ids and be a
   * RelativeLayout, otherwise this throws.
   */
  @NonNull
  public static DatePickerSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that failed.
    // For example, if R.id.header and R.id.img_extraImage resolve but R.id.linearLayout does not,
    // the block exits with id equal to R.id.linearLayout and the message names that resource.
    missingId: {
      id = R.id.header;
      // findChildViewById returns null when rootView has no child at any depth with this id, and
      // that null is the only failure checked.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      LinearLayout blockBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockBeforeLayout == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.setDate;
      TextView setDateView = ViewBindings.findChildViewById(rootView, id);
      if (setDateView == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast comes after them, so a root
      // that has every id but is not a RelativeLayout fails here with ClassCastException.
      return new DatePickerSingleBinding((RelativeLayout) rootView, header, extraImage,
          contentLayout, requiredLayout, blockAfterLayout, blockBeforeLayout, divider,
          questionAnswerLayout, questionLayout, sectionLayout, supportingTextLayout,
          setDateView, questionText, blockTextAfter, blockTextBefore, requiredText, sectionText,
          supportingText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller guarding against a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
