/*
 * Binds the views of the simple_text layout: a RelativeLayout root holding an EditText, a header,
 * an extra ImageView, question and supporting-text containers, and their two text views. inflate
 * builds the tree from R.layout.simple_text and passes it to bind. bind finds seven children by id
 * and also exposes the root itself as rlView. It either returns a complete binding or throws,
 * naming the first id not found.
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

public final class SimpleTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlView, since both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSupportingText;

  /**
   * Not a child: bind fills it by casting the root, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  private SimpleTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSupportingText,
      @NonNull RelativeLayout rlView, @NonNull TextView textViewQuestion,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.editText = editText;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.llQuetion = llQuetion;
    this.llSupportingText = llSupportingText;
    this.rlView = rlView;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set to the id that failed. Because the
    // order is fixed, a layout missing both img_extraImage and tv_supporting_text reports
    // img_extraImage, and the later lookups never run.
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

      // Runs after the first five lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception, and the two text views are
      // then never searched.
      RelativeLayout rlView = (RelativeLayout) rootView;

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

      return new SimpleTextBinding((RelativeLayout) rootView, editText, header, imgExtraImage,
          llQuetion, llSupportingText, rlView, textViewQuestion, tvSupportingText);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
