/*
 * Binds submit_single_screen, a layout with a LinearLayout root holding three buttons, two inner
 * LinearLayouts besides linearLayout, a section TextView and a view of any type. inflate creates
 * the tree and optionally attaches it; bind resolves eight IDs in order and either returns the
 * filled binding or throws NullPointerException, naming the first ID it cannot find.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SubmitSingleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * In this layout the IDs imageViewNext and img_pre_enable are typed as Button, whereas
   * SubmitFormBinding types the same IDs as ImageView; code shared between the two bindings cannot
   * assume one type.
   */
  @NonNull
  public final Button imageViewNext;

  @NonNull
  public final Button imgPreEnable;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFormData;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final View viewVisible;

  /**
   * Only bind constructs this, after all eight views are found.
   */
  private SubmitSingleScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull Button imageViewNext, @NonNull Button imgPreEnable,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llFormData,
      @NonNull LinearLayout llSection, @NonNull TextView tvSection, @NonNull View viewVisible) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imageViewNext = imageViewNext;
    this.imgPreEnable = imgPreEnable;
    this.linearLayout = linearLayout;
    this.llFormData = llFormData;
    this.llSection = llSection;
    this.tvSection = tvSection;
    this.viewVisible = viewVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitSingleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent after inflation.
   */
  @NonNull
  public static SubmitSingleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_single_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitSingleScreenBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the block with id set to the failed ID; for example, a
    // layout without tv_section exits at that check, and view_visible is never looked up.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      // The generic findChildViewById takes Button as its type from the assignment; if the view
      // under this ID is another class, the assignment throws ClassCastException instead of
      // reaching the missing-ID path.
      Button imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.img_pre_enable;
      Button imgPreEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgPreEnable == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_form_data;
      LinearLayout llFormData = ViewBindings.findChildViewById(rootView, id);
      if (llFormData == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.view_visible;
      View viewVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewVisible == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new SubmitSingleScreenBinding((LinearLayout) rootView, buttonSubmit, imageViewNext,
          imgPreEnable, linearLayout, llFormData, llSection, tvSection, viewVisible);
    }
    // Converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
