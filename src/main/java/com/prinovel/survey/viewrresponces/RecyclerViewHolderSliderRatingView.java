/*
 * Shows a stored 1-to-10 slider rating as a read-only row in a RecyclerView, with all setup done
 * in the constructor. It finds the row's views, hides the optional section, block, divider and
 * supporting-text layouts, and shows the question. It then parses the stored rating text into
 * selectedRating, which drives two outputs: the seek bar's zero-based position and which of ten
 * number labels is coloured. Text sizes follow the font preference read through
 * UserSessionManager, using a fixed order of checks. The label views are looked up before they are
 * sized and coloured.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

/**
 * Each instance is built for one question and its answer, since the rating text is given to the
 * constructor and applied there rather than in a separate bind step.
 */
public class RecyclerViewHolderSliderRatingView extends RecyclerView.ViewHolder {

    public TextView questionTextView;
    public LinearLayout requiredLayout;
    /**
     * Assigned once in the constructor and never exposed, so only this holder sets its range,
     * position and touch handling.
     */
    private final SeekBar ratingSeekBar;
    public TextView ratingLabel1;
    public TextView ratingLabel2;
    public TextView ratingLabel3;
    public TextView ratingLabel4;
    public TextView ratingLabel5;
    public TextView ratingLabel6;
    public TextView ratingLabel7;
    public TextView ratingLabel8;
    public TextView ratingLabel9;
    public TextView ratingLabel10;
    public LinearLayout blockBeforeLayout;
    public LinearLayout blockAfterLayout;
    public LinearLayout dividerLayout;
    public LinearLayout supportingTextLayout;
    public String sectionTitle;
    public LinearLayout sectionLayout;
    private TextView sectionTextView;
    public String blockTextBefore;
    public String blockTextAfter;
    public String supportingTextBefore;
    public String supportingText;
    public String sectionTextAfter;
    private TextView blockAfterTextView;
    private TextView supportingTextView;
    public String questionText;
    public String subtitleText;
    public LinearLayout footerLayout;
    public View rootView;
    public UserSessionManager sessionManager;

    public Context context;

    /**
     * The raw stored answer as passed in, expected to hold a whole number from 1 to 10; the
     * constructor parses it once into selectedRating.
     */
    public String ratingText;
    public Float ratingValue = Float.valueOf(0);
    /**
     * Stays at the int default of 0 when the rating text does not parse, and 0 matches no case of
     * the label switch.
     */
    public int selectedRating;
    public TextView spareLabel1;
    public TextView spareLabel2;
    public TextView spareLabel3;
    public TextView spareLabel4;
    public TextView spareLabel5;
    public TextView spareLabel6;
    public TextView spareLabel7;
    public TextView spareLabel8;
    public TextView spareLabel9;
    public TextView spareLabel10;
    public TextView spareLabel11;
    public TextView spareLabel12;
    public TextView spareLabel13;
    public TextView spareLabel14;
    public TextView spareLabel15;
    public TextView spareLabel16;
    public TextView spareLabel17;
    public TextView spareLabel18;
    public TextView spareLabel19;
    public TextView spareLabel20;
  
    /**
     * itemView must be the inflated row layout holding every id looked up here, because
     * findViewById returns null for a missing id and the calls made on these views would then
     * throw. context is needed to build the UserSessionManager that supplies the font preference.
     */
    public RecyclerViewHolderSliderRatingView(@NonNull View itemView, Context context,String questionText, String ratingText) {
        super(itemView);

        this.context = context;
        this.questionText = questionText;
        this.ratingText = ratingText;
        this.questionTextView = itemView.findViewById(R.id.textViewQuestion);
        this.requiredLayout = itemView.findViewById(R.id.linearLayoutRequired);
        this.blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        this.blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        this.dividerLayout = itemView.findViewById(R.id.ll_divider);
        this.supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        this.sectionLayout = itemView.findViewById(R.id.ll_section);
        this.sectionTextView = itemView.findViewById(R.id.tv_section);
        this.blockAfterTextView = itemView.findViewById(R.id.tv_block_text_after);
        this.blockAfterTextView.setText(blockTextAfter);
        this.supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        this.supportingTextView.setText(supportingText);
        // Created per holder and only read by the two font-size chains further down.
        sessionManager = new UserSessionManager(context);
        // The section, block, divider and supporting-text layouts are all hidden, so the row shows
        // the question, slider and number labels. requiredLayout is looked up but its visibility
        // is left as the layout or caller sets it.
        this.dividerLayout.setVisibility(View.GONE);
        this.sectionLayout.setVisibility(View.GONE);
        this.sectionLayout.setVisibility(View.GONE);
        this.sectionLayout.setVisibility(View.GONE);
        this.blockAfterLayout.setVisibility(View.GONE);
        this.blockBeforeLayout.setVisibility(View.GONE);
        this.supportingTextLayout.setVisibility(View.GONE);
        this.dividerLayout.setVisibility(View.GONE);
        this.questionTextView.setText(questionText);
        // This slider is the only widget that shows the rating's position; the ten labels below
        // show the numbers and the highlighted choice.
        this.ratingSeekBar = itemView.findViewById(R.id.scale_rating10);

        // A max of 9 gives ten positions, 0 to 9, one per label, so rating r sits at progress r -
        // 1.
        ratingSeekBar.setMax(9);
        ratingSeekBar.incrementProgressBy(1);
        // incrementProgressBy moves the progress forward by one, so this call sets it back to 0.
        // If the rating text does not parse, the thumb stays at the left end.
        ratingSeekBar.setProgress(0);

        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-integer text
            // such as "7.5". The empty catch swallows it, leaving selectedRating at 0 and progress
            // at 0.
            selectedRating = Integer.parseInt(ratingText);
            // Converts the 1-based rating to the 0-based seek bar position. For example,
            // ratingText "7" gives selectedRating 7 and progress 6, the seventh of ten positions.
            ratingSeekBar.setProgress(selectedRating - 1);
            System.out.println("seekBar10 "+selectedRating);
        }catch (Exception e){

        }

