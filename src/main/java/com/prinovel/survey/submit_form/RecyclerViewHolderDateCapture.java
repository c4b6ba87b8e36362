/*
 * A view holder for a date answer row. It keeps the question label and finds the question text,
 * the date text and the required marker. It sizes both texts by the session's font setting: the
 * first matching getter among small "1", normal "2", large "3" and extra-large "4" wins, and
 * otherwise the sizes are 15 and 13 sdp. The date fields are public and are not set in this class.
 */
package com.prinovel.survey.submit_form;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderDateCapture extends RecyclerView.ViewHolder {

    public TextView questionView;
    public String label;
    public final LinearLayout requiredLayout;


    public TextView dateView;


    /**
     * These start at 0 and are not set here, so they hold 0 until assigned from outside.
     */
    public int   day, month, year;
    private final UserSessionManager sessionManager;


    public static final int REQUEST_CODE_DATE= 1111;

    /**
     * Null until assigned from outside this class.
     */
    public String dateValue;

    public RecyclerViewHolderDateCapture(View itemView, String question,Context context) {
        super(itemView);

        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);

        this.label = question;
        // Looks up the same id as before, so questionView ends up pointing at the same view.
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        dateView = (TextView) itemView.findViewById(R.id.setDate);


        sessionManager=new UserSessionManager(context);


        // Each getter must return non-null. For example, small "0" and normal "2" size the
        // question at 13 sdp and the date at 12 sdp.
        if(sessionManager.getSmallFont().equals("1"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._10sdp));

        }else if(sessionManager.getNormalFont().equals("2"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }
        else if(sessionManager.getLargeFont().equals("3"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._14sdp));

        }
        else if(sessionManager.getXlargeFont().equals("4"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._16sdp));

        }
        else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
    }


}
