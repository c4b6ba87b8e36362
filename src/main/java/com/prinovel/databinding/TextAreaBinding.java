/*
 * Wraps the text_area layout and exposes typed fields for its input field, question and
 * supporting-text views, container layouts and extra image. inflate always inflates detached, adds
 * the root to the parent only on request, and passes it to bind. bind resolves eight child ids one
 * after another and builds the binding only when all eight are found. Otherwise it throws with the
 * resource name of the first missing id. The root is cast to RelativeLayout.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * The constructor is private and the fields are final, so an instance only exists once bind has
 * found every view, and the references never change.
 */
public final class TextAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Here header is a LinearLayout, while SupportFragmentBinding binds the same R.id.header as an
   * ImageView; the cast in bind follows this field's type.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSupportingText;

  /**
   * The lookup for R.id.rl_inputtype_quetion is cast to LinearLayout, so the element under that id
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlInputtypeQuetion;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  private TextAreaBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSupportingText,
      @NonNull LinearLayout rlInputtypeQuetion, @NonNull TextView textViewQuestion,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.editText = editText;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.llQuetion = llQuetion;
    this.llSupportingText = llSupportingText;
    this.rlInputtypeQuetion = rlInputtypeQuetion;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's XML layout attributes are then
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. When attachToParent
    // is true, parent is used directly and must not be null.
    View root = inflater.inflate(R.layout.text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in declaration order. When several views are missing, the exception reports
    // the earliest one, e.g. editText before header.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      ImageView imgExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExtraImage == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      id = R.id.rl_inputtype_quetion;
      LinearLayout rlInputtypeQuetion = ViewBindings.findChildViewById(rootView, id);
      if (rlInputtypeQuetion == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException, never with the missing-view message.
      return new TextAreaBinding((RelativeLayout) rootView, editText, header, imgExtraImage,
          llQuetion, llSupportingText, rlInputtypeQuetion, textViewQuestion, tvSupportingText);
    }
    // The id still holds the constant from the lookup that broke out of the block, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
