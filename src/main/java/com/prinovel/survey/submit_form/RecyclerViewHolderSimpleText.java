/*
 * Holds the views of one free-text answer row: the constructor finds the answer field, question
 * text, required marker and range label in the item view, shows the given bounds in the range
 * label, and sets question and answer text sizes from the font flag kept by UserSessionManager.
 * Nothing is rebound later, so the bounds and sizes stay as they were at creation.
 */
package com.prinovel.survey.submit_form;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderSimpleText extends RecyclerView.ViewHolder {
    private final UserSessionManager sessionManager;
    public EditText answerEdit;
    public TextView questionView;
    public TextView rangeView;
    public String minText;
    public String maxText;
    /**
     * Boxed, but never null here: it starts at 0 and is replaced only by a parsed minimum.
     */
    public Integer minValue = 0;
    public final LinearLayout requiredLayout;
    public LinearLayout answerLayout;

    public RecyclerViewHolderSimpleText(View itemView, String question, String minText, String maxText, Context context) {

        super(itemView);

        this.minText = minText;
        this.maxText = maxText;

        // Calling equalsIgnoreCase requires a non-null minText. A non-empty one must parse as an
        // integer, e.g. "3" gives 3, or Integer.valueOf throws NumberFormatException.
        if (!minText.equalsIgnoreCase("")) {
            minValue = Integer.valueOf(minText);
        }

        this.requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        this.answerEdit = (EditText) itemView.findViewById(R.id.editText);
        this.questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        this.rangeView = (TextView) itemView.findViewById(R.id.tvMinMax);
        // Bounds go in unchanged, so "3" and "" show as "Min 3 Max ".
        this.rangeView.setText("Min " + minText + " Max " + maxText);
        sessionManager = new UserSessionManager(context);


        // Flags are tested in a fixed order and the first match picks the pair of sizes. Pixel
        // values from getDimensionPixelSize need COMPLEX_UNIT_PX to avoid a second scaling, and
        // with no match the _15sdp and _13sdp sizes apply.
        if(sessionManager.getSmallFont().equals("1")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._10sdp));
        }else if(sessionManager.getNormalFont().equals("2")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }else if(sessionManager.getLargeFont().equals("3")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._14sdp));
        }else if(sessionManager.getXlargeFont().equals("4")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._16sdp));
        }else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
    }
}
