/*
 * Ties the number_rating_five layout, whose root is a LinearLayout, to one object that holds that
 * root and five TextViews found by id. Both inflate methods end in bind, and bind can also be
 * called directly on a view that has already been inflated. The constructor is private, so every
 * instance comes from a bind call in which all five lookups succeeded.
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

public final class NumberRatingFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber15;

  @NonNull
  public final TextView tvNumber25;

  @NonNull
  public final TextView tvNumber35;

  @NonNull
  public final TextView tvNumber45;

  @NonNull
  public final TextView tvNumber55;

  private NumberRatingFiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber15,
      @NonNull TextView tvNumber25, @NonNull TextView tvNumber35, @NonNull TextView tvNumber45,
      @NonNull TextView tvNumber55) {
    this.rootView = rootView;
    this.tvNumber15 = tvNumber15;
    this.tvNumber25 = tvNumber25;
    this.tvNumber35 = tvNumber35;
    this.tvNumber45 = tvNumber45;
    this.tvNumber55 = tvNumber55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberRatingFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberRatingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params here and addView
    // below does the attaching. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.number_rating_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberRatingFiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    // Every break jumps past the return to the throw below. The lookups run in a fixed order, so
    // only the first absent view is ever reported.
    missingId: {
      id = R.id.tv_number15;
      TextView tvNumber15 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber15 == null) {
        break missingId;
      }

      id = R.id.tv_number25;
      TextView tvNumber25 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber25 == null) {
        break missingId;
      }

      id = R.id.tv_number35;
      TextView tvNumber35 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber35 == null) {
        break missingId;
      }

      id = R.id.tv_number45;
      TextView tvNumber45 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber45 == null) {
        break missingId;
      }

      id = R.id.tv_number55;
      TextView tvNumber55 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber55 == null) {
        break missingId;
      }

      return new NumberRatingFiveBinding((LinearLayout) rootView, tvNumber15, tvNumber25,
          tvNumber35, tvNumber45, tvNumber55);
    }
    // If tv_number35 is absent, for example, id still holds R.id.tv_number35 and the message names
    // that entry in package:type/entry form. The two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
