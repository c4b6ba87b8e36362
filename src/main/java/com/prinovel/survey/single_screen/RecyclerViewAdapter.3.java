package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;

/**
 * Adapter for the single-screen survey list. It implements SkipLogicInterfaces and passes itself
 * as the first argument to clearPendingState, updateAnswer and updateAnswerCount from the score
 * listeners.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
 implements SkipLogicInterfaces {



    private String questionnaireId;
    private String currentLanguage;
    private final String label;
    public ImageView previewImage  ;
    public ImageView answerImage;
    public Uri cameraImageUri;

    /*net promoter*/
    private void bindNetPromoter(RecyclerViewHolderNetPromoter holder, int id) {
        // INVISIBLE rather than GONE keeps the header's space in the layout while hiding it.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The exact score is kept only here, as the text "0" to "10"; the answer calls
                // below receive just the band.
                holder.selectedValue = "0";
                // Only the tapped label gets the selector background. The other ten are repainted
                // in their band colour on every tap, which is what clears the previous selection.
                // Dropping any of these lines leaves an earlier choice still looking selected.
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);

                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                // Typeface never marks the selection. Nothing here sets a label back to a normal
                // style, so labels stay bold whichever score is chosen.
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                // RecyclerViewAdapter.this is needed because a plain this inside the anonymous
                // listener is the OnClickListener, not the adapter. Pending state is cleared
                // before the answer is recorded, and every listener uses this same order.
                clearPendingState(RecyclerViewAdapter.this);
                // The second argument is the score's band, not the score: 1 for scores 0 to 6, 2
                // for 7 and 8, 3 for 9 and 10. This matches the red, yellow and green backgrounds
                // and the usual Net Promoter split. Taps on 3 and on 5 therefore send the same
                // value here. The exact score is kept only in holder.selectedValue.
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                // Pre-increment, so the first tap on this holder reports 1. The counter counts
                // taps, not distinct answers: tapping 4, then 4 again, then 9 reports 1, 2 and 3.
                // It lives on the holder and this method never resets it, so it carries over when
                // the holder is bound again.
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "1";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);

                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "2";
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "3";
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "4";
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "5";
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "6";
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                // Score 7 is the first outside the red band; labels 0 to 6 stay red while 7 and 8
                // are the yellow pair.
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                // Scores 7 and 8 send band 2, the yellow band. If the band limits move, keep this
                // value in step with the yellow backgrounds in every listener.
                updateAnswer(RecyclerViewAdapter.this,2,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "8";
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,2,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "9";
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                // Scores 9 and 10 send band 3, the green band.
                updateAnswer(RecyclerViewAdapter.this,3,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });

        // Score 10 is the last of eleven points on the 0 to 10 scale and, like 9, falls in band 3.
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "10";
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                updateAnswer(RecyclerViewAdapter.this,3,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                updateAnswerCount(RecyclerViewAdapter.this,answerCounter);


            }
        });
    }


}
