/*
 * Gives typed access to the two required children of the fragment_responses layout, a TextView and
 * a RecyclerView, so callers never look them up by id themselves. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child in a fixed order and either
 * builds the binding or throws for the first child it cannot find.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class FragmentResponsesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUnsentMessage;

  @NonNull
  public final RecyclerView unsentresponseList;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentResponsesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUnsentMessage, @NonNull RecyclerView unsentresponseList) {
    this.rootView = rootView;
    this.tvUnsentMessage = tvUnsentMessage;
    this.unsentresponseList = unsentresponseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, the inflater returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_responses, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponsesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_unsent_message;
      TextView tvUnsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsentMessage == null) {
        break missingId;
      }

      id = R.id.unsentresponse_list;
      RecyclerView unsentresponseList = ViewBindings.findChildViewById(rootView, id);
      if (unsentresponseList == null) {
        break missingId;
      }

      // The root view passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentResponsesBinding((RelativeLayout) rootView, tvUnsentMessage,
          unsentresponseList);
    }
    // id holds the lookup that failed. For example, if tv_unsent_message is absent, the list
    // lookup never runs and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
