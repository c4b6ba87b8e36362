/*
 * Gives typed access to the forget_pass_activity layout: a RelativeLayout root holding a reset
 * button, an email field and a LinearLayout parent. bind finds the three children by id in order
 * and throws on the first missing one. The inflate overloads feed it a freshly inflated root.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ForgetPassActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate view. bind sets it to the root itself, so container and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Bound to id resetpass.
   */
  @NonNull
  public final Button resetPassButton;

  /**
   * Bound to id xedtxtvwEmailFor.
   */
  @NonNull
  public final EditText emailInput;

  /**
   * Bound to id xrellayparentforgetpass and typed here as a LinearLayout.
   */
  @NonNull
  public final LinearLayout parentForgetPassLayout;

  private ForgetPassActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button resetPassButton,
      @NonNull EditText emailInput, @NonNull LinearLayout parentForgetPassLayout) {
    this.rootView = rootView;
    this.container = container;
    this.resetPassButton = resetPassButton;
    this.emailInput = emailInput;
    this.parentForgetPassLayout = parentForgetPassLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forget_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPassActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById skips the view it is
      // called on. The cast throws ClassCastException for a non-RelativeLayout root, before any
      // child lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.resetpass;
      Button resetPassButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPassButton == null) {
        break missingId;
      }

      id = R.id.xedtxtvwEmailFor;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.xrellayparentforgetpass;
      LinearLayout parentForgetPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentForgetPassLayout == null) {
        break missingId;
      }

      return new ForgetPassActivityBinding((RelativeLayout) rootView, container, resetPassButton,
          emailInput, parentForgetPassLayout);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // R.id.xedtxtvwEmailFor when only the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
