/*
 * Binds the ocr_layout layout to an object that holds its RelativeLayout root and nineteen child
 * views: LinearLayout containers, an ImageView, a Button, an EditText and several TextViews.
 * inflate creates the view tree and passes it to bind. bind looks up each required child in a
 * fixed order and either builds the instance or throws, naming the first id it could not find.
 * Several public field names are not spelled the same as the layout ids they are read from, so a
 * search for a field name will not always find its id in the layout or in R.id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class OcrLayoutBinding implements ViewBinding {
  /**
   * Unlike the other views this root is private and reached only through getRoot. It is a
   * RelativeLayout, so getRoot narrows the ViewBinding return type to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgTakeSelfie;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQueAns;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final Button readTextButton;

  @NonNull
  public final EditText textValue;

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

  private OcrLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView imgTakeSelfie, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSupportingText,
      @NonNull Button readTextButton, @NonNull EditText textValue,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefore, @NonNull TextView tvRequired,
      @NonNull TextView tvSection, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.imgTakeSelfie = imgTakeSelfie;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefore = llBlockBefore;
    this.llBottom = llBottom;
    this.llDivider = llDivider;
    this.llQueAns = llQueAns;
    this.llQuestion = llQuestion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.readTextButton = readTextButton;
    this.textValue = textValue;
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
  public static OcrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, because attachToRoot is false.
    // addView attaches the view afterwards, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ocr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a break leaves the block, this value is the one passed
    // to getResourceName.
    int id;
    // All nineteen lookups must succeed before the return is reached. Any null breaks straight to
    // the throw, and the views found before it are discarded.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The field imgTakeSelfie is filled from R.id.img_take_selfi. Renaming either side means
      // changing the layout id and this reference together.
      id = R.id.img_take_selfi;
      ImageView imgTakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeSelfie == null) {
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

      // The field llBlockBefore is read from R.id.ll_block_befor. Its id spelling differs from the
      // field name, as it does for tvBlockTextBefore further down.
      id = R.id.ll_block_befor;
      LinearLayout llBlockBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBefore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // The field llQuestion comes from R.id.ll_quetion. The layout must keep that exact id or
      // this lookup returns null and bind throws.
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

      // The field readTextButton is read from R.id.read_text, so the field name and the id do not
      // match.
      id = R.id.read_text;
      Button readTextButton = ViewBindings.findChildViewById(rootView, id);
      if (readTextButton == null) {
        break missingId;
      }

      id = R.id.text_value;
      EditText textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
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

      // tvBlockTextBefore is read from R.id.tv_block_text_befor, which parallels llBlockBefore
      // above.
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

      // The cast requires the layout root to be a RelativeLayout. A different root type throws
      // ClassCastException at this point, after every child lookup has already succeeded.
      return new OcrLayoutBinding((RelativeLayout) rootView, header, imgTakeSelfie,
          linearLayoutRequired, llBlockAfter, llBlockBefore, llBottom, llDivider, llQueAns,
          llQuestion, llSection, llSupportingText, readTextButton, textValue, textViewQuestion,
          tvBlockTextAfter, tvBlockTextBefore, tvRequired, tvSection, tvSupportingText);
    }
    // Suppose ll_divider is missing while the first six lookups succeed. id is then
    // R.id.ll_divider, and the NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
