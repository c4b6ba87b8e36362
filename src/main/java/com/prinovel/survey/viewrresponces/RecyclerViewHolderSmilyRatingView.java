/*
 * Fills one RecyclerView row for an answered smiley-rating survey question, and does all of its
 * work in the constructor, since the class has no bind method. The constructor looks up every
 * view, hides the optional decorations and the row containers, and sets the question text. It then
 * sizes the text from the font choice held in UserSessionManager. Last, it splits the
 * comma-separated answer string and handles each token in turn: a known token swaps a plain smiley
 * for its duplicate image and reveals the rows that token needs, and an unknown token tints the
 * answer area.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

/**
 * Holds a fixed grid of smiley images: a plain row numbered 1 to 5, and five option rows numbered
 * 11 to 55. Each image is paired with a duplicate image that replaces it when that answer is
 * selected.
 */
public class RecyclerViewHolderSmilyRatingView extends RecyclerView.ViewHolder {
    public Float defaultRating = 0.0f;
    public Context context;
    public String questionText;
    /**
     * Raw answer string as passed in, for example "2,1-4". It is kept after the constructor has
     * parsed it.
     */
    public String answerValues;
    public TextView questionView;
    public String placeholderText;
    public String hintText;
    public String titleText;
    public String footerText;
    public LinearLayout requiredLayout;
    public LinearLayout blockBeforeLayout;
    public LinearLayout blockAfterLayout;
    public LinearLayout dividerLayout;
    public LinearLayout sparelayout;
    public LinearLayout supportingTextLayout;
    private LinearLayout sectionLayout;
    /**
     * Row containers. Option zero keeps its layout visibility until a row token hides it. Rows one
     * to five start hidden, and a token such as "3-2" reveals rows one to three.
     */
    public LinearLayout optionZeroLayout, optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout, optionFiveLayout;
    public String blockTextAfterValue;
    public String supportingTextValue;
    private TextView sectionView;
    /**
     * Container whose background is tinted whenever an answer token is not recognised. It is final
     * because the constructor assigns it exactly once.
     */
    private final LinearLayout answerLayout;
    private TextView blockTextAfterView, supportingTextView;
    public String extraText;
    public UserSessionManager sessionManager;

    /**
     * A separate set of five containers from the option rows above. The constructor hides them and
     * nothing in this class shows them again.
     */
    public LinearLayout optionBlock1, optionBlock2, optionBlock3, optionBlock4, optionBlock5;
    /**
     * Plain row used by the single-digit tokens "1" to "5". When a smiley is selected it is
     * hidden, and the duplicate with the same index is shown in its place.
     */
    public ImageView smileyImage1, smileyImage2, smileyImage3, smileyImage4, smileyImage5;
    public ImageView duplicateSmileyImage1, duplicateSmileyImage2, duplicateSmileyImage3, duplicateSmileyImage4, duplicateSmileyImage5;

    /**
     * Row-one smileys, addressed by tokens "1-1" to "1-5". The last digit of each field name is
     * the column, so smileyImage13 answers "1-3".
     */
    public ImageView smileyImage11, smileyImage12, smileyImage13, smileyImage14, smileyImage15;
    public ImageView duplicateSmileyImage11, duplicateSmileyImage12, duplicateSmileyImage13, duplicateSmileyImage14, duplicateSmileyImage15;


    /**
     * Rows two to five follow the same naming: smileyImageRC pairs with duplicateSmileyImageRC and
     * answers token "R-C". For example, duplicateSmileyImage42 is shown for "4-2".
     */
    public ImageView smileyImage21, smileyImage22, smileyImage23, smileyImage24, smileyImage25;
    public ImageView duplicateSmileyImage21, duplicateSmileyImage22, duplicateSmileyImage23, duplicateSmileyImage24, duplicateSmileyImage25;

    public ImageView smileyImage31, smileyImage32, smileyImage33, smileyImage34, smileyImage35;
    public ImageView duplicateSmileyImage31, duplicateSmileyImage32, duplicateSmileyImage33, duplicateSmileyImage34, duplicateSmileyImage35;

