/*
 * Shows a questionnaire as one scrolling list that ends in a next/submit row. getItemViewType
 * copies the queried question's fields onto the adapter and maps its label to a view type.
 * onCreateViewHolder builds a holder from those fields, and onBindViewHolder stores the holder by
 * position and wires its listeners. Answer taps reach handleSkipLogic, which asks the database for
 * jump rules and inserts or removes question maps. questions, requiredFlags, viewHolders and
 * viewTypes are read by position, so they must change together. onSubmitClick reads each holder,
 * checks required rows, saves the JSON to the session and then opens the form screen or pages on.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinovel.general.FileUtilities;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.MyCustomAdapter;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.submit_form.FormFragment;
import com.prinovel.validation.Validation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recycler view Adapter used by the questionnaire single screen
 *
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Row view type numbers. getItemViewType and the switches below mostly use the bare numbers;
     * of these names, only SIMPLE_TEXT_TYPE and BLOCK_TYPE appear in a switch. getItemViewType
     * records each number in viewTypes, and onSubmitClick reads viewTypes to pick the cast for
     * each stored holder.
     */
    public static final int VIEW_TYPE_19 = 19;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int BLOCK_TYPE = 24;
    public static final int MATRIX_TYPE = 25;
    public static final int VIEW_TYPE_0 = 0;
    /**
     * Matches case 1 in onCreateViewHolder (simple text row).
     */
    // question types
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int DATE_CAPTURE_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    /**
     * Values of the submit row's form fields. The submit listener rebuilds this on each accepted
     * press when autoSubmit is set. Slot i matches the i-th form row, and the array reaches the
     * form screen as fieldValueForm.
     */
    public JSONArray answerValues;
    public String startTime;
    /**
     * Field names of the submit row's form rows in row order. Reset on each submit press and
     * passed on as field_typeJsonForm.
     */
    public JSONArray fieldNames = null;
    // Strings
    private String questionnaireId;
    /**
     * Passed unchanged to the submit row's holder when onCreateViewHolder builds it.
     */
    private String surveyKey;
    /**
     * Answer per question position. onSubmitClick writes it with put(i, ...) and the
     * required-field check reads it straight after. An empty string here, paired with a required
     * flag of Y, blocks the submit. This array is not reset between presses, so each pass
     * overwrites the same slots.
     */
    public JSONArray answerValues2;
    public String thirdImagePath;
    public String surveyDescription;
    public Uri cameraImageUri;
    /**
     * Holds the required flag (Y or N) of each form row in the submit row, in row order. Rebuilt
     * on each press and passed on as field_requiredJsonField.
     */
    public JSONArray endTimeArray;
    public Uri thirdImageUri;
    /**
     * Base64 data URIs of recorded audio, one per audio row in list order, with an empty string
     * for each row that has no recording. Sent as audioarray.
     */
    public JSONArray audioArrays;
    public Uri fileUri;
    public Uri firstImageUri;
    public Uri extraImageUri;
    /**
     * Base64 data URIs of signature and captured images, one per such row in list order, with an
     * empty string for each missing image. Sent as imagearray.
     */
    public JSONArray imageAnswers;
    public JSONArray booleanAnswers;
    // Objects
    public ImageView previewImage;
    public ImageView answerImage;
    public Uri photoUri;
    /**
     * Display order of the question getItemViewType queried last, parsed as an int.
     */
    private int currentPosition;
    private String questionTypeText;
    /**
     * Holder of the most recently bound submit row. onSubmitClick shows or hides its submit button
     * inside try blocks, because the field stays null until that row has been bound.
     */
    private RecyclerViewHolderNext nextHolder;
    public MySingletone mySingleton;
    private TextView questionTextView;
    public String firstImagePath;
    public String currentExtraImage;
    private String currentDisplayBlock;
    public String fourthImagePath;
    public String secondImagePath;
    private String imagePath;
    private String currentSupportingText;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public String audioFilePath;
    public File recordingFile;
    public JSONArray answerArray;
    /**
     * Answer of every collected row in row order, audio and capture rows included, sent as
     * answer_to_csv. The autoSubmit check looks for at least one non-empty entry here.
     */
    private JSONArray answersArray;
    private RecyclerViewAdapter parentAdapter;
    public ArrayList<String> selectedOptions;
    public JSONArray audioAnswers;
    /**
     * Options of the position getItemViewType queried last: nine entries from option1 to option9,
     * with null where a key is missing. Bind methods and holder constructors read it, so it
     * describes the queried row, which is not necessarily the row being bound.
     */
    public ArrayList<String> optionLabels;
    public JSONArray answerArray2;
    /**
     * Sent to the form screen as completionText.
     */
    private String completionText;
    public JSONArray columnOptions;
    public JSONArray pageOptions;
    public String defaultFlag = "N";
    public String currentQuestionType = "";
    public String questionText = "";
    /**
     * Elapsed-realtime time of the last accepted submit tap. The submit listener ignores any tap
     * that comes within 1000 ms of it, and the static accessors further down read and write it.
     */
    private long lastClickTime = 0;
    private final int PERMISSION_REQUEST_CODE;
    public int answerCount;
    /**
     * Set to the row position when a Yes button is tapped.
     */
    public int currentPage;
    public final int defaultStep;
    private final String appTag;
    /**
     * onSkipLogicResult treats this position value as the skip button and switches autoSubmit on,
     * instead of recording isLastQuestion.
     */
    private final int SKIP_BUTTON_POSITION;
    private final int IMAGE_REQUEST_CODE;
    /**
     * Request code for the scanner launched from a type 18 row.
     */
    private final int BARCODE_REQUEST_CODE;
    private final int SELFIE_REQUEST_CODE;
    public boolean isLoading;
    public boolean isFirstLoad;
    /**
     * Set as soon as any queried question has display order 1; the submit row then hides its
     * visibleView. Nothing in this class sets it back to false.
     */
    public boolean hasRequiredQuestion;
    /**
     * Lowered by one when handleSkipLogic or an emptied text area removes a chained row.
     */
    public int lastPosition;
    /**
     * Set to the queried position in getItemViewType and handed to the single-selection and slider
     * holders when they are built.
     */
    public int chainCount;
    public View currentView;
    public ArrayList<HashMap<String, String>> questionMaps;
    private String currentBlockText;
    /**
     * Format for start_time and end_time. Locale.US keeps the digits and separators independent of
     * the device language.
     */
    public DateFormat dateFormat;
    public JSONArray audioQuestionIds;
    public JSONArray audioQuestionTypes;
    public int questionCount;
    /**
     * Position getItemViewType queried last. onCreateViewHolder files each new view under this
     * index in itemViews.
     */
    public int currentPosition2;
    /**
     * When true, a submit hands the page change to callback.onItemChanged instead of moving the
     * pager itself. Text watchers set it just before they run skip logic, and onSkipLogicResult
     * copies it from the holder. The chain branch of handleSkipLogic and a completed submit both
     * clear it.
     */
    public boolean isLastQuestion;
    /**
     * Question id of every collected row, sent as answer_to_csv_id alongside answersArray.
     */
    private JSONArray answersCsvIds;
    private String imageBaseUrl;
    private String groupName;
    /**
     * The live list the adapter shows. The constructor drops the skip-logic questions from its
     * end, and handleSkipLogic later inserts and removes maps in place, so positions shift while
     * the survey is being answered.
     */
    public ArrayList<HashMap<String, String>> questions;
    // Helpers
    private Context context;
    private String currentSectionText;
    private String currentQuestionId;
    private String currentAnswer;
    private String questionSettings;
    private String currentLanguage;
    public boolean autoSubmit;
    // RecyclerView reference
    public RecyclerView recyclerView;
    private MyInterface callback;
    private String fieldKey;
    /**
     * One Y/N flag per row, kept at the same index as questions. removeQuestion does not touch
     * this list, so every caller that inserts into or removes from questions must make the
     * matching change here.
     */
    public ArrayList<String> requiredFlags;
    /**
     * Scratch list for the jump rows returned by getJumpDisplayOrders. handleSkipLogic and the
     * text watchers overwrite it and only test its size.
     */
    private ArrayList<HashMap<String, String>> savedAnswers;
    /**
     * Drop-down answers keyed by question id, written by the drop-down item listener.
     */
    private HashMap<String, String> answerMap;
    // view references List to hold the Views
    public ArrayList<View> itemViews;
    public DatabaseOperations database;
    /**
     * viewHolders and viewTypes must line up with questions by position.
     */
    // View Holder references and view Types
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * View type per position, written by getItemViewType. onSubmitClick and the required check
     * switch on it to choose how to cast the holder at the same index.
     */
    public ArrayList<Integer> viewTypes;
    /**
     * One object reused for every submit. Each press overwrites the same keys before the JSON
     * string is stored in the session.
     */
    private JSONObject jsonObject;
    public JSONArray audioRequired;
    public JSONArray imageArrays;
    /**
     * Elapsed-time string per non-media answer; every row of one submit gets the same value.
     */
    public JSONArray answerTimes = null;
    private JSONArray optionItems;
    public JSONArray answers;
    /**
     * Elapsed-time string per audio row, filled by onSubmitClick.
     */
    public JSONArray audioTimes;
    /**
     * File paths of audio, signature and selfie answers in row order, sent as file_path_array.
     */
    private JSONArray filePaths;
    /**
     * The question_type of each collected row, audio and capture rows included, sent as
     * question_type_temp. columnOptions holds the same for the other rows only and is sent as
     * question_type.
     */
    public JSONArray choiceItems;
    /**
     * Skip-logic question maps that are not currently shown. The constructor fills it with every
     * question whose skip_logic_id is not 0. handleSkipLogic reinserts these maps, or refills the
     * list with the rows a jump hides.
     */
    public ArrayList<HashMap<String, String>> skipQuestions = new ArrayList<>();
    public JSONArray answerOptions;
    public UserSessionManager sessionManager;
    /**
     * Started in the constructor and stopped at each submit; its formatted time is stamped on
     * every answer of that submit.
     */
    public TimerTextHelper timerHelper;
    /**
     * Value of the other key for the queried position, passed to the holder constructors that take
     * it.
     */
    private String currentOtherFlag = "0";
    /**
     * Same value as BLOCK_TYPE.
     */
    public static final int VIEW_TYPE_24 = 24;
    /**
     * Question text per collected row, sent as question_array_temp. For signature rows it receives
     * the question view itself.
     */
    public JSONArray landItems;
    /**
     * Question text of the position getItemViewType queried last. Several bind methods put this
     * text on screen directly.
     */
    public String currentQuestion = "";
    private String baseFolder;
    private String label;
    private String labelText;
    private String apiUrl;
    private String defaultLabel;
    public JSONArray extraAnswerArray;
    public JSONArray imageTimes;
    public JSONArray imageQuestionIds;
    /**
     * Question ids of the rows that are neither audio nor capture rows, in row order, sent as
     * questionID.
     */
    public JSONArray questionIds;
    public JSONArray formFieldTypes;
    public JSONArray formFieldRequired;
    private String mode;
    private String welcomeText;
    private String messageType;
    private String message;
    /**
     * Required flags of every question except audio, signature and image capture, in list order.
     * Built from the full list in the constructor and sent as required.
     */
    public JSONArray answerRequired;
    /**
     * Required flags of the signature and image capture questions, sent as
     * image_question_required.
     */
    public JSONArray imageQuestionRequired;
    public JSONArray formFieldNames;
    public JSONArray formFieldValues;
    public JSONArray imageQuestionTypes;
    private String resourcePrefix;
    public int currentIndex = 0;
    public final int STEP = 1;
    public int totalQuestions = 0;
    private JSONObject answerObject;
    private final String appName = "Prinovel";


    /**
     * Sets the constants and defaults. The full constructor calls this first, so every instance
     * starts from these values before its arguments are applied.
     */
    public RecyclerViewAdapter() {
        PERMISSION_REQUEST_CODE = 202;
        answerCount = 0;
        currentPage = 0;
        defaultStep = 1;
        appTag = "Prinovel";
        SKIP_BUTTON_POSITION = 100;
        IMAGE_REQUEST_CODE = 200;
        BARCODE_REQUEST_CODE = 205;
        SELFIE_REQUEST_CODE = 202;
        isLoading = false;
        isFirstLoad = true;
        hasRequiredQuestion = false;
        lastPosition = 0;
        chainCount = 0;
        currentView = null;
        questionMaps = new ArrayList<>();
        currentBlockText = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        audioQuestionIds = null;
        audioQuestionTypes = null;
        questionCount = 0;
        currentPosition2 = 0;
        isLastQuestion = false;
        answersCsvIds = null;
        imageBaseUrl = null;
        groupName = null;
    }

    /**
     * Reads the whole file into a new array sized from file.length(). The length is cast to int,
     * so the file must be smaller than 2 GiB. The stream is closed in finally whether reading
     * succeeds or throws.
     */
    private byte[] readFileBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        try {
            int len = (int) file.length();
            byte[] bytes = new byte[len];
            int offset = 0, numRead;
            // Read bytes into the array
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
            // Reached only if the end of the file came first, for instance when the file shrank
            // after its length was taken. Stopping at offset 7 of 10 gives this IOException.
            if (offset < bytes.length) {
                throw new IOException("Could not completely read file " + file.getName());
            }
            return bytes;
        } finally {
            is.close();
        }
    }

    /**
     * Moves the shared seek bar forward by one, but only when step is 1. Callers pass a per-row
     * counter that grows with each interaction. The first interaction of a row passes 1 and moves
     * the bar; later ones pass 2, 3 and so on and change nothing. Any exception, such as a seek
     * bar that has not been created yet, is ignored.
     */
    private void advanceProgressBar(int step) {
        if (step == 1) {
            try {
                int currentProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(currentProgress + step);
            } catch (Exception e) {
            }
        }
    }

    // Applies the skip or chain logic of the chosen option to the questions after the given position.
    private void handleSkipLogic(int selectedOption, String questionId, int position) {
        Integer jumpPosition;
        String jumpDisplayOrderValue;
        String chainType;
        String skipLogicId;
        try {
            // Jump rows for this question id. An empty list means the question has no skip logic,
            // and the method returns before anything changes.
            savedAnswers = database.getJumpDisplayOrders(questionId);
            System.out.println("Chain Question befor Two" + itemViews.size() + "\n" + itemViews.toString());
            jumpPosition = 0;
            if (savedAnswers.size() <= 0) {
                return;
            }
            // If the row right after this one is a skip-logic question (skip_logic_id is not 0),
            // an earlier answer put it there. It is removed with its view and its required flag
            // before the new answer is applied. On the last row, position + 1 is out of range and
            // the exception is ignored.
            try {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    System.out.println("Chain Question befor Two");
                    removeQuestion(position + 1, true);
                    System.out.println("Chain Question after Two");
                    requiredFlags.remove(position + 1);
                }
            } catch (Exception e) {
            }
            isFirstLoad = true;
            // The jump target, the logic type and the skip logic id are all looked up by question
            // id and the option number as a string; option 2, for example, looks up "2".
            jumpDisplayOrderValue = database.getJumpDisplayOrderValue(questionId, String.valueOf(selectedOption));
            chainType = database.getLogicType(questionId, String.valueOf(selectedOption));
            skipLogicId = database.getSkipLogicId(questionId, String.valueOf(selectedOption));
            System.out.println("Chain Type " + chainType);
            System.out.println("SkipLogicId " + skipLogicId);
            // A target that does not parse as an integer leaves jumpPosition at 0.
            try {
                jumpPosition = Integer.parseInt(jumpDisplayOrderValue);
            } catch (Exception ex) {
            }
            // Any logic type other than skip: first drop the question tied to this skipLogicId if
            // it is shown, then restore the questions an earlier skip hid.
            if (!chainType.equalsIgnoreCase("skip")) {
                if (!"".equals(skipLogicId)) {
                    // getQuestionBySkipLogicId returns a map. contains and remove compare maps by
                    // their contents, so any equal map in the list matches.
                    if (questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                        questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }
                // Put back the questions hidden by an earlier skip
                if (skipQuestions.size() > 0) {
                    // Each hidden question goes back right after this row in stored order, the
                    // i-th at position + i + 1; with position 2, two hidden rows land at 3 and 4.
                    // A holder slot and a type slot are added at index questions.size(). Those
                    // lists must already be at least that long, or the exception ends the method
                    // through the outer catch.
                    for (int i = 0; i < skipQuestions.size(); i++) {
                        if (!questions.contains(skipQuestions.get(i))) {
                            int insertAt = position + i + 1;
                            questions.add(insertAt, skipQuestions.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            // The flag is inserted at the same index as the question, which keeps
                            // requiredFlags aligned with questions.
                            requiredFlags.add(insertAt, skipQuestions.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged(insertAt, questions.size() + 10);
                            System.out.println("listOfQuestionTempData " + skipQuestions.toString());
                        }
                    }
                }
                skipQuestions.clear();
            } else {
                // Skip: restore anything an earlier skip hid, then hide the rows between this one
                // and the target.
                try {
                    System.out.println("position " + position + "jumpostion" + jumpPosition + "questionCount " + totalQuestions + "start");
                    questions.size();
                    for (int i = 0; i < skipQuestions.size(); i++) {
                        if (!questions.contains(skipQuestions.get(i))) {
                            int insertAt = position + i + 1;
                            questions.add(insertAt, skipQuestions.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            requiredFlags.add(insertAt, skipQuestions.get(i).get("required"));
                            notifyItemRangeChanged(insertAt, questions.size());
                            System.out.println("listOfQuestionTempData " + skipQuestions);
                        }
                    }
                    skipQuestions.clear();
                    // Remember and hide the questions between this one and the jump target
                    for (int i = position; i < jumpPosition - 2; i++) {
                        try {
                            // The loop runs jumpPosition - 2 - position times and takes the rows
                            // after this one in order. For example, position 3 and jumpPosition 7
                            // store the rows at 4 and 5. Their flags are appended to the end of
                            // requiredFlags. A jumpPosition of 0 from a failed parse stores
                            // nothing.
                            skipQuestions.add(questions.get(i + 1));
                            requiredFlags.add(questions.get(i + 1).get("required"));
                        } catch (Exception e) {
                        }
                    }
                    // Removes the same number of rows, always at position + 1, because each
                    // removal shifts the next hidden row into that slot. In the example above,
                    // rows 4 and 5 go and the row that was at 6 now follows this one. The views
                    // are left in place (false), and each removal is paired with a flag removal at
                    // the same index.
                    for (int i = position; i < jumpPosition - 2; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questions.get(position + 1).get("question_type"));
                            requiredFlags.remove(position + 1);
                            removeQuestion(position + 1, false);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // A target beyond the list that is not a chain either submits or stops here. Targets
            // inside the list fall through to the block below.
            if (jumpPosition > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                // A stored value of 100 removes every row after this one and sets autoSubmit, so
                // the submit row shows its submit button, then submits at once. With 8 entries and
                // position 2, the loop removes 5 rows, each at index 3.
                if (jumpDisplayOrderValue.equalsIgnoreCase("100")) {
                    try {
                        autoSubmit = true;
                        int size = questions.size();
                        for (int i = position; i < size - 1; i++) {
                            removeQuestion(position + 1, false);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                    // onSubmitClick uses this number only as the num it hands to the callback when
                    // isLastQuestion is set.
                    onSubmitClick(jumpPosition);
                    return;
                }
                // A jump past totalQuestions submits and passes the current pager page to the
                // callback, unless this is the last question. Any other out-of-range jump changes
                // nothing more.
                if (jumpPosition > totalQuestions) {
                    autoSubmit = false;
                    if (!isLastQuestion) {
                        onSubmitClick(jumpPosition);
                        callback.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // A target inside the list that is not a chain: only a chained row after this one is
            // removed, together with its flag, and lastPosition drops by one. The rest of the list
            // is left as it is.
            if (!chainType.equalsIgnoreCase("chain")) {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeQuestion(position + 1, true);
                    requiredFlags.remove(position + 1);
                    System.out.println("SkipLogicId 5" + skipLogicId);
                    lastPosition -= 1;
                }
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            isLastQuestion = false;
            // Drop the chained row an earlier answer added, so that at most one chained row
            // follows this question.
            try {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeQuestion(position + 1, true);
                    requiredFlags.remove(position + 1);
                    System.out.println("Chain Question Remove");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The chained question for this option is not shown yet. A holder slot and a type slot
            // are added at the current end, and the question is then inserted right after this row
            // together with its required flag.
            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    int size = questions.size();
                    viewHolders.add(size, null);
                    viewTypes.add(size, null);
                    System.out.println("Chain Question Add");
                } catch (Exception e) {
                }
                try {
                    // When the row at position + 1 has the same question type as the question
                    // about to be inserted, its view is taken out of itemViews and out of the
                    // RecyclerView. Any exception here is ignored.
                    if (questions.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        recyclerView.removeView(itemViews.remove(position + 1));
                    }
                } catch (Exception e) {
                }
                questions.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                requiredFlags.add(position + 1, questions.get(position + 1).get("required"));
                System.out.println("Chain Question Add");
                notifyItemChanged(position + 1);
                notifyItemRangeChanged(position + 1, questions.size());
                return;
            }
            // The chained question is still in the list, away from this row, so it is removed with
            // its flag. A chained row that then follows this one is removed as well.
            requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
            questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeQuestion(position + 1, true);
                requiredFlags.remove(position + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(final RecyclerViewHolderAudio audio, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        audio.questionText = getQuestionText(position);
        audio.subHeader = getQuestionId(position);
        audio.questionView.setText(audio.questionText);
        System.out.println("recyclerViewHolderAudio.extraImage" + audio.extraInfo);
        // An extraInfo longer than two characters is taken as a local image path. Picasso loads it
        // into extraImage, and a failed load opens the reload dialog. extraInfo must be non-null.
        // The image view is made visible before the load finishes.
        if (audio.extraInfo.length() > 2) {
            extraImageUri = Uri.fromFile(new File(audio.extraInfo));
            Picasso.with(audio.itemView.getContext())
                    .load(extraImageUri)
                    .into(audio.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                showReloadDialog();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
            audio.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the Yes/No row. Each button stores its option label as the answer and sends answer 1
     * for Yes or 2 for No to skip logic. It then styles itself as selected and the other as not,
     * and bumps the holder's tap count for the progress bar. Only the Yes button records
     * currentPage.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                // options.get(0) is the Yes label and get(1) is the No label. When checked is
                // true, onSubmitClick sends holder.value as the answer.
                holder.value = holder.options.get(0);
                currentPage = position;
                RecyclerViewAdapter.clearPendingState(RecyclerViewAdapter.this);
                RecyclerViewAdapter.handleAnswerChangeFor(RecyclerViewAdapter.this, 1, questions.get(position).get("questionID"), position);
                // With theme one, the chosen button takes the primary colour and the other gets
                // the blue selector; other themes swap two drawables. setBackground needs API 16,
                // so older devices use setBackgroundResource.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(
                            RecyclerViewAdapter.getContext(RecyclerViewAdapter.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));

                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);

                    }
                }

                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // count grows on every tap, so switching between Yes and No also counts.
                int count = ++holder.count;
                RecyclerViewAdapter.applyAnswerCount(RecyclerViewAdapter.this, count);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapter.clearPendingState(RecyclerViewAdapter.this);
                RecyclerViewAdapter.handleAnswerChangeFor(RecyclerViewAdapter.this, 2, questions.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(
                            RecyclerViewAdapter.getContext(RecyclerViewAdapter.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }
                }

                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);

                int count = ++holder.count;
                RecyclerViewAdapter.applyAnswerCount(RecyclerViewAdapter.this, count);
            }
        });
        // The labels and the question text come from the adapter's current fields, that is, from
        // the position getItemViewType queried last, which may not be this position.
        holder.yesView.setText(optionLabels.get(0));
        holder.noView.setText(optionLabels.get(1));

        holder.questionTextView.setText(currentQuestion);
    }

    /**
     * The holder is parked in the app-wide singleton so that the business-card scan result can be
     * written into it later.
     */
    private void bindBusinessCard(final RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
        notifyDataChanged();
    }

    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestionText(position);
        holder.subtitle = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Each tap opens the picker and bumps count. Only the first tap moves the progress bar,
        // because applyAnswerCount has no effect for any count other than 1.
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearPendingState(RecyclerViewAdapter.this);
                showDatePicker(holder, position);
                applyAnswerCount(RecyclerViewAdapter.this, ++holder.count);

            }
        });
        // Values of two characters or fewer count as no extra image, and currentExtraImage must be
        // non-null. The view is made visible at once, before the load finishes.
        if (currentExtraImage.length() > 2) {
            extraImageUri = Uri.fromFile(new File(currentExtraImage));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {
                    try {

                        // This runs only after the extra image failed to load, and any exception
                        // from it is ignored.
                        showReloadDialog();

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Binds data to drop-down menu view holder
     *
     *
     * @param position adapter position
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        // The drop-down options come from the first option label, split on commas with any
        // surrounding spaces; "Red , Green,Blue" gives Red, Green and Blue. When optionLabels is
        // null the text is empty and the list holds one empty option.
        String text = optionLabels != null ? optionLabels.get(0) : "";
        List<String> options = Arrays.asList(text.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // The key is captured at bind time, so later changes to currentQuestionId do not reach this
        // listener.
        final String key = currentQuestionId;
        MyCustomAdapter adapterSpinner = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, options.toArray(new String[options.size()]), key, database, recyclerView);

        holder.questionView.setText(currentQuestion);

        holder.spinner.setAdapter(adapterSpinner);


        // A fresh session manager replaces the shared one on every drop-down bind.
        sessionManager = new UserSessionManager(context);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearPendingState(RecyclerViewAdapter.this);
                RecyclerViewAdapter.this.answerMap.put(key, holder.spinner.getText().toString());
                // Both branches send the same value: the tapped item's zero-based index plus one,
                // so the third item is answer 3.
                if (i < 8) {
                    handleAnswerChangeFor(RecyclerViewAdapter.this, i + 1, key, position);
                } else {
                    handleAnswerChangeFor(RecyclerViewAdapter.this, i + 1, key, position);
                }
                // selectedIndex counts taps, so only the first choice moves the progress bar.
                applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);

            }
        });

    }

    /**
     * Appends each element of src to toFill and returns toFill. A JSONException stops the copy and
     * returns whatever was appended so far.
     */
    private JSONArray copyJsonArray(JSONArray src, JSONArray toFill) {
        try {
            for (int i = 0; i < src.length(); i++) {
                toFill.put(src.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toFill;
    }


    /**
     * Binds the image-choice row of up to four images, each paired with a radio button. Tapping an
     * image or its radio sends the choice number to skip logic, checks only that radio and stores
     * the image's file name as the answer in helpText.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);


        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;
        // Base URL for the server copies, used when a local image fails to load.
        imageBaseUrl = context.getResources().getString(R.string.image_url);

        // A first label of dummyFilePath (in any case) skips all image loading and leaves the
        // slots as the layout set them. Otherwise slots one and two are loaded, and slots three
        // and four start hidden.
        if (!optionLabels.get(0).equalsIgnoreCase("dummyFilePath")) {
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // The paths go into adapter fields shared by every image-choice row, so a later bind
            // overwrites them. The final copies further down keep this row's values for its
            // listeners.
            firstImagePath = optionLabels.get(0);
            secondImagePath = optionLabels.get(1);

            firstImageUri = Uri.fromFile(new File(firstImagePath));
            photoUri = Uri.fromFile(new File(secondImagePath));

            // The local file is loaded first, and only when that fails is the server copy
            // requested. The server URL is the image base URL plus the path with the local folder
            // prefix removed, e.g. "/storage/emulated/0/Prinovel/a.jpg" gives base + "a.jpg". A
            // path without that prefix is appended whole.
            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {
                    try {

                        // Load the server copy of the image by its file name
                        String strName = firstImagePath.replace("/storage/emulated/0/Survtapp/", "");
                        String imageUrl = RecyclerViewAdapter.this.imageBaseUrl + strName;

                        System.out.println("strName " + imageUrl);
                        Picasso.with(holder.itemView.getContext()).load(imageUrl).into(selfieOne);

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {
                }
            });

            Picasso.with(holder.itemView.getContext()).load(photoUri).into(selfieTwo, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {
                    try {

                        String strName2 = secondImagePath.replace("/storage/emulated/0/Survtapp/", "");
                        String imageUrl2 = RecyclerViewAdapter.this.imageBaseUrl + strName2;
                        System.out.println("strName " + imageUrl2);
                        Picasso.with(holder.itemView.getContext()).load(imageUrl2).into(selfieTwo);

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {
                }
            });


            // The size of holder.nonEmptyOptions decides how many image slots show: 3 reveals the
            // third, 4 reveals the third and fourth, and any other size keeps only two. Labels 2
            // and 3 must exist for those sizes.
            if (holder.nonEmptyOptions.size() == 3) {
                thirdImagePath = optionLabels.get(2);
                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new com.squareup.picasso.Callback() {
                    @Override
                    public void onError() {
                        try {

                            String strName3 = thirdImagePath.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl3 = RecyclerViewAdapter.this.imageBaseUrl + strName3;

                            System.out.println("strName 3" + imageUrl3);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl3).into(selfieThree);

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            } else if (holder.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                thirdImagePath = optionLabels.get(2);
                fourthImagePath = optionLabels.get(3);

                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                fileUri = Uri.fromFile(new File(fourthImagePath));
                System.out.println("URI 3" + thirdImageUri);
                System.out.println("URI 4" + fileUri);

                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new com.squareup.picasso.Callback() {
                    @Override
                    public void onError() {
                        try {

                            String strName3 = thirdImagePath.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl3 = RecyclerViewAdapter.this.imageBaseUrl + strName3;

                            System.out.println("strName 3" + imageUrl3);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl3).into(selfieThree);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess() {
                    }
                });


                Picasso.with(holder.itemView.getContext()).load(fileUri).into(selfieFour, new com.squareup.picasso.Callback() {
                    @Override
                    public void onError() {
                        try {
                            String strName4 = fourthImagePath.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl4 = RecyclerViewAdapter.this.imageBaseUrl + strName4;

                            System.out.println("strName 4" + imageUrl4);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl4).into(selfieFour);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess() {
                    }
                });

            }
        }
        // Captured now so that each listener keeps the paths of this bind. When the first label is
        // the placeholder, these copies hold whatever an earlier bind left in the fields, or null.
        final String boundFirstImagePath = firstImagePath;
        final String boundSecondImagePath = secondImagePath;
        final String boundThirdImagePath = thirdImagePath;
        final String boundFourthImagePath = fourthImagePath;
        // Each tap clears pending state, bumps selectedIndex for the progress bar and runs skip
        // logic with choice 1 and holder.extraText as the question id. It then marks the row
        // answered and checks only radio one. helpText becomes the part after the last slash, so
        // "/a/b/cat.jpg" gives "cat.jpg". An exception such as a null path is swallowed, and the
        // steps before it have already run.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 1, holder.extraText, position);


                    holder.selected = true;
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundFirstImagePath.substring(boundFirstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }

            }
        });

        // Same handling as image one, with choice 2 and the second path.
        selfieTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 2, holder.extraText, position);

                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundSecondImagePath.substring(boundSecondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        // Choice 3 with the third path; this slot is only visible when three or four options
        // exist.
        selfieThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 3, holder.extraText, position);

                    ratingThree.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundThirdImagePath.substring(boundThirdImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 4, holder.extraText, position);

                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = boundFourthImagePath.substring(boundFourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        // Each radio button repeats its image's handling with the same choice number, so tapping
        // either one records the same answer. Here the row is marked and radio one checked before
        // skip logic runs.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundFirstImagePath.substring(boundFirstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 2, holder.extraText, position);

                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundSecondImagePath.substring(boundSecondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 3, holder.extraText, position);

                    ratingThree.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundThirdImagePath.substring(boundThirdImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    handleAnswerChangeFor(RecyclerViewAdapter.this, 4, holder.extraText, position);

                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = boundFourthImagePath.substring(boundFourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Asks whether to leave. Yes clears the question JSON stored in the session, clears hasYesItem
     * on the multiple-screen singleton and restarts the current activity; No just closes the
     * dialog. context must be an Activity.
     */
    private void showExitDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

            // Setting Dialog Message
            alertDialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
            // Setting Dialog Title
            alertDialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));

            // Setting Positive "Yes" Button
            alertDialog.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        sessionManager.setListOfQuestion("");
                    } catch (Exception e) {

                    }
                    com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                    com.prinovel.survey.multiple_screen.MySingletone.hasYesItem = false;
                    // The intent is read before finish and then started again with NEW_TASK, so
                    // the same screen reopens with the extras it was first started with.
                    Intent intent = ((Activity) context).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            });
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alertDialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int pos) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static accessor through which the inner listener classes and other code reach the adapter's
     * context.
     */
    public static Context getContext(RecyclerViewAdapter adapter) {
        return adapter.context;
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String helpText) {
        holder.headerLayout.setVisibility(View.INVISIBLE);



        // A supportingText longer than two characters is taken as a local image path and loaded
        // into extraImage. A failed load opens the reload dialog.
        if (holder.supportingText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {
                    try {

                        showReloadDialog();

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static wrapper used by the listeners. The count has an effect only when it equals 1; see
     * advanceProgressBar.
     */
    public static void applyAnswerCount(RecyclerViewAdapter adapter, int count) {
        adapter.advanceProgressBar(count);
    }

    /*net promoter*/
    private void bindNetPromoter(RecyclerViewHolderNetPromoter holder, int id) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Eleven score labels, 0 to 10. A tap stores the score as a string in selectedValue and
        // gives the tapped label the selector background. The other labels go back to their band
        // colour: red for 0 to 6, yellow for 7 and 8, green for 9 and 10. All labels are set bold.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "0";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);

                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                // Scores 0 to 6 send answer 1 to skip logic, 7 and 8 send 2, and 9 and 10 send 3.
                // holder.extraText is the question id and id is the row position.
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                // rateCount grows with each tap, so only the first score chosen moves the progress
                // bar.
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "1";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);

                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "2";
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "3";
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "4";
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "5";
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "6";
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,1,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        // From here on the answer sent to skip logic is 2, for the middle band.
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,2,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "8";
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel1.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,2,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });
        // Scores 9 and 10 send answer 3.
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "9";
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,3,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);
            }
        });

        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.selectedValue = "10";
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null,Typeface.BOLD);
                clearPendingState(RecyclerViewAdapter.this);
                handleAnswerChangeFor(RecyclerViewAdapter.this,3,holder.extraText,id);
                int answerCounter = ++holder.rateCount;
                applyAnswerCount(RecyclerViewAdapter.this,answerCounter);


            }
        });
    }

    // Static entry points that forward to the adapter's private members
    public static void resetStateFor(RecyclerViewAdapter adapter) {
        adapter.resetState();
    }

    public static void clearPendingState(RecyclerViewAdapter adapter) {
        adapter.clearPendingState();
    }

    /**
     * Runs before an answer tap is recorded. This adapter keeps no state between taps that a new
     * answer would have to drop: the answer, the count and the skip logic follow.
     */
    private void clearPendingState() {
    }

    /** Runs before a brochure or scan is opened; as clearPendingState, nothing is held over. */
    private void resetState() {
        clearPendingState();
    }

    /**
     * Runs first on submit. The markers of a failed check are cleared by the check itself before it
     * marks the first unanswered question, so nothing is left to reset here.
     */
    private void resetErrors() {
    }

    /**
     * Runs when a business-card row is bound, after its holder went to the singleton. The scan
     * result reaches the holder through the singleton, so no row needs rebinding now.
     */
    private void notifyDataChanged() {
    }

    /**
     * Binds the trailing row. With autoSubmit it shows the submit button and hides Next and
     * visibleView; otherwise Next is shown. Both buttons end in onSubmitClick(0), and Previous
     * stays hidden in every case.
     */
    private void bindNextViewHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        holder.previousButton.setVisibility(View.GONE);
        nextHolder = holder;
        if(autoSubmit){
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.GONE);

        }else{
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);

        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this makes sure that two click events can't happen within 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                // The four form arrays are replaced on every accepted press, so a press stopped by
                // validation leaves nothing behind for the next one.
                answerArray2 = new JSONArray();
                answerValues = new JSONArray();
                fieldNames = new JSONArray();
                endTimeArray = new JSONArray();
                if(autoSubmit) {
                    // Walks the form rows in order; key is the entered text and validation is the
                    // row's option_value. A required row (Y) left empty gets a Required error and
                    // stops the press. Each row is then checked by its validation type, and only
                    // non-empty values are added to answerArray2 as {field_type: value}.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String key = holder.inputFields.get(i).getText().toString();
                        String validation = holder.fieldRows.get(i).get("option_value");
                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        endTimeArray.put(holder.fieldRows.get(i).get("required"));
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (key.length() > 0) {

                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        }
                        // Email: a non-empty value that fails the check scrolls to the row and
                        // stops the press, while an empty one stores "". put(i, ...) writes slot i
                        // and pads any gap with JSON null, so the slots follow the row order.
                        if (validation.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {

                                    if (!Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    } else {
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);
                                    }
                                } else {
                                    answerValues.put(i, "");

                                }


                            } catch (Exception e) {

                            }
                        }
                        // minimum must parse as an integer. A non-empty value shorter than it
                        // fails: with minimum 3, "ab" is rejected, but "" is accepted and stored
                        // as an empty answer.
                        if (validation.equalsIgnoreCase("alphabetic")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);


                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Numeric values follow the same minimum-length rule as alphabetic ones.
                        if (validation.equalsIgnoreCase("numeric")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);

                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Mobile values keep the minimum-length rule and are stored with the
                        // holder's country code and a dash in front; code 44 and 7700 give
                        // "44-7700".
                        if (validation.equalsIgnoreCase("mobile")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        key = holder.countryCode + "-" + key;
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);


                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // tel-mobile is handled exactly as mobile.
                        if (validation.equalsIgnoreCase("tel-mobile")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        key = holder.countryCode + "-" + key;
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);

                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Alphanumeric has no length check.
                        if (validation.equalsIgnoreCase("alphanumeric")) {

                            try {
                                if (key.length() > 0) {

                                    answerValues.put(i, key);
                                    JSONObject reset = new JSONObject();
                                    reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                    answerArray2.put(reset);

                                } else {
                                    answerValues.put(i, "");

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Dates are stored after Utils.convertDateFormat with the session's date
                        // format.
                        if (validation.equalsIgnoreCase("date")) {

                            try {
                                if (key.length() > 0) {

                                    answerValues.put(i, Utils.convertDateFormat(key,sessionManager));
                                    JSONObject reset = new JSONObject();
                                    reset.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(key,sessionManager));
                                    answerArray2.put(reset);

                                } else {
                                    answerValues.put(i, "");

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
                // Both modes end in onSubmitClick(0), and any exception it throws is dropped here.
                try {
                    onSubmitClick(0);
                }catch (Exception ex){

                }
            }
        });
        // hasRequiredQuestion hides visibleView; Previous stays hidden either way.
        if (hasRequiredQuestion) {
            holder.visibleView.setVisibility(View.GONE);
            holder.previousButton.setVisibility(View.GONE);
        } else {
            holder.previousButton.setVisibility(View.GONE);
        }
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the shared static pager back one page. It relies on
                // StartSurveyAllScreen.pager having been set.
                StartSurveyAllScreen.pager.setCurrentItem(
                        StartSurveyAllScreen.pager.getCurrentItem() - 1);
            }
        });
        // Next has no debounce and submits straight away.
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onSubmitClick(0);
            }
        });
    }

    /**
     * The arguments are passed on unchanged: the first int is the option number, value is the
     * question id and type is the row position, which is the order handleSkipLogic takes them in.
     */
    public static void handleAnswerChangeFor(RecyclerViewAdapter adapter, int position, String value, int type) {
        adapter.handleSkipLogic(position, value, type);
    }

    /**
     * Opens the brochure file named by firstOption from DCIM/<folder_name>. A name containing .pdf
     * opens in a PDF viewer through a content URI with read permission. Any other name opens in
     * SingleImage together with the question and supporting text. A missing file shows the reload
     * dialog instead.
     */
    private void bindBrochureViewHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
                // count grows with each tap, so only the first tap moves the progress bar.
                holder.count++;
                applyAnswerCount(RecyclerViewAdapter.this, holder.count);
                String path="";
                if (holder.firstOption.contains(".pdf")){
                    path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"+getContext(RecyclerViewAdapter.this).getResources().getString(R.string.folder_name)+"/" + holder.firstOption;
                    File file = new File(path);
                    if(!file.exists()){
                        showReloadDialog();
                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapter.this), file), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) getContext(RecyclerViewAdapter.this)).startActivity(intent);
                    }
                }else {
                    // An exception while the path is built is swallowed, and the image screen
                    // still opens with whatever path was set, which may be empty.
                    try {
                        path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM) + "/"+getContext(RecyclerViewAdapter.this).getResources().getString(R.string.folder_name)+"/" + holder.firstOption;
                        File file = new File(path);
                        System.out.println("file " + file);
                        if (!file.exists()) {
                            showReloadDialog();
                            return;
                        }
                    } catch (Exception exe) {
                    }
                    Intent intent = new Intent(getContext(RecyclerViewAdapter.this), SingleImage.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", path);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text",holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapter.this).startActivity(intent);
                }
            }
        });
    }

    public static void showMissingFileMessageFor(RecyclerViewAdapter adapter) {
        adapter.showReloadDialog();
    }

    /**
     * Each tap bumps scanCount and then asks for camera permission, or for storage permission once
     * camera is granted, so one tap asks for at most one permission. With both granted, the holder
     * is parked on the app-wide singleton for the result and the scanner starts for result with
     * code 200.
     */
    private void  bindBarCodeViewHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {

        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetState();
                holder.scanCount++;
                applyAnswerCount(RecyclerViewAdapter.this, holder.scanCount);
                MarshMallowPermission marshMallowPermission= new MarshMallowPermission((Activity)getContext(RecyclerViewAdapter.this));

                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission())
                    marshMallowPermission.requestStoragePermission();

                else{
                    com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                    Intent intent = new Intent(getContext(RecyclerViewAdapter.this), BarCodeActivity.class);
                    ((Activity)getContext(RecyclerViewAdapter.this)).startActivityForResult(intent, 200);
                }
            }
        });
    }

    public static long getLastClickTime(RecyclerViewAdapter adapter) {
        return adapter.lastClickTime;
    }

    /**
     * The capture button asks for camera permission, then storage permission. With both granted,
     * it creates an image file under DCIM and starts the camera with that file as output (request
     * code 100), storing the path and the holder on the singleton for the result. The preview
     * opens the saved image in SingleImage.
     */
    private void bindSelfieViewHolder(final RecyclerViewHolderSelfie holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                try {
                    System.out.println("recyclerViewHolderSelfie ");
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapter.this));

                    if (!marshMallowPermission.hasCameraPermission()) {
                        marshMallowPermission.requestCameraPermission();
                    } else if (!marshMallowPermission.hasStoragePermission())
                        marshMallowPermission.requestStoragePermission();

                    else {
                        // getFileUri(1) is the only call that yields a file. null means the folder
                        // could not be made, and the tap then ends without counting.
                        Uri selfieUri = getFileUri(1);
                        if (selfieUri == null) {
                            return;
                        }
                        MySingletone.getInstance().isSurveyCompleted = true;
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri fileUri = selfieUri;
                        holder.imageUri = fileUri;
                        MySingletone.getInstance().selfieImagePath = fileUri.getPath();
                        MySingletone.getInstance().selfieHolder = holder;
                        // The camera app gets a content URI for the file plus write permission,
                        // and the current screen orientation is passed as an extra.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapter.this), new File(fileUri.getPath())));
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        cameraIntent.putExtra("android.intent.extra.screenOrientation",
                                getContext(RecyclerViewAdapter.this).getResources().getConfiguration().orientation);
                        ((Activity) getContext(RecyclerViewAdapter.this)).startActivityForResult(cameraIntent, 100);
                    }
                    // This runs after any permission branch, so the count rises even when no
                    // camera was opened. An exception or a missing picture file above skips it.
                    holder.selectedIndex++;
                    applyAnswerCount(RecyclerViewAdapter.this, holder.selectedIndex);
                } catch (Exception ex) {

                }

            }
        });
        // Needs holder.imageUri to have been set by an earlier capture tap.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapter.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapter.this).startActivity(intent);
            }
        });
    }

    public static long setLastClickTime(RecyclerViewAdapter adapter, long time) {
        adapter.lastClickTime = time;
        return time;
    }

    /**
     * Permissions are checked at bind time, so binding a signature row can open a permission
     * prompt. The erase listener is wired only when camera and storage are both granted; until
     * then the row has no erase action.
     */
    private void bindSignatureViewHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);

        if (!marshMallowPermission.hasCameraPermission()) {
            marshMallowPermission.requestCameraPermission();
        } else if (!marshMallowPermission.hasStoragePermission())
            marshMallowPermission.requestStoragePermission();

        else {
            holder.headerLayout.setVisibility(View.INVISIBLE);
            final RecyclerView.OnItemTouchListener disabler= new RecyclerViewAdapter.RecyclerViewDisabler();
            holder.eraseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Erase marks the row unsigned, deletes any saved signature file and opens the
                    // signature dialog for a new signature, then bumps the count for the progress
                    // bar.
                    holder.signed = false;
                    try {
                        holder.signatureFile.delete();
                    } catch (Exception ex) {

                    }
                    SingnatureDialoge singnatureDialoge = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapter.this), holder);
                    singnatureDialoge.show();
                    holder.selectedPosition++;
                    applyAnswerCount(RecyclerViewAdapter.this, holder.selectedPosition);

                }
            });

        }
        // The question text is set on every bind, whether or not permissions were granted.
        holder.questionView.setText(currentQuestion);
    }

    public static void onSubmitClickFor(RecyclerViewAdapter adapter, Integer value) {
        adapter.onSubmitClick(value);
    }

    /** Class to disable Recycler View */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        /**
         * Returning true claims every touch, and onTouchEvent does nothing with it, so while this
         * listener is attached the list neither scrolls nor passes taps on to its rows.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /** Binds a simple text question: optional image and the answer watcher */
    private void bindSimpleText(RecyclerViewHolderSimpleText holder, final int position) {


        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestionText(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);

        // A defaultValue longer than two characters is taken as a local image path and shown in
        // extraImageView; a failed load opens the reload dialog.
        if (holder.defaultValue.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext())
                    .load(extraImageUri)
                    .into(holder.extraImageView, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                // Exceptions from showReloadDialog are swallowed so image
                                // handling never breaks binding of the row.
                                showReloadDialog();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // no-op
                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change the flag. It becomes true once
            // skip logic has been checked for the current non-empty text and resets when the field
            // is emptied.
            final boolean[] isFirstCharacter = {false};
            // Holders are reused across positions, so the watcher an earlier bind stored in the
            // tag is removed before a new one is added. Otherwise the watcher of an old row would
            // also react to edits here.
            if (holder.answerField.getTag() instanceof TextWatcher) {
                holder.answerField.removeTextChangedListener((TextWatcher) holder.answerField.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Emptying the field removes the chained row after this one, if there is one,
                    // together with its flag, and then redraws the whole list.
                    if (editable.length() == 0) {
                        isFirstCharacter[0] = false;
                        try {
                            String skipLogicId = questions.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeQuestion(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // suppress
                        }
                    } else {
                        // First character since the field was empty: if the question has jump
                        // rows, isLastQuestion is set and skip logic runs once with option 1.
                        if (!isFirstCharacter[0]) {
                            savedAnswers = database.getJumpDisplayOrders(holder.description);
                            isFirstCharacter[0] = true;
                            if (savedAnswers.size() > 0) {
                                isLastQuestion = true;
                                handleSkipLogic(1, holder.description, position);
                            }
                        }
                        // index counts every edit, so only the first edit moves the progress bar.
                        holder.index = holder.index + 1;
                        advanceProgressBar(holder.index);
                    }
                }
            };
            holder.answerField.setTag(watcher);
            holder.answerField.addTextChangedListener(watcher);
        } catch (Exception e) {
            // suppress
        }
    }

    /** Handles single-selection question type */
    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // An afterText longer than two characters is taken as a local image path and loaded into
        // extraImage; a failed load opens the reload dialog.
        if (holder.afterText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext())
                    .load(extraImageUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                showReloadDialog();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // no-op
                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Set from the question map; onBindViewHolder replaces it with groupId straight after this
        // method returns.
        holder.questionText.setText(questions.get(position).get("question"));
    }

    private void bindSmilyRating(RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        //smiley rating
        final ImageView smilyDupOne = holder.smilyDupOne;
        final ImageView smilyDupTwo = holder.smilyDupTwo;
        final ImageView smilyDupThree = holder.smilyDupThree;
        final ImageView smilyDupFour = holder.smilyDupFour;
        final ImageView smilyDupFive = holder.smilyDupFive;
        final ImageView smilyOne = holder.smilyOne;
        final ImageView smilyTwo = holder.smilyTwo;
        final ImageView smilyThree = holder.smilyThree;
        final ImageView smilyFour = holder.smilyFour;
        final ImageView smilyFive = holder.smilyFive;

        // The dup views are the selected faces, and tapping one does nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing face N stores N as the answer, sets answerCount and runs skip logic
                // with option N and holder.labelText as the question id. It then hides face N,
                // shows its selected twin and restores every other face.
                holder.defaultAnswer = "1";
                answerCount = 1;
                clearPendingState();
                handleSkipLogic(1, holder.labelText, position);
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                // progressCountothers grows on every tap, including taps on the face that is already
                // chosen.
                holder.progressCountothers++;
                advanceProgressBar(holder.progressCountothers);
            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                answerCount = 2;
                clearPendingState();
                handleSkipLogic(2, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                holder.progressCountothers++;
                advanceProgressBar(holder.progressCountothers);
            }
        });

        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                answerCount = 3;
                clearPendingState();
                handleSkipLogic(3, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                holder.progressCountothers++;
                advanceProgressBar(holder.progressCountothers);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.defaultAnswer = "4";
                answerCount = 4;
                clearPendingState();
                handleSkipLogic(4, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.GONE);
                holder.progressCountothers++;
                advanceProgressBar(holder.progressCountothers);

            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                answerCount = 5;
                clearPendingState();
                handleSkipLogic(5, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.VISIBLE);
                holder.progressCountothers++;
                advanceProgressBar(holder.progressCountothers);

            }
        });
        // questionTitle comes from the holder, not from the adapter's current fields.
        holder.questionView.setText(holder.questionTitle);
    }

    /** Handles star-rating question type */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestionText(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Whole ratings 1 to 5 get a label, and any other value, such as 0 or 3.5, gets an empty
        // one. Skip logic receives the rating truncated to an int (3.5 gives 3), while ratingValue
        // keeps the float. fromUser is not checked, so a rating set in code also runs this
        // listener.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", rating + "");
                clearPendingState();
                if (rating == 1.0) {
                    holder.startReviewText.setText("Poor");

                } else if (rating == 2.0) {
                    holder.startReviewText.setText("Bad");

                } else if (rating == 3.0) {
                    holder.startReviewText.setText("Good");

                } else if (rating == 4.0) {
                    holder.startReviewText.setText("Very Good");

                } else if (rating == 5.0) {
                    holder.startReviewText.setText("Excellent");

                } else {
                    holder.startReviewText.setText("");

                }
                int ratingInt = (int) rating;
                holder.ratingValue = rating;
                handleSkipLogic(ratingInt, holder.questionText, position);
                // selectedStars counts rating changes, so only the first one moves the progress
                // bar.
                holder.selectedStars = holder.selectedStars + 1;
                advanceProgressBar(holder.selectedStars);
            }
        });
    }

    private void bindTextArea(RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestionText(position);
        holder.questionType = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // currentQuestion holds the question text of the position getItemViewType queried last.
        holder.questionTextView.setText(currentQuestion);

        if (holder.extraText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext())
                    .load(extraImageUri)
                    .into(holder.extraImageView, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                showReloadDialog();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // no-op
                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {
            final boolean[] isFirstCharacter = {false};

            // As in bindSimpleText, the watcher left by an earlier bind of this holder is detached
            // first.
            if (holder.answerEditText.getTag() instanceof TextWatcher) {
                holder.answerEditText.removeTextChangedListener((TextWatcher) holder.answerEditText.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Counts a change only when the inserted length (i2) exceeds the start offset
                    // (i). Typing the first character gives start 0 and after 1 and counts, while
                    // appending one character to "abc" gives start 3 and does not. The first
                    // counted change since the field was empty runs skip logic once with option 1
                    // if jump rows exist.
                    if (i2 > i) {
                        holder.index = holder.index + 1;
                        advanceProgressBar(holder.index);

                        if (!isFirstCharacter[0]) {
                            savedAnswers = database.getJumpDisplayOrders(holder.questionType);
                            isFirstCharacter[0] = true;
                            if (savedAnswers.size() > 0) {
                                isLastQuestion = true;
                                handleSkipLogic(1, holder.questionType, position);
                            }
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // no-op
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Emptying the field lets skip logic run again on the next input, and removes
                    // the chained row after this one, if any, with its flag, lowering
                    // lastPosition.
                    if (editable.length() == 0) {
                        try {
                            isFirstCharacter[0] = false;
                            clearPendingState();
                            String skipLogicId = questions.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeQuestion(position + 1, false);
                                requiredFlags.remove(position + 1);
                                lastPosition--;
                            }
                        } catch (Exception e) {
                            // suppress
                        }
                    }
                }
            };
            holder.answerEditText.setTag(watcher);
            holder.answerEditText.addTextChangedListener(watcher);
        } catch (Exception e) {
            // suppress
        }
    }

    /**
     * Sets isEnabled on the multiple-screen singleton.
     */
    private void enableMultipleScreen() {
        com.prinovel.survey.multiple_screen.MySingletone getMSL;
        getMSL = com.prinovel.survey.multiple_screen.MySingletone.getInstance();
        getMSL.isEnabled = true;
    }

    /**
     * Non-cancellable prompt to turn on location. OK opens the location settings screen, and
     * Cancel closes the activity only when location is required and kiosk mode is off. Any failure
     * while building the dialog is ignored.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey");
            builder.setCancelable(false);
            builder.setNegativeButton(
                    context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) context).finish();
                            }
                        }
                    });

            builder.setPositiveButton(
                    context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                        }
                    });

            AlertDialog alert = builder.create();

            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * True when either the GPS provider or the network provider is on; a provider whose check
     * throws counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Encodes an audio file as a Base64 data URI.
     */
    private String encodeAudioToBase64(String assetFileName) {
        String base64Data = "";

        try {
            byte[] audioBytes = readFileBytes(new File(assetFileName));
            // DEFAULT is 0, so the flags amount to NO_WRAP and the text has no line breaks. The
            // result is prefixed as a 3gpp audio data URI, and any failure, such as a missing
            // file, returns the empty string.
            base64Data = Base64.encodeToString(audioBytes, Base64.NO_WRAP | Base64.DEFAULT);
            base64Data = "data:audio/3gpp;base64," + base64Data;
              } catch (Exception e) {
           // suppress any errors if file doesn't exist
        }

        return base64Data;
    }

    private void onSubmitClick(Integer num) {
        resetErrors();
        // Location gate: when location is required and not forced off, a disabled location shows
        // the prompt and stops the submit. With autoSubmit, a stored position of exactly 0,0 also
        // stops it, after asking the screen to start tracking location again and showing a toast.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            }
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
        // The timer stops here, and one formatted time is stamped on every answer of this submit.
        timerHelper.stop();
        String formattedTime = timerHelper.getFormattedTime();
        try {
            // Every collecting array is rebuilt on each press, so a press that stopped at a
            // validation error leaves no entries for the next one. answerValues2 is not reset
            // here; it is written by position, so each pass overwrites the same slots.
            questionIds = new JSONArray();
            filePaths = new JSONArray();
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
            // One pass over the questions, dispatched on viewTypes. Each case appends the question
            // id, the answer or an empty string, and row details to the parallel arrays in list
            // order, and writes answerValues2 at index i. A validation failure scrolls to the row
            // and returns before anything is saved. A type without a case, such as a layout row,
            // adds nothing.
            for (int i = 0; i < questions.size(); i++) {
                switch (viewTypes.get(i).intValue()) {
                    // Drop down: the spinner text is the answer, and an empty text records an
                    // empty answer.
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderDropDown recyclerViewHolderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                        String dropDownText = recyclerViewHolderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + dropDownText);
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
                        // The closing block of each case records the row's id, display text and
                        // type for the CSV and question arrays, whether or not the row was
                        // answered. Any failure there is ignored.
                        try {
                            answersCsvIds.put(recyclerViewHolderDropDown.questionKey);
                            landItems.put(recyclerViewHolderDropDown.keyId);
                            choiceItems.put(questions.get(i).get("question_type"));
                            columnOptions.put(questions.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    // Simple text, which also covers email and mobile questions. The trimmed text
                    // is the answer, and fieldType decides which check applies.
                    case 1:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSimpleText recyclerViewHolderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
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
                                if (recyclerViewHolderSimpleText.fieldType.equals("Email Address") && !Validation.isValidEmail(recyclerViewHolderSimpleText.answerField, true)) {
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                // settingsCsv must hold at least three comma-separated entries.
                                // When the third entry is Alphanumeric or empty, the answer is
                                // limited to the character class below. A shorter list throws
                                // outside the JSONException catch, and the outer catch ends the
                                // submit.
                                if (recyclerViewHolderSimpleText.fieldType.equals("Simple Text")) {
                                    // the third setting decides which characters the answer may hold
                                    List<String> settings = Arrays.asList(recyclerViewHolderSimpleText.settingsCsv.split("\\s*,\\s*"));
                                    System.out.println("Item value " + settings.toString());
                                    if ((settings.get(2).equals("Alphanumeric") || settings.get(2).equals(""))
                                            && !recyclerViewHolderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        recyclerViewHolderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                // Mobile answers are stored with the selected country code and a
                                // dash in front.
                                if (recyclerViewHolderSimpleText.fieldType.equals("Mobile Number")) {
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
                    // Single selection. With nothing checked, the holder's selectedText is sent as
                    // the answer. With Other checked, its text is required; when it is filled,
                    // answers gets "other:" plus the text, while answerValues2 gets the text
                    // alone.
                    case 2:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                        RadioGroup radioGroup = recyclerViewHolderSingleSelection.optionGroup;
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioButtonId));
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
                            // An empty Other field writes placeholder entries, marks the field and
                            // stops the submit.
                            if (recyclerViewHolderSingleSelection.otherSelected) {
                                if (recyclerViewHolderSingleSelection.otherEditText.getText().length() < 1) {
                                    try {
                                        answerValues2.put(i, "");
                                        answers.put("other:");
                                        answersArray.put("other:");
                                        questionIds.put(recyclerViewHolderSingleSelection.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    recyclerViewHolderSingleSelection.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(i);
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
                    // Audio rows fill the audio arrays instead. When isRecording is set they add
                    // the file path, its Base64 data URI and the question id; otherwise they add
                    // empty entries. Audio rows add nothing to answers, questionIds or
                    // columnOptions.
                    case 3:
                        audioTimes.put(formattedTime);
                        RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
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
                        // added to a copy of the holder's selectedOptions list, so it ends up in
                        // the joined answer.
                        ArrayList<String> multipleChoiceOptions = new ArrayList<>(recyclerViewHolderMultipleChoice.selectedOptions);
                        if (recyclerViewHolderMultipleChoice.otherChecked) {
                            if (recyclerViewHolderMultipleChoice.otherEditText.getText().length() < 1) {
                                recyclerViewHolderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            }
                            multipleChoiceOptions.add("other:" + recyclerViewHolderMultipleChoice.otherEditText.getText().toString());
                        }
                        if (multipleChoiceOptions.size() < 1) {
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
                            String joinedOptions = TextUtils.join(",", multipleChoiceOptions);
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
                    // A rating of 0 means none was given. Otherwise the Float is stored as text,
                    // so 4 becomes "4.0".
                    case 5:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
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
                    // When the row is required (unusedText is Y, set at bind) and optionCount is
                    // above 1, each of rows 0 to 4 within optionCount must have an answer. The
                    // first empty one shows a toast, scrolls to the row and stops the submit.
                    case 6:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                        if (recyclerViewHolderSmilyRating.unusedText.equalsIgnoreCase("Y") && recyclerViewHolderSmilyRating.optionCount > 1) {
                            for (int row = 0; row < recyclerViewHolderSmilyRating.optionCount; row++) {
                                if (row == 0 && recyclerViewHolderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                }
                                if (row == 1 && recyclerViewHolderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 2 && recyclerViewHolderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 3 && recyclerViewHolderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 4 && recyclerViewHolderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // buildAnswerString returns null when nothing was chosen.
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
                    // Slider: the 10-point answer is used when set, otherwise the 5-point one;
                    // both null means no answer.
                    case 7:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderSliderRating recyclerViewHolderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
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
                    // Image select: once a choice was made, the chosen image's file name from
                    // helpText is the answer.
                    case 8:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderImageSelect recyclerViewHolderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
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
                    // Signatures go to the image arrays: the saved file path, and the file
                    // re-encoded as PNG (the quality argument does not apply to PNG) in a Base64
                    // data URI, where flag 2 is NO_WRAP. A missing file makes the decode return
                    // null, which throws past this catch and ends the submit. Unsigned rows add
                    // empty entries.
                    case 9:
                        imageTimes.put(formattedTime);
                        RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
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
                    // Selfie: the captured image is resized to a new path, which is stored and
                    // re-encoded as JPEG at quality 50 into a data URI. An exception stops this
                    // row's entries wherever it occurs and is only printed.
                    case 10:
                        imageTimes.put(formattedTime);
                        RecyclerViewHolderSelfie recyclerViewHolderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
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
                    // A date text equal to the session format in capitals, such as DD/MM/YYYY for
                    // dd/MM/yyyy, is the untouched placeholder and counts as empty. Any other text
                    // is converted with Utils.convertDateFormat.
                    case 11:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderDateCapture recyclerViewHolderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                        String dateText = recyclerViewHolderDateCapture.dateTextView.getText().toString().trim();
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
                    // Text area: a non-empty answer must match the allowed character class, or the
                    // field shows an error and the submit stops.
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
                                if (recyclerViewHolderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-._!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00ef\u00eb\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00eb\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00eb\u00ca\u00c0 ]+")) {
                                    questionIds.put(recyclerViewHolderTextArea.questionType);
                                    answerValues2.put(i, recyclerViewHolderTextArea.answerEditText.getText().toString());
                                    answers.put(recyclerViewHolderTextArea.answerEditText.getText().toString());
                                    answersArray.put(recyclerViewHolderTextArea.answerEditText.getText().toString());
                                } else {
                                    recyclerViewHolderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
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
                        if (recyclerViewHolderBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + recyclerViewHolderBoolean.value);
                            try {
                                questionIds.put(recyclerViewHolderBoolean.fieldLabel);
                                answerValues2.put(i, recyclerViewHolderBoolean.value);
                                answers.put(recyclerViewHolderBoolean.value);
                                answersArray.put(recyclerViewHolderBoolean.value);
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
                    // Scanner: an empty result view means no answer. Otherwise a non-empty
                    // scanResult is used as the answer, while answersArray always gets the
                    // displayed text.
                    case 14:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBarCodeScanner recyclerViewHolderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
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
                    // A brochure row always records "Brochure Read", so it never counts as
                    // unanswered.
                    case 15:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBrochure recyclerViewHolderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(i);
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
                    // Net promoter: answers gets the bare score, such as "9", while answersArray
                    // gets it with a prefix, as "NPS9".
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
                    // Business card: notes is the answer, and answersArray takes the text of
                    // valueEditText, a static field shared through the holder class.
                    case 17:
                        answerTimes.put(formattedTime);
                        RecyclerViewHolderBussinessCard recyclerViewHolderBussinessCard = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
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
                    // Handled the same way as the scanner row, with title in place of scanResult.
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
                    // Matrix: when the row is required (defaultText is Y, set at bind) and has
                    // more than one option row, each of rows 0 to 9 within optionCount needs an
                    // answer. The combined answers string is the row's answer.
                    case 25:
                        RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(i);
                        answerTimes.put(formattedTime);
                        if (recyclerViewHolderMatrix.defaultText.equalsIgnoreCase("Y") && recyclerViewHolderMatrix.optionCount > 1) {
                            for (int row = 0; row < recyclerViewHolderMatrix.optionCount; row++) {
                                if (row == 0 && recyclerViewHolderMatrix.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                }
                                if (row == 1 && recyclerViewHolderMatrix.answer2.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 2 && recyclerViewHolderMatrix.answer3.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 3 && recyclerViewHolderMatrix.answer4.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 4 && recyclerViewHolderMatrix.answer5.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 5 && recyclerViewHolderMatrix.answer6.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 6 && recyclerViewHolderMatrix.answer7.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 7 && recyclerViewHolderMatrix.answer8.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 8 && recyclerViewHolderMatrix.answer9.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (row == 9 && recyclerViewHolderMatrix.answer10.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        if (recyclerViewHolderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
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
                                answerValues2.put(i, recyclerViewHolderMatrix.getCombinedAnswers());
                                answers.put(recyclerViewHolderMatrix.getCombinedAnswers());
                                answersArray.put(recyclerViewHolderMatrix.getCombinedAnswers());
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
                    // Matrix rating: joinAnswers gives the combined answer, and an empty string
                    // means no answer.
                    case 20:
                        RecyclerViewHolderMatrixRating recyclerViewHolderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                        answerTimes.put(formattedTime);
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
                    default:
                        break;
                }
            }
            // With autoSubmit, at least one non-empty entry in answersArray is needed. Otherwise a
            // toast appears, the submit button is shown again and nothing is saved. An exception
            // during this check counts as having an answer.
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
            // Finds the first required question whose answerValues2 entry is empty. A slot that
            // was never written (out of range or JSON null) makes get throw and is skipped, so
            // such rows never block the submit. Only the first failing row is marked before the
            // method returns.
            for (int index = 0; index < questions.size(); index++) {
                try {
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
                                ((RecyclerViewHolderDropDown) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) viewHolders.get(other)).requiredLayout.setVisibility(View.GONE);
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
                // 16, 19 and 25. A type with no case here gets no marker, but the scroll and the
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
                // The scroll and the toast point the user to the row; returning here leaves the
                // session and the pager untouched.
                recyclerView.scrollToPosition(index);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }
            // Every check has passed from this point on.
            MySingletone.getInstance().selfieCaptured = true;
            // Location values come from a new session manager; latitude and longitude are written
            // into the JSON as strings.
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
            // End time uses the same format as startTime.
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
            // jsonObject keeps its keys between presses, and each key is overwritten here. The
            // required and type arrays were built from the full question list in the constructor,
            // while the answer arrays come from this pass.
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
            // The JSON is saved in the session; the exit dialog clears this value by setting an
            // empty string.
            manager.setListOfQuestion(jsonString);
            try {
                nextHolder.submitButton.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
            // The bundle carries the constructor values and the submit row's form arrays to
            // FormFragment, with screen set to single.
            Intent intent = new Intent(context, FormFragment.class);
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
            try {
                bundle.putString("title", StartSurveyAllScreen.surveyTitle);
            } catch (Exception ignored) {
            }
            bundle.putString("fieldNameJsonForm", this.answerArray2.toString());
            bundle.putString("fieldValueForm", this.answerValues.toString());
            bundle.putString("field_typeJsonForm", this.fieldNames.toString());
            bundle.putString("field_requiredJsonField", this.endTimeArray.toString());
            intent.putExtras(bundle);
            // With autoSubmit, the form screen opens and this one finishes.
            if (autoSubmit) {
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }
            // A last-question submit lets the callback decide, passing num and the current pager
            // page, and flags the upload as in progress. The pager is not moved, and
            // isLastQuestion is reset.
            if (this.isLastQuestion) {
                callback.onItemChanged(num, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance().uploadInProgress = true;
                this.isLastQuestion = false;
                return;
            }
            // Otherwise the shared pager moves on by one page.
            ViewPager pager = StartSurveyAllScreen.pager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } catch (Exception e) {
            System.out.println("JSONException three" + e);
            e.printStackTrace();
        }
    }



    /**
     * Inflates the layout for the view type and builds its holder from the adapter's current
     * per-question fields (currentQuestionId, currentSectionText, currentBlockText and the rest). Those fields must
     * already hold the values for the row being created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        // Each case inflates its layout and builds the holder from the current fields; an
        // exception leaves holder null and is swallowed. The default case serves every type
        // without its own case, -1 included.
        switch (viewType) {
            case 0:
                try {
                    currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                    holder = new RecyclerViewHolderDropDown(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                    holder = new RecyclerViewHolderSimpleText(currentView, currentQuestion, currentQuestionId, recyclerView, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, currentQuestionType, currentExtraImage);
                } catch (Exception e) {
                }

                break;
            case 2:
                try {
                    currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                    // The single-selection holder also receives the database, the question list
                    // and this adapter, which implements SkipLogicInterfaces.
                    holder = new RecyclerViewHolderSingleSelection(currentView, optionLabels, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, database, questions, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, this, chainCount, currentExtraImage);
                } catch (Exception e) {
                }
                break;

            case 3:
                try {
                    currentView = inflater.inflate(R.layout.audio_single, parent, false);
                    holder = new RecyclerViewHolderAudio(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                } catch (Exception e) {
                }
                break;

            case 4:
                try {
                    currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                    holder = new RecyclerViewHolderMultipleChoice(currentView, optionLabels, currentQuestion, currentOtherFlag, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                } catch (Exception e) {
                }
                break;


            case 5:
                try {
                    currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                    holder = new RecyclerViewHolderStarRating(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 6:
                try {
                    currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                    holder = new RecyclerViewHolderSmilyRating(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 7:
                try {
                    currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                    holder = new RecyclerViewHolderSliderRating(currentView, optionLabels, currentQuestion, currentQuestionId, recyclerView, database, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, this, chainCount);
                } catch (Exception e) {
                }
                break;

            case 8:
                try {
                    currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                    holder = new RecyclerViewHolderImageSelect(currentView, optionLabels, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;


            case 9:
                try {
                    currentView = (inflater.inflate(R.layout.signature_single, parent, false));
                    holder = new RecyclerViewHolderSignatureCapture(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 10:
                try {
                    currentView = (inflater.inflate(R.layout.image_capture_single, parent, false));
                    holder = new RecyclerViewHolderSelfie(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;


            case 11:
                try {
                    currentView = (inflater.inflate(R.layout.date_picker_single, parent, false));
                    holder = new RecyclerViewHolderDateCapture(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 12:
                try {
                    currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                    holder = new RecyclerViewHolderTextArea(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                } catch (Exception e) {
                }
                break;

            case 13:
                try {
                    currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                    holder = new RecyclerViewHolderBoolean(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 14:
                try {
                    currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                    holder = new RecyclerViewHolderBarCodeScanner(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 15:
                try {
                    currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                    holder = new RecyclerViewHolderBrochure(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;
                case 16:
            try {
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView, optionLabels, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, database, questions, context,  currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
            } catch (Exception e) {
            }
            break;

                case 17:
            try {
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
            } catch (Exception e) {
            }
            break;

                    case 18:
                try {
                    // Type 18 reuses the scanner layout with its own holder.
                    currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                    holder = new RecyclerViewHolderAadhaarCard(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 20:
                try {
                    currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                    holder = new RecyclerViewHolderMatrixRating(currentView, currentQuestion, optionLabels, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 21:
                try {
                    currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                    holder = new RecyclerViewHolderDivider(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 22:
                try {
                    currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                    holder = new RecyclerViewHolderSelection(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;
                    case BLOCK_TYPE:
                try {
                    currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                    holder = new RecyclerViewHolderBlock(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 23:
                try {
                    currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                    holder = new RecyclerViewHolderPageBreak(currentView, currentQuestion, currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 25:
                try {
                    currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                    holder = new RecyclerViewHolderMatrix(currentView, currentQuestion, optionLabels,currentQuestionId, context, currentSectionText, currentBlockText, currentDisplayBlock, currentSupportingText, questionSettings);
                } catch (Exception e) {
                }
                break;

            default:
                // Submit row; its layout depends on the session's theme
                try {
                    // Theme one has its own layout for the submit row.
                    if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                        currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                    } else
                        currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                    holder = new RecyclerViewHolderNext(currentView, context, questionnaireId, autoSubmit, surveyKey);
                } catch (Exception e) {
                }
        }
        // Records the view so removeQuestion can later drop it by index: in the slot for
        // currentPosition2, padding the list when it is shorter. The footer row is not stored.
        if (viewType != -1) {
            while (this.itemViews.size() <= currentPosition2) {
                this.itemViews.add(null);
            }
            this.itemViews.set(currentPosition2, currentView);
        }

        return holder;
    }

    /**
     * Gives the same result as getAudioRequiredFlags: the required flag of each Audio question, in
     * list order.
     */
    private JSONArray getAudioRequiredList(ArrayList<HashMap<String, String>> questions) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                flags.put(questions.get(i).get("required"));
            }
        }
        return flags;
    }

    /**
     * Removes the question map at index and, when shouldRemoveView is true, also removes the
     * tracked view at that index from itemViews and from the RecyclerView. requiredFlags,
     * viewHolders and viewTypes are left alone, so callers remove the matching flag themselves.
     */
    public void removeQuestion(int index, boolean shouldRemoveView) {
        questions.remove(index);
        if (shouldRemoveView) {
            try {
                View view = itemViews.remove(index);
                recyclerView.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyItemRemoved(index);
    }

    /**
     * These getters each read one key from the question map at index. A missing key gives null,
     * and an index outside the list throws.
     */
    private String getBlockText(int index) {
        return questions.get(index).get("block_text");
    }

    private String getDisplayBlock(int index) {
        return questions.get(index).get("display_block");
    }

    private String getDivider(int index) {
        return questions.get(index).get("divider");
    }

    private String getExtraImage(int index) {
        return questions.get(index).get("extraImage");
    }

    /**
     * Opens a date picker at today's date. When a date is chosen, it is written to dateTextView in
     * the session's date format, and skip logic runs with option 1 and the row's subtitle as the
     * question id.
     */
    public void showDatePicker(RecyclerViewHolderDateCapture holder, int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String dateFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    RecyclerViewAdapter.handleAnswerChangeFor(RecyclerViewAdapter.this, 1, holder.subtitle, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new DatePickerDialog(holder.itemView.getContext(), dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private String getQuestionType(int index) {
        return questions.get(index).get("question_type");
    }

    /**
     * Returns a File under DCIM/Prinovel for type 1 and null for any other type. It also returns
     * null when the directory cannot be created. Only the path is built; no file is written here.
     */
    private File createImageFile(int type) {
        File imageFile = null;
        File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");
        if (!mediaDir.exists()) {
            if (!mediaDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }
        // File names use a timestamp with one-second resolution, so two captures in the same
        // second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            imageFile = new File(mediaDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return imageFile;
    }

    private String getQuestionId(int index) {
        return questions.get(index).get("questionID");
    }

    /**
     * Always returns nine entries, option1 to option9 at indexes 0 to 8, with null for any missing
     * key.
     */
    private ArrayList<String> getOptionLabels(int index) {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(questions.get(index).get("option1"));
        labels.add(questions.get(index).get("option2"));
        labels.add(questions.get(index).get("option3"));
        labels.add(questions.get(index).get("option4"));
        labels.add(questions.get(index).get("option5"));
        labels.add(questions.get(index).get("option6"));
        labels.add(questions.get(index).get("option7"));
        labels.add(questions.get(index).get("option8"));
        labels.add(questions.get(index).get("option9"));
        return labels;
    }




    private String getOther(int index) {
        return questions.get(index).get("other");
    }

    /**
     * Section, page, divider and block rows are never required, so they get N; every other
     * question keeps its own flag.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> flags = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Section Type") ||
                    questionList.get(i).get("question_type").equals("Page Type") ||
                    questionList.get(i).get("question_type").equals("Divider Type") ||
                    questionList.get(i).get("question_type").equals("Block Type")) {
                flags.add("N");
            } else
                flags.add(questionList.get(i).get("required"));
        }
        return flags;
    }

    /**
     * Flags for every question that is not audio, signature or image capture, in list order.
     */
    private JSONArray getRequiredForOtherTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") &&
                    !questionList.get(i).get("question_type").equals("Signature Capture") &&
                    !questionList.get(i).get("question_type").equals("Image Capture")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    private JSONArray getAudioRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    private JSONArray getCaptureRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture") ||
                    questionList.get(i).get("question_type").equals("mage Capture")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    private String getDisplayOrder(int index) {
        return questions.get(index).get("display_order");
    }

    private String getSectionText(int index) {
        return questions.get(index).get("section_text");
    }

    private String getQuestionText(int index) {
        return questions.get(index).get("question");
    }

    private String getSupportingText(int index) {
        return questions.get(index).get("spporting_text");
    }

    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                ids.put(questionList.get(i).get("questionID"));
            }
        }
        return ids;
    }

    private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                types.put(questionList.get(i).get("question_type"));
            }
        }
        return types;
    }

    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture")) {
                ids.put(questionList.get(i).get("questionID"));
            }
        }
        return ids;
    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture")) {
                types.put(questionList.get(i).get("question_type"));
            }
        }
        return types;
    }

    /**
     * Shows an error dialog whose OK button reloads the survey through StartSurveyAllScreen. The
     * static isLocationDialogShowing flag prevents a second dialog while one is showing: it is set
     * after show and cleared when OK is pressed. context must be a StartSurveyAllScreen for the
     * reload to work.
     */
    private void showReloadDialog() {
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                new AlertDialog.Builder(context)
                        .setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    ((StartSurveyAllScreen) RecyclerViewAdapter.getContext(RecyclerViewAdapter.this)).reloadSurvey();
                                } catch (Exception e) {
                                }
                            }
                        }).show();
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the adapter for a question list. Several arguments are stored under other names and
     * reach the form screen under those names: currentLanguage as mode, fieldKey as welcome,
     * apiUrl as message_type and groupName as message.
     */
    public RecyclerViewAdapter(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView,
            String questionnaireId, String completionText, String currentLanguage, String fieldKey, String apiUrl,
            String imagePath, String groupName, boolean autoSubmit, MyInterface callback, String surveyKey) {
        this();
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.mode = currentLanguage;
        this.welcomeText = fieldKey;
        this.messageType = apiUrl;
        this.imagePath = imagePath;
        this.message = groupName;
        this.autoSubmit = autoSubmit;
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.surveyKey = surveyKey;
        requiredFlags = new ArrayList<>();
        questionMaps = new ArrayList<>();
        this.answerMap = new HashMap<>();
        answers = new JSONArray();
        itemViews = new ArrayList<>();
        // Flags come from the full list, before the skip-logic questions are removed below, so
        // requiredFlags starts with one entry per original question.
        requiredFlags = getRequiredFlags(questions);
        // With stable ids on, getItemId returns the position itself.
        setHasStableIds(true);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        for (int index = 0; index < questions.size(); index++) {
            answers.put("");
        }
        // one extra slot for the next button
        for (int index = 0; index < questions.size() + 1; index++) {
            // These lists are sized from the full list, before the skip-logic questions are
            // removed. They hold one slot per original question plus the next row, which leaves
            // spare room for the slots handleSkipLogic adds.
            viewHolders.add(index, null);
            viewTypes.add(index, null);
            itemViews.add(index, null);
        }
        jsonObject = new JSONObject();
        imageArrays = new JSONArray();
        booleanAnswers = new JSONArray();
        answerValues2 = new JSONArray();
        filePaths = new JSONArray();
        answerArray2 = new JSONArray();
        answerValues = new JSONArray();
        endTimeArray = new JSONArray();
        fieldNames = new JSONArray();
        answerValues = new JSONArray();
        audioRequired = new JSONArray();
        audioArrays = new JSONArray();
        savedAnswers = new ArrayList<>();
        // The required and type arrays for the JSON are built once here, from the full list.
        answerRequired = getRequiredForOtherTypes(questions);
        imageQuestionRequired = getCaptureRequiredFlags(questions);
        imageQuestionTypes = getCaptureQuestionTypes(questions);
        audioQuestionTypes = getAudioQuestionTypes(questions);
        audioRequired = getAudioRequiredFlags(questions);
        sessionManager = new UserSessionManager(context);
        int skipCount = 0;
        for (int index = 0; index < questions.size(); index++) {
            System.out.println("skip_logic_id " + questions.get(index).get("skip_logic_id"));
            // Every question whose skip_logic_id is not 0 is saved in skipQuestions in list order,
            // for handleSkipLogic to reinsert when an answer calls for it.
            if (!questions.get(index).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = new HashMap<>();
                map = questions.get(index);
                System.out.println("hashMap " + map.toString());
                skipQuestions.add(map);
                skipCount++;
            }
        }
        // the skip logic questions are dropped from the end of the list
        for (int index = 0; index < skipCount; index++) {
            // The last skipCount entries are removed whatever they are, so the shown list matches
            // only when the flagged questions sit at the end. With 10 questions and 2 flagged,
            // indexes 9 and 8 are dropped.
            questions.remove(questions.size() - 1);
        }
        (timerHelper = new TimerTextHelper()).start();
        startTime = (dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(Calendar.getInstance().getTime());
        System.out.println("Start Time " + startTime);
        recyclerView.scrollToPosition(0);
        try {
            // totalQuestions is the count after removal; handleSkipLogic compares jump targets
            // against it.
            totalQuestions = questions.size();
        } catch (Exception e) {}
    }


    /**
     * Notifies the item at the given position and refreshes the range after it
     * @param position Position of the item.
     */
    public void removeQuestion(int position) {
        notifyItemChanged(position);
        notifyItemRangeChanged(position, questions.size());
    }


    /**
     * Start audio recording
     */
    public void startRecording(){

        try {
            // audioRecorder must already be created and configured elsewhere; a failure to prepare
            // or start is only printed.
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkipLogicResult(int position, String answer, int i, boolean isLastQuestion) {
        // Called back by the holders. Position 100 is the skip button and turns autoSubmit on; any
        // other position stores the holder's isLastQuestion. The values then go to
        // handleSkipLogic, with position as the option number, answer as the question id and i as
        // the row.
        if (position == SKIP_BUTTON_POSITION) {
            autoSubmit = true;
        } else {
            this.isLastQuestion = isLastQuestion;
        }
        System.out.println("skipLogic questionId"+answer+"position "+position);
        this.handleSkipLogic(position, answer,i);
    }


    @Override
    public int getItemCount() {
        if(questions==null)
            return 0;
        else
            return (questions.size()) + 1; // +1 for the next button
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so inserting a row changes the ids of every row after it.
        return position;
    }

    /**
     * Besides returning the type, this stores the position's id, text, hint, options and other
     * fields on the adapter. Those fields describe whichever position was queried last, which may
     * not be the one being bound. The extra slot at questions.size() clears currentQuestionType and
     * returns -1, which onBindViewHolder treats as the next button. An unrecognised question label
     * also returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            // Only real question positions refresh the current fields; the extra last position
            // leaves them as they were, apart from clearing currentQuestionType. display_order
            // must parse as an integer, or the catch returns -1, and an order of 1 sets
            // hasRequiredQuestion.
            if(position<questions.size()) {
                currentPosition2 = position;
                currentOtherFlag = getOther(position);
                currentQuestionType = getQuestionType(position);
                currentQuestion = getQuestionText(position);
                currentSupportingText = getSupportingText(position);
                currentBlockText = getBlockText(position);
                currentSectionText = getSectionText(position);
                currentDisplayBlock = getDisplayBlock(position);
                questionSettings = getDivider(position);
                optionLabels = getOptionLabels(position);
                currentExtraImage = getExtraImage(position);
                currentQuestionId = getQuestionId(position);
                chainCount = position;
                String temp = getDisplayOrder(position);
                if (temp.equalsIgnoreCase("1")) {
                    hasRequiredQuestion = true;
                }
                currentPosition = Integer.parseInt(temp);
            }else {
                currentQuestionType = "";
            }
            // Maps the question label to a view type and records it in viewTypes at this position.
            // Simple Text, Email Address and Mobile Number share type 1, and the holder's
            // fieldType tells them apart at submit.
            switch (currentQuestionType){

                case "Business Card":
                    viewTypes.set(position,17);
                    return 17;
                case "Simple Text":
                case "Email Address":
                case "Mobile Number":
                    viewTypes.set(position,SIMPLE_TEXT_TYPE);
                    return SIMPLE_TEXT_TYPE;
                case "Single Selection":
                    viewTypes.set(position,2);
                    return 2;
                case "Multiple Choice":
                    viewTypes.set(position,4);
                    return 4;
                case "Block Type":
                    viewTypes.set(position,24);
                    return 24;
                case "Matrix":
                    viewTypes.set(position,25);
                    return 25;
                case "Drop Down":
                    viewTypes.set(position,0);
                    return 0;
                case "Smiley Rating":
                    viewTypes.set(position,6);
                    return 6;
                case "Matrix Rating":
                    viewTypes.set(position,20);
                    return 20;
                case "Star Rating":
                    viewTypes.set(position,5);
                    return 5;
                case "Section Type":
                    viewTypes.set(position,22);
                    return 22;
                case "Audio":
                    viewTypes.set(position,3);
                    return 3;
                case "QR Capture":
                    viewTypes.set(position,14);
                    return 14;
                case "Net Promoter Score":
                    viewTypes.set(position,16);
                    return 16;
                case "Image Select":
                    viewTypes.set(position,8);
                    return 8;
                case "Page Type":
                    viewTypes.set(position,23);
                    return 23;
                case "Image Capture":
                    viewTypes.set(position,10);
                    return 10;
                case "Satisfaction Feedback":
                    viewTypes.set(position,19);
                    return 19;
                case "Brochure":
                    viewTypes.set(position,15);
                    return 15;
                case "Slider Rating":
                    viewTypes.set(position,7);
                    return 7;
                case "Date capture":
                    viewTypes.set(position,11);
                    return 11;
                case "Divider Type":
                    viewTypes.set(position,21);
                    return 21;
                case "Unique ID Card":
                    viewTypes.set(position,18);
                    return 18;
                case "Boolean":
                    viewTypes.set(position,13);
                    return 13;
                case "Signature Capture":
                    viewTypes.set(position,9);
                    return 9;
                case "Text Area":
                    viewTypes.set(position,12);
                    return 12;
                default:
                    return -1;
            }
        }catch (Exception ex){
            return -1;
        }

    }


    public  Uri getFileUri(final int position){
        File imageFile = createImageFile(position);
        // The argument is passed to createImageFile as its type, so only 1 gives a URI; any other
        // value, or a folder that cannot be made, gives null.
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    // Bind each ViewHolder type to its question
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Storing the holder at its position is what lets onSubmitClick read this row later,
            // and the position is also published on the singleton. Each case then binds its row
            // and shows requiredLayout when the row's flag is Y. An exception, such as a position
            // beyond requiredFlags, is logged and ends the bind.
            viewHolders.set(position, holder);
            MySingletone.getInstance().selectedPosition=position;
            switch (holder.getItemViewType()) {


                case SIMPLE_TEXT_TYPE:
                    RecyclerViewHolderSimpleText SimpleViewHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(SimpleViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        SimpleViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SimpleViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 0:
                    RecyclerViewHolderDropDown DropDownViewHolder = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(DropDownViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        DropDownViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        DropDownViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    Log.i("Onclick","recycler reached Single selection");
                    RecyclerViewHolderSingleSelection SingleSelectionViewHolder = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(SingleSelectionViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        SingleSelectionViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SingleSelectionViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    RecyclerViewHolderMultipleChoice MultipleChoiceViewHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // Multiple choice hides the marker with INVISIBLE, which keeps its space in
                    // the layout.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        MultipleChoiceViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }else{
                        MultipleChoiceViewHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(MultipleChoiceViewHolder, position,MultipleChoiceViewHolder.blockBeforeText);
                    break;
                case 6:
                    RecyclerViewHolderSmilyRating SmilyRatingViewHolder = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(SmilyRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // Setting unusedText to Y makes onSubmitClick check each smiley row. This
                        // case only ever shows the marker and never hides it.
                        SmilyRatingViewHolder.unusedText="Y";
                        SmilyRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 19:
                    RecyclerViewHolderSmilyRating SmilyRatingViewHolder2 = (RecyclerViewHolderSmilyRating) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        SmilyRatingViewHolder2.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SmilyRatingViewHolder2.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    RecyclerViewHolderStarRating StarRatingViewHolder = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(StarRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        StarRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        StarRatingViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 20:
                    RecyclerViewHolderMatrixRating MRatingViewHolder = (RecyclerViewHolderMatrixRating) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        MRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        MRatingViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 21:
                    RecyclerViewHolderDivider DividerRatingViewHolder = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    RecyclerViewHolderSelection SelectionRatingViewHolder = (RecyclerViewHolderSelection) holder;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak PageRatingViewHolder = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    RecyclerViewHolderBlock BlockRatingViewHolder = (RecyclerViewHolderBlock) holder;

                    break;
                case 25:
                    RecyclerViewHolderMatrix MatrixRatingViewHolder = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        // defaultText Y turns on the per-row check in onSubmitClick.
                        MatrixRatingViewHolder.defaultText="Y";
                        MatrixRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    // The holder is read back from viewHolders, which was set to this same holder
                    // at the start of the method.
                    RecyclerViewHolderSliderRating SliderRatingViewHolder = (RecyclerViewHolderSliderRating) viewHolders.get(position);
                    bindSliderRating(SliderRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        SliderRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SliderRatingViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    // This replaces the question text with groupId after binding, so it must stay
                    // after bindSliderRating.
                    SliderRatingViewHolder.questionText.setText(SliderRatingViewHolder.groupId);
                    break;
                case 8:
                    RecyclerViewHolderImageSelect ImageSelectViewHolder = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(ImageSelectViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ImageSelectViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        ImageSelectViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture SignatureViewHolder = (RecyclerViewHolderSignatureCapture) holder;
                    bindSignatureViewHolder(SignatureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        SignatureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SignatureViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    RecyclerViewHolderAudio RecorderViewHolder = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(RecorderViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        RecorderViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        RecorderViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    RecyclerViewHolderSelfie SelfieImageViewHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieViewHolder(SelfieImageViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        SelfieImageViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SelfieImageViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 11:
                    RecyclerViewHolderDateCapture DateCaptureViewHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(DateCaptureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        DateCaptureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        DateCaptureViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea TextAreaViewHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(TextAreaViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        TextAreaViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        TextAreaViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean BooleanViewHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(BooleanViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BooleanViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        BooleanViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner BarCodeViewHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeViewHolder(BarCodeViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BarCodeViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        BarCodeViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure BrochureViewHolder = (RecyclerViewHolderBrochure) holder;
                    bindBrochureViewHolder(BrochureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BrochureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        BrochureViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter NPSViewHolder = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoter(NPSViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        NPSViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        NPSViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard BusinessCardViewHolder = (RecyclerViewHolderBussinessCard) holder;
                    bindBusinessCard(BusinessCardViewHolder);
                    if (requiredFlags.get(position).equals("Y")) {
                        BusinessCardViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        BusinessCardViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    RecyclerViewHolderAadhaarCard AdharCardViewHolder = (RecyclerViewHolderAadhaarCard) holder;
                    // The listener checks camera permission first and storage second, and starts
                    // the scanner only when both are granted, parking the holder on the singleton
                    // for the result.
                    AdharCardViewHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MarshMallowPermission marshMallowPermission=new MarshMallowPermission((Activity)getContext(RecyclerViewAdapter.this));
                            if (marshMallowPermission.hasCameraPermission()) {
                                 if (marshMallowPermission.hasStoragePermission()) {

                                     // Incremented before applyAnswerCount, so the count receives
                                     // the new mode value. Camera permission is checked first and
                                     // storage only once camera is granted, so a user may see two
                                     // prompts over two taps.
                                     ++AdharCardViewHolder.mode;
                                     applyAnswerCount(RecyclerViewAdapter.this, AdharCardViewHolder.mode);
                                     com.prinovel.MySingletone.getInstance().aadhaarCardHolder = AdharCardViewHolder;
                                     Intent intent = new Intent(getContext(RecyclerViewAdapter.this), BarCodeActivity .class);
                                     ((Activity)getContext(RecyclerViewAdapter.this)).startActivityForResult(intent, BARCODE_REQUEST_CODE);

                             }else{
                                     marshMallowPermission.requestStoragePermission();
                                 }
                            }else{
                                marshMallowPermission.requestCameraPermission();
                            }


                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        AdharCardViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        AdharCardViewHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    Log.i("Onclick","recycler reached next button");
                    // Every type without a case, the extra -1 row included, is bound as the next
                    // row.
                    RecyclerViewHolderNext NextViewHolder = (RecyclerViewHolderNext) holder;
                    bindNextViewHolder(NextViewHolder, position);
            }
        }catch (Exception ex) {
            Log.i("Onclick Exception","recycler reached next button");
            ex.printStackTrace();
        }
    }
}
