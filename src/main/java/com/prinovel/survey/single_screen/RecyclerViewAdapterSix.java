/*
 * Fills a RecyclerView with one row per survey question map in questionList, plus one trailing row
 * that holds the Previous, Next and Submit buttons. RecyclerView calls getItemViewType for a
 * position before it creates a holder for it. That call copies the row's text, options and id into
 * adapter fields and records the row's view type in skippedPositions, and onCreateViewHolder then
 * builds the holder from those fields, so the two calls stay paired. onBindViewHolder keeps each
 * holder in holders and wires its listeners, and answer taps pass through selectOption into
 * applySkipLogic, which reads jump rules from DatabaseOperations and inserts or removes rows while
 * editing questionList and requiredStatuses together. On Next or Submit, onSubmit reads each row's
 * holder into parallel JSON arrays, stops at the first required row with no answer, appends the
 * response JSON to the session value and then advances the pager, notifies the listener or opens
 * the form screen.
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

import androidx.annotation.NonNull;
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

/*
 * Class representing the type of input in the survey
 * Based of the input, various input fields are displayed in the RecyclerView adapter
 *
 * */
/**
 * Adapter for single-screen survey rows. The shown binding sets up an eleven-circle rating row.
 * Each tap stores a score, repaints the row, and reports a band option and a tap counter for the
 * row's position.
 */
// Adapter of the single-screen survey: binds each question type (simple text, single selection,
// slider, smiley, star and text area) to its view holder, with small helpers for JSON merging,
// audio encoding, location checks and question lookups.
/**
 * Adapter that lays out every question of one survey screen in a RecyclerView, with one row type
 * per question kind and one extra submit row after the last question. It also receives skip-logic
 * results through SkipLogicInterfaces.
 */
