/*
 * Holds typed references to the views of fragment_matrix_radio_single: a RelativeLayout root and
 * nineteen required children, mostly LinearLayout sections and TextViews plus one ImageView.
 * inflate turns the layout into views and hands the root to bind. bind looks up each child id in a
 * fixed order and builds the binding only if all nineteen are present. Every field is final and
 * set once in the private constructor, so after binding, callers reach views through the object
 * without further lookups.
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

public final class FragmentMatrixRadioSingleBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as RelativeLayout to match the cast in
   * bind.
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
   * llCheckbox is the one view this binding requires beyond what FragmentMatrixSingleBinding
   * requires. bind here fails on any layout without ll_checkbox.
   */
  @NonNull
  public final LinearLayout llCheckbox;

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
   * Private, so instances come only from bind after every view has been checked non-null. The
   * argument order must match the call in bind, because the twelve LinearLayout parameters share
   * one type and a swap would still compile.
   */
  private FragmentMatrixRadioSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefor,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuetion,
      @NonNull LinearLayout llRadiobox, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvBlockTextBefor,
      @NonNull TextView tvRequired, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayout = linearLayout;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefor = llBlockBefor;
    this.llCheckbox = llCheckbox;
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
  public static FragmentMatrixRadioSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixRadioSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for its layout params. attachToRoot stays false so the call
    // returns the RelativeLayout root, which bind requires, and not parent.
    View root = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixRadioSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, if header exists but img_extraImage does not, id holds
      // R.id.img_extraImage at the break, and the message ends with a name of the form
      // package:id/img_extraImage.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      // Typed as ImageView. A view with this id of another class throws ClassCastException at this
      // assignment instead of breaking out as missing.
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

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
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

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentMatrixRadioSingleBinding((RelativeLayout) rootView, header, imgExtraImage,
          linearLayout, linearLayoutRequired, llBlockAfter, llBlockBefor, llCheckbox, llDivider,
          llQueAns, llQuetion, llRadiobox, llSection, llSupportingText, textViewQuestion,
          tvBlockTextAfter, tvBlockTextBefor, tvRequired, tvSection, tvSupportingText);
    }
    // Runs only after a break, with id holding the first id that was not found. getResourceName
    // turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
