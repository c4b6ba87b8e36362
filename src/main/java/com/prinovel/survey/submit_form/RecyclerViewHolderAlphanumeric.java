/*
 * A view holder for a free-text answer row. It finds the question, input, required-marker and
 * min/max views, and shows the given limits as "Min x Max y". It sizes the question and input text
 * by the session's font setting. Each font getter is checked in order (small "1", normal "2",
 * large "3", extra-large "4"), the first match sets the sizes, and no match falls back to 15 and
 * 13 sdp.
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

public class RecyclerViewHolderAlphanumeric extends RecyclerView.ViewHolder {

    public final LinearLayout requiredLayout;
    public TextView questionView;
    public EditText editText;
    public TextView minMaxView;
    public String minValue, maxValue;
    private final UserSessionManager sessionManager;

    public RecyclerViewHolderAlphanumeric(View itemView, String dropDownOptions, String fieldName, String min, String max,Context context) {
        super(itemView);

        // Kept as the raw strings passed in and not parsed here.
        minValue = min;
        maxValue = max;

        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        editText = (EditText) itemView.findViewById(R.id.editText);
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        minMaxView = (TextView) itemView.findViewById(R.id.tvMinMax);

        // For min "2" and max "10", this shows "Min 2 Max 10"; null values print as "null".
        minMaxView.setText("Min "+min +" Max "+max);

        sessionManager=new UserSessionManager(context);


        // Each getter must return non-null, since equals is called on its result. If several
        // settings match, the earliest branch wins. For example, small "1" together with large "3"
        // gives 11 and 10 sdp.
        if(sessionManager.getSmallFont().equals("1"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._10sdp));

        }else if(sessionManager.getNormalFont().equals("2"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }
        else if(sessionManager.getLargeFont().equals("3"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._14sdp));

        }
        else if(sessionManager.getXlargeFont().equals("4"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._16sdp));

        }
        else {
            // This fallback also applies when none of the stored values match its branch's
            // expected string, such as small "0" with normal "1".
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
    }



}
