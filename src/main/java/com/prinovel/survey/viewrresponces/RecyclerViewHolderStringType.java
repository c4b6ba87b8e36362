/*
 * Fills one question-and-answer row when the holder is built, not on bind, so each holder shows
 * only the strings passed to its constructor. The question text size follows the font choice
 * stored by UserSessionManager. The answer size is fixed, and an empty answer gets a background
 * colour.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderStringType extends RecyclerView.ViewHolder
{

    /**
     * These fields keep the constructor's inputs; the views are set from them once, and later
     * changes to these fields do not update the text.
     */
    public String questionText;
    public String answerText;
    public Context context;
    public UserSessionManager sessionManager;

    public TextView questionView;
    public TextView answerView;

    private View itemView;
    private final LinearLayout answerContainer;
    
    public RecyclerViewHolderStringType(View v, Context context, String questionText, String answerText) 
    {
        super(v);

        this.questionText = questionText;
        this.itemView = v;
        this.answerText = answerText;
        this.context = context;


        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        answerView = (TextView) itemView.findViewById(R.id.tv_answer);
        answerContainer = (LinearLayout) itemView.findViewById(R.id.llQueAns);

        questionView.setText(questionText);

        // answerText must not be null here. Only an exactly empty string matches, so an answer
        // made of spaces keeps the default background.
        if (answerText.equalsIgnoreCase(""))
        {
            answerContainer.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
        }
        answerView.setText(answerText);

        sessionManager = new UserSessionManager(context);
        // The font settings are checked in this order: small, normal, large, extra large. The
        // first match wins, and the 11sdp size is used when none of them match.
        if (sessionManager.getSmallFont().equals("1"))
        {
            // getDimensionPixelSize turns the dimension resource into whole pixels, so the unit
            // must be COMPLEX_UNIT_PX; a scaled unit would resize the value a second time.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }else if (sessionManager.getNormalFont().equals("2"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        }else if (sessionManager.getLargeFont().equals("3"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        }else if (sessionManager.getXlargeFont().equals("4"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

        }
        else {

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        }

        // The answer size does not follow the font setting; it is always 12sdp, whatever size the
        // question gets.
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));


    }

}
