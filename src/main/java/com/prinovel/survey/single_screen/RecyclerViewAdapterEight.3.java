package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * onOptionSelected and onCounterChanged are reached through SkipLogicInterfaces, since
 * RecyclerView.Adapter supplies neither. Both receive this adapter as their first argument.
 */
public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private TextView textView;
    private String textValue;
    public ArrayList<View> itemViews;
    public RecyclerView recyclerView;
    private String extraValue;

    /**
     * Wires the 0-10 score circles of a net promoter row: a tap marks the chosen circle,
     * resets the others to their red / yellow / green band and reports the answer band
     * (1 for 0-6, 2 for 7-8, 3 for 9-10).
     */
    private void setupScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {
        // The header is hidden with INVISIBLE, not GONE, so it still takes up its layout space
        // while the score row is shown.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Each circle gets its own listener. setOnClickListener keeps one listener per view, so
        // binding a recycled holder again replaces the old handlers instead of stacking them.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is kept as the score's text, "0" through "10". It is stored on the
                // holder, not on an item in the adapter's data.
                holder.selectedValue = "0";
                // The tapped circle takes the selector background and is left out of the band
                // resets below. Resetting it afterwards would erase the highlight. Every handler
                // repeats this pattern with its own circle excluded.
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                // The other circles go back to their bands: 1-6 red, 7-8 yellow and 9-10 green.
                // These are the same ranges as the answer band the tap reports.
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
                // In this handler all eleven circles end up bold, so only the background tells the
                // chosen circle from the rest.
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // position is the value captured when this listener was set, not the holder's
                // current adapter position. It matches the row only while binding is redone
                // whenever the row moves. The second argument is the answer band, here 1.
                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                // rateCount is pre-incremented, so the first tap after the holder is set up
                // reports 1 and a third tap reports 3. Every tap counts, including a repeat tap on
                // the circle already chosen, so the value is a tap count rather than a count of
                // distinct answers.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });

        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "1";
                // Circle 0 is reset to red because an earlier tap may have given it the selector
                // background.
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Scores 1 through 6 report band 1, as 0 does.
                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        // From here on each handler sets the chosen circle's typeface before its background. The
        // order has no effect, because each call changes a different property.
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "2";
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "3";
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "4";
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "5";
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "6";
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        // From 7 upward the answer band changes, and 7 and 8 report band 2.
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                // With 7 chosen, 8 is the only circle reset to yellow.
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Band 2 covers exactly the scores 7 and 8.
                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        // Same pattern as 7. Here 7 is the circle reset to yellow, and the band reported is still
        // 2.
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "8";
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        // 9 and 10 report band 3, the highest band.
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "9";
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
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
                // With 9 chosen, 10 is the only circle reset to green.
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
        // This is the top of the scale, so the reset list runs from 0 up to 9 and skips only this
        // circle.
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "10";
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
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
                // With 10 chosen, 9 alone is reset to green.
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Band 3 is reported for both 9 and 10, so the band alone cannot tell them apart;
                // selectedValue keeps the exact score.
                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
    }
}
