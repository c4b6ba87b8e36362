/*
 * Binds the views of the signature_single layout, whose RelativeLayout root holds an ImageView
 * with id ink, an erase button, and containers and labels for a section, before and after blocks,
 * a divider, a required marker, the question and supporting text. inflate builds the tree from
 * R.layout.signature_single and passes it to bind. bind looks up all eighteen children by id in a
 * fixed order and returns a binding only when every one is found. Otherwise it throws, naming the
 * first id that was missing.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class SignatureSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnErase;

  @NonNull
  public final LinearLayout header;

  /**
   * Declared as an ImageView here, unlike the InkView found under the same id in SignatureBinding,
   * so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView ink;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutRequired;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final LinearLayout llBlockBefor;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llQueAns;

  @NonNull
  public final LinearLayout llQuetion;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSupportingText;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvBlockTextAfter;

  @NonNull
  public final TextView tvBlockTextBefor;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from one lookup
   * pass that found all eighteen views.
   */
  private SignatureSingleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnErase,
      @NonNull LinearLayout header, @NonNull ImageView ink, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutRequired, @NonNull LinearLayout llBlockAfter,
      @NonNull LinearLayout llBlockBefor, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llQueAns, @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvBlockTextBefor,
      @NonNull TextView tvRequired, @NonNull TextView tvSection, @NonNull TextView tvSupportingText) {
    this.rootView = rootView;
    this.btnErase = btnErase;
    this.header = header;
    this.ink = ink;
    this.linearLayout = linearLayout;
    this.linearLayoutRequired = linearLayoutRequired;
    this.llBlockAfter = llBlockAfter;
    this.llBlockBefor = llBlockBefor;
    this.llDivider = llDivider;
    this.llQueAns = llQueAns;
    this.llQuetion = llQuetion;
    this.llSection = llSection;
    this.llSupportingText = llSupportingText;
    this.textViewQuestion = textViewQuestion;
    this.tvBlockTextAfter = tvBlockTextAfter;
    this.tvBlockTextBefor = tvBlockTextBefor;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
    this.tvSupportingText = tvSupportingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next
    // step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signature_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing view into a jump to the throw while id keeps the value
    // just searched. Since the order is fixed, a layout lacking both ll_divider and tv_section
    // reports ll_divider: the search stops there and tv_section is never looked up.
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
      ImageView ink = ViewBindings.findChildViewById(rootView, id);
      if (ink == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutRequired;
      LinearLayout linearLayoutRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRequired == null) {
        break missingId;
      }

      id = R.id.ll_block_after;
      LinearLayout llBlockAfter = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAfter == null) {
        break missingId;
      }

      id = R.id.ll_block_befor;
      LinearLayout llBlockBefor = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBefor == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.llQueAns;
      LinearLayout llQueAns = ViewBindings.findChildViewById(rootView, id);
      if (llQueAns == null) {
        break missingId;
      }

      id = R.id.ll_quetion;
      LinearLayout llQuetion = ViewBindings.findChildViewById(rootView, id);
      if (llQuetion == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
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

      id = R.id.tv_block_text_after;
      TextView tvBlockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextAfter == null) {
        break missingId;
      }

      id = R.id.tv_block_text_befor;
      TextView tvBlockTextBefor = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextBefor == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_supporting_text;
      TextView tvSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // after all eighteen children were found.
      return new SignatureSingleBinding((RelativeLayout) rootView, btnErase, header, ink,
          linearLayout, linearLayoutRequired, llBlockAfter, llBlockBefor, llDivider, llQueAns,
          llQuetion, llSection, llSupportingText, textViewQuestion, tvBlockTextAfter,
          tvBlockTextBefor, tvRequired, tvSection, tvSupportingText);
    }
    // Gives the full form, e.g. "com.prinovel:id/tv_section" for a missing tv_section.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block, because the success path returns inside
    // it. A single absent view therefore fails the whole bind here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
