/*
 * Builds one multiple-choice question row for a survey list, entirely inside the holder's
 * constructor. The constructor decides which section, block, supporting and divider layouts show,
 * removes blank options, and adds one checkbox per remaining option to optionsContainer. When
 * optionMode is "1" it also adds an inflated Other checkbox that reveals a free-text field.
 * Checking a box records its label in selectedOptions and calls markAnswered, which advances the
 * static StartSurveyAllScreen.scaleSeekBar at most once per holder. Text sizes follow the
 * session's font setting, with small, normal, large and extra-large checked in that order.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * View holder whose public fields keep both the views it created and the respondent's current
 * answer: the checked labels, whether Other is ticked, and how many answer events have occurred.
 */
public class RecyclerViewHolderMultipleChoice extends RecyclerView.ViewHolder {
    public String supportingText = "";
    public Context context;
    public LinearLayout optionsContainer = null;
    /**
     * True while the Other checkbox is ticked. Only the Other listener sets it, so it stays false
     * unless optionMode is "1".
     */
    public boolean otherChecked = false;
    public UserSessionManager sessionManager;
    public String answerText;
    public TextView titleView;
    public TextView questionView;
    /**
     * Ids given to the generated checkboxes, in the order they were added. Because the outer loop
     * runs once, these are 1, 2, 3 and so on.
     */
    public ArrayList<Integer> optionIds;
    public ArrayList<String> optionList;
    public EditText otherEditText;
    /**
     * Labels of the currently checked plain options. A label is added on check and one equal copy
     * is removed on uncheck, so two options with the same text can leave one copy behind. Other
     * never appears here.
     */
    public ArrayList<String> selectedOptions;
    /**
     * Non-blank options that actually received checkboxes. It is replaced by the result of
     * filterValidOptions during construction.
     */
    public ArrayList<String> validOptions;
    public String questionText, headerText, blockAfterText, blockPosition, supportingLabel, optionsCsv;
    /**
     * "0" keeps every non-blank option, and "1" also adds the Other row. In any mode other than
     * "0", filterValidOptions drops the last list entry.
     */
    public String optionMode = "0";
    public CheckBox otherCheckBox;
    public final ImageView extraImage;
    public LinearLayout headerLayout, requiredLayout, blockBeforeLayout, blockAfterLayout;
    public LinearLayout dividerLayout, supportingTextLayout;
    private final TextView blockAfterView;
    private final LinearLayout sectionLayout;
    private final TextView sectionText;
    private final TextView supportingView;
    public String blockBeforeText;
    private View rootView;

    /**
     * Number of answer events on this holder. It is never decremented, so only the first check
     * anywhere in the row moves the shared progress bar.
     */
    public int answeredCount=0;

