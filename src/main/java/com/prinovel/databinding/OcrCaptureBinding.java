/*
 * Binds the ocr_capture layout to an object that holds its LinearLayout root, a GraphicOverlay and
 * a CameraSourcePreview. Both inflate paths run through bind, which looks up the two child views
 * in order and throws on the first one that is absent. contentLayout is not a separate child; it
 * is the root itself.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;
import com.prinovel.ocr.ui.camera.CameraSourcePreview;
import com.prinovel.ocr.ui.camera.GraphicOverlay;

public final class OcrCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Refers to the same object as rootView, so it is public and typed as LinearLayout without a
   * second lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private OcrCaptureBinding(@NonNull LinearLayout rootView, @NonNull GraphicOverlay graphicOverlay,
      @NonNull CameraSourcePreview preview, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ocr_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot trigger the missing-view throw. A root that is
      // not a LinearLayout fails with ClassCastException instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new OcrCaptureBinding((LinearLayout) rootView, graphicOverlay, preview, contentLayout);
    }
    // id still holds R.id.graphicOverlay or R.id.preview, whichever lookup came back null, so the
    // message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
