/*
 * Sets up one survey question of the identity-card scan type. The constructor stores the
 * question's texts and flags, looks up the row's views, fills in the texts and decides which
 * optional blocks are shown. Visibility depends partly on the passed strings and partly on
 * settings read through UserSessionManager. The same settings supply the theme that tints the
 * barcode icon and the font setting that picks text sizes. scannerResultView, barcodeImage and
 * requiredLayout are public fields reachable by the code that creates the holder; everything else
 * is set up once, here.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderAadhaarCard extends RecyclerView.ViewHolder {

    public final LinearLayout requiredLayout;
    public ImageView barcodeImage;
    public TextView scannerResultView;
    public Context context;
    private final TextView sectionTextView, questionTextView, supportingTextView;
    private final TextView afterTextView;
    private LinearLayout headerLayout, beforeBlockLayout, afterBlockLayout, dividerLayout,
            supportingTextLayout;
    private final LinearLayout sectionLayout;
    public UserSessionManager sessionManager;
    /**
     * These hold copies of the constructor arguments. requiredFlags is a comma-separated list
     * whose first entry decides whether the divider shows.
     */
    public String blockTitle, sectionText, afterText, blockPosition, supportingText, requiredFlags, questionText;
    public int mode = 0;
    public String title;

    public RecyclerViewHolderAadhaarCard(View view, String question, ArrayList<String> arrayList, String blockTitle, Context context,
                                         final String sectionText, final String afterText, String blockPosition, final String supportingText, String requiredFlags) {
        super(view);

        this.blockTitle = blockTitle;
        this.context = context;
        this.sectionText = sectionText;
        this.afterText = afterText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.requiredFlags = requiredFlags;
        this.questionText = question;
        // Splitting on commas with surrounding whitespace turns "yes , no" into ["yes", "no"]. An
        // empty requiredFlags yields one empty entry, so get(0) still exists and the divider stays
        // hidden.
        final List<String> extrasList = Arrays.asList(requiredFlags.split("\\s*,\\s*"));
        sessionManager = new UserSessionManager(context);
        barcodeImage = (ImageView) view.findViewById(R.id.img_barcode);
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        beforeBlockLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        afterBlockLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionTextView = (TextView) view.findViewById(R.id.tv_section);
        supportingTextLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        questionTextView = (TextView) view.findViewById(R.id.textViewQuestion);
        scannerResultView = (TextView) view.findViewById(R.id.tvScannerResult);
        afterTextView = (TextView) view.findViewById(R.id.tv_block_text_after);
        afterTextView.setText(afterText);
        supportingTextView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        questionTextView.setText(question);
        dividerLayout.setVisibility(View.GONE);
        // In theme "one" the barcode icon is tinted with primaryColorOne; SRC_ATOP keeps the
        // icon's shape and replaces its colours. A failure while loading or applying the colour is
        // caught, and the icon keeps its own colour.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            try {
                int currentPrimary = context.getResources().getColor(R.color.primaryColorOne);
                barcodeImage.setColorFilter(currentPrimary, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
            }

        }
        sectionLayout.setVisibility(View.GONE);
        if (sectionText == null) {
            sectionLayout.setVisibility(View.GONE);
        } else {
            // A section title is shown only when it has at least two characters, so "A" is hidden
            // and "AB" is shown.
            if (sectionText.length() > 1) {
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(sectionText);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        }

        try {
            // The after block appears only in theme "one" with a non-empty afterText. A null
            // afterText throws inside the try; the exception is caught and the block's visibility
            // stays as the layout set it.
            if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                if (afterText.equalsIgnoreCase(""))
                    afterBlockLayout.setVisibility(View.GONE);
                else
                    afterBlockLayout.setVisibility(View.VISIBLE);
            } else
                afterBlockLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        // Only a case-insensitive "before" shows the leading block; any other value, including
        // "after", hides it.
        if (blockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }
        // Any non-null supportingText, even an empty one, makes its layout visible.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }
        if (extrasList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // Only the first matching setting is applied, checked in the order small, normal, large,
        // extra large. If none matches, the question and scan result both get _15sdp. Large and
        // extra large share a _17sdp question and differ only in the scan result size.
        if (sessionManager.getSmallFont().equals("1")) {

            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));

            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            scannerResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {

            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            scannerResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            scannerResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            scannerResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));

        } else {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scannerResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));

        }
        // Runs after the font branch; supporting and after text end at _11sdp unless the small
        // setting already set them to _7sdp.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            afterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }


        // The section title stays at _15sdp whichever font setting is active.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));

    }


}
