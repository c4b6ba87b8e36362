/*
 * Drives one matrix-rating item in a survey list, with up to ten rows that each hold a radio
 * group. The constructor finds the views, sets text and visibility for the section, block,
 * supporting-text and divider areas from its string arguments, and sizes text from the session's
 * font setting. It then binds a listener to each of the ten radio groups. Each listener stores the
 * chosen position as a "row-column" string in that row's answer field and calls advanceProgress,
 * which moves the shared survey seek bar on this holder's first change. joinAnswers later reads
 * the ten answer fields into one comma-separated string, and the hide helpers remove trailing
 * option layouts or whole radio columns.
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
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A RecyclerView holder for one matrix item. All state lives in its own fields, so answers and the
 * progress count belong to this holder instance and not to the adapter position.
 */
public class RecyclerViewHolderMatrixRating extends RecyclerView.ViewHolder {

    public LinearLayout headerLayout;

    public final LinearLayout requiredLayout;
    public LinearLayout blockBeforeLayout, blockAfterLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;
    /**
     * Holds the same view that the constructor passes to super. Inside this class it hides the
     * inherited itemView field of RecyclerView.ViewHolder, and questionTextView is looked up
     * through it.
     */
    private View itemView;
    public String questionText;
    /**
     * Answer for row 1. It stays "" until radioGroup1 reports a check, then becomes "1-k", where k
     * is the checked child's position plus one. The nine fields below follow the same pattern for
     * rows 2 to 10, and joinAnswers treats "" as unanswered.
     */
    public String question1Answer = "";
    public String question2Answer = "";
    public String question3Answer = "";
    public String question4Answer = "";
    public String question5Answer = "";
    public String question6Answer = "";
    public String question7Answer = "";
    public String question8Answer = "";
    public String question9Answer = "";
    public String question10Answer = "";
    public final ImageView extraImageView;
    private final TextView blockTextAfterView;
    public TextView questionTextView;
    private final TextView supportingTextView;
    public static final int RATING_REQUEST_CODE = 1111;
    public UserSessionManager sessionManager;
    public LinearLayout checkboxLayout, radioboxLayout, optionZeroLayout, optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout,
            optionFiveLayout, optionSixLayout, optionSevenLayout, optionEightLayout, optionNineLayout, optionTenLayout;
    public TextView labelOneText, labelTwoText, labelThreeText, labelFourText, labelFiveText;
    public TextView optionOneText, optionTwoText, optionThreeText, optionFourText, optionFiveText, optionSixText, optionSevenText,
            optionEightText, optionNineText, optionTenText;
    public RadioButton question1Option1Radio, question2Option1Radio, question3Option1Radio, question4Option1Radio, question5Option1Radio,
            question6Option1Radio, question7Option1Radio, question8Option1Radio, question9Option1Radio, question10Option1Radio;

    public RadioButton question1Option2Radio, question2Option2Radio, question3Option2Radio, question4Option2Radio, question5Option2Radio,
            question6Option2Radio, question7Option2Radio, question8Option2Radio, question9Option2Radio, question10Option2Radio;

    public RadioButton question1Option3Radio, question2Option3Radio, question3Option3Radio, question4Option3Radio, question5Option3Radio,
            question6Option3Radio, question7Option3Radio, question8Option3Radio, question9Option3Radio, question10Option3Radio;

    public RadioButton question1Option4Radio, question2Option4Radio, question3Option4Radio, question4Option4Radio, question5Option4Radio,
            question6Option4Radio, question7Option4Radio, question8Option4Radio, question9Option4Radio, question10Option4Radio;

    public RadioButton question1Option5Radio, question2Option5Radio, question3Option5Radio, question4Option5Radio, question5Option5Radio,
            question6Option5Radio, question7Option5Radio, question8Option5Radio, question9Option5Radio, question10Option5Radio;
    /**
     * Stored as given and only logged by the constructor; no shown method in this class reads it
     * later.
     */
    public String ratingId;
    /**
     * Only entries 0 and 1 are read, into firstOption and secondOption. A non-null list must hold
     * at least two entries, or get(1) throws IndexOutOfBoundsException during construction.
     */
    public ArrayList<String> options;
    public Context context;
    /**
     * Counts checked-change events from all ten groups of this holder. incrementProgress moves the
     * seek bar on the call that brings this count to exactly 1. Later events only keep raising the
     * count.
     */
    public int answerCount = 0;
    public String sectionText, blockTextAfter, displayBlock, supportingText, dividerText;
    public String firstOption, secondOption;
    public int maxSelection;
    public int minSelection;
    public int maxInt;
    public String defaultValue1String;

