/*
 * Holds typed references to the views of the signature layout: a RelativeLayout root with an
 * InkView, an erase button, header and question containers and two text views. Both inflate
 * overloads build the tree from R.layout.signature and hand it to bind. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final and set only by the private constructor, so one
 * binding refers to the views of one tree.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simplify.ink.InkView;
import com.prinovel.R;

public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnErase;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final InkView ink;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvSupportingText;

  private SignatureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnErase,
      @NonNull LinearLayout header, @NonNull InkView ink, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSupportingText,
      @NonNull TextView textViewQuestion, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.btnErase = btnErase;
    this.header = header;
    this.ink = ink;
    this.linearLayout = linearLayout;
    this.llQuetion = llQuetion;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it.
    // Passing false stops the inflater from adding the view; the next step adds it instead. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw below while id still holds the id being
    // searched. Lookups run in a fixed order, so only the first missing view is reported. With
    // header absent, id is R.id.header at the break, and ink and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_erase;
      Button btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ink;
      InkView ink = ViewBindings.findChildViewById(rootView, id);
      if (ink == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
        break missingId;
      }

      id = R.id.ll_supporting_text;
      LinearLayout llSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (llSupportingText == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      return new SignatureBinding((RelativeLayout) rootView, btnErase, header, ink, linearLayout,
          llQuetion, llSupportingText, textViewQuestion, tvSupportingText);
    }
    // Turns the numeric id back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
