/*
 * Holds references to the seven child views of an inflated dialoge_apply_coupn layout and to its
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, then call bind, which can also be called directly on an existing view. bind resolves
 * each id in order and throws at the first missing one, so every public field of a built instance
 * is non-null.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class DialogeApplyCoupnBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  /**
   * Bound from R.id.et_applycoupn.
   */
  @NonNull
  public final EditText couponInput;

  @NonNull
  public final LinearLayout radioLayout;

  /**
   * Bound from R.id.radioButton, while secondRadioButton comes from R.id.radioButton2.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView responseMessage;

  private DialogeApplyCoupnBinding(@NonNull LinearLayout rootView, @NonNull Button okButton,
      @NonNull EditText couponInput, @NonNull LinearLayout radioLayout,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView responseMessage) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.couponInput = couponInput;
    this.radioLayout = radioLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.responseMessage = responseMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and stays unattached until the caller
   * adds getRoot somewhere.
   */
  @NonNull
  public static DialogeApplyCoupnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeApplyCoupnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout itself, and a non-null parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dialoge_apply_coupn, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeApplyCoupnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if R.id.buttonOk and R.id.et_applycoupn resolve but R.id.ll_radio does not,
    // break leaves the block with id equal to R.id.ll_radio, and that resource name goes into the
    // message.
    missingId: {
      id = R.id.buttonOk;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.et_applycoupn;
      EditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_response_message;
      TextView responseMessage = ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is done only after all seven lookups pass, so a wrong root type
      // shows up as ClassCastException here.
      return new DialogeApplyCoupnBinding((LinearLayout) rootView, okButton, couponInput,
          radioLayout, firstRadioButton, secondRadioButton, radioGroup, responseMessage);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
