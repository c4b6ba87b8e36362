/*
 * Holds typed, final references to the 90 identified child views of the matrix layout: 20
 * LinearLayouts, 50 radio buttons, 10 RadioGroups and 10 TextViews. The two inflate methods build
 * the tree from R.layout.matrix and pass its root to bind. bind finds every child by resource ID
 * in a fixed order and only then calls the private constructor. If any lookup comes back empty,
 * bind stops there and throws a NullPointerException naming the first absent ID, so a returned
 * instance never holds a null view.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every field is final and set once in the constructor, so an instance keeps the views of
 * one inflated tree and does not track later changes, such as a view being removed from the
 * layout.
 */
public final class MatrixBinding implements ViewBinding {
  /**
   * The top LinearLayout of the bound tree; bind sets it by casting the view it was given, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of ten LinearLayouts with numeric suffixes. Their declarations, the constructor
   * parameters and bind's lookups all follow the string order of the resource names, so ll_label10
   * sits between ll_label1 and ll_label2 rather than last.
   */
  @NonNull
  public final LinearLayout llLabel1;

  @NonNull
  public final LinearLayout llLabel10;

  @NonNull
  public final LinearLayout llLabel2;

  @NonNull
  public final LinearLayout llLabel3;

  @NonNull
  public final LinearLayout llLabel4;

  @NonNull
  public final LinearLayout llLabel5;

  @NonNull
  public final LinearLayout llLabel6;

  @NonNull
  public final LinearLayout llLabel7;

  @NonNull
  public final LinearLayout llLabel8;

  @NonNull
  public final LinearLayout llLabel9;

  /**
   * Second set of ten LinearLayouts, with spelled-out suffixes. Sorted as strings they run eight,
   * five, four, nine, one, seven, six, ten, three, two, which is why they are not in counting
   * order.
   */
  @NonNull
  public final LinearLayout llLabelEight;

  @NonNull
  public final LinearLayout llLabelFive;

  @NonNull
  public final LinearLayout llLabelFour;

  @NonNull
  public final LinearLayout llLabelNine;

  @NonNull
  public final LinearLayout llLabelOne;

  @NonNull
  public final LinearLayout llLabelSeven;

  @NonNull
  public final LinearLayout llLabelSix;

  @NonNull
  public final LinearLayout llLabelTen;

  @NonNull
  public final LinearLayout llLabelThree;

  @NonNull
  public final LinearLayout llLabelTwo;

  /**
   * Start of the forty radioButto fields, five per prefix: 101 to 105, then 31 to 35 through 91 to
   * 95. As a string, the prefix 10 sorts before 3, so the 101 to 105 block comes first. This class
   * records no link between a button and any RadioGroup; it holds each view only by its own ID.
   */
  @NonNull
  public final RadioButton radioButto101;

  @NonNull
  public final RadioButton radioButto102;

  @NonNull
  public final RadioButton radioButto103;

  @NonNull
  public final RadioButton radioButto104;

  @NonNull
  public final RadioButton radioButto105;

  @NonNull
  public final RadioButton radioButto31;

  @NonNull
  public final RadioButton radioButto32;

  @NonNull
  public final RadioButton radioButto33;

  @NonNull
  public final RadioButton radioButto34;

  @NonNull
  public final RadioButton radioButto35;

  @NonNull
  public final RadioButton radioButto41;

  @NonNull
  public final RadioButton radioButto42;

  @NonNull
  public final RadioButton radioButto43;

  @NonNull
  public final RadioButton radioButto44;

  @NonNull
  public final RadioButton radioButto45;

  @NonNull
  public final RadioButton radioButto51;

  @NonNull
  public final RadioButton radioButto52;

  @NonNull
  public final RadioButton radioButto53;

  @NonNull
  public final RadioButton radioButto54;

  @NonNull
  public final RadioButton radioButto55;

  @NonNull
  public final RadioButton radioButto61;

  @NonNull
  public final RadioButton radioButto62;

  @NonNull
  public final RadioButton radioButto63;

  @NonNull
  public final RadioButton radioButto64;

  @NonNull
  public final RadioButton radioButto65;

  @NonNull
  public final RadioButton radioButto71;

  @NonNull
  public final RadioButton radioButto72;

  @NonNull
  public final RadioButton radioButto73;

  @NonNull
  public final RadioButton radioButto74;

  @NonNull
  public final RadioButton radioButto75;

  @NonNull
  public final RadioButton radioButto81;

