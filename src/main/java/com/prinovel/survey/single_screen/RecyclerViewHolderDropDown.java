/*
 * Holds the views and answer state for one drop-down question row in a RecyclerView. The
 * constructor finds the row's layouts and text views and stores the question key, choices and
 * display strings. It then decides which optional parts show: the section header, the text blocks
 * before and after, the supporting text and the divider. Text sizes come from the font setting
 * read through UserSessionManager. inputValue, selected and selectedIndex keep their initial
 * values here; other code updates them when the user picks an option.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewHolderDropDown extends RecyclerView.ViewHolder {
    /**
     * These start as empty, false and 0, and the constructor never changes them.
     */
    public String inputValue = "";
    public boolean selected = false;
    public View rootView;

    public int selectedIndex = 0;
    public List<String> options;
    public ArrayList<String> choices;
    public String keyId, firstOption, hintText, questionKey, blockAfterText, sectionTitle, blockPosition, supportingText, optionsCsv;
    public BetterSpinner spinner;
    public TextView questionView;
    private final TextView blockAfterView, supportingView;
    public Context context;
    public LinearLayout blockAfterLayout, dividerLayout, headerLayout, requiredLayout, supportingTextLayout, blockBeforeLayout, sectionLayout;
    public UserSessionManager sessionManager;
    public TextView sectionText;

    public RecyclerViewHolderDropDown(View view, String key_id, ArrayList<String> choices, String question_key, Context context, String sectionTitle, String blockAfterText, String blockPosition, String supportingtext, String options_csv) {
        super(view);
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionText = (TextView) view.findViewById(R.id.tv_section);
        this.keyId = key_id;
        this.choices = choices;
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.blockAfterText = blockAfterText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingtext;
        this.optionsCsv = options_csv;
        // Splits on commas and drops the whitespace around each one, so "yes , x" gives
        // ["yes","x"]. Only element 0 is read, to decide the divider. An empty string gives one
        // empty element, so index 0 always exists, but a null options_csv throws here.
        String[] matchListArr = optionsCsv.split("\\s*,\\s*");
        this.rootView = view;
        this.questionKey = question_key;

        spinner = (BetterSpinner) view.findViewById(R.id.drop_down_quetion);
        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterView.setText(blockAfterText);
        supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingView.setText(supportingtext);
        sessionManager = new UserSessionManager(context);

        // Both start hidden, and the checks below decide again whether to show them.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionText.setText(sectionTitle);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }

        // A null blockAfterText throws inside the try and the exception is swallowed, so
        // blockAfterLayout then keeps the visibility it had from the inflated layout.
        try {
            if (!blockAfterText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);

            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // blockPosition must not be null. The match ignores case, so "Before" also shows the
        // block, and any other value hides it.
        if (blockPosition.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }
        // Only null hides the supporting text, so an empty string still leaves the layout visible.
        if (supportingtext == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }


        // The divider shows only when the first CSV field is "yes" in any case, for example
        // "Yes,..." but not "no,yes".
        if (matchListArr[0].equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);

        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // The checks run in order and the first match wins. For example, if getSmallFont() is not
        // "1" and getNormalFont() is "2", the question is set to 13sdp and the spinner to 12sdp.
        if (sessionManager.getSmallFont().equals("1")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            spinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._10sdp));
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._13sdp));
            spinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._12sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._17sdp));
            spinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._14sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._19sdp));
            spinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._16sdp));
        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            spinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
            sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // These run after every branch: supporting and after-block text end at 11sdp unless the
        // small setting set them to 7sdp, and section text at 15sdp.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        // A non-null choices list must hold at least one entry, because get(0) throws on an empty
        // list.
        if (choices != null) {
            firstOption = choices.get(0);

        } else {
            firstOption = "";
        }
    }
}
