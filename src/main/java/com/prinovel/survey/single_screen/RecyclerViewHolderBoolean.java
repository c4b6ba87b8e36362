/*
 * Builds the row for a yes/no question in the single-screen survey list. The constructor finds
 * every child view once, stores the question data passed in, and then sets which optional parts of
 * the row are visible and how large its text is. Visibility follows the passed strings. Colours
 * and font sizes follow the theme and font settings, which come from a UserSessionManager that
 * each holder creates for itself. All of this happens in the constructor, so the row shows the
 * values it was built with, and nothing in this class updates them later.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inherits from the @{@link ViewHolder} class
 **/

public class RecyclerViewHolderBoolean extends RecyclerView.ViewHolder {

    // Base declarations
    public View rootView;
    public TextView questionTextView;
    public LinearLayout requiredLayout, headerLayout, beforeBlockLayout,afterBlockLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;
    private final TextView afterBlockTextView;
    private final TextView supportingTextView;
    public Context context;
    public UserSessionManager sessionManager;
    public TextView yesView;
    public TextView noView;

    // Store the passing question
    public String title;
    /**
     * The answer-related fields (options, value, checked, notes, count) start empty, false or
     * zero. This constructor only stores options and does not read the others.
     */
    public ArrayList<String> options;
    public final String fieldLabel;
    public String sectionHeader, afterBlockValue, blockPosition, supportingText, optionsCsv;
    public String value;
    public boolean checked = false;
    public String notes = "";
    public int count = 0;

    public RecyclerViewHolderBoolean(View itemView, String title, ArrayList<String> options, String fieldLabel, Context context, String sectionHeader, String afterBlockValue, String blockPosition, String supportingText, String optionsCsv) {
        super(itemView);
        this.rootView = itemView;
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        headerLayout = (LinearLayout) itemView.findViewById(R.id.header);
        beforeBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        afterBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionTextView = (TextView) itemView.findViewById(R.id.tv_section);
        this.title = title;
        this.options = options;
        this.fieldLabel = fieldLabel;
        this.context = context;
        this.sectionHeader = sectionHeader;
        this.afterBlockValue = afterBlockValue;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = optionsCsv;
        // Splits on commas together with any whitespace around them, so "Yes , No" gives ["Yes",
        // "No"], but " yes,no" keeps the leading space in " yes". Only the first entry is read, to
        // decide the divider. optionsCsv must be non-null. An empty string still splits into one
        // empty entry, so get(0) returns that entry and the divider stays hidden.
        List<String> optionsY = Arrays.asList(optionsCsv.split("\\s*,\\s*"));
        questionTextView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        afterBlockTextView = (TextView) itemView.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockValue);
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

    this.yesView = rootView.findViewById(R.id.tv_yes);
    this.noView = rootView.findViewById(R.id.tv_no);

        sessionManager = new UserSessionManager(context);
        // Theme "one", in any case, gives the section label and both answer views the blue
        // selector background and makes the section text white. Other themes keep the styling from
        // the layout.
        if (sessionManager.getTheme().equalsIgnoreCase("one")){
            sectionTextView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
            sectionTextView.setTextColor(context.getResources().getColor(R.color.mdtp_white));

            yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
            noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
        }

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // A header shows only when it has at least two characters. Null, empty, or a single
        // character such as "A" all keep the section row hidden.
        if (sectionHeader == null){
            sectionLayout.setVisibility(View.GONE);
        } else {
            if (sectionHeader.length() > 1){
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(sectionHeader);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        }

        // The after-block note shows only under theme "one" and only when afterBlockValue is
        // non-empty. If afterBlockValue is null, equalsIgnoreCase throws, the empty catch absorbs
        // it, and the layout keeps the visibility it was inflated with.
        try {
            if (!sessionManager.getTheme().equalsIgnoreCase("one")) {
                afterBlockLayout.setVisibility(View.GONE);
            } else{
                if (!afterBlockValue.equalsIgnoreCase("")){
                    afterBlockLayout.setVisibility(View.VISIBLE);
                } else {
                    afterBlockLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){

        }

        // Matching ignores case, so "Before" shows the leading block and any other value hides it.
        // blockPosition must be non-null.
        if (blockPosition.equalsIgnoreCase("before")){
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }

        // Only null hides the supporting text. An empty string still shows the layout, with no
        // text in it.
        if (supportingText == null){
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        // The divider shows only when the first option is "yes" in any case: "YES,no" shows it,
        // "no,yes" does not.
        if (optionsY.get(0).equalsIgnoreCase("yes")){
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }


        // The four flags are checked in this order and the first match wins, so when the small
        // flag is "1" the other three are never read. If none match, the question and both answers
        // use _15sdp. The sizes are whole pixels from dimension resources and are applied as
        // COMPLEX_UNIT_PX, so they are not scaled a second time.
        if (sessionManager.getSmallFont().equals("1")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
            yesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._10sdp));
            noView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._10sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
        }
        else if (sessionManager.getNormalFont().equals("2")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._13sdp));
            yesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._12sdp));
            noView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._12sdp));
        }
        else if (sessionManager.getLargeFont().equals("3")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._17sdp));
            yesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._16sdp));
            noView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._16sdp));
        }
        else if (sessionManager.getXlargeFont().equals("4")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._19sdp));
            yesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._18sdp));
            noView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._18sdp));
        }
        else{
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
            yesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
            noView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
        }

        // These run after the preference branches; the small setting keeps its _7sdp supporting
        // and after-block text.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
        }
        // The section label is always _15sdp, whatever the font setting.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
    }
}