  @NonNull
  public final RadioButton radioButto82;

  @NonNull
  public final RadioButton radioButto83;

  @NonNull
  public final RadioButton radioButto84;

  @NonNull
  public final RadioButton radioButto85;

  @NonNull
  public final RadioButton radioButto91;

  @NonNull
  public final RadioButton radioButto92;

  @NonNull
  public final RadioButton radioButto93;

  @NonNull
  public final RadioButton radioButto94;

  @NonNull
  public final RadioButton radioButto95;

  /**
   * Start of the ten radioButton fields, with suffixes 11 to 15 and 21 to 25; all are typed as
   * plain RadioButton except radioButton12.
   */
  @NonNull
  public final RadioButton radioButton11;

  /**
   * The only field typed AppCompatRadioButton. bind stores the view found for R.id.radioButton12
   * in a variable of this type, so if that view is any other RadioButton class, the assignment
   * fails with a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatRadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton21;

  @NonNull
  public final RadioButton radioButton22;

  @NonNull
  public final RadioButton radioButton23;

  @NonNull
  public final RadioButton radioButton24;

  @NonNull
  public final RadioButton radioButton25;

  /**
   * Ten RadioGroups, again in string order, with radioGroup10 placed between radioGroup1 and
   * radioGroup2.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup10;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final RadioGroup radioGroup6;

  @NonNull
  public final RadioGroup radioGroup7;

  @NonNull
  public final RadioGroup radioGroup8;

  @NonNull
  public final RadioGroup radioGroup9;

  /**
   * Ten TextViews ordered like the numbered LinearLayouts, with tvLabel10 right after tvLabel1;
   * tv_label9 is the last ID bind looks up.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked by then. The 91 parameters are matched by position and many neighbours share a
   * type. Swapping two same-typed arguments here or in bind's call still compiles but ties fields
   * to the wrong views, so this parameter order must match the argument order in that call.
   */
  private MatrixBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLabel1,
      @NonNull LinearLayout llLabel10, @NonNull LinearLayout llLabel2,
      @NonNull LinearLayout llLabel3, @NonNull LinearLayout llLabel4,
      @NonNull LinearLayout llLabel5, @NonNull LinearLayout llLabel6,
      @NonNull LinearLayout llLabel7, @NonNull LinearLayout llLabel8,
      @NonNull LinearLayout llLabel9, @NonNull LinearLayout llLabelEight,
      @NonNull LinearLayout llLabelFive, @NonNull LinearLayout llLabelFour,
      @NonNull LinearLayout llLabelNine, @NonNull LinearLayout llLabelOne,
      @NonNull LinearLayout llLabelSeven, @NonNull LinearLayout llLabelSix,
      @NonNull LinearLayout llLabelTen, @NonNull LinearLayout llLabelThree,
      @NonNull LinearLayout llLabelTwo, @NonNull RadioButton radioButto101,
      @NonNull RadioButton radioButto102, @NonNull RadioButton radioButto103,
      @NonNull RadioButton radioButto104, @NonNull RadioButton radioButto105,
      @NonNull RadioButton radioButto31, @NonNull RadioButton radioButto32,
      @NonNull RadioButton radioButto33, @NonNull RadioButton radioButto34,
      @NonNull RadioButton radioButto35, @NonNull RadioButton radioButto41,
      @NonNull RadioButton radioButto42, @NonNull RadioButton radioButto43,
      @NonNull RadioButton radioButto44, @NonNull RadioButton radioButto45,
      @NonNull RadioButton radioButto51, @NonNull RadioButton radioButto52,
      @NonNull RadioButton radioButto53, @NonNull RadioButton radioButto54,
      @NonNull RadioButton radioButto55, @NonNull RadioButton radioButto61,
      @NonNull RadioButton radioButto62, @NonNull RadioButton radioButto63,
      @NonNull RadioButton radioButto64, @NonNull RadioButton radioButto65,
      @NonNull RadioButton radioButto71, @NonNull RadioButton radioButto72,
      @NonNull RadioButton radioButto73, @NonNull RadioButton radioButto74,
      @NonNull RadioButton radioButto75, @NonNull RadioButton radioButto81,
      @NonNull RadioButton radioButto82, @NonNull RadioButton radioButto83,
      @NonNull RadioButton radioButto84, @NonNull RadioButton radioButto85,
      @NonNull RadioButton radioButto91, @NonNull RadioButton radioButto92,
      @NonNull RadioButton radioButto93, @NonNull RadioButton radioButto94,
      @NonNull RadioButton radioButto95, @NonNull RadioButton radioButton11,
      @NonNull AppCompatRadioButton radioButton12, @NonNull RadioButton radioButton13,
      @NonNull RadioButton radioButton14, @NonNull RadioButton radioButton15,
      @NonNull RadioButton radioButton21, @NonNull RadioButton radioButton22,
      @NonNull RadioButton radioButton23, @NonNull RadioButton radioButton24,
      @NonNull RadioButton radioButton25, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup10, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
      @NonNull RadioGroup radioGroup5, @NonNull RadioGroup radioGroup6,
      @NonNull RadioGroup radioGroup7, @NonNull RadioGroup radioGroup8,
      @NonNull RadioGroup radioGroup9, @NonNull TextView tvLabel1, @NonNull TextView tvLabel10,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvLabel7,
      @NonNull TextView tvLabel8, @NonNull TextView tvLabel9) {
    // Plain field copies with no checks of their own; the non-null guarantee on each field comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.llLabel1 = llLabel1;
    this.llLabel10 = llLabel10;
    this.llLabel2 = llLabel2;
    this.llLabel3 = llLabel3;
    this.llLabel4 = llLabel4;
    this.llLabel5 = llLabel5;
    this.llLabel6 = llLabel6;
    this.llLabel7 = llLabel7;
    this.llLabel8 = llLabel8;
    this.llLabel9 = llLabel9;
    this.llLabelEight = llLabelEight;
    this.llLabelFive = llLabelFive;
    this.llLabelFour = llLabelFour;
    this.llLabelNine = llLabelNine;
    this.llLabelOne = llLabelOne;
    this.llLabelSeven = llLabelSeven;
    this.llLabelSix = llLabelSix;
    this.llLabelTen = llLabelTen;
    this.llLabelThree = llLabelThree;
    this.llLabelTwo = llLabelTwo;
    // Radio button fields are assigned in the same sequence as their declarations, so the
    // AppCompat one lands between radioButton11 and radioButton13 here as well.
    this.radioButto101 = radioButto101;
    this.radioButto102 = radioButto102;
    this.radioButto103 = radioButto103;
    this.radioButto104 = radioButto104;
    this.radioButto105 = radioButto105;
    this.radioButto31 = radioButto31;
    this.radioButto32 = radioButto32;
    this.radioButto33 = radioButto33;
    this.radioButto34 = radioButto34;
    this.radioButto35 = radioButto35;
    this.radioButto41 = radioButto41;
    this.radioButto42 = radioButto42;
    this.radioButto43 = radioButto43;
    this.radioButto44 = radioButto44;
    this.radioButto45 = radioButto45;
    this.radioButto51 = radioButto51;
    this.radioButto52 = radioButto52;
    this.radioButto53 = radioButto53;
    this.radioButto54 = radioButto54;
    this.radioButto55 = radioButto55;
    this.radioButto61 = radioButto61;
    this.radioButto62 = radioButto62;
    this.radioButto63 = radioButto63;
    this.radioButto64 = radioButto64;
    this.radioButto65 = radioButto65;
    this.radioButto71 = radioButto71;
    this.radioButto72 = radioButto72;
    this.radioButto73 = radioButto73;
    this.radioButto74 = radioButto74;
    this.radioButto75 = radioButto75;
    this.radioButto81 = radioButto81;
    this.radioButto82 = radioButto82;
    this.radioButto83 = radioButto83;
    this.radioButto84 = radioButto84;
    this.radioButto85 = radioButto85;
    this.radioButto91 = radioButto91;
    this.radioButto92 = radioButto92;
    this.radioButto93 = radioButto93;
    this.radioButto94 = radioButto94;
    this.radioButto95 = radioButto95;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioButton21 = radioButton21;
    this.radioButton22 = radioButton22;
    this.radioButton23 = radioButton23;
    this.radioButton24 = radioButton24;
    this.radioButton25 = radioButton25;
    this.radioGroup1 = radioGroup1;
    this.radioGroup10 = radioGroup10;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroup6 = radioGroup6;
    this.radioGroup7 = radioGroup7;
    this.radioGroup8 = radioGroup8;
    this.radioGroup9 = radioGroup9;
    this.tvLabel1 = tvLabel1;
    this.tvLabel10 = tvLabel10;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
  }

  /**
   * Returns the stored rootView rather than searching again, so it is the same object bind
   * received. The return type is narrowed to LinearLayout, which Java's covariant return types
   * allow against the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached anywhere. With a null parent,
    // LayoutInflater does not turn the root's layout_ attributes into LayoutParams; whoever adds
    // the view to a container supplies those.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.matrix against an optional parent and binds the result. When attachToParent
   * is true, parent must not be null, because the view is added by calling addView on it.
   */
  @NonNull
  public static MatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the inflater
    // build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.matrix, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // Runs after the view is attached. If a required view is missing and bind throws, the root
    // stays in parent, and code catching that exception has to remove it if it is not wanted.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayout with all 90 IDs among its
   * descendants. The cast to LinearLayout happens only after every lookup has passed, so a wrong
   * root type that still holds all IDs surfaces as a ClassCastException, not a missing-view error.
   */
  @NonNull
  public static MatrixBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // A labeled block, not a loop: break missingId jumps past the closing brace with id still
    // holding the last assigned value. A full pass returns from inside the block and never reaches
    // the code after it.
    missingId: {
      // id is set before each lookup so it already names the right view when the null check breaks
      // out. Example: if ll_label1 is found but ll_label10 is not, id holds R.id.ll_label10 at the
      // break, and the message names ll_label10.
      id = R.id.ll_label1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup or no descendant has the ID, and
      // in the first case this very first check already fails.
      LinearLayout llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_label10;
      LinearLayout llLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel10 == null) {
        break missingId;
      }

      id = R.id.ll_label2;
      LinearLayout llLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel2 == null) {
        break missingId;
      }

      id = R.id.ll_label3;
      LinearLayout llLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel3 == null) {
        break missingId;
      }

      id = R.id.ll_label4;
      LinearLayout llLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel4 == null) {
        break missingId;
      }

      id = R.id.ll_label5;
      LinearLayout llLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel5 == null) {
        break missingId;
      }

      id = R.id.ll_label6;
      LinearLayout llLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel6 == null) {
        break missingId;
      }

      id = R.id.ll_label7;
      LinearLayout llLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel7 == null) {
        break missingId;
      }

      id = R.id.ll_label8;
      LinearLayout llLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel8 == null) {
        break missingId;
      }

      id = R.id.ll_label9;
      LinearLayout llLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel9 == null) {
        break missingId;
      }

      // The spelled-out LinearLayouts are looked up after all ten numbered ones, so when views
      // from both sets are missing, the reported ID comes from the numbered set.
      id = R.id.ll_label_eight;
      LinearLayout llLabelEight = ViewBindings.findChildViewById(rootView, id);
      if (llLabelEight == null) {
        break missingId;
      }

      id = R.id.ll_label_five;
      LinearLayout llLabelFive = ViewBindings.findChildViewById(rootView, id);
      if (llLabelFive == null) {
        break missingId;
      }

      id = R.id.ll_label_four;
      LinearLayout llLabelFour = ViewBindings.findChildViewById(rootView, id);
      if (llLabelFour == null) {
        break missingId;
      }

      id = R.id.ll_label_nine;
      LinearLayout llLabelNine = ViewBindings.findChildViewById(rootView, id);
      if (llLabelNine == null) {
        break missingId;
      }

      id = R.id.ll_label_one;
      LinearLayout llLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (llLabelOne == null) {
        break missingId;
      }

      id = R.id.ll_label_seven;
      LinearLayout llLabelSeven = ViewBindings.findChildViewById(rootView, id);
      if (llLabelSeven == null) {
        break missingId;
      }

      id = R.id.ll_label_six;
      LinearLayout llLabelSix = ViewBindings.findChildViewById(rootView, id);
      if (llLabelSix == null) {
        break missingId;
      }

      id = R.id.ll_label_ten;
      LinearLayout llLabelTen = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTen == null) {
        break missingId;
      }

      id = R.id.ll_label_three;
      LinearLayout llLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (llLabelThree == null) {
        break missingId;
      }

      id = R.id.ll_label_two;
      LinearLayout llLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTwo == null) {
        break missingId;
      }

      // Radio buttons follow all 20 LinearLayouts; an absent layout is always reported ahead of an
      // absent button because its check runs earlier.
      id = R.id.radioButto101;
      RadioButton radioButto101 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto101 == null) {
        break missingId;
      }

      id = R.id.radioButto102;
      RadioButton radioButto102 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto102 == null) {
        break missingId;
      }

      id = R.id.radioButto103;
      RadioButton radioButto103 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto103 == null) {
        break missingId;
      }

      id = R.id.radioButto104;
      RadioButton radioButto104 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto104 == null) {
        break missingId;
      }

      id = R.id.radioButto105;
      RadioButton radioButto105 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto105 == null) {
        break missingId;
      }

      // The 3x through 9x blocks follow in turn, each block of five found completely before the
      // next prefix starts.
      id = R.id.radioButto31;
      RadioButton radioButto31 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto31 == null) {
        break missingId;
      }

      id = R.id.radioButto32;
      RadioButton radioButto32 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto32 == null) {
        break missingId;
      }

      id = R.id.radioButto33;
      RadioButton radioButto33 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto33 == null) {
        break missingId;
      }

      id = R.id.radioButto34;
      RadioButton radioButto34 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto34 == null) {
        break missingId;
      }

      id = R.id.radioButto35;
      RadioButton radioButto35 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto35 == null) {
        break missingId;
      }

      id = R.id.radioButto41;
      RadioButton radioButto41 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto41 == null) {
        break missingId;
      }

      id = R.id.radioButto42;
      RadioButton radioButto42 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto42 == null) {
        break missingId;
      }

      id = R.id.radioButto43;
      RadioButton radioButto43 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto43 == null) {
        break missingId;
      }

      id = R.id.radioButto44;
      RadioButton radioButto44 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto44 == null) {
        break missingId;
      }

      id = R.id.radioButto45;
      RadioButton radioButto45 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto45 == null) {
        break missingId;
      }

      id = R.id.radioButto51;
      RadioButton radioButto51 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto51 == null) {
        break missingId;
      }

      id = R.id.radioButto52;
      RadioButton radioButto52 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto52 == null) {
        break missingId;
      }

      id = R.id.radioButto53;
      RadioButton radioButto53 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto53 == null) {
        break missingId;
      }

      id = R.id.radioButto54;
      RadioButton radioButto54 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto54 == null) {
        break missingId;
      }

      id = R.id.radioButto55;
      RadioButton radioButto55 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto55 == null) {
        break missingId;
      }

      id = R.id.radioButto61;
      RadioButton radioButto61 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto61 == null) {
        break missingId;
      }

      id = R.id.radioButto62;
      RadioButton radioButto62 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto62 == null) {
        break missingId;
      }

      id = R.id.radioButto63;
      RadioButton radioButto63 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto63 == null) {
        break missingId;
      }

      id = R.id.radioButto64;
      RadioButton radioButto64 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto64 == null) {
        break missingId;
      }

      id = R.id.radioButto65;
      RadioButton radioButto65 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto65 == null) {
        break missingId;
      }

      id = R.id.radioButto71;
      RadioButton radioButto71 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto71 == null) {
        break missingId;
      }

      id = R.id.radioButto72;
      RadioButton radioButto72 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto72 == null) {
        break missingId;
      }

      id = R.id.radioButto73;
      RadioButton radioButto73 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto73 == null) {
        break missingId;
      }

      id = R.id.radioButto74;
      RadioButton radioButto74 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto74 == null) {
        break missingId;
      }

      id = R.id.radioButto75;
      RadioButton radioButto75 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto75 == null) {
        break missingId;
      }

      id = R.id.radioButto81;
      RadioButton radioButto81 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto81 == null) {
        break missingId;
      }

      id = R.id.radioButto82;
      RadioButton radioButto82 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto82 == null) {
        break missingId;
      }

      id = R.id.radioButto83;
      RadioButton radioButto83 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto83 == null) {
        break missingId;
      }

      id = R.id.radioButto84;
      RadioButton radioButto84 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto84 == null) {
        break missingId;
      }

      id = R.id.radioButto85;
      RadioButton radioButto85 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto85 == null) {
        break missingId;
      }

      id = R.id.radioButto91;
      RadioButton radioButto91 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto91 == null) {
        break missingId;
      }

      id = R.id.radioButto92;
      RadioButton radioButto92 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto92 == null) {
        break missingId;
      }

      id = R.id.radioButto93;
      RadioButton radioButto93 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto93 == null) {
        break missingId;
      }

      id = R.id.radioButto94;
      RadioButton radioButto94 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto94 == null) {
        break missingId;
      }

      id = R.id.radioButto95;
      RadioButton radioButto95 = ViewBindings.findChildViewById(rootView, id);
      if (radioButto95 == null) {
        break missingId;
      }

      // These ten lookups come after all forty radioButto ones because, after the shared prefix
      // radioButto, a digit sorts before the letter n.
      id = R.id.radioButton11;
      RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton11 == null) {
        break missingId;
      }

      id = R.id.radioButton12;
      // Here the target type is AppCompatRadioButton. The null check catches a missing ID, but a
      // view of another class throws a ClassCastException on this line and skips the missing-ID
      // message.
      AppCompatRadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton12 == null) {
        break missingId;
      }

      id = R.id.radioButton13;
      RadioButton radioButton13 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton13 == null) {
        break missingId;
      }

      id = R.id.radioButton14;
      RadioButton radioButton14 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton14 == null) {
        break missingId;
      }

      id = R.id.radioButton15;
      RadioButton radioButton15 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton15 == null) {
        break missingId;
      }

      id = R.id.radioButton21;
      RadioButton radioButton21 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton21 == null) {
        break missingId;
      }

      id = R.id.radioButton22;
      RadioButton radioButton22 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton22 == null) {
        break missingId;
      }

      id = R.id.radioButton23;
      RadioButton radioButton23 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton23 == null) {
        break missingId;
      }

      id = R.id.radioButton24;
      RadioButton radioButton24 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton24 == null) {
        break missingId;
      }

      id = R.id.radioButton25;
      RadioButton radioButton25 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton25 == null) {
        break missingId;
      }

      // Groups are checked only after all 50 buttons have been found, so a missing button is
      // reported even if a group is also absent.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup10;
      RadioGroup radioGroup10 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup10 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.radioGroup4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.radioGroup5;
      RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup5 == null) {
        break missingId;
      }

      id = R.id.radioGroup6;
      RadioGroup radioGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup6 == null) {
        break missingId;
      }

      id = R.id.radioGroup7;
      RadioGroup radioGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup7 == null) {
        break missingId;
      }

      id = R.id.radioGroup8;
      RadioGroup radioGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup8 == null) {
        break missingId;
      }

      id = R.id.radioGroup9;
      RadioGroup radioGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup9 == null) {
        break missingId;
      }

      // TextViews are the final block; reaching this point means all 80 earlier lookups succeeded.
      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label10;
      TextView tvLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel10 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_label5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_label6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tv_label7;
      TextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tv_label8;
      TextView tvLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel8 == null) {
        break missingId;
      }

      // The last lookup. Once tv_label9 is found, every required view is present and control falls
      // through to the return.
      id = R.id.tv_label9;
      TextView tvLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel9 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the one step that can still fail after all lookups
      // pass. The locals declared in the block are in scope here because the return sits inside
      // the same block, and they are passed in exactly the constructor's parameter order.
      return new MatrixBinding((LinearLayout) rootView, llLabel1, llLabel10, llLabel2, llLabel3,
          llLabel4, llLabel5, llLabel6, llLabel7, llLabel8, llLabel9, llLabelEight, llLabelFive,
          llLabelFour, llLabelNine, llLabelOne, llLabelSeven, llLabelSix, llLabelTen, llLabelThree,
          llLabelTwo, radioButto101, radioButto102, radioButto103, radioButto104, radioButto105,
          radioButto31, radioButto32, radioButto33, radioButto34, radioButto35, radioButto41,
          radioButto42, radioButto43, radioButto44, radioButto45, radioButto51, radioButto52,
          radioButto53, radioButto54, radioButto55, radioButto61, radioButto62, radioButto63,
          radioButto64, radioButto65, radioButto71, radioButto72, radioButto73, radioButto74,
          radioButto75, radioButto81, radioButto82, radioButto83, radioButto84, radioButto85,
          radioButto91, radioButto92, radioButto93, radioButto94, radioButto95, radioButton11,
          radioButton12, radioButton13, radioButton14, radioButton15, radioButton21, radioButton22,
          radioButton23, radioButton24, radioButton25, radioGroup1, radioGroup10, radioGroup2,
          radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9,
          tvLabel1, tvLabel10, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7,
          tvLabel8, tvLabel9);
    }
    // Reached only through a break, so id is the first required ID not found. getResourceName
    // gives the full name in package:type/entry form, for example com.prinovel:id/ll_label1 when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload declares or catches it and it
    // reaches their caller. No binding object is built, and the views found before the failure are
    // simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
