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
 * Adapter for the single-screen survey. requiredFlags is static, so every instance shares one
 * list.
 */
public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    // "Y" marks a required question, by position
    public static ArrayList<String> requiredFlags;
    /**
     * These codes equal the literal type numbers tested in onAnswerClicked: 7 slider, 10 selfie,
     * 17 business card, 25 matrix. Change both together.
     */
    public static final int VIEW_TYPE_SLIDER = 7;
    public static final int VIEW_TYPE_SELFIE = 10;
    public static final int VIEW_TYPE_BUSINESS_CARD = 17;
    public static final int VIEW_TYPE_MATRIX = 25;
    public MediaRecorder mediaRecorder;
    public String audioFilePath;
    public JSONArray questionTypes;
    public JSONArray answers;
    private JSONArray answerCsv;
    public JSONArray imageQuestionIds;
    private JSONArray answerCsvIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray questionArrayTemp;
    public JSONArray questionTypeTemp;
    public boolean hasAnswered;
    public boolean advanceWithCallback;
    public DateFormat dateFormat;
    public JSONArray field_typeJsonForm;
    public JSONArray fieldRequired;
    // Answer of each question by position, checked against requiredFlags
    private final JSONArray answerValues;
    private final String mode;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean isFinished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String welcomeMessage;
    private String messageType;
    private String imagePath;
    private String messageText;
    /**
     * Indexed by question position, the same index as questionList and answeredPositions.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Holds each position's question type code, not a position, as read in onAnswerClicked.
     */
    public ArrayList<Integer> answeredPositions;
    public UserSessionManager sessionManager;
    public JSONObject jsonObject;
    public JSONArray questionIds;
    public JSONArray requiredQuestions;
    public JSONArray imageQuestionRequired;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray fieldNameJsonForm;
    public JSONArray fieldValueForm;
    public JSONArray audioQuestionRequired;
    public TimerTextHelper timerHelper;
    public String startTime;

    /**
     * Collects every answer on the current screen into parallel JSON arrays, checks required
     * questions, appends the result to the session's stored list, and then opens the completion
     * form when isFinished is set or moves to the next page. position is passed only to the
     * listener. Every return before the record is written leaves the stored list unchanged.
     */
    private void onAnswerClicked(final Integer position) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());

        // This gate applies only when location is required and not forced off. With location
        // services off, the dialog shows and the click ends before the timer stops. On the last
        // screen, coordinates of exactly 0,0 are taken as not yet fetched: tracking is restarted
        // (a failed cast is ignored) and nothing is saved.
        if(!sessionManager.isForceLocationOff()&&sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
                if (isFinished && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }

                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        //Stop Timer

        timerHelper.stop();
        // The timer is stopped before reading, so one formatted time is shared by every question
        // on this screen in answerTimes, audioTimes and imageTimes.
        String answerTime = timerHelper.getFormattedTime();

        //Reset the arrays that hold the answers
        try {
            // Fresh arrays on every click, so a click that returned early on a validation error
            // leaves no partial entries for the next attempt. answerValues is not replaced; each
            // branch overwrites its own slot i, and a slot no branch writes keeps its value from
            // an earlier click.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answerCsv = new JSONArray();
            answerCsvIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            questionTypeTemp = new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Every question on the screen is collected before the required check below runs. Only
            // the format checks return from inside this loop: email, alphanumeric, matrix and
            // smiley rows, and empty "other" text.
            for (int i = 0; i < questionList.size(); i++) {
                // Despite its name, answeredPositions holds each position's question type code,
                // not a position. Index i must line up across questionList, viewHolders,
                // answeredPositions, answerValues and requiredFlags. Each branch casts
                // viewHolders.get(i) to the holder class for its code. A mismatched holder throws
                // ClassCastException, which only the outermost catch stops, so the click ends with
                // nothing saved. A code with no branch below adds nothing to any array.
                int question_type = answeredPositions.get(i);

                //START-MATRIXRATING
                if (question_type == 20) {
                    RecyclerViewHolderMatrixRating matrixRatingHolder = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                    // Non-media questions go to questionIds, answers, answerTimes and
                    // questionTypes. Audio goes to the audio arrays, and signature and selfie go
                    // to the image arrays. answerCsv, answerCsvIds, questionArrayTemp and
                    // questionTypeTemp take every question. Each branch must put exactly one entry
                    // into each list it uses, or later entries shift against their ids.
                    answerTimes.put(answerTime);
                    // An empty string from getSelectedAnswers means no rating was picked.
                    if (matrixRatingHolder.getSelectedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(matrixRatingHolder.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(matrixRatingHolder.questionId);
                            answerValues.put(i, matrixRatingHolder.getSelectedAnswers());
                            answers.put(matrixRatingHolder.getSelectedAnswers());
                            answerCsv.put(matrixRatingHolder.getSelectedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionTypes.put(questionList.get(i).get("question_type"));
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(matrixRatingHolder.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-MATRIXRATING

                //START-MATRIX
                else if (question_type == 25) {
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) viewHolders.get(i);
                    answerTimes.put(answerTime);
                    // Row checks run only for a required matrix with more than one row; a one-row
                    // matrix relies on the general required check below. Rows are zero-based, so
                    // row 0 tests answerOne and row 9 tests answerTen. The first empty row
                    // scrolls, shows the toast and returns without saving.
                    if (matrixHolder.requiredFlag.equalsIgnoreCase("Y") && matrixHolder.rowCount > 1) {
                        for (int row = 0; row < matrixHolder.rowCount; row++) {
                            if (row == 0 && matrixHolder.answerOne.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(i);
                                return;
                            }
                            if (row == 1 && matrixHolder.answerTwo.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 2 && matrixHolder.answerThree.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 3 && matrixHolder.answerFour.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 4 && matrixHolder.answerFive.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 5 && matrixHolder.answerSix.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 6 && matrixHolder.answerSeven.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 8 && matrixHolder.answerNine.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 9 && matrixHolder.answerTen.equalsIgnoreCase("")) {
                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    // An empty string from buildAnswerString means unanswered. It is called up to
                    // four times here and must return the same text each time.
                    if (matrixHolder.buildAnswerString().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(matrixHolder.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(matrixHolder.questionId);
                            answerValues.put(i, matrixHolder.buildAnswerString());
                            answers.put(matrixHolder.buildAnswerString());
                            answerCsv.put(matrixHolder.buildAnswerString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(matrixHolder.questionId);
                        questionArrayTemp.put(matrixHolder.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-MATRIX

                //START-SIMPLETEXT
                else if (question_type == 1) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                    // The text is trimmed, so input of only spaces counts as no answer.
                    String answer = myViewHolder_1.answerField.getText().toString().trim();
                    if (answer.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer " + 0);
                        try {
                            questionIds.put(myViewHolder_1.description);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + answer);

// Regular expression to allow alphanumeric characters, spaces, and special characters for specific field types
                        String alphanumericRegex = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";
                        // Each check below returns before anything is stored for this question.
                        // The character class above must match the whole untrimmed text, since
                        // matches() tests the full string, so one character outside it fails.
                        // settingsCsv is split on commas with any surrounding spaces, so "a ,
                        // b,Alphanumeric" gives ["a", "b", "Alphanumeric"], and the third item
                        // decides the alphanumeric check. With fewer than three items, get(2)
                        // throws IndexOutOfBoundsException, which this JSONException catch does
                        // not stop.
                        try {
                            // Validation
                            if (myViewHolder_1.fieldType.equals("Email Address")
                                    && !Validation.isEmailAddress(myViewHolder_1.answerField, true)) {
                                recyclerView.O1(i);
                                return;
                            }
                            // Perform additional validation for Alphanumeric Simple Text type
                            if (myViewHolder_1.fieldType.equals("Simple Text")
                                    && Arrays.asList(myViewHolder_1.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric")
                                    && !myViewHolder_1.answerField.getText().toString().matches(alphanumericRegex)) {
                                myViewHolder_1.answerField.setError("Only Alphanumeric Allowed");
                                recyclerView.O1(i);
                                return;
                            }
                            // The country code is the second space-separated part of
                            // selectedCountryCode: "A B" yields "B", and the stored answer becomes
                            // "B-" followed by the typed number. With no space, parts[1] throws,
                            // the error is swallowed and the whole value is kept. A null code
                            // gives "null-" followed by the number. This is reached only for
                            // non-empty input, so an empty number stays "".
                            if (myViewHolder_1.fieldType.equals("Mobile Number")) {
                                String countryCode = myViewHolder_1.selectedCountryCode;
                                try {
                                    // Split the input string by space
                                    String[] parts = countryCode.split(" ");
                                    String mobileCodeValue = parts[0];
                                    countryCode = parts[1];
                                    System.out.println("mobileCode 3" + " " + countryCode);
                                } catch (Exception e) {
                                }
                                answer = countryCode + "-" + answer;
                            }
                            questionIds.put(myViewHolder_1.description);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_1.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }    //END-SIMPLETEXT

                //START-DROPDOWN
                else if (question_type == 0) {
                    Log.i("testing onclick", "" + i);
                    answerTimes.put(answerTime);
                    RecyclerViewHolderDropDown myViewHolder_0 = (RecyclerViewHolderDropDown) viewHolders.get(i);
                    // Not trimmed, so whitespace alone counts as an answer.
                    String answer = myViewHolder_0.spinner.getText().toString();
                    Log.i("testing onclick", "drop down string" + answer);
                    if (answer.length() < 1) {
                        try {
                            questionIds.put(myViewHolder_0.questionKey);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(myViewHolder_0.questionKey);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionArrayTemp.put(myViewHolder_0.keyId);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-DROPDOWN

                //START-SINGLESELECTION
                else if (question_type == 2) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                    int selectedId = myViewHolder_2.optionGroup.getCheckedRadioButtonId();
                    // idx is computed before the -1 test, but it is used only in the branch where
                    // a button is checked.
                    int idx = myViewHolder_2.optionGroup.indexOfChild(myViewHolder_2.optionGroup.findViewById(selectedId));
                    // With no radio checked, the answer still comes from selectedText, so the
                    // required check passes unless that text is "".
                    if (selectedId == -1) {
                        Log.i("testing onclick", "single selection not clicked");

                        try {
                            String answer = myViewHolder_2.selectedText;
                            answers.put(answer);
                            answerValues.put(i, answer);
                            answerCsv.put(answer);
                            questionIds.put(myViewHolder_2.questionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (myViewHolder_2.otherSelected) {

                            // Empty "other" text puts "" into answerValues but "other:" into
                            // answers and answerCsv. The return that follows leaves these arrays
                            // to be recreated on the next click.
                            if (myViewHolder_2.otherEditText.getText().length() < 1) {
                                try {
                                    answerValues.put(i, "");
                                    answers.put("other:");
                                    answerCsv.put("other:");
                                    questionIds.put(myViewHolder_2.questionId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                myViewHolder_2.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {

                                try {
                                    questionIds.put(myViewHolder_2.questionId);
                                    answerValues.put(i, myViewHolder_2.otherEditText.getText().toString());
                                    answers.put("other:" + myViewHolder_2.otherEditText.getText().toString());
                                    answerCsv.put("other:" + myViewHolder_2.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            RadioButton rb = (RadioButton) myViewHolder_2.optionGroup.getChildAt(idx);
                            // The checked button's text is written back into the holder's
                            // selectedValue, not only read.
                            myViewHolder_2.selectedValue = rb.getText().toString();
                            try {
                                questionIds.put(myViewHolder_2.questionId);
                                answerValues.put(i, myViewHolder_2.selectedValue);
                                answers.put(myViewHolder_2.selectedValue);
                                answerCsv.put(myViewHolder_2.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + myViewHolder_2.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_2.titleText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-SINGLESELECTION


                //START-AUDIO
                else if (question_type == 3) {
                    // Audio uses audioTimes, not answerTimes, and the question gets no questionIds
                    // or questionTypes entry.
                    audioTimes.put(answerTime);
                    RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(i);
                    // isRecording being true is what counts as answered here. answerValues is set
                    // before the encode, so a failure inside the inner try still counts the
                    // question as answered. In that case only filePaths may have received its
                    // entry.
                    if (myViewHolder_3.isRecording) {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + myViewHolder_3.filePath);
                            answerValues.put(i, myViewHolder_3.filePath);
                            try {
                                filePaths.put(myViewHolder_3.filePath);
                                audioArray.put(encodeAudioToBase64(myViewHolder_3.filePath));
                                answerCsv.put(myViewHolder_3.filePath);
                                audioQuestionIds.put(myViewHolder_3.subHeader);
                            } catch (Exception w) {
                                w.printStackTrace();
                            }

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception q) {

                            }


                        }

                    } else {
                        Log.i("testing onclick", "audio not clicked");
                        try {
                            audioArray.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                            audioQuestionIds.put(myViewHolder_3.subHeader);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {

                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_3.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception e) {


                    }
                    Log.i("testing onclick", "audio  clicked:" + myViewHolder_3.filePath);
                } //END-AUDIO

                //START-MULTIPLESELECTION
                else if (question_type == 4) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                    // A checked "other" option needs text. The text is added to the holder's own
                    // selectedOptions list before joining.
                    if (myViewHolder_4.otherChecked) {
                        if (myViewHolder_4.otherEditText.getText().length() < 1) {
                            myViewHolder_4.otherEditText.setError("Required");
                            recyclerView.G1(i);
                            return;
                        } else {
                            myViewHolder_4.selectedOptions.add("other:" + myViewHolder_4.otherEditText.getText().toString());
                        }
                    }
                    if (myViewHolder_4.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer " + 0);
                        try {
                            questionIds.put(myViewHolder_4.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Joined with commas and no spaces: ["A", "B", "other:x"] gives
                        // "A,B,other:x".
                        String answer = TextUtils.join(",", myViewHolder_4.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + answer);
                        try {
                            questionIds.put(myViewHolder_4.questionId);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_4.titleText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }


                }   //END-MULTIPLESELECTION

                //START-STARRATING
                else if (question_type == 5) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderStarRating myViewHolder_5 = (RecyclerViewHolderStarRating) viewHolders.get(i);
                    // 0.0f means no star was set; a rating of 3.5f is stored as "3.5".
                    if (myViewHolder_5.ratingValue == 0.0f) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            questionIds.put(myViewHolder_5.idText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String answer = "" + myViewHolder_5.ratingValue;
                        Log.i("testing onclick", "star rating clicked:" + myViewHolder_5.ratingValue);
                        try {
                            questionIds.put(myViewHolder_5.idText);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_5.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } //END-STARRATING

                //START-SMILE
                else if (question_type == 6) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);

                    // Same pattern as the matrix: this runs only when unusedText is "Y" and
                    // optionCount is above 1, and options 0 to 4 are checked against answerOne to
                    // answerFive.
                    if (myViewHolder_6.unusedText.equalsIgnoreCase("Y") && myViewHolder_6.optionCount > 1) {
                        for (int option = 0; option < myViewHolder_6.optionCount; option++) {
                            if (option == 0 && myViewHolder_6.answerOne.equalsIgnoreCase("")) {

                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(i);
                                return;
                            }
                            if (option == 1 && myViewHolder_6.answerTwo.equalsIgnoreCase("")) {

                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 2 && myViewHolder_6.answerThree.equalsIgnoreCase("")) {

                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 3 && myViewHolder_6.answerFour.equalsIgnoreCase("")) {

                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 4 && myViewHolder_6.answerFive.equalsIgnoreCase("")) {

                                recyclerView.G1(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }



                    // Unlike the matrix, a null result, not "", marks an unanswered smiley
                    // question.
                    if (myViewHolder_6.buildAnswerString() == null) {

                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            questionIds.put(myViewHolder_6.labelText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + myViewHolder_6.defaultAnswer);
                        try {
                            questionIds.put(myViewHolder_6.labelText);
                            answerValues.put(i, myViewHolder_6.buildAnswerString());
                            answers.put(myViewHolder_6.buildAnswerString());
                            answerCsv.put(myViewHolder_6.buildAnswerString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_6.questionTitle);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }  //End-SMILEY

                //START-SLIDER
                else if (question_type == 7) {

                    answerTimes.put(answerTime);
                    RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                    // When both scales hold a value, the 10-point answer wins.
                    if (myViewHolder_7.selectedScale10Answer == null && myViewHolder_7.selectedScale5Answer == null) {
                        try {
                            questionIds.put(myViewHolder_7.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (myViewHolder_7.selectedScale10Answer != null) {


                        try {
                            Log.i("testing onclick", String.valueOf(myViewHolder_7.selectedScale10Answer));
                            questionIds.put(myViewHolder_7.questionId);
                            answerValues.put(i, myViewHolder_7.selectedScale10Answer);
                            answers.put(myViewHolder_7.selectedScale10Answer);
                            answerCsv.put(myViewHolder_7.selectedScale10Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            Log.i("testing onclick else", myViewHolder_7.selectedScale5Answer);
                            questionIds.put(myViewHolder_7.questionId);
                            answerValues.put(i, myViewHolder_7.selectedScale5Answer);
                            answers.put(myViewHolder_7.selectedScale5Answer);
                            answerCsv.put(myViewHolder_7.selectedScale5Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_7.groupText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-SLIDER


                //START-IMAGE
                else if (question_type == 8) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                    // selected marks an answer; helpText is the stored value and extraText the id.
                    if (myViewHolder_8.selected) {
                        Log.i("testing onclick", "image selected clicked:" + myViewHolder_8.helpText);
                        try {
                            questionIds.put(myViewHolder_8.extraText);
                            answerValues.put(i, myViewHolder_8.helpText);
                            answers.put(myViewHolder_8.helpText);
                            answerCsv.put(myViewHolder_8.helpText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            questionIds.put(myViewHolder_8.extraText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_8.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-IMAGE

                //START-SIGNATURE
                else if (question_type == 9) {
                    imageTimes.put(answerTime);
                    RecyclerViewHolderSignatureCapture myViewHolder_9  = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                    // Only JSONException is caught here. If decodeFile returns null for an
                    // unreadable file, compress throws NullPointerException to the outermost
                    // catch, and the click ends unsaved.
                    if (myViewHolder_9.signed) {

                        try{
                            Log.i("testing onclick", "signature clicked:" + myViewHolder_9.signatureFile.getPath());

                            String localPath =  myViewHolder_9.signatureFile.getPath();

                            filePaths.put(localPath);

                            Bitmap bm = BitmapFactory.decodeFile(localPath);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            // PNG is lossless, so the quality argument 30 does not change the
                            // output.
                            bm.compress(Bitmap.CompressFormat.PNG, 30, baos);
                            byte[] b = baos.toByteArray();

                            // The Java literal "\\/" puts a backslash before the slash in the
                            // prefix. NO_WRAP keeps the Base64 text on one line. The file path,
                            // not the image, goes to answerValues and answerCsv.
                            String answer = "data:image\\/jpeg;base64,"+ Base64.encodeToString(b, Base64.NO_WRAP);
                            imageArray.put(answer);
                            answerValues.put(i, localPath);
                            answerCsv.put(localPath);
                            imageQuestionIds.put(myViewHolder_9.description);

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(myViewHolder_9.description);
                            imageArray.put("");
                            answerValues.put(i, "");
                            // An unsigned signature writes "Signature Capture" to answerCsv rather
                            // than "", but answerValues still gets "", so the required check sees
                            // it as empty.
                            answerCsv.put("Signature Capture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_9.question);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }   //END-SIGNATURE

                //START-SELFIE
                else if (question_type == 10) {
                    imageTimes.put(answerTime);
                    RecyclerViewHolderSelfie myViewHolder_10 = (RecyclerViewHolderSelfie) viewHolders.get(i);
                    // selfieRequested marks an answer. Every error in this block, including a null
                    // bitmap, is caught here, so the loop continues with whatever was already put.
                    if (myViewHolder_10.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + myViewHolder_10.imageUri.getPath());
                        try {

                            String localPath = Utils.getImagePath(myViewHolder_10.imageUri.getPath(),context);
                            answerValues.put(i, localPath);


                            filePaths.put(localPath);

                            Bitmap bm = BitmapFactory.decodeFile(localPath);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            // JPEG quality 25 out of 100 gives a smaller, lossier image. The same
                            // data URI prefix as the signature is used.
                            bm.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                            byte[] b = baos.toByteArray();

                            String answer = "data:image\\/jpeg;base64,"+Base64.encodeToString(b, Base64.NO_WRAP);

                            imageArray.put(answer);
                            answerCsv.put(localPath);
                            imageQuestionIds.put(myViewHolder_10.description);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Log.i("testing onclick", "selfie not clicked");
                            imageQuestionIds.put(myViewHolder_10.description);
                            imageArray.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_10.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } //END-SELFIE

                //START-DATE
                else if (question_type == 11) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderDateCapture myViewHolder_11 = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                    String answer = myViewHolder_11.dateTextView.getText().toString().trim();
                    // Until a date is picked, the view shows the session's date format in
                    // capitals. With the format "dd/mm/yyyy", the text "DD/MM/YYYY" counts as
                    // unanswered, and the comparison ignores case.
                    if (answer.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked" + ":" + answer);
                        try {
                            questionIds.put(myViewHolder_11.subtitle);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked" + ":" + answer);
                        try {
                            questionIds.put(myViewHolder_11.subtitle);
                            // The stored value is the output of Utils.formatDate, not the
                            // displayed text.
                            answers.put(Utils.formatDate(answer,sessionManager));

                            answerValues.put(i, Utils.formatDate(answer,sessionManager));

                            answerCsv.put(Utils.formatDate(answer,sessionManager));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_11.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
            } //END-DATE

                //START-TEXTAREA
                else if (question_type == 12) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                    // Emptiness is judged on the trimmed text, but the stored answer is the
                    // untrimmed text.
                    if (myViewHolder_12.answerEditText.getText().toString().trim().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(myViewHolder_12.questionType);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + myViewHolder_12.answerEditText.getText().toString().trim());
                        try {
                            // This is the same character class as the simple text check. Keep the
                            // two copies identical so both types accept the same text.
                            String alphanumericRegex = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";

                            // On a mismatch the question is not stored and the click returns. A
                            // match stores the untrimmed text.
                            if (!myViewHolder_12.answerEditText.getText().toString().matches(alphanumericRegex)) {
                                myViewHolder_12.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.O1(i);
                                return;
                            }else{
                                questionIds.put(myViewHolder_12.questionType);
                                answerValues.put(i, myViewHolder_12.answerEditText.getText().toString());
                                answers.put(myViewHolder_12.answerEditText.getText().toString());
                                answerCsv.put(myViewHolder_12.answerEditText.getText().toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_12.questionCode);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-TEXTAREA

                //START-BOOLEAN
                else if (question_type == 13) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBoolean myViewHolder_13 = (RecyclerViewHolderBoolean) viewHolders.get(i);
                    // flagUnused being true marks an answer, with textUnused as the value.
                    if (myViewHolder_13.flagUnused) {
                        Log.i("testing onclick", "boolean  clicked:" + myViewHolder_13.textUnused);
                        try {
                            questionIds.put(myViewHolder_13.fieldLabel);
                            answerValues.put(i, myViewHolder_13.textUnused);
                            answers.put(myViewHolder_13.textUnused);
                            answerCsv.put(myViewHolder_13.textUnused);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            questionIds.put(myViewHolder_13.fieldLabel);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {

                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_13.title);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BOOLEAN

                //START-QR/BAR
                else if (question_type == 14) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBarCodeScanner myViewHolder_14 = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                    if (myViewHolder_14.scanResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(myViewHolder_14.headerText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A non-empty scanResult is stored in preference to the displayed
                            // text. answerCsv always takes the displayed text.
                            if (myViewHolder_14.scanResult.equalsIgnoreCase("")) {
                                answerValues.put(i, myViewHolder_14.scanResultView.getText());
                                answers.put(myViewHolder_14.scanResultView.getText());

                            } else {
                                answerValues.put(i, myViewHolder_14.scanResult);
                                answers.put(myViewHolder_14.scanResult);

                            }

                            questionIds.put(myViewHolder_14.headerText);

                            answerCsv.put(myViewHolder_14.scanResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_14.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-QR/BAR

                //START-BROCHURE
                else if (question_type == 15) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBrochure viewHolder15 = (RecyclerViewHolderBrochure) viewHolders.get(i);
                    try {
                        // The answer is always "Brochure Read", so this question never fails the
                        // required check.
                        questionIds.put(viewHolder15.fieldLabel);
                        answers.put("Brochure Read");
                        answerValues.put(i, "Brochure Read");
                        answerCsv.put("Brochure Read");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(viewHolder15.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BROCHURE

                //START-NPS
                else if (question_type == 16) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderNetPromoter viewHolder16 = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                    String answer = viewHolder16.selectedValue;
                    // null means no score was picked.
                    if (answer == null) {
                        try {
                            questionIds.put(viewHolder16.extraText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (answer != null) {
                        try {
                            Log.i("testing onclick", answer);
                            questionIds.put(viewHolder16.extraText);
                            answerValues.put(i, viewHolder16.selectedValue);
                            answers.put(viewHolder16.selectedValue);
                            // A score of "9" is stored as "9" in answers but as "NPS9" in
                            // answerCsv.
                            answerCsv.put("NPS" + viewHolder16.selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(viewHolder16.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-NPS

                //START-BUSINESSCARD
                else if (question_type == 17) {

                    answerTimes.put(answerTime);
                    RecyclerViewHolderBussinessCard viewHolders17 = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                    // notes decides emptiness and is what answers holds. answerCsv reads the
                    // class-level valueEditText, shared by every instance, rather than this
                    // holder.
                    if (viewHolders17.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(viewHolders17.label);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {

                            questionIds.put(viewHolders17.label);
                            answerValues.put(i, viewHolders17.notes);
                            answers.put(viewHolders17.notes);
                            answerCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(viewHolders17.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BUSINESSCARD

                //START-AADHAAR
                else if(question_type == 18) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                    if (aadhaarCard.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(aadhaarCard.blockTitle);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Same preference as the scanner: a non-empty title beats the
                            // displayed text, and answerCsv takes the displayed text.
                            if (aadhaarCard.title.equalsIgnoreCase("")) {
                                answerValues.put(i, aadhaarCard.scannerResultView.getText());
                                answers.put(aadhaarCard.scannerResultView.getText());

                            } else {
                                answerValues.put(i, aadhaarCard.title);
                                answers.put(aadhaarCard.title);

                            }
                            questionIds.put(aadhaarCard.blockTitle);
                            answerCsv.put(aadhaarCard.scannerResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(aadhaarCard.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    }catch (Exception ignored){
                    }
                }

                // END-AADHAAR

            }

            // Stop at the first required question that has no answer
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // answerValues.get(i) throws JSONException when slot i holds nothing, and the
                    // catch below then skips that position. requiredFlags must hold at least
                    // questionList.size() entries. A shorter list throws
                    // IndexOutOfBoundsException, which escapes this catch and ends the click in
                    // the outermost one.
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // Hide the header of every question first
                        for (int j = 0; j < questionList.size(); j++) {
                            // Per-holder errors, and codes above 13, are skipped here, so one bad
                            // holder does not stop the rest from being hidden.
                            try {
                                int type = answeredPositions.get(j);
                                if (type == 0) {
                                    RecyclerViewHolderDropDown myViewHolder_0 = (RecyclerViewHolderDropDown) viewHolders.get(j);
                                    myViewHolder_0.headerLayout.setVisibility(View.GONE);
                                } else if (type == 1) {
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(j);
                                    myViewHolder_1.headerLayout.setVisibility(View.GONE);
                                } else if (type == 2) {
                                    RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(j);
                                    myViewHolder_2.headerLayout.setVisibility(View.GONE);
                                } else if (type == 3) {
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(j);
                                    myViewHolder_3.headerLayout.setVisibility(View.GONE);
                                } else if (type == 4) {
                                    RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(j);
                                    myViewHolder_4.headerLayout.setVisibility(View.GONE);
                                } else if (type == 5) {
                                    RecyclerViewHolderStarRating myViewHolder_5 = (RecyclerViewHolderStarRating) viewHolders.get(j);
                                    myViewHolder_5.headerLayout.setVisibility(View.GONE);
                                } else if (type == 6) {
                                    RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(j);
                                    myViewHolder_6.headerLayout.setVisibility(View.GONE);
                                } else if (type == 7) {
                                    RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(j);
                                    myViewHolder_7.headerLayout.setVisibility(View.GONE);
                                } else if (type == 8) {
                                    RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(j);
                                    myViewHolder_8.headerLayout.setVisibility(View.GONE);
                                } else if (type == 9) {
                                    RecyclerViewHolderSignatureCapture myViewHolder_9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(j);
                                    myViewHolder_9.headerLayout.setVisibility(View.GONE);
                                } else if (type == 10) {
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie myViewHolder_10 = (RecyclerViewHolderSelfie) viewHolders.get(j);
                                    myViewHolder_10.headerLayout.setVisibility(View.GONE);
                                } else if (type == 11) {
                                    RecyclerViewHolderDateCapture myViewHolder_11 = (RecyclerViewHolderDateCapture) viewHolders.get(j);
                                    myViewHolder_11.headerLayout.setVisibility(View.GONE);
                                } else if (type == 12) {
                                    RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(j);
                                    myViewHolder_12.headerLayout.setVisibility(View.GONE);
                                } else if (type == 13) {
                                    RecyclerViewHolderBoolean myViewHolder_13 = (RecyclerViewHolderBoolean) viewHolders.get(j);
                                    myViewHolder_13.headerLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        // Only codes 0 to 13 get the required marker; other codes still scroll and
                        // show the toast below.
                        int type = answeredPositions.get(i);
                        if (type == 0) {
                            RecyclerViewHolderDropDown myViewHolder_0 = (RecyclerViewHolderDropDown) viewHolders.get(i);
                            myViewHolder_0.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 1) {
                            Log.i("binder", "simple text called");
                            RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                            myViewHolder_1.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 2) {
                            RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                            myViewHolder_2.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            Log.i("binder", "audio called");
                            RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(i);
                            myViewHolder_3.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 4) {
                            RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                            myViewHolder_4.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 5) {
                            RecyclerViewHolderStarRating myViewHolder_5 = (RecyclerViewHolderStarRating) viewHolders.get(i);
                            myViewHolder_5.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 6) {
                            RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                            myViewHolder_6.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 7) {
                            RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                            myViewHolder_7.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 8) {
                            RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                            myViewHolder_8.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 9) {
                            RecyclerViewHolderSignatureCapture myViewHolder_9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                            myViewHolder_9.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 10) {
                            Log.i("binder", "selfie called");
                            RecyclerViewHolderSelfie myViewHolder_10 =(RecyclerViewHolderSelfie) viewHolders.get(i);
                            myViewHolder_10.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 11) {
                            RecyclerViewHolderDateCapture myViewHolder_11 = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                            myViewHolder_11.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 12) {
                            RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                            myViewHolder_12.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 13) {
                            RecyclerViewHolderBoolean myViewHolder_13 = (RecyclerViewHolderBoolean) viewHolders.get(i);
                            myViewHolder_13.requiredLayout.setVisibility(View.VISIBLE);
                        }

                        recyclerView.G1(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        // Returning here saves nothing. The record below is written only when
                        // every required question has an answer.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Store current location, time and date
            MySingletone.getInstance().selfieCaptured = true;

            // This local instance shadows the sessionManager field for the rest of the method, so
            // the reads and the write below go through a new UserSessionManager built from
            // context.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double latitude = sessionManager.getLatitude();
            double longitude = sessionManager.getLongitude();
            String state1 = sessionManager.getState();
            String city1 = sessionManager.getCity();
            String area1 = sessionManager.getArea();
            // Only the end time is taken here. A null startTime is written as the text "null" by
            // the concatenation below.
            String endTime1 = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray locationInfo = new JSONArray();
            JSONObject cityObj = new JSONObject();
            JSONObject stateObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {
                cityObj.put("city", city1);
                areaObj.put("area", area1);
                stateObj.put("state", state1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationInfo.put(cityObj);
            locationInfo.put(areaObj);
            locationInfo.put(stateObj);

            // jsonObject is a field reused across clicks. Each put replaces that key, and any
            // other keys already in the object carry into this record.
            try {
                jsonObject.put("lat", "" + latitude);
                jsonObject.put("lon", "" + longitude);
                jsonObject.put("start_time", "" + startTime);
                jsonObject.put("end_time", "" + endTime1);
                jsonObject.put("questionnaireID", questionnaireId);
                jsonObject.put("questionID", questionIds);
                jsonObject.put("question_type", questionTypes);

                jsonObject.put("answer", answers);

                jsonObject.put("answer_time", answerTimes);
                jsonObject.put("required", requiredQuestions);

                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", imageTimes);
                jsonObject.put("image_question_type", imageQuestionTypes);
                jsonObject.put("image_question_required", imageQuestionRequired);

                jsonObject.put("imagearray", imageArray);
                jsonObject.put("answer_to_csv", answerCsv);
                jsonObject.put("answer_to_csv_id", answerCsvIds);

                jsonObject.put("audio_time", audioTimes);
                jsonObject.put("audio_Qid", audioQuestionIds);
                jsonObject.put("audio_question_required", audioQuestionRequired);
                jsonObject.put("audioarray", audioArray);
                jsonObject.put("audio_question_type", audioQuestionTypes);

                jsonObject.put("question_array_temp", questionArrayTemp);
                jsonObject.put("question_type_temp", questionTypeTemp);

                jsonObject.put("file_path_array", filePaths);

                String finalString = jsonObject.toString();

                // Records pile up in one session string joined by "^". With a stored value A
                // longer than 10 characters, the new value is A + "^" + this record. A stored
                // value of 10 characters or fewer is replaced by this record alone.
                if(sessionManager.getListOfQuestion().length() > 10 ) {//has content
                    finalString = sessionManager.getListOfQuestion()+"^"+finalString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", finalString);
                sessionManager.setListOfQuestion(finalString);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // On the last screen, the form settings go to FormFragment as extras. The four JSON
            // arrays are passed as their toString() text, so a null array throws to the outermost
            // catch before startActivity. context must be an Activity for the finish() cast.
            if (this.isFinished) {
                //Submit data and show FormFragment

                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("screen", "single");
                bundle.putString("mode", this.mode);

                bundle.putString("welcome", welcomeMessage);
                bundle.putString("message_type", messageType);
                bundle.putString("image_path", imagePath);
                bundle.putString("message", this.messageText);
                bundle.putString("fieldNameJsonForm", fieldNameJsonForm.toString());
                bundle.putString("fieldValueForm", fieldValueForm.toString());
                bundle.putString("field_typeJsonForm", field_typeJsonForm.toString());
                bundle.putString("field_requiredJsonField", fieldRequired.toString());

                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }

            //Advance to next question
            if (advanceWithCallback) {
                // The listener gets the clicked position and the current page. The flag is then
                // cleared so the next click moves the pager by one instead.
                listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance().uploadInProgress = true;
                advanceWithCallback = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }

            advanceWithCallback = false;
        } catch(Exception e){

            // Any other runtime error, such as a bad cast, a missing index or a null bitmap, ends
            // here with only a stack trace. If it happens after setListOfQuestion, the record is
            // already saved.
            e.printStackTrace();
        }
    }
}
