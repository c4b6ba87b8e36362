/*
 * Holds typed references to the root LinearLayout and 98 child views of the matrix_radio layout,
 * so callers can use fields instead of repeated ID lookups. Control goes from either inflate
 * overload into bind. inflate builds the view tree from R.layout.matrix_radio, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise it casts the root to
 * LinearLayout and passes all views by position to the private constructor, which stores them in
 * final fields that never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * ViewBinding asks only for getRoot; everything else is reached through the public final fields.
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed its null checks.
 */
public final class MatrixRadioBinding implements ViewBinding {
  /**
   * The same View object passed to bind, narrowed to LinearLayout by the cast made when the
   * binding is built. Unlike the child views, it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ll_option_0, which has an underscore before the digit, unlike ll_option1 to
   * ll_option10. The Java names hide that difference, so a rename in the layout must match the
   * R.id names used in bind, not these field names.
   */
  @NonNull
  public final LinearLayout llOption0;

  @NonNull
  public final LinearLayout llOption1;

  /**
   * Declared between llOption1 and llOption2 because members are ordered by name as text, not by
   * number. The constructor parameters and the argument list in bind use the same order, and those
   * positions must stay aligned.
   */
  @NonNull
  public final LinearLayout llOption10;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  @NonNull
  public final LinearLayout llOption6;

  @NonNull
  public final LinearLayout llOption7;

  @NonNull
  public final LinearLayout llOption8;

  @NonNull
  public final LinearLayout llOption9;

  /**
   * The spelled-out names, llOptionZero to llOptionTen, come from their own IDs such as
   * R.id.ll_option_eight. So llOptionEight and llOption8 hold two different views, and bind
   * requires both to exist.
   */
  @NonNull
  public final LinearLayout llOptionEight;

  @NonNull
  public final LinearLayout llOptionFive;

  @NonNull
  public final LinearLayout llOptionFour;

  @NonNull
  public final LinearLayout llOptionNine;

  @NonNull
  public final LinearLayout llOptionOne;

  @NonNull
  public final LinearLayout llOptionSeven;

  @NonNull
  public final LinearLayout llOptionSix;

  @NonNull
  public final LinearLayout llOptionTen;

  @NonNull
  public final LinearLayout llOptionThree;

  @NonNull
  public final LinearLayout llOptionTwo;

  @NonNull
  public final LinearLayout llOptionZero;

  /**
   * Names follow the IDs R.id.radioButto101 to R.id.radioButto105 exactly. The radioButto prefix
   * covers 40 buttons: 31–35 through 91–95 in runs of five, plus 101–105. The radioButton prefix
   * covers 11–15 and 21–25. Code that builds names or walks these fields by pattern must handle
   * the two sets separately.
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

  /**
   * The 101–105 run is declared before 31 because, compared as text, '1' comes before '3'. That
   * same text order fixes where each button sits in the constructor's parameter list.
   */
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
   * First of the ten buttons with the radioButton prefix. They sort after every radioButto name
   * because the next character is 'n' here and a digit there, and digits sort before letters.
   */
  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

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
   * Ten RadioGroup references, radioGroup1 to radioGroup10. The binding does not record which
   * buttons sit in which group; that nesting comes from the layout. A RadioGroup keeps at most one
   * of its direct RadioButton children checked.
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
   * Five TextViews from R.id.tv_label1 to R.id.tv_label5. Nothing in this class sets their text,
   * so they show whatever the layout or a caller gives them.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  /**
   * Eleven TextViews from R.id.tv_option0 to R.id.tv_option10. Unlike ll_option_0, tv_option0 has
   * no underscore before the digit. Each ID in bind must match its layout ID exactly, or bind
   * fails on that ID.
   */
  @NonNull
  public final TextView tvOption0;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption10;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption6;

  @NonNull
  public final TextView tvOption7;

  @NonNull
  public final TextView tvOption8;

  @NonNull
  public final TextView tvOption9;

