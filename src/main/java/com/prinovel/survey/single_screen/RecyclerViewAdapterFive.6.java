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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for one survey page. holders and viewTypes are indexed by adapter position, in step with
 * questionList, and handleClick reads both for every position of questionList.
 */
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * "Y" marks a required question. The list is indexed by the same position as questionList, and
     * it is static, so every instance of this adapter shares one list.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * These constants use the same numbers as the view-type cases in handleClick.
     */
    public static final int KIND_SLIDER = 7;
    public static final int KIND_SELFIE = 10;
    public static final int KIND_BUSINESS_CARD = 17;
    public static final int KIND_MATRIX = 25;
    public MediaRecorder mediaRecorder;
    public String audioFilePath;
    public JSONArray questionTypes;
    public JSONArray answers;
    private JSONArray answersCsv;
    public JSONArray imageQuestionIds;
    private JSONArray answersCsvIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray questionArrayTemp;
    public JSONArray questionTypeTemp;
    public boolean canProceed;
    /**
     * When set, the next successful save hands navigation to the listener instead of moving the
     * pager; handleClick clears it after every save.
     */
    public boolean advanceAfterSave;
    public DateFormat dateFormat;
    public JSONArray formFieldTypes;
    public JSONArray formFieldRequired;
    // Answer per question position, used for the required check
    private final JSONArray answerValues;
    private final String mode;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    /**
     * True on the last page: the location fix is enforced, and a save opens the form instead of
     * the next page.
     */
    public boolean finished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String welcomeText;
    private String messageType;
    private String imagePath;
    private String message;
    /**
     * One holder per position. The entry at an index must be the holder class that viewTypes names
     * at the same index.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public JSONObject jsonObject;
    public JSONArray questionIds;
    public JSONArray requiredList;
    public JSONArray imageRequired;
    public JSONArray audioArray;
    /**
     * Only appended to in handleClick, never cleared there.
     */
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray formFieldNames;
    public JSONArray formFieldValues;
    public JSONArray audioRequired;
    public TimerTextHelper timerHelper;
    public String startTime;

    // Collects the answers of all questions on the page, checks the required ones,
    // stores the result and then opens the form or moves to the next page.
    private void handleClick(Integer position) {
        // position is used only in the listener call at the end of the method.
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        // Location is checked only when it is required and not forced off. A disabled location
        // service stops the click before any answer is read.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
                // On the last page, latitude and longitude both exactly 0 are taken as no fix yet.
                // Tracking is restarted, and the submit waits for the next click.
                if (finished && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    // The cast holds only when the context is StartSurveyAllScreen; a failure is
                    // ignored, and the toast still shows.
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {}
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The timer is read once, so every question on this page gets the same time string in
        // answerTimes, audioTimes or imageTimes.
        timerHelper.stop();
        String time = timerHelper.getFormattedTime();

        try {
            // Every array built below is recreated on each click, because a validation failure
            // returns partway through the loop and leaves them half-filled. answerValues is not
            // recreated: it keeps entries from earlier clicks, and the loop overwrites them by
            // position.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answersCsv = new JSONArray();
            answersCsvIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            questionTypeTemp = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                // Each viewTypes value must match the holder class stored at the same index in
                // holders. A mismatch throws ClassCastException, which reaches only the outer
                // catch, so the whole click is dropped with no message.
                switch (viewTypes.get(i)) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(time);
                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        String text = holderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + text);
                        // An empty dropdown text is unanswered and stores "" in all three answer
                        // arrays, keeping them aligned with questionIds.
                        if (text.length() < 1) {

                            try {
                                questionIds.put(holderDropDown.questionKey);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(holderDropDown.questionKey);
                                answerValues.put(i, text);
                                answers.put(text);
                                answersCsv.put(text);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Type and id data go into their own catch, so a missing map entry here
                        // cannot undo the answer already stored above.
                        try {
                            questionArrayTemp.put(holderDropDown.keyId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {


                        }
                        break;
                    case 1:
                        answerTimes.put(time);
                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        String text2 = holderSimpleText.answerField.getText().toString().trim();
                        if (text2.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {

                                questionIds.put(holderSimpleText.description);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + text2);
                            try {
                                // Email validation applies only when fieldType is exactly "Email
                                // Address"; a mismatch in case skips the check.
                                if (holderSimpleText.fieldType.equals("Email Address")) {
                                    // On a failed check the method returns before this question
                                    // adds anything. The arrays are rebuilt on the next click, so
                                    // the partial state is not carried forward.
                                    if (!Validation.isEmailAddress(holderSimpleText.answerField, true)) {
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (holderSimpleText.fieldType.equals("Simple Text")) {
                                    List<String> rules = Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*"));
                                    // The settings string is split on commas with any surrounding
                                    // whitespace, and only the third entry is read. A list with
                                    // fewer than three entries throws an exception that the inner
                                    // JSONException catch does not handle, so the outer catch ends
                                    // the click with nothing saved.
                                    if (rules.get(2).equals("Alphanumeric")) {
                                        // The whole text must consist of characters from the
                                        // bracket class; one character outside it rejects the
                                        // answer. Inside the class, "\n-_" is a range from newline
                                        // to underscore, so every character from U+000A to U+005F
                                        // passes.
                                        if (!holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.O1(i);
                                            return;
                                        }
                                    }
                                }
                                // The mobile prefix is added only to a non-empty answer; an empty
                                // one goes through the unanswered branch above.
                                if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                    String mobileCode = holderSimpleText.mobileCode;
                                    try {
                                        String[] splitMobile = mobileCode.split(" ");
                                        String countryCode = splitMobile[0];
                                        mobileCode = splitMobile[1];
                                        System.out.println("mobileCode 3 " + mobileCode);
                                    } catch (Exception e) {
                                    }
                                    // mobileCode is expected to be two space-separated parts, and
                                    // only the second is kept. For example, "AB 12" with the
                                    // answer "555" stores "12-555". Without a space, indexing the
                                    // second part throws, the catch ignores it, and the whole code
                                    // is used as the prefix.
                                    text2 = mobileCode + "-" + text2;
                                }
                                questionIds.put(holderSimpleText.description);
                                answerValues.put(i, text2);
                                answers.put(text2);
                                answersCsv.put(text2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSimpleText.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 2:
                        answerTimes.put(time);
                        RecyclerViewHolderSingleSelection holderSSingleSelction = (RecyclerViewHolderSingleSelection) holders.get(i);
                        int selectedRadioId = holderSSingleSelction.optionGroup.getCheckedRadioButtonId();
                        int indexOfSelected = holderSSingleSelction.optionGroup.indexOfChild(holderSSingleSelction.optionGroup.findViewById(selectedRadioId));
                        // -1 means no radio button is checked. The holder's selectedText is then
                        // stored as it is, so it decides on its own whether the question counts as
                        // answered.
                        if (selectedRadioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {

                                answers.put(holderSSingleSelction.selectedText);
                                answerValues.put(i, holderSSingleSelction.selectedText);
                                answersCsv.put(holderSSingleSelction.selectedText);
                                questionIds.put(holderSSingleSelction.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // "Other" is looked at only when some radio button is checked. answers
                            // and answersCsv get "other:" plus the text, e.g. "other:blue", while
                            // answerValues gets only "blue" for the required check.
                            if (holderSSingleSelction.otherSelected) {
                                if (holderSSingleSelction.otherEditText.getText().length() < 1) {
                                    try {

                                        // An empty "other" text stores "" for the required check,
                                        // then marks the field and stops the submit before any
                                        // later question is read.
                                        answerValues.put(i, "");
                                        answers.put("other" + ":");
                                        answersCsv.put("other" + ":");
                                        questionIds.put(holderSSingleSelction.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    holderSSingleSelction.otherEditText.setError("Required");
                                    recyclerView.G1(i);
                                    return;
                                } else {
                                    try {
                                        questionIds.put(holderSSingleSelction.questionId);
                                        answerValues.put(i, holderSSingleSelction.otherEditText.getText().toString());
                                        answers.put("other:" + holderSSingleSelction.otherEditText.getText().toString());
                                        answersCsv.put("other:" + holderSSingleSelction.otherEditText.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // This relies on the checked button being a direct child of
                                // optionGroup, because indexOfSelected comes from indexOfChild on
                                // that group.
                                RadioButton radioButton = (RadioButton) holderSSingleSelction.optionGroup.getChildAt(indexOfSelected);
                                String selectedtext = radioButton.getText().toString();
                                holderSSingleSelction.selectedValue = selectedtext;
                                try {
                                    questionIds.put(holderSSingleSelction.questionId);
                                    answerValues.put(i, holderSSingleSelction.selectedValue);
                                    answers.put(holderSSingleSelction.selectedValue);
                                    answersCsv.put(holderSSingleSelction.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + holderSSingleSelction.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSSingleSelction.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 3:
                        audioTimes.put(time);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);

                        // isRecording is the only test for an audio answer. answerValues is set
                        // before encoding, so the question counts as answered even if encoding or
                        // a later put fails.
                        if (holderAudio.isRecording) {
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            try {
                                answerValues.put(i, holderAudio.filePath);

                                try {
                                    filePaths.put(holderAudio.filePath);
                                    String audioFile2 = encodeAudioToBase64(holderAudio.filePath);
                                    audioArray.put(audioFile2);
                                    answersCsv.put(holderAudio.filePath);
                                    audioQuestionIds.put(holderAudio.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {

                                // The empty string keeps audioArray paired one-to-one with
                                // audioQuestionIds when nothing was recorded.
                                audioArray.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");
                                audioQuestionIds.put(holderAudio.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Audio questions, like signature and selfie, add nothing to questionIds,
                        // answers or questionTypes, so those three stay index-aligned with each
                        // other. answersCsv, answersCsvIds, questionArrayTemp and questionTypeTemp
                        // get one entry for every question on the page.
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAudio.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                        break;
                    case 4:
                        answerTimes.put(time);
                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // The "other" text is checked before the selection count, so an empty one
                        // stops the submit even when other options are ticked.
                        if (holderMultipleChoice.otherChecked) {
                            if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                holderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                holderMultipleChoice.selectedOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                            }
                        }
                        if (holderMultipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                questionIds.put(holderMultipleChoice.blockBeforeText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The options are joined with bare commas, e.g. ["A", "B",
                            // "other:xyz"] gives "A,B,other:xyz".
                            String answers2csv = TextUtils.join(",", holderMultipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + answers2csv);
                            try {
                                questionIds.put(holderMultipleChoice.blockBeforeText);
                                answerValues.put(i, answers2csv);
                                answers.put(answers2csv);
                                answersCsv.put(answers2csv);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));

                            questionArrayTemp.put(holderMultipleChoice.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 5:
                        answerTimes.put(time);
                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holders.get(i);
                        // A rating of 0 is treated as unanswered.
                        if (holderStarRating.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                questionIds.put(holderStarRating.questionText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                            try {
                                questionIds.put(holderStarRating.questionText);
                                answerValues.put(i, "" + holderStarRating.ratingValue);
                                answers.put("" + holderStarRating.ratingValue);
                                answersCsv.put("" + holderStarRating.ratingValue);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderStarRating.questionLabel);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 6:
                        answerTimes.put(time);
                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // Per-row checks run only when rowsRequired is "Y" and there is more than
                        // one row. Only row indexes 0 to 4 have a check; for higher indexes the
                        // loop does nothing.
                        if (holderSmilyRating.rowsRequired.equalsIgnoreCase("Y") && holderSmilyRating.rowCount > 1) {
                            for (int x = 0; x < holderSmilyRating.rowCount; x++) {
                                if (x == 0 && holderSmilyRating.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                }
                                if (x == 1 && holderSmilyRating.answer2.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 2 && holderSmilyRating.answer3.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 3 && holderSmilyRating.answer4.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 4 && holderSmilyRating.answer5.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // A null from buildAnswerString means no row was rated. It is called again
                        // for each array below, so every array gets the same value only if the
                        // string does not change between calls.
                        if (holderSmilyRating.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIds.put(holderSmilyRating.labelText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                            try {
                                questionIds.put(holderSmilyRating.labelText);
                                answerValues.put(i, holderSmilyRating.buildAnswerString());
                                answers.put(holderSmilyRating.buildAnswerString());
                                answersCsv.put(holderSmilyRating.buildAnswerString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSmilyRating.questionTitle);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 7:
                        answerTimes.put(time);
                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        String selected = holderSliderRating.selectedScale10Answer;
                        // The 10-point answer takes precedence; the 5-point answer is used only
                        // when the 10-point one is null.
                        if (selected == null && holderSliderRating.selectedScale5Answer == null) {
                            try {
                                questionIds.put(holderSliderRating.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (selected != null) {
                                try {
                                    Log.i("testing onclick", "" + selected);

                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale10Answer);
                                    answers.put(holderSliderRating.selectedScale10Answer);
                                    answersCsv.put(holderSliderRating.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    selected = holderSliderRating.selectedScale5Answer;
                                    Log.i("testing onclick else", "" + selected);

                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale5Answer);
                                    answers.put(holderSliderRating.selectedScale5Answer);
                                    answersCsv.put(holderSliderRating.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSliderRating.groupId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 8:
                        answerTimes.put(time);
                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        // helpText holds the chosen image's answer text; it is read only when
                        // selected is true.
                        if (holderImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                            try {
                                questionIds.put(holderImageSelect.extraText);
                                answerValues.put(i, holderImageSelect.helpText);

                                answers.put(holderImageSelect.helpText);

                                answersCsv.put(holderImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIds.put(holderImageSelect.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderImageSelect.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 9:
                        imageTimes.put(time);
                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        if (holderSignatureCapture.signed) {
                            try {

                                Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                String path = holderSignatureCapture.signatureFile.getPath();
                                filePaths.put(path);
                                // The signature file path, not the encoded image, is what
                                // answerValues and answersCsv carry.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG is lossless, so Bitmap.compress ignores the quality value
                                // for it. The data-URI prefix written below is fixed text and is
                                // not derived from this format.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
                                // NO_WRAP keeps the Base64 text on one line, so no line breaks end
                                // up inside the JSON string.
                                String encodedImageJPG = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(encodedImageJPG);
                                answerValues.put(i, path);
                                answersCsv.put(path);
                                imageQuestionIds.put(holderSignatureCapture.description);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                imageQuestionIds.put(holderSignatureCapture.description);
                                imageArray.put("");
                                answerValues.put(i, "");
                                // An unsigned signature still gets a non-empty CSV entry, but
                                // answerValues gets "". The required check therefore still sees it
                                // as missing.
                                answersCsv.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSignatureCapture.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 10:
                        imageTimes.put(time);
                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holders.get(i);
                        if (holderSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                            try {
                                // The image is resized and saved first. The new path is the one
                                // stored in answerValues, filePaths and answersCsv, and the JPEG
                                // compressed at quality 25 is built from that file rather than
                                // from the camera URI.
                                String imagePath = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                                answerValues.put(i, imagePath);
                                filePaths.put(imagePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
                                String encodedImageJPG = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(encodedImageJPG);
                                answersCsv.put(imagePath);
                                imageQuestionIds.put(holderSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(holderSelfie.description);
                                // The empty string keeps imageArray paired one-to-one with
                                // imageQuestionIds when there is no selfie.
                                imageArray.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSelfie.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 11:
                        answerTimes.put(time);
                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateSelected = holderDateCapture.dateTextView.getText().toString().trim();
                        // The untouched date field shows the session date format in upper case.
                        // For a format "dd/MM/yyyy", the text "DD/MM/YYYY" is treated as no date;
                        // the comparison ignores case.
                        if (dateSelected.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateSelected);
                            try {
                                questionIds.put(holderDateCapture.subtitle);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateSelected);
                            try {
                                questionIds.put(holderDateCapture.subtitle);
                                // The same conversion is applied to answers, answerValues and
                                // answersCsv, so all three hold the converted form.
                                answers.put(Utils.convertDateFormat(dateSelected, sessionManager));
                                answerValues.put(i, Utils.convertDateFormat(dateSelected, sessionManager));
                                answersCsv.put(Utils.convertDateFormat(dateSelected, sessionManager));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderDateCapture.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 12:
                        answerTimes.put(time);
                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderTextArea.questionType);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                            try {
                                // Unlike Simple Text, a text area is always held to this character
                                // class. The untrimmed text is matched, so leading and trailing
                                // characters must also be in the class. Inside the class, "\n-_"
                                // is a range from newline to underscore, so every character from
                                // U+000A to U+005F passes, not only the ones listed.
                                if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                                questionIds.put(holderTextArea.questionType);
                                answerValues.put(i, holderTextArea.answerEditText.getText().toString());
                                answers.put(holderTextArea.answerEditText.getText().toString());
                                answersCsv.put(holderTextArea.answerEditText.getText().toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderTextArea.questionCode);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 13:
                        answerTimes.put(time);
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        // answered decides the branch; answerText is stored only when it is true.
                        if (holderBoolean.answered) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.answerText);
                            try {
                                questionIds.put(holderBoolean.fieldLabel);
                                answerValues.put(i, holderBoolean.answerText);
                                answers.put(holderBoolean.answerText);
                                answersCsv.put(holderBoolean.answerText);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                questionIds.put(holderBoolean.fieldLabel);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBoolean.title);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 14:
                        answerTimes.put(time);
                        RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderBarCodeScanner.headerText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                // The scanned result is stored when present, and the visible text
                                // is used only when scanResult is empty. answersCsv always gets
                                // the visible text.
                                if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerValues.put(i, holderBarCodeScanner.scanResultView.getText());
                                    answers.put(holderBarCodeScanner.scanResultView.getText());
                                } else {
                                    answerValues.put(i, holderBarCodeScanner.scanResult);
                                    answers.put(holderBarCodeScanner.scanResult);
                                }
                                questionIds.put(holderBarCodeScanner.headerText);
                                answersCsv.put(holderBarCodeScanner.scanResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBarCodeScanner.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 15:
                        answerTimes.put(time);
                        RecyclerViewHolderBrochure holderBrocure = (RecyclerViewHolderBrochure) holders.get(i);
                        try {
                            questionIds.put(holderBrocure.fieldLabel);
                            // A brochure always stores a fixed answer, so it can never fail the
                            // required check.
                            answers.put("Brochure Read");
                            answerValues.put(i, "Brochure Read");
                            answersCsv.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBrocure.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 16:
                        answerTimes.put(time);
                        RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        String selected2 = holderNetPromoter.selectedValue;
                        if (selected2 == null) {
                            try {
                                questionIds.put(holderNetPromoter.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (selected2 != null) {
                                try {
                                    Log.i("testing onclick", "" + selected2);
                                    questionIds.put(holderNetPromoter.extraText);
                                    answerValues.put(i, holderNetPromoter.selectedValue);
                                    answers.put(holderNetPromoter.selectedValue);
                                    // Only the CSV copy gets the prefix: a selected value "9"
                                    // becomes "NPS9", while answers and answerValues keep "9".
                                    String csvAnswer = "NPS" + holderNetPromoter.selectedValue;
                                    answersCsv.put(csvAnswer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderNetPromoter.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 17:
                        answerTimes.put(time);
                        RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holders.get(i);
                        // notes decides whether the card is answered and fills answers and
                        // answerValues. The CSV copy comes from valueEditText, a static field of
                        // the holder class, so it is shared by all business-card holders.
                        if (holderBussinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderBussinessCard.label);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                questionIds.put(holderBussinessCard.label);
                                answerValues.put(i, holderBussinessCard.notes);
                                answers.put(holderBussinessCard.notes);
                                answersCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBussinessCard.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 18:
                        answerTimes.put(time);
                        RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (holderAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderAadhaarCard.blockTitle);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                // A non-empty title is stored in preference to the scanned text.
                                // answersCsv always gets the scanned text.
                                if (holderAadhaarCard.title.equalsIgnoreCase("")) {
                                    answerValues.put(i, holderAadhaarCard.scannerResultView.getText());
                                    answers.put(holderAadhaarCard.scannerResultView.getText());
                                } else {
                                    answerValues.put(i, holderAadhaarCard.title);
                                    answers.put(holderAadhaarCard.title);
                                }
                                questionIds.put(holderAadhaarCard.blockTitle);
                                answersCsv.put(holderAadhaarCard.scannerResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAadhaarCard.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case KIND_MATRIX:
                        answerTimes.put(time);
                        RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holders.get(i);
                        // Per-row checks run only when defaultText is "Y" and there is more than
                        // one option. Each row index is compared with its own answer field.
                        if (matrixHolder.defaultText.equalsIgnoreCase("Y") && matrixHolder.optionCount > 1) {
                            for (int x = 0; x < matrixHolder.optionCount; x++) {
                                if (x == 0 && matrixHolder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                }
                                if (x == 1 && matrixHolder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 2 && matrixHolder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 3 && matrixHolder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 4 && matrixHolder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 5 && matrixHolder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 6 && matrixHolder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 8 && matrixHolder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 9 && matrixHolder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    // Leaving the matrix row checks returns the submit here when a
                                    // required row is empty; otherwise the answer is collected
                                    // below.
                                    return;
                                }


                            }
                        }
                        // An empty combined string means no matrix row was answered.
                        if (matrixHolder.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answerValues.put(i, matrixHolder.getCombinedAnswers());
                                answers.put(matrixHolder.getCombinedAnswers());
                                answersCsv.put(matrixHolder.getCombinedAnswers());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // The CSV id for a matrix comes from the holder, not from
                            // questionList.
                            answersCsvIds.put(matrixHolder.questionId);
                            questionArrayTemp.put(matrixHolder.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 20:
                        answerTimes.put(time);
                        RecyclerViewHolderMatrixRating matrixRatingHolder = (RecyclerViewHolderMatrixRating) holders.get(i);
                        // An empty joined string means no rating row was answered.
                        if (matrixRatingHolder.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(matrixRatingHolder.ratingId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(matrixRatingHolder.ratingId);
                                answerValues.put(i, matrixRatingHolder.joinAnswers());
                                answers.put(matrixRatingHolder.joinAnswers());
                                answersCsv.put(matrixRatingHolder.joinAnswers());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // The order of puts within this block does not matter, since each one
                            // goes to a different array.
                            questionTypes.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(matrixRatingHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                }
            }
            // The first required question without an answer stops the submit: all header
            // layouts are hidden, its own required marker is shown and the list scrolls to it.
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // answerValues.get(i) throws JSONException for a position that was never set,
                    // or that a later put(index, ...) padded with null. Such a question is skipped
                    // here and never flagged. An answer counts as missing only when it is exactly
                    // the empty string and its flag is exactly "Y".
                    if (!answerValues.get(i).equals("") || !requiredFlags.get(i).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }
                // Every header layout is hidden before the one required marker is shown. Each
                // holder has its own catch, so one failed cast or missing view does not stop the
                // others. Only view types 0 to 13 have a header handled here.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (viewTypes.get(j)) {
                            case 0:
                                RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(j);
                                dropDown.headerLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) holders.get(j);
                                simpleText.headerLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);
                                singleSelection.headerLayout.setVisibility(View.GONE);
                                break;
                            case 3:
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
                                RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(j);
                                imageSelect.headerLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                signatureCapture.headerLayout.setVisibility(View.GONE);
                                break;
                            case KIND_SELFIE:
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(j);
                                selfie.headerLayout.setVisibility(View.GONE);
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
                    } catch (Exception ignored) {
                    }
                }
                // Only view types 0 to 13 get a required marker. Other types reach the toast below
                // with no marker shown.
                switch (viewTypes.get(i)) {
                    case 0:
                        RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        dropDown.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        simpleText.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(i);
                        singleSelection.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        multipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(i);
                        starRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        smilyRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        sliderRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        imageSelect.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        signatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(i);
                        selfie.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        dateCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(i);
                        textArea.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                }
                // Only the first missing required answer is reported; the method returns without
                // saving anything.
                recyclerView.G1(i);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }
            // This flag is set only after every required answer on the page is present.
            MySingletone.getInstance().selfieCaptured = true;
            // A fresh session manager reads the stored location and address. The location gate at
            // the top reads the same values through sessionManager.
            UserSessionManager manager = new UserSessionManager(context);
            double latitude = manager.getLatitude();
            double longitude = manager.getLongitude();

            String state = manager.getState();
            String city = manager.getCity();
            String area = manager.getAddress();
            // end_time is the moment of this save, formatted with dateFormat. start_time comes
            // from the startTime field.
            String timestamp = dateFormat.format(Calendar.getInstance().getTime());
            JSONArray addressArray = new JSONArray();
            JSONObject addressObject = new JSONObject();
            JSONObject addressObject2 = new JSONObject();
            JSONObject addressObject3 = new JSONObject();
            try {
                addressObject.put("city", city);
                addressObject3.put("area", area);
                addressObject2.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addressArray.put(addressObject);
            addressArray.put(addressObject3);
            addressArray.put(addressObject2);
            // jsonObject is a field reused across clicks. put replaces each key, so a repeated
            // save carries only the latest arrays.
            try {
                // Coordinates are sent as strings; 0 means no fix was stored.
                jsonObject.put("lat", "" + latitude);
                jsonObject.put("lon", "" + longitude);
                jsonObject.put("start_time", "" + startTime);
                jsonObject.put("end_time", "" + timestamp);
                jsonObject.put("questionnaireID", questionnaireId);
                jsonObject.put("questionID", questionIds);
                jsonObject.put("question_type", questionTypes);
                jsonObject.put("answer", answers);
                jsonObject.put("answer_time", answerTimes);
                jsonObject.put("required", requiredList);
                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", imageTimes);
                jsonObject.put("image_question_type", imageQuestionTypes);
                jsonObject.put("image_question_required", imageRequired);
                jsonObject.put("imagearray", imageArray);
                jsonObject.put("answer_to_csv", answersCsv);
                jsonObject.put("answer_to_csv_id", answersCsvIds);
                jsonObject.put("audio_time", audioTimes);
                jsonObject.put("audio_Qid", audioQuestionIds);
                jsonObject.put("audio_question_required", audioRequired);
                jsonObject.put("audioarray", audioArray);
                jsonObject.put("audio_question_type", audioQuestionTypes);
                jsonObject.put("question_array_temp", questionArrayTemp);
                jsonObject.put("question_type_temp", questionTypeTemp);
                // filePaths is not recreated per click, so it keeps every path added on earlier
                // clicks.
                jsonObject.put("file_path_array", filePaths);


                String jsonString = jsonObject.toString();
                // The session string holds the saved pages of the same response. A stored value
                // longer than 10 characters is kept, and this page is appended after a "^"
                // separator, e.g. "{...earlier page...}^{...this page...}". A stored value of 10
                // characters or fewer is replaced by this page alone.
                if (manager.getListOfQuestion().length() > 10) {
                    jsonString = manager.getListOfQuestion() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                manager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On the last page the form screen opens and this activity finishes. The pager is not
            // moved, and the return skips the step below.
            if (finished) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("screen", "single");
                bundle.putString("mode", mode);
                bundle.putString("welcome", welcomeText);
                bundle.putString("message_type", messageType);
                bundle.putString("image_path", imagePath);
                bundle.putString("message", message);
                // The form field arrays are passed as JSON text, not as objects.
                bundle.putString("fieldNameJsonForm", formFieldNames.toString());
                bundle.putString("fieldValueForm", formFieldValues.toString());
                bundle.putString("field_typeJsonForm", formFieldTypes.toString());
                bundle.putString("field_requiredJsonField", formFieldRequired.toString());

                intent.putExtras(bundle);
                // NEW_TASK lets the start work from a Context. The cast below still requires that
                // context to be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }
            // With advanceAfterSave set, moving on is left to the listener, which gets the clicked
            // position and the pager's current page, and the upload flag is raised. Otherwise the
            // pager moves one page forward.
            if (advanceAfterSave) {
                listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance();
                MySingletone.uploadInProgress = true;
                advanceAfterSave = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }
            // The flag is cleared on both paths, so each request to advance after saving applies
            // to one save only.
            advanceAfterSave = false;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
