/*
 * Binds the submit_slider layout, a SeekBar and a question TextView under a LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind, which either
 * finds both views or throws, naming the first missing ID.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SubmitSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar scaleRating;

  @NonNull
  public final TextView textViewQuestion;

  private SubmitSliderBinding(@NonNull LinearLayout rootView, @NonNull SeekBar scaleRating,
      @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.scaleRating = scaleRating;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static SubmitSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitSliderBinding bind(@NonNull View rootView) {
    int id;
    // If scale_rating is missing, id stays R.id.scale_rating at the break and textViewQuestion is
    // never looked up.
    missingId: {
      id = R.id.scale_rating;
      SeekBar scaleRating = ViewBindings.findChildViewById(rootView, id);
      if (scaleRating == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SubmitSliderBinding((LinearLayout) rootView, scaleRating, textViewQuestion);
    }
    // Puts the missing view's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
