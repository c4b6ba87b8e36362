package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * Adapter whose net-promoter rows are wired by bindNetPromoterViews. The adapter passes itself to
 * the static helpers saveNetPromoterCategory and notifyRateCount on each score click.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{
    private TextView titleView;
    private String recyclerViewTitle;
    public RecyclerView recyclerView;
    private String caption;
    public ArrayList<View> itemViews;

    // Category passed on a click: 1 for scores 0-6, 2 for 7-8, 3 for 9-10.
    private void bindNetPromoterViews(RecyclerViewHolderNetPromoter holder, int position) {
        // INVISIBLE hides the label but still reserves its space in the layout, so the score row
        // does not shift. GONE would collapse that space.
        holder.labelTextView.setVisibility(View.INVISIBLE);
        // Every listener repaints all eleven circles, not just the clicked one, so whichever score
        // was selected before goes back to its band color. Only one circle carries the selector
        // drawable at a time. setOnClickListener replaces the listener from any earlier bind of
        // this recycled holder, so rebinding does not stack handlers. Each handler uses the
        // position passed to this bind.
        holder.score0TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // promoter is the same object as holder. Changes made through either name land on
                // one view holder.
                RecyclerViewHolderNetPromoter promoter = holder;
                // selectedValue holds the score as a decimal string, "0" to "10". It is kept apart
                // from the int category, so two scores in the same band, such as "7" and "8", stay
                // distinguishable.
                promoter.selectedValue = "0";
                // The selector drawable marks the chosen score. The other circles get their band
                // color: red for 0-6, yellow for 7-8, green for 9-10. These bands match the
                // category passed on a click.
                promoter.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                // A null typeface with Typeface.BOLD selects the default font family in bold
                // style.
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score1TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                // The category call runs before the count is raised and reported. Whatever
                // notifyRateCount sets off runs after the category for this click has been passed
                // on.
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                // Pre-increment, so the first click on a holder reports 1, not 0. The count goes
                // up on every click, including repeat taps on the same score or a change of mind.
                // It is a click count, not the number of distinct answers. Example: tap 8, then 3,
                // then 3 again, and notifyRateCount receives 1, 2 and 3.
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Same steps as the score 0 handler, with the selector moved to score 1. Category 1 and
        // the band colors are unchanged.
        holder.score1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "1";
                // The band repaint leaves out exactly the clicked score. Painting it with its band
                // color after the selector line would erase the visible selection.
                promoter.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                // Scores 0 through 6 all pass category 1. Picking any of them yields the same
                // category and differs only in selectedValue.
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 2 handler. It sets bold on the clicked circle before the repaint; the list below
        // sets it again. The selector background, not the weight, is what sets the choice apart.
        holder.score2TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "2";
                promoter.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 3 handler, following the same pattern as scores 0-2.
        holder.score3TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "3";
                promoter.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 4 handler, following the same pattern.
        holder.score4TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "4";
                promoter.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 5 handler, following the same pattern.
        holder.score5TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "5";
                promoter.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 6 handler. 6 is the highest score in category 1, and its circle returns to red
        // when another score is picked.
        holder.score6TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "6";
                promoter.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 1, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // 7 is the lowest score that passes category 2. Moving this boundary means changing the
        // category argument and the yellow or red band color together, in every one of the eleven
        // listeners.
        holder.score7TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "7";
                promoter.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                // The selector replaces score 7's yellow. Score 8 stays yellow as the only other
                // circle in band 2.
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                // Category 2 covers only 7 and 8. The score 8 handler passes the same value.
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 2, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 8 handler. It mirrors the score 7 handler with the two yellow circles swapped.
        holder.score8TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "8";
                promoter.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                // Score 7 goes back to yellow here, so a move from 7 to 8 leaves no stale selector
                // on 7.
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 2, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // 9 is the lowest score that passes category 3. The green band here and the category value
        // below have to move together if the boundary changes.
        holder.score9TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "9";
                promoter.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                // Category 3 covers only 9 and 10.
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 3, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
        // Score 10 handler. It is the top of the scale and the last circle in the row. Its
        // selectedValue is the only two-character value.
        holder.score10TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "10";
                promoter.score10TextView.setTypeface(null, Typeface.BOLD);
                holder.score0TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score10TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.score1TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score2TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score3TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score4TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score5TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score6TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.score7TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.score8TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                // Score 9 stays green as the only other circle in band 3.
                holder.score9TextView.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.score0TextView.setTypeface(null, Typeface.BOLD);
                holder.score2TextView.setTypeface(null, Typeface.BOLD);
                holder.score3TextView.setTypeface(null, Typeface.BOLD);
                holder.score4TextView.setTypeface(null, Typeface.BOLD);
                holder.score5TextView.setTypeface(null, Typeface.BOLD);
                holder.score6TextView.setTypeface(null, Typeface.BOLD);
                holder.score7TextView.setTypeface(null, Typeface.BOLD);
                holder.score8TextView.setTypeface(null, Typeface.BOLD);
                holder.score9TextView.setTypeface(null, Typeface.BOLD);
                holder.score10TextView.setTypeface(null, Typeface.BOLD);
                // Example: clicking 10 as the fifth tap on this holder passes category 3, raises
                // rateCount from 4 to 5, and reports 5.
                RecyclerViewAdapterThree.saveNetPromoterCategory(RecyclerViewAdapterThree.this, 3, holder.questionKey, position);
                int i = ++holder.rateCount;
                RecyclerViewAdapterThree.notifyRateCount(RecyclerViewAdapterThree.this, i);
            }
        });
    }
}
