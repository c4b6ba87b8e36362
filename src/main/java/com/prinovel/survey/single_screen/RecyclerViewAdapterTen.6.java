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
 * Adapter for one survey page. Each question has one holder, and the holder sits in holders at the
 * same index as the question in questionList, viewTypes and requiredFlags. On submit, every holder
 * is read and checked, the page's answers are saved into the session, and the survey moves on.
 */
public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * This is indexed like questionList, and "Y" marks a required question. Being static, it is
     * shared by every adapter instance.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * These constants equal the literal case labels 7, 10, 17 and 25 used in the switches.
     * Changing one changes only the cases that use the constant.
     */
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_25 = 25;
    public MediaRecorder mediaRecorder;
    public String recordedAudioPath;
    public JSONArray captureQuestionIds;
    public JSONArray answerList2;
    private JSONArray csvAnswers;
    public JSONArray answersArray;
    private JSONArray csvQuestionIds;
    public JSONArray answerTimes;
    public JSONArray audioJson;
    public JSONArray answerArray;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray questionArrayTemp;
    public JSONArray audioRequiredFlags;
    public boolean isEnabled;
    public boolean answerStarted;
    public DateFormat dateFormat;
    public JSONArray fieldNames;
    public JSONArray fieldRequiredJsonArray;
    /**
     * Written by position, so slot i always belongs to questionList entry i. The required check
     * reads it back the same way.
     */
    private final JSONArray answers;
    private final String surveyMode;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean isFinalPage;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String deviceId;
    private String appVersion;
    private String firstName;
    private String fieldKey;
    /**
     * The holder at index i must be of the class matching viewTypes.get(i). A mismatch throws a
     * ClassCastException, which ends the whole submit.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * Parallel to questionList and holders, and it picks which case reads each question.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public JSONObject answersObject;
    public JSONArray qrAnswers;
    public JSONArray nonMediaQuestionIds;
    public JSONArray checkboxJson;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray brochureJson;
    public JSONArray fieldNameJsonArray;
    public JSONArray fieldValueArray;
    /**
     * Assigned outside this method and sent as-is under "audio_question_required".
     */
    public JSONArray audioRequiredList;
    public TimerTextHelper timerHelper;
    /**
     * Sent as "start_time". The end time is taken at save using dateFormat.
     */
    public String startTime;

    /**
     * Reads every question holder in list order and checks the answers. It returns at the first
     * failing check without saving anything. After all checks pass, it stores the page and then
     * either opens the form screen (final page) or moves the pager on.
     */
    private void onSubmitClick(final Integer itemPosition) {


        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        // The location gate runs before any answer is read. Turning location off, or a missing
        // fix, returns without touching the timer or the stored answers.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
                // A latitude and longitude both exactly 0.0 count as "no fix yet". This is
                // enforced only on the final page, where tracking is restarted and the user must
                // tap again.
                if (isFinalPage && sessionManager.getLongitude() == 0.0 && sessionManager.getLatitude() == 0.0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {

                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // The timer is stopped before any answer is read. Every answer time on this page gets the
        // same formatted value, so per-question times within one page are identical.
        timerHelper.stop();
        String time = timerHelper.getFormattedTime();
        // Every collection array is rebuilt here, so a second tap after a failed check starts from
        // empty lists rather than appending to the first attempt. answers is written by position
        // instead, so a repeated tap overwrites each question's slot.
        try {
            qrAnswers = new JSONArray();
            answerList2 = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            answersArray = new JSONArray();
            answerTimes = new JSONArray();
            audioJson = new JSONArray();
            answerArray = new JSONArray();
            csvAnswers = new JSONArray();
            csvQuestionIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            captureQuestionIds = new JSONArray();
            audioRequiredFlags = new JSONArray();
            // Collect each question's answer from its view holder
            for (int i = 0; i < questionList.size(); i++) {
                // Cases split into two groups. Non-media questions put one entry each into
                // qrAnswers, answerList2, answerTimes and captureQuestionIds. Audio, signature and
                // selfie use their own arrays instead. Every case also puts one entry into
                // csvAnswers, csvQuestionIds, questionArrayTemp and audioRequiredFlags. A new case
                // must follow the same pattern, or later entries shift against their question ids.
                switch (viewTypes.get(i)) {
                    case 0:
                        Log.i("testing onclick", i + "");

                        answerTimes.put(time);
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holders.get(i);
                        String str = holder.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + str);
                        if (str.length() < 1) {
                            try {
                                qrAnswers.put(holder.questionKey);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                qrAnswers.put(holder.questionKey);
                                answers.put(i, str);
                                answerList2.put(str);
                                csvAnswers.put(str);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            questionArrayTemp.put(holder.keyId);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 1:
                        answerTimes.put(time);
                        RecyclerViewHolderSimpleText holder1 = (RecyclerViewHolderSimpleText) holders.get(i);
                        final String answerText = holder1.answerField.getText().toString().trim();
                        String mob = null;
                        if (answerText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                qrAnswers.put(holder1.description);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + answerText);
                            try {
                                if (holder1.fieldType.equals("Email Address") && !Validation.isValidEmail(holder1.answerField, true)) {
                                    recyclerView.O1(i);
                                    return;
                                }
                                // settingsCsv is split on commas with any surrounding whitespace,
                                // and its third entry decides whether the text rule applies. For
                                // example, "a, b ,Alphanumeric" yields "Alphanumeric" at index 2.
                                if (holder1.fieldType.equals("Simple Text") && Arrays.asList(holder1.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric")) {
                                    // matches() must cover the whole untrimmed text, so every
                                    // character must be in this class. The class includes space
                                    // and newline. The same class is used for text areas below;
                                    // keep both in step.
                                    if (!holder1.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holder1.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(i);
                                        return;
                                    }
                                }
                                if (holder1.fieldType.equals("Mobile Number")) {
                                    // selectedCountryCode is expected as two space-separated
                                    // tokens, with the dial code second. If there is only one
                                    // token, the split step fails silently and the whole value is
                                    // used as the code. For example, "XX +12" with answer "345" is
                                    // stored as "+12-345".
                                    String code = holder1.selectedCountryCode;
                                    try {
                                        String[] dialCode = code.split(" ");
                                        String alpha2 = dialCode[0];
                                        code = dialCode[1];
                                        System.out.println("mobileCode 3 " + code);
                                    } catch (Exception ignored) {

                                    }
                                    mob = code + "-" + answerText;
                                }
                                qrAnswers.put(holder1.description);
                                // mob is set only for mobile-number fields. Other text types store
                                // the trimmed text.
                                answers.put(i, mob != null ? mob : answerText);
                                answerList2.put(mob != null ? mob : answerText);
                                csvAnswers.put(mob != null ? mob : answerText);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder1.label);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;


                    case 2:
                        answerTimes.put(time);

                        RecyclerViewHolderSingleSelection holder2 = (RecyclerViewHolderSingleSelection) holders.get(i);

                        int radioId = holder2.optionGroup.getCheckedRadioButtonId();
                        RadioButton radioButton = holder2.optionGroup.findViewById(radioId);
                        int idx = holder2.optionGroup.indexOfChild(radioButton);

                        // getCheckedRadioButtonId gives -1 when no button is checked. In that case
                        // the holder's selectedText is stored as the answer, which may be blank.
                        if (radioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String extra = holder2.selectedText;
                                answerList2.put(extra);
                                answers.put(i, extra);
                                csvAnswers.put(extra);
                                qrAnswers.put(holder2.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The "other" choice stores the typed text alone in answers, but
                            // prefixes it with "other:" in answerList2 and csvAnswers. For
                            // example, typed "Blue" gives "Blue" and "other:Blue".
                            if (holder2.otherSelected) {
                                if (holder2.otherEditText.getText().length() < 1) {
                                    try {
                                        // A blank "other" text still marks the slot as blank
                                        // before returning. Because the arrays are rebuilt on the
                                        // next tap, the partial entries here are discarded.
                                        answers.put(i, "");
                                        answerList2.put("other:");
                                        csvAnswers.put("other:");
                                        qrAnswers.put(holder2.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    holder2.otherEditText.setError("Required");
                                    recyclerView.G1(i);
                                    return;
                                } else {
                                    try {
                                        qrAnswers.put(holder2.questionId);
                                        answers.put(i, holder2.otherEditText.getText().toString());
                                        answerList2.put("other:" + holder2.otherEditText.getText().toString());
                                        csvAnswers.put("other:" + holder2.otherEditText.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // The answer is the label of the checked button, found by its
                                // position in the group.
                                holder2.selectedValue = ((RadioButton) holder2.optionGroup.getChildAt(idx)).getText().toString();

                                try {
                                    qrAnswers.put(holder2.questionId);
                                    answers.put(i, holder2.selectedValue);
                                    answerList2.put(holder2.selectedValue);
                                    csvAnswers.put(holder2.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + holder2.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder2.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 3:
                        // Audio time goes into audioJson, not answerTimes. Audio questions put
                        // nothing into qrAnswers or captureQuestionIds.
                        audioJson.put(time);
                        RecyclerViewHolderAudio holder3 = (RecyclerViewHolderAudio) holders.get(i);
                        // isRecording decides whether a file path is sent. The file is also base64
                        // encoded into audioArray, while the CSV keeps the path.
                        if (holder3.isRecording) {
                            try {

                                Log.i("testing onclick", "audio  clicked:" + holder3.filePath);
                                // The slot in answers is written before encoding. If encoding
                                // fails, the required check still sees the file path.
                                answers.put(i, holder3.filePath);
                                try {
                                    filePaths.put(holder3.filePath);
                                    String encoded = encodeAudioToBase64(holder3.filePath);
                                    audioArray.put(encoded);
                                    csvAnswers.put(holder3.filePath);
                                    audioQuestionIds.put(holder3.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                // A blank audio entry keeps audioArray and audioQuestionIds the
                                // same length as each other.
                                audioArray.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                                audioQuestionIds.put(holder3.subHeader);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder3.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ex) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holder3.filePath);
                        break;


                    case 4:
                        answerTimes.put(time);
                        RecyclerViewHolderMultipleChoice holder4 = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // If "other" is checked, the typed text must not be blank. It is added to
                        // the holder's own selectedOptions list before joining.
                        if (holder4.otherChecked) {
                            if (holder4.otherEditText.getText().length() < 1) {
                                holder4.otherEditText.setError("Required");
                                recyclerView.G1(i);
                                return;
                            } else {
                                holder4.selectedOptions.add("other:" + holder4.otherEditText.getText().toString());
                            }
                        }
                        if (holder4.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                qrAnswers.put(holder4.blockBeforeText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Selected options are joined with commas and no spaces. For example,
                            // ["A","B","other:C"] becomes "A,B,other:C".
                            String str1 = TextUtils.join(",", holder4.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + str1);
                            try {
                                qrAnswers.put(holder4.blockBeforeText);
                                answers.put(i, str1);
                                answerList2.put(str1);
                                csvAnswers.put(str1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder4.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case 5:
                        answerTimes.put(time);

                        RecyclerViewHolderStarRating holder5 = (RecyclerViewHolderStarRating) holders.get(i);
                        // A rating of 0 means no star was chosen and is stored as blank.
                        if (holder5.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                qrAnswers.put(holder5.questionText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holder5.ratingValue);
                            try {
                                qrAnswers.put(holder5.questionText);
                                answers.put(i, holder5.ratingValue + "");
                                answerList2.put(holder5.ratingValue + "");
                                csvAnswers.put(holder5.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder5.questionLabel);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 6:
                        answerTimes.put(time);

                        RecyclerViewHolderSmilyRating holder6 = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // Each row is required only when unusedText is "Y" and there is more than
                        // one row. At most the first five rows are checked.
                        for (int y = 0; y < holder6.optionCount; y++) {
                            if (holder6.unusedText.equalsIgnoreCase("Y") && holder6.optionCount > 1) {
                                if (y == 0) {
                                    if (holder6.answerOne.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.G1(i);
                                        return;
                                    }
                                }
                                if (y == 1) {
                                    if (holder6.answerTwo.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 2) {
                                    if (holder6.answerThree.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 3) {
                                    if (holder6.answerFour.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 4) {
                                    if (holder6.answerFive.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        }
                        // A null from buildAnswerString means no face was chosen in any row.
                        if (holder6.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                qrAnswers.put(holder6.labelText);

                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holder6.defaultAnswer);
                            try {
                                qrAnswers.put(holder6.labelText);
                                answers.put(i, holder6.buildAnswerString());
                                answerList2.put(holder6.buildAnswerString());
                                csvAnswers.put(holder6.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder6.questionTitle);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 7:
                        answerTimes.put(time);

                        RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) holders.get(i);

                        // If both scales hold a value, the 10-point answer wins.
                        if (holder7.selectedScale10Answer != null || holder7.selectedScale5Answer != null) {
                            if (holder7.selectedScale10Answer != null) {
                                try {
                                    Log.i("testing onclick", holder7.selectedScale10Answer);
                                    qrAnswers.put(holder7.questionId);
                                    answers.put(i, holder7.selectedScale10Answer);
                                    answerList2.put(holder7.selectedScale10Answer);
                                    csvAnswers.put(holder7.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    Log.i("testing onclick else", holder7.selectedScale5Answer);
                                    qrAnswers.put(holder7.questionId);
                                    answers.put(i, holder7.selectedScale5Answer);
                                    answerList2.put(holder7.selectedScale5Answer);
                                    csvAnswers.put(holder7.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        } else {
                            try {
                                qrAnswers.put(holder7.questionId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder7.groupId);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 8:
                        answerTimes.put(time);

                        RecyclerViewHolderImageSelect holder9 = (RecyclerViewHolderImageSelect) holders.get(i);
                        if (holder9.selected) {
                            Log.i("testing onclick", "image selected clicked:" + holder9.helpText);
                            try {
                                qrAnswers.put(holder9.extraText);
                                answers.put(i, holder9.helpText);
                                answerList2.put(holder9.helpText);
                                csvAnswers.put(holder9.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "image selected not clicked");

                            try {
                                qrAnswers.put(holder9.extraText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder9.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 9:
                        // Signature and selfie times go into answerArray, and their question
                        // descriptions go into answersArray. This keeps image_time, image_Qid and
                        // imagearray positional with each other.
                        answerArray.put(time);
                        RecyclerViewHolderSignatureCapture holder12 = (RecyclerViewHolderSignatureCapture) holders.get(i);

                        if (holder12.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + holder12.signatureFile.getPath());
                                String olePath = holder12.signatureFile.getPath();
                                filePaths.put(olePath);
                                Bitmap bm = BitmapFactory.decodeFile(olePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality argument has no effect here.
                                // Only the selfie's JPEG uses it.
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos); //bm is the bitmap object
                                byte[] byteArrayImage = baos.toByteArray();
                                // The prefix is fixed text placed before the base64 data. NO_WRAP
                                // keeps the encoded image on one line inside the JSON string.
                                String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                                imageArray.put(encodedImage);
                                answers.put(i, olePath);
                                csvAnswers.put(olePath);
                                answersArray.put(holder12.description);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");

                            try {
                                answersArray.put(holder12.description);
                                imageArray.put("");
                                answers.put(i, "");
                                // An unsigned signature puts the fixed text "Signature Capture"
                                // into the CSV, not a blank. However, answers still gets a blank,
                                // so the required check applies.
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }



                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder12.question);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case VIEW_TYPE_10:
                        answerArray.put(time);
                        RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) holders.get(i);
                        if (holder10.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + holder10.imageUri.getPath());
                            try {
                                // The selfie is resized and saved to a new path, and that new path
                                // is what gets stored and encoded. JPEG quality 25 keeps the
                                // base64 payload small.
                                String path = Utils.resizeAndSaveImage(holder10.imageUri.getPath(), context);
                                answers.put(i, path);
                                filePaths.put(path);
                                Bitmap bm = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                byte[] byteArrayImage = baos.toByteArray();
                                String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                                imageArray.put(encodedImage);
                                csvAnswers.put(path);
                                answersArray.put(holder10.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                answersArray.put(holder10.description);
                                imageArray.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder10.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 11:
                        answerTimes.put(time);

                        RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateText = holder11.dateTextView.getText().toString().trim();

                        // An unchanged date field shows the configured format in upper case as a
                        // placeholder. For example, format "dd/MM/yyyy" shows "DD/MM/YYYY".
                        // Matching it, ignoring case, means no date was picked.
                        if (dateText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateText);
                            try {
                                qrAnswers.put(holder11.subtitle);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateText);
                            try {
                                qrAnswers.put(holder11.subtitle);
                                // The picked date is converted with the session's format before it
                                // is stored.
                                answerList2.put(Utils.convertDateFormat(dateText, sessionManager));
                                answers.put(i, Utils.convertDateFormat(dateText, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat(dateText, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder11.label);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 12:
                        answerTimes.put(time);

                        RecyclerViewHolderTextArea holder13 = (RecyclerViewHolderTextArea) holders.get(i);
                        if (holder13.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder13.questionType);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "text area clicked:" + holder13.answerEditText.getText().toString().trim());

                            try {
                                // This is the same character class as the simple-text check,
                                // applied to every non-blank text area regardless of settings.
                                if (!holder13.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    holder13.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(i);
                                    return;
                                }
                                qrAnswers.put(holder13.questionType);
                                answers.put(i, holder13.answerEditText.getText().toString());
                                answerList2.put(holder13.answerEditText.getText().toString());
                                csvAnswers.put(holder13.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder13.questionCode);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 13:
                        answerTimes.put(time);

                        RecyclerViewHolderBoolean holder14 = (RecyclerViewHolderBoolean) holders.get(i);
                        // flagUnused marks that a choice was made, and textUnused holds it.
                        if (holder14.flagUnused) {
                            Log.i("testing onclick", "boolean  clicked:" + holder14.textUnused);
                            try {
                                qrAnswers.put(holder14.fieldLabel);
                                answers.put(i, holder14.textUnused);
                                answerList2.put(holder14.textUnused);
                                csvAnswers.put(holder14.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "boolean not clicked");

                            try {
                                qrAnswers.put(holder14.fieldLabel);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder14.title);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 14:
                        answerTimes.put(time);

                        RecyclerViewHolderBarCodeScanner holder16 = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        if (holder16.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder16.headerText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                // A non-empty scanResult is preferred for answers and answerList2.
                                // The CSV always takes the text shown in the view.
                                if (holder16.scanResult.equalsIgnoreCase("")) {
                                    answers.put(i, holder16.scanResultView.getText());
                                    answerList2.put(holder16.scanResultView.getText());

                                } else {
                                    answers.put(i, holder16.scanResult);
                                    answerList2.put(holder16.scanResult);
                                }
                                qrAnswers.put(holder16.headerText);
                                csvAnswers.put(holder16.scanResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder16.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case 15: {
                        answerTimes.put(time);

                        // A brochure is always recorded as read, so it can never fail the required
                        // check.
                        RecyclerViewHolderBrochure holder15 = (RecyclerViewHolderBrochure) holders.get(i);
                        try {
                            qrAnswers.put(holder15.fieldLabel);
                            answerList2.put("Brochure Read");
                            answers.put(i, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder15.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }

                    case 16: {
                        answerTimes.put(time);

                        RecyclerViewHolderNetPromoter holder17 = (RecyclerViewHolderNetPromoter) holders.get(i);
                        if (holder17.supportingValue == null) {
                            try {
                                qrAnswers.put(holder17.extraText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (holder17.supportingValue != null) {
                                try {
                                    Log.i("testing onclick", holder17.supportingValue);
                                    qrAnswers.put(holder17.extraText);
                                    answers.put(i, holder17.supportingValue);
                                    answerList2.put(holder17.supportingValue);
                                    // The CSV value is prefixed with "NPS", for example score "9"
                                    // becomes "NPS9". answers and answerList2 keep the bare score.
                                    csvAnswers.put("NPS"+holder17.supportingValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder17.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }

                    case 17: {
                        answerTimes.put(time);

                        RecyclerViewHolderBussinessCard holder18 = (RecyclerViewHolderBussinessCard) holders.get(i);
                        if (holder18.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder18.label);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                qrAnswers.put(holder18.label);
                                answers.put(i, holder18.notes);
                                answerList2.put(holder18.notes);
                                // valueEditText is static, so this reads the single field shared
                                // by every business-card holder, not this holder's own view.
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder18.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }

                        break;
                    }
                    case 18: {
                        answerTimes.put(time);

                        RecyclerViewHolderAadhaarCard holder19 = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (holder19.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder19.blockTitle);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                // A non-empty title is preferred for answers and answerList2. The
                                // CSV always takes the shown scan text.
                                if (holder19.title.equalsIgnoreCase("")) {
                                    answers.put(i, holder19.scannerResultView.getText());
                                    answerList2.put(holder19.scannerResultView.getText());

                                } else {
                                    answers.put(i, holder19.title);
                                    answerList2.put(holder19.title);
                                }
                                qrAnswers.put(holder19.blockTitle);
                                csvAnswers.put(holder19.scannerResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder19.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }
                    case 25: {
                        answerTimes.put(time);

                        RecyclerViewHolderMatrix holder22 = (RecyclerViewHolderMatrix) holders.get(i);
                        // Matrix rows are required only when defaultText is "Y" and there is more
                        // than one row. The first blank row checked stops the submit.
                        if (holder22.defaultText.equalsIgnoreCase("Y") && holder22.optionCount > 1) {
                            for (int y = 0; y < holder22.optionCount; y++) {
                                if (y == 0) {
                                    if (holder22.answer1.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.G1(i);
                                        return;
                                    }
                                }
                                if (y == 1) {
                                    if (holder22.answer2.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 2) {
                                    if (holder22.answer3.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 3) {
                                    if (holder22.answer4.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 4) {
                                    if (holder22.answer5.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 5) {
                                    if (holder22.answer6.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 6) {
                                    if (holder22.answer7.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 8) {
                                    if (holder22.answer9.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 9) {
                                    if (holder22.answer10.equalsIgnoreCase("")) {
                                        recyclerView.G1(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        }
                        // An empty combined string means no row was answered.
                        if (holder22.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder22.questionId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {

                                qrAnswers.put(holder22.questionId);
                                answers.put(i, holder22.getCombinedAnswers());
                                answerList2.put(holder22.getCombinedAnswers());
                                csvAnswers.put(holder22.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            // The CSV id for a matrix comes from the holder's questionId, not the
                            // list entry's questionID.
                            csvQuestionIds.put(holder22.questionId);
                            questionArrayTemp.put(holder22.question);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }

                        break;
                    }

                    case 20: {
                        answerTimes.put(time);

                        RecyclerViewHolderMatrixRating holder21 = (RecyclerViewHolderMatrixRating) holders.get(i);
                        // An empty joined string means no rating row was answered.
                        if (holder21.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holder21.ratingId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {

                                qrAnswers.put(holder21.ratingId);
                                answers.put(i, holder21.joinAnswers());
                                answerList2.put(holder21.joinAnswers());
                                csvAnswers.put(holder21.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holder21.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }
                    // Unknown view types add nothing to any array and leave their answers slot
                    // unwritten.
                    default:
                        break;
                }
            }

            // Stop at the first required question that was left unanswered
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // If an index of answers was never written, get throws JSONException. The
                    // catch below then skips that question, so any view type the collection switch
                    // ignores is never enforced as required. requiredFlags must line up with
                    // questionList by position, and "Y" marks a required question.
                    if (answers.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // Before flagging the blank question, headers are hidden on every holder
                        // of types 0 to 13. Types above 13 are left as they are. Failed casts are
                        // ignored one holder at a time.
                        for (int j = 0; j < questionList.size(); j++) {
                            try {
                                switch (viewTypes.get(j)) {
                                    case 0:
                                        ((RecyclerViewHolderDropDown) holders.get(j)).headerLayout.setVisibility(View.GONE);


                                        break;
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        ((RecyclerViewHolderSimpleText) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 2:
                                        ((RecyclerViewHolderSingleSelection) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        ((RecyclerViewHolderAudio) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 4:
                                        ((RecyclerViewHolderMultipleChoice) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 5:
                                        ((RecyclerViewHolderStarRating) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case 6:
                                        ((RecyclerViewHolderSmilyRating) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case 7:
                                        ((RecyclerViewHolderSliderRating) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case 8:
                                        ((RecyclerViewHolderImageSelect) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;


                                    case 9:
                                        ((RecyclerViewHolderSignatureCapture) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case VIEW_TYPE_10:
                                        Log.i("binder", "selfie called");
                                        ((RecyclerViewHolderSelfie) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case 11:
                                        ((RecyclerViewHolderDateCapture) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 12:
                                        ((RecyclerViewHolderTextArea) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;

                                    case 13:
                                        ((RecyclerViewHolderBoolean) holders.get(j)).headerLayout.setVisibility(View.GONE);

                                        break;
                                }
                            } catch (Exception ignored) {

                            }
                        }

                        // Only the first blank required question, in list order, gets its required
                        // marker shown.
                        switch (viewTypes.get(i)) {
                            case 0:
                                ((RecyclerViewHolderDropDown) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);


                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case 6:
                                ((RecyclerViewHolderSmilyRating) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case 7:
                                ((RecyclerViewHolderSliderRating) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case 8:
                                ((RecyclerViewHolderImageSelect) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;


                            case 9:
                                ((RecyclerViewHolderSignatureCapture) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case VIEW_TYPE_10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case 11:
                                ((RecyclerViewHolderDateCapture) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;

                            case 13:
                                ((RecyclerViewHolderBoolean) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);

                                break;
                        }

                        // This return leaves nothing stored for the page, so the user fixes the
                        // field and submits again.
                        recyclerView.G1(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This is reached only after every required question has passed.
            MySingletone.getInstance().selfieCaptured = true;
            // Location and address are read fresh from session storage at the moment of saving.
            UserSessionManager userSessionManager = new UserSessionManager(context);
            double latitude = userSessionManager.getLatitude();
            double longitude = userSessionManager.getLongitude();
            String state = userSessionManager.getState();
            String city = userSessionManager.getCity();
            String address = userSessionManager.getAddress();
            String currentDateandTime = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray locationArray = new JSONArray();
            JSONObject cityObj = new JSONObject();
            JSONObject stateObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {
                cityObj.put("city", city);
                areaObj.put("area", address);
                stateObj.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationArray.put(cityObj);
            locationArray.put(areaObj);
            locationArray.put(stateObj);
            try {
                // Coordinates are stored as strings, for example 12.5 becomes "12.5". A null
                // startTime becomes the text "null".
                answersObject.put("lat", "" + latitude);
                answersObject.put("lon", "" + longitude);
                answersObject.put("start_time", "" + startTime);
                answersObject.put("end_time", "" + currentDateandTime);
                answersObject.put("questionnaireID", questionnaireId);
                // Each key carries one of the arrays filled above. Arrays in the same group are
                // positional, so entry k of "questionID", "question_type", "answer" and
                // "answer_time" all describe the same non-media question. "required",
                // "image_question_type", "image_question_required", "audio_question_required" and
                // "audio_question_type" come from fields this method never resets, so they send
                // whatever was assigned before the tap.
                answersObject
                        .put("questionID", qrAnswers).put("question_type", captureQuestionIds).put("answer", answerList2).put("answer_time", answerTimes).
                        put("required", nonMediaQuestionIds).put("image_Qid", answersArray).put("image_time", answerArray).put("image_question_type", brochureJson).
                        put("image_question_required", checkboxJson).put("imagearray", imageArray).put("answer_to_csv", csvAnswers).put("answer_to_csv_id", csvQuestionIds)
                        .put("audio_time", audioJson).put("audio_Qid", audioQuestionIds).put("audio_question_required", audioRequiredList).put("audioarray", audioArray).put("audio_question_type", audioQuestionTypes)
                        .put("question_array_temp", questionArrayTemp).put("question_type_temp", audioRequiredFlags).put("file_path_array", filePaths);

                String object1 = answersObject.toString();
                // Earlier pages of the same response are kept in one stored string joined by "^",
                // and this page is appended after them. A stored value of ten characters or fewer
                // counts as empty and is overwritten. For example, if page one's JSON is stored
                // and page two is submitted, the result is "<page one JSON>^<page two JSON>".
                if (userSessionManager.getListOfQuestion().length() > 10) {
                    object1 = userSessionManager.getListOfQuestion() + "^" + object1;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", object1);
                userSessionManager.setListOfQuestion(object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (isFinalPage) {
                // The form screen reads these keys. The four field arrays travel as JSON text, not
                // as arrays.
                Intent intent = new Intent(context, FormFragment.class);
                Bundle b = new Bundle();
                b.putString("completionText", completionText);
                b.putString("questionnaireID", questionnaireId);
                b.putString("screen", "single");
                b.putString("mode", surveyMode);
                b.putString("welcome", deviceId);
                b.putString("message_type", appVersion);
                b.putString("image_path", firstName);
                b.putString("message", fieldKey);
                b.putString("fieldNameJsonForm", fieldNameJsonArray.toString());
                b.putString("fieldValueForm", fieldValueArray.toString());
                b.putString("field_typeJsonForm", fieldNames.toString());
                b.putString("field_requiredJsonField", fieldRequiredJsonArray.toString());
                intent.putExtras(b);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                ((Activity) context).finish();

            } else {

                // If an answer changed something during the page, the listener gets the item
                // position and the current pager page, and an upload is flagged. Otherwise the
                // pager just moves to the next page.
                if (answerStarted) {

                    listener.onItemChanged(itemPosition, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    answerStarted = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                // The flag is cleared on both paths, so the next page starts unchanged.
                answerStarted = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
