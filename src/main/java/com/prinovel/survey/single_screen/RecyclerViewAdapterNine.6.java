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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * viewHolders and viewTypes are kept index-aligned with questions, so onClickAnswer can read every
 * item's answer by position.
 */
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * Static, so shared by every instance. Entry i is "Y" when question i is required.
     */
    public static ArrayList<String> requiredFlags;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_BROCHURE = 10;
    /**
     * View type 17; onClickAnswer treats its holder as a RecyclerViewHolderBussinessCard.
     */
    public static final int VIEW_TYPE_17 = 17;
    /**
     * View type 25; onClickAnswer treats its holder as a RecyclerViewHolderMatrix.
     */
    public static final int TYPE_SIGNATURE2 = 25;
    public MediaRecorder mediaRecorder;
    public String audioFilePath;
    /**
     * audioAnswers holds each item's question_type and is sent as "question_type"; answers is sent
     * as "answer".
     */
    public JSONArray audioAnswers, answers;
    /**
     * Sent as "answer_to_csv", with one entry per handled item.
     */
    private JSONArray answers2;
    public JSONArray answerArray;
    /**
     * Sent as "answer_to_csv_id": one questionID per handled item, in the same order as answers2.
     */
    private JSONArray answersArray2;
    /**
     * choiceArray holds the base64 images ("imagearray"). dropDownArray holds per-item text or
     * keys ("question_array_temp"). audioRequired holds question types ("question_type_temp").
     */
    public JSONArray answerTimes, audioTimes, imageTimes, choiceArray, audioQuestionIds, dropDownArray, audioRequired;
    /**
     * advanceAfterSave is consumed by the next successful non-chain save.
     */
    public boolean isEditing, advanceAfterSave;
    /**
     * Formats the payload's end_time.
     */
    public DateFormat dateFormat;
    public JSONArray answersArray, formFieldRequired;
    /**
     * One slot per item index, overwritten on each click. "" marks an unanswered item for the
     * required check.
     */
    private final JSONArray answerValues;
    private final String mode2;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String audioFileName;
    private String defaultValue;
    /**
     * When true, a save needs a non-zero location fix and opens the form screen instead of paging.
     */
    public boolean isChainActive;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String surveyId;
    private String extraTwo;
    private String extraThree;
    private String questionId;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public JSONObject answerObject;
    /**
     * dataArray is sent as "required", imageRequiredFlags as "image_question_required" and
     * audioBase64s as "audioarray".
     */
    public JSONArray questionIds, dataArray, imageRequiredFlags, audioBase64s;
    /**
     * File paths of recorded audio, signatures and selfies, sent as "file_path_array".
     * onClickAnswer only adds to it.
     */
    private JSONArray cacheArray;
    /**
     * onClickAnswer does not fill these; they are sent or passed on as they are.
     */
    public JSONArray audioQuestionTypes, imageQuestionTypes, formFieldNames, formFieldValues, audioRequiredFlags;
    public TimerTextHelper timerHelper;
    /**
     * Sent unchanged as "start_time".
     */
    public String startTime;

    // Collects every item's answer into the answer arrays, checks the required items,
    // then saves the payload and opens the form or moves on to the next page.
    private void onClickAnswer(Integer position) {
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());

        // Location is checked only when it is required and not forced off. A disabled provider
        // shows the dialog and aborts the save. In chain mode a fix of exactly 0,0 counts as no
        // fix. Tracking is then restarted when the context is a StartSurveyAllScreen, and any
        // failure there, the cast included, is ignored. The save then aborts. Outside chain mode
        // 0,0 is accepted and saved.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if(!isLocationEnabled()){
                showLocationDialog();
                return;
            }
            else if (isChainActive) {
                if (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen)context).startLocationTracking();
                    }catch (Exception e){}
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // The timer stops before any check, so every item in this pass gets the same end time. It
        // is not restarted when a check below returns early.
        timerHelper.stop();
        String endTime = timerHelper.getFormattedTime();

        // These arrays are rebuilt on every click, so entries from an attempt that stopped at a
        // validation return do not carry over. answerValues and cacheArray are not reset here.
        // answerValues slots are overwritten by index, while cacheArray keeps the file paths added
        // by earlier attempts.
        try {
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioBase64s = new JSONArray();
            answerArray = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answers2 = new JSONArray();
            answersArray2 = new JSONArray();
            choiceArray = new JSONArray();
            dropDownArray = new JSONArray();
            audioAnswers = new JSONArray();
            audioRequired = new JSONArray();

            // One pass over every item. viewTypes and viewHolders must hold an entry for each
            // index of questions, in the same order. Otherwise get(i) throws and the outer catch
            // drops the save. The holder at index i is cast to the class its view type implies,
            // and a mismatch also ends in the outer catch. answers2, answersArray2, dropDownArray
            // and audioRequired get one entry per handled item. questionIds, answers, answerTimes
            // and audioAnswers skip audio (3), signature (9) and selfie (10). Audio goes to
            // audioQuestionIds, audioBase64s and audioTimes. Signature and selfie go to
            // answerArray, choiceArray and imageTimes. Entries are matched by position, so every
            // branch must add to the same arrays.
            for (int i = 0; i < questions.size(); i++) {
                if (viewTypes.get(i) == 20) {
                    RecyclerViewHolderMatrixRating holder19 = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                    answerTimes.put(endTime);
                    if (holder19.getSelectedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holder19.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answers2.put("");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holder19.questionId);
                            answerValues.put(i, holder19.getSelectedAnswers());
                            answers.put(holder19.getSelectedAnswers());
                            answers2.put(holder19.getSelectedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        audioAnswers.put(questions.get(i).get("question_type"));
                        answersArray2.put(questions.get(i).get("questionID"));
                        dropDownArray.put(holder19.questionText);
                        audioRequired.put(questions.get(i).get("question_type"));
                    } catch (Exception e) {
                    }
                } else {
                    switch (viewTypes.get(i)) {
                        case TYPE_SIGNATURE2: {
                            RecyclerViewHolderMatrix holder25 = (RecyclerViewHolderMatrix) viewHolders.get(i);

                            answerTimes.put(endTime);
                            // Only a required matrix with more than one row gets per-row checks.
                            // The first checked row whose answer is empty scrolls back to this
                            // item and stops the save. A single-row or optional matrix goes
                            // straight to the combined answer.
                            if (holder25.requiredFlag.equalsIgnoreCase("Y") && holder25.rowCount > 1) {
                                for (int o = 0; o < holder25.rowCount; o++) {
                                    if(o==0 && holder25.row0Answer.equalsIgnoreCase("")){
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.G1(i);
                                        return;
                                    }
                                    if(o==1 && holder25.row1Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==2 && holder25.row2Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==3 && holder25.row3Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==4 && holder25.row4Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==5 && holder25.row5Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==6 && holder25.row6Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==8 && holder25.row8Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==9 && holder25.row9Answer.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                            // An empty combined answer means no row was answered.
                            if (holder25.getCombinedAnswers().equalsIgnoreCase("")) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holder25.questionId);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holder25.questionId);
                                    answerValues.put(i, holder25.getCombinedAnswers());
                                    answers.put(holder25.getCombinedAnswers());
                                    answers2.put(holder25.getCombinedAnswers());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(holder25.questionId);
                                dropDownArray.put(holder25.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 0: {
                            Log.i("testing onclick", "" + i);
                            answerTimes.put(endTime);
                            RecyclerViewHolderDropDown holder7 = (RecyclerViewHolderDropDown) viewHolders.get(i);
                            // The dropdown answer is its displayed text; empty text counts as no
                            // answer.
                            String res = holder7.spinner.getText().toString();
                            Log.i("testing onclick", "drop down string" + res);
                            if (res.length() < 1) {
                                try {
                                    questionIds.put(holder7.questionKey);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holder7.questionKey);
                                    answerValues.put(i, res);
                                    answers.put(res);
                                    answers2.put(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                dropDownArray.put(holder7.keyId);
                                audioRequired.put(questions.get(i).get("question_type"));
                                answersArray2.put(questions.get(i).get("questionID"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 1: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSimpleText holder1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                            // The text is trimmed, so whitespace-only input counts as empty. The
                            // format checks below run only on non-empty input.
                            String res = holder1.answerField.getText().toString().trim();
                            if (res.length() < 1) {
                                Log.i("testing onclick", "simple text choice answer 0");
                                try {
                                    questionIds.put(holder1.description);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "simple text choice answer:" + res);
                                try {
                                    // An invalid email stops the save at this item.
                                    if (holder1.fieldType.equals("Email Address") && !Validation.isValidEmail(holder1.answerField, true)) {
                                        recyclerView.O1(i);
                                        return;
                                    } else if (holder1.fieldType.equals("Simple Text") && Arrays.asList(holder1.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric") && !holder1.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holder1.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(i);
                                        return;
                                    } else if (holder1.fieldType.equals("Mobile Number")) {
                                        // selectedCountryCode is split on single spaces, and its
                                        // second token becomes the prefix. For example, "Kenya
                                        // +254" with "712345678" gives "+254-712345678". Without a
                                        // space the index throws, the exception is ignored, and
                                        // the whole selectedCountryCode is used as the prefix. The
                                        // prefixed value also goes to answerValues.
                                        String mobileCode = holder1.selectedCountryCode;
                                        try {
                                            String[] array1 = mobileCode.split(" ");
                                            String countryName = array1[0];
                                            mobileCode = array1[1];
                                            System.out.println("mobileCode 3 " + mobileCode);
                                        } catch (Exception e) {

                                        }
                                        res = mobileCode + "-" + res;
                                    }
                                    questionIds.put(holder1.description);
                                    answerValues.put(i, res);
                                    answers.put(res);
                                    answers2.put(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder1.label);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 2: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSingleSelection holder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                            int selectedId = holder2.optionGroup.getCheckedRadioButtonId();
                            RadioButton radioButton = holder2.optionGroup.findViewById(selectedId);
                            int idx = holder2.optionGroup.indexOfChild(radioButton);
                            // -1 means no radio button is checked. selectedText is stored as the
                            // answer, so a non-empty selectedText satisfies the required check
                            // even with nothing checked.
                            if (selectedId == -1) {
                                Log.i("testing onclick", "single selection not clicked");
                                try {
                                    String unselectedValue = holder2.selectedText;
                                    answers.put(unselectedValue);
                                    answerValues.put(i, unselectedValue);
                                    answers2.put(unselectedValue);
                                    questionIds.put(holder2.questionId);
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                // With the "other" option on, empty text marks the field and stops
                                // the save. The entries just added are dropped when the arrays are
                                // rebuilt on the next click, but answerValues keeps "" at this
                                // index. answers and answers2 carry an "other:" prefix that
                                // answerValues lacks: "other:Blue" there, "Blue" in answerValues.
                                if (holder2.otherFlag) {
                                    if (holder2.otherEditText.getText().length() < 1) {
                                        try {
                                            answerValues.put(i, "");
                                            answers.put("other:");
                                            answers2.put("other:");
                                            questionIds.put(holder2.questionId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        holder2.otherEditText.setError("Required");
                                        recyclerView.G1(i);
                                        return;
                                    } else {
                                        try {
                                            questionIds.put(holder2.questionId);
                                            answerValues.put(i, holder2.otherEditText.getText().toString());
                                            answers.put("other:" + holder2.otherEditText.getText().toString());
                                            answers2.put("other:" + holder2.otherEditText.getText().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    RadioButton radioButton2 = (RadioButton) holder2.optionGroup.getChildAt(idx);
                                    holder2.selectedValue = radioButton2.getText().toString();
                                    try {
                                        questionIds.put(holder2.questionId);
                                        answerValues.put(i, holder2.selectedValue);
                                        answers.put(holder2.selectedValue);
                                        answers2.put(holder2.selectedValue);
                                        Log.i("testing onclick", "single selection clicked:" + holder2.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder2.visibleOptions);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 3: {
                            audioTimes.put(endTime);
                            RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                            // isRecording is read as "a recording exists". When false, empty audio
                            // entries are stored.
                            if (!holderAudio.isRecording) {
                                Log.i("testing onclick", "audio not clicked");
                                try {
                                    audioBase64s.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                    audioQuestionIds.put(holderAudio.subHeader);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                    answerValues.put(i, holderAudio.filePath);
                                    try {
                                        // The path goes into cacheArray before encoding. If
                                        // encoding throws, answerValues already holds the path, so
                                        // the required check passes. But this item then adds
                                        // nothing to audioBase64s, audioQuestionIds or answers2,
                                        // which leaves answers2 one entry short of answersArray2.
                                        cacheArray.put(holderAudio.filePath);
                                        String audioBase64 = encodeAudioToBase64(holderAudio.filePath);
                                        audioBase64s.put(audioBase64);
                                        answers2.put(holderAudio.filePath);
                                        audioQuestionIds.put(holderAudio.subHeader);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            try {

                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderAudio.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            break;
                        }

                        case 4: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderMultipleChoice holder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                            if (holder4.otherChecked) {
                                if (holder4.otherEditText.getText().length() < 1) {
                                    holder4.otherEditText.setError("Required");
                                    recyclerView.G1(i);
                                    return;
                                } else {
                                    // The "other:" text is added to the holder's own
                                    // selectedOptions. That list outlives this call, so later
                                    // clicks find it already holding the entry.
                                    holder4.selectedOptions.add("other:" + holder4.otherEditText.getText().toString());
                                }
                            }
                            if (holder4.selectedOptions.size() < 1) {
                                Log.i("testing onclick", "multiple choice answer 0");
                                try {
                                    questionIds.put(holder4.questionId);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                // Options are joined with a bare comma, e.g. ["Red", "other:Blue"]
                                // gives "Red,other:Blue". An option that itself contains a comma
                                // cannot be told apart after joining.
                                final String selectedOptionsCsv = TextUtils.join(",", holder4.selectedOptions);
                                Log.i("testing onclick", "multiple choice answer :" + selectedOptionsCsv);
                                try {
                                    questionIds.put(holder4.questionId);
                                    answerValues.put(i, selectedOptionsCsv);
                                    answers.put(selectedOptionsCsv);
                                    answers2.put(selectedOptionsCsv);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder4.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 5: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderStarRating holder5 = (RecyclerViewHolderStarRating) viewHolders.get(i);
                            // A rating of exactly 0.0 counts as unanswered. Other ratings are
                            // stored as the float's string, e.g. 4 stars gives "4.0".
                            if (holder5.ratingValue == 0.0f) {
                                Log.i("testing onclick", "star rating not clicked");
                                try {
                                    questionIds.put(holder5.questionText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "star rating clicked:" + holder5.ratingValue);
                                try {
                                    questionIds.put(holder5.questionText);
                                    answerValues.put(i, "" + holder5.ratingValue);
                                    answers.put("" + holder5.ratingValue);
                                    answers2.put("" + holder5.ratingValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder5.questionLabel);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 6: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSmilyRating holder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                            // Per-answer checks run only when unusedText is "Y" and optionCount
                            // exceeds 1. They cover the first five answers; answers past the fifth
                            // are not checked here.
                            if(holder6.unusedText.equalsIgnoreCase("Y") && holder6.optionCount >1){
                                for (int p=0;p<holder6.optionCount;p++){
                                    if(p==0 && holder6.answerOne.equalsIgnoreCase("")){
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.G1(i);
                                        return;
                                    }
                                    if(p==1 && holder6.answerTwo.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                   if(p==2 && holder6.answerThree.equalsIgnoreCase("")){
                                       recyclerView.G1(i);
                                       Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                       return;
                                   }
                                    if(p==3 && holder6.answerFour.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(p==4 && holder6.answerFive.equalsIgnoreCase("")){
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                            // A null from buildAnswerString means nothing was chosen. The string
                            // is rebuilt for each of the three puts below.
                            if (holder6.buildAnswerString() == null) {
                                Log.i("testing onclick", "smiley not clicked");
                                try {
                                    questionIds.put(holder6.labelText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "smiley  clicked:" + holder6.defaultAnswer);
                                try {
                                    questionIds.put(holder6.labelText);
                                    answerValues.put(i, holder6.buildAnswerString());
                                    answers.put(holder6.buildAnswerString());
                                    answers2.put(holder6.buildAnswerString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder6.questionTitle);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 7: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                            String res10 = holder7.selectedScale10Answer;
                            String res5 = holder7.selectedScale5Answer;
                            // When both scales hold a value, the 10-point one wins.
                            if (res10 == null && res5 == null) {
                                try {
                                    questionIds.put(holder7.questionId);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else if (res10 != null) {
                                try {
                                    Log.i("testing onclick", res10);
                                    questionIds.put(holder7.questionId);
                                    answerValues.put(i, holder7.selectedScale10Answer);
                                    answers.put(holder7.selectedScale10Answer);
                                    answers2.put(holder7.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick else", res5);
                                    questionIds.put(holder7.questionId);
                                    answerValues.put(i, holder7.selectedScale5Answer);
                                    answers.put(holder7.selectedScale5Answer);
                                    answers2.put(holder7.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            try {

                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder7.groupId);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 8: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderImageSelect holder8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                            if (holder8.selected) {
                                Log.i("testing onclick", "image selected clicked:" + holder8.helpText);
                                try {
                                    questionIds.put(holder8.extraText);
                                    answerValues.put(i, holder8.helpText);
                                    answers.put(holder8.helpText);
                                    answers2.put(holder8.helpText);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Log.i("testing onclick", "image selected not clicked");
                                try {
                                    questionIds.put(holder8.extraText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder8.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 9: {
                            // Signature and selfie items stamp imageTimes, not answerTimes.
                            imageTimes.put(endTime);
                            RecyclerViewHolderSignatureCapture holder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                            if (holder9.signed) {
                                try {
                                    Log.i("testing onclick", "signature clicked:" + holder9.signatureFile.getPath());
                                    String filePath = holder9.signatureFile.getPath();
                                    cacheArray.put(filePath);
                                    // decodeFile returns null for an unreadable file. compress
                                    // then throws a NullPointerException, which this JSONException
                                    // catch does not take, so the outer catch ends the save. With
                                    // PNG the quality argument is ignored and the output is
                                    // lossless.
                                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    int quality = 30;
                                    originalBitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
                                    byte[] compressedByteArray = byteArrayOutputStream.toByteArray();
                                    String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(compressedByteArray, Base64.NO_WRAP);
                                    choiceArray.put(encodedImage);
                                    answerValues.put(i, filePath);
                                    answers2.put(filePath);
                                    answerArray.put(holder9.description);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "signature not clicked");
                                try {
                                    answerArray.put(holder9.description);
                                    choiceArray.put("");
                                    answerValues.put(i, "");
                                    // An unsigned item stores "" in answerValues, so a required
                                    // signature still fails the check below. answers2 gets the
                                    // literal "Signature Capture" instead.
                                    answers2.put("Signature Capture");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder9.question);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 10: {
                            imageTimes.put(endTime);
                            RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) viewHolders.get(i);
                            if (holder10.selfieRequested) {
                                Log.i("testing onclick", "selfie  clicked" + holder10.imageUri.getPath());
                                try {
                                    int quality = 25;
                                    // The upload uses the resized copy returned by Utils, encoded
                                    // as JPEG at quality 25. Any failure after answerValues is set
                                    // is swallowed. The required check then sees a path, while
                                    // answerArray and choiceArray lack this item and no longer
                                    // line up with imageTimes.
                                    String filePath = Utils.resizeAndSaveImage(holder10.imageUri.getPath(), context);
                                    answerValues.put(i, filePath);
                                    cacheArray.put(filePath);
                                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                                    byte[] compressedByteArray = byteArrayOutputStream.toByteArray();
                                    String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(compressedByteArray, Base64.NO_WRAP);
                                    choiceArray.put(encodedImage);
                                    answers2.put(filePath);
                                    answerArray.put(holder10.description);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "selfie not clicked");
                                try {
                                    answerArray.put(holder10.description);
                                    choiceArray.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder10.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 11: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                            String dateString = holder11.dateTextView.getText().toString().trim();
                            // Text equal to the session date pattern upper-cased counts as no
                            // date, compared ignoring case. For example, with "dd/MM/yyyy" the
                            // text "DD/MM/YYYY" is treated as unanswered.
                            String pattern = sessionManager.getDateFormat();
                            String defaultDate = pattern.toUpperCase();
                            if (dateString.equalsIgnoreCase(defaultDate)) {
                                Log.i("testing onclick", "date not clicked:" + dateString);
                                try {
                                    questionIds.put(holder11.subtitle);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "date  clicked:" + dateString);
                                try {
                                    questionIds.put(holder11.subtitle);
                                    answers.put(Utils.convertDateFormat(dateString, sessionManager));
                                    answerValues.put(i, Utils.convertDateFormat(dateString, sessionManager));
                                    answers2.put(Utils.convertDateFormat(dateString, sessionManager));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder11.label);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 12: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderTextArea holder12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                            if (holder12.answerEditText.getText().toString().trim().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holder12.questionType);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "text area clicked:" + holder12.answerEditText.getText().toString().trim());
                                try {
                                    // Same pattern and same range as the simple-text check. The
                                    // empty test trims, but the pattern and the stored answer use
                                    // the untrimmed text.
                                    if (!holder12.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holder12.answerEditText.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(i);
                                        return;
                                    }
                                    questionIds.put(holder12.questionType);
                                    answerValues.put(i, holder12.answerEditText.getText().toString());
                                    answers.put(holder12.answerEditText.getText().toString());
                                    answers2.put(holder12.answerEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder12.questionCode);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 13: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBoolean holder13 = (RecyclerViewHolderBoolean) viewHolders.get(i);
                            // flagUnused true is read as answered, with textUnused as the value;
                            // false stores "".
                            if (holder13.flagUnused) {
                                Log.i("testing onclick", "boolean  clicked:" + holder13.textUnused);
                                try {
                                    questionIds.put(holder13.fieldLabel);
                                    answerValues.put(i, holder13.textUnused);
                                    answers.put(holder13.textUnused);
                                    answers2.put(holder13.textUnused);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "boolean not clicked");
                                try {
                                    questionIds.put(holder13.fieldLabel);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder13.title);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 14: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBarCodeScanner holder14 = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                            if (holder14.scanResultView.getText().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holder14.headerText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    // A non-empty scanResult is preferred over the displayed text
                                    // for answers and answerValues. answers2 always takes the
                                    // displayed text. The emptiness test above looks at the
                                    // displayed text only.
                                    if (holder14.scanResult.equalsIgnoreCase("")) {
                                        answerValues.put(i, holder14.scanResultView.getText());
                                        answers.put(holder14.scanResultView.getText());
                                    } else {
                                        answerValues.put(i, holder14.scanResult);
                                        answers.put(holder14.scanResult);
                                    }
                                    questionIds.put(holder14.headerText);
                                    answers2.put(holder14.scanResultView.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder14.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 15: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBrochure holder15 = (RecyclerViewHolderBrochure) viewHolders.get(i);
                            // Brochure items always answer "Brochure Read", so they never fail the
                            // required check.
                            try {
                                questionIds.put(holder15.fieldLabel);
                                answers.put("Brochure Read");
                                answerValues.put(i, "Brochure Read");
                                answers2.put("Brochure Read");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder15.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 16: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderNetPromoter holdeerNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                            String res16 = holdeerNetPromoter.selectedValue;
                            if (res16 == null) {
                                try {
                                    questionIds.put(holdeerNetPromoter.extraText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else if (res16 != null) {
                                try {
                                    Log.i("testing onclick", res16);
                                    questionIds.put(holdeerNetPromoter.extraText);
                                    answerValues.put(i, holdeerNetPromoter.selectedValue);
                                    answers.put(holdeerNetPromoter.selectedValue);
                                    // Only answers2 gets the "NPS" prefix: "9" becomes "NPS9"
                                    // there and stays "9" elsewhere.
                                    answers2.put("NPS" + holdeerNetPromoter.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holdeerNetPromoter.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case VIEW_TYPE_17: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBussinessCard holder17 = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                            if (holder17.notes.length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holder17.label);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holder17.label);
                                    answerValues.put(i, holder17.notes);
                                    answers.put(holder17.notes);
                                    // answers2 reads the static valueEditText, one field shared by
                                    // every business-card holder, rather than this holder's notes.
                                    answers2.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder17.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 18: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderAadhaarCard holder18 = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                            if (holder18.scannerResultView.getText().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holder18.blockTitle);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    // Same rule as the barcode item, with title in place of
                                    // scanResult.
                                    if (holder18.title.equalsIgnoreCase("")) {
                                        answerValues.put(i, holder18.scannerResultView.getText());
                                        answers.put(holder18.scannerResultView.getText());
                                    } else {
                                        answerValues.put(i, holder18.title);
                                        answers.put(holder18.title);
                                    }
                                    questionIds.put(holder18.blockTitle);
                                    answers2.put(holder18.scannerResultView.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holder18.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                    }
                }
            }
            // Second pass over the stored values. The first item in list order whose value is ""
            // and whose requiredFlags entry is "Y" is flagged and scrolled to, and the save stops
            // there. Later unanswered items are only flagged on a later click. requiredFlags must
            // be index-aligned with questions. A JSONException on one index only skips that index.
            for (int i = 0; i < questions.size(); i++) {
                try {
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // hide every item's warning first, then show it on the first unanswered required item
                        for (int k = 0; k < questions.size(); k++) {
                            try {
                                switch (viewTypes.get(k)) {
                                    case 0:
                                        RecyclerViewHolderDropDown holder0 = (RecyclerViewHolderDropDown) viewHolders.get(k);
                                        holder0.supportingView.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        RecyclerViewHolderSimpleText holder1 = (RecyclerViewHolderSimpleText) viewHolders.get(k);
                                        holder1.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        RecyclerViewHolderSingleSelection holder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(k);
                                        holder2.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(k);
                                        holderAudio.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        RecyclerViewHolderMultipleChoice holder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(k);
                                        holder4.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        RecyclerViewHolderStarRating holder5 = (RecyclerViewHolderStarRating) viewHolders.get(k);
                                        holder5.supportingLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        RecyclerViewHolderSmilyRating holder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(k);
                                        holder6.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) viewHolders.get(k);
                                        holder7.scale10Layout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        RecyclerViewHolderImageSelect holder8 = (RecyclerViewHolderImageSelect) viewHolders.get(k);
                                        holder8.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        RecyclerViewHolderSignatureCapture holder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(k);
                                        holder9.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 10:
                                        Log.i("binder", "selfie called");
                                        RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) viewHolders.get(k);
                                        holder10.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) viewHolders.get(k);
                                        holder11.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        RecyclerViewHolderTextArea holder12 = (RecyclerViewHolderTextArea) viewHolders.get(k);
                                        holder12.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        RecyclerViewHolderBoolean holder13 = (RecyclerViewHolderBoolean) viewHolders.get(k);
                                        holder13.headerLayout.setVisibility(View.GONE);
                                        break;
                                }

                            } catch (Exception e) {
                            }
                        }
                        // Only types 0 to 13 get a warning view. Other types (14 to 18, 20, 25)
                        // still scroll into view and show the toast.
                        switch (viewTypes.get(i)) {
                            case 0:
                                RecyclerViewHolderDropDown holder0 = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                holder0.headerLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText holder1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                holder1.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection holder2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                holder2.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                                holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice holder4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                holder4.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                RecyclerViewHolderStarRating holder5 = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                holder5.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                RecyclerViewHolderSmilyRating holder6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                holder6.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                holder7.scale5Layout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                RecyclerViewHolderImageSelect holder8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                holder8.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture holder9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                holder9.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                holder10.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                holder11.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea holder12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                holder12.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holder13 = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                holder13.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                        }
                        recyclerView.G1(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached only when every check above passed.
            MySingletone.getInstance().selfieCaptured = true;
            UserSessionManager userSessionManager = new UserSessionManager(context);
            double latitude = userSessionManager.getLatitude();
            double longitude = userSessionManager.getLongitude();
            String state = userSessionManager.getState();
            String city = userSessionManager.getCity();
            String areaName = userSessionManager.getAddress();
            Calendar c = Calendar.getInstance();
            // end_time is the wall-clock time at save, formatted by dateFormat. It is separate
            // from the timer time given to each item.
            String formattedDate = dateFormat.format(c.getTime());
            JSONArray addressArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject areaObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            try {
                cityObject.put("city", city);
                areaObject.put("area", areaName);
                stateObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addressArray.put(cityObject);
            addressArray.put(areaObject);
            addressArray.put(stateObject);


            try {
                // Coordinates are sent as strings, e.g. 12.5 gives "12.5". Outside chain mode an
                // unknown fix is sent as "0.0".
                answerObject.put("lat", "" + latitude);
                answerObject.put("lon", "" + longitude);
                answerObject.put("start_time", "" + startTime);
                answerObject.put("end_time", "" + formattedDate);
                // answerObject is a reused field, so each save overwrites these keys on the same
                // object. Arrays that share one order: questionID, question_type, answer and
                // answer_time. Also image_Qid, imagearray and image_time. Also audio_Qid,
                // audioarray and audio_time. Also answer_to_csv, answer_to_csv_id,
                // question_array_temp and question_type_temp.
                answerObject.put("questionnaireID", defaultValue);
                answerObject.put("questionID", questionIds);
                answerObject.put("question_type", audioAnswers);
                answerObject.put("answer", answers);
                answerObject.put("answer_time", answerTimes);
                answerObject.put("required", dataArray);
                answerObject.put("image_Qid", answerArray);
                answerObject.put("image_time", imageTimes);
                answerObject.put("image_question_type", imageQuestionTypes);
                answerObject.put("image_question_required", imageRequiredFlags);
                answerObject.put("imagearray", choiceArray);
                answerObject.put("answer_to_csv", answers2);
                answerObject.put("answer_to_csv_id", answersArray2);
                // audio fields
                answerObject.put("audio_time", audioTimes);
                answerObject.put("audio_Qid", audioQuestionIds);
                answerObject.put("audio_question_required", audioRequiredFlags);
                answerObject.put("audioarray", audioBase64s);
                answerObject.put("audio_question_type", audioQuestionTypes);

                answerObject.put("question_array_temp", dropDownArray);
                answerObject.put("question_type_temp", audioRequired);
                answerObject.put("file_path_array", cacheArray);

                String jsonString = answerObject.toString();

                // Saved pages accumulate in one string. When the stored value is longer than 10
                // characters, this page's JSON is appended after a "^". A stored value of 10
                // characters or fewer is overwritten. Two saves therefore leave "{first
                // page}^{second page}". Readers must split on "^", and a "^" typed into any answer
                // ends up inside the same string.
                if (userSessionManager.getListOfQuestion().length() > 10) {
                    jsonString = userSessionManager.getListOfQuestion() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                userSessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // In chain mode the save ends on the form screen and this activity is finished. The
            // context must be an Activity for the finish cast. Otherwise the form still starts and
            // the outer catch takes the ClassCastException.
            if (isChainActive) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                // Each bundle key is paired with a field whose name differs from the key; keep
                // every key paired with the same field.
                bundle.putString("completionText", audioFileName);
                bundle.putString("questionnaireID", defaultValue);
                bundle.putString("screen", "single");
                bundle.putString("mode", mode2);
                bundle.putString("welcome", surveyId);
                bundle.putString("message_type", extraTwo);
                bundle.putString("image_path", extraThree);
                bundle.putString("message", questionId);
                // formFieldNames, formFieldValues, answersArray and formFieldRequired are not
                // filled here. A null one throws a NullPointerException on toString into the outer
                // catch, before the form starts.
                bundle.putString("fieldNameJsonForm", formFieldNames.toString());
                bundle.putString("fieldValueForm", formFieldValues.toString());
                bundle.putString("field_typeJsonForm", answersArray.toString());
                bundle.putString("field_requiredJsonField", formFieldRequired.toString());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // advanceAfterSave is one-shot and is cleared in both branches. When set, the
                // listener gets the clicked position and the current page, and the upload flag is
                // raised. When not set, the pager moves one page forward.
                if (advanceAfterSave) {
                    listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    advanceAfterSave = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                advanceAfterSave = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
