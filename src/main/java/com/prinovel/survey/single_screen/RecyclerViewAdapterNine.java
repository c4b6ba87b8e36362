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

// Single-screen survey adapter: shared state, skip-logic handling, file reading and
// binding helpers for the audio, boolean and business-card holders.
/**
 * This class use for showing net-promoter questions with score options.
 */
/**
 * Used to display list of questions with respective views depending on question type
 */
// Adapter for the single-screen survey. Holds the binders for the individual survey field
// types, the click and text listeners attached to them, and small helpers for JSON,
// location and dialogs.
/**
 * Adapter for the single-screen survey: one row per entry in questions, plus a trailing submit
 * row. It receives skip-logic results from the holders it passes itself to (single selection and
 * slider). A shared instance comes from getInstance().
 */
// Adapter that shows the questions of a survey on a single screen, one view type per question kind.
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces{

	/**
	 * Static, so every adapter instance shares it. processSkipLogic and the text watchers in
	 * bindSimpleText and bindTextArea overwrite it with the jump rows the database returns for a
	 * question, and getItems reads it back; a size of zero means that question has no jump rules,
	 * and no skip logic runs for it.
	 */
	private static ArrayList<HashMap<String, String>> cachedQuestions;
	private static RecyclerViewAdapterNine instance;
	public static String defaultAnswer = "N";
	/**
	 * Static list of required values, one per question row, built by getRequiredFlags in the
	 * constructor and shared by all instances, so a second adapter replaces the first one's list.
	 * processSkipLogic and the text watchers edit it by index together with questions;
	 * onBindViewHolder shows a required marker for "Y", and onClickAnswer will not go on while a
	 * "Y" row has an empty answer.
	 */
	public static ArrayList<String> requiredFlags;
	public static ArrayList<String> answerFlags;
	public static String defaultFlag = "N";
    // Question types
    // View Types
	public static final int DROP_DOWN_TYPE = 0;
    public static final int SIMPLE_TEXT_TYPE = 1;
	public static final int SINGLE_SELECTION_TYPE=2;
	/**
	 * 3 is the code getItemViewType gives "Audio" rows; those rows use RecyclerViewHolderAudio,
	 * and onClickAnswer sends their answers to the audio arrays, not to answers.
	 */
	public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
	public static final int STAR_RATING_TYPE = 5;
	public static final int SMILEY_RATING_TYPE = 6;
	/**
	 * 7 is the code getItemViewType gives "Slider Rating" rows, which are built as
	 * RecyclerViewHolderSliderRating; audio rows use AUDIO_TYPE instead.
	 */
	public static final int TYPE_AUDIO = 7;
	public static final int IMAGE_SELECT_TYPE = 8;
	/**
	 * 9 is the "Signature Capture" code; onClickAnswer sends its answers to the image arrays
	 * answerArray, choiceArray and imageTimes.
	 */
	public static final int TYPE_SIGNATURE = 9;
    /**
     * 10 is the code of "Image Capture" rows, built as RecyclerViewHolderSelfie; "Brochure" rows
     * use 15.
     */
    public static final int TYPE_BROCHURE =10;
	/**
	 * 11 is the code of "Date capture" rows; "QR Capture" rows use 14.
	 */
	public static final int TYPE_BARCODE = 11;
    public static final int VIEW_TYPE_12 =  12;
	public static final int VIEW_TYPE_13 = 13;
	public static final int VIEW_TYPE_14 = 14;
	public static final int VIEW_TYPE_15 =15;
	public static final int TYPE_16 = 16;
	public static final int VIEW_TYPE_17 =17;
	public static final int VIEW_TYPE_18 = 18;
    /**
     * 20 builds a RecyclerViewHolderMatrixRating in onCreateViewHolder and has its own branch in
     * onClickAnswer, but no question_type string in getItemViewType returns it.
     */
    public static final int VIEW_TYPE_20 = 20;
	public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
	public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
	/**
	 * 25 is the code of "Matrix" rows, built as RecyclerViewHolderMatrix; onClickAnswer names this
	 * constant in its switch.
	 */
	public static final int TYPE_SIGNATURE2 =25;
	public static Uri mediaUri;
	public  static final int FLAG_ONE =1;
	private static final String LOG_TAG = "Prinovel";
	/**
	 * Activity request codes. The call sites pass literals instead: 100 for the camera started by
	 * an image capture row, 200 for the barcode row and 205 for the row of type 18, the same value
	 * as barCodeRequestCode.
	 */
	private static final int REQUEST_CODE_100 = 100;
	private static final int REQUEST_CODE_200 = 200;
	private static final int REQUEST_CODE_202 = 202;
	public static File tempFile;
	/**
	 * Set once in the constructor from dateFormat, so it marks when this adapter was built;
	 * onClickAnswer writes it as start_time into every saved payload.
	 */
	public String startTime;
	/**
	 * Set from display_order in getItemViewType with Integer.parseInt, so a row whose
	 * display_order is missing or not a whole number makes getItemViewType throw
	 * NumberFormatException.
	 */
	private int pageCount;
	/**
	 * bindImageSelect stores the Uri of the fourth image here.
	 */
	public  Uri audioUri;
	/**
	 * Per-row scratch value: getItemViewType stores the row's questionID here and
	 * onCreateViewHolder passes it to the holder constructor.
	 */
	private String pageTitle;
	 public  Uri imageUri;
    public  Uri imageUri2;
    /**
     * The simple text, single selection and text area binders store the Uri of their optional
     * image here, each overwriting the last.
     */
    public Uri imageUri3;
	public Uri extraImageUri;
	public ImageView imageView;
	public ImageView thumbnailView;
	public MySingletone appSingleton;
    private TextView titleView;
    /**
     * Per-row scratch value holding the row's "divider" entry, written by getItemViewType and read
     * by onCreateViewHolder; like the other scratch fields it reflects the last row whose type was
     * looked up.
     */
    private String answerValue;
    /**
     * Per-row scratch value holding the row's "spporting_text" entry for the holder constructors.
     */
    private String answerText;
    /**
     * The view inflated by the latest onCreateViewHolder call; that method also stores it in
     * itemViews at viewPosition.
     */
    public View currentView;
    /**
     * Filled from the constructor parameter named extraTwo and sent to FormFragment under the key
     * "welcome".
     */
    private String surveyId;
    /**
     * Image Select paths: bindImageSelect stores the first two option paths here and in
     * firstValue, and the third and fourth in currentValue and fourthImagePath. They live on the
     * adapter, so each bind overwrites the values from the previous Image Select row.
     */
    public String currentTag;
    /**
     * Filled from the constructor parameter named errorMessage and sent to FormFragment as
     * "completionText".
     */
    private String audioFileName;
    /**
     * Filled from the constructor parameter named extraFour and sent to FormFragment as "message".
     */
    private String questionId;
    public MediaRecorder mediaRecorder;
	public MediaPlayer mediaPlayer;
	public String currentValue;
	/**
	 * Rebuilt on each onClickAnswer with the subHeader of every audio row, in row order; saved as
	 * audio_Qid, with an entry for a row whether or not it was recorded.
	 */
	public  JSONArray audioQuestionIds;
	/**
	 * One "Audio" string per audio row of the list given to the constructor, saved as
	 * audio_question_type; it is computed once, before the constructor takes the skip-logic rows
	 * out.
	 */
	public  JSONArray audioQuestionTypes;
    /**
     * Rebuilt on each onClickAnswer with the local file paths of recorded audio, signatures and
     * captured images, in row order; saved as file_path_array.
     */
    private JSONArray cacheArray;
	/**
	 * Per-row answer strings written with put(i, value), so slot i belongs to row i. org.json pads
	 * skipped indexes with null, and get on a null slot throws JSONException; the required check
	 * in onClickAnswer catches that per row and moves on.
	 */
	public  JSONArray answerValues;
    /**
     * Rebuilt on each click with one display value per question row, media rows included; saved as
     * answer_to_csv. It can differ from answers, e.g. net promoter scores get an "NPS" prefix
     * here.
     */
    private JSONArray answers2;
	/**
	 * Rebuilt on each click with the question_type of each non-media row; audio, signature and
	 * image capture rows add nothing. Saved as question_type, so its entries match questionID and
	 * answer one to one.
	 */
	public  JSONArray audioAnswers;
	public  JSONArray imageAnswers;
	/**
	 * Rebuilt on each click with the answer of each non-media row, parallel to questionIds; saved
	 * as answer.
	 */
	public  JSONArray answers;
    /**
     * question_type of each "Signature Capture" or "Image Capture" row, computed once in the
     * constructor and saved as image_question_type.
     */
    public  JSONArray  imageQuestionTypes;
    public  JSONArray audioQuestions;
    /**
     * Per-row scratch list from getOptions: nine entries, option1 to option9, with null for a
     * missing key. Holder constructors and several bind methods read it, so at bind time it holds
     * the options of the row whose type was looked up last.
     */
    public ArrayList<String> choiceLabels;
    public String surveyName;
    public  JSONArray imageQuestions;
	public String answer;
    /**
     * Required values of the audio rows, computed once in the constructor by getAudioRequired and
     * saved as audio_question_required.
     */
    public JSONArray audioRequiredFlags;
	/**
	 * Per-row scratch value holding the row's "extraImage" path. bindDateCapture reads it directly
	 * and loads it as the row's extra image when it is longer than two characters.
	 */
	public String audioPath;
	public String audioDataUri;
	public String firstValue;
	/**
	 * Per-row scratch value: the question_type that getItemViewType switches on; it is set to ""
	 * for the footer index, so that row falls to the default type -1.
	 */
	public String answerPrefix ="";
	/**
	 * Per-row scratch value holding the question text; bindBooleanHolder, bindDropDown and
	 * bindSignatureHolder use it as the row title.
	 */
	public  String answerSuffix ="";
	/**
	 * Time of the last accepted Submit tap, in SystemClock.elapsedRealtime milliseconds; taps
	 * within 1000 ms of it are ignored.
	 */
	private long lastClickTime =0;
    public int activePosition;
	private int barCodeRequestCode;
    public int currentIndex;
	public boolean flag;
    public int lastPosition;
    /**
     * Chooses what happens after the page is saved. When true, processSkipLogic does not run its
     * own jump through onClickAnswer, and onClickAnswer hands over to listener.onItemChanged and
     * sets uploadInProgress instead of moving the pager one page. The text watchers set it before
     * reporting option 1, onSkipLogicResult copies its flag into it, and chain handling and every
     * finished onClickAnswer clear it.
     */
    public boolean advanceAfterSave;
    public int answerTimeIndex;
    public boolean hasError;
	/**
	 * Per-row scratch value holding the row's "other" entry, passed to the single selection,
	 * multiple choice and net promoter holders.
	 */
	private String currentId;
	/**
	 * Formats timestamps as year-month-day hour:minute:second in 24-hour time; Locale.US keeps the
	 * digits ASCII on any device locale. Used for start_time and end_time.
	 */
	public DateFormat dateFormat;
    /**
     * Number of question rows left after the constructor takes the skip-logic rows out.
     * processSkipLogic compares a jump target minus mode against it to decide whether the jump
     * leaves this page.
     */
    public int currentPosition2;
    /**
     * Rebuilt on each click: one end time per audio row.
     */
    public JSONArray audioTimes;
    /**
     * Rebuilt on each click: one end time per non-media row, all the same string from timerHelper.
     */
    public JSONArray answerTimes;
	/**
	 * Per-row scratch value holding the row index, passed to the single selection and slider
	 * holders.
	 */
	public int selectedIndex;
    private JSONArray answerValues2;
    /**
     * Filled from the constructor parameter named surveyId and sent to FormFragment as "mode".
     */
    private String mode2;
    /**
     * The list passed to the constructor, used directly rather than copied, so every removal and
     * insertion here also changes the caller's list. Each map holds one question's columns under
     * keys such as question_type, questionID, required and skip_logic_id.
     */
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
	/**
	 * Per-row scratch value holding the row's "display_block" entry.
	 */
	private String descriptionText;
    /**
     * Passed to every RecyclerViewHolderNext this adapter creates.
     */
    private String errorText;
    /**
     * When true the footer shows Submit instead of Next, and onClickAnswer opens FormFragment and
     * finishes the activity instead of changing pages. processSkipLogic sets it for a chain value
     * of "100" and clears it for an ordinary jump past this page; onSkipLogicResult sets it for
     * destination 100.
     */
    public boolean formMode;
	/**
	 * Receives onItemChanged when a save is followed by a jump rather than a plain page turn.
	 */
	private MyInterface listener;
	public RecyclerView recyclerView;
	private String answerThree;
	private String answerValue2;
	/**
	 * Filled from the constructor parameter named audioFileName; saved as questionnaireID and
	 * passed to RecyclerViewHolderNext.
	 */
	private String defaultValue;
	private String errorMessage;
    /**
     * Offset taken from the constructor. processSkipLogic subtracts it from the jump target before
     * counting the rows to hide and before comparing with currentPosition2; onCreateViewHolder
     * adds it to the view type in currentIndex.
     */
    public   int mode;
	private String defaultOption;
    public ArrayList<HashMap<String, String>> optionRows;
    public DatabaseOperations database;
    /**
     * One slot per row plus one for the footer, null until onBindViewHolder stores the holder
     * bound at that position; onClickAnswer reads every answer from these holders.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * View type per row, set by getItemViewType; null until that call, and never set for a row it
     * returns -1 for.
     */
    public ArrayList<Integer> viewTypes;
	public UserSessionManager sessionManager;
    /**
     * Row views, padded and replaced by onCreateViewHolder at viewPosition; removeItem and
     * processSkipLogic take entries out of it to remove the view from recyclerView.
     */
    public ArrayList<View> itemViews;
    /**
     * A single payload object reused on every click; each put replaces the key's previous value,
     * so the saved string holds the latest click only.
     */
    public JSONObject answerObject;
	/**
	 * Rebuilt on each Submit tap: one object per non-empty form field of the footer, keyed by its
	 * field_type; sent as fieldNameJsonForm.
	 */
	public JSONArray answerObjects;
	/**
	 * Rebuilt on each click with the question_type of every row, media rows included; saved as
	 * question_type_temp.
	 */
	public JSONArray audioRequired;
    public JSONArray audioQuestionsRequired;
    /**
     * Required values of the media rows from getMediaRequired, computed once; saved as
     * image_question_required.
     */
    public JSONArray imageRequiredFlags;
    private JSONArray answersArray1;
	/**
	 * Rebuilt on each click: the id of each non-media row in row order, parallel to answers; saved
	 * as questionID.
	 */
	public JSONArray questionIds;
	/**
	 * Required values of the non-media rows from getNonMediaRequired, computed once in the
	 * constructor; saved as required.
	 */
	public JSONArray dataArray;
	/**
	 * Rebuilt on each click with the question text each holder reports, one per row; saved as
	 * question_array_temp.
	 */
	public JSONArray dropDownArray;
	/**
	 * Rebuilt on each click with one Base64 data string per signature or image capture row, ""
	 * when there is none; saved as imagearray.
	 */
	public JSONArray choiceArray;
    /**
     * Rebuilt on each click with one Base64 audio string per audio row, "" when not recorded;
     * saved as audioarray.
     */
    public JSONArray audioBase64s;
	/**
	 * Rows currently out of questions. The constructor moves every row with a skip_logic_id other
	 * than "0" here; processSkipLogic puts them back after the answered row and, for a skip, fills
	 * it again with the rows it hides.
	 */
	public ArrayList<HashMap<String, String>> answeredQuestions;
	/**
	 * Started in the constructor; onClickAnswer stops it and uses its formatted time as the end
	 * time of every row in the time arrays.
	 */
	public  TimerTextHelper timerHelper;
	public String imagePath;
    public static final int ITEM_VIEW_LIMIT = 14;
    /**
     * bindImageSelect keeps the Uris of the first, second and third images in cameraUri, cropUri
     * and fileUri; videoUri holds the extra image of the date and multiple choice rows.
     */
    public Uri cropUri;
    public Uri fileUri;
    public Uri cameraUri;
    public Uri videoUri;
    public MySingletone mySingleton;
    /**
     * Rebuilt on each Submit tap with the required value of each footer form field; sent as
     * field_requiredJsonField.
     */
    public JSONArray formFieldRequired = null;
    public String fourthImagePath;
    private String answerOne;
    private String answerTwo;
    /**
     * Rebuilt on each Submit tap with the field_name of each footer form field; sent as
     * field_typeJsonForm.
     */
    public JSONArray answersArray = null;
    private TextView textView;
    private String text;
    private String value;
    public ArrayList<View> views;
    /**
     * Per-row scratch value holding the row's "section_text" entry.
     */
    private String countryCode;
    private String pendingText;
    /**
     * Rebuilt on each click: one end time per signature or image capture row.
     */
    public JSONArray imageTimes;
    public boolean isEditing = true;
    private String pendingKey;
    /**
     * Rebuilt on each click: the description of each signature or image capture row; saved as
     * image_Qid, parallel to imagearray.
     */
    public JSONArray answerArray;
    /**
     * The last smiley value picked on any smiley row, 1 to 5.
     */
    public int currentPosition = 0;
    public String audioFilePath;
    /**
     * Rebuilt on each click: the questionID of every row, media rows included; saved as
     * answer_to_csv_id, parallel to answer_to_csv.
     */
    private JSONArray answersArray2;
    public boolean isChainActive;
    /**
     * Filled from the constructor parameter named extraThree and sent to FormFragment as
     * "message_type".
     */
    private String extraTwo;
    /**
     * Filled from the constructor parameter named questionId and sent to FormFragment as
     * "image_path".
     */
    private String extraThree;
    public JSONArray formFieldNames;
    /**
     * Rebuilt on each Submit tap with each form field's value put at the field's row index; sent
     * as fieldValueForm.
     */
    public JSONArray formFieldValues;
    /**
     * Created lazily by getInstance through the no-argument constructor, so it has no questions,
     * context or database.
     */
    private static RecyclerViewAdapterNine mInstance;
    /**
     * Per-row scratch value holding the row's "block_text" entry.
     */
    private String labelOne;
    public JSONArray pointers ;
    public JSONArray audioNames;
    public JSONArray imageNames;
    public JSONArray imageNames2;
    public JSONArray imageQuestionIds;
    public boolean wasUploadDialogSeen;
    public DateFormat df;
    /**
     * Row index of the last getItemViewType call for a question row; onCreateViewHolder uses it to
     * place the new view in itemViews.
     */
    public int viewPosition;
    private String textOne;
    private String textTwo;
    private String textThree;
    public JSONArray imageRequired;
    public JSONArray ratingValue;
    public JSONArray selfieFlags;
    public JSONArray selfieNames;
    public static ArrayList<String> secondaryFlags;
    private String blockText;
    private String extraFour;
    public JSONArray nonMediaRequired;


    /**
     * Sets counters and defaults only; questions, context, database and the lists stay null. The
     * full constructor calls this first, and getInstance uses it alone, so an instance from
     * getInstance reports zero items.
     */
    public RecyclerViewAdapterNine() {
        activePosition = 0;
        barCodeRequestCode = 205;
        currentIndex = 0;
        advanceAfterSave = false;
        lastPosition = 0;
        flag = true;
        answerTimeIndex = 0;
        hasError = false;
        currentId = "0";
        // Locale.US keeps the formatted digits ASCII whatever the device language.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        currentPosition2 = 0;
        audioTimes = null;
        answerTimes = null;
        selectedIndex = 0;
        answerValues2 = null;
        mode2 = null;
    }

    /**
     * Only a counter value of exactly 1 moves the seek bar, by one step; callers pass counters
     * they raise on each interaction, so e.g. a counter reaching 1 takes progress from 4 to 5 and
     * a counter of 2 changes nothing. Exceptions, such as from a missing scaleSeekBar, are
     * ignored.
     */
    private void updateProgressBar(int position) {
        try {
            if (position == 1) {
                int processValue = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(processValue + position);
            }
        }catch (Exception e){

        }
    }


    /**
     * Applies the jump rule for answer option endpoint of the question whose id arrives in
     * questionnaireId, at row position. It first drops a dependent row right after this one, then
     * looks up the jump target, type and linked question. A non-skip type puts stashed rows back
     * after this row; a skip type restores the stash and then hides the rows between this one and
     * the target into it. Last, a target past the list ends the page or jumps, a chain toggles its
     * linked question, and any other target drops the next dependent row.
     */
    private void processSkipLogic(int endpoint, String questionnaireId, int position) {
        try {
            // An empty result means this question has no jump rules, and nothing below runs.
            cachedQuestions = database.getJumpDisplayOrders(questionnaireId);
            if (cachedQuestions.size() > 0) {
                try {
                    // A row after this one with skip logic belongs to an earlier answer, so it
                    // goes first; at the last row get(position + 1) throws, and the catch below
                    // lets the method go on.
                    if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        notifyDataSetChanged();
                    }
                } catch (Exception ex) {


                }

                flag = true;
                // chain is the jump target as text, chainType is compared with "skip" and "chain",
                // and skipLogicId names the dependent question; all three come from the jump row
                // for this option.
                String chain = database.getJumpDisplayOrderValue(questionnaireId, String.valueOf(endpoint));
                String chainType = database.getLogicType(questionnaireId, String.valueOf(endpoint));
                String skipLogicId = database.getSkipLogicId(questionnaireId, String.valueOf(endpoint));
                System.out.println("Chain Type " + chainType);
                System.out.println("SkipLogicId " + skipLogicId);
                int newPos = 0;

                // convert String to integer
                try {
                    // A target that is not a whole number leaves newPos at 0, which never passes
                    // the questions.size() test below.
                    newPos = Integer.parseInt(chain);
                } catch (Exception e) {

                }
                // Any type other than "skip", "chain" included, takes this branch.
                if (!chainType.equalsIgnoreCase("skip")) {
                    if (!"".equals(skipLogicId)) {
                        // contains and indexOf match by HashMap.equals, so the map returned by the
                        // database counts as present when it has the same keys and values as a row
                        // here, even as a different object.
                        if (questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                            requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                            questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                        }
                    }
                    // Each stashed row not already shown goes back right after the answered row in
                    // stash order; e.g. position 4 with two stashed rows puts them at 5 and 6.
                    // viewHolders and viewTypes get a null slot at their end so their sizes grow
                    // with questions.
                    if (answeredQuestions.size() > 0) {
                        for (int i = 0; i < answeredQuestions.size(); i++) {
                            if (!questions.contains(answeredQuestions.get(i))) {
                                questions.add(position + i + 1, answeredQuestions.get(i));
                                requiredFlags.add(position + i + 1, answeredQuestions.get(i).get("required"));
                                viewHolders.add(questions.size(), null);
                                viewTypes.add(questions.size(), null);
                                notifyDataSetChanged();
                                notifyItemRangeChanged(position + i + 1, questions.size());
                                System.out.println("listOfQuestionTempData " + answeredQuestions);
                            }

                        }
                    }
                    // The stash is emptied whether or not its rows were reinserted.
                    answeredQuestions.clear();
                } else {
                    try {

                        System.out.println("position " + position + "jumpostion" + newPos + "questionCount " + currentPosition2 + "start" + mode);
                        int cnt = questions.size();

                        // A previous skip from this question is undone first by putting its hidden
                        // rows back, so the new skip counts from the full list.
                        if (answeredQuestions.size() > 0) {
                            for (int i = 0; i < answeredQuestions.size(); i++) {
                                if (!questions.contains(answeredQuestions.get(i))) {
                                    questions.add(position + i + 1, answeredQuestions.get(i));

                                    viewHolders.add(questions.size(), null);
                                    viewTypes.add(questions.size(), null);

                                    requiredFlags.add(position + i + 1, answeredQuestions.get(i).get("required"));
                                    notifyDataSetChanged();
                                    notifyItemRangeChanged(position + i + 1, questions.size());
                                    System.out.println("listOfQuestionTempData " + answeredQuestions);
                                }
                            }
                        }
                        answeredQuestions.clear();

                    // Hides newPos - 3 - mode - position rows after this one. With position 2,
                    // newPos 8 and mode 0 the loop runs for i = 2, 3 and 4, stashing rows 3, 4 and
                    // 5 and appending one "" value per row to the end of requiredFlags; a count of
                    // zero or less hides nothing.
                    for (int i = position; i < (newPos - 3 - mode); i++) {
                        try {
                            answeredQuestions.add(questions.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }

                    }


                    // Removes the same number of rows, each time at position + 1, with the
                    // required value at that index; their item views stay in itemViews because
                    // removeItem is called with false.
                    for (int i = position; i < (newPos - 3 - mode); i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questions.get(position + 1).get("question_type"));
                            requiredFlags.remove(position + 1);
                            removeItem(position + 1, false);
                        } catch (Exception e) {

                        }

                    }


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // A target past the end of the list, with any type but "chain", leaves the visible
                // rows.
                if (newPos > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                    // A chain value of "100" turns on form mode, removes every row after this one
                    // and runs onClickAnswer, which, if the answers pass its checks, saves the
                    // page and opens FormFragment.
                    if(chain.equalsIgnoreCase("100")){
                        try {
                            formMode = true;
                            int itemCount = questions.size();
                            // itemCount is taken before the loop, so it runs once per row after
                            // position even though the list shrinks each time.
                            for(int i=position;i<itemCount-1;i++){
                                removeItem(position+1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        }catch (Exception ex){

                        }
                        onClickAnswer(newPos);
                    }else  if ((newPos - mode) > currentPosition2) {
                        formMode = false;
                        if (!advanceAfterSave) {
                            // A saved page has moved the pager on and the jump goes from there; a rejected
                            // page stays where it is.
                            int page = StartSurveyAllScreen.pager.getCurrentItem();
                            onClickAnswer(newPos);
                            if (StartSurveyAllScreen.pager.getCurrentItem() != page) {
                                listener.onItemChanged(newPos,StartSurveyAllScreen.pager.getCurrentItem());
                            }
                        }
                    }
                } else {
                    // Within the list and not a chain: the dependent row after this one is dropped
                    // and lastPosition goes down by one.
                    if (!chainType.equalsIgnoreCase("chain")) {
                        if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();

                            System.out.println("SkipLogicId 5" + skipLogicId);

                            lastPosition = lastPosition - 1;

                        }

                    } else {
                        System.out.println("SkipLogicId 1" + skipLogicId + " " + endpoint);
                        // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                        advanceAfterSave = false;

                        // A chain clears any dependent row right after this one before deciding
                        // whether to show its own linked question.
                        try {
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            // Not shown yet: the linked question is inserted right after this row
                            // with its required value. Shown already: it is removed, so answering
                            // the same option twice toggles it.
                            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                                try {
                                    // A null slot is appended to viewHolders and viewTypes so they
                                    // keep pace with the insert into questions.
                                    viewHolders.add(questions.size(), null);
                                    viewTypes.add(questions.size(), null);
                                } catch (Exception e) {

                                }

                                try {
                                    // When the row after this one has the same question_type as
                                    // the linked question, its item view is taken out of itemViews
                                    // and removed from recyclerView before the insert.
                                    if (questions.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                                        recyclerView.removeView(itemViews.remove(position + 1));
                                    }
                                } catch (Exception e) {

                                }
                                questions.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                                requiredFlags.add(position + 1, questions.get(position + 1).get("required"));
                                notifyDataSetChanged();

                            } else {

                                // indexOf runs before remove, so the required value removed is the
                                // linked question's own.
                                requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                                questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);
                                    notifyDataSetChanged();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Sets the audio row's question text and id, and shows an optional extra image. The recording
     * and its state live in the holder; onClickAnswer reads isRecording and filePath from it.
     */
    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);
        // extraInfo longer than 2 characters is treated as a local file path for an extra image.
        // If the image fails to load, the views are reloaded.
        if (holder.extraInfo.length() > 2) {
            // Picasso loads the file asynchronously; the callback below runs after binding, and a
            // failed load opens the reload dialog through reloadViews.
            extraImageUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage,new Callback(){

                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterNine.reloadViews(RecyclerViewAdapterNine.this);

                    } catch (Exception ex) {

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
     * Wires the two buttons of a Boolean row: yes stores options[0] and reports option 1, no
     * stores options[1] and reports option 2, then each restyles both buttons and raises the
     * holder's count for the progress bar. The labels come from choiceLabels and the title from
     * answerSuffix, the values getItemViewType stored last.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.checked = true;
                // onClickAnswer reads value only while checked is true, so both must be set
                // together.
                holder.value =holder.options.get(0);
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, questions.get(position).get("questionID"), position);
                // View.setBackground needs API 16; older devices take the resource id instead.
                if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));

                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);

                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // Raised on every tap; notifyHolder moves the bar only when the value it gets is
                // 1.
                ++holder.count;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.count);
            }
        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.checked = true;
                holder.value =holder.options.get(1);
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 2, questions.get(position).get("questionID"), position);
                if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));

                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);

                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);
                ++holder.count;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.count);

            }
        });
        // The button texts are the first two option labels, separate from which one is stored in
        // value.
        holder.yesView.setText(choiceLabels.get(0));
        holder.noView.setText(choiceLabels.get(1));
        holder.questionTextView.setText(answerSuffix);

    }

    /**
     * Keeps the most recently bound business card holder on the shared singleton; each bind
     * replaces the previous one.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;

    }

    /**
     * Collects the questionID of each row whose question_type equals "Audio" exactly, in list
     * order; an empty list gives an empty array, and a row without question_type throws
     * NullPointerException.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {


            if (questions.get(i).get("question_type").equals("Audio")) {


                questionIds.put(questions.get(i).get("questionID"));

            }

        }
        return questionIds;

    }

    /**
     * Every entry is the string "Audio", one per audio row, so only the length carries
     * information; e.g. three audio rows give three "Audio" entries.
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
     * Reads a whole file into an array sized from file.length(). read may return fewer bytes than
     * asked, so the loop keeps reading at the offset; e.g. a 5000-byte file read as 4096 then 904
     * ends with fileSize 5000. End of stream (-1) stops the loop early, and the check below
     * throws.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);

        // The long length is cast to int; a file of 2 GiB or more gets a wrapped size, and a
        // negative one makes the array allocation throw.
        int fileLength = (int) file.length();
        byte[] bytesArray = new byte[fileLength];

        int bytesRead = 0;
        int fileSize = 0;
        while (fileSize < fileLength && (bytesRead = inputStream.read(bytesArray, fileSize, fileLength - fileSize)) >= 0) {
            fileSize += bytesRead;
        }

        // A file that shrank while being read ends here with fewer bytes than its length
        // announced.
        if (fileSize < fileLength) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        inputStream.close();
        return bytesArray;
    }

    /**
     * Appends the elements of source, in order, onto the second array, changes that array in
     * place and returns it. If get throws, the elements already copied stay.
     */
    private JSONArray appendJsonArray(JSONArray source, JSONArray target) {
        try {
            for (int i = 0; i < source.length(); i++) {
                target.put(source.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return target;
    }



    /**
     * Binds a date row: sets its title and id, opens the date picker on each tap, and shows the
     * extra image from audioPath, the scratch value getItemViewType stored last.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDatePicker returns as soon as the dialog is shown, so the count below rises
                // on every tap, even when no date is then chosen.
                showDatePicker(holder, position);
                notifyHolder(RecyclerViewAdapterNine.this, ++holder.count);

            }
        });

        // Paths of two characters or fewer are taken as no image.
        if (audioPath.length() > 2) {

            videoUri = Uri.fromFile(new File(audioPath));

            Picasso.with(holder.itemView.getContext())
                    .load(videoUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                // Every failed image load opens the reload dialog, and
                                // exceptions from it are swallowed so the image callback never
                                // fails. Loaded images do nothing more.
                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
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
     * Restarts the current activity: it reuses the activity's own intent, so the new instance gets
     * the same extras, finishes the old one and starts the intent with FLAG_ACTIVITY_NEW_TASK. No
     * closes the dialog and changes nothing.
     */
    private void showExitDialog() {
        // Create the object of AlertDialog Builder class
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Set the message show for the Alert time
        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));

        // Set Alert Title
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));

        // Set the positive button with yes name Lambda OnClickListener method is use of DialogInterface interface.
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), (DialogInterface.OnClickListener) (dialog, which) -> {
            // When the user click yes button the current activity is restarted

            Intent intent = ((Activity) getContext(RecyclerViewAdapterNine.this)).getIntent();
            // FLAG_ACTIVITY_NEW_TASK is added because startActivity goes through the adapter's
            // context after the activity has been finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) getContext(RecyclerViewAdapterNine.this)).finish();
            getContext(RecyclerViewAdapterNine.this).startActivity(intent);
        });

        // Set the Negative button with No name Lambda OnClickListener method is use of DialogInterface interface.
        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), (DialogInterface.OnClickListener) (dialog, which) -> {
        });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }


    /**
     * Fills a drop-down row from holder.firstOption and reports a pick as option pos + 1, so the
     * first entry is option 1; the row's question key is captured once per bind for the listener.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        // Splits on commas with any spaces around them, e.g. "Red , Green,Blue" gives Red, Green
        // and Blue; an empty string gives a single empty entry.
        List<String> list = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));

        holder.headerLayout.setVisibility(View.INVISIBLE);

        final String key = holder.questionKey;

        // The entry adapter receives the question key, the database and the RecyclerView along
        // with the entries.
        MyCustomAdapter myCustomAdapter = new MyCustomAdapter(holder.itemView.getContext(),
                R.layout.spinner_text_layout, list.toArray(new String[list.size()]), key, database, recyclerView);
        holder.questionView.setText(answerSuffix);
        // A new UserSessionManager replaces the adapter's field on every drop-down bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(myCustomAdapter);


        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (pos < 8) {
                    selectOption(RecyclerViewAdapterNine.this, pos + 1, key, position);
                } else {
                    selectOption(RecyclerViewAdapterNine.this, pos + 1, key, position);
                }
                // selectedIndex counts picks for notifyHolder; it is not the position picked.
                holder.selectedIndex++;
                notifyHolder(RecyclerViewAdapterNine.this, holder.selectedIndex);
            }
        });
    }

    /**
     * Static entry used by the listeners; the value passed is a per-holder counter, and
     * updateProgressBar acts only when it is 1.
     */
    public static void notifyHolder(RecyclerViewAdapterNine adapterNine, int position) {
        adapterNine.updateProgressBar(position);
    }


    /**
     * Binds an Image Select row with two to four images and matching radio buttons. When the first
     * option is not the text "dummyFilePath", the first two options are loaded as local files, and
     * the third and fourth appear for three or four non-empty options. Each image or button
     * reports its option number, checks its own button, clears the others and stores the picked
     * file name in helpText for onClickAnswer.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne, selfieTwo, selfieThree, selfieFour;

        selfieOne = holder.selfieOne;
        selfieTwo = holder.selfieTwo;
        selfieThree = holder.selfieThree;
        selfieFour = holder.selfieFour;

        final RadioButton ratingOne, ratingTwo, ratingThree, ratingFour;

        ratingOne = holder.ratingOne;
        ratingTwo = holder.ratingTwo;
        ratingThree = holder.ratingThree;
        ratingFour = holder.ratingFour;

        System.out.println("dummyFilePath " + choiceLabels.get(0));

        // The comparison ignores case. For the "dummyFilePath" value nothing is loaded, no
        // visibility changes, and the path fields keep what an earlier bind stored, possibly null;
        // the click handlers then catch the exception from substring.
        if (!choiceLabels.get(0).equalsIgnoreCase("dummyFilePath")) {

            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);

            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);


            // These paths are kept in adapter fields, not on the holder. The click handlers read
            // copies taken at this bind.
            currentTag = choiceLabels.get(0);
            firstValue = choiceLabels.get(1);

            System.out.println("");

            cameraUri = Uri.fromFile(new File(currentTag));
            cropUri = Uri.fromFile(new File(firstValue));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext())
                    .load(cameraUri)
                    .into(selfieOne, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(cropUri)
                    .into(selfieTwo, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            // Exactly three non-empty options show the third image; exactly four show the third
            // and fourth; any other count leaves both hidden as set above.
            if (holder.nonEmptyOptions.size() == 3) {

                currentValue = choiceLabels.get(2);

                fileUri = Uri.fromFile(new File(currentValue));

                Picasso.with(holder.itemView.getContext())
                        .load(fileUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });


                ratingThree.setVisibility(View.VISIBLE);

                selfieThree.setVisibility(View.VISIBLE);
            }
            else if (holder.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);

                selfieThree.setVisibility(View.VISIBLE);

                ratingFour.setVisibility(View.VISIBLE);

                selfieFour.setVisibility(View.VISIBLE);

                currentValue = choiceLabels.get(2);
                fourthImagePath = choiceLabels.get(3);

                fileUri = Uri.fromFile(new File(currentValue));
                audioUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(holder.itemView.getContext())
                        .load(fileUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

                Picasso.with(holder.itemView.getContext())
                        .load(audioUri)
                        .into(selfieFour, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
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
        final String currentTag = this.currentTag;
        final String firstValue = this.firstValue;
        final String currentValue = this.currentValue;
        final String fourthImagePath = this.fourthImagePath;
        selfieOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // holder.extraText is passed as the question id for the jump lookup; the
                    // option number is 1 for the first image.
                    selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);
                    holder.selected = true;
                    ratingOne.setChecked(true);

                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    // helpText keeps the text after the last "/", e.g. "/storage/pics/shoe.jpg"
                    // gives "shoe.jpg"; a path with no "/" is kept whole, since lastIndexOf
                    // returns -1 and substring starts at 0.
                    holder.helpText = currentTag.substring(currentTag.lastIndexOf("/")+1);

                } catch (Exception e) {

                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = firstValue.substring(firstValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);

                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentTag.substring(currentTag.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        // The second and fourth radio buttons record the choice but do not raise selectedIndex or
        // call notifyHolder.
        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = firstValue.substring(firstValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);

                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });
    }

    /**
     * Static accessor the listeners use for the adapter's context; the casts to Activity around it
     * need the adapter to be built with an Activity.
     */
    public static Context getContext(RecyclerViewAdapterNine adapterNine) {
        return adapterNine.context;
    }


    /**
     * Hides the header of a land survey row and does nothing else.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holderLand, final int position) {

        holderLand.headerLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Static entry for every answer listener: optionIntValue is the 1-based option number looked
     * up as the jump endpoint, questionId is the key for the jump rows, and pos is the row index.
     */
    public static void selectOption(RecyclerViewAdapterNine adapterNine, int optionIntValue, String questionId, int pos) {
        adapterNine.processSkipLogic(optionIntValue, questionId, pos);
    }

    /**
     * Hides the header and shows an optional image from supportingText; onClickAnswer later reads
     * the chosen options from holder.selectedOptions and holder.otherChecked.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, String type) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Paths of two characters or fewer mean no image; videoUri is an adapter field,
        // overwritten by each row that loads one.
        if (holder.supportingText.length() > 2) {


            videoUri = Uri.fromFile(new File(holder.supportingText));

            Picasso.with(holder.itemView.getContext())
                    .load(videoUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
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
     * Runs after every failed image load, so one bindImageSelect call can trigger it up to
     * four times.
     */
    public static void reloadViews(RecyclerViewAdapterNine adapterNine) {


        adapterNine.showReloadDialog();
    }

    /**
     * Wires the eleven score labels of a net promoter row. Each tap stores the score as text in
     * selectedValue, marks that label with the selector background, resets every other label to
     * its band colour (red 0-6, yellow 7-8, green 9-10), reports the option for the score and
     * raises rateCount for notifyHolder.
     */
    private void setupScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);


        //****************************************Click Listener Started****************************
        // Scores 0-6 report option 1, scores 7-8 option 2 and scores 9-10 option 3.

        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickAnswer treats a null selectedValue as unanswered; each tap here sets it
                // to the score's text.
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

                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);


                // rateCount counts taps on any label of the row; notifyHolder only acts on the
                // value 1.
                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);


            }
        });
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });

        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Scores 7 and 8 report option 2 to the jump lookup.
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Scores 9 and 10 report option 3.
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);
            }
        });
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);

                holder.rateCount++;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.rateCount);

            }
        });
