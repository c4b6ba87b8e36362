/*
 * Holds a section row of the single-screen survey list: the constructor binds the section views,
 * stores the question's strings, and sets the title's text, size and theme color.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderSelection extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private TextView supportingTextView;
    public View rootView;
    public String questionId, question,extraText, titleText, blockText, displayBlock, supportingText, divider;
    public Context context;
    public LinearLayout sectionLayout;
    public UserSessionManager sessionManager;

    public RecyclerViewHolderSelection(View itemView, String question, String questionId, Context context, String titleText, String blockText, String displayBlock, String supportingText, String divider) {
        super(itemView);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        titleView = (TextView) itemView.findViewById(R.id.tv_section);
        rootView = itemView;
        this.questionId = questionId;
        this.question = question;
        this.titleText = titleText;
        this.blockText = blockText;
        this.displayBlock = displayBlock;
        this.supportingText = supportingText;
        this.divider = divider;

        // Built from the context parameter; it supplies the theme checked below.
        sessionManager=new UserSessionManager(context);
        // All values are printed to standard output each time a holder is constructed.
        System.out.println("questionId " + questionId +
                "question " + question +
                "context " + context +
                "block_text " + blockText +
                "display_block " + displayBlock +
                "spporting_text " + supportingText +
                "divider " + divider);

        // Bound here, but no text is set on it in this constructor.
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);
        titleView.setText(titleText);
        // The title size is fixed at _15sdp and ignores the session font settings.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        // Theme "one" gives the title the primary color background; other themes keep the layout's
        // default.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            titleView.setBackgroundColor(context.getResources().getColor(R.color.primaryColorOne));

        }


    }

}
