/*
 * Gives typed access to the views of the fragment_bar_code_scanner layout. inflate builds the view
 * tree and hands its root to bind, which finds a LinearLayout, a ZXingScannerView and three
 * TextViews below the root and stores them in final fields. A binding is created only after every
 * one of those five views is found, so callers can use each field without a null check. bind casts
 * the root to RelativeLayout, so the layout root must be one.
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

/**
 * Immutable holder: each field is set once in the private constructor, and bind is the only code
 * that calls it.
 */
public final class FragmentBarCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvScannerResult;

  private FragmentBarCodeScannerBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llHeader, @NonNull ZXingScannerView scannerView,
      @NonNull TextView textViewQuestion, @NonNull TextView tvRetry,
      @NonNull TextView tvScannerResult) {
    this.root = root;
    this.llHeader = llHeader;
    this.scannerView = scannerView;
    this.textViewQuestion = textViewQuestion;
    this.tvRetry = tvRetry;
    this.tvScannerResult = tvScannerResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params to the root and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and the view is added exactly once, by the addView below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bar_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mScannerView;
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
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

      return new FragmentBarCodeScannerBinding((RelativeLayout) rootView, llHeader, scannerView,
          textViewQuestion, tvRetry, tvScannerResult);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // tv_retry is absent, id is R.id.tv_retry and tv_scanner_result is never searched;
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
