/*
 * Binds the open_survey_entry layout to an object that holds its LinearLayout root and seventeen
 * child views: a submit Button, six CardViews, six numbered EditTexts, a TextView, a header
 * ImageView and one more EditText. contentLayout is not looked up, because it is the root itself.
 * Both inflate methods delegate to bind, which checks each child in a fixed order and throws on
 * the first one that is absent. The constructor is private, so every instance comes from a full,
 * successful pass through bind.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class OpenSurveyEntryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same object as the public contentLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final TextView etForgot;

  @NonNull
  public final EditText etMobile1;

  @NonNull
  public final EditText etMobile2;

  @NonNull
  public final EditText etMobile3;

  @NonNull
  public final EditText etMobile4;

  @NonNull
  public final EditText etMobile5;

  @NonNull
  public final EditText etMobile6;

  @NonNull
  public final ImageView header;

  /**
   * Set from the root view itself rather than found by id, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText pinHiddenEditText;

  private OpenSurveyEntryBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5, @NonNull CardView card6,
      @NonNull TextView etForgot, @NonNull EditText etMobile1, @NonNull EditText etMobile2,
      @NonNull EditText etMobile3, @NonNull EditText etMobile4, @NonNull EditText etMobile5,
      @NonNull EditText etMobile6, @NonNull ImageView header, @NonNull LinearLayout contentLayout,
      @NonNull EditText pinHiddenEditText) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.etForgot = etForgot;
    this.etMobile1 = etMobile1;
    this.etMobile2 = etMobile2;
    this.etMobile3 = etMobile3;
    this.etMobile4 = etMobile4;
    this.etMobile5 = etMobile5;
    this.etMobile6 = etMobile6;
    this.header = header;
    this.contentLayout = contentLayout;
    this.pinHiddenEditText = pinHiddenEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSurveyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no parent-derived layout params
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSurveyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view exactly once.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.open_survey_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSurveyEntryBinding bind(@NonNull View rootView) {
    // The last id tried stays in this variable, so the error after a break names the view that
    // failed rather than the first one in the list.
    int id;
    // Each of the sixteen lookups breaks out on null, skips the return, and reaches the throw at
    // the end of the method.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      // The id et_forgot is bound as a TextView, not an EditText, and both the layout and the
      // field type must agree with that.
      id = R.id.et_forgot;
      TextView etForgot = ViewBindings.findChildViewById(rootView, id);
      if (etForgot == null) {
        break missingId;
      }

      id = R.id.et_mobile1;
      EditText etMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile1 == null) {
        break missingId;
      }

      id = R.id.et_mobile2;
      EditText etMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile2 == null) {
        break missingId;
      }

      id = R.id.et_mobile3;
      EditText etMobile3 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile3 == null) {
        break missingId;
      }

      id = R.id.et_mobile4;
      EditText etMobile4 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile4 == null) {
        break missingId;
      }

      id = R.id.et_mobile5;
      EditText etMobile5 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile5 == null) {
        break missingId;
      }

      id = R.id.et_mobile6;
      EditText etMobile6 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile6 == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast sits between two lookups. At this point id still holds R.id.header, but the
      // cast cannot trigger the missing-view path: a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This is the last required child. If it is absent, the message names pin_hidden_edittext
      // even though every earlier view was found.
      id = R.id.pin_hidden_edittext;
      EditText pinHiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinHiddenEditText == null) {
        break missingId;
      }

      return new OpenSurveyEntryBinding((LinearLayout) rootView, buttonSubmit, card1, card2, card3,
          card4, card5, card6, etForgot, etMobile1, etMobile2, etMobile3, etMobile4, etMobile5,
          etMobile6, header, contentLayout, pinHiddenEditText);
    }
    // getResourceName turns the int id into a package:type/entry string, and that string is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
