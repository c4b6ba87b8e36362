/*
 * Binds the boolean_single layout's RelativeLayout root and its 17 required descendants, header
 * through tvYes, to final public fields. Control runs from inflate to bind to the private
 * constructor. bind looks the ids up one by one in field order and calls the constructor only when
 * every lookup returned a view. The first missing id ends binding with a NullPointerException that
 * names that id, so no caller ever sees a binding with a null field.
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

/**
 * The private constructor leaves bind as the sole way to create an instance, and each instance
 * refers to the views of one tree.
 */
public final class BooleanSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefor;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQueAns;

  @NonNull
  public final LinearLayout llQuetion;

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
  public final TextView tvNo;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  @NonNull
  public final TextView tvYes;

  /**
   * Assigns without checks, since bind guarantees all 17 views are non-null before calling it.
   */
  private BooleanSingleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefor, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuetion,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefor, @NonNull TextView tvNo, @NonNull TextView tvRequired,
      @NonNull TextView tvSection, @NonNull TextView tvSupportingText, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.header = header;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefor = llBlockBefor;
    this.llDivider = llDivider;
    this.llQueAns = llQueAns;
    this.llQuetion = llQuetion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvBlockTextBefor = tvBlockTextBefor;
    this.tvNo = tvNo;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed from View to RelativeLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static BooleanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root comes back detached, and the root
    // element's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooleanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields LayoutParams fitted to parent while
    // leaving the view unattached until the step below.
    View root = inflater.inflate(R.layout.boolean_single, parent, false);
    // A true value with a null parent fails at parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any of the 17 ids fails inside inflate.
    return bind(root);
  }

  @NonNull
  public static BooleanSingleBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block on a failed lookup skips the return and reaches the error
    // code with id naming the failed view.
    missingId: {
      id = R.id.header;
      // If a view with this id exists but is not a LinearLayout, the typed assignment throws
      // ClassCastException rather than reporting a missing view.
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

      // For example, with tv_no absent but all 12 earlier views present, this lookup breaks out
      // and the four later ids are never checked.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast occurs only after all 17 lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new BooleanSingleBinding((RelativeLayout) rootView, header, linearLayoutRequired,
          llBlockAfter, llBlockBefor, llDivider, llQueAns, llQuetion, llSection, llSupportingText,
          textViewQuestion, tvBlockTextAfter, tvBlockTextBefor, tvNo, tvRequired, tvSection,
          tvSupportingText, tvYes);
    }
    // getResourceName maps the numeric id to a package:id/entry name, so the message reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
