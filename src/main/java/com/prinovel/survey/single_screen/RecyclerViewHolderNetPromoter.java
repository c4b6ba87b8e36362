/*
 * Binds one net-promoter question row, and all of its work happens in the constructor. It sets the
 * question and block texts, looks up the eleven score labels for 0 to 10, and shows or hides the
 * section, block, supporting and divider layouts from the constructor strings. It then sizes the
 * texts from the session's font setting, which is checked in the order small, normal, large,
 * extra-large.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * View holder that keeps its layouts, its eleven score labels and its construction strings in
 * fields. The selection fields are not set by the constructor.
 */
public class RecyclerViewHolderNetPromoter extends RecyclerView.ViewHolder {
    public Context context;
    public int rateCount = 0;
    public String selectedValue = null;
    public UserSessionManager sessionManager;
    public TextView questionView;
    public DatabaseOperations databaseOperations;
    public String questionText;
    public ArrayList<String> optionList;
    public String scaleMode = "0";
    /**
     * One label per score from tv_number0 to tv_number10. The constructor looks them up but sets
     * no text or listener on them.
     */
    public TextView scoreLabel0, scoreLabel1, scoreLabel2, scoreLabel3, scoreLabel4;
    public TextView scoreLabel5, scoreLabel6, scoreLabel7, scoreLabel8, scoreLabel9, scoreLabel10;
    public LinearLayout headerLayout, requiredLayout, blockBeforeLayout, blockAfterLayout;
    public LinearLayout dividerLayout, supportingLayout;
    public String optionsCsv;
    public TextView titleView;
    public String extraText, sectionTitle, blockAfterText, blockPosition, supportingValue;
    public String supportingText = "";
    private final LinearLayout sectionLayout;
    private final TextView sectionTitleView;
    private final TextView blockAfterView, supportingView;
    public int selectedRating;
    public String ratingLabel;

    /**
     * The block texts arrive in a shifted order. blockText is the after-block text, blockAfterText
     * is the block position compared with "before", and sectionText is the section title.
     */
    public RecyclerViewHolderNetPromoter(View view, ArrayList<String> arrayList, String questionText,
                                         String scaleMode, String extraText, RecyclerView rcvChoiceOption,
                                         DatabaseOperations databaseOperations, ArrayList<HashMap<String, String>> data, Context context,
                                         String sectionText, String blockText,
                                         String blockAfterText, String supportingText, String optionCsv) {
        super(view);
        this.scaleMode = scaleMode;
        this.extraText = extraText;
        this.sectionTitle = sectionText;
        this.blockAfterText = blockText;
        this.blockPosition = blockAfterText;
        this.supportingValue = supportingText;
        this.optionsCsv = optionCsv;
        // Only the first comma-separated item is used, to toggle the divider, and an empty CSV
        // leaves it hidden. optionCsv must not be null.
        final List<String> extraOption = Arrays.asList(optionCsv.split("\\s*,\\s*"));
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        // INVISIBLE hides the header but keeps its space in the row, unlike GONE.
        headerLayout.setVisibility(View.INVISIBLE);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        this.questionText = questionText;
        this.databaseOperations = databaseOperations;
        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionTitleView = (TextView) view.findViewById(R.id.tv_section);
        supportingLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterView.setText(blockText);
        supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingView.setText(supportingText);

        this.scoreLabel0 = (TextView) view.findViewById(R.id.tv_number0);
        this.scoreLabel1 = (TextView) view.findViewById(R.id.tv_number1);
        this.scoreLabel2 = (TextView) view.findViewById(R.id.tv_number2);
        this.scoreLabel3 = (TextView) view.findViewById(R.id.tv_number3);
        this.scoreLabel4 = (TextView) view.findViewById(R.id.tv_number4);
        this.scoreLabel5 = (TextView) view.findViewById(R.id.tv_number5);
        this.scoreLabel6 = (TextView) view.findViewById(R.id.tv_number6);
        this.scoreLabel7 = (TextView) view.findViewById(R.id.tv_number7);
        this.scoreLabel8 = (TextView) view.findViewById(R.id.tv_number8);
        this.scoreLabel9 = (TextView) view.findViewById(R.id.tv_number9);
        this.scoreLabel10 = (TextView) view.findViewById(R.id.tv_number10);

        sessionManager = new UserSessionManager(context);
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        questionView.setText(questionText);

        // A section title shows only when it is at least two characters long. "A" or "" stays
        // hidden.
        if (sectionText == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (sectionText.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTitleView.setText(sectionText);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }

        // A null blockText throws inside this try, and the empty catch leaves the after-block at
        // its layout-file visibility.
        try {
            if (!blockText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


        // The position string, not the block text, decides whether the before-block shows.
        // "before" in any case shows it. A null position is not caught and fails here.
        if (blockAfterText.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }


        // A null supporting text hides its area, while an empty string still shows the area, with
        // no text.
        if (supportingText == null) {
            supportingLayout.setVisibility(View.GONE);
        } else {
            supportingLayout.setVisibility(View.VISIBLE);
        }

        if (extraOption.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }

        // Small uses _7sdp for the supporting and block texts and _11sdp for the question. Normal,
        // large and extra-large use _13, _17 and _19 for the question, with _15 as the fallback.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
        }else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // Applied for every font setting except small, which keeps the _7sdp sizes set above.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title keeps _15sdp under every font setting.
        sectionTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
    }

}
