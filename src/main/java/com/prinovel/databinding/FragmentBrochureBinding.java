/*
 * Binds the fragment_brochure layout. inflate produces a RelativeLayout tree, and bind resolves
 * seven children by id (four LinearLayouts, an ImageView and two TextViews) before building the
 * binding. bind checks the children in a fixed order and throws on the first one missing, so a
 * returned binding always has all seven fields set. This layout has an ll_bottom container and
 * lacks the section, required, block, divider and result views that fragment_brochre_single
 * carries.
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
 * Holds the seven child views plus the root; each field is final and is set only by the private
 * constructor called from bind.
 */
public final class FragmentBrochureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  private FragmentBrochureBinding(@NonNull RelativeLayout root, @NonNull LinearLayout header,
      @NonNull ImageView imgPdf, @NonNull LinearLayout llBottom, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvSupportingText) {
    this.root = root;
    this.header = header;
    this.imgPdf = imgPdf;
    this.llBottom = llBottom;
    this.llQuestion = llQuestion;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding the view is
    // done by the addView below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrochureBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The field llQuestion is bound from the id ll_quetion, the same id the two single layouts
      // use for their llQuestion.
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

      // All seven lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentBrochureBinding((RelativeLayout) rootView, header, imgPdf, llBottom,
          llQuestion, llSupportingText, textViewQuestion, tvSupportingText);
    }
    // If header and img_pdf are found but ll_bottom is not, id holds R.id.ll_bottom here and the
    // four later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
