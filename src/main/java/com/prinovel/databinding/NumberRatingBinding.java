/*
 * Inflates or wraps the number_rating layout and holds its LinearLayout root together with eleven
 * TextViews, tvNumber0 through tvNumber10, each found by id. Both inflate overloads end in bind,
 * which looks up every view in a fixed order and then calls the private constructor. A missing id
 * makes bind throw a NullPointerException naming the first absent one. No field of a returned
 * instance is null.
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

public final class NumberRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  /**
   * Declared between tvNumber1 and tvNumber2 because members are listed in string order of their
   * names, not numeric order; the constructor and bind follow the same order.
   */
  @NonNull
  public final TextView tvNumber10;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  /**
   * All eleven parameters share one type, so a positional mistake between this signature and the
   * call in bind would swap views with no compile error; the order here is 0, 1, 10, 2 through 9.
   */
  private NumberRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber0,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber10, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvNumber4, @NonNull TextView tvNumber5,
      @NonNull TextView tvNumber6, @NonNull TextView tvNumber7, @NonNull TextView tvNumber8,
      @NonNull TextView tvNumber9) {
    this.rootView = rootView;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber10 = tvNumber10;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and returns the layout root; parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.number_rating, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; bind runs after this add, so a missing
      // id still leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The lookup order fixes which id is reported: if tv_number10 and tv_number3 were both absent,
    // the break fires at tv_number10, since it is checked third, before tv_number3.
    missingId: {
      id = R.id.tv_number0;
      // Returns null when no view under rootView has this id; a non-TextView carrying it fails
      // with ClassCastException on assignment.
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      // Looked up third, matching the name order used by the fields and constructor.
      id = R.id.tv_number10;
      TextView tvNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber10 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number8;
      TextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tv_number9;
      TextView tvNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber9 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; casting throws ClassCastException if the
      // root is not a LinearLayout.
      return new NumberRatingBinding((LinearLayout) rootView, tvNumber0, tvNumber1, tvNumber10,
          tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9);
    }
    // id holds the value set just before the failing lookup, rendered by getResourceName as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
