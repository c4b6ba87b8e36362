/*
 * Binds the fragment_setting layout to typed view references. inflate loads the layout, bind looks
 * up each required child view by id, and the private constructor stores them in public final
 * fields, so callers can use these fields instead of repeated findViewById calls. bind is the only
 * place a binding is built, so every instance holds every view. If any id is absent, the whole
 * bind fails with a NullPointerException naming that id. Adding a view means adding a field, a
 * constructor parameter and a lookup, and keeping all three in step.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

/**
 * Instances come only from bind, reached directly or through inflate. The fields are final, so a
 * binding keeps the same views for its whole life, and a re-inflated layout needs a new binding.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind takes it as a plain View and casts it,
   * so the layout's root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id allow_auto_sync must be a BetterSpinner or a subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final BetterSpinner allowAutoSync;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final Button btnDeleteResponses;

  @NonNull
  public final TextView chinese;

  /**
   * Typed as a TextView, so the view with id collectionmode_btn may be any TextView, including a
   * Button, which extends TextView.
   */
  @NonNull
  public final TextView collectionModeBtn;

  @NonNull
  public final TextView dateFormatLabel;

  /**
   * Held as a TextView despite its name: callers get only TextView methods on it, and the view
   * with id db_spinner must be a TextView or a subclass.
   */
  @NonNull
  public final TextView dbSpinner;

  @NonNull
  public final TextView english;

  @NonNull
  public final Switch forceLocation;

  @NonNull
  public final TextView french;

  @NonNull
  public final TextView german;

  @NonNull
  public final TextView hindi;

  @NonNull
  public final ImageView imgFast;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final ImageView imgSelfi1;

  @NonNull
  public final ImageView imgSelfi2;

  @NonNull
  public final TextView japanese;

  @NonNull
  public final LinearLayout llForceLocation;

  /**
   * Held as a Button, although the other ll-prefixed fields are LinearLayouts, so the view with id
   * ll_import_and_export must be a Button or a subclass.
   */
  @NonNull
  public final Button llImportAndExport;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llUltrafast;

  @NonNull
  public final LinearLayout llValidToken;

  @NonNull
  public final TextView normalLabel;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final RadioButton radioButtonFaceRating1;

  @NonNull
  public final RadioButton radioButtonFaceRating2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupTheme;

  /**
   * rb00 to rb04 are looked up independently of radioGroup, and bind does not check that they sit
   * inside that group.
   */
  @NonNull
  public final RadioButton rb00;

  @NonNull
  public final RadioButton rb00Theme;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb01Theme;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb04;

  @NonNull
  public final Switch showDemoSurvey;

  @NonNull
  public final BetterSpinner spinner;

  @NonNull
  public final BetterSpinner spinnerDateFormat;

  @NonNull
  public final BetterSpinner spinnerLogoSize;

  @NonNull
  public final BetterSpinner spinnerTextSize;

  @NonNull
  public final Switch switchAccessContact;

  @NonNull
  public final Switch switchAllowSync;

  @NonNull
  public final TextView syncCountLabel;

  @NonNull
  public final TextView ultrafastLabel;

  @NonNull
  public final TextView unsentResponseLabel;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BetterSpinner allowAutoSync, @NonNull TextView arabic,
      @NonNull Button btnDeleteResponses, @NonNull TextView chinese,
      @NonNull TextView collectionModeBtn, @NonNull TextView dateFormatLabel,
      @NonNull TextView dbSpinner, @NonNull TextView english, @NonNull Switch forceLocation,
      @NonNull TextView french, @NonNull TextView german, @NonNull TextView hindi,
      @NonNull ImageView imgFast, @NonNull ImageView imgNormal, @NonNull ImageView imgSelfi1,
      @NonNull ImageView imgSelfi2, @NonNull TextView japanese,
      @NonNull LinearLayout llForceLocation, @NonNull Button llImportAndExport,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llUltrafast,
      @NonNull LinearLayout llValidToken, @NonNull TextView normalLabel,
      @NonNull ProgressBar pbHeaderProgress, @NonNull TextView questionLabel,
      @NonNull RadioButton radioButtonFaceRating1, @NonNull RadioButton radioButtonFaceRating2,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupTheme,
      @NonNull RadioButton rb00, @NonNull RadioButton rb00Theme, @NonNull RadioButton rb01,
      @NonNull RadioButton rb01Theme, @NonNull RadioButton rb02, @NonNull RadioButton rb03,
      @NonNull RadioButton rb04, @NonNull Switch showDemoSurvey, @NonNull BetterSpinner spinner,
      @NonNull BetterSpinner spinnerDateFormat, @NonNull BetterSpinner spinnerLogoSize,
      @NonNull BetterSpinner spinnerTextSize, @NonNull Switch switchAccessContact,
      @NonNull Switch switchAllowSync, @NonNull TextView syncCountLabel,
      @NonNull TextView ultrafastLabel, @NonNull TextView unsentResponseLabel) {
    this.rootView = rootView;
    this.allowAutoSync = allowAutoSync;
    this.arabic = arabic;
    this.btnDeleteResponses = btnDeleteResponses;
    this.chinese = chinese;
    this.collectionModeBtn = collectionModeBtn;
    this.dateFormatLabel = dateFormatLabel;
    this.dbSpinner = dbSpinner;
    this.english = english;
    this.forceLocation = forceLocation;
    this.french = french;
    this.german = german;
    this.hindi = hindi;
    this.imgFast = imgFast;
    this.imgNormal = imgNormal;
    this.imgSelfi1 = imgSelfi1;
    this.imgSelfi2 = imgSelfi2;
    this.japanese = japanese;
    this.llForceLocation = llForceLocation;
    this.llImportAndExport = llImportAndExport;
    this.llNormal = llNormal;
    this.llUltrafast = llUltrafast;
    this.llValidToken = llValidToken;
    this.normalLabel = normalLabel;
    this.pbHeaderProgress = pbHeaderProgress;
    this.questionLabel = questionLabel;
    this.radioButtonFaceRating1 = radioButtonFaceRating1;
    this.radioButtonFaceRating2 = radioButtonFaceRating2;
    this.radioGroup = radioGroup;
    this.radioGroupTheme = radioGroupTheme;
    this.rb00 = rb00;
    this.rb00Theme = rb00Theme;
    this.rb01 = rb01;
    this.rb01Theme = rb01Theme;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.showDemoSurvey = showDemoSurvey;
    this.spinner = spinner;
    this.spinnerDateFormat = spinnerDateFormat;
    this.spinnerLogoSize = spinnerLogoSize;
    this.spinnerTextSize = spinnerTextSize;
    this.switchAccessContact = switchAccessContact;
    this.switchAllowSync = switchAllowSync;
    this.syncCountLabel = syncCountLabel;
    this.ultrafastLabel = ultrafastLabel;
    this.unsentResponseLabel = unsentResponseLabel;
  }

  /**
   * Returns the same root that was passed to bind, already cast to LinearLayout, so repeated calls
   * return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that LayoutInflater only uses parent to build layout params. Attaching
    // is done below by hand, which keeps the returned view equal to the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // addView with a single argument appends root as the parent's last child.
      parent.addView(root);
    }
    // The freshly inflated tree is handed straight to bind, so a layout missing any required id
    // fails here with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must itself be a LinearLayout, and its
   * subtree must hold every required id.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks out of it, skipping the
    // return, and control falls through to the error code with id still holding the id that
    // failed.
    missingId: {
      id = R.id.allow_auto_sync;
      // findChildViewById searches only under rootView's children, not rootView itself, and
      // returns null when nothing has the id. Its generic result is cast to the declared local
      // type.
      BetterSpinner allowAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (allowAutoSync == null) {
        break missingId;
      }

      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      // The id is btn_delet_responses while the field is btnDeleteResponses, so renaming the id in
      // the layout means changing this reference as well.
      id = R.id.btn_delet_responses;
      Button btnDeleteResponses = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteResponses == null) {
        break missingId;
      }

      id = R.id.chinese;
      TextView chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.collectionmode_btn;
      TextView collectionModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionModeBtn == null) {
        break missingId;
      }

      id = R.id.db_spinner;
      TextView dbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dbSpinner == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.force_location;
      Switch forceLocation = ViewBindings.findChildViewById(rootView, id);
      if (forceLocation == null) {
        break missingId;
      }

      id = R.id.french;
      TextView french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.german;
      TextView german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.hindi;
      TextView hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.img_fast;
      ImageView imgFast = ViewBindings.findChildViewById(rootView, id);
      if (imgFast == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_selfi1;
      ImageView imgSelfi1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfi1 == null) {
        break missingId;
      }

      id = R.id.img_selfi2;
      ImageView imgSelfi2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfi2 == null) {
        break missingId;
      }

      id = R.id.japanese;
      TextView japanese = ViewBindings.findChildViewById(rootView, id);
      if (japanese == null) {
        break missingId;
      }

      id = R.id.ll_force_location;
      LinearLayout llForceLocation = ViewBindings.findChildViewById(rootView, id);
      if (llForceLocation == null) {
        break missingId;
      }

      id = R.id.ll_import_and_export;
      Button llImportAndExport = ViewBindings.findChildViewById(rootView, id);
      if (llImportAndExport == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_ultrafast;
      LinearLayout llUltrafast = ViewBindings.findChildViewById(rootView, id);
      if (llUltrafast == null) {
        break missingId;
      }

      id = R.id.ll_valid_token;
      LinearLayout llValidToken = ViewBindings.findChildViewById(rootView, id);
      if (llValidToken == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating1;
      RadioButton radioButtonFaceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFaceRating1 == null) {
        break missingId;
      }

      id = R.id.radioButtonFaceRating2;
      RadioButton radioButtonFaceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFaceRating2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_theme;
      RadioGroup radioGroupTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTheme == null) {
        break missingId;
      }

      id = R.id.rb_00;
      RadioButton rb00 = ViewBindings.findChildViewById(rootView, id);
      if (rb00 == null) {
        break missingId;
      }

      id = R.id.rb_00_theme;
      RadioButton rb00Theme = ViewBindings.findChildViewById(rootView, id);
      if (rb00Theme == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_01_theme;
      RadioButton rb01Theme = ViewBindings.findChildViewById(rootView, id);
      if (rb01Theme == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_03;
      RadioButton rb03 = ViewBindings.findChildViewById(rootView, id);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rb_04;
      RadioButton rb04 = ViewBindings.findChildViewById(rootView, id);
      if (rb04 == null) {
        break missingId;
      }

      id = R.id.show_demo_survey;
      Switch showDemoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (showDemoSurvey == null) {
        break missingId;
      }

      id = R.id.spinner;
      BetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_date_format;
      BetterSpinner spinnerDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateFormat == null) {
        break missingId;
      }

      id = R.id.spinner_logo_size;
      BetterSpinner spinnerLogoSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLogoSize == null) {
        break missingId;
      }

      id = R.id.spinner_text_size;
      BetterSpinner spinnerTextSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextSize == null) {
        break missingId;
      }

      id = R.id.switch_access_contact;
      Switch switchAccessContact = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessContact == null) {
        break missingId;
      }

      id = R.id.switch_allow_sync;
      Switch switchAllowSync = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowSync == null) {
        break missingId;
      }

      // Lookups are sorted by id name rather than by field. dateFormatLabel comes from
      // tv_date_format, so it is looked up near the end even though it is the sixth constructor
      // argument.
      id = R.id.tv_date_format;
      TextView dateFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFormatLabel == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView normalLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.tv_sync_count;
      TextView syncCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_ultrafast;
      TextView ultrafastLabel = ViewBindings.findChildViewById(rootView, id);
      if (ultrafastLabel == null) {
        break missingId;
      }

      id = R.id.tv_unsent_response;
      TextView unsentResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (unsentResponseLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. It runs only after
      // all lookups succeed, so a missing view is reported before a wrong root type. Arguments
      // follow the constructor's parameter order, not the lookup order.
      return new FragmentSettingBinding((LinearLayout) rootView, allowAutoSync, arabic,
          btnDeleteResponses, chinese, collectionModeBtn, dateFormatLabel, dbSpinner, english,
          forceLocation, french, german, hindi, imgFast, imgNormal, imgSelfi1, imgSelfi2, japanese,
          llForceLocation, llImportAndExport, llNormal, llUltrafast, llValidToken, normalLabel,
          pbHeaderProgress, questionLabel, radioButtonFaceRating1, radioButtonFaceRating2,
          radioGroup, radioGroupTheme, rb00, rb00Theme, rb01, rb01Theme, rb02, rb03, rb04,
          showDemoSurvey, spinner, spinnerDateFormat, spinnerLogoSize, spinnerTextSize,
          switchAccessContact, switchAllowSync, syncCountLabel, ultrafastLabel,
          unsentResponseLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so a missing arabic view is reported with a name ending in
    // :id/arabic.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
