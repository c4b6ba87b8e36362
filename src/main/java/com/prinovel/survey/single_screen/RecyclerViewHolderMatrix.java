/*
 * Builds and runs one matrix-style survey question inside a RecyclerView: up to ten rows of up to
 * five radio buttons under up to ten column labels, all set up in the constructor. The first
 * option string is split on commas into column labels. The second is split on commas into rows,
 * and each row is split on hyphens into button texts; these counts decide which labels and buttons
 * stay visible. Session settings from UserSessionManager choose the block-after visibility and the
 * text sizes. Each row's RadioGroup listener stores a row-column code in that row's answer field,
 * sets a static flag on MySingletone and, on the first change, moves the StartSurveyAllScreen seek
 * bar forward by one; getCombinedAnswers later joins the ten answer fields into one
 * comma-separated string.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.MySingletone;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves one question. All text, visibility and sizes are fixed in the constructor
 * from its arguments and the session settings. After that, the only state of its own that changes
 * is the ten answer fields and progressCount, which the row listeners write.
 */
public class RecyclerViewHolderMatrix extends RecyclerView.ViewHolder {

    public static final int MATRIX_TYPE_CODE = 1111;
    /**
     * columnLabels and rowSpecs hold the first and second option strings as received, or empty
     * strings when no options came. The other strings keep constructor arguments for the
     * visibility checks further down.
     */
    public String question, sectionText, dividerValue, blockTextAfter, blockDisplay, supportingText, rowSpecs, columnLabels;
    /**
     * Comma-split column labels. The list comes from Arrays.asList, so it has the array's fixed
     * size and cannot be added to or removed from. Its size sets optionCount and how many label
     * layouts stay visible.
     */
    public List<String> columnLabelList;
    /**
     * Comma-split row specs, one per matrix row. Only the first ten become button texts; further
     * entries stay in this list but are never shown.
     */
    public List<String> rowSpecList;
    public String questionId;
    public LinearLayout headerLayout, blockBeforeLayout, blockAfterLayout, dividerLayout,
        supportingTextLayout;
    public final LinearLayout requiredLayout;
    public Context context;
    /**
     * Button texts for rows one to ten. Each is the hyphen split of the matching row spec, with
     * empty pieces removed. A row with no matching spec keeps the empty list the constructor
     * creates, and that leaves its five buttons untouched.
     */
    public List<String> row1Options;
    public List<String> row2Options;
    public List<String> row3Options;
    public List<String> row4Options;
    public List<String> row5Options;
    public List<String> row6Options;
    public List<String> row7Options;
    public List<String> row8Options;
    public List<String> row9Options;
    public List<String> row10Options;
    private final TextView blockTextAfterView;
    public UserSessionManager sessionManager;
    public final ImageView extraImageView;
    public String defaultText = "";
    /**
     * Answer code per row, written by that row's listener as the row number, a hyphen, then the
     * child position plus one. For example, "3-2" is the second child in row three. An empty
     * string means no choice yet, and getCombinedAnswers leaves an empty slot for it.
     */
    public String answer1 = "";
    public String answer2 = "";
    public String answer3 = "";
    public String answer4 = "";
    public String answer5 = "";
    public String answer6 = "";
    public String answer7 = "";
    public String answer8 = "";
    public String answer9 = "";
    public String answer10 = "";
    public ArrayList<String> rawOptions;
    /**
     * labelOneLayout to labelTenLayout wrap the ten column label views. The label-count switch in
     * the constructor hides the ones past the number of labels.
     */
    public LinearLayout radioBoxLayout, labelOneLayout, labelTwoLayout, labelThreeLayout, labelFourLayout,
        labelFiveLayout, labelSixLayout, labelSevenLayout, labelEightLayout, labelNineLayout, labelTenLayout;
    /**
     * Ten rows of five buttons, named by row and column. A row's option texts fill its buttons
     * from left to right, and only that row's own option count decides which of its buttons are
     * hidden.
     */
    public RadioButton radioRow1Col1, radioRow2Col1, radioRow3Col1, radioRow4Col1, radioRow5Col1,
        radioRow6Col1, radioRow7Col1, radioRow8Col1, radioRow9Col1, radioRow10Col1;
    public RadioButton radioRow1Col2, radioRow2Col2, radioRow3Col2, radioRow4Col2, radioRow5Col2,
        radioRow6Col2, radioRow7Col2, radioRow8Col2, radioRow9Col2, radioRow10Col2;
    public RadioButton radioRow1Col3, radioRow2Col3, radioRow3Col3, radioRow4Col3, radioRow5Col3,
        radioRow6Col3, radioRow7Col3, radioRow8Col3, radioRow9Col3, radioRow10Col3;
    public RadioButton radioRow1Col4, radioRow2Col4, radioRow3Col4, radioRow4Col4, radioRow5Col4,
        radioRow6Col4, radioRow7Col4, radioRow8Col4, radioRow9Col4, radioRow10Col4;
    public RadioButton radioRow1Col5, radioRow2Col5, radioRow3Col5, radioRow4Col5, radioRow5Col5,
        radioRow6Col5, radioRow7Col5, radioRow8Col5, radioRow9Col5, radioRow10Col5;
    /**
     * Column label views, filled in order from columnLabelList; labels past the tenth have no
     * view.
     */
    public TextView label1View, label2View, label3View, label4View, label5View, label6View, label7View,
        label8View, label9View, label10View;
    public TextView questionView;
    private final TextView supportingTextView;
    public int rowIndex, columnIndex;
    public int selectedIndex;
    /**
     * Count of column labels, assigned inside the label switch expression in the constructor.
     */
    public int optionCount = 0;
    /**
     * Counts checked changes across all ten rows of this holder, not answers per row.
     * incrementProgressCount acts only on the change that brings it to 1.
     */
    public int progressCount = 0;
    /**
     * Shadows the public itemView field that RecyclerView.ViewHolder already has. The constructor
     * stores here the same view it passes to super.
     */
    private View itemView;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;

