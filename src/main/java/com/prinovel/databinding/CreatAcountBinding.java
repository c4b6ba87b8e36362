/*
 * Holds typed references to the views of the account-creation layout, so callers reach each widget
 * through a field instead of a lookup by id. Callers get an instance from inflate, which builds
 * the view tree from R.layout.creat_acount and hands its root to bind, or they call bind directly
 * on a tree they already inflated. bind resolves every required id under the root in a fixed
 * order. It then either passes all the found views to the private constructor or throws, naming
 * the first id it could not find. The instance holds only final fields, so it reflects the tree as
 * it was when bound.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.prinovel.R;

public final class CreatAcountBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout only after every lookup
   * succeeds, so a layout whose top element is of another type fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAccount;

  @NonNull
  public final Button createAccountButton;

  /**
   * Typed as AutoCompleteTextView under the id drop_down_country; bind also requires the
   * countrySpinner spinner, so the layout must provide both.
   */
  @NonNull
  public final AutoCompleteTextView countryDropDown;

  @NonNull
  public final EditText companyField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText mobileField;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText passwordField;

  /**
   * Here header is an ImageView; the generic lookup result is cast on assignment in bind, so a
   * view of another class under this id fails with ClassCastException there.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView dropDownCreateAccount;

  @NonNull
  public final ImageView dropDownCountry;

  @NonNull
  public final LinearLayout createAccountLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Widget class from the swipyrefreshlayout library; bind requires it exactly like the framework
   * widgets.
   */
  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView passwordHintText;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner countryCodesSpinner;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself checks nothing and only stores references.
   */
  private CreatAcountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAccount,
      @NonNull Button createAccountButton, @NonNull AutoCompleteTextView countryDropDown,
      @NonNull EditText companyField, @NonNull EditText emailField, @NonNull EditText mobileField,
      @NonNull EditText nameField, @NonNull EditText passwordField, @NonNull ImageView header,
      @NonNull ImageView dropDownCreateAccount, @NonNull ImageView dropDownCountry,
      @NonNull LinearLayout createAccountLayout, @NonNull LinearLayout userNameLayout,
      @NonNull ScrollView scrollView, @NonNull SwipyRefreshLayout swipeRefreshLayout,
      @NonNull TextView accountTextView, @NonNull TextView passwordHintText,
      @NonNull Spinner countrySpinner, @NonNull Spinner countryCodesSpinner) {
    this.rootView = rootView;
    this.checkboxAccount = checkboxAccount;
    this.createAccountButton = createAccountButton;
    this.countryDropDown = countryDropDown;
    this.companyField = companyField;
    this.emailField = emailField;
    this.mobileField = mobileField;
    this.nameField = nameField;
    this.passwordField = passwordField;
    this.header = header;
    this.dropDownCreateAccount = dropDownCreateAccount;
    this.dropDownCountry = dropDownCountry;
    this.createAccountLayout = createAccountLayout;
    this.userNameLayout = userNameLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.accountTextView = accountTextView;
    this.passwordHintText = passwordHintText;
    this.countrySpinner = countrySpinner;
    this.countryCodesSpinner = countryCodesSpinner;
  }

  /**
   * Returns the same LinearLayout instance that bind received, which is the view a caller places
   * on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive layout parameters from, so the
    // root's layout attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type without adding the view; attaching is done separately below so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.creat_acount, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatAcountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id equal to the view that returned
    // null; since checks run in this order, only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.checkboxAccount;
      CheckBox checkboxAccount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccount == null) {
        break missingId;
      }

      id = R.id.creat_an_account;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.drop_down_country;
      AutoCompleteTextView countryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      // Example: if the checkbox, the button and the country field resolve but et_company is
      // absent, the break happens here with id = R.id.et_company, and the exception reads "Missing
      // required view with ID: " followed by a name such as com.prinovel:id/et_company.
      id = R.id.et_company;
      EditText companyField = ViewBindings.findChildViewById(rootView, id);
      if (companyField == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText mobileField = ViewBindings.findChildViewById(rootView, id);
      if (mobileField == null) {
        break missingId;
      }

      id = R.id.et_name_here;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_drom_down_creataccount;
      ImageView dropDownCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCreateAccount == null) {
        break missingId;
      }

      id = R.id.img_drom_down_xspnrCountry;
      ImageView dropDownCountry = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCountry == null) {
        break missingId;
      }

      id = R.id.ll_creataccount;
      LinearLayout createAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLayout == null) {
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

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewAccount;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView passwordHintText = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintText == null) {
        break missingId;
      }

      id = R.id.xspnrCountry;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.xspnrCountryCodes;
      Spinner countryCodesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodesSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast happens here, after
      // all lookups.
      return new CreatAcountBinding((LinearLayout) rootView, checkboxAccount, createAccountButton,
          countryDropDown, companyField, emailField, mobileField, nameField, passwordField, header,
          dropDownCreateAccount, dropDownCountry, createAccountLayout, userNameLayout, scrollView,
          swipeRefreshLayout, accountTextView, passwordHintText, countrySpinner,
          countryCodesSpinner);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so the missing view surfaces to whichever of bind or inflate
    // the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
