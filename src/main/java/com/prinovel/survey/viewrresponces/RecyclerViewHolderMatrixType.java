/*
 * Builds a read-only view of one saved answer to a matrix question inside a RecyclerView item,
 * doing all of its work in the constructor. The constructor finds the views and sets text sizes
 * from the session's font setting. It then reads the question's option strings from the database
 * and splits them into up to ten header labels and up to ten rows of up to five radio texts. Next
 * it hides the label slots and radio buttons that have no value and fills the rest. Last, it
 * checks the radios named by the comma-separated answer codes. The steps must run in this order:
 * options are read before they are parsed, the lists are parsed before the hide switches measure
 * them, and views are looked up before anything touches them.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No method rebinds the holder after construction. Every view state it sets comes from the
 * question text, answer codes and survey code passed to the constructor, plus the database row
 * found for them.
 */
public class RecyclerViewHolderMatrixType extends RecyclerView.ViewHolder {
    /**
     * The answer area's background changes only when an answer code matches none of the fifty grid
     * positions.
     */
    private LinearLayout answerLayout;
   public View rootView;
    public LinearLayout questionLayout;
    public TextView questionView;
    public TextView questionNoteView;
    public LinearLayout requiredLayout;
    public LinearLayout blockBeforeLayout;
    public LinearLayout blockAfterLayout;
    public LinearLayout dividerLayout;
    public LinearLayout supportingTextLayout;
    private LinearLayout sectionLayout;
    private TextView sectionView;
    public LinearLayout optionsLayout;
    public TextView questionHintView;
    public RatingBar ratingBar;
    public TextView startReviewView;
    public ArrayList<String> selectedOptions;
    public TextView questionSubtitleView;
    public TextView questionFooterView;
    public TextView questionLabelView;

    public String blockTextAfter;
    public String supportingText;
    private TextView blockTextAfterView;
    private TextView supportingTextView;
    /**
     * Built from the constructor's context. Only its four font getters are read, once, when text
     * sizes are chosen.
     */
    public UserSessionManager sessionManager;

    /**
     * Created in the constructor and used for a single query that fetches the rows for this survey
     * code and question text.
     */
    private final DatabaseOperations database;
    /**
     * Holds the query result only while the constructor runs. It is closed right after the option
     * strings are read from it.
     */
    private Cursor matrixCursor;

    public String promptOne = "",promptTwo = "",promptThree = "",promptFour = "",promptFive = "",
                promptSix = "",promptSeven = "",promptEight = "",promptNine = "",promptTen = "";
    /**
     * Fifty radios named by grid position. The row number 1 to 10 matches the first part of an
     * answer code and the position of a comma-separated group. The column number 1 to 5 matches
     * the second part of the code and the value's position inside that group's dash-separated
     * list.
     */
    public RadioButton radioRow1Col1,radioRow2Col1,radioRow3Col1,radioRow4Col1,radioRow5Col1,radioRow6Col1,radioRow7Col1,radioRow8Col1,radioRow9Col1,radioRow10Col1,
                        radioRow1Col2,radioRow2Col2,radioRow3Col2,radioRow4Col2,radioRow5Col2,radioRow6Col2,radioRow7Col2,radioRow8Col2,radioRow9Col2,radioRow10Col2,
                        radioRow1Col3,radioRow2Col3,radioRow3Col3,radioRow4Col3,radioRow5Col3,radioRow6Col3,radioRow7Col3,radioRow8Col3,radioRow9Col3,radioRow10Col3,
                        radioRow1Col4,radioRow2Col4,radioRow3Col4,radioRow4Col4,radioRow5Col4,radioRow6Col4,radioRow7Col4,radioRow8Col4,radioRow9Col4,radioRow10Col4,
                        radioRow1Col5,radioRow2Col5,radioRow3Col5,radioRow4Col5,radioRow5Col5,radioRow6Col5,radioRow7Col5,radioRow8Col5,radioRow9Col5,radioRow10Col5;

