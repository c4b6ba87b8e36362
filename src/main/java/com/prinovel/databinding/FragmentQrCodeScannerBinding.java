/*
 * Binds fragment_qr_code_scanner, exposing its RelativeLayout root and seven required children:
 * two LinearLayouts, a ZXingScannerView from the barcodescanner library, and four TextViews.
 * inflate builds the layout detached from the parent and optionally adds it afterwards. bind then
 * finds each child by id in a fixed order and builds the binding only when all seven are present;
 * otherwise it throws, naming the first missing id.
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

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSupportingText;

  /**
   * Typed as ZXingScannerView, so the element with id mScannerView must be that class or a
   * subclass. This binding only holds the reference and does not start or stop the scanner.
   */
  @NonNull
  public final ZXingScannerView mScannerView;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvScannerResult;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private; instances come only from bind after every lookup succeeded, so each public field is
   * non-null.
   */
  private FragmentQrCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llSupportingText,
      @NonNull ZXingScannerView mScannerView, @NonNull TextView textViewQuestion,
      @NonNull TextView tvRetry, @NonNull TextView tvScannerResult,
      @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llSupportingText = llSupportingText;
    this.mScannerView = mScannerView;
    this.textViewQuestion = textViewQuestion;
    this.tvRetry = tvRetry;
    this.tvScannerResult = tvScannerResult;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Checked in this order, so if both tv_retry and tv_scanner_result are absent, the error
      // names tv_retry, the earlier one.
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      id = R.id.mScannerView;
      // A view with this id that is not a ZXingScannerView throws ClassCastException at this
      // assignment instead of being reported as missing.
      ZXingScannerView mScannerView = ViewBindings.findChildViewById(rootView, id);
      if (mScannerView == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_scanner_result;
      TextView tvScannerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerResult == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentQrCodeScannerBinding((RelativeLayout) rootView, llHeader,
          llSupportingText, mScannerView, textViewQuestion, tvRetry, tvScannerResult,
          tvSupportingText);
    }
    // id still holds the id of the lookup that failed; getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
