/*
 * Lays out one signature question row. It binds the row's views and shows or hides the section
 * title, the before and after blocks, the supporting text and the divider from its arguments and
 * the settings CSV. It then sizes the text from the session's font preference. With theme "one"
 * the erase button gets the blue "one" background and the dark "one" text color. Tapping the ink
 * image opens SingleImage on signatureFile together with the question text, and does nothing while
 * signatureFile is null.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SingleImage;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderSignatureCapture extends RecyclerView.ViewHolder {
    /**
     * Static, so all instances share it; each constructor overwrites it from R.string.folder_name.
     */
    private static String folderName = null;
    public Button eraseButton, saveButton;
    public View captureView;
    public ImageView inkView;
    public String sectionTitle, signatureLabel, beforeBlockPosition, afterBlockText, description, supportingText, question, settingsCsv;
    public int selectedPosition = 0;
    public MySingletone appSingleton;
    public View rootView = null;
    public static String defaultLabel;
    public int pageNumber = 1;
    public String signaturePath;
    /**
     * Read by the ink view's click handler, which passes its path to SingleImage as "url". While
     * it is null, taps on the ink view are ignored.
     */
    public File signatureFile;
    public File tempFile;
    public boolean signed = false;
    public Context context;
    public LinearLayout headerLayout, requiredLayout, beforeBlockLayout, afterBlockLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    public TextView questionView;
    private final TextView sectionTextView, afterBlockTextView, supportingTextView;
    public UserSessionManager sessionManager;
    public String pendingValue = null;

    /**
     * csv and beforeBlockPosition must be non-null, because both are dereferenced outside any try
     * block.
     */
    public RecyclerViewHolderSignatureCapture(View vi, final String questionText, String description, final Context context, String sectionTitle, String afterBlockText, String beforeBlockPosition, String supportingText, String csv) {
        super(vi);
        rootView = vi;
        this.description = description;
        this.question = questionText;
        this.sectionTitle = sectionTitle;
        this.afterBlockText = afterBlockText;
        this.beforeBlockPosition = beforeBlockPosition;
        this.supportingText = supportingText;
        settingsCsv = csv;
        // Splits on commas and trims spaces around each entry, so " yes ,no" gives ["yes", "no"];
        // entry 0 controls the divider.
        final List<String> settingList = Arrays.asList(settingsCsv.split("\\s*,\\s*"));
        folderName = rootView.getResources().getString(R.string.folder_name);
        headerLayout = vi.findViewById(R.id.header);
        requiredLayout = vi.findViewById(R.id.linearLayoutRequired);
        beforeBlockLayout = vi.findViewById(R.id.ll_block_befor);
        afterBlockLayout = vi.findViewById(R.id.ll_block_after);
        dividerLayout = vi.findViewById(R.id.ll_divider);
        sectionLayout = vi.findViewById(R.id.ll_section);
        sectionTextView = vi.findViewById(R.id.tv_section);
        afterBlockTextView = vi.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockText);
        supportingTextLayout = vi.findViewById(R.id.ll_supporting_text);
        questionView = vi.findViewById(R.id.textViewQuestion);
        inkView = vi.findViewById(R.id.ink);
        eraseButton = vi.findViewById(R.id.btn_erase);
        sessionManager = new UserSessionManager(context);
        // The theme name is compared without regard to case, so "One" also restyles the erase
        // button.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            eraseButton.setBackgroundResource(R.drawable.button_background_selector_blue_one);
            eraseButton.setTextColor(context.getResources().getColor(R.color.primaryDarkColorOne));
        }
        supportingTextView = vi.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);


        // The section header shows only for titles of two or more characters; a null, empty or
        // one-character title hides it.
        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);


        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTextView.setText(sectionTitle);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
        // A null afterBlockText throws inside the try and is ignored, which leaves
        // afterBlockLayout as inflated. An empty string hides the layout.
        try {
            if (!afterBlockText.equalsIgnoreCase("")) {
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The match is case-insensitive, so "Before" also shows the before block.
        if (beforeBlockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }
        // Any non-null supporting text, even an empty one, shows its layout.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }
        if (settingList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // The supporting and after-block sizes from the small branch are
        // replaced by the _11sdp calls below.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            // The preferences are tested in the order "1", "2", "3", "4", and the first match
            // decides the question size.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else {
            // Used when none of the four preferences match.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // Runs only when the small preference is not "1". With small text the supporting and
        // after-block texts keep _7sdp; every other case gives them _11sdp.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title size does not follow the font preference.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));

        // The listener captures questionText and context from the constructor, but reads
        // signatureFile when the tap happens, so a file assigned later is used.
        inkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (signatureFile != null) {
                    Intent intent = new Intent(context, SingleImage.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bnd = new Bundle();
                    bnd.putString("url", signatureFile.getPath());
                    bnd.putString("question", questionText);
                    intent.putExtras(bnd);
                    context.startActivity(intent);
                }
            }
        });
    }
}
