/*
 * Binds the fragment_bar_code_scanner_single layout, whose RelativeLayout root holds seventeen
 * required children: nine LinearLayouts, one ImageView and seven TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up all seventeen children in a fixed order and
 * calls the private constructor only after the last lookup succeeds, so every public field is
 * non-null once a binding exists. If any child is absent, bind throws instead of returning, and
 * the message names only the first missing id.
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
 * Same fields and lookup order as FragmentBrochreSingleBinding, except that the ImageView here is
 * imgBarcode, bound from img_barcode, not imgPdf.
 */
public final class FragmentBarCodeScannerSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefore;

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
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvBlockTextBefore;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvScannerResult;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null
   * before it is stored.
   */
  private FragmentBarCodeScannerSingleBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout header, @NonNull ImageView imgBarcode,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefore, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefore, @NonNull TextView tvRequired,
      @NonNull TextView tvScannerResult, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.root = root;
    this.header = header;
    this.imgBarcode = imgBarcode;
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
    this.tvScannerResult = tvScannerResult;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBarCodeScannerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeScannerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; attaching is left to the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeScannerSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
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

      // The field llBlockBefore is bound from the id ll_block_befor. The Java name and the id
      // differ, so search for the id when matching this field to the layout XML.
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

      // The field llQuestion is bound from the id ll_quetion, another place where the field name
      // differs from the id.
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

      // This layout uses the id tvScannerResult, while fragment_bar_code_scanner uses
      // tv_scanner_result for a field with the same Java name.
      id = R.id.tvScannerResult;
      TextView tvScannerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerResult == null) {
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

      // Reached only after all seventeen lookups succeed. The cast needs the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentBarCodeScannerSingleBinding((RelativeLayout) rootView, header, imgBarcode,
          linearLayoutRequired, llBlockAfter, llBlockBefore, llDivider, llQueAns, llQuestion,
          llSection, llSupportingText, textViewQuestion, tvBlockTextAfter, tvBlockTextBefore,
          tvRequired, tvScannerResult, tvSection, tvSupportingText);
    }
    // id still holds the id from the lookup that failed. For example, if header and img_barcode
    // are found but linearLayoutRequired is not, the message names linearLayoutRequired and the
    // fourteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
