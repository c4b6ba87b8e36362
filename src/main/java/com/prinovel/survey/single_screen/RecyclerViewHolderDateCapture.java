/*
 * Builds the row for a date question. The constructor binds the views, shows the session's date
 * format in upper case in the date field, and sets visibility and font sizes from the passed
 * strings and the font settings. Unlike the yes/no and brochure holders, the after-block note does
 * not depend on the theme, and no theme colours are applied. Every decision is made once, in the
 * constructor.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderDateCapture extends RecyclerView.ViewHolder {

    // Base declarations
    public static final int REQUEST_CODE_DATE = 1111;
    public int count = 0;
    private View rootView;

    public TextView questionTextView;
    public TextView dateTextView;
    public final ImageView extraImage;
    public final LinearLayout requiredLayout;
    public LinearLayout headerLayout, beforeBlockLayout,afterBlockLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;
    private final TextView afterBlockTextView;
    private final TextView supportingTextView;
    public Context context;
    public UserSessionManager sessionManager;
    public int secondaryCount;
    public int tertiaryCount;
    public int pendingCount;

    // Store the passing question
    public String label, subtitle, placeholder;
    public String sectionHeader, afterBlockValue, blockPosition, supportingText, optionsCsv;

    public RecyclerViewHolderDateCapture(View itemView, String label, String subtitle, Context context, String sectionHeader, String afterBlockValue, String blockPosition, String supportingText, String optionsCsv) {
        super(itemView);
        headerLayout = (LinearLayout) itemView.findViewById(R.id.header);
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        beforeBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        afterBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionTextView = (TextView) itemView.findViewById(R.id.tv_section);
        this.rootView = itemView;
        this.subtitle = subtitle;
        this.label = label;
        this.context = context;
        this.sectionHeader = sectionHeader;
        this.afterBlockValue = afterBlockValue;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = optionsCsv;
        // Only the first comma-separated entry is read, to decide the divider. optionsCsv must be
        // non-null.
        List<String> optionsY = Arrays.asList(optionsCsv.split("\\s*,\\s*"));
        questionTextView = (TextView) rootView.findViewById(R.id.textViewQuestion);
        dateTextView = (TextView) rootView.findViewById(R.id.setDate);
        extraImage = (ImageView) itemView.findViewById(R.id.img_extraImage);
        afterBlockTextView = (TextView) itemView.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockValue);
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);

        sessionManager = new UserSessionManager(context);
        // The date field starts with the configured date pattern in upper case, so a pattern
        // "dd/MM/yyyy" appears as "DD/MM/YYYY". getDateFormat must not return null.
        dateTextView.setText(sessionManager.getDateFormat().toUpperCase());


        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // A header shows only with two or more characters; null, empty or one character keeps the
        // section hidden.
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

        // Any non-empty afterBlockValue shows the note, whatever the theme. A null value throws
        // inside the try and leaves the inflated visibility unchanged.
        try {
            if (!afterBlockValue.equalsIgnoreCase("")){
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }

        if (blockPosition.equalsIgnoreCase("before")){
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }

        // The text is set only when supportingText is non-null, so null hides the layout and
        // leaves the view's own text in place. An empty string shows the layout with no text.
        if (supportingText == null){
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
            supportingTextView.setText(supportingText);
        }

        // The divider shows only when the first option is "yes" in any case; "no,yes" keeps it
        // hidden.
        if (optionsY.get(0).equalsIgnoreCase("yes")){
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }


        // The date text is set smaller than the question: _10, _12, _14 or _16sdp from small to
        // extra-large, against _11, _13, _17 or _19sdp for the question. Both use _15sdp when no
        // flag matches. The first flag that matches wins.
        if (sessionManager.getSmallFont().equals("1")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._11sdp));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._10sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._7sdp));
        }
        else if (sessionManager.getNormalFont().equals("2")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._13sdp));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._12sdp));
        }
        else if (sessionManager.getLargeFont().equals("3")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._17sdp));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._14sdp));
        }
        else if (sessionManager.getXlargeFont().equals("4")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._19sdp));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._16sdp));
        }
        else{
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(com.prinovel.R.dimen._15sdp));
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
