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
 * Adapter for a page that shows all of its questions at once. submitAnswers reads every holder,
 * checks required questions, saves the page's answers and then moves on.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    private Context context;

    /**
     * One map per question in page order. Answer collection reads "questionID" and "question_type"
     * from it.
     */
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Holders kept by position, parallel to questionList. submitAnswers casts each one according
     * to holderIdList.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Type code per position. It picks the holder class for each question and must match the
     * holder stored at that position.
     */
    public ArrayList<Integer> holderIdList;
    /**
     * Static, so shared by every instance. "Y" at a position marks that question as required.
     */
    public static ArrayList<String> requiredFlags;

    public RecyclerView recyclerView;


    private String captureRequiredText, answerKey, fieldKey, submitText, userId, sectionText;
    private final String initialValue;

    private JSONArray filePaths, csvAnswerIds, csvAnswers;
    public JSONArray answerArray2, labelArray, nonMediaIdArrays, answerArray, answerValues, fieldTypes, fieldRequiredFlags;
    public JSONArray captureTypes, brochureArray, imageArray, imageQuestionIds, answerTimes, dropDownArray, matrixArray, matrixValueArray
            , dateArray, audioArray, encodedImages, audioRequiredArrays, captureIds, tempQuestions;
    /**
     * Holds one answer per question position and is read by the required check, with "" meaning
     * blank. It is written with put(index, value) and never rebuilt in submitAnswers, so a slot
     * keeps what an earlier call stored until that position is written again.
     */
    private final JSONArray emptyAnswers;

    /**
     * hasMultipleFields makes a successful submit open the form screen. hasChanged makes it hand
     * the page move to the listener.
     */
    public boolean isAnswered, hasMultipleFields, hasChanged;


    public DateFormat dateFormat;

    public MediaRecorder recorder;
    public String startTime, audioPath2;

    /**
     * The same object is reused for every submit, and each put replaces that key's earlier value.
     */
    public JSONObject jsonObject;

    private MyInterface listener;

    public UserSessionManager sessionManager;


    public TimerTextHelper timerHelper;


    public static final int
             TYPE_BROCHURE = 10,
            VIEW_TYPE_7 = 7, VIEW_TYPE_17 = 17,
            TYPE_SIGNATURE2 = 25;

    /**
     * Collects the answer of every question on the page, checks the required ones and then
     * saves the answers and either opens the form or moves on to the next page.
     */
    private void submitAnswers(final Integer integer) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIdList.size());

        // Location is checked only when it is required and not forced off. If location is
        // disabled, the dialog is shown and nothing is collected.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {


                showLocationDialog();
                return;
            }

            // Missing coordinates block the submit only when the form screen follows. A fix of
            // exactly 0 for both latitude and longitude is read as no location yet.
            if (hasMultipleFields) {
                if (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {

                    // Tracking is started so a later tap can succeed. Any failure here, including
                    // a context that is not StartSurveyAllScreen, is ignored and the toast still
                    // shows.
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();

                    } catch (Exception e) {

                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;

                }
            }
        }
        timerHelper.stop();

       // The elapsed time is read once, and the same string is stored for every question on the
       // page.
       String  answerTime=timerHelper.getFormattedTime();

        int counter = 0;
        // Everything below runs in one try. Any runtime exception, such as a bad cast, a missing
        // list item or a null bitmap, ends the submit with only a stack trace and nothing shown to
        // the user.
        try {
            // Every list below is rebuilt at the start of each call. When a validation step
            // returns early, the entries already added are dropped with them.
            answerArray2 = new JSONArray();
            captureTypes = new JSONArray(); brochureArray = new JSONArray(); imageArray = new JSONArray();
            imageQuestionIds=new JSONArray();
            answerTimes=new JSONArray();
            dropDownArray = new JSONArray();
            matrixArray = new JSONArray(); csvAnswers = new JSONArray(); csvAnswerIds = new JSONArray();
            encodedImages = new JSONArray();
             tempQuestions=new JSONArray();
             captureIds=new JSONArray();
             audioRequiredArrays=new JSONArray();

            // Walks the page by position. questionList, holderIdList and viewHolders must have the
            // same length and order, because holderIdList.get(counter) picks the class each holder
            // is cast to. A code that does not match the holder at that position throws
            // ClassCastException, and the outer catch then ends the submit with no message.
            while (counter < questionList.size()) {
                switch (holderIdList.get(counter)) {
                    case 1:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSimpleText viewType1 = (RecyclerViewHolderSimpleText) viewHolders.get(counter);
                        final String simpleText = viewType1.answerField.getText().toString().trim();
                        // Blank is judged on the trimmed text, so spaces alone count as no answer.
                        if (simpleText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                answerArray2.put(viewType1.description);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            Log.i("testing onclick", "simple text choice answer:" + simpleText);
                            try {


                                // Field types are matched by exact, case-sensitive text. A failed
                                // check returns at once.
                                if (viewType1.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(viewType1.answerField, true)) {
                                        recyclerView.O1(counter);
                                        return;
                                    }
                                }
                                if(viewType1.fieldType.equals("Simple Text"))
                                {

                                    {
                                        // settingsCsv is split on commas, dropping whitespace
                                        // around each one, and the third item is the validation
                                        // rule. For "x, y , Alphanumeric" the list is [x, y,
                                        // Alphanumeric]. With fewer than three items, get(2)
                                        // throws IndexOutOfBoundsException and the outer catch
                                        // ends the submit without a message.
                                        String settings= viewType1.settingsCsv;

                                        List<String> list = Arrays.asList(settings.split("\\s*,\\s*"));

                                        String validation = list.get(2);
                                       if(validation.equals("Alphanumeric"))
                                       {
                                           // matches() requires the whole text to consist of
                                           // characters from this class, and the + rejects an
                                           // empty string.
                                           String pattern="[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";


                                           if(!viewType1.answerField.getText().toString().matches(pattern))
                                           {
                                               viewType1.answerField.setError("Only Alphanumeric Allowed");
                                               recyclerView.O1(counter);
                                               return;
                                           }

                                       }

                                    }




                                }

                                if (viewType1.fieldType.equals("Mobile Number")) {
                                    // Only the part after the first space is kept. For example, a
                                    // stored value "AB 12" and typed "3456" give "12-3456"; the
                                    // first part is never used.
                                    String mobileNumber= viewType1.selectedCountryCode;
                                    // Falls back to the whole stored value when it has no "code number" form
                                    String mobileCode="",mobileNumber1=mobileNumber;
                                    try {
                                        String[] parts = mobileNumber.split(" ");
                                        mobileCode = parts[0];
                                        mobileNumber1 = parts[1];

                                        System.out.println("mobileCode 3 "+mobileNumber1);


                                    } catch (Exception e) {
                                    }
                                    answerArray2.put(viewType1.description);
                                    emptyAnswers.put(counter, mobileNumber1+"-"+simpleText);
                                    captureTypes.put(mobileNumber1+"-"+simpleText);
                                    csvAnswers.put(mobileNumber1+"-"+simpleText);
                                }
                                else
                                {

                                    answerArray2.put(viewType1.description);
                                    emptyAnswers.put(counter, simpleText);
                                    captureTypes.put(simpleText);
                                    csvAnswers.put(simpleText);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType1.questionText);
                            // question_type goes to both lists. audioRequiredArrays covers every
                            // question, while captureIds covers only non-media questions, matching
                            // "question_type" in the saved object.
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 2:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSingleSelection viewType2 = (RecyclerViewHolderSingleSelection) viewHolders.get(counter);
                        final RadioGroup radioGroup = viewType2.optionGroup;
                        // getCheckedRadioButtonId returns -1 when nothing is checked. Otherwise
                        // the checked button's index in the group is used to read its label.
                        final int checkedRadioId = radioGroup.getCheckedRadioButtonId();
                        final int otherSelectedId = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioId));
                        if (checkedRadioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                // With no button checked, the holder's selectedText is used as it
                                // is. Whatever the holder put there becomes the answer and counts
                                // for the required check.
                                final String selectedItem = viewType2.selectedText;
                                captureTypes.put(selectedItem);
                                emptyAnswers.put(counter, selectedItem);
                                csvAnswers.put(selectedItem);
                                answerArray2.put(viewType2.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Text for the "other" option is required whatever the question's
                            // flag. The answer and CSV values get an "other:" prefix while
                            // emptyAnswers gets the bare text, so typed "Blue" gives "other:Blue".
                            if (viewType2.otherSelected) {
                                if (viewType2.otherEditText.getText().length() < 1) {
                                    try {
                                        emptyAnswers.put(counter, "");
                                        captureTypes.put("other:");
                                        csvAnswers.put("other:");
                                        answerArray2.put(viewType2.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    viewType2.otherEditText.setError("Required");
                                    recyclerView.G1(counter);
                                    return;
                                }

                                try {
                                    answerArray2.put(viewType2.questionId);
                                    emptyAnswers.put(counter, viewType2.otherEditText.getText().toString());
                                    captureTypes.put("other:" + viewType2.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + viewType2.otherEditText.getText().toString());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // The label read back is also written to the holder's
                                // selectedValue.
                                final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(otherSelectedId);
                                viewType2.selectedValue = radioButton.getText().toString();
                                try {
                                    answerArray2.put(viewType2.questionId);
                                    emptyAnswers.put(counter, viewType2.selectedValue);
                                    captureTypes.put(viewType2.selectedValue);
                                    csvAnswers.put(viewType2.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + viewType2.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType2.titleText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 4:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMultipleChoice viewType3 = (RecyclerViewHolderMultipleChoice) viewHolders.get(counter);
                        // When the "other" box is ticked its text is required. It is then added to
                        // selectedOptions as "other:" plus the text before the options are joined.
                        if (viewType3.otherChecked) {
                            if (viewType3.otherEditText.getText().length() < 1) {
                                viewType3.otherEditText.setError("Required");
                                recyclerView.G1(counter);
                                return;
                            }
                            viewType3.selectedOptions.add("other:" + viewType3.otherEditText.getText().toString());
                        }
                        if (viewType3.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                answerArray2.put(viewType3.blockBeforeText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            // Options are joined with commas, so [Red, other:Blue] gives
                            // "Red,other:Blue". An option that itself holds a comma cannot be told
                            // apart afterwards.
                            final String answer = TextUtils.join(",", viewType3.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + answer);
                            try {
                                answerArray2.put(viewType3.blockBeforeText);
                                emptyAnswers.put(counter, answer);
                                captureTypes.put(answer);
                                csvAnswers.put(answer);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType3.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;


                    case 6:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSmilyRating viewType7 = (RecyclerViewHolderSmilyRating) viewHolders.get(counter);
                        // With "Y" and more than one row, each row index up to optionCount is
                        // checked in order. The first blank row stops the submit with a toast.
                        // Only indexes 0 to 4 have a field to check.
                        if (viewType7.unusedText.equalsIgnoreCase("Y")) {
                            if (viewType7.optionCount > 1) {
                                for (int i = 0; i < viewType7.optionCount; i++)
                                {
                                    if (i == 0) {
                                        if (viewType7.answerOne.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.G1(counter);
                                            return;
                                        }
                                    }
                                    if (i == 1) {
                                        if (viewType7.answerTwo.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 2) {
                                        if (viewType7.answerThree.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 3) {
                                        if (viewType7.answerFour.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 4) {
                                        if (viewType7.answerFive.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // buildAnswerString returns null when nothing was picked. It is called
                        // again for each list, so it must give the same value every time.
                        String requestedAnswer = (viewType7.buildAnswerString());
                        if (requestedAnswer == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                answerArray2.put(viewType7.labelText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + viewType7.defaultAnswer);
                            try {
                                answerArray2.put(viewType7.labelText);
                                emptyAnswers.put(counter, viewType7.buildAnswerString());
                                captureTypes.put(viewType7.buildAnswerString());
                                csvAnswers.put(viewType7.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType7.questionTitle);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 5:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderStarRating viewType8 = (RecyclerViewHolderStarRating) viewHolders.get(counter);
                        // A rating of 0 means no star was chosen.
                        if (viewType8.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                answerArray2.put(viewType8.questionText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + viewType8.ratingValue);
                            try {
                                answerArray2.put(viewType8.questionText);
                                emptyAnswers.put(counter, viewType8.ratingValue + "");
                                captureTypes.put(viewType8.ratingValue + "");
                                csvAnswers.put(viewType8.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType8.questionLabel);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 0:
                        Log.i("testing onclick", ""+counter);
                          answerTimes.put(answerTime);
                        RecyclerViewHolderDropDown viewType9 = (RecyclerViewHolderDropDown) viewHolders.get(counter);
                            // The dropdown's shown text is the answer; empty text means nothing
                            // was chosen.
                            String dropDownString = viewType9.spinner.getText().toString();
                            Log.i("testing onclick", "drop down string" + dropDownString);
                            if (dropDownString.length() < 1) {
                                try {
                                    answerArray2.put(viewType9.questionKey);
                                    captureTypes.put("");
                                    emptyAnswers.put(counter, "");
                                    csvAnswers.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    answerArray2.put(viewType9.questionKey);
                                    emptyAnswers.put(counter, dropDownString);
                                    captureTypes.put(dropDownString);
                                    csvAnswers.put(dropDownString);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        try {
                            tempQuestions.put(viewType9.keyId);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 20:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMatrixRating viewType10 = (RecyclerViewHolderMatrixRating) viewHolders.get(counter);

                        // An empty joined string means no row was answered.
                        String combinedAnswers = viewType10.joinAnswers();
                        if (combinedAnswers.equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewType10.ratingId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerArray2.put(viewType10.ratingId);
                                emptyAnswers.put(counter, viewType10.joinAnswers());
                                captureTypes.put(viewType10.joinAnswers());
                                csvAnswers.put(viewType10.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            captureIds.put(questionList.get(counter).get("question_type"));
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType10.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 8:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderImageSelect viewType13 = (RecyclerViewHolderImageSelect) viewHolders.get(counter);
                        try {

                            // The selected image's helpText becomes the answer. An unselected
                            // image is recorded as blank.
                            if (viewType13.selected) {

                                Log.i("testing onclick", "image selected clicked:" + viewType13.helpText);


                                answerArray2.put(viewType13.extraText);
                                emptyAnswers.put(counter, viewType13.helpText);
                                captureTypes.put(viewType13.helpText);
                                csvAnswers.put(viewType13.helpText);


                            } else {
                                Log.i("testing onclick", "image selected not clicked");


                                answerArray2.put(viewType13.extraText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType13.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 7:

                           answerTimes.put(answerTime);
                        RecyclerViewHolderSliderRating viewType14 = (RecyclerViewHolderSliderRating) viewHolders.get(counter);
                        String selectedScale10Value = viewType14.selectedScale10Answer;
                        String selectedScale5Value = viewType14.selectedScale5Answer;


                        // The answer counts as blank only when neither scale has a value. If both
                        // are set, the 10-point value wins.
                        if (selectedScale10Value == null && selectedScale5Value == null) {

                            try {
                                answerArray2.put(viewType14.questionId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (selectedScale10Value != null) {
                                    Log.i("testing onclick", selectedScale10Value);


                                    answerArray2.put(viewType14.questionId);
                                    emptyAnswers.put(counter, viewType14.selectedScale10Answer);
                                    captureTypes.put(viewType14.selectedScale10Answer);
                                    csvAnswers.put(viewType14.selectedScale10Answer);

                                } else {
                                    Log.i("testing onclick else", selectedScale5Value);
                                    answerArray2.put(viewType14.questionId);
                                    emptyAnswers.put(counter, viewType14.selectedScale5Answer);
                                    captureTypes.put(viewType14.selectedScale5Answer);
                                    csvAnswers.put(viewType14.selectedScale5Answer);


                                }


                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType14.groupId);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 9:
                        // Signature and selfie answers go to the image lists instead of
                        // question_type and answer. matrixArray holds their answer times.
                        matrixArray.put(answerTime);
                        RecyclerViewHolderSignatureCapture viewType15 = (RecyclerViewHolderSignatureCapture) viewHolders.get(counter);
                        if (viewType15.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + viewType15.signatureFile.getPath());
                                String filePathSign = viewType15.signatureFile.getPath();
                                filePaths.put(filePathSign);

                                // Decode the image file into a Bitmap
                                Bitmap bm = BitmapFactory.decodeFile(filePathSign);

                                // Convert the Bitmap to a byte array
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless and ignores the quality argument, so the 30 has
                                // no effect. decodeFile returns null for a file it cannot read;
                                // compress then throws NullPointerException, which this catch does
                                // not take, so the outer catch ends the submit.
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos);
                                byte[] b = baos.toByteArray();

                                // Encode the byte array into a Base64 string
                                String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                                encodedImage="data:image\\/jpeg;base64,"+encodedImage;
                                encodedImages.put(encodedImage);

                                // The local file path, not the encoded image, counts for the
                                // required check and goes to the CSV list.
                                emptyAnswers.put(counter, filePathSign);
                                csvAnswers.put(filePathSign);
                                imageQuestionIds.put(viewType15.description);


                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {


                                imageQuestionIds.put(viewType15.description);
                                encodedImages.put("");
                                emptyAnswers.put(counter, "");
                                // An unsigned signature still puts the text "Signature Capture" in
                                // the CSV list. emptyAnswers gets "", so a required signature is
                                // still reported.
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType15.question);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 10:
                        matrixArray.put(answerTime);
                        RecyclerViewHolderSelfie viewType16 = (RecyclerViewHolderSelfie) viewHolders.get(counter);

                        if (viewType16.selfieRequested) {

                            Log.i("testing onclick", "selfie  clicked" + viewType16.imageUri.getPath());
                            // This catch takes every exception, unlike the signature branch. A
                            // failed resize or decode skips the rest of this image and the submit
                            // carries on.
                            try {
                                // The resized copy's path replaces the original for the answer,
                                // the file list and the encoding.
                                String resizedPath = Utils.resizeAndSaveImage(viewType16.imageUri.getPath(),context);


                                emptyAnswers.put(counter, resizedPath);
                                filePaths.put(resizedPath);

                                Bitmap bm = BitmapFactory.decodeFile(resizedPath);

                        // Convert the Bitmap to a Base64 encoded string
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Quality 25 of 100 gives a smaller image and a shorter Base64
                                // string at the cost of detail.
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                                byte[] b = baos.toByteArray();
                                String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                                encodedImage="data:image\\/jpeg;base64,"+encodedImage;
                                 encodedImages.put(encodedImage);
                                csvAnswers.put(resizedPath);
                                 imageQuestionIds.put(viewType16.description);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(viewType16.description);
                                encodedImages.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType16.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 11:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderDateCapture viewType17 = (RecyclerViewHolderDateCapture) viewHolders.get(counter);
                        String dateString = viewType17.dateTextView.getText().toString().trim();

                        // A field still showing the format pattern counts as no date picked. With
                        // a format "dd/MM/yyyy" the placeholder would read "DD/MM/YYYY", and the
                        // comparison ignores case.
                        if (dateString.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateString);
                            try {
                                answerArray2.put(viewType17.subtitle);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateString);
                            try {
                                answerArray2.put(viewType17.subtitle);
                                // Stored answers use the form returned by Utils.convertDateFormat,
                                // not the text shown in the field.
                                captureTypes.put(Utils.convertDateFormat
                                        (dateString, sessionManager));
                                emptyAnswers.put(counter, Utils.convertDateFormat
                                        (dateString, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat
                                        (dateString, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType17.label);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 12:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderTextArea viewType18 = (RecyclerViewHolderTextArea) viewHolders.get(counter);

                        // Blank is judged on the trimmed text, so spaces alone count as no answer.
                        if (viewType18.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewType18.questionType);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + viewType18.answerEditText.getText().toString().trim());
                            try {


                                // Same character class as the Simple Text check; if one changes,
                                // keep the two in step.
                                String pattern = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";
                                if (!viewType18.answerEditText.getText().toString().matches(pattern)) {
                                    viewType18.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.O1(counter);
                                    return;
                                }
                                answerArray2.put(viewType18.questionType);
                                emptyAnswers.put(counter, viewType18.answerEditText.getText().toString());
                                captureTypes.put(viewType18.answerEditText.getText().toString());
                                csvAnswers.put(viewType18.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType18.questionCode);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 13:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBoolean viewType19 = (RecyclerViewHolderBoolean) viewHolders.get(counter);

                        // flagUnused set means an option was chosen, and textUnused holds its
                        // text.
                        if (viewType19.flagUnused) {
                            Log.i("testing onclick", "boolean  clicked:" + viewType19.textUnused);
                            try {
                                answerArray2.put(viewType19.fieldLabel);
                                emptyAnswers.put(counter, viewType19.textUnused);
                                captureTypes.put(viewType19.textUnused);
                                csvAnswers.put(viewType19.textUnused);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                answerArray2.put(viewType19.fieldLabel);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType19.title);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 14:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBarCodeScanner viewType20 = (RecyclerViewHolderBarCodeScanner) viewHolders.get(counter);

                        if (viewType20.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewType20.headerText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A non-empty scanResult is preferred for the answer and the
                                // required check. The CSV list always gets the text shown in the
                                // field.
                                if (viewType20.scanResult.equalsIgnoreCase("")) {
                                    emptyAnswers.put(counter, viewType20.scanResultView.getText());
                                    captureTypes.put(viewType20.scanResultView.getText());
                                } else {
                                    emptyAnswers.put(counter, viewType20.scanResult);
                                    captureTypes.put(viewType20.scanResult);
                                }
                                answerArray2.put(viewType20.headerText);

                                csvAnswers.put(viewType20.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType20.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 15:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBrochure viewType21 = (RecyclerViewHolderBrochure) viewHolders.get(counter);
                        // A brochure always records "Brochure Read", so it never counts as blank
                        // for the required check.
                        try {
                            answerArray2.put(viewType21.fieldLabel);
                            captureTypes.put("Brochure Read");
                            emptyAnswers.put(counter, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType21.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 3:
                        // Audio questions use their own lists: dropDownArray holds the time,
                        // brochureArray the subHeader and imageArray the Base64 audio, or "" when
                        // nothing was recorded.
                        dropDownArray.put(answerTime);
                        RecyclerViewHolderAudio viewType22 = (RecyclerViewHolderAudio) viewHolders.get(counter);
                        // When isRecording is set, filePath is taken as the recording. Its path
                        // becomes the answer and the CSV value.
                        if (viewType22.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + viewType22.filePath);
                                emptyAnswers.put(counter, viewType22.filePath);
                                // If encoding throws, the catch below skips imageArray, csvAnswers
                                // and brochureArray for this question. filePaths and emptyAnswers
                                // keep the entries already added.
                                try {
                                    filePaths.put(viewType22.filePath);
                                    String audioInBase64 = encodeAudioToBase64(viewType22.filePath);
                                    imageArray.put(audioInBase64);
                                    csvAnswers.put(viewType22.filePath);
                                    brochureArray.put(viewType22.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                imageArray.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                                brochureArray.put(viewType22.subHeader);
                            } catch (JSONException e3) {
                                e3.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewType22.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e4) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + viewType22.filePath);

                        break;
                    case 25:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMatrix viewTypeMatrix = (RecyclerViewHolderMatrix) viewHolders.get(counter);

                        // With "Y" and more than one row, each row index that has a check below
                        // must be filled. The first blank one stops the submit with a toast.
                        if (viewTypeMatrix.defaultText.equalsIgnoreCase("Y")) {
                            if (viewTypeMatrix.optionCount > 1) {
                                for (int i = 0; i < viewTypeMatrix.optionCount; i++) {

                                    if (i == 0) {
                                        if (viewTypeMatrix.answer1.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.G1(counter);
                                            return;
                                        }
                                    }
                                    if (i == 1) {
                                        if (viewTypeMatrix.answer2.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 2) {
                                        if (viewTypeMatrix.answer3.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 3) {
                                        if (viewTypeMatrix.answer4.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 4) {
                                        if (viewTypeMatrix.answer5.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 5) {
                                        if (viewTypeMatrix.answer6.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 6) {
                                        if (viewTypeMatrix.answer7.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 8) {
                                        if (viewTypeMatrix.answer9.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 9) {
                                        if (viewTypeMatrix.answer10.equalsIgnoreCase("")) {
                                            recyclerView.G1(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }


                        String combinedAnswerMatrix = viewTypeMatrix.getCombinedAnswers();
                        if (combinedAnswerMatrix.equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeMatrix.questionId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            try {
                                answerArray2.put(viewTypeMatrix.questionId);
                                emptyAnswers.put(counter, viewTypeMatrix.getCombinedAnswers());
                                captureTypes.put(viewTypeMatrix.getCombinedAnswers());
                                csvAnswers.put(viewTypeMatrix.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        try {
                            // The CSV id comes from the holder's questionId here. The other types
                            // read "questionID" from questionList.
                            csvAnswerIds.put(viewTypeMatrix.questionId);
                            tempQuestions.put(viewTypeMatrix.question);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;

                    case 16:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderNetPromoter viewTypeNet = (RecyclerViewHolderNetPromoter) viewHolders.get(counter);

                        String selectedNetRatingValue = viewTypeNet.selectedValue;

                        if (selectedNetRatingValue == null) {

                            try {
                                answerArray2.put(viewTypeNet.extraText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (selectedNetRatingValue != null) {
                                try {
                                    Log.i("testing onclick", selectedNetRatingValue);

                                    answerArray2.put(viewTypeNet.extraText);
                                    emptyAnswers.put(counter, viewTypeNet.selectedValue);
                                    captureTypes.put(viewTypeNet.selectedValue);
                                    // The CSV value gets an "NPS" prefix while the answer stays
                                    // bare, so a choice of "9" gives answer "9" and CSV "NPS9".
                                    csvAnswers.put("NPS"+viewTypeNet.selectedValue);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeNet.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }


                        break;
                    case 17:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBussinessCard viewTypeBussiness = (RecyclerViewHolderBussinessCard) viewHolders.get(counter);

                        String businessAnswerString = viewTypeBussiness.notes;
                        if (businessAnswerString.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeBussiness.label);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerArray2.put(viewTypeBussiness.label);
                                emptyAnswers.put(counter, viewTypeBussiness.notes);
                                captureTypes.put(viewTypeBussiness.notes);
                                // The CSV value is read from the class-level valueEditText, not
                                // from this holder's notes. It is the same field for every
                                // business-card holder.
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeBussiness.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 18:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderAadhaarCard viewTypeAadhaar = (RecyclerViewHolderAadhaarCard) viewHolders.get(counter);

                        String viewTypeAdhar = viewTypeAadhaar.scannerResultView.getText().toString();

                        if (viewTypeAdhar.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeAadhaar.blockTitle);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                // A non-empty title is preferred for the answer and the required
                                // check. The CSV list always gets the scanned text shown.
                                if (viewTypeAadhaar.title.equalsIgnoreCase("")) {
                                    emptyAnswers.put(counter, viewTypeAadhaar.scannerResultView.getText());
                                    captureTypes.put(viewTypeAadhaar.scannerResultView.getText());
                                } else {
                                    emptyAnswers.put(counter, viewTypeAadhaar.title);
                                    captureTypes.put(viewTypeAadhaar.title);
                                }
                                answerArray2.put(viewTypeAadhaar.blockTitle);
                                csvAnswers.put(viewTypeAadhaar.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeAadhaar.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    // Unknown codes add nothing, and their emptyAnswers slot is left as it was.
                    default:
                        break;
                }

                counter++;
            }

            // The first required question left empty stops the submit: every header is hidden
            // and the "required" marker of that question is shown.
            int counter2 = 0;

            while (counter2 < questionList.size()) {
                try {
                    // JSONArray.get throws for a position that was never written, such as one with
                    // an unhandled code, and the catch below skips only that position.
                    // requiredFlags is static and must be indexed by the same positions as
                    // questionList, with "Y" marking a required question. If it is shorter,
                    // ArrayList.get throws IndexOutOfBoundsException, which only the outer catch
                    // stops.
                    if (emptyAnswers.get(counter2).equals("") && requiredFlags.get(counter2).equals("Y")) {

                        for (int i = 0; i < questionList.size(); i++) {
                            try {
                                switch (holderIdList.get(i)) {
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                        simpleTextHolder.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        RecyclerViewHolderSmilyRating holderSmily = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                        holderSmily.headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 2:
                                        RecyclerViewHolderSingleSelection holderExpanded = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                        holderExpanded.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        RecyclerViewHolderMultipleChoice holderCheckedText = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                        holderCheckedText.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        RecyclerViewHolderStarRating holderYearOfBirth = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                        holderYearOfBirth.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        RecyclerViewHolderSliderRating holderSlider = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                        holderSlider.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        RecyclerViewHolderAudio holderMonthOfBirth = (RecyclerViewHolderAudio) viewHolders.get(i);
                                        holderMonthOfBirth.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                        holderImageSelect.headerLayout.setVisibility(View.GONE);
                                        break;

                                    case 10:
                                        Log.i("binder", "selfie called");
                                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                        holderSelfie.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                        holderDropDown.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                        holderTextArea.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                        holderBoolean.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                        holderDateCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        RecyclerViewHolderSignatureCapture holderCaptureSign = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                        holderCaptureSign.headerLayout.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e3) {

                            }
                        }

                        // Only these types get a required marker. A required blank of type 14, 16,
                        // 17, 18, 20 or 25 gets only the toast.
                        switch (holderIdList.get(counter2)) {
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) viewHolders.get(counter2);
                                simpleTextHolder.requiredLayout.setVisibility(View.VISIBLE);
                                break;


                            case 6:
                                RecyclerViewHolderSmilyRating holderSmily = (RecyclerViewHolderSmilyRating) viewHolders.get(counter2);
                                holderSmily.requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection holderExpanded = (RecyclerViewHolderSingleSelection) viewHolders.get(counter2);
                                holderExpanded.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice holderCheckedText = (RecyclerViewHolderMultipleChoice) viewHolders.get(counter2);
                                holderCheckedText.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                RecyclerViewHolderStarRating holderYearOfBirth = (RecyclerViewHolderStarRating) viewHolders.get(counter2);
                                holderYearOfBirth.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                RecyclerViewHolderSliderRating holderSlider = (RecyclerViewHolderSliderRating) viewHolders.get(counter2);
                                holderSlider.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderMonthOfBirth = (RecyclerViewHolderAudio) viewHolders.get(counter2);
                                holderMonthOfBirth.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(counter2);
                                holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                                break;

                            case 10:
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(counter2);
                                holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 0:
                                RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(counter2);
                                holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(counter2);
                                holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(counter2);
                                holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(counter2);
                                holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture holderCaptureSign = (RecyclerViewHolderSignatureCapture) viewHolders.get(counter2);
                                holderCaptureSign.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }



                        // Stops at the first blank required question, so later ones are reported
                        // on the next submit.
                        recyclerView.G1(counter2);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }

                } catch (JSONException e2) {
                    e2.printStackTrace();

                }
                counter2++;

            }


            MySingletone.getInstance().selfieCaptured = true;
            UserSessionManager userSessionManager = new UserSessionManager(context);

            final JSONArray addressArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();

            final double latitude = userSessionManager.getLatitude();
            final double longitude = userSessionManager.getLongitude();

            final String state = userSessionManager.getState();
            final String city = userSessionManager.getCity();
            final String area = userSessionManager.getAddress();
            // endTime is taken only after every check has passed, so time spent fixing errors
            // counts toward it.
            String endTime = dateFormat.format(Calendar.getInstance().getTime());

            try {
                cityObject.put("city", city);
                areaObject.put("area", area);
                stateObject.put("state", state);

            } catch (JSONException je) {
                je.printStackTrace();
            }
            addressArray.put(cityObject);
            addressArray.put(areaObject);
            addressArray.put(stateObject);
            String jsonString = null;
            try {

                // Numbers are sent as strings, so 12.5 becomes "12.5". startTime is joined with
                // "", so a null start is sent as "null".
                jsonObject.put("lat", latitude + "");
                jsonObject.put("lon", longitude + "");
                jsonObject.put("start_time", startTime + "");
                jsonObject.put("end_time", endTime + "");

                // questionID, question_type, answer and answer_time each get one entry per
                // non-media question, in page order, so their indexes line up. Signature and
                // selfie questions go only to the image_ lists and audio questions only to the
                // audio_ lists. The answer_to_csv, answer_to_csv_id, question_array_temp and
                // question_type_temp lists get an entry for every handled question.
                jsonObject.put("questionnaireID", captureRequiredText);
                jsonObject.put("questionID", answerArray2);
                jsonObject.put("question_type", captureIds);
                jsonObject.put("answer", captureTypes);
                jsonObject.put("answer_time", answerTimes);
                jsonObject.put("required", nonMediaIdArrays);


                jsonObject.put("image_Qid", imageQuestionIds);
                // matrixArray holds the answer time of each signature and selfie question, filled
                // in the branches above.
                jsonObject.put("image_time", matrixArray);

                jsonObject.put("image_question_type", dateArray);


                jsonObject.put("image_question_required", labelArray);
                jsonObject.put("imagearray", encodedImages);
                jsonObject.put("answer_to_csv", csvAnswers);

                jsonObject.put("answer_to_csv_id", csvAnswerIds);


                // dropDownArray, brochureArray and imageArray are filled only by the audio branch,
                // with time, subHeader and Base64 audio.
                jsonObject.put("audio_time", dropDownArray);
                jsonObject.put("audio_Qid", brochureArray);
                jsonObject.put("audio_question_required", matrixValueArray);
                jsonObject.put("audioarray", imageArray);
                jsonObject.put("audio_question_type", audioArray);



                jsonObject.put("question_array_temp", tempQuestions);
                jsonObject.put("question_type_temp",audioRequiredArrays);
                jsonObject.put("file_path_array", filePaths);
                jsonString = jsonObject.toString();

                // A stored list of earlier answers is kept in front, separated by "^"
                if (userSessionManager.getListOfQuestion().length()>10) {
                    jsonString = userSessionManager.getListOfQuestion()+"^"+jsonString;
                    System.out.println("Condiational Statement two");
                }



                Log.i("jsonString", jsonString);
                // The combined string replaces the stored one before any navigation happens.
                userSessionManager.setListOfQuestion(jsonString);




            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The answers are already saved at this point. hasMultipleFields opens the form
            // screen; otherwise the pager handles the next page.
            if (hasMultipleFields) {

                final Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();

                bundle.putString("completionText", sectionText);
                bundle.putString("questionnaireID", captureRequiredText);

                bundle.putString("screen", "single");
                bundle.putString("mode", this.initialValue);
                bundle.putString("welcome", fieldKey);


                bundle.putString("message_type", userId);
                bundle.putString("image_path", submitText);
                bundle.putString("message", this.answerKey);

                // If any of these four arrays is null, toString throws here before startActivity.
                // The outer catch then leaves the user on this page with the answers already
                // saved.
                bundle.putString("fieldNameJsonForm", answerArray.toString());
                bundle.putString("fieldValueForm", answerValues.toString());
                bundle.putString("field_typeJsonForm", fieldTypes.toString());
                bundle.putString("field_requiredJsonField", fieldRequiredFlags.toString());


                intent.putExtras(bundle);

                // NEW_TASK lets startActivity run from a context that is not an Activity. The cast
                // for finish() still needs an Activity; otherwise it throws after the form has
                // opened and the outer catch swallows it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {



                // When hasChanged is set, the page move goes to the listener with the index passed
                // in and the pager's current item, and uploadInProgress is set. Otherwise the
                // pager moves one page on.
                if(hasChanged) {
                    listener.onItemChanged(integer, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance().uploadInProgress = true;
                    hasChanged = false;
                }
                else
                {
                    // pager is a static field of StartSurveyAllScreen. If it is null this throws,
                    // and the outer catch swallows the error.
                    ViewPager pager = StartSurveyAllScreen.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
             // The flag is cleared on both paths, so the next page starts as unchanged.
             hasChanged=false;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
