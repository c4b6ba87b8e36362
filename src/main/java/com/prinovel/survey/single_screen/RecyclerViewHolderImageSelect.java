/*
 * Holds the views and data for one image-choice question row in a RecyclerView. The row has four
 * image slots, each paired with a radio button. The constructor shows the question text and the
 * after-block and supporting text. It applies the same visibility rules for the section, the
 * before and after blocks, the supporting text and the divider, then sizes text from the
 * UserSessionManager font setting. It keeps the options list as passed and also derives a filtered
 * list that holds only the non-blank entries among the first four.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;

public class RecyclerViewHolderImageSelect extends RecyclerView.ViewHolder {

    private final TextView sectionText;
    private final LinearLayout sectionLayout;
    public final LinearLayout requiredLayout;
    private final TextView blockAfterView;
    private final TextView supportingView;
    private TextView questionView;
    public LinearLayout headerLayout, dividerLayout, blockBeforeLayout, blockAfterLayout, supportingTextLayout;
    public String questionText, extraText;
    public View rootView;
    public Context context;
    public UserSessionManager sessionManager;
    public ArrayList<String> allOptions;
    /**
     * Holds, in their original order, only the entries among indices 0 to 3 of allOptions whose
     * trimmed text is not empty.
     */
    public ArrayList<String> nonEmptyOptions;
    public RadioButton ratingOne, ratingTwo, ratingThree, ratingFour;
    public ImageView selfieOne, selfieTwo, selfieThree, selfieFour;
    /**
     * selected, selectedIndex, hint and helpText keep their initial values in the constructor;
     * other code sets them.
     */
    public boolean selected = false;
    public String sectionTitle, blockAfterText, blockPosition, supportingText, optionsCsv;
    public int selectedIndex = 0;
    public String hint;
    public String helpText;

    public RecyclerViewHolderImageSelect(View view, ArrayList<String> options, String question_text, String extra_text, Context context, String sectionTitle, String blockAfterText, String blockPosition, String supportingtext, String options_csv) {
        super(view);
        rootView = view;
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);

        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionText = (TextView) view.findViewById(R.id.tv_section);
        this.questionText = question_text;
        this.extraText = extra_text;
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.blockAfterText = blockAfterText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingtext;
        this.optionsCsv = options_csv;
        // Whitespace around commas is dropped, so " yes ,no" gives ["yes","no"]. Element 0 decides
        // the divider, and a null options_csv throws here.
        String[] matchListArr = optionsCsv.split("\\s*,\\s*");


        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        questionView.setText(question_text);
        blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterView.setText(blockAfterText);
        supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingView.setText(supportingText);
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

        // If blockAfterText is null, the exception is swallowed and blockAfterLayout keeps the
        // visibility from the inflated layout.
        try {
            if (!blockAfterText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);

            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // blockPosition must not be null. Only "before", in any case, shows the before-block.
        if (blockPosition.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }
        // Only null hides the supporting layout; an empty string still shows it.
        if (supportingtext == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }


        if (matchListArr[0].equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);

        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // The first matching setting wins. Only the small setting changes the supporting and
        // after-block text, to 7sdp. With the large setting "3", the question is 17sdp, and the
        // code below sets supporting and after-block text to 11sdp and the section to 15sdp.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._17sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._19sdp));

        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));

        }
        // These follow every branch; supporting and after-block text use 11sdp unless the small
        // setting already set them to 7sdp.
        sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }


        // The four image and radio slots are fixed by the layout, which matches the four indices
        // read by getNonEmptyOptions.
        selfieOne = (ImageView) view.findViewById(R.id.img_selfi1);
        selfieTwo = (ImageView) view.findViewById(R.id.img_selfi2);
        this.selfieThree = (ImageView) view.findViewById(R.id.img_selfi3);
        selfieFour = (ImageView) view.findViewById(R.id.img_selfi4);


        ratingOne = (RadioButton) view.findViewById(R.id.radioButtonFaceRating1);
        ratingTwo = (RadioButton) view.findViewById(R.id.radioButtonFaceRating2);
        ratingThree = (RadioButton) view.findViewById(R.id.radioButtonFaceRating3);
        ratingFour = (RadioButton) view.findViewById(R.id.radioButtonFaceRating4);

        this.allOptions = options;
        // options must not be null and must hold at least four entries, or getNonEmptyOptions
        // throws.
        nonEmptyOptions = getNonEmptyOptions(options);
    }

    /**
     * Checks indices 0 to 3 only, so any entries past index 3 are ignored. Each kept entry is
     * added untrimmed and logged. For example, ["A"," ","B","","C"] gives ["A","B"]. A null entry
     * in those four positions throws.
     */
    private ArrayList<String> getNonEmptyOptions(ArrayList<String> allOptions) {
        ArrayList<String> nonEmptyOptions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (allOptions.get(i).trim().length() > 0) {
                nonEmptyOptions.add(allOptions.get(i));
                Log.i("testing", "options" + allOptions.get(i));
            }
        }
        return nonEmptyOptions;
    }
}
