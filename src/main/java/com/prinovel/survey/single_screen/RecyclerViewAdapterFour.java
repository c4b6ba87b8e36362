/*
 * Shows one page of survey questions in a RecyclerView, one holder class per question type, plus a
 * footer row with Next, Previous and Submit. getItemViewType maps each row's question_type to a
 * number and caches that row's texts in fields that onCreateViewHolder passes to the new holder,
 * so the two run as a pair. Answer listeners call recordSelection, whose skip logic inserts, hides
 * or restores rows while keeping questions, requiredFlags, viewHolders and viewTypes aligned by
 * index. onNextClick reads the bound holders into parallel JSON arrays, checks required answers,
 * saves the page JSON to the session, then opens FormFragment or moves the shared pager.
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
import android.widget.LinearLayout;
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
 * Adapter for one survey screen. One view holder per question is kept in viewHolders, and
 * onNextClick reads them back to collect answers. Each view type number selects the holder class
 * used both for collecting and for highlighting a required question.
 */
// Adapter that shows all questions of a survey on a single screen, one view type per question type.
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Jump rows for the question last checked, either by applySkipLogic or by a text watcher
     * through setItems. The field is static, so every adapter instance shares and overwrites the
     * same list, and getItems returns whatever was stored last. applySkipLogic returns early when
     * the list is empty, so an empty result means the answered question has no jump rules and the
     * page stays as it is.
     */
    private static ArrayList<HashMap<String, String>> items;
    /**
     * Cached by getInstance, which builds it with the no-argument constructor only. That instance
     * has no questions, context or lists of its own, so it is a separate object from any adapter
     * made with the full constructor.
     */
    private static RecyclerViewAdapterFour instance = null;
    public static String defaultFlag = "N";
    /**
     * One flag per row of questions, in the same order: "Y" marks a required question, and layout
     * rows get "N" from collectRequiredFlags. Every insert or removal in questions is mirrored
     * here at the same index, because onBindViewHolder and the required check in onNextClick read
     * both lists by position. Being static, a newly built adapter replaces the list for every
     * instance.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> itemTags;
    /**
     * Go by the numeric literals in getItemViewType and the switch cases rather than these names:
     * there 0 is Drop Down, 1 Simple Text, 2 Single Selection, 3 Audio, 4 Multiple Choice, 5 Star
     * Rating, 6 Smiley Rating, 7 Slider Rating, 8 Image Select, 9 Signature Capture, 10 Image
     * Capture, 11 Date capture, 12 Text Area, 13 Boolean, 14 QR Capture, 15 Brochure, 16 Net
     * Promoter Score, 17 Business Card, 18 Unique ID Card, 21 to 24 layout rows and 25 Matrix.
     * Type 20 has a holder but getItemViewType never returns it.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    // Static variables ---
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_SLIDER_RATING = 3;
    public static final int TYPE_SMILEY_RATING = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_TEXT_AREA = 6;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int sliderRatingType = 8;
    public static final int SIGNATURE_VIEW_TYPE = 9;
    public static final int SELFIE_TYPE = 10;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_SLOT_16 = 16;
    public static final int BUSINESS_CARD_TYPE = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int MATRIX_TYPE = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "FieldPoll";
    /**
     * Request code for the camera launch in bindSelfieHolder; the result comes back through the
     * hosting Activity's onActivityResult carrying this value.
     */
    private static final int REQUEST_SELFIE_CAPTURE = 100;
    /**
     * Request code for the scanner launch in bindBarCodeHolder. The type 18 scanner in
     * onBindViewHolder launches with barCodeRequestCode, 205, instead, so the two results arrive
     * under different codes.
     */
    private static final int REQUEST_BARCODE_SCAN = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String imagePath;
    private int optionsInputTypes;
    public Uri imageUri;
    private String displayText;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public ImageView imageView;
    public ImageView imageViewPrimary;
    public MySingletone singleton;
    private TextView titleView;
    private String nextLabel;
    private String defaultTitle;
    public View selectedView;
    private String defaultHint;
    private String defaultError;
    private String answerLabel;
    private String fieldOption;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public String mediaFileName;
    public JSONArray mediaImagePaths;
    public JSONArray answerIds;
    public JSONArray jsonRowsA;
    public JSONArray captureIds;
    private JSONArray csvAnswerIds;
    public JSONArray audioArray;
    public JSONArray answerArray;
    public JSONArray answers;
    public JSONArray imageTimes;
    public JSONArray audioTimes;
    public ArrayList<String> optionLabels;
    /**
     * currentValue3 starts as null.
     */
    public String currentValue3;
    public JSONArray answerTimes;
    public String lastValue;
    public JSONArray answerArray2;
    public String textValue;
    public String currentValue4;
    public String answer;
    /**
     * Time of the last accepted submit tap, in SystemClock.elapsedRealtime milliseconds. The
     * submit handler ignores taps less than 1000 ms after it; the starting value 0 lets the first
     * tap through.
     */
    private long lastClickTime = 0;
    /**
     * The question type of the position getItemViewType looked at last, or "" for the row past
     * the last question. It is also handed to the simple text holder.
     */
    public String questionType = "";
    public String questionLabel = "";
    /**
     * Position last looked at by getItemViewType. onCreateViewHolder passes it to the single
     * selection and slider holders, so it names the row being created only because getItemViewType
     * runs for that row right before creation.
     */
    public int currentPosition;
    private final int barCodeRequestCode;
    public int currentPosition2;
    public boolean isRequired;
    /**
     * Lowered by one in applySkipLogic each time a follow-up row is removed in the within-page,
     * non-chain case.
     */
    public int lastBoundPosition;
    public boolean isEnabled;
    public int clickedPosition;
    /**
     * When true, onNextClick reports the jump through listener.onItemChanged instead of moving the
     * pager one page. The text watchers and onSkipLogicResult set it; applySkipLogic clears it for
     * chain rules, and onNextClick clears it again after reading it.
     */
    public boolean isRequiredOnly;
    /**
     * The "other" column of the row last looked at by getItemViewType, starting as "0". It goes
     * into the drop-down, single selection, multiple choice and net promoter holder constructors.
     */
    private String defaultPosition;
    /**
     * Pattern yyyy-MM-dd HH:mm:ss with Locale.US keeps the digits ASCII whatever the device
     * language; it formats the start_time and end_time values of the page JSON.
     */
    public DateFormat dateFormat;
    /**
     * Number of question rows left after the constructor drops the trailing skip-logic rows.
     * applySkipLogic compares jumpDisplayOrder - baseViewType with it to tell a jump past this
     * page from one inside it.
     */
    public int selectedCount;
    public JSONArray answersArray;
    public JSONArray fieldRequiredJson;
    /**
     * Position last looked at by getItemViewType. onCreateViewHolder uses it as the itemViews
     * index for the view it inflates, padding the list with nulls up to that index.
     */
    public int currentPage;
    /**
     * One entry per question index, written at index i by onNextClick: the answer text, or "" when
     * there is none. The constructor seeds "" for every row and nothing clears the list, so an
     * index not reached in a later pass keeps its earlier value. The required check pairs it with
     * requiredFlags by index.
     */
    private JSONArray answerValues;
    private String mode;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String deviceId;
    private String caption;
    /**
     * True on the survey's last page. It makes the footer show Submit instead of Next and makes
     * onNextClick open FormFragment rather than move the pager. Besides the constructor, a jump to
     * display order 100 and onSkipLogicResult(100, ...) set it, and a jump past this page clears
     * it.
     */
    public boolean finished;
    /**
     * Receives the jump target and the current pager page from applySkipLogic and onNextClick.
     */
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String endText;
    private String completionText;
    private String fieldHint;
    private String defaultTag;
    /**
     * Offset taken off jump display orders before they are compared with selectedCount and before
     * the skip loop in applySkipLogic uses them as a row bound.
     */
    public int baseViewType;
    private String value;
    /**
     * Rows whose skip_logic_id is not "0", gathered by the constructor before it drops the same
     * number of rows from the end of questions.
     */
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations database;
    /**
     * Holder last bound at each adapter position, set by onBindViewHolder. onNextClick and the
     * required check read answers and layouts from these by index, so a slot matches its question
     * only while positions have not shifted since that bind.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * View type of each position as recorded by getItemViewType; null means the row has not been
     * typed yet, and onNextClick skips such slots. The footer position is never written, because
     * the default case returns -1 without storing anything.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    /**
     * Inflated views, indexed by currentPage at creation. removeItem(position, true) takes the
     * entry at that index out of the list and removes that view from the RecyclerView; later
     * entries shift down by one.
     */
    public ArrayList<View> itemViews;
    /**
     * The page result. onNextClick overwrites each key on every call, so the same object is
     * reused, and its string form is what goes into the session.
     */
    public JSONObject jsonObject;
    public JSONArray jsonAnswersB;
    public JSONArray imageArray;
    public JSONArray answerIdArray;
    public JSONArray audioQuestionIds;
    private JSONArray csvAnswers;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray imageQuestionRequired;
    public JSONArray audioQuestionRequired;
    private JSONArray filePathArray;
    /**
     * Rows taken out of questions by a "skip" rule in applySkipLogic. They are put back right
     * after the answered row the next time a rule of that question runs, and the list is then
     * cleared.
     */
    public ArrayList<HashMap<String, String>> filteredRows;
    /**
     * Started in the constructor; onNextClick stops it and writes its formatted time into the
     * answer, audio or image time array once for every collected question.
     */
    public TimerTextHelper timerHelper;
    public String startTime;
    public Uri fileUri;
    public MySingletone singletone;
    /**
     * The nine option columns of the row last looked at by getItemViewType. bindBooleanHolder uses
     * the first two as button labels and bindImageSelect uses them as image file paths.
     */
    public ArrayList<String> imagePaths;
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    /**
     * Question text of the row last looked at by getItemViewType. Several bind methods show it as
     * the visible question, so they show the text of that row.
     */
    public String currentAnswer = "";
    public JSONArray jsonArray;
    public JSONArray fieldValueJson;
    public int firstOption;
    private String currentValue;
    private String lastSelection;
    public DatabaseOperations db;
    public ArrayList<RecyclerView.ViewHolder> views;
    public UserSessionManager session;
    private String label;
    public View clickView;
    private String fieldName;
    public ArrayList<Integer> positionList;
    private String blockLabel;
    private String headerText;
    private String surveyId;
    private String userId;
    private String surveyTitle;
    public static final int VIEW_TYPE_17 = 17;
    public JSONArray imageQuestionIds;
    public JSONArray audioRequired;
    public JSONArray audioQuestionType;
    public JSONArray imageQuestionType;
    public JSONArray fieldNameJson;
    public String answerText;
    private String fieldTitle;
    public static ArrayList<String> requiredTags;
    /**
     * These four reuse numbers already named above; the switch statements themselves use the plain
     * numbers.
     */
    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_IMAGE_SELECT = 8;
    /**
     * display_order of the row last looked at, parsed as an int in getItemViewType. A display
     * order that is not a whole number throws NumberFormatException there.
     */
    private int skipLogicId;
    private String pendingValue;
    private TextView labelText;
    private String answerTwo;
    public String secondMode;
    public boolean isCurrent = true;
    public int globalPosition = 0;
    public boolean hasSkipToNext = false;


    /**
     * Sets the defaults that the full constructor keeps through this(). Used alone, as getInstance
     * does, it leaves questions, context and every list null.
     */
    public RecyclerViewAdapterFour() {
        currentPosition = 0;
        barCodeRequestCode = 205;
        currentPosition2 = 0;
        isRequired = false;
        lastBoundPosition = 0;
        isEnabled = true;
        clickedPosition = 0;
        isRequiredOnly = false;
        defaultPosition = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        selectedCount = 0;
        answersArray = null;
        fieldRequiredJson = null;
        currentPage = 0;
        answerValues = null;
        mode = null;
    }

    /**
     * Collects the questionID of each row whose question_type equals "Audio" exactly, in list
     * order. A row with no question_type fails with NullPointerException.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions){
        JSONArray array = new JSONArray();
        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                array.put(questions.get(i).get("questionID"));
            }
        }
        return array;
    }

    /**
     * Same filter as buildAudioQuestionIds, but it stores the type itself, so every entry is
     * "Audio" and the length is the audio question count. Rows Audio, Text Area, Audio give
     * ["Audio","Audio"]. The constructor keeps it for the audio_question_type key.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions){
        JSONArray array = new JSONArray();
        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                array.put(questions.get(i).get("question_type"));
            }
        }
        return array;
    }

    /**
     * Reads the whole file into one array sized from File.length(), cast to int. The loop copes
     * with streams that hand back fewer bytes than asked for; if the stream ends before the array
     * is full, an IOException names the file.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        long size = file.length();
        byte[] bytes = new byte[(int) size];
        int offset = 0;
        int numRead = 0;
        // read returns -1 at end of stream, which stops the loop. A 10-byte file read as 6 bytes
        // and then 4 moves offset from 0 to 6 to 10, and the loop ends with the array full.
        while (offset < bytes.length && (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        inputStream.close();
        return bytes;
    }

    /**
     * Adds count to the shared progress seek bar only when count is 1. Handlers pass a holder
     * counter that rises by one per tap, so a question moves the bar only on the tap that brings
     * its counter to 1: counters 1, 2, 3 add 1 in total. Any failure, such as the seek bar not
     * being set yet, is swallowed.
     */
    private void advanceProgressBar(int count) {

        try {
            if (count == SELECTION_MODE_SINGLE) {
                int progressA = StartSurveyAllScreen.scaleSeekBar.getProgress() + count;
                StartSurveyAllScreen.scaleSeekBar.setProgress(progressA);
            }
        } catch (Exception e) {

        }
    }

    // Shows, hides or jumps over the questions that follow the answered one at position,
    // as the skip logic stored for the answer says
    private void applySkipLogic(int jumpPosition, String tag, int position) {
        Integer jumpDisplayOrder;
        String displayOrder;
        String chainType;
        String skipLogicId;

        try {

            // Jump rows for this question. With none, the method returns before touching any list,
            // so a question without rules never changes the page.
            items = database.getJumpDisplayOrders(tag);

            jumpDisplayOrder = 0;
            if (items.size() <= 0) {
                return;
            }
            try {
                // A row after the answered one whose skip_logic_id is not "0" is removed with its
                // view and flag before the new rule is applied; the constructor drops such rows,
                // so they appear only through inserts below. With the answered row last, position
                // + 1 is out of range and the exception is ignored.
                if (!questions.get(position+1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(position+1,true);
                    requiredFlags.remove(position+1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
            isEnabled = true;
            // The three lookups use the same key, the question id plus the 1-based option number
            // as a string, so each answer option carries its own target, logic type and chained
            // question id.
            displayOrder = database.getJumpDisplayOrderValue(tag, String.valueOf(jumpPosition));
            chainType = database.getLogicType(tag, String.valueOf(jumpPosition));
            skipLogicId = database.getSkipLogicId(tag, String.valueOf(jumpPosition));
            System.out.println("Chain Type "+chainType);
            System.out.println("SkipLogicId "+skipLogicId);
            try {
                // A display order that does not parse leaves jumpDisplayOrder at 0, which fails
                // the past-this-page test further down.
                jumpDisplayOrder = Integer.parseInt(displayOrder);
            } catch (Exception e) {

            }

            // Any logic type other than skip, compared ignoring case, goes this way: it removes
            // this option's chained question if it is shown, then puts back the rows that an
            // earlier skip held.
            if (!chainType.equalsIgnoreCase("skip")) {

                if(!"".equals(skipLogicId)){
                    // contains and indexOf compare rows by HashMap equality, so the looked-up row
                    // matches a shown row with the same keys and values. The index is read before
                    // the row is removed, so the flag removed is the one at the row's old
                    // position.
                    if(questions.contains(database.getQuestionBySkipLogicId(database,skipLogicId))) {
                        requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                        questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }

                // Questions skipped earlier come back
                if (filteredRows.size() > 0) {
                    // Held rows go back in their old order right after the answered row: with
                    // position 2 and three held rows they land at indexes 3, 4 and 5, and their
                    // required flags at the same indexes. Each insert also appends one null slot
                    // to viewHolders and viewTypes, so those lists grow along with questions.
                    for (int i = 0; i < filteredRows.size(); i++) {
                        if (!questions.contains(filteredRows.get(i))) {
                            questions.add(position+i + 1, filteredRows.get(i));
                            requiredFlags.add(position + i + 1, filteredRows.get(i).get("required"));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(position + i + 1, questions.size());
                            System.out.println("listOfQuestionTempData " + filteredRows);
                        }
                    }
                }
                filteredRows.clear();
            } else {
                // Skip rule: first restore whatever an earlier skip of this question held, so
                // switching between options does not lose rows, then hold the rows that lie
                // between the answered row and the jump target.
                try {
                    System.out.println("position " + position + "jumpostion" + jumpDisplayOrder + "questionCount " + selectedCount+"start"+baseViewType);
                    questions.size();
                    for (int i = 0; i < filteredRows.size(); i++) {
                        if (!questions.contains(filteredRows.get(i))) {
                            questions.add(position+i + 1, filteredRows.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            requiredFlags.add(position + i + 1, filteredRows.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged(position + i + 1, questions.size());
                            System.out.println("listOfQuestionTempData " + filteredRows);
                        }
                    }

                    filteredRows.clear();
                    // The loop runs jumpDisplayOrder - 3 - baseViewType - position times. With
                    // position = 2, jumpDisplayOrder = 10 and baseViewType = 0 it copies the five
                    // rows at indexes 3 to 7 into filteredRows. A negative count copies nothing.
                    for(int i = position;i<jumpDisplayOrder-3-baseViewType;i++){
                        try{
                            filteredRows.add(questions.get(i+1));
                            requiredFlags.add("");
                        }catch(Exception ex){

                        }
                    }

                    // This removes the same number of rows that were just copied. Each removal at
                    // position + 1 shifts the next row into that slot, so the rows go in their
                    // original order. An index past the end is caught per step.
                    for(int i=position;i<jumpDisplayOrder-3-baseViewType;i++){
                        try{
                            System.out.println("listOfQuestionTempData " + questions.get(position+1).get("question_type"));
                            requiredFlags.remove(position + 1);
                            removeItem(position + 1,false);
                        }catch(Exception ex){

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
            // A target beyond the rows on this page, unless the rule is a chain, ends the method
            // inside this block: display order 100 finishes the survey, a target past the last
            // question moves on, and anything else changes nothing.
            if (jumpDisplayOrder > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                // Display order 100 means finish: finished is set so the footer shows Submit, and
                // onNextClick, called right after, collects the remaining rows and opens
                // FormFragment when its checks pass.
                if (displayOrder.equalsIgnoreCase("100")) {
                    try {
                        finished = true;
                        int questionlength = questions.size();
                        // This drops every row after position, which is questionlength - 1 -
                        // position removals. With 8 rows and position = 3 it removes 4 rows and
                        // leaves indexes 0 to 3.
                        for (int i = position; i < questionlength - 1; i++) {
                            removeItem(position + 1, false);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }
                    onNextClick(jumpDisplayOrder);
                    return;
                }
                // With baseViewType 10, selectedCount 6 and a target of 18, 18 - 10 = 8 is more
                // than 6, so the jump leaves this page. When isRequiredOnly is set, a text watcher
                // started the jump and nothing moves until Next is pressed.
                if (jumpDisplayOrder - baseViewType > selectedCount) {
                    finished = false;
                    if (!isRequiredOnly) {
                        // A saved page has moved the pager on and the jump goes from there; a rejected
                        // page stays where it is.
                        int page = StartSurveyAllScreen.pager.getCurrentItem();
                        onNextClick(jumpDisplayOrder);
                        if (StartSurveyAllScreen.pager.getCurrentItem() != page) {
                            listener.onItemChanged(jumpDisplayOrder, StartSurveyAllScreen.pager.getCurrentItem());
                        }
                    }
                }
                return;
            }
            // A target inside this page with a non-chain rule only removes an earlier follow-up
            // row; the rows in between stay visible.
            if (!chainType.equalsIgnoreCase("chain")) {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(position + 1, true);
                    requiredFlags.remove(position + 1);
                    notifyDataSetChanged();

                    System.out.println("SkipLogicId 5" + skipLogicId);

                    lastBoundPosition--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + skipLogicId + " " + jumpPosition);
            // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
            isRequiredOnly = false;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A chained question is put right after the answered one, or taken out when already shown
        try {
            try {
                // Clears any earlier follow-up row, so at most one chained question sits after the
                // answered row.
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {

                    removeItem(position + 1,true);
                    requiredFlags.remove(position + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The chained question is inserted when it is not shown and removed when it is, so
            // picking the same option twice toggles it.
            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                try {
                    // Appends a null slot to viewHolders and viewTypes for the row about to be
                    // inserted.
                    int size = questions.size();
                    viewHolders.add(size, null);
                    viewTypes.add(size, null);
                } catch (Exception e) {

                }
                try {
                    // When the row now after the answered one has the same type as the chained
                    // question, its stored view is taken out of itemViews and out of the
                    // RecyclerView before the insert.
                    String tempQuestionType = questions.get(position + 1).get("question_type");
                    String topQuestionType = database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type");
                    if (tempQuestionType.equalsIgnoreCase(topQuestionType)) {
                        recyclerView.removeView(itemViews.remove(position + 1));

                    }

                } catch (Exception e) {

                }
                questions.add(position + 1,
                        database.getQuestionBySkipLogicId(database, skipLogicId));
                // The flag is read from the inserted row itself, so requiredFlags stays aligned
                // with questions.
                requiredFlags.add(position + 1, questions.get(position + 1).get("required"));
                notifyDataSetChanged();
            } else {
                // Second pick of the same chain option: the chained row and its flag go, and any
                // follow-up row now after the answered one is removed as well.
                requiredFlags.remove(questions.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {

                    removeItem(position + 1,true);
                    requiredFlags.remove(position + 1);
                    notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);
        // extraInfo longer than 2 characters is treated as a local image path. The URI goes into
        // the adapter field fourthImageUri, which other binds also write, and a failed load opens
        // the reload dialog.
        if (holder.extraInfo.length() > 2) {
            fourthImageUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(fourthImageUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        // Failures while reloading after a failed load are ignored.
                        RecyclerViewAdapterFour.reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {}
                }

                @Override
                public void onSuccess() {}
            });
            // The image view is made visible before the load finishes, whether or not it succeeds.
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the two-button yes/no question. A tap stores the chosen holder option in value, runs
     * skip logic with option 1 for yes or 2 for no, restyles both buttons and reports the tap
     * count; onNextClick later reads checked and value.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(0);
                RecyclerViewAdapterFour adapter = RecyclerViewAdapterFour.this;
                RecyclerViewAdapterFour.recordSelection(adapter, 1, adapter.questions.get(position).get("questionID"), position);
                // Theme "one" colours the chosen button with primaryColorOne and gives the other
                // the selector background; other themes swap two drawables.
                if (RecyclerViewAdapterFour.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                // The chosen button gets white text and the other one black.
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // count grows on every tap, including repeat taps and switches between the
                // two buttons.
                int count = ++holder.count;
                RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapterFour adapter = RecyclerViewAdapterFour.this;
                // No uses option 2 for its jump rule, so yes and no can lead to different targets.
                RecyclerViewAdapterFour.recordSelection(adapter, 2, adapter.questions.get(position).get("questionID"), position);
                if (RecyclerViewAdapterFour.this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this).getResources()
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
                RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
            }
        });
        // Button labels come from imagePaths, the option columns of the row last looked at by
        // getItemViewType: option1 labels the yes button and option2 the no button.
        holder.yesView.setText(imagePaths.get(0));
        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(currentAnswer);
    }

    /**
     * Stores the holder in the app-level MySingletone as businessCardHolder, replacing any earlier
     * one. Nothing else is bound for this type; onNextClick reads the holder's notes and the text
     * of RecyclerViewHolderBussinessCard.valueEditText.
     */
    private void storeBusinessCard(RecyclerViewHolderBussinessCard businessCardHolder) {

        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCardHolder;

    }

    // Copies every element of jsonArray onto the end of toFill.
    private JSONArray appendArray(JSONArray jsonArray, JSONArray toFill){
        // toFill is changed in place and also returned. If a get fails, the elements copied before
        // the failure stay in toFill.
        try{



            for(int i = 0; i<jsonArray.length(); i++){
                toFill.put(jsonArray.get(i));

            }



        }catch (JSONException e){
            e.printStackTrace();
        }
        return toFill;

    }

    /**
     * Binds a date question: tapping the date text opens a picker whose result is written back
     * into that text and run through skip logic. onNextClick treats the text as unanswered while
     * it still equals the session's date format in upper case.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position){
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);







        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The counter goes up on every tap, even if the picker is then dismissed. That
                // counter, not the adapter position, is what advanceProgressBar receives.
                showDatePicker(holder,position);
                ++holder.count;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.count);

            }
        });

        // imagePath is the extraImage column of the row last looked at by getItemViewType; a value
        // longer than 2 characters is loaded as a local image file.
        if(imagePath.length()>2) {
            fileUri = Uri.fromFile(new File(imagePath));
            // On error the reload dialog opens, and any failure there is ignored. On success
            // nothing more happens, and the view is made visible either way.
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {

                @Override
                public void onError() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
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
     * Asks whether to leave. Yes finishes the current activity and starts it again with its own
     * intent and FLAG_ACTIVITY_NEW_TASK, so the survey restarts; No only closes the dialog.
     */
    private void showExitDialog() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        dialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        dialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent i = ((Activity)context).getIntent();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)context).finish();
                context.startActivity(i);
            }
        });
        dialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),new DialogInterface.OnClickListener(){


            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        } );
        dialog.create().show();
    }

    /**
     * Binds a drop-down question. The options come from the holder's comma-separated firstOption
     * text and are handed to MyCustomAdapter; a choice runs skip logic with its 1-based option
     * number and reports a count.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, int position){

        final int itemPosition = position;
        // The split also drops spaces around each comma: "Red , Blue,Green" gives Red, Blue and
        // Green. An empty string gives one empty option.
        List<String> options = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));

        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holder.questionKey;
        String[] sp = options.toArray(new String[options.size()]);
        MyCustomAdapter customAdapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, sp, questionKey,database,recyclerView);

        holder.questionView.setText(currentAnswer);

        // A new UserSessionManager is stored in the session field on every bind.
        session = new UserSessionManager(context);
        holder.spinner.setAdapter(customAdapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both branches pass the 1-based option number: the third option, at index 2,
                // gives 3.
                if(position <8){

                    recordSelection(RecyclerViewAdapterFour.this,position + 1,questionKey,itemPosition);
                }else{

                    recordSelection(RecyclerViewAdapterFour.this,position + 1,questionKey,itemPosition);
                }
                // selectedIndex rises on every choice; only the choice that brings it to 1 moves
                // the progress bar.
                ++holder.selectedIndex;

                notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);


            }
        });





    }

    /**
     * Hands the value to advanceProgressBar unchanged.
     */
    public static void notifyAnswerChanged(RecyclerViewAdapterFour adapter, int count){
        adapter.advanceProgressBar(count );
    }

    /**
     * Binds an image-choice question with up to four images and matching radio buttons. A tap on
     * an image or its radio button runs skip logic with the 1-based choice number, checks that
     * radio and unchecks the others, marks the holder selected and keeps the chosen file name in
     * helpText, which onNextClick saves as the answer.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position){
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne;
        final  RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;
        // Captured now so the click handlers keep using the paths of this bind, even after
        // imagePaths is replaced by a later getItemViewType call.
        final ArrayList<String> boundPaths = imagePaths;
        System.out.println("dummyFilePath "+ imagePaths.get(0));
        // The text "dummyFilePath", in any case, as the first option means there are no images to
        // load: the third and fourth choices keep their current visibility and only the listeners
        // are set.
        if(!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")){
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // These are adapter fields, not holder fields, so they hold the paths of the
            // image-select question bound most recently. The click handlers below read boundPaths.
            firstImagePath = imagePaths.get(0);
            secondImagePath = imagePaths.get(1);
            System.out.println("");

            firstImageUri = Uri.fromFile(new File(firstImagePath));
            secondImageUri = Uri.fromFile(new File(secondImagePath));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {

                @Override
                public void onError() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
            Picasso.with(holder.itemView.getContext()).load(secondImageUri).into(selfieTwo, new Callback() {

                @Override
                public void onError() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
            // nonEmptyOptions decides how many choices appear: size 3 shows the third image and
            // radio, size 4 shows the third and fourth, and any other size leaves just the first
            // two.
            if(holder.nonEmptyOptions.size() ==3){

                thirdImagePath = imagePaths.get(2);
                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {

                    @Override
                    public void onError() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            }else if(holder.nonEmptyOptions.size() ==4 ){

                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                thirdImagePath = imagePaths.get(2);
                fourthImagePath = imagePaths.get(3);
                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                fourthImageUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {

                    @Override
                    public void onError() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                Picasso.with(holder.itemView.getContext()).load(fourthImageUri).into(selfieFour, new Callback() {

                    @Override
                    public void onError() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        }

        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,1,holder.extraText,position);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    ++holder.selectedIndex;

                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText keeps only the part after the last '/', so
                    // "/storage/DCIM/f/cat.jpg" becomes "cat.jpg". If boundPaths has fewer entries
                    // than the tapped choice, the exception is swallowed after the earlier steps
                    // of the handler have run.
                    holder.helpText = boundPaths.get(0).substring(boundPaths.get(0).lastIndexOf("/")+1);
                }catch (Exception e){

                }


            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    recordSelection(RecyclerViewAdapterFour.this,2,holder.extraText,position);
                    ratingTwo.setChecked( true);
                     ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundPaths.get(1).substring(boundPaths.get(1).lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,3,holder.extraText,position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                  ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundPaths.get(2).substring(boundPaths.get(2).lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,4,holder.extraText,position);
                 ratingFour.setChecked(true);
                 holder.selected = true;
                    ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = boundPaths.get(3).substring(boundPaths.get(3).lastIndexOf("/")+1);

                }catch(Exception e){

                }


            }
        });
        // Each radio button repeats the work of its image's handler, so tapping either one records
        // the same choice.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selected = true;
                    ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    ratingOne.setChecked(true);
                    recordSelection(RecyclerViewAdapterFour.this,1,holder.extraText,position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundPaths.get(0).substring(boundPaths.get(0).lastIndexOf("/")+1);

                }catch (Exception e){

                }



            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,2,holder.extraText,position);
                    ratingTwo.setChecked(true);
                   ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundPaths.get(1).substring(boundPaths.get(1).lastIndexOf("/")+1);

                }catch(Exception e){

                }



            }
        });
        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    recordSelection(RecyclerViewAdapterFour.this,3,holder.extraText,position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                   ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = boundPaths.get(2).substring(boundPaths.get(2).lastIndexOf("/")+1);


                }catch (Exception e){

                }


            }
        });
        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,4,holder.extraText,position);
                    ratingFour.setChecked(true);
                    ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = boundPaths.get(3).substring(boundPaths.get(3).lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });


    }

    /**
     * Static accessor to the adapter's context, used from the anonymous listeners.
     */
    public static Context getContext(RecyclerViewAdapterFour adapter) {
        return adapter.context;
    }

    /**
     * Only hides the header layout; no other state is bound.
     */
    private void bindLandSurvey(RecyclerViewHolderLandSurvey holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static forwarder to applySkipLogic. skipOptionSelected is the 1-based option number that
     * picks the jump rule, questionKey the question id the rules are stored under, and
     * itemPosition the answered row.
     */
    public static void recordSelection(RecyclerViewAdapterFour adapter, int skipOptionSelected, String questionKey, int itemPosition) {
        adapter.applySkipLogic(skipOptionSelected, questionKey, itemPosition);
    }

    /**
     * Hides the header and loads the holder's supportingText as an image when it is longer than 2
     * characters; the choices are managed by the holder, and onNextClick reads its
     * selectedOptions.
     */
    private void bindMultipleChoice(RecyclerViewHolderMultipleChoice holder, int position, String questionKey) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.supportingText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {

                @Override
                public void onError() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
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
     * Static entry point used by the Picasso callbacks to reach showReloadDialog.
     */
    public static void reloadImagesFor(RecyclerViewAdapterFour adapter){
      adapter.showReloadDialog();
    }

    // Binds the net promoter score holder: each of the eleven score labels updates the
    // selection styling, records the answer and reports the changed rating count.
    private void bindNetPromoterHolder(final RecyclerViewHolderNetPromoter holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Scores 0 to 6 run skip logic with option 1, 7 and 8 with option 2, and 9 and 10 with
        // option 3. The tapped label gets circle_bg_selector; the others get red for 0 to 6,
        // yellow for 7 and 8 and green for 9 and 10.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // selectedValue is what onNextClick saves; it stays
                                                // null until a score is tapped, and null counts as
                                                // unanswered.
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

                                                RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                // rateCount rises on every tap of any score, so only
                                                // the first tap moves the progress bar.
                                                holder.rateCount++;
                                                RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                            }
                                          });

        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);


                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);
                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 1, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      // From 7 the option number becomes 2, the second
                                                      // jump rule of this question, shared with 8.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 2, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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
                                                      holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel3.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel4.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel5.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel6.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel7.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel8.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel9.setTypeface(null,Typeface.BOLD);
                                                      holder.scoreLabel10.setTypeface(null,Typeface.BOLD);

                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 2, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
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

                                                      // From 9 the option number becomes 3; 9 and 10 share
                                                      // the third jump rule.
                                                      RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 3, holder.extraText, position);

                                                      holder.rateCount++;
                                                      RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                  }
                                              });

        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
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

                                                       RecyclerViewAdapterFour.recordSelection(RecyclerViewAdapterFour.this, 3, holder.extraText, position);

                                                       holder.rateCount++;
                                                       RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, holder.rateCount);
                                                   }
                                               });
    }

    /**
     * Touch listener that intercepts every touch on the RecyclerView and then ignores it, so rows
     * and scrolling stop reacting while it is attached with addOnItemTouchListener.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true routes the rest of each gesture to onTouchEvent below, which does
            // nothing with it.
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
     * Static read of lastClickTime for the submit handler's debounce check.
     */
    public static long getLastClickTime(RecyclerViewAdapterFour recyclerViewAdapterFour) {
        return recyclerViewAdapterFour.lastClickTime;
    }

    /**
     * Binds the footer row. With finished set it shows Submit, which validates the footer's form
     * fields before calling onNextClick; otherwise Next calls onNextClick directly. Previous moves
     * the pager back, either one page or to the page before a recorded range.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, int position) {

        // The buttons are made clickable again on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (finished) {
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
                long now = SystemClock.elapsedRealtime();
                // Taps within 1000 ms of the last accepted one are ignored: taps at 5000 and 5600
                // ms run once, and a third at 6100 ms runs again.
                if (now - getLastClickTime(RecyclerViewAdapterFour.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterFour.this, SystemClock.elapsedRealtime());
                // The four form arrays start empty on each accepted tap, so a tap that stops on a
                // validation error leaves them partly filled until the next tap.
                fieldNameJson = new JSONArray();
                fieldValueJson = new JSONArray();
                answersArray = new JSONArray();
                fieldRequiredJson = new JSONArray();
                if (finished) {
                    // fieldRows and inputFields are parallel: row i describes the field in input
                    // i. The loop stops at the first required field left empty, marks it and
                    // scrolls to the footer.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String currentVal = holder.inputFields.get(i).getText().toString();
                        String fieldOption = holder.fieldRows.get(i).get("option_value");
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        fieldRequiredJson.put(holder.fieldRows.get(i).get("required"));
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (currentVal.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        }
                        // The option checks are separate ifs. A row whose option matches none of
                        // them adds nothing to fieldValueJson or fieldNameJson.
                        if (fieldOption.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    Boolean valid = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if (!valid) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    // put(index, value) pads any skipped indexes with JSON null:
                                    // when row 0 matches no option and row 1 is an email,
                                    // fieldValueJson becomes null followed by the email.
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    // Each non-empty answer becomes its own object keyed by
                                    // field_type. Empty fields only get "" in fieldValueJson, so
                                    // fieldNameJson can be shorter.
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("alphabetic")) {
                            try {
                                // minimum must be a whole number. With minimum 3, "ab" is rejected
                                // with Minimum Length, while an empty optional field passes and
                                // stores "".
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    // Phone values get the holder's country code and a hyphen in
                                    // front: countryCode "+1" and input "5551234" give
                                    // "+1-5551234".
                                    currentVal = holder.countryCode + "-" + currentVal;
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    currentVal = holder.countryCode + "-" + currentVal;
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("date")) {
                            try {
                                if (currentVal.length() > 0) {
                                    // Dates are stored after Utils.convertDateFormat with the
                                    // session's date format, in both arrays.
                                    fieldValueJson.put(i, Utils.convertDateFormat(currentVal, sessionManager));
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(currentVal, sessionManager));
                                    fieldNameJson.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Reached with finished false as well, in which case the form loop is skipped and
                // only the questions are collected.
                onNextClick(RecyclerViewAdapterFour.this, 0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the current page is listed in the package MySingletone's selectedPages, the
                // range whose end equals this page sends the pager to the page before its start,
                // and that range is dropped; otherwise the pager goes back one page. Either path
                // clears the saved question list.
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // While uploadInProgress, set by onNextClick after a text-triggered
                            // jump, is true, Previous only offers the reset dialog.
                            if (MySingletone.getInstance().uploadInProgress) {
                                refreshPage(RecyclerViewAdapterFour.this);
                                return;
                            }
                            // With a range that starts at page 4 and ends here, the pager goes to
                            // page 3.
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                            // An empty list means the next onNextClick saves its page alone
                            // instead of appending it to earlier pages.
                            sessionManager.setListOfQuestion("");
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);

                            break;


                        }
                    }
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                onNextClick(RecyclerViewAdapterFour.this, 0);
            }
        });
    }

    /**
     * Stores the time and returns it unchanged.
     */
    public static long setLastClickTime(RecyclerViewAdapterFour recyclerViewAdapterFour, long time) {
        recyclerViewAdapterFour.lastClickTime = time;
        return time;
    }

    /**
     * Binds a brochure row: a tap reports a count and opens the file named by firstOption under
     * DCIM/folder_name, through a PDF viewer intent when the name contains ".pdf" and in
     * SingleImage otherwise. A missing file opens the reload dialog instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = ++holder.count;
                notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
                if (holder.firstOption.contains(".pdf")) {

                    // Files are expected at DCIM / folder_name / firstOption.
                    String finalUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                            + getContext(RecyclerViewAdapterFour.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(finalUrl);
                    if (!file.exists()) {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // FileUtilities.contentUri turns the file into a content URI, and
                        // FLAG_GRANT_READ_URI_PERMISSION lets the viewing app read it; NO_HISTORY
                        // keeps that viewer out of the history stack once the user leaves it.
                        intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterFour.this), file), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivity(intent);
                    }
                } else {
                    // If the existence check itself throws, the image viewer is still started.
                    try {
                        String finalUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                                + getContext(RecyclerViewAdapterFour.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(finalUrl);
                        if (!file.exists()) {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    // SingleImage receives the bare file name, the question text and the
                    // supporting text.
                    Intent intent = new Intent(getContext(RecyclerViewAdapterFour.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);

                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterFour.this).startActivity(intent);

                }
            }
        });
    }

    /**
     * Static forwarder used by the footer handlers; integer is handed on as the jump target that
     * onNextClick reports when isRequiredOnly is set.
     */
    public static void onNextClick(RecyclerViewAdapterFour recyclerViewAdapterFour, Integer integer) {
        recyclerViewAdapterFour.onNextClick(integer);
    }

    /**
     * Tapping the barcode image stores the holder in the app-level MySingletone as
     * barCodeScannerHolder, then starts BarCodeActivity with REQUEST_BARCODE_SCAN; the context
     * must be an Activity.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterFour.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivityForResult(intent, REQUEST_BARCODE_SCAN);
            }
        });
    }

    /**
     * Static forwarder to showResetDialog.
     */
    public static void refreshPage(RecyclerViewAdapterFour recyclerViewAdapterFour) {
        recyclerViewAdapterFour.showResetDialog();
    }

    /**
     * Binds the photo row. The capture button needs camera and then storage permission, and each
     * tap requests only the first one missing, so the user taps again after granting it. With both
     * granted the camera writes to a new file in a DCIM folder, and the holder and path are kept
     * in the package MySingletone.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(
                        (Activity) getContext(RecyclerViewAdapterFour.this));

                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    Uri selfieUri = getFileUri(1);
                    // null means the folder could not be created; nothing is launched and the
                    // counter is not raised.
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // onNextClick reads the path of this URI once the holder's selfieRequested is
                    // true.
                    holder.imageUri = selfieUri;
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    // The camera gets a content URI for the same file plus write permission; the
                    // holder keeps the plain file URI for reading the photo back.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterFour.this), new File(holder.imageUri.getPath())));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    cameraIntent.putExtra("android.intent.extra.screenOrientation",
                            getContext(RecyclerViewAdapterFour.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivityForResult(cameraIntent, REQUEST_SELFIE_CAPTURE);
                    // The counter rises per camera launch, whether or not a photo is then taken.
                    int count = ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this, count);

                }
            }

        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the file in SingleImage; imageUri is set by the capture button before the
                // camera starts.
                Intent i = new Intent(getContext(RecyclerViewAdapterFour.this), SingleImage.class);
                Bundle b = new Bundle();
                b.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(b);
                getContext(RecyclerViewAdapterFour.this).startActivity(i);
            }
        });

    }

    /**
     * Returns the static jump rows last stored by applySkipLogic or setItems.
     */
    public static ArrayList getItems() {

        return items;
    }

    /**
     * Binds the signature row. Erase clears the signed state, deletes the old file and opens the
     * signature dialog; onNextClick reads signed and signatureFile.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.signed = false;
                try {
                    // A missing file makes delete return false, and any exception is ignored, so
                    // the dialog still opens.
                    holder.signatureFile.delete();
                } catch (Exception e) {
                }
                new SingnatureDialoge(
                        (Activity) getContext(RecyclerViewAdapterFour.this), holder).show();
                int count = ++holder.selectedPosition;
                notifyAnswerChanged(RecyclerViewAdapterFour.this, count);

            }
        });
        holder.questionView.setText(currentAnswer);
    }

    /**
     * Replaces the static jump rows and returns the same list.
     */
    public static ArrayList setItems(ArrayList list) {
        items = list;
        return list;
    }

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        // defaultValue longer than 2 characters is loaded as a local image.
        if (holder.defaultValue.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            final boolean[] bool = {false};    // whether the skip logic was already looked up
            // replaceTextWatcher drops the watcher an earlier bind put on this field, so a
            // recycled holder reacts once per edit, for the row it now shows.
            holder.answerField.addTextChangedListener(replaceTextWatcher(holder.answerField, new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int current) {
                }
                public void afterTextChanged(Editable s) {
                    // Clearing the field resets the lookup flag and removes a follow-up row
                    // inserted after this question, without removing its view.
                    if (s.length() == 0) {
                        try {
                            bool[0] = false;
                            if (!RecyclerViewAdapterFour.this.questions.get(position+1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position+1, false);
                                requiredFlags.remove(position+1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // No further row
                        }
                    } else {
                        // The rules are looked up only on the first non-empty edit: typing "abc"
                        // queries on "a" and not on "b" or "c", while clearing the field and
                        // typing again queries once more.
                        if (!bool[0] ) {
                            RecyclerViewAdapterFour.setItems(RecyclerViewAdapterFour.this.database.getJumpDisplayOrders(holder.description));
                            bool[0] = true;
                            if (RecyclerViewAdapterFour.getItems().size() > 0) {
                                // isRequiredOnly makes the next onNextClick report the jump
                                // through the listener instead of paging forward; any text counts
                                // as option 1.
                                RecyclerViewAdapterFour.this.isRequiredOnly = true;
                                recordSelection(RecyclerViewAdapterFour.this, 1, holder.description, position);
                            }
                        }
                        int intValue = ++holder.index;
                        notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
                    }
                }
            }));
        }catch (Exception e){}
    }

    /**
     * Keyed by the EditText instance, so each field keeps at most one watcher from this adapter.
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

    // Checks whether the GPS or network location provider is enabled
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // A provider check that throws counts that provider as off.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        if (gps_enabled || network_enabled) {
            return true;
        }
        return false;
    }

    /**
     * Hides the header and loads afterText as an image when it is longer than 2 characters; the
     * choices are handled by the holder, which got this adapter in its constructor for skip logic.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterFour.reloadImagesFor(RecyclerViewAdapterFour.this);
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
     * Parses header as a JSON array and appends every element of answers, each of which must be a
     * JSON object: [{"a":1}] and [{"b":2}] give [{"a":1},{"b":2}]. On a parse error it returns
     * null if header failed, or the partly merged array otherwise.
     */
    private JSONArray mergeJsonArrays(String header, String answers) {
        JSONArray mergedArray = null;
        try {
            JSONArray answerArray = new JSONArray(answers);
            mergedArray = new JSONArray(header);
            for (int i = 0; i < answerArray.length(); i++) {
                mergedArray.put(answerArray.getJSONObject(i));
            }
            return mergedArray;
        } catch (JSONException e) {
            e.printStackTrace();
            return mergedArray;
        }
    }

    /**
     * Sets the question text from questions.get(position) directly, while most binds use the last
     * looked-at row.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(this.questions.get(position).get("question"));
    }

    /**
     * Returns the audio file as a data URI string with the 3gpp audio type, or "" when it cannot
     * be read.
     */
    private String encodeAudioToBase64(String path) {
        String base64Data = "";
        try {
            // NO_WRAP keeps the encoded data on one line inside the data URI. Any failure
            // returns "", not a bare prefix.
            base64Data = Base64.encodeToString(readFileBytes(new File(path)), Base64.NO_WRAP);
            return "data:audio/3gpp;base64," + base64Data;
        } catch (Exception e) {
            return base64Data;
        }
    }

    // The "dup" images are the highlighted versions shown for the selected smiley
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        // Binds the five-face rating. A tap on a face stores its number 1 to 5 in defaultAnswer,
        // runs skip logic with that number, swaps the tapped face for its highlighted copy and
        // shows every other plain face.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView duplicateOne = holder.smilyDupOne;
        final ImageView duplicateTwo = holder.smilyDupTwo;
        final ImageView duplicateThree = holder.smilyDupThree;
        final ImageView duplicateFour = holder.smilyDupFour;
        final ImageView duplicateFive = holder.smilyDupFive;
        final ImageView smilyOne = holder.smilyOne;
        final ImageView smilyTwo = holder.smilyTwo;
        final ImageView smilyThree = holder.smilyThree;
        final ImageView smilyFour = holder.smilyFour;
        final ImageView smilyFive = holder.smilyFive;

        // Taps on the highlighted copies do nothing, so tapping the chosen face again records
        // nothing and moves no counter.
        duplicateOne.setOnClickListener(new View.OnClickListener() {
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
                holder.defaultAnswer = "1";
                // clickedPosition is an adapter field, so it holds the last face tapped in any
                // smiley question.
                RecyclerViewAdapterFour.this.clickedPosition = 1;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                duplicateOne.setVisibility(View.VISIBLE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);
                // progressCountothers rises on every tap, including repeat taps on the same smiley.
                int intValue = ++holder.progressCountothers;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        View.OnClickListener smilyTwoListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                RecyclerViewAdapterFour.this.clickedPosition = 2;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.VISIBLE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);
                int intValue = ++holder.progressCountothers;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        };

        holder.smilyTwo.setOnClickListener(smilyTwoListener);
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                RecyclerViewAdapterFour.this.clickedPosition = 3;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.VISIBLE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);
                int intValue = ++holder.progressCountothers;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                RecyclerViewAdapterFour.this.clickedPosition = 4;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);
                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.VISIBLE);
                duplicateFive.setVisibility(View.GONE);
                int intValue = ++holder.progressCountothers;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                RecyclerViewAdapterFour.this.clickedPosition = 5;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);
                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.VISIBLE);
                int intValue = ++holder.progressCountothers;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    /**
     * Shows one reload prompt at a time: the static isLocationDialogShowing flag blocks further
     * dialogs, for example when several Picasso loads fail together, until OK clears it and asks
     * the host StartSurveyAllScreen to reload the survey.
     */
    private void showReloadDialog() {
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        try {
                            // OK casts the context to StartSurveyAllScreen; any failure there is
                            // ignored after the flag is cleared.
                            StartSurveyAllScreen.isLocationDialogShowing = false;
                            ((StartSurveyAllScreen) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this)).reloadSurvey();
                        } catch (Exception e) {
                        }
                    }
                });
                alertDialog.show();
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the star rating: each change labels whole ratings, keeps the float in ratingValue for
     * onNextClick, runs skip logic with the whole-star count and reports a count.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", "" + rating);
                // Whole-star ratings 1 to 5 get a label; 0 or a fractional rating such as 2.5
                // clears it.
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

                // The cast drops the fraction, so 2.5 runs the jump rule of option 2 while
                // ratingValue keeps 2.5.
                final int intRating = (int) rating;
                holder.ratingValue = rating;

                recordSelection(RecyclerViewAdapterFour.this, intRating, holder.questionText, position);
                // selectedStars counts every rating change, including ones not made by the user,
                // since fromUser is not checked.
                int intValue = ++holder.selectedStars;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
    }

    /**
     * Keeps entries whose trimmed text is non-empty, unchanged and in order: "a", " ", "" and " b"
     * give "a" and " b".
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> arrayList) {
        ArrayList<String> newArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).trim().length() > 0) {
                newArrayList.add(arrayList.get(i));
            }
        }
        return newArrayList;
    }

    /**
     * Binds a text area the same way as a simple text row: question text and id from the bound
     * row, an optional image, and a watcher that looks up skip logic on the first non-empty edit.
     */
    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.questionTextView.setText(holder.questionCode);
        // extraText longer than 2 characters is loaded as a local image, and a failed load opens
        // the reload dialog.
        if (holder.extraText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImageView, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterFour.reloadImagesFor(RecyclerViewAdapterFour.this);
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
            final boolean[] bool = {false};    // whether the skip logic was already looked up
            holder.answerEditText.addTextChangedListener(replaceTextWatcher(holder.answerEditText, new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int current) {
                }
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            bool[0] = false;
                            if (!RecyclerViewAdapterFour.this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // No further row
                        }
                    } else {
                        // The rules are stored under holder.questionType, which this bind set to
                        // the question id.
                        if (!bool[0]) {
                            RecyclerViewAdapterFour.setItems(RecyclerViewAdapterFour.this.database.getJumpDisplayOrders(holder.questionType));
                            bool[0] = true;
                            if (RecyclerViewAdapterFour.getItems().size() > 0) {
                                RecyclerViewAdapterFour.this.isRequiredOnly = true;
                                recordSelection(RecyclerViewAdapterFour.this, 1, holder.questionType, position);
                            }
                        }
                        int intValue = ++holder.index;
                        notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
                    }
                }
            }));
        }catch (Exception e){}
    }

    /**
     * Gives the required flag of each Audio row in list order.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Audio")) {
                array.put(arrayList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Asks the user to turn on location; the dialog cannot be dismissed with back or an outside
     * tap. Cancel closes the survey activity only when location is required and kiosk mode is off,
     * and OK opens the system location settings.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(this.context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (RecyclerViewAdapterFour.this.sessionManager.isLocationRequired()) {
                        if (!RecyclerViewAdapterFour.this.sessionManager.isKiosMode()) {
                            ((Activity) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this)).finish();
                        }
                    }
                }
            }).setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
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
     * These getters read one column of the row at position; a missing key returns null.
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

    /**
     * Collects every typed row's answer into parallel JSON arrays, stops at the first invalid or
     * required-but-empty answer, saves the page JSON to the session and then finishes or moves on.
     * integer is the jump target handed to the listener when isRequiredOnly is set.
     */
    private void onNextClick(Integer integer) {
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());

        // When location is required and not forced off: with both providers off the settings
        // dialog opens and nothing is saved; on the final page, coordinates still at 0,0 restart
        // tracking and stop the submit.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else if (finished) {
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
        timerHelper.stop();
        // One formatted time is taken for the whole page and put once per collected question into
        // the matching time array.
        String time = timerHelper.getFormattedTime();

        try {

            // All collection arrays are rebuilt on each call, so a retry after a validation stop
            // starts empty.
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
            filePathArray = new JSONArray();
            // Rows whose view type was never recorded are skipped entirely and add nothing to any
            // array.
            for (int i = 0; i < questions.size(); i++) {
                Integer boxedViewType = viewTypes.get(i);
                if (boxedViewType == null) {
                    continue;
                }
                int thisViewType = boxedViewType;
                switch (thisViewType) {
                    case 0: {
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(time);
                        // The holder at the same index is cast to the class onCreateViewHolder
                        // makes for this type.
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        String string = holder.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + string);
                        if (string.length() < 1) {
                            try {
                                // Unanswered rows still add their id and an empty answer, so
                                // answerIds, answers and csvAnswers stay aligned per collected
                                // question.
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
                        try {
                            // Besides the answer, every type adds the question id to csvAnswerIds
                            // and a text to jsonRowsA; audioRequired receives the question type,
                            // and captureIds does too for every type except audio, signature and
                            // photo.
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
                        // Trimmed, so spaces alone count as empty.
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
                                if (holder.fieldType.equals("Email Address")) {
                                    // An email that fails Validation.isEmailAddress scrolls to the
                                    // row and stops the whole pass.
                                    if (!Validation.isEmailAddress(holder.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                if (holder.fieldType.equals("Simple Text")) {
                                    // settingsCsv is split on commas and its third entry picks the
                                    // character rule; with fewer than three entries the
                                    // IndexOutOfBoundsException ends the pass through the outer
                                    // catch.
                                    List<String> typeandOther = Arrays.asList(holder.settingsCsv.split("\\s*,\\s*"));
                                    if (typeandOther.get(2).equals("Alphanumeric")) {
                                        // Every character must be in the class, which includes
                                        // ASCII letters, digits and space; one character outside
                                        // it rejects the answer.
                                        if (!holder.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            holder.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.smoothScrollToPosition(i);
                                            return;
                                        }
                                    }
                                }
                                if (holder.fieldType.equals("Mobile Number")) {
                                    // selectedCountryCode is split on spaces and its second part
                                    // is used: "X +1" with "5551234" saves "+1-5551234". Without a
                                    // space the split leaves one part, the exception is ignored,
                                    // and the whole code is used.
                                    String mobileCode = holder.selectedCountryCode;
                                    try {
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
                            jsonRowsA.put(holder.label);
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
                        // -1 means no radio button is checked; whatever holder.selectedText holds
                        // is saved instead.
                        int selectedId = rg.getCheckedRadioButtonId();
                        int idx = rg.indexOfChild(rg.findViewById(selectedId));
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
                            // An empty "other" box adds entries for this question, marks the box
                            // and stops the pass; the arrays are rebuilt on the next try.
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
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                try {
                                    answerIds.put(holder.questionId);
                                    // answerValues gets the typed text alone, while answers and
                                    // csvAnswers get it with the "other:" prefix: typing Blue
                                    // saves "other:Blue".
                                    answerValues.put(i, holder.otherEditText.getText().toString());

                                    answers.put("other:" + holder.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + holder.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // The checked button is found by its index among the group's children,
                            // and its label becomes the answer.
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
                            jsonRowsA.put(holder.titleText);
                            audioRequired.put(questions.get(i).get("question_type"));
                            captureIds.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {

                            break;
                        }

                        break;
                    }
                    case 3: {
                        // Audio answers use audioTimes and audioArray, not answerTimes and
                        // answers, and add no answerIds or captureIds entry.
                        audioTimes.put(time);
                        RecyclerViewHolderAudio holder = (RecyclerViewHolderAudio) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // isRecording marks a question that has a recording; the file goes into
                        // audioArray as a base64 data URI and its path into csvAnswers and
                        // filePathArray.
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
                        // appended for this question. Otherwise the typed text is added with an
                        // "other:" prefix to a copy of the holder's selectedOptions list, so the
                        // holder's list is only read.
                        ArrayList<String> chosenOptions = new ArrayList<>(holder.selectedOptions);
                        if (holder.otherChecked) {
                            if (holder.otherEditText.getText().length() < 1) {
                                holder.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                chosenOptions.add("other:" + holder.otherEditText.getText().toString());
                            }
                        }
                        if (chosenOptions.size() < 1) {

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

                            // "A", "B" and "other:x" join to "A,B,other:x".
                            String out = TextUtils.join(",", chosenOptions);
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
                        // A rating of 0 means no stars were set; otherwise the float is saved as
                        // text, so 4 stars become "4.0".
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
                        // unusedText is set to "Y" by onBindViewHolder for required rows; the row
                        // check runs only when the question has more than one row and looks at
                        // rows up to the fifth.
                        if (holder.unusedText.equalsIgnoreCase("Y") && holder.optionCount > 1) {
                            // Every row must be answered when the question is required
                            for (int j = 0; j < holder.optionCount; j++) {
                                if (j == 0 && holder.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;

                                } else if (j == 1 && holder.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 2 && holder.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 3 && holder.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 4 && holder.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                }
                            }
                        }
                        // buildAnswerString returns null while nothing is chosen; it is called
                        // once per array below.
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


                        // The 10-point answer wins when both are set; with only the 5-point one,
                        // that one is saved.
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

                        // selected is set by any image or radio tap, and helpText then holds the
                        // chosen file name.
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
                        // Signature and photo rows use imageTimes, imageArray and
                        // imageQuestionIds, and add no answerIds, answers or captureIds entry.
                        imageTimes.put(time);
                        RecyclerViewHolderSignatureCapture holder = (RecyclerViewHolderSignatureCapture) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        if (holder.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + holder.signatureFile.getPath());

                                String path = holder.signatureFile.getPath();
                                filePathArray.put(path);
                                // The file is decoded and re-encoded as PNG, which ignores the
                                // quality value 30, then base64-encoded without line breaks into a
                                // data URI.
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
                                // Without a signature csvAnswers gets the literal "Signature
                                // Capture" while answerValues gets "", so a required signature
                                // still fails the check below.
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
                                // Utils.resizeAndSaveImage gives the path saved everywhere for
                                // this photo; the bitmap is then compressed as JPEG at quality 25
                                // for imageArray. Any failure here skips the remaining puts for
                                // this question.
                                String filePath = Utils.resizeAndSaveImage(holder.imageUri.getPath(), context);
                                answerValues.put(i, filePath);
                                filePathArray.put(filePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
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
                        // Text equal to the date format in upper case, ignoring case, counts as
                        // unanswered: with format dd-MM-yyyy, the text DD-MM-YYYY.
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
                                // The same character rule as for Simple Text, checked on the
                                // untrimmed text, applies to every non-empty text area.
                                if (!holder.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    holder.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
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

                        // checked is set by either button, and value holds holder.options entry 0
                        // or 1 for that button.
                        boolean boo = holder.checked;
                        if (boo) {

                            Log.i("testing onclick", "boolean  clicked:" + holder.value);

                            try {
                                answerIds.put(holder.fieldLabel);

                                answerValues.put(i, holder.value);
                                answers.put(holder.value);
                                csvAnswers.put(holder.value);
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
                                // An empty scanResult falls back to the visible text; csvAnswers
                                // gets the visible text in both cases.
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

                        try {
                            answerIds.put(holder.fieldLabel);
                            // Brochure rows are saved as read whether or not the file was opened.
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
                                // Only the CSV copy carries the NPS prefix: score 8 is saved as
                                // "8" and exported as "NPS8".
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
                                // csvAnswers reads the static valueEditText shared by business
                                // card holders, while answers uses this holder's notes.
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
                                // A non-empty title wins over the scanned text, as scanResult does
                                // for type 14.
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
                        // joinAnswers returns "" when no matrix row is answered.
                        if (holder.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerIds.put(holder.ratingId);

                                answers.put("");
                                answerValues.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerIds.put(holder.ratingId);

                                answerValues.put(i, holder.joinAnswers());
                                answers.put(holder.joinAnswers());
                                csvAnswers.put(holder.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            captureIds.put(questions.get(i).get("question_type"));
                            csvAnswerIds.put(questions.get(i).get("questionID"));
                            jsonRowsA.put(holder.questionText);
                            audioRequired.put(questions.get(i).get("question_type"));
                        } catch (Exception e) {
                            break;
                        }
                        break;
                    }

                    case MATRIX_TYPE: {
                        answerTimes.put(time);
                        RecyclerViewHolderMatrix holder = (RecyclerViewHolderMatrix) RecyclerViewAdapterFour.this.viewHolders.get(i);
                        // defaultText is set to "Y" by onBindViewHolder for required matrices;
                        // with more than one row, each of up to ten rows must be answered.
                        if (holder.defaultText.equalsIgnoreCase("Y") && holder.optionCount > 1) {
                            // Every row must be answered when the question is required
                            for (int j = 0; j < holder.optionCount; j++) {
                                if (j == 0 && holder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;

                                } else if (j == 1 && holder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 2 && holder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 3 && holder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 4 && holder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 5 && holder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 6 && holder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 7 && holder.answer8.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 8 && holder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;

                                } else if (j == 9 && holder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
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
                            // Matrix rows take their id from the holder rather than from
                            // questions.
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
                    // An index past the end of answerValues throws JSONException, which is caught
                    // so the scan goes on to the next row.
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        for (int j = 0; j < questions.size(); j++) {

                            try {
                                LinearLayout linearLayout = null;
                                // Types above 13 have no case here, so their headers stay as they
                                // are. For type 0 the layout is kept in linearLayout and hidden
                                // after the switch, and a null layout is ignored.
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

                        // Only types 0 to 13 get a required marker; a required row of a higher
                        // type is still reported through the toast and scroll.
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

                        recyclerView.scrollToPosition(i);


                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached only when every collected row has passed the checks.
            MySingletone.getInstance().selfieCaptured = true;
            // A fresh UserSessionManager supplies the coordinates and address and later stores the
            // page JSON.
            UserSessionManager sessionManager = new UserSessionManager(context);

            double lattitute = sessionManager.getLatitude();
            double longitude = sessionManager.getLongitude();
            String state = sessionManager.getState();
            String city = sessionManager.getCity();
            String area = sessionManager.getAddress();
            String currentTime = dateFormat.format(Calendar.getInstance().getTime());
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
            // The metadata arrays built by the constructor, the required flags and the image and
            // audio types and flags, cover every row the constructor saw, while the answer arrays
            // cover only collected rows, so their lengths can differ.
            try {
                jsonObject.put("lat", lattitute + "");
                jsonObject.put("lon", longitude + "");
                jsonObject.put("start_time", startTime + "");
                jsonObject.put("end_time", currentTime);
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
                // A saved list longer than 10 characters gets this page appended after a caret:
                // saved P1 and new P2 become "P1^P2". Previous clears the list.
                if (sessionManager.getQuestionList().length() > 10) {
                    jsonString = sessionManager.getQuestionList() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                sessionManager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (finished) {
                // Intent to navigate to the FormFragment
                Intent i = new Intent(context, FormFragment.class);
                // FormFragment receives the completion text, questionnaire id, screen "single",
                // mode, the welcome and message texts and the four form arrays built by the Submit
                // handler; the survey activity is then finished.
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
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                ((Activity) context).finish();
                return;
            } else {
                // After a text-triggered jump the listener gets the target and the current page,
                // and uploadInProgress is set, which makes Previous offer a reset; otherwise the
                // pager advances one page.
                if (isRequiredOnly) {
                    listener.onItemChanged(integer, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    isRequiredOnly = false;
                } else {
                    ViewPager pager = StartSurveyAllScreen.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                isRequiredOnly = false;
            }
        } catch (Exception e) {
            // Any other exception, such as a failed cast or a missing holder, ends the pass here
            // with only a stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the DCIM/Prinovel folder cannot be created. It also returns null for any
     * typeCapture other than 1.
     */
    private static File createImageFile(int typeCapture) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Prinovel");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }
        // Names use the pattern yyyyMMdd_HHmmss, so two captures in the same second get the same
        // file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (typeCapture == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    /**
     * Offers a full reset. OK clears uploadInProgress and restarts the activity with its own
     * intent; Cancel keeps everything as it is.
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
                    // restart the current activity with the same intent
                    Intent intent = ((Activity) context).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception e) {

        }
    }

    private String getQuestion(int pos) {
        return questions.get(pos).get("question");
    }

    private String getQuestionId(int pos) {
        return questions.get(pos).get("questionID");
    }

    private String getQuestionType(int pos) {
        return questions.get(pos).get("question_type");
    }

    private String getDisplayOrder(int pos) {
        return questions.get(pos).get("display_order");
    }

    /**
     * Reads the key spporting_text as written; any other spelling of the key returns null.
     */
    private String getSupportingText(int pos) {
        return questions.get(pos).get("spporting_text");
    }

    private String getSectionText(int pos) {
        return questions.get(pos).get("section_text");
    }

    private String getRequired(int pos) {
        return questions.get(pos).get("required");
    }

    private String getOther(int pos) {
        return questions.get(pos).get("other");
    }

    private String getExtraImage(int pos) {
        return questions.get(pos).get("extraImage");
    }

    /**
     * Always nine entries, option1 to option9 in order, with null for any missing key.
     */
    private ArrayList<String> getOptions(int pos) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questions.get(pos).get("option1"));
        options.add(questions.get(pos).get("option2"));
        options.add(questions.get(pos).get("option3"));
        options.add(questions.get(pos).get("option4"));
        options.add(questions.get(pos).get("option5"));
        options.add(questions.get(pos).get("option6"));
        options.add(questions.get(pos).get("option7"));
        options.add(questions.get(pos).get("option8"));
        options.add(questions.get(pos).get("option9"));
        return options;
    }

    /**
     * One flag per row, in the same order: Section, Page, Divider and Block rows get "N", so they
     * are never reported as required; every other row keeps its own required value.
     */
    private ArrayList<String> collectRequiredFlags(ArrayList<HashMap<String, String>> questions) {
        ArrayList<String> required = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Section Type") &&
                    !questions.get(i).get("question_type").equals("Page Type") &&
                    !questions.get(i).get("question_type").equals("Divider Type") &&
                    !questions.get(i).get("question_type").equals("Block Type")) {
                required.add(questions.get(i).get("required"));
            } else {
                required.add("N");
            }
        }
        return required;
    }

    /**
     * Ids of Signature Capture and Image Capture rows, in order.
     */
    private JSONArray collectCaptureIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture")) {
                captureIds.put(questions.get(i).get("questionID"));
            }
        }
        return captureIds;
    }

    /**
     * Also matches the type spelled "mage Capture", so its result can be longer than the ids from
     * collectCaptureIds.
     */
    private JSONArray collectCaptureRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureRequired = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture") ||
                    questions.get(i).get("question_type").equals("mage Capture")) {
                captureRequired.put(questions.get(i).get("required"));
            }
        }
        return captureRequired;
    }

    private JSONArray collectCaptureTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture")) {
                captureTypes.put(questions.get(i).get("question_type"));
            }
        }
        return captureTypes;
    }

    /**
     * Ids of every row that is not audio, signature or photo, layout rows included.
     */
    private JSONArray collectNonMediaIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaIds.put(questions.get(i).get("questionID"));
            }
        }
        return nonMediaIds;
    }

    private JSONArray collectNonMediaRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaRequired = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaRequired.put(questions.get(i).get("required"));
            }
        }
        return nonMediaRequired;
    }

    /**
     * Same result as collectAudioRequired.
     */
    private JSONArray collectAudioRequired2(ArrayList<HashMap<String, String>> questions) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                array.put(questions.get(i).get("required"));
            }
        }
        return array;
    }

    private JSONArray collectNonMediaTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaTypes.put(questions.get(i).get("question_type"));
            }
        }
        return nonMediaTypes;
    }

    /**
     * Lazily creates one shared instance with the no-argument constructor.
     */
    public static RecyclerViewAdapterFour getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterFour();
        }
        return instance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        RecyclerView.ViewHolder viewHolder = null;
        currentPosition2 = viewType + baseViewType;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                clickView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 1:
                clickView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(clickView, currentAnswer, currentValue, recyclerView, context, fieldOption, fieldHint, deviceId, caption, answerTwo, questionType, imagePath);
                break;
            case 2:
                clickView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, recyclerView, database, questions, context, fieldOption, fieldHint, deviceId, caption, answerTwo, this, currentPosition, imagePath);
                break;
            case 3:
                clickView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo, imagePath);
                break;
            case 4:
                clickView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo, imagePath);
                break;
            case 5:
                clickView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 6:
                clickView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 7:
                clickView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(clickView, imagePaths, currentAnswer, currentValue, recyclerView, database, context, fieldOption, fieldHint, deviceId, caption, answerTwo, this, currentPosition);
                break;
            case 8:
                clickView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(clickView, imagePaths, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case SIGNATURE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 10:
                clickView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case DATE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 12:
                clickView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo, imagePath);
                break;
            case 13:
                clickView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case BARCODE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 15:
                clickView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 16:
                clickView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, recyclerView, database, questions, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 17:
                clickView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 18:
                clickView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 20:
                clickView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 21:
                clickView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 22:
                clickView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 23:
                clickView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 24:
                clickView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(clickView, currentAnswer, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            case 25:
                clickView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(clickView, currentAnswer, imagePaths, currentValue, context, fieldOption, fieldHint, deviceId, caption, answerTwo);
                break;
            default:
                // footer row with the submit button
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    clickView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    clickView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // The footer receives finished at creation; bindNextHolder reads the adapter field
                // again on each bind.
                viewHolder = new RecyclerViewHolderNext(clickView, context, nextLabel, finished, endText);
                break;
        }
        // Stores the view in the slot for currentPage, padding the list when it is shorter. The
        // footer row is not stored.
        if (viewType != -1) {
            while (itemViews.size() <= currentPage) {
                itemViews.add(null);
            }
            itemViews.set(currentPage, clickView);
        }
        return viewHolder;
    }

    /**
     * questions shrinks first, so notifyItemRemoved and notifyItemRangeChanged see the new size. For
     * example, 5 questions with position 2 leaves notifyItemRangeChanged(2, 4).
     */
    public void removeItem(int position, boolean removeView) {
        questions.remove(position);
        if (removeView) {
            // itemViews.remove shifts later entries down by one, and the removed view is taken out
            // of the RecyclerView.
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questions.size());
    }

    /**
     * Opens a date picker set to today. On a choice the text is formatted with the session's date
     * format in Locale.US and skip logic runs with option 1, so every date uses the first jump
     * rule; exceptions from it are ignored.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker months start at 0, as Calendar.MONTH does, so the value is set
                // unchanged.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    applySkipLogic(1, holder.subtitle, position);
                } catch (Exception e) {

                }
            }
        };
        new DatePickerDialog(holder.itemView.getContext(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Callback for holders given this adapter. Value 100 marks the survey finished and leaves
     * isRequiredOnly alone; any other value stores the holder's isRequiredOnly. Both paths then
     * apply the rule for that value.
     */
    @Override
    public void onSkipLogicResult(int value, String currentValue, int questionPage, boolean isRequiredOnly) {
        if (value == 100) {
            finished = true;
        } else {
            this.isRequiredOnly = isRequiredOnly;
        }
        applySkipLogic(value, currentValue, questionPage);
    }

    /**
     * audioRecorder must be configured before this call; prepare and start failures are printed
     * and the recorder is left as it is.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // one extra row for the submit footer
        return questions == null ? 0 : (questions.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {

        // Positions past the last question, the footer among them, get questionType "", which
        // falls to the default case and returns -1 without touching the cached fields.
        if (position >= questions.size()) {
            questionType = "";
        } else {
            // These fields feed onCreateViewHolder; they change on every call, including calls for
            // rows that are only being bound again.
            currentPage = position;
            defaultPosition = getOther(position);
            questionType = getQuestionType(position);
            currentAnswer = getQuestion(position);
            caption = getSupportingText(position);
            fieldHint = getBlockText(position);
            fieldOption = getSectionText(position);
            deviceId = getDisplayBlock(position);
            answerTwo = getDivider(position);
            imagePaths = getOptions(position);
            imagePath = getExtraImage(position);
            currentValue = getQuestionId(position);
            currentPosition = position;
            skipLogicId = Integer.parseInt(getDisplayOrder(position));
        }
        switch (questionType) {
            case "Drop Down":
                viewTypes.set(position, 0);
                return 0;
            case "Simple Text":
                viewTypes.set(position, 1);
                return 1;
            case "Single Selection":
                viewTypes.set(position, 2);
                return 2;
            case "Multiple Choice":
                viewTypes.set(position, 4);
                return 4;
            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;
            case "Smiley Rating":
                viewTypes.set(position, 6);
                return 6;
            case "Star Rating":
                viewTypes.set(position, 5);
                return 5;
            case "Text Area":
                viewTypes.set(position, 12);
                return 12;
            case "Image Select":
                viewTypes.set(position, 8);
                return 8;
            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;
            case "Audio":
                viewTypes.set(position, 3);
                return 3;
            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;
            case "Date capture":
                viewTypes.set(position, 11);
                return 11;
            case "Boolean":
                viewTypes.set(position, 13);
                return 13;
            case "QR Capture":
                viewTypes.set(position, 14);
                return 14;
            case "Brochure":
                viewTypes.set(position, 15);
                return 15;
            case "Unique ID Card":
                viewTypes.set(position, 18);
                return 18;
            case "Page Type":
                viewTypes.set(position, 23);
                return 23;
            case "Section Type":
                viewTypes.set(position, 22);
                return 22;
            case "Block Type":
                viewTypes.set(position, 24);
                return 24;
            case "Business Card":
                viewTypes.set(position, 17);
                return 17;
            case "Net Promoter Score":
                viewTypes.set(position, 16);
                return 16;
            // Mobile Number and Email Address use the simple text layout; onNextClick tells them
            // apart through the holder's fieldType.
            case "Mobile Number":
                viewTypes.set(position, 1);
                return 1;
            case "Email Address":
                viewTypes.set(position, 1);
                return 1;

            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

            case "Divider Type":
                viewTypes.set(position, 21);
                return 21;

            // Unknown types return -1 and are not stored, so they get the footer layout from
            // onCreateViewHolder and are skipped by onNextClick.
            default:
                return -1;
        }
    }

    /**
     * position is passed on as the capture kind; only 1 gives a file, and null comes back when the
     * file cannot be made.
     */
    public Uri getFileUri(int position) {
        File file = createImageFile(position);
        return file == null ? null : Uri.fromFile(file);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // Records the holder at this position so onNextClick can read it later. A holder
            // recycled to another position is recorded there too, and its old slot keeps pointing
            // at it.
            viewHolders.set(i, holder);
            // Adds the package MySingletone's selectedPosition to this position.
            globalPosition = MySingletone.getInstance().selectedPosition + i;
            // Each case binds its question and shows the required marker for mandatory questions
            switch (holder.getItemViewType()) {
                case 0: {
                    RecyclerViewHolderDropDown down = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(down, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        down.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 1: {
                    RecyclerViewHolderSimpleText text = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(text, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        text.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 2: {
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(selection, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        selection.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 3: {
                    System.out.println("audio called");
                    RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audio, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        audio.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 4: {
                    RecyclerViewHolderMultipleChoice choice = (RecyclerViewHolderMultipleChoice) holder;
                    // This is the only type that also hides the marker for optional questions, and it does so before binding the
                    // options.
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        choice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        choice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(choice, i, choice.blockBeforeText);
                    break;
                }
                case 5: {
                    RecyclerViewHolderStarRating rating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        rating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 6: {
                    RecyclerViewHolderSmilyRating rating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        // Marks the holder for the required row check that onNextClick runs on
                        // smiley questions.
                        rating.unusedText = "Y";
                        rating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 7: {
                    RecyclerViewHolderSliderRating rating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        rating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 8: {
                    RecyclerViewHolderImageSelect select = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(select, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        select.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 9: {
                    RecyclerViewHolderSignatureCapture capture = (RecyclerViewHolderSignatureCapture) holder;
                    // The context must be an Activity. Without the permission, a request is made
                    // and the row shows only its question until it is bound again.
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) this.context);
                    if (!permission.hasStoragePermission()) {
                        permission.requestStoragePermission();
                        capture.questionView.setText(currentAnswer);
                    } else {
                        bindSignatureHolder(capture, i);
                    }
                    if (requiredFlags.get(i).equals("Y")) {
                        capture.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 10: {
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfie, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        selfie.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 11: {
                    RecyclerViewHolderDateCapture capture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(capture, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        capture.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 12: {
                    RecyclerViewHolderTextArea area = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(area, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        area.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 13: {
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        booleanHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 14: {
                    RecyclerViewHolderBarCodeScanner scanner = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(scanner, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        scanner.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 15: {
                    RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holder;
                    bindBrochureHolder(brochure, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        brochure.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 16: {
                    RecyclerViewHolderNetPromoter promoter = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoterHolder(promoter, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        promoter.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 17: {
                    RecyclerViewHolderBussinessCard card = (RecyclerViewHolderBussinessCard) holder;
                    storeBusinessCard(card);
                    if (requiredFlags.get(i).equals("Y")) {
                        card.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 18: {
                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holder;
                    aadhaarCard.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The holder is stored in the singleton before launch under
                            // barCodeRequestCode. The context must be an Activity, or the click
                            // fails with ClassCastException.
                            com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                            int count = ++aadhaarCard.mode;
                            RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
                            singletone.aadhaarCardHolder = aadhaarCard;
                            Intent intent = new Intent(RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this),
                                    BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this))
                                    .startActivityForResult(intent, barCodeRequestCode);
                        }
                    });
                    if (requiredFlags.get(i).equals("Y")) {
                        aadhaarCard.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Layout rows 21 to 24 get no binding; their content comes from their
                // constructors.
                case 21: {
                    RecyclerViewHolderDivider divider = (RecyclerViewHolderDivider) holder;
                    break;
                }
                case 22: {
                    RecyclerViewHolderSelection selection = (RecyclerViewHolderSelection) holder;
                    break;
                }
                case 23: {
                    RecyclerViewHolderPageBreak pageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                }
                case 24: {
                    RecyclerViewHolderBlock block = (RecyclerViewHolderBlock) holder;
                    break;
                }
                case 25: {
                    // The matrix is filled through its constructor; here it only gets the required
                    // marker and the flag read by onNextClick.
                    RecyclerViewHolderMatrix matrix = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(i).equals("Y")) {
                        matrix.defaultText = "Y";
                        matrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // The footer position, and any unknown type, binds the footer row.
                default: {
                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, i);
                    break;
                }
            }
        } catch (Exception e) {
            // Any bind failure, such as a short requiredFlags list, is printed and the row stays
            // partly bound.
            e.printStackTrace();
        }
    }

    private void ignoreIndex(Integer currentPosition2) {
    }

    /**
     * Builds the adapter for one page: keeps the page texts and listener, computes the per-row
     * lists, drops trailing skip-logic rows, starts the timer and records the start time.
     */
    public RecyclerViewAdapterFour(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView, final String nextLabel, final String completionText, final String mode, String defaultTitle, String heading, String message, String tag, final boolean finished, int baseViewType, MyInterface listener, String endText) {
        this();
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.nextLabel = nextLabel;
        this.mode = mode;
        this.finished = finished;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.defaultTitle = defaultTitle;
        this.defaultHint = heading;
        this.defaultError = message;
        this.defaultTag = tag;
        this.baseViewType = baseViewType;
        this.endText = endText;
        requiredFlags = new ArrayList<>();
        items = new ArrayList<>();
        answerValues = new JSONArray();
        optionsList = new ArrayList<>();
        // Flags are computed over all rows, before the skip-logic rows are dropped further down.
        requiredFlags = collectRequiredFlags(questions);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);

        // answerValues starts with "" for every row, so an unvisited row counts as unanswered.
        for (int i = 0; i < questions.size(); i++) {
            answerValues.put("");
        }

        itemViews = new ArrayList<>();
        // One slot more than questions, for the footer row.
        for(int i =0; i<questions.size()+1; i++){
            viewHolders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }
        jsonObject = new JSONObject();
        answerIds = new JSONArray();
        jsonAnswersB = new JSONArray();
        imageQuestionRequired = new JSONArray();
        audioArray = new JSONArray();
        filePathArray = new JSONArray();
        audioQuestionType = new JSONArray();
        imageQuestionType = new JSONArray();
        fieldNameJson = new JSONArray();
        fieldValueJson = new JSONArray();
        answersArray = new JSONArray();
        fieldRequiredJson = new JSONArray();
        // Per-page metadata for the saved JSON, computed once here over all rows; onNextClick
        // writes it unchanged.
        jsonAnswersB = collectNonMediaRequired(questions);
        imageQuestionRequired = collectCaptureRequired(questions);
        imageQuestionType = collectCaptureTypes(questions);
        audioQuestionRequired = collectAudioRequired2(questions);
        audioQuestionType = buildAudioQuestionTypes(questions);
        filteredRows = new ArrayList<>();
        notifyDataSetChanged();

        int skipLogicCount = 0;
        // Counts rows with a skip_logic_id other than "0" and keeps them in optionsList;
        // applySkipLogic inserts such rows through database lookups by skip logic id.
        for (int i = 0; i < questions.size(); i++) {
            System.out.println("skip_logic_id " + questions.get(i).get("question"));
            if (!questions.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = questions.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                optionsList.add(hashMap);
                skipLogicCount += 1;
            }
        }

        // The count found anywhere in the list is removed from its end: 10 rows with 2 skip-logic
        // rows leave the first 8.
        for (int i = 0; i < skipLogicCount; i++) {
            questions.remove(questions.size() - 1);
        }


        // With stable ids and getItemId returning the position, an id follows the position, not
        // the question.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // selectedCount is the row count after the drop.
            selectedCount = questions.size();
        } catch (Exception e) {
        }
    }

    /**
     * The id is the position itself.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
