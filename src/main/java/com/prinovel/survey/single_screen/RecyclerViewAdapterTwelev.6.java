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
 * Adapter for the single-screen survey. Each row position maps to one question, one item type and
 * one stored view holder, and the submit logic depends on all three staying aligned.
 */
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * "Y" at a position marks that question as required. This list is static, so every instance
     * shares it.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * These constants equal the literal type numbers used in handleClick, for example 7 and 10.
     */
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int SELFIE_TYPE = 10;
    public static final int BUSINESS_CARD_TYPE = 17;
    public static final int MATRIX_TYPE = 25;
    public MediaRecorder mediaRecorder;
    public String lastText;
    public JSONArray captureQuestionIds;
    public JSONArray answers;
    private JSONArray answersArray;
    public JSONArray imageQuestionIds;
    private JSONArray csvQuestionIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray blockIds;
    public JSONArray audioQuestionIds;
    public JSONArray questionIdsTemp;
    public JSONArray audioRequiredFlags;
    public boolean hasDefaultFlag;
    public boolean isComplete;
    public DateFormat dateFormat;
    public JSONArray answerArray;
    public JSONArray extraArray;
    /**
     * Holds one answer per question position, written with put(index, ...). It lives for the life
     * of the adapter and is what the required check reads.
     */
    private final JSONArray answerList2;
    private final String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean formMode;
    private MyInterface callback;
    public RecyclerView recyclerView;
    private String configFirst;
    private String configSecond;
    private String configThird;
    private String configFourth;
    /**
     * Indexed like questionList; handleClick casts each holder by the type stored at the same
     * index in itemTypes.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> itemTypes;
    public UserSessionManager sessionManager;
    public JSONObject answerJson;
    public JSONArray questionIds;
    public JSONArray choiceLabels;
    public JSONArray branchJson;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageJson;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray audioRequired;
    public TimerTextHelper timerHelper;
    public String startTime;


    /**
     * Collects every answer on the page into parallel JSON arrays, checks required questions,
     * appends the result to the stored question list and then moves on. It returns early without
     * saving anything when the location gate, an inline format check or a required check fails.
     * Any exception that gets past the inner catches reaches the outer catch and ends the click
     * silently, with nothing saved and no navigation.
     */
    private void handleClick(Integer adapterPosition) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + this.itemTypes.size());

        // Location is enforced only when it is enabled and not skipped. Without a ready location
        // the click stops before any answer is read.
        if (!sessionManager.isLocationSkipped() && sessionManager.isLocationEnabled()) {
            if (!isLocationReady()) {
                showLocationError();
                return;
            }
            // In form mode, a latitude and longitude of exactly 0,0 count as no fix.
            if (formMode && sessionManager.getLongitude() == 0.0 && sessionManager.getLatitude() == 0.0) {
                // requestLocation needs context to be a StartSurveyAllScreen. Any failure is
                // ignored, and the toast and return still follow.
                try {
                    ((StartSurveyAllScreen) context).requestLocation();
                } catch (Exception ignore) {

                }
                Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The timer is stopped once, so every question on the page gets the same answer time.
        timerHelper.stop();
        int index = 0;
        String endTime = timerHelper.getTimeText();
        try {
            // Every collection array is rebuilt on each click, so a click that stopped halfway
            // through validation leaves no stale entries for the next one. answerList2 is not
            // rebuilt; it is written by position, so each pass overwrites the slots it reaches.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answersArray = new JSONArray();
            csvQuestionIds = new JSONArray();
            blockIds = new JSONArray();
            questionIdsTemp = new JSONArray();
            captureQuestionIds = new JSONArray();
            audioRequiredFlags = new JSONArray();

            // questionList, itemTypes and viewHolders share indexes, and a wrong holder class at
            // an index throws ClassCastException into the outer catch. Each handled type adds one
            // entry to csvQuestionIds, questionIdsTemp and audioRequiredFlags, and normally one to
            // answersArray, so the CSV arrays stay aligned row for row. Types with no branch here
            // write nothing, including no answerList2 slot.
            while (index < questionList.size()) {
                int type = itemTypes.get(index).intValue();

                // Type 20 holders report no answer through an empty joined string.
                if (type == 20) {
                    RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderMatrixRating.questionId);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderMatrixRating.questionId);
                            answerList2.put(index, holderMatrixRating.joinAnswers());
                            answers.put(holderMatrixRating.joinAnswers());
                            answersArray.put(holderMatrixRating.joinAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderMatrixRating.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignore) {
                    }
                } else if (type == MATRIX_TYPE) {
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // When the matrix is marked "Y" and has more than one row, the first empty row
                    // stops the click and its index is passed to recyclerView.G1. Row indexes
                    // above 9 match no branch and are not checked.
                    if (holderMatrix.defaultText.equalsIgnoreCase("Y") && holderMatrix.optionCount > 1) {
                        for (int j = 0; j < holderMatrix.optionCount; j++) {
                            if (j == 0 && holderMatrix.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(index);
                                return;
                            } else if (j == 1 && holderMatrix.answer2.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && holderMatrix.answer3.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && holderMatrix.answer4.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && holderMatrix.answer5.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 5 && holderMatrix.answer6.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 6 && holderMatrix.answer7.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 8 && holderMatrix.answer9.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 9 && holderMatrix.answer10.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    if (holderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderMatrix.questionId);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderMatrix.questionId);
                            answerList2.put(index, holderMatrix.getCombinedAnswers());
                            answers.put(holderMatrix.getCombinedAnswers());
                            answersArray.put(holderMatrix.getCombinedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(holderMatrix.questionId);
                        questionIdsTemp.put(holderMatrix.question);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignore) {
                    }
                }
                // This starts a new if-chain after the matrix branches. The type values are all
                // distinct, so at most one branch runs per question.
                if (type == 4) {
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // The "other" text is added to the holder's own selectedOptions list, so it is
                    // joined with the ticked options. An empty "other" box stops the click at this
                    // question.
                    if (holderMultipleChoice.otherChecked) {
                        if (!(holderMultipleChoice.otherEditText.getText().length() < 1)) {
                            holderMultipleChoice.selectedOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                        } else {
                            holderMultipleChoice.otherEditText.setError("Required");
                            recyclerView.G1(index);
                            return;
                        }
                    }

                    if (holderMultipleChoice.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer 0");
                        try {
                            questionIds.put(holderMultipleChoice.blockBeforeText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // ["A", "B", "other:x"] joins to "A,B,other:x".
                        String choice = TextUtils.join(",", holderMultipleChoice.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + choice);
                        try {
                            questionIds.put(holderMultipleChoice.blockBeforeText);
                            answerList2.put(index, choice);
                            answers.put(choice);
                            answersArray.put(choice);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderMultipleChoice.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 5) {
                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    // A rating of 0 is read as "not rated", so zero can never be stored as an
                    // answer.
                    if (holderStarRating.ratingValue.floatValue() == 0.0F) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            questionIds.put(holderStarRating.questionText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                        try {
                            questionIds.put(holderStarRating.questionText);
                            // Appending "" gives the decimal form: a rating of 4 is stored as
                            // "4.0".
                            answerList2.put(index, holderStarRating.ratingValue + "");
                            answers.put(holderStarRating.ratingValue + "");
                            answersArray.put(holderStarRating.ratingValue + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderStarRating.questionLabel);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 6) {
                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // Same per-option required rule as the matrix, covering at most five options.
                    if (holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount > 1) {
                        for (int j = 0; j < holderSmilyRating.optionCount; j++) {
                            if (j == 0 && holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(index);
                                return;
                            } else if (j == 1 && holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                recyclerView.G1(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    // A null from buildAnswerString means no smiley was chosen.
                    if (holderSmilyRating.buildAnswerString() == null) {
                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            questionIds.put(holderSmilyRating.labelText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                        try {
                            questionIds.put(holderSmilyRating.labelText);
                            answerList2.put(index, holderSmilyRating.buildAnswerString());
                            answers.put(holderSmilyRating.buildAnswerString());
                            answersArray.put(holderSmilyRating.buildAnswerString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSmilyRating.questionTitle);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 0) {
                    Log.i("testing onclick", "" + index);

                    answerTimes.put(endTime);
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(index);
                    String stringText = holderDropDown.spinner.getText().toString();
                    Log.i("testing onclick", "drop down string" + stringText);
                    if (stringText.length() < 1) {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answerList2.put(index, stringText);
                            answers.put(stringText);
                            answersArray.put(stringText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionIdsTemp.put(holderDropDown.keyId);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 7) {
                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    // When both scales hold a value, the 10-point answer wins.
                    if (holderSliderRating.selectedScale10Answer == null && holderSliderRating.selectedScale5Answer == null) {
                        try {
                            questionIds.put(holderSliderRating.questionId);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderSliderRating.selectedScale10Answer != null) {
                        try {
                            Log.i("testing onclick", holderSliderRating.selectedScale10Answer);
                            questionIds.put(holderSliderRating.questionId);
                            answerList2.put(index, holderSliderRating.selectedScale10Answer);
                            answers.put(holderSliderRating.selectedScale10Answer);
                            answersArray.put(holderSliderRating.selectedScale10Answer);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Log.i("testing onclick else", holderSliderRating.selectedScale5Answer);
                            questionIds.put(holderSliderRating.questionId);
                            answerList2.put(index, holderSliderRating.selectedScale5Answer);
                            answers.put(holderSliderRating.selectedScale5Answer);
                            answersArray.put(holderSliderRating.selectedScale5Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSliderRating.groupId);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 8) {
                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(index);
                    answerTimes.put(endTime);

                    if (holderImageSelect.selected) {
                        Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                        try {
                            questionIds.put(holderImageSelect.extraText);
                            answerList2.put(index, holderImageSelect.helpText);
                            answers.put(holderImageSelect.helpText);
                            answersArray.put(holderImageSelect.helpText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            questionIds.put(holderImageSelect.extraText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderImageSelect.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 9) {
                    imageTimes.put(endTime);
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(index);

                    if (holderSignatureCapture.signed) {
                        try {
                            Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                            String filePath = (holderSignatureCapture.signatureFile.getPath());
                            filePaths.put(filePath);
                            Bitmap imageBitmap = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 30 has no effect on the
                            // output.
                            imageBitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);
                            byte[] imageBytes = baos.toByteArray();
                            String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                            blockIds.put(encodedImage);

                            // Storing the file path in answerList2 is what makes the required
                            // check see a signature as answered.
                            answerList2.put(index, filePath);
                            answersArray.put(filePath);
                            imageQuestionIds.put(holderSignatureCapture.description);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(holderSignatureCapture.description);
                            blockIds.put("");
                            answerList2.put(index, "");
                            // The CSV row gets the placeholder text, but answerList2 gets "", so
                            // the required check still treats an unsigned signature as unanswered.
                            answersArray.put("Signature Capture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Signature rows write nothing to questionIds, answers or
                        // captureQuestionIds. Their entries go to imageQuestionIds, imageTimes and
                        // blockIds instead, which keeps "question_type" aligned with "questionID".
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSignatureCapture.question);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 10) {
                    // Selfies are timed in imageTimes and, like signatures, add no questionIds or
                    // captureQuestionIds entry.
                    imageTimes.put(endTime);
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(index);

                    if (holderSelfie.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                        try {

                            // The path returned here is what gets stored, listed in filePaths and
                            // encoded, not the raw camera URI path. It is compressed as JPEG at
                            // quality 25.
                            String pathOfSelfieFile = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                            answerList2.put(index, pathOfSelfieFile);
                            filePaths.put(pathOfSelfieFile);
                            Bitmap imageBitmap = BitmapFactory.decodeFile(pathOfSelfieFile);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                            byte[] imageBytes = baos.toByteArray();
                            String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                            blockIds.put(encodedImage);
                            answersArray.put(pathOfSelfieFile);
                            imageQuestionIds.put(holderSelfie.description);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "selfie not clicked");
                        try {
                            imageQuestionIds.put(holderSelfie.description);
                            blockIds.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSelfie.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 11) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(index);
                    String text = holderDateCapture.dateTextView.getText().toString().trim();
                    // The field shows the date pattern in upper case until a date is picked. With
                    // a pattern of "dd/MM/yyyy", the text "DD/MM/YYYY" counts as unanswered.
                    if (text.equalsIgnoreCase(sessionManager.getDateFormatPattern().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked:" + text);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked:" + text);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            // The shown date is converted through the session's format before it
                            // is stored in all three arrays.
                            answers.put(Utils.convertDateFormat(text, sessionManager));
                            answerList2.put(index, Utils.convertDateFormat(text, sessionManager));
                            answersArray.put(Utils.convertDateFormat(text, sessionManager));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderDateCapture.label);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 3) {
                    // Audio rows are timed in audioTimes and add no questionIds or
                    // captureQuestionIds entry. isRecording is the only sign that a recording
                    // exists.
                    audioTimes.put(endTime);
                    RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(index);
                    if (holderAudio.isRecording) {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            answerList2.put(index, holderAudio.filePath);

                            // The path goes into answersArray only after encodeAudioBase64
                            // returns. If encoding throws, answerList2 still holds the path while
                            // audioArray and answersArray have no entry for this row.
                            try {
                                filePaths.put(holderAudio.filePath);
                                String audioDataString = encodeAudioBase64(holderAudio.filePath);
                                audioArray.put(audioDataString);
                                answersArray.put(holderAudio.filePath);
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
                            audioArray.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                            audioQuestionIds.put(holderAudio.subHeader);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderAudio.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }

                    Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);

                } else if (type == 1) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(index);
                    String simpleTextAnswer = holderSimpleText.answerField.getText().toString().trim();

                    if (simpleTextAnswer.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer 0");
                        try {
                            questionIds.put(holderSimpleText.description);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + simpleTextAnswer);

                        try {

                            // Formats are checked only on non-empty answers. For "Simple Text",
                            // settingsCsv is split on commas with any spaces around them, and its
                            // third entry picks the rule: "a, b, Alphanumeric" gives ["a", "b",
                            // "Alphanumeric"]. A settings string with fewer than three entries
                            // throws IndexOutOfBoundsException here. Only the outer catch stops
                            // it, so the click ends with nothing saved.
                            if (holderSimpleText.fieldType.equals("Email Address")) {
                                if (!Validation.isValidEmail(holderSimpleText.answerField, true)) {
                                    recyclerView.O1(index);
                                    return;
                                }
                            } else if (holderSimpleText.fieldType.equals("Simple Text") && Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric") && !holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00eb\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0-. ]+")) {


                                holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                recyclerView.O1(index);
                                return;

                            } else if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                // Falls back to the whole country code when it has no space-separated dialling part
                                String mobileCode = holderSimpleText.selectedCountryCode;
                                try {
                                    String s[] = mobileCode.split(" ");
                                    String code = s[0];
                                    mobileCode = s[1];
                                    System.out.println("mobileCode 3 " + mobileCode);
                                } catch (Exception e) {

                                }
                                // "IN +91" and "9876543210" give "+91-9876543210".
                                simpleTextAnswer = mobileCode + "-" + simpleTextAnswer;
                            }

                            questionIds.put(holderSimpleText.description);
                            answerList2.put(index, simpleTextAnswer);
                            answers.put(simpleTextAnswer);
                            answersArray.put(simpleTextAnswer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSimpleText.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 2) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(index);
                    RadioGroup radioGroup = holderSingleSelection.radioGroup;
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioButtonId));

                    // -1 means no radio button is checked. defaultAnswer is used in that case, and
                    // if it is empty the required check below still catches it.
                    if (checkedRadioButtonId == -1) {
                        Log.i("testing onclick", "single selection not clicked");
                        try {
                            String defaultAnswer = holderSingleSelection.defaultAnswer;
                            answers.put(defaultAnswer);
                            answerList2.put(index, defaultAnswer);
                            answersArray.put(defaultAnswer);
                            questionIds.put(holderSingleSelection.questionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderSingleSelection.otherChecked) {
                        // With "other" chosen and its box empty, partial entries are written and
                        // then the click returns. The arrays are rebuilt on the next click, so
                        // those entries are never saved.
                        if (holderSingleSelection.otherEditText.getText().length() < 1) {
                            try {
                                answerList2.put(index, "");
                                answers.put("other:");
                                answersArray.put("other:");
                                questionIds.put(holderSingleSelection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            holderSingleSelection.otherEditText.setError("Required");
                            recyclerView.G1(index);
                            return;
                        }
                        try {
                            questionIds.put(holderSingleSelection.questionId);
                            answerList2.put(index, holderSingleSelection.otherEditText.getText().toString());
                            // Typing "Blue" gives "Blue" in answerList2 and "other:Blue" in
                            // answers and the CSV row.
                            answers.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                            answersArray.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // indexOfChild was taken from the checked id above, and it refers to a
                        // real child only on this branch.
                        holderSingleSelection.selectedAnswer = ((RadioButton) radioGroup.getChildAt(indexOfChild)).getText().toString();
                        try {
                            questionIds.put(holderSingleSelection.questionId);
                            answerList2.put(index, holderSingleSelection.selectedAnswer);
                            answers.put(holderSingleSelection.selectedAnswer);
                            answersArray.put(holderSingleSelection.selectedAnswer);
                            Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedAnswer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSingleSelection.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 12) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(index);
                    String textAreaAnswer = holderTextArea.answerEditText.getText().toString().trim();

                    // Emptiness is judged on trimmed text, but the untrimmed text is what gets
                    // validated and stored.
                    if (textAreaAnswer.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderTextArea.questionType);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                        try {
                            // matches() must cover the whole text with the whitelist class, and
                            // the class includes newline so multi-line answers can pass. The "+"
                            // needs at least one character, which the length check above already
                            // ensures.
                            if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00ef\u00eb\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0-. ]+")) {


                                holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.O1(index);
                                return;

                            }
                            questionIds.put(holderTextArea.questionType);
                            answerList2.put(index, holderTextArea.answerEditText.getText().toString());
                            answers.put(holderTextArea.answerEditText.getText().toString());
                            answersArray.put(holderTextArea.answerEditText.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderTextArea.questionCode);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 13) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(index);
                    // flagUnused being true is what marks the boolean question as answered, with
                    // textUnused as its value.
                    if (holderBoolean.flagUnused) {
                        Log.i("testing onclick", "boolean  clicked:" + holderBoolean.textUnused);
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answerList2.put(index, holderBoolean.textUnused);
                            answers.put(holderBoolean.textUnused);
                            answersArray.put(holderBoolean.textUnused);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBoolean.title);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } else if (type == 14) {

                    answerTimes.put(endTime);
                    RecyclerViewHolderBarCodeScanner holderQrCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(index);
                    if (holderQrCodeScanner.scanResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderQrCodeScanner.headerText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The raw scan result, when present, is preferred over the shown text
                            // for answers and answerList2. The CSV row takes the shown text in
                            // both cases.
                            if (holderQrCodeScanner.scanResult.equalsIgnoreCase("")) {
                                answerList2.put(index, holderQrCodeScanner.scanResultView.getText());
                                answers.put(holderQrCodeScanner.scanResultView.getText());

                            } else {
                                answerList2.put(index, holderQrCodeScanner.scanResult);
                                answers.put(holderQrCodeScanner.scanResult);
                            }

                            questionIds.put(holderQrCodeScanner.headerText);

                            answersArray.put(holderQrCodeScanner.scanResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderQrCodeScanner.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 15) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(index);
                    try {
                        questionIds.put(holderBrochure.fieldLabel);
                        // A brochure counts as answered unconditionally, so it can never fail the
                        // required check.
                        answers.put("Brochure Read");
                        answerList2.put(index, "Brochure Read");
                        answersArray.put("Brochure Read");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBrochure.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 16) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(index);
                    if (holderNetPromoter.selectedValue == null) {
                        try {
                            questionIds.put(holderNetPromoter.extraText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderNetPromoter.selectedValue != null) {
                        try {
                            Log.i("testing onclick", holderNetPromoter.selectedValue);
                            questionIds.put(holderNetPromoter.extraText);
                            answerList2.put(index, holderNetPromoter.selectedValue);
                            answers.put(holderNetPromoter.selectedValue);
                            // A score of 9 goes into answers as "9" and into the CSV row as
                            // "NPS9".
                            answersArray.put("NPS" + holderNetPromoter.selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderNetPromoter.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == BUSINESS_CARD_TYPE) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBussinessCard holderBussiness = (RecyclerViewHolderBussinessCard) viewHolders.get(index);
                    if (holderBussiness.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderBussiness.label);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderBussiness.label);
                            answerList2.put(index, holderBussiness.notes);
                            answers.put(holderBussiness.notes);
                            // The CSV value comes from valueEditText, a static field on the holder
                            // class, not from this holder's notes.
                            answersArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBussiness.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 18) {

                    answerTimes.put(endTime);
                    RecyclerViewHolderAadhaarCard holderQrCodeScanner = (RecyclerViewHolderAadhaarCard) viewHolders.get(index);
                    if (holderQrCodeScanner.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderQrCodeScanner.blockTitle);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Same rule as the scanner branch, with title preferred over the shown
                            // scan text.
                            if (holderQrCodeScanner.title.equalsIgnoreCase("")) {
                                answerList2.put(index, holderQrCodeScanner.scannerResultView.getText());
                                answers.put(holderQrCodeScanner.scannerResultView.getText());

                            } else {
                                answerList2.put(index, holderQrCodeScanner.title);
                                answers.put(holderQrCodeScanner.title);
                            }

                            questionIds.put(holderQrCodeScanner.blockTitle);

                            answersArray.put(holderQrCodeScanner.scannerResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderQrCodeScanner.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }
                index++;
            }

            for (int position = 0; position < questionList.size(); position++) {
                try {
                    // Reads the answer this click wrote for each position. A slot never written by
                    // any click holds null, so get throws JSONException and that position is
                    // skipped instead of being counted as empty. requiredFlags must line up with
                    // questionList by position. Only the first unanswered "Y" question is
                    // reported, and the return below discards every array collected in this pass.
                    if (answerList2.get(position).equals("") && requiredFlags.get(position).equals("Y")) {
                        // Hide the marks of every question before marking the first unanswered required one
                        for (int j = 0; j < questionList.size(); j++) {
                            try {
                                // Only types 0 to 13 have header and required views handled here;
                                // other types are left as they are. Each cast has its own catch,
                                // so one mismatched holder skips only that row.
                                switch (itemTypes.get(j).intValue()) {
                                    case 0:
                                        ((RecyclerViewHolderDropDown) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        ((RecyclerViewHolderSimpleText) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        ((RecyclerViewHolderSingleSelection) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        ((RecyclerViewHolderAudio) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        ((RecyclerViewHolderMultipleChoice) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        ((RecyclerViewHolderStarRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        ((RecyclerViewHolderSmilyRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        ((RecyclerViewHolderSliderRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        ((RecyclerViewHolderImageSelect) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        ((RecyclerViewHolderSignatureCapture) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 10:
                                        Log.i("binder", "selfie called");
                                        ((RecyclerViewHolderSelfie) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        ((RecyclerViewHolderDateCapture) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        ((RecyclerViewHolderTextArea) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        ((RecyclerViewHolderBoolean) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        switch (itemTypes.get(position).intValue()) {
                            case 0:
                                ((RecyclerViewHolderDropDown) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }

                        // The first missing required answer gets its position passed to
                        // recyclerView.G1 and a toast. The return comes before anything is stored
                        // or any navigation happens.
                        recyclerView.G1(position);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This is reached only after every required question has an answer.
            MySingletone.getInstance().selfieCaptured = true;

            // Coordinates and address come from values stored in the session, not from a live
            // location lookup.
            UserSessionManager mUserSessionManager = new UserSessionManager(context);

            double latitude = mUserSessionManager.getLatitude();
            double longitude = mUserSessionManager.getLongitude();

            String state = mUserSessionManager.getState();
            String city = mUserSessionManager.getCity();
            String area = mUserSessionManager.getAddress();

            // End time comes from the wall clock through dateFormat, unlike endTime, which is the
            // timer text.
            String endTimeText = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray locationInfo = new JSONArray();
            JSONObject stateObj = new JSONObject();
            JSONObject cityObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {

                stateObj.put("city", city);
                cityObj.put("area", area);
                areaObj.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationInfo.put(stateObj);
            locationInfo.put(cityObj);
            locationInfo.put(areaObj);

            try {
                // 12.5 is stored as "12.5". When the location gate is off or skipped, 0.0 can be
                // stored.
                answerJson.put("lat", "" + latitude);
                answerJson.put("lon", "" + longitude);

                // A null startTime is stored as the text "null".
                answerJson.put("start_time", "" + startTime);
                answerJson.put("end_time", "" + endTimeText);
                answerJson.put("questionnaireID", questionnaireId);
                // The arrays under each key group are written in step with each other: questionID,
                // question_type, answer and answer_time; then image_Qid, image_time and
                // imagearray; then audio_Qid, audio_time and audioarray; then answer_to_csv,
                // answer_to_csv_id, question_array_temp and question_type_temp.
                answerJson.put("questionID", questionIds);
                answerJson.put("question_type", captureQuestionIds);
                answerJson.put("answer", answers);
                answerJson.put("answer_time", answerTimes);
                answerJson.put("required", choiceLabels);
                answerJson.put("image_Qid", imageQuestionIds);
                answerJson.put("image_time", imageTimes);
                answerJson.put("image_question_type", imageJson);
                answerJson.put("image_question_required", branchJson);
                answerJson.put("imagearray", blockIds);
                answerJson.put("answer_to_csv", answersArray); // Parameter to be send in CSV
                answerJson.put("answer_to_csv_id", csvQuestionIds); // Parameter to be send in CSV
                answerJson.put("audio_time", audioTimes);
                answerJson.put("audio_Qid", audioQuestionIds);
                answerJson.put("audio_question_required", audioRequired);
                answerJson.put("audioarray", audioArray);
                answerJson.put("audio_question_type", audioQuestionTypes);
                answerJson.put("question_array_temp", questionIdsTemp);
                answerJson.put("question_type_temp", audioRequiredFlags);
                answerJson.put("file_path_array", filePaths);

                String jsonString = answerJson.toString();

                // Submissions pile up in one string separated by "^": a stored "{...A...}" becomes
                // "{...A...}^{...B...}". A stored value of 10 characters or fewer is replaced, not
                // extended.
                if (mUserSessionManager.getListOfQuestion().length() > 10) {
                    jsonString = (mUserSessionManager.getListOfQuestion() + "^" + jsonString);
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                // If building the JSON throws, nothing is stored, but the navigation below still
                // runs.
                mUserSessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Form mode hands the collected form arrays to FormFragment and closes the current
            // screen. finish needs context to be an Activity; any other context throws into the
            // outer catch after the new screen has already started.
            if (formMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("screen", "single");
                bundle.putString("mode", surveyId);
                bundle.putString("welcome", configFirst);
                bundle.putString("message_type", configSecond);
                bundle.putString("image_path", configThird);
                bundle.putString("message", configFourth);
                bundle.putString("fieldNameJsonForm", answerObjects.toString());
                bundle.putString("fieldValueForm", answerValues.toString());
                bundle.putString("field_typeJsonForm", answerArray.toString());
                bundle.putString("field_requiredJsonField", extraArray.toString());
                intent.putExtras(bundle);
                // The new screen is started before the current Activity is finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // On the last page the callback gets the adapter position and the current pager
                // page, and the upload flag is raised. Otherwise the pager moves forward one page.
                if (isComplete) {
                    callback.onItemChanged(adapterPosition, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    isComplete = false;
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                // isComplete is cleared on both paths, so each completion is reported only once.
                isComplete = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
