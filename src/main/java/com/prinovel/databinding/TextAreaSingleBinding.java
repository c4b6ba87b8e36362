/*
 * Wraps the text_area_single layout. It binds the same eight ids as TextAreaBinding plus nine
 * more: the required marker, the before and after blocks, the divider and the section views.
 * inflate always inflates detached, optionally adds the root to the given parent, and hands it to
 * bind. bind checks all seventeen ids in a fixed order before it builds the binding. The first id
 * it cannot find is reported by resource name in a NullPointerException. The root must be a
 * RelativeLayout.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every field is final and set only by the private constructor, which bind calls after each lookup
 * has returned a view, so none of the seventeen references is null.
 */
public final class TextAreaSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  /**
   * The field names here differ from their ids: llBlockBefore is bound to R.id.ll_block_befor and
   * tvBlockTextBefore to R.id.tv_block_text_befor. A search for the field name will not find the
   * id in the layout.
   */
  @NonNull
  public final LinearLayout llBlockBefore;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final LinearLayout rlInputtypeQuetion;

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
   * The parameters come in the same order as the fields, and many share a type (nine
   * LinearLayouts, six TextViews). A swapped argument still compiles but binds the wrong view.
   */
  private TextAreaSingleBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefore, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull LinearLayout rlInputtypeQuetion,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefore, @NonNull TextView tvRequired, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.editText = editText;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefore = llBlockBefore;
    this.llDivider = llDivider;
    this.llQuetion = llQuetion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.rlInputtypeQuetion = rlInputtypeQuetion;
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

  @NonNull
  public static TextAreaSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not converted into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAreaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when it is going to be attached, so bind always receives
    // the layout root. If attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.text_area_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAreaSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block to the throw below, with id left on the
    // failing constant. If editText through ll_divider are found but ll_quetion is missing, the
    // message names ll_quetion and no later ids are checked.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      ImageView imgExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExtraImage == null) {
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

      // The id spelling ends in befor, unlike the field; the lookup must use the id as declared in
      // the layout.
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

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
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

      id = R.id.rl_inputtype_quetion;
      LinearLayout rlInputtypeQuetion = ViewBindings.findChildViewById(rootView, id);
      if (rlInputtypeQuetion == null) {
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

      // This is the same spelling as ll_block_befor, and it maps to tvBlockTextBefore.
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

      // The argument order must match the constructor's parameter order exactly, because the
      // compiler cannot catch two LinearLayouts or two TextViews that are swapped. The cast to
      // RelativeLayout happens only after all seventeen lookups succeed.
      return new TextAreaSingleBinding((RelativeLayout) rootView, editText, header, imgExtraImage,
          linearLayoutRequired, llBlockAfter, llBlockBefore, llDivider, llQuetion, llSection,
          llSupportingText, rlInputtypeQuetion, textViewQuestion, tvBlockTextAfter,
          tvBlockTextBefore, tvRequired, tvSection, tvSupportingText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
