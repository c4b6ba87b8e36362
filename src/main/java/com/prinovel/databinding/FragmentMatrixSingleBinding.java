/*
 * Holds typed references to the views of fragment_matrix_single: a RelativeLayout root and
 * eighteen required children. It matches FragmentMatrixRadioSingleBinding field for field, except
 * that it has no llCheckbox and never looks up ll_checkbox; its lookup order in bind is that same
 * list with the one entry removed. inflate produces the view tree, and bind checks every child
 * before the private constructor stores them in final fields.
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

public final class FragmentMatrixSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefor;

  /**
   * Here llDivider directly follows llBlockBefor, with no llCheckbox between them. The constructor
   * parameters and the call in bind keep this same order.
   */
  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQueAns;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llRadiobox;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvBlockTextBefor;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private, so instances come only from bind. The eleven LinearLayout parameters share one type,
   * so swapping two in the call would still compile but would put views into the wrong fields.
   */
  private FragmentMatrixSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefor,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llQueAns,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llRadiobox,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefor, @NonNull TextView tvRequired,
      @NonNull TextView tvSection, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayout = linearLayout;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefor = llBlockBefor;
    this.llDivider = llDivider;
    this.llQueAns = llQueAns;
    this.llQuetion = llQuetion;
    this.llRadiobox = llRadiobox;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvBlockTextBefor = tvBlockTextBefor;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. With true it would return parent,
    // and the RelativeLayout cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so whichever check fails first leaves exactly
      // that id for the error. For example, if every view exists except tv_section, id is
      // R.id.tv_section when control breaks out, and tv_supporting_text is never examined.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of being reported as missing.
      ImageView imgExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExtraImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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
      LinearLayout llBlockBefor = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBefor == null) {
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
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
        break missingId;
      }

      id = R.id.ll_radiobox;
      LinearLayout llRadiobox = ViewBindings.findChildViewById(rootView, id);
      if (llRadiobox == null) {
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
      TextView tvBlockTextBefor = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextBefor == null) {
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

      // Reached only when none of the eighteen lookups returned null.
      return new FragmentMatrixSingleBinding((RelativeLayout) rootView, header, imgExtraImage,
          linearLayout, linearLayoutRequired, llBlockAfter, llBlockBefor, llDivider, llQueAns,
          llQuetion, llRadiobox, llSection, llSupportingText, textViewQuestion, tvBlockTextAfter,
          tvBlockTextBefor, tvRequired, tvSection, tvSupportingText);
    }
    // id is assigned before every break, so here it holds the failed id. The resource name makes
    // the message read as a layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
