package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * Adapter for a single survey screen. The only behaviour here is the net promoter row, where each
 * tap reports a score band through the static helpers of this class.
 */
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    private TextView titleView;
    private String currentAnswer;
    public RecyclerView recyclerView;
    private String selectedText;
    public ArrayList<View> itemViews;

    // Wires the 0-10 net promoter score buttons: highlights the tapped one and reports its score band
    private void bindRatingButtons(final RecyclerViewHolderNetPromoter holder, final int position)
    {

        // INVISIBLE keeps the header's space in the layout, unlike GONE, so the score row stays
        // where it would be with the header shown.
        holder.headerLayout.setVisibility(View.INVISIBLE);


        // setOnClickListener replaces any listener from an earlier bind. A recycled holder
        // therefore keeps one handler per label, not a growing stack. Each handler captures this
        // call's holder and position.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // selectedValue holds the tapped score as decimal text, "0" through "10", not the
                // band reported below.
                holder.selectedValue = "0";
                // Only the tapped label gets the selector drawable. Every other label is reset to
                // its band colour, so the previous highlight is cleared. A label left out of a
                // handler's reset list would stay highlighted after another score is tapped. Any
                // new label must be added to all eleven handlers.
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                // Band colours are fixed by score: 0 to 6 red, 7 and 8 yellow, 9 and 10 green. The
                // reset colour of a label must agree with the band number its own handler reports.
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
                // These calls set bold rather than toggling it. In this handler every label, the
                // tapped one included, ends up bold. Only the background shows which score is
                // selected.
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // The band argument is 1 for scores 0 to 6, the red range. The position is the one
                // passed when this row was bound, not looked up at tap time. The listeners are set
                // again on every bind, so it follows the row's latest binding.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                // The increment comes before the notify call, so that call receives the count
                // including this tap. If the count was 4 before the tap, 5 is passed. Tapping the
                // same score again still counts.
                holder.rateCount++;
                // This runs after onOptionSelected and the increment, so it sees both the reported
                // band and the updated count.
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);


            }
        });

        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as score 0. Score 1 also reports band 1.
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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scores 2 to 6 follow the same pattern and all report band 1.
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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        // Score 7 is the first yellow score, so from here on the band argument changes.
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                // scoreLabel7 is left out of the reset list below because it now carries the
                // selector.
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
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Band 2 covers scores 7 and 8, matching the yellow circles.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 2,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Score 8 reports the same band as 7. Moving a score between bands means changing
                // both this number and the colour that every other handler resets this label to.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 2,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        // Score 9 is the first green score.
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Band 3 covers scores 9 and 10, matching the green circles. For example, tapping
                // 9 passes 3 while selectedValue becomes "9".
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 3,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the only score whose selectedValue is two characters long.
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
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // The top score shares band 3 with 9. Only selectedValue tells the two apart.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 3,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

    }
}
