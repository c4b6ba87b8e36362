/*
 * A view holder for an email answer row. It finds the question, the email input and the required
 * marker, and sizes their text by the session's font setting. The getters are checked in order
 * (small "1", normal "2", large "3", extra-large "4"), the first match wins, and no match gives 15
 * sdp for the question and 13 sdp for the input.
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

public class RecyclerViewHolderEmail extends RecyclerView.ViewHolder {

    public TextView questionView;
    public EditText emailEditText;
    public LinearLayout requiredLayout;
    private final UserSessionManager sessionManager;


    /**
     * The question argument is not stored; the question text is set by the caller.
     */
    public RecyclerViewHolderEmail(View itemView, String question,Context context) {
        super(itemView);

        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        emailEditText = (EditText) itemView.findViewById(R.id.editText);
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);

        sessionManager=new UserSessionManager(context);


        // Each getter must return non-null, since equals is called on its result. For example,
        // small "0" and normal "2" set the question to 13 sdp and the input to 12 sdp; if small is
        // "1", its 11 and 10 sdp apply whatever the other settings hold.
        if(sessionManager.getSmallFont().equals("1"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._10sdp));

        }else if(sessionManager.getNormalFont().equals("2"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }
        else if(sessionManager.getLargeFont().equals("3"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._14sdp));

        }
        else if(sessionManager.getXlargeFont().equals("4"))
        {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._16sdp));

        }
        else {
            // The fallback is reached when no stored value matches its own branch's string, such
            // as every setting being "0".
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }

    }


}
