/*
 * Exposes the image view and message text of a small LinearLayout-rooted layout. inflate creates
 * the layout and bind resolves both children by ID, throwing and naming the one that is absent.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class LayoutInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPager;

  @NonNull
  public final TextView tvMessage;

  private LayoutInflateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPager,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgPager = imgPager;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params here; attaching happens below so that the
    // root itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.layout_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInflateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.img_pager;
      // findChildViewById searches only below rootView, so it never matches the root itself.
      ImageView imgPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPager == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutInflateBinding((LinearLayout) rootView, imgPager, tvMessage);
    }
    // If img_pager is absent, id still holds it, because tv_message was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
