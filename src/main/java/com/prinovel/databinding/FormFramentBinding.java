/*
 * Binds the form_frament layout: a LinearLayout root with eleven children, covering a submit
 * button, two edit fields, a date label, a country-code Spinner, images, a ScrollView and nested
 * layouts. Both inflate overloads pass the new root to bind. bind resolves each child by id in
 * order, then either builds the binding or throws with the resource name of the first id it did
 * not find.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class FormFramentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id btn_submitt.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Unlike the container fields of the other bindings, this is a real descendant found under id
   * container, and it must be a FrameLayout. It is not the root.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Bound to id et_inputbox. textboxEdit below comes from textbox.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView headerImage;

  /**
   * Bound to id img_drom_down_form.
   */
  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to id setDate and typed as a plain TextView.
   */
  @NonNull
  public final TextView setDateTextView;

  @NonNull
  public final EditText textboxEdit;

  /**
   * Bound to id xspnrCountryCodes. It is a platform Spinner, not the library BetterSpinner used by
   * the drop-down binding.
   */
  @NonNull
  public final Spinner countryCodeSpinner;

  private FormFramentBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull FrameLayout containerFrame, @NonNull EditText inputEdit,
      @NonNull ImageView headerImage, @NonNull ImageView dropDownImage,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout userNameLayout,
      @NonNull ScrollView scrollView, @NonNull TextView setDateTextView,
      @NonNull EditText textboxEdit, @NonNull Spinner countryCodeSpinner) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.containerFrame = containerFrame;
    this.inputEdit = inputEdit;
    this.headerImage = headerImage;
    this.dropDownImage = dropDownImage;
    this.formLayout = formLayout;
    this.userNameLayout = userNameLayout;
    this.scrollView = scrollView;
    this.setDateTextView = setDateTextView;
    this.textboxEdit = textboxEdit;
    this.countryCodeSpinner = countryCodeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.form_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the eleven lookups sets id before searching, so the break always carries the id that
   * failed. For example, if scrollView is missing but the seven views before it are present, id
   * ends as R.id.scrollView. Every child is required: none is optional, and a found view of the
   * wrong widget type throws ClassCastException at its assignment.
   */
  @NonNull
  public static FormFramentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_submitt;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.et_inputbox;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_drom_down_form;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.ll_form_fragment;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.ll_userName;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setDate;
      TextView setDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (setDateTextView == null) {
        break missingId;
      }

      id = R.id.textbox;
      EditText textboxEdit = ViewBindings.findChildViewById(rootView, id);
      if (textboxEdit == null) {
        break missingId;
      }

      id = R.id.xspnrCountryCodes;
      Spinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FormFramentBinding((LinearLayout) rootView, submitButton, containerFrame, inputEdit,
          headerImage, dropDownImage, formLayout, userNameLayout, scrollView, setDateTextView,
          textboxEdit, countryCodeSpinner);
    }
    // id still holds the failing lookup, so the name is that view's "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