// Adapter that drives a single-screen survey: picks a view type for each question
// and binds the matching question holder.
public class RecyclerViewAdapterSix extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Static, so all adapter instances share it. It holds the jump rules DatabaseOperations
     * returns for one question id: applySkipLogic overwrites it on each call, and the text
     * watchers in bindSimpleText and bindTextArea replace it through setQuestionList before
     * testing whether it is empty.
     */
    private static ArrayList<HashMap<String, String>> skipLogicQuestions;
    private static RecyclerViewAdapterSix instance;
    public static String defaultChoice = "N";
    public ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
    //View Types
    public static final int VIEW_TYPE_0 = 0;
    /**
     * Row view-type numbers. getItemViewType returns the same values as plain literals, and the
     * switches in onCreateViewHolder, onBindViewHolder and onSubmit mix these names with literals
     * of equal value, so changing a number here has to be matched in all four places.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int VIEW_TYPE_25 = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "Prinovel";
    /**
     * Request code the camera intent from bindSelfie is started with; the activity's result
     * callback receives this same value back.
     */
    private static final int REQUEST_SELFIE_CAPTURE = 100;
    /**
     * Request code used when bindBarCodeScanner launches BarCodeActivity.
     */
    private static final int REQUEST_BARCODE_SCAN = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String imageName;
    private int totalAnswered;
    public Uri cameraUri;
    private String labelTemp;
    public Uri cropUri;
    public Uri videoUri;
    public Uri audioUri;
    public Uri audioImageUri;
    public ImageView imageView;
    public ImageView imageViewSecondary;
    public MySingletone mySingleton;
    private TextView titleView;
    private String labelText = "";
    private String labelTwo;
    public View containerView;
    private String labelThree;
    private String labelFour;
    private String answerOne;
    private String answerTwo;
    //Audio Variables
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String recordingPath;
    public JSONArray imageArray;
    public JSONArray audioArray;
    public JSONArray questionIds;
    public JSONArray questionArrayTemp;
    public JSONArray fieldNames;
    public JSONArray questionTypes;
    public JSONArray questionTypeTemp;
    public JSONArray imageRequired;
    public JSONArray imageQuestionTypes;
    public JSONArray audioQuestionIds;
    public ArrayList<String> choiceLabels;
    public String imagePathOne;
    public JSONArray audioQuestionTypes;
    public String imagePathTwo;
    public JSONArray audioTimes;
    public String imagePathThree;
    public String imagePathFour;
    public String imagePathFive;
    private long elapsedTime = 0L;
    public String appendText = "";
    public String questionText = "";
    public int selectedRating;
    /**
     * Final and set to 205 by the no-arg constructor; its one use in this class is as the request
     * code when a type-18 row starts BarCodeActivity from onBindViewHolder.
     */
    private final int itemLimit;
    public int itemCount;
    public boolean isRecording;
    /**
     * applySkipLogic lowers it by one each time a non-chain answer removes the follow-up row that
     * sat right after the answered question.
     */
    public int answerCount;
    public boolean isLocationRequired;
    public int currentPosition;
    /**
     * Set from the selectedOptions flag of onSkipLogicResult. applySkipLogic hands an off-page
     * jump to the listener only while it is false, and onSubmit uses it to choose between
     * listener.onItemChanged and moving the pager forward, setting it back to false afterwards.
     */
    public boolean hasAnswered;
    /**
     * Starts as "0"; getItemViewType replaces it with the "other" value of the last queried row,
     * and onCreateViewHolder passes it to the single-selection, multiple-choice and net-promoter
     * holders.
     */
    private String zeroValue;
    /**
     * Formats startTime and endTime with a fixed pattern and Locale.US, so both timestamps have
     * the same layout whatever the device language is.
     */
    public DateFormat dateFormat;
    /**
     * Variable to hold the number of pages the Survey will have
     */
    /* PROJECT LEVEL VARIABLES */
    public int pageIndex;
    /**
     * fieldNames, fieldValues, answersArray and this array carry the form-mode inputs; the Submit
     * handler rebuilds all four on each accepted click, and onSubmit passes them as JSON strings
     * to the form screen.
     */
    public JSONArray fieldRequired;
    /**
     * One entry per question, filled with empty strings by the constructor. onSubmit writes each
     * row's answer at that row's index, and the required check that follows treats an empty string
     * as unanswered.
     */
    private JSONArray answerValues;
    /**
     * Position last seen by getItemViewType; the single-selection and slider holders receive it
     * when they are created.
     */
    public int itemCounter;
    private final JSONArray questionArray;
    private String surveyId;
    /**
     * The adapter's rows, one map per question with keys such as question_type, questionID,
     * question, required and skip_logic_id. The constructor keeps the caller's list object and
     * removes entries from it, so the caller sees the same edits, and applySkipLogic inserts and
     * removes rows in it later.
     */
    public ArrayList<HashMap<String, String>> questionList;
    //Context variable used as a contextual reference for the Application State
    private Context context;
    public String startTime;
    private String completionText;
    /**
     * Chooses the Submit button over Next when the footer is bound, and makes onSubmit open the
     * form screen. applySkipLogic sets it for jump value "100", and onSkipLogicResult sets it for
     * destination 100.
     */
    public boolean formMode;
    /**
     * Receives onItemChanged when onSubmit or applySkipLogic hand a page change to the host
     * instead of moving the pager here.
     */
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String answerKey;
    private String answerKey2;
    private String answerKey3;
    private String answerKey4;
    /**
     * getItemViewType sets it to the position it was last called for. onCreateViewHolder uses it
     * as the itemViews index for the view it just inflated, and applySkipLogic subtracts it from
     * the jump position, so its value depends on which row RecyclerView queried most recently.
     */
    public int counter = 0;
    private String messageType;
    public ArrayList<HashMap<String, String>> dataRows;
    public DatabaseOperations database;
    /**
     * Holder bound at each position, stored by onBindViewHolder. Entries stay null for rows never
     * bound; onSubmit fills those by creating and binding a holder on the spot.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View type that getItemViewType chose for each position. onSubmit switches on these values to
     * know which holder class to cast to, so an entry has to be set before the row is read.
     */
    public ArrayList<Integer> skippedPositions;
    public UserSessionManager sessionManager;
    /**
     * Inflated row views, stored at the position counter held when they were inflated; removeItem
     * and applySkipLogic take entries out of it to detach views from the RecyclerView.
     */
    public ArrayList<View> itemViews;
    /**
     * Built once by the constructor; onSubmit fills it and serializes it into the session string.
     */
    public JSONObject responseJson;
    public JSONArray imageTimes;
    public JSONArray requiredArray;
    public JSONArray answerIds;
    public JSONArray answers;
    public JSONArray fieldValues;
    public JSONArray answerTimes;
    public JSONArray audioRequired;
    public JSONArray answersArray;
    public JSONArray csvAnswers;
    public JSONArray csvQuestionIds;
    /**
     * Rows taken out by a "skip" jump. applySkipLogic puts them back after the answered question
     * on the next answer, then clears the list before saving a new batch.
     */
    public ArrayList<HashMap<String, String>> answerRows;
    /**
     * Started when the full constructor runs and stopped in onSubmit; its formatted time is
     * stamped on each answer as the time spent.
     */
    public TimerTextHelper timerHelper;
    public String audioLabel;
    /**
     * Set to true by the text watchers when typed text finds jump rules for its question.
     */
    public boolean hasSelection = false;
    public static final int ITEM_LIMIT = 14;
    /**
     * Holds option1 to option9 of the row getItemViewType last queried, nine entries with null for
     * missing keys. Holders receive it at creation, and bindBooleanHolder and bindImageSelect read
     * it at bind time for button labels and image paths.
     */
    public ArrayList<String> imagePaths;
    /**
     * filePath holds the questionID of the last queried row and is passed to every holder
     * constructor in onCreateViewHolder.
     */
    private String
            pendingValue,
            filePath;
    public MySingletone singleton;
    /**
     * The image-select paths are rewritten by each bind of such a row when real paths are
     * supplied, and left as they were when the placeholder path is given.
     */
    public String
            imagePath1,
            imagePath2,
            imagePath22,
            imagePath3,
            imagePath4,
            answerText = "";
    /**
     * File Uris built during binds for Picasso; several bind methods reuse imageUri3, so it holds
     * whichever supporting image was loaded last.
     */
    public Uri
            imageUri,
            imageUri2,
            imageUri1,
            imageUri4,
            imageUri3;
    private TextView label;
    private String valueText;
    public ArrayList<View> viewList;
    public static String surveyFlag = "N";
    public static ArrayList<String> primaryList;
    public static ArrayList<String> secondaryList;
    public static final int TYPE_VAR_TEXT_BOX = 0;
    public static final int TYPE_VAR_SELFIE = 10;
    public static final int TYPE_VAR_SIGNATURE = 11;
    public static final int TYPE_VAR_FOURTEEN = 14;
    public static final int INPUT_TYPE_ALPHANUMERIC = 25;
    private TextView titleTextView;
    private String questionType = "";
    public View rootView;
    private String questionId;
    private String style;
    private String minimum;
    private String maximum;
    public JSONArray optionArray;
    /**
     * Stored and read through the static setLastClickTime and getLastClickTime so the anonymous
     * Submit listener can reach it; it starts at 0, so the first click always passes.
     */
    private long lastClickTime = 0L;
    public String headerText = "";
    public boolean enabled;
    public ArrayList<HashMap<String, String>> allFields;
    public boolean formStyle;
    private String formId;
    private String surveyName;
    public ArrayList<Integer> droppedPositions;
    private JSONArray qualifier;
    public JSONArray formAnswers;
    public RecyclerView recycler_view;
    public ArrayList<HashMap<String, String>> levelQuestions;
    public JSONArray answersArray2;
    public JSONObject rowData;
    public UserSessionManager session;
    public String encodedString;
    public static final int VIEWTYPE_SIMPLETEXT = 1;
    public static final int VIEWTYPE_SINGLESELECTION_OR_MULTIPLESELECTION = 2;
    public static final int VIEWTYPE_SLIDERRATING = 3;
    public static final int VIEWTYPE_SMILYRATING = 4;
    public static final int VIEWTYPE_STARRATING = 5;
    public static final int VIEWTYPE_TEXTAREA = 6;
    public static final int SLIDERRATING = 7;
    public static final int MULTIPLE = 14;
    public MediaPlayer mPlayer;
    public boolean showLocationOff;
    public static final int VIEW_TYPE_CHECKBOX = 16;
    public int saveRating;
    private long startTime2 = 0L;
    public String ansStr = "";
    public TimerTextHelper timerTextHelper;
    public DatabaseOperations db;
    public MediaRecorder mRecorder;
    public int holderPosition;
    public boolean showError;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    private String stringUrl;
    public ArrayList<Integer> skipList;
    private String name;
    public int skipCount;
    private JSONArray audioRequiredArray;
    private TextView textView;
    private int surveyType;
    private String description;
    /**
     * MATRIX_TYPE and SLIDER_RATING_TYPE appear as case labels in onSubmit; their values equal the
     * literals 25 and 7 that getItemViewType returns for Matrix and Slider Rating rows.
     */
    public static final int MATRIX_TYPE = 25;
    public static final int SELFIE_TYPE = 10;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int BUSINESS_CARD_TYPE = 17;
    /**
     * Static: each full constructor call replaces it, so all instances read the list of the
     * adapter built last. It holds one required flag per row, index-aligned with questionList, and
     * each row insert or removal in applySkipLogic and the text watchers is paired with one here.
     */
    public static ArrayList<String> requiredStatuses;
    public MediaRecorder recorder;
    public String encodedAudio;
    private String questionnaireId;
    private String mode;
    private String imagePath;
    private JSONArray filePaths;
    private String labelOne;
    public int positionOffset;
    public String blankValue = "";
    public String emptyValue = "";
    /**
     * Backs getInstance; that instance comes from the no-arg constructor, not the full one.
     */
    private static RecyclerViewAdapterSix sInstance;
    /**
     * The view last inflated by onCreateViewHolder, stored into itemViews after the switch.
     */
    public View currentView;
    public String audioFilePath;
    private String audioPath;
    public JSONArray imageQuestionIds;
    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int VIEW_TYPE_SLIDER_RATING = 3;
    public static final int VIEW_TYPE_SMILY_RATING = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_TEXT_AREA = 6;
    /**
     * Sent as questionnaireID in the response JSON and to the form screen, and passed to the
     * footer holder.
     */
    private String altText;
    /**
     * Question text of the row getItemViewType last queried; holder constructors and the
     * drop-down, signature and boolean binds read it.
     */
    public String question = "";
    /**
     * Collects the rows whose skip_logic_id is not "0" while the constructor runs.
     */
    public ArrayList<HashMap<String, String>> questionData;
    private JSONArray cachedAnswers;
    /**
     * Static and replaced with an empty list by each full constructor call.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    /**
     * These strings are overwritten by getItemViewType for each queried row and handed to the next
     * holder onCreateViewHolder builds.
     */
    private String displayBlock, blockText;
    private String defaultText, displayOrder;
    private int displayOrderIndex;
    private String supportingText;
    /**
     * extraImage of the last queried row; bindDateCapture uses this field rather than a holder
     * value for its supporting image.
     */
    public String extraImage;
    //imageRequired == captureRequired
    //imageQuestionTypes==captureQuestionTypes
    public JSONObject answerObject;
    private JSONArray cachedItems;


    /**
     * Sets the defaults both constructors share. Called alone by getInstance, it leaves
     * questionList, context and the lists null, so that instance reports zero items.
     */
    public RecyclerViewAdapterSix() {
        selectedRating = 0;
        itemLimit = 205;
        itemCount = 0;
        isRecording = false;
        answerCount = 0;
        isLocationRequired = true;
        currentPosition = 0;
        hasAnswered = false;
        zeroValue = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageIndex = 0;
        fieldRequired = null;
        answerValues = null;
        itemCounter = 0;
        questionArray = null;
        surveyId = null;
    }

    // Collects the question IDs of all audio questions
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> dataList) {

        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < dataList.size(); i++) {
            String qt = dataList.get(i).get("question_type");
            if (qt.equals("Audio")) {
                audioIds.put(dataList.get(i).get("questionID"));
            }
        }
        return audioIds;
    }

    // Collects the question types of all audio questions
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> dataList) {

        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < dataList.size(); i++) {
            String qt = dataList.get(i).get("question_type");
            if (qt.equals("Audio")) {
                audioIds.put(dataList.get(i).get("question_type"));
            }
        }
        return audioIds;
    }

    /**
     * Method to read a file from a file and into bytes
     *
     * @param file File to be read
     * @return bytes read from the file as an array
     * @throws IOException handles the IO operation exceptions
     */
    private static byte[] readFileBytes(File file)
            throws IOException {
        InputStream inputStream = new FileInputStream(file);

        // The buffer is sized from file.length() cast to int, so the whole file has to fit in one
        // int-indexed array; an empty file gives a zero-length array and the loop below does not
        // run.
        byte[] bytes = new byte[(int) file.length()];
        int offset = 0;
        int bytesRead;
        int length = bytes.length;

        // read can return fewer bytes than asked, so offset grows by each returned count until the
        // buffer is full, and a return of -1 ends the loop early. Example: a 10-byte file read as
        // 6 and then 4 bytes ends with offset 10.
        while ((offset < length) && ((bytesRead = inputStream.read(bytes, offset, length - offset)) >= 0))
            offset += bytesRead;

        // The file ended before file.length() bytes arrived; the partial buffer is discarded and
        // the caller gets an IOException naming the file.
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        inputStream.close();
        return bytes;
    }

    /**
     * Moves the shared seek bar in StartSurveyAllScreen forward by one when given exactly 1 and
     * ignores every other value. Callers pass per-row tap counters through refreshAt, so a row
     * advances the bar on the tap that brings its counter to 1, not on later taps.
     */
    private void updateProgressBar(int incrementAmount) {
        if (incrementAmount == 1) {
            try {
                // scaleSeekBar is a static field of the survey activity; any exception here,
                // including one from a null bar, is swallowed and progress stays as it was.
                int progresscount = StartSurveyAllScreen.scaleSeekBar.getProgress();
                int finalCount = progresscount + incrementAmount;
                StartSurveyAllScreen.scaleSeekBar.setProgress(finalCount);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reacts to an answer. choice is the 1-based option index (Yes passes 1, No passes 2) and
     * position is the answered row's index in questionList. questionList, requiredFlags, holders
     * and skippedPositions are kept index-aligned, so every insert or removal here is mirrored in
     * the lists it touches.
     */
    private void applySkipLogic(int choice, String questionId, int position) {
        final String id = questionId;
        Integer jumpPosition = 0;
        String jumpOrderValue;
        String chainType;
        String skipLoagicId;
        try {
            // The rules are loaded into the static list first; when the question has none, the
            // method returns before any list or view is touched.
            skipLogicQuestions = database.getJumpDisplayOrders(id);

            if (skipLogicQuestions.size() <= 0) {
                return;
            }

            // to remove the extra div added
            try {
                // A row after position whose skip_logic_id is not "0" was inserted by an earlier
                // answer. It is dropped first so that changing the answer does not stack inserted
                // rows.
                // When position is the last row, the out-of-range lookup is swallowed.
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(position + 1, true);
                    requiredStatuses.remove(position + 1);
                    notifyDataSetChanged();

                }
            } catch (Exception ex) {

            }

            isLocationRequired = true;
            // The three lookups are keyed by the question id and the choice as text, so choice 2
            // reads the rule stored under "2". They give the jump value, the rule type ("skip",
            // "chain" or another) and the skip-logic id of the follow-up question.
            jumpOrderValue = database.getJumpDisplayOrderValue(id, String.valueOf(choice));
            chainType = database.getLogicType(id, String.valueOf(choice));
            skipLoagicId = database.getSkipLogicId(id, String.valueOf(choice));

            System.out.println("Chain Type " + chainType);
            System.out.println("SkipLogicId " + skipLoagicId);

            // A jump value that is not numeric leaves jumpPosition at 0.
            try {
                jumpPosition = Integer.parseInt(jumpOrderValue);
            } catch (Exception ex) {

            }
            // A "skip" rule hides the rows between the answer and the jump target: rows hidden by
            // an earlier skip come back first, then the new range is saved in answerRows and
            // removed.
            if (chainType.equalsIgnoreCase("skip")) {
                try {
                    System.out.println("position " + position + "jumpostion" + jumpPosition + "questionCount " + pageIndex + "start" + counter);
                    int landQuestionOrder = questionList.size();

                    // Put back the questions hidden by an earlier skip
                    for (int i = 0; i < answerRows.size(); i++) {
                        if (!questionList.contains(answerRows.get(i))) {
                            // Inserting at position+i+1 puts the hidden rows back in their saved
                            // order, directly after the answered question. holders and
                            // skippedPositions get a null at their end so their lengths keep
                            // growing with questionList.
                            questionList.add(position + i + 1, answerRows.get(i));
                            int sizeList = questionList.size();
                            holders.add(sizeList, null);
                            skippedPositions.add(sizeList, null);
                            requiredStatuses.add(position + i + 1, answerRows.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeInserted(position + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + answerRows);
                        }
                    }
                    // Cleared after the restore so the same rows are not put back twice and the
                    // new batch starts empty.
                    answerRows.clear();

                    // Keep the skipped questions so they can be restored later
                    for (int i = position; i < (jumpPosition - 3) - counter; i++) {
                        try {
                            answerRows.add(questionList.get(i + 1));
                            // An empty flag is appended once per saved row; when the get past the
                            // end of questionList throws, the catch skips both the save and the
                            // flag for that step.
                            requiredStatuses.add("");
                        } catch (Exception s) {

                        }

                    }

                    // This runs the same number of times as the loop above. Each removal shifts
                    // the list, so index position+1 always holds the next saved row, and the flag
                    // at that index is removed with it.
                    for (int i = position; i < (jumpPosition - 3) - counter; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questionList.get(position + 1).get("question_type"));
                            requiredStatuses.remove(position + 1);
                            removeItem(position + 1, false);
                        } catch (Exception r) {

                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                // For chain types other than "skip", the row tied to this skip-logic id is
                // removed. Rows hidden by an earlier skip are then put back after position.
                if (!"".equals(skipLoagicId)) {

                    // getQuestionBySkipLogicId is asked again for each use. contains, indexOf and
                    // remove find the row because HashMap equality compares entries, so the
                    // returned map only needs the same keys and values as the one in questionList.
                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLoagicId))) {

                        requiredStatuses.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLoagicId)));
                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLoagicId));

                    }
                }

                // Rows hidden by an earlier skip are put back right after the answered question
                // for any rule type other than "skip" as well.
                if (answerRows.size() > 0) {
                    for (int i = 0; i < answerRows.size(); i++) {
                        if (!questionList.contains(answerRows.get(i))) {
                            questionList.add(position + i + 1, answerRows.get(i));
                            requiredStatuses.add(position + i + 1, answerRows.get(i).get("required"));
                            int sizeList = questionList.size();
                            holders.add(sizeList, null);
                            skippedPositions.add(sizeList, null);
                            notifyDataSetChanged();
                            notifyItemRangeInserted(position + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + answerRows);
                        }
                    }
                }
                // answerRows is emptied here even when it had nothing to restore.
                answerRows.clear();
            }
        } catch (Exception ex) {
            // A failure in the lookups or list edits ends the call here, so none of the jump
            // handling below runs.
            ex.printStackTrace();
            return;
        }

        try {
            // A jump value larger than the current list length points beyond this page. Chain
            // rules never take this branch and go on to insert their follow-up below.
            if (jumpPosition > questionList.size() && !chainType.equalsIgnoreCase("chain")) {

                // With jump value "100", every row after position is removed before submitting.
                // Worked numbers: with size 8 and position=2, the loop runs 5 times and leaves rows
                // 0 to 2.
                if (jumpOrderValue.equalsIgnoreCase("100")) {
                    try {
                        formMode = true;
                        int finalLimit = questionList.size();

                        for (int i = position; i < finalLimit - 1; i++) {

                            removeItem(position + 1, false);
                            requiredStatuses.remove(position + 1);
                            notifyDataSetChanged();

                        }
                    } catch (Exception ex) {

                    }

                    handleSubmitClick(jumpPosition);
                    return;
                }
                // Example: jumpPosition=15, counter=2, pageIndex=10 gives 13 > 10, so with no
                // pending answer the listener receives the jump target along with the current
                // pager item.
                if (jumpPosition - counter > pageIndex) {
                    formMode = false;
                    if (!hasAnswered) {

                        handleSubmitClick(jumpPosition);
                        listener.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                // A far jump that neither ends the survey nor leaves the page changes nothing
                // more.
                return;
            }
            // A non-chain rule whose jump stays on this page only clears a follow-up row left
            // right after the answer.
            if (!chainType.equalsIgnoreCase("chain")) {
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(position + 1, true);
                    requiredStatuses.remove(position + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5" + skipLoagicId);
                    // Counts one fewer follow-up row.
                    answerCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + skipLoagicId + " " + choice);
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            hasAnswered = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        // From here on, the type is "chain". Any earlier follow-up is cleared before the question
        // for skipLoagicId is placed at position+1.
        try {
            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeItem(position + 1, true);
                requiredStatuses.remove(position + 1);
                notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // If the follow-up is not already shown, it is inserted at position+1. Its "required"
            // value goes into requiredFlags at the same index so the two lists stay aligned.
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLoagicId))) {
                try {

                    int sizeList = questionList.size();
                    holders.add(sizeList, null);
                    skippedPositions.add(sizeList, null);

                } catch (Exception ex) {

                }
                try {
                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLoagicId).get("question_type"))) {
                        // If the row now at position+1 has the same question type, its old view is
                        // detached so it is not reused for the new row.
                        recyclerView.removeView(itemViews.remove(position + 1));
                    }
                } catch (Exception ex) {

                }

                // The follow-up goes directly under the answered question, and
                // notifyDataSetChanged makes RecyclerView query every position again, so the new
                // row gets a view type and a holder.
                questionList.add(position + 1, database.getQuestionBySkipLogicId(database, skipLoagicId));
                requiredStatuses.add(position + 1, questionList.get(position + 1).get("required"));
                notifyDataSetChanged();
                return;
            }

            // Reaching this point means the follow-up is already on screen, so a repeat answer
            // with the same chain rule removes it and its flag, and then clears any other
            // follow-up row now at position+1.
            requiredStatuses.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLoagicId)));
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLoagicId));

            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeItem(position + 1, true);
                requiredStatuses.remove(position + 1);
                notifyDataSetChanged();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the audio row's question text and id from the bound position and shows its supporting
     * image when one is set.
     */
    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);
        // Show the question image when a path is set
        if (holder.extraInfo.length() > 2) {
            audioImageUri = Uri.fromFile(new File(holder.extraInfo));
            // A failed load calls refreshView, which shows the reload dialog; a successful load
            // needs no further step.
            Picasso.with(holder.itemView.getContext()).load(audioImageUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterSix.refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {}
                }

                @Override
                public void onSuccess() {}
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the two answer buttons of a yes/no row. Yes stores the first option and passes choice
     * 1 to skip logic, No stores the second option and passes choice 2; both mark the row checked
     * for onSubmit.
     */
    private void bindBooleanHolder(RecyclerViewHolderBoolean holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Both handlers set checked and value before calling skip logic, so onSubmit sees the
        // answer as soon as a button is tapped.
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(0);
                RecyclerViewAdapterSix adapter = RecyclerViewAdapterSix.this;
                // The question id comes from questionList at the bind-time position rather than
                // from the holder, so it follows whatever row sits at that index when the button
                // is tapped.
                RecyclerViewAdapterSix.selectOption(adapter, 1, adapter.questionList.get(position).get("questionID"), position);
                // Theme "one" paints the chosen button with the primary color and resets the other
                // to its selector; other themes swap two drawables, using setBackground from API
                // 16 and setBackgroundResource before it.
                if (RecyclerViewAdapterSix.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // count grows on every tap, including repeat taps on the same button, so the
                // count passed on is the number of taps, not the number of distinct answers.
                int count = ++holder.count;
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, count);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapterSix adapter = RecyclerViewAdapterSix.this;
                RecyclerViewAdapterSix.selectOption(adapter, 2, adapter.questionList.get(position).get("questionID"), position);
                if (RecyclerViewAdapterSix.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);
                int count = ++holder.count;
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, count);
            }
        });
        // imagePaths and question were filled by getItemViewType for the last position it queried,
        // so the labels are option1 and option2 and the text is the question of that row.
        holder.yesView.setText(imagePaths.get(0));
        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(question);
    }

    /* PROJECT LEVEL VARIABLES */

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String key) {
        // The error header starts INVISIBLE, keeping its space; onSubmit makes it VISIBLE when
        // this row is the first required one left empty.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // supportingText longer than two characters is loaded as a local image file into
        // extraImage.
        if (holder.supportingText.length() > 2) {
            imageUri3 = Uri.fromFile(new File(holder.supportingText));
            // Every failed load calls refreshView, which opens the reload dialog. So each
            // image that fails triggers that dialog once. Failures inside the callback are
            // swallowed, and loaded images leave the view as it was.
            Picasso.with(holder.itemView.getContext()).load(imageUri3).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {
                    ;
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads two to four option images with their radio buttons and wires both images and radios to
     * select an option. Each selection sends the option number to skip logic and stores the chosen
     * image's file name in helpText, which onSubmit reads as the answer.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = holder.selfieOne,
                selfieTwo = holder.selfieTwo,
                selfieThree = holder.selfieThree,
                selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne,
                ratingTwo = holder.ratingTwo,
                ratingThree = holder.ratingThree,
                ratingFour = holder.ratingFour;
        System.out.println("dummyFilePath " + imagePaths.get(0));

        // only load images when real file paths were supplied
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {

            // Rows start with the third and fourth options hidden; the count of non-empty options
            // below decides whether they come back.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);
            // imagePath22, not imagePath2, holds the second image here, because bindDateCapture
            // reads imagePath2 for its own supporting image. These paths are adapter fields shared
            // by every bound row; the click handlers read copies taken at this bind.
            imagePath1 = imagePaths.get(0);
            imagePath22 = imagePaths.get(1);

            System.out.println("");
            // Uri.fromFile builds file Uris that Picasso loads from local storage.
            imageUri1 = Uri.fromFile(new File(imagePath1));
            imageUri2 = Uri.fromFile(new File(imagePath22));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext()).load(imageUri1).into(selfieOne,
                    new Callback() {
                        @Override
                        public void onError() {
                            try {
                                refreshView(RecyclerViewAdapterSix.this);
                            } catch (Exception e) {
                            }
                        }
                        @Override
                        public void onSuccess() {}
                    });
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(selfieTwo, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {}
            });
            // Three non-empty options show the third image and radio, four show both extra pairs,
            // and any other count keeps only the first two visible.
            if (holder.nonEmptyOptions.size() == 3) {
                // three image selection
                imagePath3 = imagePaths.get(2);
                imageUri = Uri.fromFile(new File(imagePath3));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            refreshView(RecyclerViewAdapterSix.this);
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
                // four image selection
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                imagePath3 = imagePaths.get(2);
                imagePath4 = imagePaths.get(3);
                imageUri = Uri.fromFile(new File(imagePath3));
                imageUri4 = Uri.fromFile(new File(imagePath4));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            refreshView(RecyclerViewAdapterSix.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                Picasso.with(holder.itemView.getContext()).load(imageUri4).into(selfieFour,
                        new Callback() {
                            @Override
                            public void onError() {
                                try {
                                    refreshView(RecyclerViewAdapterSix.this);
                                } catch (Exception e) {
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
        final String imagePath1 = this.imagePath1;
        final String imagePath22 = this.imagePath22;
        final String imagePath3 = this.imagePath3;
        final String imagePath4 = this.imagePath4;
        // Image one: choice 1 goes to skip logic with holder.extraText as the question id, the row
        // is marked selected, the tap counter goes to refreshAt, radio one is checked and the
        // others cleared.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                    holder.selected = true;
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText keeps the part after the last '/', so a path ending in
                    // "/pics/a.jpg" stores "a.jpg". With no '/', lastIndexOf gives -1 and the
                    // whole string is kept; a null path throws and the catch leaves helpText
                    // unchanged.
                    holder.helpText = imagePath1.substring(imagePath1.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        // Image two mirrors image one with choice 2 and the second path.
        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath22.substring(imagePath22.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
        // Image three uses choice 3; its path is set only for rows with three or four options.
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
        // Image four uses choice 4 and the fourth path.
        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        // Radio one selects the same option as image one: choice 1, radio one checked, helpText
        // from the first path.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath1.substring(imagePath1.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        // Radio two selects option 2 and stores the second file name; unlike the image handlers it
        // leaves selectedIndex and the progress bar alone.
        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath22.substring(imagePath22.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        // Radio three selects option 3 and advances the tap counter like the image beside it.
        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        // Radio four selects option 4 and stores the fourth file name without touching the tap
        // counter.
        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Static bridge that lets anonymous listeners reach updateProgressBar. The int is a running tap
     * count, not a row position.
     */
    public static void refreshAt(RecyclerViewAdapterSix recyclerViewAdapterSix, int selectedIndex) {
        recyclerViewAdapterSix.updateProgressBar(selectedIndex);
    }

    private void saveBusinessCard(RecyclerViewHolderBussinessCard holder) {
        // This stores the holder on the app-wide com.prinovel.MySingletone instance. The
        // unqualified singleton field resolves to a MySingletone type in this package instead. The
        // stored holder stays referenced after this row is rebound.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * Asks whether to leave. Yes restarts the current activity by finishing it and starting its
     * own intent again with FLAG_ACTIVITY_NEW_TASK; No only closes the dialog.
     */
    private void showExitDialog() {
        android.app.AlertDialog.Builder alertBox = new android.app.AlertDialog.Builder(context);
        alertBox.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertBox.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertBox.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // getIntent returns the intent that started the activity, so the restart
                        // reuses its extras.
                        Intent i = ((Activity) getContext(RecyclerViewAdapterSix.this)).getIntent();
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterSix.this)).finish();
                        getContext(RecyclerViewAdapterSix.this).startActivity(i);
                    }
                });

        alertBox.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        final android.app.AlertDialog dlg = alertBox.create();
        dlg.show();
    }

    /**
     * Fills the drop-down from the comma-separated option string in holder.firstOption and sends
     * choice i + 1 to skip logic when an item is picked.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        String list = holder.firstOption;
        // The split drops whitespace around commas: "Red , Green,Blue" gives Red, Green and Blue.
        // An empty string gives one empty item.
        List<String> items = Arrays.asList(list.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // questionKey is captured as a final local so the click listener keeps this row's key.
        final String questionKey = holder.questionKey;

        String[] itemArray = new String[items.size()];
        itemArray = items.toArray(itemArray);

        // MyCustomAdapter receives the question key, the database and the RecyclerView along with
        // the items.
        MyCustomAdapter myCustomAdapter =
                new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, itemArray, questionKey, database, recyclerView);
        holder.questionView.setText(question);
        // A new UserSessionManager replaces the adapter's sessionManager field on each drop-down
        // bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(myCustomAdapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches pass i + 1, so the first item is choice 1 and the tenth is choice
                // 10.
                if (i < 8) {
                    selectOption(RecyclerViewAdapterSix.this, i + 1, questionKey, position);
                } else {
                    selectOption(RecyclerViewAdapterSix.this, i + 1, questionKey, position);
                }
                holder.selectedIndex++;
                refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
            }
        });
    }

    /**
     * Binds a date row: tapping the text opens the date picker, and the supporting image comes
     * from the adapter's extraImage field.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // The counter rises when the picker opens, so a tap whose picker is then cancelled still
        // counts toward progress.
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder, position);
                holder.count++;
                refreshAt(RecyclerViewAdapterSix.this, holder.count);
            }
        });

        // extraImage holds the value getItemViewType last stored, not a holder field; the Uri goes
        // into the shared imageUri3.
        if (extraImage.length() > 2) {
            imageUri3 = Uri.fromFile(new File(extraImage));
            Picasso.with(holder.itemView.getContext()).load(imageUri3).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {
                    ;
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }

        holder.questionTextView.setText(holder.label);
    }

    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static bridge that lets Picasso callbacks open showReloadDialog on this adapter.
     */
    public static void refreshView(RecyclerViewAdapterSix recyclerViewAdapterSix) {
        recyclerViewAdapterSix.showReloadDialog();
    }

    /**
     * Static accessor for the private context, used by the anonymous listeners.
     */
    public static Context getContext(RecyclerViewAdapterSix recyclerViewAdapterSix) {
        return recyclerViewAdapterSix.context;
    }

    /**
     * Static bridge to applySkipLogic: i is the 1-based option number, extraText the question id
     * and position the answered row's index in questionList.
     */
    public static void selectOption(RecyclerViewAdapterSix recyclerViewAdapterSix, int i, String extraText, int position) {
        recyclerViewAdapterSix.applySkipLogic(i, extraText, position);
    }

    /**
     * Appends each element of sourceArray to targetArray and returns targetArray itself, not a
     * copy. A JSONException stops the copy at that index with the earlier elements already added.
     */
    private JSONArray copyArray(JSONArray sourceArray, JSONArray targetArray) {
        try {
            for (int i = 0; i < sourceArray.length(); i++) {
                targetArray.put(sourceArray.get(i));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return targetArray;
    }

    // Net promoter scale: scores 0-6 report option 1, 7-8 option 2, 9-10 option 3.
    private void bindNetPromoterButtons(final RecyclerViewHolderNetPromoter holder, final int position) {
        // Each circle's handler stores its score as text, repaints all eleven circles with the
        // tapped one highlighted and the rest in their band colour (red 0 to 6, yellow 7 and 8,
        // green 9 and 10), then reports the band and the row's tap count.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Score 0 highlights circle 0 and leaves the other ten in their band colours.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedValue is what onSubmit reads; a row never tapped keeps it null and is
                // sent as an empty answer.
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
                // Each tap sets every circle bold and nothing sets one back to normal, so weight
                // does not mark the choice; the selector background does.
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
                // selectOption passes the band, not the score, so the skip rules for this row are
                // looked up under "1", "2" and "3".
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                // rateCount is incremented before the call, so refreshAt receives the new count.
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 1 highlights circle 1 and puts circle 0 back to red; band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 2 highlights circle 2; band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 3 highlights circle 3; band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 4 highlights circle 4; band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 5 highlights circle 5; band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 6 is the last score that reports band option 1.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 7 is the first score that reports band option 2; onSubmit stores it as "7" and its
        // CSV copy as "NPS7".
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 8 highlights circle 8; band option 2.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 9 is the first score that reports band option 3.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
        // Score 10 highlights circle 10; band option 3.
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
                RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, ++holder.rateCount);
            }
        });
    }

    /**
     * A touch listener that claims every touch: onInterceptTouchEvent returns true and
     * onTouchEvent does nothing, so a RecyclerView it is added to stops passing touches to its
     * rows and does not scroll by touch.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }
    }

    /**
     * Static accessor for the debounce time, read by the Submit listener.
     */
    public static long getLastClickTime(RecyclerViewAdapterSix six) {
        return six.lastClickTime;
    }

    /**
     * Binds the footer row: picks Submit or Next from formMode, and wires Submit to check the form
     * fields, Previous to move back a page and Next to run onSubmit.
     */
    private void bindNextButtons(RecyclerViewHolderNext holder, int position) {
        // Both buttons are made clickable again on each bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // formMode is read at bind time, so a later change shows once the footer is bound again,
        // as the notifyDataSetChanged calls in applySkipLogic cause.
        if (formMode) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Ignore clicks that come within one second of the previous one
                if (SystemClock.elapsedRealtime() - RecyclerViewAdapterSix.getLastClickTime(RecyclerViewAdapterSix.this) < 1000L) {
                    return;
                }
                RecyclerViewAdapterSix.setLastClickTime(RecyclerViewAdapterSix.this, SystemClock.elapsedRealtime());
                // The four form arrays are rebuilt on each accepted click, so a click stopped by a
                // check leaves nothing behind for the next one.
                RecyclerViewAdapterSix.this.fieldNames = new JSONArray();
                RecyclerViewAdapterSix.this.fieldValues = new JSONArray();
                RecyclerViewAdapterSix.this.answersArray = new JSONArray();
                RecyclerViewAdapterSix.this.fieldRequired = new JSONArray();
                if (RecyclerViewAdapterSix.this.formMode) {
                    // fieldRows and inputFields are read with the same index, so the edit
                    // texts must be in the same order as the field maps. Each map needs
                    // "option_value", "required", "field_name" and "field_type".
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String value = holder.inputFields.get(i).getText().toString();
                        String optionValue = holder.fieldRows.get(i).get("option_value");
                        RecyclerViewAdapterSix.this.answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        RecyclerViewAdapterSix.this.fieldRequired.put(holder.fieldRows.get(i).get("required"));
                        // A required field ("Y") left empty shows an error and ends the click
                        // before onSubmit runs; fields after it are not read.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && value.length() <= 0) {
                            holder.inputFields.get(i).setError("Required");
                            RecyclerViewAdapterSix.this.recyclerView.smoothScrollToPosition(position);
                            return;
                        }
                        // Email fields: non-empty text has to pass Validation.isEmailAddress, and
                        // a failure scrolls back and stops. Empty text stores "" at index i.
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        RecyclerViewAdapterSix.this.recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    // put(i, value) stores at index i and pads with nulls when the
                                    // array is shorter, so fieldValues keeps field order while
                                    // fieldNames gets one object per non-empty field.
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (Exception e) {}
                        }
                        // Alphabetic fields: a non-empty value shorter than the row's minimum is
                        // refused. Example: minimum "3" and text "ab" shows the error, while empty
                        // text passes.
                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // A missing or non-numeric minimum throws here, and the
                                // JSONException catch below does not handle it.
                                int parseInt = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < parseInt && value.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Numeric fields use the same minimum-length rule as alphabetic ones.
                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int parseInt = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < parseInt && value.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Mobile fields: after the length check a non-empty value is stored as the
                        // country code, a hyphen and the digits, so code C and text 12345 give
                        // "C-12345".
                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int parseInt = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < parseInt && value.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    value = holder.countryCode + "-" + value;
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // tel-mobile fields follow the mobile rules exactly.
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int parseInt = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < parseInt && value.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    value = holder.countryCode + "-" + value;
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Alphanumeric fields have no length check here; non-empty text is stored
                        // as typed.
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix six = RecyclerViewAdapterSix.this;
                                    // The date is converted with the session's settings and stored
                                    // in the same converted form in both fieldValues and
                                    // fieldNames.
                                    six.fieldValues.put(i, Utils.convertDateFormat(value, six.sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"),
                                            Utils.convertDateFormat(value, RecyclerViewAdapterSix.this.sessionManager));
                                    RecyclerViewAdapterSix.this.fieldNames.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Without formMode the loop is skipped, and onSubmit runs with all four
                // arrays empty.
                RecyclerViewAdapterSix.accessOnNextClicked(RecyclerViewAdapterSix.this, 0);
            }
        });
        // Previous goes back one page, unless the current page was reached by a recorded jump, in
        // which case it returns to the page before the jump's start.
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getInstance is called only to make sure the singleton exists; the jump lists are
                // static fields of that class.
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                //If the current page was reached through a jump, go back to where the jump started
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    // Looks for the recorded range whose "end" is the current page; Integer equals
                    // compares values, so the boxed page number matches.
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end")
                                .equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While skip logic is active, the back jump is handed to
                            // showResetDialog and both jump lists are left unchanged.
                            if (MySingletone.uploadInProgress) {
                                RecyclerViewAdapterSix.accessHandleBackJump(RecyclerViewAdapterSix.this);
                                return;
                            }
                            // Example: a range with start 4 sends the pager to item 3.
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i)
                                    .get("start").intValue() - 1);
                            // Clearing the stored question list drops the responses onSubmit
                            // saved, since onSubmit appends each page's JSON to that session
                            // value.
                            RecyclerViewAdapterSix.this.sessionManager.setListOfQuestion("");
                            // ArrayList.remove with an int argument removes by position, so both
                            // lists drop their i-th entry.
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            return;
                        }
                    }
                    // A page listed in selectedPages with no range ending there leaves the pager
                    // where it is.
                    return;
                }
                // Plain back step: one page earlier, with the saved responses cleared the same
                // way.
                ViewPager pager = StartSurveyAllScreen.pager;
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                RecyclerViewAdapterSix.this.sessionManager.setListOfQuestion("");
            }
        });
        // Next has no debounce, unlike Submit, and calls onSubmit with 0 directly.
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Onclick Testing",
                        "Onclick called" + RecyclerViewAdapterSix.this.questionList.size() + " "
                        + RecyclerViewAdapterSix.this.skippedPositions.size());
                RecyclerViewAdapterSix.accessOnNextClicked(RecyclerViewAdapterSix.this, 0);
            }
        });
    }

    /**
     * Static setter for the debounce time; returns the value it stored.
     */
    public static long setLastClickTime(RecyclerViewAdapterSix six, long time) {
        six.lastClickTime = time;
        return time;
    }

    /**
     * Opens the brochure named by holder.firstOption: PDFs in an external viewer, other files in
     * SingleImage.
     */
    private void bindBrochure(RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap counter and progress update happen before the file check, so they count
                // even when the file is missing.
                int count = ++holder.count;
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, count);
                // PDFs and all other files are looked up under the public DCIM folder. Both paths
                // add the folder_name string resource.
                if (holder.firstOption.contains(".pdf")) {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                            + RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getString(com.prinovel.R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(path);
                    // A missing file opens the reload dialog instead of a viewer.
                    if (!file.exists()) {
                        RecyclerViewAdapterSix.refreshView(RecyclerViewAdapterSix.this);
                        return;
                    }
                    // ACTION_VIEW with type application/pdf lets the system choose a PDF app.
                    // FLAG_GRANT_READ_URI_PERMISSION lets that app read the Uri, and
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
                    // user leaves it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileUtilities.contentUri(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), file), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivity(intent);
                } else {
                    // An exception while checking the path is ignored and SingleImage opens
                    // anyway.
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                                + RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                                .getString(com.prinovel.R.string.folder_name) + "/" + holder.firstOption;
                        if (!new File(path).exists()) {
                            RecyclerViewAdapterSix.refreshView(RecyclerViewAdapterSix.this);
                            return;
                        }
                    } catch (Exception e) {}
                    // SingleImage receives the bare file name in "url", not the full DCIM path.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).startActivity(intent);
                }
            }
        });
    }

    /**
     * Static bridge from the footer listeners to onSubmit.
     */
    public static void accessOnNextClicked(RecyclerViewAdapterSix six, Integer integer) {
        six.onSubmit(integer);
    }

    /**
     * The holder is left on the app-wide singleton while BarCodeActivity runs.
     */
    private void bindBarCodeScanner(RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivityForResult(intent, REQUEST_BARCODE_SCAN);
            }
        });
    }

    /**
     * Static bridge to showResetDialog for the Previous listener.
     */
    public static void accessHandleBackJump(RecyclerViewAdapterSix six) {
        six.showResetDialog();
    }

    /**
     * Binds a photo row: the button checks permissions and then starts the camera to write into a
     * new file, and the preview opens the saved image.
     */
    private void bindSelfie(RecyclerViewHolderSelfie holder, int position) {
        // The error view is hidden with INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera permission is checked before storage permission; a tap that has to
                // request either returns without starting the camera, so the user taps again after
                // granting.
                MarshMallowPermission permission = new MarshMallowPermission((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this));
                if (!permission.hasCameraPermission()) {
                    permission.requestCameraPermission();
                } else if (!permission.hasStoragePermission()) {
                    permission.requestStoragePermission();
                } else {
                    // getImageUri(1) asks for a new IMG_ file; null means the folder could not be
                    // made, and the tap does nothing more.
                    Uri selfieUri = RecyclerViewAdapterSix.this.getImageUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    // The preview is shown as soon as the camera starts, before a photo exists.
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;
                    // This is the single_screen MySingletone. The path, the holder and
                    // isSurveyCompleted are saved so the result for request code 100 can be tied back
                    // to this row.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    // EXTRA_OUTPUT makes the camera write the full image to that file, and the
                    // write grant lets the camera app write through the Uri.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), new File(holder.imageUri.getPath())));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Passes the current orientation as an extra the camera app may read.
                    intent.putExtra("android.intent.extra.screenOrientation",
                            RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources().getConfiguration().orientation);
                    ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this))
                            .startActivityForResult(intent, REQUEST_SELFIE_CAPTURE);
                    // The counter rises after the camera starts, so a capture that is then
                    // cancelled still counts toward progress.
                    int count = ++holder.selectedIndex;
                    RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, count);
                }
            }
        });
        // Opens the captured file through its path in SingleImage.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).startActivity(intent);
            }
        });
    }

    /**
     * Returns the static jump-rule list that applySkipLogic and the text watchers fill; the raw
     * ArrayList type gives callers unchecked elements.
     */
    public static ArrayList getQuestionList() {
        return skipLogicQuestions;
    }

    /**
     * Binds a signature row: erase clears the signed flag and the file, then opens the signature
     * dialog for this holder.
     */
    private void bindSignatureCapture(RecyclerViewHolderSignatureCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderSignatureCapture capture = holder;
                // signed is cleared first, so onSubmit treats the row as unsigned until something
                // sets it again.
                capture.signed = false;
                try {
                    // Deleting a missing or null file fails quietly inside the try.
                    capture.signatureFile.delete();
                } catch (Exception e) {}
                // SingnatureDialoge receives the activity and this holder.
                new SingnatureDialoge((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), holder).show();
                int count = ++holder.selectedPosition;
                RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, count);
            }
        });
        // Every signature row shows the adapter-wide question text of the last queried position.
        holder.questionView.setText(question);
    }

    /**
     * Replaces the static jump-rule list and returns the list it stored.
     */
    public static ArrayList setQuestionList(ArrayList list) {
        skipLogicQuestions = list;
        return list;
    }

    /**
     * Binds a one-line text row; the watcher on its field drives skip logic and the progress bar
     * as the user types.
     */
    private void bindSimpleText(final RecyclerViewHolderSimpleText viewHolder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        viewHolder.label = getQuestion(i);
        viewHolder.description = getQuestionId(i);
        viewHolder.questionView.setText(viewHolder.label);

        // defaultValue longer than two characters is loaded as a local image. No Picasso callback
        // is passed here, so a failed load does not open the reload dialog.
        if ((viewHolder.defaultValue.length()) > 2) {
            File image = new File(viewHolder.defaultValue);
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImageView);
            viewHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // status is a one-element array so the anonymous watcher can change it; it is made per
        // bind and records whether skip logic has run since the field was last empty.
        try {
            final boolean[] status = {false};
            viewHolder.answerField.addTextChangedListener(replaceTextWatcher(viewHolder.answerField, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field resets status and removes a follow-up row at i + 1 along
                    // with its flag; on the last row the lookup fails and the catch ignores it.
                    if (s.length() == 0) {
                        try {
                            status[0] = false;
                            String skipLogicId = questionList.get(i + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                requiredStatuses.remove(i + 1);
                                notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // The first non-empty edit after an empty field reloads the jump rules for
                        // this question and, when there are any, sends choice 1 to skip logic;
                        // later keystrokes skip this until the field is cleared again.
                        if (!status[0]) {
                            setQuestionList(database.getJumpDisplayOrders(viewHolder.description));

                            status[0] = true;
                            if (getQuestionList().size() > 0) {
                                hasSelection = true;
                                selectOption(RecyclerViewAdapterSix.this, 1, viewHolder.description, i);
                            }
                        }
                        // index grows on every non-empty edit, so each keystroke passes a new
                        // value to refreshAt. Three keystrokes starting from 0 pass 1, 2 and 3.
                        viewHolder.index++;
                        refreshAt(RecyclerViewAdapterSix.this, viewHolder.index);
                    }
                }
            }));
        } catch (Exception e) {

        }
    }


    /**
     * Keys are the text fields themselves; View does not override equals, so a field matches only
     * itself.
     */
    private final HashMap<TextView, TextWatcher> textWatchers = new HashMap<>();

    // Replaces the watcher this field got at an earlier bind, so only one stays attached.
    private TextWatcher replaceTextWatcher(TextView field, TextWatcher watcher) {
        // put returns the watcher stored for this field before, if any, so it can be detached.
        TextWatcher previous = textWatchers.put(field, watcher);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        return watcher;
    }

    /**
     * Reports whether the GPS or the network location provider is on.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        boolean isGPSEnabled = false;
        //getting mobile network provider enabled status
        boolean isNetworkEnabled = false;

        try{
            // Each provider check has its own try, so a failing check counts as off without hiding
            // the other; a null LocationManager makes both fail and the method returns false.
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception e){}

        try{
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception e){}

        return isGPSEnabled || isNetworkEnabled;
    }

    /**
     * Binds a single-selection row's header and supporting image; the option buttons are not wired
     * here, and the holder was built with the database, questionList and this adapter.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection viewHolder, final int i) {

        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // Same path rule as the simple-text image: the afterText value must be longer than two
        // characters. The refresh in onError runs after Picasso reports a failed load,
        // and any exception it throws is ignored.
        if ((viewHolder.afterText.length()) > 2) {
            File image = new File(viewHolder.afterText);
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {

                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {

                }
            });
            viewHolder.extraImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Parses both strings and appends each element of the second array to the first, returning the
     * first. Invalid JSON in either string returns null; a non-object element in the second ends
     * the merge there, returning the elements added so far.
     */
    private JSONArray mergeJsonArrays(String jsonString1, String jsonString2) {
        JSONArray mergedJsonArray = null;
        try{
            JSONArray jsonArray2 = new JSONArray(jsonString2);
            mergedJsonArray = new JSONArray(jsonString1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                mergedJsonArray.put(jsonArray2.getJSONObject(i));
            }
        }catch (JSONException e) {
              e.printStackTrace();
        }

        return mergedJsonArray;
    }

    /**
     * Sets the slider row's question straight from questionList at the bound position rather than
     * from a cached field.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating viewHolder, final int i) {
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        viewHolder.questionText.setText(this.questionList.get(i).get("question"));
    }

    /**
     * Returns "data:audio/3gpp;base64,<payload>" for the file at path. If reading or encoding
     * throws, it returns an empty string, never null.
     */
    private String encodeAudioToDataUri(String path) {
        String encoded = "";
        try {
            // NO_WRAP leaves the payload without line breaks, so it can sit inside a single data
            // URI string.
            encoded = Base64.encodeToString(readFileBytes(new File(path)), Base64.NO_WRAP);
            // The MIME type is fixed as audio/3gpp; the file's real format is not checked.
            encoded = "data:audio/3gpp;base64" + "," + encoded;
            return encoded;
        } catch (Exception e) {
            return encoded;
        }
    }

    /**
     * Binds five plain faces and five highlighted duplicates: tapping a plain face records its
     * number, hides it and shows its duplicate in its place, with the other plain faces shown and
     * their duplicates hidden.
     */
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating viewHolder, final int i) {
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // The duplicate faces absorb clicks without effect. Tapping the highlighted face again
        // neither changes the answer nor advances progressCountothers; only the plain faces do.
        viewHolder.smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });


        // Face one: answer "1" and choice 1 to skip logic, with labelText as the question id.
        viewHolder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "1";
                // saveRating is an adapter field, so it holds the last face tapped on any smiley
                // row, not only this one.
                saveRating = 1;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.labelText, i);
                viewHolder.smilyOne.setVisibility(View.GONE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.VISIBLE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                // progressCountothers grows on every tap of a plain face, including a change from one
                // face to another.
                viewHolder.progressCountothers++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCountothers);
            }
        });
        // Face two: answer "2" and choice 2; only the second duplicate stays visible.
        viewHolder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "2";
                saveRating = 2;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.labelText, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.GONE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCountothers++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCountothers);

            }
        });
        // Face three: answer "3" and choice 3; only the third duplicate stays visible.
        viewHolder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "3";
                saveRating = 3;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.labelText, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.GONE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);


                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.VISIBLE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCountothers++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCountothers);

            }
        });
        // Face four: answer "4" and choice 4; only the fourth duplicate stays visible.
        viewHolder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "4";
                saveRating = 4;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.labelText, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.GONE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.VISIBLE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCountothers++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCountothers);
            }
        });


        // Face five: answer "5" and choice 5; only the fifth duplicate stays visible.
        viewHolder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "5";
                saveRating = 5;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.labelText, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.GONE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.VISIBLE);

                viewHolder.progressCountothers++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCountothers);

            }
        });

        // questionTitle comes from the holder, set when it was created.
        viewHolder.questionView.setText(viewHolder.questionTitle);
    }

    /**
     * Shows a reload message whose OK button asks StartSurveyAllScreen to reload the survey. The
     * dialog is cancellable and each call makes a new one, so several failed image loads give
     * several dialogs.
     */
    private void showReloadDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage("Oops! Something went wrong.  Reloading Survey...");

            // A context that is not StartSurveyAllScreen makes the cast throw; the catch swallows
            // it and the dialog just closes.
            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                  try
                  {
                      ((StartSurveyAllScreen) getContext(RecyclerViewAdapterSix.this)).reloadSurvey();
                  }catch (Exception e){}
                }
            });
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a star row: each rating change sets the review word, stores the rating and sends the
     * star count to skip logic.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating viewHolder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        viewHolder.questionLabel = getQuestion(i);
        viewHolder.questionText = getQuestionId(i);

        viewHolder.questionTextView.setText(viewHolder.questionLabel);
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // The listener also fires for changes made in code, with fromUser false, and treats them
        // like taps.
        viewHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", "" + rating);
                // Only whole ratings 1 to 5 get a word; 0 and half values such as 2.5 clear the
                // text.
                if (rating == 1)
                    viewHolder.startReviewText.setText("Poor");
                else if (rating == 2)
                    viewHolder.startReviewText.setText("Bad");
                else if (rating == 3)
                    viewHolder.startReviewText.setText("Good");
                else if (rating == 4)
                    viewHolder.startReviewText.setText("Very Good");
                else if (rating == 5)
                    viewHolder.startReviewText.setText("Excellent");
                else
                    viewHolder.startReviewText.setText("");

                // The cast drops the fraction, so 3.5 stars sends choice 3. ratingValue keeps the
                // float, which onSubmit writes as text such as "3.5".
                int n = (int) rating;
                viewHolder.ratingValue = rating;
                selectOption(RecyclerViewAdapterSix.this, n, viewHolder.questionText, i);
                viewHolder.selectedStars++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.selectedStars);

            }
        });

    }

    /**
     * Returns a new list of the entries with non-whitespace content, in order; a null entry throws
     * NullPointerException from trim.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> q) {
        ArrayList<String> nonBlankList = new ArrayList<>();
        for (int i = 0; i < q.size(); i++) {
            if (q.get(i).trim().length() > 0) {
                nonBlankList.add(q.get(i));
            }
        }
        return nonBlankList;
    }

    /**
     * Binds a multi-line text row the same way bindSimpleText binds a one-line row, skip-logic
     * watcher included; the holder's questionType field receives the questionID.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea viewHolder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        viewHolder.questionCode = getQuestion(i);
        viewHolder.questionType = getQuestionId(i);
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        viewHolder.questionTextView.setText(viewHolder.questionCode);
        // A path longer than two characters loads as the supporting image, with a failed load
        // opening the reload dialog.
        if ((viewHolder.extraText.length()) > 2) {
            File image = new File(viewHolder.extraText);
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImageView, new com.squareup.picasso.Callback() {
                @Override
                public void onError() {

                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onSuccess() {

                }
            });
            viewHolder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] status = {false};
            // replaceTextWatcher detaches the watcher from an earlier bind, so rebinding does not
            // stack watchers on the same field.
            viewHolder.answerEditText.addTextChangedListener(replaceTextWatcher(viewHolder.answerEditText, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied field removes the follow-up row after it, as in bindSimpleText.
                    if (s.length() == 0) {
                        try {
                            status[0] = false;
                            String skipLogicId = questionList.get(i + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                requiredStatuses.remove(i + 1);
                                notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Skip logic runs once per non-empty stretch of text, keyed by the row's
                        // questionID.
                        if (!status[0]) {
                            setQuestionList(database.getJumpDisplayOrders(viewHolder.questionType));
                            status[0] = true;
                            if (getQuestionList().size() > 0) {
                                hasSelection = true;
                                selectOption(RecyclerViewAdapterSix.this, 1, viewHolder.questionType, i);
                            }
                        }
                        viewHolder.index++;
                        refreshAt(RecyclerViewAdapterSix.this, viewHolder.index);
                    }
                }
            }));
        } catch (Exception e) {

        }

    }

    /**
     * Returns the required value of each Audio row, in list order.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Asks the user to turn on location. OK opens the system location settings; Cancel closes the
     * activity when the session requires location and is not in kiosk mode, and otherwise only
     * dismisses.
     */
    private void showLocationDialog() {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            final String message = "Turn on Device Location to capture location of this survey";
            // setCancelable(false) keeps back presses and outside taps from dismissing it, so one
            // of the two buttons has to be chosen.
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface d, final int id) {
                                    getContext(RecyclerViewAdapterSix.this).startActivity(new Intent(action));
                                }
                            })
                    .setNegativeButton(context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface d, final int id) {
                                    if(sessionManager.isLocationRequired())
                                    {
                                        if (!sessionManager.isKiosMode()) {
                                            ((Activity) getContext(RecyclerViewAdapterSix.this)).finish();
                                        }
                                    }

                                }
                            });
            final AlertDialog alert = builder.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Trivial row getter; it and the two below return null when the row map lacks the key.
     */
    private String getBlockText(int i) {
        return this.questionList.get(i).get("block_text");
    }

    private String getDisplayBlock(int i) {
        return this.questionList.get(i).get("display_block");
    }

    private String getDivider(int i) {
        return this.questionList.get(i).get("divider");
    }

    /**
     * Collects the answers of all question holders, checks the required ones and saves the response.
     *
     * @param integer value passed on to the listener
     */
    private void onSubmit(Integer integer) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + skippedPositions.size());
        // Location gate: skipped entirely when the session forces location off. When location is
        // required, disabled providers open the settings dialog and stop, and in form mode a 0,0
        // position restarts tracking and stops with a toast.
        if (!sessionManager.isForceLocationOff()) {
            if (sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else {
                    // The 0,0 test applies in form mode alone; page submits go on with whatever
                    // position is stored.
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
        // The timer stops before any answer is read, and a return from a failed check below leaves
        // it stopped; timeSpent is the same text for every answer in this call.
        timerHelper.stop();
        String timeSpent = timerHelper.getFormattedTime();
        try {
            // The output arrays start empty on each call so repeated taps do not pile up entries.
            // answerValues is not rebuilt; each row overwrites its own index.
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
            filePaths = new JSONArray();

            for (int i = 0; i < questionList.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (holders.get(i) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                // skippedPositions holds the view type set by getItemViewType. Unboxing a null
                // entry in the switch throws, which the outer catch turns into an ended submit.
                switch (skippedPositions.get(i)) {
                    // Type 20, a matrix rating row: joinAnswers gives the combined answer, or
                    // empty when nothing was chosen. The row id goes into questionIds either way,
                    // which keeps questionIds and answers the same length.
                    case 20:
                        RecyclerViewHolderMatrixRating ratingHolder = (RecyclerViewHolderMatrixRating) holders.get(i);
                        answerTimes.put(timeSpent);
                        if (!ratingHolder.joinAnswers().equalsIgnoreCase("")) {
                            try {
                                questionIds.put(ratingHolder.ratingId);
                                answerValues.put(i, ratingHolder.joinAnswers());
                                answers.put(ratingHolder.joinAnswers());
                                csvAnswers.put(ratingHolder.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(ratingHolder.ratingId);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            questionTypes.put(questionList.get(i).get("question_type"));
                            csvQuestionIds.put(questionList.get(i).get("questionID"));

                            questionArrayTemp.put(ratingHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }
                        break;

                    // Type 0, a drop-down row: any text in its spinner field counts as the answer.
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
                    // Type 5, a star row: a rating of 0.0 means none was given.
                    case 5:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderStarRating ratingViewHolder = (RecyclerViewHolderStarRating) holders.get(i);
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

                    // Type 16, a net promoter row: a null selectedValue means no circle was
                    // tapped.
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
                                // The CSV copy is prefixed, so score 7 is stored as "7" in answers
                                // and "NPS7" in the CSV list.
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

                    // Type 7, a slider row: the 10-point answer wins when both scales have one,
                    // the 5-point answer is used otherwise, and neither gives an empty answer.
                    case SLIDER_RATING_TYPE:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSliderRating holder = (RecyclerViewHolderSliderRating) holders.get(i);
                        String sliderValues = holder.selectedScale10Answer;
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

                    // Type 12, a text area row.
                    case 12:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holders.get(i);
                        // Emptiness is judged on trimmed text, but the untrimmed text is what gets
                        // stored.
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
                                // String.matches needs the whole text to consist of characters
                                // from the class, one or more; spaces, newlines and the listed
                                // punctuation are inside it. A failure returns mid-loop, so
                                // nothing is saved and the arrays are rebuilt on the next attempt.
                                if (!(textAreaHolder.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+"))) {
                                    textAreaHolder.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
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
                    // Type 25, a matrix row.
                    case MATRIX_TYPE:
                        RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holders.get(i);
                        answerTimes.put(timeSpent);
                        // When the bind marked the row required and it has more than one part,
                        // each of the first optionCount parts, up to ten, needs an answer.
                        // Example: optionCount 3 with answer2 empty stops at j=1 with a toast.
                        if (matrixHolder.defaultText.equalsIgnoreCase("Y") && matrixHolder.optionCount > 1) {
                            for (int j = 0; j < matrixHolder.optionCount; j++) {
                                if (j == 0 && matrixHolder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else if (j == 1 && matrixHolder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && matrixHolder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && matrixHolder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && matrixHolder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 5 && matrixHolder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 6 && matrixHolder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 7 && matrixHolder.answer8.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 8 && matrixHolder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 9 && matrixHolder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // getCombinedAnswers gives the stored value; an empty result counts as
                        // unanswered.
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
                    // Type 13, a yes/no row: checked is set by either button in bindBooleanHolder,
                    // and value holds that button's option text.
                    case 13:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holders.get(i);
                        if (booleanHolder.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + booleanHolder.value);
                            try {
                                questionIds.put(booleanHolder.fieldLabel);
                                answerValues.put(i, booleanHolder.value);
                                answers.put(booleanHolder.value);
                                csvAnswers.put(booleanHolder.value);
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
                    // Type 11, a date row.
                    case 11:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderDateCapture dateHolder = (RecyclerViewHolderDateCapture) holders.get(i);
                        String text = dateHolder.dateTextView.getText().toString().trim();
                        // Text equal to the session's date pattern in upper case counts as no
                        // date. Example: pattern "dd/MM/yyyy" is compared against "DD/MM/YYYY"; a
                        // picked date differs from it and is stored after Utils.convertDateFormat.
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
                    // Type 10, a photo row. Its answer goes to imageArray and answersArray2 rather
                    // than questionIds and answers, and its time to imageTimes.
                    case 10:
                        imageTimes.put(timeSpent);
                        RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holders.get(i);
                        if (selfieHolder.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + selfieHolder.imageUri.getPath());
                            try {
                                // Utils.resizeAndSaveImage returns the path that is stored, and
                                // the Base64 copy below is read from that path.
                                String filePath = Utils.resizeAndSaveImage(selfieHolder.imageUri.getPath(), context);
                                answerValues.put(i, filePath);
                                filePaths.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // JPEG quality 25 shrinks the embedded copy; the file at the
                                // stored path is not rewritten.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                                byte[] b = baos.toByteArray();
                                // The Java literal has a backslash before the slash, so the prefix
                                // reads data:image\/jpeg;base64, followed by the payload with no
                                // line breaks.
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

                    // Type 9, a signature row, stored the way a photo row is.
                    case 9:
                        RecyclerViewHolderSignatureCapture signatureHolder = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        imageTimes.put(timeSpent);
                        if (signatureHolder.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + signatureHolder.signatureFile.getPath());
                                String imageFilePath = signatureHolder.signatureFile.getPath();
                                filePaths.put(imageFilePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality value 30 has no effect on the
                                // output.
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
                                // An unsigned row puts the text "Signature Capture" in the CSV
                                // list instead of an empty string.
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
                    // Type 8, an image-select row: helpText holds the chosen image's file name.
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

                    // Type 6, a smiley row.
                    case 6:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSmilyRating smilyRatingHolder = (RecyclerViewHolderSmilyRating) holders.get(i);

                        // unusedText is "Y" when the bind found the row required; with more than
                        // one part, each of the first optionCount parts, up to five, needs an
                        // answer.
                        if (smilyRatingHolder.unusedText.equalsIgnoreCase("Y") && smilyRatingHolder.optionCount > 1) {
                            for (int j = 0; j < smilyRatingHolder.optionCount; j++) {
                                if (j == 0 && smilyRatingHolder.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else if (j == 1 && smilyRatingHolder.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && smilyRatingHolder.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && smilyRatingHolder.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && smilyRatingHolder.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // A null answer string counts as unanswered.
                        String smilyString = smilyRatingHolder.buildAnswerString();
                        if (!(smilyString == null)) {
                            Log.i("testing onclick", "smiley  clicked:" + smilyRatingHolder.defaultAnswer);
                            try {
                                questionIds.put(smilyRatingHolder.labelText);
                                answerValues.put(i, smilyRatingHolder.buildAnswerString());
                                answers.put(smilyRatingHolder.buildAnswerString());
                                csvAnswers.put(smilyRatingHolder.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIds.put(smilyRatingHolder.labelText);
                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(smilyRatingHolder.questionTitle);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    // Type 15, a brochure row, records "Brochure Read" whether it was opened or
                    // not.
                    case 15:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holders.get(i);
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
                        // A checked "other" box needs text. The text is appended to a copy of
                        // selectedOptions as "other:" followed by it. Empty text flags the field
                        // and stops the submit.
                        ArrayList<String> chosenOptions = new ArrayList<>(multipleHolders.selectedOptions);
                        if (multipleHolders.otherChecked) {
                            if (multipleHolders.otherEditText.getText().length() < 1) {
                                multipleHolders.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                chosenOptions.add("other:" + multipleHolders.otherEditText.getText().toString());
                            }
                        }
                        if (chosenOptions.size() < 1) {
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
                            // TextUtils.join separates options with commas: A, B and "other:x"
                            // give "A,B,other:x".
                            String multipleChoiceAnswer = TextUtils.join(",", chosenOptions);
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
                    // Type 3, an audio row. Its answer goes to audioArray and audioQuestionIds,
                    // and its time to audioTimes.
                    case 3:
                        RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holders.get(i);
                        audioTimes.put(timeSpent);
                        // The holder's isRecording flag is what marks a recorded answer here.
                        if (audioHolder.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + audioHolder.filePath);
                                answerValues.put(i, audioHolder.filePath);
                                try {
                                    filePaths.put(audioHolder.filePath);
                                    // A read or encode failure gives an empty string, not an
                                    // exception, so the row still counts as recorded with its file
                                    // path stored.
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

                    // Type 2, a single-selection row.
                    case 2:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSingleSelection singleHolder = (RecyclerViewHolderSingleSelection) holders.get(i);
                        RadioGroup group = singleHolder.optionGroup;
                        int selectedId = group.getCheckedRadioButtonId();
                        View vv = group.findViewById(selectedId);
                        int checkedId = group.indexOfChild(vv);
                        // -1 from getCheckedRadioButtonId means no button is checked;
                        // holder.selectedText is stored as it is.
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
                            // An "other" choice with empty text stores "other:" and stops with an
                            // error on the text box.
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
                                recyclerView.scrollToPosition(i);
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
                            // indexOfChild and getChildAt with that index return the checked
                            // button itself, whose label is the stored value.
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

                    // Type 1, a one-line text row, which also serves Email Address and Mobile
                    // Number rows.
                    case 1:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderSimpleText holdertext = (RecyclerViewHolderSimpleText) holders.get(i);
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
                                // Email rows have to pass Validation.isValidEmail; a failure
                                // scrolls back and stops.
                                if (holdertext.fieldType.equals("Email Address")) {
                                    boolean ismail = Validation.isValidEmail(holdertext.answerField, true);
                                    if (!ismail) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                if (holdertext.fieldType.equals("Simple Text")) {
                                    // settingsCsv is split on commas and its third item decides
                                    // the character check; fewer than three items throws
                                    // IndexOutOfBoundsException, which reaches the outer catch.
                                    List<String> items = Arrays.asList(holdertext.settingsCsv.split("\\s*,\\s*"));
                                    if (items.get(2).equals("Alphanumeric")) {
                                        if (!(holdertext.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+"))) {
                                            holdertext.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.smoothScrollToPosition(i);
                                            return;
                                        }
                                    }
                                }

                                if (holdertext.fieldType.equals("Mobile Number")) {
                                    String numberCode = holdertext.selectedCountryCode;
                                    try {
                                        // keep the part after the first space as the dialling code
                                        String splitted_number[] = numberCode.split(" ");
                                        // Example: "A B" keeps "B". A code with no space throws on
                                        // the index, and the catch keeps the whole string.
                                        numberCode = splitted_number[1];
                                        System.out.println("mobileCode 3 " + numberCode);
                                    } catch (Exception e) {
                                    }
                                    // Example: code "B" and text 12345 store "B-12345".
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
                            questionArrayTemp.put(holdertext.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {
                        }

                        break;

                    // Type 17, a business card row: notes decides whether it is answered.
                    case 17:
                        answerTimes.put(timeSpent);
                        RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holders.get(i);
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
                                // The CSV copy reads the static valueEditText on the holder class
                                // rather than notes.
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
                    // Type 14, a QR row: empty result text means no scan.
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
                                // A non-empty scanResult is stored in place of the shown text,
                                // while the CSV list keeps the shown text either way.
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
                    // Type 18, a card scan row, stored like the QR row with title taking the place
                    // of scanResult.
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
                    // Layout rows and any other type add nothing to the arrays.
                    default:
                        break;
                }
            }
            // Stop at the first required question without an answer: clear the markers of all
            // questions, mark that one and scroll to it
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // A row is passed over when it has an answer or its flag is anything but "Y";
                    // a JSONException from answerValues also passes over it.
                    if (!answerValues.get(i).equals("") || !requiredStatuses.get(i).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }

                // Before the found row is marked, the required markers of types 0 to 13 are hidden
                // on every row; a null holder or other failure for one row is ignored.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (skippedPositions.get(j)) {
                            case 0:
                                ((RecyclerViewHolderDropDown) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) holders.get(j)).requiredLayout.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                    }
                }

                // Marks the found row. Multiple choice shows headerLayout and slider shows
                // scale10Layout in place of requiredLayout; types above 13 get no marker but still
                // get the scroll and toast.
                switch (skippedPositions.get(i)) {
                    case 0:
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holders.get(i);
                        holder.requiredLayout.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(i);
                        holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        holderMultipleChoice.headerLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holders.get(i);
                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        holderSliderRating.scale10Layout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;

                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holders.get(i);
                        holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // Only the first unanswered required row is reported, and the response is not
                // saved.
                recyclerView.scrollToPosition(i);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }

            // Sets the singleton's selfieCaptured once the required check has passed.
            MySingletone.getInstance().selfieCaptured = true;
            // This local shadows the field for the rest of the method and reads the stored
            // location values.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double lat = sessionManager.getLatitude();
            double longi = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();

            // endTime uses dateFormat, the same pattern as startTime.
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
            // audioRequired, audioQuestionTypes and answersArray2 are not rebuilt here,
            // so they are sent with whatever they hold.
            try {
                // Coordinates are stored as text, so a latitude of 12.5 becomes "12.5".
                responseJson.put("lat", "" + lat);
                responseJson.put("lon", "" + longi);
                responseJson.put("start_time", "" + startTime);
                responseJson.put("end_time", "" + endTime);
                // altText is the questionnaire id given to the constructor.
                responseJson.put("questionnaireID", altText);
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
                // A session value longer than ten characters is an earlier page's saved response,
                // so the new JSON is appended after a caret: saved text A and new JSON B become
                // "A^B". Shorter values are replaced.
                if (sessionManager.getQuestionList().length() > 10) {
                    jsonString = sessionManager.getQuestionList() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);

                // This session value holds the growing chain of page responses; the Previous
                // button clears it.
                sessionManager.setListOfQuestion("" + jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Form mode ends the survey here: FormFragment is started as an activity with the form
            // arrays as JSON strings, and this activity finishes.
            if (formMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle args = new Bundle();
                args.putString("completionText", completionText);
                args.putString("questionnaireID", altText);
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
            // With a pending skip answer the host moves the page and uploadInProgress is set,
            // which makes Previous on a jumped-to page ask for a reset; otherwise the pager moves
            // one page forward.
            if (hasAnswered) {
                listener.onItemChanged(integer, (StartSurveyAllScreen.pager.getCurrentItem()));
                MySingletone.getInstance();
                // uploadInProgress is a static flag; showResetDialog clears it again.
                MySingletone.uploadInProgress = true;
                hasAnswered = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);

            }
            hasAnswered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    // Asks for confirmation, then restarts the current activity with a fresh survey
    private void showResetDialog() {
        // Confirms a reset: OK clears uploadInProgress and restarts the activity with its own
        // intent, dropping the current answers; Cancel leaves everything as it was.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    Intent intent = ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).finish();
                    RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            builder.create().show();
        } catch (Exception e) {}
    }

    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    /**
     * Returns the questionID of each Signature Capture or Image Capture row, in list order.
     */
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

    /**
     * Returns the type string of each Signature Capture or Image Capture row; the constructor
     * stores it as imageQuestionTypes.
     */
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
     * Creates the shared instance on the first call through the no-arg constructor, so it has no
     * questions, context or database.
     */
    public static RecyclerViewAdapterSix getInstance() {
        if (sInstance == null) {
            sInstance = new RecyclerViewAdapterSix();
        }
        return sInstance;
    }

    /**
     * Returns exactly nine entries, option1 to option9 in order, with null for any missing key, so
     * callers can index 0 to 8 without a bounds check.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questionList.get(position).get("option1"));
        options.add(questionList.get(position).get("option2"));
        options.add(questionList.get(position).get("option3"));
        options.add(questionList.get(position).get("option4"));
        options.add(questionList.get(position).get("option5"));
        options.add(questionList.get(position).get("option6"));
        options.add(questionList.get(position).get("option7"));
        options.add(questionList.get(position).get("option8"));
        options.add(questionList.get(position).get("option9"));
        return options;
    }

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Returns a timestamped image file in DCIM/Prinovel for type 1, otherwise null
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Prinovel");
        // An existing directory skips mkdirs(). A null return here means the DCIM/Prinovel folder
        // could not be created.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("Prinovel", "Oops! Failed create Prinovel directory");
            return null;
        }
        // The name has one-second resolution, so two calls within the same second give the same
        // file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Type 1 is the one value that yields a file; getImageUri passes its argument here as the
        // type.
        if (type == 1) {
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return null;
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }

    /**
     * Returns the questionID of each row that is not Audio, Signature Capture or Image Capture.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {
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

    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    /**
     * Returns the type string of each row outside those three media types.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {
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

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    // Layout-only rows (section, page, divider, block) are never required
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> list) {
        // One entry per row, in the same order, so the result is index-aligned with the list it
        // was built from.
        ArrayList<String> requiredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Section Type")
                    && !list.get(i).get("question_type").equals("Page Type")
                    && !list.get(i).get("question_type").equals("Divider Type")
                    && !list.get(i).get("question_type").equals("Block Type")) {
                requiredList.add(list.get(i).get("required"));
            } else {
                requiredList.add("N");
            }
        }
        return requiredList;
    }

    /**
     * Required values of the non-media rows; the constructor keeps this as requiredArray, sent as
     * the response's "required" array.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {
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

    /**
     * Required values of the Audio rows, stored as audioRequired.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Required values of rows whose type is one of the three listed capture strings.
     */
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

    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String getSupportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Called to make sure the singleton exists.
        MySingletone.getInstance();

        // currentPosition here is the view type plus positionOffset.
        currentPosition = viewType + positionOffset;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        // Each case inflates the type's layout and passes the fields getItemViewType cached for
        // the row, so the holder starts with that row's question, options and id.
        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                // Drop-down holders receive the option list, the question id and the cached layout
                // strings.
                viewHolder = new RecyclerViewHolderDropDown(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(currentView, question, filePath, recyclerView, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder, questionType, extraImage);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                // Single-selection and net-promoter holders also get the database and
                // questionList; single-selection and slider holders also get this adapter, which
                // implements SkipLogicInterfaces.
                viewHolder = new RecyclerViewHolderSingleSelection(currentView, imagePaths, question, zeroValue, filePath, recyclerView, database, questionList, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder, this, itemCounter, extraImage);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder, extraImage);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(currentView, imagePaths, question, zeroValue, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder, extraImage);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(currentView, imagePaths, question, filePath, recyclerView,
                        database, context, defaultText, blockText, displayBlock, supportingText, displayOrder, this, itemCounter);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(currentView, imagePaths, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;

            case VIEW_TYPE_9:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case VIEW_TYPE_11:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder, extraImage);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case VIEW_TYPE_14:
                // Types 14 and 18 inflate the same scanner layout with different holder classes.
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(currentView, imagePaths, question, zeroValue, filePath,
                        recyclerView, database, questionList, context, defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 18:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(currentView, question, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;
            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(currentView, question, imagePaths, filePath, context,
                        defaultText, blockText, displayBlock, supportingText, displayOrder);
                break;

            // The footer's type -1, and any type not listed, falls here and builds the button row;
            // theme "one" picks its own layout.
            default:
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // The footer holder receives formMode as it is at creation.
                viewHolder = new RecyclerViewHolderNext(currentView, context, altText, formMode, answerKey);

                break;
        }

        // The view replaces the slot at counter, or is appended when counter equals
        // itemViews.size(); a shorter list is padded first. The footer row is not stored.
        while (viewType != -1 && itemViews.size() < counter) {
            itemViews.add(null);
        }
        if (viewType != -1 && counter < itemViews.size()) {
            itemViews.set(counter, currentView);
        } else if (viewType != -1) {
            itemViews.add(counter, currentView);
        }

        return viewHolder;
    }

    /**
     * Removes the row from questionList and, when asked, its stored view from itemViews and the
     * RecyclerView. requiredStatuses, holders and skippedPositions are not touched here; callers
     * remove the flag from requiredStatuses themselves.
     */
    public void removeItem(int position, boolean shouldRemoveView) {
        questionList.remove(position);

        if (shouldRemoveView) {
            // Remove the corresponding view
            recyclerView.removeView(itemViews.remove(position));
        }

        // Notify the adapter that the item has been removed
        notifyItemRemoved(position);
        // The changed range starts at the removed position so later rows are rebound with their
        // new indices, which their listeners capture.
        notifyItemRangeChanged(position, questionList.size());
    }

    // Method to show the date picker dialog
    public void showDatePicker(RecyclerViewHolderDateCapture recyclerViewHolderDateCapture,
                               int position) {
        // Get the instance of the calendar
        final Calendar calendar = Calendar.getInstance();

        // Define the DatePickerDialog
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Set the selected date to the calendar
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Format the date and update the TextView
                String myFormat = RecyclerViewAdapterSix.this.sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                recyclerViewHolderDateCapture.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    // Any picked date sends choice 1 with the row's questionID.
                    RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, recyclerViewHolderDateCapture.subtitle, position);
                } catch (Exception ex) {
                }
            }
        };

        // Show the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(recyclerViewHolderDateCapture.itemView.getContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The calendar is made fresh on each call, so the picker opens at today's date rather than
        // at an earlier pick.
        datePickerDialog.show();
    }

    @Override
    public void onSkipLogicResult(int destinationIndex, String skipId, int resultId, boolean selectedOptions) {
        // Destination 100 turns on form mode without touching hasAnswered; other values copy the
        // selection flag into hasAnswered.
        if (destinationIndex == 100) {
            formMode = true;
        } else {
            hasAnswered = selectedOptions;
        }

        System.out.println("skipLogic questionId One " + skipId + "position " + destinationIndex);
        // destinationIndex becomes the choice and resultId the position when passed on.
        applySkipLogic(destinationIndex, skipId, resultId);
    }

    /**
     * recorder has to hold its source, format and output file already; prepare and start errors
     * are printed and swallowed.
     */
    public void startRecording() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Return the number of items in your data list plus 1

        if (questionList == null) {
            // A list-less adapter, such as the one from getInstance, shows no rows and no footer.
            return 0;
        }

        // The extra item is the footer row, whose view type is -1.
        return questionList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        String questionType;
        int viewType = -1;
        // For a real row, its fields are cached into adapter fields that the next
        // onCreateViewHolder reads, and counter is set to the position.
        if (position < questionList.size()) {
            counter=position;
            // zeroValue takes the row's "other" value.
            zeroValue = getOther(position);
            questionType = getQuestionType(position);
            this.questionType = questionType;
            question = getQuestion(position);
            supportingText = getSupportingText(position);
            blockText = getBlockText(position);
            defaultText = getSectionText(position);
            displayBlock = getDisplayBlock(position);
            displayOrder = getDivider(position);
            // imagePaths is replaced by a new nine-entry list for each queried row.
            imagePaths = getOptions(position);
            extraImage = getExtraImage(position);
            filePath = getQuestionId(position);
            itemCounter = position;
            // display_order has to be an integer string; anything else throws
            // NumberFormatException out of this method.
            displayOrderIndex = Integer.parseInt(getDisplayOrder(position));
        } else {
            // The footer position gets an empty type, which falls to the default case and returns
            // -1.
            questionType = "";
            this.questionType = questionType;
        }
        // A null question_type would make the string switch throw NullPointerException.
        switch (questionType) {
            case "Smiley Rating":
                viewType = 6;
                // Each case records the type in skippedPositions at this position, which has to
                // exist in that list already.
                skippedPositions.set(position, viewType);
                break;
            case "Matrix":
                viewType = 25;
                skippedPositions.set(position, viewType);
                break;
            case "Net Promoter Score":
                viewType = 16;
                skippedPositions.set(position, viewType);
                break;
            case "Signature Capture":
                viewType = 9;
                skippedPositions.set(position, viewType);
                break;
            case "Star Rating":
                viewType = 5;
                skippedPositions.set(position, viewType);
                break;
            case "Single Selection":
                viewType = 2;
                skippedPositions.set(position, viewType);

                break;
            case "Page Type":
                viewType = 23;
                skippedPositions.set(position, viewType);
                break;
            case "Divider Type":
                viewType = 21;
                skippedPositions.set(position, viewType);
                break;
            case "Block Type":
                viewType = 24;
                skippedPositions.set(position, viewType);
                break;
            case "Date capture":
                viewType = 11;
                skippedPositions.set(position, viewType);
                break;
            // Email Address, Mobile Number and Simple Text share the one-line text row; onSubmit
            // tells them apart by the holder's fieldType.
            case "Email Address":
            case "Mobile Number":
            case "Simple Text":
                viewType = 1;
                skippedPositions.set(position, viewType);
                break;
            case "Multiple Choice":
                viewType = 4;
                skippedPositions.set(position, viewType);
                break;
            case "Image Select":
                viewType = 8;
                skippedPositions.set(position, viewType);
                break;
            case "Image Capture":
                viewType = 10;
                skippedPositions.set(position, viewType);
                break;
            case "Slider Rating":
                viewType = 7;
                skippedPositions.set(position, viewType);
                break;
            case "Audio":
                viewType = 3;
                skippedPositions.set(position, viewType);
                break;
            case "Unique ID Card":
                viewType = 18;
                skippedPositions.set(position, viewType);
                break;
            case "Brochure":
                viewType = 15;
                skippedPositions.set(position, viewType);
                break;
            case "Section Type":
                viewType = 22;
                skippedPositions.set(position, viewType);
                break;
            case "Text Area":
                viewType = 12;
                skippedPositions.set(position, viewType);
                break;
            case "QR Capture":
                viewType = 14;
                skippedPositions.set(position, viewType);
                break;
            case "Business Card":
                viewType = 17;
                skippedPositions.set(position, viewType);
                break;
            case "Drop Down":
                viewType = 0;
                skippedPositions.set(position, viewType);
                break;
            case "Boolean":
                viewType = 13;
                skippedPositions.set(position, viewType);
                break;
            // An unknown type returns -1 without being recorded, and onCreateViewHolder builds a
            // footer-style row for it.
            default:
                break;
        }
        return viewType;
    }

    /**
     * Returns a file-scheme Uri for the file that getOutputMediaFile makes for this position.
     */
    public Uri getImageUri(int position) {
        // The local variable shadows the static tempFile field.
        File tempFile = getOutputMediaFile(position);
        return tempFile == null ? null : Uri.fromFile(tempFile);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // holders has to have a slot at position already, which the constructor's null padding
            // provides.
            this.holders.set(position, holder);
            // currentPosition is the singleton's selectedPosition plus this position.
            currentPosition = MySingletone.getInstance().selectedPosition + position;
            RecyclerViewHolderMultipleChoice rvhMultiHolder;
            RecyclerViewHolderSliderRating rvhSliderHolder;
            RecyclerViewHolderSmilyRating rvhSmilyHolder;
            RecyclerViewHolderNext rvhNextHolder;
            RecyclerViewHolderTextArea rvhTextAreaHolder;
            RecyclerViewHolderSimpleText rvhSimpleHolder;
            RecyclerViewHolderBlock rvhBlockHolder;
            RecyclerViewHolderSelection rvhSelectionText;
            RecyclerViewHolderDivider rvhdivider;
            RecyclerViewHolderDateCapture rvhDateHolder;
            RecyclerViewHolderPageBreak rvhpb;
            RecyclerViewHolderStarRating rvhRatingSTarHolder;
            RecyclerViewHolderBoolean rvhb;
            RecyclerViewHolderDropDown rvhdd;
            RecyclerViewHolderAudio rvhAudio;
            RecyclerViewHolderSingleSelection rvhSingleHolder;
            // Switches on the type the holder was created with.
            switch (holder.getItemViewType()) {
                case 0:

                    rvhdd = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(rvhdd, position);
                    // A flag of "Y" shows the required marker; any other flag hides it with GONE.
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhdd.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhdd.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    rvhSimpleHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(rvhSimpleHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSimpleHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhSimpleHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    Log.i("Onclick", "recycler reached Single selection");
                    rvhSingleHolder = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(rvhSingleHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSingleHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhSingleHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    System.out.println("audio called");
                    rvhAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(rvhAudio, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhAudio.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    rvhMultiHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // Multiple choice sets its marker before binding and hides it with INVISIBLE,
                    // keeping its space.
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhMultiHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhMultiHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(rvhMultiHolder, position, rvhMultiHolder.blockBeforeText);
                    break;
                case 5:
                    rvhRatingSTarHolder = (RecyclerViewHolderStarRating) holder;

                    bindStarRating(rvhRatingSTarHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhRatingSTarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhRatingSTarHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    rvhSmilyHolder = (RecyclerViewHolderSmilyRating) holder;

                    bindSmilyRating(rvhSmilyHolder, position);
                    // A "Y" flag sets unusedText for onSubmit's per-part check and shows the
                    // marker; other flags leave both as they were.
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSmilyHolder.unusedText="Y";
                        rvhSmilyHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    rvhSliderHolder = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(rvhSliderHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSliderHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhSliderHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 8:
                    RecyclerViewHolderImageSelect rvhis = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(rvhis, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhis.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhis.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture rvhsignatureHolder = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) context);
                    // Without storage permission, a request is made and the row shows only its
                    // question until it is bound again.
                    if (!permission.hasStoragePermission()) {
                        permission.requestStoragePermission();
                        // Without storage permission only the question text is set, and the erase
                        // button stays unwired.
                        rvhsignatureHolder.questionView.setText(question);
                    } else {
                        bindSignatureCapture(rvhsignatureHolder, position);
                    }
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhsignatureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhsignatureHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie rvhsHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfie(rvhsHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhsHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhsHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    rvhDateHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(rvhDateHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhDateHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhDateHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 12:
                    rvhTextAreaHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(rvhTextAreaHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhTextAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhTextAreaHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 13:

                    rvhb = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(rvhb, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhb.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhb.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner rvhqrHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeScanner(rvhqrHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhqrHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhqrHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure rvhBrochureHolder = (RecyclerViewHolderBrochure) holder;
                    bindBrochure(rvhBrochureHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhBrochureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhBrochureHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter rvhnps = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoterButtons(rvhnps, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhnps.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhnps.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard rvhBussCardHolder = (RecyclerViewHolderBussinessCard) holder;
                    // Business card rows are stored on the app-wide singleton, with no listeners
                    // set here.
                    saveBusinessCard(rvhBussCardHolder);
                    if (requiredStatuses.get(position).equals("Y")) {

                        rvhBussCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhBussCardHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;
                    // Card scan rows are wired inline: a tap raises mode for progress, leaves this
                    // holder on the app-wide singleton and starts BarCodeActivity.
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                            int mode = ++aadhaarHolder.mode;
                            RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, mode);
                            singletone.aadhaarCardHolder = aadhaarHolder;
                            // itemLimit, 205, is the request code for this scan.
                            Intent qrScannerActivity = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivityForResult(qrScannerActivity, itemLimit);
                        }
                    });
                    if (requiredStatuses.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        aadhaarHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                // Divider, section, page-break and block rows need no binding; their holders took
                // their content at creation.
                case 21:
                    rvhdivider = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    rvhSelectionText = (RecyclerViewHolderSelection) holder;

                    break;
                case 23:
                    rvhpb = (RecyclerViewHolderPageBreak) holder;

                    break;
                case 24:
                    rvhBlockHolder = (RecyclerViewHolderBlock) holder;

                    break;
                case 25:
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;

                    // A required matrix row gets defaultText "Y", which turns on onSubmit's
                    // per-part check.
                    if (requiredStatuses.get(position).equals("Y")) {
                        matrixHolder.defaultText = "Y";
                        matrixHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // The footer position holds RecyclerViewHolderNext, bound here.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    rvhNextHolder = (RecyclerViewHolderNext) holder;
                    bindNextButtons(rvhNextHolder, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the caller's settings, builds the index-aligned lists, trims trailing skip-logic rows
     * and starts the survey timer.
     */
    public RecyclerViewAdapterSix(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String altText, String completionText, String mode, String surveyId, String messageType, String imagePath, String labelText, boolean formMode, int positionOffset, MyInterface listener, String answerKey) {
        this();
        int size;
        int i;
        // The list is kept by reference, so the trimming below also changes the caller's list.
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.altText = altText;
        this.mode = mode;
        this.formMode = formMode;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.surveyId = surveyId;
        this.messageType = messageType;
        this.imagePath = imagePath;
        this.labelText = labelText;
        this.positionOffset = positionOffset;
        this.answerKey = answerKey;
        // This list is replaced a few lines down by getRequiredList.
        this.requiredStatuses = new ArrayList();
        this.cachedRows = new ArrayList();
        this.answerValues = new JSONArray();
        this.questionData = new ArrayList();
        // Built from the untrimmed list, so it has one flag per original row.
        this.requiredStatuses = getRequiredList(questionList);
        this.database = new DatabaseOperations(context);
        this.holders= new ArrayList<>();
        this.skippedPositions = new ArrayList<>();
        this.sessionManager = new UserSessionManager(context);
        // One empty answer per original row, before trimming.
        for (i = 0; i < questionList.size(); i++) {
            this.answerValues.put("");
        }
        this.itemViews = new ArrayList();
        // The size is taken before trimming: holders, skippedPositions and itemViews each get one
        // null slot per original row plus one for the footer.
        size = questionList.size() + 1;
        for (int slot = 0; slot < size; slot++) {
            this.holders.add(slot, null);
            this.skippedPositions.add(slot, null);
            this.itemViews.add(slot, null);
        }
        this.responseJson = new JSONObject();
        this.questionIds = new JSONArray();
        this.requiredArray = new JSONArray();
        this.imageRequired = new JSONArray();
        this.audioArray = new JSONArray();
        this.filePaths = new JSONArray();
        this.audioQuestionTypes = new JSONArray();
        this.imageQuestionTypes = new JSONArray();
        this.fieldNames = new JSONArray();
        this.fieldValues = new JSONArray();
        this.answersArray = new JSONArray();
        this.fieldRequired = new JSONArray();
        // These arrays are built from the untrimmed list.
        this.requiredArray = getNonMediaRequired(questionList);
        this.imageRequired = getImageRequired(questionList);// capture required flag created here
        this.imageQuestionTypes = getImageQuestionTypes(questionList);//capture question type created here
        this.audioRequired = getAudioRequired(questionList);
        this.audioQuestionTypes = buildAudioQuestionTypes(questionList);
        this.answerRows = new ArrayList();
        // Notifies before trimming; the RecyclerView reads the list when it next lays out.
        notifyDataSetChanged();
        i = 0;
        // i, reused from the answer loop and reset to 0, now counts the flagged rows.
        for (int index = 0; index < questionList.size(); index++) {
            System.out.println("skip_logic_id " + questionList.get(index).get("question"));
            // A row counts as skip logic when its skip_logic_id is anything but "0"; a missing key
            // throws NullPointerException.
            if (!questionList.get(index).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = questionList.get(index);
                System.out.println("hashMap 2" + hashMap.toString());
                this.questionData.add(hashMap);
                i++;
            }
        }
        // drop as many entries from the end of the list as there are skip-logic questions
        for (int removed = 0; removed < i; removed++) {
            // Example: ten rows of which two are flagged leave rows 0 to 7, whichever rows were
            // flagged.
            questionList.remove(questionList.size() - 1);
        }
        // With stable ids on and getItemId returning the position, the id follows the index, not
        // the question.
        setHasStableIds(true);
        // The timer counts from construction, so time spent includes the time before the first
        // answer.
        TimerTextHelper timerTextHelper = new TimerTextHelper();
        this.timerHelper = timerTextHelper;
        timerTextHelper.start();
        // startTime is the local time at construction in dateFormat's pattern.
        this.startTime = this.dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + this.startTime);
        try {
            // pageIndex is the trimmed row count.
            this.pageIndex = questionList.size();
        } catch (Exception ex) {
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private void handleSubmitClick(Integer i) {

    }
}
