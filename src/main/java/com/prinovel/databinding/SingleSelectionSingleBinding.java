/*
 * Holds typed references to every view of the single_selection_single layout, each of them
 * required. The inflate overloads build the layout and pass its root to bind; bind can also wrap a
 * tree inflated elsewhere. bind looks up seventeen ids in a fixed order, throws on the first one
 * missing, and otherwise builds the holder through the private constructor. Unlike
 * SingleSelectionBinding, imgExtraImage, linearLayoutRequired and tvRequired are mandatory here,
 * and there is no llQueAns. container is the same object as the root returned by getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SingleSelectionSingleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind passes the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: the root itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText editTextOther;

  @NonNull
  public final LinearLayout header;

  /**
   * Required here, so a layout without img_extraImage makes bind throw rather than leave this
   * null.
   */
  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefor;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvBlockTextBefor;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Only bind calls this, after all seventeen lookups succeed, so every argument is non-null.
   */
  private SingleSelectionSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EditText editTextOther,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefor, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull RadioGroup radioGroup,
      @NonNull TextView textViewQuestion, @NonNull TextView tvBlockTextAfter,
      @NonNull TextView tvBlockTextBefor, @NonNull TextView tvRequired, @NonNull TextView tvSection,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.container = container;
    this.editTextOther = editTextOther;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefor = llBlockBefor;
    this.llDivider = llDivider;
    this.llQuetion = llQuetion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.radioGroup = radioGroup;
    this.textViewQuestion = textViewQuestion;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvBlockTextBefor = tvBlockTextBefor;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, which bind casts, instead of
    // the parent; passing the parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.single_selection_single, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Breaking out of this block skips the return and reaches the exception, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.editTextOther;
      // findChildViewById looks only below rootView, so each id must belong to a descendant of the
      // root.
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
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

      id = R.id.ll_block_befor;
      LinearLayout llBlockBefor = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBefor == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the ten lookups above run
      // first, so a missing id among them is reported before a wrong root type.
      RelativeLayout container = (RelativeLayout) rootView;

      // The other seven required lookups follow in the same pattern, each setting id before its
      // check.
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

      id = R.id.tv_block_text_after;
      TextView tvBlockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextAfter == null) {
        break missingId;
      }

      id = R.id.tv_block_text_befor;
      TextView tvBlockTextBefor = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextBefor == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root goes in twice, as rootView and as
      // container.
      return new SingleSelectionSingleBinding((RelativeLayout) rootView, container, editTextOther,
          header, imgExtraImage, linearLayoutRequired, llBlockAfter, llBlockBefor, llDivider,
          llQuetion, llSection, llSupportingText, radioGroup, textViewQuestion, tvBlockTextAfter,
          tvBlockTextBefor, tvRequired, tvSection, tvSupportingText);
    }
    // getResourceName turns the numeric id into its resource name, so a missing radioGroup, for
    // example, is reported by name; lookups after the failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a holder with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
