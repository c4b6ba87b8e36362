/*
 * Shows one satisfaction-rating question inside a RecyclerView row. The constructor looks up every
 * child view of the row and writes the question, section title, supporting text and after-block
 * text. It decides which panels show from the strings it is given, then filters the answer list
 * and fills up to five option rows, or falls back to a single alternative row. It also sizes the
 * text from the font choice read through UserSessionManager. Last, it attaches click handlers to
 * five groups of five smiley images; each tap swaps the tapped image for its duplicate and
 * restores the other four in that group. All view setup happens in the constructor, so the views
 * reflect only the arguments the holder was built with.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Most fields are public and not final, so code outside the class can read or replace them. The
 * click handlers read the image fields when a click arrives, so replacing an image field changes
 * which view a handler updates.
 */
public class RecyclerViewHolderSatisfactionFeedback extends RecyclerView.ViewHolder {

    /**
     * Identifier given by the caller; the constructor only stores it.
     */
    public String itemId;
    /**
     * Looked up from the row, but its visibility is never changed in this class, so it keeps
     * whatever the row view already gives it.
     */
    public final LinearLayout requiredLayout;
    public LinearLayout headerLayout, blockBeforeLayout, blockAfterLayout, dividerLayout, supportingTextLayout;
    /**
     * Shown only when the section title has more than one character; hidden for null or shorter
     * titles.
     */
    private final LinearLayout sectionLayout;
    private final TextView sectionTitleView;
    /**
     * Receives blockAfterText at construction; whether it is seen depends on blockAfterLayout, not
     * on this view.
     */
    private final TextView blockAfterTextView;
    private final TextView supportingTextView;
    public TextView questionView, option1View, option2View,
            option3View, option4View, option5View;
    /**
     * Points at the same row view that super(itemView) stores in the inherited field; all the
     * smiley lookups go through this reference.
     */
    private View itemView;
    /**
     * Fifty images in five groups: the first digit in each name is the group and the second is the
     * position within it. Each plain smiley has a paired duplicate with the same digits, which the
     * click handlers show in its place when that position is tapped.
     */
    public ImageView
            smiley11Image, smiley12Image, smiley13Image, smiley14Image, smiley15Image,
            duplicateSmiley11Image, duplicateSmiley12Image, duplicateSmiley13Image, duplicateSmiley14Image, duplicateSmiley15Image,
            smiley21Image, smiley22Image, smiley23Image, smiley24Image, smiley25Image,
            duplicateSmiley21Image, duplicateSmiley22Image, duplicateSmiley23Image, duplicateSmiley24Image, duplicateSmiley25Image,
            smiley31Image, smiley32Image, smiley33Image, smiley34Image, smiley35Image,
            duplicateSmiley31Image, duplicateSmiley32Image, duplicateSmiley33Image, duplicateSmiley34Image, duplicateSmiley35Image,
            smiley41Image, smiley42Image, smiley43Image, smiley44Image, smiley45Image,
            duplicateSmiley41Image, duplicateSmiley42Image, duplicateSmiley43Image, duplicateSmiley44Image, duplicateSmiley45Image,
            smiley51Image, smiley52Image, smiley53Image, smiley54Image, smiley55Image,
            duplicateSmiley51Image, duplicateSmiley52Image, duplicateSmiley53Image, duplicateSmiley54Image, duplicateSmiley55Image
            ;


    public boolean selected = false;
    public String selectedValue = null;
    public LinearLayout option0Layout, option1Layout, option2Layout, option3Layout, option4Layout, option5Layout;
    public String questionText;
    public String sectionTitle;
    public String blockAfterText;
    public String supportingText;
    public String pageTitle;
    public UserSessionManager sessionManager;
    /**
     * options holds the filtered answers built in the constructor, not the list the caller passed
     * in.
     */
    public ArrayList<String> options,extraOptions;
    public Context context;
    public String blockPosition;
    public String visibilityFlags;
    /**
     * Size of the filtered list. A value from 1 to 5 fills that many option rows; 0 or anything
     * above 5 switches the row to option0Layout instead.
     */
    public int optionCount = 0;



