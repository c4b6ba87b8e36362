/*
 * Inflates or wraps the support_fragment layout and keeps typed references to eight of its views,
 * so callers look each one up only once. Both inflate overloads end in bind. bind finds each view
 * under the root in a fixed order, then either builds the instance or throws, naming the first id
 * it could not find. The root must be a RelativeLayout because bind casts it. After construction
 * an instance only holds these view references and never changes them.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

/**
 * The constructor is private, so every instance comes from bind after all eight lookups succeeded,
 * and no field is null.
 */
public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the lookup result to BetterSpinner, so a view of another class under
   * R.id.drop_down_quetion fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final BetterSpinner dropDownQuetion;

  /**
   * R.id.header is an ImageView in this layout, while TextAreaBinding binds the same id as a
   * LinearLayout, so each binding's declared type has to match its own layout.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout linlayTicketContent;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText rpytext;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout xbtnReply;

  private SupportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BetterSpinner dropDownQuetion, @NonNull ImageView header,
      @NonNull LinearLayout linlayTicketContent, @NonNull LinearLayout llSend,
      @NonNull RecyclerView recyclerView, @NonNull EditText rpytext, @NonNull ImageView send,
      @NonNull LinearLayout xbtnReply) {
    this.rootView = rootView;
    this.dropDownQuetion = dropDownQuetion;
    this.header = header;
    this.linlayTicketContent = linlayTicketContent;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.rpytext = rpytext;
    this.send = send;
    this.xbtnReply = xbtnReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so the returned binding
    // wraps the layout root and not the parent. attachToParent must only be true together with a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block as soon as a lookup returns null, skipping the return and
    // reaching the throw with id still set to the failing constant. For example, if the spinner is
    // found but header is absent, the message names header.
    missingId: {
      id = R.id.drop_down_quetion;
      BetterSpinner dropDownQuetion = ViewBindings.findChildViewById(rootView, id);
      if (dropDownQuetion == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linlayTicketContent;
      LinearLayout linlayTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (linlayTicketContent == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rpytext;
      EditText rpytext = ViewBindings.findChildViewById(rootView, id);
      if (rpytext == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.xbtnReply;
      LinearLayout xbtnReply = ViewBindings.findChildViewById(rootView, id);
      if (xbtnReply == null) {
        break missingId;
      }

      return new SupportFragmentBinding((RelativeLayout) rootView, dropDownQuetion, header,
          linlayTicketContent, llSend, recyclerView, rpytext, send, xbtnReply);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