    /**
     * Runs the setup in a fixed order. The fields are stored first, then the static layouts are
     * shown or hidden, then fonts are set, and then the option checkboxes are built. optionMode
     * must be assigned before filterValidOptions runs, because the filter reads the field and not
     * the parameter.
     */
    public RecyclerViewHolderMultipleChoice(View view, ArrayList<String> arrayList, String questionText,
                                            String optionMode, String blockBeforeText, Context context,
                                            String headerText, String blockAfterText,
                                            String blockPosition, String supportingText, String optionCsv, String sectionText) {
        super(view);
        rootView = view;
        answeredCount=0;
        this.context = context;
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        this.sectionText = (TextView) view.findViewById(R.id.tv_section);
        this.optionList = arrayList;

        this.questionText = questionText;
        this.optionMode = optionMode;
        this.blockBeforeText = blockBeforeText;
        this.headerText = headerText;
        this.blockAfterText = blockAfterText;
        this.blockPosition = blockPosition;
        this.supportingLabel = supportingText;
        this.optionsCsv = optionCsv;
        // The section text is stored in the supportingText field, while the supportingText
        // parameter goes to supportingLabel and is what the supporting view displays.
        this.supportingText = sectionText;
        // Splits the CSV on commas and trims the whitespace around each one. Only element 0 is
        // read below, to toggle the divider. An empty CSV yields [""], so the divider stays
        // hidden. A null CSV fails here.
        final List<String> extraOption = Arrays.asList(optionCsv.split("\\s*,\\s*"));
        this.optionsContainer = (LinearLayout) view.findViewById(R.id.linearLayout);
        this.questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        this.extraImage = (ImageView) view.findViewById(R.id.img_extraImage);

       blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
       blockAfterView.setText(blockAfterText);
        questionView.setText(questionText);

        this.optionIds = new ArrayList<Integer>();
        otherEditText = (EditText) rootView.findViewById(R.id.editTextOther);
        // The free-text field starts hidden and is shown only by the Other checkbox listener.
        otherEditText.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
        otherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        otherEditText.setVisibility(View.GONE);
        validOptions = new ArrayList<String>();
        sessionManager = new UserSessionManager(context);
        // The divider and section are hidden first, and the checks below decide whether each is
        // shown.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        this.supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        this.supportingView.setText(supportingLabel);
        // A header shows only when it has two or more characters. For example, "A" or "" keeps the
        // section hidden, while "Intro" shows it with that text.
        if (headerText == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (headerText.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            this.sectionText.setText(headerText);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
        // A null blockAfterText throws inside this try. The empty catch swallows it, so the
        // after-block keeps its layout-file visibility.
        try {
            if (!blockAfterText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


        // For position "before" in any case, the after-block visibility is decided again from the
        // same text. Every other position hides the before-block.
        if (blockPosition.equalsIgnoreCase("before")) {
            if (!blockAfterText.equalsIgnoreCase("")) {
                blockAfterLayout.setVisibility(View.VISIBLE);
            } else {
                blockAfterLayout.setVisibility(View.GONE);
            }
        } else {
            blockBeforeLayout.setVisibility(View.GONE);
        }


        // This checks the parameter, not the field. A null hides the supporting area, while an
        // empty string still shows it, with empty text.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        // A first CSV item of "yes" in any case, such as "Yes, x", shows the divider.
        if (extraOption.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }


        // The first matching getter wins. Small uses _11sdp for the question and _7sdp for the
        // supporting and block texts. Normal, large and extra-large use _13, _17 and _19. Anything
        // else uses _15.
        if (sessionManager.getSmallFont().equals("1")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
        }else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        // These two run for every font setting except small, which keeps the _7sdp sizes set
        // above.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }

        // The section title uses _15sdp whatever the font setting.
        this.sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));

        //Remove empty options from total ArrayList of options
        validOptions = filterValidOptions(arrayList);
        System.out.println("Multiple Choice options"+arrayList.toString());
        //Initialize ArrayList of Strings which save text of all slected options
        selectedOptions = new ArrayList<String>();
        // Without the Other row, each valid option becomes a checkbox. With three options, j runs
        // 0 to 2 and ids are 0*2+j+1, which gives 1, 2 and 3.
        if (!optionMode.equals("1")) {
            for (int i = 0; i < 1; i++) { // nested loops
                for (int j = 0; j < validOptions.size(); j++) {
                    final AppCompatCheckBox checkBox = new AppCompatCheckBox(view.getContext());
                    optionIds.add(i * 2 + j + 1);
                    checkBox.setId(i * 2 + j + 1);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 5, 0, 0);
                    checkBox.setLayoutParams(params);
                    checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));

                    //check if checked,  and add/remove option to/from "selectedOptions"
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                // Every check calls markAnswered, but updateProgress moves the bar
                                // only when the count first reaches 1.
                                markAnswered(RecyclerViewHolderMultipleChoice.this);
                                selectedOptions.add(checkBox.getText().toString());
                                {
                                    checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                                }
                            } else {
                                // Removes by label text, so only the first equal entry is taken
                                // out of selectedOptions.
                                selectedOptions.remove(String.valueOf(checkBox.getText()));
                                checkBox.setBackgroundColor(Color.TRANSPARENT);
                                checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                            }
                        }
                    });

                    //2)populate check boxes with its options
                    checkBox.setText(validOptions.get(j));

                    // Checkbox text sizes are _10, _12, _16 and _18 for small through extra-large,
                    // with _15 as the fallback.
                    if (sessionManager.getSmallFont().equals("1")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                    } else if (sessionManager.getNormalFont().equals("2")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    } else if (sessionManager.getLargeFont().equals("3")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                    }else if (sessionManager.getXlargeFont().equals("4")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                    } else {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    }

                    // 3)add to linear layout
                    optionsContainer.addView(checkBox);
                }
            }
        }

        // 4)if there is an other option add an editText
        if (optionMode.equals("1")) {
            Log.i("Valid options", String.valueOf(validOptions.toString()));
            for (int i = 0; i < 1; i++) { // nested loops
                for (int j = 0; j < validOptions.size(); j++) {
                    final AppCompatCheckBox checkBox = new AppCompatCheckBox(view.getContext());
                    optionIds.add(i * 2 + j + 1);

                    checkBox.setId(i * 2 + j + 1);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 5, 0, 0);
                    checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                    checkBox.setLayoutParams(params);
                    checkBox.setPadding(0, 5, 0, 5);

                    //check if checked,  and add/remove option to/from "selectedOptions"
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked == true) {
                                markAnswered(RecyclerViewHolderMultipleChoice.this);
                                selectedOptions.add(checkBox.getText().toString());

                                {
                                    checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));

                                }

                            } else {
                                selectedOptions.remove(String.valueOf(checkBox.getText()));
                                checkBox.setBackgroundColor(Color.TRANSPARENT);
                                checkBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                            }
                        }
                    });

                    //2)populate check boxes with its options
                   {
                        checkBox.setText(validOptions.get(j));
                    }
                    // In this mode large and extra-large use _14 and _16, smaller than the _16 and
                    // _18 used above.
                    if (sessionManager.getSmallFont().equals("1")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                    } else if (sessionManager.getNormalFont().equals("2")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    } else if (sessionManager.getLargeFont().equals("3")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));
                    }else if (sessionManager.getXlargeFont().equals("4")) {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                    } else {
                        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    }
                    // 3)add to linear layout
                    optionsContainer.addView(checkBox);
                }
            }

            Log.i("testing", "you reach inside if 0");

            // The Other row is inflated without a parent and gets its listener before addView at
            // the end puts it below the option checkboxes.
            LayoutInflater layoutInflater =
                    (LayoutInflater) view.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.other_option_checkbox, null);
            otherEditText.setVisibility(View.GONE);

            // The checkbox comes from the inflated row, while otherEditText was found in the
            // holder's root view. The text field therefore sits outside optionsContainer.
            otherCheckBox = (CheckBox) addView.findViewById(R.id.checkBoxOther);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 0);
            otherCheckBox.setLayoutParams(params);
            otherCheckBox.setText("Other");
            otherCheckBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));

            if (sessionManager.getSmallFont().equals("1")) {
                otherCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
            } else if (sessionManager.getNormalFont().equals("2")) {
                otherCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
            } else if (sessionManager.getLargeFont().equals("3")) {
                otherCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));
            }else if (sessionManager.getXlargeFont().equals("4")) {
                otherCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
            } else {
                otherCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
            }
            // Unlike the plain options, ticking Other adds nothing to selectedOptions. The answer
            // is whatever text otherEditText holds while otherChecked is true.
            otherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        otherChecked = true;
                        otherEditText.setVisibility(View.VISIBLE);
                        // Shows and focuses the text field so the respondent can type right away,
                        // sets the hint, then sizes the text with the same font chain used for the
                        // Other checkbox.
                        otherEditText.requestFocus();
                        markAnswered(RecyclerViewHolderMultipleChoice.this);
                        otherEditText.setPadding(5, 5, 5, 5);
                        otherEditText.setHint(context.getResources().getString(R.string.enter_your_response));
                        otherCheckBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));

                        if (sessionManager.getSmallFont().equals("1")) {
                           otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                        } else if (sessionManager.getNormalFont().equals("2")) {
                            otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                        } else if (sessionManager.getLargeFont().equals("3")) {
                            otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));
                        }else if (sessionManager.getXlargeFont().equals("4")) {
                            otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                        } else {
                            otherEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                        }

                    } else {
                        // Unticking hides the field and clears its text, so ticking again starts
                        // from an empty response.
                        otherChecked = false;
                        otherEditText.setVisibility(View.GONE);
                        otherCheckBox.setBackgroundColor(Color.TRANSPARENT);
                        otherCheckBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                        otherEditText.setText("");
                        otherCheckBox.setTextColor(view.getResources().getColor(R.color.textColorAnswer));
                    }
                }
            });
            optionsContainer.addView(addView);
        }
        System.out.println("Muti Screen Test Break point");
    }

    /**
     * Static entry point used by the anonymous listeners to reach the private progress update on
     * the given holder.
     */
    public static void markAnswered(RecyclerViewHolderMultipleChoice holder){
        holder.updateProgress();
    }
    /**
     * Keeps entries whose trimmed length is above zero. In mode "0" it scans the whole list, and
     * otherwise it stops before the last index. For example, ["Red", " ", "Blue", "Other"] in mode
     * "1" gives ["Red", "Blue"], and an empty list in that mode gives an empty result because the
     * loop bound is -1.
     */
    private ArrayList<String> filterValidOptions(ArrayList<String> allOptions) {
        ArrayList<String> validOptions = new ArrayList<>();
        if (optionMode.equals("0")) {
            for (int i = 0; i < allOptions.size(); i++) {
                if (allOptions.get(i).trim().length() > 0) {
                    validOptions.add(allOptions.get(i));
                }
            }
        } else {
            for (int i = 0; i < allOptions.size() - 1; i++) {
                if (allOptions.get(i).trim().length() > 0) {
                    validOptions.add(allOptions.get(i));
                    Log.i("valid option", i + ":" + allOptions.get(i));
                }
            }

        }
        return validOptions;
    }

    /**
     * Pre-increments the count and acts only when it becomes 1, adding 1 to the shared seek bar.
     * Later checks only raise the count. Any exception, such as a missing seek bar, is swallowed
     * so a check never fails.
     */
    private void updateProgress() {
        try {
            if (++answeredCount == 1) {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + answeredCount);
            }
        } catch (Exception e) {
            // do nothing
        }

    }
}
