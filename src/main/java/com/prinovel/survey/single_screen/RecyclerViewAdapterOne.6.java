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
 * Adapter for the single-screen survey page. submitAnswers reads the current answer out of each
 * held view holder and checks required and formatted fields. It then stores the answers as one
 * JSON string in the session and opens FormFragment or changes the pager page.
 */
public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * These values equal the case labels 7, 10, 17 and 25 in the submitAnswers switch, which uses
     * the literals. Changing one means changing the matching case label too.
     */
    public static final int sliderRatingViewType = 7;
    public static final int selfieViewType = 10;
    public static final int businessCardViewType = 17;
    public static final int matrixViewType = 25;

    private Context context;
    public JSONArray answerTimes;
    private JSONArray filePaths;
    public TimerTextHelper timerHelper;
    public String startTime;
    public JSONObject answerJson;
    public ArrayList<HashMap<String, String>> questions;
    public boolean isCompleted;
    private MyInterface listener;
    private final JSONArray answerList;
    private String pageId;
    private String formId;
    private String filterText;
    private String imagePath;

    public UserSessionManager session;
    private String endText;
    private String completionText;
    private final String mode;
    public boolean enabled;
    private JSONArray csvAnswerIds;
    public JSONArray audioTimes;
    public JSONArray dateValues;
    public JSONArray brochureJson;
    public JSONArray audioArray;
    public JSONArray dateAnswers;
    public JSONArray audioJson;
    public JSONArray dateJson;
    public JSONArray answers;
    public JSONArray choices;
    public JSONArray imageQuestionIds;
    public JSONArray answers3;
    public JSONArray matrixQuestionIds;
    public JSONArray audioQuestionRequired;
    public JSONArray imageQuestionRequired;
    public JSONArray audioQuestionTypes;
    public boolean disabled;
    public DateFormat dateFormat;
    public JSONArray questionArrayTemp;
    public JSONArray barcodeJson;

    public JSONArray questionTypes;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequiredFlags;
    private JSONArray csvAnswers;

    /**
     * Static, so one list is shared by every instance. submitAnswers reads it by question
     * position, where "Y" marks a required question.
     */
    public static ArrayList<String> requiredFlags;
    public MediaRecorder mediaRecorder;
    public String audioPath;

    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public RecyclerView recyclerView;

    /**
     * Validation failures return early, before the session is written. Any exception that reaches
     * the outer catch is printed and ends the call. parentPos is used only when calling the
     * listener.
     */
    private void submitAnswers(Integer parentPos) {

        // When isForceLocationOff is true, all location checks are skipped. With location
        // required, a disabled location setting always blocks the submit. Missing coordinates
        // block it only when isCompleted is true.
        if (!session.isForceLocationOff()) {
            if (session.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else {
                    if(isCompleted)
                    {
                        // Exactly 0 for both coordinates is taken as no fix yet. A position with
                        // only one coordinate at 0 passes.
                        if (session.getLongitude() == 0 && session.getLatitude() == 0) {
                            try {
                                // The cast fails when context is not a StartSurveyAllScreen. That
                                // exception is swallowed, and the toast and return still happen.
                                StartSurveyAllScreen startSurveyAllScreen = (StartSurveyAllScreen) context;
                                startSurveyAllScreen.startLocationTracking();
                            } catch (Exception e) {
                            }
                            Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }
            }
        }
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
        // The timer is stopped before it is read, so every question in this submit gets the same
        // elapsed value. The early returns below leave it stopped.
        timerHelper.stop();
        String elapsedTime = timerHelper.getFormattedTime();
        try {
            // These arrays are rebuilt on every call, so a retry after a validation return starts
            // from empty arrays. answerList and filePaths are not reset here and keep entries from
            // earlier calls.
            dateAnswers = new JSONArray();
            answers3 = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            audioJson = new JSONArray();
            csvAnswers = new JSONArray();
            csvAnswerIds = new JSONArray();
            dateJson = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            audioRequiredFlags = new JSONArray();
        // holders and viewTypes are read by the same index q as questions, so each needs at least
        // questions.size() entries in the same order. A view type with no case below adds nothing
        // to any array.
        for (int q = 0; q < questions.size(); q++) {
            RecyclerViewHolderSimpleText thisholder5;
            // Each case casts holders.get(q) to the class its view type names. A mismatch throws
            // ClassCastException, which goes to the outer catch and ends the submit.
            int holderType = viewTypes.get(q);
            switch (holderType) {
                case 0:
                    Log.i("testing onclick", "" + q);
                    RecyclerViewHolderDropDown drop = (RecyclerViewHolderDropDown) holders.get(q);
                    answerTimes.put(elapsedTime);

                    // Not trimmed, so a spinner showing only spaces counts as answered.
                    String selectedValue = drop.spinner.getText().toString();

                    Log.i("testing onclick", "drop down string" + selectedValue);
                    if (selectedValue.length() < 1) {
                        try {
                            dateAnswers.put(drop.questionKey);
                            answers3.put("");
                            // put(q, ...) writes by position. It replaces whatever an earlier
                            // submit stored at q, and pads with empty slots when answerList is
                            // shorter than q. The required check below reads these slots back by
                            // the same index.
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {
                            dateAnswers.put(drop.questionKey);
                            answerList.put(q, selectedValue);
                            answers3.put(selectedValue);
                            csvAnswers.put(selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionArrayTemp.put(drop.questionText);
                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        csvAnswerIds.put(questions.get(q).get("questionID"));


                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    answerTimes.put(elapsedTime);


                    thisholder5 = (RecyclerViewHolderSimpleText) holders.get(q);

                    // Trimmed, so an answer of only spaces is stored as "". The format checks
                    // below run only on non-empty text.
                    String mobile = thisholder5.answerField.getText().toString().trim();

                    if (mobile.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer 0");
                        try {
                            dateAnswers.put(thisholder5.description);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + mobile);
                        try {
                            // The email check runs only on non-empty text. A failure ends the
                            // submit with this question's answer not stored.
                            if (thisholder5.fieldType.equals("Email Address")) {
                                if(!Validation.isValidEmail(thisholder5.answerField,true))
                                {
                                    recyclerView.O1(q);
                                    return;
                                }
                            }
                            if(thisholder5.fieldType.equals("Simple Text"))
                            {
                                // settingsCsv is split on commas, dropping the spaces around them,
                                // and its third item decides the check. For example, "a ,
                                // b,Alphanumeric" gives ["a","b","Alphanumeric"]. With fewer than
                                // three items, get(2) throws IndexOutOfBoundsException, which the
                                // outer catch turns into an ended submit.
                                if((Arrays.asList(thisholder5.settingsCsv.split("\\s*,\\s*")).get(2)).equals("Alphanumeric"))
                                {
                                    // matches needs the whole text to fit the character class, so
                                    // one character outside it rejects the answer. The text area
                                    // case uses the same literal, so edit both together.
                                    if(!thisholder5.answerField.getText().toString().matches("[A-Za-z0-9áãéíñńóúüÁÉÍÑŃÓÚÜ¿êàÉçãéãêäßöÖõÕžŽñÑɲäÄåÅàìÍèÈ'òóùúāĀčČķĪļĻņŅģĢšŠžŽūŪåÅøØæÆăĂâÂțȚșŞîÎčČŠšŽžçÇğĞüÜÖöşŞ,=\n" +
                                            "-_!?./@%#ôûèìëòùçïœÔÛÌÒÙÇËÏŒÊÀ ]+"))
                                    {
                                        thisholder5.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.O1(q);
                                        return;
                                    }
                                }
                            }

                            if(thisholder5.fieldType.equals("Mobile Number"))
                            {
                                // the number is prefixed with the second part of the selected code, or the whole code if it has none
                                String flagCode = thisholder5.selectedCountryCode;
                                try {
                                    // For example, a selected code "AB +12" and number "5550100"
                                    // give "+12-5550100". A code without a space throws at arr[1],
                                    // is caught, and is used whole.
                                    String[] arr = flagCode.split(" ");
                                    String mobileCode = arr[0];
                                    flagCode = arr[1];
                                    System.out.println("mobileCode 3 "+flagCode);
                                }catch (Exception e)
                                {

                                }
                                mobile = flagCode+"-"+ mobile;
                            }
                            dateAnswers.put(thisholder5.description);
                            answerList.put(q, mobile);
                            answers3.put(mobile);
                            csvAnswers.put(mobile);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(thisholder5.label);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderSingleSelection single = (RecyclerViewHolderSingleSelection) holders.get(q);
                    RadioGroup radioGroup = single.optionGroup;
                    int radioButtonID = radioGroup.getCheckedRadioButtonId();

                    View radioButton = radioGroup.findViewById(radioButtonID);

                    int idx = radioGroup.indexOfChild(radioButton);
                    // getCheckedRadioButtonId returns -1 when no button is checked. The holder's
                    // selectedText is then stored as the answer, whatever it holds.
                    if (radioButtonID == -1) {
                        Log.i("testing onclick", "single selection not clicked");
                        try {
                            String text = single.selectedText;
                            answers3.put(text);
                            answerList.put(q, text);
                            csvAnswers.put(text);
                            dateAnswers.put(single.questionId);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        // With the other option chosen, an empty other text puts "other:" into
                        // answers3 and csvAnswers but "" into answerList, then returns. A filled
                        // one is stored as, for example, "other:Blue" in answers3 and csvAnswers,
                        // while answerList keeps just "Blue".
                        if (single.otherSelected) {
                            if (single.otherEditText.getText().length() < 1) {

                                try {
                                    answerList.put(q, "");
                                    answers3.put("other:");
                                    csvAnswers.put("other:");
                                    dateAnswers.put(single.questionId);
                                } catch (JSONException exception) {
                                    exception.printStackTrace();

                                }

                                single.otherEditText.setError("Required");
                                recyclerView.G1(q);

                                return;
                            } else {
                                try {
                                    dateAnswers.put(single.questionId);
                                    answerList.put(q, single.otherEditText.getText().toString());
                                    answers3.put("other:" + single.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + single.otherEditText.getText().toString());
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }
                            }
                        } else {
                            // getChildAt(idx) is cast to RadioButton, so the checked button must
                            // be a direct child of optionGroup.
                            RadioButton button = (RadioButton) radioGroup.getChildAt(idx);
                            single.selectedValue = button.getText().toString();
                            try {
                                dateAnswers.put(single.questionId);
                                answerList.put(q, single.selectedValue);
                                answers3.put(single.selectedValue);
                                csvAnswers.put(single.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + single.selectedValue);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(single.titleText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    // Audio questions record their time in audioTimes and their id in
                    // audioQuestionIds instead of answerTimes and dateAnswers. They add nothing to
                    // answers3 or questionTypes.
                    audioTimes.put(elapsedTime);

                    RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) holders.get(q);
                    // isRecording is the only test for an answer. When it is false, the answer is
                    // "" and filePath is not read.
                    if (!audio.isRecording) {
                        Log.i("testing onclick", "audio not clicked");
                        try {
                            audioArray.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                            audioQuestionIds.put(audio.subHeader);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + audio.filePath);
                            answerList.put(q, audio.filePath);
                            try {

                                // The path is added to filePaths before encoding. If encoding
                                // throws, the inner catch skips the remaining puts for this
                                // question.
                                filePaths.put(audio.filePath);


                                String audioData = encodeAudioToBase64(audio.filePath);
                                audioArray.put(audioData);
                                csvAnswers.put(audio.filePath);
                                audioQuestionIds.put(audio.subHeader);
                            } catch (Exception exception) {
                                exception.printStackTrace();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(audio.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    Log.i("testing onclick", "audio  clicked:" + audio.filePath);
                    break;
                case 4:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderMultipleChoice multiple = (RecyclerViewHolderMultipleChoice) holders.get(q);
                    // The other text is added to the holder's own selectedOptions, so it becomes
                    // part of the joined answer. For example, ["Red","other:Teal"] joins to
                    // "Red,other:Teal" with no spaces.
                    if (multiple.otherChecked) {
                        if (multiple.otherEditText.getText().length() < 1) {
                            multiple.otherEditText.setError("Required");
                            recyclerView.G1(q);
                            return;
                        } else {
                            multiple.selectedOptions.add("other:" + multiple.otherEditText.getText().toString());
                        }
                    }
                    if (multiple.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer 0");
                        try {
                            dateAnswers.put(multiple.blockBeforeText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        String text1 = TextUtils.join(",", multiple.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + text1);

                        try {
                            dateAnswers.put(multiple.blockBeforeText);
                            answerList.put(q, text1);
                            answers3.put(text1);
                            csvAnswers.put(text1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(multiple.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 5:

                    answerTimes.put(elapsedTime);


                    RecyclerViewHolderStarRating star = (RecyclerViewHolderStarRating) holders.get(q);
                    // A ratingValue of 0 means no star was chosen, and the answer is stored as "".
                    if (star.ratingValue == 0) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            dateAnswers.put(star.questionText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "star rating clicked:" + star.ratingValue);
                        try {
                            dateAnswers.put(star.questionText);
                            answerList.put(q, "" + star.ratingValue);
                            answers3.put("" + star.ratingValue);
                            csvAnswers.put("" + star.ratingValue);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(star.questionLabel);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;

                case 6:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderSmilyRating smily = (RecyclerViewHolderSmilyRating) holders.get(q);

                    // The per-option checks apply only when unusedText is "Y" and optionCount is
                    // above 1. They cover at most the first five options, so options past the
                    // fifth are never checked.
                    if (smily.unusedText.equalsIgnoreCase("Y") && smily.optionCount > 1) {

                        for (int i = 0; i < smily.optionCount; i++) {
                            if (i == 0 && smily.answerOne.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(q);
                                return;
                            }
                            if (i == 1 && smily.answerTwo.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 2 && smily.answerThree.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 3 && smily.answerFour.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (i == 4 && smily.answerFive.equalsIgnoreCase("")) {

                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                        }
                    }
                    // A null from buildAnswerString marks the question unanswered. Otherwise it is
                    // called again for each of the three stores.
                    if (smily.buildAnswerString() == null) {
                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            dateAnswers.put(smily.labelText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + smily.defaultAnswer);
                        try {
                            dateAnswers.put(smily.labelText);
                            answerList.put(q, smily.buildAnswerString());
                            answers3.put(smily.buildAnswerString());
                            csvAnswers.put(smily.buildAnswerString());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(smily.questionTitle);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 7:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderSliderRating slider = (RecyclerViewHolderSliderRating) holders.get(q);
                    String scale10Answer = slider.selectedScale10Answer;
                    String scale5Answer = slider.selectedScale5Answer;
                    // Scale 10 takes precedence. When both answers are set, only
                    // selectedScale10Answer is stored.
                    if (scale10Answer == null && scale5Answer == null) {
                        try {
                            dateAnswers.put(slider.questionId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else if (scale10Answer != null) {
                        try {

                            Log.i("testing onclick", slider.selectedScale10Answer);
                            dateAnswers.put(slider.questionId);
                            answerList.put(q, slider.selectedScale10Answer);
                            answers3.put(slider.selectedScale10Answer);
                            csvAnswers.put(slider.selectedScale10Answer);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {

                            Log.i("testing onclick else", slider.selectedScale5Answer);
                            dateAnswers.put(slider.questionId);
                            answerList.put(q, slider.selectedScale5Answer);
                            answers3.put(slider.selectedScale5Answer);
                            csvAnswers.put(slider.selectedScale5Answer);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(slider.groupId);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 8:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderImageSelect select = (RecyclerViewHolderImageSelect) holders.get(q);
                    // selected alone decides whether helpText is stored or "".
                    if (select.selected) {
                        Log.i("testing onclick", "image selected clicked:" + select.helpText);
                        try {
                            dateAnswers.put(select.extraText);
                            answerList.put(q, select.helpText);
                            answers3.put(select.helpText);
                            csvAnswers.put(select.helpText);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            dateAnswers.put(select.extraText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(select.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 9:
                    audioJson.put(elapsedTime);

                    RecyclerViewHolderSignatureCapture signature = (RecyclerViewHolderSignatureCapture) holders.get(q);
                    // Signature and selfie answers go to dateJson, imageQuestionIds and audioJson
                    // instead of answers3, dateAnswers and answerTimes. They add nothing to
                    // questionTypes.
                    if (signature.signed) {
                        try {
                            Log.i("testing onclick", "signature clicked:" + signature.signatureFile.getPath());
                            String filePath = signature.signatureFile.getPath();
                            filePaths.put(filePath);
                            Bitmap bitmapSignature = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality argument 30 has no effect on the
                            // output.
                            bitmapSignature.compress(Bitmap.CompressFormat.PNG, 30, bos);
                            byte[] byte_arr = bos.toByteArray();

                            // NO_WRAP leaves out line breaks, so the encoded text stays on one
                            // line inside the JSON string.
                            String img_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);

                            String finalImgString = "data:image\\/jpeg;base64," + img_str;
                            dateJson.put(finalImgString);

                            answerList.put(q, filePath);
                            csvAnswers.put(filePath);
                            imageQuestionIds.put(signature.description);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(signature.description);
                            dateJson.put("");
                            answerList.put(q, "");
                            // An unsigned signature keeps "" in answerList, so the required check
                            // still sees it as unanswered. The CSV column gets the literal
                            // "Signature Capture" instead.
                            csvAnswers.put("Signature Capture");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(signature.question);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 10:
                    audioJson.put(elapsedTime);

                    RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holders.get(q);
                    if (selfieHolder.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + selfieHolder.imageUri.getPath());
                        try {
                            // The path returned by compressImage is the one stored in answerList
                            // and filePaths and the one encoded below.
                            String filePath = Utils.compressImage(selfieHolder.imageUri.getPath(), context);
                            answerList.put(q, filePath);
                            filePaths.put(filePath);
                            Bitmap bitmapSelfie = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // Re-encodes the compressed file as JPEG at quality 50 for the base64
                            // string. The file on disk is left as compressImage wrote it.
                            bitmapSelfie.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                            byte[] byte_arr = bos.toByteArray();
                            String img_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                            String finalImgString = "data:image\\/jpeg;base64," + img_str;
                            dateJson.put(finalImgString);

                            csvAnswers.put(filePath);
                            imageQuestionIds.put(selfieHolder.description);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "selfie not clicked");
                        try {
                            imageQuestionIds.put(selfieHolder.description);
                            dateJson.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(selfieHolder.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 17:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBussinessCard card = (RecyclerViewHolderBussinessCard) holders.get(q);
                    // notes is not trimmed, so spaces alone count as an answer.
                    if (card.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(card.label);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            dateAnswers.put(card.label);
                            answerList.put(q, card.notes);
                            answers3.put(card.notes);
                            // The CSV column reads the static
                            // RecyclerViewHolderBussinessCard.valueEditText, shared by all card
                            // holders. answerList and answers3 use card.notes.
                            csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(card.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 12:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderTextArea txt = (RecyclerViewHolderTextArea) holders.get(q);

                    // Trimmed here, but the stored text below keeps its surrounding spaces.
                    if (txt.answerEditText.getText().toString().trim().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(txt.questionType);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + txt.answerEditText.getText().toString().trim());
                        try {
                            if(!txt.answerEditText.getText().toString().matches("[A-Za-z0-9áãéíñńóúüÁÉÍÑŃÓÚÜ¿êàÉçãéãêäßöÖõÕžŽñÑɲäÄåÅàìÍèÈ'òóùúāĀčČķĪļĻņŅģĢšŠžŽūŪåÅøØæÆăĂâÂțȚșŞîÎčČŠšŽžçÇğĞüÜÖöşŞ,=\n" +
                                    "-_!?./@%#ôûèìëòùçïœÔÛÌÒÙÇËÏŒÊÀ ]+"))
                            {
                                txt.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.O1(q);
                                return;
                            }
                            dateAnswers.put(txt.questionType);
                            answerList.put(q, txt.answerEditText.getText().toString());
                            answers3.put(txt.answerEditText.getText().toString());
                            csvAnswers.put(txt.answerEditText.getText().toString());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(txt.questionCode);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));

                    } catch (Exception e) {
                    }
                    break;
                case 11:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderDateCapture date = (RecyclerViewHolderDateCapture) holders.get(q);
                    String selectedDate = date.dateTextView.getText().toString().trim();
                    // An untouched date still shows the session date format in upper case, for
                    // example "dd/MM/yyyy" shown as "DD/MM/YYYY". That text counts as unanswered.
                    // A picked date goes through Utils.formatDate before it is stored.
                    if (selectedDate.equalsIgnoreCase(session.getDateFormat().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked:" + selectedDate);
                        try {
                            dateAnswers.put(date.subtitle);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked:" + selectedDate);
                        try {
                            dateAnswers.put(date.subtitle);
                            answers3.put(Utils.formatDate(selectedDate, session));
                            answerList.put(q, Utils.formatDate(selectedDate, session));
                            csvAnswers.put(Utils.formatDate(selectedDate, session));
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(date.label);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 13:

                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBoolean boole = (RecyclerViewHolderBoolean) holders.get(q);
                    // flagUnused set means answered, with textUnused as the stored value.
                    if (boole.flagUnused) {
                        Log.i("testing onclick", "boolean  clicked:" + boole.textUnused);
                        try {
                            dateAnswers.put(boole.fieldLabel);
                            answerList.put(q, boole.textUnused);
                            answers3.put(boole.textUnused);
                            csvAnswers.put(boole.textUnused);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            dateAnswers.put(boole.fieldLabel);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(boole.title);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 15:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holders.get(q);

                    try {
                        dateAnswers.put(brochure.fieldLabel);
                        // A brochure always counts as answered with "Brochure Read", so the
                        // required check never flags it.
                        answers3.put("Brochure Read");
                        answerList.put(q, "Brochure Read");
                        csvAnswers.put("Brochure Read");
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(brochure.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 14:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBarCodeScanner scan = (RecyclerViewHolderBarCodeScanner) holders.get(q);
                    if (scan.scanResultView.getText().length() < 1) {

                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(scan.headerText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            // A non-empty scanResult wins for answerList and answers3. The CSV
                            // column always takes the displayed scanResultView text.
                            if(scan.scanResult.equalsIgnoreCase(""))
                            {
                                answerList.put(q, scan.scanResultView.getText());
                                answers3.put(scan.scanResultView.getText());
                            }
                            else {
                                answerList.put(q, scan.scanResult);
                                answers3.put(scan.scanResult);
                            }
                            dateAnswers.put(scan.headerText);
                            csvAnswers.put(scan.scanResultView.getText());


                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(scan.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter promoter;
                    answerTimes.put(elapsedTime);

                    promoter = (RecyclerViewHolderNetPromoter) holders.get(q);
                    String netPromoterValue = promoter.selectedValue;

                    if (netPromoterValue == null) {
                        try {
                            dateAnswers.put(promoter.extraText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else if (netPromoterValue != null) {
                        try {
                            Log.i("testing onclick", netPromoterValue);
                            dateAnswers.put(promoter.extraText);
                            answerList.put(q, promoter.selectedValue);
                            answers3.put(promoter.selectedValue);
                            // Only the CSV column carries the "NPS" prefix. A selected "9" is
                            // stored as "9" in answers3 and as "NPS9" in csvAnswers.
                            csvAnswers.put("NPS" + promoter.selectedValue);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(promoter.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 18:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(q);
                    if (aadhaarCard.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(aadhaarCard.blockTitle);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {
                            // Same rule as the barcode: a non-empty title wins for answerList and
                            // answers3, while the CSV column always takes the displayed scanner
                            // text.
                            if(aadhaarCard.title.equalsIgnoreCase(""))
                            {
                                answerList.put(q, aadhaarCard.scannerResultView.getText());
                                answers3.put(aadhaarCard.scannerResultView.getText());
                            }
                            else {
                                answerList.put(q, aadhaarCard.title);

                                answers3.put(aadhaarCard.title);
                            }
                            dateAnswers.put(aadhaarCard.blockTitle);
                            csvAnswers.put(aadhaarCard.scannerResultView.getText());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(aadhaarCard.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;


                case 25:
                    RecyclerViewHolderMatrix matrix;
                    answerTimes.put(elapsedTime);
                    matrix = (RecyclerViewHolderMatrix) holders.get(q);
                    // Runs only when defaultText is "Y" and optionCount is above 1. Options past
                    // the tenth are never checked.
                    if (matrix.defaultText.equalsIgnoreCase("Y") && matrix.optionCount > 1) {

                        for (int i = 0; i < matrix.optionCount; i++) {
                            if (i == 0 && matrix.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.G1(q);
                                return;
                            }
                            if (i == 1 && matrix.answer2.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 2 && matrix.answer3.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 3 && matrix.answer4.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (i == 4 && matrix.answer5.equalsIgnoreCase("")) {

                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 5 && matrix.answer6.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 6 && matrix.answer7.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }

                            if (i == 8 && matrix.answer9.equalsIgnoreCase("")) {

                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 9 && matrix.answer10.equalsIgnoreCase("")) {
                                recyclerView.G1(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                        }


                    }
                    // An empty getCombinedAnswers result marks the matrix unanswered. Otherwise it
                    // is called again for each store.
                    if (matrix.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(matrix.questionId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            dateAnswers.put(matrix.questionId);
                            answerList.put(q, matrix.getCombinedAnswers());
                            answers3.put(matrix.getCombinedAnswers());
                            csvAnswers.put(matrix.getCombinedAnswers());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {

                        // Matrix questions take their CSV id from matrix.questionId, not from the
                        // questionID entry in questions.
                        csvAnswerIds.put(matrix.questionId);
                        questionArrayTemp.put(matrix.question);

                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 20:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderMatrixRating matrixRating  = (RecyclerViewHolderMatrixRating) holders.get(q);

                    // An empty joinAnswers result marks the question unanswered, the same as for
                    // the matrix.
                    if(matrixRating.joinAnswers().equalsIgnoreCase(""))
                    {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(matrixRating.ratingId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            dateAnswers.put(matrixRating.ratingId);
                            answerList.put(q, matrixRating.joinAnswers());
                            answers3.put(matrixRating.joinAnswers());
                            csvAnswers.put(matrixRating.joinAnswers());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try{
                        questionTypes.put(questions.get(q).get("question_type"));
                        csvAnswerIds.put(questions.get(q).get("questionID"));


                        questionArrayTemp.put(matrixRating.questionText);
                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
            }
        }


            // stop at the first required question that was left unanswered
            for (int b = 0; b < questions.size(); b++) {
                try {
                    // A question is reported only when its answerList entry is exactly "" and the
                    // requiredFlags entry at the same position is "Y". Both lists are read by
                    // position b, so they must follow the order of questions.
                    if (!answerList.get(b).equals("") || !requiredFlags.get(b).equals("Y")) {
                        continue;
                    }
                } catch (JSONException exception) {
                    // JSONArray.get throws JSONException when position b is past the end or holds
                    // no value, for example when its view type matched no case in the first loop.
                    // Such a position is skipped, not reported.
                    exception.printStackTrace();
                    continue;
                }
                // Before the warning is shown, the header of every holder with view type 0 to 13
                // is set to GONE. Holders of other view types keep their header.
                for (int checker = 0; checker < questions.size(); checker++) {
                    LinearLayout hidden;
                    try {
                        switch (viewTypes.get(checker)) {
                            case 0:
                                // Type 0 alone leaves the switch with break and hides its header
                                // through the shared statement after the switch. Every other
                                // listed type hides its header inline and continues.
                                hidden = ((RecyclerViewHolderDropDown) holders.get(checker)).headerLayout;
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 5:
                                ((RecyclerViewHolderStarRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 7:
                                ((RecyclerViewHolderSliderRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 8:
                                ((RecyclerViewHolderImageSelect) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 11:
                                ((RecyclerViewHolderDateCapture) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 12:
                                ((RecyclerViewHolderTextArea) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 13:
                                ((RecyclerViewHolderBoolean) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            default:
                                continue;
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    try {
                        // Reached only for view type 0, because every other case continues before
                        // getting here.
                        hidden.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }


                }

                // Only view types 0 to 13 have a requiredWarning shown. For any other type, only
                // the toast appears.
                switch (viewTypes.get(b)) {
                    case 0:
                        ((RecyclerViewHolderDropDown) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        ((RecyclerViewHolderSimpleText) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((RecyclerViewHolderSingleSelection) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        ((RecyclerViewHolderAudio) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((RecyclerViewHolderMultipleChoice) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        ((RecyclerViewHolderStarRating) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        ((RecyclerViewHolderSmilyRating) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        ((RecyclerViewHolderSliderRating) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        ((RecyclerViewHolderImageSelect) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        ((RecyclerViewHolderSignatureCapture) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        ((RecyclerViewHolderSelfie) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        ((RecyclerViewHolderDateCapture) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        ((RecyclerViewHolderTextArea) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        ((RecyclerViewHolderBoolean) holders.get(b)).requiredWarning.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // Only the first unanswered required question is handled. The method returns
                // before location data is read or anything is stored, so nothing from this submit
                // reaches the session.
                recyclerView.G1(b);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }

        // Reached only after every validation and the required check have passed.
        MySingletone.getInstance().selfieCaptured = true;
        // A new UserSessionManager supplies the coordinates and place names. The session field is
        // used only for the location checks and the date format.
        UserSessionManager sessionManager = new UserSessionManager(context);
        double lat = sessionManager.getLatitude();
        double longt = sessionManager.getLongitude();
        String state = sessionManager.getState();
        String city = sessionManager.getCity();
        String area = sessionManager.getAddress();
        Calendar c1 = Calendar.getInstance();
        // Built with the dateFormat field. The next block stores "" + startTime, so a null
        // startTime becomes the text "null".
        String endTime = dateFormat.format(c1.getTime());
        JSONArray locationArray = new JSONArray();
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
        locationArray.put(cityObj);
        locationArray.put(areaObj);
        locationArray.put(stateObj);
        try {
            // Coordinates are stored as text, so 0.0 is stored as "0.0".
            answerJson.put("lat", "" + lat);
            answerJson.put("lon", "" + longt);
            answerJson.put("start_time", "" + startTime);
            answerJson.put("end_time", "" + endTime);
            // matrixQuestionIds, barcodeJson, imageQuestionRequired, audioQuestionRequired,
            // audioQuestionTypes and filePaths are not rebuilt in this method and go in as they
            // stand. org.json removes the key when put is given a null value.
            answerJson.put("questionnaireID", endText);
            answerJson.put("questionID", dateAnswers);
            answerJson.put("question_type", questionTypes);
            answerJson.put("answer", answers3);
            answerJson.put("answer_time", answerTimes);
            answerJson.put("required", matrixQuestionIds);
            answerJson.put("image_Qid", imageQuestionIds);
            answerJson.put("image_time", audioJson);
            answerJson.put("image_question_type", barcodeJson);
            answerJson.put("image_question_required", imageQuestionRequired);
            answerJson.put("imagearray", dateJson);
            answerJson.put("answer_to_csv", csvAnswers);
            answerJson.put("answer_to_csv_id", csvAnswerIds);
            answerJson.put("audio_time", audioTimes);
            answerJson.put("audio_Qid", audioQuestionIds);
            answerJson.put("audio_question_required", audioQuestionRequired);
            answerJson.put("audioarray", audioArray);
            answerJson.put("audio_question_type", audioQuestionTypes);
            answerJson.put("question_array_temp", questionArrayTemp);
            answerJson.put("question_type_temp", audioRequiredFlags);
            answerJson.put("file_path_array", filePaths);
            String answerString = answerJson.toString();

            // A stored list longer than 10 characters gets the new answer JSON appended after a
            // "^" separator. A shorter one, including an empty string, is replaced. For example, a
            // stored "{A}" padded past 10 characters followed by a new "{B}" becomes "{A}^{B}".
            if (sessionManager.getListOfQuestion().length() > 10) {
                answerString = sessionManager.getListOfQuestion() + "^" + answerString;
                System.out.println("Condiational Statement two");
            }
            Log.i("jsonString", answerString);
            // Written before the isCompleted branch, so the session holds this page's answers on
            // both paths.
            sessionManager.setListOfQuestion(answerString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the completing page opens FormFragment. Otherwise control stays in the pager.
        if (isCompleted) {

            Intent intent = new Intent(context, FormFragment.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("completionText", this.completionText);
            mBundle.putString("questionnaireID", this.endText);
            mBundle.putString("screen", "single");
            mBundle.putString("mode", this.mode);
            mBundle.putString("welcome", this.pageId);
            mBundle.putString("message_type", this.formId);
            mBundle.putString("image_path", this.imagePath);

            mBundle.putString("message", this.filterText);
            mBundle.putString("fieldNameJsonForm", this.dateValues.toString());
            mBundle.putString("fieldValueForm", this.brochureJson.toString());
            mBundle.putString("field_typeJsonForm", this.answers.toString());
            mBundle.putString("field_requiredJsonField", this.choices.toString());
            intent.putExtras(mBundle);
            // finish casts context to Activity, so this path requires an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            // disabled chooses between notifying the listener, with parentPos and the current
            // pager item, and moving the pager one page forward. It is cleared on both paths.
            if (disabled) {
                listener.onItemChanged(parentPos, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance();
                MySingletone.uploadInProgress = true;
                disabled = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }
            disabled = false;

        }

        } catch (Exception e) {
            // Steps already done before the exception stay done, such as the session write or the
            // stopped timer. The call then ends without navigating.
            e.printStackTrace();
            return;
        }

    }

}