    /**
     * Several arguments must be non-null. visibilityFlags and blockPosition are dereferenced on
     * every call, options is read by filterNonBlank, and blockAfterText is compared when
     * blockPosition is "after"; a null in those places throws NullPointerException. sectionTitle
     * and supportingText may be null, and a null hides their panel.
     */
    public RecyclerViewHolderSatisfactionFeedback(final View itemView, String questionText, ArrayList<String> options,
                                                  String itemId, Context context,
                                                  String sectionTitle, String blockAfterText,
                                                  String blockPosition, String supportingText,
                                                  String visibilityFlags) {
        // Java requires the super call first; RecyclerView.ViewHolder keeps the row view in its
        // own itemView field.
        super(itemView);
        this.headerLayout = itemView.findViewById(R.id.header);
        this.itemView = itemView;
        this.itemId = itemId;
        this.requiredLayout = itemView.findViewById(R.id.linearLayoutRequired);
        this.blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        this.blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        this.dividerLayout = itemView.findViewById(R.id.ll_divider);
        this.supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemView.findViewById(R.id.ll_section);
        sectionTitleView=itemView.findViewById(R.id.tv_section);
        this.questionText = questionText;
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.blockAfterText = blockAfterText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.visibilityFlags = visibilityFlags;
        this.options=new ArrayList<>();
        // The filtered list replaces the empty one made just above, so later code never works on
        // the caller's list object. Example: ["Good", "  ", "Bad", "Other"] becomes ["Good",
        // "Bad"], because the blank entry is dropped and the final entry is not read.
        this.options=filterNonBlank(options);
        // Fixed here once; the option branches below depend on this count, not on options.size()
        // at any later time.
        optionCount=this.options.size();
        // The pattern splits on commas and absorbs spaces around them, so "yes , no" yields
        // ["yes", "no"]. Only the first token is used, for the divider check further down.
        String[] validation_str = visibilityFlags.split("\\s*,\\s*");
        List<String> strVal = Arrays.asList(validation_str);

        blockAfterTextView = itemView.findViewById(R.id.tv_block_text_after);
        // The text is set even when the after-block panel ends up hidden, so showing the panel
        // later needs no extra setText.
        blockAfterTextView.setText(blockAfterText);

        this.questionView = itemView.findViewById(R.id.textViewQuestion);
        this.supportingTextView = itemView.findViewById(R.id.tv_supporting_text);
        // Set before the visibility decision; the supporting panel itself is shown or hidden
        // further down, depending only on whether supportingText is null.
        supportingTextView.setText(supportingText);

        this.option1View = itemView.findViewById(R.id.tv_option1);
        this.option2View = itemView.findViewById(R.id.tv_option2);
        this.option3View = itemView.findViewById(R.id.tv_option3);
        this.option4View = itemView.findViewById(R.id.tv_option4);
        this.option5View = itemView.findViewById(R.id.tv_option5);

        // option0Layout is the fallback row, shown instead of rows 1 to 5 when the answer count is
        // outside 1..5.
        this.option0Layout = itemView.findViewById(R.id.ll_option_zero);
        this.option1Layout = itemView.findViewById(R.id.ll_option_one);
        this.option2Layout = itemView.findViewById(R.id.ll_option_two);
        this.option3Layout = itemView.findViewById(R.id.ll_option_three);
        this.option4Layout = itemView.findViewById(R.id.ll_option_four);
        this.option5Layout = itemView.findViewById(R.id.ll_option_five);

        // Ids follow the same group-then-position digits as the fields: img_smily34 is position 4
        // of group 3, and img_smilyDuplicate34 is its paired image.
        smiley11Image = (ImageView)this.itemView.findViewById(R.id.img_smily11);
        smiley12Image = (ImageView)this.itemView.findViewById(R.id.img_smily12);
        smiley13Image = (ImageView)this.itemView.findViewById(R.id.img_smily13);
        smiley14Image = (ImageView)this.itemView.findViewById(R.id.img_smily14);
        smiley15Image = (ImageView)this.itemView.findViewById(R.id.img_smily15);
        duplicateSmiley11Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate11);
        duplicateSmiley12Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate12);
        duplicateSmiley13Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate13);
        duplicateSmiley14Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate14);
        duplicateSmiley15Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate15);

        smiley21Image = (ImageView)this.itemView.findViewById(R.id.img_smily21);
        smiley22Image = (ImageView)this.itemView.findViewById(R.id.img_smily22);
        smiley23Image = (ImageView)this.itemView.findViewById(R.id.img_smily23);
        smiley24Image = (ImageView)this.itemView.findViewById(R.id.img_smily24);
        smiley25Image = (ImageView)this.itemView.findViewById(R.id.img_smily25);
        duplicateSmiley21Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate21);
        duplicateSmiley22Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate22);
        duplicateSmiley23Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate23);
        duplicateSmiley24Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate24);
        duplicateSmiley25Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate25);

        smiley31Image = (ImageView)this.itemView.findViewById(R.id.img_smily31);
        smiley32Image = (ImageView)this.itemView.findViewById(R.id.img_smily32);
        smiley33Image = (ImageView)this.itemView.findViewById(R.id.img_smily33);
        smiley34Image = (ImageView)this.itemView.findViewById(R.id.img_smily34);
        smiley35Image = (ImageView)this.itemView.findViewById(R.id.img_smily35);
        duplicateSmiley31Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate31);
        duplicateSmiley32Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate32);
        duplicateSmiley33Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate33);
        duplicateSmiley34Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate34);
        duplicateSmiley35Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate35);

        smiley41Image = (ImageView)this.itemView.findViewById(R.id.img_smily41);
        smiley42Image = (ImageView)this.itemView.findViewById(R.id.img_smily42);
        smiley43Image = (ImageView)this.itemView.findViewById(R.id.img_smily43);
        smiley44Image = (ImageView)this.itemView.findViewById(R.id.img_smily44);
        smiley45Image = (ImageView)this.itemView.findViewById(R.id.img_smily45);
        duplicateSmiley41Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate41);
        duplicateSmiley42Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate42);
        duplicateSmiley43Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate43);
        duplicateSmiley44Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate44);
        duplicateSmiley45Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate45);

        smiley51Image = (ImageView)this.itemView.findViewById(R.id.img_smily51);
        smiley52Image = (ImageView)this.itemView.findViewById(R.id.img_smily52);
        smiley53Image = (ImageView)this.itemView.findViewById(R.id.img_smily53);
        smiley54Image = (ImageView)this.itemView.findViewById(R.id.img_smily54);
        smiley55Image = (ImageView)this.itemView.findViewById(R.id.img_smily55);
        duplicateSmiley51Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate51);
        duplicateSmiley52Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate52);
        duplicateSmiley53Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate53);
        duplicateSmiley54Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate54);
        duplicateSmiley55Image = (ImageView)this.itemView.findViewById(R.id.img_smilyDuplicate55);

        this.questionView.setText(questionText);
        // A new UserSessionManager is made for each holder. Its font getters are read only in this
        // constructor, so a font change reaches only holders created after it.
        this.sessionManager = new UserSessionManager(context);

        // Both panels start hidden, so each is in a known state before the checks below decide
        // whether to show it.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // A title must have at least two characters to show. A null or one-character title such as
        // "A" keeps the section hidden, while "AB" shows it with that text.
        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTitleView.setText(sectionTitle);
        } else sectionLayout.setVisibility(View.GONE);

        // The after-block panel needs both conditions: blockPosition equal to "after" in any case,
        // and a non-empty blockAfterText. "AFTER" with "Thanks" shows it; any other blockPosition
        // hides it whatever the text.
        if (blockPosition.equalsIgnoreCase("after")) {
            if (!blockAfterText.equalsIgnoreCase(""))
                blockAfterLayout.setVisibility(View.VISIBLE);
            else blockAfterLayout.setVisibility(View.GONE);
        } else blockAfterLayout.setVisibility(View.GONE);

        // This panel depends only on blockPosition. "before" in any case shows it even though this
        // class puts no text into it, and every other value, "after" included, hides it.
        if (blockPosition.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else blockBeforeLayout.setVisibility(View.GONE);

        // Only null hides the supporting panel; an empty string still shows the panel, with no
        // text in it.
        if (supportingText == null) supportingTextLayout.setVisibility(View.GONE);
        else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        // Only the first comma-separated flag controls the divider, and case is ignored: "YES, no"
        // shows it, while "no, yes" hides it.
        if (strVal.get(0).equalsIgnoreCase("yes"))
            dividerLayout.setVisibility(View.VISIBLE);
        else dividerLayout.setVisibility(View.GONE);

        // The four font checks run in order, each against its own getter: small "1", normal "2",
        // large "3", extra large "4". The first match wins, and _12sdp applies when none match.
        // Sizes are passed as COMPLEX_UNIT_PX because getDimensionPixelSize already converts the
        // dimension to pixels, so no second scaling happens.
        if (sessionManager.getSmallFont().equals("1")) {
            // Only the small-font branch sets the supporting and after-block texts to _7sdp; every
            // other branch leaves them to the check after this chain.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            option1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            option2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            option3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            option4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            option5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            // Reached only when the small-font check fails. Each option label gets the same size
            // as the question so the row scales as one.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            option1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            option2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            option3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            option4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            option5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));

        } else if (sessionManager.getLargeFont().equals("3")) {
            // Reached only when both earlier getters miss their values; question and options move
            // up to _13sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            option1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            option2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            option3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            option4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            option5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {
            // Largest size in the chain, used only when the three earlier checks all fail and the
            // extra-large getter returns "4".
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            option1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            option2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            option3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            option4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            option5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

        } else {
            // Fallback when no getter returns its expected value: question and options get _12sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            option1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            option2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            option3View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            option4View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));
            option5View.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));

        }
        // These apply 9sdp to the supporting and after-block texts, unless the small font is set.
        if (!sessionManager.getSmallFont().equals("1")) {
            // Only these two texts are set here, because the chain above already sized the
            // question and option labels in every branch.
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }
        // Each branch hides only the unused rows; the used rows keep whatever visibility they
        // already have. Example: with two answers, rows 1 and 2 receive the texts, while rows 3 to
        // 5 and option0Layout are hidden.
        if(optionCount==1){
            option1View.setText(this.options.get(0));
            option2Layout.setVisibility(View.GONE);
            option3Layout.setVisibility(View.GONE);
            option4Layout.setVisibility(View.GONE);
            option5Layout.setVisibility(View.GONE);
            option0Layout.setVisibility(View.GONE);

        } else if(optionCount==2) {
            option1View.setText(this.options.get(0));
            option2View.setText(this.options.get(1));
            option3Layout.setVisibility(View.GONE);
            option4Layout.setVisibility(View.GONE);
            option5Layout.setVisibility(View.GONE);
            option0Layout.setVisibility(View.GONE);

        } else if(optionCount==3) {
            option1View.setText(this.options.get(0));
            option2View.setText(this.options.get(1));
            option3View.setText(this.options.get(2));
            option4Layout.setVisibility(View.GONE);
            option5Layout.setVisibility(View.GONE);
            option0Layout.setVisibility(View.GONE);

        } else if(optionCount==4) {
            option1View.setText(this.options.get(0));
            option2View.setText(this.options.get(1));
            option3View.setText(this.options.get(2));
            option4View.setText(this.options.get(3));
            option5Layout.setVisibility(View.GONE);
            option0Layout.setVisibility(View.GONE);

        } else if(optionCount==5) {
            // With five answers every option row is filled, so option0Layout is the only layout
            // this branch hides.
            option1View.setText(this.options.get(0));
            option2View.setText(this.options.get(1));
            option3View.setText(this.options.get(2));
            option4View.setText(this.options.get(3));
            option5View.setText(this.options.get(4));
            option0Layout.setVisibility(View.GONE);

        } else {
            // Reached for zero answers or more than five. For six answers, rows 1 to 5 are hidden
            // and only option0Layout shows; no text is written into option0Layout here.
            option0Layout.setVisibility(View.VISIBLE);
            option1Layout.setVisibility(View.GONE);
            option2Layout.setVisibility(View.GONE);
            option3Layout.setVisibility(View.GONE);
            option4Layout.setVisibility(View.GONE);
            option5Layout.setVisibility(View.GONE);
        }

        // These calls must come after the image lookups, because setOnClickListener is called on
        // the image fields. The five groups share no views, so their order among themselves does
        // not matter.
        setupGroup1Listeners();
        setupGroup2Listeners();
        setupGroup3Listeners();
        setupGroup4Listeners();
        setupGroup5Listeners();
    }

    // Keeps non-blank entries; the last entry of the list is never taken over.
    private ArrayList<String> filterNonBlank(ArrayList<String> options) {
        // A fresh list is built, so neither the caller's list nor its order is changed.
        ArrayList<String> temp=new ArrayList<>();
        // The bound size() - 1 means the loop does not run for a list of zero or one element, and
        // both give an empty result. That makes optionCount 0 and sends the row to option0Layout.
        for (int i=0;i<options.size()-1;i++){
            // trim() makes whitespace-only entries count as blank; a null entry would throw
            // NullPointerException here.
            if (options.get(i).trim().length()>0)
                temp.add(options.get(i));
        }
        return temp;
    }


    /**
     * Registers a handler on each plain image of group 5. After any tap in this group, exactly one
     * duplicate is visible (the one paired with the tapped image) and the other four plain images
     * are visible. No handler is set on the duplicates here.
     */
    private void setupGroup5Listeners() {
        // Tapping position 1 hides smiley51Image and shows duplicateSmiley51Image in its place.
        // Positions 2 to 5 go back to their plain images, which clears any earlier choice in this
        // group.
        smiley51Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley51Image.setVisibility(View.GONE);
                smiley52Image.setVisibility(View.VISIBLE);
                smiley53Image.setVisibility(View.VISIBLE);
                smiley54Image.setVisibility(View.VISIBLE);
                smiley55Image.setVisibility(View.VISIBLE);
                duplicateSmiley51Image.setVisibility(View.VISIBLE);
                duplicateSmiley52Image.setVisibility(View.GONE);
                duplicateSmiley53Image.setVisibility(View.GONE);
                duplicateSmiley54Image.setVisibility(View.GONE);
                duplicateSmiley55Image.setVisibility(View.GONE);
            }
        });

        // Position 2 of group 5: smiley52Image gives way to duplicateSmiley52Image, and the other
        // four pairs reset to plain image visible and duplicate gone.
        smiley52Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley51Image.setVisibility(View.VISIBLE);
                smiley52Image.setVisibility(View.GONE);
                smiley53Image.setVisibility(View.VISIBLE);
                smiley54Image.setVisibility(View.VISIBLE);
                smiley55Image.setVisibility(View.VISIBLE);
                duplicateSmiley51Image.setVisibility(View.GONE);
                duplicateSmiley52Image.setVisibility(View.VISIBLE);
                duplicateSmiley53Image.setVisibility(View.GONE);
                duplicateSmiley54Image.setVisibility(View.GONE);
                duplicateSmiley55Image.setVisibility(View.GONE);
            }
        });

        // The same swap for position 3. All ten visibilities are set, not only the changed ones,
        // so the result does not depend on which position was chosen before.
        smiley53Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley51Image.setVisibility(View.VISIBLE);
                smiley52Image.setVisibility(View.VISIBLE);
                smiley53Image.setVisibility(View.GONE);
                smiley54Image.setVisibility(View.VISIBLE);
                smiley55Image.setVisibility(View.VISIBLE);
                duplicateSmiley51Image.setVisibility(View.GONE);
                duplicateSmiley52Image.setVisibility(View.GONE);
                duplicateSmiley53Image.setVisibility(View.VISIBLE);
                duplicateSmiley54Image.setVisibility(View.GONE);
                duplicateSmiley55Image.setVisibility(View.GONE);
            }
        });

        // Position 4 chosen: duplicateSmiley54Image becomes the only visible duplicate of group 5.
        smiley54Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley51Image.setVisibility(View.VISIBLE);
                smiley52Image.setVisibility(View.VISIBLE);
                smiley53Image.setVisibility(View.VISIBLE);
                smiley54Image.setVisibility(View.GONE);
                smiley55Image.setVisibility(View.VISIBLE);
                duplicateSmiley51Image.setVisibility(View.GONE);
                duplicateSmiley52Image.setVisibility(View.GONE);
                duplicateSmiley53Image.setVisibility(View.GONE);
                duplicateSmiley54Image.setVisibility(View.VISIBLE);
                duplicateSmiley55Image.setVisibility(View.GONE);
            }
        });

        // Position 5 chosen: smiley55Image is hidden in favour of duplicateSmiley55Image. A view
        // set to GONE cannot be tapped, so this handler cannot fire twice in a row without another
        // position being tapped first.
        smiley55Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley51Image.setVisibility(View.VISIBLE);
                smiley52Image.setVisibility(View.VISIBLE);
                smiley53Image.setVisibility(View.VISIBLE);
                smiley54Image.setVisibility(View.VISIBLE);
                smiley55Image.setVisibility(View.GONE);
                duplicateSmiley51Image.setVisibility(View.GONE);
                duplicateSmiley52Image.setVisibility(View.GONE);
                duplicateSmiley53Image.setVisibility(View.GONE);
                duplicateSmiley54Image.setVisibility(View.GONE);
                duplicateSmiley55Image.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Same pattern as group 5, applied to the ten group-4 images: one handler per plain image,
     * each leaving exactly one group-4 duplicate visible after it runs.
     */
    private void setupGroup4Listeners() {
        // Position 1 of group 4: the plain image is swapped for duplicateSmiley41Image, and
        // positions 2 to 5 are restored to plain.
        smiley41Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley41Image.setVisibility(View.GONE);
                smiley42Image.setVisibility(View.VISIBLE);
                smiley43Image.setVisibility(View.VISIBLE);
                smiley44Image.setVisibility(View.VISIBLE);
                smiley45Image.setVisibility(View.VISIBLE);
                duplicateSmiley41Image.setVisibility(View.VISIBLE);
                duplicateSmiley42Image.setVisibility(View.GONE);
                duplicateSmiley43Image.setVisibility(View.GONE);
                duplicateSmiley44Image.setVisibility(View.GONE);
                duplicateSmiley45Image.setVisibility(View.GONE);
            }
        });

        // Position 2 of group 4: only duplicateSmiley42Image is left visible among the duplicates,
        // and smiley42Image is hidden.
        smiley42Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley41Image.setVisibility(View.VISIBLE);
                smiley42Image.setVisibility(View.GONE);
                smiley43Image.setVisibility(View.VISIBLE);
                smiley44Image.setVisibility(View.VISIBLE);
                smiley45Image.setVisibility(View.VISIBLE);
                duplicateSmiley41Image.setVisibility(View.GONE);
                duplicateSmiley42Image.setVisibility(View.VISIBLE);
                duplicateSmiley43Image.setVisibility(View.GONE);
                duplicateSmiley44Image.setVisibility(View.GONE);
                duplicateSmiley45Image.setVisibility(View.GONE);
            }
        });

        // Position 3 of group 4: the handler writes every pair's visibility, so a previous
        // selection at any position is undone.
        smiley43Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley41Image.setVisibility(View.VISIBLE);
                smiley42Image.setVisibility(View.VISIBLE);
                smiley43Image.setVisibility(View.GONE);
                smiley44Image.setVisibility(View.VISIBLE);
                smiley45Image.setVisibility(View.VISIBLE);
                duplicateSmiley41Image.setVisibility(View.GONE);
                duplicateSmiley42Image.setVisibility(View.GONE);
                duplicateSmiley43Image.setVisibility(View.VISIBLE);
                duplicateSmiley44Image.setVisibility(View.GONE);
                duplicateSmiley45Image.setVisibility(View.GONE);
            }
        });

        // Position 4 of group 4: duplicateSmiley44Image replaces smiley44Image, and the other
        // positions return to their plain images.
        smiley44Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley41Image.setVisibility(View.VISIBLE);
                smiley42Image.setVisibility(View.VISIBLE);
                smiley43Image.setVisibility(View.VISIBLE);
                smiley44Image.setVisibility(View.GONE);
                smiley45Image.setVisibility(View.VISIBLE);
                duplicateSmiley41Image.setVisibility(View.GONE);
                duplicateSmiley42Image.setVisibility(View.GONE);
                duplicateSmiley43Image.setVisibility(View.GONE);
                duplicateSmiley44Image.setVisibility(View.VISIBLE);
                duplicateSmiley45Image.setVisibility(View.GONE);
            }
        });

        // Position 5 of group 4: the hidden smiley45Image can no longer receive taps until another
        // group-4 position brings it back.
        smiley45Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley41Image.setVisibility(View.VISIBLE);
                smiley42Image.setVisibility(View.VISIBLE);
                smiley43Image.setVisibility(View.VISIBLE);
                smiley44Image.setVisibility(View.VISIBLE);
                smiley45Image.setVisibility(View.GONE);
                duplicateSmiley41Image.setVisibility(View.GONE);
                duplicateSmiley42Image.setVisibility(View.GONE);
                duplicateSmiley43Image.setVisibility(View.GONE);
                duplicateSmiley44Image.setVisibility(View.GONE);
                duplicateSmiley45Image.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Group 1 handlers, registered first by the constructor. Each one sets all ten group-1
     * visibilities, so the group always ends with one duplicate shown.
     */
    private void setupGroup1Listeners() {
        // Position 1 of group 1: smiley11Image hides and duplicateSmiley11Image shows, and
        // positions 2 to 5 reset to plain.
        smiley11Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley11Image.setVisibility(View.GONE);
                smiley12Image.setVisibility(View.VISIBLE);
                smiley13Image.setVisibility(View.VISIBLE);
                smiley14Image.setVisibility(View.VISIBLE);
                smiley15Image.setVisibility(View.VISIBLE);
                duplicateSmiley11Image.setVisibility(View.VISIBLE);
                duplicateSmiley12Image.setVisibility(View.GONE);
                duplicateSmiley13Image.setVisibility(View.GONE);
                duplicateSmiley14Image.setVisibility(View.GONE);
                duplicateSmiley15Image.setVisibility(View.GONE);
            }
        });

        // Position 2 of group 1: duplicateSmiley12Image becomes the visible one, and any other
        // group-1 duplicate is hidden.
        smiley12Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley11Image.setVisibility(View.VISIBLE);
                smiley12Image.setVisibility(View.GONE);
                smiley13Image.setVisibility(View.VISIBLE);
                smiley14Image.setVisibility(View.VISIBLE);
                smiley15Image.setVisibility(View.VISIBLE);
                duplicateSmiley11Image.setVisibility(View.GONE);
                duplicateSmiley12Image.setVisibility(View.VISIBLE);
                duplicateSmiley13Image.setVisibility(View.GONE);
                duplicateSmiley14Image.setVisibility(View.GONE);
                duplicateSmiley15Image.setVisibility(View.GONE);
            }
        });

        // Position 3 of group 1: smiley13Image is swapped for its duplicate, and the other four
        // plain images become visible again.
        smiley13Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley11Image.setVisibility(View.VISIBLE);
                smiley12Image.setVisibility(View.VISIBLE);
                smiley13Image.setVisibility(View.GONE);
                smiley14Image.setVisibility(View.VISIBLE);
                smiley15Image.setVisibility(View.VISIBLE);
                duplicateSmiley11Image.setVisibility(View.GONE);
                duplicateSmiley12Image.setVisibility(View.GONE);
                duplicateSmiley13Image.setVisibility(View.VISIBLE);
                duplicateSmiley14Image.setVisibility(View.GONE);
                duplicateSmiley15Image.setVisibility(View.GONE);
            }
        });

        // Position 4 of group 1: duplicateSmiley14Image shows and the other duplicates hide,
        // undoing an earlier tap in this group.
        smiley14Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley11Image.setVisibility(View.VISIBLE);
                smiley12Image.setVisibility(View.VISIBLE);
                smiley13Image.setVisibility(View.VISIBLE);
                smiley14Image.setVisibility(View.GONE);
                smiley15Image.setVisibility(View.VISIBLE);
                duplicateSmiley11Image.setVisibility(View.GONE);
                duplicateSmiley12Image.setVisibility(View.GONE);
                duplicateSmiley13Image.setVisibility(View.GONE);
                duplicateSmiley14Image.setVisibility(View.VISIBLE);
                duplicateSmiley15Image.setVisibility(View.GONE);
            }
        });

        // Position 5 of group 1: smiley15Image is replaced by duplicateSmiley15Image, and
        // positions 1 to 4 are restored.
        smiley15Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley11Image.setVisibility(View.VISIBLE);
                smiley12Image.setVisibility(View.VISIBLE);
                smiley13Image.setVisibility(View.VISIBLE);
                smiley14Image.setVisibility(View.VISIBLE);
                smiley15Image.setVisibility(View.GONE);
                duplicateSmiley11Image.setVisibility(View.GONE);
                duplicateSmiley12Image.setVisibility(View.GONE);
                duplicateSmiley13Image.setVisibility(View.GONE);
                duplicateSmiley14Image.setVisibility(View.GONE);
                duplicateSmiley15Image.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Group 3 handlers. As in the other groups, a tap changes only the group-3 images and leaves
     * the other groups as they are.
     */
    private void setupGroup3Listeners() {
        // Position 1 of group 3: duplicateSmiley31Image takes the place of smiley31Image, and
        // positions 2 to 5 are reset to plain.
        smiley31Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley31Image.setVisibility(View.GONE);
                smiley32Image.setVisibility(View.VISIBLE);
                smiley33Image.setVisibility(View.VISIBLE);
                smiley34Image.setVisibility(View.VISIBLE);
                smiley35Image.setVisibility(View.VISIBLE);
                duplicateSmiley31Image.setVisibility(View.VISIBLE);
                duplicateSmiley32Image.setVisibility(View.GONE);
                duplicateSmiley33Image.setVisibility(View.GONE);
                duplicateSmiley34Image.setVisibility(View.GONE);
                duplicateSmiley35Image.setVisibility(View.GONE);
            }
        });

        // Position 2 of group 3: smiley32Image hides and its duplicate shows; the other four
        // duplicates are hidden.
        smiley32Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley31Image.setVisibility(View.VISIBLE);
                smiley32Image.setVisibility(View.GONE);
                smiley33Image.setVisibility(View.VISIBLE);
                smiley34Image.setVisibility(View.VISIBLE);
                smiley35Image.setVisibility(View.VISIBLE);
                duplicateSmiley31Image.setVisibility(View.GONE);
                duplicateSmiley32Image.setVisibility(View.VISIBLE);
                duplicateSmiley33Image.setVisibility(View.GONE);
                duplicateSmiley34Image.setVisibility(View.GONE);
                duplicateSmiley35Image.setVisibility(View.GONE);
            }
        });

        // Position 3 of group 3: after this handler runs, smiley33Image is gone,
        // duplicateSmiley33Image is visible, and the other four plain images are visible.
        smiley33Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley31Image.setVisibility(View.VISIBLE);
                smiley32Image.setVisibility(View.VISIBLE);
                smiley33Image.setVisibility(View.GONE);
                smiley34Image.setVisibility(View.VISIBLE);
                smiley35Image.setVisibility(View.VISIBLE);
                smiley31Image.setVisibility(View.VISIBLE);
                smiley32Image.setVisibility(View.VISIBLE);
                smiley34Image.setVisibility(View.VISIBLE);
                smiley35Image.setVisibility(View.VISIBLE);
                duplicateSmiley31Image.setVisibility(View.GONE);
                duplicateSmiley32Image.setVisibility(View.GONE);
                duplicateSmiley33Image.setVisibility(View.VISIBLE);
                duplicateSmiley34Image.setVisibility(View.GONE);
                duplicateSmiley35Image.setVisibility(View.GONE);
            }
        });

        // Position 4 of group 3: duplicateSmiley34Image becomes the only visible group-3
        // duplicate.
        smiley34Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley31Image.setVisibility(View.VISIBLE);
                smiley32Image.setVisibility(View.VISIBLE);
                smiley33Image.setVisibility(View.VISIBLE);
                smiley34Image.setVisibility(View.GONE);
                smiley35Image.setVisibility(View.VISIBLE);
                duplicateSmiley31Image.setVisibility(View.GONE);
                duplicateSmiley32Image.setVisibility(View.GONE);
                duplicateSmiley33Image.setVisibility(View.GONE);
                duplicateSmiley34Image.setVisibility(View.VISIBLE);
                duplicateSmiley35Image.setVisibility(View.GONE);
            }
        });

        // Position 5 of group 3: smiley35Image is swapped for duplicateSmiley35Image, and
        // positions 1 to 4 are restored.
        smiley35Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley31Image.setVisibility(View.VISIBLE);
                smiley32Image.setVisibility(View.VISIBLE);
                smiley33Image.setVisibility(View.VISIBLE);
                smiley34Image.setVisibility(View.VISIBLE);
                smiley35Image.setVisibility(View.GONE);
                duplicateSmiley31Image.setVisibility(View.GONE);
                duplicateSmiley32Image.setVisibility(View.GONE);
                duplicateSmiley33Image.setVisibility(View.GONE);
                duplicateSmiley34Image.setVisibility(View.GONE);
                duplicateSmiley35Image.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Group 2 handlers, registered second by the constructor. They touch only the ten group-2
     * images, so a choice here leaves the other groups unchanged.
     */
    private void setupGroup2Listeners() {
        // Position 1 of group 2: smiley21Image hides, duplicateSmiley21Image shows, and the other
        // four positions reset.
        smiley21Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley21Image.setVisibility(View.GONE);
                smiley22Image.setVisibility(View.VISIBLE);
                smiley23Image.setVisibility(View.VISIBLE);
                smiley24Image.setVisibility(View.VISIBLE);
                smiley25Image.setVisibility(View.VISIBLE);
                duplicateSmiley21Image.setVisibility(View.VISIBLE);
                duplicateSmiley22Image.setVisibility(View.GONE);
                duplicateSmiley23Image.setVisibility(View.GONE);
                duplicateSmiley24Image.setVisibility(View.GONE);
                duplicateSmiley25Image.setVisibility(View.GONE);
            }
        });

        // Position 2 of group 2: duplicateSmiley22Image replaces smiley22Image, which clears any
        // earlier group-2 selection.
        smiley22Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley21Image.setVisibility(View.VISIBLE);
                smiley22Image.setVisibility(View.GONE);
                smiley23Image.setVisibility(View.VISIBLE);
                smiley24Image.setVisibility(View.VISIBLE);
                smiley25Image.setVisibility(View.VISIBLE);
                duplicateSmiley21Image.setVisibility(View.GONE);
                duplicateSmiley22Image.setVisibility(View.VISIBLE);
                duplicateSmiley23Image.setVisibility(View.GONE);
                duplicateSmiley24Image.setVisibility(View.GONE);
                duplicateSmiley25Image.setVisibility(View.GONE);
            }
        });

        // Position 3 of group 2: only duplicateSmiley23Image stays visible among the group-2
        // duplicates.
        smiley23Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley21Image.setVisibility(View.VISIBLE);
                smiley22Image.setVisibility(View.VISIBLE);
                smiley23Image.setVisibility(View.GONE);
                smiley24Image.setVisibility(View.VISIBLE);
                smiley25Image.setVisibility(View.VISIBLE);
                duplicateSmiley21Image.setVisibility(View.GONE);
                duplicateSmiley22Image.setVisibility(View.GONE);
                duplicateSmiley23Image.setVisibility(View.VISIBLE);
                duplicateSmiley24Image.setVisibility(View.GONE);
                duplicateSmiley25Image.setVisibility(View.GONE);
            }
        });

        // Position 4 of group 2: smiley24Image gives way to its duplicate, and positions 1, 2, 3
        // and 5 return to their plain images.
        smiley24Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley21Image.setVisibility(View.VISIBLE);
                smiley22Image.setVisibility(View.VISIBLE);
                smiley23Image.setVisibility(View.VISIBLE);
                smiley24Image.setVisibility(View.GONE);
                smiley25Image.setVisibility(View.VISIBLE);
                duplicateSmiley21Image.setVisibility(View.GONE);
                duplicateSmiley22Image.setVisibility(View.GONE);
                duplicateSmiley23Image.setVisibility(View.GONE);
                duplicateSmiley24Image.setVisibility(View.VISIBLE);
                duplicateSmiley25Image.setVisibility(View.GONE);
            }
        });

        // Position 5 of group 2: duplicateSmiley25Image shows in place of smiley25Image. The
        // handlers change only visibility, and no field of the holder is updated by a tap.
        smiley25Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smiley21Image.setVisibility(View.VISIBLE);
                smiley22Image.setVisibility(View.VISIBLE);
                smiley23Image.setVisibility(View.VISIBLE);
                smiley24Image.setVisibility(View.VISIBLE);
                smiley25Image.setVisibility(View.GONE);
                duplicateSmiley21Image.setVisibility(View.GONE);
                duplicateSmiley22Image.setVisibility(View.GONE);
                duplicateSmiley23Image.setVisibility(View.GONE);
                duplicateSmiley24Image.setVisibility(View.GONE);
                duplicateSmiley25Image.setVisibility(View.VISIBLE);
            }
        });

    }
}
