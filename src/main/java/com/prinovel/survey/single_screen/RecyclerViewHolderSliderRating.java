/*
 * Builds and drives one slider-rating survey question shown as a RecyclerView row. The constructor
 * looks up every view in the row and reads the option list to choose a 10-point or a 5-point
 * slider. It applies the section, block, supporting-text and divider visibility rules, sizes the
 * text from the font preference held by UserSessionManager, and attaches one SeekBar listener per
 * scale. Each slider change does four things: it stores the picked value as a string from "1" to
 * "10" in selectedScale10Answer or selectedScale5Answer, recolours the matching label, advances
 * the survey-wide progress bar once per holder, and reports the 1-based choice through
 * SkipLogicInterfaces after a database jump lookup. Taps on the numbered circles go through
 * onClick, which sets the same answer fields and swaps circle backgrounds but reaches neither the
 * skip logic nor the progress bar.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The holder registers itself as the click listener for all fifteen numbered circles, ten for the
 * 10-point scale and five for the 5-point scale, so a single onClick switch on the view id serves
 * both scales.
 */
class RecyclerViewHolderSliderRating extends RecyclerView.ViewHolder implements View.OnClickListener{
    /**
     * Both views are taken from the row in the constructor; blockAfterText receives the after_text
     * string straight away and is later resized according to the font preference.
     */
    private final TextView sectionText,blockAfterText;
    private final LinearLayout sectionLayout;
    /**
     * These hold the chosen value as text, "1" to "10" or "1" to "5". The constructor seeds only
     * the field of the scale it shows with "1", so the other field stays null unless a tap on that
     * scale's circles sets it.
     */
    public String selectedScale5Answer = null,selectedScale10Answer = null;
    /**
     * All four layouts start hidden. The constructor then shows exactly one of scale10Layout or
     * scale5Layout, while the two numeric circle layouts are left hidden by this class.
     */
    public final RelativeLayout scale10Layout,scale5Layout,scaleNumber5Layout,scaleNumberLayout;
    public LinearLayout headerLayout,supportingTextLayout,blockAfterLayout,blockBeforeLayout, dividerLayout;
    public final LinearLayout requiredLayout;
    public TextView questionText;
    public View itemView;
    /**
     * The raw constructor strings are kept as given. dividerFlags is the unsplit comma list whose
     * first entry decides whether the divider is shown.
     */
    public String sectionTitle,afterText,blockPosition,supportingText, dividerFlags;
    public Context context;
    private final TextView supportingTextView;
    /**
     * scaleOptions is the caller's list reference. filteredOptions is a new list holding only its
     * entries that are not blank after trimming.
     */
    public ArrayList <String> scaleOptions,filteredOptions;
    /**
     * The row's index in the adapter's data, passed unchanged as the third argument of every
     * onSkipLogicResult call made by jumpToPosition.
     */
    public  int position=0;
    public final String groupId;
    public final String questionId;
    /**
     * The receiver of each slider choice; it is called from jumpToPosition only after the database
     * lookup succeeds.
     */
    public SkipLogicInterfaces skipLogic;
    /**
     * Filled once at construction with the jump display orders stored for this question id.
     */
    private  ArrayList<HashMap <String, String>> answerMaps;
    public DatabaseOperations database;
    public RecyclerView recyclerView;
    public UserSessionManager sessionManager;
    /**
     * seekBar10 is given the range 0 to 9 and seekBar5 the range 0 to 4, so a slider step plus one
     * is the answer value.
     */
    public final SeekBar seekBar10,seekBar5;

