package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * Adapter for a single-screen survey question answered on a scale of eleven round buttons, 0 to
 * 10. The click handlers keep three things per holder in step: the background of each button, the
 * holder's selectedValue string and its rateCount counter.
 */
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public RecyclerView recyclerView;
    private String titleText,configFourth;
    private TextView titleView;
    public ArrayList<View> itemViews;


    // Each score button marks its own value as selected, restores the colour band of the others
    // and records the answer group (1 for 0..6, 2 for 7..8, 3 for 9..10).
    private void bindScoreButtons(final RecyclerViewHolderNetPromoter h, final int pos) {
        // All eleven listeners read and write through this one holder reference, so the
        // selectedValue and rateCount left by one click are what the next click sees. h is already
        // final, and holder1 names the same object, not a copy.
        final RecyclerViewHolderNetPromoter holder1 = h;
        // INVISIBLE rather than GONE keeps the header's space in the layout, so the buttons do not
        // shift. This runs on every bind, so a recycled holder whose header was visible before is
        // hidden again.
        h.headerLayout.setVisibility(View.INVISIBLE);

        // The handlers differ only in the value stored, the label that gets circle_bg_selector and
        // the group passed on. Each one restores the band colour of the other ten labels, so the
        // previously picked button loses its selector without the old value being tracked. Moving
        // a band boundary means editing the colour lines in all eleven handlers and the ansStatus
        // in the ones that cross it.
        h.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedValue holds text, "0" rather than the number 0, so any code reading it
                // compares or parses a string.
                holder1.selectedValue = "0";
                // The clicked label is the one left out of the band reset below. Adding it to that
                // list after this line would overwrite the selector with its band colour.
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                // Only BOLD is ever applied in these handlers, so the typeface does not mark the
                // selected score. The background drawable does.
                holder1.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // saveAnswer receives the holder's extraText, the group and the position, not the
                // score itself. The exact value from 0 to 10 is kept only in selectedValue.
                String questionText=holder1.extraText;
                int ansStatus=1;
                // pos is the value passed when these listeners were set. Binding again calls
                // setOnClickListener again, which replaces each listener, so the most recent
                // bind's position is the one used.
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                // Pre-increment: the holder's counter goes up by one on every click, including a
                // repeated click on the same score, and refreshAt receives the new value. With the
                // counter at 2, this click stores 3 and passes 3. Nothing in this method resets
                // it.
                int rateCount = ++holder1.rateCount;
                // This call comes after saveAnswer, so whatever refreshAt does runs with this
                // click's answer already handed over.
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        // This matches the handler for 0: label0 goes back to red and label1 takes the selector.
        h.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "1";
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);

                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "2";
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "3";
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "4";
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "5";
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "6";
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        // This is the first button of the yellow band. With 7 selected, only 8 is restored to
        // yellow, and the group passed on changes from 1 to 2.
        h.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "7";
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                // 7 and 8 share group 2, so saveAnswer cannot tell them apart. Only selectedValue
                // records which of the two was picked.
                int ansStatus=2;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "8";
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=2;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        // This is the first button of the green band. With 9 selected, 10 alone is restored to
        // green, and the group becomes 3.
        h.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "9";
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                // 9 and 10 share group 3. As with the other bands, only selectedValue separates
                // them.
                int ansStatus=3;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        // This is the last button. Every other label from 0 to 9 is reset, with 9 going back to
        // green.
        h.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "10";
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=3;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
    }


}
