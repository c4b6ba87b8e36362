/*
 * Builds the RecyclerView row for a star-rating question. The constructor looks up the row's views
 * and shows or hides the section title, before and after blocks, supporting text and divider from
 * its arguments. It then sizes the text, including the rating caption, from the session's font
 * setting. No rating listener is attached here. ratingValue and selectedStars start at zero, and
 * ratingBar is public.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderStarRating extends RecyclerView.ViewHolder {

    public RatingBar ratingBar;
    public View itemRoot;
    public String questionText, questionLabel, ratingNote, sectionName, afterText, blockPosition, supportingText,optionsCsv;
    public Float ratingValue = 0.0f;
    public TextView questionTextView, startReviewText;
    public final LinearLayout requiredLayout;
    public LinearLayout headerLayout;
    public LinearLayout blockBeforeLayout, blockAfterLayout, dividerLayout, supportingLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView, supportingTextView, blockAfterTextView;
    public int selectedStars = 0;
    public UserSessionManager sessionManager;
    public Context appContext;

    /**
     * sectionName, blockPosition, supportingText and optionsCsv are dereferenced without a null
     * check, so a null in any of them throws NullPointerException. A null afterText is caught by
     * the try below.
     */
    public RecyclerViewHolderStarRating(View itemRoot, String questionLabel, final String questionText, Context appContext, String sectionName, String afterText, String blockPosition, String supportingText,String optionsCsv) {
        super(itemRoot);

        headerLayout = itemRoot.findViewById(R.id.header);
        this.itemRoot = itemRoot;
        this.questionLabel = questionLabel;
        this.questionText = questionText;
        this.sectionName = sectionName;
        this.afterText = afterText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = optionsCsv;
        // The regex trims spaces around each comma, and only the first entry is read, to decide
        // the divider. An empty string still gives one entry.
        List<String> optionsList = Arrays.asList(optionsCsv.split("\\s*,\\s*"));
        this.appContext = appContext;

        System.out.println("Star Rating Question " + questionLabel);
        questionTextView = itemRoot.findViewById(R.id.textViewQuestion);
        requiredLayout = itemRoot.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = itemRoot.findViewById(R.id.ll_block_befor);
        blockAfterLayout = itemRoot.findViewById(R.id.ll_block_after);
        dividerLayout = itemRoot.findViewById(R.id.ll_divider);
        supportingLayout = itemRoot.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemRoot.findViewById(R.id.ll_section);
        sectionTextView = itemRoot.findViewById(R.id.tv_section);
        ratingBar = itemRoot.findViewById(R.id.ratingBar);
        startReviewText = itemRoot.findViewById(R.id.tv_startReview);
        blockAfterTextView = itemRoot.findViewById(R.id.tv_block_text_after);
        blockAfterTextView.setText(afterText);
        supportingTextView = itemRoot.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        sessionManager = new UserSessionManager(appContext);
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        // The section shows only for names of two or more characters. Empty and one-character
        // names keep it hidden.
        if (!sectionName.equalsIgnoreCase("")){
            if (sectionName.length() > 1) {
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(sectionName);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        }
        else {
            sectionLayout.setVisibility(View.GONE);
        }
        // A null afterText throws here and is caught, so the after-block keeps the visibility it
        // was inflated with.
        try {
            if (!afterText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
        // A case-insensitive "before" shows the before-block; anything else hides it.
        if (blockPosition.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }

        // Here an empty string hides the supporting text, and a null throws.
        if (!supportingText.equalsIgnoreCase("")) {
            supportingLayout.setVisibility(View.VISIBLE);
        } else {
            supportingLayout.setVisibility(View.GONE);
        }


        // The divider shows only when the first entry is "yes" in any case.
        if (optionsList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }

        // The settings are tested in order: small "1", normal "2", large "3", then extra-large
        // "4". The first match wins. The rating caption is set alongside the question, from _7sdp
        // for small up to _17sdp for extra-large, with _15sdp when nothing matches. Sizes are
        // already in pixels, hence COMPLEX_UNIT_PX.
        if (sessionManager.getSmallFont().equals("1")){
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._11sdp));
            startReviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._7sdp));
        }else if (sessionManager.getNormalFont().equals("2")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._13sdp));
            startReviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }else if (sessionManager.getLargeFont().equals("3")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._17sdp));
            startReviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }else if (sessionManager.getXlargeFont().equals("4")){
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._19sdp));
            startReviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._17sdp));
        }else {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._15sdp));
            startReviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // These run after the font branch: the section size always, the supporting and
        // after-block sizes unless the small setting already set them.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemRoot.getResources().getDimensionPixelSize(R.dimen._15sdp));
    }


}