    /**
     * The ten labels of the 10-point scale, in order, are scale10Label1 to scale10Label5 followed
     * by scale10Label45 to scale10Label49, bound to tv101 to tv1010. Slider positions 0 to 9
     * highlight them in that order. The five scale5 labels map to positions 0 to 4.
     */
    public final TextView scale10Label1,scale5Label1,scale10Label2, scale5Label2,scale10Label3, scale5Label3,scale10Label4, scale5Label4,scale10Label5, scale5Label5;
    /**
     * ratingNumber1 to ratingNumber10 are the 10-point circles and ratingNumber15 to
     * ratingNumber55 are the 5-point circles; onClick tells them apart by view id.
     */
    public final TextView scale10Label45,scale10Label46,scale10Label47,scale10Label48,scale10Label49,ratingNumber1,
            ratingNumber2, ratingNumber3,ratingNumber4, ratingNumber5,ratingNumber6, ratingNumber7,ratingNumber8, ratingNumber9,ratingNumber10,
        ratingNumber15, ratingNumber25,ratingNumber35, ratingNumber45,ratingNumber55;

    /**
     * Counts every onProgressChanged call on either slider of this holder. Only the change that
     * moves it from 0 to 1 advances the shared survey progress bar.
     */
    public int progress=0;

    /**
     * The caller must pass a scaleOptionList with at least two entries and non-null divider and
     * block_position strings. Otherwise get(1), split or equalsIgnoreCase throws and the holder is
     * never built. The database is queried here, so db must also be non-null.
     */
    public RecyclerViewHolderSliderRating(final View v, ArrayList<String> scaleOptionList, String group_id, String question_id,
                                   RecyclerView recyclerview,
                                   DatabaseOperations db,
                                   Context context,
                                   String section_title,
                                   String after_text,
                                   String block_position,
                                   String supporting_text,
                                   String divider,
                                   SkipLogicInterfaces skipLogicInterfaces,
                                   int arrayPosition) {
        super(v);
        // itemView is the same view v passed to super, so later lookups through itemView or
        // through v find the same children.
        itemView = v;
        headerLayout = v.findViewById(R.id.header);
        requiredLayout = v.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout= v.findViewById(R.id.ll_block_befor);
        blockAfterLayout= v.findViewById(R.id.ll_block_after);
        dividerLayout = v.findViewById(R.id.ll_divider);
        supportingTextLayout=v.findViewById(R.id.ll_supporting_text);

        sectionLayout =  v.findViewById(R.id.ll_section);
        sectionText =  v.findViewById(R.id.tv_section);
        blockAfterText = v.findViewById(R.id.tv_block_text_after);
        blockAfterText.setText(after_text);

        // The list is stored by reference, so later changes the caller makes to it are visible
        // through scaleOptions.
        scaleOptions= scaleOptionList;
        questionId=question_id;
        sectionTitle=section_title;
        afterText=after_text;
        blockPosition=block_position;
        supportingText=supporting_text;
        dividerFlags = divider;
        // Splits on commas together with any whitespace around them. For example, "yes , no" gives
        // ["yes", "no"], and only the first entry is tested later. An empty string yields a
        // one-element list holding "", which hides the divider.
        List<String> selectedDivider = Arrays.asList(divider.split("\\s*,\\s*"));

        this.recyclerView = recyclerview;

        this.context =context;
        database=db;
        groupId = group_id;
        skipLogic = skipLogicInterfaces;
        position = arrayPosition;

        questionText = v.findViewById(R.id.textViewQuestion);
        filteredOptions = new ArrayList<>();

        scale10Layout = v.findViewById(R.id.rl_scale10);
        scale5Layout = v.findViewById(R.id.rl_scale5);
        scaleNumberLayout = v.findViewById(R.id.rl_scale_nuymber);
        scaleNumber5Layout = v.findViewById(R.id.rl_scale_nuymber5);

        // Hiding every scale layout first means the choice further down only has to make one
        // layout visible; the two numeric circle layouts are not shown again anywhere in this
        // class.
        scaleNumber5Layout.setVisibility(View.GONE);
        scaleNumberLayout.setVisibility(View.GONE);
        scale5Layout.setVisibility(View.GONE);
        scale10Layout.setVisibility(View.GONE);

        answerMaps = new ArrayList<>();
        // Replaces the empty list created on the line above with whatever the database returns for
        // this question id.
        answerMaps = database.getJumpDisplayOrders(questionId);

        seekBar10 = v.findViewById(R.id.scale_rating10);
        seekBar5 = v.findViewById(R.id.scale_rating5);
        scale10Label1 = v.findViewById(R.id.tv101);
        scale10Label2 = v.findViewById(R.id.tv102);
        scale10Label3 = v.findViewById(R.id.tv103);
        scale10Label4 = v.findViewById(R.id.tv104);
        scale10Label5 = v.findViewById(R.id.tv105);
        scale10Label45 = v.findViewById(R.id.tv106);
        scale10Label46 = v.findViewById(R.id.tv107);
        scale10Label47 = v.findViewById(R.id.tv108);
        scale10Label48 = v.findViewById(R.id.tv109);
        scale10Label49 = v.findViewById(R.id.tv1010);

        scale5Label1 = v.findViewById(R.id.tv51);
        scale5Label2 = v.findViewById(R.id.tv52);
        scale5Label3 = v.findViewById(R.id.tv53);
        scale5Label4 = v.findViewById(R.id.tv54);
        scale5Label5 = v.findViewById(R.id.tv55);


        // The circle lookups go through itemView, which is the same view as v.
        ratingNumber1= itemView.findViewById(R.id.tv_number1);
        ratingNumber2 = itemView.findViewById(R.id.tv_number2);
        ratingNumber3 = itemView.findViewById(R.id.tv_number3);
        ratingNumber4 = itemView.findViewById(R.id.tv_number4);
        ratingNumber5 = itemView.findViewById(R.id.tv_number5);
        ratingNumber6 = itemView.findViewById(R.id.tv_number6);
        ratingNumber7 = itemView.findViewById(R.id.tv_number7);
        ratingNumber8 = itemView.findViewById(R.id.tv_number8);
        ratingNumber9 = itemView.findViewById(R.id.tv_number9);
        ratingNumber10 = itemView.findViewById(R.id.tv_number10);

        ratingNumber15= itemView.findViewById(R.id.tv_number15);
        ratingNumber25= itemView.findViewById(R.id.tv_number25);
        ratingNumber35= itemView.findViewById(R.id.tv_number35);
        ratingNumber45= itemView.findViewById(R.id.tv_number45);
        ratingNumber55= itemView.findViewById(R.id.tv_number55);

        // The five 5-point circles and the ten 10-point circles below all route to this holder's
        // onClick, even though their layouts stay hidden here.
        ratingNumber15.setOnClickListener(this);
        ratingNumber25.setOnClickListener(this);
        ratingNumber35.setOnClickListener(this);
        ratingNumber45.setOnClickListener(this);
        ratingNumber55.setOnClickListener(this);

        ratingNumber1.setOnClickListener(this);
        ratingNumber2.setOnClickListener(this);
        ratingNumber3.setOnClickListener(this);
        ratingNumber4.setOnClickListener(this);
        ratingNumber5.setOnClickListener(this);
        ratingNumber6.setOnClickListener(this);
        ratingNumber7.setOnClickListener(this);
        ratingNumber8.setOnClickListener(this);
        ratingNumber9.setOnClickListener(this);
        ratingNumber10.setOnClickListener(this);

        // Starting the divider and section hidden means each branch below only decides whether to
        // show them; the final state depends only on the inputs.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // A section title shows only when it has at least two characters. For example, a null, an
        // empty or a one-character title such as "A" leaves the section hidden, while "AB" shows
        // it and sets its text.
        if (sectionTitle==null) {
            sectionLayout.setVisibility(View.GONE);
        }else if (sectionTitle.length()>1){
            sectionLayout.setVisibility(View.VISIBLE);
            sectionText.setText(sectionTitle);
        }else {
            sectionLayout.setVisibility(View.GONE);
        }

        // With a null afterText the call throws and the exception is swallowed, so
        // blockAfterLayout keeps whatever visibility the layout file gives it. An empty string
        // hides it, and any other text shows it.
        try{
            if (!afterText.equalsIgnoreCase("")){
                blockAfterLayout.setVisibility(View.VISIBLE);
            }else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        }catch (Exception ignored){}

        // Only the exact word "before", in any letter case, shows the before-block; every other
        // value hides it. This check sits outside the try, so a null blockPosition throws.
        if (blockPosition.equalsIgnoreCase("before")){
            blockBeforeLayout.setVisibility(View.VISIBLE);
        }else {
            blockBeforeLayout.setVisibility(View.GONE);
        }

        // Only null hides the supporting text. An empty string still shows its layout, with empty
        // text.
        if (supportingText ==null){
            supportingTextLayout.setVisibility(View.GONE);
        }else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        // The divider follows the first comma-separated flag alone. For example, "Yes,no" shows
        // it, while "no,yes" hides it.
        if (selectedDivider.get(0).equalsIgnoreCase("yes")){
            dividerLayout.setVisibility(View.VISIBLE);
        }else {
            dividerLayout.setVisibility(View.GONE);
        }

        questionText =  v.findViewById(R.id.textViewQuestion);
        filteredOptions = new ArrayList<>();
        // nonBlankItems builds a fresh list, so filteredOptions never shares storage with
        // scaleOptionList.
        filteredOptions = nonBlankItems(scaleOptionList);

        // The scale is chosen by the second option entry alone. For example, ["1", "10"] gives the
        // 10-point slider with selectedScale10Answer seeded to "1". Any other second entry, such
        // as "5" or " 10" with a space, gives the 5-point slider with selectedScale5Answer seeded
        // to "1".
        if (scaleOptionList.get(1).equals("10")) {
            selectedScale10Answer = "1";

            scale5Layout.setVisibility(View.GONE);
            scale10Layout.setVisibility(View.VISIBLE);

        }else {
            selectedScale5Answer = "1";

            scale10Layout.setVisibility(View.GONE);
            scale5Layout.setVisibility(View.VISIBLE);

        }

        // These settings run before the listeners are attached further down, so they never reach
        // advanceProgress or jumpToPosition. Both sliders start at step 0, matching the seeded
        // answer "1".
        seekBar10.setMax(9);
        seekBar10.incrementProgressBy(1);
        seekBar10.setProgress(0);

        seekBar5.setMax(4);
        seekBar5.incrementProgressBy(1);
        seekBar5.setProgress(0);

        questionText = itemView.findViewById(R.id.textViewQuestion);
        // The supporting text is written even when it is null; its layout was already hidden above
        // in that case.
        supportingTextView =  v.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

        // The font preference is read from the session. The checks run in order and the first
        // match wins: small "1", normal "2", large "3", extra-large "4", otherwise the default
        // branch.
        sessionManager = new UserSessionManager(context);
        /*setting font size*/
        if (sessionManager.getSmallFont().equals("1")) {
            // Small font uses _7sdp for the supporting and after-block text and _11sdp for the
            // question. The block after the chain then skips the _11sdp override for this case.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            // Normal font sets only the question size; the supporting and after-block sizes come
            // from the shared block that follows.
            questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            // Large font gives the question _17sdp. The supporting and after-block text still get
            // _11sdp from the shared block below.
            questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._17sdp));
        }  else if (sessionManager.getXlargeFont().equals("4")) {
            // Extra-large font gives the question _19sdp, the biggest size this holder uses.
            questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else{
            // When no preference matches, the question gets _15sdp, which sits between the normal
            // and large sizes.
            questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // These sizes apply for every font preference except small, which keeps the _7sdp set
        // above.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title ignores the font preference and is always _15sdp.
        sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._15sdp));

        // The same preference chain, checked in the same order, sizes all fifteen scale labels:
        // _10sdp for small, _12sdp for normal, _14sdp for large, _15sdp for extra-large, and
        // _12sdp by default.
        if (sessionManager.getSmallFont().equals("1")) {

            // Small font gives every 10-point and 5-point label _10sdp, so both scales match
            // whichever one is visible.
            scale10Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label45.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label46.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label47.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label48.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale10Label49.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));


            scale5Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale5Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale5Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale5Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));
            scale5Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._10sdp));



        } else if (sessionManager.getNormalFont().equals("2")) {

            // Normal font and the default branch share _12sdp, so the labels look the same when no
            // preference is set.
            scale10Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label45.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label46.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label47.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label48.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label49.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));


            scale5Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));



        } else if (sessionManager.getLargeFont().equals("3")) {

            // Large font uses _14sdp for all ten 10-point labels and all five 5-point labels.
            scale10Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label45.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label46.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label47.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label48.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale10Label49.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));

            scale5Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale5Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale5Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale5Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));
            scale5Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._14sdp));

        }  else if (sessionManager.getXlargeFont().equals("4")) {

            // Extra-large font uses _15sdp, the same size the section title always gets.
            scale10Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label45.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label46.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label47.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label48.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale10Label49.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));

            scale5Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale5Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale5Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale5Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));
            scale5Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._15sdp));

        } else {

            // This fallback is reached when none of the four preference strings match.
            scale10Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label45.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label46.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label47.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label48.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale10Label49.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));

            scale5Label1.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label2.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label3.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label4.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));
            scale5Label5.setTextSize(TypedValue.COMPLEX_UNIT_PX,v.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }

        // This listener fires for user drags and for programmatic changes alike, because the
        // fromUser flag b is never read. advanceProgress runs before the switch, so every change
        // counts toward the once-per-holder progress step.
        seekBar10.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                               @Override
                               public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                 advanceProgress();
                                   // Because seekBar10's range is 0 to 9, i%10 equals i and each
                                   // case maps one slider step to one answer. A drag across
                                   // several steps fires this method for each step it lands on,
                                   // and each one records and reports its own value.
                                   switch (i%10){
                                       case 0:
                                           // Step 0 is answer "1". jumpToPosition(0) reports 1 as
                                           // the 1-based choice to the skip logic.
                                           selectedScale10Answer="1";
                                           jumpToPosition(0);

                                           // Exactly one label takes actionbar_color and the other
                                           // nine are reset to textColorAnswer, so an earlier
                                           // highlight is always cleared, whatever the previous
                                           // step was.
                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 1:
                                           selectedScale10Answer = "2";
                                           jumpToPosition(1);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 2:
                                           selectedScale10Answer = "3";
                                           jumpToPosition(2);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 3:
                                           selectedScale10Answer="4";
                                           jumpToPosition(3);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 4:
                                           selectedScale10Answer = "5";
                                           jumpToPosition(4);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       // Step 5 is answer "6". Its highlight goes to
                                       // scale10Label45, the sixth label bound to tv106, because
                                       // the last five labels use the 45 to 49 names.
                                       case 5:
                                           selectedScale10Answer = "6";
                                           jumpToPosition(5);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 6:
                                           selectedScale10Answer = "7";
                                           jumpToPosition(6);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 7:
                                           selectedScale10Answer = "8";
                                           jumpToPosition(7);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       case 8:
                                           selectedScale10Answer = "9";
                                           jumpToPosition(8);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           break;
                                       // Step 9, the maximum set by setMax(9), is answer "10". It
                                       // reports 10 to the skip logic and highlights
                                       // scale10Label49, bound to tv1010.
                                       case 9:
                                           selectedScale10Answer = "10";
                                           jumpToPosition(9);

                                           scale10Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label45.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label46.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label47.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label48.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                           scale10Label49.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                           break;
                                   }
                               }

                               // Nothing happens when a drag starts or ends. The answer and
                               // skip-logic report come entirely from onProgressChanged.
                               @Override
                               public void onStartTrackingTouch(SeekBar seekBar) {

                               }

                               @Override
                               public void onStopTrackingTouch(SeekBar seekBar) {

                               }
                           });


        // The 5-point listener switches on i directly. Its range is 0 to 4, so each case maps step
        // i to answer i+1 and a jumpToPosition(i) report of i+1.
        seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                        @Override
                                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                            advanceProgress();
                                            switch (i){
                                                case 0:
                                                    // In case 0 the answer is set before jumpToPosition,
                                                    // while cases 1 to 4 set it after. The order has no
                                                    // effect, because jumpToPosition never reads
                                                    // selectedScale5Answer.
                                                    selectedScale5Answer = "1";
                                                    jumpToPosition(0);

                                                    // As on the 10-point scale, one label takes
                                                    // actionbar_color and the rest go back to
                                                    // textColorAnswer on every change.
                                                    scale5Label1.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                                    scale5Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    break;
                                                case 1:
                                                    jumpToPosition(1);

                                                    selectedScale5Answer = "2";
                                                    scale5Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label2.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                                    scale5Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    break;
                                                case 2:
                                                    jumpToPosition(2);

                                                    selectedScale5Answer = "3";
                                                    scale5Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label3.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                                    scale5Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    break;
                                                case 3:
                                                    jumpToPosition(3);

                                                    selectedScale5Answer = "4";
                                                    scale5Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label4.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                                    scale5Label5.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    break;
                                                // Step 4, the maximum set by setMax(4), is answer
                                                // "5" and reports 5 through jumpToPosition.
                                                case 4:
                                                    jumpToPosition(4);

                                                    selectedScale5Answer = "5";
                                                    scale5Label1.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label2.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label3.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label4.setTextColor(v.getResources().getColor(R.color.textColorAnswer));
                                                    scale5Label5.setTextColor(v.getResources().getColor(R.color.actionbar_color));
                                                    break;
                                            }

                                        }

                                        @Override
                                        public void onStartTrackingTouch(SeekBar seekBar) {

                                        }

                                        @Override
                                        public void onStopTrackingTouch(SeekBar seekBar) {

                                        }
                                    });
    }

    /**
     * Returns a new list of the entries whose trimmed text is non-empty, keeping each kept entry
     * untrimmed and in its original order. For example, [" 1 ", "", "10", "  "] gives [" 1 ",
     * "10"]. An empty input gives an empty list, and a null entry throws NullPointerException on
     * trim.
     */
    private ArrayList<String> nonBlankItems(ArrayList<String> scaleOptionList) {
        ArrayList<String> newList= new ArrayList<>();
        for (int i=0; i< scaleOptionList.size(); i++){

            if (scaleOptionList.get(i).trim().length()>0){
                newList.add(scaleOptionList.get(i));
            }
        }
        return newList;
    }

    /**
     * Raises this holder's change count and, only on the first change, adds one step to the
     * survey-wide progress bar. For example, if that bar stands at 7 when the user first moves
     * this slider, it becomes 8; later moves leave it alone.
     */
    private void advanceProgress(){
        try {
            progress++;
            if (progress ==1){
                // StartSurveyAllScreen.scaleSeekBar is a static shared by all holders. If it is
                // null, the exception is swallowed, yet progress has already been incremented, so
                // this holder will not try again.
                int currentState = StartSurveyAllScreen.scaleSeekBar.getProgress();
                // progress equals 1 inside this branch, so newState is always the current value
                // plus one.
                int newState = currentState + progress;
                StartSurveyAllScreen.scaleSeekBar.setProgress(newState);
            }
        }catch (Exception ignored){}
    }

    /**
     * Turns a 0-based slider step into the 1-based answer number, looks up its stored jump value,
     * and reports the answer number to the skip-logic callback. The callback runs only when the
     * lookup returns text that parses as an integer.
     */
    private void jumpToPosition(int i) {
        // Step 0 becomes 1 and step 9 becomes 10, matching the answer strings set by the
        // listeners.
        int positionValue = i+1;

        try{
            // The database is asked for the jump value stored for this question id and the answer
            // number written as text, for example "5".
            String jumpValue = database.getJumpDisplayOrderValue(questionId, String.valueOf(positionValue));
            // A null or non-numeric result makes parseInt throw, and the catch below then skips
            // the callback without any other signal.
            Integer jumpPosition = Integer.parseInt(jumpValue);

            System.out.println("positionJump "+jumpValue+"jumpostion "+jumpPosition);

            // The callback receives the 1-based answer number, the question id, the row's adapter
            // position and false. The parsed jumpPosition is only printed, not passed on.
            skipLogic.onSkipLogicResult(positionValue, questionId, position, false);

        }catch (Exception ignored){
        }
    }

    /**
     * Handles taps on the numbered circles. Unlike the sliders, taps change only the answer field
     * and backgrounds; they call neither advanceProgress nor jumpToPosition, so skip logic and the
     * survey progress bar stay unchanged.
     */
    @Override
    public void onClick(View v) {
        // View ids pick the case. Ids from any other view this holder might be registered on fall
        // to default and change nothing.
        switch (v.getId()) {
            // The tapped circle gets circle_bg_selector and every other 10-point circle returns to
            // its colour band: 1 to 6 red, 7 and 8 yellow, 9 and 10 green. This reset clears
            // whichever circle was selected before.
            case R.id.tv_number1:
                selectedScale10Answer="1";

                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                // Circles 7 and 8 form the yellow band in every 10-point case, so they are
                // restored to yellow whenever neither is the one tapped.
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number2:
                selectedScale10Answer="2";

                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number3:
                selectedScale10Answer="3";

                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number4:
                selectedScale10Answer="4";

                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number5:
                selectedScale10Answer="5";

                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number6:
                selectedScale10Answer="6";

                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            // Tapping 7 selects it and restores circle 8 to yellow, leaving both red and green
            // bands intact.
            case R.id.tv_number7:
                selectedScale10Answer="7";

                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number8:
                selectedScale10Answer="8";

                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);

                break;
            case R.id.tv_number9:
                selectedScale10Answer="9";

                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_green);


                break;
            // Tapping 10 records "10" and restores 1 to 9 to their bands; the selector background
            // lands on circle 10 itself.
            case R.id.tv_number10:
                selectedScale10Answer="10";

                ratingNumber10.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber1.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber2.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber3.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber4.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber5.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber6.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber7.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber8.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber9.setBackgroundResource(R.drawable.circle_bg_green);
                break;
            // The 5-point circles use their own bands: 1 to 3 red, 4 yellow and 5 green. A tap
            // selects one circle and restores the other four, setting selectedScale5Answer only.
            case R.id.tv_number15:
                selectedScale5Answer="1";

                ratingNumber15.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber25.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber35.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber45.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber55.setBackgroundResource(R.drawable.circle_bg_green);
                break;
            case R.id.tv_number25:
                selectedScale5Answer="2";

                ratingNumber25.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber15.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber35.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber45.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber55.setBackgroundResource(R.drawable.circle_bg_green);
                break;
            // Here the selector is applied after the resets instead of before. The result is the
            // same, because each circle is assigned exactly one background per tap.
            case R.id.tv_number35:
                selectedScale5Answer="3";

                ratingNumber25.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber15.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber45.setBackgroundResource(R.drawable.circle_bg_yellow);
                ratingNumber55.setBackgroundResource(R.drawable.circle_bg_green);

                ratingNumber35.setBackgroundResource(R.drawable.circle_bg_selector);

                break;
            case R.id.tv_number45:
                selectedScale5Answer="4";

                ratingNumber45.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber25.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber35.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber15.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber55.setBackgroundResource(R.drawable.circle_bg_green);
                break;
            // Tapping 5 records "5", gives circle 55 the selector and returns 45 to yellow and 15,
            // 25 and 35 to red.
            case R.id.tv_number55:
                selectedScale5Answer="5";

                ratingNumber55.setBackgroundResource(R.drawable.circle_bg_selector);
                ratingNumber25.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber35.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber15.setBackgroundResource(R.drawable.circle_bg_red);
                ratingNumber45.setBackgroundResource(R.drawable.circle_bg_yellow);
                break;
            // Any click whose view id is not one of the fifteen circles leaves both answers and
            // all backgrounds as they were.
            default:
                break;
        }
    }
}
