package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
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
 * Holds the holder for each question and, on submit, turns their answers into parallel JSON arrays
 * that are stored as one payload.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * These match the view-type numbers in onSubmitClick's switch: 1 simple text, 4 multiple
     * choice, 11 date capture.
     */
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int DATE_CAPTURE_TYPE = 11;

    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageQuestionIds;
    public JSONArray imageAnswers;
    public JSONArray audioQuestionIds;
    public JSONArray landItems;
    public JSONArray choiceItems;
    private RecyclerViewHolderNext nextHolder;
    private String questionHint;
    private String questionSubtitle;
    private String answerText;
    private String imageBaseUrl;
    private JSONArray answersArray;
    private JSONArray answersCsvIds;
    /**
     * Rebuilt on every submit. columnOptions gets one entry per non-media question, in step with
     * questionIds.
     */
    public JSONArray questionIds;
    public JSONArray columnOptions;
    public JSONArray answers;
    public JSONArray answerTimes;
    public DateFormat dateFormat;
    public JSONArray formFieldTypes;
    public JSONArray formFieldRequired;
    /**
     * Cleared after the last-question callback, so a later submit moves the pager.
     */
    public boolean isLastQuestion;
    private JSONArray answerValues2;
    private String mode;
    private String welcomeText;
    /**
     * Each map must hold "question_type"; its value is copied into choiceItems and columnOptions.
     */
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String completionText;
    private String questionnaireId;
    private String messageType;
    private String imagePath;
    private String message;
    /**
     * When set, the submit also needs a location fix and at least one answer, and it finishes the
     * host Activity.
     */
    public boolean autoSubmit;
    public RecyclerView recyclerView;
    private MyInterface callback;
    private String surveyKey;
    /**
     * "Y" marks a required question. The match is exact, so "y" does not count.
     */
    public ArrayList<String> requiredFlags;
    private HashMap<String, String> answerMap;
    /**
     * viewHolders and viewTypes must line up with questions by position.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    private JSONObject jsonObject;
    public JSONArray answerRequired;
    public JSONArray imageQuestionRequired;
    public JSONArray audioArrays;
    private JSONArray filePaths;
    public JSONArray formFieldNames;
    public JSONArray formFieldValues;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray audioRequired;
    public UserSessionManager sessionManager;
    public TimerTextHelper timerHelper;
    public String startTime;

    /**
     * Reads the answer from every question holder in order and validates as it goes. On success it
     * stores one JSON payload in the session and then opens the form screen, calls back, or moves
     * the pager. A failed validation returns early before anything is stored. num is used only
     * when this is the last question.
     */
    private void onSubmitClick(Integer num) {
        resetErrors();
        // The location gate applies only when location is enabled and not optional. Otherwise the
        // submit goes ahead even without coordinates.
        if (!sessionManager.isLocationOptional() && sessionManager.isLocationEnabled()) {
            if (!isLocationAvailable()) {
                showLocationError();
                return;
            }
            // Coordinates of exactly 0.0 and 0.0 count as no fix yet. Tracking is restarted only
            // when the context is a StartSurveyAllScreen; any other context fails the cast, which
            // is ignored. Either way the submit stops after the toast.
            if (autoSubmit && sessionManager.getLongitude() == 0.0d && sessionManager.getLatitude() == 0.0d) {
                try {
                    StartSurveyAllScreen startSurveyAllScreen = (StartSurveyAllScreen) context;
                    startSurveyAllScreen.startLocationTracking();
                } catch (Exception ignored) {
                }
                Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
        timerHelper.stop();
        // Every question is stamped with this one elapsed value, taken when submit is pressed, not
        // a time per question.
        String formattedTime = timerHelper.getFormattedTime();
        try {
            // Every collecting array is rebuilt on each press, so a press that stopped at a
            // validation error leaves no entries for the next one. answerValues2 and filePaths are
            // not reset here; answerValues2 is written by position, so each pass overwrites the
            // same slots.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArrays = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answersArray = new JSONArray();
            answersCsvIds = new JSONArray();
            imageAnswers = new JSONArray();
            landItems = new JSONArray();
            choiceItems = new JSONArray();
            columnOptions = new JSONArray();
            // questions, viewTypes and viewHolders are aligned by position. The holder at i must
            // be the class that the case for viewTypes[i] casts to. A mismatch throws
            // ClassCastException, which only the outer catch handles, and the submit ends with no
            // message.
            for (int i = 0; i < questions.size(); i++) {
                // Each handled type appends one entry to answersArray, answersCsvIds, landItems
                // and choiceItems, so those four keep question order. Non-media types also append
                // to questionIds, answers, answerTimes and columnOptions, so columnOptions stays
                // aligned with questionIds. Audio (3) and image types (9, 10) write to their own
                // id, time and data arrays instead and add nothing to columnOptions.
                switch (viewTypes.get(i).intValue()) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderDropDown recyclerViewHolderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                        String dropDownText = recyclerViewHolderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + dropDownText);
                        // Dropdown text is not trimmed, so a space alone counts as an answer.
                        if (dropDownText.length() < 1) {
                            try {
                                questionIds.put(recyclerViewHolderDropDown.questionKey);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(recyclerViewHolderDropDown.questionKey);
                                answerValues2.put(i, dropDownText);
                                answers.put(dropDownText);
                                answersArray.put(dropDownText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderDropDown.questionKey);
                            landItems.put(recyclerViewHolderDropDown.keyId);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 1:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSimpleText recyclerViewHolderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                        // The trimmed text is used both for the emptiness test and as the stored
                        // answer.
                        String simpleTextAnswer = recyclerViewHolderSimpleText.answerField.getText().toString().trim();
                        if (simpleTextAnswer.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                questionIds.put(recyclerViewHolderSimpleText.description);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + simpleTextAnswer);
                            try {
                                // A failed email check stops the whole submit here. Nothing is
                                // stored and later questions are not read.
                                if (recyclerViewHolderSimpleText.fieldType.equals("Email Address") && !Validation.isValidEmail(recyclerViewHolderSimpleText.answerField, true)) {
                                    recyclerView.O1(i);
                                    return;
                                }
                                if (recyclerViewHolderSimpleText.fieldType.equals("Simple Text")) {
                                    // the third setting decides which characters the answer may hold
                                    List<String> settings = Arrays.asList(recyclerViewHolderSimpleText.settingsCsv.split("\\s*,\\s*"));
                                    System.out.println("Item value " + settings.toString());
                                    // The "\n-_" run inside this class is a range from newline to
                                    // underscore, so every ASCII character in that span passes
                                    // too, including $, &, brackets and the backslash, besides the
                                    // listed letters. An empty third setting counts the same as
                                    // Alphanumeric. With settingsCsv "10, 50, Alphanumeric" the
                                    // split gives ["10", "50", "Alphanumeric"]. With fewer than
                                    // three entries get(2) throws, and only the outermost catch
                                    // handles that, which ends the submit without a message.
                                    if ((settings.get(2).equals("Alphanumeric") || settings.get(2).equals(""))
                                            && !recyclerViewHolderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        recyclerViewHolderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (recyclerViewHolderSimpleText.fieldType.equals("Mobile Number")) {
                                    // The country code is joined with a dash: code 44 and
                                    // 7700900123 give "44-7700900123".
                                    simpleTextAnswer = recyclerViewHolderSimpleText.selectedCountryCode + "-" + simpleTextAnswer;
                                }
                                questionIds.put(recyclerViewHolderSimpleText.description);
                                answerValues2.put(i, simpleTextAnswer);
                                answers.put(simpleTextAnswer);
                                answersArray.put(simpleTextAnswer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSimpleText.description);
                            landItems.put(recyclerViewHolderSimpleText.label);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 2:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                        RadioGroup radioGroup = recyclerViewHolderSingleSelection.optionGroup;
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioButtonId));
                        // getCheckedRadioButtonId returns -1 when nothing is checked, and the
                        // indexOfChild result above is then not used. Whatever selectedText holds
                        // is stored as the answer, so an empty string there counts as unanswered
                        // in the required check.
                        if (checkedRadioButtonId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String defaultValue = recyclerViewHolderSingleSelection.selectedText;
                                answers.put(defaultValue);
                                answerValues2.put(i, defaultValue);
                                answersArray.put(defaultValue);
                                questionIds.put(recyclerViewHolderSingleSelection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With "other" chosen, answerValues2 gets the bare text while answers
                            // and answersArray get it with an "other:" prefix. Typing "Blue" gives
                            // "Blue" and "other:Blue".
                            if (recyclerViewHolderSingleSelection.otherSelected) {
                                if (recyclerViewHolderSingleSelection.otherEditText.getText().length() < 1) {
                                    // These entries are appended just before returning and are
                                    // discarded, because every array is rebuilt on the next press.
                                    try {
                                        answerValues2.put(i, "");
                                        answers.put("other:");
                                        answersArray.put("other:");
                                        questionIds.put(recyclerViewHolderSingleSelection.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    recyclerViewHolderSingleSelection.otherEditText.setError("Required");
                                    recyclerView.G1(i);
                                    return;
                                }
                                try {
                                    questionIds.put(recyclerViewHolderSingleSelection.questionId);
                                    answerValues2.put(i, recyclerViewHolderSingleSelection.otherEditText.getText().toString());
                                    answers.put("other:" + recyclerViewHolderSingleSelection.otherEditText.getText().toString());
                                    answersArray.put("other:" + recyclerViewHolderSingleSelection.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Reached only when a real button is checked. Its text is read
                                // through indexOfChild and also saved back on the holder.
                                recyclerViewHolderSingleSelection.selectedValue = ((RadioButton) radioGroup.getChildAt(indexOfChild)).getText().toString();
                                try {
                                    questionIds.put(recyclerViewHolderSingleSelection.questionId);
                                    answerValues2.put(i, recyclerViewHolderSingleSelection.selectedValue);
                                    answers.put(recyclerViewHolderSingleSelection.selectedValue);
                                    answersArray.put(recyclerViewHolderSingleSelection.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + recyclerViewHolderSingleSelection.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSingleSelection.questionId);
                            landItems.put(recyclerViewHolderSingleSelection.titleText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 3:
                        audioTimes.put(formattedTime);
                        RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                        // When isRecording is set, filePath is taken as the recording. Its Base64
                        // text goes to audioArrays, and the path goes to filePaths and
                        // answersArray.
                        if (recyclerViewHolderAudio.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + recyclerViewHolderAudio.filePath);
                                answerValues2.put(i, recyclerViewHolderAudio.filePath);
                                try {
                                    filePaths.put(recyclerViewHolderAudio.filePath);
                                    String encodedAudio = encodeAudioToBase64(recyclerViewHolderAudio.filePath);
                                    audioArrays.put(encodedAudio);
                                    answersArray.put(recyclerViewHolderAudio.filePath);
                                    audioQuestionIds.put(recyclerViewHolderAudio.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                audioArrays.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                                audioQuestionIds.put(recyclerViewHolderAudio.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderAudio.subHeader);
                            landItems.put(recyclerViewHolderAudio.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        Log.i("testing onclick", "audio  clicked:" + recyclerViewHolderAudio.filePath);
                        break;
                    case 4:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                        // With Other checked its text must be non-empty. The "other:" entry is
                        // added to the holder's own selectedOptions list, so it ends up in the
                        // joined answer.
                        if (recyclerViewHolderMultipleChoice.otherChecked) {
                            if (recyclerViewHolderMultipleChoice.otherEditText.getText().length() < 1) {
                                recyclerViewHolderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            }
                            recyclerViewHolderMultipleChoice.selectedOptions.add("other:" + recyclerViewHolderMultipleChoice.otherEditText.getText().toString());
                        }
                        if (recyclerViewHolderMultipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                questionIds.put(recyclerViewHolderMultipleChoice.blockBeforeText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Selections are joined with a plain comma: ["Red", "other:Teal"]
                            // gives "Red,other:Teal". A comma inside an option looks the same as
                            // the separator.
                            String joinedOptions = TextUtils.join(",", recyclerViewHolderMultipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + joinedOptions);
                            try {
                                questionIds.put(recyclerViewHolderMultipleChoice.blockBeforeText);
                                answerValues2.put(i, joinedOptions);
                                answers.put(joinedOptions);
                                answersArray.put(joinedOptions);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderMultipleChoice.blockBeforeText);
                            landItems.put(recyclerViewHolderMultipleChoice.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 5:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                        // A rating of 0.0 counts as not rated. Otherwise the Float's string form
                        // is stored, so four stars become "4.0".
                        if (recyclerViewHolderStarRating.ratingValue.floatValue() == 0.0f) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                questionIds.put(recyclerViewHolderStarRating.questionText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + recyclerViewHolderStarRating.ratingValue);
                            try {
                                questionIds.put(recyclerViewHolderStarRating.questionText);
                                answerValues2.put(i, recyclerViewHolderStarRating.ratingValue + "");
                                answers.put(recyclerViewHolderStarRating.ratingValue + "");
                                answersArray.put(recyclerViewHolderStarRating.ratingValue + "");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(recyclerViewHolderStarRating.questionText);
                            landItems.put(recyclerViewHolderStarRating.questionLabel);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));

                        } catch (Exception ignored) {
                        }
                        break;
                    case 6:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                        // The per-row check runs only when the question is required ("Y" in any
                        // case) and has more than one row. It stops at the first empty row among
                        // the first five, so rows past the fifth are not checked here.
                        if (recyclerViewHolderSmilyRating.requiredFlag.equalsIgnoreCase("Y") && recyclerViewHolderSmilyRating.optionCount > 1) {
                            for (int row = 0; row < recyclerViewHolderSmilyRating.optionCount; row++) {
                                if (row == 0 && recyclerViewHolderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                }
                                if (row == 1 && recyclerViewHolderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 2 && recyclerViewHolderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 3 && recyclerViewHolderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 4 && recyclerViewHolderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // A null result means nothing was picked. The method is called again for
                        // each store, so it must return the same string each time.
                        if (recyclerViewHolderSmilyRating.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIds.put(recyclerViewHolderSmilyRating.labelText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + recyclerViewHolderSmilyRating.defaultAnswer);
                            try {
                                questionIds.put(recyclerViewHolderSmilyRating.labelText);
                                answerValues2.put(i, recyclerViewHolderSmilyRating.buildAnswerString());
                                answers.put(recyclerViewHolderSmilyRating.buildAnswerString());
                                answersArray.put(recyclerViewHolderSmilyRating.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSmilyRating.labelText);
                            landItems.put(recyclerViewHolderSmilyRating.questionTitle);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));

                        } catch (Exception ignored) {
                        }
                        break;
                    case 7:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSliderRating recyclerViewHolderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                        // Only both values null counts as unanswered. The 10-point answer wins
                        // when both are set.
                        if (recyclerViewHolderSliderRating.selectedScale10Answer == null && recyclerViewHolderSliderRating.selectedScale5Answer == null) {
                            try {
                                questionIds.put(recyclerViewHolderSliderRating.questionId);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (recyclerViewHolderSliderRating.selectedScale10Answer != null) {
                                try {
                                    Log.i("testing onclick", recyclerViewHolderSliderRating.selectedScale10Answer);
                                    questionIds.put(recyclerViewHolderSliderRating.questionId);
                                    answerValues2.put(i, recyclerViewHolderSliderRating.selectedScale10Answer);
                                    answers.put(recyclerViewHolderSliderRating.selectedScale10Answer);
                                    answersArray.put(recyclerViewHolderSliderRating.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick else", recyclerViewHolderSliderRating.selectedScale5Answer);
                                    questionIds.put(recyclerViewHolderSliderRating.questionId);
                                    answerValues2.put(i, recyclerViewHolderSliderRating.selectedScale5Answer);
                                    answers.put(recyclerViewHolderSliderRating.selectedScale5Answer);
                                    answersArray.put(recyclerViewHolderSliderRating.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSliderRating.questionId);
                            landItems.put(recyclerViewHolderSliderRating.groupId);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 8:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderImageSelect recyclerViewHolderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                        // The holder's helpText is the stored answer when an image is selected.
                        if (recyclerViewHolderImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + recyclerViewHolderImageSelect.helpText);
                            try {
                                questionIds.put(recyclerViewHolderImageSelect.extraText);
                                answerValues2.put(i, recyclerViewHolderImageSelect.helpText);
                                answers.put(recyclerViewHolderImageSelect.helpText);
                                answersArray.put(recyclerViewHolderImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIds.put(recyclerViewHolderImageSelect.extraText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderImageSelect.extraText);
                            landItems.put(recyclerViewHolderImageSelect.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 9:
                        imageTimes.put(formattedTime);
                        RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                        // Signatures go to the image arrays, not to questionIds or answers. The
                        // PNG bytes are Base64-encoded with flag 2 (NO_WRAP, no line breaks). The
                        // "\\/" in the prefix yields a backslash before the slash. The file path,
                        // not the image, goes into answersArray and answerValues2. If the file
                        // cannot be decoded, decodeFile returns null and compress throws, which
                        // only the outer catch handles.
                        if (recyclerViewHolderSignatureCapture.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + recyclerViewHolderSignatureCapture.signatureFile.getPath());
                                String signaturePath = recyclerViewHolderSignatureCapture.signatureFile.getPath();
                                filePaths.put(signaturePath);
                                Bitmap signatureBitmap = BitmapFactory.decodeFile(signaturePath);
                                ByteArrayOutputStream signatureStream = new ByteArrayOutputStream();
                                signatureBitmap.compress(Bitmap.CompressFormat.PNG, 30, signatureStream);
                                String signatureImage = "data:image\\/jpeg;base64," + Base64.encodeToString(signatureStream.toByteArray(), 2);
                                imageAnswers.put(signatureImage);
                                answerValues2.put(i, signaturePath);
                                answersArray.put(signaturePath);
                                imageQuestionIds.put(recyclerViewHolderSignatureCapture.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                imageQuestionIds.put(recyclerViewHolderSignatureCapture.description);
                                imageAnswers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSignatureCapture.description);
                            landItems.put(recyclerViewHolderSignatureCapture.questionView);
                            choiceItems.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 10:
                        imageTimes.put(formattedTime);
                        RecyclerViewHolderSelfie recyclerViewHolderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                        // The stored path is that of the resized copy from
                        // Utils.resizeAndSaveImage, not the original capture. Any failure in this
                        // block is swallowed. Position i of answerValues2 is then left unwritten,
                        // and the image arrays get no entry for this question.
                        if (recyclerViewHolderSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + recyclerViewHolderSelfie.imageUri.getPath());
                            try {
                                String selfiePath = Utils.resizeAndSaveImage(recyclerViewHolderSelfie.imageUri.getPath(), context);
                                answerValues2.put(i, selfiePath);
                                filePaths.put(selfiePath);
                                Bitmap selfieBitmap = BitmapFactory.decodeFile(selfiePath);
                                ByteArrayOutputStream selfieStream = new ByteArrayOutputStream();
                                selfieBitmap.compress(Bitmap.CompressFormat.JPEG, 50, selfieStream);
                                String selfieImage = "data:image\\/jpeg;base64," + Base64.encodeToString(selfieStream.toByteArray(), 2);
                                imageAnswers.put(selfieImage);
                                answersArray.put(selfiePath);
                                imageQuestionIds.put(recyclerViewHolderSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(recyclerViewHolderSelfie.description);
                                imageAnswers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderSelfie.description);
                            landItems.put(recyclerViewHolderSelfie.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 11:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderDateCapture recyclerViewHolderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                        String dateText = recyclerViewHolderDateCapture.dateTextView.getText().toString().trim();
                        // Text equal to the session's date format in capitals, compared ignoring
                        // case, counts as not picked. With format "dd/MM/yyyy" that text is
                        // "DD/MM/YYYY". A picked date is stored after Utils.convertDateFormat, not
                        // as displayed.
                        if (dateText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateText);
                            try {
                                questionIds.put(recyclerViewHolderDateCapture.subtitle);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateText);
                            try {

                                questionIds.put(recyclerViewHolderDateCapture.subtitle);
                                answers.put(Utils.convertDateFormat(dateText, sessionManager));
                                answerValues2.put(i, Utils.convertDateFormat(dateText, sessionManager));
                                answersArray.put(Utils.convertDateFormat(dateText, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderDateCapture.subtitle);
                            landItems.put(recyclerViewHolderDateCapture.label);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 12:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderTextArea recyclerViewHolderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                        if (recyclerViewHolderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderTextArea.questionType);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + recyclerViewHolderTextArea.answerEditText.getText().toString().trim());
                            try {
                                // Here "\n-." is a range from newline to the full stop, so space
                                // and the ASCII punctuation up to '.', such as $, & and
                                // parentheses, also pass; '_' after it is a single entry. The
                                // match runs on the untrimmed text while the emptiness test above
                                // trims, and the untrimmed text is what gets stored.
                                if (recyclerViewHolderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-._!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00ef\u00eb\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00eb\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00eb\u00ca\u00c0 ]+")) {
                                    questionIds.put(recyclerViewHolderTextArea.questionType);
                                    answerValues2.put(i, recyclerViewHolderTextArea.answerEditText.getText().toString());
                                    answers.put(recyclerViewHolderTextArea.answerEditText.getText().toString());
                                    answersArray.put(recyclerViewHolderTextArea.answerEditText.getText().toString());
                                } else {
                                    recyclerViewHolderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderTextArea.questionType);
                            landItems.put(recyclerViewHolderTextArea.questionCode);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 13:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBoolean recyclerViewHolderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                        if (recyclerViewHolderBoolean.answered) {
                            Log.i("testing onclick", "boolean  clicked:" + recyclerViewHolderBoolean.answerText);
                            try {
                                questionIds.put(recyclerViewHolderBoolean.fieldLabel);
                                answerValues2.put(i, recyclerViewHolderBoolean.answerText);
                                answers.put(recyclerViewHolderBoolean.answerText);
                                answersArray.put(recyclerViewHolderBoolean.answerText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                questionIds.put(recyclerViewHolderBoolean.fieldLabel);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderBoolean.fieldLabel);
                            landItems.put(recyclerViewHolderBoolean.title);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 14:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBarCodeScanner recyclerViewHolderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                        // The displayed scan text decides whether there is an answer. A non-empty
                        // scanResult is what goes into answers and answerValues2; answersArray
                        // always takes the displayed text.
                        if (recyclerViewHolderBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderBarCodeScanner.headerText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (recyclerViewHolderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerValues2.put(i, recyclerViewHolderBarCodeScanner.scanResultView.getText());
                                    answers.put(recyclerViewHolderBarCodeScanner.scanResultView.getText());
                                } else {
                                    answerValues2.put(i, recyclerViewHolderBarCodeScanner.scanResult);
                                    answers.put(recyclerViewHolderBarCodeScanner.scanResult);
                                }
                                questionIds.put(recyclerViewHolderBarCodeScanner.headerText);
                                answersArray.put(recyclerViewHolderBarCodeScanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderBarCodeScanner.headerText);
                            landItems.put(recyclerViewHolderBarCodeScanner.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 15:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBrochure recyclerViewHolderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(i);
                        // This type has no input and is always stored as "Brochure Read", so it
                        // never fails the required check.
                        try {
                            questionIds.put(recyclerViewHolderBrochure.fieldLabel);
                            answers.put("Brochure Read");
                            answerValues2.put(i, "Brochure Read");
                            answersArray.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderBrochure.fieldLabel);
                            landItems.put(recyclerViewHolderBrochure.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 16:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderNetPromoter recyclerViewHolderNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                        if (recyclerViewHolderNetPromoter.selectedValue == null) {
                            try {
                                questionIds.put(recyclerViewHolderNetPromoter.extraText);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (recyclerViewHolderNetPromoter.selectedValue != null) {
                            try {
                                Log.i("testing onclick", recyclerViewHolderNetPromoter.selectedValue);
                                questionIds.put(recyclerViewHolderNetPromoter.extraText);
                                answerValues2.put(i, recyclerViewHolderNetPromoter.selectedValue);
                                answers.put(recyclerViewHolderNetPromoter.selectedValue);
                                // Only answersArray gets the "NPS" prefix. A choice of "9" is
                                // stored as "9" in answers and "NPS9" in answersArray.
                                answersArray.put("NPS" + recyclerViewHolderNetPromoter.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderNetPromoter.extraText);
                            landItems.put(recyclerViewHolderNetPromoter.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 17:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBussinessCard recyclerViewHolderBussinessCard = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                        // Emptiness is judged on this holder's notes. answersArray takes the text
                        // of the class-level RecyclerViewHolderBussinessCard.valueEditText instead
                        // of the notes.
                        if (recyclerViewHolderBussinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderBussinessCard.label);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(recyclerViewHolderBussinessCard.label);
                                answerValues2.put(i, recyclerViewHolderBussinessCard.notes);
                                answers.put(recyclerViewHolderBussinessCard.notes);
                                answersArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderBussinessCard.label);
                            landItems.put(recyclerViewHolderBussinessCard.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 18:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderAadhaarCard recyclerViewHolderAadhaarCard = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                        if (recyclerViewHolderAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderAadhaarCard.blockTitle);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A non-empty title replaces the displayed scan text in answers
                                // and answerValues2, while answersArray keeps the displayed text.
                                if (recyclerViewHolderAadhaarCard.title.equalsIgnoreCase("")) {
                                    answerValues2.put(i, recyclerViewHolderAadhaarCard.scannerResultView.getText());
                                    answers.put(recyclerViewHolderAadhaarCard.scannerResultView.getText());
                                } else {
                                    answerValues2.put(i, recyclerViewHolderAadhaarCard.title);
                                    answers.put(recyclerViewHolderAadhaarCard.title);
                                }
                                questionIds.put(recyclerViewHolderAadhaarCard.blockTitle);
                                answersArray.put(recyclerViewHolderAadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderAadhaarCard.blockTitle);
                            landItems.put(recyclerViewHolderAadhaarCard.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 25:
                        RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(i);
                        answerTimes.put(formattedTime);
                        // For this type defaultText carries the required flag. A required matrix
                        // with more than one row stops at the first checked row whose answer is
                        // empty.
                        if (recyclerViewHolderMatrix.defaultText.equalsIgnoreCase("Y") && recyclerViewHolderMatrix.optionCount > 1) {
                            for (int row = 0; row < recyclerViewHolderMatrix.optionCount; row++) {
                                if (row == 0 && recyclerViewHolderMatrix.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                }
                                if (row == 1 && recyclerViewHolderMatrix.answer2.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 2 && recyclerViewHolderMatrix.answer3.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 3 && recyclerViewHolderMatrix.answer4.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 4 && recyclerViewHolderMatrix.answer5.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 5 && recyclerViewHolderMatrix.answer6.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 6 && recyclerViewHolderMatrix.answer7.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 8 && recyclerViewHolderMatrix.answer9.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 9 && recyclerViewHolderMatrix.answer10.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // An empty string from joinAnswers means no row was answered.
                        if (recyclerViewHolderMatrix.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderMatrix.questionId);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                questionIds.put(recyclerViewHolderMatrix.questionId);
                                answerValues2.put(i, recyclerViewHolderMatrix.joinAnswers());
                                answers.put(recyclerViewHolderMatrix.joinAnswers());
                                answersArray.put(recyclerViewHolderMatrix.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderMatrix.questionId);
                            landItems.put(recyclerViewHolderMatrix.question);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 20:
                        RecyclerViewHolderMatrixRating recyclerViewHolderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                        answerTimes.put(formattedTime);
                        // No per-row required check for this type; only the joined result decides
                        // whether the question counts as answered.
                        if (recyclerViewHolderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(recyclerViewHolderMatrixRating.ratingId);
                                answers.put("");
                                answerValues2.put(i, "");
                                answersArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                questionIds.put(recyclerViewHolderMatrixRating.ratingId);
                                answerValues2.put(i, recyclerViewHolderMatrixRating.joinAnswers());
                                answers.put(recyclerViewHolderMatrixRating.joinAnswers());
                                answersArray.put(recyclerViewHolderMatrixRating.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(recyclerViewHolderMatrixRating.ratingId);
                            landItems.put(recyclerViewHolderMatrixRating.questionText);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    // A view type with no case adds nothing to any array and leaves its
                    // answerValues2 slot unwritten.
                    default:
                        break;
                }
            }
            // With autoSubmit, at least one answersArray entry must be non-empty; if reading an
            // entry throws, the survey counts as answered. The submit button is made visible again
            // for another try. nextHolder may be unset, hence the try.
            if (autoSubmit) {
                boolean hasAnswer = false;
                try {
                    for (int index = 0; index < answersArray.length(); index++) {
                        if (!answersArray.get(index).toString().equalsIgnoreCase("")) {
                            hasAnswer = true;
                        }
                    }
                } catch (Exception ignored) {
                    hasAnswer = true;
                }
                if (!hasAnswer) {
                    try {
                        Toast.makeText(context, "Choose at least one answer", Toast.LENGTH_SHORT).show();
                        try {
                            nextHolder.submitButton.setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {
                        }
                        return;
                    } catch (Exception ignored) {
                        // when the toast cannot be shown the required-field check still runs
                    }
                }
            }
            for (int index = 0; index < questions.size(); index++) {
                try {
                    // answerValues2 is written by position, and org.json pads skipped positions
                    // with null. get throws JSONException on such a slot, so a question whose
                    // branch never wrote its position is skipped as if answered. That covers a
                    // view type with no case and a selfie whose processing failed. requiredFlags
                    // needs an entry per question; a shorter list throws
                    // IndexOutOfBoundsException, which only the outermost catch handles.
                    if (!answerValues2.get(index).equals("") || !requiredFlags.get(index).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    System.out.println("JSONException one" + e);
                    e.printStackTrace();
                    continue;
                }
                // clear the markers of every question, then mark the first unanswered required one
                for (int other = 0; other < questions.size(); other++) {
                    try {
                        switch (viewTypes.get(other).intValue()) {
                            case 0:
                                ((RecyclerViewHolderDropDown) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) viewHolders.get(other)).headerLayout.setVisibility(View.GONE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) viewHolders.get(other)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 16:
                                ((RecyclerViewHolderNetPromoter) viewHolders.get(other)).headerLayout.setVisibility(View.GONE);
                                break;
                            case 19:
                                ((RecyclerViewHolderSmilyRating) viewHolders.get(other)).headerLayout.setVisibility(View.GONE);
                                break;
                            case 25:
                                ((RecyclerViewHolderMatrix) viewHolders.get(other)).headerLayout.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("JSONException Four" + e);
                    }
                }
                // The marker shown depends on the type: requiredLayout for most, headerLayout for
                // 16, 19 and 25. A type with no case here gets no marker, but the G1 call and the
                // toast still follow.
                switch (viewTypes.get(index).intValue()) {
                    case 0:
                        ((RecyclerViewHolderDropDown) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        ((RecyclerViewHolderSimpleText) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((RecyclerViewHolderSingleSelection) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        ((RecyclerViewHolderAudio) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((RecyclerViewHolderMultipleChoice) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        ((RecyclerViewHolderStarRating) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        ((RecyclerViewHolderSmilyRating) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        ((RecyclerViewHolderSliderRating) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        ((RecyclerViewHolderImageSelect) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        ((RecyclerViewHolderSignatureCapture) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        ((RecyclerViewHolderSelfie) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        ((RecyclerViewHolderDateCapture) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        ((RecyclerViewHolderTextArea) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        ((RecyclerViewHolderBoolean) viewHolders.get(index)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 16:
                        ((RecyclerViewHolderNetPromoter) viewHolders.get(index)).headerLayout.setVisibility(View.VISIBLE);
                        break;
                    case 19:
                        ((RecyclerViewHolderSmilyRating) viewHolders.get(index)).headerLayout.setVisibility(View.VISIBLE);
                        break;
                    case 25:
                        ((RecyclerViewHolderMatrix) viewHolders.get(index)).headerLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                recyclerView.G1(index);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }
            // Reached only after every check above has passed. The flag is set before the payload
            // is written.
            MySingletone.getInstance().selfieCaptured = true;
            UserSessionManager manager = new UserSessionManager(context);
            double latitude = manager.getLatitude();
            double longitude = manager.getLongitude();
            String state = manager.getState();
            String city = manager.getCity();
            String address = manager.getAddress();
            JSONArray locationArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();
            // dateFormat must be set before submit; if it is null this throws and only the outer
            // catch handles it. The end time is formatted now; the start time goes out as
            // startTime holds it.
            String endTime = this.dateFormat.format(Calendar.getInstance().getTime());
            try {
                cityObject.put("city", city);
                areaObject.put("area", address);
                stateObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationArray.put(cityObject);
            locationArray.put(areaObject);
            locationArray.put(stateObject);
            // The payload carries exactly these key names, so renaming one changes the stored
            // string. "question_type" holds columnOptions, aligned with questionID. required,
            // image_question_type, image_question_required, audio_question_required and
            // audio_question_type are not rebuilt in this method and go out as they stand.
            // jsonObject is reused, so each submit overwrites these keys.
            try {
                this.jsonObject.put("lat", "" + latitude);
                this.jsonObject.put("lon", "" + longitude);
                this.jsonObject.put("start_time", this.startTime);
                this.jsonObject.put("end_time", "" + endTime);
                this.jsonObject.put("questionnaireID", this.questionnaireId);
                this.jsonObject.put("questionID", this.questionIds);
                this.jsonObject.put("question_type", this.columnOptions);
                this.jsonObject.put("answer", this.answers);
                this.jsonObject.put("answer_time", this.answerTimes);
                this.jsonObject.put("required", this.answerRequired);
                this.jsonObject.put("image_Qid", this.imageQuestionIds);
                this.jsonObject.put("image_time", this.imageTimes);
                this.jsonObject.put("image_question_type", this.imageQuestionTypes);
                this.jsonObject.put("image_question_required", this.imageQuestionRequired);
                this.jsonObject.put("imagearray", this.imageAnswers);
                this.jsonObject.put("answer_to_csv", this.answersArray);
                this.jsonObject.put("answer_to_csv_id", this.answersCsvIds);
                this.jsonObject.put("audio_Qid", this.audioQuestionIds);
                this.jsonObject.put("audio_time", this.audioTimes);
                this.jsonObject.put("audio_question_required", this.audioRequired);
                this.jsonObject.put("audioarray", this.audioArrays);
                this.jsonObject.put("audio_question_type", this.audioQuestionTypes);
                this.jsonObject.put("question_array_temp", this.landItems);
                this.jsonObject.put("question_type_temp", this.choiceItems);
                this.jsonObject.put("file_path_array", this.filePaths);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = this.jsonObject.toString();
            Log.i("jsonString", jsonString);
            // The payload is stored before the form screen opens or the pager moves.
            manager.setListOfQuestion(jsonString);
            try {
                nextHolder.submitButton.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
            Intent intent = new Intent(context, FormFragment.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("completionText", this.completionText);
            bundle.putString("questionnaireID", this.questionnaireId);
            bundle.putString("screen", "single");
            bundle.putString("mode", this.mode);
            bundle.putString("welcome", this.welcomeText);
            bundle.putString("message_type", this.messageType);
            bundle.putString("image_path", this.imagePath);
            bundle.putString("message", this.message);
            // surveyTitle is a static field of StartSurveyAllScreen. A failure here only leaves
            // the title out of the bundle.
            try {
                bundle.putString("title", StartSurveyAllScreen.surveyTitle);
            } catch (Exception ignored) {
            }
            // The four form-field arrays must be non-null; they travel as JSON text.
            bundle.putString("fieldNameJsonForm", this.formFieldNames.toString());
            bundle.putString("fieldValueForm", this.formFieldValues.toString());
            bundle.putString("field_typeJsonForm", this.formFieldTypes.toString());
            bundle.putString("field_requiredJsonField", this.formFieldRequired.toString());
            intent.putExtras(bundle);
            // With autoSubmit the form screen is started and the host finished. The intent is
            // built on every path but only started here. context must be an Activity; otherwise
            // the cast throws after startActivity has run, and the outer catch swallows it.
            if (autoSubmit) {
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }
            // On the last question the callback gets num and the current pager position.
            // isLastQuestion is cleared, so a later submit moves the pager instead.
            if (this.isLastQuestion) {
                callback.onItemChanged(num, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance().uploadInProgress = true;
                this.isLastQuestion = false;
                return;
            }
            // Otherwise the pager moves one page forward. pager is a static field of
            // StartSurveyAllScreen and must be set.
            ViewPager pager = StartSurveyAllScreen.pager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } catch (Exception e) {
            System.out.println("JSONException three" + e);
            e.printStackTrace();
        }
    }
}
