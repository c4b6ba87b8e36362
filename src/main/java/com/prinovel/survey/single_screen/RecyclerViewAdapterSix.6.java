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
 * Adapter for the single-screen survey. Each row is one question holder, and onSubmit collects,
 * checks and stores the answers of all rows at once.
 */
public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * These constants equal the case labels 25, 10, 7 and 17 that onSubmit switches on.
     */
    public static final int MATRIX_TYPE = 25;
    public static final int SELFIE_TYPE = 10;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int BUSINESS_CARD_TYPE = 17;
    /**
     * This list is static, so every instance shares it. Index i belongs to row i, and "Y" marks a
     * required question.
     */
    public static ArrayList<String> requiredStatuses;
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Holds the view type of each row. onSubmit switches on this value to pick the holder class.
     */
    public ArrayList<Integer> skippedPositions;
    public RecyclerView recyclerView;
    public String startTime;
    public JSONObject responseJson;
    public JSONArray questionIds;
    public JSONArray answers;
    public JSONArray questionTypes;
    public JSONArray audioQuestionIds;
    public JSONArray audioArray;
    public JSONArray imageArray;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray answersArray2;
    public JSONArray answerTimes;
    public JSONArray imageRequired;
    public JSONArray audioRequired;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray answersArray;
    public JSONArray fieldRequired;
    public JSONArray fieldNames;
    public JSONArray fieldValues;
    public boolean hasAnswered;
    public UserSessionManager sessionManager;
    public DateFormat dateFormat;
    public boolean formMode;
    public MediaRecorder recorder;
    public String encodedAudio;
    public TimerTextHelper timerHelper;
    public JSONArray requiredArray;
    /**
     * Index i is the holder of row i. It must be of the class that matches that row's view type.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    public boolean isLocationRequired;
    public JSONArray questionArrayTemp, questionTypeTemp;
    private MyInterface listener;
    private Context context;
    private String surveyId;
    private String questionnaireId;
    private String completionText;
    private final String mode;
    private String messageType;
    private String imagePath;
    private String labelText;
    private JSONArray csvQuestionIds;
    private JSONArray csvAnswers;
    /**
     * One slot per row. It is never rebuilt in onSubmit, and the required check reads it after
     * every row has written its slot.
     */
    private final JSONArray answerValues;
    private JSONArray filePaths;

    /**
     * Collects the answers of all question holders, checks the required ones and saves the response.
     *
     * @param integer value passed on to the listener
     */
    private void onSubmit(Integer integer) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + skippedPositions.size());
        // The location gate applies only when location is not forced off and the session marks it
        // as required. If the location service is disabled, the dialog opens and no answers are
        // collected.
        if (!sessionManager.isForceLocationOff()) {
            if (sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else {
                    // In form mode, a latitude and a longitude that are both exactly 0 count as
                    // having no fix yet. Location tracking is started, the toast is shown and the
                    // submit stops, so the user must submit again once a fix is stored. The cast
                    // requires context to be a StartSurveyAllScreen. Any failure there is ignored,
                    // and the toast still appears.
                    if (formMode && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                        try {
                            ((StartSurveyAllScreen) context).startLocationTracking();
                        } catch (Exception e) {
                        }
                        Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // The timer is read once per attempt. Its formatted value becomes the time of every answer
        // on this screen, not a time per question.
        timerHelper.stop();
        String timeSpent = timerHelper.getFormattedTime();
        try {
            // Every output array is rebuilt on each attempt. An attempt that returned early on a
            // validation error therefore leaves nothing behind in them. answerValues is not
            // rebuilt: it keeps one slot per position, and each case overwrites only its own slot.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            answersArray2 = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            csvAnswers = new JSONArray();
            csvQuestionIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            questionTypeTemp = new JSONArray();

            // Each case writes its row to several parallel arrays, whose entries line up only
            // among rows that write to them. Non-media rows fill questionIds, answers, answerTimes
            // and questionTypes. Image rows (9, 10) fill imageTimes, imageArray and answersArray2
            // instead. Audio rows (3) fill audioTimes, audioArray and audioQuestionIds. Every
            // handled row also fills csvQuestionIds, csvAnswers, questionArrayTemp and
            // questionTypeTemp.
            for (int i = 0; i < questionList.size(); i++) {
                // skippedPositions holds the view type of each row. questionList, holders,
                // answerValues and requiredStatuses are all read with this same index i, so they
                // must share length and order. If a holder's class does not match its type, a
                // ClassCastException is thrown. Nothing in the loop catches it, so it reaches the
                // outer catch and nothing is saved.
                switch (skippedPositions.get(i)) {
                    case 20:
                        RecyclerViewHolderMatrixRating ratingHolder = (RecyclerViewHolderMatrixRating) holders.get(i);
                        answerTimes.put(timeSpent);
                        // joinAnswers decides whether the row is answered. Its non-empty result is
                        // stored unchanged in all three answer arrays.
                        if (!ratingHolder.joinAnswers().equalsIgnoreCase("")) {
                            try {
                                questionIds.put(ratingHolder.questionId);
                                answerValues.put(i, ratingHolder.joinAnswers());
                                answers.put(ratingHolder.joinAnswers());
                                csvAnswers.put(ratingHolder.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(ratingHolder.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A failure while writing the question type or text is ignored, so those
                        // arrays can come out shorter than the answer arrays.
                        try {
                            questionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionArrayTemp.put(ratingHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderDropDown dropDownHolder = (RecyclerViewHolderDropDown) holders.get(i);
                        String selectedDropDownString = dropDownHolder.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + selectedDropDownString);

                        if (selectedDropDownString.length() >= 1) {
                            try {
                                questionIds.put(dropDownHolder.questionKey);
                                answerValues.put(i, selectedDropDownString);
                                answers.put(selectedDropDownString);
                                csvAnswers.put(selectedDropDownString);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                questionIds.put(dropDownHolder.questionKey);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            questionArrayTemp.put(dropDownHolder.keyId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;
                    case 5:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderStarRating ratingViewHolder = (RecyclerViewHolderStarRating) holders.get(i);
                        // A rating of exactly 0.0 means "not rated", so a rating of zero is never
                        // recorded as an answer.
                        if (!(ratingViewHolder.ratingValue == 0.0f)) {
                            Log.i("testing onclick", "star rating clicked:" + ratingViewHolder.ratingValue);
                            try {
                                questionIds.put(ratingViewHolder.questionText);
                                answerValues.put(i, "" + ratingViewHolder.ratingValue);
                                answers.put("" + ratingViewHolder.ratingValue);
                                csvAnswers.put("" + ratingViewHolder.ratingValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating not clicked");
                            try {

                                questionIds.put(ratingViewHolder.questionText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionArrayTemp.put(ratingViewHolder.questionLabel);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    case 16:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderNetPromoter netHolder = (RecyclerViewHolderNetPromoter) holders.get(i);
                        String selectedValues = netHolder.selectedValue;
                        if (selectedValues != null) {
                            Log.i("testing onclick", selectedValues);
                            try {
                                questionIds.put(netHolder.extraText);
                                answerValues.put(i, netHolder.selectedValue);
                                answers.put(netHolder.selectedValue);
                                // Only the CSV copy gets the "NPS" prefix. A selection of "9" is
                                // stored as "9" in answers and as "NPS9" in csvAnswers. A null
                                // selectedValue means nothing was chosen.
                                csvAnswers.put("NPS" + netHolder.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(netHolder.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionArrayTemp.put(netHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    case SLIDER_RATING_TYPE:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSliderRating holder = (RecyclerViewHolderSliderRating) holders.get(i);
                        String sliderValues = holder.selectedScale10Answer;
                        // When both scales hold a value, the 10-point answer is used. The 5-point
                        // answer is used only when the 10-point one is null.
                        if (sliderValues != null || (holder.selectedScale5Answer != null)) {
                            if (sliderValues != null) {
                                Log.i("testing onclick", sliderValues);
                                try {
                                    questionIds.put(holder.questionId);
                                    answerValues.put(i, holder.selectedScale10Answer);
                                    answers.put(holder.selectedScale10Answer);
                                    csvAnswers.put(holder.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick else", holder.selectedScale5Answer);
                                    questionIds.put(holder.questionId);
                                    answerValues.put(i, holder.selectedScale5Answer);
                                    answers.put(holder.selectedScale5Answer);
                                    csvAnswers.put(holder.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                questionIds.put(holder.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionArrayTemp.put(holder.groupId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    case 12:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holders.get(i);
                        String typedText = textAreaHolder.answerEditText.getText().toString().trim();
                        if ((typedText.length() < 1)) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(textAreaHolder.questionType);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + textAreaHolder.answerEditText.getText().toString().trim());
                            try {
                                // The entire untrimmed text must match this character class one or
                                // more times. Any character outside it sets the error and stops
                                // the submit before this row is stored. Emptiness is judged on the
                                // trimmed text, but the untrimmed text is what gets checked and
                                // stored.
                                if (!(textAreaHolder.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+"))) {
                                    textAreaHolder.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                                questionIds.put(textAreaHolder.questionType);
                                answerValues.put(i, textAreaHolder.answerEditText.getText().toString());
                                answers.put(textAreaHolder.answerEditText.getText().toString());
                                csvAnswers.put(textAreaHolder.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(textAreaHolder.questionCode);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;
                    case MATRIX_TYPE:
                        RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holders.get(i);
                        answerTimes.put(timeSpent);
                        // When defaultText is "Y" and optionCount is above 1, the per-option
                        // answers are tested in order up to optionCount. The first tested answer
                        // that is empty shows "Required Field" and stops the submit before
                        // anything of this row is stored.
                        if (matrixHolder.defaultText.equalsIgnoreCase("Y") && matrixHolder.optionCount > 1) {
                            for (int j = 0; j < matrixHolder.optionCount; j++) {
                                if (j == 0 && matrixHolder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                } else if (j == 1 && matrixHolder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && matrixHolder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && matrixHolder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && matrixHolder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 5 && matrixHolder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 6 && matrixHolder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 8 && matrixHolder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 9 && matrixHolder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        String matrixString = matrixHolder.getCombinedAnswers();
                        if (!(matrixString.equalsIgnoreCase(""))) {
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answerValues.put(i, matrixHolder.getCombinedAnswers());
                                answers.put(matrixHolder.getCombinedAnswers());
                                csvAnswers.put(matrixHolder.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(matrixHolder.questionId);
                            questionArrayTemp.put(matrixHolder.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;
                    case 13:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holders.get(i);
                        if (booleanHolder.flagUnused) {
                            Log.i("testing onclick", "boolean  clicked:" + booleanHolder.textUnused);
                            try {
                                questionIds.put(booleanHolder.fieldLabel);
                                answerValues.put(i, booleanHolder.textUnused);
                                answers.put(booleanHolder.textUnused);
                                csvAnswers.put(booleanHolder.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                questionIds.put(booleanHolder.fieldLabel);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(booleanHolder.title);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 11:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderDateCapture dateHolder = (RecyclerViewHolderDateCapture) holders.get(i);
                        String text = dateHolder.dateTextView.getText().toString().trim();
                        // Until a date is picked, the date view shows the session's date pattern
                        // in upper case. Text equal to that pattern, ignoring case, counts as
                        // unanswered. A picked date is rewritten by Utils.convertDateFormat before
                        // it is stored.
                        if (text.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + text);
                            try {
                                questionIds.put(dateHolder.subtitle);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + text);
                            try {
                                questionIds.put(dateHolder.subtitle);
                                answers.put(Utils.convertDateFormat(text, sessionManager));
                                answerValues.put(i, Utils.convertDateFormat(text, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat(text, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(dateHolder.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 10:
                        // Selfie rows skip questionIds, answers, answerTimes and questionTypes.
                        // Their description goes to answersArray2, whether or not a picture was
                        // taken, so image entries stay aligned with it.
                        imageTimes.put(timeSpent);
                        RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holders.get(i);
                        if (selfieHolder.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + selfieHolder.imageUri.getPath());
                            try {
                                // The picture is saved resized, and its path is kept for file
                                // upload. It is then re-encoded as a JPEG of quality 25 and
                                // embedded as base64 without line breaks.
                                String filePath = Utils.resizeAndSaveImage(selfieHolder.imageUri.getPath(), context);
                                answerValues.put(i, filePath);
                                filePaths.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                                byte[] b = baos.toByteArray();
                                // The Java literal "\\/" yields a backslash before the slash.
                                // Whatever reads imagearray must accept this exact prefix.
                                String encodeImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encodeImage);
                                csvAnswers.put(filePath);
                                answersArray2.put(selfieHolder.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                answersArray2.put(selfieHolder.description);
                                imageArray.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(selfieHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    case 9:
                        RecyclerViewHolderSignatureCapture signatureHolder = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        imageTimes.put(timeSpent);
                        if (signatureHolder.signed) {
                            // This try catches any Exception, so a signature file that cannot be
                            // read or decoded does not end the submit.
                            try {
                                Log.i("testing onclick", "signature clicked:" + signatureHolder.signatureFile.getPath());
                                String imageFilePath = signatureHolder.signatureFile.getPath();
                                filePaths.put(imageFilePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless, so Bitmap.compress ignores the quality value 30
                                // here.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);
                                byte[] b = baos.toByteArray();
                                String encodeImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encodeImage);
                                answerValues.put(i, imageFilePath);
                                csvAnswers.put(imageFilePath);
                                answersArray2.put(signatureHolder.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                answersArray2.put(signatureHolder.description);
                                imageArray.put("");
                                answerValues.put(i, "");
                                // An unsigned signature writes "Signature Capture" to csvAnswers
                                // instead of "". answerValues still gets "", so a required
                                // signature still blocks.
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(signatureHolder.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 8:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderImageSelect imageSelectHolder = (RecyclerViewHolderImageSelect) holders.get(i);
                        if (imageSelectHolder.selected) {
                            Log.i("testing onclick", "image selected clicked:" + imageSelectHolder.helpText);
                            try {
                                questionIds.put(imageSelectHolder.extraText);
                                answerValues.put(i, imageSelectHolder.helpText);
                                answers.put(imageSelectHolder.helpText);
                                csvAnswers.put(imageSelectHolder.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIds.put(imageSelectHolder.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(imageSelectHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    case 6:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSmilyRating holder2 = (RecyclerViewHolderSmilyRating) holders.get(i);

                        // This is the same rule as for the matrix, with unusedText as the flag and
                        // at most five option answers.
                        if (holder2.unusedText.equalsIgnoreCase("Y") && holder2.optionCount > 1) {
                            for (int j = 0; j < holder2.optionCount; j++) {
                                if (j == 0 && holder2.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;
                                } else if (j == 1 && holder2.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && holder2.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && holder2.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && holder2.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        String smilyString = holder2.buildAnswerString();
                        // A null from buildAnswerString means no face was chosen. Any non-null
                        // string, even an empty one, is stored as it is.
                        if (!(smilyString == null)) {
                            Log.i("testing onclick", "smiley  clicked:" + holder2.defaultAnswer);
                            try {
                                questionIds.put(holder2.labelText);
                                answerValues.put(i, holder2.buildAnswerString());
                                answers.put(holder2.buildAnswerString());
                                csvAnswers.put(holder2.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIds.put(holder2.labelText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder2.questionTitle);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    case 15:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holders.get(i);
                        // Brochure rows have no unanswered case. Each one is recorded as "Brochure
                        // Read".
                        try {
                            questionIds.put(brochureHolder.fieldLabel);
                            answers.put("Brochure Read");
                            answerValues.put(i, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(brochureHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 4:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderMultipleChoice multipleHolders = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // A checked "other" box needs text. The text is appended to
                        // selectedOptions as "other:" followed by it. Empty text flags the field
                        // and stops the submit.
                        if (multipleHolders.otherChecked) {
                            if (multipleHolders.otherEditText.getText().length() < 1) {
                                multipleHolders.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                multipleHolders.selectedOptions.add("other:" + multipleHolders.otherEditText.getText().toString());
                            }
                        }
                        if (multipleHolders.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                questionIds.put(multipleHolders.blockBeforeText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Options are joined with a bare comma: ["A", "other:B"] becomes
                            // "A,other:B".
                            String multipleChoiceAnswer = TextUtils.join(",", multipleHolders.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + multipleChoiceAnswer);
                            try {
                                questionIds.put(multipleHolders.blockBeforeText);
                                answerValues.put(i, multipleChoiceAnswer);
                                answers.put(multipleChoiceAnswer);
                                csvAnswers.put(multipleChoiceAnswer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(multipleHolders.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 3:
                        RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holders.get(i);
                        audioTimes.put(timeSpent);
                        // Audio rows go only to the audio arrays and the CSV arrays. The recorded
                        // file is attached as a data URI built by encodeAudioToDataUri. Failures
                        // in that inner block are printed, and the row's remaining audio entries
                        // are then left out.
                        if (audioHolder.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + audioHolder.filePath);
                                answerValues.put(i, audioHolder.filePath);
                                try {
                                    filePaths.put(audioHolder.filePath);
                                    String audioString = encodeAudioToDataUri(audioHolder.filePath);
                                    audioArray.put(audioString);
                                    csvAnswers.put(audioHolder.filePath);
                                    audioQuestionIds.put(audioHolder.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                audioArray.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                                audioQuestionIds.put(audioHolder.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(audioHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        Log.i("testing onclick", "audio  clicked:" + audioHolder.filePath);
                        break;

                    case 2:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSingleSelection singleHolder = (RecyclerViewHolderSingleSelection) holders.get(i);
                        RadioGroup group = singleHolder.optionGroup;
                        int selectedId = group.getCheckedRadioButtonId();
                        View vv = group.findViewById(selectedId);
                        int checkedId = group.indexOfChild(vv);
                        // RadioGroup returns -1 when no button is checked. In that case the
                        // holder's selectedText is stored as it is, without checking for empty.
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String s = singleHolder.selectedText;
                                answers.put(s);
                                answerValues.put(i, s);
                                csvAnswers.put(s);
                                questionIds.put(singleHolder.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (singleHolder.otherSelected) {
                            if (singleHolder.otherEditText.getText().length() < 1) {
                                try {
                                    answerValues.put(i, "");
                                    answers.put("other:");
                                    csvAnswers.put("other:");
                                    questionIds.put(singleHolder.questionId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                singleHolder.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                try {
                                    questionIds.put(singleHolder.questionId);
                                    answerValues.put(i, singleHolder.otherEditText.getText().toString());
                                    answers.put("other:" + singleHolder.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + singleHolder.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // checkedId is the child index of the checked button within the group.
                            // The buttons must be direct children of the group for getChildAt and
                            // the RadioButton cast to find it.
                            singleHolder.selectedValue = ((RadioButton) group.getChildAt(checkedId)).getText().toString();
                            try {
                                questionIds.put(singleHolder.questionId);
                                answerValues.put(i, singleHolder.selectedValue);
                                answers.put(singleHolder.selectedValue);
                                csvAnswers.put(singleHolder.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + singleHolder.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(singleHolder.questionTextView);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    case 1:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSimpleText holdertext = (RecyclerViewHolderSimpleText) holders.get(i);
                        // Emptiness is judged on the trimmed text, and the trimmed text is what is
                        // stored.
                        String fieldText = holdertext.answerField.getText().toString().trim();
                        if ((fieldText.length() < 1)) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                questionIds.put(holdertext.description);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + fieldText);
                            try {
                                // On an invalid email, Validation.isValidEmail is given the field
                                // so it can report on it. The submit then stops without storing
                                // this row.
                                if (holdertext.fieldType.equals("Email Address")) {
                                    boolean ismail = Validation.isValidEmail(holdertext.answerField, true);
                                    if (!ismail) {
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (holdertext.fieldType.equals("Simple Text")) {
                                    // settingsCsv is split on commas, ignoring surrounding spaces.
                                    // For example, "a, b ,Alphanumeric" gives ["a", "b",
                                    // "Alphanumeric"], and only a third item equal to
                                    // "Alphanumeric" turns on the character check. With fewer than
                                    // three items, the IndexOutOfBoundsException escapes this try,
                                    // which only catches JSONException. The submit then ends in
                                    // the outer catch.
                                    List<String> items = Arrays.asList(holdertext.settingsCsv.split("\\s*,\\s*"));
                                    if (items.get(2).equals("Alphanumeric")) {
                                        // This is the same character class as for the text area.
                                        // It applies only to simple text fields whose third
                                        // setting is "Alphanumeric".
                                        if (!(holdertext.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+"))) {
                                            holdertext.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.O1(i);
                                            return;
                                        }
                                    }
                                }

                                if (holdertext.fieldType.equals("Mobile Number")) {
                                    String numberCode = holdertext.mobileCode;
                                    try {
                                        // keep the part after the first space as the dialling code
                                        String splitted_number[] = numberCode.split(" ");
                                        numberCode = splitted_number[1];
                                        System.out.println("mobileCode 3 " + numberCode);
                                    } catch (Exception e) {
                                    }
                                    // The stored value is code, hyphen, number. A mobileCode of
                                    // "AB +12" with text "3456" gives "+12-3456". If the code has
                                    // no space, the split yields one item and the index error is
                                    // ignored. The whole mobileCode is then used as the prefix.
                                    fieldText = numberCode + "-" + fieldText;
                                }
                                questionIds.put(holdertext.description);
                                answerValues.put(i, fieldText);
                                answers.put(fieldText);
                                csvAnswers.put(fieldText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holdertext.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    case 17:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holders.get(i);
                        // The business card row counts as answered when notes is non-empty.
                        // csvAnswers, however, takes the text of the static valueEditText, a field
                        // shared by every business card holder, not notes.
                        if (businessCardHolder.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(businessCardHolder.label);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(businessCardHolder.label);
                                answerValues.put(i, businessCardHolder.notes);
                                answers.put(businessCardHolder.notes);
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(businessCardHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 14:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBarCodeScanner barCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);

                        if (barCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(barCodeScanner.headerText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // The stored answer prefers scanResult and falls back to the
                                // visible text when scanResult is empty. csvAnswers always takes
                                // the visible text.
                                if (barCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerValues.put(i, barCodeScanner.scanResultView.getText());
                                    answers.put(barCodeScanner.scanResultView.getText());
                                } else {
                                    answerValues.put(i, barCodeScanner.scanResult);
                                    answers.put(barCodeScanner.scanResult);
                                }
                                questionIds.put(barCodeScanner.headerText);
                                csvAnswers.put(barCodeScanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(barCodeScanner.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;
                    case 18:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (aadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(aadhaarCard.blockTitle);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // This is the same preference as for the barcode, with title in
                                // place of scanResult. csvAnswers again takes the visible scanner
                                // text.
                                if (aadhaarCard.title.equalsIgnoreCase("")) {
                                    answerValues.put(i, aadhaarCard.scannerResultView.getText());
                                    answers.put(aadhaarCard.scannerResultView.getText());
                                } else {
                                    answerValues.put(i, aadhaarCard.title);
                                    answers.put(aadhaarCard.title);
                                }
                                questionIds.put(aadhaarCard.blockTitle);
                                csvAnswers.put(aadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(aadhaarCard.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            }
            // Stop at the first required question without an answer: clear the markers of all
            // questions, mark that one and scroll to it
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // A row blocks submission only when its slot in answerValues is exactly "" and
                    // its entry at the same index in requiredStatuses is "Y". A slot that is
                    // missing or null makes get throw. That exception is caught here, and the row
                    // counts as not blocking.
                    if (!answerValues.get(i).equals("") || !requiredStatuses.get(i).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }

                // Before marking the failing row, hide the error layout of every row of types 0 to
                // 13. A holder that is missing or of another class is passed over by the empty
                // catch.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (skippedPositions.get(j)) {
                            case 0:
                                ((RecyclerViewHolderDropDown) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) holders.get(j)).errorLayout.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                    }
                }

                // Only the first failing row gets its required marker. Multiple choice uses its
                // header layout for this, and the slider uses its scale10 layout.
                switch (skippedPositions.get(i)) {
                    case 0:
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holders.get(i);
                        holder.requiredLayout.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText holder1 = (RecyclerViewHolderSimpleText) holders.get(i);
                        holder1.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        RecyclerViewHolderSingleSelection holder2 = (RecyclerViewHolderSingleSelection) holders.get(i);
                        holder2.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holder3 = (RecyclerViewHolderAudio) holders.get(i);
                        holder3.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice holder4 = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        holder4.headerLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        RecyclerViewHolderStarRating holder5 = (RecyclerViewHolderStarRating) holders.get(i);
                        holder5.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        RecyclerViewHolderSmilyRating holder6 = (RecyclerViewHolderSmilyRating) holders.get(i);
                        holder6.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) holders.get(i);
                        holder7.scale10Layout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect holder8 = (RecyclerViewHolderImageSelect) holders.get(i);
                        holder8.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        RecyclerViewHolderSignatureCapture holder9 = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        holder9.requiredLayout.setVisibility(View.VISIBLE);
                        break;

                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) holders.get(i);
                        holder10.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) holders.get(i);
                        holder11.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        RecyclerViewHolderTextArea holder12 = (RecyclerViewHolderTextArea) holders.get(i);
                        holder12.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        RecyclerViewHolderBoolean holder13 = (RecyclerViewHolderBoolean) holders.get(i);
                        holder13.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                recyclerView.G1(i);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }

            // This point is reached only when no required row is empty.
            MySingletone.getInstance().selfieCaptured = true;
            // This local sessionManager hides the field of the same name for the rest of the
            // method.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double lat = sessionManager.getLatitude();
            double longi = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();

            // endTime is taken when validation passes, using dateFormat. startTime comes from the
            // field.
            String endTime = dateFormat.format(Calendar.getInstance().getTime());
            JSONArray addressJsonArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();
            try {
                cityObject.put("city", city);
                areaObject.put("area", area);
                stateObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addressJsonArray.put(cityObject);
            addressJsonArray.put(areaObject);
            addressJsonArray.put(stateObject);
            // responseJson is a field reused across submits. put replaces each key, so the latest
            // arrays are serialized. requiredArray, imageQuestionTypes, imageRequired,
            // audioRequired, audioQuestionTypes, filePaths and answersArray2 are not rebuilt here,
            // so they are sent with whatever they hold.
            try {
                responseJson.put("lat", "" + lat);
                responseJson.put("lon", "" + longi);
                responseJson.put("start_time", "" + startTime);
                responseJson.put("end_time", "" + endTime);
                responseJson.put("questionnaireID", questionnaireId);
                responseJson.put("questionID", questionIds);
                responseJson.put("question_type", questionTypes);
                responseJson.put("answer", answers);
                responseJson.put("answer_time", answerTimes);
                responseJson.put("required", requiredArray);
                responseJson.put("image_Qid", answersArray2);
                responseJson.put("image_time", imageTimes);
                responseJson.put("image_question_type", imageQuestionTypes);
                responseJson.put("image_question_required", imageRequired);
                responseJson.put("imagearray", imageArray);
                responseJson.put("answer_to_csv", csvAnswers);
                responseJson.put("answer_to_csv_id", csvQuestionIds);
                responseJson.put("audio_time", audioTimes);
                responseJson.put("audio_Qid", audioQuestionIds);
                responseJson.put("audio_question_required", audioRequired);
                responseJson.put("audioarray", audioArray);
                responseJson.put("audio_question_type", audioQuestionTypes);
                responseJson.put("question_array_temp", questionArrayTemp);
                responseJson.put("question_type_temp", questionTypeTemp);
                responseJson.put("file_path_array", filePaths);


                String jsonString = "" + responseJson.toString();
                // Responses pile up in one session string, oldest first, separated by "^". A
                // stored "{A}" plus a new "{B}" gives "{A}^{B}". A stored value of 10 characters
                // or fewer is replaced rather than joined.
                if (sessionManager.getListOfQuestion().length() > 10) {
                    jsonString = sessionManager.getListOfQuestion() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);

                sessionManager.setListOfQuestion("" + jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Form mode hands the form fields to FormFragment and then finishes the current
            // screen. Because of that cast, context must be an Activity, and the pager logic below
            // is skipped.
            if (formMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle args = new Bundle();
                args.putString("completionText", completionText);
                args.putString("questionnaireID", questionnaireId);
                args.putString("screen", "single");
                args.putString("mode", mode);
                args.putString("welcome", surveyId);
                args.putString("message_type", messageType);
                args.putString("image_path", imagePath);
                args.putString("message", labelText);
                args.putString("fieldNameJsonForm", fieldNames.toString());
                args.putString("fieldValueForm", fieldValues.toString());
                args.putString("field_typeJsonForm", answersArray.toString());
                args.putString("field_requiredJsonField", fieldRequired.toString());
                intent.putExtras(args);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }
            // When hasAnswered is set, the listener receives integer and the current page, and the
            // upload flag is raised. Otherwise the pager moves one page on without notifying the
            // listener.
            if (hasAnswered) {
                listener.onItemChanged(integer, (StartSurveyAllScreen.pager.getCurrentItem()));
                MySingletone.getInstance();
                MySingletone.uploadInProgress = true;
                hasAnswered = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);

            }
            hasAnswered = false;
        } catch (Exception e) {
            // Any exception not caught inside a case ends here with only a stack trace. That
            // covers a holder of the wrong class, a short settingsCsv, or a selfie file that
            // cannot be decoded. No toast is shown and nothing is stored or sent.
            e.printStackTrace();
        }
    }
}
