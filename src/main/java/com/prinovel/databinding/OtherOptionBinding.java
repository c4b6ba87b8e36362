/*
 * Binds the other_option layout to an object that holds its LinearLayout root and three children:
 * an EditText, a RadioButton and a TextView. Both inflate methods create the view tree and hand it
 * to bind. bind looks up the children in that order and throws, naming the first id it could not
 * find.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class OtherOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextOther;

  @NonNull
  public final RadioButton radioButtonOther;

  @NonNull
  public final TextView textViewOther;

  private OtherOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextOther,
      @NonNull RadioButton radioButtonOther, @NonNull TextView textViewOther) {
    this.rootView = rootView;
    this.editTextOther = editTextOther;
    this.radioButtonOther = radioButtonOther;
    this.textViewOther = textViewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached anywhere, and because the parent is null it gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. addView attaches the view
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherOptionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the three lookups breaks to the throw, so a partially bound instance is
    // never returned.
    missingId: {
      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      RadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.textViewOther;
      TextView textViewOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewOther == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new OtherOptionBinding((LinearLayout) rootView, editTextOther, radioButtonOther,
          textViewOther);
    }
    // If radioButtonOther is not found, id is R.id.radioButtonOther and the message names that
    // entry. editTextOther, already found, is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
