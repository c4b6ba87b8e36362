/*
 * Renders one survey page as a RecyclerView: a row per question in questionList plus a trailing
 * Next/Submit row. getItemViewType copies a row's fields into adapter fields and records its type
 * in viewTypes, and onCreateViewHolder builds the holder from those copies, so both must run for
 * the same position one after the other. onBindViewHolder stores each holder in holders and wires
 * listeners that call onOptionSelected; its applySkipLogic reads jump rules from
 * DatabaseOperations and inserts or removes rows, keeping the static requiredFlags aligned by
 * position. onSubmitClicked collects each answer row into parallel JSON arrays, stops at failed
 * checks or the first empty required row, saves the result to the session and moves on.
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
import android.provider.Settings;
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

// Adapter that shows the survey questions on a single screen and applies their skip logic.
// Adapter for single-screen survey items. Binds each answer view type and wires its clicks
// to the survey flow.
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Rows returned by getJumpDisplayOrders for the question most recently checked. It is static,
     * so every adapter instance shares it. applySkipLogic overwrites it directly and the text
     * watchers overwrite it through setItems. Only its size is ever tested: an empty result means
     * the question has no jump rules, and skip logic stops there without touching the list.
     */
    private static ArrayList<HashMap<String, String>> allItems;
    /**
     * Filled lazily by getInstance using the no-argument constructor. It is therefore a different
     * object from any adapter built with the full constructor, and it has no question list,
     * context, session or database of its own.
     */
    private static RecyclerViewAdapterEleven instance;
    public static String defaultFlag = "N";
    /**
     * Required flag per row, indexed like questionList, where "Y" marks a required row. It is
     * static, so building a new adapter replaces the flags that every other instance sees. Each
     * insert into or removal from questionList made by applySkipLogic and the text watchers is
     * paired with a matching add or remove here. onBindViewHolder and the required check in
     * onSubmitClicked both read it by position, so a missed pairing shifts the flags onto the
     * wrong rows.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
    /**
     * View-type numbers returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and onSubmitClicked. Some numbers carry two names: 6 is both VIEW_TYPE_6
     * and TYPE_SMILEY_RATING, 7 both TYPE_SLIDER_RATING and VIEW_TYPE_SLIDER, and 14 both
     * TYPE_QR_CAPTURE and TYPE_BARCODE. No name uses 19. The trailing submit row gets -1, which
     * falls to the default branches in the create and bind switches.
     */
    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int TYPE_SLIDER_RATING = 7;
    public static final int TYPE_IMAGE_SELECT = 8;
    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_SELFIE = 10;
    public static final int TYPE_DATE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int TYPE_QR_CAPTURE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_NET_PROMOTER = 16;
    public static final int TYPE_BUSINESS_CARD = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int TYPE_MATRIX = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String APP_DIRECTORY_NAME = "Prinovel";
    /**
     * Request code given to startActivityForResult when a selfie row launches the camera app.
     * Android delivers the result to the hosting activity's onActivityResult with this code, not
     * to the adapter.
     */
    private static final int CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int PICK_FILE_REQUEST_CODE = 202;
    public static File tempFile;
    public String savedAnswer;
    private int parsedValue;
    public Uri imageUri1;
    public String cachedValue = "";
    public Uri imageUri2;
    public Uri imageUri;
    public Uri imageUri4;
    public Uri currentUri;
    public ImageView imageView;
    public ImageView imageViewSecondary;
    public MySingletone appSingleton;
    private TextView titleView;
    private String questionnaireId;
    /**
     * The watcher last added to each answer EditText. Holders are recycled, so bindSimpleText and
     * bindTextArea look up and remove the previous watcher before adding a new one. Without this a
     * reused EditText would keep watchers from earlier binds, each holding an older position and
     * each running skip logic for it on every keystroke.
     */
    private final HashMap<View, TextWatcher> textWatchers = new HashMap<>();
    private String languageCode;
    public View rootView;
    private String accountId;
    private String messageType;
    private String backgroundColor;
    private String pageTitle;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String audioFilePath;
    public JSONArray questionTypes;
    public JSONArray answers;
    private JSONArray answerArray;
    public JSONArray answersArray;
    private JSONArray csvQuestionIds;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageQuestionTypes;
    public JSONArray brochureArray;
    public ArrayList<String> choiceList;
    public String audioHint;
    public JSONArray audioQuestionTypes;
    public String captureHint;
    public JSONArray audioRequired2;
    public String imagePath2;
    public String imagePath;
    public String imagePath4;
    /**
     * Time of the last accepted Submit tap, taken from SystemClock.elapsedRealtime. It starts at
     * 0, so the first tap passes the one-second debounce whenever the device has been running for
     * more than a second.
     */
    private long lastClickTime = 0L;
    public String answerText = "";
    public String answerValue = "";
    public int selectedPosition;
    private int REQUEST_BARCODE;
    /**
     * Position of the row whose fields getItemViewType cached last. onCreateViewHolder passes it
     * to the single-selection and slider holders when they are created.
     */
    public int currentIndex;
    public boolean answered;
    /**
     * Lowered by one in applySkipLogic when a non-chain rule whose target lies on this page drops
     * the skip-logic row that followed the answered question.
     */
    public int answerCount;
    public boolean autoAdvance;
    public int currentPosition;
    /**
     * True when a jump is waiting for the next submit. The text watchers set it when the first
     * typed character finds jump rules, onSkipLogicResult copies it from its hasNextSkip argument,
     * and a chain rule clears it. onSubmitClicked reads it to choose between handing the page
     * change to the listener and advancing the pager by one, then clears it in both cases.
     */
    public boolean hasPendingNext;
    /**
     * The row's "other" value cached by getItemViewType; it holds "0" until the first call. It is
     * passed to the single-selection, net-promoter and multiple-choice holders when they are
     * created.
     */
    private String pageKey;
    /**
     * Formats start_time and end_time as year-month-day and 24-hour time. Locale.US keeps the
     * digits ASCII whatever language the device is set to.
     */
    public DateFormat dateFormat;
    /**
     * Number of rows left in questionList after the constructor trims it. applySkipLogic compares
     * jumpValue minus offset against it: a larger value means the jump target lies beyond the last
     * row of this page.
     */
    public int pageIndex;
    public JSONArray imageRequired;
    public JSONArray audioArrays;
    /**
     * Position cached by the last getItemViewType call. onCreateViewHolder stores the new root
     * view in itemViews at this index.
     */
    public int answerIndex;
    private JSONArray answerValues2;
    private String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Host screen. The code casts it to Activity for finish and startActivityForResult, and to
     * StartSurveyAllScreen for reloadSurvey and startLocationTracking, so those calls need a
     * context of those types.
     */
    private Context context;
    private String completionText;
    private String helpText;
    /**
     * When true, the trailing row shows Submit instead of Next, its Submit handler validates the
     * form fields, onSubmitClicked requires a fetched location and then opens FormFragment. It is
     * set from the constructor argument and switched on by skip code 100 or a jump display order
     * of "100". A jump beyond this page switches it off.
     */
    public boolean isEditable;
    /**
     * Receives the jump target and the current pager item when a jump leaves this page, either
     * directly from applySkipLogic or from onSubmitClicked when a jump is pending.
     */
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String buttonColor;
    private String buttonText;
    private String pageSubtitle;
    private String pendingText;
    /**
     * Display-order offset of this page, from the constructor's offSet. applySkipLogic subtracts
     * it from a jump display order to turn the target into a count of rows on this page.
     */
    public int offset;
    private String hint;
    /**
     * References to the rows whose skip_logic_id is not "0", collected by the constructor before
     * it trims the list; they are the same map objects that questionList held.
     */
    public ArrayList<HashMap<String, String>> optionMaps;
    public DatabaseOperations database;
    /**
     * Holder per position, null until onBindViewHolder stores it there. onSubmitClicked creates
     * and binds any null slot before reading it, then casts each entry to the holder class
     * matching viewTypes at the same index, so the two lists must stay in step.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View type per position, written by getItemViewType. It starts with one null slot per
     * question plus one for the submit row.
     */
    public ArrayList<Integer> viewTypes;
    /**
     * Session settings read throughout: theme, date format, location flags, coordinates and the
     * accumulated response string that onSubmitClicked appends to.
     */
    public UserSessionManager sessionManager;
    /**
     * Root view per position, written by onCreateViewHolder. removeItem with isRemove true takes
     * the entry out and removes that view from the RecyclerView.
     */
    public ArrayList<View> itemViews;
    /**
     * Response object reused across submits; each onSubmitClicked call puts the same keys again,
     * replacing the values from the previous call.
     */
    public JSONObject surveyJson;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequired;
    public JSONArray dropDownArray;
    public JSONArray choicesJson;
    private JSONArray cachedItems;
    public JSONArray answersJson;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray questionIdList;
    public JSONArray audioIds;
    /**
     * Rows hidden by the last "skip" rule. applySkipLogic puts them back right after the answered
     * row before applying any new rule, so changing an answer undoes the earlier skip before a new
     * one is made.
     */
    public ArrayList<HashMap<String, String>> listOfQuestionTempData;
    /**
     * Started in the constructor and stopped by onSubmitClicked. Its formatted text is stored as
     * the time of every row on the page, in answer_time, audio_time or image_time depending on the
     * row's type.
     */
    public TimerTextHelper timer;
    /**
     * Wall-clock time the adapter was built, formatted with dateFormat and sent as start_time.
     */
    public String startTime;
    public static final int VIEW_TYPE_COUNT = 14;
    private int checkCount;
    public JSONArray jsonObjects;
    private String pendingAnswer;
    private String questionText;
    private String responseText;
    private String hintText;
    public static ArrayList<String> optionValues;
    private JSONArray filePaths;
    private String captionText;
    public static final int TYPE_SMILEY_RATING = 6;
    private TextView statusTextView;
    private String savedText;
    private String extraText;
    private String tempText;
    private JSONArray responseArray;
    public String selectedText = "";
    private int initialCount;
    public boolean isActive = true;
    public boolean isReady;
    public JSONArray requiredArray;
    public boolean isLoaded;
    private String headerText;
    private String itemText;
    private String entryText;
    public ArrayList<Integer> positionList;
    public ArrayList<HashMap<String, String>> allQuestions;
    public TimerTextHelper timerTextHelper;
    public static final int VIEW_TYPE_SLIDER = 7;
    public static final int VIEW_TYPE_SELFIE = 10;
    public static final int VIEW_TYPE_BUSINESS_CARD = 17;
    public static final int VIEW_TYPE_MATRIX = 25;
    public JSONArray imageQuestionIds;
    public JSONArray imageArray;
    public JSONArray tempQuestions;
    public JSONArray tempQuestionTypes;
    public JSONArray formFieldTypes;
    public JSONArray formFieldRequired;
    /**
     * Answer text per position. The constructor fills it with one "" per question and
     * onSubmitClicked rewrites it by index. The required check reads it alongside requiredFlags at
     * the same index.
     */
    private JSONArray answersByPosition;
    private String mode;
    private String welcomeText;
    private String message;
    public JSONArray formFieldNames;
    public JSONArray formFieldValues;
    public static final int TYPE_BARCODE = 14;
    private String question;
    public JSONArray requiredList;
    public JSONArray choicesJson2;
    public JSONArray answersJson2;
    private JSONArray pendingArray;
    public ArrayList<HashMap<String, String>> filteredItems;
    public JSONArray optionArray, resultArray;
    public int lastPosition = 0;
    private String blockText;
    public String audioPaths;
    public String answerString;
    public boolean isChanged = false;
    public boolean isFinished = false;


    /**
     * Sets the defaults that the full constructor relies on through this(). getInstance also uses
     * it on its own, which leaves questionList, context, session and database null.
     */
    public RecyclerViewAdapterEleven() {
        selectedPosition = 0;
        REQUEST_BARCODE = 205;
        currentIndex = 0;
        answered = false;
        answerCount = 0;
        autoAdvance = true;
        currentPosition = 0;
        hasPendingNext = false;
        pageKey = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageIndex = 0;
        imageRequired = null;
        audioArrays = null;
        answerIndex = 0;
        answerValues2 = null;
        surveyId = null;
    }

    /**
     * Collects the questionID of each row whose question_type is exactly "Audio", in list order. A
     * row without a question_type key throws NullPointerException from equals.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                ids.put(questions.get(i).get("questionID"));
            }
        }
        return ids;
    }

    /**
     * Adds one "Audio" entry per audio question, so the result's length equals the audio count:
     * three audio questions give ["Audio","Audio","Audio"]. The constructor stores it as
     * audioQuestionTypes, which is sent as audio_question_type beside audio_Qid.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                questionTypes.put(questions.get(i).get("question_type"));
            }
        }
        return questionTypes;
    }

    /**
     * Reads the whole file into an array sized from file.length(). InputStream.read may return
     * fewer bytes than asked for, so it loops until the array is full or the stream ends. An early
     * end throws IOException naming the file. The finally block closes the stream on every path,
     * including the exception.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
        int length = (int) file.length();
        byte[] data = new byte[length];
        int offset = 0;
        // Example: a 10,000-byte file read as 4,096, then 4,096, then 1,808 bytes reaches offset
        // 10,000 and leaves the loop. A -1 from read breaks out early and the check below then
        // reports the short read.
        while (offset < length) {
            int read = in.read(data, offset, length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        return data;
        } finally {
            in.close();
        }
    }

    /**
     * Moves the page's scaleSeekBar one step on a row's first answer. Callers pass a per-row
     * counter after raising it, so only the value 1 counts: a second or third change to the same
     * row passes 2 or 3 and leaves the bar where it is. Any exception, such as a bar that is not
     * set, is dropped.
     */
    private void updateSeekBarProgress(int value) {
        if (value == 1) {
            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + value);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Applies the jump rule for option selectedPosition of question questionKey answered at row
     * questionIndex. With no rules it returns at once. Otherwise it removes a skip-logic row right
     * after the answered one, reads the rule's jump display order, logic type and skip-logic id,
     * puts back rows an earlier skip hid and, for type "skip", hides rows up to the target. A
     * target beyond the list ends the survey when the display order is "100", or otherwise submits
     * and hands the page change to the listener. A "chain" rule toggles its own question directly
     * after the answered row.
     */
    private void applySkipLogic(int selectedPosition, String questionKey, int questionIndex) {
        Integer jumpValue;
        String jumpDisplayOrder;
        String logicType;
        String skipLogicId;
        try {
            // allItems is static, so this replaces the rules last fetched by a text watcher or by
            // another adapter instance.
            allItems = this.database.getJumpDisplayOrders(questionKey);
            jumpValue = 0;
            if (allItems.size() <= 0) {
                return;
            }
            try {
                // A row right after the answered one whose skip_logic_id is not "0" is removed,
                // view and required flag included, so a changed answer starts from the plain list.
                // Any failure here, such as there being no row after the last question, is
                // ignored.
                if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                    removeItem(questionIndex + 1, true);
                    requiredFlags.remove(questionIndex + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
            this.autoAdvance = true;
            // All three lookups take the question id and the option number as text: option 3 is
            // looked up as "3".
            jumpDisplayOrder = this.database.getJumpDisplayOrderValue(questionKey, String.valueOf(selectedPosition));
            logicType = this.database.getLogicType(questionKey, String.valueOf(selectedPosition));
            skipLogicId = this.database.getSkipLogicId(questionKey, String.valueOf(selectedPosition));
            System.out.println("Chain Type " + logicType);
            System.out.println("SkipLogicId " + skipLogicId);
            // jumpValue stays 0 when the display order is not a number. That keeps it under the
            // list size, so a non-chain rule then falls to the remove-and-return branch further
            // down.
            try {
                jumpValue = Integer.parseInt(jumpDisplayOrder);
            } catch (Exception e) {
            }
            // Any type other than "skip" (a chain or a plain jump) only restores rows hidden by an
            // earlier skip; nothing new is hidden.
            if (!logicType.equalsIgnoreCase("skip")) {
                if (listOfQuestionTempData.size() > 0) {
                    for (int x = 0; x < listOfQuestionTempData.size(); x++) {
                        if (!this.questionList.contains(listOfQuestionTempData.get(x))) {
                            // Rows go back in their old order right after the answered row: the
                            // x-th saved row lands at questionIndex + x + 1 and its required flag
                            // at the same index. contains compares maps by content, so a row
                            // already present is not added twice.
                            this.questionList.add(questionIndex + x + 1, listOfQuestionTempData.get(x));
                            requiredFlags.add(questionIndex + x + 1, listOfQuestionTempData.get(x).get("required"));
                            // A null slot is inserted into holders and viewTypes at index
                            // questionList.size() for each restored row, so both lists grow along
                            // with questionList and set(position) stays in range.
                            this.holders.add(this.questionList.size(), null);
                            this.viewTypes.add(this.questionList.size(), null);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(questionIndex + x + 1, this.questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }
                }
                listOfQuestionTempData.clear();
            } else {
                // Put back the questions hidden by an earlier skip, then hide the ones up to the jump target
                try {
                    System.out.println("position " + questionIndex + "jumpostion" + jumpValue + "questionCount " + this.pageIndex + "start" + this.offset);
                    this.questionList.size();
                    for (int i = 0; i < listOfQuestionTempData.size(); i++) {
                        if (!this.questionList.contains(listOfQuestionTempData.get(i))) {
                            this.questionList.add(questionIndex + i + 1, listOfQuestionTempData.get(i));
                            this.holders.add(this.questionList.size(), null);
                            this.viewTypes.add(this.questionList.size(), null);
                            requiredFlags.add(questionIndex + i + 1, listOfQuestionTempData.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged(questionIndex + i + 1, this.questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }
                    listOfQuestionTempData.clear();
                    // Hides rows from questionIndex + 1 onward. Worked example: answered row 2,
                    // jumpValue 10 and offset 3 give a bound of (10 - 3) - 3 = 4, so i runs 2 and
                    // 3 and the rows at 3 and 4 are copied into listOfQuestionTempData. Each pass
                    // also appends an empty flag to the end of requiredFlags.
                    for (int i = questionIndex; i < (jumpValue - 3) - this.offset; i++) {
                        try {
                            listOfQuestionTempData.add(this.questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {
                        }
                    }
                    // Removes the same rows: each pass drops index questionIndex + 1, so the next
                    // hidden row slides into that spot. The flag at that index goes too; together
                    // with the empty flags appended above, requiredFlags keeps its former length
                    // when both loops make the same number of passes. Views stay in itemViews
                    // because removeItem gets false.
                    for (int i = questionIndex; i < (jumpValue - 3) - this.offset; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + this.questionList.get(questionIndex + 1).get("question_type"));
                            requiredFlags.remove(questionIndex + 1);
                            removeItem(questionIndex + 1, false);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // A jumpValue past the last row means the target is not on this page, unless the rule
            // is a chain, which is handled further down.
            if (jumpValue > this.questionList.size() && !logicType.equalsIgnoreCase("chain")) {
                // Display order "100" ends the survey: the trailing row becomes Submit, every row
                // after the answered one is removed, and onSubmitClicked runs with 100. With size
                // 6 and answered row 2 the loop makes three removals at index 3, leaving rows 0 to
                // 2.
                if (jumpDisplayOrder.equalsIgnoreCase("100")) {
                    try {
                        this.isEditable = true;
                        int size = this.questionList.size();
                        for (int i = questionIndex; i < size - 1; i++) {
                            removeItem(questionIndex + 1, false);
                            requiredFlags.remove(questionIndex + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                    onSubmitClicked(jumpValue);
                    return;
                }
                // The target lies beyond this page's rows, so isEditable goes false. Without a
                // pending jump the page is submitted at once and the listener gets the target and
                // the current pager item; with one pending, the method returns and leaves the move
                // to a later submit.
                if ((jumpValue - this.offset) > this.pageIndex) {
                    this.isEditable = false;
                    if (!this.hasPendingNext) {
                        // onSubmitClicked runs first and, since hasPendingNext is false here,
                        // advances the pager by one before the listener is told about the target.
                        onSubmitClicked(jumpValue);
                        this.listener.onItemChanged(jumpValue, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // A non-chain rule whose target lies on this page ends here, after dropping a
            // skip-logic row that follows the answered one and lowering answerCount.
            if (!logicType.equalsIgnoreCase("chain")) {
                if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                    removeItem(questionIndex + 1, true);
                    requiredFlags.remove(questionIndex + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5" + skipLogicId);
                    this.answerCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + skipLogicId + " " + selectedPosition);
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            hasPendingNext = false;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Chain rule: a skip-logic row already following the answered one is removed before
            // the chain's own question is looked at.
            if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                removeItem(questionIndex + 1, true);
                requiredFlags.remove(questionIndex + 1);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getQuestionBySkipLogicId is called for the same row several times. contains, indexOf
            // and remove compare maps by content, so each fresh copy matches the one inserted
            // earlier as long as all its entries are equal.
            if (!this.questionList.contains(this.database.getQuestionBySkipLogicId(this.database, skipLogicId))) {
                try {
                    int size = this.questionList.size();
                    // A null slot at the old list size keeps holders and viewTypes growing with
                    // questionList ahead of the insert below.
                    this.holders.add(size, null);
                    this.viewTypes.add(size, null);
                } catch (Exception e) {
                }
                try {
                    // When the row after the answered one has the same question_type as the chain
                    // question, its itemViews entry is taken out and that view is removed from the
                    // RecyclerView.
                    if ((this.questionList.get(questionIndex + 1).get("question_type")).equalsIgnoreCase(this.database.getQuestionBySkipLogicId(this.database, skipLogicId).get("question_type"))) {
                        this.recyclerView.removeView(this.itemViews.remove(questionIndex + 1));
                    }
                } catch (Exception e) {
                }
                // First selection of a chain option: its question is inserted directly after the
                // answered row with its own required flag at the same index, and the method
                // returns.
                this.questionList.add(questionIndex + 1, this.database.getQuestionBySkipLogicId(this.database, skipLogicId));
                requiredFlags.add(questionIndex + 1, this.questionList.get(questionIndex + 1).get("required"));
                notifyDataSetChanged();
                return;
            }
            // Choosing a chain option whose question is already shown removes it again, flag first
            // by its current index and then the row, so selecting that option a second time takes
            // the question away.
            requiredFlags.remove(this.questionList.indexOf(this.database.getQuestionBySkipLogicId(this.database, skipLogicId)));
            this.questionList.remove(this.database.getQuestionBySkipLogicId(this.database, skipLogicId));
            if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                removeItem(questionIndex + 1, true);
                requiredFlags.remove(questionIndex + 1);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills an audio row's question and shows its optional image. extraInfo is the image path the
     * holder received from audioPaths when it was created; values of two characters or fewer load
     * nothing. A failed load opens the reload dialog through onImageLoaded.
     */
    private void bindAudioHolder(RecyclerViewHolderAudio holderAudio, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holderAudio.questionText = getQuestion(position);
        holderAudio.subHeader = getQuestionId(position);
        holderAudio.questionView.setText(holderAudio.questionText);
        if (holderAudio.extraInfo.length() > 2) {
            RecyclerViewAdapterEleven.this.currentUri = Uri.fromFile(new File(holderAudio.extraInfo));
            Picasso.with(holderAudio.itemView.getContext()).load(RecyclerViewAdapterEleven.this.currentUri).into(holderAudio.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
            holderAudio.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires a two-button row. Each tap stores the chosen option text in value, marks the row
     * checked for onSubmitClicked, runs skip logic with code 1 for the first button and 2 for the
     * second, restyles both buttons, and counts the answer toward the seekbar. Button labels and
     * question text come from choiceList and answerValue, the adapter fields most recently filled
     * by getItemViewType.
     */
    private void bindBooleanHolder(RecyclerViewHolderBoolean holderBoolean, int position) {
        holderBoolean.headerLayout.setVisibility(View.INVISIBLE);
        holderBoolean.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderBoolean.checked = true;
                holderBoolean.value = holderBoolean.options.get(0);
                onOptionSelected(RecyclerViewAdapterEleven.this, 1, questionList.get(position).get("questionID"), position);
                // Theme "one" colours the chosen button with primaryColorOne and resets the other
                // to the blue selector; other themes swap two drawables. View.setBackground needs
                // API 16, so older releases use setBackgroundResource with the same drawables.
                if (RecyclerViewAdapterEleven.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holderBoolean.yesView.setBackgroundColor(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getColor(R.color.primaryColorOne));
                    holderBoolean.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holderBoolean.yesView.setBackground(holderBoolean.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    holderBoolean.noView.setBackground(holderBoolean.itemView.getResources().getDrawable(R.drawable.buttonbg));
                } else {
                    holderBoolean.yesView.setBackgroundResource(R.drawable.button_color_bg);
                    holderBoolean.noView.setBackgroundResource(R.drawable.buttonbg);
                }
                holderBoolean.yesView.setTextColor(Color.WHITE);
                holderBoolean.noView.setTextColor(Color.BLACK);
                holderBoolean.count++;
                onAnswered(RecyclerViewAdapterEleven.this, holderBoolean.count);
            }
        });
        holderBoolean.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderBoolean.checked = true;
                holderBoolean.value = holderBoolean.options.get(1);
                onOptionSelected(RecyclerViewAdapterEleven.this, 2, questionList.get(position).get("questionID"), position);
                if (RecyclerViewAdapterEleven.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holderBoolean.noView.setBackgroundColor(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getColor(R.color.primaryColorOne));
                    holderBoolean.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        holderBoolean.yesView.setBackground(holderBoolean.itemView.getResources().getDrawable(R.drawable.buttonbg));
                        holderBoolean.noView.setBackground(holderBoolean.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holderBoolean.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holderBoolean.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }
                }
                holderBoolean.yesView.setTextColor(Color.BLACK);
                holderBoolean.noView.setTextColor(Color.WHITE);
                holderBoolean.count++;
                onAnswered(RecyclerViewAdapterEleven.this, holderBoolean.count);
            }
        });
        holderBoolean.yesView.setText(RecyclerViewAdapterEleven.this.choiceList.get(0));
        holderBoolean.noView.setText(RecyclerViewAdapterEleven.this.choiceList.get(1));
        holderBoolean.questionTextView.setText(RecyclerViewAdapterEleven.this.answerValue);
    }

    /**
     * Keeps only the most recently bound business card holder, on the businessCardHolder field of
     * the MySingletone in the app's root package. That is one of three different MySingletone
     * classes this adapter uses, so code outside the adapter reading that field gets the latest
     * row.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
        singletone.businessCardHolder = holder;
    }

    /**
     * Copies every element of firstJsonArray onto the end of secondJsonArray and returns
     * secondJsonArray itself, changed in place: first [a, b] and second [c] give [c, a, b].
     * firstJsonArray is left as it was.
     */
    private JSONArray appendJsonArray(JSONArray firstJsonArray, JSONArray secondJsonArray) {
        try {
            // length of the source array, used for the index only
            int length = firstJsonArray.length();

            for (int i = 0; i < length; i++) {
                secondJsonArray.put(firstJsonArray.get(i));
            }
        } catch (JSONException exp) {
            exp.printStackTrace();
        }
        return secondJsonArray;
    }

    /**
     * Wires a date row: a tap on the date text opens showDatePicker for this row and counts toward
     * the seekbar at once, even if the picker is then dismissed. The optional image path is
     * audioPaths, the adapter field cached by the last getItemViewType call.
     */
    private void bindDateCapture( final RecyclerViewHolderDateCapture holder,  final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder, position);
                holder.count ++;
                onAnswered(RecyclerViewAdapterEleven.this, holder.count);
            }
        });

        if(audioPaths.length()>2){
            currentUri = Uri.fromFile(new File(audioPaths));

            // The file is loaded as a local file URI. On the onError() callback, onImageLoaded runs and
            // any exception it throws is dropped, so a failing dialog does not stop the bind.
            Picasso.with(holder.itemView.getContext()).load(currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    }catch (Exception c){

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
     * Asks before leaving. Yes finishes the current activity and starts it again from its own
     * intent with FLAG_ACTIVITY_NEW_TASK; No only closes the dialog. context must be an Activity,
     * or the cast throws when Yes is pressed.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        //Setting Dialog Message
        alertDialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        alertDialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The intent is read before finish(), so the same launch intent, extras included,
                // starts the screen again.
                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                // Restart the current activity
                context.startActivity(intent);
            }
        });

        //Setting Negative "NO" Button
        alertDialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //If users press NO button.Do nothing...
                return;
            }
        });
        //Showing AlertDialog
        alertDialog.create().show();
    }

    /**
     * Fills a drop-down row from the holder's comma-separated option string and runs skip logic
     * when an item is picked. Splitting on commas with surrounding whitespace turns "Red ,
     * Green,Blue" into Red, Green and Blue. A pick passes the 1-based item number as the skip
     * code, so the third item gives 3, with the holder's questionKey, and raises selectedIndex for
     * the seekbar. Each bind also replaces sessionManager with a new UserSessionManager.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {

        String optionsCsv = holder.firstOption;
        List<String> strList = Arrays.asList(optionsCsv.split("\\s*,\\s*"));
        String myStrings[] = new String[strList.size()];
        myStrings = strList.toArray(myStrings);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String key = holder.questionKey;
        // MyCustomAdapter receives the question key, the database and the RecyclerView along with
        // the option strings.
        MyCustomAdapter adapter = new MyCustomAdapter(holder.rootView.getContext(),com.prinovel.R.layout.spinner_text_layout, myStrings, key, database, recyclerView);
        holder.questionView.setText(answerValue);
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(adapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                if(position2<8){
                    onOptionSelected(RecyclerViewAdapterEleven.this, position2 + 1, key, position);
                }else {
                    onOptionSelected(RecyclerViewAdapterEleven.this, position2 +1, key, position);
                }

                holder.selectedIndex ++;
                onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);

            }
        });
    }

    /**
     * Static bridge used by the listeners. It forwards the running count to updateSeekBarProgress.
     */
    public static void onAnswered(RecyclerViewAdapterEleven recyclerViewAdapterEleven, int checkCount) {
        recyclerViewAdapterEleven.updateSeekBarProgress(checkCount);
    }

    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

       final ImageView  selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

       final RadioButton ratingOne = holder.ratingOne;
       final RadioButton ratingTwo = holder.ratingTwo;
       final RadioButton ratingThree =holder.ratingThree;
       final RadioButton ratingFour = holder.ratingFour;

        System.out.println("dummyFilePath " + choiceList.get(0));

        // Load the option images unless the list holds the placeholder path
        if(!choiceList.get(0).equalsIgnoreCase("dummyFilePath")){

            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // captureHint, imagePath2, imagePath and imagePath4 are adapter fields shared by every
            // holder. The handlers below read copies taken at bind time.
            captureHint = choiceList.get(0);
            imagePath2 = choiceList.get(1);
            System.out.println("");

            imageUri1 = Uri.fromFile(new File(captureHint));
            imageUri2 = Uri.fromFile(new File(imagePath2));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

                Picasso.with(holder.rootView.getContext()).load(imageUri1).into(selfieOne, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            onImageLoaded(RecyclerViewAdapterEleven.this);
                        }catch (Exception c){

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });

                Picasso.with(holder.rootView.getContext()).load(imageUri2).into(selfieTwo, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            onImageLoaded(RecyclerViewAdapterEleven.this);
                        }catch (Exception c){

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                if (holder.nonEmptyOptions.size() == 3) {

                    imagePath = choiceList.get(2);
                    imageUri = Uri.fromFile(new File(imagePath));

                    Picasso.with(holder.rootView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    ratingThree.setVisibility(View.VISIBLE);
                    selfieThree.setVisibility(View.VISIBLE);

        }else if(holder.nonEmptyOptions.size()==4){
                    ratingThree.setVisibility(View.VISIBLE);
                    selfieThree.setVisibility(View.VISIBLE);
                    ratingFour.setVisibility(View.VISIBLE);
                    selfieFour.setVisibility(View.VISIBLE);

                    imagePath = choiceList.get(2);
                    imagePath4 = choiceList.get(3);
                    imageUri = Uri.fromFile(new File(imagePath));
                    imageUri4 = Uri.fromFile(new File(imagePath4));

                    Picasso.with(holder.rootView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                        @Override
                        public void onError() {

                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    Picasso.with(holder.rootView.getContext()).load(imageUri4).into(selfieFour, new Callback() {
                        @Override
                        public void onError() {

                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            }

        }

        // The four paths are copied from the adapter fields at bind time, so each row's listeners
        // keep that row's paths.
        final String captureHint = this.captureHint;
        final String imagePath2 = this.imagePath2;
        final String imagePath = this.imagePath;
        final String imagePath4 = this.imagePath4;
            selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);
                    holder.selected = true;

                    ratingOne.setChecked(true);
                    holder.selectedIndex ++;
                    onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = captureHint.substring(captureHint.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }

            }
        });
            selfieTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                        ratingTwo.setChecked(true);
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);
                        holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }

                }
            });

            selfieThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                        ratingThree.setChecked(true);
                        holder.selected = true;
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }

                }
            });
            selfieFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.extraText, position);

                        ratingFour.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);

                        holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            ratingOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;
                        ratingOne.setChecked(true);

                        onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = captureHint.substring(captureHint.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });
            ratingTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                        ratingTwo.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            ratingThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                        ratingThree.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            ratingFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.extraText, position);

                        ratingFour.setChecked(true);

                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(true);

                        holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

        }


    /**
     * Static reader for the private context, used by the anonymous listeners. It returns null for
     * the adapter made by getInstance.
     */
    public static Context getContext(RecyclerViewAdapterEleven recyclerViewAdapterEleven) {
        return recyclerViewAdapterEleven.context;
    }

    /**
     * Only hides the header of a row of this holder type; no listeners are set.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static entry to applySkipLogic used by every answer listener. answer is the skip code,
     * usually the 1-based option; star rating passes whole stars and net promoter a band from 1 to
     * 3. questionKey is the question id used for the database lookups and position the answered
     * row.
     */
    public static void onOptionSelected(RecyclerViewAdapterEleven recyclerViewAdapterEleven, int answer, String questionKey, int position) {
        recyclerViewAdapterEleven.applySkipLogic( answer, questionKey, position);
    }


    /**
     * Hides the header and shows the row's optional image from supportingText. onSubmitClicked
     * later reads the ticked options and the other-text field straight from the holder.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String multipleChoiceTextResponse) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if(holder.supportingText.length()>2){
            currentUri = Uri.fromFile(new File(holder.supportingText));

            Picasso.with(holder.itemView.getContext()).load(currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    }catch (Exception c){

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
     * Called after every image load that reaches onError(), so each failed image calls showReloadDialog.
     */
    public static void onImageLoaded(RecyclerViewAdapterEleven recyclerViewAdapterEleven) {
        recyclerViewAdapterEleven.showReloadDialog();
    }

    /**
     * Wires the eleven score labels 0 to 10. A tap stores the score as text in selectedValue,
     * paints the tapped label with the selector and the rest in their band colour (0 to 6 red, 7
     * and 8 yellow, 9 and 10 green), makes the labels bold, runs skip logic and counts the answer.
     * The skip code is the band, not the score: tapping 8 stores "8" and applies option 2's rule.
     */
    private void bindNetPromoterButtons(final RecyclerViewHolderNetPromoter holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // onSubmitClicked sends this text as the answer and "NPS" in front of it to
                // answer_to_csv.
                holder.selectedValue = "0";

                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Scores 0 to 6 all pass skip code 1, so any of those seven taps applies the same
                // jump rule.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                // rateCount rises on every tap, so only the first tap on this row brings it to 1
                // and moves the seekbar.
                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "1";

                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);

                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "2";

                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "3";

                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "4";

                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "5";

                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "6";

                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "7";

                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Scores 7 and 8 both pass skip code 2.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "8";

                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "9";

                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                // Scores 9 and 10 both pass skip code 3.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });

        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.selectedValue = "10";

                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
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

                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);

                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                holder.rateCount +=1;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.rateCount);

            }
        });
    }


    /**
     * Replaces the shared allItems list and returns it. The text watchers store a question's jump
     * rows here so that getItems can test their count.
     */
    public static ArrayList setItems(ArrayList arrayList) {
        allItems = arrayList;
        return allItems;
    }

    /**
     * Returns the shared list last set by setItems or applySkipLogic; it is empty right after an
     * adapter is built.
     */
    public static ArrayList getItems() {
        return allItems;
    }

    /**
     * Wires the trailing row's three buttons. The mode shown follows isEditable at bind time:
     * Submit plus form validation when true, Next when false. Submit and Next both end in
     * onSubmitClicked(0). Previous moves the pager back, either one page or to the page before a
     * recorded jump range, and clears the session's accumulated response string.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int adapterPosition) {


        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (isEditable) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);

        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Only accepted taps update the time. With taps at 5,000, 5,600 and 6,100 ms, the
                // second is ignored (600 ms after the first) and the third passes (1,100 ms after
                // the first).
                lastClickTime = SystemClock.elapsedRealtime();
                // The four form arrays are rebuilt on each accepted tap and later passed by
                // onSubmitClicked into the FormFragment extras. A tap that stops at a validation
                // error leaves them partly filled until the next tap rebuilds them.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                choicesJson = new JSONArray();
                answersJson = new JSONArray();
                String answerTxt;
                if (isEditable) {
                    // Walks the form fields in order; fieldRows and inputFields are parallel
                    // lists. choicesJson collects each field_name and answersJson each required
                    // flag before any check can stop the loop, so they include the field that
                    // fails.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        answerTxt = "";
                        answerTxt = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");
                        choicesJson.put(holder.fieldRows.get(i).get("field_name"));
                        answersJson.put(holder.fieldRows.get(i).get("required"));
                        // The first empty required field stops the whole submit. Later fields are
                        // not read and onSubmitClicked is not reached.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (answerTxt.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(adapterPosition);
                                return;
                            }
                        }

                        // The type comes from option_value and picks one of the checks below; a
                        // type none of them names adds nothing to answerValues for that field. An
                        // email value is kept only when Validation.isEmailAddress accepts it; a
                        // rejected one scrolls to this row and stops the submit. An empty email
                        // stores "". Exceptions in this branch are dropped.
                        if (type.equalsIgnoreCase("email")) {
                            try {

                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        // answerValues is filled by index i, so each value stays
                                        // at its field's position. answerObjects gets an entry,
                                        // {field_type: value}, only for non-empty answers.
                                        answerValues.put(i, answerTxt);
                                        JSONObject boolean_object = new JSONObject();
                                        boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                        answerObjects.put(boolean_object);
                                    } else {
                                        recyclerView.scrollToPosition(adapterPosition);
                                        return;
                                    }
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {

                            }
                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            try {
                                // minimum must be integer text; parseInt otherwise throws
                                // NumberFormatException, which this JSONException handler does not
                                // catch. The length check applies only to non-empty input: with
                                // minimum 10, seven characters set "Minimum Length" and stop the
                                // submit, while an empty field passes and stores "".
                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    // Mobile values gain the holder's country code and a dash:
                                    // code "C" and input "123" store "C-123". The tel-mobile
                                    // branch below does the same.
                                    answerTxt = holder.countryCode + "-" + answerTxt;
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerTxt = holder.countryCode + "-" + answerTxt;
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("date")) {
                            try {

                                if (answerTxt.length() > 0) {
                                    // Dates are converted from the session's display format by
                                    // Utils.convertDateFormat before being stored, in both
                                    // answerValues and answerObjects.
                                    answerValues.put(i, Utils.convertDateFormat(answerTxt, sessionManager));
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(answerTxt, sessionManager));
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }
                // Reached when every field passes, or at once when the row is not editable;
                // accessGoTo calls onSubmitClicked(0).
                RecyclerViewAdapterEleven.accessGoTo(RecyclerViewAdapterEleven.this, 0);

            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page listed in selectedPages was reached by a jump. Previous then looks for
                // the recorded range that ends on the current pager item.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        HashMap<String, Integer> item = com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i);
                        if (item.get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While an upload is in progress, Previous does not navigate and
                            // offers the reset dialog instead.
                            if (MySingletone.uploadInProgress) {
                                RecyclerViewAdapterEleven.accessFinishSurvey(RecyclerViewAdapterEleven.this);
                                return;
                            } else {
                                // Otherwise the pager goes to the item before the range's start
                                // (start 4 sends it to item 3), and entry i is removed from both
                                // pageRanges and selectedPages.
                                StartSurveyAllScreen.pager.setCurrentItem(item.get("start").intValue() - 1);
                                RecyclerViewAdapterEleven.this.sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                return;
                            }
                        }
                    }
                    // A jumped-to page with no matching range leaves the pager where it is.
                    return;
                }
                ViewPager viewPager = StartSurveyAllScreen.pager;
                // Without a jump record, Previous goes back one item. The session's response
                // string is cleared on both paths.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                RecyclerViewAdapterEleven.this.sessionManager.setListOfQuestion("");
            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
                // Next submits straight away, without the debounce or the form-field checks.
                RecyclerViewAdapterEleven.accessGoTo(RecyclerViewAdapterEleven.this, 0);
            }

        });
    }

    /**
     * Opens a brochure file kept under the public DCIM directory, in the subfolder named by
     * R.string.folder_name. A name containing ".pdf" opens in a PDF viewer; other names open in
     * SingleImage with the file name, question and supporting text. A missing file opens the
     * reload dialog instead. Each tap counts toward the seekbar before the file is checked.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int adapterPosition) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.count++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.count);
                if (holder.firstOption.contains(".pdf")) {
                    String filename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(filename);
                    if (!file.exists()) {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                        return;
                    } else {
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        // The URI from FileUtilities.contentUri is passed with
                        // FLAG_GRANT_READ_URI_PERMISSION so the viewer may read it;
                        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once it
                        // is left.
                        target.setDataAndType(FileUtilities.contentUri(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), file), "application/pdf");
                        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivity(target);
                    }
                    return;
                }

                // checks that the file has been downloaded before opening it through the local path
                try {
                    String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(imagePath);

                    if (!file.exists()) {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                        return;
                    }
                } catch (Exception e) {

                }

                Bundle dataBundle = new Bundle();
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), SingleImage.class);
                // SingleImage receives the bare file name from firstOption, not the full path
                // checked above.
                dataBundle.putString("url", holder.firstOption);
                dataBundle.putString("question", holder.questionText);
                dataBundle.putString("supporting_text", holder.supportingText);
                intent.putExtras(dataBundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);


            }
        });
    }

    /**
     * A tap stores the holder on the root-package singleton's barCodeScannerHolder and starts
     * BarCodeActivity with request code 200. Android delivers the result to the hosting activity,
     * which must be an Activity for the cast to succeed.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int adapterPosition) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this),
                        BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * A tap asks getImageUri(1) for a new timestamped JPEG path and does nothing if the folder
     * cannot be made. Otherwise it shows the preview, puts the path and holder on the singleton,
     * and starts the camera app with EXTRA_OUTPUT pointing at that file, write permission on its
     * URI and request code 100. The counter rises even if the camera is cancelled. Tapping the
     * preview opens the file in SingleImage.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri selfieUri = RecyclerViewAdapterEleven.this.getImageUri(1);
                if (selfieUri == null) {
                    return;
                }
                holder.selfiePreview.setVisibility(View.VISIBLE);
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // builds the output location for the image file
                holder.imageUri = selfieUri;
                MySingletone singletone = MySingletone.getInstance();
                // isSurveyCompleted is raised when the camera is started, not when a photo
                // arrives.
                singletone.isSurveyCompleted = true;
                singletone.selfieImagePath = holder.imageUri.getPath();
                singletone.selfieHolder = holder;
                // The file is wrapped in a content URI for the camera app to write into; the
                // holder keeps the file URI, whose path onSubmitClicked later resizes and encodes.
                i.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), new File(holder.imageUri.getPath())));
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // pass the current screen orientation to the image capture application
                i.putExtra("android.intent.extra.screenOrientation", RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getConfiguration().orientation);
                ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(i, CAPTURE_IMAGE_REQUEST_CODE);
                holder.selectedIndex++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), SingleImage.class);
                Bundle dataBundle = new Bundle();
                dataBundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(dataBundle);
                RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);
            }
        });
    }

    /**
     * Erase clears signed, deletes the previous signature file (an exception, such as from a null
     * file, is ignored) and opens a new signature dialog for this holder; every tap counts toward
     * the seekbar. The question text is answerValue, cached by the last getItemViewType call.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler rvd = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), holder).show();
                holder.selectedPosition++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.selectedPosition);

            }
        });
        holder.questionView.setText(answerValue);
    }

    /**
     * Static read of the private debounce time for code outside this class.
     */
    public static long getLastClickTime(RecyclerViewAdapterEleven eleven) {
        return eleven.lastClickTime;
    }

    /**
     * Sets the debounce time on the given adapter and returns the value passed in.
     */
    public static long setLastClickTime(RecyclerViewAdapterEleven eleven, long lastClickTime) {
        eleven.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    /**
     * Starts the submit with the given value as onSubmitClicked's pos, which reaches the listener
     * when a jump is pending. Submit and Next both pass 0.
     */
    public static void accessGoTo(RecyclerViewAdapterEleven eleven, Integer integer) {
        eleven.onSubmitClicked(integer);
    }

    /**
     * Opens the reset dialog; Previous uses it while an upload is in progress.
     */
    public static void accessFinishSurvey(RecyclerViewAdapterEleven eleven) {
        eleven.showResetDialog();
    }


    /**
     * Touch listener that claims every touch. Because onInterceptTouchEvent returns true, once it
     * is added to a RecyclerView all gestures go to the empty onTouchEvent, so the list neither
     * scrolls nor passes touches on to its rows.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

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

    /**
     * Sets a text row's question and optional image, then installs a single text watcher that ties
     * typing to skip logic. The image here loads without a callback, so a failed load leaves the
     * view empty rather than opening the reload dialog.
     */
    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int index) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(index);
        holder.description = getQuestionId(index);
        holder.questionView.setText(holder.label);
        if (holder.defaultValue.length() > 2) {
            this.currentUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // The flag sits in a one-element array so the anonymous TextWatcher can change it. It
            // belongs to this bind call only; the watcher of an earlier bind is removed first, so
            // each bind leaves one watcher with its own fresh flag.
            final boolean[] clickedRadio = {false};
            TextWatcher oldWatcher = textWatchers.get(holder.answerField);
            if (oldWatcher != null) {
                holder.answerField.removeTextChangedListener(oldWatcher);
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
                    if (editable.length() != 0) {
                        // Skip logic is evaluated only on the first character typed
                        if (!clickedRadio[0]) {
                            // Rules are looked up again on the first character after each clear;
                            // with none found, typing changes no rows.
                            RecyclerViewAdapterEleven.setItems(RecyclerViewAdapterEleven.this.database.getJumpDisplayOrders(holder.description));
                            clickedRadio[0] = true;
                            if (RecyclerViewAdapterEleven.getItems().size() > 0) {
                                RecyclerViewAdapterEleven.this.hasPendingNext = true;
                                // TYPE_SIMPLE_TEXT is used for its value 1: any typed text selects
                                // option 1's rule for this question.
                                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SIMPLE_TEXT, holder.description, index);
                            }
                        }
                        // holder.index rises on every non-empty change, so typing "abc" passes its
                        // next three values and only the change that brings it to 1 moves the
                        // seekbar.
                        RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.index);
                        return;
                    }
                    try {
                        // Clearing the field re-arms the first-character check and drops a
                        // following skip-logic row with its flag; the view stays in itemViews
                        // because removeItem gets false. When no row follows this one, the
                        // exception is ignored.
                        clickedRadio[0] = false;
                        if (!RecyclerViewAdapterEleven.this.questionList.get(index + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            RecyclerViewAdapterEleven.this.removeItem(index + 1, false);
                            requiredFlags.remove(index + 1);
                            RecyclerViewAdapterEleven.this.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            };
            textWatchers.put(holder.answerField, watcher);
            holder.answerField.addTextChangedListener(watcher);
        } catch (Exception e) {
        }
    }

    /**
     * True when either the GPS or the network provider is on. An exception from either query
     * counts as that provider being off, so one failing query does not hide the other provider.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        return gps_enabled || network_enabled;

    }

    /**
     * Hides the header and loads the optional image from afterText. onSubmitClicked later reads
     * the checked option and the other-text field from the holder.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int index) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            this.currentUri = Uri.fromFile(new File(holder.afterText));
            // The image view is made visible at once, before loading ends. onImageLoaded runs only
            // on error, and any exception it throws is swallowed.
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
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

    // Appends the objects of the second array to the first one
    private JSONArray mergeJsonArrays(String first, String second) {
        JSONArray result = null;
        try {
            // second is parsed before first. If either string is not a JSON array, null is
            // returned; if an element of second is not an object, the result holds first plus the
            // elements copied so far. Example: [{"a":1}] and [{"b":2},{"c":3}] give
            // [{"a":1},{"b":2},{"c":3}].
            JSONArray secondArray = new JSONArray(second);
            result = new JSONArray(first);
            for (int i = 0; i < secondArray.length(); i++) {
                result.put(secondArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the other binders, this one reads the question text straight from this position's map
     * rather than from fields cached by getItemViewType.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(this.questionList.get(position).get("question"));

    }

    /**
     * Returns the file as a data URI: "data:audio/3gpp;base64," followed by the unwrapped Base64
     * of its bytes, four characters per three bytes, so a 3,000-byte file gives 4,000 characters.
     * Any failure, such as a missing file, returns "".
     */
    private String encodeAudioToBase64(String answer) {
        String baseAudio = "";
        try {
            String encodedString = Base64.encodeToString(readFileBytes(new File(answer)), Base64.NO_WRAP);
            baseAudio = "data:audio/3gpp;base64," + encodedString;
        } catch (Exception e) {
        }
        return baseAudio;
    }

    /**
     * Wires five faces, each paired with an alternate image. Tapping face k hides face k and shows
     * its alternate, shows the other faces and hides their alternates, stores k as defaultAnswer
     * and selectedPosition, runs skip logic with code k and counts the answer. Taps on the
     * alternates do nothing. onSubmitClicked takes the stored answer from the holder's own fields.
     */
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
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
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                RecyclerViewAdapterEleven.this.selectedPosition = 1;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCountothers);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                // TYPE_SINGLE_SELECTION serves only as the number 2 here, the second face's code.
                RecyclerViewAdapterEleven.this.selectedPosition = TYPE_SINGLE_SELECTION;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SINGLE_SELECTION, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCountothers);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                RecyclerViewAdapterEleven.this.selectedPosition = 3;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCountothers);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                RecyclerViewAdapterEleven.this.selectedPosition = 4;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCountothers);
            }
        });

        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                RecyclerViewAdapterEleven.this.selectedPosition = 5;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 5, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCountothers);
            }
        });
        holder.questionView.setText(holder.questionTitle);


    }

    /**
     * Shows an error dialog whose OK reloads the survey through StartSurveyAllScreen.reloadSurvey;
     * with a context of another type the cast fails and OK does nothing. Each call opens its own
     * dialog, so several failed images stack several dialogs.
     */
    private void showReloadDialog() {
        try {
            new AlertDialog.Builder(this.context).setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        ((StartSurveyAllScreen) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).reloadSurvey();
                    } catch (Exception e) {
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps whole-star ratings 1 to 5 to a label and clears it for any other value, such as 0 or a
     * half star. Each change stores the rating, runs skip logic with the rating cut to an int (3.5
     * gives 3) and raises selectedStars. onSubmitClicked treats a stored 0 as unanswered.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                Log.i("star rating", "" + rating);
                if (rating == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0f) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0f) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0f) {
                    holder.startReviewText.setText("Excellent");

                } else {
                    holder.startReviewText.setText("");
                }


                holder.ratingValue = rating;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, (int) rating, holder.questionText, position);
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.selectedStars);

            }
        });
    }

    /**
     * Keeps entries that contain any non-whitespace character, leaving them untrimmed: ["a", " ",
     * "b "] gives ["a", "b "]. A null entry throws NullPointerException.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> stringsUri) {
        ArrayList<String> newQuestions = new ArrayList<>();
        for (int i = 0; i < stringsUri.size(); i++) {
            if (stringsUri.get(i).trim().length() > 0) {
                newQuestions.add(stringsUri.get(i));
            }
        }
        return newQuestions;
    }

    /**
     * Same pattern as bindSimpleText for multi-line rows, except that a failed image load opens
     * the reload dialog through onImageLoaded. The watcher looks rules up with questionType, which
     * holds the value from getQuestionId.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int index) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(index);
        holder.questionType = getQuestionId(index);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            this.currentUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImageView, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] clickedRadio = {false};
            TextWatcher oldWatcher = textWatchers.get(holder.answerEditText);
            if (oldWatcher != null) {
                holder.answerEditText.removeTextChangedListener(oldWatcher);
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
                    if (editable.length() != 0) {
                        // Skip logic is evaluated only on the first character typed
                        if (!clickedRadio[0]) {
                            RecyclerViewAdapterEleven.setItems(RecyclerViewAdapterEleven.this.database.getJumpDisplayOrders(holder.questionType));
                            clickedRadio[0] = true;
                            if (RecyclerViewAdapterEleven.getItems().size() > 0) {
                                RecyclerViewAdapterEleven.this.hasPendingNext = true;
                                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SIMPLE_TEXT, holder.questionType, index);
                            }
                        }
                        RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.index);
                        return;
                    }
                    try {
                        clickedRadio[0] = false;
                        if (!RecyclerViewAdapterEleven.this.questionList.get(index + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            RecyclerViewAdapterEleven.this.removeItem(index + 1, false);
                            requiredFlags.remove(index + 1);
                            RecyclerViewAdapterEleven.this.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            };
            textWatchers.put(holder.answerEditText, watcher);
            holder.answerEditText.addTextChangedListener(watcher);
        } catch (Exception e) {
        }
    }

    /**
     * Required flag of each "Audio" question in list order, one entry per audio question. The
     * constructor stores it as audioRequired, sent as audio_question_required.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> surveyJson) {
        JSONArray answer = new JSONArray();
        for (int i = 0; i < surveyJson.size(); i++) {
            if (surveyJson.get(i).get("question_type").equals("Audio")) {
                answer.put(surveyJson.get(i).get("required"));
            }
        }
        return answer;
    }

    /**
     * Non-cancellable prompt to turn on location. Cancel finishes the activity only when location
     * is required and kiosk mode is off, and otherwise just dismisses; OK opens the system
     * location settings screen on top of the survey.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(this.context.getResources().getString(com.prinovel.R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                   if (RecyclerViewAdapterEleven.this.sessionManager.isLocationRequired() && !RecyclerViewAdapterEleven.this.sessionManager.isKiosMode()) {
                        Activity activity = (Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this);
                        activity.finish();
                    }
                }
            }).setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens the system location settings screen.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);
                }
            });
            AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each of these getters reads one key from the row map. HashMap.get gives null for a missing
     * key, and getItemViewType passes that null on to the holder constructors.
     */
    private String getBlockText(int position) {
        return this.questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return this.questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return this.questionList.get(position).get("divider");
    }


    /**
     * Validates and stores this page's answers, then leaves the page. The location gate runs
     * first; each row is then read into parallel JSON arrays, the first empty required row stops
     * the submit, and the arrays are written into surveyJson and appended to the session string.
     * pos goes to the listener when a jump is pending. The arrays are rebuilt on every call, so a
     * stopped attempt leaves nothing in them for the next.
     */
    private void onSubmitClicked(Integer pos) {
        // The location checks apply only when location is required and not forced off. A provider
        // that is off shows the settings prompt. In form mode, a latitude and longitude of exactly
        // 0.0 are taken as not yet fetched, so tracking is restarted and the submit stops with a
        // toast.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            }
            if (isEditable && sessionManager.getLongitude() == 0.0 && sessionManager.getLatitude() == 0.0) {
                try {
                    ((StartSurveyAllScreen) context).startLocationTracking();
                } catch (Exception e) {
                }
                Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        // The timer stops here even when a later check stops the submit; endTime is the same text
        // for every row of this page.
        timer.stop();
        String endTime = timer.getFormattedTime();
        try {

            // Parallel arrays: questionIdList, answers and questionTypes get one entry per
            // non-media row; audio rows go to audioQuestionIds and audioArrays; signature and
            // selfie rows go to imageQuestionIds and imageArray. csvQuestionIds, tempQuestions and
            // tempQuestionTypes get an entry from each answer row, so their indexes match one
            // another but not the first three.
            questionIdList = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArrays = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answerArray = new JSONArray();
            csvQuestionIds = new JSONArray();
            imageArray = new JSONArray();
            tempQuestions = new JSONArray();
            questionTypes = new JSONArray();
            tempQuestionTypes = new JSONArray();
            filePaths = new JSONArray();

            for (int i = 0; i < questionList.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (holders.get(i) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                // viewTypes at i was written by getItemViewType, either when the list laid the row
                // out or in the create call just above.
                int viewType = viewTypes.get(i);
                // Types 21 to 24 have no case, so divider, section, page and block rows add
                // nothing to any array and keep "" in answersByPosition.
                switch (viewType) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(endTime);
                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        // The drop-down answer is the text in the holder's spinner field; empty
                        // text stores "" in each array.
                        String message = holderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + message);
                        if (message.length() < 1) {
                            try {
                                questionIdList.put(holderDropDown.questionKey);
                                answers.put("");
                                // answersByPosition is set by index, keeping one slot per row for
                                // the required check, while answers and answerArray simply append.
                                answersByPosition.put(i, "");
                                answerArray.put("");


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(holderDropDown.questionKey);
                                answersByPosition.put(i, message);
                                answers.put(message);
                                answerArray.put(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {

                            // tempQuestions gets the holder's keyId here; a failure in this block
                            // skips only these four entries and the row's answer is already
                            // stored.
                            tempQuestions.put(holderDropDown.keyId);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {
                        }
                        break;
                    case 1:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSimpleText text = (RecyclerViewHolderSimpleText) holders.get(i);
                        // The answer is trimmed, so spaces alone count as empty.
                        String name = text.answerField.getText().toString().trim();
                        if (name.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");

                            try {
                                questionIdList.put(text.description);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + name);
                            try {
                                // The text checks run in this order: email, then the Simple Text
                                // setting, then the mobile prefix. A failed check calls
                                // recyclerView.smoothScrollToPosition with the position and returns before this
                                // question, or any later one, is stored.
                                if (text.fieldType.equals("Email Address")) {
                                    if (!Validation.isValidEmail(text.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }

                                if (text.fieldType.equals("Simple Text")) {
                                    // settingsCsv needs at least three comma-separated parts, and
                                    // the third picks the character rule: "x, y, Alphanumeric"
                                    // gives "Alphanumeric". Fewer parts throw
                                    // ArrayIndexOutOfBoundsException, which this JSONException
                                    // handler passes on to the outer catch, ending the submit.
                                    String configCsv = text.settingsCsv.split("\\s*,\\s*")[2];
                                    if (configCsv.equals("Alphanumeric")) {

                                        // The whole text must match the allowed character class,
                                        // newlines and spaces included; any other character sets
                                        // the error, scrolls here and stops the submit.
                                        if (!text.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00eb\u00ec\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0\\-. ]+")) {
                                            text.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.smoothScrollToPosition(i);
                                            return;
                                        }
                                    }
                                }

                                if (text.fieldType.equals("Mobile Number")) {
                                    // prefix the answer with the dialling code taken from the selected country
                                    String dialCode = text.selectedCountryCode;
                                    try {
                                        // The selected country text is split on spaces and its
                                        // second part becomes the prefix: "A B" with answer "123"
                                        // stores "B-123". Text without a space throws inside the
                                        // try, and the whole text is then used as the prefix.
                                        String[] spMob = dialCode.split(" ");
                                        String mobileCode = spMob[0];
                                        dialCode = spMob[1];
                                        System.out.println("mobileCode 3 " + dialCode);
                                    } catch (Exception e) {

                                    }
                                    name = dialCode + "-" + name;
                                }

                                questionIdList.put(text.description);

                                answersByPosition.put(i, name);
                                answers.put(name);
                                answerArray.put(name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {

                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(text.label);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 2:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holders.get(i);
                        RadioGroup radioGroup = selection.optionGroup;
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        // idx is the checked button's index among the group's children. It is
                        // worked out before the -1 test but used only when a button is checked.
                        int idx = radioGroup.indexOfChild(radioGroup.findViewById(selectedId));
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {


                                // With no button checked, the holder's selectedText is stored as
                                // the answer, so a value already in that field is sent without any
                                // tap.
                                String selected = selection.selectedText;
                                answers.put(selected);
                                answersByPosition.put(i, selected);
                                answerArray.put(selected);
                                questionIdList.put(selection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (selection.otherSelected) {
                            // An "other" choice needs its text: empty text sets "Required",
                            // scrolls here and stops the submit. Filled text is stored as "other:"
                            // plus the text in answers and answerArray, but without the prefix in
                            // answersByPosition.
                            if (selection.otherEditText.getText().length() < 1) {
                                try {
                                    answersByPosition.put(i, "");
                                    answers.put("other:");
                                    answerArray.put("other:");
                                    questionIdList.put(selection.questionId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                selection.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                try {
                                    questionIdList.put(selection.questionId);
                                    answersByPosition.put(i, selection.otherEditText.getText().toString());
                                    answers.put("other:" + selection.otherEditText.getText().toString());
                                    answerArray.put("other:" + selection.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            // The answer is the checked RadioButton's label text.
                            selection.selectedValue = ((RadioButton) radioGroup.getChildAt(idx)).getText().toString();
                            try {
                                questionIdList.put(selection.questionId);
                                answersByPosition.put(i, selection.selectedValue);
                                answers.put(selection.selectedValue);
                                answerArray.put(selection.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + selection.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(selection.titleText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 3:


                        // Audio rows record audio_time instead of answer_time and put nothing into
                        // questionIdList, answers or questionTypes.
                        audioTimes.put(endTime);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        // When isRecording is false, the row stores "" in audioArrays and
                        // answerArray; when it is true, the holder's filePath is sent.
                        if (!holderAudio.isRecording) {
                            Log.i("testing onclick", "audio not clicked");

                            try {

                                audioArrays.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                                audioQuestionIds.put(holderAudio.subHeader);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            try {
                                Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                answersByPosition.put(i, holderAudio.filePath);

                                try {
                                    filePaths.put(holderAudio.filePath);
                                    // The recording is sent twice: its path in file_path_array and
                                    // answer_to_csv, and its Base64 data URI in audioarray. A
                                    // failed read yields "" in audioarray while the path is still
                                    // sent.
                                    String base64audio = encodeAudioToBase64(holderAudio.filePath);
                                    audioArrays.put(base64audio);
                                    answerArray.put(holderAudio.filePath);
                                    audioQuestionIds.put(holderAudio.subHeader);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderAudio.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);


                        break;
                    case 4:
                        answerTimes.put(endTime);
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // Earlier "other:" entries are removed first, counting down so that
                        // removals do not shift the indexes still to be checked; the current other
                        // text is then added once. ["A", "other:x"] with other text "y" ends as
                        // "A,other:y".
                        for (int k = multipleChoice.selectedOptions.size() - 1; k >= 0; k--) {
                            if (String.valueOf(multipleChoice.selectedOptions.get(k)).startsWith("other:")) {
                                multipleChoice.selectedOptions.remove(k);
                            }
                        }
                        // A ticked other option with empty text sets "Required", scrolls here and
                        // stops the submit.
                        if (multipleChoice.otherChecked) {
                            if (multipleChoice.otherEditText.getText().length() < 1) {
                                multipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                multipleChoice.selectedOptions.add("other:" + multipleChoice.otherEditText.getText().toString());
                            }
                        }

                        if (multipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");


                            try {
                                questionIdList.put(multipleChoice.blockBeforeText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String multiple = TextUtils.join(",", multipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + multiple);
                            try {
                                questionIdList.put(multipleChoice.blockBeforeText);
                                answersByPosition.put(i, multiple);
                                answers.put(multiple);
                                answerArray.put(multiple);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(multipleChoice.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 5:
                        answerTimes.put(endTime);
                        RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(i);
                        // A ratingValue of 0 means no stars chosen. The float is stored as text,
                        // so 4 stars send "4.0".
                        if (starRating.ratingValue != 0) {
                            Log.i("testing onclick", "star rating clicked:" + starRating.ratingValue);
                            try {
                                questionIdList.put(starRating.questionText);
                                answersByPosition.put(i, "" + starRating.ratingValue);
                                answers.put("" + starRating.ratingValue);
                                answerArray.put("" + starRating.ratingValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                questionIdList.put(starRating.questionText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(starRating.questionLabel);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 6:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // when required, every shown option must have an answer
                        if (smilyRating.unusedText.equalsIgnoreCase("Y") && smilyRating.optionCount > 1) {
                            // onBindViewHolder sets unusedText to "Y" for required rows. The check
                            // covers up to five sub-answers, answerOne to answerFive, in order; a
                            // row with optionCount 1 skips it.
                            for (int j = 0; j < smilyRating.optionCount; j++) {
                                if (j == 0 && smilyRating.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else if (j == 1 && smilyRating.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && smilyRating.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && smilyRating.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && smilyRating.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }

                        // buildAnswerString is called once per array it fills; a null result means
                        // nothing was chosen and stores "" instead.
                        if (smilyRating.buildAnswerString() != null) {
                            Log.i("testing onclick", "smiley  clicked:" + smilyRating.defaultAnswer);
                            try {
                                questionIdList.put(smilyRating.labelText);
                                answersByPosition.put(i, smilyRating.buildAnswerString());
                                answers.put(smilyRating.buildAnswerString());
                                answerArray.put(smilyRating.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIdList.put(smilyRating.labelText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(smilyRating.questionTitle);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_SLIDER:
                        answerTimes.put(endTime);
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        String ans = sliderRating.selectedScale10Answer;
                        // A 10-point answer wins over a 5-point one; with neither set the row is
                        // stored as unanswered.
                        if (ans == null && sliderRating.selectedScale5Answer == null) {
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (ans != null) {
                            Log.i("testing onclick", ans);
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answersByPosition.put(i, sliderRating.selectedScale10Answer);
                                answers.put(sliderRating.selectedScale10Answer);
                                answerArray.put(sliderRating.selectedScale10Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick else", sliderRating.selectedScale5Answer);
                            try {

                                questionIdList.put(sliderRating.questionId);
                                answersByPosition.put(i, sliderRating.selectedScale5Answer);
                                answers.put(sliderRating.selectedScale5Answer);
                                answerArray.put(sliderRating.selectedScale5Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(sliderRating.groupId);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }


                        break;
                    case 8:
                        answerTimes.put(endTime);
                        RecyclerViewHolderImageSelect selected = (RecyclerViewHolderImageSelect) holders.get(i);
                        // selected is raised by any image or radio tap in bindImageSelect;
                        // helpText then holds the chosen image's file name, which is sent as the
                        // answer.
                        if (selected.selected) {
                            Log.i("testing onclick", "image selected clicked:" + selected.helpText);
                            try {
                                questionIdList.put(selected.extraText);
                                answersByPosition.put(i, selected.helpText);
                                answers.put(selected.helpText);
                                answerArray.put(selected.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIdList.put(selected.extraText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(selected.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 9:
                        // Signature rows record image_time and use the image arrays; an unsigned
                        // row stores the text "Signature Capture" in answer_to_csv instead of "".
                        imageTimes.put(endTime);

                        RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        if (!signatureCapture.signed) {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                imageQuestionIds.put(signatureCapture.description);
                                imageArray.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature clicked:" + signatureCapture.signatureFile.getPath());
                            try {
                                String path = signatureCapture.signatureFile.getPath();
                                filePaths.put(path);
                                // The saved signature is decoded and re-encoded as PNG, which
                                // ignores the quality argument of 30. A file that fails to decode
                                // gives a null bitmap, and the NullPointerException passes this
                                // JSONException handler to the outer catch, ending the submit.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);

                                byte[] imageBytes = baos.toByteArray();
                                String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                                String imgString = "data:image\\/jpeg;base64," + encodedImage;
                                imageArray.put(imgString);

                                answersByPosition.put(i, path);
                                answerArray.put(signatureCapture.signatureFile.getPath());
                                imageQuestionIds.put(signatureCapture.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(signatureCapture.question);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_SELFIE:
                        imageTimes.put(endTime);

                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(i);
                        // When selfieRequested is false, the row stores "" in imageArray and
                        // answerArray; when it is true, the captured file is resized and sent.
                        if (!selfie.selfieRequested) {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(selfie.description);
                                imageArray.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie  clicked" + selfie.imageUri.getPath());
                            try {
                                // Utils.resizeAndSaveImage returns a new file path, which replaces
                                // the camera path everywhere below; the image is sent as a JPEG at
                                // quality 25. Any failure here is caught, so the row may lack some
                                // of its image entries while the submit carries on.
                                String filePath = Utils.resizeAndSaveImage(selfie.imageUri.getPath(), context);
                                answersByPosition.put(i, filePath);
                                filePaths.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);

                                byte[] imageBytes = baos.toByteArray();
                                String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                                String imgString = "data:image\\/jpeg;base64," + encodedImage;
                                imageArray.put(imgString);

                                answerArray.put(filePath);
                                imageQuestionIds.put(selfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(selfie.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 11:
                        answerTimes.put(endTime);
                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateText = dateCapture.dateTextView.getText().toString().trim();
                        // A row whose text equals the session's date format in upper case counts
                        // as unanswered: with format "dd/MM/yyyy" the text "DD/MM/YYYY" matches,
                        // ignoring case, and stores "". A picked date is converted by
                        // Utils.convertDateFormat before storing.
                        if (dateText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateText);
                            try {

                                questionIdList.put(dateCapture.subtitle);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateText);

                            try {
                                questionIdList.put(dateCapture.subtitle);
                                answers.put(Utils.convertDateFormat(dateText, sessionManager));
                                answersByPosition.put(i, Utils.convertDateFormat(dateText, sessionManager));
                                answerArray.put(Utils.convertDateFormat(dateText, sessionManager));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(dateCapture.label);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 12:
                        answerTimes.put(endTime);
                        RecyclerViewHolderTextArea editTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        // A text area counts as empty when only whitespace is typed. A non-empty
                        // answer must pass the same character check as Alphanumeric simple text
                        // and is stored untrimmed.
                        if (editTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(editTextArea.questionType);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + editTextArea.answerEditText.getText().toString().trim());
                            try {


                                if (!editTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00eb\u00ec\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0\\-. ]+")) {
                                    editTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }

                                questionIdList.put(editTextArea.questionType);
                                answersByPosition.put(i, editTextArea.answerEditText.getText().toString());
                                answers.put(editTextArea.answerEditText.getText().toString());
                                answerArray.put(editTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(editTextArea.questionCode);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }

                        break;
                    case 13:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        // When checked is true, value is stored as the answer. When it is
                        // false, "" is stored.
                        if (holderBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                            try {

                                questionIdList.put(holderBoolean.fieldLabel);
                                answersByPosition.put(i, holderBoolean.value);
                                answers.put(holderBoolean.value);
                                answerArray.put(holderBoolean.value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {

                                questionIdList.put(holderBoolean.fieldLabel);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderBoolean.title);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 14:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBarCodeScanner scanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        // The scan row is empty when its result view shows no text. Otherwise
                        // answers takes scanResult when it is non-empty and the view text when it
                        // is "", while answer_to_csv takes the view text in both cases.
                        if (scanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(scanner.headerText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (scanner.scanResult.equalsIgnoreCase("")) {
                                    answersByPosition.put(i, scanner.scanResultView.getText());
                                    answers.put(scanner.scanResultView.getText());
                                } else {
                                    answersByPosition.put(i, scanner.scanResult);
                                    answers.put(scanner.scanResult);
                                }

                                questionIdList.put(scanner.headerText);

                                answerArray.put(scanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(scanner.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 15:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holders.get(i);
                        // Brochure rows send "Brochure Read" whether or not the file was opened.
                        try {

                            questionIdList.put(brochure.fieldLabel);
                            answers.put("Brochure Read");
                            answersByPosition.put(i, "Brochure Read");
                            answerArray.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(brochure.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case 16:
                        answerTimes.put(endTime);
                        RecyclerViewHolderNetPromoter netPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        String npsValue = netPromoter.selectedValue;
                        // A null selectedValue means no score was tapped. answer_to_csv gets "NPS"
                        // in front of the score: tapping 8 sends "8" as the answer and "NPS8" to
                        // answer_to_csv.
                        if (npsValue == null) {
                            try {

                                questionIdList.put(netPromoter.extraText);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (npsValue != null) {
                            Log.i("testing onclick", npsValue);
                            try {

                                questionIdList.put(netPromoter.extraText);
                                answersByPosition.put(i, netPromoter.selectedValue);
                                answers.put(netPromoter.selectedValue);
                                answerArray.put("NPS" + netPromoter.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(netPromoter.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                    case VIEW_TYPE_BUSINESS_CARD:
                        answerTimes.put(endTime);
                        RecyclerViewHolderBussinessCard businessCard = (RecyclerViewHolderBussinessCard) holders.get(i);

                        // notes decides emptiness and is the stored answer; answer_to_csv instead
                        // takes valueEditText, a static field of the holder class shared by every
                        // business card row.
                        if (businessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(businessCard.label);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(businessCard.label);
                                answersByPosition.put(i, businessCard.notes);
                                answers.put(businessCard.notes);
                                answerArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(businessCard.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }


                        break;

                    case 18:
                        answerTimes.put(endTime);
                        RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        // Same rule as the scan row: title wins when it is non-empty, otherwise
                        // the result view's text is used.
                        if (aadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {

                                questionIdList.put(aadhaarCard.blockTitle);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (aadhaarCard.title.equalsIgnoreCase("")) {
                                    answersByPosition.put(i, aadhaarCard.scannerResultView.getText());
                                    answers.put(aadhaarCard.scannerResultView.getText());
                                } else {
                                    answersByPosition.put(i, aadhaarCard.title);
                                    answers.put(aadhaarCard.title);
                                }

                                questionIdList.put(aadhaarCard.blockTitle);

                                answerArray.put(aadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(aadhaarCard.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case VIEW_TYPE_MATRIX:
                        //Matrix Rating
                        RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holders.get(i);
                        answerTimes.put(endTime);
                        // when required, every shown row must have an answer
                        if (holderMatrix.defaultText.equalsIgnoreCase("Y")){

                            // onBindViewHolder sets defaultText to "Y" for required rows. Up to
                            // ten sub-answers, answer1 to answer10, are checked in order; the
                            // first empty one shows the toast, scrolls here and stops. A matrix
                            // with one row skips the check.
                            if (holderMatrix.optionCount>1){
                                for (int j = 0; j < holderMatrix.optionCount; j++) {
                                    if (j == 0 && holderMatrix.answer1.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    } else if (j == 1 && holderMatrix.answer2.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    } else if (j == 2 && holderMatrix.answer3.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    } else if (j == 3 && holderMatrix.answer4.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (j == 4 && holderMatrix.answer5.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }


                                    else if (j == 5 && holderMatrix.answer6.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    else if (j == 6 && holderMatrix.answer7.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    else if (j == 7 && holderMatrix.answer8.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    else if (j == 8 && holderMatrix.answer9.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (j == 9 && holderMatrix.answer10.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                }


                            }

                        }

                        // getCombinedAnswers gives "" when nothing is picked. Unlike the other
                        // rows, csvQuestionIds takes the holder's questionId here rather than the
                        // map's questionID.
                        if (holderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIdList.put(holderMatrix.questionId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdList.put(holderMatrix.questionId);
                                answersByPosition.put(i, holderMatrix.getCombinedAnswers());
                                answers.put(holderMatrix.getCombinedAnswers());
                                answerArray.put(holderMatrix.getCombinedAnswers());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(holderMatrix.questionId);
                            tempQuestions.put(holderMatrix.question);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;

                    case 20:
                        RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) holders.get(i);
                        answerTimes.put(endTime);
                        // joinAnswers gives "" when nothing is picked.
                        if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIdList.put(holderMatrixRating.ratingId);
                                answers.put("");
                                answersByPosition.put(i, "");
                                answerArray.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {


                                questionIdList.put(holderMatrixRating.ratingId);
                                answersByPosition.put(i, holderMatrixRating.joinAnswers());
                                answers.put(holderMatrixRating.joinAnswers());
                                answerArray.put(holderMatrixRating.joinAnswers());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            tempQuestions.put(holderMatrixRating.questionText);
                            tempQuestionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception ex) {

                        }
                        break;
                }

            }

            // stop at the first required question without an answer and mark it
            for (int index = 0; index < questionList.size(); index++) {

                try {
                    // A row is skipped when it has an answer or its flag is not "Y"; an index past
                    // the end of answersByPosition throws JSONException and is skipped as well.
                    if (!answersByPosition.get(index).equals("") || !requiredFlags.get(index).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }

                // Before the failing row is marked, headerLayout is hidden on every row of types 0
                // to 13; a null holder or a row of another type just throws into the empty catch.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (viewTypes.get(j)) {

                            case 0:
                                RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(j);

                                dropDown.headerLayout.setVisibility(View.GONE);

                                break;
                            case 1:
                                //simple text
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText applyLeaveSimpleText = (RecyclerViewHolderSimpleText) holders.get(j);

                                applyLeaveSimpleText.headerLayout.setVisibility(View.GONE);

                                break;

                            case 2:
                                RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);

                                singleSelection.headerLayout.setVisibility(View.GONE);

                                break;
                            case 3:
                                //Audio
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(j);
                                holderAudio.headerLayout.setVisibility(View.GONE);

                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(j);

                                multipleChoice.headerLayout.setVisibility(View.GONE);

                                break;
                            case 5:
                                RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(j);

                                starRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 6:
                                RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(j);

                                smilyRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 7:

                                RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(j);
                                sliderRating.headerLayout.setVisibility(View.GONE);

                                break;
                            case 8:
                                RecyclerViewHolderImageSelect selected = (RecyclerViewHolderImageSelect) holders.get(j);
                                selected.headerLayout.setVisibility(View.GONE);

                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                signatureCapture.headerLayout.setVisibility(View.GONE);

                                break;
                            case 10:
                                //selfie
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(j);
                                selfie.headerLayout.setVisibility(View.GONE);

                                break;
                            case 11:

                                RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(j);
                                dateCapture.headerLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(j);

                                textArea.headerLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(j);

                                holderBoolean.headerLayout.setVisibility(View.GONE);
                                break;

                        }
                    } catch (Exception ex) {

                    }
                }

                // Only the failing position gets its requiredLayout shown, and only for view types
                // 0 to 13. Other types still get the scrollToPosition call and the toast.
                switch (viewTypes.get(index)) {
                    case 0:
                        //drop down
                        RecyclerViewHolderDropDown drop = (RecyclerViewHolderDropDown) holders.get(index);
                        drop.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText applyLeaveSimpleText = (RecyclerViewHolderSimpleText) holders.get(index);
                        applyLeaveSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //single selection
                        RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holders.get(index);
                        selection.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(index);
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(index);
                        multipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        //star rating
                        RecyclerViewHolderStarRating star = (RecyclerViewHolderStarRating) holders.get(index);
                        star.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        //smily
                        RecyclerViewHolderSmilyRating rating = (RecyclerViewHolderSmilyRating) holders.get(index);
                        rating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        //slider
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(index);
                        sliderRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(index);
                        imageSelect.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        //signature
                        RecyclerViewHolderSignatureCapture selected = (RecyclerViewHolderSignatureCapture) holders.get(index);
                        selected.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(index);
                        selfie.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 11:
                        //date capture
                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(index);
                        dateCapture.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 12:
                        //text area
                        RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(index);
                        textArea.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                    case 13:
                        //boolean
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(index);
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);

                        break;
                }
                // Scrolls to the first failing row and stops; later rows are not checked.
                recyclerView.scrollToPosition(index);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }


            // selfieCaptured is set before the response is written. If building or saving the JSON
            // fails below, the flag stays true.
            MySingletone.getInstance().selfieCaptured = true;
            // A new UserSessionManager supplies the coordinates and the place names recorded with
            // this page.
            UserSessionManager userSessionManager = new UserSessionManager(context);
            double lat = userSessionManager.getLatitude();
            double lon = userSessionManager.getLongitude();
            String stateName = userSessionManager.getState();
            String cityName = userSessionManager.getCity();
            String areaName = userSessionManager.getAddress();

            // end_time is wall-clock time formatted by dateFormat, unlike the timer text stored
            // per row in answer_time.
            String ctime = dateFormat.format(Calendar.getInstance().getTime());


            //location array
            JSONArray locationArray = new JSONArray();
            //json object for location values
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();


            try {
                cityObject.put("city", cityName);
                areaObject.put("area", areaName);
                stateObject.put("state", stateName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationArray.put(cityObject);
            locationArray.put(areaObject);
            locationArray.put(stateObject);


            try {
                // surveyJson is the same object on every submit, so each put replaces the key's
                // earlier value. The "required" key receives audioIds, which the constructor
                // filled with the required flags of the non-audio, non-image questions.
                surveyJson.put("lat", "" + lat);
                surveyJson.put("lon", "" + lon);
                surveyJson.put("start_time", "" + startTime);
                surveyJson.put("end_time", "" + ctime);
                surveyJson.put("questionnaireID", questionnaireId);
                surveyJson.put("questionID", questionIdList);
                surveyJson.put("question_type", questionTypes);
                surveyJson.put("answer", answers);
                surveyJson.put("answer_time", answerTimes);
                surveyJson.put("required", audioIds);
                surveyJson.put("image_Qid", imageQuestionIds);
                surveyJson.put("image_time", imageTimes);
                surveyJson.put("image_question_type", imageQuestionTypes);
                surveyJson.put("image_question_required", imageRequired);
                surveyJson.put("imagearray", imageArray);
                surveyJson.put("answer_to_csv", answerArray);
                surveyJson.put("answer_to_csv_id", csvQuestionIds);
                surveyJson.put("audio_time", audioTimes);
                surveyJson.put("audio_Qid", audioQuestionIds);
                surveyJson.put("audio_question_required", audioRequired);
                surveyJson.put("audioarray", audioArrays);
                surveyJson.put("audio_question_type", audioQuestionTypes);
                surveyJson.put("question_array_temp", tempQuestions);
                surveyJson.put("question_type_temp", tempQuestionTypes);
                surveyJson.put("file_path_array", filePaths);

                String str = surveyJson.toString();
                // append to the responses already stored, separated by '^'
                if (userSessionManager.getQuestionList().length() > 10) {
                    // Responses already stored are kept when the stored string is longer than 10
                    // characters: stored S and new N are saved as S^N. A shorter stored value is
                    // replaced by N alone.
                    str = userSessionManager.getQuestionList() + "^" + str;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", str);
                userSessionManager.setListOfQuestion(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Form mode opens FormFragment with the form arrays and finishes this activity. Extras
            // use their own keys: "mode" carries surveyId, "welcome" languageCode, "image_path"
            // buttonText and "message" buttonColor.
            if (isEditable) {
                Intent inttabview = new Intent(context, FormFragment.class);

                Bundle bundleeee = new Bundle();
                bundleeee.putString("completionText", completionText);
                bundleeee.putString("questionnaireID", questionnaireId);
                bundleeee.putString("screen", "single");
                bundleeee.putString("mode", this.surveyId);
                bundleeee.putString("welcome", languageCode);
                bundleeee.putString("message_type", messageType);
                bundleeee.putString("image_path", buttonText);
                bundleeee.putString("message", this.buttonColor);

                bundleeee.putString("fieldNameJsonForm", answerObjects.toString());
                bundleeee.putString("fieldValueForm", answerValues.toString());
                bundleeee.putString("field_typeJsonForm", choicesJson.toString());
                bundleeee.putString("field_requiredJsonField", answersJson.toString());
                inttabview.putExtras(bundleeee);
                inttabview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inttabview);
                ((Activity) context).finish();
            } else {
                // With hasPendingNext set, the listener picks the next page from pos and the
                // current pager item, and uploadInProgress is raised. Otherwise the pager advances
                // by one. Either way hasPendingNext ends false, so it covers a single submit.
                if (hasPendingNext) {
                    listener.onItemChanged(pos, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    hasPendingNext = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                hasPendingNext = false;

            }
        } catch (Exception ex) {
            // Any exception not handled inside ends the submit here with only a stack trace, and
            // the user sees no message. Anything already written, such as the selfieCaptured flag,
            // is not undone.
            ex.printStackTrace();
        }

    }

    // Extra image of the question
    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    // Asks before clearing the responses and restarting the survey screen
    private void showResetDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    // uploadInProgress is cleared before the restart, so on the restarted screen
                    // Previous passes the upload check instead of offering this dialog.
                    MySingletone.uploadInProgress = false;
                    Intent intent = ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).finish();
                    RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception ignored) {
        }
    }

    // Question type of the question
    private String getQuestionType(int position)
    {
        return questionList.get(position).get("question_type");
    }

    // Question IDs of the signature and image capture questions
    private JSONArray getImageQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
            }
        }
        return array;
    }

    // Question types of the signature and image capture questions
    private JSONArray getImageQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("question_type"));
            }
        }
        return array;
    }

    /**
     * Lazily creates one adapter with the no-argument constructor. That object has no questions,
     * context or database, so getItemCount returns 0 for it and methods that read those fields
     * throw NullPointerException.
     */
    public static RecyclerViewAdapterEleven getInstance()
    {

        if (instance == null) {
            instance = new RecyclerViewAdapterEleven();
        }
        return instance;
    }

    // Question text
    private String getQuestion(int position)
    {
        return questionList.get(position).get("question");
    }

    // Display order
    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    // Question ID
    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    // "other" value of the question
    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Required flag
    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    // Section text
    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    // Supporting text
    private String getSupportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    // Option texts
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> optionList=new ArrayList<>();
        // Always nine entries, option1 at index 0 through option9 at index 8, with null for a
        // missing key; choiceList.get(0) is therefore option1.
        optionList.add(questionList.get(position).get("option1"));
        optionList.add(questionList.get(position).get("option2"));
        optionList.add(questionList.get(position).get("option3"));
        optionList.add(questionList.get(position).get("option4"));
        optionList.add(questionList.get(position).get("option5"));
        optionList.add(questionList.get(position).get("option6"));
        optionList.add(questionList.get(position).get("option7"));
        optionList.add(questionList.get(position).get("option8"));
        optionList.add(questionList.get(position).get("option9"));
        return optionList;
    }

    // Question IDs of all questions except audio, signature and image capture
    private JSONArray getAnswerQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
            }
        }
        return array;
    }

    // Question types of all questions except audio, signature and image capture
    private JSONArray getAnswerQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("question_type"));
            }
        }
        return array;
    }

    // Required flags of all items; section, page, divider and block items count as not required
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> list) {
        ArrayList<String> requiredFlags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Section Type")
                    && !list.get(i).get("question_type").equals("Page Type")
                    && !list.get(i).get("question_type").equals("Divider Type")
                    && !list.get(i).get("question_type").equals("Block Type")) {
                requiredFlags.add(list.get(i).get("required"));
            } else {
                // Layout rows get "N", so the required check in onSubmitClicked passes over them,
                // while the list keeps one entry per row.
                requiredFlags.add("N");
            }
        }
        return requiredFlags;
    }

    // Required flags of all questions except audio, signature and image capture
    private JSONArray getAnswerRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    // Required flags of the audio questions
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    // Required flags of the signature and image capture questions
    private JSONArray getImageRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")
                    || list.get(i).get("question_type").equals("mage Capture")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Inflates the layout for viewType and builds its holder from the row fields cached by the
     * getItemViewType call for the same position. RecyclerView asks for the type just before
     * creating, and onSubmitClicked does the same, so the cached fields belong to that row. Any
     * type without its own case, including -1 for the trailing row, becomes the Next/Submit row,
     * with its layout picked by the session theme.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // currentPosition is set to viewType plus offset here and overwritten again in
        // onBindViewHolder.
        currentPosition = viewType + offset;
        final LayoutInflater[] inflater = {LayoutInflater.from(parent.getContext())};
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 12:
                rootView = inflater[0].inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText, audioPaths);
                break;

            case 1:
                rootView = inflater[0].inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(rootView, answerValue, pendingText, recyclerView, context, pageSubtitle, blockText, hint, backgroundColor, helpText, answerText, audioPaths);
                break;

            case 10:
                rootView = inflater[0].inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 9:
                rootView = inflater[0].inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 11:
                rootView = inflater[0].inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 2:
                rootView = inflater[0].inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(rootView, choiceList, answerValue, pageKey, pendingText, recyclerView, database, questionList, context, pageSubtitle, blockText, hint, backgroundColor, helpText, this, currentIndex, audioPaths);
                break;

            case 16:
                rootView = inflater[0].inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(rootView, choiceList, answerValue, pageKey, pendingText, recyclerView, database, questionList, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 7:
                rootView = inflater[0].inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(rootView, choiceList, answerValue, pendingText, recyclerView, database,  context, pageSubtitle, blockText, hint, backgroundColor, helpText, this, currentIndex);
                break;

            case 8:
                rootView = inflater[0].inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(rootView, choiceList, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 0:
                rootView = inflater[0].inflate(R.layout.drop_down_single, parent, false);
                holder = new RecyclerViewHolderDropDown(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 4:
                rootView = inflater[0].inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(rootView, choiceList, answerValue, pageKey, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText, audioPaths);
                break;

            case 6:
                rootView = inflater[0].inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 3:
                rootView = inflater[0].inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText, audioPaths);
                break;

            case 5:
                rootView = inflater[0].inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 13:
                rootView = inflater[0].inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 14:
                rootView = inflater[0].inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 15:
                rootView = inflater[0].inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 17:
                rootView = inflater[0].inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 18:
                // Unique ID Card rows reuse the scanner layout but get their own holder class.
                rootView = inflater[0].inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 20:
                rootView = inflater[0].inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 25:
                rootView = inflater[0].inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(rootView, answerValue, choiceList, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 21:
                rootView = inflater[0].inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 23:
                rootView = inflater[0].inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 22:
                rootView = inflater[0].inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            case 24:
                rootView = inflater[0].inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(rootView, answerValue, pendingText, context, pageSubtitle, blockText, hint, backgroundColor, helpText);
                break;

            default:
                String sessionTheme = sessionManager.getTheme();
                if(sessionTheme.equalsIgnoreCase("one")){
                    rootView = inflater[0].inflate(R.layout.submit_single_screen_one, parent, false);
                }else {
                    rootView = inflater[0].inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(rootView, context, questionnaireId, isEditable, accountId);
                break;
        }
        // Stores the view in the slot for answerIndex, padding the list when it is shorter. It runs
        // for every holder created but the submit row.
        if (viewType != -1) {
            while (itemViews.size() <= answerIndex) {
                itemViews.add(null);
            }
            itemViews.set(answerIndex, rootView);
        }
        return holder;
    }

    /**
     * One more than the question count, for the trailing row: five questions give six items, the
     * sixth being the submit row. A null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        }
        return questionList.size() + 1;
    }

    /**
     * Returns a new file path when a is 1, and null for any other value or when the folder cannot
     * be created. The file itself is not created here.
     */
    private static File createImageFile(int a) {
        // Files go under the public DCIM directory in a "Prinovel" folder, which is created when
        // missing.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel";
        File myDir = new File(root);
        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }
        // The name is "IMG_" plus the yyyyMMdd_HHmmss time, so two captures within the same second
        // get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File mediaFile = null;
        // Create the image file name
        if (a == 1) {
            mediaFile = new File(myDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            return mediaFile;
        }
        return mediaFile;
    }

    /**
     * Removes the row at position from questionList and, when isRemove is true, also its root view
     * from itemViews and from the RecyclerView. It does not touch requiredFlags, holders or
     * viewTypes: callers remove the flag themselves, and the other two are rewritten by position
     * on the next type lookup and bind.
     */
    public void removeItem(int position, boolean isRemove) {
        questionList.remove(position);
        if (isRemove) {
            recyclerView.removeView(itemViews.remove(position));
        }
        // notifyItemRangeChanged from position through the new size asks RecyclerView to rebind
        // the rows that moved up.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, (questionList.size()));
    }

    /**
     * Opens a date picker set to today. On confirm, the chosen date is written to the row's text
     * in the session's date format with Locale.US, and skip logic runs with code 1 for the row's
     * question id, errors ignored. monthOfYear is zero-based, as Calendar.MONTH expects, so 0 is
     * January.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture dateCaptureViewHolder, final int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat format = new SimpleDateFormat(myFormat, Locale.US);
                dateCaptureViewHolder.dateTextView.setText(format.format(calendar.getTime()));
                try {
                    RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, dateCaptureViewHolder.subtitle, position);
                } catch (Exception ignored) {
                }
            }
        };
        new DatePickerDialog(dateCaptureViewHolder.itemView.getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * SkipLogicInterfaces callback. Code 100 switches the page into Submit mode; any other code
     * sets hasPendingNext from hasNextSkip. The code is then used as the option number in
     * applySkipLogic for skipID at position.
     */
    @Override
    public void onSkipLogicResult(int skipCode, String skipID, int position, boolean hasNextSkip) {
        if (skipCode == 100){
            isEditable = true ;
        } else {
            this.hasPendingNext = hasNextSkip ;
        }
        applySkipLogic(skipCode, skipID, position);
    }

    /**
     * Prepares and starts mediaRecorder, which must already have its source, format, encoder and
     * output file set; otherwise MediaRecorder throws IllegalStateException, which is only logged
     * here. A null recorder throws NullPointerException to the caller.
     */
    public void startRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }


    /**
     * Maps the row's question_type to a view type and, as a side effect, caches the row's fields
     * that onCreateViewHolder passes to the new holder. Positions past the last question get
     * answerText "" and return -1 for the trailing row. display_order must be integer text, or
     * parseInt throws. The string match is case-sensitive, so "Date capture" must match exactly.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < questionList.size()) {
            answerIndex = position;
            pageKey = getOther(position);

            answerText = getQuestionType(position);
            answerValue = getQuestion(position);
            backgroundColor = getSupportingText(position);
            blockText = getBlockText(position);
            pageSubtitle = getSectionText(position);
            hint = getDisplayBlock(position);
            helpText = getDivider(position);
            choiceList = getOptions(position);
            audioPaths = getExtraImage(position);
            pendingText = getQuestionId(position);
            currentIndex = position;
            parsedValue = Integer.parseInt(getDisplayOrder(position));
        } else answerText = "";

        // Each branch records the type at this position in viewTypes before returning it. An
        // unknown question_type returns -1 without recording anything, so it is built and bound as
        // a Next/Submit row like the trailing one.
        switch (answerText) {

            case "Drop Down":
                viewTypes.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;

            case "Audio":
                viewTypes.set(position, TYPE_AUDIO);
                return TYPE_AUDIO;

            case "Single Selection":
                viewTypes.set(position, TYPE_SINGLE_SELECTION);
                return TYPE_SINGLE_SELECTION;

            // Simple text, mobile number and email share one layout; onSubmitClicked tells them
            // apart by the holder's fieldType.
            case "Simple Text":
            case "Mobile Number":
            case "Email Address":
                viewTypes.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;

            case "Multiple Choice":
                viewTypes.set(position, TYPE_MULTIPLE_CHOICE);
                return TYPE_MULTIPLE_CHOICE;

            case "Star Rating":
                viewTypes.set(position, TYPE_STAR_RATING);
                return TYPE_STAR_RATING;

            case "Smiley Rating":
                viewTypes.set(position, TYPE_SMILEY_RATING);
                return TYPE_SMILEY_RATING;

            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;

            case "Image Select":
                viewTypes.set(position, TYPE_IMAGE_SELECT);
                return TYPE_IMAGE_SELECT;

            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;

            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;

            case "Date capture":
                viewTypes.set(position, 11);
                return 11;

            case "Text Area":
                viewTypes.set(position, 12);
                return 12;

            case "Boolean":
                viewTypes.set(position, 13);
                return 13;

            case "QR Capture":
                viewTypes.set(position, 14);
                return 14;

            case "Brochure":
                viewTypes.set(position, 15);
                return 15;

            case "Net Promoter Score":
                viewTypes.set(position, 16);
                return 16;

            case "Business Card":
                viewTypes.set(position, 17);
                return 17;

            case "Unique ID Card":
                viewTypes.set(position, 18);
                return 18;

            case "Divider Type":
                viewTypes.set(position, 21);
                return 21;

            case "Section Type":
                viewTypes.set(position, 22);
                return 22;

            case "Page Type":
                viewTypes.set(position, 23);
                return 23;

            case "Block Type":
                viewTypes.set(position, 24);
                return 24;

            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

        }
        return -1;
    }


    /**
     * Wraps createImageFile's file in a file URI. position is handed on as createImageFile's
     * selector, so only 1 yields a URI and any other value returns null.
     */
    public Uri getImageUri(int position) {
        File imageFile = createImageFile(position);
        if (imageFile == null) {
            return null;
        }
        Uri mImageUri;
        mImageUri = Uri.fromFile(imageFile);
        return mImageUri;
    }

    /**
     * Records the holder at its position, runs the type's binder and shows requiredLayout when the
     * row's flag is "Y". Multiple choice hides it with INVISIBLE rather than GONE; smiley and
     * matrix rows only set it, with their own required mark, when required. Layout rows of types
     * 21 to 24 are left as created. Any exception is logged and leaves the row partly bound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            holders.set(position, holder);
            // currentPosition adds the singleton's selectedPosition to the row index.
            currentPosition = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {

                case TYPE_DROP_DOWN:
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(holderDropDown, position);
                    // requiredFlags is indexed like questionList, so a row inserted by skip logic
                    // shows the flag that was added with it.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderDropDown.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SIMPLE_TEXT:
                    final RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(holderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSimpleText.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(holderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSingleSelection.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_AUDIO:
                    System.out.println("audio called");
                    final RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(holderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderAudio.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(holderMultipleChoice, position, holderMultipleChoice.blockBeforeText);
                    break;

                case TYPE_STAR_RATING:
                    final RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;

                    bindStarRating(holderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderStarRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SMILEY_RATING:
                    final RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(holderSmilyRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // unusedText "Y" switches on the per-option required check in
                        // onSubmitClicked.
                        holderSmilyRating.unusedText = "Y";
                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 7:
                    final RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSliderRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_IMAGE_SELECT:
                    final RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 9:
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // The signature view is bound only once storage permission is already granted.
                    // On the first pass the permission is requested and the holder shows only its
                    // question until it is bound again.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                        holderSignatureCapture.questionView.setText(answerValue);
                    } else {
                        bindSignatureHolder(holderSignatureCapture, position);
                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSignatureCapture.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 10:
                    System.out.println("selfie called");

                    final RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holder;

                    bindSelfieHolder(holderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderSelfie.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderSelfie.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 11:
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holder;

                    bindDateCapture(holderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderDateCapture.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 12:
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(holderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderTextArea.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 13:
                    RecyclerViewHolderBoolean recyclerViewHolderBoolean = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(recyclerViewHolderBoolean, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderBoolean.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 14:
                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;

                    bindBarCodeHolder(holderBarCodeScanner, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 15:
                    RecyclerViewHolderBrochure recyclerViewHolderBrochure = (RecyclerViewHolderBrochure) holder;

                    bindBrochureHolder(recyclerViewHolderBrochure, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBrochure.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderBrochure.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 16:
                    RecyclerViewHolderNetPromoter recyclerViewHolderNetPromoter = (RecyclerViewHolderNetPromoter) holder;

                    bindNetPromoterButtons(recyclerViewHolderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 17:
                    final RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCard(holderBussinessCard);

                    if (requiredFlags.get(position).equals("Y")) {
                        holderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBussinessCard.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;

                    // A tap counts toward the seekbar, stores the holder on the root-package
                    // singleton and starts BarCodeActivity with request code 205; Android delivers
                    // the result to the hosting activity.
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ++aadhaarHolder.mode;
                            onAnswered(RecyclerViewAdapterEleven.this, aadhaarHolder.mode);
                            com.prinovel.MySingletone.getInstance().aadhaarCardHolder = aadhaarHolder;

                            Intent loadTextScanner = new Intent(getContext(RecyclerViewAdapterEleven.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(loadTextScanner, 205);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        aadhaarHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;


                case 21:
                    RecyclerViewHolderDivider dividerHolder = (RecyclerViewHolderDivider) holder;
                    break;

                case 22:
                    RecyclerViewHolderSelection selectionHolder = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    RecyclerViewHolderPageBreak pageBreakHolder = (RecyclerViewHolderPageBreak) holder;

                    break;

                case 24:
                    RecyclerViewHolderBlock blockHolder = (RecyclerViewHolderBlock) holder;

                    break;

                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                default:
                    Log.i("Onclick", "recycler reached next button");
                    // Each type not matched above, -1 included, is treated as the trailing row and
                    // cast to RecyclerViewHolderNext.
                    RecyclerViewHolderNext holderNext = (RecyclerViewHolderNext) holder;
                    bindNextHolder(holderNext, position);
                    break;

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the position as the id. With stable ids switched on in the constructor, the id follows
     * the position, so after a skip-logic insert the same id names a different question.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds the page state in order: default fields through this(), the static required flags and
     * the per-position lists sized from the untrimmed question list, the media summary arrays,
     * removal of the trailing skip-logic rows, and finally stable ids, the timer and pageIndex.
     */
    public RecyclerViewAdapterEleven(Context context, ArrayList<HashMap<String, String>> questionList,
                                     RecyclerView recyclerView, String questionnaireId, String completionText,
                                     String surveyId, String languageCode, String messageType, String buttonText,
                                     String buttonColor, boolean isEditable, int offSet, MyInterface listener, String accountId) {
        this();
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.surveyId = surveyId;
        this.isEditable = isEditable;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.languageCode = languageCode;
        this.messageType = messageType;
        this.buttonText = buttonText;
        this.buttonColor = buttonColor;
        this.offset = offSet;
        this.accountId = accountId;
        // requiredFlags is static, so building another adapter replaces the flags seen by every
        // instance. It is reassigned just below from getRequiredList.
        requiredFlags = new ArrayList<>();
        // allItems is static, so a new adapter also clears the rules the previous one held.
        allItems = new ArrayList<>();
        answersByPosition = new JSONArray();
        optionMaps = new ArrayList<>();
        requiredFlags = getRequiredList(questionList);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);
        // One "" per question, so the required check finds every row unanswered until
        // onSubmitClicked fills it.
        for (int i = 0; i < questionList.size(); i++) {
            answersByPosition.put("");
        }
        itemViews = new ArrayList<View>();


        // holders, viewTypes and itemViews get one null slot per question plus one for the
        // trailing row, so set(position) works for every item before any insert.
        for (int i = 0; i < questionList.size() + 1; i++) {
            holders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }

        surveyJson = new JSONObject();
        questionIdList = new JSONArray();
        audioIds = new JSONArray();
        imageRequired = new JSONArray();
        audioArrays = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        choicesJson = new JSONArray();
        answersJson = new JSONArray();
        // audioIds holds the required flags of all non-audio, non-image questions and is sent
        // under the "required" key. These media arrays are built before the trim below, so they
        // still cover the rows that get removed.
        audioIds = getAnswerRequired(questionList);
        imageRequired = getImageRequired(questionList);
        imageQuestionTypes = getImageQuestionTypes(questionList);
        audioRequired = collectAudioRequired(questionList);
        audioQuestionTypes = buildAudioQuestionTypes(questionList);
        listOfQuestionTempData = new ArrayList<>();
        notifyDataSetChanged();
        int count = 0;
        // Counts the rows whose skip_logic_id is not "0" and keeps references to their maps in
        // optionMaps; these are the same objects as in questionList. Eight questions with two such
        // rows give count 2.
        for (int i = 0; i < questionList.size(); i++) {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));
            if (!(questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0"))) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap = questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                optionMaps.add(hashMap);
                count++;

            }

        }
        // Drop as many entries from the end as there are skip-logic questions
        for (int i = 0; i < count; i++) {
            // this.questionList is the same list object the caller passed in, so the caller's list
            // shrinks too. requiredFlags, answersByPosition, the media arrays and the holder lists
            // were all built from the untrimmed list above, so each keeps count more entries than
            // questionList now has.
            this.questionList.remove(questionList.size() - 1);
        }

        // RecyclerView throws IllegalStateException if stable ids are changed while the adapter
        // has registered observers, so this must happen before the adapter is attached.
        setHasStableIds(true);

        timer = new TimerTextHelper();
        // The timer starts with the adapter, so the per-row time measures from adapter creation to
        // submit.
        timer.start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {

            // pageIndex is taken after the trim: eight questions with two skip-logic rows give 6,
            // and getItemCount then returns 7.
            pageIndex = questionList.size();

        } catch (Exception e) {
        }

    }


    private void handleSelection(Integer select) {
    }
}
