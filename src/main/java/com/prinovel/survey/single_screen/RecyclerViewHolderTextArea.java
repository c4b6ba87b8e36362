/*
 * Builds the RecyclerView row holder for a free-text survey question, with all of its work done in
 * the constructor. The constructor looks up the row's views and stores the question's strings in
 * public fields. It uses those strings to show or hide the optional parts: the section header, the
 * after-block text, the before-block, the supporting text and the divider. It then reads the
 * font-size preference from UserSessionManager and sizes the question, answer, supporting and
 * after-block text to match. The question and answer text are not set here; they stay reachable
 * through the public view fields.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.Arrays;
import java.util.List;

/**
 * The visibility and sizing are decided once, at construction, so changing the public string
 * fields later does not re-run them.
 */
public class RecyclerViewHolderTextArea extends RecyclerView.ViewHolder {
    public TextView questionTextView;
    public EditText answerEditText;
    public LinearLayout headerLayout, beforeBlockLayout, afterBlockLayout,
            dividerLayout, supportingTextLayout,
            requiredLayout;
    private final LinearLayout sectionLayout;
    public final ImageView extraImageView;
    public UserSessionManager sessionManager;
    public String questionCode, questionType, extraText = "", sectionTitle,
            blockAfterText, blockPosition,
            supportingText, dividerOption;
    public Context context;
    private final TextView blockAfterTextView;
    private final TextView sectionTextView;
    private final TextView supportingTextView;
    public int index = 0;

    /**
     * sectionTitle, blockPosition, afterBlockId and dividerOption must be non-null, because each
     * is dereferenced with equalsIgnoreCase or split; a null blockAfterText is absorbed by the try
     * below.
     */
    public RecyclerViewHolderTextArea(View view, String questionCode,
                                       String questionType, Context context, String sectionTitle,
                                       String blockAfterText, String blockPosition,
                                       String afterBlockId,
                                       String dividerOption, String extraTag) {
        super(view);
        //All View Intialization
        requiredLayout = view.findViewById(R.id.linearLayoutRequired);
        headerLayout = view.findViewById(R.id.header);
        beforeBlockLayout = view.findViewById(R.id.ll_block_befor);
        afterBlockLayout = view.findViewById(R.id.ll_block_after);
        dividerLayout = view.findViewById(R.id.ll_divider);
        supportingTextLayout = view.findViewById(R.id.ll_supporting_text);
        sectionLayout = view.findViewById(R.id.ll_section);
        sectionTextView = view.findViewById(R.id.tv_section);
        this.questionCode = questionCode;
        this.questionType = questionType;
        this.sectionTitle = sectionTitle;
        this.blockAfterText = blockAfterText;
        this.blockPosition = blockPosition;
        // The supporting text is taken from the afterBlockId argument, and that same value is
        // shown in supportingTextView further down.
        this.supportingText = afterBlockId;
        this.dividerOption = dividerOption;
        this.extraText = extraTag;
        // Splits on commas and trims the whitespace around each entry, and only the first entry
        // matters: "Yes , line" gives ["Yes", "line"] and shows the divider, while "" gives [""]
        // and hides it.
        List<String> divrOption = Arrays.asList(dividerOption.split("\\s*,\\s*"));
        this.context = context;
        sessionManager = new UserSessionManager(context);

        questionTextView = view.findViewById(R.id.textViewQuestion);
        answerEditText = view.findViewById(R.id.editText);
        answerEditText.setDrawingCacheEnabled(true);

        extraImageView = view.findViewById(R.id.img_extraImage);
        // Hidden here first; its final visibility is set by the divider check further down.
        dividerLayout.setVisibility(View.GONE);

        blockAfterTextView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterTextView.setText(blockAfterText);
        supportingTextView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(afterBlockId);
        sectionLayout.setVisibility(View.GONE);

        if (!sectionTitle.equalsIgnoreCase("")) {
            // A one-character title counts as no title: "A" hides the section, while "AB" shows
            // it.
            if (sectionTitle.length() > 1) {
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(sectionTitle);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        } else {
            sectionLayout.setVisibility(View.GONE);
        }

        // If blockAfterText is null the exception is swallowed, and the after-block layout keeps
        // whatever visibility the inflated layout gave it.
        try {
            if (!blockAfterText.equalsIgnoreCase("")) {
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


        // Only the word "before", in any case, shows the before-block. The after-block depends
        // solely on blockAfterText, so both blocks can be visible at once.
        if (blockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }
        if (!supportingText.equalsIgnoreCase("")) {
            supportingTextLayout.setVisibility(View.VISIBLE);
        } else {
            supportingTextLayout.setVisibility(View.GONE);
        }
        if (divrOption.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // The preferences are checked in order (small, normal, large, extra-large), and the first
        // that returns its code "1" to "4" wins; if none matches, the 15sdp/13sdp defaults apply.
        // Each dimension is resolved to pixels and passed with COMPLEX_UNIT_PX, so density scaling
        // is not applied twice.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
        } else {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
            answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
        // These sizes are set after the font branch; the small setting keeps its own supporting
        // and after-block sizes.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section header gets the same size whatever the font setting is.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
    }
}
