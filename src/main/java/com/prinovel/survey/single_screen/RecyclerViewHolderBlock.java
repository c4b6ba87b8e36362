/*
 * Binds a block-text item in a survey list. The constructor stores every passed string in public
 * fields, keeps itemView as rootView, and shows blockText in the after-block view. The section
 * layout and title are looked up but are given no text or visibility change here.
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

public class RecyclerViewHolderBlock extends RecyclerView.ViewHolder {
    public String hintText,subText,questionText,blockText,positionFlag,sectionName,requiredFlags,postionBlock;
    private final TextView blockTextAfterView;
    public UserSessionManager sessionManager;
    public LinearLayout sectionLayout;
    private final TextView sectionText;
    public Context context;
    public View rootView;

    public RecyclerViewHolderBlock(View itemView, String textViewHintQuestion, String textViewSubHint, Context context, String sectionName, String blockText,String blockPosition,String requiredFlags,String postionBlock) {

        super(itemView);

        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionText = (TextView) itemView.findViewById(R.id.tv_section);
        rootView=itemView;

        this.sectionName = sectionName;
        this.questionText = textViewHintQuestion;
        this.context = context;
        this.subText = textViewSubHint;
        this.blockText = blockText;
        this.positionFlag = blockPosition;
        this.requiredFlags = requiredFlags;
        this.postionBlock = postionBlock;

        blockTextAfterView = itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockText);
        // The size comes from a fixed pixel dimension, so the session's font-mode preferences do
        // not affect this item.
        blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

    }

}
