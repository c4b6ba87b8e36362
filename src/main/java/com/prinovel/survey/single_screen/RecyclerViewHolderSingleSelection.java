/*
 * Builds the RecyclerView row for one single-choice survey question. The constructor fills the
 * header, section, supporting-text and block-text views, sizes the text from the session's font
 * setting, and adds one radio button per non-blank option to the row's RadioGroup. When the other
 * flag is "1", it also adds an "Other" button that reveals a free-text field. Checking a button
 * stores the choice in public fields, advances the survey's progress seek bar once through
 * notifyProgress, and sends the chosen position to the skip-logic listener through dispatchJump.
 * Jump display orders for the question are read from the database once, when the holder is built.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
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

public class RecyclerViewHolderSingleSelection extends RecyclerView.ViewHolder {

    private View containerView;
    public AppCompatRadioButton defaultRadioButton, radioButtonOne, radioButtonTwo, radioButtonThree, radioButtonFour, radioButtonFive, radioButtonSix, radioButtonSeven;
    public ArrayList<String> options;
    public ArrayList<HashMap<String, String>> answerMaps;
    public RadioGroup optionGroup;
    public EditText otherEditText, answerEditText;
    /**
     * otherFlag "1" adds an Other button, while filterOptions drops the last option for any value
     * other than "0". selectedText holds the label of the last regular button checked and stays
     * empty until one is checked.
     */
    public String otherFlag = "0", titleText, selectedValue = "";
    /**
     * otherSelected is true only while the Other button is checked. It is the only trace of an
     * Other choice, because the Other listener does not change selectedId or selectedText.
     */
    public boolean isEnabled = true, isAnswered, otherSelected = false;
    public LinearLayout requiredLayout, mainLayout;
    public DatabaseOperations database;
    public TextView questionTextView, answerTextView;
    public RecyclerView recyclerView;
    private ArrayList<HashMap<String, String>> optionMaps;
    public ArrayList<Integer> optionIds;
    /**
     * selectedId is the view id of the last checked regular button, which equals its 1-based
     * position among the visible options. progressCount counts checks so that the progress bar
     * moves only on the first one. optionCount is the number of visible options, not counting
     * Other.
     */
    public int selectedId, optionCount = 0, progressCount = 0, questionIndex;
    public UserSessionManager sessionManager;
    public ArrayList<String> visibleOptions;
    public Context appContext;
    public String questionType, questionId, sectionTitle, blockTextAfter, blockPosition, supportingText, optionsCsv, selectedText = "", afterText = "";
    public LinearLayout blockBeforeLayout, blockAfterLayout, dividerLayout, supportingLayout, headerLayout;
    private final LinearLayout sectionLayout;
    public ImageView extraImage;
    private final TextView sectionTextView, supportingTextView, blockAfterTextView;
    public SkipLogicInterfaces skipLogicListener; // Jump Questions Interface

    public Integer jumpIndex;

    /**
     * optionsCsv, blockPosition, otherFlag and options are dereferenced without a null check, so a
     * null in any of them throws NullPointerException. A null blockTextAfter is caught, and null
     * sectionTitle and supportingText are handled.
     */
    public RecyclerViewHolderSingleSelection(View containerView, final ArrayList<String> options, final String question, String otherFlag, final String questionId, RecyclerView recyclerView, final DatabaseOperations database, ArrayList<HashMap<String, String>> answerMaps, final Context context, String sectionTitle, String blockTextAfter, String blockPosition, String supportingText, String optionsCsv, SkipLogicInterfaces skipLogicInterfaces, int questionIndex, String afterText) {
        super(containerView);
        this.otherFlag = otherFlag;
        this.questionId = questionId;
        this.sectionTitle = sectionTitle;
        this.blockTextAfter = blockTextAfter;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = optionsCsv;
        this.afterText = afterText;
        this.skipLogicListener = skipLogicInterfaces;
        // The regex trims spaces around each comma, so "yes , no" gives ["yes", "no"]. Only the
        // first entry is read, for the divider, and an empty optionsCsv still yields one empty
        // entry, so get(0) does not fail.
        List<String> optionsListCheck = Arrays.asList(optionsCsv.split("\\s*,\\s*"));

        headerLayout = containerView.findViewById(R.id.header);
        // INVISIBLE keeps the header's space in the layout, unlike GONE.
        headerLayout.setVisibility(View.INVISIBLE);

        requiredLayout = containerView.findViewById(R.id.linearLayoutRequired);
        titleText = question;
        this.database = database;
        this.questionIndex = questionIndex;
        mainLayout = containerView.findViewById(R.id.linearLayout);
        questionTextView = containerView.findViewById(R.id.textViewQuestion);
        blockBeforeLayout = containerView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = containerView.findViewById(R.id.ll_block_after);
        dividerLayout = containerView.findViewById(R.id.ll_divider);
        sectionLayout = containerView.findViewById(R.id.ll_section);
        sectionTextView = containerView.findViewById(R.id.tv_section);
        supportingLayout = containerView.findViewById(R.id.ll_supporting_text);
        blockAfterTextView = containerView.findViewById(R.id.tv_block_text_after);
        extraImage = containerView.findViewById(R.id.img_extraImage);
        blockAfterTextView.setText(blockTextAfter);
        supportingTextView = containerView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        sessionManager = new UserSessionManager(context);
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        // The section is shown only for titles of two or more characters. Null, empty and
        // one-character titles such as "A" keep it hidden.
        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);

        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTextView.setText(sectionTitle);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }

        // A null blockTextAfter throws here and is caught, so the after-block keeps the visibility
        // it was inflated with.
        try {
            if (!blockTextAfter.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }

        // The comparison ignores case, so "Before" also shows the before-block; any other value
        // hides it.
        if (blockPosition.equalsIgnoreCase("before")) {
            blockBeforeLayout.setVisibility(View.VISIBLE);
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }

        // Only null hides the supporting text. An empty string still shows the layout, with no
        // text in it.
        if (supportingText == null) {
            supportingLayout.setVisibility(View.GONE);

        } else {
            supportingLayout.setVisibility(View.VISIBLE);
        }

        // The divider shows when the first comma-separated entry is "yes" in any case. For
        // example, "YES,x" shows it and "no" hides it.
        if (optionsListCheck.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }

        // The settings are tested in order: small "1", normal "2", large "3", then extra-large
        // "4". The first match wins, and no match falls back to _15sdp. getDimensionPixelSize
        // already returns pixels, so COMPLEX_UNIT_PX applies them without a second scaling.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // These run after the font branch: the section size always, the supporting and
        // after-block sizes unless the small setting already set them.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        questionTextView.setText(question);
        this.options = options;
        this.recyclerView = recyclerView;
        optionMaps = new ArrayList<>();
        // This holds the question's jump display orders, looked up by questionId.
        optionMaps = database.getJumpDisplayOrders(questionId);
        this.answerMaps = answerMaps;
        visibleOptions = new ArrayList<>();
        // Buttons are built from this filtered list. Because blank options are removed, a button's
        // position and id count only the visible options, not the original indexes.
        visibleOptions = filterOptions(options);
        optionCount = visibleOptions.size();
        optionGroup = containerView.findViewById(R.id.radioGroup);
        optionIds = new ArrayList<>();
        otherEditText = containerView.findViewById(R.id.editTextOther);
        // The free-text field stays hidden until Other is checked. The Done IME action gives the
        // keyboard a finish key instead of moving to the next field.
        otherEditText.setVisibility(View.GONE);
        otherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // With columnLimit 1 the outer loop runs once, with i = 0, so maxColumns * i + j + 1
        // reduces to j + 1. Three visible options therefore get ids 1, 2 and 3, matching their
        // 1-based positions.
        int columnLimit = 1;
        final int maxColumns = 2;

        System.out.println("Other " + otherFlag);
        if (otherFlag.equals("1")) {

            for (int i = 0; i < columnLimit; ++i) {
                for (int j = 0; j < visibleOptions.size(); ++j) {
                    final AppCompatRadioButton radioButton = new AppCompatRadioButton(containerView.getContext());
                    radioButton.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                    // optionIds records the same ids passed to setId, in display order.
                    optionIds.add(maxColumns * i + j + 1);
                    radioButton.setId(maxColumns * i + j + 1);
                    System.out.println("Radio button id 1 With" + maxColumns * i + j + "1");
                    LinearLayout.LayoutParams controlParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    controlParams.setMargins(0, 5, 0, 0);
                    radioButton.setLayoutParams(controlParams);
                    radioButton.setPadding(0, 5, 0, 5);
                    // Because every button is a RadioButton added to the same RadioGroup, checking
                    // one unchecks the previous one. That fires the previous button's else branch,
                    // which resets its text colour.
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                            if (isChecked) {
                                // The button is already checked here, so this call changes nothing
                                // and does not fire the listener again.
                                radioButton.setChecked(true);
                                selectedText = radioButton.getText().toString();
                                selectedId = radioButton.getId();
                                // The button id is its 1-based visible position, so this is the
                                // value passed to the skip-logic listener. isOther is false for
                                // regular options.
                                dispatchJump(radioButton.getId(), false);
                                optionMaps.size();
                                // Any check counts toward progress, but notifyProgress moves the
                                // bar only for this holder's first check.
                                notifyProgress();

                            } else {
                                radioButton.setChecked(false);
                                radioButton.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                            }
                        }
                    });
                    // The label is set after the listener is attached. That order is fine because
                    // the listener reads the text only when the button is checked.
                    radioButton.setText(visibleOptions.get(j));
                    optionGroup.addView(radioButton);
                    // Option text is one size step below the question text for each font setting:
                    // for example _10sdp against _11sdp for small. The fallback is _15sdp for
                    // both.
                    if (sessionManager.getSmallFont().equals("1")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                    } else if (sessionManager.getNormalFont().equals("2")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    } else if (sessionManager.getLargeFont().equals("3")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                    } else if (sessionManager.getXlargeFont().equals("4")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                    } else {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    }
                }
            }


            if (otherFlag.equals("1")) {

                final AppCompatRadioButton radioButtonOther = new AppCompatRadioButton(containerView.getContext());
                radioButtonOther.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                // A resource id, rather than a small number, keeps this button apart from the
                // 1-based ids of the regular options.
                radioButtonOther.setId(R.id.radioButtonOther);
                LinearLayout.LayoutParams controlParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                controlParams.setMargins(0, 5, 0, 0);
                radioButtonOther.setLayoutParams(controlParams);
                radioButtonOther.setText("Other");
                radioButtonOther.setPadding(0, 5, 0, 5);
                if (sessionManager.getSmallFont().equals("1")) {
                    radioButtonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                } else if (sessionManager.getNormalFont().equals("2")) {
                    radioButtonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                } else if (sessionManager.getLargeFont().equals("3")) {
                    radioButtonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                } else if (sessionManager.getXlargeFont().equals("4")) {
                    radioButtonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                } else {
                    radioButtonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                }
                // Checking Other shows, colours and focuses the free-text field, then asks the
                // jump logic for a position.
                radioButtonOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                        if (isChecked) {
                            otherSelected = true;
                            otherEditText.setVisibility(View.VISIBLE);
                            otherEditText.setHint(context.getResources().getString(R.string.enter_your_response));
                            otherEditText.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                            otherEditText.requestFocus();
                            // The lookup key is the full option count, including the last entry
                            // that filterOptions removed. With four options (three real plus a
                            // trailing Other label), the key is "4", one past the visible ids 1 to
                            // 3.
                            String positionJump = database.getJumpDisplayOrderValue(questionId, String.valueOf(options.size()));
                            // A stored jump for that position sends isOther true; otherwise the
                            // same position is sent with isOther false.
                            if (positionJump != null) {
                                System.out.println("positionJump Lars" + selectedId + "questionId " + questionId + "Inside the condition");
                                dispatchJump(options.size(), true);
                            } else {
                                dispatchJump(options.size(), false);
                                System.out.println("positionJump Lars" + selectedId + "questionId " + questionId + "outSide the condition");
                            }
                            radioButtonOther.setChecked(true);
                            // The text size is applied on each check, using the same size steps as
                            // the regular options.
                            if (sessionManager.getSmallFont().equals("1")) {
                                otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                            } else if (sessionManager.getNormalFont().equals("2")) {
                                otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                            } else if (sessionManager.getLargeFont().equals("3")) {
                                otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                            } else if (sessionManager.getXlargeFont().equals("4")) {
                                otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                            } else {
                                otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                            }
                            // This shares progressCount with the regular buttons. Switching from a
                            // regular option to Other only raises the count and does not move the
                            // bar again.
                            notifyProgress();
                        } else {
                            // Unchecking Other hides the field without clearing it, so any text
                            // typed before remains in otherEditText.
                            otherSelected = false;
                            otherEditText.setVisibility(View.GONE);
                            radioButtonOther.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                            radioButtonOther.setChecked(false);
                        }
                    }
                });
                optionGroup.addView(radioButtonOther);
            }
        } else {
            for (int i = 0; i < columnLimit; ++i) {
                for (int j = 0; j < visibleOptions.size(); ++j) {
                    final AppCompatRadioButton radioButton = new AppCompatRadioButton(containerView.getContext());
                    radioButton.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                    optionIds.add(maxColumns * i + j + 1);
                    radioButton.setId(maxColumns * i + j + 1);
                    System.out.println("Radio button id 0 With " + maxColumns * i + j + "1");
                    LinearLayout.LayoutParams controlParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    controlParams.setMargins(0, 5, 0, 0);
                    radioButton.setLayoutParams(controlParams);
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                            if (isChecked) {
                                // This listener advances progress before storing the id and text,
                                // but the outcome matches the other branch: the same fields are
                                // set and the same jump is sent.
                                notifyProgress();
                                optionMaps.size();
                                selectedId = radioButton.getId();
                                radioButton.setChecked(true);
                                selectedText = radioButton.getText().toString();
                                dispatchJump(radioButton.getId(), false);
                            } else {
                                radioButton.setChecked(false);
                                radioButton.setTextColor(containerView.getResources().getColor(R.color.textColorAnswer));
                            }
                        }
                    });
                    radioButton.setText(visibleOptions.get(j));
                    optionGroup.addView(radioButton);
                    if (sessionManager.getSmallFont().equals("1")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                    } else if (sessionManager.getNormalFont().equals("2")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    } else if (sessionManager.getLargeFont().equals("3")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                    } else if (sessionManager.getXlargeFont().equals("4")) {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                    } else {
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    }
                }
            }
        }
    }

    // Keeps the non-blank options; the last option is left out when an "Other" option is shown
    private ArrayList<String> filterOptions(ArrayList<String> options) {
        // Blank means empty after trimming, so "  " is dropped.
        ArrayList<String> filtered = new ArrayList<>();
        if (otherFlag.equals("0")) {
            for (int i = 0; i < options.size(); ++i) {
                if (options.get(i).trim().length() > 0) {
                    filtered.add(options.get(i));
                }
            }
        } else {
            // The bound size() - 1 skips the last entry whether or not it is blank. For example,
            // ["Red", " ", "Blue", "Other"] with flag "1" gives ["Red", "Blue"]. An empty list
            // gives a bound of -1, so the loop does not run and the result is empty.
            for (int i = 0; i < options.size() - 1; ++i) {
                if (options.get(i).trim().length() > 0) {
                    filtered.add(options.get(i));
                }
            }
        }
        return filtered;
    }

    // Advances the survey progress once, on the first answer of this question
    private void notifyProgress() {
        try {
            // progressCount keeps rising with each later check, so it equals 1 only once. The bar
            // then moves up by exactly one step.
            progressCount++;
            if (progressCount == 1) {
                // The seek bar is a static field of StartSurveyAllScreen. Any exception while
                // reading or setting it is caught, leaving progress unchanged.
                int progressValue = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progressValue + progressCount);
            }
        } catch (Exception e) {
        }

    }

    // Passes the chosen position to the skip logic listener for jumping between questions
    private void dispatchJump(int jumpTo, boolean isOther) {
        try {
            System.out.println("positionJump Lars" + jumpTo + "questionId " + questionId);
            // If skipLogicListener is null or the call throws, the exception is caught and no jump
            // takes place.
            skipLogicListener.onSkipLogicResult(jumpTo, questionId, questionIndex, isOther);
        } catch (Exception ex) {

        }
    }
}
