/*
 * Binds the date-picker layout to typed fields: a RelativeLayout with a header, question and
 * supporting-text sections, an extra image and a set-date text. bind treats every view but one as
 * required; the view with id linearLayout is looked up without a check and may be null. inflate
 * builds the tree from R.layout.date_picker and passes it to bind, so both entry points share that
 * behaviour.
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

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here header is a LinearLayout, so a layout that uses the id header for another widget class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView extraImage;

  /**
   * Nullable because bind accepts its absence; callers must check it before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout supportingTextLayout;

  @NonNull
  public final TextView setDateText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView supportingText;

  /**
   * Passes linearLayout through unchanged, null included; the other arguments are non-null because
   * of the checks in bind.
   */
  private DatePickerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView extraImage, @Nullable LinearLayout linearLayout,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout supportingTextLayout,
      @NonNull TextView setDateText, @NonNull TextView questionText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.header = header;
    this.extraImage = extraImage;
    this.linearLayout = linearLayout;
    this.questionLayout = questionLayout;
    this.supportingTextLayout = supportingTextLayout;
    this.setDateText = setDateText;
    this.questionText = questionText;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      // No id assignment and no break here. A missing view yields null instead of an exception,
      // and id keeps its previous value, which does no harm because the next lookup reassigns it
      // before any break.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // Example: if header and img_extraImage resolve but both linearLayout and ll_quetion are
      // absent, the block exits here with id = R.id.ll_quetion, so only ll_quetion is reported.
      id = R.id.ll_quetion;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout supportingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportingTextLayout == null) {
        break missingId;
      }

      id = R.id.setDate;
      TextView setDateText = ViewBindings.findChildViewById(rootView, id);
      if (setDateText == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView supportingText = ViewBindings.findChildViewById(rootView, id);
      if (supportingText == null) {
        break missingId;
      }

      // Only the RelativeLayout cast of the root can still fail at this point.
      return new DatePickerBinding((RelativeLayout) rootView, header, extraImage, linearLayout,
          questionLayout, supportingTextLayout, setDateText, questionText, supportingText);
    }
    // Converts the id left by the break into its resource name for the message; the optional
    // linearLayout can never be the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
