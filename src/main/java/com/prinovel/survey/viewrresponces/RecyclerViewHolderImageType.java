/*
 * Binds one survey answer row that shows a question and the image stored at a file path. The
 * constructor does all the work. It sets the question text and decodes the file into the answer
 * image. It tints the answer area when the path is the literal "Signature Capture" or empty. It
 * then sizes the question from the font preference held by UserSessionManager.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

public class RecyclerViewHolderImageType extends RecyclerView.ViewHolder {
    public TextView questionView;
    public String questionText;
    public ImageView answerImage;

    public String imagePath;

    public LinearLayout answerLayout;
    private final Context context;
    private final UserSessionManager sessionManager;
    private View rootView;

    public RecyclerViewHolderImageType(View view, Context context, String question, String strImage) {
        super(view);


        this.questionText = question;
        this.imagePath = strImage;
        this.rootView = view;
        this.context = context;


        questionView = (TextView) view.findViewById(R.id.textViewQuestion);

        answerImage = (ImageView) rootView.findViewById(R.id.img_answer);

        answerLayout = (LinearLayout) rootView.findViewById(R.id.ll_layout);


        questionView.setText(question);


        System.out.println("File Path " + strImage);

        try {
            // A null path throws here and the empty catch swallows it, so neither the tint nor the
            // image is applied. For "Signature Capture" or "", the tint is set and decoding still
            // runs.
            if (strImage.equalsIgnoreCase("Signature Capture") || strImage.equalsIgnoreCase(""))
                answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
            // decodeFile returns null when the path cannot be read or decoded, which leaves the
            // image view empty rather than throwing.
            Bitmap myBitmap = BitmapFactory.decodeFile(strImage);
            answerImage.setImageBitmap(myBitmap);
        } catch (Exception e) {

        }

        sessionManager = new UserSessionManager(context);
        // The first matching preference wins: small gives 9sdp, normal 11sdp, large 13sdp and
        // extra large 15sdp. When none matches, the fallback is also 11sdp, the same as normal.
        if (sessionManager.getSmallFont().equals("1")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
    }
}
