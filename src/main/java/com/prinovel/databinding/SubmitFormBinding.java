/*
 * Binds the submit_form layout: inflate builds the tree, and bind finds a Button, two ImageViews,
 * a LinearLayout and a view of unspecified type, then wraps them with the LinearLayout root.
 * Lookups stop at the first missing ID, which is reported in a NullPointerException.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SubmitFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imgPreEnable;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as a plain View, so the layout may use any view class under view_visible without
   * breaking the lookup.
   */
  @NonNull
  public final View viewVisible;

  /**
   * Receives only views that bind has already checked to be non-null.
   */
  private SubmitFormBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull ImageView imageViewNext, @NonNull ImageView imgPreEnable,
      @NonNull LinearLayout linearLayout, @NonNull View viewVisible) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imageViewNext = imageViewNext;
    this.imgPreEnable = imgPreEnable;
    this.linearLayout = linearLayout;
    this.viewVisible = viewVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static SubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitFormBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id naming the missing view; if buttonSubmit is
    // found but imageViewNext is not, the message names imageViewNext's ID and nothing after it is
    // looked up.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.img_pre_enable;
      ImageView imgPreEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgPreEnable == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.view_visible;
      View viewVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewVisible == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new SubmitFormBinding((LinearLayout) rootView, buttonSubmit, imageViewNext,
          imgPreEnable, linearLayout, viewVisible);
    }
    // The resource-name lookup makes the error name the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
