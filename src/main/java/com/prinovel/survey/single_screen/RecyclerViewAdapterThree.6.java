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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for a survey screen that shows every question in one list. onNextClick reads the answer
 * from each question's holder, checks required questions, stores the screen's JSON in the session
 * and then moves on. questionList, answeredPositions, holders, requiredFlags and answerList2 must
 * all use the same index for the same question.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Only some view types have named constants. The switch also uses literal values from 0 to 18
     * and 20.
     */
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_25 = 25;


    /**
     * onNextClick reads each entry by the keys "question_type" and "questionID".
     */
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Static, so one list is shared by every adapter instance. "Y" at index k marks question k as
     * required, and the list must cover every index of questionList.
     */
    public static ArrayList<String> requiredFlags;

    public MediaRecorder mediaRecorder;
    private String questionnaireId;
    public boolean editMode;
    public String audioFilePath;

    public boolean canAdvance;
    public boolean autoAdvance;

    public String startTime;
    private String completionText;

    private String cachedLabel;
    private String cachedValue;
    /**
     * Holds the view type of each position and selects the holder cast in onNextClick.
     */
    public ArrayList<Integer> answeredPositions;
    private String cachedKey;
    private String appVersion;
    private final String emptyKey;
    /**
     * Holds one holder per position, indexed like questionList.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;

    /**
     * Holds the answer for each position, written by index and read by the required check. A
     * position with no value is never reported as missing.
     */
    private final JSONArray answerList2;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray answersArray;
    public JSONArray extraJson;

    public JSONArray dropDownJson;
    public JSONArray logicArray;
    public JSONArray audioArray;
    public JSONArray answerArray;
    public JSONArray imageArray;

    private JSONArray cachedArray;
    private JSONArray answersCsv;
    public JSONArray audioQuestionIds;
    private JSONArray answersCsvIds;
    public JSONArray answers;
    public JSONArray choicesArray;
    public JSONArray conditionArray;

    public JSONArray audioQuestionTypes;
    public JSONArray choiceJson;
    public JSONArray imageArray2;
    public JSONArray audioArray2;
    public JSONArray imageJson;
    public JSONArray audioQuestionRequired;
    private MyInterface listener;

    public DateFormat dateFormat;
    public JSONObject surveyJson;

    public RecyclerView recyclerView;
    public TimerTextHelper timerHelper;

    private Context context;
    public UserSessionManager sessionManager;

    /**
     * Handles the Next tap for the question at position. The steps run in this order: location
     * checks, stop the timer, collect every answer, check required answers, save the JSON,
     * navigate. Any early return leaves the user on the current screen.
     */
    private void onNextClick(Integer position) {
        // These location checks apply only while forceLocationOff is not set in the session.
        if (!sessionManager.isForceLocationOff()) {
            if (sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                }
                // A latitude and longitude of exactly 0 are both taken to mean no fix yet. In edit
                // mode, tracking is started, any failure to start it is ignored, and the user has
                // to tap again.
                if (editMode && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
        // This check runs even when forceLocationOff is set. A required location with location
        // services off always blocks the tap.
        if (sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            }
        }
        // The timer is stopped before any validation. A tap that validation rejects has already
        // stopped it.
        timerHelper.stop();
        // Every question on the screen records this same duration.
        String timeTaken = timerHelper.getFormattedTime();
        try {
            // The collected arrays are recreated on every tap, so a tap that stopped early on a
            // validation error leaves nothing stale behind. answerList2 is final and is never
            // recreated; it relies on writing each position by index.
            logicArray = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            answerArray = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            choiceJson = new JSONArray();
            answersCsv = new JSONArray();
            answersCsvIds = new JSONArray();
            imageArray = new JSONArray();
            imageArray2 = new JSONArray();
            choicesArray = new JSONArray();
            audioArray2 = new JSONArray();


            // Every question adds exactly one entry to answersCsv, answersCsvIds, imageArray2 and
            // audioArray2. Text-like questions also add one entry each to logicArray, answers,
            // answerTimes and choicesArray. Audio, signature and selfie questions use their own
            // arrays instead. Entry k of each array describes the same question, so keep that
            // pairing when adding a type.
            int i = 0;
            while (i < questionList.size()) {
                // answeredPositions holds the view type of each position, whatever its name says.
                // holders.get(i) is cast to the holder class for that type. A mismatch throws
                // ClassCastException, which reaches the outer catch and silently aborts the
                // submit.
                int viewType = answeredPositions.get(i);

                // Types 20 and 25 are handled before the switch and end with continue. That skips
                // the i++ at the bottom of the loop, so each of these branches must increment i
                // itself or the loop never ends.
                if (viewType == 20) {
                    RecyclerViewHolderMatrixRating rvh = (RecyclerViewHolderMatrixRating) holders.get(i);
                    answerTimes.put(timeTaken);

                    if (rvh.getAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            logicArray.put(rvh.questionId);
                            answers.put("");
                            // answerList2 is written by position, not appended. Each tap
                            // overwrites the slot left by the previous tap, and the required check
                            // below reads the same index.
                            answerList2.put(i, "");
                            answersCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            logicArray.put(rvh.questionId);
                            answerList2.put(i, rvh.getAnswers());
                            answers.put(rvh.getAnswers());
                            answersCsv.put(rvh.getAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        choicesArray.put(questionList.get(i).get("question_type"));
                        answersCsvIds.put(questionList.get(i).get("questionID"));
                        imageArray2.put(rvh.question);
                        audioArray2.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                    i++;
                    continue;
                } else if (viewType == 25) {
                    RecyclerViewHolderMatrix rvh = (RecyclerViewHolderMatrix) holders.get(i);

                    answerTimes.put(timeTaken);

                    // The matrix's rows are required only when defaultText is "Y" and there is
                    // more than one row. The first empty row shows the toast, scrolls and returns.
                    // The arrays are then only partly built, and they are rebuilt from empty on
                    // the next tap.
                    if (rvh.defaultText.equalsIgnoreCase("Y") && rvh.optionCount > 1) {
                        for (int j = 0; j < rvh.optionCount; j++) {
                            if (j == 0 && rvh.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(i);
                                return;
                            } else if (j == 1 && rvh.answer2.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && rvh.answer3.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && rvh.answer4.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && rvh.answer5.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 5 && rvh.answer6.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 6 && rvh.answer7.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 8 && rvh.answer9.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 9 && rvh.answer10.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    if (rvh.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            logicArray.put(rvh.questionId);
                            answers.put("");
                            answerList2.put(i, "");
                            answersCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            logicArray.put(rvh.questionId);
                            answerList2.put(i, rvh.getCombinedAnswers());
                            answers.put(rvh.getCombinedAnswers());
                            answersCsv.put(rvh.getCombinedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answersCsvIds.put(rvh.questionId);
                        imageArray2.put(rvh.question);
                        audioArray2.put(questionList.get(i).get("question_type"));
                        choicesArray.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                    i++;
                    continue;
                }

                switch (viewType) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderDropDown rvh = (RecyclerViewHolderDropDown) holders.get(i);

                        String answerStringDropDown = rvh.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + answerStringDropDown);

                        if (answerStringDropDown.length() < 1) {
                            try {
                                logicArray.put(rvh.questionKey);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                logicArray.put(rvh.questionKey);
                                answerList2.put(i, answerStringDropDown);
                                answers.put(answerStringDropDown);
                                answersCsv.put(answerStringDropDown);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            imageArray2.put(rvh.keyId);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 1:
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderSimpleText rvhSimSec = (RecyclerViewHolderSimpleText) holders.get(i);

                        String answerStringSimpleText = rvhSimSec.answerField.getText().toString().trim();
                        if (answerStringSimpleText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                logicArray.put(rvhSimSec.description);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + answerStringSimpleText);
                            try {
                                if (rvhSimSec.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(rvhSimSec.answerField, true)) {
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                // The settings string is split on commas, with any whitespace
                                // around them removed, and the third entry decides the
                                // alphanumeric rule. For example, "a, b ,Alphanumeric" gives
                                // "Alphanumeric" at index 2. With fewer than three entries, get(2)
                                // throws IndexOutOfBoundsException. The JSONException catch here
                                // does not handle it, so it reaches the outer catch and aborts the
                                // whole submit.
                                if (rvhSimSec.fieldType.equals("Simple Text") &&
                                        Arrays.asList(rvhSimSec.settingsCsv.split("\\s*,\\s*")).get(2)
                                                .equals("Alphanumeric")) {

                                    // String.matches must match the whole text, so one character
                                    // outside the bracketed class rejects the answer. Inside the
                                    // brackets, the hyphen between the newline and the underscore
                                    // forms a range. Every character from newline up to underscore
                                    // is therefore accepted, not only those two.
                                    if (!rvhSimSec.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        rvhSimSec.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (rvhSimSec.fieldType.equals("Mobile Number")) {
                                    // The selected country code is split on a space and its second
                                    // token is used. For example, "AB +12" with the number 12345
                                    // gives "+12-12345". Without a space, splitted[1] throws, the
                                    // exception is ignored and the whole selected string is used
                                    // as the prefix.
                                    String mobileCode = rvhSimSec.selectedCountryCode;
                                    try {
                                        String[] splitted = mobileCode.split(" ");
                                        String countryCode = splitted[0];
                                        mobileCode = splitted[1];
                                        System.out.println("mobileCode 3 " + mobileCode);
                                    } catch (Exception ignored) {
                                    }
                                    answerStringSimpleText = mobileCode + "-" + answerStringSimpleText;
                                }
                                logicArray.put(rvhSimSec.description);
                                answerList2.put(i, answerStringSimpleText);
                                answers.put(answerStringSimpleText);
                                answersCsv.put(answerStringSimpleText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSimSec.label);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 2:
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderSingleSelection rvhsss = (RecyclerViewHolderSingleSelection) holders.get(i);

                        RadioGroup rg = rvhsss.optionGroup;
                        int selectedId = rg.getCheckedRadioButtonId();
                        int radioId = rg.indexOfChild(rg.findViewById(selectedId));
                        // getCheckedRadioButtonId returns -1 when no button is checked. In that
                        // case the answer is the holder's selectedText, which may be empty, and
                        // the required check decides what happens next.
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String stringAnswer = rvhsss.selectedText;
                                answers.put(stringAnswer);
                                answerList2.put(i, stringAnswer);
                                answersCsv.put(stringAnswer);
                                logicArray.put(rvhsss.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A selected "other" option takes precedence over the checked radio
                            // button. If its text is empty, the slot is cleared, the field gets an
                            // error and the submit stops. Otherwise answers get the "other:"
                            // prefix but answerList2 keeps the bare text, so "Blue" gives
                            // "other:Blue" in answers and "Blue" in answerList2.
                            if (rvhsss.otherSelected) {
                                if (rvhsss.otherEditText.getText().length() < 1) {
                                    try {
                                        answerList2.put(i, "");
                                        answers.put("other:");
                                        answersCsv.put("other:");
                                        logicArray.put(rvhsss.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    rvhsss.otherEditText.setError("Required");
                                    recyclerView.G1(i);
                                    return;
                                } else {
                                    try {
                                        logicArray.put(rvhsss.questionId);
                                        answerList2.put(i, rvhsss.otherEditText.getText().toString());
                                        answers.put("other:" + rvhsss.otherEditText.getText().toString());
                                        answersCsv.put("other:" + rvhsss.otherEditText.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                // radioId is the checked button's index among the group's direct
                                // children. A button nested deeper gives -1, and getChildAt(-1)
                                // returns null.
                                RadioButton radioButton = (RadioButton) rg.getChildAt(radioId);
                                rvhsss.selectedValue = radioButton.getText().toString();
                                try {
                                    logicArray.put(rvhsss.questionId);
                                    answerList2.put(i, rvhsss.selectedValue);
                                    answers.put(rvhsss.selectedValue);
                                    answersCsv.put(rvhsss.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + rvhsss.selectedValue);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhsss.titleText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 3:
                        // Audio records its time in audioTimes and its question in
                        // audioQuestionIds. It adds nothing to logicArray, answers or
                        // choicesArray, which keeps those arrays one entry per non-media question.
                        audioTimes.put(timeTaken);
                        RecyclerViewHolderAudio rvhAudio = (RecyclerViewHolderAudio) holders.get(i);

                        // Only a holder with isRecording set contributes its file path. If
                        // encoding the file fails, the exception is swallowed and the remaining
                        // entries of this branch are skipped, while answerList2 already holds the
                        // path.
                        if (!rvhAudio.isRecording) {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                audioArray.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                                audioQuestionIds.put(rvhAudio.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + rvhAudio.filePath);
                                answerList2.put(i, rvhAudio.filePath);

                                try {
                                    cachedArray.put(rvhAudio.filePath);
                                    String audioString = encodeAudioToBase64(rvhAudio.filePath);
                                    audioArray.put(audioString);
                                    answersCsv.put(rvhAudio.filePath);
                                    audioQuestionIds.put(rvhAudio.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhAudio.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        Log.i("testing onclick", "audio  clicked:" + rvhAudio.filePath);
                        break;
                    case 4:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderMultipleChoice rvhMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);

                        if (rvhMultipleChoice.otherChecked) {
                            if (rvhMultipleChoice.otherEditText.getText().length() < 1) {
                                rvhMultipleChoice.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                // The "other" text joins the holder's selected options with an
                                // "other:" prefix. It is then joined with the rest below.
                                rvhMultipleChoice.selectedOptions.add("other:" + rvhMultipleChoice.otherEditText.getText().toString());
                            }
                        }
                        if (rvhMultipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                logicArray.put(rvhMultipleChoice.blockBeforeText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Options are joined with plain commas and no spaces. For example, A,
                            // B and "other:C" give "A,B,other:C".
                            String stringFromArray = TextUtils.join(",", rvhMultipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + stringFromArray);
                            try {
                                logicArray.put(rvhMultipleChoice.blockBeforeText);
                                answerList2.put(i, stringFromArray);
                                answers.put(stringFromArray);
                                answersCsv.put(stringFromArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhMultipleChoice.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 5:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(i);

                        // A rating value of 0 means the question was not rated.
                        if (rvhRatings.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                logicArray.put(rvhRatings.questionText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + rvhRatings.ratingValue);
                            try {
                                logicArray.put(rvhRatings.questionText);
                                answerList2.put(i, rvhRatings.ratingValue + "");
                                answers.put(rvhRatings.ratingValue + "");
                                answersCsv.put(rvhRatings.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhRatings.questionLabel);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 6:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(i);

                        // Same per-row rule as the matrix: rows are required only when unusedText
                        // is "Y" and optionCount is above 1. Only the first five rows are checked.
                        if (rvhSmilyRatings.unusedText.equalsIgnoreCase("Y") && rvhSmilyRatings.optionCount > 1) {
                            for (int j = 0; j < rvhSmilyRatings.optionCount; j++) {
                                if (j == 0 && rvhSmilyRatings.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                } else if (j == 1 && rvhSmilyRatings.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && rvhSmilyRatings.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && rvhSmilyRatings.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && rvhSmilyRatings.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }

                        // A null result from buildAnswerString means no smiley was chosen. The
                        // string is built again for each of the three arrays below.
                        if (rvhSmilyRatings.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                logicArray.put(rvhSmilyRatings.labelText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + rvhSmilyRatings.defaultAnswer);
                            try {
                                logicArray.put(rvhSmilyRatings.labelText);
                                answerList2.put(i, rvhSmilyRatings.buildAnswerString());
                                answers.put(rvhSmilyRatings.buildAnswerString());
                                answersCsv.put(rvhSmilyRatings.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSmilyRatings.questionTitle);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_7:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderSliderRating rvhSliderRatings = (RecyclerViewHolderSliderRating) holders.get(i);

                        // If both scales hold a value, the 10-point answer wins.
                        if (rvhSliderRatings.selectedScale10Answer == null && rvhSliderRatings.selectedScale5Answer == null) {
                            try {
                                logicArray.put(rvhSliderRatings.questionId);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (rvhSliderRatings.selectedScale10Answer != null) {
                            try {
                                Log.i("testing onclick", rvhSliderRatings.selectedScale10Answer);
                                logicArray.put(rvhSliderRatings.questionId);
                                answerList2.put(i, rvhSliderRatings.selectedScale10Answer);
                                answers.put(rvhSliderRatings.selectedScale10Answer);
                                answersCsv.put(rvhSliderRatings.selectedScale10Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Log.i("testing onclick else", rvhSliderRatings.selectedScale5Answer);
                                logicArray.put(rvhSliderRatings.questionId);
                                answerList2.put(i, rvhSliderRatings.selectedScale5Answer);
                                answers.put(rvhSliderRatings.selectedScale5Answer);
                                answersCsv.put(rvhSliderRatings.selectedScale5Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSliderRatings.groupId);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 8:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);

                        if (rvhImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + rvhImageSelect.helpText);
                            try {
                                logicArray.put(rvhImageSelect.extraText);
                                answerList2.put(i, rvhImageSelect.helpText);
                                answers.put(rvhImageSelect.helpText);
                                answersCsv.put(rvhImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                logicArray.put(rvhImageSelect.extraText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhImageSelect.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 9:
                        // Signature and selfie record their time in choiceJson (written as
                        // image_time) and their question in answerArray. They add no choicesArray
                        // entry.
                        choiceJson.put(timeTaken);
                        RecyclerViewHolderSignatureCapture rvhSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);

                        if (rvhSignatureCapture.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + rvhSignatureCapture.signatureFile.getPath());
                                String filePath = rvhSignatureCapture.signatureFile.getPath();
                                cachedArray.put(filePath);

                                Bitmap bm = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless, so Bitmap.compress ignores the quality value of
                                // 30 for it. decodeFile returns null for a file it cannot read.
                                // compress then throws NullPointerException, which the
                                // JSONException catch here does not handle, so the outer catch
                                // aborts the submit.
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos); //bm is the bitmap object
                                byte[] b = baos.toByteArray();
                                // The Java literal keeps a backslash before the slash. The
                                // signature (PNG) and the selfie (JPEG) both use this same prefix.
                                String encImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encImage);

                                answerList2.put(i, filePath);
                                answersCsv.put(filePath);

                                answerArray.put(rvhSignatureCapture.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                answerArray.put(rvhSignatureCapture.description);
                                imageArray.put("");
                                answerList2.put(i, "");
                                // An unsigned signature writes the literal "Signature Capture" to
                                // the CSV answers. answerList2 still gets "", so the required
                                // check treats the question as unanswered.
                                answersCsv.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSignatureCapture.question);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_10:
                        choiceJson.put(timeTaken);
                        RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(i);

                        if (rvhSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + rvhSelfie.imageUri.getPath());
                            try {
                                // Any exception in the selfie branch is caught here, so a failing
                                // selfie does not stop the submit. The steps after the one that
                                // failed add nothing, while answerList2 may already hold the
                                // resized file path.
                                String resizedFile = Utils.compressImage(rvhSelfie.imageUri.getPath(), context);
                                answerList2.put(i, resizedFile);
                                cachedArray.put(resizedFile);
                                Bitmap bm = BitmapFactory.decodeFile(resizedFile);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                byte[] b = baos.toByteArray();
                                String encImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encImage);
                                answersCsv.put(resizedFile);

                                answerArray.put(rvhSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                answerArray.put(rvhSelfie.description);
                                imageArray.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSelfie.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 11:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderDateCapture rvhDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);

                        String dateFiledText = rvhDateCapture.dateTextView.getText().toString().trim();
                        // Until a date is picked, the field shows the session's date format in
                        // upper case. Text equal to that format, ignoring case, counts as
                        // unanswered.
                        if (dateFiledText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateFiledText);
                            try {
                                logicArray.put(rvhDateCapture.subtitle);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateFiledText);
                            try {
                                logicArray.put(rvhDateCapture.subtitle);
                                answers.put(Utils.convertDateFormat(dateFiledText, sessionManager));
                                answerList2.put(i, Utils.convertDateFormat(dateFiledText, sessionManager));
                                answersCsv.put(Utils.convertDateFormat(dateFiledText, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhDateCapture.label);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 12:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(i);

                        // Emptiness is judged on the trimmed text, but the pattern check and the
                        // stored answer use the untrimmed text.
                        if (rvhTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhTextArea.questionType);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + rvhTextArea.answerEditText.getText().toString().trim());
                            try {
                                if (!rvhTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    rvhTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                                logicArray.put(rvhTextArea.questionType);
                                answerList2.put(i, rvhTextArea.answerEditText.getText().toString());
                                answers.put(rvhTextArea.answerEditText.getText().toString());
                                answersCsv.put(rvhTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhTextArea.questionCode);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 13:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(i);

                        if (rvhBoolean.flagUnused) {
                            Log.i("testing onclick", "boolean  clicked:" + rvhBoolean.textUnused);
                            try {
                                logicArray.put(rvhBoolean.fieldLabel);
                                answerList2.put(i, rvhBoolean.textUnused);
                                answers.put(rvhBoolean.textUnused);
                                answersCsv.put(rvhBoolean.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                logicArray.put(rvhBoolean.fieldLabel);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBoolean.title);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 14:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBarCodeScanner rvhBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);

                        if (rvhBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhBarCodeScanner.headerText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // answers and answerList2 use scanResult when it is non-empty. The
                                // CSV answer always takes the text shown in the view.
                                if (rvhBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerList2.put(i, rvhBarCodeScanner.scanResultView.getText());
                                    answers.put(rvhBarCodeScanner.scanResultView.getText());
                                } else {
                                    answerList2.put(i, rvhBarCodeScanner.scanResult);
                                    answers.put(rvhBarCodeScanner.scanResult);
                                }
                                logicArray.put(rvhBarCodeScanner.headerText);
                                answersCsv.put(rvhBarCodeScanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBarCodeScanner.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 15:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBrochure rvhBrochure = (RecyclerViewHolderBrochure) holders.get(i);

                        try {
                            // A brochure is always recorded as "Brochure Read", so it never counts
                            // as a missing required answer.
                            logicArray.put(rvhBrochure.fieldLabel);
                            answers.put("Brochure Read");
                            answerList2.put(i, "Brochure Read");
                            answersCsv.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBrochure.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 16:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderNetPromoter rvhNetPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        if (rvhNetPromoter.selectedValue == null) {
                            try {
                                logicArray.put(rvhNetPromoter.extraText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (rvhNetPromoter.selectedValue != null) {
                            try {
                                Log.i("testing onclick", rvhNetPromoter.selectedValue);
                                logicArray.put(rvhNetPromoter.extraText);
                                answerList2.put(i, rvhNetPromoter.selectedValue);
                                answers.put(rvhNetPromoter.selectedValue);
                                // Only the CSV answer gets the "NPS" prefix. For example, a value
                                // of "7" is stored as "7" in answers and "NPS7" in answersCsv.
                                answersCsv.put("NPS" + rvhNetPromoter.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhNetPromoter.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_17:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBussinessCard rvhBussinessCard = (RecyclerViewHolderBussinessCard) holders.get(i);

                        if (rvhBussinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhBussinessCard.label);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                logicArray.put(rvhBussinessCard.label);
                                answerList2.put(i, rvhBussinessCard.notes);
                                answers.put(rvhBussinessCard.notes);
                                // valueEditText is a static field, so it is shared by every
                                // business card holder rather than read from this one.
                                answersCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBussinessCard.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 18:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderAadhaarCard rvhAadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);

                        if (rvhAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhAadhaarCard.blockTitle);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // Same rule as the barcode scanner: title is used when non-empty,
                                // and the CSV always takes the shown text.
                                if (rvhAadhaarCard.title.equalsIgnoreCase("")) {
                                    answerList2.put(i, rvhAadhaarCard.scannerResultView.getText());
                                    answers.put(rvhAadhaarCard.scannerResultView.getText());
                                } else {
                                    answerList2.put(i, rvhAadhaarCard.title);
                                    answers.put(rvhAadhaarCard.title);
                                }
                                logicArray.put(rvhAadhaarCard.blockTitle);
                                answersCsv.put(rvhAadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhAadhaarCard.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;


                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Finds the first position whose answerList2 slot is "" and whose requiredFlags entry
            // is "Y". If a slot in answerList2 has no value, get throws JSONException and that
            // position is skipped, so it is not counted as missing. requiredFlags must have at
            // least as many entries as questionList. Otherwise the IndexOutOfBoundsException
            // escapes to the catch at the end and the submit stops without a message.
            for (int requiredFieldsCounter = 0; requiredFieldsCounter < questionList.size(); requiredFieldsCounter++) {
                boolean missingRequired;
                try {
                    missingRequired = answerList2.get(requiredFieldsCounter).equals("") &&
                            requiredFlags.get(requiredFieldsCounter).equals("Y");
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }
                // Reached at most once per tap, because the branch returns after marking the first
                // missing question.
                if (missingRequired) {
                    // Hide the markers of all questions, then mark the first unanswered required one
                    for (int j = 0; j < questionList.size(); j++) {
                        try {
                            switch (answeredPositions.get(j)) {

                                case 0:
                                    RecyclerViewHolderDropDown rvhDropDown = (RecyclerViewHolderDropDown) holders.get(j);
                                    rvhDropDown.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText rvhSimpleText = (RecyclerViewHolderSimpleText) holders.get(j);
                                    rvhSimpleText.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    RecyclerViewHolderSingleSelection rvhSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);
                                    rvhSingleSelection.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio rvhAudioClick = (RecyclerViewHolderAudio) holders.get(j);
                                    rvhAudioClick.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    RecyclerViewHolderMultipleChoice rvhmultiplechoice = (RecyclerViewHolderMultipleChoice) holders.get(j);
                                    rvhmultiplechoice.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(j);
                                    rvhRatings.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 6:
                                    RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(j);
                                    rvhSmilyRatings.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 7:
                                    RecyclerViewHolderSliderRating rvhSilderRating = (RecyclerViewHolderSliderRating) holders.get(j);
                                    rvhSilderRating.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 8:
                                    RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(j);
                                    rvhImageSelect.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 9:
                                    RecyclerViewHolderSignatureCapture rvhCaptureSignature = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                    rvhCaptureSignature.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 10:
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(j);
                                    rvhSelfie.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 11:
                                    RecyclerViewHolderDateCapture rvhDate = (RecyclerViewHolderDateCapture) holders.get(j);
                                    rvhDate.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 12:
                                    RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(j);
                                    rvhTextArea.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 13:
                                    RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(j);
                                    rvhBoolean.headerLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Only view types 0 to 13 have a required marker. A missing required answer of
                    // any later type still scrolls and shows the toast, but no marker is shown.
                    switch (answeredPositions.get(requiredFieldsCounter)) {

                        case 0:
                            RecyclerViewHolderDropDown rvhDropDown = (RecyclerViewHolderDropDown) holders.get(requiredFieldsCounter);
                            rvhDropDown.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            Log.i("binder", "simple text called");
                            RecyclerViewHolderSimpleText rvhSimpleText = (RecyclerViewHolderSimpleText) holders.get(requiredFieldsCounter);
                            rvhSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            RecyclerViewHolderSingleSelection rvhSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(requiredFieldsCounter);
                            rvhSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            Log.i("binder", "audio called");
                            RecyclerViewHolderAudio rvhAudioClick = (RecyclerViewHolderAudio) holders.get(requiredFieldsCounter);
                            rvhAudioClick.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            RecyclerViewHolderMultipleChoice rvhmultiplechoice = (RecyclerViewHolderMultipleChoice) holders.get(requiredFieldsCounter);
                            rvhmultiplechoice.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(requiredFieldsCounter);
                            rvhRatings.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(requiredFieldsCounter);
                            rvhSmilyRatings.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            RecyclerViewHolderSliderRating rvhSilderRating = (RecyclerViewHolderSliderRating) holders.get(requiredFieldsCounter);
                            rvhSilderRating.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(requiredFieldsCounter);
                            rvhImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 9:
                            RecyclerViewHolderSignatureCapture rvhCaptureSignature = (RecyclerViewHolderSignatureCapture) holders.get(requiredFieldsCounter);
                            rvhCaptureSignature.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 10:
                            Log.i("binder", "selfie called");
                            RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(requiredFieldsCounter);
                            rvhSelfie.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 11:
                            RecyclerViewHolderDateCapture rvhDate = (RecyclerViewHolderDateCapture) holders.get(requiredFieldsCounter);
                            rvhDate.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 12:
                            RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(requiredFieldsCounter);
                            rvhTextArea.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(requiredFieldsCounter);
                            rvhBoolean.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                    recyclerView.G1(requiredFieldsCounter);
                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Set on every submit that passes the required check, before anything is saved.
            MySingletone.getInstance().selfieCaptured = true;
            // A new local instance is used from here on and hides the field of the same name.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double lat = sessionManager.getLatitude();
            double longi = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();
            // dateFormat must be set before this runs. Its format gives end_time, while start_time
            // is the stored startTime string.
            String currentTime = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray adressjson = new JSONArray();
            JSONObject jsonCity = new JSONObject();
            JSONObject jsonState = new JSONObject();
            JSONObject jsonArea = new JSONObject();
            try {
                jsonCity.put("city", city);
                jsonArea.put("area", area);
                jsonState.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adressjson.put(jsonCity);
            adressjson.put(jsonArea);
            adressjson.put(jsonState);
            try {
                // Values are saved as strings, so a latitude of 12.5 becomes "12.5". A null
                // startTime is written as "null".
                surveyJson.put("lat", "" + lat);
                surveyJson.put("lon", "" + longi);
                surveyJson.put("start_time", "" + startTime);
                surveyJson.put("end_time", "" + currentTime);
                surveyJson.put("questionnaireID", questionnaireId);
                // The JSON keys do not match the field names. questionID comes from logicArray,
                // question_type from choicesArray, image_Qid from answerArray and image_time from
                // choiceJson.
                surveyJson.put("questionID", logicArray);
                surveyJson.put("question_type", choicesArray);
                surveyJson.put("answer", answers);
                surveyJson.put("answer_time", answerTimes);
                // dropDownJson, conditionArray, imageJson, audioQuestionRequired and
                // audioQuestionTypes are not rebuilt in this method. They are written exactly as
                // they are when this runs.
                surveyJson.put("required", dropDownJson);
                surveyJson.put("image_Qid", answerArray);
                surveyJson.put("image_time", choiceJson);
                surveyJson.put("image_question_type", conditionArray);
                surveyJson.put("image_question_required", imageJson);
                surveyJson.put("imagearray", imageArray);
                surveyJson.put("answer_to_csv", answersCsv);
                surveyJson.put("answer_to_csv_id", answersCsvIds);
                surveyJson.put("audio_time", audioTimes);
                surveyJson.put("audio_Qid", audioQuestionIds);
                surveyJson.put("audio_question_required", audioQuestionRequired);
                surveyJson.put("audioarray", audioArray);
                surveyJson.put("audio_question_type", audioQuestionTypes);

                // imageArray2 and audioArray2 hold one entry for every question, media included,
                // so they line up with answer_to_csv_id.
                surveyJson.put("question_array_temp", imageArray2);
                surveyJson.put("question_type_temp", audioArray2);
                surveyJson.put("file_path_array", cachedArray);

                String jsonString = surveyJson.toString();
                // Screens build up in one stored string, separated by "^". A stored value of
                // "{A...}" longer than 10 characters becomes "{A...}^{B...}". A stored value of 10
                // characters or fewer is replaced by the current screen alone.
                if (sessionManager.getPreviousJson().length() > 10) {
                    jsonString = sessionManager.getPreviousJson() + "^" + jsonString;
                    System.out.println("Condiational Statement two");

                }
                Log.i("jsonString", jsonString);
                sessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // In edit mode the form screen is started and the host is finished. context must be an
            // Activity. If the cast throws, the catch at the end swallows it after the form has
            // already been started.
            if (editMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle extras = new Bundle();
                extras.putString("completionText", completionText);
                extras.putString("questionnaireID", questionnaireId);
                extras.putString("screen", "single");
                extras.putString("mode", emptyKey);
                extras.putString("welcome", cachedKey);
                extras.putString("message_type", cachedValue);
                extras.putString("image_path", cachedLabel);
                extras.putString("message", appVersion);
                extras.putString("fieldNameJsonForm", answerObjects.toString());
                extras.putString("fieldValueForm", answerValues.toString());
                extras.putString("field_typeJsonForm", answersArray.toString());
                extras.putString("field_requiredJsonField", extraJson.toString());
                intent.putExtras(extras);
                // NEW_TASK is set on the intent before startActivity is called.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // In auto-advance mode the listener is given both the adapter position and the
                // pager's current page, and the shared upload flag is set.
                if (autoAdvance) {
                    listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;

                    autoAdvance = false;
                } else {
                    // pager is static on StartSurveyAllScreen, and this moves it forward exactly
                    // one page.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                // Cleared in both branches, so auto-advance applies to a single tap only.
                autoAdvance = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
