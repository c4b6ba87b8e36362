package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.MyInterface;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.submit_form.FormFragment;
import com.prinovel.validation.Validation;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the single-screen survey. Its submit handler reads each holder by position into
 * parallel JSON arrays and stores them as one JSON response in the session.
 */
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * Required flag for each adapter position, where "Y" marks a required question. It is static,
     * so all adapter instances share one list.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * These constants label cases in the collecting switch, while the later switches use the
     * literals 7 and 10. Changing a value here makes them disagree.
     */
    public static final int VIEW_TYPE_SLIDER = 7;
    public static final int VIEW_TYPE_SELFIE = 10;
    public static final int VIEW_TYPE_BUSINESS_CARD = 17;
    public static final int VIEW_TYPE_MATRIX = 25;
    public MediaRecorder mediaRecorder;
    public String audioFilePath;
    public JSONArray questionTypes;
    public JSONArray answers;
    private JSONArray answerArray;
    public JSONArray imageQuestionIds;
    private JSONArray csvQuestionIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray tempQuestions;
    public JSONArray tempQuestionTypes;
    public boolean autoAdvance;
    public boolean hasPendingNext;
    public DateFormat dateFormat;
    public JSONArray formFieldTypes;
    public JSONArray formFieldRequired;
    /**
     * Holds the answer for each adapter position, written with put(i, ...) and read only by the
     * required pass. Writing a higher index first pads the gap with null, and that pass skips
     * those slots. It is never cleared, so a value stays until the same position is written again.
     */
    private final JSONArray answersByPosition;
    private final String mode;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean isEditable;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String welcomeText;
    private String messageType;
    private String imagePath;
    private String message;
    /**
     * holders, viewTypes and questionList are read by the same position index.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public JSONObject surveyJson;
    public JSONArray questionIdList;
    public JSONArray requiredArray;
    public JSONArray imageRequired;
    public JSONArray audioArrays;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray formFieldNames;
    public JSONArray formFieldValues;
    public JSONArray audioRequired;
    public TimerTextHelper timer;
    public String startTime;


    /**
     * Collects and checks every answer on the single screen, then saves the response and
     * navigates. The steps run in order: location check, per-question collection with
     * type-specific validation, the required pass, the append to the session list, then
     * navigation. Every failed check returns before the save, so a response is stored only after
     * all checks pass.
     */
    private void onSubmitClicked(Integer pos) {
        // Location is checked only when the session marks it required and it has not been skipped.
        // With location services off, the settings dialog is shown and the submit stops.
        if (!sessionManager.isLocationSkipped() && sessionManager.isLocationRequired()) {
            if (!isLocationServiceEnabled()) {
                showLocationSettingsDialog();
                return;
            }
            // Both coordinates being exactly 0.0 is taken as no fix yet. This check runs only when
            // isEditable; otherwise 0.0/0.0 is saved as the position. If context is not
            // StartSurveyAllScreen, the cast fails silently and the toast still shows.
            if (isEditable && sessionManager.getLongitude() == 0.0 && sessionManager.getLatitude() == 0.0) {
                try {
                    ((StartSurveyAllScreen) context).requestLocationUpdate();
                } catch (Exception e) {
                }
                Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        timer.stop();
        // The end time is read once and used as the answer time of every question in this submit,
        // so all entries of answerTimes, audioTimes and imageTimes are equal. The timer is stopped
        // before any validation, so an early return further down leaves it stopped.
        String endTime = timer.getFormattedTime();
        try {

            // The collecting arrays are rebuilt on every call, so entries put before an earlier
            // early return never reach a later save. answersByPosition is not among them and keeps
            // its values across calls.
            questionIdList = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArrays = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answerArray = new JSONArray();
            csvQuestionIds = new JSONArray();
            imageArray = new JSONArray();
            tempQuestions = new JSONArray();
            questionTypes = new JSONArray();
            tempQuestionTypes = new JSONArray();

            // For each position, viewTypes.get(i) decides which holder class holders.get(i) is
            // cast to. So questionList, viewTypes and holders must have the same size and order. A
            // mismatch throws ClassCastException or IndexOutOfBoundsException into the outer
            // catch, which only prints the trace, and nothing is saved. Most cases append one
            // entry each to questionIdList, answers, answerArray and answerTimes. Audio and image
            // cases write to their own arrays instead. With a drop-down at position 0 and an audio
            // question at position 1, answers gets one entry while answerArray gets two. A view
            // type with no case appends nothing anywhere.
            for (int i = 0; i < questionList.size(); i++) {
                int viewType = viewTypes.get(i);
                switch (viewType) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(endTime);
                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        // An empty selection is still stored, as "", so the position keeps its
                        // slot in every array.
                        String message = holderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + message);
                        if (message.length() < 1) {
                            try {
                                questionIdList.put(holderDropDown.questionKey);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(holderDropDown.questionKey);
                                answersByPosition.put(i, message);
                                answers.put(message);
                                answerArray.put(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {

                            // The extra per-question arrays are filled in their own try, so a
                            // failure here cannot undo the answer stored above. Each put is
                            // separate, so a failure partway leaves these arrays at different
                            // lengths.
                            tempQuestions.put(holderDropDown.keyId);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {
                        }
                        break;
                    case 1:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSimpleText text = (RecyclerViewHolderSimpleText) holders.get(i);
                        String name = text.answerField.getText().toString().trim();
                        if (name.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");

                            try {
                                questionIdList.put(text.description);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + name);
                            try {
                                // The text checks run in this order: email, then the Simple Text
                                // setting, then the mobile prefix. A failed check calls
                                // recyclerView.O1 with the position and returns before this
                                // question, or any later one, is stored.
                                if (text.fieldType.equals("Email Address")) {
                                    if (!Validation.isValidEmail(text.answerField, true)) {
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }

                                if (text.fieldType.equals("Simple Text")) {
                                    // The third comma-separated field of settingsCsv selects the
                                    // check, and whitespace around commas is dropped: "a , b ,
                                    // Alphanumeric" gives "Alphanumeric". settingsCsv needs at
                                    // least three fields. With fewer, the [2] index throws
                                    // ArrayIndexOutOfBoundsException past the JSONException catch,
                                    // and the outer catch ends the submit unsaved.
                                    String configCsv = text.settingsCsv.split("\\s*,\\s*")[2];
                                    if (configCsv.equals("Alphanumeric")) {

                                        // matches() requires the whole text to fit the bracketed
                                        // class, so one character outside it fails. The class
                                        // holds a newline, so line breaks pass. The full untrimmed
                                        // field text is tested here, not the trimmed name.
                                        if (!text.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00eb\u00ec\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0-. ]+")) {
                                            text.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.O1(i);
                                            return;
                                        }
                                    }
                                }

                                if (text.fieldType.equals("Mobile Number")) {
                                    // prefix the answer with the dialling code taken from the selected country
                                    String mobileCode1 = text.selectedCountryCode;
                                    try {
                                        // The country code is split on a space and its second part
                                        // is used. For example, "AB +12" with number "5550100" is
                                        // stored as "+12-5550100". A code with no space throws on
                                        // spMob[1], and the catch keeps the whole code as the
                                        // prefix.
                                        String[] spMob = mobileCode1.split(" ");
                                        String mobileCode = spMob[0];
                                        mobileCode1 = spMob[1];
                                        System.out.println("mobileCode 3 " + mobileCode1);
                                    } catch (Exception e) {

                                    }
                                    // The prefixed value replaces name, so answersByPosition,
                                    // answers and answerArray all hold the prefixed form.
                                    name = mobileCode1 + "-" + name;
                                }

                                questionIdList.put(text.description);

                                answersByPosition.put(i, name);
                                answers.put(name);
                                answerArray.put(name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {

                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(text.label);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 2:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holders.get(i);
                        RadioGroup radioGroup = selection.optionGroup;
                        // getCheckedRadioButtonId returns -1 when no button is checked. idx is
                        // computed before that test but is used only in the last branch.
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        int idx = radioGroup.indexOfChild(radioGroup.findViewById(selectedId));
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {


                                // With no button checked, selectedText is stored as the answer. A
                                // value held in the holder therefore counts as answered without a
                                // checked button. If it is "", the required pass treats the
                                // position as empty.
                                String selected = selection.selectedText;
                                answers.put(selected);
                                answersByPosition.put(i, selected);
                                answerArray.put(selected);
                                questionIdList.put(selection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (selection.otherSelected) {
                            // An empty other text stops the submit here, before the required pass.
                            // The entries put just before the return are never saved, because the
                            // arrays are rebuilt on the next call. answersByPosition keeps the ""
                            // for this position.
                            if (selection.otherEditText.getText().length() < 1) {
                                try {
                                    answersByPosition.put(i, "");
                                    answers.put("other:");
                                    answerArray.put("other:");
                                    questionIdList.put(selection.questionId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                selection.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                try {
                                    questionIdList.put(selection.questionId);
                                    // answersByPosition holds the bare other text, while answers
                                    // and answerArray carry the "other:" prefix. The required pass
                                    // only looks at the bare text.
                                    answersByPosition.put(i, selection.otherEditText.getText().toString());
                                    answers.put("other:" + selection.otherEditText.getText().toString());
                                    answerArray.put("other:" + selection.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            // idx is the checked button's index among the group's children. The
                            // child at that index is cast to RadioButton.
                            selection.selectedValue = ((RadioButton) radioGroup.getChildAt(idx)).getText().toString();
                            try {
                                questionIdList.put(selection.questionId);
                                answersByPosition.put(i, selection.selectedValue);
                                answers.put(selection.selectedValue);
                                answerArray.put(selection.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + selection.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(selection.titleText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 3:


                        audioTimes.put(endTime);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        // Audio answers go to audioArrays and audioQuestionIds instead of answers
                        // and questionIdList, and nothing is added to questionTypes. This keeps
                        // answers and questionTypes aligned with each other but not with
                        // answerArray. When isRecording is false, every audio entry is "".
                        if (!holderAudio.isRecording) {
                            Log.i("testing onclick", "audio not clicked");

                            try {

                                audioArrays.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                                audioQuestionIds.put(holderAudio.subHeader);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            try {
                                Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                answersByPosition.put(i, holderAudio.filePath);

                                // The recording file is read and Base64-encoded into audioArrays.
                                // Any failure here skips all the audio entries for this question.
                                // answersByPosition already holds the file path, so the required
                                // pass treats the position as answered.
                                try {
                                    filePaths.put(holderAudio.filePath);
                                    String base64audio = encodeAudioToBase64(holderAudio.filePath);
                                    audioArrays.put(base64audio);
                                    answerArray.put(holderAudio.filePath);
                                    audioQuestionIds.put(holderAudio.subHeader);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderAudio.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);


                        break;
                    case 4:
                        answerTimes.put(endTime);
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // An empty other text on a multiple-choice question stops the submit
                        // before anything for it is stored. A filled one is added, with an
                        // "other:" prefix, to the holder's own selectedOptions list.
                        if (multipleChoice.otherChecked) {
                            if (multipleChoice.otherEditText.getText().length() < 1) {
                                multipleChoice.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                multipleChoice.selectedOptions.add("other:" + multipleChoice.otherEditText.getText().toString());
                            }
                        }

                        if (multipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");


                            try {
                                questionIdList.put(multipleChoice.blockBeforeText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Options are joined with commas and no spaces, so ["Red",
                            // "other:Teal"] gives "Red,other:Teal".
                            String multiple = TextUtils.join(",", multipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + multiple);
                            try {
                                questionIdList.put(multipleChoice.blockBeforeText);
                                answersByPosition.put(i, multiple);
                                answers.put(multiple);
                                answerArray.put(multiple);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(multipleChoice.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 5:
                        answerTimes.put(endTime);
                        RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(i);
                        // A rating of 0 is treated as no rating, so 0 is never stored as an
                        // answer.
                        if (starRating.ratingValue != 0) {
                            Log.i("testing onclick", "star rating clicked:" + starRating.ratingValue);
                            try {
                                questionIdList.put(starRating.questionText);
                                answersByPosition.put(i, "" + starRating.ratingValue);
                                answers.put("" + starRating.ratingValue);
                                answerArray.put("" + starRating.ratingValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                questionIdList.put(starRating.questionText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(starRating.questionLabel);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 6:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // when required, every shown option must have an answer
                        if (smilyRating.unusedText.equalsIgnoreCase("Y") && smilyRating.optionCount > 1) {
                            for (int j = 0; j < smilyRating.optionCount; j++) {
                                if (j == 0 && smilyRating.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                } else if (j == 1 && smilyRating.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && smilyRating.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && smilyRating.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && smilyRating.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }

                        // A null from buildAnswerString means no answer. It is called once per
                        // store, so it must return the same value on every call.
                        if (smilyRating.buildAnswerString() != null) {
                            Log.i("testing onclick", "smiley  clicked:" + smilyRating.defaultAnswer);
                            try {
                                questionIdList.put(smilyRating.labelText);
                                answersByPosition.put(i, smilyRating.buildAnswerString());
                                answers.put(smilyRating.buildAnswerString());
                                answerArray.put(smilyRating.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIdList.put(smilyRating.labelText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(smilyRating.questionTitle);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_SLIDER:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        String ans = sliderRating.selectedScale10Answer;
                        // When both scales hold a value, the 10-point answer is stored and the
                        // 5-point one is ignored.
                        if (ans == null && sliderRating.selectedScale5Answer == null) {
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (ans != null) {
                            Log.i("testing onclick", ans);
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answersByPosition.put(i, sliderRating.selectedScale10Answer);
                                answers.put(sliderRating.selectedScale10Answer);
                                answerArray.put(sliderRating.selectedScale10Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick else", sliderRating.selectedScale5Answer);
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answersByPosition.put(i, sliderRating.selectedScale5Answer);
                                answers.put(sliderRating.selectedScale5Answer);
                                answerArray.put(sliderRating.selectedScale5Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(sliderRating.groupId);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }


                        break;
                    case 8:
                        answerTimes.put(endTime);
                        RecyclerViewHolderImageSelect selected = (RecyclerViewHolderImageSelect) holders.get(i);
                        // When selected is true, helpText is stored as the answer. Otherwise "" is
                        // stored.
                        if (selected.selected) {
                            Log.i("testing onclick", "image selected clicked:" + selected.helpText);
                            try {
                                questionIdList.put(selected.extraText);
                                answersByPosition.put(i, selected.helpText);
                                answers.put(selected.helpText);
                                answerArray.put(selected.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIdList.put(selected.extraText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(selected.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 9:
                        imageTimes.put(endTime);

                        RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        // An unsigned signature stores "" in imageArray and answersByPosition but
                        // the text "Signature Capture" in answerArray. The CSV array is never
                        // empty for this position, while the required pass still sees it as
                        // unanswered.
                        if (!signatureCapture.signed) {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                imageQuestionIds.put(signatureCapture.description);
                                imageArray.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature clicked:" + signatureCapture.signatureFile.getPath());
                            try {
                                String path = signatureCapture.signatureFile.getPath();
                                filePaths.put(path);
                                // decodeFile returns null for a file it cannot decode. compress
                                // then throws NullPointerException, which this JSONException catch
                                // does not take, so the outer catch ends the submit with nothing
                                // saved. PNG is lossless, so compress ignores the quality of 30.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);

                                byte[] imageBytes = baos.toByteArray();
                                // NO_WRAP keeps the Base64 text on one line, with no line breaks
                                // inside the JSON string.
                                String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                                String imgString = "data:image\\/jpeg;base64," + encodedImage;
                                imageArray.put(imgString);

                                answersByPosition.put(i, path);
                                answerArray.put(signatureCapture.signatureFile.getPath());
                                imageQuestionIds.put(signatureCapture.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(signatureCapture.question);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_SELFIE:
                        imageTimes.put(endTime);

                        RecyclerViewHolderSelfie signatureCapture2 = (RecyclerViewHolderSelfie) holders.get(i);
                        // When selfieRequested is false, "" is stored for both the image and the
                        // answer, so the required pass sees the position as empty.
                        if (!signatureCapture2.selfieRequested) {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(signatureCapture2.description);
                                imageArray.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie  clicked" + signatureCapture2.imageUri.getPath());
                            try {
                                // The selfie is resized and saved first, and the saved path, not
                                // the camera URI, is what gets stored. It is compressed as JPEG at
                                // quality 25. This branch catches every Exception. Once
                                // answersByPosition holds the path, a later failure skips only the
                                // image entries for this question, and the required pass still
                                // treats the position as answered.
                                String filePath = Utils.resizeAndSaveImage(signatureCapture2.imageUri.getPath(), context);
                                answersByPosition.put(i, filePath);
                                filePaths.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);

                                byte[] imageBytes = baos.toByteArray();
                                String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                                String imgString = "data:image\\/jpeg;base64," + encodedImage;
                                imageArray.put(imgString);

                                answerArray.put(filePath);
                                imageQuestionIds.put(signatureCapture2.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(signatureCapture2.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 11:
                        answerTimes.put(endTime);
                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateText = dateCapture.dateTextView.getText().toString().trim();
                        // Text equal to the session date format in upper case, ignoring case,
                        // counts as no date picked and is saved as "". With the format
                        // "dd/MM/yyyy", text reading "DD/MM/YYYY" is treated as empty. A picked
                        // date goes through Utils.convertDateFormat, which is run once for each of
                        // the three stores.
                        if (dateText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateText);
                            try {

                                questionIdList.put(dateCapture.subtitle);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateText);

                            try {
                                questionIdList.put(dateCapture.subtitle);
                                answers.put(Utils.convertDateFormat(dateText, sessionManager));
                                answersByPosition.put(i, Utils.convertDateFormat(dateText, sessionManager));
                                answerArray.put(Utils.convertDateFormat(dateText, sessionManager));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(dateCapture.label);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 12:
                        answerTimes.put(endTime);
                        RecyclerViewHolderTextArea editTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        // Emptiness is judged on the trimmed text, but the untrimmed text is
                        // validated and stored, so leading and trailing spaces are kept.
                        if (editTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(editTextArea.questionType);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + editTextArea.answerEditText.getText().toString().trim());
                            try {


                                // This is the same whole-text character class as Simple Text with
                                // the Alphanumeric setting. Here it applies to every non-empty
                                // text area, with no setting to turn it off.
                                if (!editTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00eb\u00ec\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0-. ]+")) {
                                    editTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }

                                questionIdList.put(editTextArea.questionType);
                                answersByPosition.put(i, editTextArea.answerEditText.getText().toString());
                                answers.put(editTextArea.answerEditText.getText().toString());
                                answerArray.put(editTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(editTextArea.questionCode);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 13:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        // When flagUnused is true, textUnused is stored as the answer. When it is
                        // false, "" is stored.
                        if (holderBoolean.flagUnused) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.textUnused);
                            try {

                                questionIdList.put(holderBoolean.fieldLabel);
                                answersByPosition.put(i, holderBoolean.textUnused);
                                answers.put(holderBoolean.textUnused);
                                answerArray.put(holderBoolean.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {

                                questionIdList.put(holderBoolean.fieldLabel);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderBoolean.title);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 14:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBarCodeScanner scanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        if (scanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(scanner.headerText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A non-empty scanResult is preferred over the text in
                                // scanResultView for answers and answersByPosition. answerArray
                                // always gets the shown text, so the two arrays can differ for
                                // this question.
                                if (scanner.scanResult.equalsIgnoreCase("")) {
                                    answersByPosition.put(i, scanner.scanResultView.getText());
                                    answers.put(scanner.scanResultView.getText());
                                } else {
                                    answersByPosition.put(i, scanner.scanResult);
                                    answers.put(scanner.scanResult);
                                }

                                questionIdList.put(scanner.headerText);

                                answerArray.put(scanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(scanner.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 15:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holders.get(i);
                        try {

                            questionIdList.put(brochure.fieldLabel);
                            // A brochure is always stored as "Brochure Read", so the required pass
                            // always counts it as answered.
                            answers.put("Brochure Read");
                            answersByPosition.put(i, "Brochure Read");
                            answerArray.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(brochure.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 16:
                        answerTimes.put(endTime);
                        RecyclerViewHolderNetPromoter netPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        String ans1 = netPromoter.selectedValue;
                        if (ans1 == null) {
                            try {

                                questionIdList.put(netPromoter.extraText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (ans1 != null) {
                            Log.i("testing onclick", ans1);
                            try {

                                questionIdList.put(netPromoter.extraText);
                                answersByPosition.put(i, netPromoter.selectedValue);
                                answers.put(netPromoter.selectedValue);
                                // answerArray gets the value with an "NPS" prefix while answers
                                // gets it bare. A selected "7" is stored as "7" and as "NPS7".
                                answerArray.put("NPS" + netPromoter.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(netPromoter.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_BUSINESS_CARD:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBussinessCard businessCard = (RecyclerViewHolderBussinessCard) holders.get(i);

                        // notes decides emptiness and fills answers. answerArray instead takes the
                        // text of the static valueEditText, which is shared by every
                        // RecyclerViewHolderBussinessCard.
                        if (businessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(businessCard.label);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(businessCard.label);
                                answersByPosition.put(i, businessCard.notes);
                                answers.put(businessCard.notes);
                                answerArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(businessCard.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }


                        break;

                    case 18:
                        answerTimes.put(endTime);
                        RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (aadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(aadhaarCard.blockTitle);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A non-empty title is preferred over the shown scan text for
                                // answers. answerArray always gets the shown text.
                                if (aadhaarCard.title.equalsIgnoreCase("")) {
                                    answersByPosition.put(i, aadhaarCard.scannerResultView.getText());
                                    answers.put(aadhaarCard.scannerResultView.getText());
                                } else {
                                    answersByPosition.put(i, aadhaarCard.title);
                                    answers.put(aadhaarCard.title);
                                }

                                questionIdList.put(aadhaarCard.blockTitle);

                                answerArray.put(aadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(aadhaarCard.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case VIEW_TYPE_MATRIX:
                        //Matrix Rating
                        RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holders.get(i);
                        answerTimes.put(endTime);
                        // when required, every shown row must have an answer
                        if (holderMatrix.defaultText.equalsIgnoreCase("Y")){

                            if (holderMatrix.optionCount>1){
                                for (int j = 0; j < holderMatrix.optionCount; j++) {
                                    if (j == 0 && holderMatrix.answer1.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.G1(i);
                                        return;
                                    } else if (j == 1 && holderMatrix.answer2.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    } else if (j == 2 && holderMatrix.answer3.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    } else if (j == 3 && holderMatrix.answer4.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (j == 4 && holderMatrix.answer5.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }


                                    else if (j == 5 && holderMatrix.answer6.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    else if (j == 6 && holderMatrix.answer7.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    else if (j == 8 && holderMatrix.answer9.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (j == 9 && holderMatrix.answer10.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                }


                            }

                        }

                        // A combined answer of "" counts as unanswered. Any other value is stored
                        // unchanged in all three places.
                        if (holderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIdList.put(holderMatrix.questionId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(holderMatrix.questionId);
                                answersByPosition.put(i, holderMatrix.getCombinedAnswers());
                                answers.put(holderMatrix.getCombinedAnswers());
                                answerArray.put(holderMatrix.getCombinedAnswers());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Unlike the other cases, the CSV id here comes from the holder's
                            // questionId, not from questionList's "questionID".
                            csvQuestionIds.put(holderMatrix.questionId);
                            tempQuestions.put(holderMatrix.question);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 20:
                        RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) holders.get(i);
                        answerTimes.put(endTime);
                        // A joinAnswers result of "" counts as unanswered.
                        if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIdList.put(holderMatrixRating.ratingId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {


                                questionIdList.put(holderMatrixRating.ratingId);
                                answersByPosition.put(i, holderMatrixRating.joinAnswers());
                                answers.put(holderMatrixRating.joinAnswers());
                                answerArray.put(holderMatrixRating.joinAnswers());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderMatrixRating.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                }

            }

            // stop at the first required question without an answer and mark it
            for (int index = 0; index < questionList.size(); index++) {

                try {
                    // answersByPosition.get throws JSONException for an index that was never
                    // written or holds null. Such a position is skipped and can never block
                    // submission. Only a position whose stored answer is exactly "" and whose flag
                    // is "Y" stops here. requiredFlags needs an entry for every position. A
                    // shorter list throws IndexOutOfBoundsException, which this catch does not
                    // take, and the outer catch then ends the submit with nothing saved.
                    if (!answersByPosition.get(index).equals("") || !requiredFlags.get(index).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }

                // Before the failing question is marked, the header layout of every holder with
                // view types 0 to 13 is hidden. A failure on one holder is swallowed so the others
                // are still hidden.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (viewTypes.get(j)) {

                            case 0:
                                RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(j);

                                dropDown.headerLayout.setVisibility(View.GONE);

                                break;
                            case 1:
                                //simple text
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText applyLeaveSimpleText = (RecyclerViewHolderSimpleText) holders.get(j);

                                applyLeaveSimpleText.headerLayout.setVisibility(View.GONE);

                                break;

                            case 2:
                                RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);

                                singleSelection.headerLayout.setVisibility(View.GONE);

                                break;
                            case 3:
                                //Audio
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(j);
                                holderAudio.headerLayout.setVisibility(View.GONE);

                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(j);

                                multipleChoice.headerLayout.setVisibility(View.GONE);

                                break;
                            case 5:
                                RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(j);

                                starRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 6:
                                RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(j);

                                smilyRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 7:

                                RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(j);
                                sliderRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 8:
                                RecyclerViewHolderImageSelect selected = (RecyclerViewHolderImageSelect) holders.get(j);
                                selected.headerLayout.setVisibility(View.GONE);

                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                signatureCapture.headerLayout.setVisibility(View.GONE);

                                break;
                            case 10:
                                //selfie
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie signatureCapture2 = (RecyclerViewHolderSelfie) holders.get(j);
                                signatureCapture2.headerLayout.setVisibility(View.GONE);

                                break;
                            case 11:

                                RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(j);
                                dateCapture.headerLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(j);

                                textArea.headerLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(j);

                                holderBoolean.headerLayout.setVisibility(View.GONE);
                                break;

                        }
                    } catch (Exception ex) {

                    }
                }

                // Only the failing position gets its requiredLayout shown, and only for view types
                // 0 to 13. Other types still get the G1 call and the toast.
                switch (viewTypes.get(index)) {
                    case 0:
                        //drop down
                        RecyclerViewHolderDropDown drop = (RecyclerViewHolderDropDown) holders.get(index);
                        drop.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText applyLeaveSimpleText = (RecyclerViewHolderSimpleText) holders.get(index);
                        applyLeaveSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //single selection
                        RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holders.get(index);
                        selection.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(index);
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(index);
                        multipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        //star rating
                        RecyclerViewHolderStarRating star = (RecyclerViewHolderStarRating) holders.get(index);
                        star.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        //smily
                        RecyclerViewHolderSmilyRating rating = (RecyclerViewHolderSmilyRating) holders.get(index);
                        rating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        //slider
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(index);
                        sliderRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(index);
                        imageSelect.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        //signature
                        RecyclerViewHolderSignatureCapture selected = (RecyclerViewHolderSignatureCapture) holders.get(index);
                        selected.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(index);
                        selfie.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 11:
                        //date capture
                        RecyclerViewHolderDateCapture selected2 = (RecyclerViewHolderDateCapture) holders.get(index);
                        selected2.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 12:
                        //text area
                        RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(index);
                        textArea.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 13:
                        //boolean
                        RecyclerViewHolderBoolean boolean1 = (RecyclerViewHolderBoolean) holders.get(index);
                        boolean1.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                }
                // The pass returns at the first failure, so one tap marks only one missing field.
                // Nothing has been saved at this point.
                recyclerView.G1(index);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }


            // formSubmitted is set before the response is written. If building or saving the JSON
            // fails below, the flag stays true.
            MySingletone.getInstance().formSubmitted = true;
            // A new UserSessionManager is read here for location and the stored list. The
            // sessionManager field is used only for the checks above.
            UserSessionManager sessionManager1 = new UserSessionManager(context);
            double lat = sessionManager1.getLatitude();
            double lon = sessionManager1.getLongitude();
            String stateName = sessionManager1.getState();
            String cityName = sessionManager1.getCity();
            String areaName = sessionManager1.getAddress();

            // end_time is the wall-clock time formatted by dateFormat, separate from the timer
            // value used for answer_time. dateFormat must be set before a submit.
            String ctime = dateFormat.format(Calendar.getInstance().getTime());


            //location array
            JSONArray locationArray = new JSONArray();
            //json object for location values
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();


            try {
                cityObject.put("city", cityName);
                areaObject.put("area", areaName);
                stateObject.put("state", stateName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationArray.put(cityObject);
            locationArray.put(areaObject);
            locationArray.put(stateObject);


            try {
                // Coordinates are saved as strings, so 12.5 becomes "12.5". A startTime that was
                // never set is saved as "null".
                surveyJson.put("lat", "" + lat);
                surveyJson.put("lon", "" + lon);
                surveyJson.put("start_time", "" + startTime);
                surveyJson.put("end_time", "" + ctime);
                surveyJson.put("questionnaireID", questionnaireId);
                // Each key name is written into the stored string as it stands, so renaming one
                // changes the saved format. requiredArray, imageQuestionTypes, imageRequired,
                // audioRequired and audioQuestionTypes are not rebuilt in this method and are
                // stored as they are.
                surveyJson.put("questionID", questionIdList);
                surveyJson.put("question_type", questionTypes);
                surveyJson.put("answer", answers);
                surveyJson.put("answer_time", answerTimes);
                surveyJson.put("required", requiredArray);
                surveyJson.put("image_Qid", imageQuestionIds);
                surveyJson.put("image_time", imageTimes);
                surveyJson.put("image_question_type", imageQuestionTypes);
                surveyJson.put("image_question_required", imageRequired);
                surveyJson.put("imagearray", imageArray);
                surveyJson.put("answer_to_csv", answerArray);
                surveyJson.put("answer_to_csv_id", csvQuestionIds);
                surveyJson.put("audio_time", audioTimes);
                surveyJson.put("audio_Qid", audioQuestionIds);
                surveyJson.put("audio_question_required", audioRequired);
                surveyJson.put("audioarray", audioArrays);
                surveyJson.put("audio_question_type", audioQuestionTypes);
                surveyJson.put("question_array_temp", tempQuestions);
                surveyJson.put("question_type_temp", tempQuestionTypes);
                surveyJson.put("file_path_array", filePaths);

                String str = surveyJson.toString();
                // append to the responses already stored, separated by '^'
                if (sessionManager1.getListOfQuestion().length() > 10) {
                    str = sessionManager1.getListOfQuestion() + "^" + str;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", str);
                sessionManager1.setListOfQuestion(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // In editable mode the form activity starts in a new task and the current context is
            // finished, so context must be an Activity. Otherwise the pager moves on.
            if (isEditable) {
                Intent inttabview = new Intent(context, FormFragment.class);

                Bundle bundleeee = new Bundle();
                bundleeee.putString("completionText", completionText);
                bundleeee.putString("questionnaireID", questionnaireId);
                bundleeee.putString("screen", "single");
                bundleeee.putString("mode", this.mode);
                bundleeee.putString("welcome", welcomeText);
                bundleeee.putString("message_type", messageType);
                bundleeee.putString("image_path", imagePath);
                bundleeee.putString("message", this.message);

                // The form field arrays are passed as JSON text and must be non-null. A null one
                // throws, and the outer catch ends without starting the form, although the
                // response is already saved.
                bundleeee.putString("fieldNameJsonForm", formFieldNames.toString());
                bundleeee.putString("fieldValueForm", formFieldValues.toString());
                bundleeee.putString("field_typeJsonForm", formFieldTypes.toString());
                bundleeee.putString("field_requiredJsonField", formFieldRequired.toString());
                inttabview.putExtras(bundleeee);
                inttabview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inttabview);
                ((Activity) context).finish();
            } else {
                // With hasPendingNext set, the listener picks the next page from pos and the
                // current pager item, and skipLogicApplied is raised. Otherwise the pager advances
                // by one. Either way hasPendingNext ends false, so it covers a single submit.
                if (hasPendingNext) {
                    listener.onItemChanged(pos, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.skipLogicApplied = true;
                    hasPendingNext = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                hasPendingNext = false;

            }
        } catch (Exception ex) {
            // Any exception not handled inside ends the submit here with only a stack trace, and
            // the user sees no message. Anything already written, such as the formSubmitted flag,
            // is not undone.
            ex.printStackTrace();
        }

    }

}
