/*
 * Binds the boolean_multiple layout's RelativeLayout root and its seven required descendant views,
 * header through tvYes, to final fields. inflate creates the tree and hands the root to bind. bind
 * looks each id up in order and builds the binding only if all seven exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class BooleanMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSupportingText;

  @NonNull
  public final TextView tvYes;

  private BooleanMultipleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvNo,
      @NonNull TextView tvSupportingText, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.header = header;
    this.llQuetion = llQuetion;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvNo = tvNo;
    this.tvSupportingText = tvSupportingText;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooleanMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooleanMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams for the root. Attaching
    // waits for the attachToParent check, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.boolean_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooleanMultipleBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out here with id left at the missing view's id, which bypasses the
    // return.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // tv_yes is checked last, so it is reported as missing only when the six views before it all
      // exist.
      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new BooleanMultipleBinding((RelativeLayout) rootView, header, llQuetion,
          llSupportingText, textViewQuestion, tvNo, tvSupportingText, tvYes);
    }
    // For example, a layout without tv_no fails at the fifth lookup, and getResourceName yields a
    // name ending in id/tv_no for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
