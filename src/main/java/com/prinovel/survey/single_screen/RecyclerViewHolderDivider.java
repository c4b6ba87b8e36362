/*
 * Holds the views and data for one divider row in a RecyclerView. The constructor looks up the
 * section container and its text view, then stores the divider id, label, context and five
 * caller-supplied strings as given. It sets no text or visibility on any view.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderDivider extends RecyclerView.ViewHolder {

    public String dividerLabel, dividerId,label;
    public View rootView;
    private TextView label_text;
    public Context context;
    public UserSessionManager sessionManager;
    public String valueOne, valueTwo, valueThree,valueFour,valueFive;
    public LinearLayout sectionLayout;
    private final TextView sectionText;

    /**
     * sectionText and sectionLayout get no text or visibility here, so they keep the inflated
     * layout's defaults until other code sets them.
     */
    public RecyclerViewHolderDivider(View view, String dividerId, String dividerLabel, Context context, String valueOne, String valueTwo, String valueThree,String valueFour,String valueFive) {
        super(view);
        sectionLayout =(LinearLayout)view.findViewById(R.id.ll_section);
        sectionText =(TextView) view.findViewById(R.id.tv_section);
        rootView = view;
        this.dividerLabel = dividerLabel;
        this.dividerId = dividerId;
        this.context = context;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour=valueFour;
        this.valueFive=valueFive;

    }
}
