/*
 * Binds one barcode-scan question in a survey list. The constructor stores the passed strings,
 * sets the question, block and supporting texts, and applies visibility, theme tint and font sizes
 * once. The class has no click handling of its own. scanResult starts empty and scanCount starts
 * at zero, and the constructor does not change either one.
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

public class RecyclerViewHolderBarCodeScanner extends RecyclerView.ViewHolder{
    public TextView scanResultView;
    private final TextView questionView,sectionText,blockTextAfterView,supportingTextView;
    public ImageView barcodeImage;
    private LinearLayout blockAfterLayout,headerLayout,blockBeforeLayout,dividerLayout,supportingTextLayout;
    public final LinearLayout requiredLayout;
    private final LinearLayout sectionLayout;
    public String scanResult ="",headerText,questionText,sectionName,blockText,blockPosition,supportingText,requiredFlags;
    public Context context;
    public int scanCount = 0;

    public UserSessionManager sessionManager;

    public RecyclerViewHolderBarCodeScanner(View itemView, String textViewHintQuestion, ArrayList<String> alphabetList, String textViewSubHint, Context context, String sectionName, String blockText,String blockPosition,String supportingText,String requiredFlags) {

        super(itemView);
        this.context = context;
        this.sectionName = sectionName;
        this.blockText = blockText;
        this.blockPosition =blockPosition;
        this.supportingText = supportingText;
        this.requiredFlags = requiredFlags;
        this.headerText =  textViewSubHint;
        this.questionText = textViewHintQuestion;
        // Splits on commas and trims the whitespace around each one. Only the first item is read,
        // and "yes" shows the divider. requiredFlags must be non-null, or split throws.
        List<String> requiredFields = Arrays.asList(this.requiredFlags.split("\\s*,\\s*"));


        sessionManager = new UserSessionManager(context);
        barcodeImage = (ImageView) itemView.findViewById(R.id.img_barcode);

        headerLayout = (LinearLayout) itemView.findViewById(R.id.header);
        blockBeforeLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionText = (TextView) itemView.findViewById(R.id.tv_section);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);



        questionView  = itemView.findViewById(R.id.textViewQuestion);
        scanResultView = itemView.findViewById(R.id.tvScannerResult);


        blockTextAfterView = itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockText);
        supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        questionView.setText(textViewHintQuestion);

        dividerLayout.setVisibility(View.GONE);

        //Colour for dynamic theme
        if(sessionManager.getTheme().equalsIgnoreCase("one")){
            // Any failure while loading or applying the colour is swallowed, and the barcode icon
            // keeps its default colour.
            try {
                int colorValue = context.getResources().getColor(R.color.primaryColorOne);
                barcodeImage.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
            }catch (Exception e){
            }

        }

        //Section view visibility control
        sectionLayout.setVisibility(View.GONE);
        // The section row is shown only for names of two or more characters. Null, empty or
        // one-character names keep it hidden.
        if (this.sectionName == null){
            sectionLayout.setVisibility(View.GONE);
        }else if(this.sectionName.length()>1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionText.setText(sectionName);
        }else {
            sectionLayout.setVisibility(View.GONE);
        }


        //Block text
        try {
            // The after-block text is shown only when the theme is "one" and blockText is
            // non-empty. Every other theme hides it even when text exists. A null blockText throws
            // inside the try, and the layout keeps its inflated visibility.
            if(sessionManager.getTheme().equalsIgnoreCase("one")) {
                if (!blockText.equalsIgnoreCase(""))
                {
                    blockAfterLayout.setVisibility(View.VISIBLE);
                }
                else {
                    blockAfterLayout.setVisibility(View.GONE);
                }
            }else{
                blockAfterLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }


        // blockPosition must be non-null. Unlike the block-text check, this comparison is not
        // inside a try.
        if(this.blockPosition.equalsIgnoreCase("before"))
            blockBeforeLayout.setVisibility(View.VISIBLE);
        else
            blockBeforeLayout.setVisibility(View.GONE);

        //Supporting text
        if (supportingText==null){
            supportingTextLayout.setVisibility(View.GONE);
        }else {
            // Shown for any non-null supporting text, including an empty string.
            supportingTextLayout.setVisibility(View.VISIBLE);

        }


        if(requiredFields.get(0).equalsIgnoreCase("yes"))
            dividerLayout.setVisibility(View.VISIBLE);
        else
            dividerLayout.setVisibility(View.GONE);

        //Font size
        if(sessionManager.getSmallFont().equals("1")){
            // As with the question, the font modes are tested in the order small, normal, large,
            // xlarge, and the first match wins. The scan result then uses _10sdp, _12sdp, _14sdp
            // or _16sdp, or _15sdp when no mode matches.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            scanResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._10sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
        }else if (sessionManager.getNormalFont().equals("2")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            scanResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }else if (sessionManager.getLargeFont().equals("3")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            scanResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._14sdp));
        }else if (sessionManager.getXlargeFont().equals("4")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            scanResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._16sdp));
        }else{
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scanResultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // These sizes apply in every font mode except small, which keeps its _7sdp supporting and
        // after-block sizes.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title is always _15sdp, whatever the font mode.
        sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));


    }


}
