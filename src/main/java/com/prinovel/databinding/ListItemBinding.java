/*
 * Binds one nested layout and two text views from the list_item layout, whose root must be a
 * LinearLayout. inflate creates the tree, optionally adds it to a parent, and hands it to bind,
 * which returns only when all three IDs resolve.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView textViewServeyCreatedOn;

  @NonNull
  public final TextView textViewUnsent;

  /**
   * Private, so only bind builds instances, and it does so only after all three views are found.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUpdate,
      @NonNull TextView textViewServeyCreatedOn, @NonNull TextView textViewUnsent) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.textViewServeyCreatedOn = textViewServeyCreatedOn;
    this.textViewUnsent = textViewUnsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching here would make inflate return
    // the parent instead of the list item's root.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported.
      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.textViewServeyCreatedOn;
      TextView textViewServeyCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewServeyCreatedOn == null) {
        break missingId;
      }

      id = R.id.textViewUnsent;
      TextView textViewUnsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnsent == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, llUpdate, textViewServeyCreatedOn,
          textViewUnsent);
    }
    // For example, if ll_update and textViewUnsent are both absent, only the name of ll_update
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
