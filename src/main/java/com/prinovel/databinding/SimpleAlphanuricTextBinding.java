/*
 * Binds the views of the simple_alphanuric_text layout: a LinearLayout root with an EditText, a
 * required-marker container, and question, min/max and required text views. inflate builds the
 * tree from R.layout.simple_alphanuric_text, and bind collects the five children by id. bind
 * returns a binding only if all five exist, and otherwise throws naming the first missing id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SimpleAlphanuricTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvRequired;

  private SimpleAlphanuricTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout linearLayoutRequired, @NonNull TextView textViewQuestion,
      @NonNull TextView tvMinMax, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.editText = editText;
    this.linearLayoutRequired = linearLayoutRequired;
    this.textViewQuestion = textViewQuestion;
    this.tvMinMax = tvMinMax;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAlphanuricTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAlphanuricTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; adding it is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_alphanuric_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleAlphanuricTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order editText, linearLayoutRequired, textViewQuestion, tvMinMax,
    // tv_required. If tvMinMax is absent, the break leaves id at R.id.tvMinMax, the message names
    // it, and tv_required is never searched.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.linearLayoutRequired;
      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRequired == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tvMinMax;
      TextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new SimpleAlphanuricTextBinding((LinearLayout) rootView, editText,
          linearLayoutRequired, textViewQuestion, tvMinMax, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
