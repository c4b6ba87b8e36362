/*
 * Binds a drop_down layout, holding its RelativeLayout root, a BetterSpinner from the
 * betterspinner library, three LinearLayouts and two TextViews. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, then call bind, which also works on an
 * existing view. bind checks the six ids in a fixed order and throws at the first missing one, so
 * every field of a built instance is non-null.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public final class DropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.drop_down_quetion; the view with that id must be a BetterSpinner or subclass.
   */
  @NonNull
  public final BetterSpinner dropDownQuestion;

  @NonNull
  public final LinearLayout header;

  /**
   * Bound from R.id.ll_quetion, the same id name the date picker layout uses for its own
   * questionLayout.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout supportingTextLayout;

  /**
   * Bound from R.id.textViewQuestion.
   */
  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView supportingText;

  private DropDownBinding(@NonNull RelativeLayout rootView, @NonNull BetterSpinner dropDownQuestion,
      @NonNull LinearLayout header, @NonNull LinearLayout questionLayout,
      @NonNull LinearLayout supportingTextLayout, @NonNull TextView questionText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.dropDownQuestion = dropDownQuestion;
    this.header = header;
    this.questionLayout = questionLayout;
    this.supportingTextLayout = supportingTextLayout;
    this.questionText = questionText;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root without parent layout params and unattached.
   */
  @NonNull
  public static DropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the drop_down layout itself, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.drop_down, parent, false);
    // addView is called directly on parent, so parent must be non-null whenever attachToParent is
    // true; attachment happens before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order and the first failure breaks out with id still set. For
    // example, if R.id.drop_down_quetion and R.id.header resolve but R.id.ll_quetion does not, the
    // message names ll_quetion and later ids are never checked.
    missingId: {
      id = R.id.drop_down_quetion;
      BetterSpinner dropDownQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dropDownQuestion == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Reached only when all six lookups succeed; the RelativeLayout cast comes last, so a wrong
      // root type with every id present throws ClassCastException here.
      return new DropDownBinding((RelativeLayout) rootView, dropDownQuestion, header,
          questionLayout, supportingTextLayout, questionText, supportingText);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
