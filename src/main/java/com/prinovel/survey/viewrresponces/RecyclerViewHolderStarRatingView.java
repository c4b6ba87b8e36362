/*
 * Fills one RecyclerView row for an answered star-rating survey question, doing all of its work in
 * the constructor. It looks up the views, hides the optional decorations, sets the question text
 * and parses the rating string into a RatingBar. When the string is empty, null or not a number,
 * it tints the answer area instead. The bar is then locked against touch, and text sizes follow
 * the font choice held in UserSessionManager.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderStarRatingView extends RecyclerView.ViewHolder {
    public Context context;
    public String questionValue;
    public String ratingValue;
    public TextView questionView;
    public LinearLayout requiredLayout;
    public LinearLayout blockBeforeLayout;
    public LinearLayout blockAfterLayout;
    public LinearLayout dividerLayout;
    public LinearLayout supportingTextLayout;
    private LinearLayout sectionLayout;
    public String blockTextAfterValue;
    public String supportingTextValue;
    private TextView sectionView;
    private final LinearLayout answerLayout;
    private TextView blockTextAfterView, supportingTextView;
    public View spareView;
    public RatingBar ratingBar;
    public TextView startReviewView;
    public UserSessionManager sessionManager;

    /**
     * ratingValue may be null, empty or non-numeric. All three cases end with the answer area
     * tinted and no exception leaving the constructor, because the parse is wrapped in a catch of
     * Exception.
     */
    public RecyclerViewHolderStarRatingView(View itemView, Context context, String questionTextValue, String ratingValue) {
        super(itemView);
        this.context = context;
        this.questionValue = questionTextValue;
        this.ratingValue = ratingValue;
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        answerLayout = itemView.findViewById(R.id.llQueAns);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionView = itemView.findViewById(R.id.tv_section);
        ratingBar = itemView.findViewById(R.id.ratingBar);
        startReviewView = itemView.findViewById(R.id.tv_startReview);
        blockTextAfterView = itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockTextAfterValue);
        supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingTextValue);
        sessionManager = new UserSessionManager(context);

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        blockAfterLayout.setVisibility(View.GONE);
        blockBeforeLayout.setVisibility(View.GONE);
        supportingTextLayout.setVisibility(View.GONE);
        dividerLayout.setVisibility(View.GONE);
        questionView.setText(questionTextValue);
        try {
            // An empty string tints the area here, then Float.parseFloat("") throws
            // NumberFormatException and the catch tints it again, so the bar keeps its layout
            // rating. A null ratingValue throws NullPointerException on this call and lands in the
            // same catch.
            if (ratingValue.equalsIgnoreCase("")) {

                answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
            }
            // Example: "3.5" parses to 3.5f and sets three and a half stars with no tint. "abc"
            // throws before setRating, so only the catch runs.
            float rateApp = Float.parseFloat(ratingValue);
            ratingBar.setRating(rateApp);
            System.out.println("rateApp " + rateApp);
        } catch (Exception e) {
            answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
        }

        // The rating is display-only, so touches are consumed
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return true;
            }
        });
        // The first matching font setting sizes the question, and only the small branch sizes the
        // secondary texts here, which in this row include startReviewView. With no match, the
        // question falls back to _12sdp.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            startReviewView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));


        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }
        // These lines run after the chain in every mode except small, which keeps the _7sdp
        // sizes from its branch.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            startReviewView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }


    }
}