        // Consume all touches so the slider only displays the stored rating
        ratingSeekBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks every touch as handled, so the SeekBar's own touch handling
                // never runs and the progress stays where the constructor put it.
                return true;
            }
        });
        // Each preference getter is checked in turn and the first whose value equals its own code
        // wins. A small-font "1" therefore takes priority even if another getter would also match.
        // If none match, the question falls back to 12sdp.
        if (sessionManager.getSmallFont().equals("1")){
            // Sizes come from dimension resources converted to whole pixels and applied in
            // COMPLEX_UNIT_PX, so the density scaling is not applied a second time.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }else  if (sessionManager.getNormalFont().equals("2")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }else if (sessionManager.getLargeFont().equals("3")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }else if (sessionManager.getXlargeFont().equals("4")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }else{
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }
        // These two lines run after the chain whatever preference matched, so supporting and
        // block-after text end at 9sdp. That includes the small-font case, whose 7sdp values set
        // above are replaced here.
        supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        // ratingLabelN is the label for rating N, from tv101 for 1 to tv1010 for 10. That order
        // must match both the seek bar positions and the cases of the switch below.
        this.ratingLabel1 = itemView.findViewById(R.id.tv101);
        this.ratingLabel2 = itemView.findViewById(R.id.tv102);
        this.ratingLabel3 = itemView.findViewById(R.id.tv103);
        this.ratingLabel4 = itemView.findViewById(R.id.tv104);
        this.ratingLabel5 = itemView.findViewById(R.id.tv105);
        this.ratingLabel6 = itemView.findViewById(R.id.tv106);
        this.ratingLabel7 = itemView.findViewById(R.id.tv107);
        this.ratingLabel8 = itemView.findViewById(R.id.tv108);
        this.ratingLabel9 = itemView.findViewById(R.id.tv109);
        this.ratingLabel10 = itemView.findViewById(R.id.tv1010);

        // Uses the same order of checks as the question-size chain, so the labels and the question
        // always fall in the same tier. The labels are one step larger for small, normal and large
        // (10, 12 and 14 against 9, 11 and 13). Extra-large uses 15sdp and the default uses 12sdp
        // for both the labels and the question.
        if (sessionManager.getSmallFont().equals("1")){
            ratingLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel7.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel8.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel9.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
            ratingLabel10.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._10sdp));
        }else if (sessionManager.getNormalFont().equals("2")) {
            ratingLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel7.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel8.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel9.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel10.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }else if (sessionManager.getLargeFont().equals("3")) {
            ratingLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel7.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel8.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel9.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
            ratingLabel10.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._14sdp));
        }else if (sessionManager.getXlargeFont().equals("4")) {
            ratingLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel7.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel8.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel9.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            ratingLabel10.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }else{
            ratingLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel5.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel7.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel8.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel9.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            ratingLabel10.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }

        // Colours only the label matching the parsed rating. For example, selectedRating 3
        // recolours ratingLabel3 and leaves the other nine in their layout colour. A value of 0
        // from a failed parse, or any number outside 1 to 10, matches no case, so no label is
        // highlighted even though the seek bar is still set.
        switch (selectedRating){
            case 1:
                ratingLabel1.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 2:
                ratingLabel2.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 3:
                ratingLabel3.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 4:
                ratingLabel4.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 5:
                ratingLabel5.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 6:
                ratingLabel6.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 7:
                ratingLabel7.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 8:
                ratingLabel8.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            case 9:
                ratingLabel9.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;
            // The top rating, 10, maps to the last label and to seek bar progress 9, the maximum
            // set above.
            case 10:
                ratingLabel10.setTextColor(itemView.getResources().getColor(R.color.actionbar_color));
                break;

        }
    }


}
