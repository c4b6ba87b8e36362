/*
 * Wraps the views of the single_selection layout in typed references, built either by inflating
 * the layout or by binding an existing root with bind. bind checks the required ids in a fixed
 * order and throws on the first missing one. Four views, imgExtraImage, linearLayoutRequired,
 * llQueAns and tvRequired, are looked up without a check and may be null. Callers must test those
 * four before use; every other reference is always set, and container is the root itself.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SingleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText editTextOther;

  @NonNull
  public final LinearLayout header;

  /**
   * Null when the bound tree has no view with this id; bind accepts that case.
   */
  @Nullable
  public final ImageView imgExtraImage;

  @Nullable
  public final LinearLayout linearLayoutRequired;

  /**
   * Unlike the LinearLayout of the same name in SimpleTextSingleBinding, this one is a ScrollView
   * and may be null.
   */
  @Nullable
  public final ScrollView llQueAns;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewQuestion;

  @Nullable
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Called only from bind once the seven required views are found; the four nullable arguments are
   * passed on exactly as the lookups returned them.
   */
  private SingleSelectionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EditText editTextOther, @NonNull LinearLayout header,
      @Nullable ImageView imgExtraImage, @Nullable LinearLayout linearLayoutRequired,
      @Nullable ScrollView llQueAns, @NonNull LinearLayout llQuetion,
      @NonNull LinearLayout llSupportingText, @NonNull RadioGroup radioGroup,
      @NonNull TextView textViewQuestion, @Nullable TextView tvRequired,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.container = container;
    this.editTextOther = editTextOther;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llQueAns = llQueAns;
    this.llQuetion = llQuetion;
    this.llSupportingText = llSupportingText;
    this.radioGroup = radioGroup;
    this.textViewQuestion = textViewQuestion;
    this.tvRequired = tvRequired;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to
    // RelativeLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.single_selection, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    // Optional views may be absent and are passed on as null.
    int id;
    // A break jumps to the exception after the block, with id naming the required view that was
    // not found.
    missingId: {
      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Looked up without assigning id or breaking, so a missing view leaves null in the field
      // instead of raising an error.
      ImageView imgExtraImage = ViewBindings.findChildViewById(rootView, R.id.img_extraImage);

      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, R.id.linearLayoutRequired);

      ScrollView llQueAns = ViewBindings.findChildViewById(rootView, R.id.llQueAns);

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

      // The cast throws ClassCastException if the root is not a RelativeLayout; it comes after the
      // first four required lookups, so those are reported first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // Optional like the three above: null when tv_required is absent.
      TextView tvRequired = ViewBindings.findChildViewById(rootView, R.id.tv_required);

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // Reached when the seven required lookups succeed; the four optional views go in as found,
      // possibly null.
      return new SingleSelectionBinding((RelativeLayout) rootView, container, editTextOther, header,
          imgExtraImage, linearLayoutRequired, llQueAns, llQuetion, llSupportingText, radioGroup,
          textViewQuestion, tvRequired, tvSupportingText);
    }
    // The resource name makes the message readable, for example naming radioGroup's id when that
    // lookup failed; later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
