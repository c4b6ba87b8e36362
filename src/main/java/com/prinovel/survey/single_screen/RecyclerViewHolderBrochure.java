/*
 * Builds the row for a brochure question whose answer is a PDF, shown as an icon. The constructor
 * finds the child views and sets the question text. Under theme "one" it tints the PDF icon. It
 * then takes firstOption from the text after the last slash of the first option, and sets
 * visibility and font sizes with the same rules as the yes/no holder. Everything is decided once,
 * at construction, from the passed strings and the session settings.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderBrochure extends RecyclerView.ViewHolder {

    //recyclerview holder class
    public Context context;
    public TextView questionTextView;
    public LinearLayout requiredLayout, headerLayout, beforeBlockLayout,afterBlockLayout, dividerLayout, supportingTextLayout;
    private LinearLayout sectionLayout;
    private TextView sectionTextView;
    private final TextView afterBlockTextView;
    private final TextView supportingTextView;

    public ArrayList<String> options;
    public ImageView pdfImage;
    public UserSessionManager sessionManager;
    public int count = 0;
    public String questionText;

    /**
     * firstOption is filled from options further down. notes is never assigned here, so it stays
     * null.
     */
    public String sectionHeader, afterBlockValue, blockPosition, supportingText, optionsCsv, fieldLabel, firstOption, notes;

    //constructor with parameters
    public RecyclerViewHolderBrochure(View view, String questionText, ArrayList<String> options, String fieldLabel, Context context, String sectionHeader, String afterBlockValue, String blockPosition, String supportingText, String optionsCsv) {
        super(view);
        this.context = context;
        this.sectionHeader = sectionHeader;
        this.afterBlockValue = afterBlockValue;
        this.fieldLabel = fieldLabel;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = optionsCsv;
        this.questionText = questionText;
        // Only the first comma-separated entry is used, to decide the divider. optionsCsv must be
        // non-null.
        List<String> optionsY = Arrays.asList(optionsCsv.split("\\s*,\\s*"));
        this.options = options;

        sessionManager = new UserSessionManager(context);

        //initializing the views
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        beforeBlockLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        afterBlockLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionTextView = (TextView) view.findViewById(R.id.tv_section);
        supportingTextLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);

        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        questionTextView = (TextView) view.findViewById(R.id.textViewQuestion);
        pdfImage = (ImageView) view.findViewById(R.id.img_pdf);
        afterBlockTextView = (TextView) view.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockValue);
        supportingTextView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

    //setting the question to the textview
        questionTextView.setText(questionText);

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        //Apply theme colors to views
        if (sessionManager.getTheme().equalsIgnoreCase("one")){
            try {
                int sectionBgColor = context.getResources().getColor(R.color.primaryColorOne);
                pdfImage.setColorFilter(sectionBgColor, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e){

            }

        }
        // firstOption stays null when options is empty or null, because the exception is
        // swallowed.
        // A PDF option is still its download URL; the file is stored under the URL's last path
        // segment, which is the name kept here.
        try {
            // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole option is
            // kept. For example, "docs/guide.pdf" gives "guide.pdf", while an option ending in a
            // slash gives an empty name.
            firstOption = options.get(0).substring(options.get(0).lastIndexOf("/") + 1);
        } catch (Exception e){

        }

        // As in the other holders, a header shows only with two or more characters; null or
        // shorter keeps the section hidden.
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

        // The after-block note shows only under theme "one" with a non-empty value. A null value
        // throws inside the try and leaves the inflated visibility unchanged.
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

        // Matching "before" ignores case, and blockPosition must be non-null.
        if (blockPosition.equalsIgnoreCase("before")){
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }

        // Only null hides the supporting layout; an empty string still shows it.
        if (supportingText == null){
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        // The divider shows only when the first option is "yes" in any case.
        if (optionsY.get(0).equalsIgnoreCase("yes")){
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }


        // Here only the question text follows the size setting: _11, _13, _17 or _19sdp from small
        // to extra-large, and _15sdp when no flag matches. The first flag that matches wins.
        if (sessionManager.getSmallFont().equals("1")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
        }
        else if (sessionManager.getNormalFont().equals("2")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._13sdp));
        }
        else if (sessionManager.getLargeFont().equals("3")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._17sdp));
        }
        else if (sessionManager.getXlargeFont().equals("4")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._19sdp));
        }
        else{
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
        }

        // These run after the preference branches; the small setting keeps its _7sdp supporting
        // and after-block text.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
        }
        // The section label stays at _15sdp for every setting.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
    }
}