    /**
     * Does all setup at construction, with no later bind step. A non-null options list must hold
     * at least two entries, and display_block must be non-null. The session font getters reached
     * in the chain must not return null, since each result is compared without a check.
     */
    public RecyclerViewHolderMatrix(View itemView, String question, ArrayList<String> options, String questionId,
                                    Context context, String section_text, String block_text_after, String display_block, String supporting_text, String divider)
    {
        super(itemView);
        headerLayout = (LinearLayout) itemView.findViewById(R.id.header);
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionTextView = (TextView) itemView.findViewById(R.id.tv_section);
        this.itemView = itemView;
        this.questionId = questionId;
        this.question = question;
        this.context = context;
        this.sectionText = section_text;
        this.blockTextAfter = block_text_after;
        this.blockDisplay = display_block;
        this.supportingText = supporting_text;
        this.dividerValue = divider;
        // Debug output to standard output only; it does not affect any view.
        System.out.println("Matrix Rating questionId" + questionId + "question" + question + "section_text" + section_text + "display_block "
            + display_block + "divider " + divider);
        System.out.println("Matrix Rating " + options);

        // A non-null list is read only at positions 0 and 1. A one-entry list makes get(1) throw
        // IndexOutOfBoundsException before any view is set up, and entries past the second are
        // ignored.
        if (options != null) {
            columnLabels = options.get(0);
            rowSpecs = options.get(1);
        } else {
            // With no options both strings are empty, but split still returns one empty element.
            // optionCount then becomes 1, and row 1 gets no option text.
            columnLabels = "";
            rowSpecs = "";
        }
        // Every row list starts empty, so rows without a spec still have a list for the switches
        // and loops below to size and walk. The parsing loop replaces only the rows, up to ten,
        // that have a spec.
        row1Options = new ArrayList<String>();
        row2Options = new ArrayList<String>();
        row3Options = new ArrayList<String>();
        row4Options = new ArrayList<String>();
        row5Options = new ArrayList<String>();
        row6Options = new ArrayList<String>();
        row7Options = new ArrayList<String>();
        row8Options = new ArrayList<String>();
        row9Options = new ArrayList<String>();
        row10Options = new ArrayList<String>();
        // Whitespace around each comma is dropped, so "Poor , Fair,Good" gives [Poor, Fair, Good].
        // split discards trailing empty pieces, so "Poor,Fair," has two labels. A leading comma
        // keeps an empty first label, and a string made only of commas gives no labels at all.
        columnLabelList = Arrays.asList(columnLabels.split("\\s*,\\s*"));
        // Split the same way. Each comma piece is one matrix row, so "Bad-Good, No-Maybe-Yes"
        // gives two rows with two and three options.
        rowSpecList = Arrays.asList(rowSpecs.split("\\s*,\\s*"));
        // Index i maps to row i+1 through the chain below. With twelve specs, indexes 10 and 11
        // match no branch, so those rows are parsed but never stored.
        for (int i = 0; i < rowSpecList.size(); i++) {
            // Every hyphen splits, including one inside a word, so an option text cannot contain a
            // hyphen. Example: "Bad - OK - Good" gives [Bad, OK, Good], three options. Empty pieces
            // are dropped, as the responses screen drops them, so "-Yes-No" gives [Yes, No].
            List<String> rowOptions = new ArrayList<String>(Arrays.asList(rowSpecList.get(i).split("\\s*-\\s*")));
            // The copy into a new ArrayList on the line above is what lets this call work: the
            // list Arrays.asList returns cannot shrink, and removing from it throws
            // UnsupportedOperationException. removeAll drops every empty piece in one pass,
            // wherever it sits.
            rowOptions.removeAll(Arrays.asList(null, ""));
            if (i == 0) {
                row1Options = rowOptions;
            } else if (i == 1) {
                row2Options = rowOptions;
            } else if (i == 2) {
                row3Options = rowOptions;
            } else if (i == 3) {
                row4Options = rowOptions;
            } else if (i == 4) {
                row5Options = rowOptions;
            } else if (i == 5) {
                row6Options = rowOptions;
            } else if (i == 6) {
                row7Options = rowOptions;
            } else if (i == 7) {
                row8Options = rowOptions;
            } else if (i == 8) {
                row9Options = rowOptions;
            } else if (i == 9) {
                row10Options = rowOptions;
            }
        }
        System.out.println("Option  1" + columnLabels);
        System.out.println("Option  2" + rowSpecs);
        System.out.println("listOption1  1" + columnLabelList);
        System.out.println("listOption2  2" + rowSpecList);
        questionView = (TextView) this.itemView.findViewById(R.id.textViewQuestion);
        questionView.setText(question);

        //image view
        extraImageView = (ImageView) itemView.findViewById(R.id.img_extraImage);
        blockTextAfterView = (TextView) itemView.findViewById(R.id.tv_block_text_after);
        // The block-after text is set here whatever the theme; whether its layout shows is decided
        // later by the theme check.
        blockTextAfterView.setText(block_text_after);
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);
        //session
        sessionManager = new UserSessionManager(context);
        //labels
        radioBoxLayout = (LinearLayout) itemView.findViewById(R.id.ll_radiobox);
        labelOneLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_one);
        labelTwoLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_two);
        labelThreeLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_three);
        labelFourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_four);
        labelFiveLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_five);
        labelSixLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_six);
        labelSevenLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_seven);
        labelEightLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_eight);
        labelNineLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_nine);
        labelTenLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_ten);
        label1View = (TextView) itemView.findViewById(R.id.tv_label1);
        label2View = (TextView) itemView.findViewById(R.id.tv_label2);
        label3View = (TextView) itemView.findViewById(R.id.tv_label3);
        label4View = (TextView) itemView.findViewById(R.id.tv_label4);
        label5View = (TextView) itemView.findViewById(R.id.tv_label5);
        label6View = (TextView) itemView.findViewById(R.id.tv_label6);
        label7View = (TextView) itemView.findViewById(R.id.tv_label7);
        label8View = (TextView) itemView.findViewById(R.id.tv_label8);
        label9View = (TextView) itemView.findViewById(R.id.tv_label9);
        label10View = (TextView) itemView.findViewById(R.id.tv_label10);
        // Buttons for column one, one per row. These lookups must finish before the per-row
        // switches below, which hide these fields and give them text.
        radioRow1Col1 = (RadioButton) itemView.findViewById(R.id.radioButton11);
        radioRow2Col1 = (RadioButton) itemView.findViewById(R.id.radioButton21);
        radioRow3Col1 = (RadioButton) itemView.findViewById(R.id.radioButto31);
        radioRow4Col1 = (RadioButton) itemView.findViewById(R.id.radioButto41);
        radioRow5Col1 = (RadioButton) itemView.findViewById(R.id.radioButto51);
        radioRow6Col1 = (RadioButton) itemView.findViewById(R.id.radioButto61);
        radioRow7Col1 = (RadioButton) itemView.findViewById(R.id.radioButto71);
        radioRow8Col1 = (RadioButton) itemView.findViewById(R.id.radioButto81);
        radioRow9Col1 = (RadioButton) itemView.findViewById(R.id.radioButto91);
        radioRow10Col1 = (RadioButton) itemView.findViewById(R.id.radioButto101);
        radioRow1Col2 = (RadioButton) itemView.findViewById(R.id.radioButton12);
        radioRow2Col2 = (RadioButton) itemView.findViewById(R.id.radioButton22);
        radioRow3Col2 = (RadioButton) itemView.findViewById(R.id.radioButto32);
        radioRow4Col2 = (RadioButton) itemView.findViewById(R.id.radioButto42);
        radioRow5Col2 = (RadioButton) itemView.findViewById(R.id.radioButto52);
        radioRow6Col2 = (RadioButton) itemView.findViewById(R.id.radioButto62);
        radioRow7Col2 = (RadioButton) itemView.findViewById(R.id.radioButto72);
        radioRow8Col2 = (RadioButton) itemView.findViewById(R.id.radioButto82);
        radioRow9Col2 = (RadioButton) itemView.findViewById(R.id.radioButto92);
        radioRow10Col2 = (RadioButton) itemView.findViewById(R.id.radioButto102);
        radioRow1Col3 = (RadioButton) itemView.findViewById(R.id.radioButton13);
        radioRow2Col3 = (RadioButton) itemView.findViewById(R.id.radioButton23);
        radioRow3Col3 = (RadioButton) itemView.findViewById(R.id.radioButto33);
        radioRow4Col3 = (RadioButton) itemView.findViewById(R.id.radioButto43);
        radioRow5Col3 = (RadioButton) itemView.findViewById(R.id.radioButto53);
        radioRow6Col3 = (RadioButton) itemView.findViewById(R.id.radioButto63);
        radioRow7Col3 = (RadioButton) itemView.findViewById(R.id.radioButto73);
        radioRow8Col3 = (RadioButton) itemView.findViewById(R.id.radioButto83);
        radioRow9Col3 = (RadioButton) itemView.findViewById(R.id.radioButto93);
        radioRow10Col3 = (RadioButton) itemView.findViewById(R.id.radioButto103);
        radioRow1Col4 = (RadioButton) itemView.findViewById(R.id.radioButton14);
        radioRow2Col4 = (RadioButton) itemView.findViewById(R.id.radioButton24);
        radioRow3Col4 = (RadioButton) itemView.findViewById(R.id.radioButto34);
        radioRow4Col4 = (RadioButton) itemView.findViewById(R.id.radioButto44);
        radioRow5Col4 = (RadioButton) itemView.findViewById(R.id.radioButto54);
        radioRow6Col4 = (RadioButton) itemView.findViewById(R.id.radioButto64);
        radioRow7Col4 = (RadioButton) itemView.findViewById(R.id.radioButto74);
        radioRow8Col4 = (RadioButton) itemView.findViewById(R.id.radioButto84);
        radioRow9Col4 = (RadioButton) itemView.findViewById(R.id.radioButto94);
        radioRow10Col4 = (RadioButton) itemView.findViewById(R.id.radioButto104);
        radioRow1Col5 = (RadioButton) itemView.findViewById(R.id.radioButton15);
        radioRow2Col5 = (RadioButton) itemView.findViewById(R.id.radioButton25);
        radioRow3Col5 = (RadioButton) itemView.findViewById(R.id.radioButto35);
        radioRow4Col5 = (RadioButton) itemView.findViewById(R.id.radioButto45);
        radioRow5Col5 = (RadioButton) itemView.findViewById(R.id.radioButto55);
        radioRow6Col5 = (RadioButton) itemView.findViewById(R.id.radioButto65);
        radioRow7Col5 = (RadioButton) itemView.findViewById(R.id.radioButto75);
        radioRow8Col5 = (RadioButton) itemView.findViewById(R.id.radioButto85);
        radioRow9Col5 = (RadioButton) itemView.findViewById(R.id.radioButto95);
        radioRow10Col5 = (RadioButton) itemView.findViewById(R.id.radioButto105);
        //radio groups
        bindRadioGroup1(itemView);
        bindRadioGroup2(itemView);
        bindRadioGroup3(itemView);
        bindRadioGroup4(itemView);
        bindRadioGroup5(itemView);
        bindRadioGroup6(itemView);
        bindRadioGroup7(itemView);
        bindRadioGroup8(itemView);
        bindRadioGroup9(itemView);
        bindRadioGroup10(itemView);

        // show only as many label columns as there are labels
        switch (optionCount = columnLabelList.size()) {
            case 1:
                // Only this case sets a label layout to VISIBLE explicitly; the other helpers only
                // hide layouts from count plus one upward.
                showOnlyLabelOne();
                break;
            case 2:
                hideLabelsFromThree();
                break;
            case 3:
                hideLabelsFromFour();
                break;
            case 4:
                hideLabelsFromFive();
                break;
            case 5:
                hideLabelsFromSix();
                break;
            case 6:
                hideLabelsFromSeven();
                break;
            case 7:
                hideLabelsFromEight();
                break;
            case 8:
                hideLabelsFromNine();
                break;
            case 9:
                hideLabelTen();
                break;
            case 10:
                // Ten labels leave every label layout as it was inflated; the helper called here
                // has an empty body.
                showTenOptions();
                break;
        }
        // Texts go to label views in list order. With twelve labels the switch above matched no
        // case, so all ten views show labels one to ten, and labels eleven and twelve are dropped.
        for (int i = 0; i < columnLabelList.size(); i++) {
            if (i == 0) {
                label1View.setText(columnLabelList.get(i));
            } else if (i == 1) {
                label2View.setText(columnLabelList.get(i));
            } else if (i == 2) {
                label3View.setText(columnLabelList.get(i));
            } else if (i == 3) {
                label4View.setText(columnLabelList.get(i));
            } else if (i == 4) {
                label5View.setText(columnLabelList.get(i));
            } else if (i == 5) {
                label6View.setText(columnLabelList.get(i));
            } else if (i == 6) {
                label7View.setText(columnLabelList.get(i));
            } else if (i == 7) {
                label8View.setText(columnLabelList.get(i));
            } else if (i == 8) {
                label9View.setText(columnLabelList.get(i));
            } else if (i == 9) {
                label10View.setText(columnLabelList.get(i));
            }
        }
        // Each row hides the buttons past its option count, but only for one to four options. A
        // row with no option, or with five or more, keeps all five buttons. Nothing here makes a
        // hidden button visible again.
        switch (row1Options.size()) {
            // No break after this case: control falls into case 2, so one option hides buttons two
            // to five in all. Example: the row spec "Yes" gives one option, hides four buttons and
            // leaves "Yes" on button one.
            case 1:
                //hide 2-5
                radioRow1Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow1Col3.setVisibility(View.GONE);
                radioRow1Col4.setVisibility(View.GONE);
                radioRow1Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow1Col4.setVisibility(View.GONE);
                radioRow1Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow1Col5.setVisibility(View.GONE);
                break;
        }
        // Texts fill buttons one to five in order. A row with six options matched no case above,
        // so all five buttons show and the sixth text is dropped.
        for (int i = 0; i < row1Options.size(); i++) {
            if (i == 0) {
                radioRow1Col1.setText(row1Options.get(i));
            } else if (i == 1) {
                radioRow1Col2.setText(row1Options.get(i));
            } else if (i == 2) {
                radioRow1Col3.setText(row1Options.get(i));
            } else if (i == 3) {
                radioRow1Col4.setText(row1Options.get(i));
            } else if (i == 4) {
                radioRow1Col5.setText(row1Options.get(i));
            }
        }

        // Row two follows row one's rules against row2Options, including the fall-through from
        // case 1 into case 2.
        switch (row2Options.size()) {
            case 1:
                //hide 2-5
                radioRow2Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow2Col3.setVisibility(View.GONE);
                radioRow2Col4.setVisibility(View.GONE);
                radioRow2Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow2Col4.setVisibility(View.GONE);
                radioRow2Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow2Col5.setVisibility(View.GONE);
                break;
        }
        // Fills row two's buttons from row2Options. An empty list, as when only one row spec was
        // given, leaves every button with its layout text.
        for (int i = 0; i < row2Options.size(); i++) {
            if (i == 0) {
                radioRow2Col1.setText(row2Options.get(i));
            } else if (i == 1) {
                radioRow2Col2.setText(row2Options.get(i));
            } else if (i == 2) {
                radioRow2Col3.setText(row2Options.get(i));
            } else if (i == 3) {
                radioRow2Col4.setText(row2Options.get(i));
            } else if (i == 4) {
                radioRow2Col5.setText(row2Options.get(i));
            }
        }


        // Example for row three: "Low - Mid - High" gives three options, reaches case 3 and hides
        // buttons four and five.
        switch (row3Options.size()) {
            case 1:
                //hide 2-5
                radioRow3Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow3Col3.setVisibility(View.GONE);
                radioRow3Col4.setVisibility(View.GONE);
                radioRow3Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow3Col4.setVisibility(View.GONE);
                radioRow3Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow3Col5.setVisibility(View.GONE);
                break;
        }
        // Row three's texts, placed left to right in the same way as in every other row.
        for (int i = 0; i < row3Options.size(); i++) {
            if (i == 0) {
                radioRow3Col1.setText(row3Options.get(i));
            } else if (i == 1) {
                radioRow3Col2.setText(row3Options.get(i));
            } else if (i == 2) {
                radioRow3Col3.setText(row3Options.get(i));
            } else if (i == 3) {
                radioRow3Col4.setText(row3Options.get(i));
            } else if (i == 4) {
                radioRow3Col5.setText(row3Options.get(i));
            }
        }


        // Example for row four: four options reach case 4, which hides only button five.
        switch (row4Options.size()) {
            case 1:
                //hide 2-5
                radioRow4Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow4Col3.setVisibility(View.GONE);
                radioRow4Col4.setVisibility(View.GONE);
                radioRow4Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow4Col4.setVisibility(View.GONE);
                radioRow4Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow4Col5.setVisibility(View.GONE);
                break;
        }
        // Row four's texts. With four options, button five is hidden above and gets no text here.
        for (int i = 0; i < row4Options.size(); i++) {
            if (i == 0) {
                radioRow4Col1.setText(row4Options.get(i));
            } else if (i == 1) {
                radioRow4Col2.setText(row4Options.get(i));
            } else if (i == 2) {
                radioRow4Col3.setText(row4Options.get(i));
            } else if (i == 3) {
                radioRow4Col4.setText(row4Options.get(i));
            } else if (i == 4) {
                radioRow4Col5.setText(row4Options.get(i));
            }
        }


        // Row five: a spec made only of hyphens, such as "-", splits to nothing. The list is then
        // empty, no case matches and all five buttons stay as inflated.
        switch (row5Options.size()) {
            case 1:
                //hide 2-5
                radioRow5Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow5Col3.setVisibility(View.GONE);
                radioRow5Col4.setVisibility(View.GONE);
                radioRow5Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow5Col4.setVisibility(View.GONE);
                radioRow5Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow5Col5.setVisibility(View.GONE);
                break;
        }
        for (int i = 0; i < row5Options.size(); i++) {
            if (i == 0) {
                radioRow5Col1.setText(row5Options.get(i));
            } else if (i == 1) {
                radioRow5Col2.setText(row5Options.get(i));
            } else if (i == 2) {
                radioRow5Col3.setText(row5Options.get(i));
            } else if (i == 3) {
                radioRow5Col4.setText(row5Options.get(i));
            } else if (i == 4) {
                radioRow5Col5.setText(row5Options.get(i));
            }
        }


        // Row six: five options match no case, so all five buttons stay and each gets one text in
        // the loop below.
        switch (row6Options.size()) {
            case 1:
                //hide 2-5
                radioRow6Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow6Col3.setVisibility(View.GONE);
                radioRow6Col4.setVisibility(View.GONE);
                radioRow6Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow6Col4.setVisibility(View.GONE);
                radioRow6Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow6Col5.setVisibility(View.GONE);
                break;
        }
        for (int i = 0; i < row6Options.size(); i++) {
            if (i == 0) {
                radioRow6Col1.setText(row6Options.get(i));
            } else if (i == 1) {
                radioRow6Col2.setText(row6Options.get(i));
            } else if (i == 2) {
                radioRow6Col3.setText(row6Options.get(i));
            } else if (i == 3) {
                radioRow6Col4.setText(row6Options.get(i));
            } else if (i == 4) {
                radioRow6Col5.setText(row6Options.get(i));
            }
        }


        // Row seven: hiding is worked out per row, so row seven can show two buttons while row six
        // shows five.
        switch (row7Options.size()) {
            case 1:
                //hide 2-5
                radioRow7Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow7Col3.setVisibility(View.GONE);
                radioRow7Col4.setVisibility(View.GONE);
                radioRow7Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow7Col4.setVisibility(View.GONE);
                radioRow7Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow7Col5.setVisibility(View.GONE);
                break;
        }
        for (int i = 0; i < row7Options.size(); i++) {
            if (i == 0) {
                radioRow7Col1.setText(row7Options.get(i));
            } else if (i == 1) {
                radioRow7Col2.setText(row7Options.get(i));
            } else if (i == 2) {
                radioRow7Col3.setText(row7Options.get(i));
            } else if (i == 3) {
                radioRow7Col4.setText(row7Options.get(i));
            } else if (i == 4) {
                radioRow7Col5.setText(row7Options.get(i));
            }
        }


        // Row eight: two options go straight to case 2 and hide buttons three to five without
        // passing through case 1.
        switch (row8Options.size()) {
            case 1:
                //hide 2-5
                radioRow8Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow8Col3.setVisibility(View.GONE);
                radioRow8Col4.setVisibility(View.GONE);
                radioRow8Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow8Col4.setVisibility(View.GONE);
                radioRow8Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow8Col5.setVisibility(View.GONE);
                break;
        }
        for (int i = 0; i < row8Options.size(); i++) {
            if (i == 0) {
                radioRow8Col1.setText(row8Options.get(i));
            } else if (i == 1) {
                radioRow8Col2.setText(row8Options.get(i));
            } else if (i == 2) {
                radioRow8Col3.setText(row8Options.get(i));
            } else if (i == 3) {
                radioRow8Col4.setText(row8Options.get(i));
            } else if (i == 4) {
                radioRow8Col5.setText(row8Options.get(i));
            }
        }

        // Row nine: with fewer than nine row specs this is still the empty list from the
        // constructor, so no case matches and nothing is hidden.
        switch (row9Options.size()) {
            case 1:
                //hide 2-5
                radioRow9Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow9Col3.setVisibility(View.GONE);
                radioRow9Col4.setVisibility(View.GONE);
                radioRow9Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow9Col4.setVisibility(View.GONE);
                radioRow9Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow9Col5.setVisibility(View.GONE);
                break;
        }
        for (int i = 0; i < row9Options.size(); i++) {
            if (i == 0) {
                radioRow9Col1.setText(row9Options.get(i));
            } else if (i == 1) {
                radioRow9Col2.setText(row9Options.get(i));
            } else if (i == 2) {
                radioRow9Col3.setText(row9Options.get(i));
            } else if (i == 3) {
                radioRow9Col4.setText(row9Options.get(i));
            } else if (i == 4) {
                radioRow9Col5.setText(row9Options.get(i));
            }
        }


        // Row ten is the last row the parser fills; an eleventh spec never reaches any buttons.
        switch (row10Options.size()) {
            case 1:
                //hide 2-5
                radioRow10Col2.setVisibility(View.GONE);
            case 2:
                //hide 3-5
                radioRow10Col3.setVisibility(View.GONE);
                radioRow10Col4.setVisibility(View.GONE);
                radioRow10Col5.setVisibility(View.GONE);
                break;
            case 3:
                //hide 4-5
                radioRow10Col4.setVisibility(View.GONE);
                radioRow10Col5.setVisibility(View.GONE);
                break;
            case 4:
                //hide 5
                radioRow10Col5.setVisibility(View.GONE);
                break;
        }
        // Row ten's texts. Any option past the fifth is dropped, as in the other rows.
        for (int i = 0; i < row10Options.size(); i++) {
            if (i == 0) {
                radioRow10Col1.setText(row10Options.get(i));
            } else if (i == 1) {
                radioRow10Col2.setText(row10Options.get(i));
            } else if (i == 2) {
                radioRow10Col3.setText(row10Options.get(i));
            } else if (i == 3) {
                radioRow10Col4.setText(row10Options.get(i));
            } else if (i == 4) {
                radioRow10Col5.setText(row10Options.get(i));
            }
        }

        // The divider layout is hidden whatever dividerValue holds; the value is only stored and
        // printed. The section layout starts hidden, and the checks below show it only for section
        // text longer than one character.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        // Null is tested first so that length() is never called on a null section text.
        if (this.sectionText == null) {
            sectionLayout.setVisibility(View.GONE);
        } else {
            // Length must exceed one: "A" keeps the section hidden, "AB" shows it, and an empty
            // string stays hidden too.
            if (this.sectionText.length() > 1) {
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(this.sectionText);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        }

        // Only theme "one", in any letter case, with a non-empty block-after text shows that
        // layout. If getTheme() or blockTextAfter is null, the comparison throws and the empty
        // catch swallows it. In that case blockAfterLayout keeps whatever visibility it already
        // had.
        try {
            if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                if (!this.blockTextAfter.equalsIgnoreCase("")) {
                    blockAfterLayout.setVisibility(View.VISIBLE);
                } else {
                    blockAfterLayout.setVisibility(View.GONE);
                }
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // This check has no try and no null test, so a null display_block throws out of the
        // constructor. Only "before", in any letter case, shows the before-block; "after" or any
        // other value hides it.
        if (this.blockDisplay.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }


        // Only null hides the supporting layout. Any other text, even an empty string, shows the
        // layout with that text.
        if (this.supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
            supportingTextView.setText(this.supportingText);
        }
        // Hidden a second time after the other visibility steps; nothing in between shows it.
        dividerLayout.setVisibility(View.GONE);
        //set fonts here

        if (sessionManager.getSmallFont().equals("1")) {
            // Small setting: supporting and block-after text get _7sdp here. The block after the
            // chain leaves these two sizes alone only under this branch.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            //label 1
            label1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 2
            label2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 3
            label3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 4
            label4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 5
            label5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 6
            label6View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 7
            label7View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 8
            label8View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 9
            label9View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            //label 10
            label10View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            //question view
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

            //label 1
            label1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 2
            label2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 3
            label3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 4
            label4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 5
            label5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 6
            label6View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 7
            label7View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 8
            label8View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 9
            label9View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            //label 10
            label10View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            //question view
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._17sdp));
            //label 1
            label1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 2
            label2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 3
            label3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 4
            label4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 5
            label5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 6
            label6View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 7
            label7View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 8
            label8View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 9
            label9View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            //label 10
            label10View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            //question view
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._19sdp));
            //label 1
            label1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 2
            label2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 3
            label3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 4
            label4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 5
            label5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 6
            label6View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 7
            label7View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 8
            label8View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 9
            label9View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 10
            label10View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

        } else {
            //label 1
            label1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 2
            label2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 3
            label3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 4
            label4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 5
            label5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //question view
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 6
            label6View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 7
            label7View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 8
            label8View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 9
            label9View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            //label 10
            label10View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

            // Fallback branch, reached when none of the four getters matched: labels and question
            // end at _15sdp. This question size is read through the context's resources, as the
            // earlier question line in this branch is.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // These lines run after the font chain. Supporting and block-after text end at _11sdp
        // except under the small setting, which keeps _7sdp; section text at _15sdp always.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        //now setting radio button text size
        radioRow1Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow1Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow1Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow1Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow1Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow2Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow2Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow2Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow2Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow2Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow3Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow3Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow3Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow3Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow3Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow4Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow4Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow4Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow4Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow4Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow5Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow5Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow5Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow5Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow5Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow6Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow6Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow6Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow6Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow6Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow7Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow7Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow7Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow7Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow7Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow8Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow8Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow8Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow8Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow8Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow9Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow9Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow9Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow9Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow9Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        radioRow10Col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow10Col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow10Col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow10Col4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        radioRow10Col5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

    }

    /**
     * Called by every row listener on each checked change. isEnabled is a static field, so every
     * holder writes the same flag, and nothing in this class sets it back to false.
     */
    private void updateSingleton() {
        MySingletone.getInstance();
        MySingletone.isEnabled = true;
    }

    /**
     * Used for eight labels: hides label layouts nine and ten.
     */
    private void hideLabelsFromNine() {
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    private void doNothing() {
    }

    /**
     * Used for five labels: hides label layouts six to ten.
     */
    private void hideLabelsFromSix() {
        labelSixLayout.setVisibility(View.GONE);
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Used for four labels: hides label layouts five to ten.
     */
    private void hideLabelsFromFive() {
        labelFiveLayout.setVisibility(View.GONE);
        labelSixLayout.setVisibility(View.GONE);
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Hides column five in every row at once, whatever each row's option count, unlike the per-row
     * switches in the constructor.
     */
    private void hideFifthColumn() {
        radioRow1Col5.setVisibility(View.GONE);
        radioRow2Col5.setVisibility(View.GONE);
        radioRow3Col5.setVisibility(View.GONE);
        radioRow4Col5.setVisibility(View.GONE);
        radioRow5Col5.setVisibility(View.GONE);
        radioRow6Col5.setVisibility(View.GONE);
        radioRow7Col5.setVisibility(View.GONE);
        radioRow8Col5.setVisibility(View.GONE);
        radioRow9Col5.setVisibility(View.GONE);
        radioRow10Col5.setVisibility(View.GONE);
    }

    /**
     * Row eight's listener, the same steps as the other nine. On each checked change it finds the
     * checked child's position, sets the shared flag, counts the change toward progress, then maps
     * the position to an answer code. It runs for every change, including moving from one button
     * to another in the same row.
     */
    private void bindRadioGroup8(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup8);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The position among the group's children, not the button id, picks the answer. It
                // matches a column only while the group's children are the row's buttons in column
                // order. If no child matches, indexOfChild gives -1, no case matches and answer8
                // keeps its value.
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                // Declared locally, so a click never changes the holder's selectedIndex field.
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                // The flag and progress are updated before the answer, on every change, even one
                // whose index matches no case.
                updateSingleton();
                incrementProgressCount();
                // Index k becomes "8-(k+1)": the third child, index 2, gives "8-3". Choosing again
                // simply overwrites the earlier code.
                switch (selectedIndex) {
                    case 0:
                        answer8 = "8-1";
                        break;
                    case 1:
                        answer8 = "8-2";
                        break;
                    case 2:
                        answer8 = "8-3";
                        break;
                    case 3:
                        answer8 = "8-4";
                        break;
                    case 4:
                        answer8 = "8-5";
                        break;
                    case 5:
                        answer8 = "8-6";
                        break;
                    case 6:
                        answer8 = "8-7";
                        break;
                    case 7:
                        answer8 = "8-8";
                        break;
                    case 8:
                        answer8 = "8-9";
                        break;
                    case 9:
                        answer8 = "8-10";
                        break;
                }
            }

        });

    }

    /**
     * Row five's listener, with the same steps, writing answer5. For example, index 0 gives "5-1".
     */
    private void bindRadioGroup5(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup5);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer5 = "5-1";
                        break;
                    case 1:
                        answer5 = "5-2";
                        break;
                    case 2:
                        answer5 = "5-3";
                        break;
                    case 3:
                        answer5 = "5-4";
                        break;
                    case 4:
                        answer5 = "5-5";
                        break;
                    case 5:
                        answer5 = "5-6";
                        break;
                    case 6:
                        answer5 = "5-7";
                        break;
                    case 7:
                        answer5 = "5-8";
                        break;
                    case 8:
                        answer5 = "5-9";
                        break;
                    case 9:
                        answer5 = "5-10";
                        break;
                }
            }

        });

    }

    /**
     * Row four's listener. The fourth child, index 3, gives answer4 = "4-4".
     */
    private void bindRadioGroup4(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup4);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer4 = "4-1";
                        break;
                    case 1:
                        answer4 = "4-2";
                        break;
                    case 2:
                        answer4 = "4-3";
                        break;
                    case 3:
                        answer4 = "4-4";
                        break;
                    case 4:
                        answer4 = "4-5";
                        break;
                    case 5:
                        answer4 = "4-6";
                        break;
                    case 6:
                        answer4 = "4-7";
                        break;
                    case 7:
                        answer4 = "4-8";
                        break;
                    case 8:
                        answer4 = "4-9";
                        break;
                    case 9:
                        answer4 = "4-10";
                        break;
                }
            }

        });

    }

    /**
     * Row nine's listener. A change here, as in any row, also adds one to the holder-wide
     * progressCount.
     */
    private void bindRadioGroup9(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup9);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer9 = "9-1";
                        break;
                    case 1:
                        answer9 = "9-2";
                        break;
                    case 2:
                        answer9 = "9-3";
                        break;
                    case 3:
                        answer9 = "9-4";
                        break;
                    case 4:
                        answer9 = "9-5";
                        break;
                    case 5:
                        answer9 = "9-6";
                        break;
                    case 6:
                        answer9 = "9-7";
                        break;
                    case 7:
                        answer9 = "9-8";
                        break;
                    case 8:
                        answer9 = "9-9";
                        break;
                    case 9:
                        answer9 = "9-10";
                        break;
                }
            }

        });

    }

    /**
     * Row one's listener. Each change overwrites answer1, so picking index 1 and then index 4
     * leaves "1-5", while progressCount has risen by two.
     */
    private void bindRadioGroup1(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup1);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer1 = "1-1";
                        break;
                    case 1:
                        answer1 = "1-2";
                        break;
                    case 2:
                        answer1 = "1-3";
                        break;
                    case 3:
                        answer1 = "1-4";
                        break;
                    case 4:
                        answer1 = "1-5";
                        break;
                    case 5:
                        answer1 = "1-6";
                        break;
                    case 6:
                        answer1 = "1-7";
                        break;
                    case 7:
                        answer1 = "1-8";
                        break;
                    case 8:
                        answer1 = "1-9";
                        break;
                    case 9:
                        answer1 = "1-10";
                        break;
                }

            }
        });
    }

    /**
     * Row seven's listener, writing answer7 from the checked child's position plus one.
     */
    private void bindRadioGroup7(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup7);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer7 = "7-1";
                        break;
                    case 1:
                        answer7 = "7-2";
                        break;
                    case 2:
                        answer7 = "7-3";
                        break;
                    case 3:
                        answer7 = "7-4";
                        break;
                    case 4:
                        answer7 = "7-5";
                        break;
                    case 5:
                        answer7 = "7-6";
                        break;
                    case 6:
                        answer7 = "7-7";
                        break;
                    case 7:
                        answer7 = "7-8";
                        break;
                    case 8:
                        answer7 = "7-9";
                        break;
                    case 9:
                        answer7 = "7-10";
                        break;
                }

            }
        });

    }

    /**
     * Row six's listener. Its answer feeds the sixth slot of getCombinedAnswers.
     */
    private void bindRadioGroup6(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup6);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer6 = "6-1";
                        break;
                    case 1:
                        answer6 = "6-2";
                        break;
                    case 2:
                        answer6 = "6-3";
                        break;
                    case 3:
                        answer6 = "6-4";
                        break;
                    case 4:
                        answer6 = "6-5";
                        break;
                    case 5:
                        answer6 = "6-6";
                        break;
                    case 6:
                        answer6 = "6-7";
                        break;
                    case 7:
                        answer6 = "6-8";
                        break;
                    case 8:
                        answer6 = "6-9";
                        break;
                    case 9:
                        answer6 = "6-10";
                        break;
                }
            }
        });
    }

    /**
     * Row ten's listener. Its codes have a two-digit row part, for example index 9 gives "10-10",
     * so a reader of the combined string must split on the hyphen, not on character positions.
     */
    private void bindRadioGroup10(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup10);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer10 = "10-1";
                        break;
                    case 1:
                        answer10 = "10-2";
                        break;
                    case 2:
                        answer10 = "10-3";
                        break;
                    case 3:
                        answer10 = "10-4";
                        break;
                    case 4:
                        answer10 = "10-5";
                        break;
                    case 5:
                        answer10 = "10-6";
                        break;
                    case 6:
                        answer10 = "10-7";
                        break;
                    case 7:
                        answer10 = "10-8";
                        break;
                    case 8:
                        answer10 = "10-9";
                        break;
                    case 9:
                        answer10 = "10-10";
                        break;
                }

            }
        });

    }

    /**
     * Row three's listener. For example, index 1 gives answer3 = "3-2".
     */
    private void bindRadioGroup3(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup3);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer3 = "3-1";
                        break;
                    case 1:
                        answer3 = "3-2";
                        break;
                    case 2:
                        answer3 = "3-3";
                        break;
                    case 3:
                        answer3 = "3-4";
                        break;
                    case 4:
                        answer3 = "3-5";
                        break;
                    case 5:
                        answer3 = "3-6";
                        break;
                    case 6:
                        answer3 = "3-7";
                        break;
                    case 7:
                        answer3 = "3-8";
                        break;
                    case 8:
                        answer3 = "3-9";
                        break;
                    case 9:
                        answer3 = "3-10";
                        break;
                }

            }
        });

    }

    /**
     * Row two's listener. An answer here alone still yields a combined string that starts with an
     * empty slot for row one.
     */
    private void bindRadioGroup2(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View yourSelectedRadioButton = radioGroup.findViewById(checkedId);
                int selectedIndex = radioGroup.indexOfChild(yourSelectedRadioButton);
                System.out.println("Index " + selectedIndex);
                updateSingleton();
                incrementProgressCount();
                switch (selectedIndex) {
                    case 0:
                        answer2 = "2-1";
                        break;
                    case 1:
                        answer2 = "2-2";
                        break;
                    case 2:
                        answer2 = "2-3";
                        break;
                    case 3:
                        answer2 = "2-4";
                        break;
                    case 4:
                        answer2 = "2-5";
                        break;
                    case 5:
                        answer2 = "2-6";
                        break;
                    case 6:
                        answer2 = "2-7";
                        break;
                    case 7:
                        answer2 = "2-8";
                        break;
                    case 8:
                        answer2 = "2-9";
                        break;
                    case 9:
                        answer2 = "2-10";
                        break;

                }

            }
        });

    }

    /**
     * Used for nine labels: hides only label layout ten.
     */
    private void hideLabelTen() {
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Used for one label: shows layout one and hides layouts two to ten.
     */
    private void showOnlyLabelOne() {
        labelOneLayout.setVisibility(View.VISIBLE);
        labelTwoLayout.setVisibility(View.GONE);
        labelThreeLayout.setVisibility(View.GONE);
        labelFourLayout.setVisibility(View.GONE);
        labelFiveLayout.setVisibility(View.GONE);
        labelSixLayout.setVisibility(View.GONE);
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    // advances the survey progress bar once, on the first answer in this question
    private void incrementProgressCount() {
        // The empty catch covers a null StartSurveyAllScreen.scaleSeekBar: the call throws and the
        // bar does not move. progressCount has already reached 1 by then, so no later change
        // retries.
        try {
            progressCount = progressCount + 1;
            // Equality to 1 holds once per holder, because the counter only grows. The bar moves
            // from its current value by progressCount, which is 1 here, for example from 4 to 5.
            // The bar is a static field, so every holder of this class moves the same bar, by at
            // most one each.
            if (progressCount == 1) {
                int currentScale = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(currentScale + progressCount);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Used for seven labels: hides label layouts eight to ten.
     */
    private void hideLabelsFromEight() {
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Used for six labels: hides label layouts seven to ten.
     */
    private void hideLabelsFromSeven() {
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Used for three labels: hides label layouts four to ten.
     */
    private void hideLabelsFromFour() {
        labelFourLayout.setVisibility(View.GONE);
        labelFiveLayout.setVisibility(View.GONE);
        labelSixLayout.setVisibility(View.GONE);
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Hides columns four and five in all ten rows, which leaves at most three buttons per row.
     */
    private void hideFourthAndFifthColumns() {
        radioRow1Col4.setVisibility(View.GONE);
        radioRow1Col5.setVisibility(View.GONE);
        radioRow2Col4.setVisibility(View.GONE);
        radioRow2Col5.setVisibility(View.GONE);
        radioRow3Col4.setVisibility(View.GONE);
        radioRow3Col5.setVisibility(View.GONE);
        radioRow4Col4.setVisibility(View.GONE);
        radioRow4Col5.setVisibility(View.GONE);
        radioRow5Col4.setVisibility(View.GONE);
        radioRow5Col5.setVisibility(View.GONE);
        radioRow6Col4.setVisibility(View.GONE);
        radioRow6Col5.setVisibility(View.GONE);
        radioRow7Col4.setVisibility(View.GONE);
        radioRow7Col5.setVisibility(View.GONE);
        radioRow8Col4.setVisibility(View.GONE);
        radioRow8Col5.setVisibility(View.GONE);
        radioRow9Col4.setVisibility(View.GONE);
        radioRow9Col5.setVisibility(View.GONE);
        radioRow10Col4.setVisibility(View.GONE);
        radioRow10Col5.setVisibility(View.GONE);
    }

    /**
     * Used for two labels: hides label layouts three to ten.
     */
    private void hideLabelsFromThree() {
        labelThreeLayout.setVisibility(View.GONE);
        labelFourLayout.setVisibility(View.GONE);
        labelFiveLayout.setVisibility(View.GONE);
        labelSixLayout.setVisibility(View.GONE);
        labelSevenLayout.setVisibility(View.GONE);
        labelEightLayout.setVisibility(View.GONE);
        labelNineLayout.setVisibility(View.GONE);
        labelTenLayout.setVisibility(View.GONE);
    }

    /**
     * Hides columns three to five in all ten rows, which leaves at most two buttons per row.
     */
    private void hideThirdToFifthColumns() {
        radioRow1Col3.setVisibility(View.GONE);
        radioRow1Col4.setVisibility(View.GONE);
        radioRow1Col5.setVisibility(View.GONE);
        radioRow2Col3.setVisibility(View.GONE);
        radioRow2Col4.setVisibility(View.GONE);
        radioRow2Col5.setVisibility(View.GONE);
        radioRow3Col3.setVisibility(View.GONE);
        radioRow3Col4.setVisibility(View.GONE);
        radioRow3Col5.setVisibility(View.GONE);
        radioRow4Col3.setVisibility(View.GONE);
        radioRow4Col4.setVisibility(View.GONE);
        radioRow4Col5.setVisibility(View.GONE);
        radioRow5Col3.setVisibility(View.GONE);
        radioRow5Col4.setVisibility(View.GONE);
        radioRow5Col5.setVisibility(View.GONE);
        radioRow6Col3.setVisibility(View.GONE);
        radioRow6Col4.setVisibility(View.GONE);
        radioRow6Col5.setVisibility(View.GONE);
        radioRow7Col3.setVisibility(View.GONE);
        radioRow7Col4.setVisibility(View.GONE);
        radioRow7Col5.setVisibility(View.GONE);
        radioRow8Col3.setVisibility(View.GONE);
        radioRow8Col4.setVisibility(View.GONE);
        radioRow8Col5.setVisibility(View.GONE);
        radioRow9Col3.setVisibility(View.GONE);
        radioRow9Col4.setVisibility(View.GONE);
        radioRow9Col5.setVisibility(View.GONE);
        radioRow10Col3.setVisibility(View.GONE);
        radioRow10Col4.setVisibility(View.GONE);
        radioRow10Col5.setVisibility(View.GONE);
    }

    private void showTenOptions() {
    }

    /**
     * Joins answers one to K with commas, where K is the last row that has an answer; unanswered
     * rows before K stay as empty slots. Example: answer1 "1-2", answer2 empty and answer3 "3-1"
     * give "1-2,,3-1". Only answer2 set gives ",2-3", and no answers give the empty string.
     */
    public String getCombinedAnswers() {
        String postAnswerCode = "";
        // Each check that passes rebuilds the whole prefix up to its own row, so the last passing
        // check decides the result. Earlier results are overwritten, not appended to.
        if (!answer1.equalsIgnoreCase("")) {
            postAnswerCode = answer1;
        }
        if (!answer2.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2;
        }
        if (!answer3.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3;
        }
        if (!answer4.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4;
        }
        if (!answer5.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5;
        }
        if (!answer6.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5 + "," + answer6;
        }
        if (!answer7.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5 + "," + answer6 + "," + answer7;
        }
        if (!answer8.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5 + "," + answer6 + "," + answer7 + "," + answer8;
        }
        if (!answer9.equalsIgnoreCase("")) {
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5 + "," + answer6 + "," + answer7 + "," + answer8 + "," + answer9;
        }
        if (!answer10.equalsIgnoreCase("")) {
            // With all ten rows answered the result holds ten codes and nine commas.
            postAnswerCode = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + answer5 + "," + answer6 + "," + answer7 + "," + answer8 + "," + answer9 + "," + answer10;
        }
        return postAnswerCode;
    }
}
