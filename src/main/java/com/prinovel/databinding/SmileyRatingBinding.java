/*
 * Wraps the smiley_rating layout so callers reach its question header, supporting text and two
 * rows of five smiley images through typed fields rather than repeated lookups. inflate builds the
 * view tree from that layout and hands it to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind resolves all fifteen required children once, in a fixed order, and
 * passes them to the private constructor, so an instance only exists when every child was found.
 * All fields are final, so a binding stays tied to the views it found for its whole life.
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

public final class SmileyRatingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it with the RelativeLayout
   * type bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgSmily1;

  @NonNull
  public final ImageView imgSmily2;

  @NonNull
  public final ImageView imgSmily3;

  @NonNull
  public final ImageView imgSmily4;

  @NonNull
  public final ImageView imgSmily5;

  /**
   * A second set of five smiley images, required just like imgSmily1 to imgSmily5; each number
   * matches its ID, so imgSmilyDuplicate3 comes from img_smilyDuplicate3.
   */
  @NonNull
  public final ImageView imgSmilyDuplicate1;

  @NonNull
  public final ImageView imgSmilyDuplicate2;

  @NonNull
  public final ImageView imgSmilyDuplicate3;

  @NonNull
  public final ImageView imgSmilyDuplicate4;

  @NonNull
  public final ImageView imgSmilyDuplicate5;

  /**
   * Bound from the view with ID ll_quetion.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private so that bind is the only way in; bind passes only views it has already checked for
   * null, so every field is set.
   */
  private SmileyRatingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView imgSmily1, @NonNull ImageView imgSmily2, @NonNull ImageView imgSmily3,
      @NonNull ImageView imgSmily4, @NonNull ImageView imgSmily5,
      @NonNull ImageView imgSmilyDuplicate1, @NonNull ImageView imgSmilyDuplicate2,
      @NonNull ImageView imgSmilyDuplicate3, @NonNull ImageView imgSmilyDuplicate4,
      @NonNull ImageView imgSmilyDuplicate5, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.imgSmily1 = imgSmily1;
    this.imgSmily2 = imgSmily2;
    this.imgSmily3 = imgSmily3;
    this.imgSmily4 = imgSmily4;
    this.imgSmily5 = imgSmily5;
    this.imgSmilyDuplicate1 = imgSmilyDuplicate1;
    this.imgSmilyDuplicate2 = imgSmilyDuplicate2;
    this.imgSmilyDuplicate3 = imgSmilyDuplicate3;
    this.imgSmilyDuplicate4 = imgSmilyDuplicate4;
    this.imgSmilyDuplicate5 = imgSmilyDuplicate5;
    this.llQuestion = llQuestion;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container; the caller must add getRoot() to a view group.
   */
  @NonNull
  public static SmileyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params and
    // makes inflate return the layout root itself rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.smiley_rating, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, then searches the descendants of rootView; a null
   * result breaks out of the labeled block with id still naming the view that failed. Example: if
   * header and img_smily1 are found but img_smily2 is not, id equals R.id.img_smily2, the message
   * names that resource, and img_smily3 onward are never searched.
   */
  @NonNull
  public static SmileyRatingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      // The lookup's generic result is assigned straight to a typed local, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_smily1;
      ImageView imgSmily1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmily1 == null) {
        break missingId;
      }

      id = R.id.img_smily2;
      ImageView imgSmily2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmily2 == null) {
        break missingId;
      }

      id = R.id.img_smily3;
      ImageView imgSmily3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmily3 == null) {
        break missingId;
      }

      id = R.id.img_smily4;
      ImageView imgSmily4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmily4 == null) {
        break missingId;
      }

      id = R.id.img_smily5;
      ImageView imgSmily5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmily5 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate1;
      ImageView imgSmilyDuplicate1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmilyDuplicate1 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate2;
      ImageView imgSmilyDuplicate2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmilyDuplicate2 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate3;
      ImageView imgSmilyDuplicate3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmilyDuplicate3 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate4;
      ImageView imgSmilyDuplicate4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmilyDuplicate4 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate5;
      ImageView imgSmilyDuplicate5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmilyDuplicate5 == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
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

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the cast further requires the layout
      // root itself to be a RelativeLayout.
      return new SmileyRatingBinding((RelativeLayout) rootView, header, imgSmily1, imgSmily2,
          imgSmily3, imgSmily4, imgSmily5, imgSmilyDuplicate1, imgSmilyDuplicate2, imgSmilyDuplicate3,
          imgSmilyDuplicate4, imgSmilyDuplicate5, llQuestion, llSupportingText, textViewQuestion,
          tvSupportingText);
    }
    // getResourceName turns the numeric ID into its full resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view the @NonNull fields promise does not exist in the
    // given tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
