/*
 * Binds a dialog layout with email and password fields and OK and cancel buttons under a
 * LinearLayout root. inflate builds the tree from R.layout.custom_dialogbox and delegates to bind.
 * bind checks the four ids in declaration order and either builds the binding or throws with the
 * name of the first missing id. The fields are public and final, so callers read the entered text
 * directly from emailField and passwordField.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class CustomDialogboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  /**
   * Stores references only; bind is its sole caller, so every argument has already been checked
   * for null.
   */
  private CustomDialogboxBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull EditText emailField, @NonNull EditText passwordField) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here keeps the return value as the inflated root; the optional addView below
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // Cast to LinearLayout after all four lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CustomDialogboxBinding((LinearLayout) rootView, cancelButton, okButton, emailField,
          passwordField);
    }
    // Example: with buttonCancel and buttonOk present but editTextEmail absent, the block exits at
    // that check, so editTextPassword is never looked up and only editTextEmail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
