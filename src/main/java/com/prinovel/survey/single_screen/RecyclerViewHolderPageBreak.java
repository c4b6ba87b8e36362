/*
 * Holds a page-break row of the single-screen survey list: the constructor binds the section
 * layout and title view and stores the question's strings for later use.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderPageBreak extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private TextView supportingTextView;
    public View rootView;
    public String questionId, question, sectionLabel, titleText, blockText, displayBlock, supportingText, divider;
    public Context context;
    public LinearLayout sectionLayout;
    public UserSessionManager sessionManager;

    /**
     * Only binding and storing happen here: no text is set, and sessionManager and
     * supportingTextView stay null.
     */
    public RecyclerViewHolderPageBreak(View itemView, String question, String questionId, Context context, String titleText, String blockText, String displayBlock, String supportingText, String divider) {
        super(itemView);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        titleView = (TextView) itemView.findViewById(R.id.tv_section);
        rootView = itemView;
        this.questionId = questionId;
        this.question = question;
        this.context = context;
        this.titleText = titleText;
        this.blockText = blockText;
        this.displayBlock = displayBlock;
        this.supportingText = supportingText;
        this.divider = divider;
    }
}