    /**
     * Copies of the constructor arguments. questionText is both shown in the question view and
     * used as a lookup key for the query. answerCodes is split on commas to decide which radios
     * are checked.
     */
    public String  surveyCode,questionText,answerCodes;
    /**
     * Set once, to the number of comma-separated labels parsed from rowOptions. The label switch
     * in the constructor reads it to decide how many of the ten label slots stay visible.
     */
    public int optionCount = 0;
    /**
     * Containers for the ten header labels. They are hidden from the first slot that has no label
     * onward, so slot n shows only when at least n labels were parsed.
     */
    public LinearLayout labelLayoutOne,labelLayoutTwo,labelLayoutThree,labelLayoutFour,labelLayoutFive,labelLayoutSix,labelLayoutSeven,labelLayoutEight,labelLayoutNine,labelLayoutTen;
    /**
     * Text views inside the label containers. Label n gets the nth comma-separated piece of
     * rowOptions, and its size follows the session font setting.
     */
    public TextView optionLabelOne,optionLabelTwo,optionLabelThree,optionLabelFour,optionLabelFive,optionLabelSix,optionLabelSeven,
            optionLabelEight,optionLabelNine,optionLabelTen;
    /**
     * Both start as empty strings. readMatrixOptions replaces them with option1 and option2 from a
     * row whose question type is Matrix. rowOptions feeds the header labels and columnOptions
     * feeds the radio rows. If no such row exists, or reading fails, both keep their starting
     * value.
     */
    public String rowOptions = "",columnOptions = "";
    /**
     * columnLabels and rowGroups are replaced by fixed-size lists after parsing. Each rowNValues
     * list holds the dash-separated texts for radio row N, with empty pieces removed.
     */
    public List<String> columnLabels,rowGroups,row1Values,row2Values,row3Values,row4Values,row5Values,row6Values,row7Values,row8Values,row9Values,row10Values;
    public Context context;
    /**
     * Every id looked up below must exist in itemView's layout, because findViewById returns null
     * for a missing id and the later method calls on that field would throw. answerCodes must be
     * non-null since it is split without a check. The database query runs on whatever thread calls
     * this constructor.
     */
    public RecyclerViewHolderMatrixType(View itemView,Context context,String questionText,String answerCodes,String surveyCode) {
        super(itemView);
        this.context = context;
        this.questionText = questionText;
        this.answerCodes = answerCodes;
        this.surveyCode = surveyCode;
        // Each lookup must run before any text, size or visibility call on the same field further
        // down.
        questionView = (TextView)itemView.findViewById(R.id.textViewQuestion);
        requiredLayout = (LinearLayout)itemView.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        answerLayout = itemView.findViewById(R.id.llQueAns);
        dividerLayout = itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemView.findViewById(R.id.ll_section);
        sectionView = itemView.findViewById(R.id.tv_section);
        ratingBar = (RatingBar)itemView.findViewById(R.id.ratingBar);
        startReviewView = itemView.findViewById(R.id.tv_startReview);
        blockTextAfterView = itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockTextAfter);
        supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        // The font branches below read from this manager, so it must exist before they run.
        sessionManager = new UserSessionManager(context);
        // Divider, section, block-before, block-after and supporting-text areas are hidden for
        // every matrix question. Text placed in the block-after and supporting views therefore
        // does not appear while their containers are gone.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        blockAfterLayout.setVisibility(View.GONE);
        blockBeforeLayout.setVisibility(View.GONE);
        supportingTextLayout.setVisibility(View.GONE);
        dividerLayout.setVisibility(View.GONE);

        // The question text comes straight from the constructor argument, not from the database
        // row.
        questionView.setText(questionText);
        // Ids for rows 1 and 2 use one prefix and ids for rows 3 to 10 use another. Copy each id
        // exactly as written when editing, since pairing a field with a neighbour's id would put a
        // value in the wrong cell.
        radioRow1Col1 = itemView.findViewById(R.id.radioButton11);
        radioRow2Col1 = itemView.findViewById(R.id.radioButton21);
        radioRow3Col1 = itemView.findViewById(R.id.radioButto31);
        radioRow4Col1 = itemView.findViewById(R.id.radioButto41);
        radioRow5Col1 = itemView.findViewById(R.id.radioButto51);
        radioRow6Col1 = itemView.findViewById(R.id.radioButto61);
        radioRow7Col1 = itemView.findViewById(R.id.radioButto71);
        radioRow8Col1 = itemView.findViewById(R.id.radioButto81);
        radioRow9Col1 = itemView.findViewById(R.id.radioButto91);
        radioRow10Col1 = itemView.findViewById(R.id.radioButto101);
        radioRow1Col2 = itemView.findViewById(R.id.radioButton12);
        radioRow2Col2 = itemView.findViewById(R.id.radioButton22);
        radioRow3Col2 = itemView.findViewById(R.id.radioButto32);
        radioRow4Col2 = itemView.findViewById(R.id.radioButto42);
        radioRow5Col2 = itemView.findViewById(R.id.radioButto52);
        radioRow6Col2 = itemView.findViewById(R.id.radioButto62);
        radioRow7Col2 = itemView.findViewById(R.id.radioButto72);
        radioRow8Col2 = itemView.findViewById(R.id.radioButto82);
        radioRow9Col2 = itemView.findViewById(R.id.radioButto92);
        radioRow10Col2 = itemView.findViewById(R.id.radioButto102);
        radioRow1Col3 = itemView.findViewById(R.id.radioButton13);
        radioRow2Col3 = itemView.findViewById(R.id.radioButton23);
        radioRow3Col3 = itemView.findViewById(R.id.radioButto33);
        radioRow4Col3 = itemView.findViewById(R.id.radioButto43);
        radioRow5Col3 = itemView.findViewById(R.id.radioButto53);
        radioRow6Col3 = itemView.findViewById(R.id.radioButto63);
        radioRow7Col3 = itemView.findViewById(R.id.radioButto73);
        radioRow8Col3 = itemView.findViewById(R.id.radioButto83);
        radioRow9Col3 = itemView.findViewById(R.id.radioButto93);
        radioRow10Col3 = itemView.findViewById(R.id.radioButto103);
        radioRow1Col4 = itemView.findViewById(R.id.radioButton14);
        radioRow2Col4 = itemView.findViewById(R.id.radioButton24);
        radioRow3Col4 = itemView.findViewById(R.id.radioButto34);
        radioRow4Col4 = itemView.findViewById(R.id.radioButto44);
        radioRow5Col4 = itemView.findViewById(R.id.radioButto54);
        radioRow6Col4 = itemView.findViewById(R.id.radioButto64);
        radioRow7Col4 = itemView.findViewById(R.id.radioButto74);
        radioRow8Col4 = itemView.findViewById(R.id.radioButto84);
        radioRow9Col4 = itemView.findViewById(R.id.radioButto94);
        radioRow10Col4 = itemView.findViewById(R.id.radioButto104);
        radioRow1Col5 = itemView.findViewById(R.id.radioButton15);
        radioRow2Col5 = itemView.findViewById(R.id.radioButton25);
        radioRow3Col5 = itemView.findViewById(R.id.radioButto35);
        radioRow4Col5 = itemView.findViewById(R.id.radioButto45);
        radioRow5Col5 = itemView.findViewById(R.id.radioButto55);
        radioRow6Col5 = itemView.findViewById(R.id.radioButto65);
        radioRow7Col5 = itemView.findViewById(R.id.radioButto75);
        radioRow8Col5 = itemView.findViewById(R.id.radioButto85);
        radioRow9Col5 = itemView.findViewById(R.id.radioButto95);
        radioRow10Col5 = itemView.findViewById(R.id.radioButto105);

