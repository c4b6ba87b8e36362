/*
 * Binds the image_select layout: a header, four image views, four radio buttons, two linear
 * layouts and two text views, all under a RelativeLayout root. inflate builds the tree and hands
 * it to bind, which finds each child by id in declaration order and throws on the first one that
 * is absent. The binding is constructed only when all thirteen are found. It has none of the
 * section, block, divider or required views that ImageCaptureSingleBinding and
 * ImageSelectSingleBinding bind.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView selfiImage1;

  @NonNull
  public final ImageView selfiImage2;

  @NonNull
  public final ImageView selfiImage3;

  @NonNull
  public final ImageView selfiImage4;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout supportingTextLayout;

  /**
   * faceRating1 to faceRating4 come from radioButtonFaceRating1 to 4, each looked up separately;
   * the binding neither groups them nor links them to the images.
   */
  @NonNull
  public final RadioButton faceRating1;

  @NonNull
  public final RadioButton faceRating2;

  @NonNull
  public final RadioButton faceRating3;

  @NonNull
  public final RadioButton faceRating4;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView supportingText;

  private ImageSelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView selfiImage1, @NonNull ImageView selfiImage2,
      @NonNull ImageView selfiImage3, @NonNull ImageView selfiImage4,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout supportingTextLayout,
      @NonNull RadioButton faceRating1, @NonNull RadioButton faceRating2,
      @NonNull RadioButton faceRating3, @NonNull RadioButton faceRating4,
      @NonNull TextView questionText, @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.selfiImage1 = selfiImage1;
    this.selfiImage2 = selfiImage2;
    this.selfiImage3 = selfiImage3;
    this.selfiImage4 = selfiImage4;
    this.questionLayout = questionLayout;
    this.supportingTextLayout = supportingTextLayout;
    this.faceRating1 = faceRating1;
    this.faceRating2 = faceRating2;
    this.faceRating3 = faceRating3;
    this.faceRating4 = faceRating4;
    this.questionText = questionText;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so the returned
    // View stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.image_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block by break always carries the id that was
    // not found.
    missingId: {
      id = R.id.header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_selfi1;
      ImageView selfiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage1 == null) {
        break missingId;
      }

      id = R.id.img_selfi2;
      ImageView selfiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage2 == null) {
        break missingId;
      }

      id = R.id.img_selfi3;
      ImageView selfiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage3 == null) {
        break missingId;
      }

      id = R.id.img_selfi4;
      ImageView selfiImage4 = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage4 == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout supportingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportingTextLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating1;
      RadioButton faceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating1 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating2;
      RadioButton faceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating2 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating3;
      RadioButton faceRating3 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating3 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating4;
      RadioButton faceRating4 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating4 == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView supportingText = ViewBindings.findChildViewById(rootView, id);
      if (supportingText == null) {
        break missingId;
      }

      // The cast happens after all thirteen lookups, so a root that is not a RelativeLayout but
      // has every id present gives ClassCastException instead of the missing-id error.
      return new ImageSelectBinding((RelativeLayout) rootView, headerLayout, selfiImage1,
          selfiImage2, selfiImage3, selfiImage4, questionLayout, supportingTextLayout,
          faceRating1, faceRating2, faceRating3, faceRating4, questionText, supportingText);
    }
    // getResourceName gives the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
