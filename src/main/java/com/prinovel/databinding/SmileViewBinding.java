/*
 * Holds typed references to every view with an id in the smile_view layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate methods create the layout and hand its
 * root to bind. bind looks up each id under that root in a fixed sequence and passes the results
 * to the private constructor. If any of the 76 ids is absent, bind stops at the first one and
 * throws with that id's resource name, so a binding object exists only when every field could be
 * filled. The fields are final and set once, and nothing in the class changes them afterwards.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. Instances come
 * only from bind, since the constructor is private, and each instance stays tied to the one view
 * tree it was bound to.
 */
public final class SmileViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind and cast to
   * LinearLayout there, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 30 duplicateSmileyImage fields use the same numbering as the smileyImage fields: a single
   * digit 1 to 5, then each digit followed by 1 to 5, such as 21 to 25. Each maps to the matching
   * img_smilyDuplicate id, for example duplicateSmileyImage23 to R.id.img_smilyDuplicate23.
   */
  @NonNull
  public final ImageView duplicateSmileyImage1;

  @NonNull
  public final ImageView duplicateSmileyImage11;

  @NonNull
  public final ImageView duplicateSmileyImage12;

  @NonNull
  public final ImageView duplicateSmileyImage13;

  @NonNull
  public final ImageView duplicateSmileyImage14;

  @NonNull
  public final ImageView duplicateSmileyImage15;

  @NonNull
  public final ImageView duplicateSmileyImage2;

  @NonNull
  public final ImageView duplicateSmileyImage21;

  @NonNull
  public final ImageView duplicateSmileyImage22;

  @NonNull
  public final ImageView duplicateSmileyImage23;

  @NonNull
  public final ImageView duplicateSmileyImage24;

  @NonNull
  public final ImageView duplicateSmileyImage25;

  @NonNull
  public final ImageView duplicateSmileyImage3;

  @NonNull
  public final ImageView duplicateSmileyImage31;

  @NonNull
  public final ImageView duplicateSmileyImage32;

  @NonNull
  public final ImageView duplicateSmileyImage33;

  @NonNull
  public final ImageView duplicateSmileyImage34;

  @NonNull
  public final ImageView duplicateSmileyImage35;

  @NonNull
  public final ImageView duplicateSmileyImage4;

  @NonNull
  public final ImageView duplicateSmileyImage41;

  @NonNull
  public final ImageView duplicateSmileyImage42;

  @NonNull
  public final ImageView duplicateSmileyImage43;

  @NonNull
  public final ImageView duplicateSmileyImage44;

  @NonNull
  public final ImageView duplicateSmileyImage45;

  @NonNull
  public final ImageView duplicateSmileyImage5;

  @NonNull
  public final ImageView duplicateSmileyImage51;

  @NonNull
  public final ImageView duplicateSmileyImage52;

  @NonNull
  public final ImageView duplicateSmileyImage53;

  @NonNull
  public final ImageView duplicateSmileyImage54;

  @NonNull
  public final ImageView duplicateSmileyImage55;

  /**
   * llOption1 to llOption5 map to the digit-suffixed ids ll_option1 to ll_option5. They are
   * separate views from the word-named llOptionOne group further down, even where the numbers
   * match.
   */
  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  /**
   * The word-named layouts run from llOptionZero to llOptionFive, six in all, and are declared in
   * alphabetical rather than numeric order. The constructor and bind keep this same alphabetical
   * order, so a new field has to be added in step in all three places.
   */
  @NonNull
  public final LinearLayout llOptionFive;

  @NonNull
  public final LinearLayout llOptionFour;

  @NonNull
  public final LinearLayout llOptionOne;

  @NonNull
  public final LinearLayout llOptionThree;

  @NonNull
  public final LinearLayout llOptionTwo;

  /**
   * llOptionZero has no digit-suffixed counterpart, since the numbered layouts start at 1.
   */
  @NonNull
  public final LinearLayout llOptionZero;

  /**
   * Each smileyImage field maps to the img_smily id with the same number, such as smileyImage45 to
   * R.id.img_smily45. bind looks these up before any other view.
   */
  @NonNull
  public final ImageView smileyImage1;

  @NonNull
  public final ImageView smileyImage11;

  @NonNull
  public final ImageView smileyImage12;

  @NonNull
  public final ImageView smileyImage13;

  @NonNull
  public final ImageView smileyImage14;

  @NonNull
  public final ImageView smileyImage15;

  @NonNull
  public final ImageView smileyImage2;

  @NonNull
  public final ImageView smileyImage21;

  @NonNull
  public final ImageView smileyImage22;

  @NonNull
  public final ImageView smileyImage23;

  @NonNull
  public final ImageView smileyImage24;

  @NonNull
  public final ImageView smileyImage25;

  @NonNull
  public final ImageView smileyImage3;

  @NonNull
  public final ImageView smileyImage31;

  @NonNull
  public final ImageView smileyImage32;

  @NonNull
  public final ImageView smileyImage33;

  @NonNull
  public final ImageView smileyImage34;

  @NonNull
  public final ImageView smileyImage35;

  @NonNull
  public final ImageView smileyImage4;

  @NonNull
  public final ImageView smileyImage41;

  @NonNull
  public final ImageView smileyImage42;

  @NonNull
  public final ImageView smileyImage43;

  @NonNull
  public final ImageView smileyImage44;

  @NonNull
  public final ImageView smileyImage45;

  @NonNull
  public final ImageView smileyImage5;

  @NonNull
  public final ImageView smileyImage51;

  @NonNull
  public final ImageView smileyImage52;

  @NonNull
  public final ImageView smileyImage53;

  @NonNull
  public final ImageView smileyImage54;

  @NonNull
  public final ImageView smileyImage55;

  /**
   * tvOption1 to tvOption5 map to tv_option1 to tv_option5 and are the last views bind checks, so
   * a missing one is reported only when every earlier id was found.
   */
  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  /**
   * Private, so bind is the single place instances are created. Parameters come in long runs of
   * the same type, for example thirty ImageView arguments in a row. Swapping two of them still
   * compiles but leaves fields pointing at the wrong views, so the argument list in bind must
   * mirror this parameter order exactly.
   */
  private SmileViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duplicateSmileyImage1, @NonNull ImageView duplicateSmileyImage11,
      @NonNull ImageView duplicateSmileyImage12, @NonNull ImageView duplicateSmileyImage13,
      @NonNull ImageView duplicateSmileyImage14, @NonNull ImageView duplicateSmileyImage15,
      @NonNull ImageView duplicateSmileyImage2, @NonNull ImageView duplicateSmileyImage21,
      @NonNull ImageView duplicateSmileyImage22, @NonNull ImageView duplicateSmileyImage23,
      @NonNull ImageView duplicateSmileyImage24, @NonNull ImageView duplicateSmileyImage25,
      @NonNull ImageView duplicateSmileyImage3, @NonNull ImageView duplicateSmileyImage31,
      @NonNull ImageView duplicateSmileyImage32, @NonNull ImageView duplicateSmileyImage33,
      @NonNull ImageView duplicateSmileyImage34, @NonNull ImageView duplicateSmileyImage35,
      @NonNull ImageView duplicateSmileyImage4, @NonNull ImageView duplicateSmileyImage41,
      @NonNull ImageView duplicateSmileyImage42, @NonNull ImageView duplicateSmileyImage43,
      @NonNull ImageView duplicateSmileyImage44, @NonNull ImageView duplicateSmileyImage45,
      @NonNull ImageView duplicateSmileyImage5, @NonNull ImageView duplicateSmileyImage51,
      @NonNull ImageView duplicateSmileyImage52, @NonNull ImageView duplicateSmileyImage53,
      @NonNull ImageView duplicateSmileyImage54, @NonNull ImageView duplicateSmileyImage55,
      @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption2,
      @NonNull LinearLayout llOption3, @NonNull LinearLayout llOption4,
      @NonNull LinearLayout llOption5, @NonNull LinearLayout llOptionFive,
      @NonNull LinearLayout llOptionFour, @NonNull LinearLayout llOptionOne,
      @NonNull LinearLayout llOptionThree, @NonNull LinearLayout llOptionTwo,
      @NonNull LinearLayout llOptionZero, @NonNull ImageView smileyImage1,
      @NonNull ImageView smileyImage11, @NonNull ImageView smileyImage12,
      @NonNull ImageView smileyImage13, @NonNull ImageView smileyImage14,
      @NonNull ImageView smileyImage15, @NonNull ImageView smileyImage2,
      @NonNull ImageView smileyImage21, @NonNull ImageView smileyImage22,
      @NonNull ImageView smileyImage23, @NonNull ImageView smileyImage24,
      @NonNull ImageView smileyImage25, @NonNull ImageView smileyImage3,
      @NonNull ImageView smileyImage31, @NonNull ImageView smileyImage32,
      @NonNull ImageView smileyImage33, @NonNull ImageView smileyImage34,
      @NonNull ImageView smileyImage35, @NonNull ImageView smileyImage4,
      @NonNull ImageView smileyImage41, @NonNull ImageView smileyImage42,
      @NonNull ImageView smileyImage43, @NonNull ImageView smileyImage44,
      @NonNull ImageView smileyImage45, @NonNull ImageView smileyImage5,
      @NonNull ImageView smileyImage51, @NonNull ImageView smileyImage52,
      @NonNull ImageView smileyImage53, @NonNull ImageView smileyImage54,
      @NonNull ImageView smileyImage55, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvOption3, @NonNull TextView tvOption4, @NonNull TextView tvOption5) {
    // Stores references only and alters no view. Because the fields are final, they stay bound to
    // these views for the object's lifetime.
    this.rootView = rootView;
    this.duplicateSmileyImage1 = duplicateSmileyImage1;
    this.duplicateSmileyImage11 = duplicateSmileyImage11;
    this.duplicateSmileyImage12 = duplicateSmileyImage12;
    this.duplicateSmileyImage13 = duplicateSmileyImage13;
    this.duplicateSmileyImage14 = duplicateSmileyImage14;
    this.duplicateSmileyImage15 = duplicateSmileyImage15;
    this.duplicateSmileyImage2 = duplicateSmileyImage2;
    this.duplicateSmileyImage21 = duplicateSmileyImage21;
    this.duplicateSmileyImage22 = duplicateSmileyImage22;
    this.duplicateSmileyImage23 = duplicateSmileyImage23;
    this.duplicateSmileyImage24 = duplicateSmileyImage24;
    this.duplicateSmileyImage25 = duplicateSmileyImage25;
    this.duplicateSmileyImage3 = duplicateSmileyImage3;
    this.duplicateSmileyImage31 = duplicateSmileyImage31;
    this.duplicateSmileyImage32 = duplicateSmileyImage32;
    this.duplicateSmileyImage33 = duplicateSmileyImage33;
    this.duplicateSmileyImage34 = duplicateSmileyImage34;
    this.duplicateSmileyImage35 = duplicateSmileyImage35;
    this.duplicateSmileyImage4 = duplicateSmileyImage4;
    this.duplicateSmileyImage41 = duplicateSmileyImage41;
    this.duplicateSmileyImage42 = duplicateSmileyImage42;
    this.duplicateSmileyImage43 = duplicateSmileyImage43;
    this.duplicateSmileyImage44 = duplicateSmileyImage44;
    this.duplicateSmileyImage45 = duplicateSmileyImage45;
    this.duplicateSmileyImage5 = duplicateSmileyImage5;
    this.duplicateSmileyImage51 = duplicateSmileyImage51;
    this.duplicateSmileyImage52 = duplicateSmileyImage52;
    this.duplicateSmileyImage53 = duplicateSmileyImage53;
    this.duplicateSmileyImage54 = duplicateSmileyImage54;
    this.duplicateSmileyImage55 = duplicateSmileyImage55;
    // The layouts are assigned after all duplicate images and before the smiley images, which
    // matches the parameter order above.
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.llOptionFive = llOptionFive;
    this.llOptionFour = llOptionFour;
    this.llOptionOne = llOptionOne;
    this.llOptionThree = llOptionThree;
    this.llOptionTwo = llOptionTwo;
    this.llOptionZero = llOptionZero;
    this.smileyImage1 = smileyImage1;
    this.smileyImage11 = smileyImage11;
    this.smileyImage12 = smileyImage12;
    this.smileyImage13 = smileyImage13;
    this.smileyImage14 = smileyImage14;
    this.smileyImage15 = smileyImage15;
    this.smileyImage2 = smileyImage2;
    this.smileyImage21 = smileyImage21;
    this.smileyImage22 = smileyImage22;
    this.smileyImage23 = smileyImage23;
    this.smileyImage24 = smileyImage24;
    this.smileyImage25 = smileyImage25;
    this.smileyImage3 = smileyImage3;
    this.smileyImage31 = smileyImage31;
    this.smileyImage32 = smileyImage32;
    this.smileyImage33 = smileyImage33;
    this.smileyImage34 = smileyImage34;
    this.smileyImage35 = smileyImage35;
    this.smileyImage4 = smileyImage4;
    this.smileyImage41 = smileyImage41;
    this.smileyImage42 = smileyImage42;
    this.smileyImage43 = smileyImage43;
    this.smileyImage44 = smileyImage44;
    this.smileyImage45 = smileyImage45;
    this.smileyImage5 = smileyImage5;
    this.smileyImage51 = smileyImage51;
    this.smileyImage52 = smileyImage52;
    this.smileyImage53 = smileyImage53;
    this.smileyImage54 = smileyImage54;
    this.smileyImage55 = smileyImage55;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without casting. It returns the view bind received, whether or not that
   * view has been attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference rather than a fresh lookup, so every call yields the same
    // object.
    return rootView;
  }

  /**
   * Passing a null parent leaves the inflater nothing to build layout params from, so the root's
   * own layout_ attributes are not applied until a caller adds it to a container. The result is
   * never attached.
   */
  @NonNull
  public static SmileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent. With attachToParent true and parent null, the call to
   * addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static SmileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the new layout when it attaches. Passing false keeps root as the layout's own top
    // view, which bind requires, while the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.smile_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while keeping a reference to the layout root for bind.
      parent.addView(root);
    }
    // Binding happens after attaching, so when bind throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided it holds all 76 ids below rootView and
   * rootView is a LinearLayout. Each lookup searches rootView's descendants, and the result type
   * comes from the variable it is assigned to. An id placed on a view of another class therefore
   * fails with a ClassCastException at that line instead of reaching the missing-view path.
   */
  @NonNull
  public static SmileViewBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leave the block with its id for the error message.
    int id;
    // A labeled block rather than a loop: break missingId jumps straight past the return to the
    // throw, carrying whichever id was assigned last. Control can leave the block without
    // returning only through such a break, so the code after it runs only for a missing view.
    missingId: {
      // Lookup order here differs from field order: all img_smily ids first, then the
      // img_smilyDuplicate ids, then the layouts, then the text views. This order decides which id
      // is reported when several are absent.
      id = R.id.img_smily1;
      ImageView smileyImage1 = ViewBindings.findChildViewById(rootView, id);
      // A null here stops every later lookup, and none of the views found so far are kept or
      // returned.
      if (smileyImage1 == null) {
        break missingId;
      }

      // Within each image group the order is 1, 11 to 15, 2, 21 to 25 and so on. For example, if
      // img_smily1 and img_smily11 are found but img_smily12 is not, id holds R.id.img_smily12
      // when the block is left, and nothing after it is looked up.
      id = R.id.img_smily11;
      ImageView smileyImage11 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage11 == null) {
        break missingId;
      }

      id = R.id.img_smily12;
      ImageView smileyImage12 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage12 == null) {
        break missingId;
      }

      id = R.id.img_smily13;
      ImageView smileyImage13 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage13 == null) {
        break missingId;
      }

      id = R.id.img_smily14;
      ImageView smileyImage14 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage14 == null) {
        break missingId;
      }

      id = R.id.img_smily15;
      ImageView smileyImage15 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage15 == null) {
        break missingId;
      }

      id = R.id.img_smily2;
      ImageView smileyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage2 == null) {
        break missingId;
      }

      id = R.id.img_smily21;
      ImageView smileyImage21 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage21 == null) {
        break missingId;
      }

      id = R.id.img_smily22;
      ImageView smileyImage22 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage22 == null) {
        break missingId;
      }

      id = R.id.img_smily23;
      ImageView smileyImage23 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage23 == null) {
        break missingId;
      }

      id = R.id.img_smily24;
      ImageView smileyImage24 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage24 == null) {
        break missingId;
      }

      id = R.id.img_smily25;
      ImageView smileyImage25 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage25 == null) {
        break missingId;
      }

      id = R.id.img_smily3;
      ImageView smileyImage3 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage3 == null) {
        break missingId;
      }

      id = R.id.img_smily31;
      ImageView smileyImage31 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage31 == null) {
        break missingId;
      }

      id = R.id.img_smily32;
      ImageView smileyImage32 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage32 == null) {
        break missingId;
      }

      id = R.id.img_smily33;
      ImageView smileyImage33 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage33 == null) {
        break missingId;
      }

      id = R.id.img_smily34;
      ImageView smileyImage34 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage34 == null) {
        break missingId;
      }

      id = R.id.img_smily35;
      ImageView smileyImage35 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage35 == null) {
        break missingId;
      }

      id = R.id.img_smily4;
      ImageView smileyImage4 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage4 == null) {
        break missingId;
      }

      id = R.id.img_smily41;
      ImageView smileyImage41 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage41 == null) {
        break missingId;
      }

      id = R.id.img_smily42;
      ImageView smileyImage42 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage42 == null) {
        break missingId;
      }

      id = R.id.img_smily43;
      ImageView smileyImage43 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage43 == null) {
        break missingId;
      }

      id = R.id.img_smily44;
      ImageView smileyImage44 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage44 == null) {
        break missingId;
      }

      id = R.id.img_smily45;
      ImageView smileyImage45 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage45 == null) {
        break missingId;
      }

      id = R.id.img_smily5;
      ImageView smileyImage5 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage5 == null) {
        break missingId;
      }

      id = R.id.img_smily51;
      ImageView smileyImage51 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage51 == null) {
        break missingId;
      }

      id = R.id.img_smily52;
      ImageView smileyImage52 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage52 == null) {
        break missingId;
      }

      id = R.id.img_smily53;
      ImageView smileyImage53 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage53 == null) {
        break missingId;
      }

      id = R.id.img_smily54;
      ImageView smileyImage54 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage54 == null) {
        break missingId;
      }

      id = R.id.img_smily55;
      ImageView smileyImage55 = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage55 == null) {
        break missingId;
      }

      // Duplicate images are looked up only after all 30 img_smily ids have been found, so a
      // layout missing both img_smily3 and img_smilyDuplicate3 reports only img_smily3.
      id = R.id.img_smilyDuplicate1;
      ImageView duplicateSmileyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage1 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate11;
      ImageView duplicateSmileyImage11 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage11 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate12;
      ImageView duplicateSmileyImage12 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage12 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate13;
      ImageView duplicateSmileyImage13 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage13 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate14;
      ImageView duplicateSmileyImage14 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage14 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate15;
      ImageView duplicateSmileyImage15 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage15 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate2;
      ImageView duplicateSmileyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage2 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate21;
      ImageView duplicateSmileyImage21 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage21 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate22;
      ImageView duplicateSmileyImage22 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage22 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate23;
      ImageView duplicateSmileyImage23 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage23 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate24;
      ImageView duplicateSmileyImage24 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage24 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate25;
      ImageView duplicateSmileyImage25 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage25 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate3;
      ImageView duplicateSmileyImage3 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage3 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate31;
      ImageView duplicateSmileyImage31 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage31 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate32;
      ImageView duplicateSmileyImage32 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage32 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate33;
      ImageView duplicateSmileyImage33 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage33 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate34;
      ImageView duplicateSmileyImage34 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage34 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate35;
      ImageView duplicateSmileyImage35 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage35 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate4;
      ImageView duplicateSmileyImage4 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage4 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate41;
      ImageView duplicateSmileyImage41 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage41 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate42;
      ImageView duplicateSmileyImage42 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage42 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate43;
      ImageView duplicateSmileyImage43 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage43 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate44;
      ImageView duplicateSmileyImage44 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage44 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate45;
      ImageView duplicateSmileyImage45 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage45 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate5;
      ImageView duplicateSmileyImage5 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage5 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate51;
      ImageView duplicateSmileyImage51 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage51 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate52;
      ImageView duplicateSmileyImage52 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage52 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate53;
      ImageView duplicateSmileyImage53 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage53 == null) {
        break missingId;
      }

      id = R.id.img_smilyDuplicate54;
      ImageView duplicateSmileyImage54 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage54 == null) {
        break missingId;
      }

      // img_smilyDuplicate55 is the last image id. Getting past this check means all 60 image
      // views were found.
      id = R.id.img_smilyDuplicate55;
      ImageView duplicateSmileyImage55 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSmileyImage55 == null) {
        break missingId;
      }

      // The digit-suffixed layouts come before the word-named ones, in the same order as the
      // fields.
      id = R.id.ll_option1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option2;
      LinearLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.ll_option3;
      LinearLayout llOption3 = ViewBindings.findChildViewById(rootView, id);
      if (llOption3 == null) {
        break missingId;
      }

      id = R.id.ll_option4;
      LinearLayout llOption4 = ViewBindings.findChildViewById(rootView, id);
      if (llOption4 == null) {
        break missingId;
      }

      id = R.id.ll_option5;
      LinearLayout llOption5 = ViewBindings.findChildViewById(rootView, id);
      if (llOption5 == null) {
        break missingId;
      }

      // Word-named layouts are searched in the alphabetical order five, four, one, three, two,
      // zero. If ll_option_one and ll_option_two are both absent, the error names ll_option_one.
      id = R.id.ll_option_five;
      LinearLayout llOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (llOptionFive == null) {
        break missingId;
      }

      id = R.id.ll_option_four;
      LinearLayout llOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (llOptionFour == null) {
        break missingId;
      }

      id = R.id.ll_option_one;
      LinearLayout llOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (llOptionOne == null) {
        break missingId;
      }

      id = R.id.ll_option_three;
      LinearLayout llOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (llOptionThree == null) {
        break missingId;
      }

      id = R.id.ll_option_two;
      LinearLayout llOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTwo == null) {
        break missingId;
      }

      id = R.id.ll_option_zero;
      LinearLayout llOptionZero = ViewBindings.findChildViewById(rootView, id);
      if (llOptionZero == null) {
        break missingId;
      }

      // The text views come last. If every earlier check passed and only tv_option4 is absent, id
      // holds R.id.tv_option4 when the break runs.
      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      // tv_option5 is the final check, and passing it is what lets control reach the constructor
      // call.
      id = R.id.tv_option5;
      TextView tvOption5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption5 == null) {
        break missingId;
      }

      // Reached only when all 76 lookups returned views. The cast to LinearLayout happens here,
      // after the searches, so a root of another type fails with a ClassCastException rather than
      // the missing-view message.
      return new SmileViewBinding((LinearLayout) rootView, duplicateSmileyImage1,
          duplicateSmileyImage11, duplicateSmileyImage12, duplicateSmileyImage13,
          duplicateSmileyImage14, duplicateSmileyImage15, duplicateSmileyImage2,
          duplicateSmileyImage21, duplicateSmileyImage22, duplicateSmileyImage23,
          duplicateSmileyImage24, duplicateSmileyImage25, duplicateSmileyImage3,
          duplicateSmileyImage31, duplicateSmileyImage32, duplicateSmileyImage33,
          duplicateSmileyImage34, duplicateSmileyImage35, duplicateSmileyImage4,
          duplicateSmileyImage41, duplicateSmileyImage42, duplicateSmileyImage43,
          duplicateSmileyImage44, duplicateSmileyImage45, duplicateSmileyImage5,
          duplicateSmileyImage51, duplicateSmileyImage52, duplicateSmileyImage53,
          duplicateSmileyImage54, duplicateSmileyImage55, llOption1, llOption2, llOption3, llOption4,
          llOption5, llOptionFive, llOptionFour, llOptionOne, llOptionThree, llOptionTwo,
          llOptionZero, smileyImage1, smileyImage11, smileyImage12, smileyImage13, smileyImage14,
          smileyImage15, smileyImage2, smileyImage21, smileyImage22, smileyImage23, smileyImage24,
          smileyImage25, smileyImage3, smileyImage31, smileyImage32, smileyImage33, smileyImage34,
          smileyImage35, smileyImage4, smileyImage41, smileyImage42, smileyImage43, smileyImage44,
          smileyImage45, smileyImage5, smileyImage51, smileyImage52, smileyImage53, smileyImage54,
          smileyImage55, tvOption1, tvOption2, tvOption3, tvOption4, tvOption5);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was absent, such as one ending in id/img_smily12 for the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause. A
    // missing view is reported at binding time, before any field of this class could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
