/*
 * Wraps the update_version layout, whose root is a LinearLayout, and exposes a close button, the
 * ll_ink layout and a RecyclerView. inflate always inflates detached, adds the root to a parent
 * only when asked, and passes it to bind. bind looks up the three ids in order, builds the binding
 * when all three are found, and otherwise throws naming the first missing id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * getRoot returns a LinearLayout here, unlike the other bindings in this package, because the
 * layout root is one.
 */
public final class UpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llInk;

  /**
   * R.id.recycler_view is also bound in SupportFragmentBinding; each binding searches only under
   * its own root, so the shared id does not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private UpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout llInk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llInk = llInk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the missing-view checks
    // always run against it.
    return bind(root);
  }

  @NonNull
  public static UpdateVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If btn_close is found but ll_ink is not, the break leaves id on ll_ink, and the exception
    // names that view.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_ink;
      LinearLayout llInk = ViewBindings.findChildViewById(rootView, id);
      if (llInk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new UpdateVersionBinding((LinearLayout) rootView, btnClose, llInk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
