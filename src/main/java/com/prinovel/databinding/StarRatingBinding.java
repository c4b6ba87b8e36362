/*
 * Wraps the star_rating layout: a header, question and supporting-text containers and texts, a
 * RatingBar, and a text bound from ID tv_startReview. inflate builds the tree from that layout and
 * passes it to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * seven required children in a fixed order and passes them to the private constructor, so a built
 * instance has every field set and the RelativeLayout root reachable through getRoot.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class StarRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewQuestion;

  /**
   * Bound from the view with ID tv_startReview.
   */
  @NonNull
  public final TextView tvStartReview;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Only bind calls this; the argument order must match the parameter order, since several share a
   * type and a swap would still compile.
   */
  private StarRatingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llSupportingText,
      @NonNull RatingBar ratingBar, @NonNull TextView textViewQuestion,
      @NonNull TextView tvStartReview, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.header = header;
    this.llQuestion = llQuestion;
    this.llSupportingText = llSupportingText;
    this.ratingBar = ratingBar;
    this.textViewQuestion = textViewQuestion;
    this.tvStartReview = tvStartReview;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; passing parent still lets
    // it supply layout params.
    View root = inflater.inflate(R.layout.star_rating, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so a break leaves it naming the failed view. Example: if header,
   * ll_quetion and ll_supporting_text are found but ratingBar is not, the message names ratingBar
   * and textViewQuestion onward are never searched.
   */
  @NonNull
  public static StarRatingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.ratingBar;
      // The result is assigned to a RatingBar local, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_startReview;
      TextView tvStartReview = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReview == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new StarRatingBinding((RelativeLayout) rootView, header, llQuestion, llSupportingText,
          ratingBar, textViewQuestion, tvStartReview, tvSupportingText);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
