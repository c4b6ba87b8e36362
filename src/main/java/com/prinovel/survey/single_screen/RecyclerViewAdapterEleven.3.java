package com.prinovel.survey.single_screen;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * This adapter for the single-screen survey list also implements SkipLogicInterfaces. Its click
 * handlers pass the adapter itself as the first argument to the skip-logic calls.
 */
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public ArrayList<View> itemViews;

    private TextView titleView;

    public RecyclerView recyclerView;

    private String buttonColor, hintText;

    /**
     * Wires the eleven score labels of one 0 to 10 row. Each label gets its own listener, which
     * stores the score as text, repaints the whole row, reports the score's band to the skip logic
     * and bumps the answer counter. Listeners are replaced each time this is called. Each listener
     * captures the position passed to that call and reports it on every later click.
     */
    private void bindNetPromoterButtons(final RecyclerViewHolderNetPromoter holder, final int position) {

        // INVISIBLE, unlike GONE, keeps the header's space in the layout, so the score row stays
        // where it is while the header is hidden.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // The scores fall into three bands that set both the colour and the number passed to
        // onOptionSelected: 0 to 6 are red and band 1, 7 and 8 are yellow and band 2, 9 and 10 are
        // green and band 3. Each handler below repeats this pattern in full. Changing a band
        // boundary means editing every handler, both the background it restores and the band
        // number it reports.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is stored as its decimal text, "0" through "10". It is set before the
                // callbacks at the end of the handler, so it already holds the new value when they
                // run.
                holder.selectedValue = "0";

                // The handler does not know which label was chosen before, so it repaints all
                // eleven backgrounds. Only the clicked label gets circle_bg_selector, and every
                // other label goes back to its band colour, which clears any earlier choice. If a
                // label is left out of this repaint, its stale selector background stays visible
                // after another score is picked.
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                // Passing a null family to setTypeface applies the bold style to the default
                // typeface. The chosen label is marked by its background; bold by itself does not
                // mark it.
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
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

                // The second argument is the score's band, not the score itself: every score from
                // 0 to 6 reports 1. The skip logic cannot tell a 2 from a 5 through this call.
                // Within this code the exact score is kept only in holder.selectedValue.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                // rateCount goes up on every click, including a repeat click on the score already
                // chosen. It therefore counts taps, not distinct answers. For example, starting
                // from 0, clicks on 3, 3 and then 9 pass 1, 2 and 3 to onAnswered, while the band
                // reported goes 1, 1, 3.
                holder.rateCount +=1;
                // This call comes after onOptionSelected, so the band for this click has already
                // been reported when onAnswered receives the new count.
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The steps match the 0 handler, with label 1 as the choice, and 1 is still in the
                // red band, so band 1 is reported.
                holder.selectedValue = "1";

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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        // The handlers for 2 through 6 differ from the 0 handler only in which label takes the
        // selector, and all of them report band 1.
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "2";

                // Here the clicked label is made bold before the repaint, not after as in the 0
                // handler. The order has no effect, because typeface and background are set
                // independently.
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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        // Label 7 leaves the red-to-yellow pattern: it takes the selector, and its band number
        // changes from 1 to 2.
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

                // Label 7 is not reset to yellow here because it holds the selector. Only its band
                // partner, 8, is restored.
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

                // This is the first handler to report band 2, because 7 is the low end of the
                // yellow band. Moving a choice from 6 to 7 is one step on the scale but changes
                // the value the skip logic receives.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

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

                // This mirrors the 7 handler: 8 keeps the selector and only 7 is restored to
                // yellow.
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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        // 9 is the low end of the green band, so a move from 8 to 9 changes the reported band from
        // 2 to 3.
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

                // Only 10 is restored to green, because 9 holds the selector.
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

                // Band 3 starts at 9, and 9 and 10 report the same band.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        // This is the top of the scale. "10" is the only stored value that is two characters long.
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

                // Only 9 is restored to green, because 10 holds the selector.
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

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });
    }

}
