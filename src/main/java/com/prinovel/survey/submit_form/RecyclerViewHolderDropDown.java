/*
 * A view holder for a dropdown answer row. It finds the question text, the BetterSpinner and the
 * required marker, hides the row's header, and keeps the field name for later use.
 */
package com.prinovel.survey.submit_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class RecyclerViewHolderDropDown extends RecyclerView.ViewHolder {

    public TextView questionView;
    public BetterSpinner dropDownSpinner;
    public final LinearLayout requiredLayout;
    public String questionText;

    public RecyclerViewHolderDropDown(View itemView, String dropDownOptions, String fieldName) {
        super(itemView);

        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        dropDownSpinner = (BetterSpinner) itemView.findViewById(R.id.drop_down_quetion);

        LinearLayout header = (LinearLayout) itemView.findViewById(R.id.header);
        // The layout must contain the header id, or this call throws on null.
        header.setVisibility(View.GONE);

        // questionText receives the field name. The dropDownOptions argument is not stored.
        questionText = fieldName;

    }
}
