/*
 * Holds typed references to the two buttons and six text views of the account layout, found once
 * by ID under a LinearLayout root. Callers get an instance from inflate, which creates the views
 * and optionally adds them to a parent, or from bind on a root inflated elsewhere. Either way,
 * bind checks every view and fails fast if one is absent.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class LayoutInflateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRewnew;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView tvAdditionalMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPakagType;

  @NonNull
  public final TextView tvYearlyMonthly;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all eight child
   * references are non-null.
   */
  private LayoutInflateAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnRewnew,
      @NonNull Button btnUpgrade, @NonNull TextView tvAdditionalMessage, @NonNull TextView tvAmount,
      @NonNull TextView tvData, @NonNull TextView tvMessage, @NonNull TextView tvPakagType,
      @NonNull TextView tvYearlyMonthly) {
    this.rootView = rootView;
    this.btnRewnew = btnRewnew;
    this.btnUpgrade = btnUpgrade;
    this.tvAdditionalMessage = tvAdditionalMessage;
    this.tvAmount = tvAmount;
    this.tvData = tvData;
    this.tvMessage = tvMessage;
    this.tvPakagType = tvPakagType;
    this.tvYearlyMonthly = tvYearlyMonthly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so adding or removing it moves every bound view with
    // it.
    return rootView;
  }

  @NonNull
  public static LayoutInflateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones matched to its future
    // container, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInflateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inflate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInflateAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // A failed lookup leaves id holding the ID just tried; for example, if only tv_amount is
      // absent, id is tv_amount when the block exits.
      id = R.id.btn_rewnew;
      Button btnRewnew = ViewBindings.findChildViewById(rootView, id);
      if (btnRewnew == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // The field tvAdditionalMessage is filled from the view whose ID is tv_additional_mesasage,
      // so a layout that renames that ID must change this line too.
      id = R.id.tv_additional_mesasage;
      TextView tvAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pakag_type;
      TextView tvPakagType = ViewBindings.findChildViewById(rootView, id);
      if (tvPakagType == null) {
        break missingId;
      }

      id = R.id.tv_yearly_monthly;
      TextView tvYearlyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyMonthly == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutInflateAccountBinding((LinearLayout) rootView, btnRewnew, btnUpgrade,
          tvAdditionalMessage, tvAmount, tvData, tvMessage, tvPakagType, tvYearlyMonthly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see one exception type for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