        // All fifty radios are disabled, so the user cannot toggle them. Their checked state comes
        // only from the answer codes at the end of the constructor, because setChecked still works
        // on a disabled button.
        radioRow1Col1.setEnabled(false);
        radioRow1Col2.setEnabled(false);
        radioRow1Col3.setEnabled(false);
        radioRow1Col4.setEnabled(false);
        radioRow1Col5.setEnabled(false);
        radioRow2Col1.setEnabled(false);
        radioRow2Col2.setEnabled(false);
        radioRow2Col3.setEnabled(false);
        radioRow2Col4.setEnabled(false);
        radioRow2Col5.setEnabled(false);
        radioRow3Col1.setEnabled(false);
        radioRow3Col2.setEnabled(false);
        radioRow3Col3.setEnabled(false);
        radioRow3Col4.setEnabled(false);
        radioRow3Col5.setEnabled(false);
        radioRow4Col1.setEnabled(false);
        radioRow4Col2.setEnabled(false);
        radioRow4Col3.setEnabled(false);
        radioRow4Col4.setEnabled(false);
        radioRow4Col5.setEnabled(false);
        radioRow5Col1.setEnabled(false);
        radioRow5Col2.setEnabled(false);
        radioRow5Col3.setEnabled(false);
        radioRow5Col4.setEnabled(false);
        radioRow5Col5.setEnabled(false);
        radioRow6Col1.setEnabled(false);
        radioRow6Col2.setEnabled(false);
        radioRow6Col3.setEnabled(false);
        radioRow6Col4.setEnabled(false);
        radioRow6Col5.setEnabled(false);
        radioRow7Col1.setEnabled(false);
        radioRow7Col2.setEnabled(false);
        radioRow7Col3.setEnabled(false);
        radioRow7Col4.setEnabled(false);
        radioRow7Col5.setEnabled(false);
        radioRow8Col1.setEnabled(false);
        radioRow8Col2.setEnabled(false);
        radioRow8Col3.setEnabled(false);
        radioRow8Col4.setEnabled(false);
        radioRow8Col5.setEnabled(false);
        radioRow9Col1.setEnabled(false);
        radioRow9Col2.setEnabled(false);
        radioRow9Col3.setEnabled(false);
        radioRow9Col4.setEnabled(false);
        radioRow9Col5.setEnabled(false);
        radioRow10Col1.setEnabled(false);
        radioRow10Col2.setEnabled(false);
        radioRow10Col3.setEnabled(false);
        radioRow10Col4.setEnabled(false);
        radioRow10Col5.setEnabled(false);


        // The ten label containers, hidden later by the helper picked from optionCount.
        labelLayoutOne = itemView.findViewById(R.id.ll_label_one);
        labelLayoutTwo = itemView.findViewById(R.id.ll_label_two);
        labelLayoutThree = itemView.findViewById(R.id.ll_label_three);
        labelLayoutFour = itemView.findViewById(R.id.ll_label_four);
        labelLayoutFive = itemView.findViewById(R.id.ll_label_five);
        labelLayoutSix = itemView.findViewById(R.id.ll_label_six);
        labelLayoutSeven = itemView.findViewById(R.id.ll_label_seven);
        labelLayoutEight = itemView.findViewById(R.id.ll_label_eight);
        labelLayoutNine = itemView.findViewById(R.id.ll_label_nine);
        labelLayoutTen = itemView.findViewById(R.id.ll_label_ten);

        // The ten label text views, filled later from columnLabels in order.
        optionLabelOne = itemView.findViewById(R.id.tv_label1);
        optionLabelTwo = itemView.findViewById(R.id.tv_label2);
        optionLabelThree = itemView.findViewById(R.id.tv_label3);
        optionLabelFour = itemView.findViewById(R.id.tv_label4);
        optionLabelFive = itemView.findViewById(R.id.tv_label5);
        optionLabelSix = itemView.findViewById(R.id.tv_label6);
        optionLabelSeven = itemView.findViewById(R.id.tv_label7);
        optionLabelEight = itemView.findViewById(R.id.tv_label8);
        optionLabelNine = itemView.findViewById(R.id.tv_label9);
        optionLabelTen = itemView.findViewById(R.id.tv_label10);



