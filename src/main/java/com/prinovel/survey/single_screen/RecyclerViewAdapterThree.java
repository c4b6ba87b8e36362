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
 * Adapter for the single-screen survey list. Most state is public or static, so other screens and
 * every instance share savedRows, mInstance, requiredFlags and storedAnswers.
 */
/**
 * Adapter whose net-promoter rows are wired by bindNetPromoterViews. Each score click goes to
 * applySkipLogic and advanceProgressBar.
 */
/**
 * Adapter that renders the questions of a single-page survey as rows of a
 * RecyclerView: next/previous/submit buttons, brochures, barcode scanner,
 * selfie and signature capture rows.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces
{

    /**
     * Jump rows for the question last checked, loaded by applySkipLogic or by a text watcher
     * through setSharedList. The field is static, so every adapter instance reads and overwrites
     * the same list. The long constructor resets it to an empty list, and an empty list is what
     * makes applySkipLogic return without touching the page.
     */
    private static ArrayList<HashMap<String, String>> savedRows;
    private static RecyclerViewAdapterThree mInstance;
    public static String NONE = "N";
    public static ArrayList<String>  storeRquiredQuestion;
    public static ArrayList<String> storedAnswers;
    /**
     * Numbered view-type constants. onNextClick uses VIEW_TYPE_7, VIEW_TYPE_10 and VIEW_TYPE_17 as
     * case labels, and the other switches use plain literals or the named TYPE_ constants below
     * for the same numbers. For a given row the number is what counts, not the constant's name.
     */
    public static final int VIEW_TYPE_0 = 0;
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
    public static Uri lastCapturedUri;
    public static final int REQUEST_PICK_IMAGE = 1;
    private static final String TAG = "Prinovel";
    /**
     * Request code sent with the camera intent in bindSelfieHolder. The result comes back to the
     * hosting Activity under this code.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_AUDIO = 200;
    private static final int REQUEST_VIDEO = 202;
    public static File camaraFile;
    public String surveyTitle;
    /**
     * Face number, 1 to 5, of the last smiley tapped on any smiley row on this page. It is held as
     * an int on the adapter, not on the holder.
     */
    public int lastPosition;
    public Uri imageUri;
    private String questionnaireId;
    public Uri videoUri;
    public Uri audioUri;
    public Uri documentUri;
    /**
     * Scratch URI for the supporting image of the row being bound. Each bind method overwrites it
     * just before handing it to Picasso, so it only ever names the most recent load.
     */
    public Uri fileUri;
    public ImageView previewImage;
    public ImageView thumbnailImage;
    public MySingletone appState;
    private TextView timerTextView;
    private String questionId;
    private String questionType;
    public View rootView;
    private String questionText;
    public String answerText;
    private String imagePath;
    private String audioPath;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String recordFilePath;
    /**
     * Answer values of the non-media rows, in the order onNextClick visits them. Each Next
     * rebuilds it from empty, and it is sent under the key "answer".
     */
    public JSONArray answers;
    /**
     * Elapsed-time string from timerHelper, one per non-media row. onNextClick puts it wherever it
     * puts into answers, so the two arrays line up entry for entry.
     */
    public JSONArray answerTimes;
    /**
     * CSV form of every collected row's answer, including audio, signature and selfie rows, in
     * visit order. It is sent as answer_to_csv, and answersCsvIds holds the matching questionIDs.
     */
    private JSONArray answersCsv;
    public JSONArray listOfJSonDatas;
    /**
     * question_type of each signature and image question, filled once by the long constructor. It
     * is not rebuilt on Next and is sent as image_question_type.
     */
    public JSONArray conditionArray;
    /**
     * Base64 data URIs of signature and selfie images, one per such row, with an empty string for
     * a row not captured. It is rebuilt by onNextClick and sent as imagearray, parallel with
     * answerArray and choiceJson.
     */
    public JSONArray imageArray;
    /**
     * Question id of each non-media row in visit order, taken from a holder field chosen per type.
     * It is sent as questionID and kept parallel with answers and answerTimes.
     */
    public JSONArray logicArray;
    /**
     * question_type of each non-media row, parallel with logicArray, sent as question_type. Audio,
     * signature and selfie rows do not add to it.
     */
    public JSONArray choicesArray;
    /** "required" flags of the form rows collected on submit. */
    public JSONArray extraJson;
    /** Answer objects keyed by field type. */
    public JSONArray answerObjects;
    /**
     * The nine option strings, option1 to option9, of the question most recently read by
     * getItemViewType. onCreateViewHolder hands it to several holders, and the boolean and
     * image-select binds read option slots from it directly.
     */
    public ArrayList<String> imagePaths;
    public String surveyId;
    /**
     * Description values of the signature and selfie holders, one per such row, parallel with
     * imageArray. It is sent as image_Qid.
     */
    public JSONArray answerArray;
    public String userId;
    private JSONArray answersCsvIds;
    public String deviceId;
    public String latitude;
    public String longitude;
    /** Time of the last accepted submit click, used to ignore double taps. */
    private long lastClickTime = 0;
    /**
     * Question type read by the latest getItemViewType call. It is set to the empty string when
     * that call was for the footer position, which makes the switch fall through to -1.
     */
    public String currentQuestionType = "";
    /**
     * Question text read by the latest getItemViewType call. Bind methods that take their title
     * from here show the right text only when getItemViewType ran for the same position just
     * before the bind.
     */
    public String currentQuestion = "";
    /**
     * Position of the question last read by getItemViewType. It is passed to the single-selection
     * and slider holders when they are created.
     */
    public int currentIndex;
    /**
     * Request code for the scanner launched from Unique ID Card rows, fixed at 205 by the
     * no-argument constructor. The hosting Activity must match it in its result handler.
     */
    private final int barcodeRequestCode;
    public int selectedPosition;
    public  boolean checked;
    /**
     * Lowered by applySkipLogic each time a non-chain answer drops a skip-logic row lying just
     * below the answered row.
     */
    public int skipCount;
    public boolean canAdvance;
    public int answerCount;
    /**
     * When true, a successful Next reports to listener.onItemChanged instead of moving the pager
     * one page on. It is set by the text watchers and by onSkipLogicResult, cleared for chains and
     * after each completed Next, and it blocks the cross-page jump in applySkipLogic.
     */
    public boolean autoAdvance;
    /**
     * Start of the survey page, in dateFormat. It holds "0" until the long constructor sets it,
     * and it is sent as start_time.
     */
    public String startTime;
    /**
     * Pattern yyyy-MM-dd HH:mm:ss in Locale.US, so start_time and end_time use ASCII digits
     * whatever the device language.
     */
    public DateFormat dateFormat;
    public int questionCount;
    /**
     * Base64 audio data URIs, one per audio row, with an empty string for a row that is not
     * recording. Sent as audioarray.
     */
    public JSONArray audioArray;
    /** Plain answer values, one per form row. */
    public JSONArray answerValues;
    public int visibleCount;
    private final JSONArray initialAnswers;
    private final String sectionId;
    /**
     * Question maps shown as rows, in display order: row i is questionList.get(i), and the row
     * after the last question is the footer. applySkipLogic and removeItem insert and remove
     * entries in place, so positions shift under existing holders.
     */
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Host context. Dialogs, activity results and reloads cast it to Activity or
     * StartSurveyAllScreen, so those paths work only when it is that screen.
     */
    private Context context;
    private String appVersion;
    private String endTime;
    /**
     * Switches the footer from Next to Submit. It also makes onNextClick read the form fields and
     * end in FormFragment. applySkipLogic sets it for a jump value of "100" and clears it for a
     * jump past this page.
     */
    public boolean editMode;
    /**
     * Told the jump target and the new page when an answer jumps beyond this page, or when a Next
     * completes with autoAdvance set.
     */
    private MyInterface listener;
    /**
     * List showing this adapter. It is used to scroll to a failing row and to remove a row's view
     * directly when a skip-logic row is taken out.
     */
    public RecyclerView recyclerView;
    private String languageCode;
    private String projectId;
    private String locationText;
    private String timeZone;
    // Added to the view type to give the base id of a created row
    public int repeatLimit;
    private String responseId;
    public ArrayList<HashMap<String, String>> answerList;
    /**
     * Source of skip-logic rules and linked questions, built from the constructor's context.
     */
    public DatabaseOperations database;
    /**
     * Holder last bound at each row position, or null until that row has been bound. The
     * constructor sizes it to the question count plus one, so the footer has a slot, and
     * onNextClick reads answers from these holders.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View type of each row, written by getItemViewType and read by onNextClick and the required
     * check to decide how to cast holders.get(i). An entry stays null until that row's type has
     * been asked for.
     */
    public ArrayList<Integer> answeredPositions;
    /**
     * Session store for the theme, date format, location flags and coordinates. It also holds the
     * stored page results that onNextClick appends to and the Previous button clears.
     */
    public UserSessionManager sessionManager;
    public ArrayList<View> view;
    /**
     * Result object for this page, filled by onNextClick. One instance is reused, so each Next
     * overwrites the same keys.
     */
    public JSONObject surveyJson;
    /**
     * subHeader id of each audio row, collected on Next and sent as audio_Qid.
     */
    public JSONArray audioQuestionIds;
    /**
     * question_type of each Audio question in the constructor's list, which gives one "Audio"
     * string per audio question. Sent as audio_question_type.
     */
    public JSONArray audioQuestionTypes;
    /**
     * required flag of each Audio question in the constructor's list, computed once and sent as
     * audio_question_required.
     */
    public JSONArray audioQuestionRequired;
    public JSONArray answerTexts;
    private JSONArray otherAnswers;
    public JSONArray imageAnswers;
    public JSONArray videoAnswers;
    public JSONArray audioAnswers;
    public JSONArray fileAnswers;
    public JSONArray gpsAnswers;
    /**
     * Rows hidden by the latest skip jump. An answer that applySkipLogic takes up again puts them
     * back, in their old order, starting at currentPos + 1, and then clears the list.
     */
    public ArrayList<HashMap<String, String>> listOfQuestionTempData;
    public TimerTextHelper timerTextHelper;
    public String dateTimeText;
    public static final int MAX_SELECTIONS = 14;
    /**
     * URIs of the first, second and third option images of the image-select row last bound. The
     * fourth goes into audioUri.
     */
    public Uri firstImageUri;
    public Uri cameraUri;
    public Uri galleryUri;
    public ImageView imageView;
    private TextView titleView;
    private String labelText;
    private String valueText;
    /**
     * extraImage path of the question last read by getItemViewType. It is passed to several
     * holders and tested directly in bindDateCapture.
     */
    public String filePath;
    /**
     * Option-image paths one to four of the image-select row last bound. bindImageSelect copies
     * them into final locals so each row's listeners keep that row's values.
     */
    public String currentValue;
    public String secondImagePath;
    public String groupName;
    public String fourthImagePath;
    private int screenType;
    public boolean loaded;
    public DateFormat date;
    /**
     * display_order of the question last read, parsed as an int. A non-numeric value makes
     * getItemViewType throw.
     */
    public int pageIndex;
    public JSONArray pageValues;
    public JSONArray optValues;
    public int recordCount;
    private String identifier;
    private String selectedItem;
    public ArrayList<HashMap<String,String>> rowHashMapInfo;
    public DatabaseOperations db;
    public ArrayList<RecyclerView.ViewHolder> rowInfo;
    public JSONObject surveyDetailsJsonInfo;
    public JSONArray arrayValues;
    private String recyclerViewTitle;
    private String caption;
    /**
     * Root view of each row by position. onCreateViewHolder writes it and removeItem takes it out
     * when asked. The constructor fills it with questionList.size() + 1 nulls, counted before
     * skip-logic rows are trimmed.
     */
    public ArrayList<View> itemViews;
    public int currentIndex3 = 0;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BROCHURE = 11;
    public static final int SELFIE_TYPE = 10;
    public static final int MATRIX_TYPE = 25;
    public static String noneValue = "N";
    public static ArrayList<String> chainedQuestions;
    private String questionSettings;
    public JSONArray choiceJson;
    /** Field names of the form rows collected on submit. */
    public JSONArray answersArray;
    /**
     * Static required flag per row, with "N" forced for layout-only rows. onBindViewHolder and the
     * required check in onNextClick look flags up by row position, so every insert or remove on
     * questionList needs the same change here.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * Local file paths of the audio, signature and selfie answers gathered on Next. Sent as
     * file_path_array.
     */
    private JSONArray cachedArray;
    private String currentQuestionId;
    private String sectionLabel;
    private String currentSupportingText;
    /**
     * Constructor strings passed unchanged to FormFragment: cachedKey as welcome, cachedValue as
     * message_type, cachedLabel as image_path and emptyKey as mode.
     */
    private String cachedKey;
    private String currentDisplayBlock;
    /**
     * Passed to the footer holder when it is created.
     */
    private String answerText2;
    private String currentSectionText;
    /**
     * Named view types that getItemViewType returns. The number decides the row, not the name:
     * TYPE_SINGLE_CHOICE (4) is the Multiple Choice row and TYPE_VIDEO (8) is the Image Select
     * row.
     */
    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_SINGLE_CHOICE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int TYPE_AUDIO = 3;
    public static final int SLIDER_TYPE = 7;
    public static final int TYPE_TIME = 16;
    /**
     * Overwritten on every create and bind: viewType + repeatLimit in onCreateViewHolder, then the
     * singleton's selectedPosition + position in onBindViewHolder.
     */
    public int baseId = 0;
    /**
     * Answer string per row position, written with put(i, ...) by onNextClick and read by the
     * required check. The constructor fills one empty string per question, and it is never
     * cleared, so a row not revisited keeps its last value.
     */
    private JSONArray answerList2;
    private String extraValue;
    /**
     * Started by the long constructor. onNextClick stops it and stamps every collected row with
     * the same formatted time.
     */
    public TimerTextHelper timerHelper;
    public MediaRecorder recorder;
    public String audioFilePath;
    private String completionText;
    private String cachedLabel;
    private String cachedValue;
    private String emptyKey;
    /**
     * Elapsed time for each audio row, sent as audio_time.
     */
    public JSONArray audioTimes;
    /**
     * required flags of the non-media questions (not Audio, Signature Capture or Image Capture),
     * computed once by the constructor and sent as required.
     */
    public JSONArray dropDownJson;
    /**
     * Label of every collected row in visit order, taken from a holder field chosen per type. Sent
     * as question_array_temp.
     */
    public JSONArray imageArray2;
    /**
     * question_type of every collected row, parallel with imageArray2, sent as question_type_temp.
     */
    public JSONArray audioArray2;
    /**
     * required flags of the signature and image questions, computed once by the constructor and
     * sent as image_question_required.
     */
    public JSONArray imageJson;
    /**
     * Instance returned by getInstance. It is built with the no-argument constructor, so its list
     * fields stay null.
     */
    private static RecyclerViewAdapterThree recyclerViewAdapter = null;
    /**
     * Question count after the constructor trims skip-logic rows. applySkipLogic compares jump
     * targets with it to tell a jump within the page from one beyond it.
     */
    public int initialQuestionCount = 0;
    /**
     * Position of the latest getItemViewType call for a question row. onCreateViewHolder stores
     * the new root view at this index of itemViews.
     */
    public int currentIndex2 = 0;
    public JSONArray questionIdArray, questionTypeArray, requiredArray, audioRequiredArray, imageIdArray, imageTypeArray,
            imageRequiredArray, audioIdArray, audioTypeArray, responseArray, optionArray;
    /**
     * other value of the question last read, passed to the single-selection, multiple-choice and
     * net promoter holders.
     */
    private String currentOtherFlag = "0";
    public static final int TYPE_DROPDOWN = 9;
    private String answerTwo;
    private String answerLabelTwo;
    public ArrayList<String> options;
    public static final int VIEW_TYPE_SMILY_RATING = 6;
    /**
     * View types 6 and 8, the Smiley Rating and Image Select rows.
     */
    public static final int TYPE_VIDEO = 8;
    private String nextQuestionId;
    private TextView lastView;
    public View currentView;
    private String blockText;
    private JSONArray answerJson;
    public JSONArray timeJsonArray;
    public JSONArray latJsonArray;
    public JSONArray pictureMap;
    public JSONArray audioMap;
    public String spinnerValue;
    public int timePuller = 0;
    public int pickid = 0;
    public boolean oneTimeCall = true;
    public boolean submitInvoke = false;
    private Context mContext;
    /**
     * Completion text passed to FormFragment as completionText.
     */
    private String complete_txt;
    /**
     * Questionnaire id, sent as questionnaireID and passed to the footer holder and FormFragment.
     */
    private String surveyid;
    /**
     * Question maps whose skip_logic_id is not "0", collected by the long constructor before the
     * list is trimmed.
     */
    public ArrayList<HashMap<String, String>> rowData;
    public DatabaseOperations dbo;
    public UserSessionManager session;
    /**
     * Watcher currently attached to each EditText. A rebind removes the old watcher before adding
     * the new one, so a recycled field never runs the skip logic of two rows at once.
     */
    private final HashMap<View, TextWatcher> textWatchers = new HashMap<>();


    /**
     * Sets defaults shared by both constructors, and the long constructor calls it first. On its
     * own it leaves questionList, holders, the context and the session null, which is the state
     * getInstance hands out.
     */
    public RecyclerViewAdapterThree() {
        currentIndex = 0;
        barcodeRequestCode = 205;
        selectedPosition = 0;
        checked = false;
        skipCount = 0;
        canAdvance = true;
        answerCount = 0;
        autoAdvance = false;
        startTime = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        questionCount = 0;
        audioArray = null;
        answerValues = null;
        visibleCount = 0;
        initialAnswers = null;
        sectionId = null;
    }

    /**
     * questionID of each Audio question, in list order. A map with no question_type key throws
     * NullPointerException.
     */
    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray audioIds = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if(questionList.get(i).get("question_type").equals("Audio"))
            {
                audioIds.put(questionList.get(i).get("questionID"));
            }
        }
        return audioIds;
    }

    /**
     * One "Audio" string per Audio question, so its length equals the number of audio questions.
     */
    private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray audioIds = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if(questionList.get(i).get("question_type").equals("Audio"))
            {
                audioIds.put(questionList.get(i).get("question_type"));
            }
        }
        return audioIds;
    }

    /**
     * Reads the whole file into a buffer sized from File.length(), and the stream is closed in
     * finally whether or not reading succeeds. The size is cast to int, so only files under 2 GB
     * fit.
     */
    private static byte[] readFileBytes(final File file)throws IOException {
        final InputStream inputStream = new FileInputStream(file);
        try {
        final byte[] buffer = new byte[(int) file.length()];
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked, so offset advances by each count until the
        // buffer is full or read returns -1 at the end of the stream.
        while (offset < buffer.length && (numRead=inputStream.read( buffer, offset, buffer.length-offset)) >= 0)
        {
            offset += numRead;
        }
        // Ensure all the bytes have been read in
        if (offset < buffer.length)
        {
            throw new IOException("Could not completely read file "+ file.getName());
        }
        return buffer;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Adds value to the seek bar only when value is exactly 1, so each row moves the bar once, on
     * its first counted tap. Callers pass a pre-incremented counter: counts 1, 2, 3 move it by 1,
     * 0, 0. If the bar is missing or anything else fails, the error is dropped.
     */
    private void advanceProgressBar(int value) {
        if (value == 1) {
            int valueToUpdate;
            try {
                valueToUpdate = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(valueToUpdate + value);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Applies the jump rule stored for answer selectedIndex of question selectedQuestionId,
     * answered on row currentPos. It loads the rule's jump target, type and linked question id
     * from the database. A skip hides the rows from currentPos + 1 up to the target in
     * listOfQuestionTempData. Any other type first drops the linked question and restores hidden
     * rows, and a chain then toggles the linked question just below the answer. A target beyond
     * the page ends in onNextClick instead, and every failure is caught and printed.
     */
    private void applySkipLogic(int selectedIndex, final String selectedQuestionId, int currentPos) {
        Integer jumpPosition;
        String touchState;
        String chain;
        String skipLogicId;

        try {

            // Rules for this question; none at all leaves the page untouched.
            savedRows = database.getJumpDisplayOrders(selectedQuestionId);
            jumpPosition = 0;

            if (savedRows.size() <= 0) {
                return;
            }

            // Whatever the answer, a skip-logic row directly below the answered row is removed
            // first, view included, so a changed answer does not leave the previous choice's
            // linked question showing. On the last row there is no next entry and the exception is
            // ignored.
            try {
                if(!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(currentPos + 1, true);
                    requiredFlags.remove(currentPos + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

            canAdvance = true;
            // Three lookups keyed by question and answer index: the jump target as a string, the
            // logic type, and the id of a linked question.
            touchState = database.getJumpDisplayOrderValue(selectedQuestionId, String.valueOf(selectedIndex));
            chain = database.getLogicType(selectedQuestionId, String.valueOf(selectedIndex));
            skipLogicId = database.getSkipLogicId(selectedQuestionId, String.valueOf(selectedIndex));
            System.out.println("Chain Type "+ chain);
            System.out.println("SkipLogicId "+ skipLogicId);

            // A missing or non-numeric target leaves jumpPosition at 0, which later counts as a
            // target inside the page.
            try {
                jumpPosition = Integer.parseInt(touchState);
            } catch (Exception e) {
            }

            // Any type but skip: the question linked by skipLogicId is taken off if a map equal to
            // it is showing, and its index is found before the remove so requiredFlags loses the
            // matching entry.
            if(!chain.equalsIgnoreCase("skip")) {
                if(!"".equals(skipLogicId)) {
                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }
                // Hidden rows go back in their old order from currentPos + 1, each with its
                // required flag. holders and answeredPositions each get a null at index
                // questionList.size(), so they keep a slot for the longer list.
                if(listOfQuestionTempData.size()>0) {
                    for (int i = 0; i < listOfQuestionTempData.size(); i++) {
                        if (!questionList.contains(listOfQuestionTempData.get(i))) {
                            questionList.add(currentPos + i + 1, listOfQuestionTempData.get(i));
                            requiredFlags.add(currentPos + i + 1, listOfQuestionTempData.get(i).get("required"));
                            int listSize = questionList.size();
                            holders.add(listSize, null);
                            answeredPositions.add(listSize, null);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(currentPos+i+1, questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }
                }
                // Cleared so the same rows are not restored again by a later answer.
                listOfQuestionTempData.clear();
            } else {
                // Skip: first restore whatever an earlier skip hid, then hide the rows up to the
                // new target.
                try {
                    System.out.println("position " + currentPos + "jumpostion" + jumpPosition + "questionCount "+ initialQuestionCount +"start"+ repeatLimit);
                    // bring back the questions hidden by an earlier skip
                    for (int i = 0; i < listOfQuestionTempData.size(); i++) {
                        if (!questionList.contains(listOfQuestionTempData.get(i))) {
                            questionList.add(currentPos + i + 1, listOfQuestionTempData.get(i));
                            int listSize = questionList.size();
                            holders.add(listSize, null);
                            answeredPositions.add(listSize, null);
                            requiredFlags.add(currentPos + i + 1, listOfQuestionTempData.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged(currentPos+i+1, questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }

                    // The list is now whole again, so the count below is measured on unshifted
                    // positions.
                    listOfQuestionTempData.clear();

                    // remember the questions being skipped, then hide them
                    for (int i = 0; i < ((jumpPosition-3-repeatLimit))-currentPos; i++) {
                        try {
                            // Count of hidden rows is jumpPosition - 3 - repeatLimit - currentPos.
                            // For example, target 12, repeatLimit 2 and answered row 4 give 12 - 3
                            // - 2 - 4 = 3, so rows 5, 6 and 7 are saved. A result of zero or less
                            // hides nothing, and a row past the end is skipped by the catch.
                            listOfQuestionTempData.add(questionList.get(currentPos + i + 1));
                            // Each saved row adds an empty flag at the end, and the loop below
                            // removes the same number at currentPos + 1. The flags of later rows
                            // therefore move up into the places the hidden rows leave.
                            requiredFlags.add("");
                        } catch (Exception e) {
                        }
                    }

                    // Each pass removes whatever row is now at currentPos + 1, so the same index
                    // serves every pass. removeItem is called without removing the view.
                    for (int i = 0; i < (jumpPosition-3-repeatLimit)-currentPos ; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questionList.get(currentPos + 1).get("question_type"));
                            requiredFlags.remove(currentPos + 1);
                            removeItem(currentPos + 1, false);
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
            // A target beyond the list on a non-chain rule means leaving this page rather than
            // reshaping it.
            if (jumpPosition > questionList.size() && !chain.equalsIgnoreCase("chain")) {
                // A jump value of "100" turns on edit mode, drops every row after currentPos, and
                // runs onNextClick. With editMode set, that run ends by opening FormFragment if
                // the page passes its checks.
                if (touchState.equalsIgnoreCase("100")) {
                    try {
                        //now hide other skip question
                        editMode = true;
                        int visibleQuestionCount = questionList.size();
                        // visibleQuestionCount is read once, so the loop runs size - 1 -
                        // currentPos times and always removes index currentPos + 1. With 8 rows
                        // and currentPos 2 it removes 5 rows, leaving rows 0 to 2.
                        for (int i = currentPos; i < visibleQuestionCount - 1; i++) {
                            removeItem(currentPos + 1, false);
                            requiredFlags.remove(currentPos + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                    onNextClick(jumpPosition);
                    return;
                }
                // repeatLimit offsets the target before it is compared with initialQuestionCount.
                // Navigation only happens when autoAdvance is off.
                if(jumpPosition - repeatLimit > initialQuestionCount){
                    // Clearing edit mode sends onNextClick down the pager path instead of
                    // FormFragment.
                    editMode = false;
                    if (!autoAdvance) {
                        // A saved page has moved the pager on and the jump goes from there; a rejected
                        // page stays where it is.
                        int page = StartSurveyAllScreen.pager.getCurrentItem();
                        onNextClick(jumpPosition);
                        if (StartSurveyAllScreen.pager.getCurrentItem() != page) {
                            listener.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        }
                        return;
                    }
                }
                // Targets past the list but not past initialQuestionCount + repeatLimit, and any
                // such jump while autoAdvance is set, end here with no change.
                return;
            }
            // A non-chain rule pointing inside the list: the branch above has already reshaped the
            // list, and only a skip-logic row just below the answer is dropped here.
            if (!chain.equalsIgnoreCase("chain")) {
                if(!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(currentPos + 1, true);
                    requiredFlags.remove(currentPos + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5"+ skipLogicId);
                    skipCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1"+ skipLogicId +" "+ selectedIndex);
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            autoAdvance = false;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Chain: a skip-logic row already below the answer is removed before the linked
            // question is looked at.
            try {
                if (!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(currentPos + 1, true);
                    requiredFlags.remove(currentPos + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The linked question is fetched again for each use. If no equal map is showing, it is
            // inserted at currentPos + 1. If it is showing, it is removed instead, so answering
            // the same way twice toggles it.
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    // holders and answeredPositions gain a null slot for the inserted row. A
                    // failure here is ignored and the insert still happens.
                    int listSize = questionList.size();
                    holders.add(listSize, null);
                    answeredPositions.add(listSize, null);
                } catch (Exception e) {
                }
                try {
                    // When the row now below has the same question_type as the linked question,
                    // its root view is taken out of itemViews and out of the RecyclerView before
                    // the insert.
                    String nextType = questionList.get(currentPos + 1).get("question_type");
                    if (nextType.equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        recyclerView.removeView(itemViews.remove(currentPos + 1));
                    }
                } catch (Exception e) {
                }
                questionList.add(currentPos+1,database.getQuestionBySkipLogicId(database, skipLogicId));
                // The required flag goes in at the same index, so requiredFlags stays
                // aligned with questionList.
                requiredFlags.add(currentPos+1,questionList.get(currentPos+1).get("required"));
                notifyDataSetChanged();
                return;
            }
            // The linked question is already showing, so this answer takes it off together with
            // its flag, then clears any skip-logic row that ends up just below.
            requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeItem(currentPos + 1, true);
                requiredFlags.remove(currentPos + 1);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an audio row. onNextClick later reads the holder's isRecording, filePath and subHeader
     * to build the audio arrays.
     */
    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);

        // An extraInfo longer than two characters is taken as a local file path and loaded as an
        // image. Shorter values, such as an empty string, show no image.
        if (holder.extraInfo.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        // Runs after the image failed to load. A loaded image leaves the view as
                        // it is.
                        showReloadDialog();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            // The image view is made visible at once, before Picasso has finished loading.
            holder.extraImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Wires the Yes and No buttons of a Boolean row. Each tap stores the chosen option text, runs
     * skip logic with answer 1 for Yes or 2 for No, restyles both buttons for the theme and counts
     * the tap.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;
                // The stored answer comes from the holder's own options, slot 0 for Yes and slot 1
                // for No. onNextClick sends it once checked is true.
                holder.value = holder.options.get(0);
                // The row's questionID, read from questionList at bind time, is the key of the
                // jump rules.
                applySkipLogic(1, questionList.get(position).get("questionID"), position);
                // Theme "one" paints the chosen button with the primary colour and gives the other
                // the blue selector. Other themes swap the two drawables, and text colours are set
                // the same way in both themes.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterThree.this.context.getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // setBackground needs API 16 (JELLY_BEAN); older devices set the same
                    // drawables by resource id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                    } else {
                        //old phones will used below code
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }
                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // The click count is incremented before it is passed to advanceProgressBar, so the first
                // click passes 1.
                int clicks = ++holder.count;
                advanceProgressBar(clicks);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                applySkipLogic(2, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {

                    holder.noView.setBackgroundColor(RecyclerViewAdapterThree.this.context.getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        //old phones will used below code
                        holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }
                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);
                int clicks = ++holder.count;
                advanceProgressBar(clicks);
            }
        });

        // Button labels come from slots 0 and 1 of imagePaths, the options of the question last
        // read by getItemViewType, not from the holder.
        holder.yesView.setText(imagePaths.get(0));

        holder.noView.setText(imagePaths.get(1));
        // The title uses currentQuestion, which is also set by the latest getItemViewType call.
        holder.questionTextView.setText(currentQuestion);
    }

    /**
     * Hands the Business Card holder to the app-wide singleton and wires nothing else. onNextClick
     * later reads notes from the holder stored in holders.
     */
    private void storeBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        // The qualified name refers to com.prinovel.MySingletone, not the unqualified MySingletone
        // type used for appState.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    // Appends every element of fromArr to toArr and returns toArr.
    private JSONArray appendJsonArray(JSONArray fromArr, JSONArray toArr){

        try {
            // A JSONException from get stops the copy part way; the elements already put stay in
            // toArr, which is still returned.
            for(int i=0; i<fromArr.length(); i++)
            {
                toArr.put(fromArr.get(i));
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return toArr;

    }


    /**
     * Wires a Date capture row: tapping the date text opens the picker and counts the tap toward
     * the progress bar.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows without blocking, so the count goes up when the dialog opens,
                // whether or not a date is then chosen.
                openDatePicker(holder, position);

                holder.count = holder.count+1;
                advanceProgressBar(holder.count);

            }

        });

        // The image test uses the adapter's filePath, the extraImage of the question last read by
        // getItemViewType, rather than a field on this holder.
        if (filePath.length()>2) {

            fileUri = Uri.fromFile(new File(filePath));
            Picasso.with(holder.itemView.getContext())
                    .load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                       // Any exception from showReloadDialog is dropped so it cannot escape from
                       // Picasso's error callback.
                       showReloadDialog();

                    }
                    catch (Exception e) { }
                }
                @Override
                public void onSuccess() { }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }


        // holder.label was read from questionList at this position above, so the title matches the
        // bound row.
        holder.questionTextView.setText(holder.label);
    }



    /**
     * Asks whether to leave. Yes restarts the hosting Activity with its own Intent after finishing
     * it; No only closes the dialog.
     */
    private void showExitDialog() {

        AlertDialog.Builder alBuilder = new AlertDialog.Builder(context);
        alBuilder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        alBuilder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        alBuilder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The Intent is read before finish so the new instance starts with the same
                // extras.
                Intent intent = ((Activity)context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)context).finish();
                context.startActivity(intent);

            }
        });
        alBuilder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alBuilder.create().show();
    }


    /**
     * Builds the drop-down from the holder's firstOption, a comma-separated list. Each pick runs
     * skip logic with the 1-based item number and counts toward the progress bar.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {

        // The pattern splits on commas and swallows spaces around them: "Red , Green,Blue" gives
        // Red, Green and Blue.
        List<String> dropDownValues = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final String questionKey = holder.questionKey;

        MyCustomAdapter adapter  = new MyCustomAdapter(holder.itemView.getContext(),
                R.layout.spinner_text_layout, dropDownValues.toArray(new
                String[dropDownValues.size()]), questionKey, database, recyclerView );
        holder.questionView.setText(currentQuestion);
        // Every drop-down bind replaces the shared session manager with a new one.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(adapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {

                // Both branches pass itemPosition + 1, so the first item is answer 1 and the
                // ninth, index 8, is answer 9.
                if(itemPosition<8){

                    applySkipLogic(itemPosition+1, questionKey, position);

                }
                else {
                    applySkipLogic(itemPosition+1, questionKey, position);

                }

                // selectedIndex counts picks, so only the first pick on a holder moves the
                // progress bar.
                holder.selectedIndex=holder.selectedIndex+1;
                advanceProgressBar(holder.selectedIndex);


            }

        });

    }


    /**
     * Binds an Image Select row with up to four option images and matching radio buttons. Images
     * come from imagePaths, the options of the question last read by getItemViewType. Tapping an
     * image or its radio button checks it alone, runs skip logic with the option number, counts
     * the tap and stores the chosen file name in helpText for onNextClick.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position){

        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOneImage, selfieTwoImage, selfieThreeImage, selfieFourImage;
        final RadioButton ratingOneButton, ratingThreeButton,ratingTwoButton,ratingFourButton ;

        selfieOneImage = holder.selfieOne;
        selfieTwoImage = holder.selfieTwo;
        selfieThreeImage = holder.selfieThree;
        selfieFourImage = holder.selfieFour;

        ratingOneButton = holder.ratingOne;
        ratingTwoButton = holder.ratingTwo;
        ratingThreeButton = holder.ratingThree;
        ratingFourButton = holder.ratingFour;

        System.out.println("dummyFilePath " + imagePaths.get(0));
        // A first option equal to "dummyFilePath", ignoring case, skips all image setup. The
        // listeners below still use the adapter's path fields, which keep whatever an earlier bind
        // left there.
        if(!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")){
            // Slots three and four start hidden; they are shown only when the holder reports three
            // or four non-empty options.
            ratingThreeButton.setVisibility(View.GONE);
            ratingFourButton.setVisibility(View.GONE);
            selfieThreeImage.setVisibility(View.GONE);
            selfieFourImage.setVisibility(View.GONE);

            currentValue = imagePaths.get(0);
            secondImagePath = imagePaths.get(1);
            System.out.println("");
            firstImageUri = Uri.fromFile(new File(currentValue));
            cameraUri = Uri.fromFile(new File(secondImagePath));


            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext())
                    .load(firstImageUri).into(selfieOneImage, new Callback() {
                @Override
                public void onError() {
                    try {
                       showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onSuccess() { }
            });

            Picasso.with(holder.itemView.getContext())
                    .load(cameraUri).into(selfieTwoImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onSuccess() { }
            });


            // Exactly three non-empty options show and load the third image; four show and load
            // the third and fourth. Two or fewer leave both hidden.
            if (holder.nonEmptyOptions.size() == 3) {
                groupName = imagePaths.get(2);
                galleryUri = Uri.fromFile(new File(groupName));

                Picasso.with(holder.itemView.getContext())
                        .load(galleryUri).into(selfieThreeImage, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            showReloadDialog();
                        }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onSuccess() { }
                });

                ratingThreeButton.setVisibility(View.VISIBLE);
                selfieThreeImage.setVisibility(View.VISIBLE);

            }

            else if (holder.nonEmptyOptions.size() == 4) {

                ratingThreeButton.setVisibility(View.VISIBLE);
                selfieThreeImage.setVisibility(View.VISIBLE);
                ratingFourButton.setVisibility(View.VISIBLE);
                selfieFourImage.setVisibility(View.VISIBLE);
                groupName = imagePaths.get(2);
                fourthImagePath = imagePaths.get(3);
                galleryUri = Uri.fromFile(new File(groupName));
                // audioUri is reused here to hold the fourth option image.
                audioUri = Uri.fromFile(new File(fourthImagePath));


                Picasso.with(holder.itemView.getContext())
                        .load(galleryUri).into(selfieThreeImage, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            showReloadDialog();
                        }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onSuccess() { }
                });
                Picasso.with(holder.itemView.getContext())
                        .load(audioUri).into(selfieFourImage, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            showReloadDialog();                    }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onSuccess() { }
                });

            }

        }


        // currentValue, secondImagePath, groupName and fourthImagePath are copied from the adapter
        // fields at bind time, so each row's listeners keep that row's paths. Exceptions are swallowed.
        // Skip logic runs before the substring, so it takes effect even if the path is null.
        final String currentValue = this.currentValue;
        final String secondImagePath = this.secondImagePath;
        final String groupName = this.groupName;
        final String fourthImagePath = this.fourthImagePath;
        // Image and radio listeners catch every exception, so a null path or a failure in skip
        // logic only loses the rest of that tap.
        selfieOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(1, holder.extraText, position);

                        holder.selected =true;
                        ratingOneButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);

                        // helpText keeps only the file name, so "a/b/cat.png" gives "cat.png". A
                        // path with no slash is kept whole, because lastIndexOf returns -1 and
                        // substring(0) returns the full string.
                        holder.helpText = currentValue.substring(currentValue.lastIndexOf("/") + 1);

                }catch (Exception e){
                }

            }
        });






        selfieTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(2, holder.extraText, position);

                        ratingTwoButton.setChecked(true);
                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);

                        holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });




        selfieThreeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(3, holder.extraText, position);

                        ratingThreeButton.setChecked(true);
                        holder.selected =true;
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = groupName.substring(groupName.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        selfieFourImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(4, holder.extraText, position);

                        ratingFourButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        // The radio buttons repeat the image taps. ratingOneButton counts the tap before running
        // skip logic, while the other buttons run skip logic first.
        ratingOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    holder.selected =true;
                    holder.selectedIndex=holder.selectedIndex+1;
                    advanceProgressBar(holder.selectedIndex);

                    ratingOneButton.setChecked(true);
                    applySkipLogic(1, holder.extraText, position);
                    ratingTwoButton.setChecked(false);
                    ratingThreeButton.setChecked(false);
                    ratingFourButton.setChecked(false);
                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/") + 1);

                }catch (Exception e){
                }

            }
        });


        ratingTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(2, holder.extraText, position);

                        ratingTwoButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        ratingThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(3, holder.extraText, position);

                        ratingThreeButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = groupName.substring(groupName.lastIndexOf("/") + 1);



                }catch (Exception e){
                }

            }
        });

        ratingFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(4, holder.extraText, position);

                        ratingFourButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton. setChecked(true);
                        holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

    }


    /**
     * Hides the row header and wires nothing else.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the row's supporting image when supportingText holds a path longer than two
     * characters. onNextClick reads the choices from the holder's selectedOptions, otherChecked
     * and otherEditText.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, int position2, String data) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if(holder.supportingText.length()>2) {
            fileUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onSuccess() { }
            });
            holder.extraImage.setVisibility(View.VISIBLE);

        }


    }

    // Category passed on a click: 1 for scores 0-6, 2 for 7-8, 3 for 9-10.
    private void bindNetPromoterViews(RecyclerViewHolderNetPromoter holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Every score listener follows the same steps. It records the score as text and rings the
        // chosen circle with the selector drawable. The others are repainted by band, 0 to 6 red,
        // 7 and 8 yellow, 9 and 10 green, all labels are made bold, and then skip logic runs and
        // the tap is counted.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                // selectedValue stays null until a score is tapped. onNextClick treats null as
                // unanswered and otherwise sends the score, with "NPS" in front of it in the CSV.
                promoter.selectedValue = "0";
                promoter.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                // The category call runs before the count is raised and reported. Whatever
                // advanceProgressBar sets off runs after the category for this click has been passed
                // on.
                applySkipLogic(1, holder.extraText, position);
                // Pre-increment, so the first click on a holder reports 1, not 0. The count goes
                // up on every click, including repeat taps on the same score or a change of mind.
                // It is a click count, not the number of distinct answers. Example: tap 8, then 3,
                // then 3 again, and advanceProgressBar receives 1, 2 and 3.
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "1";
                promoter.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "2";
                promoter.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "3";
                promoter.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "4";
                promoter.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "5";
                promoter.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "6";
                promoter.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(1, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "7";
                promoter.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(2, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "8";
                promoter.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(2, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "9";
                promoter.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(3, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderNetPromoter promoter = holder;
                promoter.selectedValue = "10";
                promoter.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel10.setBackgroundResource(com.prinovel.R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(com.prinovel.R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(com.prinovel.R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(com.prinovel.R.drawable.circle_bg_green);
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
                applySkipLogic(3, holder.extraText, position);
                int i = ++holder.rateCount;
                advanceProgressBar(i);
            }
        });
    }

    /**
     * Static access to savedRows for the text watchers, which use it to test whether a question
     * has any jump rules at all.
     */
    public static ArrayList getSharedList() {
        return savedRows;
    }

    /**
     * Returns the list it stored so the call can be used in an expression.
     */
    public static ArrayList setSharedList(ArrayList list) {
        savedRows = list;
        return list;
    }

    /**
     * Static access to an instance's double-tap guard; the submit button reads and writes it
     * through these.
     */
    public static long getLastClickTime(RecyclerViewAdapterThree three) {
        return three.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterThree three, long time) {
        three.lastClickTime = time;
        return time;
    }

    /**
     * Static route to onNextClick. The buttons pass 0, the value later given to the listener when
     * autoAdvance is set.
     */
    public static void notifyPosition(RecyclerViewAdapterThree three, Integer integer) {
        three.onNextClick(integer);
    }

    /**
     * Static route to showResetDialog, used by the Previous button.
     */
    public static void refreshAll2(RecyclerViewAdapterThree three) {
        three.showResetDialog();
    }

    /**
     * Wires the submit, previous and next buttons of the last row. Submitting
     * validates the form fields and collects their answers.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {

        // Both navigation buttons are made clickable again on every bind of the footer.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // Edit mode shows only Submit and hides visibleView; otherwise only Next shows. Previous
        // keeps whatever state the layout gives it.
        if (editMode) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);

        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }


        holder.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Taps less than 1000 ms after the last accepted one are dropped. elapsedRealtime
                // counts from boot, so a change of the wall clock cannot unblock or block a tap.
                if (SystemClock.elapsedRealtime() - getLastClickTime(RecyclerViewAdapterThree.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterThree.this, SystemClock.elapsedRealtime());
                // The four form arrays are rebuilt on each accepted tap, and a failed check
                // returns before Next runs, leaving them part-filled until the next tap.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                answersArray = new JSONArray();
                extraJson = new JSONArray();

                if (editMode) {
                    // Form rows and input fields share an index: fieldRows.get(i) describes
                    // inputFields.get(i). Each field adds its name and required flag before any
                    // check, so answersArray and extraJson cover every field up to the one that
                    // fails.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String value = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        extraJson.put(holder.fieldRows.get(i).get("required"));

                        // A required field left empty gets a "Required" error and stops the submit
                        // at the first such field. Optional empty fields go on to their type
                        // checks.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (value.length() > 0) {
                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        }

                        // The type checks run one after another on the same field. A type that
                        // matches none of them adds nothing to answerValues or answerObjects at
                        // that index.
                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    // Validation.isEmailAddress receives the field itself with
                                    // true; a false result scrolls to the footer and ends the
                                    // submit.
                                    if (Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                    } else {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    // put(i, value) writes index i and pads any gap before it with
                                    // null, so answerValues keeps form order even when earlier
                                    // fields added nothing.
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    // answerObjects gets one single-key object per filled field,
                                    // keyed by that row's field_type, so it lists only fields that
                                    // have a value.
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {

                            }

                        }

                        // The minimum length applies only to non-empty input: with minimum 5,
                        // "abc" is rejected and an empty field passes. TextView.length() is the
                        // length of the typed text.
                        if (type.equalsIgnoreCase("alphabetic")) {

                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.smoothScrollToPosition(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        // Numeric fields follow the same minimum-length rule as alphabetic ones;
                        // this check does not test the characters.
                        if (type.equalsIgnoreCase("numeric")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.smoothScrollToPosition(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        // Mobile fields check the minimum on the bare number, then store it with
                        // the holder's country code and a hyphen.
                        if (type.equalsIgnoreCase("mobile")) {

                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.smoothScrollToPosition(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    // Code "44" and number "12345" give "44-12345" in both
                                    // answerValues and the keyed object.
                                    value = holder.countryCode + "-" + value;
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        // "tel-mobile" is handled exactly like "mobile".
                        if (type.equalsIgnoreCase("tel-mobile")) {

                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.smoothScrollToPosition(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    value = holder.countryCode + "-" + value;
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        // Alphanumeric form fields have no length or character check here; any
                        // non-empty text is stored.
                        if (type.equalsIgnoreCase("alphanumeric")) {

                            try {

                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        // Dates are stored after Utils.convertDateFormat with the session, in both
                        // the value list and the keyed object.
                        if (type.equalsIgnoreCase("date")) {

                            try {

                                if (value.length() > 0) {
                                    answerValues.put(i, Utils.convertDateFormat(value, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value, sessionManager));
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    }


                }
                // Submit then runs the same page collection as Next with position 0. In edit mode
                // that run ends by opening FormFragment with these arrays.
                notifyPosition(RecyclerViewAdapterThree.this, 0);
            }
        });




        //-----------------previous button click-----------------------------------------------------------
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous. If the current page is in selectedPages it was reached by a jump, and
                // the tap returns to the page before the start of the range that ends here.
                // Otherwise it steps back one page.
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // If no range ends on the current page, the tap does nothing.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {

                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    // For example, a range with start 3 and end 7 and the pager on page 7 moves
                    // the pager to page 2 and forgets that range.
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // With uploadInProgress set, showResetDialog takes over and the jump entry
                            // is kept.
                            if (MySingletone.uploadInProgress == true) {
                                refreshAll2(RecyclerViewAdapterThree.this);


                                return;
                            } else {
                                // The same index i is removed from both selectedPages and
                                // pageRanges, so the two lists must stay in step entry by entry.
                                // Clearing the stored question list makes the earlier page start
                                // fresh.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            }


                            return;
                        }
                    }

                } else {
                    // Stepping back clears the stored page results, so pages are collected again
                    // on the way forward.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }


            }
        });


        // Next logs the sizes of the question and type lists, then runs onNextClick with position
        // 0.
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
                notifyPosition(RecyclerViewAdapterThree.this, 0);

            }
        });

    }

    /**
     * Opening the brochure counts the tap, then shows a PDF in an outside viewer or any other file
     * in SingleImage. A missing file opens the reload dialog instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {

        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                advanceProgressBar(++holder.count);
                // firstOption is a file name inside the app's folder under DCIM, named by the
                // folder_name string. A name containing ".pdf" anywhere takes the PDF path.
                if (holder.firstOption.contains(".pdf")) {
                    String pdfFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + RecyclerViewAdapterThree.this.context.getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File pdfPath = new File(pdfFile);
                    if (pdfPath.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // FileUtilities.contentUri wraps the file for another app, and
                        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read it. NO_HISTORY keeps
                        // the viewer off the back stack.
                        intent.setDataAndType(FileUtilities.contentUri(RecyclerViewAdapterThree.this.context, pdfPath), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) RecyclerViewAdapterThree.this.context).startActivity(intent);
                    } else {
                        showReloadDialog();
                    }
                    return;
                }

                // For other files, the existence check sits in a try, so an error while building
                // the path still lets the image screen open.
                try {
                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + RecyclerViewAdapterThree.this.context.getResources().getString(R.string.folder_name) + "/" + holder.firstOption;


                    File photoPath = new File(filePath);
                    if (!photoPath.exists()) {
                        showReloadDialog();
                        return;
                    }
                } catch (Exception e) {

                }


                // SingleImage receives the file name, question text and supporting text.
                Bundle bundle = new Bundle();
                Intent i = new Intent(RecyclerViewAdapterThree.this.context, SingleImage.class);

                bundle.putString("url", holder.firstOption);
                bundle.putString("question", holder.questionText);
                bundle.putString("supporting_text", holder.supportingText);


                i.putExtras(bundle);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RecyclerViewAdapterThree.this.context.startActivity(i);

            }
        });
    }

    /**
     * Tapping the scanner image stores this holder on the app singleton and starts BarCodeActivity
     * for a result with request code 200. onNextClick reads the answer from the holder's
     * scanResult and scanResultView.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterThree.this.context, BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterThree.this.context).startActivityForResult(intent, 200);

            }
        });
    }

    /**
     * Image Capture row. The button asks for camera permission, then storage permission, one
     * request per tap. With both granted it starts the camera writing to a new time-stamped file;
     * the preview opens that file full screen.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) RecyclerViewAdapterThree.this.context);

                // Only one permission is requested per tap, so after granting camera the user taps
                // again to reach the storage check.
                if (!marshMallowPermission.hasCameraPermission()) {

                    marshMallowPermission.requestCameraPermission();

                } else if (!marshMallowPermission.hasStoragePermission()) {

                    marshMallowPermission.requestStoragePermission();

                } else {

                    // getFileUri(1) returns null when the DCIM folder cannot be created, and the
                    // tap then does nothing.
                    Uri selfieUri = getFileUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;

                    // The package singleton keeps the file path and holder for the camera result;
                    // isSurveyCompleted is set here as well.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    // EXTRA_OUTPUT gets a content URI for the same file plus write permission, so
                    // the camera app writes the full image there.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(RecyclerViewAdapterThree.this.context, new File(holder.imageUri.getPath())));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra("android.intent.extra.screenOrientation", RecyclerViewAdapterThree.this.context.getResources().getConfiguration().orientation);
                    ((Activity) RecyclerViewAdapterThree.this.context).startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                    // Counted only after the camera is launched, not when a permission is asked
                    // for.
                    advanceProgressBar(++holder.selectedIndex);
                }
            }
        });

        // The preview opens the path of holder.imageUri, which is set only when a capture is
        // started.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RecyclerViewAdapterThree.this.context, SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                RecyclerViewAdapterThree.this.context.startActivity(i);
            }
        });
    }

    /**
     * Signature row: erase marks the row unsigned, deletes the saved signature file and opens a
     * new signature dialog for this holder.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler dis = new RecyclerViewDisabler();


        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.signed = false;
                try {
                    // A null signatureFile or a failed delete is ignored.
                    File file = holder.signatureFile;
                    file.delete();
                } catch (Exception e) {
                }
                // The dialog gets the holder, and onNextClick later reads its signed flag and
                // signatureFile.
                new SingnatureDialoge((Activity) RecyclerViewAdapterThree.this.context, holder).show();
                advanceProgressBar(++holder.selectedPosition);
            }
        });
        holder.questionView.setText(currentQuestion);

    }

    /**
     * Touch listener that claims every touch: onInterceptTouchEvent returns true and onTouchEvent
     * does nothing, so a RecyclerView with it attached ignores taps and scrolls.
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
     * Binds a text row and attaches one watcher that drives skip logic from typing. The first
     * non-empty text loads the question's jump rules and, if any exist, applies answer 1 with
     * autoAdvance set. Clearing the field drops a skip-logic row just below and re-arms the check.
     */
    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(i);
        holder.description = getQuestionId(i);
        holder.questionView.setText(holder.label);
        // A defaultValue longer than two characters is loaded as a local image, with no error
        // callback.
        if (holder.defaultValue.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).
                    load(fileUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // A one-element array lets the anonymous watcher change the flag. Each bind makes a
            // new one that starts false, so a rebind runs the rule check again on the next
            // keystroke.
            final boolean[] isSelected = {false};
            // A recycled field loses its old watcher first, so one field never runs two rows'
            // logic.
            TextWatcher previousWatcher = textWatchers.remove(holder.answerField);
            if (previousWatcher != null) {
                holder.answerField.removeTextChangedListener(previousWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Emptying the field re-arms the first-text check and removes a skip-logic row
                    // just below. A row past the end throws and is ignored.
                    if (editable.length() == 0) {
                        try {
                            isSelected[0] = false;
                            if (!questionList.get(i + 1).get("skip_logic_id")
                                    .equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                requiredFlags.remove(i + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        if (!isSelected[0]) {
                            // holder.description is the questionID set above and is the key of the
                            // jump rules.
                            setSharedList(database.getJumpDisplayOrders(holder.description));
                            isSelected[0] = true;
                            if (getSharedList().size() > 0) {
                                // autoAdvance makes a later Next report to the listener instead of
                                // moving one page.
                                autoAdvance = true;
                                applySkipLogic(1, holder.description, i);
                            }
                        }
                        // Pre-increment passes the new count, so a counter at 0 calls
                        // advanceProgressBar(1). Every keystroke after the first also increments it.
                        advanceProgressBar(++holder.index);
                    }
                }
            };
            holder.answerField.addTextChangedListener(watcher);
            textWatchers.put(holder.answerField, watcher);
        } catch (Exception ignored) {
        }
    }

    /**
     * True if either the GPS or the network provider is on. Each check has its own guard, so a
     * failure on one still lets the other count.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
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
     * Shows the row's image when afterText holds a path longer than two characters. The holder was
     * created with this adapter, the database and questionList.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.afterText));
            // The reload dialog opens only after the image fails to load. A loaded image leaves the
            // list as it is.
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        showReloadDialog();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    // Appends the objects of the second array to the first; null if either fails to parse.
    private JSONArray mergeJsonArrays(String opt1Str, String nestedArrayStr) {
        // On a parse failure of either string the result is null. A non-object element in the
        // second array ends the loop, leaving what was added so far.
        JSONArray nestedArray;
        JSONArray mergedArray = null;
        try {
            nestedArray = new JSONArray(nestedArrayStr);
            mergedArray = new JSONArray(opt1Str);
            for (int i = 0; i < nestedArray.length(); i++) {
                // getJSONObject means every element of the second array must be an object.
                mergedArray.put(nestedArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedArray;
    }

    /**
     * Sets the title from the question at this position. onNextClick reads the holder's
     * selectedScale10Answer or selectedScale5Answer.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(i).get("question"));
    }

    // Returns the file as a data URI, or an empty string if it cannot be read.
    private String encodeAudioToBase64(String path) {
        String encodedAudio = "";
        try {
            File audioFile = new File(path);
            byte[] audioBytes = readFileBytes(audioFile);
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. Any read error leaves the
            // empty string, which onNextClick then stores as the audio answer.
            String fullAudioString = Base64.encodeToString(audioBytes, 2);
            encodedAudio = "data:audio/3gpp;base64," + fullAudioString;
        } catch (Exception ignored) {
        }
        return encodedAudio;
    }

    /**
     * Smiley row with two sets of five faces. The holder's smilyOne to smilyFive are the tappable
     * faces, held here in the smilyDup locals, and smilyDupOne to smilyDupFive are their selected
     * images, held in the smily locals. A tap hides the tapped face, shows its selected twin,
     * resets the other four, records 1 to 5 and runs skip logic.
     */
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyOne = holder.smilyDupOne;
        final ImageView smilyTwo = holder.smilyDupTwo;
        final ImageView smilyThree = holder.smilyDupThree;
        final ImageView smilyFour = holder.smilyDupFour;
        final ImageView smilyFive = holder.smilyDupFive;

        final ImageView smilyDupOne = holder.smilyOne;
        final ImageView smilyDupTwo = holder.smilyTwo;
        final ImageView smilyDupThree = holder.smilyThree;
        final ImageView smilyDupFour = holder.smilyFour;
        final ImageView smilyDupFive = holder.smilyFive;

        // The selected images have empty listeners, so tapping the face already chosen changes
        // nothing.
        smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tapping a face hides it and shows its selected counterpart in place.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // defaultAnswer is the face number as text; lastPosition keeps it as an int on the
                // adapter.
                holder.defaultAnswer = "1";
                lastPosition = 1;
                applySkipLogic(1, holder.labelText, i);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                // progressCountothers counts taps on this row, so only the first tap moves the
                // progress bar.
                advanceProgressBar(++holder.progressCountothers);
            }
        });

        smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                applySkipLogic(2, holder.labelText, i);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                advanceProgressBar(++holder.progressCountothers);
            }
        });

        smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                applySkipLogic(3, holder.labelText, i);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                advanceProgressBar(++holder.progressCountothers);
            }
        });

        smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                applySkipLogic(4, holder.labelText, i);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);
                advanceProgressBar(++holder.progressCountothers);
            }
        });

        smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                applySkipLogic(5, holder.labelText, i);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.GONE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);
                advanceProgressBar(++holder.progressCountothers);
            }
        });

        holder.questionView.setText(holder.questionTitle);
    }

    /**
     * Shows at most one reload prompt at a time, using the static isLocationDialogShowing flag on
     * StartSurveyAllScreen as the guard. OK clears the flag and asks the screen to reload the
     * survey.
     */
    private void showReloadDialog() {
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(context);
                builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            StartSurveyAllScreen.isLocationDialogShowing = false;
                                            ((StartSurveyAllScreen) context).reloadSurvey();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                })
                        .show();
                // Set after show, so further failures while the prompt is up are skipped.
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each rating change labels the stars, stores the rating, runs skip logic with the whole
     * number of stars and counts the change. fromUser is not checked, so a change made in code
     * does the same.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(i);
        holder.questionText = getQuestionId(i);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratings, boolean fromUser) {
                Log.i("star rating", "" + ratings);
                // Only whole ratings 1 to 5 get a label; half stars and 0 clear it.
                if (ratings == 1.0F) {
                    holder.startReviewText.setText("Poor");
                } else if (ratings == 2.0F) {
                    holder.startReviewText.setText("Bad");
                } else if (ratings == 3.0F) {
                    holder.startReviewText.setText("Good");
                } else if (ratings == 4.0F) {
                    holder.startReviewText.setText("Very Good");
                } else if (ratings == 5.0F) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                // The cast drops the fraction, so 3.5 stars runs skip logic as answer 3 while
                // ratingValue keeps 3.5.
                int selectedStars = (int) ratings;
                holder.ratingValue = ratings;

                applySkipLogic(selectedStars, holder.questionText, i);
                // holder.selectedStars counts changes, not stars.
                advanceProgressBar(++holder.selectedStars);
            }
        });
    }

    /**
     * Copies only entries with visible characters: "  " is dropped and " a " is kept as it is. A
     * null entry throws.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> list) {
        ArrayList<String> trimmedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).trim().length() > 0) {
                trimmedList.add(list.get(i));
            }
        }
        return trimmedList;
    }

    /**
     * Binds a Text Area row the way bindSimpleText binds a text row. Its image comes from
     * extraText, and the watcher keys the jump rules on questionType, which holds the questionID
     * set above.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(i);
        holder.questionType = getQuestionId(i);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImageView, new Callback() {
                @Override
                public void onError() {
                    try {
                        showReloadDialog();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] isSelected = {false};
            TextWatcher previousWatcher = textWatchers.remove(holder.answerEditText);
            if (previousWatcher != null) {
                holder.answerEditText.removeTextChangedListener(previousWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            isSelected[0] = false;
                            if (!questionList.get(i + 1).get("skip_logic_id")
                                    .equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                requiredFlags.remove(i + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        if (!isSelected[0]) {
                            setSharedList(database.getJumpDisplayOrders(holder.questionType));
                            isSelected[0] = true;
                            if (getSharedList().size() > 0) {
                                autoAdvance = true;
                                applySkipLogic(1, holder.questionType, i);
                            }
                        }
                        advanceProgressBar(++holder.index);
                    }
                }
            };
            holder.answerEditText.addTextChangedListener(watcher);
            textWatchers.put(holder.answerEditText, watcher);
        } catch (Exception ignored) {
        }
    }

    /**
     * required flag of each Audio question, in list order; the same result as getAudioRequired.
     */
    private JSONArray collectRequiredAudio(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredAudios = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                requiredAudios.put(questions.get(i).get("required"));
            }
        }
        return requiredAudios;
    }

    /**
     * Prompt, not cancelable, asking to turn on location. Cancel finishes the Activity when
     * location is required and isKiosMode is false; OK opens the system location settings.
     */
    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false).setNegativeButton(context.getResources().getString(com.prinovel.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) context).finish();
                            }
                        }
                    }).setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            final AlertDialog dialog = builder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Field getters for the question at a position. A position outside questionList throws
     * IndexOutOfBoundsException, and a missing key gives null.
     */
    private String getBlockText(int i) {
        return questionList.get(i).get("block_text");
    }

    private String getDisplayBlock(int i) {
        return questionList.get(i).get("display_block");
    }

    private String getDivider(int i) {
        return questionList.get(i).get("divider");
    }

    /**
     * Collects this page and moves on. After the location checks it walks every row in order,
     * reads the answer from its holder by the type in answeredPositions, and appends to the
     * parallel arrays; a failed format check marks the field and stops. A second pass marks the
     * first empty required row. If none is found, the arrays go into surveyJson, the result is
     * stored, and the page opens FormFragment, tells the listener or advances the pager.
     */
    private void onNextClick(Integer position) {
        // Unless location is forced off, a required location must be switched on. In edit mode a
        // fix must also exist, meaning latitude and longitude are not both 0; otherwise tracking
        // starts and the user is told to retry.
        if (!sessionManager.isForceLocationOff()) {
            if (sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                }
                if (editMode && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
        // This check also runs when location is forced off, so a required location still needs a
        // provider switched on.
        if (sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            }
        }
        // The timer is stopped here and not restarted in this method; every row of the page gets
        // the same elapsed time.
        timerHelper.stop();
        String timeTaken = timerHelper.getFormattedTime();
        try {
            // Every collection array starts empty on each call, so a Next that fails leaves
            // nothing behind in them. answerList2 is not reset and is overwritten by index.
            logicArray = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            answerArray = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            choiceJson = new JSONArray();
            answersCsv = new JSONArray();
            answersCsvIds = new JSONArray();
            imageArray = new JSONArray();
            imageArray2 = new JSONArray();
            choicesArray = new JSONArray();
            audioArray2 = new JSONArray();
            cachedArray = new JSONArray();


            int i = 0;
            // A while loop with its own increment, because the matrix branches advance i
            // themselves and continue past the i++ at the end.
            while (i < questionList.size()) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (holders.get(i) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                int viewType = answeredPositions.get(i);

                // Types 20 and 25 are handled before the switch, and both add to every answer
                // array.
                if (viewType == 20) {
                    RecyclerViewHolderMatrixRating rvh = (RecyclerViewHolderMatrixRating) holders.get(i);
                    answerTimes.put(timeTaken);

                    // joinAnswers is the combined rating answer; an empty result counts as
                    // unanswered and sends empty strings.
                    if (rvh.joinAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            logicArray.put(rvh.ratingId);
                            answers.put("");
                            answerList2.put(i, "");
                            answersCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            logicArray.put(rvh.ratingId);
                            answerList2.put(i, rvh.joinAnswers());
                            answers.put(rvh.joinAnswers());
                            answersCsv.put(rvh.joinAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        choicesArray.put(questionList.get(i).get("question_type"));
                        answersCsvIds.put(questionList.get(i).get("questionID"));
                        imageArray2.put(rvh.questionText);
                        audioArray2.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                    i++;
                    continue;
                } else if (viewType == 25) {
                    RecyclerViewHolderMatrix rvh = (RecyclerViewHolderMatrix) holders.get(i);

                    answerTimes.put(timeTaken);

                    // defaultText "Y" is set on bind for required matrices. Each of the first
                    // optionCount sub-answers, up to ten, must be filled: with optionCount 3 and
                    // answer2 empty, the check stops at j == 1 with a toast.
                    if (rvh.defaultText.equalsIgnoreCase("Y") && rvh.optionCount > 1) {
                        for (int j = 0; j < rvh.optionCount; j++) {
                            if (j == 0 && rvh.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(i);
                                return;
                            } else if (j == 1 && rvh.answer2.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && rvh.answer3.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && rvh.answer4.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && rvh.answer5.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 5 && rvh.answer6.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 6 && rvh.answer7.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 7 && rvh.answer8.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 8 && rvh.answer9.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 9 && rvh.answer10.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    // getCombinedAnswers is called again for each array; an empty result counts as
                    // unanswered.
                    if (rvh.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            logicArray.put(rvh.questionId);
                            answers.put("");
                            answerList2.put(i, "");
                            answersCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            logicArray.put(rvh.questionId);
                            answerList2.put(i, rvh.getCombinedAnswers());
                            answers.put(rvh.getCombinedAnswers());
                            answersCsv.put(rvh.getCombinedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answersCsvIds.put(rvh.questionId);
                        imageArray2.put(rvh.question);
                        audioArray2.put(questionList.get(i).get("question_type"));
                        choicesArray.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                    i++;
                    continue;
                }

                // Divider, section, page and block rows (21 to 24) match no case and add no
                // answer.
                switch (viewType) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderDropDown rvh = (RecyclerViewHolderDropDown) holders.get(i);

                        // The answer is the text currently shown in the drop-down field, whether
                        // it was picked or typed.
                        String answerStringDropDown = rvh.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + answerStringDropDown);

                        if (answerStringDropDown.length() < 1) {
                            try {
                                logicArray.put(rvh.questionKey);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                logicArray.put(rvh.questionKey);
                                answerList2.put(i, answerStringDropDown);
                                answers.put(answerStringDropDown);
                                answersCsv.put(answerStringDropDown);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // imageArray2 gets each row's label for the question list sent with
                            // the answers; for drop-downs that is keyId.
                            imageArray2.put(rvh.keyId);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 1:
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderSimpleText rvhSimSec = (RecyclerViewHolderSimpleText) holders.get(i);

                        // The text is trimmed, so whitespace alone counts as unanswered.
                        String answerStringSimpleText = rvhSimSec.answerField.getText().toString().trim();
                        if (answerStringSimpleText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                logicArray.put(rvhSimSec.description);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + answerStringSimpleText);
                            try {
                                // Email rows must pass Validation.isEmailAddress; a failure
                                // scrolls to the row and ends the Next.
                                if (rvhSimSec.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(rvhSimSec.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                // For Simple Text rows, a third comma-separated entry of
                                // settingsCsv equal to "Alphanumeric" turns on the character check
                                // below.
                                if (rvhSimSec.fieldType.equals("Simple Text") &&
                                        Arrays.asList(rvhSimSec.settingsCsv.split("\\s*,\\s*")).get(2)
                                                .equals("Alphanumeric")) {

                                    // The whole text must match the character class in the
                                    // pattern. One character outside it marks the field and ends
                                    // the Next.
                                    if (!rvhSimSec.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        rvhSimSec.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                if (rvhSimSec.fieldType.equals("Mobile Number")) {
                                    // selectedCountryCode is split on a space and its second part
                                    // kept, so "X 44" gives "44" and the answer becomes
                                    // "44-12345". Without a space the whole value is kept.
                                    String mobileCode = rvhSimSec.selectedCountryCode;
                                    try {
                                        String[] splitted = mobileCode.split(" ");
                                        String countryCode = splitted[0];
                                        mobileCode = splitted[1];
                                        System.out.println("mobileCode 3 " + mobileCode);
                                    } catch (Exception ignored) {
                                    }
                                    answerStringSimpleText = mobileCode + "-" + answerStringSimpleText;
                                }
                                logicArray.put(rvhSimSec.description);
                                answerList2.put(i, answerStringSimpleText);
                                answers.put(answerStringSimpleText);
                                answersCsv.put(answerStringSimpleText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSimSec.label);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 2:
                        answerTimes.put(timeTaken);

                        RecyclerViewHolderSingleSelection rvhsss = (RecyclerViewHolderSingleSelection) holders.get(i);

                        RadioGroup rg = rvhsss.optionGroup;
                        // getCheckedRadioButtonId is -1 when nothing is checked, and the holder's
                        // selectedText is then sent as the answer.
                        int selectedId = rg.getCheckedRadioButtonId();
                        int radioId = rg.indexOfChild(rg.findViewById(selectedId));
                        if (selectedId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String stringAnswer = rvhsss.selectedText;
                                answers.put(stringAnswer);
                                answerList2.put(i, stringAnswer);
                                answersCsv.put(stringAnswer);
                                logicArray.put(rvhsss.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With "other" chosen the text must be filled. The answer carries an
                            // "other:" prefix in answers and CSV but is stored bare in
                            // answerList2.
                            if (rvhsss.otherSelected) {
                                if (rvhsss.otherEditText.getText().length() < 1) {
                                    try {
                                        answerList2.put(i, "");
                                        answers.put("other:");
                                        answersCsv.put("other:");
                                        logicArray.put(rvhsss.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    rvhsss.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else {
                                    try {
                                        logicArray.put(rvhsss.questionId);
                                        answerList2.put(i, rvhsss.otherEditText.getText().toString());
                                        answers.put("other:" + rvhsss.otherEditText.getText().toString());
                                        answersCsv.put("other:" + rvhsss.otherEditText.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                // The checked button is found by its index among the group's
                                // children, and its label becomes the answer.
                                RadioButton radioButton = (RadioButton) rg.getChildAt(radioId);
                                rvhsss.selectedValue = radioButton.getText().toString();
                                try {
                                    logicArray.put(rvhsss.questionId);
                                    answerList2.put(i, rvhsss.selectedValue);
                                    answers.put(rvhsss.selectedValue);
                                    answersCsv.put(rvhsss.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + rvhsss.selectedValue);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhsss.titleText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 3:
                        // Audio rows go to audioTimes, audioArray and audioQuestionIds instead of
                        // answerTimes, answers and logicArray, and add nothing to choicesArray.
                        audioTimes.put(timeTaken);
                        RecyclerViewHolderAudio rvhAudio = (RecyclerViewHolderAudio) holders.get(i);

                        // isRecording true counts as answered: the recording's path goes to
                        // answerList2, CSV and cachedArray, and its base64 data URI to audioArray.
                        if (!rvhAudio.isRecording) {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                audioArray.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                                audioQuestionIds.put(rvhAudio.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + rvhAudio.filePath);
                                answerList2.put(i, rvhAudio.filePath);

                                try {
                                    cachedArray.put(rvhAudio.filePath);
                                    String audioString = encodeAudioToBase64(rvhAudio.filePath);
                                    audioArray.put(audioString);
                                    answersCsv.put(rvhAudio.filePath);
                                    audioQuestionIds.put(rvhAudio.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhAudio.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        Log.i("testing onclick", "audio  clicked:" + rvhAudio.filePath);
                        break;
                    case 4:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderMultipleChoice rvhMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);

                        // A copy, so adding the other text leaves the holder's own list unchanged
                        // between tries.
                        ArrayList<String> chosenOptions = new ArrayList<>(rvhMultipleChoice.selectedOptions);
                        if (rvhMultipleChoice.otherChecked) {
                            if (rvhMultipleChoice.otherEditText.getText().length() < 1) {
                                rvhMultipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                // The "other" text joins a copy of the holder's selected options
                                // with an "other:" prefix. It is then joined with the rest below.
                                chosenOptions.add("other:" + rvhMultipleChoice.otherEditText.getText().toString());
                            }
                        }
                        if (chosenOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                logicArray.put(rvhMultipleChoice.blockBeforeText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Choices are joined with commas and no spaces: ["A", "B", "other:x"]
                            // gives "A,B,other:x".
                            String stringFromArray = TextUtils.join(",", chosenOptions);
                            Log.i("testing onclick", "multiple choice answer :" + stringFromArray);
                            try {
                                logicArray.put(rvhMultipleChoice.blockBeforeText);
                                answerList2.put(i, stringFromArray);
                                answers.put(stringFromArray);
                                answersCsv.put(stringFromArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhMultipleChoice.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 5:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(i);

                        // A rating of 0 means no star was chosen.
                        if (rvhRatings.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                logicArray.put(rvhRatings.questionText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + rvhRatings.ratingValue);
                            try {
                                logicArray.put(rvhRatings.questionText);
                                // The float becomes text, so 4 stars is sent as "4.0".
                                answerList2.put(i, rvhRatings.ratingValue + "");
                                answers.put(rvhRatings.ratingValue + "");
                                answersCsv.put(rvhRatings.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhRatings.questionLabel);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 6:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(i);

                        // unusedText is set to "Y" on bind for required smiley rows. Each of the
                        // first optionCount sub-answers, up to five, must then be filled.
                        if (rvhSmilyRatings.unusedText.equalsIgnoreCase("Y") && rvhSmilyRatings.optionCount > 1) {
                            for (int j = 0; j < rvhSmilyRatings.optionCount; j++) {
                                if (j == 0 && rvhSmilyRatings.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else if (j == 1 && rvhSmilyRatings.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 2 && rvhSmilyRatings.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 3 && rvhSmilyRatings.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (j == 4 && rvhSmilyRatings.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }

                        // buildAnswerString returns null when nothing was chosen; it is called
                        // again for each array.
                        if (rvhSmilyRatings.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                logicArray.put(rvhSmilyRatings.labelText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + rvhSmilyRatings.defaultAnswer);
                            try {
                                logicArray.put(rvhSmilyRatings.labelText);
                                answerList2.put(i, rvhSmilyRatings.buildAnswerString());
                                answers.put(rvhSmilyRatings.buildAnswerString());
                                answersCsv.put(rvhSmilyRatings.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSmilyRatings.questionTitle);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_7:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderSliderRating rvhSliderRatings = (RecyclerViewHolderSliderRating) holders.get(i);

                        // When both scales are set, the 10-point answer wins.
                        if (rvhSliderRatings.selectedScale10Answer == null && rvhSliderRatings.selectedScale5Answer == null) {
                            try {
                                logicArray.put(rvhSliderRatings.questionId);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (rvhSliderRatings.selectedScale10Answer != null) {
                            try {
                                Log.i("testing onclick", rvhSliderRatings.selectedScale10Answer);
                                logicArray.put(rvhSliderRatings.questionId);
                                answerList2.put(i, rvhSliderRatings.selectedScale10Answer);
                                answers.put(rvhSliderRatings.selectedScale10Answer);
                                answersCsv.put(rvhSliderRatings.selectedScale10Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Log.i("testing onclick else", rvhSliderRatings.selectedScale5Answer);
                                logicArray.put(rvhSliderRatings.questionId);
                                answerList2.put(i, rvhSliderRatings.selectedScale5Answer);
                                answers.put(rvhSliderRatings.selectedScale5Answer);
                                answersCsv.put(rvhSliderRatings.selectedScale5Answer);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSliderRatings.groupId);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 8:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);

                        // selected is set by any image or radio tap, and helpText holds the chosen
                        // file name.
                        if (rvhImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + rvhImageSelect.helpText);
                            try {
                                logicArray.put(rvhImageSelect.extraText);
                                answerList2.put(i, rvhImageSelect.helpText);
                                answers.put(rvhImageSelect.helpText);
                                answersCsv.put(rvhImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                logicArray.put(rvhImageSelect.extraText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhImageSelect.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 9:
                        // Signature and selfie rows put their time into choiceJson, sent as
                        // image_time, and their ids into answerArray rather than answerTimes or
                        // logicArray.
                        choiceJson.put(timeTaken);
                        RecyclerViewHolderSignatureCapture rvhSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);

                        if (rvhSignatureCapture.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + rvhSignatureCapture.signatureFile.getPath());
                                String filePath = rvhSignatureCapture.signatureFile.getPath();
                                cachedArray.put(filePath);

                                // The saved signature is decoded and re-encoded as PNG.
                                // Bitmap.compress ignores the quality argument for PNG.
                                Bitmap bm = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos); //bm is the bitmap object
                                byte[] b = baos.toByteArray();
                                String encImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encImage);

                                answerList2.put(i, filePath);
                                answersCsv.put(filePath);

                                answerArray.put(rvhSignatureCapture.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                answerArray.put(rvhSignatureCapture.description);
                                imageArray.put("");
                                answerList2.put(i, "");
                                // An unsigned row sends "Signature Capture" as its CSV value while
                                // answerList2 stays empty, so a required signature fails the check
                                // below.
                                answersCsv.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSignatureCapture.question);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_10:
                        choiceJson.put(timeTaken);
                        RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(i);

                        // With selfieRequested false the row sends empty answers.
                        if (rvhSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + rvhSelfie.imageUri.getPath());
                            try {
                                // Utils.resizeAndSaveImage writes a resized copy and its path is
                                // used from here on. The image is then JPEG-encoded at quality 25
                                // for the data URI.
                                String resizedFile = Utils.resizeAndSaveImage(rvhSelfie.imageUri.getPath(), context);
                                answerList2.put(i, resizedFile);
                                cachedArray.put(resizedFile);
                                Bitmap bm = BitmapFactory.decodeFile(resizedFile);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                byte[] b = baos.toByteArray();
                                String encImage = "data:image\\/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                                imageArray.put(encImage);
                                answersCsv.put(resizedFile);

                                answerArray.put(rvhSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                answerArray.put(rvhSelfie.description);
                                imageArray.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhSelfie.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 11:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderDateCapture rvhDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);

                        String dateFiledText = rvhDateCapture.dateTextView.getText().toString().trim();
                        // Text equal to the session date format in upper case, such as DD/MM/YYYY
                        // for dd/mm/yyyy, counts as no date picked.
                        if (dateFiledText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateFiledText);
                            try {
                                logicArray.put(rvhDateCapture.subtitle);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateFiledText);
                            try {
                                logicArray.put(rvhDateCapture.subtitle);
                                // A picked date is converted with Utils.convertDateFormat before
                                // it is stored.
                                answers.put(Utils.convertDateFormat(dateFiledText, sessionManager));
                                answerList2.put(i, Utils.convertDateFormat(dateFiledText, sessionManager));
                                answersCsv.put(Utils.convertDateFormat(dateFiledText, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhDateCapture.label);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 12:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(i);

                        // Every non-empty text area answer goes through the same character check
                        // as an alphanumeric Simple Text row.
                        if (rvhTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhTextArea.questionType);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + rvhTextArea.answerEditText.getText().toString().trim());
                            try {
                                if (!rvhTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    rvhTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                logicArray.put(rvhTextArea.questionType);
                                answerList2.put(i, rvhTextArea.answerEditText.getText().toString());
                                answers.put(rvhTextArea.answerEditText.getText().toString());
                                answersCsv.put(rvhTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhTextArea.questionCode);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 13:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(i);

                        if (rvhBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + rvhBoolean.value);
                            try {
                                logicArray.put(rvhBoolean.fieldLabel);
                                answerList2.put(i, rvhBoolean.value);
                                answers.put(rvhBoolean.value);
                                answersCsv.put(rvhBoolean.value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                logicArray.put(rvhBoolean.fieldLabel);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBoolean.title);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 14:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBarCodeScanner rvhBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);

                        // The visible result decides whether the row is answered. A non-empty
                        // scanResult replaces it in answers, while the CSV always takes the
                        // visible text.
                        if (rvhBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhBarCodeScanner.headerText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (rvhBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerList2.put(i, rvhBarCodeScanner.scanResultView.getText());
                                    answers.put(rvhBarCodeScanner.scanResultView.getText());
                                } else {
                                    answerList2.put(i, rvhBarCodeScanner.scanResult);
                                    answers.put(rvhBarCodeScanner.scanResult);
                                }
                                logicArray.put(rvhBarCodeScanner.headerText);
                                answersCsv.put(rvhBarCodeScanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBarCodeScanner.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 15:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBrochure rvhBrochure = (RecyclerViewHolderBrochure) holders.get(i);

                        try {
                            logicArray.put(rvhBrochure.fieldLabel);
                            // Brochure rows always answer "Brochure Read", whether or not the file
                            // was opened.
                            answers.put("Brochure Read");
                            answerList2.put(i, "Brochure Read");
                            answersCsv.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBrochure.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 16:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderNetPromoter rvhNetPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        if (rvhNetPromoter.selectedValue == null) {
                            try {
                                logicArray.put(rvhNetPromoter.extraText);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (rvhNetPromoter.selectedValue != null) {
                            try {
                                Log.i("testing onclick", rvhNetPromoter.selectedValue);
                                logicArray.put(rvhNetPromoter.extraText);
                                answerList2.put(i, rvhNetPromoter.selectedValue);
                                answers.put(rvhNetPromoter.selectedValue);
                                // The CSV gets the score with an "NPS" prefix, so 9 is sent as
                                // "NPS9".
                                answersCsv.put("NPS" + rvhNetPromoter.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhNetPromoter.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case VIEW_TYPE_17:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderBussinessCard rvhBussinessCard = (RecyclerViewHolderBussinessCard) holders.get(i);

                        // notes decides whether the row is answered. The CSV takes the text of the
                        // static valueEditText on the holder class, which every business card row
                        // shares.
                        if (rvhBussinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhBussinessCard.label);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                logicArray.put(rvhBussinessCard.label);
                                answerList2.put(i, rvhBussinessCard.notes);
                                answers.put(rvhBussinessCard.notes);
                                answersCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhBussinessCard.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 18:
                        answerTimes.put(timeTaken);
                        RecyclerViewHolderAadhaarCard rvhAadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);

                        if (rvhAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                logicArray.put(rvhAadhaarCard.blockTitle);
                                answers.put("");
                                answerList2.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A non-empty title replaces the visible result in answers, as
                                // with the bar code row.
                                if (rvhAadhaarCard.title.equalsIgnoreCase("")) {
                                    answerList2.put(i, rvhAadhaarCard.scannerResultView.getText());
                                    answers.put(rvhAadhaarCard.scannerResultView.getText());
                                } else {
                                    answerList2.put(i, rvhAadhaarCard.title);
                                    answers.put(rvhAadhaarCard.title);
                                }
                                logicArray.put(rvhAadhaarCard.blockTitle);
                                answersCsv.put(rvhAadhaarCard.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            imageArray2.put(rvhAadhaarCard.questionText);
                            audioArray2.put(questionList.get(i).get("question_type"));
                            choicesArray.put(questionList.get(i).get("question_type"));
                        } catch (Exception ignored) {
                        }
                        break;


                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Required check: the first row whose stored answer is empty and whose flag is "Y" is
            // marked, and the Next ends there. A row whose answerList2 entry cannot be read is
            // skipped.
            for (int requiredFieldsCounter = 0; requiredFieldsCounter < questionList.size(); requiredFieldsCounter++) {
                boolean missingRequired;
                try {
                    missingRequired = answerList2.get(requiredFieldsCounter).equals("") &&
                            requiredFlags.get(requiredFieldsCounter).equals("Y");
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }
                if (missingRequired) {
                    // Hide the markers of all questions, then mark the first unanswered required one
                    for (int j = 0; j < questionList.size(); j++) {
                        try {
                            // Only types 0 to 13 have their header hidden; a null holder or a
                            // failed cast is ignored and the loop goes on.
                            switch (answeredPositions.get(j)) {

                                case 0:
                                    RecyclerViewHolderDropDown rvhDropDown = (RecyclerViewHolderDropDown) holders.get(j);
                                    rvhDropDown.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText rvhSimpleText = (RecyclerViewHolderSimpleText) holders.get(j);
                                    rvhSimpleText.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    RecyclerViewHolderSingleSelection rvhSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);
                                    rvhSingleSelection.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio rvhAudioClick = (RecyclerViewHolderAudio) holders.get(j);
                                    rvhAudioClick.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    RecyclerViewHolderMultipleChoice rvhmultiplechoice = (RecyclerViewHolderMultipleChoice) holders.get(j);
                                    rvhmultiplechoice.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(j);
                                    rvhRatings.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 6:
                                    RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(j);
                                    rvhSmilyRatings.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 7:
                                    RecyclerViewHolderSliderRating rvhSilderRating = (RecyclerViewHolderSliderRating) holders.get(j);
                                    rvhSilderRating.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 8:
                                    RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(j);
                                    rvhImageSelect.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 9:
                                    RecyclerViewHolderSignatureCapture rvhCaptureSignature = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                    rvhCaptureSignature.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 10:
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(j);
                                    rvhSelfie.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 11:
                                    RecyclerViewHolderDateCapture rvhDate = (RecyclerViewHolderDateCapture) holders.get(j);
                                    rvhDate.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 12:
                                    RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(j);
                                    rvhTextArea.headerLayout.setVisibility(View.GONE);
                                    break;
                                case 13:
                                    RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(j);
                                    rvhBoolean.headerLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The missing row shows its requiredLayout. Types above 13 get no marker, but
                    // the scroll and the toast still run.
                    switch (answeredPositions.get(requiredFieldsCounter)) {

                        case 0:
                            RecyclerViewHolderDropDown rvhDropDown = (RecyclerViewHolderDropDown) holders.get(requiredFieldsCounter);
                            rvhDropDown.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            Log.i("binder", "simple text called");
                            RecyclerViewHolderSimpleText rvhSimpleText = (RecyclerViewHolderSimpleText) holders.get(requiredFieldsCounter);
                            rvhSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            RecyclerViewHolderSingleSelection rvhSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(requiredFieldsCounter);
                            rvhSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            Log.i("binder", "audio called");
                            RecyclerViewHolderAudio rvhAudioClick = (RecyclerViewHolderAudio) holders.get(requiredFieldsCounter);
                            rvhAudioClick.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            RecyclerViewHolderMultipleChoice rvhmultiplechoice = (RecyclerViewHolderMultipleChoice) holders.get(requiredFieldsCounter);
                            rvhmultiplechoice.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            RecyclerViewHolderStarRating rvhRatings = (RecyclerViewHolderStarRating) holders.get(requiredFieldsCounter);
                            rvhRatings.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            RecyclerViewHolderSmilyRating rvhSmilyRatings = (RecyclerViewHolderSmilyRating) holders.get(requiredFieldsCounter);
                            rvhSmilyRatings.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            RecyclerViewHolderSliderRating rvhSilderRating = (RecyclerViewHolderSliderRating) holders.get(requiredFieldsCounter);
                            rvhSilderRating.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            RecyclerViewHolderImageSelect rvhImageSelect = (RecyclerViewHolderImageSelect) holders.get(requiredFieldsCounter);
                            rvhImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 9:
                            RecyclerViewHolderSignatureCapture rvhCaptureSignature = (RecyclerViewHolderSignatureCapture) holders.get(requiredFieldsCounter);
                            rvhCaptureSignature.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 10:
                            Log.i("binder", "selfie called");
                            RecyclerViewHolderSelfie rvhSelfie = (RecyclerViewHolderSelfie) holders.get(requiredFieldsCounter);
                            rvhSelfie.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 11:
                            RecyclerViewHolderDateCapture rvhDate = (RecyclerViewHolderDateCapture) holders.get(requiredFieldsCounter);
                            rvhDate.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 12:
                            RecyclerViewHolderTextArea rvhTextArea = (RecyclerViewHolderTextArea) holders.get(requiredFieldsCounter);
                            rvhTextArea.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            RecyclerViewHolderBoolean rvhBoolean = (RecyclerViewHolderBoolean) holders.get(requiredFieldsCounter);
                            rvhBoolean.requiredLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                    recyclerView.scrollToPosition(requiredFieldsCounter);
                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // From here the page has passed every check.
            MySingletone.getInstance().selfieCaptured = true;
            // A new session manager reads the stored coordinates and address for this page.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double lat = sessionManager.getLatitude();
            double longi = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();
            // end_time is now, in the same format as start_time.
            String currentTime = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray adressjson = new JSONArray();
            JSONObject jsonCity = new JSONObject();
            JSONObject jsonState = new JSONObject();
            JSONObject jsonArea = new JSONObject();
            try {
                jsonCity.put("city", city);
                jsonArea.put("area", area);
                jsonState.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adressjson.put(jsonCity);
            adressjson.put(jsonArea);
            adressjson.put(jsonState);
            // The arrays built once by the constructor (required, image_question_type,
            // image_question_required, audio_question_required and audio_question_type) are sent
            // as they are, while the rest come from this pass.
            try {
                surveyJson.put("lat", "" + lat);
                surveyJson.put("lon", "" + longi);
                surveyJson.put("start_time", "" + startTime);
                surveyJson.put("end_time", "" + currentTime);
                surveyJson.put("questionnaireID", surveyid);
                surveyJson.put("questionID", logicArray);
                surveyJson.put("question_type", choicesArray);
                surveyJson.put("answer", answers);
                surveyJson.put("answer_time", answerTimes);
                surveyJson.put("required", dropDownJson);
                surveyJson.put("image_Qid", answerArray);
                surveyJson.put("image_time", choiceJson);
                surveyJson.put("image_question_type", conditionArray);
                surveyJson.put("image_question_required", imageJson);
                surveyJson.put("imagearray", imageArray);
                surveyJson.put("answer_to_csv", answersCsv);
                surveyJson.put("answer_to_csv_id", answersCsvIds);
                surveyJson.put("audio_time", audioTimes);
                surveyJson.put("audio_Qid", audioQuestionIds);
                surveyJson.put("audio_question_required", audioQuestionRequired);
                surveyJson.put("audioarray", audioArray);
                surveyJson.put("audio_question_type", audioQuestionTypes);

                surveyJson.put("question_array_temp", imageArray2);
                surveyJson.put("question_type_temp", audioArray2);
                surveyJson.put("file_path_array", cachedArray);

                String jsonString = surveyJson.toString();
                // Pages are chained in one string. If more than ten characters are already stored,
                // this page is appended after a ^, giving "{page1}^{page2}"; otherwise it replaces
                // what is stored.
                if (sessionManager.getQuestionList().length() > 10) {
                    jsonString = sessionManager.getQuestionList() + "^" + jsonString;
                    System.out.println("Condiational Statement two");

                }
                Log.i("jsonString", jsonString);
                sessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Edit mode hands the form arrays and constructor strings to FormFragment, started in
            // a new task, and finishes this screen.
            if (editMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle extras = new Bundle();
                extras.putString("completionText", complete_txt);
                extras.putString("questionnaireID", surveyid);
                extras.putString("screen", "single");
                extras.putString("mode", emptyKey);
                extras.putString("welcome", cachedKey);
                extras.putString("message_type", cachedValue);
                extras.putString("image_path", cachedLabel);
                extras.putString("message", appVersion);
                extras.putString("fieldNameJsonForm", answerObjects.toString());
                extras.putString("fieldValueForm", answerValues.toString());
                extras.putString("field_typeJsonForm", answersArray.toString());
                extras.putString("field_requiredJsonField", extraJson.toString());
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // With autoAdvance, the listener gets the position argument and the current page,
                // and uploadInProgress is set, so a later Previous on a jumped-to page shows the
                // reset dialog.
                if (autoAdvance) {
                    listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;

                    autoAdvance = false;
                } else {
                    // Without autoAdvance the pager moves one page on.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                autoAdvance = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * extraImage path of the question, used as the row's supporting image.
     */
    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    /**
     * Confirms a restart. OK clears uploadInProgress and restarts the hosting Activity with its
     * own Intent; Cancel does nothing. Errors while building or showing the dialog are ignored.
     */
    private void showResetDialog() {
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");


            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    Intent intent = ((Activity) RecyclerViewAdapterThree.this.context).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterThree.this.context).finish();
                    RecyclerViewAdapterThree.this.context.startActivity(intent);

                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alert = builder.create();

            alert.show();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * question_type of the question at a position; getItemViewType switches on it.
     */
    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    /**
     * questionID of each Signature Capture or Image Capture question, in order.
     */
    private JSONArray getSignatureImageIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
            }

        }

        return array;

    }

    /**
     * question_type of each Signature Capture or Image Capture question, in order; the constructor
     * stores it as conditionArray.
     */
    private JSONArray getSignatureImageTypes(ArrayList<HashMap<String, String>> questionList) {

        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }
        }

        return array;

    }

    /**
     * Returns the shared instance, creating it with the no-argument constructor on the first call.
     * That instance has no question list, context or session.
     */
    public static RecyclerViewAdapterThree getInstance() {
        if (recyclerViewAdapter == null)
            recyclerViewAdapter = new RecyclerViewAdapterThree();

        return recyclerViewAdapter;
    }

    /**
     * Always nine entries, option1 to option9 in order; a missing key gives a null entry.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> optionsList = new ArrayList<>();
        optionsList.add(questionList.get(position).get("option1"));
        optionsList.add(questionList.get(position).get("option2"));
        optionsList.add(questionList.get(position).get("option3"));
        optionsList.add(questionList.get(position).get("option4"));
        optionsList.add(questionList.get(position).get("option5"));
        optionsList.add(questionList.get(position).get("option6"));
        optionsList.add(questionList.get(position).get("option7"));
        optionsList.add(questionList.get(position).get("option8"));
        optionsList.add(questionList.get(position).get("option9"));

        return optionsList;
    }

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    /**
     * Builds IMG_<yyyyMMdd_HHmmss>.jpg in a fixed folder under DCIM, creating the folder when
     * needed. It returns null when the folder cannot be made or when type is not 1.
     */
    private static File getOutputImageFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }

        // The name has one-second resolution, so two captures in the same second get the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }

        return mediaFile;
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }


    /**
     * questionID of every question that is not Audio, Signature Capture or Image Capture.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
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
     * question_type of the same non-media questions, in the same order.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }
        }

        return array;
    }

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    /**
     * One flag per question in the same order, so the list starts index-aligned with questionList.
     * Section, Page, Divider and Block questions are forced to "N" whatever their required value.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> flags = new ArrayList<>();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Section Type") || questionList.get(i).get("question_type").equals("Page Type") || questionList.get(i).get("question_type").equals("Divider Type") || questionList.get(i).get("question_type").equals("Block Type")) {
                flags.add("N");
            }
            else
            {
                flags.add(questionList.get(i).get("required"));
            }

        }

        return flags;
    }

    /**
     * required flag of each non-media question; the constructor stores it as dropDownJson.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("required"));
            }
        }

        return array;
    }


    /**
     * required flag of each Audio question, in order.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                array.put(questionList.get(i).get("required"));
            }
        }

        return array;
    }

    /**
     * required flag of each signature or image question matched by the type test below.
     */
    private JSONArray getSignatureImageRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture") || questionList.get(i).get("question_type").equals("mage Capture")) {
                array.put(questionList.get(i).get("required"));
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

    // One extra row for the submit footer
    @Override
    public int getItemCount() {
        // A null list means nothing was loaded, so not even the footer shows.
        return (questionList == null) ? 0 : questionList.size() + 1;
    }

    /**
     * Inflates the layout for viewType and builds its holder from the current* fields, which
     * getItemViewType filled for the last position it read. It relies on getItemViewType having
     * just been called for the row being created, as the RecyclerView does before creating a
     * holder and as onNextClick does explicitly.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // baseId is worked out here and again on bind.
        baseId = viewType + repeatLimit;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                rootView = inflater.inflate(R.layout.simple_text_single, parent, false);
                // Simple Text, Email Address and Mobile Number questions share this holder and
                // layout; the holder gets the question type to tell them apart.
                viewHolder = new RecyclerViewHolderSimpleText(rootView, currentQuestion, currentQuestionId, recyclerView, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, currentQuestionType,filePath);
                break;

            case 2:
                rootView = inflater.inflate(R.layout.single_selection_single, parent, false);
                // The single-selection holder gets this adapter, the database and questionList, so
                // it can run skip logic itself.
                viewHolder = new RecyclerViewHolderSingleSelection(rootView, imagePaths, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, database, questionList, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings,this, currentIndex,filePath);
                break;

            case 5:
                rootView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 6:
                rootView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 3:
                rootView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings,filePath);
                break;

            case 10:
                rootView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 8:
                rootView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(rootView, imagePaths, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 7:
                rootView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(rootView, imagePaths, currentQuestion, currentQuestionId, recyclerView, database, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings,this, currentIndex);
                break;

            case 11:
                rootView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 0:
                rootView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 4:
                rootView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(rootView, imagePaths, currentQuestion, currentOtherFlag, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings,filePath);
                break;

            case 9:
                rootView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 12:
                rootView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings,filePath);
                break;

            case 13:
                rootView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 14:
                rootView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 15:
                rootView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 16:
                rootView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(rootView, imagePaths, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, database, questionList, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 17:
                rootView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            // Unique ID Card rows reuse the bar code scanner layout with their own holder.
            case 18:
                rootView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 20:
                rootView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 21:
                rootView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 22:
                rootView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 23:
                rootView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 24:
                rootView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(rootView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            case 25:
                rootView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(rootView, currentQuestion, imagePaths, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;

            // Any type not listed, including -1 for the footer and for unknown question types,
            // builds the submit footer. Theme "one" picks its own layout.
            default:
                if(sessionManager.getTheme().equalsIgnoreCase("one"))
                {
                     rootView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                }
                else
                {
                    rootView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                viewHolder = new RecyclerViewHolderNext(rootView, context, surveyid, editMode, answerText2);
                break;
        }
        // This replaces the entry at currentIndex2, or appends when currentIndex2 equals the
        // current size; a shorter list is padded first. The footer row is not stored.
        while (viewType != -1 && itemViews.size() < currentIndex2) {
            itemViews.add(null);
        }
        if (viewType != -1 && currentIndex2 < itemViews.size()) {
            itemViews.set(currentIndex2, rootView);
        } else if (viewType != -1) {
            itemViews.add(currentIndex2, rootView);
        }
        return viewHolder;
    }

    /**
     * Removes the question at position and, when flag is set, its root view from itemViews and the
     * RecyclerView. requiredFlags, holders and answeredPositions are left for the caller to
     * adjust.
     */
    public void removeItem(int position, boolean flag) {
        questionList.remove(position);
        if (flag) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        // Rows after the removed one shift down by one, so their bound positions are refreshed.
        notifyItemRangeChanged(position, questionList.size());
    }


    /**
     * Opens a date picker on today's date. A chosen date is written in the session's date format,
     * then skip logic runs as answer 1 for this row.
     */
    public void openDatePicker(RecyclerViewHolderDateCapture holderDateCapture, final int pos){
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                String dateFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names in one fixed form whatever the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                holderDateCapture.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    applySkipLogic(1, holderDateCapture.subtitle, pos);
                } catch (Exception ignored) {
                }
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(holderDateCapture.itemView.getContext(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }


    /**
     * Called through SkipLogicInterfaces. The first argument is the answer index: 100 only sets
     * edit mode and leaves autoAdvance as it is, while any other value copies autoAdvance.
     * applySkipLogic then runs with logicVersion as the row position.
     */
    @Override
    public void onSkipLogicResult(int viewType, String nextQId, int logicVersion, boolean autoAdvance) {
        if (viewType == 100) {
            editMode = true;
        } else {
            this.autoAdvance = autoAdvance;
        }
        System.out.println("skipLogic questionId One "+nextQId+"position "+viewType);
        applySkipLogic(viewType, nextQId, logicVersion);
    }


    /**
     * Prepares and starts recorder, which must already be configured; errors from prepare or start
     * are only printed.
     */
    public void startRecording() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // Reads the question at this position, maps its type to a view type and records it
    @Override
    public int getItemViewType(int position) {

        // Only question positions fill the current* fields. The footer position leaves them as the
        // last question set them and ends at -1.
        if (position < questionList.size()) {
            // Besides the type, this call sets the fields that onCreateViewHolder reads, so a call
            // for another position changes what the next created holder shows.
            currentIndex2 = position;

            currentOtherFlag = getOther(position);
            currentQuestionType = getQuestionType(position);
            currentQuestion = getQuestion(position);
            currentSupportingText = getSupportingText(position);
            blockText = getBlockText(position);
            currentSectionText = getSectionText(position);
            currentDisplayBlock = getDisplayBlock(position);
            questionSettings = getDivider(position);
            imagePaths = getOptions(position);
            filePath = getExtraImage(position);
            currentQuestionId = getQuestionId(position);
            currentIndex = position;
            // display_order must be numeric, or NumberFormatException leaves this method.
            pageIndex = Integer.parseInt(getDisplayOrder(position));
        } else
            currentQuestionType = "";

        // Each known type is recorded in answeredPositions for onNextClick and the required check.
        // Unknown types return -1 without recording and render as the footer layout.
        switch (currentQuestionType) {
            case "Smiley Rating":
                answeredPositions.set(position, VIEW_TYPE_SMILY_RATING);

                return VIEW_TYPE_SMILY_RATING;
            case "Matrix":
                answeredPositions.set(position, 25);

                return 25;
            case "Net Promoter Score":
                answeredPositions.set(position, 16);

                return 16;
            case "Signature Capture":
                answeredPositions.set(position, 9);

                return 9;
            case "Star Rating":
                answeredPositions.set(position, VIEW_TYPE_STAR_RATING);

                return VIEW_TYPE_STAR_RATING;
            case "Single Selection":
                answeredPositions.set(position, VIEW_TYPE_SINGLE_SELECTION);
                return VIEW_TYPE_SINGLE_SELECTION;
            case "Page Type":
                answeredPositions.set(position, 23);

                return 23;
            case "Divider Type":
                answeredPositions.set(position, 21);

                return 21;
            case "Block Type":
                answeredPositions.set(position, 24);

                return 24;
            case "Date capture":
                answeredPositions.set(position, 11);

                return 11;
            // Email Address and Mobile Number share the text row; the holder's fieldType tells
            // them apart in onNextClick.
            case "Email Address":
            case "Mobile Number":
            case "Simple Text":
                answeredPositions.set(position, VIEW_TYPE_SIMPLE_TEXT);

                return VIEW_TYPE_SIMPLE_TEXT;
            case "Multiple Choice":
                answeredPositions.set(position, TYPE_SINGLE_CHOICE);

                return TYPE_SINGLE_CHOICE;
            case "Image Select":
                // Image Select uses the number 8, named TYPE_VIDEO here.
                answeredPositions.set(position, TYPE_VIDEO);

                return TYPE_VIDEO;
            case "Image Capture":
                answeredPositions.set(position, 10);

                return 10;
            case "Slider Rating":
                answeredPositions.set(position, 7);

                return 7;
            case "Audio":
                answeredPositions.set(position, TYPE_AUDIO);

                return TYPE_AUDIO;
            case "Unique ID Card":
                answeredPositions.set(position, 18);

                return 18;
            case "Brochure":
                answeredPositions.set(position, 15);

                return 15;
            case "Section Type":
                answeredPositions.set(position, 22);

                return 22;
            case "Text Area":
                answeredPositions.set(position, 12);

                return 12;
            case "QR Capture":
                answeredPositions.set(position, 14);

                return 14;
            case "Business Card":
                answeredPositions.set(position, 17);

                return 17;
            case "Drop Down":
                answeredPositions.set(position, TYPE_DEFAULT);

                return TYPE_DEFAULT;
            case "Boolean":
                answeredPositions.set(position, 13);

                return 13;
            default:
                return -1;
        }
    }

    public Uri getFileUri(int j) {
        File imageFile = getOutputImageFile(j);
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    /**
     * Stores the holder at its position for onNextClick, binds it by view type and shows the
     * required marker when requiredFlags says "Y". Any exception is printed and leaves the row
     * partly bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The slot must already exist; a position past the end of holders throws and the row
            // is not bound.
            holders.set(position, holder);

            // Here baseId is the singleton's selectedPosition plus the row position.
            baseId = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {
                case TYPE_DEFAULT:
                    RecyclerViewHolderDropDown viewHolder = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(viewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        viewHolder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;

                    bindSimpleText(holderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSimpleText.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case VIEW_TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    bindSingleSelection((RecyclerViewHolderSingleSelection) holder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ((RecyclerViewHolderSingleSelection) holder).requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;


                case TYPE_AUDIO:
                    System.out.println("audio called");
                    bindAudioHolder((RecyclerViewHolderAudio) holder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ((RecyclerViewHolderAudio) holder).requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;


                case TYPE_SINGLE_CHOICE:
                    RecyclerViewHolderMultipleChoice multipleViewHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // Multiple-choice rows hide the marker explicitly when not required; other
                    // types only ever make it visible.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        multipleViewHolder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    } else {
                        multipleViewHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(multipleViewHolder, position, multipleViewHolder.blockBeforeText);

                    break;

                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(holderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderStarRating.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_SMILY_RATING:
                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(holderSmilyRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // Marks the holder required so onNextClick checks its sub-answers.
                        holderSmilyRating.unusedText = "Y";
                        holderSmilyRating.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;


                case 7:
                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSliderRating.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_VIDEO:
                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderImageSelect.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;

                case 9:
                    // Permission is checked on every bind, so the row is fully bound on the first
                    // bind after storage access is granted.
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    // context must be an Activity here, or the cast fails and the catch ends this
                    // bind.
                    MarshMallowPermission mashpermission = new MarshMallowPermission(
                            (Activity) this.context);
                    // Without storage permission the signature row shows only its question,
                    // and is fully bound only on a later bind after the grant. The required marker is
                    // still shown.
                    if (!mashpermission.hasStoragePermission()) {
                        mashpermission.requestStoragePermission();
                        holderSignatureCapture.questionView.setText(currentQuestion);
                    } else {
                        bindSignatureHolder(holderSignatureCapture, position);

                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSignatureCapture.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;

                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holder;

                    bindSelfieHolder(holderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderSelfie.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(holderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderDateCapture.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(holderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderTextArea.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(holderBoolean, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBoolean.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(holderBarCodeScanner, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        holderBarCodeScanner.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case 15:
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) holder;
                    bindBrochureHolder(holderBrochure, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBrochure.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoterViews(holderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderNetPromoter.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    // Business card rows are not wired here beyond handing the holder to the
                    // singleton.
                    RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    storeBusinessCardHolder(holderBussinessCard);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBussinessCard.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    // Aadhaar card type: the image opens the bar code scanner
                    final RecyclerViewHolderAadhaarCard aadhaar_holder = (RecyclerViewHolderAadhaarCard) holder;
                    aadhaar_holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            // mode counts scanner taps on this holder, so only the first one
                            // reaches the progress bar.
                            int scanCount = ++aadhaar_holder.mode;
                            advanceProgressBar(scanCount);
                            mySingletone.aadhaarCardHolder = aadhaar_holder;

                            // The result arrives in the hosting Activity with request code
                            // barcodeRequestCode (205), which its result handler must match.
                            Intent intent = new Intent(RecyclerViewAdapterThree.this.context, BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterThree.this.context).startActivityForResult(intent, barcodeRequestCode);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaar_holder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                // Divider, section, page and block rows need no binding.
                case 21:
                    RecyclerViewHolderDivider holderDivider = (RecyclerViewHolderDivider) holder;
                    break;
                case 22:
                    RecyclerViewHolderSelection holderSelection = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    RecyclerViewHolderPageBreak holderPageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;

                case 24:
                    RecyclerViewHolderBlock holderBlock = (RecyclerViewHolderBlock) holder;
                    break;
                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        // defaultText "Y" turns on onNextClick's per-option check for this matrix.
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                // The footer, and any unknown type, gets the navigation buttons.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, position);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets up a page from mData and changes that list in place. Questions whose skip_logic_id is
     * not "0" are copied into rowData, and the same number of entries is removed from the end of
     * mData. Flags, answers and per-row slots are sized before that removal; the timer and start
     * time begin here.
     */
    public RecyclerViewAdapterThree(
            Context mContext,
            ArrayList<HashMap<String, String>> mData,
            RecyclerView returnview,
            String survey_id,
            String comp_text,
            String emptyKey,
            String cachedKey, String cachedValue, String cachedLabel, String appVersion, boolean editmode, int repeatlimit, MyInterface listener, String answerText) {
        this();

        this.questionList = mData;
        this.context = mContext;
        this.complete_txt = comp_text;
        this.surveyid = survey_id;
        this.emptyKey = emptyKey;
        this.editMode = editmode;
        this.listener = listener;
        recyclerView = returnview;
        this.cachedKey = cachedKey;
        this.cachedValue = cachedValue;
        this.cachedLabel = cachedLabel;
        this.appVersion = appVersion;
        this.repeatLimit = repeatlimit;
        this.answerText2 = answerText;
        // requiredFlags is static, so a new adapter replaces the flags every instance sees.
        requiredFlags = new ArrayList<>();
        savedRows = new ArrayList<>();
        this.answerList2 = new JSONArray();

        this.rowData = new ArrayList<>();
        requiredFlags = getRequiredFlags(mData);
        database = new DatabaseOperations(mContext);
        holders = new ArrayList<>();
        answeredPositions = new ArrayList<>();


        sessionManager = new UserSessionManager(mContext);

        // One empty answer per question, so index lookups in the required check find an entry.
        for (int i = 0; i < mData.size(); i++) {
            answerList2.put("");
        }


        itemViews = new ArrayList<View>();

        // One slot more than the questions, for the footer.
        for (int i = 0; i < mData.size() + 1; i++) {
            holders.add(i, null);
            answeredPositions.add(i, null);
            itemViews.add(i,null);

        }


        surveyJson = new JSONObject();
        logicArray = new JSONArray();
        dropDownJson = new JSONArray();
        imageJson = new JSONArray();
        audioArray = new JSONArray();
        cachedArray = new JSONArray();
        audioQuestionTypes = new JSONArray();
        conditionArray = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        answersArray = new JSONArray();
        extraJson = new JSONArray();

        // Required and type lists for media and non-media questions are worked out once here and
        // reused by every onNextClick.
        dropDownJson = getNonMediaRequired(mData);
        imageJson = getSignatureImageRequired(mData);
        conditionArray = getSignatureImageTypes(mData);
        audioQuestionRequired = getAudioRequired(mData);
        audioQuestionTypes = getAudioQuestionTypes(mData);

        listOfQuestionTempData = new ArrayList<>();
        notifyDataSetChanged();

        // Questions with a skip logic id are kept aside and as many rows are dropped from the end of the list
        int n2 = 0;
        // For example, with 10 questions of which 3 have a skip_logic_id, those 3 maps go to
        // rowData and the last 3 entries of mData are removed, leaving 7 rows whatever those last
        // 3 were.
        for (int k = 0; k < mData.size(); k++) {

            System.out.println("skip_logic_id " + mData.get(k).get("question"));
            boolean logicTaken = !mData.get(k).get("skip_logic_id")
                    .equalsIgnoreCase("0");
            HashMap<String, String> hashMap = new HashMap<String, String>();

            if (logicTaken) {
                hashMap = mData.get(k);
                System.out.println("hashMap 2" + hashMap.toString());
                rowData.add(hashMap);
                n2 = n2 + 1;
            }
        }

           // The removal counts from the end, so rows are taken by position, not by which
           // questions have skip logic.
           for (int j = 0; j < n2; j++) {
               mData.remove(mData.size() - 1);
           }

        // Ids are the positions themselves (see getItemId), so an id moves with its position when
        // rows are inserted or removed.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        timerHelper.start();
        // startTime marks when this adapter was built and is sent as start_time.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);

        try {
            // initialQuestionCount is the size after trimming.
            initialQuestionCount = mData.size();
        } catch (Exception e) {

        }


    }


    private void discardIndex(Integer index) {
    }

    /**
     * The id is the position, matching setHasStableIds in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
