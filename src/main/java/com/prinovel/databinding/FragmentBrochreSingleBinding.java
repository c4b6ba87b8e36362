/*
 * Binds the fragment_brochre_single layout: a RelativeLayout root with nine LinearLayouts, an
 * ImageView and seven TextViews, all required. inflate creates the tree and hands it to bind. bind
 * walks the seventeen ids in a fixed order, stops at the first one it cannot find, and builds the
 * binding only when none are missing. The result's public fields are final and non-null for as
 * long as the binding is used.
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
 * Same fields, ids and lookup order as FragmentBarCodeScannerSingleBinding, except that the
 * ImageView is imgPdf, bound from img_pdf.
 */
public final class FragmentBrochreSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgPdf;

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
   * Only bind calls this constructor, and only after each of the seventeen views has been found,
   * which is what the NonNull marks on the fields rely on.
   */
  private FragmentBrochreSingleBinding(@NonNull RelativeLayout root, @NonNull LinearLayout header,
      @NonNull ImageView imgPdf, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefore,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llQueAns,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvBlockTextBefore,
      @NonNull TextView tvRequired, @NonNull TextView tvScannerResult, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.root = root;
    this.header = header;
    this.imgPdf = imgPdf;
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
  public static FragmentBrochreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrochreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself, not the parent. The
    // addView below then attaches it once, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrochreSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      ImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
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

      // The field llBlockBefore comes from the id ll_block_befor, and the two names differ.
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

      // The field llQuestion comes from the id ll_quetion; search for the id, not the field name,
      // when editing the layout.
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

      // The id is tvScannerResult here, not tv_scanner_result as in fragment_bar_code_scanner.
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

      // Reached only when no lookup broke out. The cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      return new FragmentBrochreSingleBinding((RelativeLayout) rootView, header, imgPdf,
          linearLayoutRequired, llBlockAfter, llBlockBefore, llDivider, llQueAns, llQuestion,
          llSection, llSupportingText, textViewQuestion, tvBlockTextAfter, tvBlockTextBefore,
          tvRequired, tvScannerResult, tvSection, tvSupportingText);
    }
    // Because each lookup assigns id before it searches, id names the failing view. For example,
    // if only tv_supporting_text is missing, all sixteen earlier views were found and the message
    // names tv_supporting_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
