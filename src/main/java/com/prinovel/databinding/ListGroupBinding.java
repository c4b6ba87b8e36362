/*
 * Binds the two text views of the list_group layout under its LinearLayout root. inflate creates
 * that tree, and bind looks both views up by ID, throwing if either is absent.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView textViewSurveyTitle;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView start,
      @NonNull TextView textViewSurveyTitle) {
    this.rootView = rootView;
    this.start = start;
    this.textViewSurveyTitle = textViewSurveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; the caller is responsible for adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root view, not the parent, is returned for binding; attachToParent
    // is applied separately below.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textViewSurveyTitle;
      TextView textViewSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyTitle == null) {
        break missingId;
      }

      // Both text views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ListGroupBinding((LinearLayout) rootView, start, textViewSurveyTitle);
    }
    // id is start if the first lookup failed, or textViewSurveyTitle if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
