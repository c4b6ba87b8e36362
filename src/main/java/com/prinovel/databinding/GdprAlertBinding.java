/*
 * Holds typed references to the views of the gdpr_alert layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * fourteen views below the root by id and gives them, with the root, to the private constructor. A
 * binding is therefore created only when every lookup succeeds. Its public final fields and
 * getRoot then give callers the views without further lookups.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prinovel.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still get the inflated
 * root through getRoot.
 */
public final class GdprAlertBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after the cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  /**
   * Filled from the view with id company_discalimer; the field name and the id are spelled
   * differently, so search the layout by the id.
   */
  @NonNull
  public final TextView companyDisclaimer;

  @NonNull
  public final TextView companyDisclaimerMessage;

  @NonNull
  public final TextView dataRetentionPolicy;

  @NonNull
  public final TextView dataRetentionPolicyMessage;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView privacyDataSecurityPolicy;

  @NonNull
  public final TextView privacyDataSecurityPolicyMessage;

  @NonNull
  public final TextView prinovelGdprCompliance;

  @NonNull
  public final TextView textViewPolicy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GdprAlertBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnNext, @NonNull TextView companyDisclaimer,
      @NonNull TextView companyDisclaimerMessage, @NonNull TextView dataRetentionPolicy,
      @NonNull TextView dataRetentionPolicyMessage, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llLayout,
      @NonNull TextView privacyDataSecurityPolicy,
      @NonNull TextView privacyDataSecurityPolicyMessage,
      @NonNull TextView prinovelGdprCompliance, @NonNull TextView textViewPolicy,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.companyDisclaimer = companyDisclaimer;
    this.companyDisclaimerMessage = companyDisclaimerMessage;
    this.dataRetentionPolicy = dataRetentionPolicy;
    this.dataRetentionPolicyMessage = dataRetentionPolicyMessage;
    this.imageViewLogo = imageViewLogo;
    this.llDisclaimer = llDisclaimer;
    this.llLayout = llLayout;
    this.privacyDataSecurityPolicy = privacyDataSecurityPolicy;
    this.privacyDataSecurityPolicyMessage = privacyDataSecurityPolicyMessage;
    this.prinovelGdprCompliance = prinovelGdprCompliance;
    this.textViewPolicy = textViewPolicy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into parent
   * LayoutParams; use the three-argument form when the parent is known.
   */
  @NonNull
  public static GdprAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams of the
    // parent's type without adding the view; adding is done below only when asked.
    View root = inflater.inflate(R.layout.gdpr_alert, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed id. Full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first missing view. If btn_next and toolbar are
      // both absent, only btn_next is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The local name and this id follow the layout's spelling; the value ends up in the
      // companyDisclaimer field.
      id = R.id.company_discalimer;
      TextView companyDiscalimer = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscalimer == null) {
        break missingId;
      }

      id = R.id.company_discalimer_message;
      TextView companyDiscalimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscalimerMessage == null) {
        break missingId;
      }

      id = R.id.data_retention_policy;
      TextView dataRetentionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dataRetentionPolicy == null) {
        break missingId;
      }

      id = R.id.data_retention_policy_message;
      TextView dataRetentionPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (dataRetentionPolicyMessage == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.privacy_data_security_policy;
      TextView privacyDataSecurityPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyDataSecurityPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_data_security_policy_message;
      TextView privacyDataSecurityPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (privacyDataSecurityPolicyMessage == null) {
        break missingId;
      }

      id = R.id.prinovel_GDPR_compliance;
      TextView prinovelGDPRCompliance = ViewBindings.findChildViewById(rootView, id);
      if (prinovelGDPRCompliance == null) {
        break missingId;
      }

      id = R.id.textViewPolicy;
      TextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new GdprAlertBinding((LinearLayout) rootView, appBarLayout, btnNext,
          companyDiscalimer, companyDiscalimerMessage, dataRetentionPolicy,
          dataRetentionPolicyMessage, imageViewLogo, llDisclaimer, llLayout,
          privacyDataSecurityPolicy, privacyDataSecurityPolicyMessage,
          prinovelGDPRCompliance, textViewPolicy, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing btn_next is reported
    // as "<package>:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers must catch that type to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
