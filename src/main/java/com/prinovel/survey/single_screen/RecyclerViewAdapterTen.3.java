package com.prinovel.survey.single_screen;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import java.util.ArrayList;

/**
 * This adapter is declared over the generic RecyclerView.ViewHolder, so it is not tied to one
 * holder type. The score wiring below needs a RecyclerViewHolderNetPromoter in particular, because
 * it reads the eleven score labels, the header layout, extraText, selectedValue and rateCount from
 * it.
 */
public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        SkipLogicInterfaces {

    public ArrayList<View> itemViews;
    public RecyclerView recyclerView;

    private String fieldKey;
    private String label;
    private TextView titleView;

    /**
     * Defines the click listeners of the eleven score buttons (0 to 10) of a row.
     * A click marks the pushed button as selected, resets the colours of the other buttons
     * (red for 0-6, yellow for 7-8, green for 9-10), stores the answer and refreshes the row.
     *
     * @param holder RecyclerViewHolderNetPromoter which contains buttons on which clicks are checked
     */
    private void setupScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {

        //Hiding the header labels of the row
        holder.headerLayout.setVisibility(View.INVISIBLE);

        //ScoreLabel indicates the score 0
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            // The value of position is fixed when the listeners are set. A view keeps one click
            // listener at a time, so each call of this method replaces all eleven listeners. A
            // holder bound to another row uses the new position only after setupScoreButtons runs
            // again for it.
            @Override
            public void onClick(View v) {

                // The exact score is kept only as text on the holder, from "0" to "10", and it is
                // set before anything else in the click. Every later step of this handler may rely
                // on it already holding the new value.
                holder.selectedValue = "0";

                //The following few lines of the code mark the pushed button (scoreLabel0) as selected
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                // Every label, the pressed one included, is set bold on each click, so the font
                // weight never marks the selection; only the selector background does. With a null
                // typeface, the default family is used in the bold style.
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                //Resetting the colors of all other scoreLabels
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

                // Bold is applied again to the other labels after their backgrounds are reset.
                // This keeps all eleven labels at the same weight whichever button was pressed
                // before.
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

                // The second argument is the colour band of the score, not the score itself.
                // Scores 0 to 6 pass 1, 7 and 8 pass 2, and 9 and 10 pass 3. A tap on 4 therefore
                // saves the same band value as a tap on 0, and only holder.selectedValue keeps the
                // exact digit. Moving a score into another band means changing this number and
                // that score's background colour together, in all eleven handlers, or the saved
                // band and the colour shown will disagree.
                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                // The pre-increment hands on the count including this click. The first tap gives
                // 1, and taps on 0, 0 and then 9 give 1, 2 and 3. Tapping the score that is
                // already selected counts again, because nothing here checks whether the score
                // changed. The counter lives on the holder object, so it follows the view holder
                // rather than the position.
                int currentRateCount = ++holder.rateCount;
                // This runs after the answer is saved and the counter is raised, so the refresh
                // sees both the stored answer and the new count. Moving it above saveAnswer would
                // let the row refresh before the answer exists.
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 1
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "1";

                //The following few lines of the code mark the pushed button (scoreLabel1) as selected
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                // Each label receives exactly one background per click: the pressed one gets the
                // selector, and every other one gets its band colour. This full reset is what
                // clears the previous selection, so a handler that left a label out would leave an
                // old selector on that label.
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                //Resetting the colors of all other scoreLabels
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 2
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "2";

                //The following few lines of the code mark the pushed button (scoreLabel2) as selected
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                // In this handler the bold style is set before the backgrounds, unlike in the
                // handlers for 0 and 1. The two calls touch different properties of the view, so
                // their order does not change the result.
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel indicates the score 3
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "3";

                // As in the handler for 2, the pressed label is made bold first. It then gets the
                // selector, while 0 to 2 and 4 to 6 go back to red.
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                //The following few lines of the code mark the pushed button (scoreLabel3) as selected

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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 4
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "4";

                //The following few lines of the code mark the pushed button (scoreLabel4) as selected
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel indicates the score 5
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "5";

                //The following few lines of the code mark the pushed button (scoreLabel5) as selected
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 6
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "6";

                //The following few lines of the code mark the pushed button (scoreLabel6) as selected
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                // Score 6 is the last one in the lowest band and still passes 1, like the handlers
                // for 0 to 5. The band changes only at 7.
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });


        //ScoreLabel indicates the score 7
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "7";

                //The following few lines of the code mark the pushed button (scoreLabel7) as selected
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                // The pressed label 7 takes the selector in place of its usual yellow. Label 8
                // keeps yellow, so the middle band shows one highlighted circle and one yellow
                // circle.
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Score 7 opens the middle band, so it passes 2. The handler for 8 passes the same
                // value, so a tap on 7 followed by a tap on 8 saves 2 both times.
                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 2, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 8
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "8";

                //The following few lines of the code mark the pushed button (scoreLabel8) as selected
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                // Here 8 takes the selector and 7 goes back to yellow, the reverse of the handler
                // for 7.
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 2, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel9 indicates the score 9
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "9";

                //The following few lines of the code mark the pushed button (scoreLabel9) as selected
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                // Here 9 takes the selector and only 10 stays green. In the handler for 10 below,
                // the roles are swapped.
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Score 9 opens the top band and passes 3. The handler for 10 passes the same
                // value, and both buttons share the green background.
                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 3, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 10
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the only handler that stores a two-character value. Compared as text,
                // "10" sorts before "2", so the value has to be turned into a number before
                // ordering scores.
                holder.selectedValue = "10";

                //The following few lines of the code mark the pushed button (scoreLabel10) as selected
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterTen.saveAnswer(RecyclerViewAdapterTen.this, 3, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);

            }
        });

    }
}