    /**
     * The work is done in a fixed order: find the views, bind the listeners, set visibility, then
     * set font sizes. Preconditions: divider and display_block must be non-null, because split and
     * equalsIgnoreCase are called on them directly with no guard. A null block_text_after is
     * absorbed by a try block, and a null section_text or supporting_text hides its area. options
     * may be null, but if it is non-null it must hold two or more entries.
     */
    public RecyclerViewHolderMatrixRating(View itemView, String questionText, ArrayList<String> options, String ratingId,
                                          Context context, String section_text, String block_text_after, String display_block, String supporting_text, String divider) {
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
        this.ratingId = ratingId;
        this.questionText = questionText;
        this.context = context;

        this.sectionText = section_text;
        this.blockTextAfter = block_text_after;
        this.displayBlock = display_block;
        this.supportingText = supporting_text;
        this.options = options;
        this.dividerText = divider;
        // Writes the key arguments to standard output for inspection. It has no effect on the
        // views.
        System.out.println("Matrix Rating " + ratingId + "\nquestion" + questionText + "\nsection_text" + section_text + "\ndisplay_block " + display_block + "\ndivider " + divider);
        // The regex splits on commas and trims the whitespace around each one. For example, "Yes ,
        // top" gives ["Yes", "top"], and only element 0 is read later. A divider with no comma
        // gives a one-element list, and a null divider throws NullPointerException here.
        List<String> dividerList = Arrays.asList(divider.split("\\s*,\\s*"));
        questionTextView = (TextView) this.itemView.findViewById(R.id.textViewQuestion);
        // The question text is set now, but its size is set later by the font chain, which
        // overrides any size from the XML.
        questionTextView.setText(questionText);
        extraImageView = (ImageView) itemView.findViewById(R.id.img_extraImage);

        //visibility manager and remover
        blockTextAfterView = (TextView) itemView.findViewById(R.id.tv_block_text_after);
        // The text is set even when the block-after layout ends up hidden. TextView.setText(null)
        // shows empty text, so a null value does not fail here; the null case is handled by the
        // try block further down.
        blockTextAfterView.setText(block_text_after);
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);
        // Built from the passed context. In this class it is read only by the font-size chain
        // below.
        sessionManager = new UserSessionManager(context);

        //visibility for option
        checkboxLayout = (LinearLayout) itemView.findViewById(R.id.ll_checkbox);
        // The radio layout is kept visible. The matrix is answered through the radio groups inside
        // it, while the check-box layout is removed just below.
        radioboxLayout = (LinearLayout) itemView.findViewById(R.id.ll_radiobox);
//      hide the checkbox layout
        checkboxLayout.setVisibility(View.GONE);

