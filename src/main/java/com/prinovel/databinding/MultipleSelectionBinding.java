/*
 * Binds the multiple_selection layout, whose root is a RelativeLayout holding an edit field, an
 * image, four nested layouts and two text views. inflate builds the tree, and bind resolves each
 * child by ID in declaration order, stopping at the first absent one with a NullPointerException
 * that names it. The root can be reached both from getRoot() and from the rootLayout field, which
 * refer to the same object.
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

public final class MultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSupportingText;

  /**
   * Holds the same RelativeLayout as rootView, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  private MultipleSelectionBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOther,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSupportingText, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textViewQuestion, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayout = linearLayout;
    this.llQuestion = llQuestion;
    this.llSupportingText = llSupportingText;
    this.rootLayout = rootLayout;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout typed as such, so callers can use its layout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static MultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the multiple_selection root is what bind receives; attaching to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The field etOther is filled from the view with ID editTextOther, so renaming that ID in
      // the layout must be matched here.
      id = R.id.editTextOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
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

      // The field llQuestion is filled from the view with ID ll_quetion.
      id = R.id.ll_quetion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById only searches
      // descendants. This throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is passed twice, once as rootView and once as
      // rootLayout.
      return new MultipleSelectionBinding((RelativeLayout) rootView, etOther, header, imgExtraImage,
          linearLayout, llQuestion, llSupportingText, rootLayout, textViewQuestion,
          tvSupportingText);
    }
    // id names the first view not found; for example, if header is absent, later IDs are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
