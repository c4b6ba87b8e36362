/*
 * Binds the forget_password layout, whose root is a LinearLayout, to seventeen typed fields: a
 * button, edit fields, images, nested layouts and a label. bind resolves the children one by one
 * and throws with the resource name of the first missing id. Both inflate overloads end in bind.
 * The root is reachable both through getRoot and through the container field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id buttonSubmit.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Bound to id et_forgot. passwordEdit below comes from et_password, and userNameEdit from
   * user_name.
   */
  @NonNull
  public final EditText forgotEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound to id header, which in this layout must be an ImageView. The DropDownSingle binding uses
   * the same id constant for a LinearLayout.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView backToLoginImage;

  @NonNull
  public final ImageView emailImage;

  /**
   * Bound to id img_email1, a different view from emailImage at img_email.
   */
  @NonNull
  public final ImageView emailIconImage;

  @NonNull
  public final ImageView passwordImage;

  /**
   * The same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout forgotLayout;

  @NonNull
  public final LinearLayout forgotEmailLayout;

  @NonNull
  public final LinearLayout loginSignupLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Bound to id ll_tv_forgot.
   */
  @NonNull
  public final LinearLayout tvForgotLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView forgotTextView;

  @NonNull
  public final EditText userNameEdit;

  /**
   * Called only from bind, with all seventeen views resolved.
   */
  private ForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText forgotEdit, @NonNull EditText passwordEdit, @NonNull ImageView headerImage,
      @NonNull ImageView backToLoginImage, @NonNull ImageView emailImage,
      @NonNull ImageView emailIconImage, @NonNull ImageView passwordImage,
      @NonNull LinearLayout container, @NonNull LinearLayout forgotLayout,
      @NonNull LinearLayout forgotEmailLayout, @NonNull LinearLayout loginSignupLayout,
      @NonNull LinearLayout passwordLayout, @NonNull LinearLayout tvForgotLayout,
      @NonNull LinearLayout userNameLayout, @NonNull TextView forgotTextView,
      @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.forgotEdit = forgotEdit;
    this.passwordEdit = passwordEdit;
    this.headerImage = headerImage;
    this.backToLoginImage = backToLoginImage;
    this.emailImage = emailImage;
    this.emailIconImage = emailIconImage;
    this.passwordImage = passwordImage;
    this.container = container;
    this.forgotLayout = forgotLayout;
    this.forgotEmailLayout = forgotEmailLayout;
    this.loginSignupLayout = loginSignupLayout;
    this.passwordLayout = passwordLayout;
    this.tvForgotLayout = tvForgotLayout;
    this.userNameLayout = userNameLayout;
    this.forgotTextView = forgotTextView;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind expects.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, except container, which is taken from the root between
   * passwordImage and forgotLayout. Each lookup writes its id first, so the break reports exactly
   * the view that failed. For example, if img_back_to_login is absent, the submit button, both
   * edit fields and header are found first. id is then R.id.img_back_to_login, and the exception
   * message ends with that resource name.
   */
  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_forgot;
      EditText forgotEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotEdit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.header;
      // The generic result is cast to ImageView on assignment. A header id on some other widget
      // type throws ClassCastException here, not a missing-view error.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_back_to_login;
      ImageView backToLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginImage == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.img_email1;
      ImageView emailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (emailIconImage == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never returns the view it is called on. This
      // cast throws ClassCastException for a non-LinearLayout root, after the image lookups have
      // already succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_forgot;
      LinearLayout forgotLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotLayout == null) {
        break missingId;
      }

      id = R.id.ll_forgot_email;
      LinearLayout forgotEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_signup;
      LinearLayout loginSignupLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupLayout == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.ll_tv_forgot;
      LinearLayout tvForgotLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotLayout == null) {
        break missingId;
      }

      id = R.id.ll_userName;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView forgotTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextView == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      // The root cast repeats the one made for container, so it cannot fail at this point.
      return new ForgetPasswordBinding((LinearLayout) rootView, submitButton, forgotEdit,
          passwordEdit, headerImage, backToLoginImage, emailImage, emailIconImage, passwordImage,
          container, forgotLayout, forgotEmailLayout, loginSignupLayout, passwordLayout,
          tvForgotLayout, userNameLayout, forgotTextView, userNameEdit);
    }
    // getResourceName returns the package-qualified "package:id/name" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
