/*
 * Binds one survey question that scores up to five labelled rows on a five-smiley scale inside a
 * RecyclerView item. The constructor stores the question's texts, filters the option list into row
 * labels and looks up the views. It then decides which section, block, supporting-text and divider
 * areas show, and sizes text from the session's font preference. Last, it shows one row per label
 * and attaches click listeners to every row's smileys. Each tap records that row's score as "1" to
 * "5", swaps the tapped smiley for its duplicate image, sets the shared MySingletone flag and, on
 * this holder's first answer only, moves the StartSurveyAllScreen seek bar by one.
 * buildAnswerString later joins the five per-row scores into a comma-separated "row-score" string,
 * or an empty string when nothing was picked.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.MySingletone;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the views and the answer state for one smiley-rating question. The answers, the progress
 * counter and the session manager are instance fields, so each holder carries its own state.
 */
public class RecyclerViewHolderSmilyRating extends RecyclerView.ViewHolder {
    /**
     * Created in the constructor from the passed context. It is read only for the font preference
     * strings that pick text sizes.
     */
    public UserSessionManager sessionManager;
    public LinearLayout dividerLayout, blockBeforeLayout, blockAfterLayout, supportingTextLayout, headerLayout;
    public final LinearLayout requiredLayout;
    private final LinearLayout sectionLayout;
    /**
     * The five option text views take labels from optionLabels in order. Views for rows beyond
     * optionCount keep their layout text, but their rows are hidden.
     */
    public TextView questionView, optionOneView, optionTwoView, optionThreeView, optionFourView, optionFiveView;
    private final TextView supportingTextView, blockAfterView, sectionView;
    /**
     * Top-row smiley images and their duplicates, one pair per score from one to five. They are
     * looked up in the constructor, while the click listeners in this class act on the per-row
     * images instead.
     */
    public ImageView smilyOne, smilyTwo, smilyThree, smilyFour, smilyFive,smilyDupOne,smilyDupTwo,smilyDupThree,smilyDupFour,smilyDupFive;
    /**
     * optionZeroLayout shows only when optionCount is outside one to five. The numbered row
     * containers above optionCount are hidden.
     */
    public LinearLayout optionZeroLayout, optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout, optionFiveLayout;

    /**
     * Per-row images. answer<Row>Smily<Score> is the tappable smiley for that score, and
     * answer<Row>Dup<Score> is the duplicate image shown in its place once that score is picked.
     * Rows one to five match answerOne to answerFive.
     */
    public ImageView answerOneSmilyOne, answerOneSmilyTwo, answerOneSmilyThree, answerOneSmilyFour, answerOneSmilyFive,answerOneDupOne,answerOneDupTwo,answerOneDupThree,answerOneDupFour,answerOneDupFive,
            answerTwoSmilyOne, answerTwoSmilyTwo, answerTwoSmilyThree, answerTwoSmilyFour, answerTwoSmilyFive,answerTwoDupOne,answerTwoDupTwo,answerTwoDupThree,answerTwoDupFour,answerTwoDupFive,
            answerThreeSmilyOne, answerThreeSmilyTwo, answerThreeSmilyThree, answerThreeSmilyFour, answerThreeSmilyFive,answerThreeDupOne,answerThreeDupTwo,answerThreeDupThree,answerThreeDupFour,answerThreeDupFive,
            answerFourSmilyOne, answerFourSmilyTwo, answerFourSmilyThree, answerFourSmilyFour, answerFourSmilyFive,answerFourDupOne,answerFourDupTwo,answerFourDupThree,answerFourDupFour,answerFourDupFive,
            answerFiveSmilyOne, answerFiveSmilyTwo, answerFiveSmilyThree, answerFiveSmilyFour, answerFiveSmilyFive,answerFiveDupOne,answerFiveDupTwo,answerFiveDupThree,answerFiveDupFour,answerFiveDupFive;

