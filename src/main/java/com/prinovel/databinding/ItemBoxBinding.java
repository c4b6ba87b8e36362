/*
 * Binds the item_box layout, whose LinearLayout root also serves as boxLayout, together with one
 * linear layout and two text views found by id beneath it. Either inflate overload leads to bind,
 * which throws an exception naming the first missing id.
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

public final class ItemBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final LinearLayout requiredLayout;

  @NonNull
  public final TextView miniMaxText;

  @NonNull
  public final TextView requiredText;

  private ItemBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxLayout,
      @NonNull LinearLayout requiredLayout, @NonNull TextView miniMaxText,
      @NonNull TextView requiredText) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.requiredLayout = requiredLayout;
    this.miniMaxText = miniMaxText;
    this.requiredText = requiredText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, parent only gives layout params; the attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once; boxLayout and getRoot() return the same object.
      LinearLayout boxLayout = (LinearLayout) rootView;
      // Example: with ll_required present but tv_mini_max absent, the second lookup breaks out
      // with id at R.id.tv_mini_max, and that name ends the exception message.
      id = R.id.ll_required;
      LinearLayout requiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredLayout == null) {
        break missingId;
      }

      id = R.id.tv_mini_max;
      TextView miniMaxText = ViewBindings.findChildViewById(rootView, id);
      if (miniMaxText == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView requiredText = ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views, so every field is non-null.
      return new ItemBoxBinding((LinearLayout) rootView, boxLayout, requiredLayout, miniMaxText,
          requiredText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