        //options for scaling
        optionZeroLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_zero);
        // Option layouts one to ten are looked up so that the hide helpers can remove trailing
        // ones with GONE.
        optionOneLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_one);
        optionTwoLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_two);
        optionThreeLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_three);
        optionFourLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_four);
        optionFiveLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_five);
        optionSixLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_six);
        optionSevenLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_seven);
        optionEightLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_eight);
        optionNineLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_nine);
        optionTenLayout = (LinearLayout) itemView.findViewById(R.id.ll_option_ten);

        // Option texts one to ten are kept as fields so that every font branch can resize them.
        optionOneText = (TextView) itemView.findViewById(R.id.tv_option1);
        optionTwoText = (TextView) itemView.findViewById(R.id.tv_option2);
        optionThreeText = (TextView) itemView.findViewById(R.id.tv_option3);
        optionFourText = (TextView) itemView.findViewById(R.id.tv_option4);
        optionFiveText = (TextView) itemView.findViewById(R.id.tv_option5);
        optionSixText = (TextView) itemView.findViewById(R.id.tv_option6);
        optionSevenText = (TextView) itemView.findViewById(R.id.tv_option7);
        optionEightText = (TextView) itemView.findViewById(R.id.tv_option8);
        optionNineText = (TextView) itemView.findViewById(R.id.tv_option9);
        optionTenText = (TextView) itemView.findViewById(R.id.tv_option10);
        // Column headings one to five. The column-hiding helpers hide a heading together with the
        // radio at the same column in every row, so a heading and its column stay in step.
        labelOneText = (TextView) itemView.findViewById(R.id.tv_label1);
        labelTwoText = (TextView) itemView.findViewById(R.id.tv_label2);
        labelThreeText = (TextView) itemView.findViewById(R.id.tv_label3);
        labelFourText = (TextView) itemView.findViewById(R.id.tv_label4);
        labelFiveText = (TextView) itemView.findViewById(R.id.tv_label5);
        // The radio fields are filled one column at a time. This block covers column 1 for rows 1
        // to 10, and the next four blocks cover columns 2 to 5. Each field name gives the row and
        // then the column, so question3Option1Radio is row 3, column 1.
        question1Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButton11);
        question2Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButton21);
        question3Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto31);
        question4Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto41);
        question5Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto51);
        question6Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto61);
        question7Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto71);
        question8Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto81);
        question9Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto91);
        question10Option1Radio = (RadioButton) itemView.findViewById(R.id.radioButto101);

        // Column 2 for rows 1 to 10. These fields are used only for resizing or hiding; answers
        // are read through the radio groups' child positions, not through these fields.
        question1Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButton12);
        question2Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButton22);
        question3Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto32);
        question4Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto42);
        question5Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto52);
        question6Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto62);
        question7Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto72);
        question8Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto82);
        question9Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto92);
        question10Option2Radio = (RadioButton) itemView.findViewById(R.id.radioButto102);

        question1Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButton13);
        question2Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButton23);
        question3Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto33);
        question4Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto43);
        question5Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto53);
        question6Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto63);
        question7Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto73);
        question8Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto83);
        question9Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto93);
        question10Option3Radio = (RadioButton) itemView.findViewById(R.id.radioButto103);

        question1Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButton14);
        question2Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButton24);
        question3Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto34);
        question4Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto44);
        question5Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto54);
        question6Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto64);
        question7Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto74);
        question8Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto84);
        question9Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto94);
        question10Option4Radio = (RadioButton) itemView.findViewById(R.id.radioButto104);

        // Column 5 for rows 1 to 10. hideOptionFiveColumn, hideColumnsFourAndFive and
        // hideColumnsThreeToFive all include this column.
        question1Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButton15);
        question2Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButton25);
        question3Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto35);
        question4Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto45);
        question5Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto55);
        question6Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto65);
        question7Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto75);
        question8Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto85);
        question9Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto95);
        question10Option5Radio = (RadioButton) itemView.findViewById(R.id.radioButto105);

//        options handling and splitting
        if (options != null) {
            // With a non-null list, entries 0 and 1 become the two option strings, and any further
            // entries are ignored.
            firstOption = options.get(0);
            secondOption = options.get(1);

        } else {
            // With a null list, both options become "", so the split below still has a non-null
            // string to work on.
            firstOption = "";
            secondOption = "";
        }

        // Splits the first option on commas, trimming the space around each one. For example,
        // "Bad, Fair ,Good" gives three elements, while "" gives one empty element, so the array
        // is never zero-length.
        List<String> optionsList = Arrays.asList(firstOption.split("\\s*,\\s*"));
        String[] arrayStringOfOptions = optionsList.toArray(new String[optionsList.size()]);
        // Debug output of both raw option strings.
        System.out.println("Option  1" + firstOption);
        System.out.println("Option  2" + secondOption);
        // All ten listeners are bound during construction. Each one writes only its own row's
        // answer field, so the order of binding does not matter.
        bindQuestion1Listener(itemView);
        bindQuestion2Listener(itemView);
        bindQuestion3Listener(itemView);
        bindQuestion4Listener(itemView);
        bindQuestion5Listener(itemView);
        bindQuestion6Listener(itemView);
        bindQuestion7Listener(itemView);
        bindQuestion8Listener(itemView);
        bindQuestion9Listener(itemView);
        bindQuestion10Listener(itemView);
