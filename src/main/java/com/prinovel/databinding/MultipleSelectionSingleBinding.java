/*
 * Inflates or wraps the multiple_selection_single layout and exposes its RelativeLayout root plus
 * eighteen descendants found by id as final fields, so callers reach each view without repeating
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind resolves every listed child in a fixed order before any instance exists. A
 * layout lacking any listed id makes bind throw a NullPointerException naming that id, so no field
 * is ever null on a built binding.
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

public final class MultipleSelectionSingleBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same cast view here and, through a local, to the
   * public root field, so both hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the top-level RelativeLayout; it is the bound view itself, not a child looked
   * up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText editTextOther;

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
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private so instances come only from bind after every view has passed its null check; arguments
   * are positional, so their order must match the call in bind exactly or fields of the same type
   * get swapped silently.
   */
  private MultipleSelectionSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull EditText editTextOther,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefor,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llQueAns,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvBlockTextBefor,
      @NonNull TextView tvRequired, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.root = root;
    this.editTextOther = editTextOther;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayout = linearLayout;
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
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view the binding was built on, whether or not an inflate overload added it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static MultipleSelectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.multiple_selection_single, parent, false);
    // attachToParent true needs a non-null parent, because parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if bind throws for a missing id the half-used view is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static MultipleSelectionSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookup order decides which id the message names: if both header and tv_section were absent,
    // id would hold header's id when the block ends, because header is checked first.
    missingId: {
      id = R.id.editTextOther;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // its result is assigned to the declared type, so a different view class under this id fails
      // with ClassCastException instead.
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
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

      // The root is obtained by casting, not by id lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, but only if none of the twelve earlier lookups has already
      // ended the block.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // Reached only when all eighteen lookups found a view; rootView is cast again, giving the
      // same object that root already holds.
      return new MultipleSelectionSingleBinding((RelativeLayout) rootView, root, editTextOther,
          header, imgExtraImage, linearLayout, linearLayoutRequired, llBlockAfter, llBlockBefor,
          llDivider, llQueAns, llQuetion, llSection, llSupportingText, textViewQuestion,
          tvBlockTextAfter, tvBlockTextBefor, tvRequired, tvSection, tvSupportingText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers can rely on every field of a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