        // The branches are tested in order and the first match wins. A small setting of "1" is
        // checked before normal "2", large "3" and xlarge "4". For example, when the small getter
        // returns "1" the question text gets _11sdp and the labels _9sdp, whatever the other
        // getters return. getDimensionPixelSize already gives pixels, so COMPLEX_UNIT_PX stops
        // setTextSize from scaling the value a second time.
        if (sessionManager.getSmallFont().equals("1")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            // Only the small branch resizes the supporting and block-after text, to _7sdp. The
            // other branches leave those views at their layout size.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));

            optionLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionLabelTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));


        }else if(sessionManager.getNormalFont().equals("2")){
            // The normal setting gives the question _13sdp and each label _11sdp, two steps
            // smaller than the question.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

            optionLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionLabelTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        }
        else if(sessionManager.getLargeFont().equals("3")){
            // The large setting gives the question _17sdp and the labels _13sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._17sdp));

            optionLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionLabelTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
        else if(sessionManager.getXlargeFont().equals("4")){
            // The xlarge setting gives the question _19sdp and the labels _15sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._19sdp));

            optionLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

        }else {
            // Reached when none of the four getters returns its expected value. Labels get _15sdp,
            // the same as xlarge, and the question also gets _15sdp, so it is no larger than its
            // labels.
            optionLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            // The size is read through the constructor's context rather than through itemView.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionLabelTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // Radio text is always _9sdp, whatever the font setting. It is set after the font
        // branches, so none of them changes it.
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

        // The lists start empty, so a row with no matching group has size 0. The size switches
        // below hide all of its columns, and no text is written to it.
        columnLabels = new ArrayList<>();
        rowGroups = new ArrayList<>();
        row1Values = new ArrayList<>();
        row2Values = new ArrayList<>();
        row3Values = new ArrayList<>();
        row4Values = new ArrayList<>();
        row5Values = new ArrayList<>();
        row6Values = new ArrayList<>();
        row7Values = new ArrayList<>();
        row8Values = new ArrayList<>();
        row9Values = new ArrayList<>();
        row10Values = new ArrayList<>();

        // The query is keyed by surveyCode and questionText. The returned cursor may hold several
        // rows, and readMatrixOptions walks all of them.
        database = new DatabaseOperations(context);
        matrixCursor = database.getQuestionByQuestionnaireIdAndText(database, surveyCode, questionText);
        // The result of this move is not checked. readMatrixOptions moves to the first row itself
        // and skips its loop on an empty cursor, which leaves both option strings empty.
        matrixCursor.moveToFirst();
        // This must run before the splits below, since they read the rowOptions and columnOptions
        // fields it assigns.
        readMatrixOptions(matrixCursor);
        matrixCursor.close();


        // Splits on commas and trims the whitespace around each one. For example, "Poor ,
        // Fair,Good" gives Poor, Fair and Good. String.split drops trailing empty pieces, so
        // "A,B," gives two labels. It also always returns at least one element for a non-null
        // string.
        String[] labels= rowOptions.split("\\s*,\\s*");
        // Each comma-separated group becomes one radio row, in order. For example, "Yes-No,
        // Low-Mid-High" gives two groups for rows 1 and 2.
        String[] groups= columnOptions.split("\\s*,\\s*");

        // Arrays.asList returns fixed-size views, which replace the empty lists created above.
        // That is fine because these two lists are only read from here on.
        columnLabels= Arrays.asList(labels);
        rowGroups= Arrays.asList(groups);

        // Group index 0 to 9 maps to row1Values through row10Values. An eleventh or later group
        // matches no branch and is ignored. Rows with no group keep their empty list, so all five
        // of their radios are hidden later.
        for (int index = 0; index < rowGroups.size(); index++){
            if (index == 0){
                // Splits on dashes and trims the whitespace around each one. For example, "Yes -
                // No-Maybe" gives Yes, No and Maybe.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                // The copy into an ArrayList is needed because the list from Arrays.asList is
                // fixed size. Without it, removeAll would throw UnsupportedOperationException
                // whenever it had something to remove.
                row1Values= new ArrayList<>(Arrays.asList(values));
                // Removes every empty piece, wherever it sits. For example, "A--B" splits into A,
                // an empty piece and B, and becomes A and B, so B lands in column 2 rather than
                // column 3.
                row1Values.removeAll(Arrays.asList(null, ""));

            } else if (index == 1){
                // Same parsing as row 1, applied to the second group, which drives radio row 2.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row2Values= new ArrayList<>(Arrays.asList(values));
                row2Values.removeAll(Arrays.asList(null, ""));

            } else if (index == 2){
                // Third group to row 3, parsed and cleaned the same way.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row3Values= new ArrayList<>(Arrays.asList(values));
                row3Values.removeAll(Arrays.asList(null, ""));

            } else if (index == 3){
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                // From row 4 on, the same copy and removal as rows 1 to 3 drops any leading
                // empty piece, so it does not count toward the row's size.
                row4Values= new ArrayList<>(Arrays.asList(values));
                row4Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 4){
                // Fifth group to row 5. Every branch replaces the empty list created earlier with
                // a fresh ArrayList.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row5Values= new ArrayList<>(Arrays.asList(values));
                row5Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 5){
                // Sixth group to row 6.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row6Values= new ArrayList<>(Arrays.asList(values));
                row6Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 6){
                // Seventh group to row 7.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row7Values= new ArrayList<>(Arrays.asList(values));
                row7Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 7){
                // Eighth group to row 8.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row8Values= new ArrayList<>(Arrays.asList(values));
                row8Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 8){
                // Ninth group to row 9.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row9Values= new ArrayList<>(Arrays.asList(values));
                row9Values.removeAll(Arrays.asList(null, ""));

                } else if (index == 9){
                // Tenth group to row 10, the last row the grid has radios for.
                String[] values= rowGroups.get(index).split("\\s*-\\s*");
                row10Values= new ArrayList<>(Arrays.asList(values));
                row10Values.removeAll(Arrays.asList(null, ""));

            }
        }
        // Writes row 1's parsed values to standard output each time a holder is built.
        System.out.println("listOptionValue1 "+row1Values);

        // Counts every piece from the comma split, including an empty one, so the count is never
        // below 1.
        optionCount= columnLabels.size();

        // A count from 1 to 9 keeps that many label slots and hides the rest. For example, 4
        // labels call hideLabelsFromFive, which hides slots 5 to 10. A count of 10 or more matches
        // no case, so all ten slots stay as the layout set them.
        switch (optionCount){
            case 1:
                // Unlike the other helpers, this one also sets slot one visible explicitly.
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
        }

        // Label i goes into slot i+1. Labels past the tenth match no branch and are not shown.
        for (int values = 0; values < columnLabels.size(); values++){
            if (values == 0){
                optionLabelOne.setText(columnLabels.get(values));
            } else if (values == 1){
                optionLabelTwo.setText(columnLabels.get(values));
            } else if (values == 2){
                optionLabelThree.setText(columnLabels.get(values));
            } else if (values == 3){
                optionLabelFour.setText(columnLabels.get(values));
            } else if (values == 4){
                optionLabelFive.setText(columnLabels.get(values));
            } else if (values == 5){
                optionLabelSix.setText(columnLabels.get(values));
            } else if (values == 6){
                optionLabelSeven.setText(columnLabels.get(values));
            } else if (values == 7){
                optionLabelEight.setText(columnLabels.get(values));
            } else if (values == 8){
                optionLabelNine.setText(columnLabels.get(values));
            } else if (values == 9){
                optionLabelTen.setText(columnLabels.get(values));
            }
        }

        // A row with 0 to 4 entries hides its trailing columns. For example, 3 entries hide
        // columns 4 and 5, and 0 entries hide all five. A size of 5 and more hides nothing.
        switch (row1Values.size()){
            // Case 0 and case 1 have no break, so execution falls through. Size 0 hides columns 1
            // to 5, and size 1 enters at case 1 and hides columns 2 to 5. A size above 4 matches
            // no case and leaves all five visible, and any values past the fifth are never shown.
            case 0:
                radioRow1Col1.setVisibility(View.GONE);
            case 1:
                radioRow1Col2.setVisibility(View.GONE);
            case 2:
                radioRow1Col3.setVisibility(View.GONE);
                radioRow1Col4.setVisibility(View.GONE);
                radioRow1Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow1Col4.setVisibility(View.GONE);
                radioRow1Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow1Col5.setVisibility(View.GONE);
                break;

        }

        // Value i goes to column i+1. The loop stops at the list's size, so hidden columns get no
        // text.
        for (int values = 0; values < row1Values.size(); values++){
            if (values == 0){
                radioRow1Col1.setText(row1Values.get(values));

            } else if (values == 1){
                radioRow1Col2.setText(row1Values.get(values));
            } else if (values == 2){
                radioRow1Col3.setText(row1Values.get(values));
            } else if (values == 3){
                radioRow1Col4.setText(row1Values.get(values));
            } else if (values == 4){
                radioRow1Col5.setText(row1Values.get(values));
            }
        }

        // Example: a group "Agree-Neutral" gives row 2 a size of 2. This hides columns 3 to 5 and
        // leaves Agree and Neutral in columns 1 and 2.
        switch (row2Values.size()){
            case 0:
                radioRow2Col1.setVisibility(View.GONE);
            case 1:
                radioRow2Col2.setVisibility(View.GONE);
            case 2:
                radioRow2Col3.setVisibility(View.GONE);
                radioRow2Col4.setVisibility(View.GONE);
                radioRow2Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow2Col4.setVisibility(View.GONE);
                radioRow2Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow2Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 2's visible radios left to right. A sixth value or later matches no branch.
        for (int values = 0; values < row2Values.size(); values++){
            if (values == 0){
                radioRow2Col1.setText(row2Values.get(values));
            } else if (values == 1){
                radioRow2Col2.setText(row2Values.get(values));
            } else if (values == 2){
                radioRow2Col3.setText(row2Values.get(values));
            } else if (values == 3){
                radioRow2Col4.setText(row2Values.get(values));
            } else if (values == 4){
                radioRow2Col5.setText(row2Values.get(values));
            }
        }

        // Row 3 follows the same size-to-columns rule. With 4 values only column 5 is hidden.
        switch (row3Values.size()){
            case 0:
                radioRow3Col1.setVisibility(View.GONE);
            case 1:
                radioRow3Col2.setVisibility(View.GONE);
            case 2:
                radioRow3Col3.setVisibility(View.GONE);
                radioRow3Col4.setVisibility(View.GONE);
                radioRow3Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow3Col4.setVisibility(View.GONE);
                radioRow3Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow3Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 3 in the same order as its values.
        for (int values = 0; values < row3Values.size(); values++){
            if (values == 0){
                radioRow3Col1.setText(row3Values.get(values));
            } else if (values == 1){
                radioRow3Col2.setText(row3Values.get(values));
            } else if (values == 2){
                radioRow3Col3.setText(row3Values.get(values));
            } else if (values == 3){
                radioRow3Col4.setText(row3Values.get(values));
            } else if (values == 4){
                radioRow3Col5.setText(row3Values.get(values));
            }
        }

        // Row 4 with 3 values hides columns 4 and 5, falling straight to that case's break.
        switch (row4Values.size()){
            case 0:
                radioRow4Col1.setVisibility(View.GONE);
            case 1:
                radioRow4Col2.setVisibility(View.GONE);
            case 2:
                radioRow4Col3.setVisibility(View.GONE);
                radioRow4Col4.setVisibility(View.GONE);
                radioRow4Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow4Col4.setVisibility(View.GONE);
                radioRow4Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow4Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 4's radios from its cleaned value list.
        for (int values = 0; values < row4Values.size(); values++){
            if (values == 0){
                radioRow4Col1.setText(row4Values.get(values));
            } else if (values == 1){
                radioRow4Col2.setText(row4Values.get(values));
            } else if (values == 2){
                radioRow4Col3.setText(row4Values.get(values));
            } else if (values == 3){
                radioRow4Col4.setText(row4Values.get(values));
            } else if (values == 4){
                radioRow4Col5.setText(row4Values.get(values));
            }
        }

        // Row 5 with 0 values, meaning no fifth group, falls through all three cases and hides
        // every column.
        switch (row5Values.size()){
            case 0:
                radioRow5Col1.setVisibility(View.GONE);
            case 1:
                radioRow5Col2.setVisibility(View.GONE);
            case 2:
                radioRow5Col3.setVisibility(View.GONE);
                radioRow5Col4.setVisibility(View.GONE);
                radioRow5Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow5Col4.setVisibility(View.GONE);
                radioRow5Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow5Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 5. An empty list means the loop body never runs.
        for (int values = 0; values < row5Values.size(); values++){
            if (values == 0){
                radioRow5Col1.setText(row5Values.get(values));
            } else if (values == 1){
                radioRow5Col2.setText(row5Values.get(values));
            } else if (values == 2){
                radioRow5Col3.setText(row5Values.get(values));
            } else if (values == 3){
                radioRow5Col4.setText(row5Values.get(values));
            } else if (values == 4){
                radioRow5Col5.setText(row5Values.get(values));
            }
        }

        // Row 6 uses the same visibility rule as the rows above.
        switch (row6Values.size()){
            case 0:
                radioRow6Col1.setVisibility(View.GONE);
            case 1:
                radioRow6Col2.setVisibility(View.GONE);
            case 2:
                radioRow6Col3.setVisibility(View.GONE);
                radioRow6Col4.setVisibility(View.GONE);
                radioRow6Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow6Col4.setVisibility(View.GONE);
                radioRow6Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow6Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 6 left to right.
        for (int values = 0; values < row6Values.size(); values++){
            if (values == 0){
                radioRow6Col1.setText(row6Values.get(values));
            } else if (values == 1){
                radioRow6Col2.setText(row6Values.get(values));
            } else if (values == 2){
                radioRow6Col3.setText(row6Values.get(values));
            } else if (values == 3){
                radioRow6Col4.setText(row6Values.get(values));
            } else if (values == 4){
                radioRow6Col5.setText(row6Values.get(values));
            }
        }

        // Row 7 uses the same visibility rule.
        switch (row7Values.size()){
            case 0:
                radioRow7Col1.setVisibility(View.GONE);
            case 1:
                radioRow7Col2.setVisibility(View.GONE);
            case 2:
                radioRow7Col3.setVisibility(View.GONE);
                radioRow7Col4.setVisibility(View.GONE);
                radioRow7Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow7Col4.setVisibility(View.GONE);
                radioRow7Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow7Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 7 left to right.
        for (int values = 0; values < row7Values.size(); values++){
            if (values == 0){
                radioRow7Col1.setText(row7Values.get(values));
            } else if (values == 1){
                radioRow7Col2.setText(row7Values.get(values));
            } else if (values == 2){
                radioRow7Col3.setText(row7Values.get(values));
            } else if (values == 3){
                radioRow7Col4.setText(row7Values.get(values));
            } else if (values == 4){
                radioRow7Col5.setText(row7Values.get(values));
            }
        }

        // Row 8 uses the same visibility rule.
        switch (row8Values.size()){
            case 0:
                radioRow8Col1.setVisibility(View.GONE);
            case 1:
                radioRow8Col2.setVisibility(View.GONE);
            case 2:
                radioRow8Col3.setVisibility(View.GONE);
                radioRow8Col4.setVisibility(View.GONE);
                radioRow8Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow8Col4.setVisibility(View.GONE);
                radioRow8Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow8Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 8 left to right.
        for (int values = 0; values < row8Values.size(); values++){
            if (values == 0){
                radioRow8Col1.setText(row8Values.get(values));
            } else if (values == 1){
                radioRow8Col2.setText(row8Values.get(values));
            } else if (values == 2){
                radioRow8Col3.setText(row8Values.get(values));
            } else if (values == 3){
                radioRow8Col4.setText(row8Values.get(values));
            } else if (values == 4){
                radioRow8Col5.setText(row8Values.get(values));
            }
        }

        // Row 9 uses the same visibility rule.
        switch (row9Values.size()){
            case 0:
                radioRow9Col1.setVisibility(View.GONE);
            case 1:
                radioRow9Col2.setVisibility(View.GONE);
            case 2:
                radioRow9Col3.setVisibility(View.GONE);
                radioRow9Col4.setVisibility(View.GONE);
                radioRow9Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow9Col4.setVisibility(View.GONE);
                radioRow9Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow9Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 9 left to right.
        for (int values = 0; values < row9Values.size(); values++){
            if (values == 0){
                radioRow9Col1.setText(row9Values.get(values));
            } else if (values == 1){
                radioRow9Col2.setText(row9Values.get(values));
            } else if (values == 2){
                radioRow9Col3.setText(row9Values.get(values));
            } else if (values == 3){
                radioRow9Col4.setText(row9Values.get(values));
            } else if (values == 4){
                radioRow9Col5.setText(row9Values.get(values));
            }
        }

        // Row 10 is the last grid row and uses the same visibility rule.
        switch (row10Values.size()){
            case 0:
                radioRow10Col1.setVisibility(View.GONE);
            case 1:
                radioRow10Col2.setVisibility(View.GONE);
            case 2:
                radioRow10Col3.setVisibility(View.GONE);
                radioRow10Col4.setVisibility(View.GONE);
                radioRow10Col5.setVisibility(View.GONE);
                break;

            case 3:
                radioRow10Col4.setVisibility(View.GONE);
                radioRow10Col5.setVisibility(View.GONE);
                break;

            case 4:
                radioRow10Col5.setVisibility(View.GONE);
                break;

        }

        // Fills row 10 left to right. Groups past the tenth have no radios to fill.
        for (int values = 0; values < row10Values.size(); values++){
            if (values == 0){
                radioRow10Col1.setText(row10Values.get(values));
            } else if (values == 1){
                radioRow10Col2.setText(row10Values.get(values));
            } else if (values == 2){
                radioRow10Col3.setText(row10Values.get(values));
            } else if (values == 3){
                radioRow10Col4.setText(row10Values.get(values));
            } else if (values == 4){
                radioRow10Col5.setText(row10Values.get(values));
            }
        }

        // Each answer code is "row-column"; unknown codes highlight the answer area.
        String[] items = answerCodes.split(",");
        // The split does not trim, so "1-1, 2-3" gives "1-1" and " 2-3". The second item has a
        // leading space and falls to default. The codes are applied one after another in list
        // order.
        for (int j=0; j<items.length; j++){
            String word = items[j];

            // A switch on a String compares with equals, so only an exact match of the row-column
            // text selects a radio.
            switch (word){
                // Row 1 codes, columns 1 to 5. A code for a column hidden above, such as "1-4"
                // when row 1 has two values, still checks that hidden radio. It has no visible
                // effect and does not reach default.
                case "1-1":
                    radioRow1Col1.setChecked(true);
                    break;

                case "1-2":
                    radioRow1Col2.setChecked(true);
                    break;

                case "1-3":
                    radioRow1Col3.setChecked(true);
                    break;

                case "1-4":
                    radioRow1Col4.setChecked(true);
                    break;

                case "1-5":
                    radioRow1Col5.setChecked(true);
                    break;

                // Row 2 codes, columns 1 to 5.
                case "2-1":
                    radioRow2Col1.setChecked(true);
                    break;

                case "2-2":
                    radioRow2Col2.setChecked(true);
                    break;

                case "2-3":
                    radioRow2Col3.setChecked(true);
                    break;

                case "2-4":
                    radioRow2Col4.setChecked(true);
                    break;

                case "2-5":
                    radioRow2Col5.setChecked(true);
                    break;

                // Row 3 codes.
                case "3-1":
                    radioRow3Col1.setChecked(true);
                    break;

                case "3-2":
                    radioRow3Col2.setChecked(true);
                    break;

                case "3-3":
                    radioRow3Col3.setChecked(true);
                    break;

                case "3-4":
                    radioRow3Col4.setChecked(true);
                    break;

                case "3-5":
                    radioRow3Col5.setChecked(true);
                    break;

                // Row 4 codes.
                case "4-1":
                    radioRow4Col1.setChecked(true);
                    break;

                case "4-2":
                    radioRow4Col2.setChecked(true);
                    break;

                case "4-3":
                    radioRow4Col3.setChecked(true);
                    break;

                case "4-4":
                    radioRow4Col4.setChecked(true);
                    break;

                case "4-5":
                    radioRow4Col5.setChecked(true);
                    break;

                // Row 5 codes.
                case "5-1":
                    radioRow5Col1.setChecked(true);
                    break;

                case "5-2":
                    radioRow5Col2.setChecked(true);
                    break;

                case "5-3":
                    radioRow5Col3.setChecked(true);
                    break;

                case "5-4":
                    radioRow5Col4.setChecked(true);
                    break;

                case "5-5":
                    radioRow5Col5.setChecked(true);
                    break;

                // Row 6 codes.
                case "6-1":
                    radioRow6Col1.setChecked(true);
                    break;

                case "6-2":
                    radioRow6Col2.setChecked(true);
                    break;

                case "6-3":
                    radioRow6Col3.setChecked(true);
                    break;

                case "6-4":
                    radioRow6Col4.setChecked(true);
                    break;

                case "6-5":
                    radioRow6Col5.setChecked(true);
                    break;

                // Row 7 codes.
                case "7-1":
                    radioRow7Col1.setChecked(true);
                    break;

                case "7-2":
                    radioRow7Col2.setChecked(true);
                    break;

                case "7-3":
                    radioRow7Col3.setChecked(true);
                    break;

                case "7-4":
                    radioRow7Col4.setChecked(true);
                    break;

                case "7-5":
                    radioRow7Col5.setChecked(true);
                    break;

                // Row 8 codes.
                case "8-1":
                    radioRow8Col1.setChecked(true);
                    break;

                case "8-2":
                    radioRow8Col2.setChecked(true);
                    break;

                case "8-3":
                    radioRow8Col3.setChecked(true);
                    break;

                case "8-4":
                    radioRow8Col4.setChecked(true);
                    break;

                case "8-5":
                    radioRow8Col5.setChecked(true);
                    break;

                // Row 9 codes.
                case "9-1":
                    radioRow9Col1.setChecked(true);
                    break;

                case "9-2":
                    radioRow9Col2.setChecked(true);
                    break;

                case "9-3":
                    radioRow9Col3.setChecked(true);
                    break;

                case "9-4":
                    radioRow9Col4.setChecked(true);
                    break;

                case "9-5":
                    radioRow9Col5.setChecked(true);
                    break;

                // Row 10 codes, the last row with cases.
                case "10-1":
                    radioRow10Col1.setChecked(true);
                    break;

                case "10-2":
                    radioRow10Col2.setChecked(true);
                    break;

                case "10-3":
                    radioRow10Col3.setChecked(true);
                    break;

                case "10-4":
                    radioRow10Col4.setChecked(true);
                    break;

                case "10-5":
                    radioRow10Col5.setChecked(true);
                    break;

                // Reached by any code outside the 10 by 5 grid, such as "11-1", "1-6" or " 2-3".
                // Every such code sets the same color, so several unmatched codes look the same as
                // one.
                default:
                    answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));

            }
        }
    }

    /**
     * Used when there are 8 labels. Hides slots 9 and 10.
     */
    private void hideLabelsFromNine(){
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 5 labels. Hides slots 6 to 10.
     */
    private void hideLabelsFromSix(){
        labelLayoutSix.setVisibility(View.GONE);
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 4 labels. Hides slots 5 to 10.
     */
    private void hideLabelsFromFive(){
        labelLayoutFive.setVisibility(View.GONE);
        labelLayoutSix.setVisibility(View.GONE);
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 9 labels. Hides only slot 10.
     */
    private void hideLabelTen(){
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there is a single label. Hides slots 2 to 10 and sets slot one visible.
     */
    private void showOnlyLabelOne(){
        labelLayoutOne.setVisibility(View.VISIBLE);
        labelLayoutTwo.setVisibility(View.GONE);
        labelLayoutThree.setVisibility(View.GONE);
        labelLayoutFour.setVisibility(View.GONE);
        labelLayoutFive.setVisibility(View.GONE);
        labelLayoutSix.setVisibility(View.GONE);
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Scans every row of the cursor and copies option1 and option2 from each row whose question
     * type is Matrix. A later Matrix row overwrites an earlier one, so the last one wins. Rows of
     * other types leave both fields untouched.
     */
    private void readMatrixOptions(Cursor cur) {
        try {
            // On an empty cursor moveToFirst returns false, the loop is skipped and both fields
            // keep their starting values.
            if (cur.moveToFirst())
                do {
                    // getColumnIndex returns -1 for a missing column, and getString then throws.
                    // The empty catch swallows that, leaving whatever values were assigned before
                    // the failure.
                    String questionType = cur.getString(cur.getColumnIndex("question_type"));
                    String question = cur.getString(cur.getColumnIndex("question"));
                    // The comparison ignores case, so "MATRIX" and "matrix" both match. A null
                    // question type throws here and is swallowed by the catch.
                    if (questionType.equalsIgnoreCase("Matrix")) {
                        rowOptions = cur.getString(cur.getColumnIndex("option1"));
                        columnOptions = cur.getString(cur.getColumnIndex("option2"));
                    }
                } while (cur.moveToNext());
            // The close runs only if the loop finishes without an exception. The constructor calls
            // close again after this method returns.
            cur.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Used when there are 7 labels. Hides slots 8 to 10.
     */
    private void hideLabelsFromEight(){
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 6 labels. Hides slots 7 to 10.
     */
    private void hideLabelsFromSeven(){
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 3 labels. Hides slots 4 to 10.
     */
    private void hideLabelsFromFour(){
        labelLayoutFour.setVisibility(View.GONE);
        labelLayoutFive.setVisibility(View.GONE);
        labelLayoutSix.setVisibility(View.GONE);
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }

    /**
     * Used when there are 2 labels. Hides slots 3 to 10, leaving slots one and two as the layout
     * set them.
     */
    private void hideLabelsFromThree(){
        labelLayoutThree.setVisibility(View.GONE);
        labelLayoutFour.setVisibility(View.GONE);
        labelLayoutFive.setVisibility(View.GONE);
        labelLayoutSix.setVisibility(View.GONE);
        labelLayoutSeven.setVisibility(View.GONE);
        labelLayoutEight.setVisibility(View.GONE);
        labelLayoutNine.setVisibility(View.GONE);
        labelLayoutTen.setVisibility(View.GONE);
    }
}
