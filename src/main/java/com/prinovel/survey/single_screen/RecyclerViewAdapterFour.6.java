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
import android.widget.LinearLayout;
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
 * Adapter for one survey screen. One view holder per question is kept in viewHolders, and
 * onNextClick reads them back to collect answers. Each view type number selects the holder class
 * used both for collecting and for highlighting a required question.
 */
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    /**
     * Shared by every adapter instance. It is indexed like questions, and "Y" marks a required
     * question.
     */
    public static ArrayList<String> requiredFlags;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int SELFIE_TYPE = 10;
    public static final int VIEW_TYPE_17 = 17;
    public static final int MATRIX_TYPE = 25;
    public MediaRecorder audioRecorder;
    public String mediaFileName;
    public JSONArray captureIds;
    public JSONArray answers;
    private JSONArray csvAnswers;
    public JSONArray imageQuestionIds;
    private JSONArray csvAnswerIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray jsonRowsA;
    public JSONArray audioRequired;
    public boolean isEnabled;
    public boolean isRequiredOnly;
    public DateFormat dateFormat;
    public JSONArray answersArray;
    public JSONArray fieldRequiredJson;
    /**
     * Holds one plain answer per question position. An empty string means unanswered, and the
     * required check reads this array.
     */
    private final JSONArray answerValues;
    private final String mode;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String completionText;
    private String nextLabel;
    public boolean finished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String defaultTitle;
    private String defaultHint;
    private String defaultError;
    private String defaultTag;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Holds the view type of each question at the same index as questions and viewHolders.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public JSONObject jsonObject;
    public JSONArray answerIds;
    public JSONArray jsonAnswersB;
    public JSONArray imageQuestionRequired;
    public JSONArray audioArray;
    private JSONArray filePathArray;
    public JSONArray audioQuestionType;
    public JSONArray imageQuestionType;
    public JSONArray fieldNameJson;
    public JSONArray fieldValueJson;
    public JSONArray audioQuestionRequired;
    public TimerTextHelper timerHelper;
    public String startTime;

    /**
     * Handles the Next press for a single-screen page. It first checks location, then reads every
     * holder's answer into parallel JSON arrays, stops at the first invalid or missing required
     * answer, saves the screen's JSON to the session, and then finishes or advances. integer is
     * passed through unchanged to the listener.
     */
    private void onNextClick(Integer integer) {
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());

        // The location gate only applies when location is required and not forced off. A disabled
        // location service shows the dialog and ends the press before the timer is stopped or any
        // answer is read.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else if (finished) {
                // Only on the last screen, coordinates of exactly 0 and 0 are taken to mean no fix
                // yet. Tracking is restarted when the context is a StartSurveyAllScreen, and any
                // failure of that cast or call is ignored. The press then ends, so the user has to
                // press again once a fix arrives.
                if (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The timer is stopped and formatted once, so every question on this screen records the
        // same elapsed-time string, whether it goes to answerTimes, audioTimes or imageTimes.
        timerHelper.stop();
        String time = timerHelper.getFormattedTime();

        // Any unchecked exception raised while collecting, validating or saving lands in the
        // outermost catch. The press then ends with whatever the arrays held at that moment,
        // nothing is saved, and the screen does not move.
        try {

            // Every collected array is rebuilt on each press, so entries from an earlier press
            // that stopped at a validation return are not carried into this one. answerValues is
            // not rebuilt. Instead, every position the loop reaches is overwritten with put(i,
            // ...).
            answerIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            csvAnswers = new JSONArray();
            csvAnswerIds = new JSONArray();
            imageArray = new JSONArray();
            jsonRowsA = new JSONArray();
            captureIds = new JSONArray();
            audioRequired = new JSONArray();
            // questions, viewTypes and viewHolders are read at the same index i, so they must stay
            // the same length and in the same order. Each holder is cast to the class its view
            // type implies, and a mismatch throws ClassCastException, which only the outermost
            // catch absorbs. Media types (3, 9, 10) append to their own id and time arrays. All
            // other types append to answerIds, answers and answerTimes, so those three stay
            // aligned with each other but not with questions. csvAnswers, csvAnswerIds, jsonRowsA
            // and audioRequired take one entry for every type.
            for (int i = 0; i < questions.size(); i++) {
                int thisViewType = viewTypes.get(i);
                switch (thisViewType) {
                    case 0: {
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(time);
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        String string = holder.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + string);
                        if (string.length() < 1) {
                            try {
                                answerIds.put(holder.questionKey);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerIds.put(holder.questionKey);
                                answerValues.put(i, string);
                                answers.put(string);
                                csvAnswers.put(string);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // If this bookkeeping throws, break leaves the switch with the same effect
                        // as the break that follows it. These four arrays then get no entry for
                        // this question, which would shift every later entry.
                        try {
                            jsonRowsA.put(holder.keyId);
                            audioRequired.put(questions.get(i).get("question_type"));
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 1: {
                        answerTimes.put(time);
                        RecyclerViewHolderSimpleText holder = (RecyclerViewHolderSimpleText) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        String string = holder.answerField.getText().toString().trim();
                        if (string.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                answerIds.put(holder.description);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + string);
                            try {
                                // Each failed format check returns before this question's id or
                                // answer is appended. Because the arrays are rebuilt on the next
                                // press, the partial arrays from this press are discarded.
                                if (holder.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(holder.answerField, true)) {
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (holder.fieldType.equals("Simple Text")) {
                                    // settingsCsv is split on commas with any surrounding
                                    // whitespace, and the third entry decides whether the
                                    // character check runs. For example, "x , y,Alphanumeric"
                                    // yields ["x", "y", "Alphanumeric"]. A setting with fewer than
                                    // three entries makes get(2) throw, which only the outermost
                                    // catch absorbs.
                                    List<String> typeandOther = Arrays.asList(holder.settingsCsv.split("\\s*,\\s*"));
                                    if (typeandOther.get(2).equals("Alphanumeric")) {
                                        // matches() requires the whole untrimmed field text to
                                        // consist of one or more characters from this class, and
                                        // the class includes space and newline. The length test
                                        // above used the trimmed text, so leading or trailing
                                        // spaces do not affect whether the question counts as
                                        // answered.
                                        if (!holder.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            holder.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.O1(i);
                                            return;
                                        }
                                    }
                                }
                                if (holder.fieldType.equals("Mobile Number")) {
                                    String mobileCode = holder.selectedCountryCode;
                                    try {
                                        // The country code value is split on a single space, and
                                        // the second token becomes the prefix. For example, "XX
                                        // 123" with the number "5550100" is stored as
                                        // "123-5550100". If there is no space, code[1] throws, the
                                        // catch keeps the unsplit value, and that whole value
                                        // becomes the prefix.
                                        String[] code = mobileCode.split(" ");
                                        String countryCode = code[0];
                                        mobileCode = code[1];
                                        System.out.println("mobileCode 3 " + mobileCode);
                                    } catch (Exception e) {

                                    }
                                    string = mobileCode + "-" + string;
                                }
                                answerIds.put(holder.description);
                                answerValues.put(i, string);
                                answers.put(string);
                                csvAnswers.put(string);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 2: {
                        answerTimes.put(time);
                        RecyclerViewHolderSingleSelection holder = (RecyclerViewHolderSingleSelection) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        RadioGroup rg = holder.optionGroup;
                        int selectedId = rg.getCheckedRadioButtonId();
                        int idx = rg.indexOfChild(rg.findViewById(selectedId));
                        // An id of -1 means no radio button is checked. In that case the answer
                        // falls back to holder.selectedText rather than being forced empty, so a
                        // preset selection still counts. This test runs before otherSelected, so
                        // the "other" branch only applies when some button is checked.
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String string = holder.selectedText;
                                answers.put(string);
                                answerValues.put(i, string);
                                csvAnswers.put(string);
                                answerIds.put(holder.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (holder.otherSelected) {
                            // An empty "other" text still appends "other:" for this question, then
                            // returns with the error shown. Those appended entries are dropped
                            // because the arrays are rebuilt on the next press.
                            if (holder.otherEditText.getText().length() < 1) {
                                try {
                                    answerValues.put(i, "");
                                    answers.put("other:");
                                    csvAnswers.put("other:");
                                    answerIds.put(holder.questionId);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                holder.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                try {
                                    answerIds.put(holder.questionId);
                                    // answerValues gets only the typed text, while answers and
                                    // csvAnswers get it with an "other:" prefix. Typing "Blue"
                                    // stores "Blue" in answerValues and "other:Blue" in the other
                                    // two arrays. The required check therefore treats any
                                    // non-empty text as answered.
                                    answerValues.put(i, holder.otherEditText.getText().toString());

                                    answers.put("other:" + holder.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + holder.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // idx comes from the checked button's position among the group's
                            // children. The button's label, not its id, is what gets stored as the
                            // answer.
                            RadioButton b = (RadioButton) rg.getChildAt(idx);
                            holder.selectedValue = b.getText().toString();
                            try {
                                answerIds.put(holder.questionId);
                                answerValues.put(i, holder.selectedValue);

                                answers.put(holder.selectedValue);
                                csvAnswers.put(holder.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + holder.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionLabel);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {

                            break;
                        }

                        break;
                    }
                    case 3: {
                        audioTimes.put(time);
                        RecyclerViewHolderAudio holder = (RecyclerViewHolderAudio) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // Audio answers go to audioTimes, audioArray and audioQuestionIds instead
                        // of answers and answerIds, and add nothing to captureIds. A recording is
                        // stored as its file path in answerValues and csvAnswers, plus a base64
                        // copy of the file in audioArray. Any failure while encoding skips the
                        // remaining appends for this question.
                        if (holder.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + holder.filePath);
                                answerValues.put(i, holder.filePath);
                                try {
                                    filePathArray.put(holder.filePath);
                                    String base64Audio = encodeAudioToBase64(holder.filePath);
                                    audioArray.put(base64Audio);
                                    csvAnswers.put(holder.filePath);
                                    audioQuestionIds.put(holder.subHeader);
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            } catch (Exception e) {


                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                // An empty string keeps audioArray at one entry per audio question
                                // even when nothing was recorded.
                                audioArray.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                                audioQuestionIds.put(holder.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holder.filePath);
                        break;
                    }
                    case 4: {
                        answerTimes.put(time);
                        RecyclerViewHolderMultipleChoice holder = (RecyclerViewHolderMultipleChoice) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        // A checked "other" box with empty text returns before anything is
                        // appended for this question. Otherwise the typed text is added to the
                        // holder's own selectedOptions list with an "other:" prefix, so the list
                        // is modified and not just read.
                        if (holder.otherChecked) {
                            if (holder.otherEditText.getText().length() < 1) {
                                holder.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                holder.selectedOptions.add("other:" + holder.otherEditText.getText().toString());
                            }
                        }
                        if (holder.selectedOptions.size() < 1) {

                            Log.i("testing onclick", "multiple choice answer 0");
                            try {

                                answerIds.put(holder.blockBeforeText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {

                            // Selections are joined with commas and no spaces. For example, ["A",
                            // "B", "other:C"] becomes "A,B,other:C".
                            String out = TextUtils.join(",", holder.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + out);
                            try {

                                answerIds.put(holder.blockBeforeText);
                                answers.put(out);
                                answerValues.put(i, out);
                                csvAnswers.put(out);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 5: {
                        answerTimes.put(time);
                        RecyclerViewHolderStarRating holder = (RecyclerViewHolderStarRating) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        if (holder.ratingValue == 0) {

                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                answerIds.put(holder.questionText);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holder.ratingValue);
                            try {
                                answerIds.put(holder.questionText);

                                answerValues.put(i, holder.ratingValue + "");
                                answers.put(holder.ratingValue + "");
                                csvAnswers.put(holder.ratingValue + "");


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionLabel);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 6: {
                        answerTimes.put(time);
                        RecyclerViewHolderSmilyRating holder = (RecyclerViewHolderSmilyRating) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // When the question is required ("Y" in any case) and has more than one
                        // row, each row must be filled. Only the first five rows have a branch
                        // here, and rows past optionCount are never checked. The first empty row
                        // shows a toast and ends the press before anything is appended for this
                        // question.
                        if (holder.unusedText.equalsIgnoreCase("Y") && holder.optionCount > 1) {
                            // Every row must be answered when the question is required
                            for (int j = 0; j < holder.optionCount; j++) {
                                if (j == 0 && holder.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;

                                } else if (j == 1 && holder.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 2 && holder.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 3 && holder.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 4 && holder.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                }
                            }
                        }
                        // A null from buildAnswerString marks the question as unanswered. The
                        // method is called three more times below, so it must return the same
                        // value on each call for answerValues, answers and csvAnswers to agree.
                        if (holder.buildAnswerString() == null) {

                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                answerIds.put(holder.labelText);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holder.defaultAnswer);
                            try {
                                answerIds.put(holder.labelText);

                                answerValues.put(i, holder.buildAnswerString());
                                answers.put(holder.buildAnswerString());
                                csvAnswers.put(holder.buildAnswerString());

                            } catch (JSONException e) {

                                e.printStackTrace();
                            }


                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionTitle);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;


                    }


                    case SLIDER_RATING_TYPE: {
                        answerTimes.put(time);
                        RecyclerViewHolderSliderRating holder = (RecyclerViewHolderSliderRating) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        String value = holder.selectedScale10Answer;


                        // The question counts as unanswered only when both scales are null. If
                        // both are set, the scale-10 value wins, because value is taken from it
                        // first.
                        if (holder.selectedScale10Answer == null && holder.selectedScale5Answer == null) {

                            try {
                                answerIds.put(holder.questionId);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }

                        } else if (value != null) {
                            try {
                                Log.i("testing onclick", value);
                                answerIds.put(holder.questionId);

                                answerValues.put(i, holder.selectedScale10Answer);

                                answers.put(holder.selectedScale10Answer);

                                csvAnswers.put(holder.selectedScale10Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                value = holder.selectedScale5Answer;
                                Log.i("testing onclick else", value);
                                answerIds.put(holder.questionId);

                                answerValues.put(i, holder.selectedScale5Answer);

                                answers.put(holder.selectedScale5Answer);
                                csvAnswers.put(holder.selectedScale5Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.groupId);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 8: {
                        answerTimes.put(time);
                        RecyclerViewHolderImageSelect holder = (RecyclerViewHolderImageSelect) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        if (holder.selected) {

                            Log.i("testing onclick", "image selected clicked:" + holder.helpText);
                            try {
                                answerIds.put(holder.extraText);

                                answerValues.put(i, holder.helpText);
                                answers.put(holder.helpText);
                                csvAnswers.put(holder.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                answerIds.put(holder.extraText);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 9: {
                        imageTimes.put(time);
                        RecyclerViewHolderSignatureCapture holder = (RecyclerViewHolderSignatureCapture) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // Signature answers go to the image arrays, not answers, and add nothing
                        // to captureIds. The file is decoded, compressed, base64-encoded without
                        // line breaks, and stored behind the literal prefix as written in the
                        // string.
                        if (holder.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + holder.signatureFile.getPath());

                                String path = holder.signatureFile.getPath();
                                filePathArray.put(path);
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, bytes);
                                String base64Image = "data:image\\/jpeg;base64," + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(base64Image);
                                answerValues.put(i, path);
                                csvAnswers.put(path);
                                imageQuestionIds.put(holder.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");

                            try {
                                imageQuestionIds.put(holder.description);

                                imageArray.put("");
                                answerValues.put(i, "");
                                // An unsigned signature puts the text "Signature Capture" into the
                                // CSV column, but answerValues stays empty, so the required check
                                // still flags it.
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.question);
                            audioRequired.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case SELFIE_TYPE: {
                        imageTimes.put(time);
                        RecyclerViewHolderSelfie holder = (RecyclerViewHolderSelfie) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        if (holder.selfieRequested) {

                            Log.i("testing onclick", "selfie  clicked" + holder.imageUri.getPath());
                            try {
                                // The selfie is first resized and saved to a new path. That new
                                // path, not the capture URI, is what gets stored and encoded. The
                                // catch covers all exceptions, so a failed resize or decode skips
                                // the remaining appends for this selfie.
                                String filePath = Utils.resizeAndSaveImage(holder.imageUri.getPath(), context);
                                answerValues.put(i, filePath);
                                filePathArray.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                // JPEG quality 25 on a 0 to 100 scale keeps the base64 payload
                                // small.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bytes);
                                String base64Image = "data:image\\/jpeg;base64," + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(base64Image);
                                csvAnswers.put(filePath);
                                imageQuestionIds.put(holder.description);

                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        } else

                        {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(holder.description);

                                imageArray.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 11: {
                        answerTimes.put(time);
                        RecyclerViewHolderDateCapture holder = (RecyclerViewHolderDateCapture) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        String date = holder.dateTextView.getText().toString().trim();
                        // Until a date is picked, the view shows the session's date format in
                        // upper case. For example, "dd/MM/yyyy" shows as "DD/MM/YYYY". Text equal
                        // to that placeholder, ignoring case, is treated as unanswered.
                        if (date.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {

                            Log.i("testing onclick", "date not clicked:" + date);
                            try {
                                answerIds.put(holder.subtitle);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "date  clicked:" + date);
                            try {
                                answerIds.put(holder.subtitle);

                                // The displayed date is converted to the session's output format.
                                // It is converted separately for each of the three arrays, so all
                                // three receive the same result.
                                answers.put(Utils.convertDateFormat(date, sessionManager));
                                answerValues.put(i, Utils.convertDateFormat(date, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat(date, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.label);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 12: {
                        answerTimes.put(time);
                        RecyclerViewHolderTextArea holder = (RecyclerViewHolderTextArea) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        String text = holder.answerEditText.getText().toString().trim();
                        // Emptiness is judged on the trimmed text, but the character check and the
                        // stored answer both use the untrimmed text. Whitespace-only input is
                        // therefore unanswered, while surrounding spaces in a real answer are
                        // kept.
                        if (text.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerIds.put(holder.questionType);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "text area clicked:" + holder.answerEditText.getText().toString().trim());

                            try {
                                if (!holder.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    holder.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                                answerIds.put(holder.questionType);

                                answerValues.put(i, holder.answerEditText.getText().toString());
                                answers.put(holder.answerEditText.getText().toString());
                                csvAnswers.put(holder.answerEditText.getText().toString());
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionCode);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 13: {
                        answerTimes.put(time);
                        RecyclerViewHolderBoolean holder = (RecyclerViewHolderBoolean) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        boolean boo = holder.flagUnused;
                        if (boo) {

                            Log.i("testing onclick", "boolean  clicked:" + holder.textUnused);

                            try {
                                answerIds.put(holder.fieldLabel);

                                answerValues.put(i, holder.textUnused);
                                answers.put(holder.textUnused);
                                csvAnswers.put(holder.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {

                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                answerIds.put(holder.fieldLabel);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.title);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 14: {
                        answerTimes.put(time);
                        RecyclerViewHolderBarCodeScanner holder = (RecyclerViewHolderBarCodeScanner) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        if (holder.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerIds.put(holder.headerText);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // The displayed text decides whether the question is answered. The
                                // stored answer prefers the raw scan result when there is one, but
                                // csvAnswers always takes the displayed text.
                                if (holder.scanResult.equalsIgnoreCase("")) {
                                    answerValues.put(i, holder.scanResultView.getText());
                                    answers.put(holder.scanResultView.getText());
                                } else {
                                    answerValues.put(i, holder.scanResult);
                                    answers.put(holder.scanResult);
                                }
                                answerIds.put(holder.headerText);

                                csvAnswers.put(holder.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 15: {
                        answerTimes.put(time);
                        RecyclerViewHolderBrochure holder = (RecyclerViewHolderBrochure) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        // A brochure always records "Brochure Read", so it can never fail the
                        // required check.
                        try {
                            answerIds.put(holder.fieldLabel);
                            answers.put("Brochure Read");
                            answerValues.put(i, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 16: {
                        answerTimes.put(time);
                        RecyclerViewHolderNetPromoter holder = (RecyclerViewHolderNetPromoter) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        if (holder.selectedValue == null) {

                            try {
                                answerIds.put(holder.extraText);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (holder.selectedValue != null) {

                            try {

                                String value = holder.selectedValue;

                                Log.i("testing onclick", value);
                                answerIds.put(holder.extraText);

                                answerValues.put(i, holder.selectedValue);
                                answers.put(holder.selectedValue);
                                // Only the CSV copy carries the "NPS" prefix. A score of "9" is
                                // stored as "9" in answers and as "NPS9" in csvAnswers.
                                csvAnswers.put("NPS" + holder.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;

                    }

                    case VIEW_TYPE_17: {
                        answerTimes.put(time);
                        RecyclerViewHolderBussinessCard holder = (RecyclerViewHolderBussinessCard) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        if (holder.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                answerIds.put(holder.label);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerIds.put(holder.label);

                                answerValues.put(i, holder.notes);
                                answers.put(holder.notes);
                                // The CSV value is read from the class-level valueEditText, not
                                // from this holder, so every business-card question on the screen
                                // gets the same field's text.
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                    case 18: {
                        answerTimes.put(time);
                        RecyclerViewHolderAadhaarCard holder = (RecyclerViewHolderAadhaarCard) RecyclerViewAdapterFour.this.viewHolders.get(i);

                        if (holder.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                answerIds.put(holder.blockTitle);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // This follows the same rule as the barcode question. The
                                // displayed text decides whether it is answered, and a non-empty
                                // title is stored in preference to the displayed text.
                                if (holder.title.equalsIgnoreCase("")) {
                                    answerValues.put(i, holder.scannerResultView.getText());
                                    answers.put(holder.scannerResultView.getText());
                                } else {
                                    answerValues.put(i, holder.title);
                                    answers.put(holder.title);
                                }
                                answerIds.put(holder.blockTitle);


                                csvAnswers.put(holder.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));

                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case 20: {
                        answerTimes.put(time);
                        RecyclerViewHolderMatrixRating holder = (RecyclerViewHolderMatrixRating) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // An empty combined answer string marks the question as unanswered. The
                        // non-empty string is stored unchanged in all three arrays.
                        if (holder.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerIds.put(holder.questionId);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerIds.put(holder.questionId);

                                answerValues.put(i, holder.getCombinedAnswers());
                                answers.put(holder.getCombinedAnswers());
                                csvAnswers.put(holder.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            captureIds.put(questions.get(i).get("question_type"));
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.question);
                            audioRequired.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case MATRIX_TYPE: {
                        answerTimes.put(time);
                        RecyclerViewHolderMatrix holder = (RecyclerViewHolderMatrix) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // This is the same required-row rule as the smiley rating, but with
                        // branches for rows up to the tenth. Row checks stop at optionCount.
                        if (holder.defaultText.equalsIgnoreCase("Y") && holder.optionCount > 1) {
                            // Every row must be answered when the question is required
                            for (int j = 0; j < holder.optionCount; j++) {
                                if (j == 0 && holder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.G1(i);
                                    return;

                                } else if (j == 1 && holder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 2 && holder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 3 && holder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 4 && holder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 5 && holder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 6 && holder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 8 && holder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 9 && holder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.G1(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                }
                            }
                        }
                        if (holder.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerIds.put(holder.questionId);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerIds.put(holder.questionId);

                                answerValues.put(i, holder.getCombinedAnswers());
                                answers.put(holder.getCombinedAnswers());
                                csvAnswers.put(holder.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            // Unlike the other types, the csv id here comes from the holder's
                            // questionId and not from the questions map.
                            csvAnswerIds.put(holder.questionId);
                            jsonRowsA.put(holder.question);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }
                }
            }

            // Stop at the first required question left unanswered: hide all headers, then flag it
            for (int i = 0; i < questions.size(); i++) {
                try {
                    // answerValues is indexed by position, so this compares the same question that
                    // requiredFlags marks at index i. Only an exact, case-sensitive "Y" counts as
                    // required here, unlike the case-insensitive "Y" checks in the matrix and
                    // smiley branches. The first match ends the press, so several missing answers
                    // are reported one press at a time. If answerValues has nothing at i, get
                    // throws JSONException and the catch below moves on to the next question.
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // Headers are hidden on every question of types 0 to 13 before the flagged
                        // one is highlighted, so only the required marker stands out. Other types
                        // keep their headers.
                        for (int j = 0; j < questions.size(); j++) {

                            try {
                                // Only the drop-down case sets linearLayout. For every other type
                                // it stays null, and the catch around setVisibility absorbs the
                                // resulting exception after that case has hidden its own header
                                // directly.
                                LinearLayout linearLayout = null;
                                switch (viewTypes.get(j)) {
                                    case 0: {
                                        RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) viewHolders.get(j);
                                        linearLayout = dropDown.headerLayout;
                                        break;
                                    }
                                    case 1: {
                                        Log.i("binder", "simple text called");
                                        RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) viewHolders.get(j);
                                        simpleText.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 2: {
                                        RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) viewHolders.get(j);
                                        selection.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 3: {
                                        Log.i("binder", "audio called");
                                        RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) viewHolders.get(j);
                                        audio.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 4: {
                                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(j);
                                        multipleChoice.headerLayout.setVisibility(View.GONE);
                                        break;

                                    }
                                    case 5: {
                                        RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) viewHolders.get(j);
                                        starRating.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 6: {
                                        RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(j);
                                        smilyRating.headerLayout.setVisibility(View.GONE);
                                        break;


                                    }
                                    case 7: {
                                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(j);
                                        sliderRating.headerLayout.setVisibility(View.GONE);
                                        break;

                                    }
                                    case 8: {
                                        RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(j);
                                        imageSelect.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 9: {
                                        RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(j);
                                        signatureCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 10: {
                                        Log.i("binder", "selfie called");
                                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) viewHolders.get(j);
                                        selfie.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 11: {
                                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(j);
                                        dateCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 12: {
                                        RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) viewHolders.get(j);
                                        textArea.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 13: {
                                        RecyclerViewHolderBoolean boolen = (RecyclerViewHolderBoolean) viewHolders.get(j);
                                        boolen.headerLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                                try {
                                    linearLayout.setVisibility(View.GONE);
                                } catch (Exception e) {

                                }
                            } catch (Exception e) {

                            }
                        }

                        // The required marker is shown only for types 0 to 13. A required question
                        // of another type still stops the press with the toast, but without a
                        // marker.
                        switch (viewTypes.get(i)) {
                            case 0: {
                                RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                dropDown.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 1: {
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                simpleText.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 2: {
                                RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                selection.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 3: {
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) viewHolders.get(i);
                                audio.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 4: {
                                RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                multipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 5: {
                                RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                starRating.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 6: {
                                RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                smilyRating.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 7: {
                                RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                sliderRating.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 8: {
                                RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                imageSelect.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 9: {
                                RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                signatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 10: {
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                selfie.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 11: {
                                RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                dateCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 12: {
                                RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                textArea.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 13: {
                                RecyclerViewHolderBoolean boolen = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                boolen.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            }

                        }

                        recyclerView.G1(i);


                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This is reached only after every required question has an answer.
            MySingletone.getInstance().selfieCaptured = true;
            // This local manager shadows the sessionManager field for the rest of the method,
            // including the save below.
            UserSessionManager sessionManager = new UserSessionManager(context);

            double lattitute = sessionManager.getLatitude();
            double longitude = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();
            String currentTime = dateFormat.format(Calendar.getInstance().getTime());
            // The address array always holds three single-key objects in a fixed order: city,
            // area, state.
            JSONArray address = new JSONArray();
            JSONObject cityObj = new JSONObject();
            JSONObject stateObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {
                cityObj.put("city", city);
                areaObj.put("area", area);
                stateObj.put("state", state);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            address.put(cityObj);
            address.put(areaObj);
            address.put(stateObj);
            try {
                // Coordinates are stored as strings. For example, 12.5 becomes "12.5", and a
                // missing fix is stored as "0.0".
                jsonObject.put("lat", lattitute + "");
                jsonObject.put("lon", longitude + "");
                jsonObject.put("start_time", startTime + "");
                jsonObject.put("end_time", currentTime);
                // nextLabel is sent as the questionnaire id, here and in the bundle below.
                jsonObject.put("questionnaireID", nextLabel);
                jsonObject.put("questionID", answerIds);
                jsonObject.put("question_type", captureIds);
                jsonObject.put("answer", answers);
                jsonObject.put("answer_time", answerTimes);
                jsonObject.put("required", jsonAnswersB);
                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", imageTimes);
                jsonObject.put("image_question_type", imageQuestionType);
                jsonObject.put("image_question_required", imageQuestionRequired);
                jsonObject.put("imagearray", imageArray);
                jsonObject.put("answer_to_csv", csvAnswers);
                jsonObject.put("answer_to_csv_id", csvAnswerIds);
                jsonObject.put("audio_time", audioTimes);
                jsonObject.put("audio_Qid", audioQuestionIds);
                jsonObject.put("audio_question_required", audioQuestionRequired);
                jsonObject.put("audioarray", audioArray);
                jsonObject.put("audio_question_type", audioQuestionType);
                jsonObject.put("question_array_temp", jsonRowsA);
                jsonObject.put("question_type_temp", audioRequired);
                jsonObject.put("file_path_array", filePathArray);

                String jsonString = jsonObject.toString();
                // A stored list longer than ten characters counts as data from earlier screens,
                // and this screen's JSON is appended after a "^" separator. Anything of ten
                // characters or fewer, including an empty list, is replaced outright. With a
                // stored 40-character "{A...}" and a new "{B...}", the saved value becomes
                // "{A...}^{B...}".
                if (sessionManager.getListOfQuestion().length() > 10) {
                    jsonString = sessionManager.getListOfQuestion() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                sessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // On the last screen the form activity is started with the screen's texts and the
            // form-field JSON, and this activity is finished. context must therefore be an
            // Activity, and the four form-field arrays must be non-null, or their toString calls
            // throw.
            if (finished) {
                // Intent to navigate to the FormFragment
                Intent i = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", nextLabel);
                bundle.putString("screen", "single");
                bundle.putString("mode", mode);
                bundle.putString("welcome", defaultTitle);
                bundle.putString("message_type", defaultHint);
                bundle.putString("image_path", defaultError);
                bundle.putString("message", defaultTag);
                bundle.putString("fieldNameJsonForm", fieldNameJson.toString());
                bundle.putString("fieldValueForm", fieldValueJson.toString());
                bundle.putString("field_typeJsonForm", answersArray.toString());
                bundle.putString("field_requiredJsonField", fieldRequiredJson.toString());
                i.putExtras(bundle);
                // NEW_TASK lets the start work from a context that is not the current activity's
                // own task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                ((Activity) context).finish();
                return;
            } else {
                // After a required-only pass, the listener gets the caller's value and the pager's
                // current page instead of advancing the pager, and the upload flag is raised. In
                // every other case the pager moves forward one page. ViewPager clamps an index
                // past the last page.
                if (isRequiredOnly) {
                    listener.onItemChanged(integer, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    // uploadInProgress is a static field, so it is set on the class itself.
                    MySingletone.uploadInProgress = true;
                    isRequiredOnly = false;
                } else {
                    ViewPager pager = StartSurveyAllScreen.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                isRequiredOnly = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
