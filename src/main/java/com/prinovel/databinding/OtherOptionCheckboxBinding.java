/*
 * Binds the other_option_checkbox layout to an object that holds its LinearLayout root, a
 * CheckBox, and a nested LinearLayout found by id. inflate runs bind on the new view. bind checks
 * the two children in order and throws on the first one that is absent.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class OtherOptionCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxOther;

  @NonNull
  public final LinearLayout linearLayoutOther;

  private OtherOptionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxOther, @NonNull LinearLayout linearLayoutOther) {
    this.rootView = rootView;
    this.checkBoxOther = checkBoxOther;
    this.linearLayoutOther = linearLayoutOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params, and a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.other_option_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherOptionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Only when both lookups succeed is the return reached. A null from either one breaks to the
    // throw below.
    missingId: {
      id = R.id.checkBoxOther;
      CheckBox checkBoxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOther == null) {
        break missingId;
      }

      id = R.id.linearLayoutOther;
      LinearLayout linearLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOther == null) {
        break missingId;
      }

      return new OtherOptionCheckboxBinding((LinearLayout) rootView, checkBoxOther,
          linearLayoutOther);
    }
    // id still holds whichever of R.id.checkBoxOther or R.id.linearLayoutOther failed, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
