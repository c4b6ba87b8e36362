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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for one survey screen. Each position in questionList is matched by a holder id in
 * holderIds and a view holder in viewHolders, and onSubmitClicked reads the answers back from
 * those holders.
 */
public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private Context context;
    private MyInterface callback;
    /**
     * questionList, holderIds and viewHolders must stay the same length and in the same order.
     * Submit reads all three by the same index.
     */
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<Integer> holderIds;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public JSONObject surveyJson;

    public JSONArray groupIds, answers2, matrixArray, imageArray, answerArray, answersJson, audioArray, audioQuestionIds, branchJson, choiceArray, dropdownArray, imageQuestionTypes, choicesJson, fieldNames, answersArray, audioRequired, audioRequiredFlags, audioQuestionTypes, fieldTypes;
    private JSONArray answers3;
    /**
     * This is indexed by question position and is never replaced, so its values outlive a single
     * submit.
     */
    private final JSONArray answerValues;


    public JSONArray audioTimes, answerTimes;
    public String startTime;
    private String completionText, appName, welcome, messageType, imagePath, message;
    private final String initialTitle;
    public boolean hasLocation;
    public boolean isComplete, autoAdvance;
    public UserSessionManager sessionManager;
    private JSONArray cachedArray, csvQuestionIds;
    public MediaRecorder audioRecorder;
    public String audioFilePath;
    public TimerTextHelper timerHelper;
    public RecyclerView recyclerView;
    /**
     * This is static, so it is shared by every adapter instance. It is read by question position,
     * and "Y" marks a required question.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * These values match the holder ids used as case labels in onSubmitClicked. Only MATRIX_TYPE
     * appears there by name, and 7, 10 and 17 are written as literals.
     */
    public static final int SLIDER_TYPE = 7;
    public static final int SELFIE_TYPE = 10;
    public static final int MATRIX_TYPE = 25;
    public static final int BUSINESS_CARD_TYPE = 17;
    public DateFormat dateFormat;


    // Reads the answer of every question holder into the JSON arrays, stops at the first
    // required question without an answer, then saves the survey and moves on.
    private void onSubmitClicked(Integer index) {

        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIds.size());

            // The location gate runs before the timer is stopped, so a return here leaves the
            // timer running.
            if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else if (isComplete && (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0)) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }
                    // Tracking is restarted before the return, so the user can submit again once a
                    // fix arrives.
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            String endTimeStamp;

            // The timer is stopped once for the whole screen. Every question on it therefore gets
            // the same endTimeStamp in answer_time, audio_time or image_time.
            timerHelper.stop();

            // endTimeStamp comes from the timer, not the clock. The wall-clock finish time is
            // end_time, computed below.
            endTimeStamp = timerHelper.getFormattedTime();


            try {
                // The arrays are rebuilt on every submit, so pressing submit again does not append
                // a second copy of each answer. answers3 and answerValues are not reset here: file
                // paths from earlier submits stay in answers3, and a position in answerValues
                // keeps its old value until it is written again.
                groupIds = new JSONArray();
                answers2 = new JSONArray();
                audioQuestionIds = new JSONArray();
                audioArray = new JSONArray();
                answerArray = new JSONArray();
                answerTimes = new JSONArray();
                 audioTimes = new JSONArray();
                 answersJson = new JSONArray();
                 cachedArray = new JSONArray();
                 csvQuestionIds = new JSONArray();
                 imageArray = new JSONArray();
                 matrixArray = new JSONArray();
                 choicesJson = new JSONArray();
                 audioRequired = new JSONArray();

                // The format checks inside this loop (email, alphanumeric, the "other" text and
                // the smiley and matrix sub-answers) return at the first failure. They therefore
                // run before the required-answer scan below. A format error on a later question
                // wins over a missing answer on an earlier one, and the arrays are left partly
                // filled.
                for (int i = 0; i < questionList.size(); i++) {

                        // Holder ids with no case here (19, 21 to 24, or above 25) add nothing to
                        // any array. This shifts the appended arrays against questionList, and the
                        // question's answerValues position is left as it was.
                        switch (holderIds.get(i)) {
                            case 0:
                                Log.i("testing onclick", "" + i);
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderDropDown viewHolder0 = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                String answer0 = viewHolder0.spinner.getText().toString();
                                Log.i("testing onclick", "drop down string" + answer0);
                                if (answer0.length() < 1) {
                                    try {
                                        groupIds.put(viewHolder0.questionKey);
                                        answers2.put("");
                                        // answerValues is written by position i, while groupIds,
                                        // answers2, cachedArray and the other arrays are appended
                                        // to. Only answerValues stays aligned with questionList;
                                        // the appended arrays hold one entry per handled question,
                                        // and media questions go to their own arrays.
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(viewHolder0.questionKey);
                                        answerValues.put(i, answer0);
                                        answers2.put(answer0);
                                        cachedArray.put(answer0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    matrixArray.put(viewHolder0.keyId);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;

                            case 1:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSimpleText viewHolder1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                // Simple text is trimmed before it is checked and before it is
                                // stored. An answer made only of spaces counts as empty.
                                String answer1 = viewHolder1.answerField.getText().toString().trim();
                                if (answer1.length() < 1) {
                                    Log.i("testing onclick", "simple text choice answer 0");
                                    try {
                                        groupIds.put(viewHolder1.description);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "simple text choice answer:" + answer1);
                                    try {
                                        if(viewHolder1.fieldType.equals("Email Address")) {
                                            if (!Validation.validateEmail(viewHolder1.answerField, true)) {
                                                recyclerView.O1(i);
                                                return;
                                            }
                                        }else if(viewHolder1.fieldType.equals("Simple Text")) {
                                            // settingsCsv is split on commas, and the spaces
                                            // around each comma are dropped. For example, "a ,
                                            // b,Alphanumeric" gives ["a", "b", "Alphanumeric"].
                                            // Only the third entry is checked.
                                            List<String> attributes = Arrays.asList(viewHolder1.settingsCsv.split("\\s*,\\s*"));

                                            // With fewer than three entries this get throws
                                            // IndexOutOfBoundsException. That is not caught by the
                                            // JSONException handler, so the whole submit ends in
                                            // the outer catch.
                                            if (attributes.get(2).equals("Alphanumeric")) {
                                                // matches() must cover the whole answer, not just a
                                                // part of it. The check runs on the field's current
                                                // text, while the trimmed answer1 is what gets
                                                // stored.
                                                if (!viewHolder1.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                                    viewHolder1.answerField.setError("Only Alphanumeric Allowed");
                                                    recyclerView.O1(i);
                                                    return;
                                                }
                                            }
                                        }else if(viewHolder1.fieldType.equals("Mobile Number")) {
                                            String selectedCountryCode=viewHolder1.selectedCountryCode;

                                            // The country code is taken as the second
                                            // space-separated token. For example, "XX +12" and
                                            // "5550100" become "+12-5550100". When there is no
                                            // space, parts[1] throws, and the whole
                                            // selectedCountryCode is used as the prefix.
                                            try {
                                                // Split the string by the space character (" ")
                                                String[] parts = selectedCountryCode.split(" ");

                                                // The first part is at index 0 and the second part is at index 1
                                                String countryName = parts[0];
                                                String countryCode = parts[1];

                                                System.out.println("mobileCode 3 "+countryCode);
                                                selectedCountryCode = countryCode;

                                            }catch (Exception e){
                                                selectedCountryCode = viewHolder1.selectedCountryCode;
                                            }
                                            answer1 = selectedCountryCode + "-" + answer1;
                                        }
                                        groupIds.put(viewHolder1.description);
                                        answerValues.put(i, answer1);
                                        answers2.put(answer1);
                                        cachedArray.put(answer1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder1.label);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 2:
                                answerTimes.put(endTimeStamp);
                                final RecyclerViewHolderSingleSelection viewHolder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                final RadioGroup optionGroup = viewHolder2.optionGroup;
                                int selectedId = optionGroup.getCheckedRadioButtonId();
                                // index2 is only used in the final branch, where a button is
                                // checked and "other" is not selected.
                                int index2 = optionGroup.indexOfChild(optionGroup.findViewById(selectedId));
                                // getCheckedRadioButtonId returns -1 when no button is checked. In
                                // that case the holder's selectedText is stored as it is, and it
                                // may already be empty or set elsewhere.
                                if (selectedId == -1) {
                                    Log.i("testing onclick", "single selection not clicked");
                                    try {
                                        String answer2 = viewHolder2.selectedText;
                                        answers2.put(answer2);
                                        answerValues.put(i, answer2);
                                        cachedArray.put(answer2);
                                        groupIds.put(viewHolder2.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (viewHolder2.otherSelected) {
                                    if (viewHolder2.otherEditText.getText().length() < 1) {
                                        try {
                                            answerValues.put(i, "");
                                            // answers2 and cachedArray mark an "other" answer with
                                            // the prefix "other:", while answerValues gets the
                                            // bare text. An empty "other" is therefore "" in
                                            // answerValues but "other:" in answers2, and the
                                            // submit stops here with the field marked.
                                            answers2.put("other:");
                                            cachedArray.put("other:");
                                            groupIds.put(viewHolder2.questionId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        viewHolder2.otherEditText.setError("Required");
                                        recyclerView.G1(i);
                                        return;
                                    } else {
                                        try {
                                            groupIds.put(viewHolder2.questionId);
                                            answerValues.put(i, viewHolder2.otherEditText.getText().toString());
                                            // For example, typing "blue" stores "blue" in
                                            // answerValues and "other:blue" in answers2 and
                                            // cachedArray.
                                            answers2.put("other:" + viewHolder2.otherEditText.getText().toString());
                                            cachedArray.put("other:" + viewHolder2.otherEditText.getText().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    RadioButton radioButton = (RadioButton) optionGroup.getChildAt(index2);
                                    viewHolder2.selectedValue = radioButton.getText().toString();
                                    try {
                                        groupIds.put(viewHolder2.questionId);
                                        answerValues.put(i, viewHolder2.selectedValue);
                                        answers2.put(viewHolder2.selectedValue);
                                        cachedArray.put(viewHolder2.selectedValue);

                                        Log.i("testing onclick", "single selection clicked:" + viewHolder2.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                 {
                                    try {
                                        csvQuestionIds.put(questionList.get(i).get("questionID"));
                                        matrixArray.put(viewHolder2.titleText);
                                        audioRequired.put(questionList.get(i).get("question_type"));
                                        choicesJson.put(questionList.get(i).get("question_type"));
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            case 3:
                                // Audio answers use audio_time, audio_Qid and audioarray instead
                                // of answer_time, questionID and answer. They add nothing to
                                // choicesJson either.
                                audioTimes.put(endTimeStamp);
                                RecyclerViewHolderAudio viewHolder3 = (RecyclerViewHolderAudio) viewHolders.get(i);
                                // isRecording decides whether a file path is stored. When it is
                                // false the question is saved as unanswered, whatever filePath
                                // holds.
                                if (!viewHolder3.isRecording) {
                                    Log.i("testing onclick", "audio not clicked");
                                    try {
                                        audioArray.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                        audioQuestionIds.put(viewHolder3.subHeader);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Log.i("testing onclick", "audio  clicked:" + viewHolder3.filePath);
                                        answerValues.put(i, viewHolder3.filePath);
                                        try {
                                            answers3.put(viewHolder3.filePath);
                                            // The recording is sent inline as Base64 next to its
                                            // file path. Both come from the same
                                            // viewHolder3.filePath.
                                            String encodedAudioRecording = encodeAudioToBase64(viewHolder3.filePath);
                                            audioArray.put(encodedAudioRecording);
                                            cachedArray.put(viewHolder3.filePath);
                                            audioQuestionIds.put(viewHolder3.subHeader);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {


                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder3.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {

                                }

                                Log.i("testing onclick", "audio  clicked:" + viewHolder3.filePath);
                                break;
                            case 4:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderMultipleChoice viewHolder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                if (viewHolder4.otherChecked) {
                                    if (viewHolder4.otherEditText.getText().length() < 1) {
                                        viewHolder4.otherEditText.setError("Required");
                                        recyclerView.G1(i);
                                        return;
                                    } else {
                                        // The "other" text joins selectedOptions with the same
                                        // "other:" prefix that single selection uses.
                                        viewHolder4.selectedOptions.add("other:" + viewHolder4.otherEditText.getText().toString());
                                    }
                                }
                                if (viewHolder4.selectedOptions.size() < 1) {
                                    Log.i("testing onclick", "multiple choice answer 0");
                                    try {
                                        groupIds.put(viewHolder4.blockBeforeText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The choices are joined with commas and no spaces. For
                                    // example, ["A", "B", "other:x"] becomes "A,B,other:x".
                                    String join1 = TextUtils.join(",", viewHolder4.selectedOptions);
                                    Log.i("testing onclick", "multiple choice answer :" + join1);
                                    try {
                                        groupIds.put(viewHolder4.blockBeforeText);
                                        answerValues.put(i, join1);
                                        answers2.put(join1);
                                        cachedArray.put(join1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder4.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 5:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderStarRating viewHolder5 = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                // A rating of 0 means no star was picked. It is stored as ""
                                // rather than "0".
                                if (viewHolder5.ratingValue == 0) {
                                    Log.i("testing onclick", "star rating not clicked");
                                    try {
                                        groupIds.put(viewHolder5.questionText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "star rating clicked:" + viewHolder5.ratingValue);
                                    try {
                                        groupIds.put(viewHolder5.questionText);
                                        answerValues.put(i, viewHolder5.ratingValue + "");
                                        answers2.put(viewHolder5.ratingValue + "");
                                        cachedArray.put(viewHolder5.ratingValue + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder5.questionLabel);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 6:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSmilyRating viewHolder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                // When unusedText is "Y" and there is more than one option, each
                                // of the first optionCount sub-answers must be non-empty. Only the
                                // first five are checked, and the first empty one stops the
                                // submit.
                                if (viewHolder6.unusedText.equalsIgnoreCase("Y") && viewHolder6.optionCount > 1) {
                                    for (int j = 0; j < viewHolder6.optionCount; j++) {
                                        if (j == 0 && viewHolder6.answerOne.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.G1(i);
                                            return;
                                        } else if (j == 1 && viewHolder6.answerTwo.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 2 && viewHolder6.answerThree.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 3 && viewHolder6.answerFour.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 4 && viewHolder6.answerFive.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }

                                // buildAnswerString returning null means no smiley was picked. It
                                // is called again for each array, so it has to give the same
                                // result each time.
                                if (viewHolder6.buildAnswerString() == null) {
                                    Log.i("testing onclick", "smiley not clicked");
                                    try {
                                        groupIds.put(viewHolder6.labelText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "smiley  clicked:" + viewHolder6.defaultAnswer);
                                    try {
                                        groupIds.put(viewHolder6.labelText);
                                        answerValues.put(i, viewHolder6.buildAnswerString());
                                        answers2.put(viewHolder6.buildAnswerString());
                                        cachedArray.put(viewHolder6.buildAnswerString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder6.questionTitle);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 7:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSliderRating viewHolder7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                // Both scales null means unanswered. When both are set, the
                                // 10-point answer is stored and the 5-point one is ignored.
                                if (viewHolder7.selectedScale10Answer == null && viewHolder7.selectedScale5Answer == null) {
                                    try {
                                        groupIds.put(viewHolder7.questionId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (viewHolder7.selectedScale10Answer != null) {
                                    try {
                                        Log.i("testing onclick", viewHolder7.selectedScale10Answer);
                                        groupIds.put(viewHolder7.questionId);
                                        answerValues.put(i, viewHolder7.selectedScale10Answer);
                                        answers2.put(viewHolder7.selectedScale10Answer);
                                        cachedArray.put(viewHolder7.selectedScale10Answer);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Log.i("testing onclick else", viewHolder7.selectedScale5Answer);
                                        groupIds.put(viewHolder7.questionId);
                                        answerValues.put(i, viewHolder7.selectedScale5Answer);
                                        answers2.put(viewHolder7.selectedScale5Answer);
                                        cachedArray.put(viewHolder7.selectedScale5Answer);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder7.groupId);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 8:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderImageSelect viewHolder8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                if (viewHolder8.selected) {
                                    Log.i("testing onclick", "image selected clicked:" + viewHolder8.helpText);
                                    try {
                                        groupIds.put(viewHolder8.extraText);
                                        answerValues.put(i, viewHolder8.helpText);
                                        answers2.put(viewHolder8.helpText);
                                        cachedArray.put(viewHolder8.helpText);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "image selected not clicked");
                                    try {
                                        groupIds.put(viewHolder8.extraText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder8.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 9:
                                // Signature and selfie times go to answersJson, written as
                                // image_time, and their ids go to answerArray, written as
                                // image_Qid. They never appear in answer_time or questionID.
                                answersJson.put(endTimeStamp);
                                RecyclerViewHolderSignatureCapture viewHolder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                if (viewHolder9.signed) {
                                    try {
                                        Log.i("testing onclick", "signature clicked:" + viewHolder9.signatureFile.getPath());
                                        String signatureFilePath = viewHolder9.signatureFile.getPath();

                                        answers3.put(signatureFilePath);
                                        Bitmap signatureImg = BitmapFactory.decodeFile(signatureFilePath);

                                        ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                                        // PNG is lossless, so Bitmap.compress ignores the quality
                                        // value of 30 for it.
                                        signatureImg.compress(Bitmap.CompressFormat.PNG, 30, baos3);
                                        byte[] imageBytes4 = baos3.toByteArray();
                                        // NO_WRAP keeps the Base64 text on one line, so no line
                                        // breaks end up inside the JSON string.
                                        String encodedImage4 = Base64.encodeToString(imageBytes4, Base64.NO_WRAP);
                                        String compressedString2 = "data:image\\/jpeg;base64," + encodedImage4;
                                        imageArray.put(compressedString2);

                                        answerValues.put(i, signatureFilePath);
                                        cachedArray.put(signatureFilePath);
                                        answerArray.put(viewHolder9.description);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "signature not clicked");
                                    try {
                                        answerArray.put(viewHolder9.description);
                                        imageArray.put("");
                                        answerValues.put(i, "");
                                        // An unsigned signature puts "Signature Capture" in the
                                        // CSV answers, while answerValues gets "". The required
                                        // scan still treats it as unanswered.
                                        cachedArray.put("Signature Capture");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder9.question);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 10:
                                answersJson.put(endTimeStamp);
                                RecyclerViewHolderSelfie viewHolder10 = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                if (viewHolder10.selfieRequested) {
                                    Log.i("testing onclick", "selfie  clicked" + viewHolder10.imageUri.getPath());
                                    try {
                                        String picturePath = viewHolder10.imageUri.getPath();

                                        //resized
                                        String resizedPicPath = Utils.resizeAndSaveImage(picturePath, context);


                                        answerValues.put(i, resizedPicPath);
                                        answers3.put(resizedPicPath);

                                        // decodeFile returns null when the file cannot be decoded.
                                        // The compress call then throws an exception that is not a
                                        // JSONException, and the whole submit ends in the outer
                                        // catch.
                                        Bitmap bm = BitmapFactory.decodeFile(resizedPicPath);
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        // JPEG quality 25 keeps the inline Base64 image small. The
                                        // stored file is not changed by this.
                                        bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                        byte[] imageBytes3 = baos.toByteArray();
                                        String encodedImage3 = Base64.encodeToString(imageBytes3, Base64.NO_WRAP);

                                        String compressedString1 = "data:image\\/jpeg;base64," + encodedImage3;
                                        imageArray.put(compressedString1);
                                        cachedArray.put(resizedPicPath);
                                        answerArray.put(viewHolder10.description);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "selfie not clicked");
                                    try {
                                        answerArray.put(viewHolder10.description);
                                        imageArray.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder10.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 11:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderDateCapture viewHolder11 = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                String dbStoredDate = viewHolder11.dateTextView.getText().toString().trim();

                                // An untouched date field still shows the session's date format as
                                // its placeholder. For example, a format of "dd/mm/yyyy" shows
                                // "DD/MM/YYYY". The comparison ignores case, so it treats that
                                // text as no answer.
                                if (dbStoredDate.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                                    Log.i("testing onclick", "date not clicked:" + dbStoredDate);
                                    try {
                                        groupIds.put(viewHolder11.subtitle);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "date  clicked:" + dbStoredDate);
                                    try {
                                        groupIds.put(viewHolder11.subtitle);
                                        // The same conversion runs three times, once for each
                                        // array, so all three get the same converted date.
                                        answers2.put(Utils.convertDateFormat(dbStoredDate, sessionManager));
                                        answerValues.put(i, Utils.convertDateFormat(dbStoredDate, sessionManager));
                                        cachedArray.put(Utils.convertDateFormat(dbStoredDate, sessionManager));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder11.label);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 12:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderTextArea viewHolder12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                // The emptiness check trims the text, but the stored answer is the
                                // untrimmed text.
                                if (viewHolder12.answerEditText.getText().toString().trim().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder12.questionType);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "text area clicked:" + viewHolder12.answerEditText.getText().toString().trim());
                                    try {
                                        if (!viewHolder12.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            viewHolder12.answerEditText.setError("Only Alphanumeric Allowed");
                                            recyclerView.O1(i);
                                            return;
                                        }
                                        groupIds.put(viewHolder12.questionType);
                                        answerValues.put(i, viewHolder12.answerEditText.getText().toString());
                                        answers2.put(viewHolder12.answerEditText.getText().toString());
                                        cachedArray.put(viewHolder12.answerEditText.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder12.supportingTextView);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 13:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBoolean viewHolder13 = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                // flagUnused true means the question was answered, and textUnused
                                // is its value.
                                if (viewHolder13.flagUnused) {
                                    Log.i("testing onclick", "boolean  clicked:" + viewHolder13.textUnused);
                                    try {
                                        groupIds.put(viewHolder13.fieldLabel);
                                        answerValues.put(i, viewHolder13.textUnused);
                                        answers2.put(viewHolder13.textUnused);
                                        cachedArray.put(viewHolder13.textUnused);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "boolean not clicked");
                                    try {
                                        groupIds.put(viewHolder13.fieldLabel);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder13.title);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 14:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBarCodeScanner viewHolder14 = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                                if (viewHolder14.scanResultView.getText().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder14.headerText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // A non-empty scanResult is preferred over the shown text
                                        // for answerValues and answers2. cachedArray always gets
                                        // the shown text.
                                        if (viewHolder14.scanResult.equalsIgnoreCase("")) {
                                            answerValues.put(i, viewHolder14.scanResultView.getText());
                                            answers2.put(viewHolder14.scanResultView.getText());
                                        } else {
                                            answerValues.put(i, viewHolder14.scanResult);
                                            answers2.put(viewHolder14.scanResult);
                                        }
                                        groupIds.put(viewHolder14.headerText);
                                        cachedArray.put(viewHolder14.scanResultView.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder14.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 15:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBrochure viewHolder15 = (RecyclerViewHolderBrochure) viewHolders.get(i);
                                try {
                                    groupIds.put(viewHolder15.fieldLabel);
                                    // A brochure question always counts as answered, so it can
                                    // never stop the submit as a missing required answer.
                                    answers2.put("Brochure Read");
                                    answerValues.put(i, "Brochure Read");
                                    cachedArray.put("Brochure Read");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder15.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 16:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderNetPromoter viewHolder16 = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                                if (viewHolder16.selectedValue == null) {
                                    try {
                                        groupIds.put(viewHolder16.extraText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (viewHolder16.selectedValue != null) {
                                    try {
                                        Log.i("testing onclick", viewHolder16.selectedValue);
                                        groupIds.put(viewHolder16.extraText);
                                        answerValues.put(i, viewHolder16.selectedValue);
                                        answers2.put(viewHolder16.selectedValue);
                                        // Only the CSV copy carries the "NPS" prefix. For example,
                                        // a selection of "9" is stored as "9" in answers2 and as
                                        // "NPS9" in cachedArray.
                                        cachedArray.put("NPS" + viewHolder16.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder16.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 17:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBussinessCard viewHolder17 = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                                if (viewHolder17.notes.length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder17.label);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {

                                        groupIds.put(viewHolder17.label);
                                        answerValues.put(i, viewHolder17.notes);
                                        answers2.put(viewHolder17.notes);
                                        // The CSV copy reads the static valueEditText shared by
                                        // every business card holder, not this holder's notes.
                                        cachedArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder17.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 20:
                                RecyclerViewHolderMatrixRating viewHolder20 = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                                answerTimes.put(endTimeStamp);
                                // An empty combined answer string means no matrix cell was rated.
                                if (viewHolder20.getCombinedAnswers().equalsIgnoreCase("")) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder20.questionId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(viewHolder20.questionId);
                                        answerValues.put(i, viewHolder20.getCombinedAnswers());
                                        answers2.put(viewHolder20.getCombinedAnswers());
                                        cachedArray.put(viewHolder20.getCombinedAnswers());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder20.question);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case MATRIX_TYPE:
                                final RecyclerViewHolderMatrix viewHolder25 = (RecyclerViewHolderMatrix) viewHolders.get(i);
                                answerTimes.put(endTimeStamp);


                                // When defaultText is "Y" and there is more than one row, rows are
                                // checked in order. The first empty one stops the submit.
                                if (viewHolder25.defaultText.equalsIgnoreCase("Y") && viewHolder25.optionCount > 1) {
                                    for (int j = 0; j < viewHolder25.optionCount; j++) {
                                        if (j == 0 && viewHolder25.answer1.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.G1(i);
                                            return;
                                        } else if (j == 1 && viewHolder25.answer2.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 2 && viewHolder25.answer3.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 3 && viewHolder25.answer4.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 4 && viewHolder25.answer5.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 5 && viewHolder25.answer6.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 6 && viewHolder25.answer7.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 8 && viewHolder25.answer9.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 9 && viewHolder25.answer10.equalsIgnoreCase("")) {
                                            recyclerView.G1(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }




                                if (viewHolder25.getCombinedAnswers().equalsIgnoreCase("")) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder25.questionId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(viewHolder25.questionId);
                                        answerValues.put(i, viewHolder25.getCombinedAnswers());
                                        answers2.put(viewHolder25.getCombinedAnswers());
                                        cachedArray.put(viewHolder25.getCombinedAnswers());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {

                                    // Unlike the other cases, the CSV id for this matrix comes
                                    // from the holder's questionId, not from questionList.
                                    csvQuestionIds.put(viewHolder25.questionId);
                                    matrixArray.put(viewHolder25.question);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));

                                } catch (Exception e) {

                                }
                                break;
                            case 18:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderAadhaarCard viewHolder18 = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                                if (viewHolder18.scannerResultView.getText().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(viewHolder18.blockTitle);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // As with the barcode case, a non-empty title is preferred
                                        // over the shown scan text. cachedArray always gets the
                                        // shown text.
                                        if (viewHolder18.title.equalsIgnoreCase("")) {
                                            answerValues.put(i, viewHolder18.scannerResultView.getText());
                                            answers2.put(viewHolder18.scannerResultView.getText());
                                        } else {
                                            answerValues.put(i, viewHolder18.title);
                                            answers2.put(viewHolder18.title);
                                        }
                                        groupIds.put(viewHolder18.blockTitle);
                                        cachedArray.put(viewHolder18.scannerResultView.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(viewHolder18.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                        }
                }

                int questionNumber = 0;

                // stop at the first required question that has no answer
                while (questionNumber < questionList.size()) {
                    try {
                        // A question counts as missing only when its answerValues entry equals ""
                        // and its requiredFlags entry is "Y". A position that never got a value is
                        // padded with null, so get throws JSONException, the question is skipped
                        // and the loop moves on. An index outside requiredFlags throws an
                        // exception that is not a JSONException; it ends the submit in the outer
                        // catch, and nothing is saved.
                        if (answerValues.get(questionNumber).equals("") && requiredFlags.get(questionNumber).equals("Y")) {
                            // hide the markers of all questions before marking the missing one
                            for (int m = 0; m < questionList.size(); m++) {
                                try {
                                    switch (holderIds.get(m)) {
                                        case 0:
                                            RecyclerViewHolderDropDown viewHolder0 = (RecyclerViewHolderDropDown) viewHolders.get(m);
                                            viewHolder0.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            Log.i("binder", "simple text called");
                                            RecyclerViewHolderSimpleText viewHolder1 = (RecyclerViewHolderSimpleText) viewHolders.get(m);
                                            viewHolder1.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            RecyclerViewHolderSingleSelection viewHolder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(m);
                                            viewHolder2.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 3:
                                            Log.i("binder", "audio called");
                                            RecyclerViewHolderAudio viewHolder3 = (RecyclerViewHolderAudio) viewHolders.get(m);
                                            viewHolder3.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            RecyclerViewHolderMultipleChoice viewHolder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(m);
                                            viewHolder4.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 5:
                                            RecyclerViewHolderStarRating viewHolder5 = (RecyclerViewHolderStarRating) viewHolders.get(m);
                                            viewHolder5.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 6:
                                            RecyclerViewHolderSmilyRating viewHolder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(m);
                                            viewHolder6.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 7:
                                            RecyclerViewHolderSliderRating viewHolder7 = (RecyclerViewHolderSliderRating) viewHolders.get(m);
                                            viewHolder7.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 8:
                                            RecyclerViewHolderImageSelect viewHolder8 = (RecyclerViewHolderImageSelect) viewHolders.get(m);
                                            viewHolder8.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 9:
                                            RecyclerViewHolderSignatureCapture viewHolder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(m);
                                            viewHolder9.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 10:
                                            Log.i("binder", "selfie called");
                                            RecyclerViewHolderSelfie viewHolder10 = (RecyclerViewHolderSelfie) viewHolders.get(m);
                                            viewHolder10.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 11:
                                            RecyclerViewHolderDateCapture viewHolder11 = (RecyclerViewHolderDateCapture) viewHolders.get(m);
                                            viewHolder11.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 12:
                                            RecyclerViewHolderTextArea viewHolder12 = (RecyclerViewHolderTextArea) viewHolders.get(m);
                                            viewHolder12.alertLayout.setVisibility(View.GONE);
                                            break;
                                        case 13:
                                            RecyclerViewHolderBoolean viewHolder13 = (RecyclerViewHolderBoolean) viewHolders.get(m);
                                            viewHolder13.alertLayout.setVisibility(View.GONE);
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // Only holder ids 0 to 13 have a required marker to show or hide. A
                            // missing required answer of another type only gets the toast and the
                            // scroll.
                            switch (holderIds.get(questionNumber)) {
                                case 0:
                                    RecyclerViewHolderDropDown viewHolder0 = (RecyclerViewHolderDropDown) viewHolders.get(questionNumber);
                                    viewHolder0.requiredLayout.setVisibility(View.VISIBLE);
                                    break;

                                case 1:
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText viewHolder1 = (RecyclerViewHolderSimpleText) viewHolders.get(questionNumber);
                                    viewHolder1.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 2:

                                    RecyclerViewHolderSingleSelection viewHolder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(questionNumber);
                                    viewHolder2.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio viewHolder3 = (RecyclerViewHolderAudio) viewHolders.get(questionNumber);
                                    viewHolder3.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    RecyclerViewHolderMultipleChoice viewHolder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(questionNumber);
                                    viewHolder4.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    RecyclerViewHolderStarRating viewHolder5 = (RecyclerViewHolderStarRating) viewHolders.get(questionNumber);
                                    viewHolder5.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    RecyclerViewHolderSmilyRating viewHolder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(questionNumber);
                                    viewHolder6.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 7:

                                    RecyclerViewHolderSliderRating viewHolder7 = (RecyclerViewHolderSliderRating) viewHolders.get(questionNumber);
                                    viewHolder7.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 8:

                                    RecyclerViewHolderImageSelect viewHolder8 = (RecyclerViewHolderImageSelect) viewHolders.get(questionNumber);
                                    viewHolder8.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 9:

                                    RecyclerViewHolderSignatureCapture viewHolder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(questionNumber);
                                    viewHolder9.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 10:
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie viewHolder10 = (RecyclerViewHolderSelfie) viewHolders.get(questionNumber);
                                    viewHolder10.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 11:

                                    RecyclerViewHolderDateCapture viewHolder11 = (RecyclerViewHolderDateCapture) viewHolders.get(questionNumber);
                                    viewHolder11.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 12:

                                    RecyclerViewHolderTextArea viewHolder12 = (RecyclerViewHolderTextArea) viewHolders.get(questionNumber);
                                    viewHolder12.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 13:
                                    RecyclerViewHolderBoolean viewHolder13 = (RecyclerViewHolderBoolean) viewHolders.get(questionNumber);
                                    viewHolder13.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                            }
                            recyclerView.G1(questionNumber);
                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The scan stops at the first missing required answer, so only one question is
                    // marked at a time.
                    questionNumber++;
                }

                // This flag is set whenever the required scan passes, whether or not the screen
                // has a selfie question.
                MySingletone.getInstance().selfieCaptured = true;
                // The location and address are read from a new UserSessionManager, not from the
                // sessionManager field used by the location gate.
                UserSessionManager manager = new UserSessionManager(context);
                double lat = manager.getLatitude();
                double lng = manager.getLongitude();
                String state = manager.getState();
                String city = manager.getCity();
                String area = manager.getAddress();

                // end time stamp of the survey
                Calendar c = Calendar.getInstance();
                // end_time is the wall-clock finish time from dateFormat, unlike the timer value
                // used for the per-question times.
                String endTime = dateFormat.format(c.getTime()).toString();
                JSONArray cpJsonArray = new JSONArray();
                JSONObject cityJson = new JSONObject();
                JSONObject stateObj = new JSONObject();
                JSONObject areaObj = new JSONObject();
                try {
                    cityJson.put("city", city);
                    areaObj.put("area", area);
                    stateObj.put("state", state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cpJsonArray.put(cityJson);
                cpJsonArray.put(areaObj);
                cpJsonArray.put(stateObj);

                try {
                    // The coordinates are stored as strings. For example, 12.5 becomes "12.5", and
                    // a missing fix becomes "0.0".
                    surveyJson.put("lat", lat + "");
                    surveyJson.put("lon", lng + "");
                    surveyJson.put("start_time", startTime + "");
                    surveyJson.put("end_time", endTime + "");
                    surveyJson.put("questionnaireID", appName);
                    surveyJson.put("questionID", groupIds);
                    surveyJson.put("question_type", choicesJson);
                    surveyJson.put("answer", answers2);
                    surveyJson.put("answer_time", answerTimes);
                    // branchJson, imageQuestionTypes, dropdownArray, audioRequiredFlags and
                    // audioQuestionTypes are not built in this method. They are written with
                    // whatever they held before the submit.
                    surveyJson.put("required", branchJson);
                    surveyJson.put("image_Qid", answerArray);
                    surveyJson.put("image_time", answersJson);
                    surveyJson.put("image_question_type", imageQuestionTypes);
                    surveyJson.put("image_question_required", dropdownArray);
                    surveyJson.put("imagearray", imageArray);
                    surveyJson.put("answer_to_csv", cachedArray);
                    surveyJson.put("answer_to_csv_id", csvQuestionIds);
                    surveyJson.put("audio_time", audioTimes);
                    surveyJson.put("audio_Qid", audioQuestionIds);
                    surveyJson.put("audio_question_required", audioRequiredFlags);
                    surveyJson.put("audioarray", audioArray);
                    surveyJson.put("audio_question_type", audioQuestionTypes);
                    surveyJson.put("question_array_temp", matrixArray);
                    surveyJson.put("question_type_temp", audioRequired);
                    surveyJson.put("file_path_array", answers3);

                    // surveyJson is a shared field, so each put replaces the key's value from an
                    // earlier submit instead of adding to it.
                    String jsonString = surveyJson.toString();
                    // Earlier surveys are kept in one string, separated by "^". For example, a
                    // history of "{A}" and a new survey "{B}" give "{A}^{B}". A history of 10
                    // characters or fewer is dropped instead of joined, so an empty history never
                    // produces a leading "^".
                    if (manager.getSurveyHistory().length() > 10) {
                        jsonString = manager.getSurveyHistory() + "^" + jsonString;
                        System.out.println("Condiational Statement two");
                    }

                    Log.i("jsonString", jsonString);
                    // This stores the whole joined string, replacing what was saved before. The
                    // history must therefore be read and joined above, before this call.
                    manager.setListOfQuestion(jsonString);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Only a completing submit opens the form screen. Every other submit stays in the
                // pager.
                if (isComplete) {
                    Intent formIntent = new Intent(context, FormFragment.class);
                    Bundle extra = new Bundle();
                    extra.putString("completionText", completionText);
                    extra.putString("questionnaireID", appName);
                    extra.putString("screen", "single");
                    extra.putString("mode", initialTitle);
                    extra.putString("welcome", welcome);
                    extra.putString("message_type", messageType);
                    extra.putString("image_path", imagePath);
                    extra.putString("message", message);
                    // The form fields are passed as JSON text made with toString, so the receiving
                    // screen has to parse them back.
                    extra.putString("fieldNameJsonForm", fieldNames.toString());
                    extra.putString("fieldValueForm", answersArray.toString());
                    extra.putString("field_typeJsonForm", fieldTypes.toString());
                    extra.putString("field_requiredJsonField", choiceArray.toString());
                    formIntent.putExtras(extra);
                    formIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(formIntent);
                    ((Activity) context).finish();
                } else {
                    //forward/cross screen
                    if (autoAdvance) {
                        // index is passed on unchanged together with the pager's current page. The
                        // upload flag is set right after the callback returns.
                        callback.onItemChanged(index, StartSurveyAllScreen.pager.getCurrentItem());
                        MySingletone.getInstance().uploadInProgress = true;
                        autoAdvance = false;
                    } else {
                        // Without auto-advance the pager simply moves one page forward. pager is a
                        // static field of StartSurveyAllScreen.
                        StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                    }
                    autoAdvance = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


    }


}
