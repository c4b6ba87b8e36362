/*
 * Holds the views of one numeric answer row in a list: it finds the question text, answer field,
 * required marker and range label in the inflated item view, fills the range label from the given
 * minimum and maximum strings, and sizes the question and answer text from the font choice stored
 * in UserSessionManager. All work happens in the constructor, so every value shown is fixed when
 * the holder is created.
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

public class RecyclerViewHolderNumber extends RecyclerView.ViewHolder {
    private final UserSessionManager sessionManager;
    public TextView questionView;
    public EditText answerEdit;
    public TextView rangeView;
    public String minText = "";
    public String maxText = "";
    /**
     * Stays 0 when minText is empty; otherwise it holds the parsed minimum, e.g. "5" gives 5.
     */
    public int minValue = 0;
    public final LinearLayout requiredLayout;

    public RecyclerViewHolderNumber(View itemView, String question, String minText, String maxText, Context context) {

        super(itemView);

        this.minText = minText;
        this.maxText = maxText;

        // minText must not be null, since equalsIgnoreCase is called on it, and a non-empty value
        // must be a plain integer or Integer.valueOf throws NumberFormatException.
        if (!minText.equalsIgnoreCase("")) {
            minValue = Integer.valueOf(minText);
        }

        this.questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        this.requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        this.answerEdit = (EditText) itemView.findViewById(R.id.editText);

        this.rangeView = (TextView) itemView.findViewById(R.id.tvMinMax);
        // Empty bounds are shown as they are, so a min of "" and a max of "10" read "Min  Max 10".
        this.rangeView.setText("Min " + minText + " Max " + maxText);
        sessionManager = new UserSessionManager(context);

        // The checks run in a fixed order and the first stored flag that matches wins.
        // getDimensionPixelSize returns pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time. When no flag matches, the _15sdp and _13sdp sizes are used.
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