  /**
   * Stores references only and checks nothing, relying on bind having already rejected nulls. All
   * 99 parameters are positional and many share a type. Swapping two RadioButton or TextView
   * arguments in bind would still compile but would wire the wrong view to a field.
   */
  private MatrixRadioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOption0,
      @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption10,
      @NonNull LinearLayout llOption2, @NonNull LinearLayout llOption3,
      @NonNull LinearLayout llOption4, @NonNull LinearLayout llOption5,
      @NonNull LinearLayout llOption6, @NonNull LinearLayout llOption7,
      @NonNull LinearLayout llOption8, @NonNull LinearLayout llOption9,
      @NonNull LinearLayout llOptionEight, @NonNull LinearLayout llOptionFive,
      @NonNull LinearLayout llOptionFour, @NonNull LinearLayout llOptionNine,
      @NonNull LinearLayout llOptionOne, @NonNull LinearLayout llOptionSeven,
      @NonNull LinearLayout llOptionSix, @NonNull LinearLayout llOptionTen,
      @NonNull LinearLayout llOptionThree, @NonNull LinearLayout llOptionTwo,
      @NonNull LinearLayout llOptionZero, @NonNull RadioButton radioButto101,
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
      @NonNull RadioButton radioButton12, @NonNull RadioButton radioButton13,
      @NonNull RadioButton radioButton14, @NonNull RadioButton radioButton15,
      @NonNull RadioButton radioButton21, @NonNull RadioButton radioButton22,
      @NonNull RadioButton radioButton23, @NonNull RadioButton radioButton24,
      @NonNull RadioButton radioButton25, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup10, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
      @NonNull RadioGroup radioGroup5, @NonNull RadioGroup radioGroup6,
      @NonNull RadioGroup radioGroup7, @NonNull RadioGroup radioGroup8,
      @NonNull RadioGroup radioGroup9, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvLabel5,
      @NonNull TextView tvOption0, @NonNull TextView tvOption1, @NonNull TextView tvOption10,
      @NonNull TextView tvOption2, @NonNull TextView tvOption3, @NonNull TextView tvOption4,
      @NonNull TextView tvOption5, @NonNull TextView tvOption6, @NonNull TextView tvOption7,
      @NonNull TextView tvOption8, @NonNull TextView tvOption9) {
    // All fields are final, so Java requires each to be assigned exactly once in this constructor.
    // A forgotten assignment is therefore a compile error rather than a field left null at run
    // time.
    this.rootView = rootView;
    this.llOption0 = llOption0;
    this.llOption1 = llOption1;
    this.llOption10 = llOption10;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.llOption6 = llOption6;
    this.llOption7 = llOption7;
    this.llOption8 = llOption8;
    this.llOption9 = llOption9;
    this.llOptionEight = llOptionEight;
    this.llOptionFive = llOptionFive;
    this.llOptionFour = llOptionFour;
    this.llOptionNine = llOptionNine;
    this.llOptionOne = llOptionOne;
    this.llOptionSeven = llOptionSeven;
    this.llOptionSix = llOptionSix;
    this.llOptionTen = llOptionTen;
    this.llOptionThree = llOptionThree;
    this.llOptionTwo = llOptionTwo;
    this.llOptionZero = llOptionZero;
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
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvOption0 = tvOption0;
    this.tvOption1 = tvOption1;
    this.tvOption10 = tvOption10;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvOption6 = tvOption6;
    this.tvOption7 = tvOption7;
    this.tvOption8 = tvOption8;
    this.tvOption9 = tvOption9;
  }

  /**
   * Returns the view given to bind, with the return type narrowed from View to LinearLayout by a
   * covariant override, so callers get the layout type without a cast. Every call returns the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is created detached. With no parent,
   * LayoutInflater has no container to build layout parameters from, so the layout_* attributes on
   * the layout's root element do not become LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static MatrixRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.matrix_radio and binds the result. When attachToParent is true, parent must
   * not be null, because parent.addView is called on it. A null parent with true throws
   * NullPointerException at that call, after inflation has already run.
   */
  @NonNull
  public static MatrixRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. LayoutInflater.inflate
    // returns the parent instead of the new view when it attaches, but bind needs the inflated
    // root itself to cast to LinearLayout. Passing parent still lets the inflater build layout
    // parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.matrix_radio, parent, false);
    // Attaching here, after inflation, gives the same tree as letting the inflater attach, but
    // root keeps pointing at the inflated view. addView uses the layout parameters built from
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception comes
    // after the root has already been added to parent, so the caller ends up with the tree
    // attached but no binding.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and contains all 98 IDs, not only one made
   * by inflate. Each call returns a new binding, so two calls on the same root give two objects
   * holding the same views. A view of the wrong class under an ID, or a root of another type,
   * fails with ClassCastException instead.
   */
  @NonNull
  public static MatrixRadioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // A labeled block, not a loop: break missingId jumps to the first statement after the closing
    // brace. Labels live apart from variable names, so the String missingId declared after the
    // block does not clash with the label. Views found inside go out of scope at the brace; only
    // id stays visible.
    missingId: {
      // id is set before each lookup so it already names the sought view when a break happens.
      // Moving the assignment after the check would make the error name the previous ID. For
      // example, if ll_option1 is absent, llOption0 has been found and id holds R.id.ll_option1 at
      // the break.
      id = R.id.ll_option_0;
      // ViewBindings.findChildViewById searches below rootView for the ID and returns null when
      // nothing matches. Its result is cast to the declared variable type, so a view of another
      // class under this ID throws ClassCastException here rather than taking the null branch.
      LinearLayout llOption0 = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search at once and later IDs are never looked up. When several
      // views are missing, only the first in this order is reported, so fixing one may reveal the
      // next on the following run.
      if (llOption0 == null) {
        break missingId;
      }

      id = R.id.ll_option1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option10;
      LinearLayout llOption10 = ViewBindings.findChildViewById(rootView, id);
      if (llOption10 == null) {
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

      id = R.id.ll_option6;
      LinearLayout llOption6 = ViewBindings.findChildViewById(rootView, id);
      if (llOption6 == null) {
        break missingId;
      }

      id = R.id.ll_option7;
      LinearLayout llOption7 = ViewBindings.findChildViewById(rootView, id);
      if (llOption7 == null) {
        break missingId;
      }

      id = R.id.ll_option8;
      LinearLayout llOption8 = ViewBindings.findChildViewById(rootView, id);
      if (llOption8 == null) {
        break missingId;
      }

      id = R.id.ll_option9;
      LinearLayout llOption9 = ViewBindings.findChildViewById(rootView, id);
      if (llOption9 == null) {
        break missingId;
      }

      // From here the spelled-out IDs are checked in alphabetical order: eight, five, four, nine,
      // one, seven, six, ten, three, two, zero. That order, not numeric order, decides which one
      // is reported when more than one is missing.
      id = R.id.ll_option_eight;
      LinearLayout llOptionEight = ViewBindings.findChildViewById(rootView, id);
      if (llOptionEight == null) {
        break missingId;
      }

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

      id = R.id.ll_option_nine;
      LinearLayout llOptionNine = ViewBindings.findChildViewById(rootView, id);
      if (llOptionNine == null) {
        break missingId;
      }

      id = R.id.ll_option_one;
      LinearLayout llOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (llOptionOne == null) {
        break missingId;
      }

      id = R.id.ll_option_seven;
      LinearLayout llOptionSeven = ViewBindings.findChildViewById(rootView, id);
      if (llOptionSeven == null) {
        break missingId;
      }

      id = R.id.ll_option_six;
      LinearLayout llOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (llOptionSix == null) {
        break missingId;
      }

      id = R.id.ll_option_ten;
      LinearLayout llOptionTen = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTen == null) {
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

      // Checked last among the LinearLayouts even though ll_option_0 was checked first. They are
      // separate IDs and both must be present.
      id = R.id.ll_option_zero;
      LinearLayout llOptionZero = ViewBindings.findChildViewById(rootView, id);
      if (llOptionZero == null) {
        break missingId;
      }

      // Buttons are checked in name order, so radioButto101 to radioButto105 come before
      // radioButto31. If radioButto45 and radioButto101 are both missing, the error names
      // radioButto101.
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

      // The radioButton-prefixed IDs are looked up only after all 40 radioButto IDs have been
      // found.
      id = R.id.radioButton11;
      RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton11 == null) {
        break missingId;
      }

      id = R.id.radioButton12;
      RadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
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

      // Groups are checked after every button, in the order 1, 10, 2 and on to 9. So a missing
      // radioGroup10 is reported before a missing radioGroup2.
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

      // Getting here means all 22 LinearLayouts, 50 RadioButtons and 10 RadioGroups were found.
      // Labels are the second-to-last kind of view checked.
      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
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

      // tv_option0 through tv_option10 follow in name order, with tv_option10 checked right after
      // tv_option1.
      id = R.id.tv_option0;
      TextView tvOption0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption0 == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option10;
      TextView tvOption10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption10 == null) {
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

      id = R.id.tv_option5;
      TextView tvOption5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption5 == null) {
        break missingId;
      }

      id = R.id.tv_option6;
      TextView tvOption6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption6 == null) {
        break missingId;
      }

      id = R.id.tv_option7;
      TextView tvOption7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption7 == null) {
        break missingId;
      }

      id = R.id.tv_option8;
      TextView tvOption8 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption8 == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, the block returns below, so no later code in the method runs.
      id = R.id.tv_option9;
      TextView tvOption9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption9 == null) {
        break missingId;
      }

      // Reached only when all 98 lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, after the lookups. A root of another type with every ID present throws
      // ClassCastException, while a root missing an ID throws NullPointerException first. The
      // arguments must match the constructor's parameter positions exactly.
      return new MatrixRadioBinding((LinearLayout) rootView, llOption0, llOption1, llOption10,
          llOption2, llOption3, llOption4, llOption5, llOption6, llOption7, llOption8, llOption9,
          llOptionEight, llOptionFive, llOptionFour, llOptionNine, llOptionOne, llOptionSeven,
          llOptionSix, llOptionTen, llOptionThree, llOptionTwo, llOptionZero, radioButto101,
          radioButto102, radioButto103, radioButto104, radioButto105, radioButto31, radioButto32,
          radioButto33, radioButto34, radioButto35, radioButto41, radioButto42, radioButto43,
          radioButto44, radioButto45, radioButto51, radioButto52, radioButto53, radioButto54,
          radioButto55, radioButto61, radioButto62, radioButto63, radioButto64, radioButto65,
          radioButto71, radioButto72, radioButto73, radioButto74, radioButto75, radioButto81,
          radioButto82, radioButto83, radioButto84, radioButto85, radioButto91, radioButto92,
          radioButto93, radioButto94, radioButto95, radioButton11, radioButton12, radioButton13,
          radioButton14, radioButton15, radioButton21, radioButton22, radioButton23, radioButton24,
          radioButton25, radioGroup1, radioGroup10, radioGroup2, radioGroup3, radioGroup4,
          radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, tvLabel1, tvLabel2,
          tvLabel3, tvLabel4, tvLabel5, tvOption0, tvOption1, tvOption10, tvOption2, tvOption3,
          tvOption4, tvOption5, tvOption6, tvOption7, tvOption8, tvOption9);
    }
    // Reached only through a break, so id holds the first ID not found. getResourceName gives the
    // full "package:type/entry" form. For ll_option_0 that would be "com.prinovel:id/ll_option_0".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, for example
    // "Missing required view with ID: com.prinovel:id/ll_option_0". Callers that catch by type
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
