/*
 * Shows one page of survey questions as RecyclerView rows, one holder class per question type plus
 * a final submit row, and turns the rows' answers into a JSON record kept in the user session when
 * the user moves on. getItemViewType copies the row's columns into adapter fields, and
 * onCreateViewHolder passes those fields to the new holder, so each holder is built from the row
 * asked about last. questionList, requiredFlags, answerList2, viewHolders, itemTypes and itemViews
 * are all indexed by row position, and applySkipLogic inserts and removes rows for skip and chain
 * answers while adjusting the matching entries of the others. Answer taps reach applySkipLogic
 * through saveAnswer, and per-row counters reach the page seek bar through
 * dispatchSelectionCountChanged. handleClick reads every holder, checks required rows, stores the
 * JSON and then pages forward, calls back or opens the form screen.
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Adapter that drives the questions of the single-screen survey.
/**
 * Adapter for showing questions on the single-screen survey layout.
 */
/**
 * Adapter for the single-screen survey. Each row position maps to one question, one item type and
 * one stored view holder, and the submit logic depends on all three staying aligned.
 */
// Adapter for the single-screen survey: one view holder per question type, plus a submit row at the end.
// Survey list adapter: picks a view type per question and binds each row by its question type.
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static RecyclerViewAdapterTwelev uniqueInstance;
    /**
     * Static, so one list serves every adapter instance. applySkipLogic overwrites it with the
     * jump rows the database holds for the answered question key, and an empty result ends that
     * call before anything on the page changes.
     */
    private static ArrayList<HashMap<String, String>> listOfQuestionTempData;
    /**
     * Holds one answer text per row position. The constructor fills it with empty strings and
     * handleClick overwrites entries by index; an empty entry at a position whose required flag is
     * Y is what stops a click. The other output arrays are recreated on every click, but this one
     * keeps its values between clicks.
     */
    private JSONArray answerList2;
    private String surveyId;
    /**
     * Recreated on each handleClick with one entry per answerable row, media rows included, in row
     * order. It is stored under answer_to_csv and lines up with csvQuestionIds.
     */
    private JSONArray answersArray;
    /**
     * Holds the question id of each answerable row, pushed in the same order and at the same
     * moment as the matching answersArray entry, and stored under answer_to_csv_id.
     */
    private JSONArray csvQuestionIds;
    /**
     * Recreated on each handleClick with the description of every signature and selfie row, in row
     * order. blockIds receives the matching encoded image, or an empty string, at the same index,
     * and both go into the JSON as image_Qid and imagearray.
     */
    public JSONArray imageQuestionIds;
    private static final String LOG_TAG = "Prinovel";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    /**
     * Has the same number as the drop-down view type. The Next button passes it to handleClick,
     * where the argument matters only as the position given to the callback when a completed skip
     * answer is pending.
     */
    public static final int TYPE_QUESTION = 0;
    /**
     * View type numbers returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and handleClick. A number must stand for the same holder class in all three
     * places, because handleClick and onBindViewHolder cast the holder by it. 19 is not used, and
     * -1 stands for the submit row.
     */
    public static final int simpleTextType = 1;
    public static final int singleSelectionType = 2;
    public static final int audioType = 3;
    public static final int multipleChoiceType = 4;
    public static final int starRatingType = 5;
    public static final int smileyRatingType = 6;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int imageSelectType = 8;
    public static final int signatureViewType = 9;
    public static final int SELFIE_TYPE = 10;
    public static final int DATE_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int BUSINESS_CARD_TYPE = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int MATRIX_TYPE = 25;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static ArrayList<String> answerList;
    /**
     * Request code used when a type 18 row starts the scanner activity. Type 14 rows start the
     * same activity with 200, so the two requests arrive with different codes.
     */
    private final int activityResultCode = 205;
    /**
     * Form-mode output holding the required flag of each form field, pushed in field order next to
     * its field name in answerArray. It is passed to the form screen as field_requiredJsonField.
     */
    public JSONArray extraArray = null;
    //////// Variables
    private Context context;
    /**
     * The last question position given to getItemViewType. onCreateViewHolder hands it to the
     * single-selection and slider holders it creates.
     */
    public int currentPosition = 0;
    public String currentLabel;
    /**
     * Receives a target position and the current pager page in two cases: when a jump leads off
     * this page, and when handleClick finds a completed skip answer pending.
     */
    private MyInterface callback;
    /**
     * Recreated on each handleClick with the answers of non-media rows only, in row order and
     * parallel to questionIds, and stored under the answer key. Signature, selfie and audio rows
     * put nothing here.
     */
    public JSONArray answers;
    /**
     * Form-mode output holding the field_name of every form field in order, passed to the form
     * screen as field_typeJsonForm.
     */
    public JSONArray answerArray = null;
    /**
     * Built once by the constructor: the text Audio once for each audio row of the untrimmed list.
     * It is stored under audio_question_type on every click.
     */
    public JSONArray audioQuestionTypes;
    public boolean isSubmitted = false;
    public static File tempFile;
    /**
     * Inflated row views by position. onCreateViewHolder stores each new view under questionIndex.
     * removeItem with removeView true, and the chain insert in applySkipLogic, take views out of
     * this list and out of the RecyclerView.
     */
    public ArrayList<View> itemViews;
    /**
     * View type by position, written by getItemViewType and read by handleClick to choose the
     * holder cast. A position whose type text maps to -1 is never written and stays null.
     */
    public ArrayList<Integer> itemTypes;
    public JSONArray answerFiles;
    /**
     * The extraImage column of the row getItemViewType saw last. Holders receive it at creation,
     * and bindDateCapture reads it again when binding.
     */
    public String currentValue;
    public UserSessionManager sessionManager;
    public JSONArray branchJson;
    /**
     * The question_type text of the row getItemViewType saw last, used as the key of its type
     * switch. For the submit position it is set to the empty string, so the switch falls through
     * to -1.
     */
    public String answerText = "";
    /**
     * The question text of the row getItemViewType saw last. Each new holder receives it.
     * bindDropDown, bindBooleanHolder, bindSignatureHolder and the type 9 bind without storage
     * permission also display it, so those rows show the text of whichever row was asked about
     * last.
     */
    public String answerValue = "";
    /**
     * Only ever decremented, when a skip inside this page removes a chained row that followed the
     * answered row.
     */
    public int pageCount = 0;
    /**
     * Recreated on each handleClick with the question type of every non-media row, in the order of
     * questionIds, and stored under question_type.
     */
    public JSONArray captureQuestionIds;
    public boolean hasDefaultFlag = true;
    /**
     * Supplied by the caller. applySkipLogic subtracts it from jump targets before comparing them
     * with row positions and with hiddenCount. onCreateViewHolder adds it to the view type when
     * setting currentPosition2.
     */
    public int positionOffset;
    public int currentPosition2 = 0;
    /**
     * Set when a typed answer finds skip logic, or when onSkipLogicResult reports a completed
     * answer. handleClick then calls the callback instead of moving the pager, and clears the flag
     * on both paths. applySkipLogic clears it for chains.
     */
    public boolean isComplete = false;
    private String skipLogicTarget = "0";
    /**
     * Format for start_time and end_time. Locale.US keeps the digits and separators the same
     * whatever the device language.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public String currentAnswer;
    /**
     * Recreated on each handleClick with the timer text, once for every non-media question row,
     * and sent as answer_time.
     */
    public JSONArray answerTimes;
    public MediaRecorder recorder;
    /**
     * Holds one timer text per audio row, sent as audio_time. audioArray holds the matching data
     * URI, or an empty string, at the same index.
     */
    public JSONArray audioTimes;
    public JSONArray audioArray;
    public static String defaultFlag = "N";
    /**
     * Static Y or N flags by row position, shared by every instance. The constructor builds it
     * from the untrimmed list, so it can be longer than questionList. Code that inserts or removes
     * a row must insert or remove the flag at the same index, or the markers and the required
     * check move to the wrong rows.
     */
    public static ArrayList<String> requiredFlags;
    /**
     * The nine option columns of the row getItemViewType saw last. Holders receive the list at
     * creation, and bindBooleanHolder and bindImageSelect read it again when binding.
     */
    public ArrayList<String> imagePaths;
    /**
     * Bound holder by position, written by onBindViewHolder. A null slot means the row was never
     * bound, and handleClick creates and binds a holder for it before reading its answer. Binding
     * only overwrites slots; it never clears them.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Recreated on each handleClick with the question id of every non-media row, parallel to
     * answers.
     */
    public JSONArray questionIds;
    /**
     * Started by the constructor and stopped at the start of each handleClick. Its formatted text
     * is the value put into every answer, image and audio time array.
     */
    public TimerTextHelper timerHelper;
    public String startTime;
    /**
     * Holds one entry per signature or selfie row: the Base64 data URI of the compressed image, or
     * an empty string when nothing was captured.
     */
    public JSONArray blockIds;
    /**
     * Form-mode output with one single-key object per filled form field, keyed by the field's
     * field_type.
     */
    public JSONArray answerObjects;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequired;
    /**
     * Recreated on each handleClick. It receives the question type of every answerable row, media
     * rows included, and is stored as question_type_temp.
     */
    public JSONArray audioRequiredFlags;
    public JSONArray audioRequiredArray;
    /**
     * Form-mode output: the value of each handled form field, placed at that field's own index,
     * and empty for blank fields.
     */
    public JSONArray answerValues = null;
    public JSONArray extraAnswers = null;
    public int focusedPosition = 0;
    private String groupName;
    private String groupName2;
    /**
     * One object for the adapter's whole life. handleClick puts the same keys again on each click,
     * so each key holds the arrays of the latest click.
     */
    public JSONObject answerJson;
    /**
     * Required flags of the non-media rows of the untrimmed list, computed once by the constructor
     * and stored under required.
     */
    public JSONArray choiceLabels;
    public MediaPlayer mediaPlayer;
    public static Uri selectedImage;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    public String imagePath;
    public Uri imageUri2;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    /**
     * The rows of this page, each a map from column name to text. The constructor trims trailing
     * skip-logic rows from it, and applySkipLogic inserts and removes rows in place; the list
     * object the caller passed in is the one modified.
     */
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Rows that a skip answer took out of questionList, kept in order. The next skip or chain
     * answer on the page inserts them back after the answered row before applying its own logic,
     * then clears this list.
     */
    public ArrayList<HashMap<String, String>> visibleRows;
    /**
     * The rows with a non-zero skip_logic_id, collected by the constructor before it trims the
     * list.
     */
    public ArrayList<HashMap<String, String>> skipLogicRows;
    public JSONArray imageJson;
    public DatabaseOperations database;
    /**
     * The number of the face last tapped on any smiley row, from 1 to 5. All smiley rows share it.
     */
    public int selectedIndex = 0;
    public ImageView previewImage;
    private String configFirst;
    private String configSecond;
    private String configThird;
    private String configFourth;
    public ImageView imageView;
    private TextView titleView;
    private String optionValue;
    /**
     * SystemClock.elapsedRealtime of the last accepted Submit tap. elapsedRealtime counts from
     * boot and clock edits do not change it, so the one-second check holds even if the user
     * changes the time.
     */
    private long lastClickTime = 0;
    private String helpText;
    private String hintText;
    private String completionText;
    private int savedPosition;
    private String endMessage;
    private String languageCode;
    /**
     * When true, the submit row shows Submit instead of Next and handleClick sends the answers to
     * the form screen. The constructor sets its first value; a jump to display order 100 and
     * onSkipLogicResult with 100 set it, and a jump to a later page clears it.
     */
    public boolean formMode;
    /**
     * The row count right after the constructor trimmed the list. applySkipLogic treats a jump
     * target that still exceeds it after subtracting positionOffset as a target on a later page.
     */
    public int hiddenCount = 0;
    /**
     * The view inflated most recently by onCreateViewHolder, stored into itemViews before the
     * holder is returned.
     */
    public View currentView;
    private String questionCategory;
    private String fieldName;
    public MySingletone mySingletone;
    public RecyclerView recyclerView;
    public MySingletone appSingleton;
    public Uri fileUri;
    public Uri cameraUri;
    public String firstImagePath;
    private String pendingLabel;
    public Uri cropUri;
    public Uri videoUri;
    public Uri audioUri;
    private String storedText;
    private String extraValue;
    private String titleText;
    /**
     * Static list of jump rows. The text watchers write it through setSharedList and check its
     * size right after; the constructor resets it to an empty list.
     */
    private static ArrayList<HashMap<String, String>> cachedRows = null;
    private String lastFlag;
    /**
     * Recreated on each handleClick with the file path of each captured signature, selfie and
     * recorded audio, in row order, and stored as file_path_array.
     */
    private JSONArray filePaths;
    public MediaRecorder mediaRecorder;
    private String extraLabel;
    public String lastText;
    /**
     * Same numbers as the named view types above; VIEW_TYPE_1 and simpleTextType, for example,
     * both mean the simple-text holder.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_14 = 14;
    /**
     * Holds one timer text per signature or selfie row, sent as image_time.
     */
    public JSONArray imageTimes;
    /**
     * Recreated on each handleClick with the text label each holder keeps for its question, one
     * per answerable row, and stored as question_array_temp.
     */
    public JSONArray questionIdsTemp;
    private String questionnaireId;
    /**
     * The adapter handed out by getInstance, created on the first request.
     */
    private static RecyclerViewAdapterTwelev instance;
    public int viewInsertIndex;
    public JSONArray questions;
    public Uri imageUri;
    public TimerTextHelper aTime;
    /**
     * The other column of the row getItemViewType saw last, passed to the holders that take it at
     * creation.
     */
    private String skipDestinationQuestionId;
    private String supportText;
    private String labelOne;
    private static ArrayList<String> unusedPlaceholder;
    public static ArrayList<String> pendingRequiredFlags;
    /**
     * The display_order of the row getItemViewType saw last, parsed as an int. A non-numeric value
     * makes the parse throw.
     */
    private int displayOrder;
    private String questionId;
    private String sectionLabel;
    public JSONArray optionsArray;
    public JSONArray mediaRequiredArray;
    public JSONArray audioIdsNonRequiredArray;
    public JSONArray audioNonRequiredArray;
    public JSONArray mediaRequiredMessage;
    public JSONArray imagesNonRequiredArray;
    public ArrayList<String> options;
    public JSONArray mediaRequiredFileId;
    public JSONArray audioFileArray;
    public int current = 0;
    /**
     * The position last given to getItemViewType for a question row. onCreateViewHolder files the
     * new view under it, so a view lands at the right index only when getItemViewType for that
     * position ran just before the holder was created, as it does in handleClick.
     */
    public int questionIndex = 0;



    /**
     * Leaves every list null. getInstance uses this constructor directly; the full constructor
     * calls it first and then fills every field.
     */
    public RecyclerViewAdapterTwelev() {
        this.answerList2 = null;
        this.surveyId = null;
    }

    /**
     * Collects the questionID of every row whose question_type is exactly Audio, in list order.
     * Every row must have a question_type, because equals is called on it.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            HashMap<String, String> question = questions.get(i);
            String type = question.get("question_type");

            if (type.equals("Audio")) {
                audioIds.put(question.get("questionID"));
            }
        }

        return audioIds;
    }

    /**
     * Adds one Audio entry per audio row, so three audio rows give an array of three Audio
     * strings. The constructor stores the result under audio_question_type.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray audioTypes = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            HashMap<String, String> question;
            String type;

            question = questions.get(i);

            type = question.get("question_type");

            if (type.equals("Audio")) {
                audioTypes.put(question.get("question_type"));
            }
        }
        return audioTypes;
    }



    /**
     * Reads the whole file into an array sized from file.length(). read may return fewer bytes
     * than asked for, so the loop keeps reading at offset until the array is full; a 10-byte file
     * read as 6 then 4 bytes ends with offset 10. A -1 from read ends the loop early, and the
     * shortfall becomes an IOException.
     */
    private static byte[] readFileBytes(File file) throws IOException {

        InputStream in = new FileInputStream(file);
        int length = (int) file.length();

        byte[] bytes = new byte[length];

        int offset = 0;
        int numRead = 0;

        while (offset < length) {
            numRead = in.read(bytes, offset, length - offset);
            if (numRead < 0) break;
            offset += numRead;
        }

        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        in.close();
        return bytes;
    }

    /**
     * Moves StartSurveyAllScreen.scaleSeekBar forward by one, but only when step is exactly 1.
     * Callers pass a per-row counter right after raising it, so a counter that began at 0 moves
     * the bar on the row's first interaction only; values of 2 and above return here. Any
     * exception, for example a seek bar not yet created, is ignored.
     */
    private void advanceScaleSeekBar(int step) {
        if (step != 1) {
            return;
        }


        try {
            int current = StartSurveyAllScreen.scaleSeekBar.getProgress();
            StartSurveyAllScreen.scaleSeekBar.setProgress(current + step);
        } catch (Exception e) {
        }
    }


    // Applies the skip or chain logic stored for the answered question: a skip hides the
    // questions up to the jump target, a chain inserts the linked question after this one.
    private void applySkipLogic(int selectedOption, String questionKey, int position) {
        // Stays 0 when the stored jump order is not a number. Zero is never greater than the list
        // size, so such an answer never takes the off-page branch.
        Integer targetPosition = 0;
        String jumpDisplayOrder;
        String logicType;
        String skipLogicId;
        try {
            // No jump rows for this question key means the answer has no skip or chain logic, and
            // the call ends before anything on the page changes.
            RecyclerViewAdapterTwelev.listOfQuestionTempData = database.getJumpDisplayOrders(questionKey);
            if (listOfQuestionTempData.size() <= 0) {
                return;
            }
            try {

                // A row right after the answered one with a non-zero skip_logic_id is a chained
                // row inserted by an earlier answer. It is removed with its view and flag before
                // the new option is applied, so changing the answer does not leave it behind. On
                // the last row, position+1 is out of range and the exception is ignored.
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    this.removeItem(position + 1, true);
                    RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                    this.notifyDataSetChanged();
                }
            } catch (Exception ex) {

            }

            hasDefaultFlag = true;
            // The three lookups use the question key and the option number as text. They give the
            // jump display order, the logic type and the id of the chained question.
            jumpDisplayOrder = database.getJumpDisplayOrderValue(questionKey, String.valueOf(selectedOption));
            logicType = database.getLogicType(questionKey, String.valueOf(selectedOption));
            skipLogicId = database.getSkipLogicId(questionKey, String.valueOf(selectedOption));
            System.out.println("Chain Type " + logicType);
            System.out.println("SkipLogicId " + skipLogicId);
            try {
                targetPosition = Integer.parseInt(jumpDisplayOrder);
            } catch (Exception exception) {
            }

            // Any logic other than skip first puts back the rows an earlier skip hid, right after
            // the answered row and in their old order. Moving from a skip option to another option
            // therefore shows them again.
            if (!logicType.equalsIgnoreCase("skip")) {
                if (visibleRows.size() > 0) {
                    for (int i = 0; i < visibleRows.size(); i++) {
                        // contains compares rows by their key-value contents, so a row already in
                        // the list is not inserted a second time.
                        if (!questionList.contains(visibleRows.get(i))) {
                            questionList.add(position + i + 1, visibleRows.get(i));
                            requiredFlags.add(position + i + 1, visibleRows.get(i).get("required"));
                            // Adding at index size() appends one null slot per inserted row, so
                            // viewHolders and itemTypes grow with questionList and every position,
                            // the submit row included, keeps a slot. The inserted row gets its
                            // holder on its next bind or in handleClick.
                            int j = questionList.size();
                            viewHolders.add(j, null);
                            itemTypes.add(j, null);
                            this.notifyDataSetChanged();
                            this.notifyItemRangeChanged(position + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + visibleRows);
                        }
                    }
                }
                visibleRows.clear();
            }
        } catch (Exception ex) {
            // A failure during the lookups or the restore ends the call here, before the steps
            // below read logicType.
            ex.printStackTrace();
            return;
        }

        // A skip first restores rows hidden by an earlier skip, exactly as the branch above does
        // for other logic types. It then hides the rows between the answered row and the jump
        // target.
        if (logicType.equalsIgnoreCase("skip")) {
            try {
                System.out.println("position " + position + "jumpostion" + targetPosition + "questionCount " + hiddenCount + "start" + positionOffset);

                for (int i = 0; i < visibleRows.size(); i++) {
                    if (!questionList.contains(visibleRows.get(i))) {
                        questionList.add(position + i + 1, visibleRows.get(i));
                        int j = questionList.size();
                        viewHolders.add(j, null);
                        itemTypes.add(j, null);
                        requiredFlags.add(position + i + 1, visibleRows.get(i).get("required"));
                        this.notifyDataSetChanged();
                        this.notifyItemRangeChanged(position + i + 1, questionList.size());
                        System.out.println("listOfQuestionTempData " + visibleRows);
                    }
                }
                visibleRows.clear();

                // Rows from position+1 toward the target move into visibleRows. The number of rows
                // is (targetPosition - 3) - positionOffset - position: answering the row at
                // position 2 with a jump to 10 and offset 0 hides five rows, those at positions 3
                // to 7.
                for (int i = position; i < (targetPosition - 3) - positionOffset; i++) {
                    try {
                        visibleRows.add(questionList.get(i + 1));
                        // Each hidden row appends a blank flag at the end, and the loop below
                        // removes one flag at position+1 per row. requiredFlags therefore keeps
                        // its length, while the flags of the rows after the range move up to those
                        // rows' new positions.
                        requiredFlags.add("");
                    } catch (Exception exception) {
                    }
                }

                // Always removes at position+1, because each removal shifts the next hidden row
                // into that slot. removeItem gets false here, so the views stay in itemViews and
                // in the RecyclerView.
                for (int i = position; i < (targetPosition - 3) - positionOffset; i++) {
                    try {
                        System.out.println("listOfQuestionTempData " + questionList.get(position + 1).get("question_type"));

                        requiredFlags.remove(position + 1);
                        this.removeItem(position + 1, false);
                    } catch (Exception ex) {


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // A target beyond the current row count lies off this page. Chains never take this
            // path, whatever their target.
            if (targetPosition > questionList.size() && !logicType.equalsIgnoreCase("chain")) {

                if (jumpDisplayOrder.equalsIgnoreCase("100")) {
                    // jump to the end: drop every question after this one
                    try {
                        this.formMode = true;
                        // With 9 rows and the answer at position 4, the loop runs for i from 4 to
                        // 7 and removes four rows, always at position 5, leaving positions 0 to 4.
                        // The formMode set just before makes the following handleClick open the
                        // form screen instead of paging.
                        int listSize = questionList.size();
                        for (int i = position; i < listSize - 1; i++) {
                            this.removeItem(position + 1, false);
                            requiredFlags.remove(position + 1);
                            this.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                    }

                    this.handleClick(targetPosition);
                    return;
                }
                // The target is on a later page when it still exceeds the row count the page
                // started with after positionOffset is subtracted: with offset 10 and 8 starting
                // rows, a target of 20 qualifies. Form mode is then cleared, and unless a
                // completed answer is pending, the page is submitted and the callback gets the
                // target. Otherwise the call ends with nothing changed.
                if (targetPosition - positionOffset > hiddenCount) {
                    formMode = false;
                    if ((!isComplete)) {
                        this.handleClick(targetPosition);
                        this.callback.onItemChanged(targetPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }

            // A skip whose target lies on this page ends here, after dropping any chained row
            // right after the answered one. pageCount goes down by one with each such removal.
            if (!logicType.equalsIgnoreCase("chain")) {
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    this.removeItem(position + 1, true);
                    RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                    this.notifyDataSetChanged();

                    System.out.println("SkipLogicId 5" + skipLogicId);
                    pageCount--;
                }
                return;
            }

            System.out.println("SkipLogicId 1" + skipLogicId + " " + selectedOption);
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            isComplete = false;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // For a chain, an earlier chained row right after this one is removed before the new
            // chained row is considered.
            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                this.removeItem(position + 1, true);
                RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                this.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The chained question is fetched by its skip-logic id. When no equal row is on the
            // page, it is inserted right after the answered row together with its required flag.
            // When an equal row sits elsewhere in the list, that row and its flag are removed
            // instead, along with any chained row after the answered one.
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    int j = questionList.size();
                    viewHolders.add(j, null);
                    itemTypes.add(j, null);
                } catch (Exception e) {
                }
                try {
                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        // When the row being pushed down has the same question type as the chained
                        // one, its view is taken out of itemViews and out of the RecyclerView
                        // before the insert.
                        recyclerView.removeView(itemViews.remove(position + 1));
                    }
                } catch (Exception e) {
                }

                questionList.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                RecyclerViewAdapterTwelev.requiredFlags.add(position + 1, questionList.get(position + 1).get("required"));
                this.notifyDataSetChanged();
                return;
            }

            // The flag is removed first, at the index the row has before its own removal. Doing
            // the two removals the other way round would make indexOf return -1.
            requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                this.removeItem(position + 1, true);
                RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                this.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the question text and id on the holder. When extraInfo holds a path longer than
     * two characters, it loads that file into extraImage, and a failed load opens the reload
     * dialog.
     */
    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);
        if (holder.extraInfo.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraInfo));

            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterTwelev.dispatchImageLoaded(RecyclerViewAdapterTwelev.this);
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onSuccess() {
                }
            });

            // The image view is shown at once, before Picasso finishes loading into it.
            holder.extraImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Wires the two answer buttons. Yes keeps the first option text in holder.value and looks up
     * skip logic as option 1; No keeps the second as option 2. handleClick reads checked as the
     * sign that the row was answered. The button labels come from the adapter field imagePaths,
     * set for the row getItemViewType saw last.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(0);
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this, 1, questionList.get(position).get("questionID"), position);
                // Under theme one, the chosen button takes the primary colour and the other the
                // blue selector. Any other theme swaps the two background drawables.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // setBackground exists from API 16 (JELLY_BEAN) onward, so older versions use
                    // setBackgroundResource with the same drawables.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }
                }

                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);

                // Both buttons share this count, and it reaches advanceScaleSeekBar after the
                // answer, so a second tap on either button does not move the seek bar again.
                holder.count += 1;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.count);
            }
        });


        holder.noView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this, 2, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }
                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);

                holder.count += 1;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.count);

            }
        });

        holder.yesView.setText(imagePaths.get(0));
        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(answerValue);
    }

    /**
     * Keeps the most recently bound business-card holder in a field of the shared
     * com.prinovel.MySingletone. Binding another business-card row replaces it.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * Appends each element of src to output and returns output itself, not a copy. A failure
     * partway stops the copy and keeps the elements already appended.
     */
    private JSONArray copyJsonArray(JSONArray src, JSONArray output) {
        try {
            for (int i = 0; i < src.length(); i++) {
                output.put(src.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return output;
    }

    /**
     * Refreshes the label and id, hides the header, makes the date text open the picker, and shows
     * an extra image when currentValue holds a path. currentValue is the adapter field for the row
     * getItemViewType saw last. The picked date goes into dateTextView, which handleClick reads.
     */
    private void bindDateCapture(RecyclerViewHolderDateCapture holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(holder, position);
                // The counter rises once the picker is shown, not when a date is chosen, so
                // opening and cancelling still moves the seek bar the first time.
                holder.count = holder.count + 1;
                advanceScaleSeekBar(holder.count);
            }
        });
        if (this.currentValue.length() > 2) {
            this.fileUri = Uri.fromFile(new File(this.currentValue));
            Picasso.with(holder.itemView.getContext())
                    .load(this.fileUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            // Exceptions from showReloadDialog are swallowed so that the load
                            // callback never throws. A successful load does nothing more, and the
                            // view becomes visible either way.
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
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Asks whether to leave. Yes finishes the activity and starts its own launch intent again with
     * FLAG_ACTIVITY_NEW_TASK, so a new instance of the same screen opens; No only closes the
     * dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this.context);
        alertBox.setMessage(this.context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertBox.setTitle(this.context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertBox.setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restart the current activity
                        Intent surIntent = ((Activity) getContext(RecyclerViewAdapterTwelev.this)).getIntent();
                        surIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();
                        getContext(RecyclerViewAdapterTwelev.this).startActivity(surIntent);
                        return;
                    }

                });

        alertBox.setNegativeButton(this.context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        AlertDialog dialog = alertBox.create();
        dialog.show();
    }

    /**
     * Builds the option list from holder.firstOption, a comma-separated string. The split pattern
     * swallows spaces around each comma, so "Red , Green,Blue" gives Red, Green and Blue. Choosing
     * an entry runs skip logic with its one-based number and moves the seek bar on the first
     * choice.
     */
    private void bindDropDown(RecyclerViewHolderDropDown holder, int position) {
        String[] strArray;
        ArrayList description = new ArrayList(Arrays.asList(holder.firstOption.split("\\s*,\\s*")));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        String questionKey = holder.questionKey;

        strArray = (String[]) description.toArray(new String[description.size()]);


        // The custom adapter also receives the question key, the database and the RecyclerView, so
        // it can reach them after creation.
        MyCustomAdapter adapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, strArray, questionKey, this.database, this.recyclerView);
        holder.questionView.setText(this.answerValue);
        // A new UserSessionManager replaces the adapter's one on every drop-down bind.
        this.sessionManager = new UserSessionManager(this.context);
        holder.spinner.setAdapter(adapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // Both branches do the same thing: the zero-based list index becomes the option
                // number, so the third entry, index 2, is looked up as option 3.
                if (which < 8) {
                    applySkipLogic(which + 1, questionKey, position);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                } else {
                    applySkipLogic(which + 1, questionKey, position);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);

                }
            }
        });
    }

    // Lets listener classes reach the private selection count handler
    public static void dispatchSelectionCountChanged(RecyclerViewAdapterTwelev adapter, int count) {
        // Counts other than 1 return at once inside advanceScaleSeekBar, so repeated taps on one
        // row leave the seek bar where the first tap put it.
        adapter.advanceScaleSeekBar(count);
    }

    /**
     * Shows up to four option images from the adapter field imagePaths, and lets each image and
     * its radio button select that option. A selection marks the row answered and keeps the
     * image's file name in helpText as its answer. A first path equal to dummyFilePath skips all
     * image loading.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView imageViewOne = holder.selfieOne;
        final ImageView imageViewTwo = holder.selfieTwo;
        final ImageView imageViewThree = holder.selfieThree;
        final ImageView imageViewFour = holder.selfieFour;
        final RadioButton radioButtonOne = holder.ratingOne;
        final RadioButton radioButtonTwo = holder.ratingTwo;
        final RadioButton radioButtonThree = holder.ratingThree;
        final RadioButton radioButtonFour = holder.ratingFour;
        System.out.println("dummyFilePath " + this.imagePaths.get(0));
        if (!this.imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {
            // With real paths, the third and fourth options start hidden. The holder's count of
            // non-empty options then shows the third alone (count 3) or both (count 4).
            radioButtonThree.setVisibility(View.GONE);
            radioButtonFour.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);
            imageViewFour.setVisibility(View.GONE);
            // The paths go into adapter fields, not into the holder, so every image-select holder
            // shares them. The click handlers read copies taken when bound, so a
            // tap uses the paths of its own question.
            this.firstImagePath = this.imagePaths.get(0);
            this.secondImagePath = this.imagePaths.get(1);
            System.out.println("");
            this.cameraUri = Uri.fromFile(new File(this.firstImagePath));
            this.cropUri = Uri.fromFile(new File(this.secondImagePath));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext())
                    .load(this.cameraUri)
                    .into(imageViewOne, new Callback() {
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

            Picasso.with(holder.itemView.getContext())
                    .load(this.cropUri)
                    .into(imageViewTwo, new Callback() {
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
            if (holder.nonEmptyOptions.size() == 3) {
                this.currentLabel = this.imagePaths.get(2);
                this.videoUri = Uri.fromFile(new File(this.currentLabel));
                Picasso.with(holder.itemView.getContext())
                        .load(this.videoUri)
                        .into(imageViewThree, new Callback() {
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
                radioButtonThree.setVisibility(View.VISIBLE);
                imageViewThree.setVisibility(View.VISIBLE);
            } else {
                if (holder.nonEmptyOptions.size() == 4) {
                    radioButtonThree.setVisibility(View.VISIBLE);
                    imageViewThree.setVisibility(View.VISIBLE);
                    radioButtonFour.setVisibility(View.VISIBLE);
                    imageViewFour.setVisibility(View.VISIBLE);
                    this.currentLabel = this.imagePaths.get(2);
                    this.fourthImagePath = this.imagePaths.get(3);
                    this.videoUri = Uri.fromFile(new File(this.currentLabel));
                    this.audioUri = Uri.fromFile(new File(this.fourthImagePath));
                    Picasso.with(holder.itemView.getContext())
                            .load(this.videoUri)
                            .into(imageViewThree, new Callback() {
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

                    Picasso.with(holder.itemView.getContext())
                            .load(this.audioUri)
                            .into(imageViewFour, new Callback() {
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
                }
            }
        }

        // The four paths are copied from the adapter fields at bind time, so each row's listeners
        // keep that row's paths.
        final String firstImagePath = this.firstImagePath;
        final String secondImagePath = this.secondImagePath;
        final String currentLabel = this.currentLabel;
        final String fourthImagePath = this.fourthImagePath;
        imageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Skip logic for option 1 runs first. The answer kept in helpText is the part
                    // after the last slash, so /storage/a/cat.png gives cat.png. An exception
                    // stops the handler where it happens and is swallowed.
                    applySkipLogic(1, holder.extraText, position);

                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    // The four radio buttons are unchecked by hand, so only one stays checked
                    // whatever layout they sit in.
                    radioButtonOne.setChecked(true);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        imageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(2, holder.extraText, position);
                    radioButtonTwo.setChecked(true);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
        
        imageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(3, holder.extraText, position);
                    radioButtonThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = currentLabel.substring(currentLabel.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        imageViewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(4, holder.extraText, position);
                    radioButtonFour.setChecked(true);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }

            }
        });
        // The radio buttons repeat the image taps, so tapping an image or its radio button gives
        // the same answer and the same checked state.
        radioButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(true);
                    applySkipLogic(1, holder.extraText, position);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {}
            }
        });
        radioButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(2, holder.extraText, position);
                    radioButtonTwo.setChecked(true);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
        radioButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(3, holder.extraText, position);
                    radioButtonThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    advanceScaleSeekBar(holder.selectedIndex);
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = currentLabel.substring(currentLabel.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        radioButtonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    applySkipLogic(4, holder.extraText, position);
                    radioButtonFour.setChecked(true);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(true);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Static accessor for the private context, used by the anonymous listeners throughout the
     * adapter.
     */
    public static Context getContext(RecyclerViewAdapterTwelev adapter) {
        return adapter.context;
    }

    /**
     * Hides the header and binds nothing else for this holder type.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores nothing itself. It forwards to applySkipLogic, with index as the option number and
     * label as the question key; handleClick reads the answers from the holders later.
     */
    public static void saveAnswer(RecyclerViewAdapterTwelev adapter, int index, String label, int position) {
        adapter.applySkipLogic(index, label, position);
    }

    /**
     * Hides the header, and when supportingText holds a path longer than two characters, loads it
     * as the extra image. The ticked options live in the holder's selectedOptions, which
     * handleClick reads.
     */
    private void bindMultipleChoice(RecyclerViewHolderMultipleChoice holder, int position, String label) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            this.fileUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(this.fileUri)
                    .into(holder.extraImage, new Callback() {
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

    // Lets the Picasso callbacks reach the private reload dialog after a failed load
    public static void dispatchImageLoaded(RecyclerViewAdapterTwelev adapter) {
        // Shows the reload dialog and nothing else. Its callers use it after a failed image load
        // and when a brochure file is missing.
        adapter.showReloadDialog();
    }


    // Each score button marks its own value as selected, restores the colour band of the others
    // and records the answer group (1 for 0..6, 2 for 7..8, 3 for 9..10).
    private void bindScoreButtons(final RecyclerViewHolderNetPromoter h, final int pos) {
        final RecyclerViewHolderNetPromoter holder1 = h;
        h.headerLayout.setVisibility(View.INVISIBLE);

        // Score 0: the red band covers 0 to 6, yellow covers 7 and 8, and green covers 9 and 10;
        // the tapped label gets the selector background in place of its band colour. Every label
        // ends up bold, so the selection shows only in the background.
        h.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedValue is what handleClick reports for this row. The CSV array gets it
                // with an NPS prefix, so 0 is stored there as NPS0.
                holder1.selectedValue = "0";
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                // Pre-increment: the holder's counter goes up by one on every click, including a
                // repeated click on the same score, and dispatchSelectionCountChanged receives the new value. With the
                // counter at 2, this click stores 3 and passes 3. Nothing in this method resets
                // it.
                int rateCount = ++holder1.rateCount;
                // This call comes after saveAnswer, so whatever dispatchSelectionCountChanged does runs with this
                // click's answer already handed over.
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        // Scores 1 to 6 repeat the same pattern with a different selected label. Each handler
        // resets every other label, so a new tap fully replaces the previous selection.
        h.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "1";
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);

                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "2";
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "3";
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "4";
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "5";
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "6";
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=1;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "7";
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                // Scores 7 and 8 look up skip logic as option 2.
                int ansStatus=2;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "8";
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=2;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "9";
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                // Scores 9 and 10 look up skip logic as option 3.
                int ansStatus=3;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
        h.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.selectedValue = "10";
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder1.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder1.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder1.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder1.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder1.scoreLabel10.setTypeface(null, Typeface.BOLD);
                String questionText=holder1.extraText;
                int ansStatus=3;
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this,ansStatus,questionText,pos);
                int rateCount = ++holder1.rateCount;
                RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this,rateCount);
            }
        });
    }

    /**
     * An item touch listener that claims every touch by returning true from onInterceptTouchEvent
     * and then does nothing with it. A RecyclerView it is added to ignores taps and scrolls on its
     * items.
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
     * Static accessors for the Submit debounce time; setLastClickTime returns the value it stored.
     */
    public static long getLastClickTime(RecyclerViewAdapterTwelev twelev) {
        return twelev.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterTwelev twelev, long time) {
        twelev.lastClickTime = time;
        return time;
    }

    /**
     * Runs handleClick from outside the adapter. The integer matters only as the position handed
     * to the callback when a completed skip answer is pending.
     */
    public static void callRefreshPage(RecyclerViewAdapterTwelev twelev, Integer integer) {
        twelev.handleClick(integer);
    }

    /**
     * Opens the reset dialog from outside the adapter.
     */
    public static void callTriggerReset(RecyclerViewAdapterTwelev twelev) {
        twelev.showResetDialog();
    }

    /**
     * Sets up the submit row. In form mode, Submit collects the form fields and then calls
     * handleClick. Otherwise Next calls handleClick, and Previous moves the pager back, jumping
     * over a skipped range when the current page ends one.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // formMode is read when the row is bound, so a later change shows on the submit row only
        // after the row is bound again.
        if(formMode) {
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

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                // The time is recorded before any validation, so a refused submit also blocks a
                // retry within the next second.
                lastClickTime = SystemClock.elapsedRealtime();
                // The form outputs are recreated on each accepted tap, so a refused tap leaves
                // nothing behind for the next one.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                answerArray = new JSONArray();
                extraArray = new JSONArray();
                if(formMode) {
                    // Walks the field rows and their input fields by the same index. answerArray
                    // and extraArray get an entry for every field reached, answerValues an entry
                    // at the field's index for each handled type, and answerObjects one object per
                    // filled field.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String answer = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");
                        answerArray.put(holder.fieldRows.get(i).get("field_name"));
                        extraArray.put(holder.fieldRows.get(i).get("required"));
                        // A required field left empty stops the submit with an error on the field
                        // and a scroll to this submit row.
                        if(holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y"))
                            if(answer.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        if(type.equalsIgnoreCase("email")) {
                            try{
                                // An empty email field is stored as empty without validation. A
                                // filled one must pass Validation.isEmailAddress, which is given
                                // the field itself, or the submit stops.
                                if(holder.inputFields.get(i).getText().toString().length() > 0) {
                                    boolean validation = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if(!validation) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    } else {
                                        // put with an index places the value at position i and
                                        // pads with nulls when earlier fields left gaps, so the
                                        // values line up with the field order.
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    }
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if(type.equalsIgnoreCase("alphabetic")) {
                            try {
                                // minimum is the shortest accepted length, and an empty answer is
                                // exempt: with minimum 3, ab is refused while abc or an empty
                                // field passes.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        // The stored number is the holder's countryCode, a dash
                                        // and the typed digits, so 44 and 7700900 become
                                        // 44-7700900.
                                        answer = holder.countryCode + "-" + answer;
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if(type.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answer = holder.countryCode + "-" + answer;
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if(answer.length() > 0) {
                                    answerValues.put(i, answer);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                    answerObjects.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("date")) {
                            try {
                                if(answer.length() > 0) {
                                    // Dates are converted with Utils.convertDateFormat, using the
                                    // session settings, before they are stored.
                                    answerValues.put(i, Utils.convertDateFormat(answer, sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(answer, sessionManager));
                                    answerObjects.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The form values are only gathered here. handleClick then checks the question
                // rows, stores the JSON and, in form mode, passes these arrays to the form screen.
                handleClick(0);

            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This MySingletone comes from the multiple_screen package and keeps skip ranges
                // as start and end page pairs.
                com.prinovel.survey.multiple_screen.MySingletone pageSingleton =
                        com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // When the current page ends a skip range, jump back to the page that started it
                if(pageSingleton.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())){
                    System.out.println("pageJumpToQuestion " + pageSingleton.pageRanges);
                    // Finds the range whose end is the current page. The pager goes to one before
                    // that range's start, so a range starting at 3 sends it to page 2, and entry i
                    // is removed from both selectedPages and pageRanges.
                    for(int i=0; i<pageSingleton.pageRanges.size();i++){
                        if(pageSingleton.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())){
                            MySingletone singleton = MySingletone.getInstance();
                            // While an upload is in progress, the back move from a range end is
                            // replaced by showResetDialog and the page does not change. This check
                            // exists only in this branch.
                            if(singleton.uploadInProgress) {
                                showResetDialog();
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(pageSingleton.pageRanges.get(i).get("start") - 1);
                            // Clearing the session question list discards the answer JSON that
                            // earlier handleClick calls accumulated.
                            sessionManager.setListOfQuestion("");
                            pageSingleton.selectedPages.remove(i);
                            pageSingleton.pageRanges.remove(i);
                            break;
                        }
                    }
                } else {
                    // Without a recorded range, the pager simply moves back one page.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + itemTypes.size());
                // TYPE_QUESTION is 0, which handleClick uses only as the callback position.
                handleClick(TYPE_QUESTION);
            }
        });
    }

    /**
     * A tap opens the file named by firstOption from the app folder under the public DCIM
     * directory. A name containing .pdf goes to a PDF viewer through the URI
     * FileUtilities.contentUri builds, with read permission granted; anything else opens in
     * SingleImage with the question and supporting text. A missing file shows the reload dialog
     * instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The counter increases on every tap and is passed to dispatchSelectionCountChanged, even when the
                // file turns out to be missing.
                holder.count++;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.count);
                if(holder.firstOption.contains(".pdf")){
                    String file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterTwelev.this).getResources().getString(R.string.folder_name)+ "/" + holder.firstOption;
                    File pdfFile = new File(file);
                    if (!pdfFile.exists()) {
                        dispatchImageLoaded(RecyclerViewAdapterTwelev.this);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterTwelev.this), pdfFile), "application/pdf");
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user
                    // leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivity(intent);
                } else {
                    // A failure while checking the image file is ignored, and SingleImage opens
                    // anyway.
                    try {
                        String file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterTwelev.this).getResources().getString(R.string.folder_name)+ "/" + holder.firstOption;
                        File imageFile = new File(file);
                        if (!imageFile.exists()) {
                            dispatchImageLoaded(RecyclerViewAdapterTwelev.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);
                }
            }
        });
    }

    /**
     * A tap stores this holder in com.prinovel.MySingletone and starts BarCodeActivity with
     * request code 200. Each tap overwrites the stored holder with the tapped one.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * The capture button asks the camera app to write a photo into a new timestamped file. Tapping
     * the preview later opens that file in SingleImage.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getFileUri returns null when the storage folder cannot be created; the tap then
                // does nothing, and the counter is not raised.
                Uri selfieUri = getFileUri(1);
                if (selfieUri == null) {
                    return;
                }
                holder.selfiePreview.setVisibility(View.VISIBLE);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                holder.imageUri = selfieUri;
                MySingletone singleton = MySingletone.getInstance();
                singleton.isSurveyCompleted = true;
                singleton.selfieImagePath = holder.imageUri.getPath();
                // The camera receives the URI FileUtilities.contentUri builds for the file, with
                // write permission granted. The holder keeps the file URI, whose path handleClick
                // reads.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterTwelev.this), new File(holder.imageUri.getPath())));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                singleton.selfieHolder = holder;
                intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION,
                        getContext(RecyclerViewAdapterTwelev.this).getResources().getConfiguration().orientation);
                ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, 100);
                // The counter rises only after the camera was asked, past the early return for a
                // missing folder.
                holder.selectedIndex++;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.selectedIndex);
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);
            }
        });
    }

    /**
     * The erase button deletes the saved signature file, marks the row unsigned, and opens
     * SingnatureDialoge on the same holder for a new signature. handleClick reads signed and
     * signatureFile from that holder.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                holder.signed = false;
                try {
                    // A failure here, for example with no file assigned yet, is ignored, and the
                    // dialog still opens.
                    holder.signatureFile.delete();
                } catch (Exception e) {
                }
                SingnatureDialoge singnatureDialoge = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTwelev.this), holder);
                singnatureDialoge.show();
                // The position is advanced before dispatchSelectionCountChanged, matching the pattern in the selfie
                // and brochure taps.
                holder.selectedPosition++;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.selectedPosition);
            }
        });
        holder.questionView.setText(answerValue);
    }

    /**
     * Static access to cachedRows. Each text watcher stores the jump rows it looked up and reads
     * their count straight back.
     */
    public static ArrayList getSharedList() {
        return cachedRows;
    }

    public static ArrayList setSharedList(ArrayList rows) {
        cachedRows = rows;
        return cachedRows;
    }

    /**
     * Refreshes the question text and id on the holder and shows an extra image when defaultValue
     * holds a path. It also attaches a text watcher that runs skip logic when the field is first
     * filled and drops a following chained row when the field is emptied.
     */
    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        if (holder.defaultValue.length() > 2) {
            File file = new File(holder.defaultValue);
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);

        }

        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // Skip logic is looked up once each time the field goes from empty to filled
            final boolean[] isFirst = {false};
            // The watcher is kept in the field's tag so the one added by an earlier bind can be
            // removed. Otherwise a reused holder would keep every old watcher, each acting for a
            // stale position.
            if (holder.answerField.getTag() instanceof TextWatcher) {
                holder.answerField.removeTextChangedListener((TextWatcher) holder.answerField.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {

                    // Emptying the field re-arms the once-only lookup and removes a chained row
                    // right after this one, if there is one.
                    if (s.length() == 0) {
                        try {
                            isFirst[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (!isFirst[0]) {
                            // The lookup uses holder.description, the question id set at the top
                            // of this method.
                            setSharedList(database.getJumpDisplayOrders(holder.description));
                            isFirst[0] = true;
                            if (getSharedList().size() > 0) {
                                // isComplete makes the next handleClick call the callback instead
                                // of moving the pager.
                                isComplete = true;
                                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.description, position);
                            }

                        }

                        // The counter grows on every non-empty change, including deletions that
                        // leave text behind. Typing "abc" then deleting one character advances it
                        // four times, and each value is passed to dispatchSelectionCountChanged.
                        holder.index += 1;
                        dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.index);
                    }


                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            };
            holder.answerField.setTag(watcher);
            holder.answerField.addTextChangedListener(watcher);
        } catch (Exception ex) {

        }


    }

    /**
     * Returns true when either the GPS or the network provider is on. An exception from either
     * check counts as that provider being off.
     */
    private boolean isLocationEnabled() {
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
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
     * Only hides the header and loads the extra image. handleClick reads the radio group directly,
     * and the holder received the adapter and database in its constructor.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            File file = new File(holder.afterText);
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        // Runs only after Picasso failed to load the image into the view; a
                        // loaded image leaves the list unchanged.
                        dispatchImageLoaded(RecyclerViewAdapterTwelev.this);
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

    // Appends the objects of the second array to the first one
    private JSONArray mergeJsonArrays(String one, String two) {
        // Parses two first, then one, and appends two's objects to one's array, so [{"a":1}] and
        // [{"b":2}] give [{"a":1},{"b":2}]. A parse failure of either returns null. A non-object
        // element in two stops the copy and returns what was merged so far.
        JSONArray array = null;
        try {

            JSONArray firstJsonArray = new JSONArray(two);
            array = new JSONArray(one);
            for (int i = 0; i < firstJsonArray.length(); i++) {
                array.put(firstJsonArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }


    /**
     * Sets the question text straight from questionList. The chosen slider value stays on the
     * holder for handleClick.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));

    }

    /**
     * Returns the file as a data URI: data:audio/3gpp;base64, followed by the Base64 of its bytes
     * without line breaks (NO_WRAP). Any failure, a missing file included, returns the empty
     * string, so callers get no exception from it.
     */
    private String encodeAudioToDataUri(String filePath) {
        String string = "";
        try {
            File file = new File(filePath);
            byte[] bytes = readFileBytes(file);
            string = Base64.encodeToString(bytes, Base64.NO_WRAP);
            string = "data:audio/3gpp;base64," + string;
        } catch (Exception eo) {
            string = "";
        }
        return string;

    }

    /**
     * Each of the five faces swaps with its dup image when tapped: the tapped face hides and its
     * dup shows, while every other face shows and its dup hides. The number is kept in
     * holder.defaultAnswer and in the adapter-wide selectedIndex, and is looked up as the skip
     * option.
     */
    private void bindSmileyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        ImageView smilyDupOne = holder.smilyDupOne;
        ImageView smilyDupTwo = holder.smilyDupTwo;
        ImageView smilyDupThree = holder.smilyDupThree;
        ImageView smilyDupFour = holder.smilyDupFour;
        ImageView smilyDupFive = holder.smilyDupFive;
        ImageView smilyOne = holder.smilyOne;
        ImageView smilyTwo = holder.smilyTwo;
        ImageView smilyThree = holder.smilyThree;
        ImageView smilyFour = holder.smilyFour;
        ImageView smilyFive = holder.smilyFive;

        // The dup images get empty listeners, so taps on the selected face are consumed and change
        // nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });


        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                selectedIndex = 1;
                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.labelText, position);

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

                holder.progressCountothers += 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.progressCountothers);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                selectedIndex = 2;
                saveAnswer(RecyclerViewAdapterTwelev.this, 2, holder.labelText, position);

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
                holder.progressCountothers += 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.progressCountothers);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                selectedIndex = 3;
                saveAnswer(RecyclerViewAdapterTwelev.this, 3, holder.labelText, position);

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
                holder.progressCountothers += 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.progressCountothers);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                selectedIndex = 4;
                saveAnswer(RecyclerViewAdapterTwelev.this, 4, holder.labelText, position);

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
                holder.progressCountothers += 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.progressCountothers);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                selectedIndex = 5;
                saveAnswer(RecyclerViewAdapterTwelev.this, 5, holder.labelText, position);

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
                holder.progressCountothers += 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.progressCountothers);
            }
        });

        holder.questionView.setText(holder.questionTitle);


    }

    /**
     * Shows an OK dialog whose button asks StartSurveyAllScreen to reload the survey. A context of
     * another type makes that cast fail, which is ignored; a failure while building the dialog is
     * only printed.
     */
    private void showReloadDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(context.getResources()
                    .getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ((StartSurveyAllScreen) getContext(RecyclerViewAdapterTwelev.this)).reloadSurvey();

                    } catch (Exception ex) {
                    }
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Labels whole ratings 1 to 5 and blanks anything else, keeps the rating on the holder for
     * handleClick, and looks up skip logic with the rating cut to an int. So 3.5 stars show no
     * label and count as option 3.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {


            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {

                Log.i("star rating", rating + "");
                if (rating == 1) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }

                holder.ratingValue = rating;

                saveAnswer(RecyclerViewAdapterTwelev.this, (int) rating, holder.questionText, position);
                // Incremented on every rating change, not only the first, and the new value is
                // passed to dispatchSelectionCountChanged.
                holder.selectedStars = holder.selectedStars + 1;
                dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.selectedStars);


            }
        });


    }

    /**
     * Keeps, unchanged, the entries that are not blank after trimming: [" a ", " ", ""] gives [" a
     * "].
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> str) {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < str.size(); i++) {
            if (str.get(i).trim().length() > 0) {
                list.add(str.get(i));
            }
        }

        return list;

    }

    /**
     * Works like bindSimpleText for the multi-line field: refreshes the text and id, shows an
     * extra image when extraText holds a path, and attaches a watcher that runs skip logic on
     * first input and drops a following chained row when the field is emptied. holder.questionType
     * receives the question id.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        if (holder.extraText.length() > 2) {
            File file = new File(holder.extraText);
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView, new Callback() {
                @Override
                public void onError() {
                    try {
                        dispatchImageLoaded(RecyclerViewAdapterTwelev.this);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onSuccess() {

                }
            });


            holder.extraImageView.setVisibility(View.VISIBLE);

        }


        try {
            // Skip logic is looked up once each time the field goes from empty to filled
            final boolean[] isFirst = {false};
            if (holder.answerEditText.getTag() instanceof TextWatcher) {
                holder.answerEditText.removeTextChangedListener((TextWatcher) holder.answerEditText.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {

                        try {
                            isFirst[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }

                    } else {
                        if (!isFirst[0]) {
                            // The lookup is keyed by the question id held in holder.questionType.
                            setSharedList(database.getJumpDisplayOrders(holder.questionType));
                            isFirst[0] = true;
                            if (getSharedList().size() > 0) {
                                isComplete = true;
                                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.questionType, position);
                            }
                        }


                        // Advances on each non-empty change, so the value passed to dispatchSelectionCountChanged
                        // counts edits, not answers.
                        holder.index += 1;
                        dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, holder.index);
                    }


                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            };
            holder.answerEditText.setTag(watcher);
            holder.answerEditText.addTextChangedListener(watcher);
        } catch (Exception ex) {

        }

    }

    /**
     * Returns the required flags of the audio rows, in list order; the result is the same as
     * getAudioRequired.
     */
    private JSONArray buildAudioRequiredArray(ArrayList<HashMap<String, String>> al) {
        JSONArray json = new JSONArray();
        for (int i = 0; i < al.size(); i++) {
            if (al.get(i).get("question_type").equals("Audio")) {
                json.put(al.get(i).get("required"));


            }
        }
        return json;

    }

    /**
     * setCancelable(false) makes the user press a button. Cancel closes the activity only when
     * location is required and kiosk mode is off; OK opens the system location settings.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(context.getResources()
                    .getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                        ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();
                    }
                }
            }).setPositiveButton(context.getResources()
                    .getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    getContext(RecyclerViewAdapterTwelev.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                }
            });
            AlertDialog alert = dialog.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception ex) {

        }
    }


    /**
     * These column getters read questionList at the given position; a missing key yields null.
     */
    private String getBlockText(int position) {
        return (questionList.get(position).get("block_text"));
    }

    private String getDisplayBlock(int position) {
        return (questionList.get(position).get("display_block"));
    }

    private String getDivider(int position) {
        return (questionList.get(position).get("divider"));
    }


    /**
     * Collects every row's answer, then stores the result and moves on, in a fixed order: location
     * checks, timer stop, one pass over all rows that fills the output arrays and can stop at an
     * invalid field, the required check, the JSON build, then navigation. adapterPosition is used
     * only when a completed skip answer makes it call the callback.
     */
    private void handleClick(Integer adapterPosition) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + this.itemTypes.size());

        // With location required and not forced off, a disabled location service shows the
        // settings dialog and nothing is collected. In form mode, a missing fix (latitude and
        // longitude both 0.0) also stops the click.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            }
            if (formMode && sessionManager.getLongitude() == 0.0 && sessionManager.getLatitude() == 0.0) {
                // startLocationTracking needs context to be a StartSurveyAllScreen. Any failure is
                // ignored, and the toast and return still follow.
                try {
                    ((StartSurveyAllScreen) context).startLocationTracking();
                } catch (Exception ignore) {

                }
                Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The timer stops on every click, and every row collected in this pass gets the same end
        // time.
        timerHelper.stop();
        int index = 0;
        String endTime = timerHelper.getFormattedTime();
        try {
            // Every output array is recreated here, so each click starts empty. answerList2 is the
            // exception and keeps its values by position.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answersArray = new JSONArray();
            csvQuestionIds = new JSONArray();
            blockIds = new JSONArray();
            questionIdsTemp = new JSONArray();
            captureQuestionIds = new JSONArray();
            audioRequiredFlags = new JSONArray();
            filePaths = new JSONArray();

            while (index < questionList.size()) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (viewHolders.get(index) == null) {
                    // getItemViewType runs first, as the argument, and fills the adapter fields
                    // and itemTypes for this index. createViewHolder then builds the holder from
                    // those fields, and bindViewHolder records it in viewHolders.
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(index)), index);
                }
                int type = itemTypes.get(index).intValue();

                // Type 20 reads the joined answers of the matrix-rating holder; an empty join
                // counts as unanswered.
                if (type == 20) {
                    RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderMatrixRating.ratingId);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderMatrixRating.ratingId);
                            answerList2.put(index, holderMatrixRating.joinAnswers());
                            answers.put(holderMatrixRating.joinAnswers());
                            answersArray.put(holderMatrixRating.joinAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderMatrixRating.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignore) {
                    }
                } else if (type == MATRIX_TYPE) {
                    // The matrix answer is the holder's combined text, stored under the holder's
                    // own questionId rather than the row's questionID column.
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // When the matrix is marked "Y" and has more than one row, the first empty row
                    // stops the click and its index is passed to recyclerView.scrollToPosition. Row indexes
                    // above 9 match no branch and are not checked.
                    if (holderMatrix.defaultText.equalsIgnoreCase("Y") && holderMatrix.optionCount > 1) {
                        for (int j = 0; j < holderMatrix.optionCount; j++) {
                            if (j == 0 && holderMatrix.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(index);
                                return;
                            } else if (j == 1 && holderMatrix.answer2.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && holderMatrix.answer3.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && holderMatrix.answer4.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && holderMatrix.answer5.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 5 && holderMatrix.answer6.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 6 && holderMatrix.answer7.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 7 && holderMatrix.answer8.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 8 && holderMatrix.answer9.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 9 && holderMatrix.answer10.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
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
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderMatrix.questionId);
                            answerList2.put(index, holderMatrix.getCombinedAnswers());
                            answers.put(holderMatrix.getCombinedAnswers());
                            answersArray.put(holderMatrix.getCombinedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(holderMatrix.questionId);
                        questionIdsTemp.put(holderMatrix.question);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignore) {
                    }
                }
                // If the ticked entries are A and C and the other text is x, the answer is joined
                // as A,C,other:x.
                if (type == 4) {
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // The "other" text is added to the holder's own selectedOptions list, so it is
                    // joined with the ticked options. An empty "other" box stops the click at this
                    // question. The entry an earlier refused click added is dropped first.
                    for (int k = holderMultipleChoice.selectedOptions.size() - 1; k >= 0; k--) {
                        if (String.valueOf(holderMultipleChoice.selectedOptions.get(k)).startsWith("other:")) {
                            holderMultipleChoice.selectedOptions.remove(k);
                        }
                    }
                    if (holderMultipleChoice.otherChecked) {
                        if (!(holderMultipleChoice.otherEditText.getText().length() < 1)) {
                            holderMultipleChoice.selectedOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                        } else {
                            holderMultipleChoice.otherEditText.setError("Required");
                            recyclerView.scrollToPosition(index);
                            return;
                        }
                    }

                    // With no entry ticked and no other text, the row counts as unanswered.
                    if (holderMultipleChoice.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer 0");
                        try {
                            questionIds.put(holderMultipleChoice.blockBeforeText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String choice = TextUtils.join(",", holderMultipleChoice.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + choice);
                        try {
                            questionIds.put(holderMultipleChoice.blockBeforeText);
                            answerList2.put(index, choice);
                            answers.put(choice);
                            answersArray.put(choice);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderMultipleChoice.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 5) {
                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    // Zero stars counts as unanswered. A rating of 4 is stored as the text 4.0,
                    // the float's string form.
                    if (holderStarRating.ratingValue.floatValue() == 0.0F) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            questionIds.put(holderStarRating.questionText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                        try {
                            questionIds.put(holderStarRating.questionText);
                            answerList2.put(index, holderStarRating.ratingValue + "");
                            answers.put(holderStarRating.ratingValue + "");
                            answersArray.put(holderStarRating.ratingValue + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderStarRating.questionLabel);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 6) {
                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // Same rule as the matrix: with the required mark set and more than one row,
                    // the first empty row among the first five stops the click.
                    if (holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount > 1) {
                        for (int j = 0; j < holderSmilyRating.optionCount; j++) {
                            if (j == 0 && holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(index);
                                return;
                            } else if (j == 1 && holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 2 && holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 3 && holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            } else if (j == 4 && holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(index);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }

                    // A null from buildAnswerString means no face was chosen.
                    if (holderSmilyRating.buildAnswerString() == null) {
                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            questionIds.put(holderSmilyRating.labelText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                        try {
                            questionIds.put(holderSmilyRating.labelText);
                            answerList2.put(index, holderSmilyRating.buildAnswerString());
                            answers.put(holderSmilyRating.buildAnswerString());
                            answersArray.put(holderSmilyRating.buildAnswerString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSmilyRating.questionTitle);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 0) {
                    Log.i("testing onclick", "" + index);

                    answerTimes.put(endTime);
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(index);
                    String stringText = holderDropDown.spinner.getText().toString();
                    Log.i("testing onclick", "drop down string" + stringText);
                    // The text shown in the drop-down field is the answer; an empty field counts
                    // as unanswered.
                    if (stringText.length() < 1) {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answerList2.put(index, stringText);
                            answers.put(stringText);
                            answersArray.put(stringText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionIdsTemp.put(holderDropDown.keyId);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 7) {
                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(index);
                    answerTimes.put(endTime);
                    // The 10-point answer wins when both scales hold one; the 5-point answer is
                    // used only when the 10-point one is null.
                    if (holderSliderRating.selectedScale10Answer == null && holderSliderRating.selectedScale5Answer == null) {
                        try {
                            questionIds.put(holderSliderRating.questionId);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderSliderRating.selectedScale10Answer != null) {
                        try {
                            Log.i("testing onclick", holderSliderRating.selectedScale10Answer);
                            questionIds.put(holderSliderRating.questionId);
                            answerList2.put(index, holderSliderRating.selectedScale10Answer);
                            answers.put(holderSliderRating.selectedScale10Answer);
                            answersArray.put(holderSliderRating.selectedScale10Answer);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Log.i("testing onclick else", holderSliderRating.selectedScale5Answer);
                            questionIds.put(holderSliderRating.questionId);
                            answerList2.put(index, holderSliderRating.selectedScale5Answer);
                            answers.put(holderSliderRating.selectedScale5Answer);
                            answersArray.put(holderSliderRating.selectedScale5Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSliderRating.groupId);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 8) {
                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(index);
                    answerTimes.put(endTime);

                    // An image selection stores the file name kept in helpText.
                    if (holderImageSelect.selected) {
                        Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                        try {
                            questionIds.put(holderImageSelect.extraText);
                            answerList2.put(index, holderImageSelect.helpText);
                            answers.put(holderImageSelect.helpText);
                            answersArray.put(holderImageSelect.helpText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            questionIds.put(holderImageSelect.extraText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderImageSelect.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 9) {
                    // Signature and selfie rows add to imageTimes instead of answerTimes, and
                    // their ids go to imageQuestionIds instead of questionIds.
                    imageTimes.put(endTime);
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(index);

                    // A signed row adds its file path to filePaths and to the CSV array. Its
                    // image, re-compressed as PNG and Base64-encoded into a data URI string, goes
                    // to blockIds. An unsigned row adds an empty image and the text Signature
                    // Capture to the CSV array.
                    if (holderSignatureCapture.signed) {
                        try {
                            Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                            String filePath = (holderSignatureCapture.signatureFile.getPath());
                            filePaths.put(filePath);
                            Bitmap imageBitmap = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            imageBitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);
                            byte[] imageBytes = baos.toByteArray();
                            String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                            blockIds.put(encodedImage);

                            answerList2.put(index, filePath);
                            answersArray.put(filePath);
                            imageQuestionIds.put(holderSignatureCapture.description);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(holderSignatureCapture.description);
                            blockIds.put("");
                            answerList2.put(index, "");
                            answersArray.put("Signature Capture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSignatureCapture.question);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 10) {
                    imageTimes.put(endTime);
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(index);

                    if (holderSelfie.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                        try {

                            // The photo goes through Utils.resizeAndSaveImage first. The path that
                            // call returns, not the camera's, is stored and encoded, as JPEG at
                            // quality 25.
                            String pathOfSelfieFile = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                            answerList2.put(index, pathOfSelfieFile);
                            filePaths.put(pathOfSelfieFile);
                            Bitmap imageBitmap = BitmapFactory.decodeFile(pathOfSelfieFile);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                            byte[] imageBytes = baos.toByteArray();
                            String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                            blockIds.put(encodedImage);
                            answersArray.put(pathOfSelfieFile);
                            imageQuestionIds.put(holderSelfie.description);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "selfie not clicked");
                        try {
                            imageQuestionIds.put(holderSelfie.description);
                            blockIds.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSelfie.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 11) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(index);
                    String text = holderDateCapture.dateTextView.getText().toString().trim();
                    // A text equal to the uppercased session date format counts as never picked:
                    // with format dd-MM-yyyy, the text DD-MM-YYYY is unanswered.
                    if (text.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked:" + text);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked:" + text);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            answers.put(Utils.convertDateFormat(text, sessionManager));
                            answerList2.put(index, Utils.convertDateFormat(text, sessionManager));
                            answersArray.put(Utils.convertDateFormat(text, sessionManager));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderDateCapture.label);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 3) {
                    // Audio rows use audioTimes and audioQuestionIds instead of the answer arrays.
                    audioTimes.put(endTime);
                    RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(index);
                    // isRecording on the holder marks an audio row as answered, with filePath as
                    // its recording.
                    if (holderAudio.isRecording) {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            answerList2.put(index, holderAudio.filePath);

                            // The path goes into answersArray only after encodeAudioToDataUri
                            // returns. If encoding throws, answerList2 still holds the path while
                            // audioArray and answersArray have no entry for this row.
                            try {
                                filePaths.put(holderAudio.filePath);
                                String audioDataString = encodeAudioToDataUri(holderAudio.filePath);
                                audioArray.put(audioDataString);
                                answersArray.put(holderAudio.filePath);
                                audioQuestionIds.put(holderAudio.subHeader);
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
                            answerList2.put(index, "");
                            answersArray.put("");
                            audioQuestionIds.put(holderAudio.subHeader);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderAudio.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }

                    Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);

                } else if (type == 1) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(index);
                    String simpleTextAnswer = holderSimpleText.answerField.getText().toString().trim();

                    // The emptiness check uses the trimmed text, so an answer of only spaces
                    // counts as unanswered.
                    if (simpleTextAnswer.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer 0");
                        try {
                            questionIds.put(holderSimpleText.description);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + simpleTextAnswer);

                        try {

                            if (holderSimpleText.fieldType.equals("Email Address")) {
                                if (!Validation.isValidEmail(holderSimpleText.answerField, true)) {
                                    recyclerView.smoothScrollToPosition(index);
                                    return;
                                }
                            } else if (holderSimpleText.fieldType.equals("Simple Text") && Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric") && !holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00eb\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0\\-. ]+")) {


                                // Reached for a Simple Text field whose third comma-separated
                                // setting is Alphanumeric and whose answer does not match the
                                // allowed-character pattern in full. The click stops with an error
                                // on the field.
                                holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                recyclerView.smoothScrollToPosition(index);
                                return;

                            } else if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                // Falls back to the whole country code when it has no space-separated dialling part
                                String mobileCode = holderSimpleText.selectedCountryCode;
                                try {
                                    // A code such as "AB +12" splits on the space into AB and +12,
                                    // so typed digits 5550100 become the answer +12-5550100.
                                    String s[] = mobileCode.split(" ");
                                    String code = s[0];
                                    mobileCode = s[1];
                                    System.out.println("mobileCode 3 " + mobileCode);
                                } catch (Exception e) {

                                }
                                simpleTextAnswer = mobileCode + "-" + simpleTextAnswer;
                            }

                            questionIds.put(holderSimpleText.description);
                            answerList2.put(index, simpleTextAnswer);
                            answers.put(simpleTextAnswer);
                            answersArray.put(simpleTextAnswer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSimpleText.label);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 2) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(index);
                    RadioGroup radioGroup = holderSingleSelection.optionGroup;
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    // The checked button's index in the group decides the answer below; an id of
                    // -1 means nothing is checked.
                    int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioButtonId));

                    if (checkedRadioButtonId == -1) {
                        Log.i("testing onclick", "single selection not clicked");
                        try {
                            // With nothing checked, whatever the holder keeps in selectedText is
                            // stored as the answer.
                            String defaultAnswer = holderSingleSelection.selectedText;
                            answers.put(defaultAnswer);
                            answerList2.put(index, defaultAnswer);
                            answersArray.put(defaultAnswer);
                            questionIds.put(holderSingleSelection.questionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderSingleSelection.otherSelected) {
                        // A chosen other option with an empty text box stops the click with an
                        // error. answerList2 gets an empty string, while the two answer arrays get
                        // other: alone.
                        if (holderSingleSelection.otherEditText.getText().length() < 1) {
                            try {
                                answerList2.put(index, "");
                                answers.put("other:");
                                answersArray.put("other:");
                                questionIds.put(holderSingleSelection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            holderSingleSelection.otherEditText.setError("Required");
                            recyclerView.scrollToPosition(index);
                            return;
                        }
                        try {
                            questionIds.put(holderSingleSelection.questionId);
                            answerList2.put(index, holderSingleSelection.otherEditText.getText().toString());
                            answers.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                            answersArray.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The answer is the label text of the checked radio button.
                        holderSingleSelection.selectedValue = ((RadioButton) radioGroup.getChildAt(indexOfChild)).getText().toString();
                        try {
                            questionIds.put(holderSingleSelection.questionId);
                            answerList2.put(index, holderSingleSelection.selectedValue);
                            answers.put(holderSingleSelection.selectedValue);
                            answersArray.put(holderSingleSelection.selectedValue);
                            Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderSingleSelection.titleText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 12) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(index);
                    String textAreaAnswer = holderTextArea.answerEditText.getText().toString().trim();

                    if (textAreaAnswer.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderTextArea.questionType);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                        try {
                            // The answer must match the allowed-character pattern in full, or the
                            // click stops with an error on the field. The stored text is
                            // untrimmed, while the emptiness check used the trimmed text.
                            if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n _!?/@%#\u00f4\u00fb\u00e8\u00ec\u00f2\u00f9\u00e7\u00ef\u00eb\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0\\-. ]+")) {


                                holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.smoothScrollToPosition(index);
                                return;

                            }
                            questionIds.put(holderTextArea.questionType);
                            answerList2.put(index, holderTextArea.answerEditText.getText().toString());
                            answers.put(holderTextArea.answerEditText.getText().toString());
                            answersArray.put(holderTextArea.answerEditText.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderTextArea.questionCode);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 13) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(index);
                    // checked being true is what marks the boolean question as answered, with
                    // value as its value.
                    if (holderBoolean.checked) {
                        Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answerList2.put(index, holderBoolean.value);
                            answers.put(holderBoolean.value);
                            answersArray.put(holderBoolean.value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBoolean.title);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } else if (type == 14) {

                    answerTimes.put(endTime);
                    RecyclerViewHolderBarCodeScanner holderQrCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(index);
                    // When scanResult is set, it is preferred for answers and answerList2, while
                    // the CSV array always takes the text shown in scanResultView.
                    if (holderQrCodeScanner.scanResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderQrCodeScanner.headerText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (holderQrCodeScanner.scanResult.equalsIgnoreCase("")) {
                                answerList2.put(index, holderQrCodeScanner.scanResultView.getText());
                                answers.put(holderQrCodeScanner.scanResultView.getText());

                            } else {
                                answerList2.put(index, holderQrCodeScanner.scanResult);
                                answers.put(holderQrCodeScanner.scanResult);
                            }

                            questionIds.put(holderQrCodeScanner.headerText);

                            answersArray.put(holderQrCodeScanner.scanResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderQrCodeScanner.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 15) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(index);
                    // A brochure row always counts as answered, with the fixed text Brochure Read,
                    // whether or not it was opened.
                    try {
                        questionIds.put(holderBrochure.fieldLabel);
                        answers.put("Brochure Read");
                        answerList2.put(index, "Brochure Read");
                        answersArray.put("Brochure Read");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBrochure.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 16) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(index);
                    // A null selectedValue means no score was tapped.
                    if (holderNetPromoter.selectedValue == null) {
                        try {
                            questionIds.put(holderNetPromoter.extraText);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (holderNetPromoter.selectedValue != null) {
                        try {
                            Log.i("testing onclick", holderNetPromoter.selectedValue);
                            questionIds.put(holderNetPromoter.extraText);
                            answerList2.put(index, holderNetPromoter.selectedValue);
                            answers.put(holderNetPromoter.selectedValue);
                            answersArray.put("NPS" + holderNetPromoter.selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderNetPromoter.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == BUSINESS_CARD_TYPE) {
                    answerTimes.put(endTime);
                    RecyclerViewHolderBussinessCard holderBussiness = (RecyclerViewHolderBussinessCard) viewHolders.get(index);
                    // The answer is the holder's notes, while the CSV array takes the text of the
                    // static valueEditText that all business-card holders share.
                    if (holderBussiness.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderBussiness.label);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderBussiness.label);
                            answerList2.put(index, holderBussiness.notes);
                            answers.put(holderBussiness.notes);
                            answersArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderBussiness.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } else if (type == 18) {

                    answerTimes.put(endTime);
                    RecyclerViewHolderAadhaarCard holderQrCodeScanner = (RecyclerViewHolderAadhaarCard) viewHolders.get(index);
                    // Works like the barcode row: title, when set, is preferred for the answers,
                    // and the CSV array always takes the shown scan text.
                    if (holderQrCodeScanner.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderQrCodeScanner.blockTitle);
                            answers.put("");
                            answerList2.put(index, "");
                            answersArray.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (holderQrCodeScanner.title.equalsIgnoreCase("")) {
                                answerList2.put(index, holderQrCodeScanner.scannerResultView.getText());
                                answers.put(holderQrCodeScanner.scannerResultView.getText());

                            } else {
                                answerList2.put(index, holderQrCodeScanner.title);
                                answers.put(holderQrCodeScanner.title);
                            }

                            questionIds.put(holderQrCodeScanner.blockTitle);

                            answersArray.put(holderQrCodeScanner.scannerResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvQuestionIds.put(questionList.get(index).get("questionID"));
                        questionIdsTemp.put(holderQrCodeScanner.questionText);
                        audioRequiredFlags.put(questionList.get(index).get("question_type"));
                        captureQuestionIds.put(questionList.get(index).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }
                index++;
            }

            // The required check runs after all rows were collected, in position order, so the
            // first unanswered required row is the one reported. An index past the end of
            // answerList2 throws JSONException, which skips that position.
            for (int position = 0; position < questionList.size(); position++) {
                try {
                    if (answerList2.get(position).equals("") && requiredFlags.get(position).equals("Y")) {
                        // Hide the marks of every question before marking the first unanswered required one
                        for (int j = 0; j < questionList.size(); j++) {
                            try {
                                switch (itemTypes.get(j).intValue()) {
                                    case 0:
                                        ((RecyclerViewHolderDropDown) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        ((RecyclerViewHolderSimpleText) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        ((RecyclerViewHolderSingleSelection) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        ((RecyclerViewHolderAudio) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        ((RecyclerViewHolderMultipleChoice) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        ((RecyclerViewHolderStarRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        ((RecyclerViewHolderSmilyRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        ((RecyclerViewHolderSliderRating) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        ((RecyclerViewHolderImageSelect) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        ((RecyclerViewHolderSignatureCapture) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 10:
                                        Log.i("binder", "selfie called");
                                        ((RecyclerViewHolderSelfie) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        ((RecyclerViewHolderDateCapture) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        ((RecyclerViewHolderTextArea) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        ((RecyclerViewHolderBoolean) viewHolders.get(j)).headerLayout.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        // Only types 0 to 13 get a required marker here; other types pass through
                        // the default case with no marker.
                        switch (itemTypes.get(position).intValue()) {
                            case 0:
                                ((RecyclerViewHolderDropDown) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                ((RecyclerViewHolderStarRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                ((RecyclerViewHolderSliderRating) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                ((RecyclerViewHolderImageSelect) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                ((RecyclerViewHolderDateCapture) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                ((RecyclerViewHolderTextArea) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                ((RecyclerViewHolderBoolean) viewHolders.get(position)).requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }

                        // The first missing required answer gets its position passed to
                        // recyclerView.scrollToPosition and a toast. The return comes before anything is stored
                        // or any navigation happens.
                        recyclerView.scrollToPosition(position);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Sets selfieCaptured on the shared singleton; a click that reaches this point has
            // passed every check and goes on to store its answers.
            MySingletone.getInstance().selfieCaptured = true;

            UserSessionManager mUserSessionManager = new UserSessionManager(context);

            // Location values come from a fresh UserSessionManager.
            double latitude = mUserSessionManager.getLatitude();
            double longitude = mUserSessionManager.getLongitude();

            String state = mUserSessionManager.getState();
            String city = mUserSessionManager.getCity();
            String area = mUserSessionManager.getAddress();

            // end_time is the wall-clock time of this click, while the per-row times come from the
            // timer.
            String endTimeText = dateFormat.format(Calendar.getInstance().getTime());

            // The three objects hold city, area and state, added in that order.
            JSONArray locationInfo = new JSONArray();
            JSONObject stateObj = new JSONObject();
            JSONObject cityObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {

                stateObj.put("city", city);
                cityObj.put("area", area);
                areaObj.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationInfo.put(stateObj);
            locationInfo.put(cityObj);
            locationInfo.put(areaObj);

            // answerJson is reused across clicks, and each put replaces the previous click's
            // value. The required, image_question_type, image_question_required,
            // audio_question_required and audio_question_type entries come from arrays the
            // constructor derived once from the untrimmed list.
            try {
                answerJson.put("lat", "" + latitude);
                answerJson.put("lon", "" + longitude);

                answerJson.put("start_time", "" + startTime);
                answerJson.put("end_time", "" + endTimeText);
                answerJson.put("questionnaireID", questionnaireId);
                answerJson.put("questionID", questionIds);
                answerJson.put("question_type", captureQuestionIds);
                answerJson.put("answer", answers);
                answerJson.put("answer_time", answerTimes);
                answerJson.put("required", choiceLabels);
                answerJson.put("image_Qid", imageQuestionIds);
                answerJson.put("image_time", imageTimes);
                answerJson.put("image_question_type", imageJson);
                answerJson.put("image_question_required", branchJson);
                answerJson.put("imagearray", blockIds);
                answerJson.put("answer_to_csv", answersArray); // Parameter to be send in CSV
                answerJson.put("answer_to_csv_id", csvQuestionIds); // Parameter to be send in CSV
                answerJson.put("audio_time", audioTimes);
                answerJson.put("audio_Qid", audioQuestionIds);
                answerJson.put("audio_question_required", audioRequired);
                answerJson.put("audioarray", audioArray);
                answerJson.put("audio_question_type", audioQuestionTypes);
                answerJson.put("question_array_temp", questionIdsTemp);
                answerJson.put("question_type_temp", audioRequiredFlags);
                answerJson.put("file_path_array", filePaths);

                String jsonString = answerJson.toString();

                // When the session already holds more than 10 characters of earlier answers, this
                // page's JSON is appended after a ^ separator, giving earlier^current. Shorter
                // content is simply replaced.
                if (mUserSessionManager.getQuestionList().length() > 10) {
                    jsonString = (mUserSessionManager.getQuestionList() + "^" + jsonString);
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                // The combined string is stored in the session; Previous clears it to empty.
                mUserSessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Form mode opens the form screen with the completion text, the questionnaire id, the
            // four configuration strings and the form arrays, then finishes this activity.
            if (formMode) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("screen", "single");
                bundle.putString("mode", surveyId);
                bundle.putString("welcome", configFirst);
                bundle.putString("message_type", configSecond);
                bundle.putString("image_path", configThird);
                bundle.putString("message", configFourth);
                bundle.putString("fieldNameJsonForm", answerObjects.toString());
                bundle.putString("fieldValueForm", answerValues.toString());
                bundle.putString("field_typeJsonForm", answerArray.toString());
                bundle.putString("field_requiredJsonField", extraArray.toString());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                // A pending completed answer hands adapterPosition and the current page to the
                // callback and sets the static uploadInProgress flag. With that flag set, Previous
                // from a range end asks to reset instead of moving back.
                if (isComplete) {
                    callback.onItemChanged(adapterPosition, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    isComplete = false;
                } else {
                    // Otherwise the pager moves to the next page; isComplete is cleared on both
                    // paths.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                isComplete = false;
            }

        } catch (Exception e) {
            // Any other exception ends the click with only a stack trace, at whatever step it had
            // reached.
            e.printStackTrace();
        }
    }

    /**
     * Removes the row at position from questionList and, when removeView is true, removes its view
     * from itemViews and from the RecyclerView. requiredFlags, viewHolders and itemTypes are left
     * alone; each caller removes the flag at the same index itself.
     */
    public void removeItem(int position, boolean removeView) {
        questionList.remove(position);
        if (removeView) {
            View viewToRemove = itemViews.remove(position);
            recyclerView.removeView(viewToRemove);
        }
        // notifyItemRangeChanged from position makes the rows that moved up rebind with their new
        // positions.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());

    }

    private String getOther(int position){
        return questionList.get(position).get("other");
    }

    /**
     * Returns the required flags of the signature and image-capture rows, in list order, stored as
     * image_question_required.
     */
    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture") || list.get(n).get("question_type").equals("mage Capture")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }


    /**
     * Returns the question type of each signature and image-capture row, stored as
     * image_question_type.
     */
    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray idsCapture = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture")) {
                idsCapture.put(list.get(n).get("question_type"));
            }
        }

        return idsCapture;
    }

    /**
     * Returns the required flags of the audio rows in list order, stored as
     * audio_question_required.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Audio")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }

    /**
     * Returns the required flags of every row that is not audio, signature or image capture,
     * stored under required.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }

    // Layout-only rows (section, page, divider, block) are never required
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> list) {

        // Adds one flag per row, in list order, so index n belongs to row n: rows Section Type,
        // Simple Text with required Y, and Divider Type give N, Y, N.
        ArrayList<String> flags = new ArrayList<String>();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Section Type") || list.get(n).get("question_type").equals("Page Type") || list.get(n).get("question_type").equals("Divider Type") || list.get(n).get("question_type").equals("Block Type")) {

                flags.add("N");
            } else {
                flags.add(list.get(n).get("required"));
            }
        }
        return flags;
    }

    /**
     * Returns the question types of the rows that are not audio, signature or image capture.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questions = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                questions.put(list.get(n).get("question_type"));
            }
        }

        return questions;
    }

    /**
     * getItemViewType parses this value with Integer.parseInt, so the column must hold an integer.
     */
    private String getDisplayOrder(int position) {
        String displayOrder = questionList.get(position).get("display_order");
        return displayOrder;
    }

    private String getQuestionId(int position) {
        String questionId = questionList.get(position).get("questionID");
        return questionId;
    }

    /**
     * Returns the question ids of the rows that are not audio, signature or image capture.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(n).get("questionID"));
            }
        }
        return questionIds;
    }


    private String getQuestionType(int position) {
        String questionType = questionList.get(position).get("question_type");
        return questionType;
    }

    private String getQuestion(int position) {
        String question = questionList.get(position).get("question");
        return question;
    }

    private String getRequired(int position) {
        String required = questionList.get(position).get("required");
        return required;
    }

    /**
     * Always returns nine entries, option1 to option9, with null for any missing key.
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


    /**
     * Returns the question ids of the signature and image-capture rows.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(n).get("questionID"));
            }
        }

        return questionIds;
    }

    private String getSectionText(int position) {
        String scetionText = questionList.get(position).get("section_text");
        return scetionText;
    }

    //////////// Extra image
    private String getExtraImage(int position) {
        String extraImage = questionList.get(position).get("extraImage");
        return extraImage;
    }

    private String getSupportingText(int position) {
        String supportText = questionList.get(position).get("spporting_text");
        return supportText;
    }

    /**
     * Lazily creates an adapter through the no-argument constructor, which leaves questionList and
     * the other lists null, so such an instance reports no rows.
     */
    public static RecyclerViewAdapterTwelev getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterTwelev();
        }
        return instance;
    }

    /**
     * OK clears the static uploadInProgress flag and restarts the activity from its own intent;
     * Cancel only closes the dialog.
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
                            Intent intent = ((Activity) getContext(RecyclerViewAdapterTwelev.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();

                            getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);

                        }
                    });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }catch(Exception e){

        }

    }

    /**
     * Inflates the layout for the view type and builds the holder from the adapter fields that
     * getItemViewType just filled. The holder's constructor therefore sees that row's question
     * text, options, id and other columns. Any type not listed, -1 included, gives the submit row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();

        // The view type plus positionOffset is kept in currentPosition2, and onBindViewHolder
        // overwrites it later.
        int actualPosition = viewType + positionOffset;
        this.currentPosition2 = actualPosition;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                // Drop-down holders also receive the option list and the question id, both from
                // the fields getItemViewType set.
                holder = new RecyclerViewHolderDropDown(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView,answerValue,optionValue, recyclerView, context,fieldName,labelOne,helpText,languageCode,questionCategory,answerText,currentValue);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                // The single-selection holder receives the adapter itself, the database and the
                // question list, so it can reach them after creation.
                holder = new RecyclerViewHolderSingleSelection(currentView, imagePaths,answerValue,skipDestinationQuestionId,optionValue,recyclerView,database,questionList,context,fieldName,labelOne,helpText,languageCode,questionCategory, this,currentPosition,currentValue);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView, imagePaths,answerValue,skipDestinationQuestionId,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView, answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                // The slider holder likewise receives the adapter, the database and the current
                // position.
                holder = new RecyclerViewHolderSliderRating(currentView,imagePaths,answerValue,optionValue,recyclerView,database,context,fieldName,labelOne,helpText,languageCode,questionCategory, this,currentPosition);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView,imagePaths,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 9:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView, answerValue, optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(currentView, answerValue, optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 11:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(currentView,answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 14:
                currentView = inflater.inflate(R.layout. fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(currentView,answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView,imagePaths,answerValue,skipDestinationQuestionId,optionValue,recyclerView,database,questionList,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, answerValue, optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 18:
                // Type 18 reuses the scanner layout of type 14 with its own holder class.
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            default:
                // Submit row, themed by the session setting
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate( R.layout.submit_single_screen, parent, false);
                }
                // The submit holder gets formMode as it is at creation; bindNextHolder then shows
                // Submit or Next from the current value.
                holder = new RecyclerViewHolderNext(currentView, context,questionnaireId,formMode,endMessage);
                break;

        }

        // Stores at questionIndex, the position getItemViewType saw last, padding the list when it
        // is shorter. The footer row is not stored.
        if (viewType != -1) {
            while (itemViews.size() <= questionIndex) {
                itemViews.add(null);
            }
            itemViews.set(questionIndex, currentView);
        }
        return holder;
    }

    /**
     * Opens a picker set to today. The chosen date is written in the session date format with
     * Locale.US and then looked up as skip option 1. A failure in the lookup is ignored, and the
     * date stays shown.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(myCalendar.getTime()));
                try {
                    saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.subtitle, position);

                } catch (Exception e) {

                }
            }
        };

        new DatePickerDialog(holder.itemView.getContext(), date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * mediaRecorder must already be configured before this call. Failures in prepare and start are
     * only printed, so the caller gets no signal.
     */
    public void startRecording(){
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the Prinovel folder at the external storage root cannot be created, and also
     * for any type other than 1. Names have one-second precision, so two calls within the same
     * second return the same path.
     */
    private static File createMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir;

        mediaStorageDir = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "Prinovel");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create " + "Prinovel" + " directory");
                return null;
            }
        }

        // Create a media file name
        String dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + dateFormat + ".jpg");
        }
        return mediaFile;

    }

    /**
     * The first argument reaches applySkipLogic as the option number and the second as the
     * question key. The value 100 switches on form mode; any other value copies isCompleted into
     * isComplete.
     */
    @Override
    public void onSkipLogicResult(int questionId, String selectedValue,int position,boolean isCompleted) {
        if(questionId==100){
            formMode = true;
        }else{
            isComplete = isCompleted;
        }
        System.out.println("skipLogic questionId One " + selectedValue+ "position " + questionId);
        applySkipLogic(questionId, selectedValue,position);
    }


    // One extra row for the submit button
    @Override
    public int getItemCount() {
        // A null list, as in an adapter from getInstance, gives no rows at all, not even the
        // submit row.
        if (questionList == null){
            return 0;
        }else {
            return questionList.size()+1;
        }
    }


    /**
     * Besides returning the type, this stores the row's columns in adapter fields and records the
     * type in itemTypes. onCreateViewHolder reads those fields, so a holder reflects whichever row
     * was asked about last.
     */
    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of questionList get an empty type and fall through to -1.
        // onBindViewHolder sends -1 to its default branch, the next-button row. No itemTypes
        // slot is written for -1.
        if (position < questionList.size()) {
            questionIndex = position;
            skipDestinationQuestionId = getOther(questionIndex);
            answerText = getQuestionType(questionIndex);
            answerValue = getQuestion(questionIndex);
            languageCode = getSupportingText(questionIndex);
            labelOne = getBlockText(questionIndex);
            fieldName = getSectionText(questionIndex);
            helpText = getDisplayBlock(questionIndex);
            questionCategory = getDivider(questionIndex);
            imagePaths = getOptions(questionIndex);
            currentValue = getExtraImage(questionIndex);
            optionValue = getQuestionId(questionIndex);
            currentPosition = position;
            displayOrder = Integer.parseInt(getDisplayOrder(position));
        } else {
            answerText = "";
        }

        // Email Address and Mobile Number both map to the simple-text holder. Any other type text
        // returns -1 and leaves itemTypes unwritten at that position.
        switch (answerText) {
            case "Text Area":
                itemTypes.set(position, 12);
                return 12;
            case "Drop Down":

                itemTypes.set(position, 0);
                return 0;
            case "Simple Text":

                itemTypes.set(position, 1);
                return 1;
            case "Section Type":

                itemTypes.set(position, 22);
                return 22;

            case "Page Type":

                itemTypes.set(position, 23);
                return 23;
            case "Block Type":

                itemTypes.set(position, 24);
                return 24;
            case "Matrix":

                itemTypes.set(position, 25);
                return 25;
            case "Divider Type":

                itemTypes.set(position, 21);
                return 21;

            case "Single Selection":

                itemTypes.set(position, 2);
                return 2;

            case "Boolean":

                itemTypes.set(position, 13);
                return 13;

            case "Audio":

                itemTypes.set(position, audioType);
                return audioType;

            case "Multiple Choice":

                itemTypes.set(position, multipleChoiceType);
                return multipleChoiceType;

            case "Date capture":

                itemTypes.set(position, 11);
                return 11;

            case "Star Rating":

                itemTypes.set(position, starRatingType);
                return starRatingType;

            case "Slider Rating":

                itemTypes.set(position, 7);
                return 7;

            case "Smiley Rating":

                itemTypes.set(position, smileyRatingType);
                return smileyRatingType;

            case "Image Select":

                itemTypes.set(position, imageSelectType);
                return imageSelectType;

            case "Signature Capture":

                itemTypes.set(position, 9);
                return 9;

            case "Image Capture":

                itemTypes.set(position, 10);
                return 10;

            case "QR Capture":

                itemTypes.set(position, 14);
                return 14;

            case "Brochure":

                itemTypes.set(position, 15);
                return 15;

            case "Net Promoter Score":

                itemTypes.set(position, 16);
                return 16;

            case "Business Card":

                itemTypes.set(position, 17);
                return 17;

            case "Unique ID Card":

                itemTypes.set(position, 18);
                return 18;

            case "Email Address":

                itemTypes.set(position, simpleTextType);
                return simpleTextType;

            case "Mobile Number":

                itemTypes.set(position, simpleTextType);
                return simpleTextType;
            default:
                return -1;
        }
    }

    /**
     * The argument is the media type, not a position. A value of 1 gives a new .jpg file URI; any
     * other value, or a folder that cannot be created, gives null.
     */
    public Uri getFileUri(int position) {
        File mediaFile = createMediaFile(position);

        if (mediaFile == null) {
            return null;
        }
        return Uri.fromFile(mediaFile);
    }

    /**
     * Records the holder under its position for handleClick, binds it by its own view type, and
     * shows or hides its required marker from requiredFlags at the same position. Any type not
     * listed, -1 included, is treated as the submit row.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        try {
            viewHolders.set(position, holder);

            // currentPosition2 becomes the bound position plus the shared singleton's
            // selectedPosition.
            currentPosition2 = MySingletone.getInstance().selectedPosition + position;


            switch (holder.getItemViewType()) {

                default:

                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, position);

                    break;



                case 0:
                    RecyclerViewHolderDropDown spinnerHolder = (RecyclerViewHolderDropDown) holder;

                    bindDropDown(spinnerHolder, position);

                    // requiredFlags at the bound position decides the marker. A reused holder
                    // needs the GONE branch to drop a marker left by its previous row.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        spinnerHolder.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        spinnerHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case simpleTextType:
                    RecyclerViewHolderSimpleText simpleTextHolderDefault = (RecyclerViewHolderSimpleText) holder;

                    bindSimpleText(simpleTextHolderDefault, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        simpleTextHolderDefault.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        simpleTextHolderDefault.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 12:
                    RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holder;

                    bindTextArea(textAreaHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        textAreaHolder.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        textAreaHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 13:
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        booleanHolder.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        booleanHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;


                case 15:
                    RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holder;


                    bindBrochureHolder(brochureHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        brochureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        brochureHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 16:
                    RecyclerViewHolderNetPromoter netPromoterHolder = (RecyclerViewHolderNetPromoter) holder;

                    bindScoreButtons(netPromoterHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {
                        netPromoterHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        netPromoterHolder.requiredLayout.setVisibility(View.GONE);
                    }


                    break;
                case 17:
                    RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;

                    // Business-card rows get no binding here beyond storing the holder in the
                    // singleton and setting the marker.
                    setBusinessCardHolder(businessCardHolder);

                    if (requiredFlags.get(position).equals("Y")) {

                        businessCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        businessCardHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarCardHolder = (RecyclerViewHolderAadhaarCard) holder;


                    // The click raises the holder's mode, stores the holder in
                    // com.prinovel.MySingletone, and starts BarCodeActivity with
                    // activityResultCode.
                    aadhaarCardHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone testSingleton = com.prinovel.MySingletone.getInstance();

                            // The mode is incremented on the holder itself before dispatchSelectionCountChanged runs,
                            // so the holder keeps the new value. Both lookups cast the context to
                            // Activity, so a non-Activity context throws inside the click handler,
                            // outside this method's try block.
                            RecyclerViewAdapterTwelev.dispatchSelectionCountChanged(RecyclerViewAdapterTwelev.this, ++aadhaarCardHolder.mode);

                            testSingleton.aadhaarCardHolder = aadhaarCardHolder;

                            Intent intent = new Intent(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this), BarCodeActivity.class);

                            ((Activity) RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, activityResultCode);

                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {

                        aadhaarCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        aadhaarCardHolder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                // Divider, section, page-break and block rows are layout only; they get no binding
                // and no required marker.
                case 21:
                    RecyclerViewHolderDivider holderDivider = (RecyclerViewHolderDivider) holder;


                    break;
                case 22:
                    RecyclerViewHolderSelection holderSpecial = (RecyclerViewHolderSelection) holder;


                    break;
                case 23:
                    RecyclerViewHolderPageBreak holderBreaker = (RecyclerViewHolderPageBreak) holder;


                    break;
                case 24:
                    RecyclerViewHolderBlock holderBlock = (RecyclerViewHolderBlock) holder;


                    break;
                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;


                    // Only the required case writes here. defaultText Y is what handleClick checks
                    // before demanding every matrix row; the not-required case leaves defaultText
                    // and the marker as they were.
                    if (requiredFlags.get(position).equals("Y")) {
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case 2:

                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection SingleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;

                    bindSingleSelection(SingleSelectionHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        SingleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        SingleSelectionHolder.requiredLayout.setVisibility(View.GONE);
                    }


                    break;

                case audioType:


                    System.out.println("audio called");
                    final RecyclerViewHolderAudio audioHolderOne = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audioHolderOne, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        audioHolderOne.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        audioHolderOne.requiredLayout.setVisibility(View.GONE);
                    }


                    break;

                case multipleChoiceType:


                    RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;


                    if (requiredFlags.get(position).equals("Y")) {


                        Log.i("single required", "Y called");
                        multipleChoiceHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE, unlike the GONE used for the other types, keeps the marker's
                        // space in the layout.
                        multipleChoiceHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(multipleChoiceHolder, position, multipleChoiceHolder.blockBeforeText);


                    break;
                case starRatingType:

                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(holderStarRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderStarRating.requiredLayout.setVisibility(View.GONE);
                    }


                    break;
                case smileyRatingType:


                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmileyRating(holderSmilyRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        // unusedText Y is what handleClick checks before demanding every smiley
                        // row, and only the required case writes it.
                        holderSmilyRating.unusedText = "Y";
                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case 7:


                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSliderRating.requiredLayout.setVisibility(View.GONE);
                    }


                    break;

                case imageSelectType:


                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(holderImageSelect, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }


                    break;

                case 9:
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;


                    // The cast requires the context to be an Activity. Without storage permission
                    // the row shows only its question this pass; it binds on a later bind once permission is
                    // held. The required marker is still applied below.
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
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
                    RecyclerViewHolderSelfie selfieViewHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfieViewHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        selfieViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        selfieViewHolder.requiredLayout.setVisibility(View.GONE);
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

                case 14:


                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;


                    bindBarCodeHolder(holderBarCodeScanner, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.GONE);
                    }


                    break;


            }

        } catch (
                Exception e
                )

        {
            // An exception in any bind is printed, and the row keeps whatever this bind had
            // already set.
            e.printStackTrace();
        }

    }

    private void acceptInteger(Integer integer) {
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, the id is the position, so after an insert or removal a row's id
        // follows its position, not its content.
        return (long) position;
    }


    /**
     * Order matters here. requiredFlags, answerList2 and the slot lists are sized from the full
     * list before trailing skip-logic rows are trimmed, so they keep spare entries past the
     * trimmed list's end, and the trimmed size becomes hiddenCount.
     */
    public RecyclerViewAdapterTwelev(Context context, final ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, final String questionnaireId, String completionText, String surveyId, String configFirst, String configSecond, String configThird, String configFourth, boolean formMode, int positionOffset, MyInterface callback, String endMessage) {
        this();
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.surveyId = surveyId;
        this.formMode = formMode;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.configFirst = configFirst;
        this.configSecond = configSecond;
        this.configThird = configThird;
        this.configFourth = configFourth;
        this.positionOffset = positionOffset;
        this.endMessage = endMessage;
        requiredFlags = new ArrayList<>();
        cachedRows = new ArrayList<>();
        answerList2 = new JSONArray();
        skipLogicRows = new ArrayList<>();

        requiredFlags = getRequiredFlags(questionList);

        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        itemTypes = new ArrayList<>();

        sessionManager = new UserSessionManager(context);
        // Adds one empty answer per row of the untrimmed list, so ten rows give ten empty strings.
        for (int i = 0; i < questionList.size(); i++) {
            answerList2.put("");
        }

        itemViews = new ArrayList<>();

        // Creates one slot more than the number of rows, for the submit row: ten rows give eleven
        // slots in each list.
        for (int i = 0; i < questionList.size() + 1; i++) {
            viewHolders.add(i, null);
            itemTypes.add(i, null);
            itemViews.add(i, null);

        }

        answerJson = new JSONObject();
        questionIds = new JSONArray();
        choiceLabels = new JSONArray();
        branchJson = new JSONArray();
        audioArray = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageJson = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        answerArray = new JSONArray();
        extraArray = new JSONArray();

        // These five arrays are derived once from the untrimmed list and sent unchanged on every
        // click.
        choiceLabels = getNonMediaRequired(questionList);
        branchJson = getCaptureRequired(questionList);
        imageJson = getCaptureQuestionTypes(questionList);
        audioRequired = getAudioRequired(questionList);
        audioQuestionTypes = buildAudioQuestionTypes(questionList);
        visibleRows = new ArrayList<>();

        notifyDataSetChanged();


        int count = 0;

        // Rows carrying a skip-logic id are collected and then dropped from the end of the list.
        for (int i = 0; i < questionList.size(); i++) {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));
            // Rows with a skip_logic_id other than 0 are the ones applySkipLogic looks for right
            // after an answered row.
            if (!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMapTwo = new HashMap<String, String>();
                HashMap<String, String> hashMap = questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                skipLogicRows.add(hashMap);
                count = count + 1;
            }
        }


        // The last count rows are removed, whichever they are: ten rows of which two carry a
        // skip-logic id leave the first eight. This relies on those rows sitting at the end of the
        // list.
        for (int i = 0; i < count; i++) {

            questionList.remove(questionList.size() - 1);

        }

        // Ids equal positions, as getItemId returns.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        // The timer runs from construction until the first handleClick stops it.
        timerHelper.start();

        // start_time is taken once, when the adapter is built, and sent with the JSON of every
        // click.
        startTime = dateFormat.format(Calendar.getInstance().getTime());

        System.out.println("Start Time One " + startTime);
        try {
            // The count after trimming, which applySkipLogic uses to tell jumps off the page from
            // jumps within it.
            hiddenCount = questionList.size();
        } catch (Exception e) {

        }
    }
}