//****************************************Click Listener Ended******************************
    }


    /**
     * Binds the footer row. In form mode it shows Submit, which checks the form fields of the
     * holder, collects them into the form arrays and then runs onClickAnswer; otherwise it shows
     * Next, which runs onClickAnswer directly. Previous moves the pager back, undoing a recorded
     * page range when this page ends one.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // formMode is read at bind time; a later change shows only when this row is bound again.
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
            public void onClick(final View v) {
                // Taps within one second of the last accepted one return at once, so a double tap
                // does not submit twice.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // The form arrays are rebuilt on each tap, so values from an attempt that stopped
                // at an error are dropped.
                answerObjects = new JSONArray();
                formFieldValues = new JSONArray();
                answersArray = new JSONArray();
                formFieldRequired = new JSONArray();

                if (formMode) {
                    // One pass per form field: fieldRows and inputFields are read at the same
                    // index, and the first failing field ends the tap with an error on it.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String inputData = holder.inputFields.get(i).getText().toString();
                        String optionValue = holder.fieldRows.get(i).get("option_value");
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        formFieldRequired.put(holder.fieldRows.get(i).get("required"));
                        // A required ("Y") field must be non-empty. Any other field may be left
                        // empty and passes the checks below, which only test text that is present.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && inputData.length() <= 0) {
                            holder.inputFields.get(i).setError("Required");
                            recyclerView.smoothScrollToPosition(position);
                            return;
                        }

                        // Only a non-empty email is checked, with Validation.isEmailAddress; an
                        // empty one stores "".
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    boolean isEmailValid = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if (!isEmailValid) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    // Each value is put at the row's index, so formFieldValues stays
                                    // aligned with fieldRows. answerObjects only gets entries for
                                    // non-empty fields, so its indexes can drift from the row
                                    // order.
                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (Exception ex) {
                            }
                        }

                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // minimum must parse as an int; a missing or non-numeric value
                                // throws NumberFormatException, which this catch does not handle.
                                // With minimum 3, "ab" fails and "" passes.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (inputData.length() > 0) {

                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (inputData.length() > 0) {

                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (inputData.length() > 0) {
                                    // The holder's country code is joined with a hyphen, e.g. code
                                    // "44" and "7700900" give "44-7700900"; an empty field stores
                                    // "".
                                    inputData = holder.countryCode + "-" + inputData;
                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (inputData.length() > 0) {
                                    inputData = holder.countryCode + "-" + inputData;
                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Alphanumeric fields get no length or character check here.
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (inputData.length() > 0) {
                                    formFieldValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (inputData.length() > 0) {
                                    // Dates are converted with Utils.convertDateFormat, using the
                                    // session's settings, before they are stored.
                                    formFieldValues.put(i, Utils.convertDateFormat(inputData, sessionManager));

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(inputData, sessionManager));
                                    answerObjects.put(answerObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // onClickAnswer(0) then checks and saves the question rows. A field whose
                // option_value matched none of the names above got its name and required value but
                // no value at index i, which org.json fills with null if a later index is set.
                onClickAnswer(0);
            }
        });

        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // If the current page is in selectedPages, Previous looks for the pageRanges entry
                // whose "end" is this page and returns to the page before its "start"; otherwise
                // it steps back one page.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {

                            MySingletone singtone = MySingletone.getInstance();
                            // While an upload is marked in progress, going back is not done and
                            // the reset dialog is offered instead.
                            if (singtone.uploadInProgress == true) {
                                showResetDialog();
                            } else {
                                // Clearing the saved question list drops the page payloads
                                // onClickAnswer stored; the matching range is then removed with
                                // index i from both lists.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            }

                            break;
                        }
                    }
                } else {
                    // Stepping back one page also clears the saved question list.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() -1);
                    System.out.println("Item Position one "+StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                // position 0 is passed; onClickAnswer uses it only when reporting to the listener.
                onClickAnswer(0);
            }
        });
    }

    /**
     * Opens the brochure file named by holder.firstOption from a folder under the public DCIM
     * directory named by the folder_name string. A name containing ".pdf", matched
     * case-sensitively, opens in a PDF viewer; any other name opens in SingleImage. A missing file
     * opens the reload dialog instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.count++;
                notifyHolder(RecyclerViewAdapterNine.this, holder.count);

                if (holder.firstOption.contains(".pdf")) {//for opening pdf files
                    String fileName = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"
                            + getContext(RecyclerViewAdapterNine.this).getResources().getString(R.string.folder_name) + "/"
                            + holder.firstOption;

                    File file = new File(fileName);

                    // A missing PDF shows the reload dialog and stops; the tap has already raised
                    // count above.
                    if (!file.exists()) {
                        reloadViews(RecyclerViewAdapterNine.this);
                        return;
                    }
                    Intent itemIntent = new Intent(Intent.ACTION_VIEW);
                    // The file is shared through a content Uri from FileUtilities with a read
                    // grant, so the viewer app can open it.
                    itemIntent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterNine.this), file), "application/pdf");
                    itemIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    itemIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ((Activity) getContext(RecyclerViewAdapterNine.this)).startActivity(itemIntent);
                } else {

                    try {
                        String fileName = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM) + "/"
                                + getContext(RecyclerViewAdapterNine.this).getResources().getString(R.string.folder_name) + "/"
                                + holder.firstOption;

                        File file = new File(fileName);

                        if (!file.exists()) {
                            reloadViews(RecyclerViewAdapterNine.this);
                            return;
                        }
                    } catch (Exception e) {

                    }

                    // SingleImage gets the bare file name, not the full path, as "url", plus the
                    // question and supporting text.
                    Bundle bundle = new Bundle();
                    Intent i = new Intent(getContext(RecyclerViewAdapterNine.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    i.putExtras(bundle);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    getContext(RecyclerViewAdapterNine.this).startActivity(i);
                }


            }
        });

    }

    /**
     * Puts the tapped holder on the shared singleton and starts BarCodeActivity with request code
     * 200; the scan result goes to the activity's onActivityResult, not to this adapter.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterNine.this), BarCodeActivity.class);

                ((Activity) getContext(RecyclerViewAdapterNine.this)).startActivityForResult(intent, 200);

            }
        });

    }

    /**
     * Image capture row: a tap checks camera permission, then storage, and requests only the first
     * one missing, so a first use can take more than one tap. With both granted it makes a new
     * file path, records it on the holder and singleton, and starts the camera writing into that
     * file.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterNine.this));


                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {

                    // getFileUri returns null when the folder cannot be created, and the tap then
                    // does nothing.
                    Uri selfieUri = getFileUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;

                    // for holding values
                    MySingletone.getInstance().isSurveyCompleted = true;
                    // The singleton gets the file path and this holder before the camera starts;
                    // isSurveyCompleted is set on each launch.
                    MySingletone.getInstance().selfieImagePath = holder.imageUri.getPath();
                    MySingletone.getInstance().selfieHolder = holder;

                    // The camera gets a content Uri for the file as EXTRA_OUTPUT, with a write
                    // grant, so the full picture is written to that file.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterNine.this), new File(holder.imageUri.getPath())));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    cameraIntent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterNine.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterNine.this)).startActivityForResult(cameraIntent, 100);

                    // Counts camera launches, not finished captures.
                    holder.selectedIndex++;
                    notifyHolder(RecyclerViewAdapterNine.this, holder.selectedIndex);
                }
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the file at holder.imageUri full screen in SingleImage.
                Intent i = new Intent(getContext(RecyclerViewAdapterNine.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                getContext(RecyclerViewAdapterNine.this).startActivity(i);
            }
        });
    }

    /**
     * Returns the static jump rows last loaded, as a raw list.
     */
    public static ArrayList getItems() {
        return cachedQuestions;
    }

    /**
     * Binds a signature row. The erase button clears the signed state, deletes the previous
     * signature file and opens SingnatureDialoge for a new one; onClickAnswer reads the holder's
     * signed flag and signatureFile.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.signed = false;
                try {
                    // delete on a null file throws, and that case is ignored so the dialog still
                    // opens.
                    holder.signatureFile.delete();
                } catch (Exception e){

                }

                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterNine.this), holder).show();

                holder.selectedPosition++;
                // selectedPosition counts taps of the button and is passed to notifyHolder.
                notifyHolder(RecyclerViewAdapterNine.this, holder.selectedPosition);
            }
        });

        holder.questionView.setText(answerSuffix);
    }

    /**
     * Touch listener that takes every touch: once added to a RecyclerView with
     * addOnItemTouchListener, onInterceptTouchEvent returning true routes each event to
     * onTouchEvent, which ignores it, so rows and scrolling stop reacting.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
        public RecyclerViewDisabler() {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Replaces the static jump rows and returns the same list.
     */
    public static ArrayList setCachedRows(ArrayList cachedRows)  {
        cachedQuestions=cachedRows;
        return cachedQuestions;
    }









    /**
     * Binds a simple text row: title and id from the row, an optional image from defaultValue, and
     * a text watcher that runs skip logic. Clearing the text removes a dependent row after this
     * one; the first non-empty text after binding or after clearing loads this question's jump
     * rows and, when any exist, reports option 1 with advanceAfterSave set.
     */
    private void bindSimpleText(RecyclerViewHolderSimpleText simpleTextHolder, int dataIndex) {

        // A holder made for another row of this type takes the bound row's question text and id.
        simpleTextHolder.label = getQuestion(dataIndex);
        simpleTextHolder.description = getQuestionId(dataIndex);
        // Set question label
        simpleTextHolder.questionView.setText(simpleTextHolder.label);

        // Set optional image
        if (simpleTextHolder.defaultValue.length() > 2) {
            // Paths of two characters or fewer mean no image; no error callback is given here, so
            // a failed load does not open the reload dialog.
            File imageFile = new File(simpleTextHolder.defaultValue);
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(simpleTextHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(simpleTextHolder.extraImageView);
            simpleTextHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        simpleTextHolder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change the flag; each bind makes a
            // new one, so after a rebind the first keystroke runs the jump lookup again.
            final boolean[] isTextChanged = {false};

            simpleTextHolder.answerField.addTextChangedListener(replaceTextWatcher(simpleTextHolder.answerField, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    if (text.length() == 0) {
                        try {
                            isTextChanged[0] = false;
                            // Throws when this is the last row; the catch ignores that.
                            String nextLogic = questions.get(dataIndex + 1).get("skip_logic_id");
                            if (!nextLogic.equalsIgnoreCase("0")) {
                                removeItem(dataIndex + 1, false);
                                requiredFlags.remove(dataIndex + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (!isTextChanged[0]) {
                            // Load jump order metadata from database
                            setCachedRows(database.getJumpDisplayOrders(simpleTextHolder.description));
                            isTextChanged[0] = true;

                            // Apply skip logic if next question mapped
                            if (getItems().size() > 0) {
                                // Set before selectOption, so a jump found there leaves saving to
                                // the next onClickAnswer, which then reports to the listener
                                // instead of turning one page.
                                advanceAfterSave = true;
                                selectOption(RecyclerViewAdapterNine.this, 1, simpleTextHolder.description, dataIndex);
                            }
                        }

                        // Raised on every non-empty edit, not only the first, so three keystrokes
                        // raise index by 3, and each new value is passed to notifyHolder.
                        simpleTextHolder.index = simpleTextHolder.index + 1;
                        notifyHolder(RecyclerViewAdapterNine.this, simpleTextHolder.index);
                    }
                }
            }));
        } catch (Exception e) {
        }
    }




    /**
     * The watcher currently attached to each text field, keyed by the field itself; the map keeps
     * a reference to every field it has seen.
     */
    private final HashMap<TextView, TextWatcher> textWatchers = new HashMap<>();

    // Replaces the watcher this field got at an earlier bind, so only one stays attached.
    private TextWatcher replaceTextWatcher(TextView field, TextWatcher watcher) {
        TextWatcher previous = textWatchers.put(field, watcher);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        return watcher;
    }

    /**
     * Reports whether GPS or network location is on. Each provider is checked on its own, and an
     * exception from either counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false, networkEnabled = false;
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * Hides the header and loads the optional image; the options and their jump handling live in
     * RecyclerViewHolderSingleSelection, which onCreateViewHolder builds with a reference to this
     * adapter.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection singleSelectionHolder, final int dataIndex) {
        singleSelectionHolder.headerLayout.setVisibility(View.INVISIBLE);
        if (singleSelectionHolder.afterText.length() > 2) {
            File imageFile = new File(singleSelectionHolder.afterText);
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(singleSelectionHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(singleSelectionHolder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            // Image failed to load
                            try {
                                // Picasso loads asynchronously, so this runs after the row has
                                // been bound, once the load has failed. Failures in the reload are
                                // ignored; a loaded image leaves the row unchanged.
                                reloadViews(RecyclerViewAdapterNine.this);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // If image fails to load, do nothing
                        }
                    });
            singleSelectionHolder.extraImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds a star row: a rating change sets a word label for whole values 1 to 5, stores the
     * rating, reports (int) rating as the option and raises selectedStars for notifyHolder.
     * fromUser is not checked, so a rating set from code also runs the jump lookup.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating starRatingHolder, final int dataIndex) {
        // A holder made for another row of this type takes the bound row's question text and id.
        starRatingHolder.questionLabel = getQuestion(dataIndex);
        starRatingHolder.questionText = getQuestionId(dataIndex);
        starRatingHolder.questionTextView.setText(starRatingHolder.questionLabel);
        starRatingHolder.headerLayout.setVisibility(View.INVISIBLE);
        starRatingHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", rating + "");



                // The float is compared with whole numbers, so 3.5 gets the empty label and is
                // reported as option 3, since the cast drops the fraction.
                if (rating == 1) {
                    starRatingHolder.startReviewText.setText("Poor");
                } else {
                    if (rating == 2) {
                        starRatingHolder.startReviewText.setText("Bad");
                    } else {
                        if (rating == 3) {
                            starRatingHolder.startReviewText.setText("Good");
                        } else {
                            if (rating == 4) {
                                starRatingHolder.startReviewText.setText("Very Good");
                            } else {
                                if (rating == 5) {
                                    starRatingHolder.startReviewText.setText("Excellent");
                                } else {
                                    starRatingHolder.startReviewText.setText("");
                                }
                            }
                        }
                    }
                }
                starRatingHolder.ratingValue = rating;
                selectOption(RecyclerViewAdapterNine.this, (int) rating, starRatingHolder.questionText,
                        dataIndex);
                starRatingHolder.selectedStars = starRatingHolder.selectedStars + 1;
                notifyHolder(RecyclerViewAdapterNine.this, starRatingHolder.selectedStars);
            }
        });
    }




    /**
     * Keeps the entries whose trimmed text is not empty, in order; e.g. "A", " " and "B" give "A"
     * and "B". A null entry throws NullPointerException.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> inputList) {
        ArrayList<String> filteredList = new ArrayList<>();
        for (int index = 0; index < inputList.size(); index++) {
            if (inputList.get(index).trim().length() > 0) {
                filteredList.add(inputList.get(index));
            }
        }
        return filteredList;
    }


    /**
     * Same flow as bindSimpleText for a text area row: title and id, an optional image from
     * extraText with the reload dialog on failure, and a watcher that removes the dependent row on
     * clear and runs the jump lookup on the first text.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea textAreaHolder, final int dataIndex) {
        // A holder made for another row of this type takes the bound row's question text and id.
        textAreaHolder.questionCode = getQuestion(dataIndex);
        textAreaHolder.questionType = getQuestionId(dataIndex);
        textAreaHolder.headerLayout.setVisibility(View.INVISIBLE);
        textAreaHolder.questionTextView.setText(textAreaHolder.questionCode);
        if (textAreaHolder.extraText.length() > 2) {
            File imageFile = new File(textAreaHolder.extraText);
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(textAreaHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(textAreaHolder.extraImageView, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                reloadViews(RecyclerViewAdapterNine.this);
                            } catch (Exception ignored) {
                                // Image loading failed and so did the reload – safely ignore
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // Do nothing if image loading fails
                        }
                    });
            textAreaHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {
            final boolean[] hasTextChanged = {false};

            textAreaHolder.answerEditText.addTextChangedListener(replaceTextWatcher(textAreaHolder.answerEditText, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    if (text.length() == 0) {
                        try {
                            hasTextChanged[0] = false;
                            String nextLogic = questions.get(dataIndex + 1).get("skip_logic_id");
                            if (!nextLogic.equalsIgnoreCase("0")) {
                                removeItem(dataIndex + 1, false);
                                requiredFlags.remove(dataIndex + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                            // Safely ignore exceptions related to missing next question data
                        }
                    } else {
                        if (!hasTextChanged[0]) {
                            setCachedRows(database.getJumpDisplayOrders(textAreaHolder.questionType));
                            hasTextChanged[0] = true;

                            if (getItems().size() > 0) {
                                advanceAfterSave = true;
                                selectOption(RecyclerViewAdapterNine.this, 1, textAreaHolder.questionType, dataIndex);
                            }
                        }
                        // index grows on every non-empty edit and is handed to notifyHolder.
                        textAreaHolder.index = textAreaHolder.index + 1;
                        notifyHolder(RecyclerViewAdapterNine.this, textAreaHolder.index);
                    }
                }
            }));
        } catch (Exception ignored) {
            // No-op: In case adding the text watcher fails for any reason
        }
    }


    /**
     * Gives the same result as getAudioRequired: the required value of each "Audio" row in order.
     * The local name hides the static requiredFlags field inside this method.
     */
    private JSONArray collectRequiredAudio(ArrayList<HashMap<String, String>> questionList) {
        JSONArray requiredFlags = new JSONArray();
        for (int index = 0; index < questionList.size(); index++) {
            if (questionList.get(index).get("question_type").equals("Audio")) {
                requiredFlags.put(questionList.get(index).get("required"));
            }
        }
        return requiredFlags;
    }

    /**
     * Parses both strings and appends each object of the second array to the first. Invalid text
     * in either string returns null; a non-object element stops the loop and returns the objects
     * appended so far.
     */
    private JSONArray mergeJsonArrays(String jsonString1, String jsonString2) {
        JSONArray mergedArray = null;
        try {
            JSONArray optionalArray = new JSONArray(jsonString2);
            mergedArray = new JSONArray(jsonString1);
            for (int i = 0; i < optionalArray.length(); i++) {
                JSONObject obj = optionalArray.getJSONObject(i);
                mergedArray.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedArray;
    }


    /**
     * Reads the title straight from questions.get(dataIndex); onClickAnswer later reads the chosen
     * scale value from selectedScale10Answer or selectedScale5Answer on the holder.
     */
    private void bindSliderRating(RecyclerViewHolderSliderRating sliderRatingHolder, int dataIndex) {
        sliderRatingHolder.headerLayout.setVisibility(View.INVISIBLE);
        sliderRatingHolder.questionText.setText(questions.get(dataIndex).get("question"));
    }


    /**
     * Returns the file as a data URI string: "data:audio/3gpp;base64," plus the Base64 text, with
     * NO_WRAP keeping it on one line. Any failure returns "", without the prefix. E.g. a 3-byte
     * file gives 4 Base64 characters after the prefix.
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedAudio = "";

        try {
            File file = new File(filePath);
            byte[] audioBytes = readFileBytes(file);

            encodedAudio = Base64.encodeToString(audioBytes, Base64.NO_WRAP);
            encodedAudio = "data:audio/3gpp;base64," + encodedAudio;

        } catch (Exception ignored) {
            // If reading or encoding fails, fallback to empty string
        }

        return encodedAudio;
    }

    /**
     * Binds a smiley row. Each face has a plain image and a duplicate; tapping plain face n hides
     * it, shows its duplicate and shows the other plain faces with their duplicates hidden, so
     * only the picked face shows its duplicate. The tap stores n as defaultAnswer and in
     * currentPosition, reports option n and raises progressCountothers.
     */
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating smilyRatingHolder, final int dataIndex) {
        smilyRatingHolder.headerLayout.setVisibility(View.INVISIBLE);

        ImageView smilyDupOne = smilyRatingHolder.smilyDupOne;
        ImageView smilyDupTwo = smilyRatingHolder.smilyDupTwo;
        ImageView smilyDupThree = smilyRatingHolder.smilyDupThree;
        ImageView smilyDupFour = smilyRatingHolder.smilyDupFour;
        ImageView smilyDupFive = smilyRatingHolder.smilyDupFive;

        ImageView smilyOne = smilyRatingHolder.smilyOne;
        ImageView smilyTwo = smilyRatingHolder.smilyTwo;
        ImageView smilyThree = smilyRatingHolder.smilyThree;
        ImageView smilyFour = smilyRatingHolder.smilyFour;
        ImageView smilyFive = smilyRatingHolder.smilyFive;

        // Taps on the duplicate images do nothing, so tapping the face already picked changes
        // nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "1";
                currentPosition = 1;
                selectOption(RecyclerViewAdapterNine.this, 1, smilyRatingHolder.labelText, dataIndex);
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
                smilyRatingHolder.progressCountothers = smilyRatingHolder.progressCountothers + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCountothers);
            }
        });
        smilyRatingHolder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "2";
                currentPosition = 2;
                selectOption(RecyclerViewAdapterNine.this, 2, smilyRatingHolder.labelText, dataIndex);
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
                smilyRatingHolder.progressCountothers = smilyRatingHolder.progressCountothers + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCountothers);
            }
        });
        smilyRatingHolder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "3";
                currentPosition = 3;
                selectOption(RecyclerViewAdapterNine.this, 3, smilyRatingHolder.labelText, dataIndex);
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
                smilyRatingHolder.progressCountothers = smilyRatingHolder.progressCountothers + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCountothers);
            }
        });
        smilyRatingHolder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "4";
                currentPosition = 4;
                selectOption(RecyclerViewAdapterNine.this, 4, smilyRatingHolder.labelText, dataIndex);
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
                smilyRatingHolder.progressCountothers = smilyRatingHolder.progressCountothers + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCountothers);
            }
        });
        smilyRatingHolder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "5";
                currentPosition = 5;
                selectOption(RecyclerViewAdapterNine.this, 5, smilyRatingHolder.labelText, dataIndex);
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
                smilyRatingHolder.progressCountothers = smilyRatingHolder.progressCountothers + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCountothers);
            }
        });
        smilyRatingHolder.questionView.setText(smilyRatingHolder.questionTitle);
    }

    /**
     * Shows a dialog whose OK calls reloadSurvey on the context as StartSurveyAllScreen; with any
     * other context the cast throws, the catch ignores it and the dialog just closes. Each call
     * builds a new dialog.
     */
    private void showReloadDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((StartSurveyAllScreen) getContext(RecyclerViewAdapterNine.this)).reloadSurvey();
                            } catch (Exception e) {

                            }

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Prompt to turn on location that cannot be dismissed by tapping outside. Cancel finishes the
     * activity only when location is required and kiosk mode is off; OK opens the system location
     * settings.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(
                            "Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string
                                    .cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode())
                                        ((Activity) getContext(RecyclerViewAdapterNine.this)).finish();
                                }
                            })
                    .setPositiveButton(context.getResources()
                                    .getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    getContext(RecyclerViewAdapterNine.this).startActivity(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            });
            AlertDialog alert = builder.create();
            if (!alert.isShowing())
                alert.show();

        } catch (Exception e) {
        }
    }


    /**
     * Row getters return null when the key is missing.
     */
    private String getBlockText(int position) {
        return questions.get(position).get("block_text");
    }


    private String getDisplayBlock(int position) {
        return questions.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questions.get(position).get("divider");
    }

    // Collects every item's answer into the answer arrays, checks the required items,
    // then saves the payload and opens the form or moves on to the next page.
    private void onClickAnswer(Integer position) {
        // position is used only in the listener.onItemChanged call at the end; Submit and Next
        // pass 0 and processSkipLogic passes the jump target.
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());

        // With location required and not forced off, a location provider must be on; otherwise the
        // location dialog opens and nothing is saved.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if(!isLocationEnabled()){
                showLocationDialog();
                return;
            }
            else if (formMode) {
                // In form mode a stored position of exactly (0, 0) counts as not yet fetched:
                // tracking is started and the tap ends, so the user must tap again.
                if (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen)context).startLocationTracking();
                    }catch (Exception e){}
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // endTime is taken once, so every row of this tap shares the same time string.
        timerHelper.stop();
        String endTime = timerHelper.getFormattedTime();

        // These arrays are rebuilt on every click, so entries from an attempt that stopped at a
        // validation return do not carry over. answerValues is not reset here: its slots are
        // overwritten by index.
        try {
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioBase64s = new JSONArray();
            answerArray = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answers2 = new JSONArray();
            answersArray2 = new JSONArray();
            choiceArray = new JSONArray();
            dropDownArray = new JSONArray();
            audioAnswers = new JSONArray();
            audioRequired = new JSONArray();
            cacheArray = new JSONArray();

            // One pass over all rows, dispatching on viewTypes. A row of unknown question type
            // never gets a viewTypes entry, and unboxing that null throws; the outer catch then
            // ends the method without saving.
            for (int i = 0; i < questions.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (viewHolders.get(i) == null) {
                    // createViewHolder and bindViewHolder run onCreateViewHolder and
                    // onBindViewHolder, which store the holder in viewHolders; getItemViewType(i)
                    // runs first because it fills viewTypes and the fields the holder constructors
                    // read.
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                if (viewTypes.get(i) == 20) {
                    RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                    answerTimes.put(endTime);
                    // Matrix rating rows join their answers in the holder; an empty join is stored
                    // as unanswered.
                    if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderMatrixRating.ratingId);
                            answers.put("");
                            answerValues.put(i, "");
                            answers2.put("");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderMatrixRating.ratingId);
                            answerValues.put(i, holderMatrixRating.joinAnswers());
                            answers.put(holderMatrixRating.joinAnswers());
                            answers2.put(holderMatrixRating.joinAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        audioAnswers.put(questions.get(i).get("question_type"));
                        answersArray2.put(questions.get(i).get("questionID"));
                        dropDownArray.put(holderMatrixRating.questionText);
                        audioRequired.put(questions.get(i).get("question_type"));
                    } catch (Exception e) {
                    }
                } else {
                    switch (viewTypes.get(i)) {
                        case TYPE_SIGNATURE2: {
                            RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(i);

                            answerTimes.put(endTime);
                            // defaultText is set to "Y" in onBindViewHolder when the row is
                            // required. Then each of the first optionCount sub-answers, up to ten,
                            // must be filled; e.g. optionCount 3 with answer2 empty stops at o = 1
                            // with the toast.
                            if (holderMatrix.defaultText.equalsIgnoreCase("Y") && holderMatrix.optionCount > 1) {
                                for (int o = 0; o < holderMatrix.optionCount; o++) {
                                    if(o==0 && holderMatrix.answer1.equalsIgnoreCase("")){
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    }
                                    if(o==1 && holderMatrix.answer2.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==2 && holderMatrix.answer3.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==3 && holderMatrix.answer4.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==4 && holderMatrix.answer5.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==5 && holderMatrix.answer6.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==6 && holderMatrix.answer7.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==7 && holderMatrix.answer8.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==8 && holderMatrix.answer9.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(o==9 && holderMatrix.answer10.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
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
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holderMatrix.questionId);
                                    answerValues.put(i, holderMatrix.getCombinedAnswers());
                                    answers.put(holderMatrix.getCombinedAnswers());
                                    answers2.put(holderMatrix.getCombinedAnswers());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(holderMatrix.questionId);
                                dropDownArray.put(holderMatrix.question);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Drop-down rows: the text shown in the spinner is the answer, and empty
                        // text stores ""; the question id comes from the holder's questionKey.
                        case 0: {
                            Log.i("testing onclick", "" + i);
                            answerTimes.put(endTime);
                            RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                            String res = holderDropDown.spinner.getText().toString();
                            Log.i("testing onclick", "drop down string" + res);
                            if (res.length() < 1) {
                                try {
                                    questionIds.put(holderDropDown.questionKey);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holderDropDown.questionKey);
                                    answerValues.put(i, res);
                                    answers.put(res);
                                    answers2.put(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                // keyId is what goes into the question text list for this row.
                                dropDownArray.put(holderDropDown.keyId);
                                audioRequired.put(questions.get(i).get("question_type"));
                                answersArray2.put(questions.get(i).get("questionID"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Simple text rows: the trimmed text is checked by field type; a failed
                        // check shows the error, scrolls to the row and ends the tap without
                        // saving.
                        case 1: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                            String res = holderSimpleText.answerField.getText().toString().trim();
                            if (res.length() < 1) {
                                Log.i("testing onclick", "simple text choice answer 0");
                                try {
                                    questionIds.put(holderSimpleText.description);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "simple text choice answer:" + res);
                                try {
                                    // Email fields use Validation.isValidEmail. For "Simple Text",
                                    // the third comma-separated entry of settingsCsv selects the
                                    // character check, and the text must consist only of
                                    // characters in the pattern's class; a settingsCsv with fewer
                                    // than three entries throws IndexOutOfBoundsException, which
                                    // only the outer catch handles, so the tap ends.
                                    if (holderSimpleText.fieldType.equals("Email Address") && !Validation.isValidEmail(holderSimpleText.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    } else if (holderSimpleText.fieldType.equals("Simple Text") && Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric") && !holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    } else if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                        // selectedCountryCode is split on spaces and its second
                                        // part used, e.g. "Name +12" gives "+12" and the answer
                                        // "+12-5550100"; with no space the split has one part, the
                                        // index throws, and the whole value is kept as the code.
                                        String mobileCode = holderSimpleText.selectedCountryCode;
                                        try {
                                            String[] codeParts = mobileCode.split(" ");
                                            String countryName = codeParts[0];
                                            mobileCode = codeParts[1];
                                            System.out.println("mobileCode 3 " + mobileCode);
                                        } catch (Exception e) {

                                        }
                                        res = mobileCode + "-" + res;
                                    }
                                    questionIds.put(holderSimpleText.description);
                                    answerValues.put(i, res);
                                    answers.put(res);
                                    answers2.put(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSimpleText.label);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Single selection rows: with no radio button checked, the holder's
                        // selectedText is stored instead of ""; an "other" choice needs its text
                        // box filled.
                        case 2: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                            int selectedId = holderSingleSelection.optionGroup.getCheckedRadioButtonId();
                            RadioButton radioButton = holderSingleSelection.optionGroup.findViewById(selectedId);
                            int idx = holderSingleSelection.optionGroup.indexOfChild(radioButton);
                            if (selectedId == -1) {
                                Log.i("testing onclick", "single selection not clicked");
                                try {
                                    String unselectedValue = holderSingleSelection.selectedText;
                                    answers.put(unselectedValue);
                                    answerValues.put(i, unselectedValue);
                                    answers2.put(unselectedValue);
                                    questionIds.put(holderSingleSelection.questionId);
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                // For "other", answers and answers2 get "other:" plus the text
                                // while answerValues gets the text alone; an empty box stores
                                // partial entries, shows Required and ends the tap.
                                if (holderSingleSelection.otherSelected) {
                                    if (holderSingleSelection.otherEditText.getText().length() < 1) {
                                        try {
                                            answerValues.put(i, "");
                                            answers.put("other:");
                                            answers2.put("other:");
                                            questionIds.put(holderSingleSelection.questionId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        holderSingleSelection.otherEditText.setError("Required");
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    } else {
                                        try {
                                            questionIds.put(holderSingleSelection.questionId);
                                            answerValues.put(i, holderSingleSelection.otherEditText.getText().toString());
                                            answers.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                            answers2.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // The checked button's label text is the answer and is also
                                    // kept in the holder's selectedValue.
                                    RadioButton radioButton2 = (RadioButton) holderSingleSelection.optionGroup.getChildAt(idx);
                                    holderSingleSelection.selectedValue = radioButton2.getText().toString();
                                    try {
                                        questionIds.put(holderSingleSelection.questionId);
                                        answerValues.put(i, holderSingleSelection.selectedValue);
                                        answers.put(holderSingleSelection.selectedValue);
                                        answers2.put(holderSingleSelection.selectedValue);
                                        Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSingleSelection.visibleOptions);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Audio rows go to the audio arrays only: the file path goes into
                        // answerValues and file_path_array and its Base64 form into audioBase64s.
                        // isRecording false counts as unanswered.
                        case 3: {
                            audioTimes.put(endTime);
                            RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                            if (!holderAudio.isRecording) {
                                Log.i("testing onclick", "audio not clicked");
                                try {
                                    audioBase64s.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                    audioQuestionIds.put(holderAudio.subHeader);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                    answerValues.put(i, holderAudio.filePath);
                                    try {
                                        cacheArray.put(holderAudio.filePath);
                                        // encodeAudioToBase64 returns "" on failure, so an
                                        // unreadable file stores an empty audio string while its
                                        // path is still recorded.
                                        String audioBase64 = encodeAudioToBase64(holderAudio.filePath);
                                        audioBase64s.put(audioBase64);
                                        answers2.put(holderAudio.filePath);
                                        audioQuestionIds.put(holderAudio.subHeader);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            try {

                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderAudio.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            break;
                        }

                        // Multiple choice rows: the chosen options and, when "other" is checked,
                        // "other:" plus its text are joined with commas, e.g. A, B and other text
                        // x give "A,B,other:x"; an empty "other" box ends the tap.
                        case 4: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                            ArrayList<String> chosenOptions = new ArrayList<>(holderMultipleChoice.selectedOptions);
                            if (holderMultipleChoice.otherChecked) {
                                if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                    holderMultipleChoice.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else {
                                    // The "other:" text is added to a copy of the holder's
                                    // selectedOptions, so the holder's list is only read.
                                    chosenOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                                }
                            }
                            // No option and no other text stores "".
                            if (chosenOptions.size() < 1) {
                                Log.i("testing onclick", "multiple choice answer 0");
                                try {
                                    questionIds.put(holderMultipleChoice.blockBeforeText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                final String selectedOptionsCsv = TextUtils.join(",", chosenOptions);
                                Log.i("testing onclick", "multiple choice answer :" + selectedOptionsCsv);
                                try {
                                    questionIds.put(holderMultipleChoice.blockBeforeText);
                                    answerValues.put(i, selectedOptionsCsv);
                                    answers.put(selectedOptionsCsv);
                                    answers2.put(selectedOptionsCsv);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderMultipleChoice.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Star rows: 0.0 means no rating; otherwise the float is stored as text,
                        // e.g. 4.0 becomes "4.0".
                        case 5: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                            if (holderStarRating.ratingValue == 0.0f) {
                                Log.i("testing onclick", "star rating not clicked");
                                try {
                                    questionIds.put(holderStarRating.questionText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                                try {
                                    questionIds.put(holderStarRating.questionText);
                                    answerValues.put(i, "" + holderStarRating.ratingValue);
                                    answers.put("" + holderStarRating.ratingValue);
                                    answers2.put("" + holderStarRating.ratingValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderStarRating.questionLabel);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Smiley rows: unusedText "Y", set in onBindViewHolder for required rows,
                        // with more than one option makes each of the first optionCount answers,
                        // up to five, required. buildAnswerString returning null means unanswered.
                        case 6: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                            if(holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount >1){
                                for (int p=0;p<holderSmilyRating.optionCount;p++){
                                    if(p==0 && holderSmilyRating.answerOne.equalsIgnoreCase("")){
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    }
                                    if(p==1 && holderSmilyRating.answerTwo.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                   if(p==2 && holderSmilyRating.answerThree.equalsIgnoreCase("")){
                                       recyclerView.scrollToPosition(i);
                                       Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                       return;
                                   }
                                    if(p==3 && holderSmilyRating.answerFour.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if(p==4 && holderSmilyRating.answerFive.equalsIgnoreCase("")){
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                            if (holderSmilyRating.buildAnswerString() == null) {
                                Log.i("testing onclick", "smiley not clicked");
                                try {
                                    questionIds.put(holderSmilyRating.labelText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                                try {
                                    questionIds.put(holderSmilyRating.labelText);
                                    answerValues.put(i, holderSmilyRating.buildAnswerString());
                                    answers.put(holderSmilyRating.buildAnswerString());
                                    answers2.put(holderSmilyRating.buildAnswerString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSmilyRating.questionTitle);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Slider rows: the 10-point answer is used when set, else the 5-point
                        // answer; both null means unanswered.
                        case 7: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                            String scale10Answer = holderSliderRating.selectedScale10Answer;
                            String scale5Answer = holderSliderRating.selectedScale5Answer;
                            if (scale10Answer == null && scale5Answer == null) {
                                try {
                                    questionIds.put(holderSliderRating.questionId);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else if (scale10Answer != null) {
                                try {
                                    Log.i("testing onclick", scale10Answer);
                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale10Answer);
                                    answers.put(holderSliderRating.selectedScale10Answer);
                                    answers2.put(holderSliderRating.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Log.i("testing onclick else", scale5Answer);
                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale5Answer);
                                    answers.put(holderSliderRating.selectedScale5Answer);
                                    answers2.put(holderSliderRating.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            try {

                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSliderRating.groupId);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Image Select rows: selected true stores helpText, the picked file name;
                        // otherwise "".
                        case 8: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                            if (holderImageSelect.selected) {
                                Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                                try {
                                    questionIds.put(holderImageSelect.extraText);
                                    answerValues.put(i, holderImageSelect.helpText);
                                    answers.put(holderImageSelect.helpText);
                                    answers2.put(holderImageSelect.helpText);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Log.i("testing onclick", "image selected not clicked");
                                try {
                                    questionIds.put(holderImageSelect.extraText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderImageSelect.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Signature rows go to the image arrays: the file is decoded, compressed
                        // as PNG and stored as a Base64 data string in choiceArray, with the path
                        // in answerValues and file_path_array and the description in answerArray.
                        case 9: {
                            imageTimes.put(endTime);
                            RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                            if (holderSignatureCapture.signed) {
                                try {
                                    Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                    String filePath = holderSignatureCapture.signatureFile.getPath();
                                    cacheArray.put(filePath);
                                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    int quality = 30;
                                    // PNG is lossless, so the quality value 30 does not change the
                                    // bytes. If the file cannot be decoded, decodeFile returns
                                    // null and compress throws NullPointerException, which only
                                    // the outer catch handles.
                                    originalBitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
                                    byte[] compressedByteArray = byteArrayOutputStream.toByteArray();
                                    String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(compressedByteArray, Base64.NO_WRAP);
                                    choiceArray.put(encodedImage);
                                    answerValues.put(i, filePath);
                                    answers2.put(filePath);
                                    answerArray.put(holderSignatureCapture.description);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "signature not clicked");
                                try {
                                    answerArray.put(holderSignatureCapture.description);
                                    choiceArray.put("");
                                    answerValues.put(i, "");
                                    // An unsigned row stores "" as its image and value, but the
                                    // text "Signature Capture" in answers2.
                                    answers2.put("Signature Capture");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSignatureCapture.question);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Image capture rows: the photo is resized and saved by
                        // Utils.resizeAndSaveImage, the new path recorded, and the image encoded
                        // as JPEG at quality 25 into a Base64 string.
                        case 10: {
                            imageTimes.put(endTime);
                            RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                            if (holderSelfie.selfieRequested) {
                                Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                                try {
                                    int quality = 25;
                                    // Any exception in this block is caught below, so a failure
                                    // leaves out this row's remaining entries in these arrays.
                                    String filePath = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                                    answerValues.put(i, filePath);
                                    cacheArray.put(filePath);
                                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                                    byte[] compressedByteArray = byteArrayOutputStream.toByteArray();
                                    String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(compressedByteArray, Base64.NO_WRAP);
                                    choiceArray.put(encodedImage);
                                    answers2.put(filePath);
                                    answerArray.put(holderSelfie.description);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "selfie not clicked");
                                try {
                                    answerArray.put(holderSelfie.description);
                                    choiceArray.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderSelfie.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        // Date rows: text equal, ignoring case, to the upper-cased date pattern
                        // counts as unanswered, e.g. pattern "dd/MM/yyyy" gives "DD/MM/YYYY". Any
                        // other text is converted with Utils.convertDateFormat.
                        case 11: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                            String dateString = holderDateCapture.dateTextView.getText().toString().trim();
                            String pattern = sessionManager.getDateFormat();
                            String defaultDate = pattern.toUpperCase();
                            if (dateString.equalsIgnoreCase(defaultDate)) {
                                Log.i("testing onclick", "date not clicked:" + dateString);
                                try {
                                    questionIds.put(holderDateCapture.subtitle);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "date  clicked:" + dateString);
                                try {
                                    questionIds.put(holderDateCapture.subtitle);
                                    answers.put(Utils.convertDateFormat(dateString, sessionManager));
                                    answerValues.put(i, Utils.convertDateFormat(dateString, sessionManager));
                                    answers2.put(Utils.convertDateFormat(dateString, sessionManager));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderDateCapture.label);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Text area rows: empty after trimming is unanswered; otherwise the
                        // untrimmed text must consist only of characters in the pattern's class
                        // and is stored untrimmed.
                        case 12: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                            if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holderTextArea.questionType);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                                try {
                                    if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                    questionIds.put(holderTextArea.questionType);
                                    answerValues.put(i, holderTextArea.answerEditText.getText().toString());
                                    answers.put(holderTextArea.answerEditText.getText().toString());
                                    answers2.put(holderTextArea.answerEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderTextArea.questionCode);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 13: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                            // checked true is read as answered, its value in value;
                            // false stores "".
                            if (holderBoolean.checked) {
                                Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                                try {
                                    questionIds.put(holderBoolean.fieldLabel);
                                    answerValues.put(i, holderBoolean.value);
                                    answers.put(holderBoolean.value);
                                    answers2.put(holderBoolean.value);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.i("testing onclick", "boolean not clicked");
                                try {
                                    questionIds.put(holderBoolean.fieldLabel);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderBoolean.title);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // QR rows: empty shown text is unanswered; otherwise scanResult is stored
                        // when not empty, else the shown text, while answers2 always gets the
                        // shown text.
                        case 14: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                            if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holderBarCodeScanner.headerText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                        answerValues.put(i, holderBarCodeScanner.scanResultView.getText());
                                        answers.put(holderBarCodeScanner.scanResultView.getText());
                                    } else {
                                        answerValues.put(i, holderBarCodeScanner.scanResult);
                                        answers.put(holderBarCodeScanner.scanResult);
                                    }
                                    questionIds.put(holderBarCodeScanner.headerText);
                                    answers2.put(holderBarCodeScanner.scanResultView.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderBarCodeScanner.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Brochure rows always store "Brochure Read", so a required brochure row
                        // never blocks the page.
                        case 15: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(i);
                            try {
                                questionIds.put(holderBrochure.fieldLabel);
                                answers.put("Brochure Read");
                                answerValues.put(i, "Brochure Read");
                                answers2.put("Brochure Read");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderBrochure.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Net promoter rows: a null selectedValue is unanswered; otherwise answers
                        // gets the score, e.g. "9", and answers2 gets "NPS9".
                        case 16: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderNetPromoter holdeerNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                            String npsValue = holdeerNetPromoter.selectedValue;
                            if (npsValue == null) {
                                try {
                                    questionIds.put(holdeerNetPromoter.extraText);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else if (npsValue != null) {
                                try {
                                    Log.i("testing onclick", npsValue);
                                    questionIds.put(holdeerNetPromoter.extraText);
                                    answerValues.put(i, holdeerNetPromoter.selectedValue);
                                    answers.put(holdeerNetPromoter.selectedValue);
                                    answers2.put("NPS" + holdeerNetPromoter.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holdeerNetPromoter.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Business card rows: notes is the answer; answers2 reads the text of the
                        // static valueEditText shared by all business card holders.
                        case VIEW_TYPE_17: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                            if (holderBussinessCard.notes.length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holderBussinessCard.label);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    questionIds.put(holderBussinessCard.label);
                                    answerValues.put(i, holderBussinessCard.notes);
                                    answers.put(holderBussinessCard.notes);
                                    answers2.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderBussinessCard.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Rows of type 18: empty shown text is unanswered; otherwise the holder's
                        // title is stored when not empty, else the shown text, with the shown text
                        // in answers2.
                        case 18: {
                            answerTimes.put(endTime);
                            RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                            if (holderAadhaarCard.scannerResultView.getText().length() < 1) {
                                Log.i("testing onclick", "text area not clicked");
                                try {
                                    questionIds.put(holderAadhaarCard.blockTitle);
                                    answers.put("");
                                    answerValues.put(i, "");
                                    answers2.put("");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    if (holderAadhaarCard.title.equalsIgnoreCase("")) {
                                        answerValues.put(i, holderAadhaarCard.scannerResultView.getText());
                                        answers.put(holderAadhaarCard.scannerResultView.getText());
                                    } else {
                                        answerValues.put(i, holderAadhaarCard.title);
                                        answers.put(holderAadhaarCard.title);
                                    }
                                    questionIds.put(holderAadhaarCard.blockTitle);
                                    answers2.put(holderAadhaarCard.scannerResultView.getText());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                answersArray2.put(questions.get(i).get("questionID"));
                                dropDownArray.put(holderAadhaarCard.questionText);
                                audioRequired.put(questions.get(i).get("question_type"));
                                audioAnswers.put(questions.get(i).get("question_type"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                    }
                }
            }
            // Rows with no case above, such as the layout types 21 to 24, leave their answerValues
            // slot unset; get on that slot throws JSONException, which the per-row catch absorbs.
            // Only the first empty required row is reported per tap.
            for (int i = 0; i < questions.size(); i++) {
                try {
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // hide every item's warning first, then show it on the first unanswered required item
                        for (int k = 0; k < questions.size(); k++) {
                            try {
                                // Clears earlier warnings; star and slider rows use other layouts
                                // for this, and types 14 to 25 are not touched here.
                                switch (viewTypes.get(k)) {
                                    case 0:
                                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(k);
                                        holderDropDown.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(k);
                                        holderSimpleText.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(k);
                                        holderSingleSelection.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(k);
                                        holderAudio.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(k);
                                        holderMultipleChoice.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(k);
                                        holderStarRating.supportingLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(k);
                                        holderSmilyRating.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(k);
                                        holderSliderRating.scale10Layout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(k);
                                        holderImageSelect.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(k);
                                        holderSignatureCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 10:
                                        Log.i("binder", "selfie called");
                                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(k);
                                        holderSelfie.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(k);
                                        holderDateCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(k);
                                        holderTextArea.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(k);
                                        holderBoolean.headerLayout.setVisibility(View.GONE);
                                        break;
                                }

                            } catch (Exception e) {
                            }
                        }
                        // Shows the warning on this row; types with no case here only get the
                        // scroll and the toast.
                        switch (viewTypes.get(i)) {
                            case 0:
                                RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                holderDropDown.headerLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                                holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                holderSliderRating.scale5Layout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                        }
                        recyclerView.scrollToPosition(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached only when every row passed its checks; from here on the page is saved.
            MySingletone.getInstance().selfieCaptured = true;
            // The stored position and place are read from a fresh UserSessionManager.
            UserSessionManager userSessionManager = new UserSessionManager(context);
            double latitude = userSessionManager.getLatitude();
            double longitude = userSessionManager.getLongitude();
            String state = userSessionManager.getState();
            String city = userSessionManager.getCity();
            String areaName = userSessionManager.getAddress();
            Calendar c = Calendar.getInstance();
            // end_time is the clock time of this tap in dateFormat, separate from the timer's
            // endTime.
            String formattedDate = dateFormat.format(c.getTime());
            JSONArray addressArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject areaObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            try {
                cityObject.put("city", city);
                areaObject.put("area", areaName);
                stateObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addressArray.put(cityObject);
            addressArray.put(areaObject);
            addressArray.put(stateObject);


            try {
                answerObject.put("lat", "" + latitude);
                answerObject.put("lon", "" + longitude);
                answerObject.put("start_time", "" + startTime);
                answerObject.put("end_time", "" + formattedDate);
                // Payload keys: questionID, answer, answer_time, question_type and required
                // describe the non-media rows; the image_ keys and imagearray the signature and
                // image capture rows; the audio_ keys and audioarray the audio rows;
                // answer_to_csv, answer_to_csv_id, question_array_temp and question_type_temp
                // every row.
                answerObject.put("questionnaireID", defaultValue);
                answerObject.put("questionID", questionIds);
                answerObject.put("question_type", audioAnswers);
                answerObject.put("answer", answers);
                answerObject.put("answer_time", answerTimes);
                answerObject.put("required", dataArray);
                answerObject.put("image_Qid", answerArray);
                answerObject.put("image_time", imageTimes);
                answerObject.put("image_question_type", imageQuestionTypes);
                answerObject.put("image_question_required", imageRequiredFlags);
                answerObject.put("imagearray", choiceArray);
                answerObject.put("answer_to_csv", answers2);
                answerObject.put("answer_to_csv_id", answersArray2);
                // audio fields
                answerObject.put("audio_time", audioTimes);
                answerObject.put("audio_Qid", audioQuestionIds);
                answerObject.put("audio_question_required", audioRequiredFlags);
                answerObject.put("audioarray", audioBase64s);
                answerObject.put("audio_question_type", audioQuestionTypes);

                answerObject.put("question_array_temp", dropDownArray);
                answerObject.put("question_type_temp", audioRequired);
                answerObject.put("file_path_array", cacheArray);

                String jsonString = answerObject.toString();

                // Earlier pages' payloads are kept in the session; when that stored text is longer
                // than 10 characters this page is appended after a "^", e.g. stored A becomes A^B
                // with B as this page's JSON.
                if (userSessionManager.getQuestionList().length() > 10) {
                    jsonString = userSessionManager.getQuestionList() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                userSessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Form mode ends this screen: FormFragment, started as an activity, gets the
            // identifiers and the footer form arrays, and this activity finishes.
            if (formMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", audioFileName);
                bundle.putString("questionnaireID", defaultValue);
                bundle.putString("screen", "single");
                bundle.putString("mode", mode2);
                bundle.putString("welcome", surveyId);
                bundle.putString("message_type", extraTwo);
                bundle.putString("image_path", extraThree);
                bundle.putString("message", questionId);
                // The form fields of the Next row go as JSON text: objects keyed by field_type,
                // values by row, field names and required flags.
                bundle.putString("fieldNameJsonForm", answerObjects.toString());
                bundle.putString("fieldValueForm", formFieldValues.toString());
                bundle.putString("field_typeJsonForm", answersArray.toString());
                bundle.putString("field_requiredJsonField", formFieldRequired.toString());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // After a skip-logic save the listener gets the position and current page, and
                // uploadInProgress is set; otherwise the pager moves one page on.
                if (advanceAfterSave) {
                    listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    advanceAfterSave = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                advanceAfterSave = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Getters for a row's map; each returns null when the key is absent.
     */
    private String getQuestionType(int i) {

        return questions.get(i).get("question_type");
    }

    private String getQuestion(int i) {

        return questions.get(i).get("question");
    }

    private String getQuestionId(int i) {

        return questions.get(i).get("questionID");
    }

    private String getRequired(int i) {

        return questions.get(i).get("required");
    }


    private String getSectionText(int i) {

        return questions.get(i).get("section_text");
    }

    /**
     * Reads the key "spporting_text" exactly as spelled; a map keyed otherwise returns null.
     */
    private String getSupportingText(int i) {

        return questions.get(i).get("spporting_text");
    }

    private String getDisplayOrder(int i) {

        return questions.get(i).get("display_order");
    }

    /**
     * Nine entries, option1 to option9 in order, with null for keys the row lacks.
     */
    private ArrayList<String> getOptions(int i) {

        ArrayList<String> options = new ArrayList();

        options.add(questions.get(i).get("option1"));
        options.add(questions.get(i).get("option2"));
        options.add(questions.get(i).get("option3"));
        options.add(questions.get(i).get("option4"));
        options.add(questions.get(i).get("option5"));
        options.add(questions.get(i).get("option6"));
        options.add(questions.get(i).get("option7"));
        options.add(questions.get(i).get("option8"));
        options.add(questions.get(i).get("option9"));


        return options;
    }

    private String getOther(int i) {

        return questions.get(i).get("other");
    }

    private String getExtraImage(int i) {

        return questions.get(i).get("extraImage");
    }

    // Layout-only types (section, page, divider, block) are never required.
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String,String>> list) {

        ArrayList<String> required = new ArrayList();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Section Type") ||
                    list.get(x).get("question_type").equals("Page Type") ||
                    list.get(x).get("question_type").equals("Divider Type")||
                    list.get(x).get("question_type").equals("Block Type")
            )
            {
                required.add("N");
            } else {

                // Other rows take their "required" value as stored, which may be null or any text;
                // only "Y" makes a row required elsewhere.
                required.add(list.get(x).get("required"));
            }
        }

        return required;

    }

    /**
     * questionID of every row that is not Audio, Signature Capture or Image Capture, in order.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(!list.get(i).get("question_type").equals("Audio") &&
                    !list.get(i).get("question_type").equals("Signature Capture") &&
                    !list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("questionID"));
            }

        }
        return arrayList;
    }

    /**
     * questionID of each Signature Capture or Image Capture row, in order.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(list.get(i).get("question_type").equals("Signature Capture") ||
                    list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("questionID"));
            }

        }
        return arrayList;
    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(list.get(i).get("question_type").equals("Signature Capture") ||
                    list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("question_type"));
            }

        }
        return arrayList;
    }

    /**
     * question_type of every non-media row, the complement of the capture list above.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(!list.get(i).get("question_type").equals("Audio") &&
                    !list.get(i).get("question_type").equals("Signature Capture") &&
                    !list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("question_type"));
            }

        }
        return arrayList;
    }

    /**
     * required value of every non-media row; the constructor saves it as dataArray.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {
            if(!list.get(x).get("question_type").equals("Audio") &&
                    !list.get(x).get("question_type").equals("Signature Capture") &&
                    !list.get(x).get("question_type").equals("Image Capture"))
            {
                required.put(list.get(x).get("required"));
            }

        }

        return required;

    }

    /**
     * Returns one shared adapter, creating it on the first call with the no-argument constructor;
     * it is separate from adapters built with the full constructor.
     */
    public static RecyclerViewAdapterNine getInstance() {
        if(mInstance == null) {
            mInstance = new RecyclerViewAdapterNine();
        }
        return mInstance;
    }

    /**
     * required value of each "Audio" row, in order.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Audio")) {

                required.put(list.get(x).get("required"));
            }
        }
        return required;
    }

    /**
     * Matches three type strings, the two capture types and "mage Capture" as written, so it can
     * return more entries than getCaptureQuestionTypes for the same list.
     */
    private JSONArray getMediaRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Signature Capture") ||
                    list.get(x).get("question_type").equals("Image Capture") ||
                    list.get(x).get("question_type").equals("mage Capture")
            ) {

                required.put(list.get(x).get("required"));
            }
        }
        return required;
    }


    /**
     * Removes a row from questions and, if asked, its view from itemViews and recyclerView, then
     * notifies the adapter. requiredFlags, viewHolders and viewTypes are left alone; callers
     * remove the required value themselves.
     */
    public void removeItem(int position , boolean viewAlsoNeedsRemoving) {

        questions.remove(position);

        if (viewAlsoNeedsRemoving) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questions.size());
    }

    /**
     * Opens a date dialog set to today. On a pick the date is formatted with the session's pattern
     * in Locale.US, shown in the row and reported to processSkipLogic as option 1 for the row's
     * question id.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {

        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, the same as Calendar.MONTH, so no offset is
                // needed.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    processSkipLogic(1, holder.subtitle, position);
                } catch (Exception ex) {

                }
            }
        };

        new DatePickerDialog(holder.itemView.getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Builds a path for a new image under a fixed subfolder of the public DCIM directory, creating
     * the folder if needed; the file itself is not created. Returns null when the folder cannot be
     * made or pos is not 1.
     */
    private static File createImageFile(int pos) {
        // Append file and directory paths
        File mediaFile=null;
        // Files go under the public DCIM directory, in a Prinovel subfolder.
        File externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String fileSeparator = File.separator;
        File folder = new File(externalStorageDirectory + fileSeparator + "Prinovel");
        if (!folder.exists()) {
            if(folder.mkdirs() == false) {
                Log.d("Prinovel", "Oops! Failed create " + "Prinovel" + " directory");
                return null;
            }
        }
        // Names are IMG_ plus a timestamp to the second, so two captures in the same second get
        // the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        if (pos == 1) {
            mediaFile = new File(folder.getPath() + fileSeparator + "IMG" + "_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }


    /**
     * Builds the holder for viewType from the per-row fields getItemViewType stored; RecyclerView
     * looks up a position's type right before creating its holder, and onClickAnswer does the
     * same. Type -1, given to the footer and to any question type getItemViewType does not know,
     * builds the Next/Submit row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        MySingletone.getInstance();
        currentIndex = viewType+mode;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;

        switch (viewType) {

            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single , parent, false);
                holder = new RecyclerViewHolderDropDown(currentView , answerSuffix , choiceLabels , pageTitle , context, countryCode,
                        labelOne, descriptionText, answerText, answerValue);
                break;

            case 1:

                currentView = inflater.inflate(R.layout.simple_text_single , parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView , answerSuffix , pageTitle ,recyclerView, context, countryCode, labelOne, descriptionText, answerText, answerValue, answerPrefix,audioPath);
                break;


            case 2:

                currentView = inflater.inflate(R.layout.single_selection_single , parent, false);
                // Single selection holders receive this adapter, the database and the full
                // questions list along with the row values.
                holder = new RecyclerViewHolderSingleSelection(currentView , choiceLabels, answerSuffix, currentId ,pageTitle , recyclerView, database, questions, context, countryCode, labelOne, descriptionText, answerText, answerValue,this,selectedIndex,audioPath);
                break;

            case 3:

                currentView = inflater.inflate(R.layout.audio_single , parent, false);
                holder = new RecyclerViewHolderAudio(currentView , answerSuffix , pageTitle , context, countryCode, labelOne, descriptionText, answerText, answerValue,audioPath);
                break;

            case 4:

                currentView = inflater.inflate(R.layout.multiple_selection_single , parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView , choiceLabels,answerSuffix,currentId, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue, audioPath);
                break;

            case 5:

                currentView = inflater.inflate(R.layout.star_rating_single , parent, false);
                holder = new RecyclerViewHolderStarRating(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 6:

                currentView = inflater.inflate(R.layout.smiley_rating_single , parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 7:

                currentView = inflater.inflate(R.layout.seekbar_rating_single , parent, false);
                // Slider holders also receive this adapter and the database.
                holder = new RecyclerViewHolderSliderRating(currentView , choiceLabels, answerSuffix , pageTitle ,  recyclerView, database, context, countryCode, labelOne, descriptionText, answerText, answerValue,this,selectedIndex);
                break;

            case 8:

                currentView = inflater.inflate(R.layout.image_select_single , parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView , choiceLabels, answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;


            case 9:

                currentView = inflater.inflate(R.layout.signature_single , parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 10:

                currentView = inflater.inflate(R.layout.image_capture_single , parent, false);
                holder = new RecyclerViewHolderSelfie(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 11:

                currentView = inflater.inflate(R.layout.date_picker_single , parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 12:

                currentView = inflater.inflate(R.layout.text_area_single , parent, false);
                holder = new RecyclerViewHolderTextArea(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue,audioPath);
                break;

            case 13:

                currentView = inflater.inflate(R.layout.boolean_single , parent, false);
                holder = new RecyclerViewHolderBoolean(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 14:

                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single , parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 15:

                currentView = inflater.inflate(R.layout.fragment_brochre_single , parent, false);
                holder = new RecyclerViewHolderBrochure(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 16:

                currentView = inflater.inflate(R.layout.net_promoter_single , parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView , choiceLabels,answerSuffix,currentId, pageTitle , recyclerView, database, questions, context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 17:

                currentView = inflater.inflate(R.layout.ocr_layout , parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 18:

                // Type 18 reuses the barcode scanner layout.
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single , parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 20:

                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single , parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView , answerSuffix ,  choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 21:

                currentView = inflater.inflate(R.layout.fragment_divider_single , parent, false);
                holder = new RecyclerViewHolderDivider(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 22:

                currentView = inflater.inflate(R.layout.fragment_section_single , parent, false);
                holder = new RecyclerViewHolderSelection(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;



            case 23:

                currentView = inflater.inflate(R.layout.fragment_page_break_single , parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 24:

                currentView = inflater.inflate(R.layout.fragment_block_single , parent, false);
                holder = new RecyclerViewHolderBlock(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 25:

                currentView = inflater.inflate(R.layout.fragment_matrix_single , parent, false);
                holder = new RecyclerViewHolderMatrix(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;



            default:

                // Theme "one" selects the alternative footer layout.
                if(sessionManager.getTheme().equalsIgnoreCase("one")){
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                }else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // The Next holder receives formMode as it is at creation.
                holder = new RecyclerViewHolderNext(currentView , context ,defaultValue,formMode,errorText);
                break;
        }
        // Replaces the view at viewPosition, or appends when viewPosition equals itemViews.size();
        // a shorter list is padded first. The footer row is not stored.
        while (viewType != -1 && itemViews.size() < viewPosition) {
            itemViews.add(null);
        }
        if (viewType != -1 && viewPosition < itemViews.size()) {
            itemViews.set(viewPosition, currentView);
        } else if (viewType != -1) {
            itemViews.add(viewPosition, currentView);
        }
        return holder;
    }


    /**
     * Callback for holders built with this adapter. Destination 100 turns on form mode and leaves
     * advanceAfterSave alone; any other sets advanceAfterSave from advance. Then answer is passed
     * on as the question id and clearFlag as the row position.
     */
    @Override
    public void onSkipLogicResult(int destination, String answer, int clearFlag, boolean advance) {

        if (destination == 100) {

            formMode = true;
        }

        else {

            advanceAfterSave = advance;
        }

        processSkipLogic(destination, answer, clearFlag);
    }


    /**
     * The recorder must already have its source, format, encoder and output file set, since
     * prepare and start need them; a state or file error is only printed.
     */
    public void startRecording() {

        try {

            mediaRecorder.prepare();

            mediaRecorder.start();

        } catch (IllegalStateException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Returns 0 while questions is null, as for an instance from getInstance.
     */
    @Override
    public int getItemCount() {

        if(questions == null){
            return 0;
        }

        // One extra row for the submit item.
        return questions.size()+1;

    }

    /**
     * OK clears uploadInProgress and restarts the activity with its own intent; Cancel leaves
     * everything as it is.
     */
    private void showResetDialog() {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            Intent intent = ((Activity)context).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity)context).finish();
                            context.startActivity(intent);


                        }
                    });
            builder.setNegativeButton(
                    context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });
            AlertDialog alert = builder.create();

            alert.show();

        } catch (Exception ex) {
        }

    }

    /**
     * Maps a row to its view type and, as a side effect, copies that row's fields into the
     * adapter's scratch fields and records the type in viewTypes. The index questions.size() is
     * the footer and returns -1. The question_type strings must match exactly, case included, e.g.
     * "Date capture" with a small c.
     */
    @Override
    public int getItemViewType(int i) {
        if (i < questions.size()) {
            viewPosition = i;
            currentId = getOther(i);
            answerPrefix        = getQuestionType  (i);
            answerSuffix         = getQuestion      (i);
            answerText      = getSupportingText(i);
            labelOne     = getBlockText     (i);
            countryCode   = getSectionText   (i);
            descriptionText = getDisplayBlock(i);
            answerValue    = getDivider     (i);
            choiceLabels   =  getOptions      (i);
            audioPath         = getExtraImage  (i);
            pageTitle       = getQuestionId    (i);
            selectedIndex = i;
            pageCount=Integer.parseInt(getDisplayOrder(i));
        } else{
            answerPrefix ="";
        }

        switch (answerPrefix) {
            case "Drop Down":
                viewTypes.set(i, DROP_DOWN_TYPE);
                return DROP_DOWN_TYPE;
            case "Simple Text":
            case "Mobile Number":
            case "Email Address" :
                viewTypes.set(i, SIMPLE_TEXT_TYPE);
                return  SIMPLE_TEXT_TYPE;
            case "Single Selection":
                viewTypes.set(i, SINGLE_SELECTION_TYPE);
                return SINGLE_SELECTION_TYPE;
            case "Audio":
                viewTypes.set(i, AUDIO_TYPE);
                return AUDIO_TYPE;
            case "Multiple Choice":
                viewTypes.set(i, MULTIPLE_CHOICE_TYPE);
                return MULTIPLE_CHOICE_TYPE;
            case "Star Rating":
                viewTypes.set(i, STAR_RATING_TYPE);
                return STAR_RATING_TYPE;
            case "Smiley Rating":
                viewTypes.set(i, SMILEY_RATING_TYPE);
                return SMILEY_RATING_TYPE;
            case "Slider Rating":
                viewTypes.set(i, 7);
                return 7;
            case "Image Select":
                viewTypes.set(i, IMAGE_SELECT_TYPE);
                return IMAGE_SELECT_TYPE;
            case "Signature Capture":
                viewTypes.set(i, 9);
                return 9;
            case "Image Capture":
                viewTypes.set(i, 10);
                return 10;
            case "Date capture":
                viewTypes.set(i, 11);
                return 11;
            case "Text Area":
                viewTypes.set(i, 12);
                return 12;
            case "Boolean":
                viewTypes.set(i, 13);
                return 13;
            case "QR Capture":
                viewTypes.set(i, 14);
                return 14;
            case "Brochure":
                viewTypes.set(i, 15);
                return 15;
            case "Net Promoter Score":
                viewTypes.set(i, 16);
                return 16;
            case "Business Card":
                viewTypes.set(i, 17);
                return 17;
            case "Unique ID Card":
                viewTypes.set(i, 18);
                return 18;
            case "Divider Type":
                viewTypes.set(i, 21);
                return 21;
            case "Section Type":
                viewTypes.set(i, 22);
                return 22;
            case "Page Type":
                viewTypes.set(i, 23);
                return 23;
            case "Block Type":
                viewTypes.set(i, 24);
                return 24;
            case "Matrix":
                viewTypes.set(i, 25);
                return 25;
            // Unknown types return -1 without touching viewTypes and get the footer holder.
            default:
                return -1;
        }
    }

    /**
     * Uri of a new image path, or null when createImageFile gives none.
     */
    public Uri getFileUri(int index) {
        File imageFile = createImageFile(index);
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {

                // RecyclerView reuses holders, so after scrolling a slot can still point to a
                // holder that was rebound to another row; onClickAnswer reads whatever each slot
                // holds.
                viewHolders.set(position, holder);
        // currentIndex is set from the singleton's selectedPosition plus the row.
        currentIndex = MySingletone.getInstance().selectedPosition + position;
        switch (holder.getItemViewType()) {
            case DROP_DOWN_TYPE:
                RecyclerViewHolderDropDown dropDownHolder = (RecyclerViewHolderDropDown) holder;
                bindDropDown(dropDownHolder,position);
                // Most types only set the required marker visible here; single selection, multiple
                // choice, image select, signature and text area also hide it for other values.
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    dropDownHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;

            case SIMPLE_TEXT_TYPE:
                RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) holder;
                bindSimpleText(simpleTextHolder,position);

                if (requiredFlags.get(position).equals("Y")) {
                    simpleTextHolder . requiredLayout        .setVisibility(View.VISIBLE);

                }

                break;
            case SINGLE_SELECTION_TYPE:
                Log.i("Onclick", "recycler reached Single selection");
                RecyclerViewHolderSingleSelection singleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;
                bindSingleSelection(singleSelectionHolder,position);



                if (requiredFlags.get(position).equals("Y")) {
                    singleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    singleSelectionHolder.requiredLayout.setVisibility(View.GONE);
                }
                break;

            case AUDIO_TYPE:
                System.out.println("audio called");
                RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holder;
                bindAudioHolder(audioHolder,position);
                if (requiredFlags.get(position).equals("Y")) {

                    audioHolder .requiredLayout .setVisibility(View.VISIBLE);

                }

                break;
            case MULTIPLE_CHOICE_TYPE:
                RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    multipleChoiceHolder .requiredLayout        .setVisibility(View.VISIBLE);

                } else{
                    multipleChoiceHolder.requiredLayout .setVisibility(View.INVISIBLE);
                }

                bindMultipleChoice(multipleChoiceHolder,position,multipleChoiceHolder.blockBeforeText);
                break;
            case STAR_RATING_TYPE:
                RecyclerViewHolderStarRating starRatingHolder = (RecyclerViewHolderStarRating) holder;
                bindStarRating(starRatingHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    starRatingHolder.requiredLayout.setVisibility(View .VISIBLE);
                }

                break;
            case SMILEY_RATING_TYPE:
                RecyclerViewHolderSmilyRating smilyRatingHolder = (RecyclerViewHolderSmilyRating) holder;
                bindSmilyRating(smilyRatingHolder,position);

                if (requiredFlags.get(position).equals("Y")) {
                    // unusedText "Y" turns on the per-option check in onClickAnswer for smiley
                    // rows.
                    smilyRatingHolder. unusedText = "Y";
                    smilyRatingHolder.requiredLayout .setVisibility(View.VISIBLE);
                }

                break;
            case 7:
                RecyclerViewHolderSliderRating sliderRatingHolder = (RecyclerViewHolderSliderRating) holder;
                bindSliderRating(sliderRatingHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    sliderRatingHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                RecyclerViewHolderImageSelect imageSelectHolder = (RecyclerViewHolderImageSelect) holder;
                bindImageSelect(imageSelectHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    imageSelectHolder.requiredLayout.setVisibility(View.VISIBLE);

                } else {
                    imageSelectHolder.requiredLayout.setVisibility(View.GONE);
                }
                break;


            case 9:
                RecyclerViewHolderSignatureCapture signatureHolder = (RecyclerViewHolderSignatureCapture) holder;
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                // Without storage permission, the signature view shows only its question on this
                // pass; the request is made, and the required marker is still shown.
                if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                    signatureHolder.questionView.setText(answerSuffix);
                } else {
                    bindSignatureHolder(signatureHolder,position);
                }
                if (requiredFlags.get(position).equals("Y")) {
                    signatureHolder.requiredLayout.setVisibility(View.VISIBLE);

                } else {
                    signatureHolder.requiredLayout.setVisibility(View.GONE);
                }
                break;


            case 10:
                System.out.println("selfie called");
                RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holder;
                bindSelfieHolder(selfieHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    selfieHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;

            case 11:
                RecyclerViewHolderDateCapture dateCaptureHolder = (RecyclerViewHolderDateCapture) holder;
                bindDateCapture(dateCaptureHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    dateCaptureHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;

            case 12:
                RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holder;
                bindTextArea(textAreaHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    textAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    textAreaHolder.requiredLayout.setVisibility(View.GONE);
                }
                break;
            case 13:
                RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                bindBooleanHolder(booleanHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    booleanHolder.requiredLayout .setVisibility(View.VISIBLE);

                }
                break;
            case 14:
                RecyclerViewHolderBarCodeScanner barCodeHolder = (RecyclerViewHolderBarCodeScanner) holder;
                bindBarCodeHolder(barCodeHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    barCodeHolder .requiredLayout .setVisibility(View.VISIBLE);

                }
                break;

            case 15:
                RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holder;
                bindBrochureHolder(brochureHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    brochureHolder.requiredLayout   .setVisibility(View.VISIBLE);

                }
                break;
            case 16:
                RecyclerViewHolderNetPromoter netPromoterHolder = (RecyclerViewHolderNetPromoter) holder;
                setupScoreButtons(netPromoterHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    netPromoterHolder . requiredLayout.setVisibility(View.VISIBLE);

                }

                break;
            case 17:
                RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;
                // Business card rows only register their holder; no title or listener is set here.
                setBusinessCardHolder(businessCardHolder);
                if (requiredFlags.get(position).equals("Y")) {
                    businessCardHolder . requiredLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 18:
                RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;
                // Tapping the scan image raises the holder's mode counter for notifyHolder, puts
                // the holder on the singleton and starts BarCodeActivity with request code 205.
                aadhaarHolder .barcodeImage .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                        notifyHolder(RecyclerViewAdapterNine.this, ++aadhaarHolder  . mode);
                        singletone   . aadhaarCardHolder = aadhaarHolder ;
                        Intent intent = new Intent(getContext(RecyclerViewAdapterNine.this), BarCodeActivity.class);
                        ((Activity) getContext(RecyclerViewAdapterNine.this)).startActivityForResult(intent, 205);

                    }
                });
                if (requiredFlags.get(position).equals("Y")) {
                    aadhaarHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;

            // Layout-only rows need no binding beyond the cast.
            case 21:
                RecyclerViewHolderDivider dividerHolder = (RecyclerViewHolderDivider) holder;
                break;

            case 22:
                RecyclerViewHolderSelection sectionHolder = (RecyclerViewHolderSelection) holder;
                break;

            case 23:
                RecyclerViewHolderPageBreak pageHolder = (RecyclerViewHolderPageBreak) holder;
                break;

            case 24:
                RecyclerViewHolderBlock blockHolder = (RecyclerViewHolderBlock) holder;
                break;

            case 25:
                RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;
                if (requiredFlags.get(position).equals("Y")) {
                	   // defaultText "Y" turns on the per-option required check for matrix rows in
                	   // onClickAnswer.
                	   matrixHolder.defaultText = "Y";
                    matrixHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;
            default:
                    Log.i("Onclick", "recycler reached next button");
                    // The footer, and any row whose type was -1, is bound as the Next/Submit row.
                    RecyclerViewHolderNext nextHolder = (RecyclerViewHolderNext) holder;

                    bindNextHolder(nextHolder,position);
                    break;

        }
        }catch (Exception e){
            // Any exception, e.g. a holder of an unexpected class or a missing required value, is
            // printed and the rest of this bind is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Stores the survey context and identifiers, builds the per-row lists from the full question
     * list, then moves the skip-logic rows out and starts the timer. Several parameters go to
     * fields of other names: audioFileName to defaultValue, errorMessage to audioFileName,
     * surveyId to mode2, extraTwo to surveyId, extraThree to extraTwo, questionId to extraThree
     * and extraFour to questionId.
     */
    public RecyclerViewAdapterNine(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView,
            String audioFileName, String errorMessage, String surveyId, String extraTwo, String extraThree,
            String questionId, String extraFour, boolean formMode, int mode, MyInterface listener, String errorText) {
        this();
        this.questions = questions;
        this.context = context;
        this.audioFileName = errorMessage;
        this.defaultValue = audioFileName;
        this.mode2 = surveyId;
        this.formMode = formMode;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.surveyId = extraTwo;
        this.extraTwo = extraThree;
        this.extraThree = questionId;
        this.questionId = extraFour;
        this.mode = mode;
        this.errorText = errorText;
        // requiredFlags and the slot lists are built from the list before any row is taken out, so
        // they start longer than questions by the number of skip-logic rows.
        requiredFlags = new ArrayList<>();
        cachedQuestions = new ArrayList<>();
        answerValues2 = new JSONArray();
        answeredQuestions = new ArrayList<>();
        requiredFlags = getRequiredFlags(questions);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);
        // answerValues2 starts with one "" per question.
        for (int k = 0; k < questions.size(); k++) {
            answerValues2.put("");
        }
        itemViews = new ArrayList<>();
        // one extra slot for the trailing "next" item
        for (int k = 0; k < questions.size() + 1; k++) {
            viewHolders.add(k, null);
            viewTypes.add(k, null);
            itemViews.add(k, null);
        }
        answerObject = new JSONObject();
        dataArray = new JSONArray();
        dataArray = new JSONArray();
        imageRequiredFlags = new JSONArray();
        answerObjects = new JSONArray();
        cacheArray = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        answerValues = new JSONArray();
        formFieldValues = new JSONArray();
        dropDownArray = new JSONArray();
        answersArray = new JSONArray();
        formFieldRequired = new JSONArray();
        // These required and type arrays are computed before the skip-logic rows leave, so they
        // include those rows.
        dataArray = getNonMediaRequired(questions);
        imageRequiredFlags = getMediaRequired(questions);
        imageQuestionTypes = getCaptureQuestionTypes(questions);
        audioRequiredFlags = getAudioRequired(questions);
        audioQuestionTypes = buildAudioQuestionTypes(questions);
        optionRows = new ArrayList<>();
        notifyDataSetChanged();
        int skipLogicCount = 0;
        // Every row whose skip_logic_id is not "0" is copied into answeredQuestions in order; a
        // row without that key throws NullPointerException.
        for (int k = 0; k < questions.size(); k++) {
            System.out.println("skip_logic_id " + questions.get(k).get("question"));
            if (!questions.get(k).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = questions.get(k);
                System.out.println("hashMap 2" + map.toString());
                answeredQuestions.add(map);
                skipLogicCount++;
            }
        }
        // questions with skip logic are dropped from the end of the list
        for (int k = 0; k < skipLogicCount; k++) {
            // The count decides how many rows leave; e.g. 10 rows of which 2 have skip logic leave
            // 8, the rows at indexes 8 and 9 being the ones removed.
            questions.remove(questions.size() - 1);
        }
        // getItemId returns the position, so with stable ids each insert or removal changes the id
        // of every row after it.
        setHasStableIds(true);
        // Started here and stopped in onClickAnswer, which reads its formatted time as the end
        // time.
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // currentPosition2 counts the rows left visible after the skip-logic rows were taken
            // out.
            currentPosition2 = questions.size();
        } catch (Exception ignored) {}
    }

    private void handleInteger(Integer otherValue){

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
