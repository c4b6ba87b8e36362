package com.prinovel.survey.single_screen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * Adapter whose net promoter rows keep their answer state on the view holder itself: the chosen
 * score, the tap count and the label styling. The adapter does not hold this state.
 */
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private TextView titleView;

    private String label;

    public RecyclerView recyclerView;

    private String defaultTag;

    public ArrayList<View> itemViews;

    // Binds the net promoter score holder: each of the eleven score labels updates the
    // selection styling, records the answer and reports the changed rating count.
    private void bindNetPromoterHolder(final RecyclerViewHolderNetPromoter holder, final int position) {
        // INVISIBLE hides the header but keeps its space in the layout. GONE would remove it from
        // measurement and let the score row shift up.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Every score label gets its own listener, and all eleven follow the same steps. Store the
        // score text, restyle all labels, record the group for this score's band, then bump and
        // report the tap count. Listeners are set again on each bind and replace those from an
        // earlier bind of the same holder. Changing one handler without the other ten makes the
        // labels disagree.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The answer is kept as the score's text ("0" to
                                                // "10"), not as a number, so readers of
                                                // selectedValue get a string.
                                                holder.selectedValue = "0";
                                                // The selected label is marked only by the selector
                                                // background. Every other label gets its band colour
                                                // back in the lines below.
                                                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                                                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                                                // Every other label is reset, not just the one
                                                // selected before. The listener does not track the
                                                // previous choice, and any label could still hold
                                                // the selector from an earlier tap. Bands are 0–6
                                                // red, 7–8 yellow and 9–10 green, so this is the
                                                // full set for a tap on 0.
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
                                                // These calls only ever set bold and never a normal
                                                // weight, so typeface does not tell the selection
                                                // apart. Only the background does.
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

                                                // The group number follows the colour bands: 1 for
                                                // scores 0–6, 2 for 7–8 and 3 for 9–10. A tap on 0
                                                // passes 1. The position is the one captured when
                                                // this holder was bound, not looked up again at tap
                                                // time.
                                                RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                // The count goes up on every tap, including a repeat
                                                // tap on the score already chosen, so it counts taps
                                                // rather than distinct answers. For example, tapping
                                                // 3, then 3 again, then 9 raises it by three.
                                                holder.rateCount++;
                                                // The count is bumped before this call, so the
                                                // callback receives a value that includes the
                                                // current tap, for example 3 after the third tap.
                                                RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                            }
                                          });

        // Score 1 handler. It is in the red band and records group 1 like 0.
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "1";
                                                      // Label 0 goes back to red because it may hold the
                                                      // selector from an earlier tap on 0.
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
                                                      // Bold is applied to label 0 here, while label 1 got
                                                      // its bold just above along with its selector.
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

                                                      // Still group 1, because 1 lies in the 0–6 band.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 2 handler, red band, group 1.
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // The stored text is "2". Code that parses
                                                      // selectedValue must accept the full range "0" to
                                                      // "10".
                                                      holder.selectedValue = "2";
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      // Labels 0, 1 and 3–6 return to red and the rest to
                                                      // their yellow or green band colour, so only label 2
                                                      // keeps the selector.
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

                                                      // Group 1 again. Scores 0 through 6 all record the
                                                      // same group, so the recorded group alone cannot
                                                      // tell these scores apart; selectedValue holds the
                                                      // exact score.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 3 handler, red band, group 1.
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "3";
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      // Every label except 3 is restored to its band
                                                      // colour, whatever was selected before.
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);


                                                      // Same group as the other red-band scores.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 4 handler, red band, group 1.
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "4";
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      // Label 4 is left out of the red resets because it
                                                      // takes the selector. All other labels go back to
                                                      // their band colour.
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      // Group 1, matching the red background that 4 gets
                                                      // when another score is chosen.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 5 handler, red band, group 1.
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "5";
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      // The reset covers 0–4 and 6 in red, 7–8 in yellow
                                                      // and 9–10 in green.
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      // Group 1. This call runs before the count changes,
                                                      // so it does not see the updated count.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 6 handler, the top of the red band and the last score that records group 1.
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "6";
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      // Labels 0–5 go back to red. Label 6 itself turns
                                                      // red again only when some other score is tapped.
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

                                                      // Group 1. The next score up, 7, is where the group
                                                      // changes to 2.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 7 handler, the first score in the yellow band. From here the group passed on is 2.
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // The stored text is "7". The band is not stored on
                                                      // the holder, only passed to recordSelection.
                                                      holder.selectedValue = "7";
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      // Labels 0–6 all go back to red here, since any of
                                                      // them may have been the previous selection.
                                                      holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                                                      holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                                                      holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                                                      // Label 8 shares the yellow band with 7. It is reset
                                                      // to yellow because 7 now holds the selector.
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

                                                      // Group 2 for the 7–8 band. For example, a tap on 7
                                                      // passes 2, while a tap on 6 passes 1.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 2, holder.extraText, position);

                                                      // The count rises by one as with every other score.
                                                      // Moving between bands does not reset it.
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 8 handler, the top of the yellow band, group 2.
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "8";
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      // Reds for 0–6, yellow for 7 and green for 9–10.
                                                      // Label 8 takes the selector instead of its own
                                                      // yellow.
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      // Group 2, the same as score 7. These two scores
                                                      // differ only in selectedValue.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 2, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 9 handler, the first score in the green band. From here the group passed on is 3.
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      holder.selectedValue = "9";
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      // Label 9 is left out of the resets because it takes
                                                      // the selector. Label 10 is restored to green below.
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
                                                      // Label 10 is the only other green-band label, so it
                                                      // is the one reset to green here.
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

                                                      // Group 3 for the 9–10 band. A tap on 9 passes 3,
                                                      // while a tap on 8 passes 2.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 3, holder.extraText, position);

                                                      // The count includes taps in every band. For
                                                      // example, tapping 2 and then 9 adds two, not one
                                                      // per band.
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        // Score 10 handler, the highest score and the last label in the row. Group 3.
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // The stored text is "10", the only two-character
                                                       // value selectedValue can take.
                                                       holder.selectedValue = "10";
                                                       holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                                                       // All of 0–9 are restored to their band colour.
                                                       // Label 9 goes back to green because it may hold the
                                                       // selector from an earlier tap.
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

                                                       // Group 3, the same as score 9, so the group marks
                                                       // the band and selectedValue holds the exact score.
                                                       RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 3, holder.extraText, position);

                                                       // The count is bumped before the callback below
                                                       // reads it, in the same order as every other
                                                       // handler.
                                                       holder.rateCount++;
                                                       RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                   }
                                               });
    }

}