    /**
     * answerOne to answerFive start as "" and become "1" to "5" when a smiley in that row is
     * tapped. buildAnswerString pairs each one with its row number, and an empty value means that
     * row is unanswered.
     */
    public String questionTitle, labelText, blockAfterText, blockPosition, supportingText, sectionTitle, requiredFlags,
            answerOne = "",answerTwo = "",answerThree = "",answerFour = "",answerFive = "";
    public boolean answered = false;
    private View rootView;
    public Context context;
    /**
     * rawOptions keeps the caller's list as passed, including its last entry, and
     * buildAnswerString checks only its size. optionLabels is the filtered list that supplies the
     * row labels and optionCount.
     */
    public ArrayList<String> rawOptions,optionLabels;
    // Keeps the non-blank entries, leaving out the last entry of the list
    private ArrayList<String> filterNonBlank(ArrayList<String> src) {
        // Example: ["Food", " ", "Staff", "Other"] runs i from 0 to 2, drops " " because it trims
        // to empty, and never reaches "Other", so it returns ["Food", "Staff"]. An empty list
        // gives a bound of -1, so the loop does not run and the result is empty. Entries before
        // the last must be non-null, because trim is called on each.
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < src.size() - 1; i++) {
            if (src.get(i).trim().length() > 0) out.add(src.get(i));
        }
        return out;
    }
    /**
     * Every smiley click handler calls this last, after the row's answer and images are updated.
     * It sets the shared flag to true on each call and never resets it here, then lets
     * updateProgress decide whether the seek bar moves.
     */
    private void markAnswerChanged() {
        MySingletone.getInstance().isEnabled=true;
        updateProgress();
    }
    /**
     * buildAnswerString starts from defaultAnswer when row one has no score or rawOptions is
     * empty, and any later row stage can overwrite it.
     */
    public String defaultAnswer="",answerString="";
    /** "Y" when the question is required. */
    public String unusedText = "";
    /**
     * Number of labels after filtering. It chooses how many rows show, and in buildAnswerString it
     * forces the stage whose row number equals it to build a full prefix even when that row is
     * unanswered.
     */
    public int optionCount=0;
    /**
     * The order of steps matters here. optionLabels and optionCount must exist before the
     * row-visibility switch, and every image must be looked up before the listeners are attached
     * at the end. The required and blockPosition arguments must be non-null because they are
     * dereferenced outside any try. sectionTitle and supportingText may be null.
     */
    public RecyclerViewHolderSmilyRating(View itemView, String question, ArrayList<String> options, String title, Context context, String sectionTitle, String blockText, String blockPosition, String supportingText, String required) {
        super(itemView);
        headerLayout = itemView.findViewById(R.id.header);
        rootView = itemView;
        this.labelText = title;
        requiredLayout = itemView.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        dividerLayout = itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemView.findViewById(R.id.ll_section);
        sectionView = itemView.findViewById(R.id.tv_section);
        this.questionTitle = question;
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.blockAfterText = blockText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.requiredFlags = required;
        
        // Keeps a reference to the caller's list itself, not a copy.
        rawOptions=options;

        optionLabels = new ArrayList<>();

        // The filtered list replaces the empty list created just above.
        optionLabels = filterNonBlank(options);
       
        // Fixed for the holder's lifetime. Nothing in this class recomputes it after construction.
        optionCount=optionLabels.size();
        // Splits on commas and trims the whitespace around each one, so "yes , no" gives ["yes",
        // "no"]. split always returns at least one element, and "" gives [""], so the get(0) used
        // for the divider stays in range.
        List<String> myList = Arrays.asList(requiredFlags.split("\\s*,\\s*"));

        blockAfterView = itemView.findViewById(R.id.tv_block_text_after);
        // The text is set here, but whether its layout shows is decided further down from the same
        // blockText.
        blockAfterView.setText(blockText);
        questionView = itemView.findViewById(R.id.textViewQuestion);
        supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

        // Top-row images, looked up through rootView, which is the same view as itemView.
        smilyOne = rootView.findViewById(R.id.img_smily1);
        smilyTwo = rootView.findViewById(R.id.img_smily2);
        smilyThree = rootView.findViewById(R.id.img_smily3);
        smilyFour = rootView.findViewById(R.id.img_smily4);
        smilyFive = rootView.findViewById(R.id.img_smily5);

        smilyDupOne = rootView.findViewById(R.id.img_smilyDuplicate1);
        smilyDupTwo = rootView.findViewById(R.id.img_smilyDuplicate2);
        smilyDupThree = rootView.findViewById(R.id.img_smilyDuplicate3);
        smilyDupFour = rootView.findViewById(R.id.img_smilyDuplicate4);
        smilyDupFive = rootView.findViewById(R.id.img_smilyDuplicate5);
        optionOneView = itemView.findViewById(R.id.tv_option1);
        optionTwoView = itemView.findViewById(R.id.tv_option2);
        optionThreeView = itemView.findViewById(R.id.tv_option3);
        optionFourView = itemView.findViewById(R.id.tv_option4);
        optionFiveView = itemView.findViewById(R.id.tv_option5);

        // Row containers. The optionCount switch hides some of them, and the zero layout is the
        // fallback shown when there is no usable count.
        optionZeroLayout = itemView.findViewById(R.id.ll_option_zero);
        optionOneLayout = itemView.findViewById(R.id.ll_option_one);
        optionTwoLayout = itemView.findViewById(R.id.ll_option_two);
        optionThreeLayout = itemView.findViewById(R.id.ll_option_three);
        optionFourLayout = itemView.findViewById(R.id.ll_option_four);
        optionFiveLayout = itemView.findViewById(R.id.ll_option_five);

        // first option
        answerOneSmilyOne = rootView.findViewById(R.id.img_smily11);
        answerOneSmilyTwo = rootView.findViewById(R.id.img_smily12);
        answerOneSmilyThree = rootView.findViewById(R.id.img_smily13);
        answerOneSmilyFour = rootView.findViewById(R.id.img_smily14);
        answerOneSmilyFive = rootView.findViewById(R.id.img_smily15);

        answerOneDupOne = rootView.findViewById(R.id.img_smilyDuplicate11);
        answerOneDupTwo = rootView.findViewById(R.id.img_smilyDuplicate12);
        answerOneDupThree = rootView.findViewById(R.id.img_smilyDuplicate13);
        answerOneDupFour = rootView.findViewById(R.id.img_smilyDuplicate14);
        answerOneDupFive = rootView.findViewById(R.id.img_smilyDuplicate15);
        // second option
        answerTwoSmilyOne = rootView.findViewById(R.id.img_smily21);
        answerTwoSmilyTwo = rootView.findViewById(R.id.img_smily22);
        answerTwoSmilyThree = rootView.findViewById(R.id.img_smily23);
        answerTwoSmilyFour = rootView.findViewById(R.id.img_smily24);
        answerTwoSmilyFive = rootView.findViewById(R.id.img_smily25);

        answerTwoDupOne = rootView.findViewById(R.id.img_smilyDuplicate21);
        answerTwoDupTwo = rootView.findViewById(R.id.img_smilyDuplicate22);
        answerTwoDupThree = rootView.findViewById(R.id.img_smilyDuplicate23);
        answerTwoDupFour = rootView.findViewById(R.id.img_smilyDuplicate24);
        answerTwoDupFive = rootView.findViewById(R.id.img_smilyDuplicate25);
        // third option
        answerThreeSmilyOne = rootView.findViewById(R.id.img_smily31);
        answerThreeSmilyTwo = rootView.findViewById(R.id.img_smily32);
        answerThreeSmilyThree = rootView.findViewById(R.id.img_smily33);
        answerThreeSmilyFour = rootView.findViewById(R.id.img_smily34);
        answerThreeSmilyFive = rootView.findViewById(R.id.img_smily35);

        answerThreeDupOne = rootView.findViewById(R.id.img_smilyDuplicate31);
        answerThreeDupTwo = rootView.findViewById(R.id.img_smilyDuplicate32);
        answerThreeDupThree = rootView.findViewById(R.id.img_smilyDuplicate33);
        answerThreeDupFour = rootView.findViewById(R.id.img_smilyDuplicate34);
        answerThreeDupFive = rootView.findViewById(R.id.img_smilyDuplicate35);
        // forth option
        answerFourSmilyOne = rootView.findViewById(R.id.img_smily41);
        answerFourSmilyTwo = rootView.findViewById(R.id.img_smily42);
        answerFourSmilyThree = rootView.findViewById(R.id.img_smily43);
        answerFourSmilyFour = rootView.findViewById(R.id.img_smily44);
        answerFourSmilyFive = rootView.findViewById(R.id.img_smily45);

        answerFourDupOne = rootView.findViewById(R.id.img_smilyDuplicate41);
        answerFourDupTwo = rootView.findViewById(R.id.img_smilyDuplicate42);
        answerFourDupThree = rootView.findViewById(R.id.img_smilyDuplicate43);
        answerFourDupFour = rootView.findViewById(R.id.img_smilyDuplicate44);
        answerFourDupFive = rootView.findViewById(R.id.img_smilyDuplicate45);
        // fifth option
        answerFiveSmilyOne = rootView.findViewById(R.id.img_smily51);
        answerFiveSmilyTwo = rootView.findViewById(R.id.img_smily52);
        answerFiveSmilyThree = rootView.findViewById(R.id.img_smily53);
        answerFiveSmilyFour = rootView.findViewById(R.id.img_smily54);
        answerFiveSmilyFive = rootView.findViewById(R.id.img_smily55);

        answerFiveDupOne = rootView.findViewById(R.id.img_smilyDuplicate51);
        answerFiveDupTwo = rootView.findViewById(R.id.img_smilyDuplicate52);
        answerFiveDupThree = rootView.findViewById(R.id.img_smilyDuplicate53);
        answerFiveDupFour = rootView.findViewById(R.id.img_smilyDuplicate54);
        answerFiveDupFive = rootView.findViewById(R.id.img_smilyDuplicate55);
        // A new session manager per holder. Its font getters must return non-null strings, because
        // equals is called on each result.
        sessionManager = new UserSessionManager(context);
        // Both areas start hidden. The section is shown again below only for a long enough title,
        // and the divider only when the first required flag is "yes".
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // The section shows only for titles longer than one character: "AB" shows, while "A", ""
        // and null stay hidden.
        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionView.setText(sectionTitle);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
        // A null blockText throws inside equalsIgnoreCase. The catch then skips the visibility
        // change, so the after-block keeps the visibility it already had.
        try {
            if (!blockText.equalsIgnoreCase(""))
                blockAfterLayout.setVisibility(View.VISIBLE);
            else
                blockAfterLayout.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
        // Compared case-insensitively with "before". Any other value, such as "after", hides the
        // before-block.
        if (blockPosition.equalsIgnoreCase("before"))
            blockBeforeLayout.setVisibility(View.VISIBLE);
        else
            blockBeforeLayout.setVisibility(View.GONE);


        // Only null hides the supporting text. Any non-null value, even "", makes its layout
        // visible.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else
            supportingTextLayout.setVisibility(View.VISIBLE);

        // Only the first comma-separated flag is read. "YES" or "yes" shows the divider, and every
        // other value hides it.
        if (myList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        // The preferences are checked in a fixed order: small "1", then normal "2", large "3" and
        // xlarge "4", and the first match wins. Small gives question 11sdp, options 9sdp, and
        // supporting and block text 7sdp. A session with no match falls through to 15sdp for the
        // question and the options.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            optionOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            optionFiveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        } else {
            // Normal preference: question 13sdp, options 11sdp. The supporting and block sizes are
            // set after this cascade.
            if (sessionManager.getNormalFont().equals("2")) {
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                optionOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
                optionTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
                optionThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
                optionFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
                optionFiveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            } else {
                // Large preference: question 17sdp, options 13sdp.
                if (sessionManager.getLargeFont().equals("3")) {
                    questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._17sdp));
                    optionOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                    optionTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                    optionThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                    optionFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                    optionFiveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
                } else {
                    // Extra-large preference: question 19sdp, options 15sdp.
                    if (sessionManager.getXlargeFont().equals("4")) {
                        questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._19sdp));
                        optionOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionFiveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    } else {
                        // No recognised preference: question and options both use 15sdp.
                        questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        optionFiveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    }
                }
            }
        }

        // Any preference other than small gives the supporting and block texts 11sdp. Small keeps
        // the 7sdp set in the cascade above.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // Section title size does not depend on the font preference.
        sectionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        // Rows one to optionCount get labels, and the rows above it, plus the zero layout, are
        // hidden. For example, optionCount 3 labels rows one to three and hides rows four, five
        // and zero. Rows at or below the count are not touched, so their visibility comes from the
        // layout.
        if(optionCount==1)
        {
            optionOneView.setText(optionLabels.get(0));
            optionTwoLayout.setVisibility(View.GONE);
            optionThreeLayout.setVisibility(View.GONE);
            optionFourLayout.setVisibility(View.GONE);
            optionFiveLayout.setVisibility(View.GONE);
            optionZeroLayout.setVisibility(View.GONE);
        }
        else if(optionCount==2)
        {
            optionOneView.setText(optionLabels.get(0));
            optionTwoView.setText(optionLabels.get(1));

            optionThreeLayout.setVisibility(View.GONE);
            optionFourLayout.setVisibility(View.GONE);
            optionFiveLayout.setVisibility(View.GONE);
            optionZeroLayout.setVisibility(View.GONE);
        }
        else if(optionCount==3)
        {
            optionOneView.setText(optionLabels.get(0));
            optionTwoView.setText(optionLabels.get(1));
            optionThreeView.setText(optionLabels.get(2));

            optionFourLayout.setVisibility(View.GONE);
            optionFiveLayout.setVisibility(View.GONE);
            optionZeroLayout.setVisibility(View.GONE);
        }
        else if(optionCount==4)
        {
            optionOneView.setText(optionLabels.get(0));
            optionTwoView.setText(optionLabels.get(1));
            optionThreeView.setText(optionLabels.get(2));
            optionFourView.setText(optionLabels.get(3));

            optionFiveLayout.setVisibility(View.GONE);
            optionZeroLayout.setVisibility(View.GONE);
        }
        else if(optionCount==5)
        {
            optionOneView.setText(optionLabels.get(0));
            optionTwoView.setText(optionLabels.get(1));
            optionThreeView.setText(optionLabels.get(2));
            optionFourView.setText(optionLabels.get(3));
            optionFiveView.setText(optionLabels.get(4));

            optionZeroLayout.setVisibility(View.GONE);
        }
        else {
            optionOneLayout.setVisibility(View.GONE);
            optionTwoLayout.setVisibility(View.GONE);
            optionThreeLayout.setVisibility(View.GONE);
            optionFourLayout.setVisibility(View.GONE);
            optionFiveLayout.setVisibility(View.GONE);
            optionZeroLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are attached for all five rows whatever optionCount is. Rows set to GONE are
        // not drawn and receive no taps.
        setOneOptionClickListeners();
        setTwoOptionClickListeners();
        setThreeOptionClickListeners();
        setFourOptionClickListeners();
        setFiveOptionClickListeners();
    }
    /**
     * Counts calls to updateProgress for this holder. Only the value 1 moves the seek bar.
     */
    public int progressCountothers= 0;
    // Advances the survey progress bar once, on the first answer given in this holder
    private void updateProgress() {

        try {
            // The counter increments before the check, so the first call sees 1 and adds 1 to the
            // bar: progress 4 becomes 5. Later taps push the counter to 2, 3 and so on, and the
            // bar stays where it is. Any exception, such as the static seek bar not being set, is
            // swallowed, so the tap still counts as answered.
            progressCountothers++;
            if(progressCountothers==1){
                int cur = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(cur + progressCountothers);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Row one's handlers. Each one writes its score to answerOne, then sets all ten row-one
     * images, so after any tap exactly one duplicate is visible and the other four smileys show.
     */
    private void setOneOptionClickListeners() {

                answerOneSmilyOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The score is stored before the images change, so buildAnswerString sees
                        // it even if a later step throws.
                        answerOne = "1";

                        // The tapped smiley hides and its duplicate shows in the same slot. The
                        // other four smileys reappear, which undoes any earlier pick in this row.
                        answerOneSmilyOne.setVisibility(View.GONE);
                        answerOneSmilyTwo.setVisibility(View.VISIBLE);
                        answerOneSmilyThree.setVisibility(View.VISIBLE);
                        answerOneSmilyFour.setVisibility(View.VISIBLE);
                        answerOneSmilyFive.setVisibility(View.VISIBLE);

                        answerOneDupOne.setVisibility(View.VISIBLE);
                        answerOneDupTwo.setVisibility(View.GONE);
                        answerOneDupThree.setVisibility(View.GONE);
                        answerOneDupFour.setVisibility(View.GONE);
                        answerOneDupFive.setVisibility(View.GONE);
                        // Runs on every tap, including a repeat tap on the same score, so the
                        // shared flag is set again each time. Progress still moves only on this
                        // holder's first answer.
                        markAnswerChanged();


                    }
                });

                // Tapping a different score overwrites answerOne. For example, after "1" then "2"
                // the row holds "2", with duplicate two visible and duplicate one hidden again.
                answerOneSmilyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerOne = "2";

                        answerOneSmilyOne.setVisibility(View.VISIBLE);
                        answerOneSmilyTwo.setVisibility(View.GONE);
                        answerOneSmilyThree.setVisibility(View.VISIBLE);
                        answerOneSmilyFour.setVisibility(View.VISIBLE);
                        answerOneSmilyFive.setVisibility(View.VISIBLE);

                        answerOneDupOne.setVisibility(View.GONE);
                        answerOneDupTwo.setVisibility(View.VISIBLE);
                        answerOneDupThree.setVisibility(View.GONE);
                        answerOneDupFour.setVisibility(View.GONE);
                        answerOneDupFive.setVisibility(View.GONE);
                        markAnswerChanged();

                    }
                });

                answerOneSmilyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerOne = "3";

                        answerOneSmilyOne.setVisibility(View.VISIBLE);
                        answerOneSmilyTwo.setVisibility(View.VISIBLE);
                        answerOneSmilyThree.setVisibility(View.GONE);
                        answerOneSmilyFour.setVisibility(View.VISIBLE);
                        answerOneSmilyFive.setVisibility(View.VISIBLE);

                        answerOneDupOne.setVisibility(View.GONE);
                        answerOneDupTwo.setVisibility(View.GONE);
                        answerOneDupThree.setVisibility(View.VISIBLE);
                        answerOneDupFour.setVisibility(View.GONE);
                        answerOneDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

                answerOneSmilyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerOne = "4";

                        answerOneSmilyOne.setVisibility(View.VISIBLE);
                        answerOneSmilyTwo.setVisibility(View.VISIBLE);
                        answerOneSmilyThree.setVisibility(View.VISIBLE);
                        answerOneSmilyFour.setVisibility(View.GONE);
                        answerOneSmilyFive.setVisibility(View.VISIBLE);

                        answerOneDupOne.setVisibility(View.GONE);
                        answerOneDupTwo.setVisibility(View.GONE);
                        answerOneDupThree.setVisibility(View.GONE);
                        answerOneDupFour.setVisibility(View.VISIBLE);
                        answerOneDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

                answerOneSmilyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerOne = "5";

                        answerOneSmilyOne.setVisibility(View.VISIBLE);
                        answerOneSmilyTwo.setVisibility(View.VISIBLE);
                        answerOneSmilyThree.setVisibility(View.VISIBLE);
                        answerOneSmilyFour.setVisibility(View.VISIBLE);
                        answerOneSmilyFive.setVisibility(View.GONE);

                        answerOneDupOne.setVisibility(View.GONE);
                        answerOneDupTwo.setVisibility(View.GONE);
                        answerOneDupThree.setVisibility(View.GONE);
                        answerOneDupFour.setVisibility(View.GONE);
                        answerOneDupFive.setVisibility(View.VISIBLE);
                        markAnswerChanged();
                    }
                });

    }

    /**
     * Row two's handlers. Same pattern as row one, but they write answerTwo and touch only the
     * row-two images.
     */
    private void setTwoOptionClickListeners() {

        answerTwoSmilyOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Score one for row two. buildAnswerString emits this as "2-1".
                        answerTwo = "1";

                        // Only row-two images change here, and picks in other rows keep their
                        // state.
                        answerTwoSmilyOne.setVisibility(View.GONE);
                        answerTwoSmilyTwo.setVisibility(View.VISIBLE);
                        answerTwoSmilyThree.setVisibility(View.VISIBLE);
                        answerTwoSmilyFour.setVisibility(View.VISIBLE);
                        answerTwoSmilyFive.setVisibility(View.VISIBLE);

                        answerTwoDupOne.setVisibility(View.VISIBLE);
                        answerTwoDupTwo.setVisibility(View.GONE);
                        answerTwoDupThree.setVisibility(View.GONE);
                        answerTwoDupFour.setVisibility(View.GONE);
                        answerTwoDupFive.setVisibility(View.GONE);
                        // Any row's first tap counts toward the single progress step, because the
                        // counter is shared by all five rows of this holder.
                        markAnswerChanged();
                    }
                });

        answerTwoSmilyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerTwo = "2";

                        answerTwoSmilyOne.setVisibility(View.VISIBLE);
                        answerTwoSmilyTwo.setVisibility(View.GONE);
                        answerTwoSmilyThree.setVisibility(View.VISIBLE);
                        answerTwoSmilyFour.setVisibility(View.VISIBLE);
                        answerTwoSmilyFive.setVisibility(View.VISIBLE);

                        answerTwoDupOne.setVisibility(View.GONE);
                        answerTwoDupTwo.setVisibility(View.VISIBLE);
                        answerTwoDupThree.setVisibility(View.GONE);
                        answerTwoDupFour.setVisibility(View.GONE);
                        answerTwoDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerTwoSmilyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerTwo = "3";

                        answerTwoSmilyOne.setVisibility(View.VISIBLE);
                        answerTwoSmilyTwo.setVisibility(View.VISIBLE);
                        answerTwoSmilyThree.setVisibility(View.GONE);
                        answerTwoSmilyFour.setVisibility(View.VISIBLE);
                        answerTwoSmilyFive.setVisibility(View.VISIBLE);

                        answerTwoDupOne.setVisibility(View.GONE);
                        answerTwoDupTwo.setVisibility(View.GONE);
                        answerTwoDupThree.setVisibility(View.VISIBLE);
                        answerTwoDupFour.setVisibility(View.GONE);
                        answerTwoDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerTwoSmilyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerTwo = "4";

                        answerTwoSmilyOne.setVisibility(View.VISIBLE);
                        answerTwoSmilyTwo.setVisibility(View.VISIBLE);
                        answerTwoSmilyThree.setVisibility(View.VISIBLE);
                        answerTwoSmilyFour.setVisibility(View.GONE);
                        answerTwoSmilyFive.setVisibility(View.VISIBLE);

                        answerTwoDupOne.setVisibility(View.GONE);
                        answerTwoDupTwo.setVisibility(View.GONE);
                        answerTwoDupThree.setVisibility(View.GONE);
                        answerTwoDupFour.setVisibility(View.VISIBLE);
                        answerTwoDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerTwoSmilyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerTwo = "5";

                        answerTwoSmilyOne.setVisibility(View.VISIBLE);
                        answerTwoSmilyTwo.setVisibility(View.VISIBLE);
                        answerTwoSmilyThree.setVisibility(View.VISIBLE);
                        answerTwoSmilyFour.setVisibility(View.VISIBLE);
                        answerTwoSmilyFive.setVisibility(View.GONE);

                        answerTwoDupOne.setVisibility(View.GONE);
                        answerTwoDupTwo.setVisibility(View.GONE);
                        answerTwoDupThree.setVisibility(View.GONE);
                        answerTwoDupFour.setVisibility(View.GONE);
                        answerTwoDupFive.setVisibility(View.VISIBLE);
                        markAnswerChanged();
                    }
                });
    }

    /**
     * Row three's handlers. They write answerThree and the row-three images, and call
     * markAnswerChanged last, like the other rows.
     */
    private void setThreeOptionClickListeners() {

        answerThreeSmilyOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // buildAnswerString emits this as "3-1". Rows one and two appear with
                        // empty scores if they were not picked, for example "1-,2-,3-1".
                        answerThree = "1";

                        answerThreeSmilyOne.setVisibility(View.GONE);
                        answerThreeSmilyTwo.setVisibility(View.VISIBLE);
                        answerThreeSmilyThree.setVisibility(View.VISIBLE);
                        answerThreeSmilyFour.setVisibility(View.VISIBLE);
                        answerThreeSmilyFive.setVisibility(View.VISIBLE);

                        answerThreeDupOne.setVisibility(View.VISIBLE);
                        answerThreeDupTwo.setVisibility(View.GONE);
                        answerThreeDupThree.setVisibility(View.GONE);
                        answerThreeDupFour.setVisibility(View.GONE);
                        answerThreeDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerThreeSmilyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerThree = "2";

                        answerThreeSmilyOne.setVisibility(View.VISIBLE);
                        answerThreeSmilyTwo.setVisibility(View.GONE);
                        answerThreeSmilyThree.setVisibility(View.VISIBLE);
                        answerThreeSmilyFour.setVisibility(View.VISIBLE);
                        answerThreeSmilyFive.setVisibility(View.VISIBLE);

                        answerThreeDupOne.setVisibility(View.GONE);
                        answerThreeDupTwo.setVisibility(View.VISIBLE);
                        answerThreeDupThree.setVisibility(View.GONE);
                        answerThreeDupFour.setVisibility(View.GONE);
                        answerThreeDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerThreeSmilyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerThree = "3";

                        answerThreeSmilyOne.setVisibility(View.VISIBLE);
                        answerThreeSmilyTwo.setVisibility(View.VISIBLE);
                        answerThreeSmilyThree.setVisibility(View.GONE);
                        answerThreeSmilyFour.setVisibility(View.VISIBLE);
                        answerThreeSmilyFive.setVisibility(View.VISIBLE);

                        answerThreeDupOne.setVisibility(View.GONE);
                        answerThreeDupTwo.setVisibility(View.GONE);
                        answerThreeDupThree.setVisibility(View.VISIBLE);
                        answerThreeDupFour.setVisibility(View.GONE);
                        answerThreeDupFive.setVisibility(View.GONE);
                        // After a tap here, answerThree holds "3", duplicate three is the only
                        // visible duplicate in this row, and smiley three is hidden.
                        markAnswerChanged();
                    }
                });

        answerThreeSmilyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerThree = "4";

                        answerThreeSmilyOne.setVisibility(View.VISIBLE);
                        answerThreeSmilyTwo.setVisibility(View.VISIBLE);
                        answerThreeSmilyThree.setVisibility(View.VISIBLE);
                        answerThreeSmilyFour.setVisibility(View.GONE);
                        answerThreeSmilyFive.setVisibility(View.VISIBLE);

                        answerThreeDupOne.setVisibility(View.GONE);
                        answerThreeDupTwo.setVisibility(View.GONE);
                        answerThreeDupThree.setVisibility(View.GONE);
                        answerThreeDupFour.setVisibility(View.VISIBLE);
                        answerThreeDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerThreeSmilyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerThree = "5";

                        answerThreeSmilyOne.setVisibility(View.VISIBLE);
                        answerThreeSmilyTwo.setVisibility(View.VISIBLE);
                        answerThreeSmilyThree.setVisibility(View.VISIBLE);
                        answerThreeSmilyFour.setVisibility(View.VISIBLE);
                        answerThreeSmilyFive.setVisibility(View.GONE);

                        answerThreeDupOne.setVisibility(View.GONE);
                        answerThreeDupTwo.setVisibility(View.GONE);
                        answerThreeDupThree.setVisibility(View.GONE);
                        answerThreeDupFour.setVisibility(View.GONE);
                        answerThreeDupFive.setVisibility(View.VISIBLE);
                        markAnswerChanged();
                    }
                });
    }

    /**
     * Row four's handlers. They write answerFour and the row-four images. A non-empty answerFour
     * makes buildAnswerString list rows one to four.
     */
    private void setFourOptionClickListeners() {

        answerFourSmilyOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Score one for row four, emitted as "4-1".
                        answerFour = "1";

                        answerFourSmilyOne.setVisibility(View.GONE);
                        answerFourSmilyTwo.setVisibility(View.VISIBLE);
                        answerFourSmilyThree.setVisibility(View.VISIBLE);
                        answerFourSmilyFour.setVisibility(View.VISIBLE);
                        answerFourSmilyFive.setVisibility(View.VISIBLE);

                        answerFourDupOne.setVisibility(View.VISIBLE);
                        answerFourDupTwo.setVisibility(View.GONE);
                        answerFourDupThree.setVisibility(View.GONE);
                        answerFourDupFour.setVisibility(View.GONE);
                        answerFourDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFourSmilyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFour = "2";

                        answerFourSmilyOne.setVisibility(View.VISIBLE);
                        answerFourSmilyTwo.setVisibility(View.GONE);
                        answerFourSmilyThree.setVisibility(View.VISIBLE);
                        answerFourSmilyFour.setVisibility(View.VISIBLE);
                        answerFourSmilyFive.setVisibility(View.VISIBLE);

                        answerFourDupOne.setVisibility(View.GONE);
                        answerFourDupTwo.setVisibility(View.VISIBLE);
                        answerFourDupThree.setVisibility(View.GONE);
                        answerFourDupFour.setVisibility(View.GONE);
                        answerFourDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFourSmilyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFour = "3";

                        answerFourSmilyOne.setVisibility(View.VISIBLE);
                        answerFourSmilyTwo.setVisibility(View.VISIBLE);
                        answerFourSmilyThree.setVisibility(View.GONE);
                        answerFourSmilyFour.setVisibility(View.VISIBLE);
                        answerFourSmilyFive.setVisibility(View.VISIBLE);

                        answerFourDupOne.setVisibility(View.GONE);
                        answerFourDupTwo.setVisibility(View.GONE);
                        answerFourDupThree.setVisibility(View.VISIBLE);
                        answerFourDupFour.setVisibility(View.GONE);
                        answerFourDupFive.setVisibility(View.GONE);
                        // Re-tapping another smiley in this row replaces this score, because each
                        // handler overwrites answerFour.
                        markAnswerChanged();
                    }
                });

        answerFourSmilyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFour = "4";

                        answerFourSmilyOne.setVisibility(View.VISIBLE);
                        answerFourSmilyTwo.setVisibility(View.VISIBLE);
                        answerFourSmilyThree.setVisibility(View.VISIBLE);
                        answerFourSmilyFour.setVisibility(View.GONE);
                        answerFourSmilyFive.setVisibility(View.VISIBLE);

                        answerFourDupOne.setVisibility(View.GONE);
                        answerFourDupTwo.setVisibility(View.GONE);
                        answerFourDupThree.setVisibility(View.GONE);
                        answerFourDupFour.setVisibility(View.VISIBLE);
                        answerFourDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFourSmilyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFour = "5";

                        answerFourSmilyOne.setVisibility(View.VISIBLE);
                        answerFourSmilyTwo.setVisibility(View.VISIBLE);
                        answerFourSmilyThree.setVisibility(View.VISIBLE);
                        answerFourSmilyFour.setVisibility(View.VISIBLE);
                        answerFourSmilyFive.setVisibility(View.GONE);

                        answerFourDupOne.setVisibility(View.GONE);
                        answerFourDupTwo.setVisibility(View.GONE);
                        answerFourDupThree.setVisibility(View.GONE);
                        answerFourDupFour.setVisibility(View.GONE);
                        answerFourDupFive.setVisibility(View.VISIBLE);
                        markAnswerChanged();
                    }
                });
    }

    /**
     * Row five's handlers. They write answerFive and the row-five images. A non-empty answerFive
     * makes buildAnswerString list all five rows.
     */
    private void setFiveOptionClickListeners() {

        answerFiveSmilyOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Score one for row five, emitted as "5-1" at the end of the full five-row
                        // string.
                        answerFive = "1";

                        answerFiveSmilyOne.setVisibility(View.GONE);
                        answerFiveSmilyTwo.setVisibility(View.VISIBLE);
                        answerFiveSmilyThree.setVisibility(View.VISIBLE);
                        answerFiveSmilyFour.setVisibility(View.VISIBLE);
                        answerFiveSmilyFive.setVisibility(View.VISIBLE);

                        answerFiveDupOne.setVisibility(View.VISIBLE);
                        answerFiveDupTwo.setVisibility(View.GONE);
                        answerFiveDupThree.setVisibility(View.GONE);
                        answerFiveDupFour.setVisibility(View.GONE);
                        answerFiveDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFiveSmilyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFive = "2";

                        answerFiveSmilyOne.setVisibility(View.VISIBLE);
                        answerFiveSmilyTwo.setVisibility(View.GONE);
                        answerFiveSmilyThree.setVisibility(View.VISIBLE);
                        answerFiveSmilyFour.setVisibility(View.VISIBLE);
                        answerFiveSmilyFive.setVisibility(View.VISIBLE);

                        answerFiveDupOne.setVisibility(View.GONE);
                        answerFiveDupTwo.setVisibility(View.VISIBLE);
                        answerFiveDupThree.setVisibility(View.GONE);
                        answerFiveDupFour.setVisibility(View.GONE);
                        answerFiveDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFiveSmilyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFive = "3";

                        answerFiveSmilyOne.setVisibility(View.VISIBLE);
                        answerFiveSmilyTwo.setVisibility(View.VISIBLE);
                        answerFiveSmilyThree.setVisibility(View.GONE);
                        answerFiveSmilyFour.setVisibility(View.VISIBLE);
                        answerFiveSmilyFive.setVisibility(View.VISIBLE);

                        answerFiveDupOne.setVisibility(View.GONE);
                        answerFiveDupTwo.setVisibility(View.GONE);
                        answerFiveDupThree.setVisibility(View.VISIBLE);
                        answerFiveDupFour.setVisibility(View.GONE);
                        answerFiveDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFiveSmilyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFive = "4";

                        answerFiveSmilyOne.setVisibility(View.VISIBLE);
                        answerFiveSmilyTwo.setVisibility(View.VISIBLE);
                        answerFiveSmilyThree.setVisibility(View.VISIBLE);
                        answerFiveSmilyFour.setVisibility(View.GONE);
                        answerFiveSmilyFive.setVisibility(View.VISIBLE);

                        answerFiveDupOne.setVisibility(View.GONE);
                        answerFiveDupTwo.setVisibility(View.GONE);
                        answerFiveDupThree.setVisibility(View.GONE);
                        answerFiveDupFour.setVisibility(View.VISIBLE);
                        answerFiveDupFive.setVisibility(View.GONE);
                        markAnswerChanged();
                    }
                });

        answerFiveSmilyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        answerFive = "5";

                        answerFiveSmilyOne.setVisibility(View.VISIBLE);
                        answerFiveSmilyTwo.setVisibility(View.VISIBLE);
                        answerFiveSmilyThree.setVisibility(View.VISIBLE);
                        answerFiveSmilyFour.setVisibility(View.VISIBLE);
                        answerFiveSmilyFive.setVisibility(View.GONE);

                        answerFiveDupOne.setVisibility(View.GONE);
                        answerFiveDupTwo.setVisibility(View.GONE);
                        answerFiveDupThree.setVisibility(View.GONE);
                        answerFiveDupFour.setVisibility(View.GONE);
                        answerFiveDupFive.setVisibility(View.VISIBLE);
                        // As in the other rows, this comes after the images are set, so the view
                        // already shows the pick when the progress and the flag update.
                        markAnswerChanged();
                    }
                });
    }
    /**
     * Builds the result in stages, each later stage replacing the whole string. A stage runs when
     * its row is answered or when optionCount equals its row number. Example with optionCount 3,
     * answerOne "4", answerTwo "" and answerThree "2": stage one gives "1-4", stage two is
     * skipped, stage three gives "1-4,2-,3-2", and stages four and five are skipped. The result is
     * "1-4,2-,3-2".
     */
    public String buildAnswerString() {
        String answer = "";
        // Stage one needs a score in row one and a non-empty rawOptions. Otherwise defaultAnswer
        // is the starting value, and that is what remains when optionCount is 1 and row one is
        // unanswered.
        if (!answerOne.equalsIgnoreCase("") && rawOptions.size() > 0) {
            answer = ("1-" + answerOne);
        } else answer = defaultAnswer;
        // Stages two to five always write every row up to their own number, so unanswered rows
        // appear with nothing after the dash. With optionCount 5 and only answerOne "2", stage
        // five gives "1-2,2-,3-,4-,5-".
        if (!answerTwo.equalsIgnoreCase("") || optionCount == 2) {
            answer = ("1-" + answerOne + ",2-" + answerTwo);
        }
        // Row three's stage. It also runs for any three-label question, even when rows one to
        // three are all unanswered.
        if (!answerThree.equalsIgnoreCase("") || optionCount == 3) {
            answer = ("1-" + answerOne + ",2-" + answerTwo + ",3-" + answerThree);
        }
        // Row four's stage. It also runs for any four-label question.
        if (!answerFour.equalsIgnoreCase("") || optionCount == 4) {
            answer = ("1-" + answerOne + ",2-" + answerTwo + ",3-" + answerThree + ",4-" + answerFour);
        }
        // Row five's stage. It also runs for any five-label question, so it produces all five
        // pairs.
        if (!answerFive.equalsIgnoreCase("") || optionCount == 5) {
            answer = ("1-" + answerOne + ",2-" + answerTwo + ",3-" + answerThree + ",4-" + answerFour + ",5-" + answerFive);
        }

        // Only strings where every listed row is empty are cleared. With optionCount 2 and no
        // picks, "1-,2-" becomes "". A partial string such as "1-,2-3" is kept as it is.
        if (answer.equalsIgnoreCase("1-") ||
                answer.equalsIgnoreCase("1-,2-") ||
                answer.equalsIgnoreCase("1-,2-,3-") ||
                answer.equalsIgnoreCase("1-,2-,3-,4-") ||
                answer.equalsIgnoreCase("1-,2-,3-,4-,5-"))
            answer = "";
        // Either "" for no picks, defaultAnswer when stage one alone applied without a row-one
        // score, or the comma-separated "row-score" list.
        return answer;

    }
}