    public ImageView smileyImage41, smileyImage42, smileyImage43, smileyImage44, smileyImage45;
    public ImageView duplicateSmileyImage41, duplicateSmileyImage42, duplicateSmileyImage43, duplicateSmileyImage44,
            duplicateSmileyImage45;

    public ImageView smileyImage51, smileyImage52, smileyImage53, smileyImage54, smileyImage55;
    public ImageView duplicateSmileyImage51, duplicateSmileyImage52, duplicateSmileyImage53, duplicateSmileyImage54, duplicateSmileyImage55;


    /**
     * Builds the complete row from the question and answer strings. answerValues must not be null:
     * split is called on it unconditionally, and a null would throw NullPointerException out of
     * the constructor. context supplies the session settings, the resources and the tint colour.
     */
    public RecyclerViewHolderSmilyRatingView(View itemView, Context context, String questionText, String answerValues) {
        super(itemView);
        this.context = context;
        this.questionText = questionText;
        this.answerValues = answerValues;
        // Each lookup assumes the inflated layout defines the id. findViewById returns null for a
        // missing id, and the setVisibility or setText calls that follow would then throw.
        questionView = itemView.findViewById(R.id.textViewQuestion);
        requiredLayout = itemView.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        dividerLayout = itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemView.findViewById(R.id.ll_section);
        optionZeroLayout = itemView.findViewById(R.id.ll_option_zero);
        optionOneLayout = itemView.findViewById(R.id.ll_option_one);
        optionTwoLayout = itemView.findViewById(R.id.ll_option_two);
        optionThreeLayout = itemView.findViewById(R.id.ll_option_three);
        optionFourLayout = itemView.findViewById(R.id.ll_option_four);
        optionFiveLayout = itemView.findViewById(R.id.ll_option_five);
        // Rows one to five start hidden so that only rows named by answer tokens appear. Option
        // zero is not touched here and stays as the layout defines it.
        optionFiveLayout.setVisibility(View.GONE);
        optionOneLayout.setVisibility(View.GONE);
        optionTwoLayout.setVisibility(View.GONE);
        optionThreeLayout.setVisibility(View.GONE);
        optionFourLayout.setVisibility(View.GONE);
        sectionView = itemView.findViewById(R.id.tv_section);
        answerLayout = itemView.findViewById(R.id.llQueAns);
        blockTextAfterView = itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockTextAfterValue);
        supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingTextValue);
        // Session settings supply the font-size choice read further down.
        sessionManager = new UserSessionManager(context);
        // The divider, section, block-before, block-after and supporting-text areas are hidden for
        // every question of this type, whatever the answer string holds.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        blockAfterLayout.setVisibility(View.GONE);
        blockBeforeLayout.setVisibility(View.GONE);
        supportingTextLayout.setVisibility(View.GONE);
        dividerLayout.setVisibility(View.GONE);
        questionView.setText(questionText);

        optionBlock1 = itemView.findViewById(R.id.ll_option1);
        optionBlock2 = itemView.findViewById(R.id.ll_option2);
        optionBlock3 = itemView.findViewById(R.id.ll_option3);
        optionBlock4 = itemView.findViewById(R.id.ll_option4);
        optionBlock5 = itemView.findViewById(R.id.ll_option5);

        // Hidden before any answer is applied, and not made visible again by any case in the
        // switch below.
        optionBlock1.setVisibility(View.GONE);
        optionBlock2.setVisibility(View.GONE);
        optionBlock3.setVisibility(View.GONE);
        optionBlock4.setVisibility(View.GONE);
        optionBlock5.setVisibility(View.GONE);

        // Plain smileys and their duplicates for the single-digit row. Each selected answer hides
        // one view of a pair and shows the other, so the layout must contain both views of every
        // pair.
        smileyImage1 = itemView.findViewById(R.id.img_smily1);
        smileyImage2 = itemView.findViewById(R.id.img_smily2);
        smileyImage3 = itemView.findViewById(R.id.img_smily3);
        smileyImage4 = itemView.findViewById(R.id.img_smily4);
        smileyImage5 = itemView.findViewById(R.id.img_smily5);

        duplicateSmileyImage1 = itemView.findViewById(R.id.img_smilyDuplicate1);
        duplicateSmileyImage2 = itemView.findViewById(R.id.img_smilyDuplicate2);
        duplicateSmileyImage3 = itemView.findViewById(R.id.img_smilyDuplicate3);
        duplicateSmileyImage4 = itemView.findViewById(R.id.img_smilyDuplicate4);
        duplicateSmileyImage5 = itemView.findViewById(R.id.img_smilyDuplicate5);

        // Row-one pairs. The same show-duplicate and hide-plain swap applies to them when a "1-C"
        // token arrives.
        smileyImage11 = itemView.findViewById(R.id.img_smily11);
        smileyImage12 = itemView.findViewById(R.id.img_smily12);
        smileyImage13 = itemView.findViewById(R.id.img_smily13);
        smileyImage14 = itemView.findViewById(R.id.img_smily14);
        smileyImage15 = itemView.findViewById(R.id.img_smily15);

        duplicateSmileyImage11 = itemView.findViewById(R.id.img_smilyDuplicate11);
        duplicateSmileyImage12 = itemView.findViewById(R.id.img_smilyDuplicate12);
        duplicateSmileyImage13 = itemView.findViewById(R.id.img_smilyDuplicate13);
        duplicateSmileyImage14 = itemView.findViewById(R.id.img_smilyDuplicate14);
        duplicateSmileyImage15 = itemView.findViewById(R.id.img_smilyDuplicate15);


        smileyImage21 = itemView.findViewById(R.id.img_smily21);
        smileyImage22 = itemView.findViewById(R.id.img_smily22);
        smileyImage23 = itemView.findViewById(R.id.img_smily23);
        smileyImage24 = itemView.findViewById(R.id.img_smily24);
        smileyImage25 = itemView.findViewById(R.id.img_smily25);

        duplicateSmileyImage21 = itemView.findViewById(R.id.img_smilyDuplicate21);
        duplicateSmileyImage22 = itemView.findViewById(R.id.img_smilyDuplicate22);
        duplicateSmileyImage23 = itemView.findViewById(R.id.img_smilyDuplicate23);
        duplicateSmileyImage24 = itemView.findViewById(R.id.img_smilyDuplicate24);
        duplicateSmileyImage25 = itemView.findViewById(R.id.img_smilyDuplicate25);

        smileyImage31 = itemView.findViewById(R.id.img_smily31);
        smileyImage32 = itemView.findViewById(R.id.img_smily32);
        smileyImage33 = itemView.findViewById(R.id.img_smily33);
        smileyImage34 = itemView.findViewById(R.id.img_smily34);
        smileyImage35 = itemView.findViewById(R.id.img_smily35);

        duplicateSmileyImage31 = itemView.findViewById(R.id.img_smilyDuplicate31);
        duplicateSmileyImage32 = itemView.findViewById(R.id.img_smilyDuplicate32);
        duplicateSmileyImage33 = itemView.findViewById(R.id.img_smilyDuplicate33);
        duplicateSmileyImage34 = itemView.findViewById(R.id.img_smilyDuplicate34);
        duplicateSmileyImage35 = itemView.findViewById(R.id.img_smilyDuplicate35);

        smileyImage41 = itemView.findViewById(R.id.img_smily41);
        smileyImage42 = itemView.findViewById(R.id.img_smily42);
        smileyImage43 = itemView.findViewById(R.id.img_smily43);
        smileyImage44 = itemView.findViewById(R.id.img_smily44);
        smileyImage45 = itemView.findViewById(R.id.img_smily45);

        duplicateSmileyImage41 = itemView.findViewById(R.id.img_smilyDuplicate41);
        duplicateSmileyImage42 = itemView.findViewById(R.id.img_smilyDuplicate42);
        duplicateSmileyImage43 = itemView.findViewById(R.id.img_smilyDuplicate43);
        duplicateSmileyImage44 = itemView.findViewById(R.id.img_smilyDuplicate44);
        duplicateSmileyImage45 = itemView.findViewById(R.id.img_smilyDuplicate45);

        // Row-five pairs, the last set of lookups. Every id from img_smily11 to img_smily55, and
        // each matching duplicate, must exist in the layout.
        smileyImage51 = itemView.findViewById(R.id.img_smily51);
        smileyImage52 = itemView.findViewById(R.id.img_smily52);
        smileyImage53 = itemView.findViewById(R.id.img_smily53);
        smileyImage54 = itemView.findViewById(R.id.img_smily54);
        smileyImage55 = itemView.findViewById(R.id.img_smily55);

        duplicateSmileyImage51 = itemView.findViewById(R.id.img_smilyDuplicate51);
        duplicateSmileyImage52 = itemView.findViewById(R.id.img_smilyDuplicate52);
        duplicateSmileyImage53 = itemView.findViewById(R.id.img_smilyDuplicate53);
        duplicateSmileyImage54 = itemView.findViewById(R.id.img_smilyDuplicate54);
        duplicateSmileyImage55 = itemView.findViewById(R.id.img_smilyDuplicate55);


        sessionManager = new UserSessionManager(context);


        // Font choice: each getter is tested in turn and the first match wins, so when
        // getSmallFont returns "1" the other settings are never read. If none matches, the
        // question falls back to _12sdp. Only the small branch sizes the supporting and
        // after-block texts. For example, with normal font "2" the question gets _11sdp, and the
        // block after this chain sets both other texts to _9sdp.
        if (sessionManager.getSmallFont().equals("1")) {
            // getDimensionPixelSize already converts the dimension to pixels. Passing
            // COMPLEX_UNIT_PX makes setTextSize use that number as is, with no second scaling.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));


        } else {
            // Fallback used when no getter returns its expected value, for example when every
            // setting holds an empty string.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }

        // These two lines run after the chain in every mode except small, which keeps the _7sdp
        // sizes set in its branch.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }
        System.out.println("strAnswer " + answerValues);
        // Java's split keeps leading and inner empty strings but drops trailing ones. So "2,1-3,"
        // gives ["2","1-3"], while ",2" gives ["","2"], and the empty first token falls to
        // default. An empty answer string gives [""] and so tints the answer area. Tokens are
        // matched exactly, so " 2" with a leading space also falls to default.
        String[] arrAnswer = answerValues.split(",");
        // Each case only shows rows or duplicates, hides plain smileys or option zero, or sets the
        // same tint. No case undoes another, so token order and repeated tokens do not change the
        // result. Example: "2,3-5" swaps smiley 2 in the plain row, then reveals rows one to
        // three, hides option zero and swaps smileyImage35.
        for (int i = 0; i < arrAnswer.length; i++) {

            switch (arrAnswer[i]) {


                // Single-digit tokens mark a smiley in the plain row and leave the visibility of
                // the rows and option zero as it was.
                case "1":
                    duplicateSmileyImage1.setVisibility(View.VISIBLE);
                    smileyImage1.setVisibility(View.GONE);

                    break;
                case "2":
                    duplicateSmileyImage2.setVisibility(View.VISIBLE);
                    smileyImage2.setVisibility(View.GONE);

                    break;
                case "3":
                    duplicateSmileyImage3.setVisibility(View.VISIBLE);
                    smileyImage3.setVisibility(View.GONE);

                    break;
                case "4":
                    duplicateSmileyImage4.setVisibility(View.VISIBLE);
                    smileyImage4.setVisibility(View.GONE);

                    break;
                case "5":
                    duplicateSmileyImage5.setVisibility(View.VISIBLE);
                    smileyImage5.setVisibility(View.GONE);

                    break;
                // A token "R-C" picks column C in row R. The matching smiley is swapped for its
                // duplicate, option zero is hidden, and rows one to R are shown. For row one that
                // means only optionOneLayout, so "1-3" leaves row one visible with
                // duplicateSmileyImage13 showing.
                case "1-1":
                    duplicateSmileyImage11.setVisibility(View.VISIBLE);
                    smileyImage11.setVisibility(View.GONE);

                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    break;
                case "1-2":
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    duplicateSmileyImage12.setVisibility(View.VISIBLE);
                    smileyImage12.setVisibility(View.GONE);

                    break;
                case "1-3":
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    duplicateSmileyImage13.setVisibility(View.VISIBLE);
                    smileyImage13.setVisibility(View.GONE);

                    break;
                case "1-4":
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    duplicateSmileyImage14.setVisibility(View.VISIBLE);
                    smileyImage14.setVisibility(View.GONE);

                    break;
                case "1-5":
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    duplicateSmileyImage15.setVisibility(View.VISIBLE);
                    smileyImage15.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);

                    break;
                // Row-two tokens also show row one, so every row above the answered row stays
                // visible. For example, "2-4" leaves rows one and two showing, with
                // duplicateSmileyImage24 in place of smileyImage24.
                case "2-1":
                    optionTwoLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage21.setVisibility(View.VISIBLE);
                    smileyImage21.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    break;
                case "2-2":
                    optionTwoLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage22.setVisibility(View.VISIBLE);
                    smileyImage22.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    break;
                case "2-3":
                    optionTwoLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage23.setVisibility(View.VISIBLE);
                    smileyImage23.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "2-4":
                    optionTwoLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage24.setVisibility(View.VISIBLE);
                    smileyImage24.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    break;
                case "2-5":
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    duplicateSmileyImage25.setVisibility(View.VISIBLE);
                    smileyImage25.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                // Row-three tokens reveal rows one, two and three. For example, "3-1" marks
                // smileyImage31 and hides option zero.
                case "3-1":
                    optionThreeLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage31.setVisibility(View.VISIBLE);
                    smileyImage31.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "3-2":
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    duplicateSmileyImage32.setVisibility(View.VISIBLE);
                    smileyImage32.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "3-3":
                    optionThreeLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage33.setVisibility(View.VISIBLE);
                    smileyImage33.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);

                    break;
                case "3-4":
                    optionThreeLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage34.setVisibility(View.VISIBLE);
                    smileyImage34.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "3-5":
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    duplicateSmileyImage35.setVisibility(View.VISIBLE);
                    smileyImage35.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                // Row-four tokens reveal rows one to four, keeping the same rule that all rows
                // above the answered row are shown.
                case "4-1":
                    optionFourLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage41.setVisibility(View.VISIBLE);
                    smileyImage41.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "4-2":
                    optionFourLayout.setVisibility(View.VISIBLE);
                    duplicateSmileyImage42.setVisibility(View.VISIBLE);
                    smileyImage42.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "4-3":
                    optionFourLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage43.setVisibility(View.VISIBLE);
                    smileyImage43.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "4-4":
                    optionFourLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage44.setVisibility(View.VISIBLE);
                    smileyImage44.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "4-5":
                    optionFourLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage45.setVisibility(View.VISIBLE);
                    smileyImage45.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                // Row-five tokens reveal every row from one to five, the widest case. Only here
                // does optionFiveLayout become visible.
                case "5-1":
                    optionFiveLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage51.setVisibility(View.VISIBLE);
                    smileyImage51.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionFourLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "5-2":
                    optionFiveLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage52.setVisibility(View.VISIBLE);
                    smileyImage52.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionFourLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "5-3":
                    optionFiveLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage53.setVisibility(View.VISIBLE);
                    smileyImage53.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionFourLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "5-4":
                    optionFiveLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage54.setVisibility(View.VISIBLE);
                    smileyImage54.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionFourLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                case "5-5":
                    optionFiveLayout.setVisibility(View.VISIBLE);

                    duplicateSmileyImage55.setVisibility(View.VISIBLE);
                    smileyImage55.setVisibility(View.GONE);
                    optionOneLayout.setVisibility(View.VISIBLE);
                    optionTwoLayout.setVisibility(View.VISIBLE);
                    optionThreeLayout.setVisibility(View.VISIBLE);
                    optionFourLayout.setVisibility(View.VISIBLE);
                    optionZeroLayout.setVisibility(View.GONE);
                    break;
                // Any other token, including an empty one or a plain "0", leaves every image and
                // row untouched and only tints the answer container with counter_text_color.
                // Several unknown tokens set the same colour again, so a single one is enough to
                // mark the whole answer.
                default:

                    answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));

                    break;
            }
        }


    }
}
