/*
 * Gives typed access to the views of the audio_single layout. inflate builds the view tree from
 * R.layout.audio_single and passes its root to bind. bind looks up 24 required descendants by id
 * in a fixed order and constructs the binding only when every lookup returns a view. The first id
 * that finds nothing stops the lookups and raises a NullPointerException carrying that id's
 * resource name. After construction the fields never change, so they stay valid for the life of
 * the tree returned by getRoot.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * Instances come only from bind, since the constructor is private. Binding the same tree twice
 * yields two objects that point at the same views.
 */
public final class AudioSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlayDeletDisable;

  @NonNull
  public final ImageView btnPlayDeletEnable;

  @NonNull
  public final ImageView btnPlayDisable;

  @NonNull
  public final ImageView btnPlayEnable;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExtraImage;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgMicDisable;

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

  @NonNull
  public final TextView tvTimer;

  /**
   * Only stores the views, with no lookup or null check. Every argument is non-null because bind
   * calls this only after all 24 lookups have succeeded.
   */
  private AudioSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPause,
      @NonNull ImageView btnPlayDeletDisable, @NonNull ImageView btnPlayDeletEnable,
      @NonNull ImageView btnPlayDisable, @NonNull ImageView btnPlayEnable,
      @NonNull LinearLayout header, @NonNull ImageView imgExtraImage, @NonNull ImageView imgMic,
      @NonNull ImageView imgMicDisable, @NonNull LinearLayout linearLayoutRequired,
      @NonNull LinearLayout llBlockAfter, @NonNull LinearLayout llBlockBefor,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llQueAns,
      @NonNull LinearLayout llQuetion, @NonNull LinearLayout llSection,
      @NonNull LinearLayout llSupportingText, @NonNull TextView textViewQuestion,
      @NonNull TextView tvBlockTextAfter, @NonNull TextView tvBlockTextBefor,
      @NonNull TextView tvRequired, @NonNull TextView tvSection, @NonNull TextView tvSupportingText,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlayDeletDisable = btnPlayDeletDisable;
    this.btnPlayDeletEnable = btnPlayDeletEnable;
    this.btnPlayDisable = btnPlayDisable;
    this.btnPlayEnable = btnPlayEnable;
    this.header = header;
    this.imgExtraImage = imgExtraImage;
    this.imgMic = imgMic;
    this.imgMicDisable = imgMicDisable;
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
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so callers can add it to a parent
    // or set it as content.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root is detached, and the root
   * element's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static AudioSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.audio_single, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, otherwise parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout file missing any required id fails here,
    // at inflation time.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a RelativeLayout that contains all
   * 24 ids, or this method throws.
   */
  @NonNull
  public static AudioSingleBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. That skips the constructor call and falls through to the error code below.
    missingId: {
      id = R.id.btn_pause;
      // The result is typed to the variable. If a view with this id exists but is not an
      // ImageView, the assignment throws ClassCastException instead of the NullPointerException
      // below.
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so only the first missing id is reported. If btn_pause and
      // tv_timer were both absent, the message would name btn_pause alone.
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play_delet_disable;
      ImageView btnPlayDeletDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayDeletDisable == null) {
        break missingId;
      }

      id = R.id.btn_play_delet_enable;
      ImageView btnPlayDeletEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayDeletEnable == null) {
        break missingId;
      }

      id = R.id.btn_play_disable;
      ImageView btnPlayDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayDisable == null) {
        break missingId;
      }

      id = R.id.btn_play_enable;
      ImageView btnPlayEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayEnable == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_extraImage;
      ImageView imgExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExtraImage == null) {
        break missingId;
      }

      id = R.id.img_mic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_mic_disable;
      ImageView imgMicDisable = ViewBindings.findChildViewById(rootView, id);
      if (imgMicDisable == null) {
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

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast happens only after all lookups. A root that is not a RelativeLayout gets a
      // ClassCastException even when every child view was present.
      return new AudioSingleBinding((RelativeLayout) rootView, btnPause, btnPlayDeletDisable,
          btnPlayDeletEnable, btnPlayDisable, btnPlayEnable, header, imgExtraImage, imgMic,
          imgMicDisable, linearLayoutRequired, llBlockAfter, llBlockBefor, llDivider, llQueAns,
          llQuetion, llSection, llSupportingText, textViewQuestion, tvBlockTextAfter,
          tvBlockTextBefor, tvRequired, tvSection, tvSupportingText, tvTimer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view rather than a number. For example, a missing tv_timer gives a name ending in
    // id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