//        setting divider visibility
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
//        setting section
        if (section_text == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (section_text.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTextView.setText(section_text);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }


//        setting block text after
        try {
            // Non-empty text shows the block-after layout and "" hides it. A null value throws
            // NullPointerException inside the try, which is caught, so the layout keeps the
            // visibility it had from the XML.
            if (!block_text_after.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
//setting block text before
        if (display_block.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }
//        setting supporting text
        if (supporting_text == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
            supportingTextView.setText(supporting_text);
        }
//        settingdivide text
        if (dividerList.get(0).equalsIgnoreCase("yes")) {
            // The divider's visibility comes from the first comma-separated token of the divider
            // argument, compared case-insensitively with "yes".
            // Any other first token, including an empty one, keeps the divider hidden.
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
//      setting font size
        if (sessionManager.getSmallFont().equals("1")) {
            //get size from xml

            //set size
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            // getDimensionPixelSize turns each dimension resource into whole pixels, and
            // COMPLEX_UNIT_PX passes them through unchanged, so TextView does not apply sp scaling
            // on top of them. In this small branch the question gets 11sdp and the options and
            // labels get 9sdp.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));

            optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionSixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionSevenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionEightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionNineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionTenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

            labelOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            labelTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            labelThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            labelFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            labelFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            // This branch is reached when the small getter did not return "1". Each branch tests a
            // different getter against a different string, and the first match wins. For example,
            // small "0" with normal "2" gives a 13sdp question and 11sdp options and labels.
            // Supporting and block-after text are not sized here; the step after the chain sets
            // them.
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionSixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionSevenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionEightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionNineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionTenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

            labelOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            labelTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            labelThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            labelFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            labelFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {

            // Large setting: a 17sdp question, with options and labels at 13sdp.
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._17sdp));
            optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionSixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionSevenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionEightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionNineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            optionTenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

            labelOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            labelTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            labelThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            labelFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            labelFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {

            // Extra-large setting: a 19sdp question, with options and labels at 15sdp.
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._19sdp));
            optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionSixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionSevenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionEightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionNineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionTenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

            labelOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            labelTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            labelThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            labelFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            labelFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        } else {
            // The fallback when no getter matches its expected string: options and labels at 12sdp
            // and the question at 15sdp. The question size here is read through the context's
            // resources rather than the item view's.
            optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            optionSixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionSevenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionEightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionNineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            optionTenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));

            labelOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            labelTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            labelThreeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            labelFourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            labelFiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }
        // These lines run after every font branch. Supporting text and block-after text end at
        // 11sdp, except under the small setting, which keeps its 7sdp; section text ends at 15sdp
        // under every font setting.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

    }

    /**
     * Removes option layouts nine and ten. GONE frees their space, so the remaining options lay
     * out as if the two were absent. None of these hide helpers makes them visible again.
     */
    private void hideOptionsNineAndTen() {
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Removes option layouts six to ten, leaving options one to five as they were.
     */
    private void hideOptionsSixToTen() {
        optionSixLayout.setVisibility(View.GONE);
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);

    }

    /**
     * Removes option layouts five to ten, leaving options one to four as they were.
     */
    private void hideOptionsFiveToTen() {
        optionFiveLayout.setVisibility(View.GONE);

        optionSixLayout.setVisibility(View.GONE);
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Removes column 5 from the matrix: its heading and the fifth radio in each of the ten rows.
     * The hidden radios stay children of their groups, so columns 1 to 4 keep their positions and
     * answer values.
     */
    private void hideOptionFiveColumn() {
        labelFiveText.setVisibility(View.GONE);
        question1Option5Radio.setVisibility(View.GONE);
        question2Option5Radio.setVisibility(View.GONE);
        question3Option5Radio.setVisibility(View.GONE);
        question4Option5Radio.setVisibility(View.GONE);
        question5Option5Radio.setVisibility(View.GONE);
        question6Option5Radio.setVisibility(View.GONE);
        question7Option5Radio.setVisibility(View.GONE);
        question8Option5Radio.setVisibility(View.GONE);
        question9Option5Radio.setVisibility(View.GONE);
        question10Option5Radio.setVisibility(View.GONE);
    }

    /**
     * Removes only option layout ten.
     */
    private void hideOptionTen() {
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Shows option one and hides options two to ten. It is the only helper here that sets an
     * option layout to VISIBLE.
     */
    private void showOptionOneOnly() {
        optionOneLayout.setVisibility(View.VISIBLE);
        optionTwoLayout.setVisibility(View.GONE);
        optionThreeLayout.setVisibility(View.GONE);
        optionFourLayout.setVisibility(View.GONE);
        optionFiveLayout.setVisibility(View.GONE);
        optionSixLayout.setVisibility(View.GONE);
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Binds radioGroup8 to question8Answer. The listener also runs for programmatic check changes,
     * so those are recorded as well, and each of them also calls advanceProgress.
     */
    private void bindQuestion8Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup8);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resolves the checked id to a child view. When the group is cleared, checkedId is
                // View.NO_ID (-1), findViewById returns null, and indexOfChild(null) then returns
                // -1.
                View option = radioGroup.findViewById(checkedId);
                // The position counts all the group's direct children, including those set to
                // GONE. For example, after hideOptionFiveColumn the fourth radio still gives index
                // 3.
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                // Progress is advanced before the switch and for every change, including a clear
                // with index -1. The seek bar itself only moves on this holder's first change.
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                // Maps index k to "8-(k+1)". For example, index 2 gives "8-3". Any index outside 0
                // to 9, such as -1 from a clear, matches no case, so the previous answer is kept
                // rather than reset to "".
                switch (index) {
                    case 0:
                        question8Answer = "8-1";
                        break;
                    case 1:
                        question8Answer = "8-2";

                        break;
                    case 2:
                        question8Answer = "8-3";
                        break;
                    case 3:
                        question8Answer = "8-4";
                        break;
                    case 4:
                        question8Answer = "8-5";
                        break;
                    case 5:
                        question8Answer = "8-6";
                        break;
                    case 6:
                        question8Answer = "8-7";
                        break;
                    case 7:
                        question8Answer = "8-8";
                        break;
                    case 8:
                        question8Answer = "8-9";
                        break;
                    case 9:
                        question8Answer = "8-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup5 to question5Answer with the same position-to-string rule. For example, the
     * fifth child (index 4) gives "5-5".
     */
    private void bindQuestion5Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup5);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question5Answer = "5-1";
                        break;
                    case 1:
                        question5Answer = "5-2";

                        break;
                    case 2:
                        question5Answer = "5-3";
                        break;
                    case 3:
                        question5Answer = "5-4";
                        break;
                    case 4:
                        question5Answer = "5-5";
                        break;
                    case 5:
                        question5Answer = "5-6";
                        break;
                    case 6:
                        question5Answer = "5-7";
                        break;
                    case 7:
                        question5Answer = "5-8";
                        break;
                    case 8:
                        question5Answer = "5-9";
                        break;
                    case 9:
                        question5Answer = "5-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup4 to question4Answer. For example, the first child (index 0) gives "4-1",
     * and a cleared group leaves the stored value unchanged.
     */
    private void bindQuestion4Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup4);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question4Answer = "4-1";
                        break;
                    case 1:
                        question4Answer = "4-2";

                        break;
                    case 2:
                        question4Answer = "4-3";
                        break;
                    case 3:
                        question4Answer = "4-4";
                        break;
                    case 4:
                        question4Answer = "4-5";
                        break;
                    case 5:
                        question4Answer = "4-6";
                        break;
                    case 6:
                        question4Answer = "4-7";
                        break;
                    case 7:
                        question4Answer = "4-8";
                        break;
                    case 8:
                        question4Answer = "4-9";
                        break;
                    case 9:
                        question4Answer = "4-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup9 to question9Answer. Here advanceProgress runs before the debug print, but
     * both still come before the switch, so the behavior matches the other rows.
     */
    private void bindQuestion9Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup9);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                System.out.println("Index " + index);
                switch (index) {
                    case 0:
                        question9Answer = "9-1";
                        break;
                    case 1:
                        question9Answer = "9-2";

                        break;
                    case 2:
                        question9Answer = "9-3";
                        break;
                    case 3:
                        question9Answer = "9-4";
                        break;
                    case 4:
                        question9Answer = "9-5";
                        break;
                    case 5:
                        question9Answer = "9-6";
                        break;
                    case 6:
                        question9Answer = "9-7";
                        break;
                    case 7:
                        question9Answer = "9-8";
                        break;
                    case 8:
                        question9Answer = "9-9";
                        break;
                    case 9:
                        question9Answer = "9-10";
                        break;
                }
            }
        });
    }


    /**
     * Binds radioGroup1 to question1Answer. Index 9 gives "1-10", whose column part has two
     * digits. joinAnswers separates rows with commas, so the longer value does not run into the
     * next row.
     */
    private void bindQuestion1Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup1);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question1Answer = "1-1";
                        break;
                    case 1:
                        question1Answer = "1-2";

                        break;
                    case 2:
                        question1Answer = "1-3";
                        break;
                    case 3:
                        question1Answer = "1-4";
                        break;
                    case 4:
                        question1Answer = "1-5";
                        break;
                    case 5:
                        question1Answer = "1-6";
                        break;
                    case 6:
                        question1Answer = "1-7";
                        break;
                    case 7:
                        question1Answer = "1-8";
                        break;
                    case 8:
                        question1Answer = "1-9";
                        break;
                    case 9:
                        question1Answer = "1-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup7 to question7Answer. For example, index 6 gives "7-7".
     */
    private void bindQuestion7Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup7);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question7Answer = "7-1";
                        break;
                    case 1:
                        question7Answer = "7-2";

                        break;
                    case 2:
                        question7Answer = "7-3";
                        break;
                    case 3:
                        question7Answer = "7-4";
                        break;
                    case 4:
                        question7Answer = "7-5";
                        break;
                    case 5:
                        question7Answer = "7-6";
                        break;
                    case 6:
                        question7Answer = "7-7";
                        break;
                    case 7:
                        question7Answer = "7-8";
                        break;
                    case 8:
                        question7Answer = "7-9";
                        break;
                    case 9:
                        question7Answer = "7-10";
                        break;
                }
            }
        });
    }


    /**
     * Binds radioGroup6 to question6Answer. For example, index 5 gives "6-6".
     */
    private void bindQuestion6Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup6);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question6Answer = "6-1";
                        break;
                    case 1:
                        question6Answer = "6-2";

                        break;
                    case 2:
                        question6Answer = "6-3";
                        break;
                    case 3:
                        question6Answer = "6-4";
                        break;
                    case 4:
                        question6Answer = "6-5";
                        break;
                    case 5:
                        question6Answer = "6-6";
                        break;
                    case 6:
                        question6Answer = "6-7";
                        break;
                    case 7:
                        question6Answer = "6-8";
                        break;
                    case 8:
                        question6Answer = "6-9";
                        break;
                    case 9:
                        question6Answer = "6-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup10 to question10Answer. Index 9 gives "10-10", and a non-empty value here
     * makes joinAnswers output all ten slots.
     */
    private void bindQuestion10Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup10);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question10Answer = "10-1";
                        break;
                    case 1:
                        question10Answer = "10-2";

                        break;
                    case 2:
                        question10Answer = "10-3";
                        break;
                    case 3:
                        question10Answer = "10-4";
                        break;
                    case 4:
                        question10Answer = "10-5";
                        break;
                    case 5:
                        question10Answer = "10-6";
                        break;
                    case 6:
                        question10Answer = "10-7";
                        break;
                    case 7:
                        question10Answer = "10-8";
                        break;
                    case 8:
                        question10Answer = "10-9";
                        break;
                    case 9:
                        question10Answer = "10-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup3 to question3Answer. For example, index 1 gives "3-2".
     */
    private void bindQuestion3Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup3);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question3Answer = "3-1";
                        break;
                    case 1:
                        question3Answer = "3-2";

                        break;
                    case 2:
                        question3Answer = "3-3";
                        break;
                    case 3:
                        question3Answer = "3-4";
                        break;
                    case 4:
                        question3Answer = "3-5";
                        break;
                    case 5:
                        question3Answer = "3-6";
                        break;
                    case 6:
                        question3Answer = "3-7";
                        break;
                    case 7:
                        question3Answer = "3-8";
                        break;
                    case 8:
                        question3Answer = "3-9";
                        break;
                    case 9:
                        question3Answer = "3-10";
                        break;
                }
            }
        });
    }

    /**
     * Binds radioGroup2 to question2Answer. For example, index 3 gives "2-4".
     */
    private void bindQuestion2Listener(View itemView) {
        RadioGroup radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View option = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(option);
                System.out.println("Index " + index);
                advanceProgress(RecyclerViewHolderMatrixRating.this);
                switch (index) {
                    case 0:
                        question2Answer = "2-1";
                        break;
                    case 1:
                        question2Answer = "2-2";

                        break;
                    case 2:
                        question2Answer = "2-3";
                        break;
                    case 3:
                        question2Answer = "2-4";
                        break;
                    case 4:
                        question2Answer = "2-5";
                        break;
                    case 5:
                        question2Answer = "2-6";
                        break;
                    case 6:
                        question2Answer = "2-7";
                        break;
                    case 7:
                        question2Answer = "2-8";
                        break;
                    case 8:
                        question2Answer = "2-9";
                        break;
                    case 9:
                        question2Answer = "2-10";
                        break;
                }
            }
        });
    }

    /**
     * Called through advanceProgress on every checked change in any of this holder's ten groups.
     * The increment runs first and cannot throw, so the count grows even when the seek bar update
     * below fails.
     */
    private void incrementProgress() {
        try {
            answerCount = answerCount + 1;
            // The count starts at 0, so this branch is entered on the first change in this holder.
            // Later changes push the count to 2, 3 and so on and skip the branch, so answering or
            // changing several rows moves the bar only once per holder.
            if (answerCount == 1) {
                // The seek bar is a static field of StartSurveyAllScreen, so every holder that
                // reaches this point adds to the same bar.
                int previousProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                // Inside this branch answerCount is 1, so the bar goes up by exactly one step; for
                // example, 4 becomes 5. Any exception from reading or setting the bar is swallowed
                // by the catch below.
                int newProgress = previousProgress + answerCount;
                StartSurveyAllScreen.scaleSeekBar.setProgress(newProgress);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A static entry point used by the anonymous listeners, which pass
     * RecyclerViewHolderMatrixRating.this. The count it raises therefore belongs to the holder
     * that owns the group.
     */
    public static void advanceProgress(RecyclerViewHolderMatrixRating txtInputLayout) {
        txtInputLayout.incrementProgress();
    }


    /**
     * Removes option layouts eight to ten.
     */
    private void hideOptionsEightToTen() {
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Removes option layouts seven to ten.
     */
    private void hideOptionsSevenToTen() {
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }

    /**
     * Has an empty body; calling it changes no state.
     */
    private void noOpTwo() {
    }

    /**
     * Removes option layouts four to ten, leaving options one to three as they were.
     */
    private void hideOptionsFourToTen() {
        optionFourLayout.setVisibility(View.GONE);
        optionFiveLayout.setVisibility(View.GONE);
        optionSixLayout.setVisibility(View.GONE);
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);

    }

    /**
     * Removes columns 4 and 5: both headings and the fourth and fifth radio of every row. Columns
     * 1 to 3 keep their child positions, so they still produce "r-1" to "r-3".
     */
    private void hideColumnsFourAndFive() {
        labelFourText.setVisibility(View.GONE);
        labelFiveText.setVisibility(View.GONE);
        question1Option4Radio.setVisibility(View.GONE);
        question1Option5Radio.setVisibility(View.GONE);
        question2Option4Radio.setVisibility(View.GONE);
        question2Option5Radio.setVisibility(View.GONE);
        question3Option4Radio.setVisibility(View.GONE);
        question3Option5Radio.setVisibility(View.GONE);
        question4Option4Radio.setVisibility(View.GONE);
        question4Option5Radio.setVisibility(View.GONE);
        question5Option4Radio.setVisibility(View.GONE);
        question5Option5Radio.setVisibility(View.GONE);
        question6Option4Radio.setVisibility(View.GONE);
        question6Option5Radio.setVisibility(View.GONE);
        question7Option4Radio.setVisibility(View.GONE);
        question7Option5Radio.setVisibility(View.GONE);
        question8Option4Radio.setVisibility(View.GONE);
        question8Option5Radio.setVisibility(View.GONE);
        question9Option4Radio.setVisibility(View.GONE);
        question9Option5Radio.setVisibility(View.GONE);
        question10Option4Radio.setVisibility(View.GONE);
        question10Option5Radio.setVisibility(View.GONE);
    }

    /**
     * Removes option layouts three to ten, leaving options one and two as they were.
     */
    private void hideOptionsThreeToTen() {
        optionThreeLayout.setVisibility(View.GONE);
        optionFourLayout.setVisibility(View.GONE);
        optionFiveLayout.setVisibility(View.GONE);
        optionSixLayout.setVisibility(View.GONE);
        optionSevenLayout.setVisibility(View.GONE);
        optionEightLayout.setVisibility(View.GONE);
        optionNineLayout.setVisibility(View.GONE);
        optionTenLayout.setVisibility(View.GONE);
    }


    /**
     * Removes columns 3 to 5 in all ten rows, together with their headings, so only columns 1 and
     * 2 remain. The answer values for those columns are unchanged because the hidden radios still
     * count as group children.
     */
    private void hideColumnsThreeToFive() {
        labelThreeText.setVisibility(View.GONE);
        labelFourText.setVisibility(View.GONE);
        labelFiveText.setVisibility(View.GONE);
        question1Option3Radio.setVisibility(View.GONE);
        question1Option4Radio.setVisibility(View.GONE);
        question1Option5Radio.setVisibility(View.GONE);

        question2Option3Radio.setVisibility(View.GONE);
        question2Option4Radio.setVisibility(View.GONE);
        question2Option5Radio.setVisibility(View.GONE);

        question3Option3Radio.setVisibility(View.GONE);
        question3Option4Radio.setVisibility(View.GONE);
        question3Option5Radio.setVisibility(View.GONE);

        question4Option3Radio.setVisibility(View.GONE);
        question4Option4Radio.setVisibility(View.GONE);
        question4Option5Radio.setVisibility(View.GONE);

        question5Option3Radio.setVisibility(View.GONE);
        question5Option4Radio.setVisibility(View.GONE);
        question5Option5Radio.setVisibility(View.GONE);

        question6Option3Radio.setVisibility(View.GONE);
        question6Option4Radio.setVisibility(View.GONE);
        question6Option5Radio.setVisibility(View.GONE);

        question7Option3Radio.setVisibility(View.GONE);
        question7Option4Radio.setVisibility(View.GONE);
        question7Option5Radio.setVisibility(View.GONE);

        question8Option3Radio.setVisibility(View.GONE);
        question8Option4Radio.setVisibility(View.GONE);
        question8Option5Radio.setVisibility(View.GONE);

        question9Option3Radio.setVisibility(View.GONE);
        question9Option4Radio.setVisibility(View.GONE);
        question9Option5Radio.setVisibility(View.GONE);

        question10Option3Radio.setVisibility(View.GONE);
        question10Option4Radio.setVisibility(View.GONE);
        question10Option5Radio.setVisibility(View.GONE);
    }

    /**
     * Returns null when all ten answers are "". Otherwise it returns the answers of rows 1 up to
     * the highest answered row, joined with commas, with "" kept for any unanswered row in
     * between. For example, answers only in rows 1 and 4 give "1-1,,,4-5", and only row 3 answered
     * gives ",,3-2". Rows after the highest answered one are left out, so the number of slots
     * shows how far the answers reach.
     */
    public String joinAnswers() {
//        join all answers
        String answers = null;

        // Each later check that passes overwrites answers with a longer prefix. The last non-empty
        // row therefore decides the final length.
        if (!question1Answer.equalsIgnoreCase("")) {
            answers = question1Answer;
        }
        // This line is built from question1Answer even when it is "". For example, with only row 2
        // answered the result is ",2-3".
        if (!question2Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer;
        }
        if (!question3Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer;
        }
        if (!question4Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer;
        }
        if (!question5Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer;
        }
        if (!question6Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer + "," + question6Answer;
        }
        if (!question7Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer + "," + question6Answer + "," + question7Answer;
        }
        if (!question8Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer + "," + question6Answer + "," + question7Answer + "," + question8Answer;
        }
        if (!question9Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer + "," + question6Answer + "," + question7Answer + "," + question8Answer + "," + question9Answer;
        }
        // A non-empty row 10 produces the full ten-slot string, whatever the earlier rows hold.
        if (!question10Answer.equalsIgnoreCase("")) {
            answers = question1Answer + "," + question2Answer + "," + question3Answer + "," + question4Answer + "," + question5Answer + "," + question6Answer + "," + question7Answer + "," + question8Answer + "," + question9Answer + "," + question10Answer;

        }
        // Callers must handle null, which is returned when no row was answered, as distinct from a
        // string of empty slots.
        return answers;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    private void noOpOne() {
    }
}
