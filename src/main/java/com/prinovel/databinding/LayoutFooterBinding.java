/*
 * Gives typed, final references to the seven named child views of the footer layout, so callers
 * can read and update them without repeated lookups. Both inflate overloads end in bind, which
 * searches the root's descendants by ID and either builds the binding or throws, naming the first
 * view it could not find. Instances hold nothing besides these references and the root, all fixed
 * at construction.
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

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout linearLayoutCountDown;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final TextView textViewCountDown;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvRequired;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull LinearLayout linearLayoutCountDown, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull TextView textViewCountDown,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.linearLayoutCountDown = linearLayoutCountDown;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.textViewCountDown = textViewCountDown;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. Here the parent only supplies layout
    // params, and inflating with attach true would return the parent instead of the footer root
    // that bind needs.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. The first absent view stops the scan, so only that ID reaches
      // the error even if later views are also absent.
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutCountDown;
      LinearLayout linearLayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCountDown == null) {
        break missingId;
      }

      id = R.id.linearLayoutRequired;
      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRequired == null) {
        break missingId;
      }

      id = R.id.ll_block_after;
      LinearLayout llBlockAfter = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAfter == null) {
        break missingId;
      }

      id = R.id.textViewCountDown;
      TextView textViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDown == null) {
        break missingId;
      }

      id = R.id.tv_block_text_after;
      TextView tvBlockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextAfter == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new LayoutFooterBinding((LinearLayout) rootView, bottomMenu, linearLayoutCountDown,
          linearLayoutRequired, llBlockAfter, textViewCountDown, tvBlockTextAfter, tvRequired);
    }
    // getResourceName turns the int held in id into its full name, such as the one ending in
    // id/tv_required when that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
