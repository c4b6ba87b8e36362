/*
 * Binds the help layout, a LinearLayout root holding a refresh button and its container, an image,
 * an ExpandableListView and a WebView. inflate builds the tree and hands the root to bind. bind
 * looks up all five children in a fixed order; a binding is returned only when every one is
 * present. Otherwise bind throws and names the first missing id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView imgSurtap;

  @NonNull
  public final ExpandableListView laptopList;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private HelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageView imgSurtap, @NonNull ExpandableListView laptopList,
      @NonNull LinearLayout llRefresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgSurtap = imgSurtap;
    this.laptopList = laptopList;
    this.llRefresh = llRefresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not resolved into
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent without attaching, so LayoutParams match the parent. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each check breaks out of this block on a null result, leaving id set to the view that was
    // missing. Success returns from inside.
    missingId: {
      // Order matters for reporting: with btn_refresh and webview both absent, only btn_refresh is
      // named.
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_surtap;
      ImageView imgSurtap = ViewBindings.findChildViewById(rootView, id);
      if (imgSurtap == null) {
        break missingId;
      }

      id = R.id.laptop_list;
      ExpandableListView laptopList = ViewBindings.findChildViewById(rootView, id);
      if (laptopList == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a non-LinearLayout root throws
      // ClassCastException.
      return new HelpBinding((LinearLayout) rootView, btnRefresh, imgSurtap, laptopList,
          llRefresh, webview);
    }
    // Reached only after a break; id is the failed lookup's id, turned into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
