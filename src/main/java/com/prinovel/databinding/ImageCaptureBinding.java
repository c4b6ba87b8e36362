/*
 * Binds the image_capture layout, a RelativeLayout root with header, menu, image, question and
 * supporting-text views. inflate builds the tree and passes it to bind. bind checks most of the
 * views and throws on the first missing one. linearLayoutRequired and tvRequired are looked up
 * without a check and may be null, so the binding can exist without them. Callers must check those
 * two fields before use; the others are set whenever a binding exists.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ImageCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu1;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgSetPic;

  @NonNull
  public final ImageView imgTakeSelfi;

  /**
   * May be null: bind stores whatever the lookup returns without breaking out.
   */
  @Nullable
  public final LinearLayout linearLayoutRequired;

  /**
   * Filled from the view with id ll_quetion; search the layout by that id, not by the field name.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  /**
   * May be null, like linearLayoutRequired, since bind does not check this lookup.
   */
  @Nullable
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSupportingText;

  private ImageCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu1, @NonNull LinearLayout header,
      @NonNull ImageView imgSetPic, @NonNull ImageView imgTakeSelfi,
      @Nullable LinearLayout linearLayoutRequired, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @Nullable TextView tvRequired, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.bottomMenu1 = bottomMenu1;
    this.header = header;
    this.imgSetPic = imgSetPic;
    this.imgTakeSelfi = imgTakeSelfi;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llQuestion = llQuestion;
    this.llSupportingText = llSupportingText;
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
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. addView below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCaptureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A required view that is missing breaks out of this block with id still naming it; success
    // returns from inside.
    missingId: {
      id = R.id.bottom_menu1;
      LinearLayout bottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu1 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_setPic;
      ImageView imgSetPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSetPic == null) {
        break missingId;
      }

      id = R.id.img_take_selfi;
      ImageView imgTakeSelfi = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeSelfi == null) {
        break missingId;
      }

      // No null check: a layout without this view still binds, and the field is null.
      id = R.id.linearLayoutRequired;
      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, id);

      // Overwriting id here means a failure below never reports linearLayoutRequired. If
      // ll_quetion is missing, the message names ll_quetion.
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

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // Also unchecked, so tvRequired is null when the layout lacks it.
      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);

      // A failure here reports tv_supporting_text, never the unchecked tv_required.
      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // Cast after all required lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ImageCaptureBinding((RelativeLayout) rootView, bottomMenu1, header, imgSetPic,
          imgTakeSelfi, linearLayoutRequired, llQuetion, llSupportingText, textViewQuestion,
          tvRequired, tvSupportingText);
    }
    // Only a required lookup can get here, so the message never names either optional id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
