/*
 * Renders one page of a survey as a RecyclerView list, with one row per question and a navigation
 * row at the end, and gathers the answers into a JSON payload when the page is left.
 * getItemViewType maps each question's question_type to a row code. As a side effect it copies
 * that question's text, options and settings into adapter fields, which onCreateViewHolder then
 * hands to the new holder, so the two must run in that order for each position. Answer taps and
 * text edits call applySkipLogic, which reads jump and chain rules from DatabaseOperations and
 * inserts or removes rows. That keeps questionList, requiredFlags, holders, viewTypes and
 * itemViews aligned by index. onSubmitClick walks every row's holder, checks validation and
 * required answers, stores this page's JSON in UserSessionManager after the earlier pages' JSON,
 * and then turns the ViewPager, reports a jump through MyInterface, or opens the closing form on
 * the final page.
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

public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Rows returned by database.getJumpDisplayOrders for the question checked most recently; the
     * code here only tests whether it is empty. It is static, so every adapter instance shares it,
     * and the full constructor resets it to an empty list.
     */
    private static ArrayList<HashMap<String, String>> skipLogicRecords;
    /**
     * Lazily made by getInstance through the no-argument constructor, so it has none of the lists,
     * database or session that the full constructor sets up.
     */
    private static RecyclerViewAdapterTen instance;
    public static String defaultOption = "N";
    /**
     * One flag per row of questionList, taken from each question's required value; a row flagged
     * "Y" shows its required marker and blocks submission while blank. Every insert or removal in
     * questionList needs a matching change here, because both lists are read by the same index. It
     * is static and replaced by each full constructor, so all instances see the flags of the
     * adapter built last.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> answerValues;
    /**
     * Row codes returned by getItemViewType. The switches in onCreateViewHolder, onBindViewHolder
     * and onSubmitClick mostly test the same numbers as literals, so a code changed here must be
     * changed there too. The navigation row has no constant and uses -1.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int VIEW_TYPE_AUDIO = 3;
    public static final int VIEW_TYPE_MULTIPLE_CHOICE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_SMILEY_RATING = 6;
    public static final int SLIDER_TYPE_ID = 7;
    public static final int VIEW_TYPE_IMAGE_SELECT = 8;
    public static final int SIGNATURE_VIEW_TYPE = 9;
    public static final int SELFIE_TYPE_ID = 10;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int BUSINESS_CARD_TYPE_ID = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int MATRIX_TYPE_ID = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "Prinovel";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    /**
     * Path from the extraImage column of the question last passed to getItemViewType.
     * bindDateCapture reads it and holder constructors receive it, so it describes that question
     * only until the next getItemViewType call.
     */
    public String filePath;
    private int itemOrder;
    public Uri imageUri1;
    private String completionText;
    public Uri imageUri2;
    public Uri imageUri4;
    public Uri imageUri;
    public Uri imageUri3;
    public ImageView primaryImageView;
    public ImageView imageView2;
    public MySingletone singleton;
    private TextView messageTextView;
    private String label;
    private String questionLabel;
    public View footerView;
    private String secondaryLabel;
    private String placeholder;
    private String errorText;
    private String currentAnswer;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String recordedAudioPath;
    public JSONArray audioQuestionIds;
    public JSONArray audioQuestionTypes;
    private JSONArray answers;
    public JSONArray ratingJson;
    private JSONArray csvQuestionIds;
    public JSONArray smileyJson;
    public JSONArray textJson;
    public JSONArray booleleanJson;
    public JSONArray mcqJson;
    public JSONArray checkboxJson;
    /**
     * The nine option values, option1 to option9 with nulls included, of the question last passed
     * to getItemViewType; the boolean and image-select binders read it as the options of the row
     * they bind.
     */
    public ArrayList<String> imagePaths;
    private String fieldKey;
    public JSONArray singleselectionJSON;
    private String firstName;
    public JSONArray multipleselectionJSON;
    private String appVersion;
    private String deviceId;
    public String outputPath;
    /**
     * Elapsed-realtime milliseconds of the last accepted Submit tap. Starting at 0 lets the first
     * tap through, and taps less than 1000 ms after an accepted one are dropped.
     */
    private long lastClickTime = 0L;
    /**
     * First image path of an image-select row, copied from imagePaths when that row is bound; the
     * row's click handlers keep their own copy.
     */
    public String answerText2 = "";
    /**
     * Question text of the position last passed to getItemViewType; the drop-down, boolean and
     * signature binders show it as the question, so it must have been set for the same position
     * first.
     */
    public String answerText = "";
    /**
     * Position last passed to getItemViewType, handed to the single-selection and slider holders
     * when they are created.
     */
    public int currentPosition = 0;
    /**
     * Request code for the Unique ID card scan started in onBindViewHolder; the barcode row starts
     * the same scanner activity with 200 instead.
     */
    private final int barcodeRequestCode = 205;
    public int previousPosition = 0;
    public boolean answered = false;
    /**
     * Changed here only by applySkipLogic, which lowers it by one when it drops a skip-logic row
     * that follows the answered one.
     */
    public int clickedPosition = 0;
    public boolean isEnabled = true;
    public int itemCount = 0;
    /**
     * Set when a typed answer or the skip-logic listener starts a jump. onSubmitClick then reports
     * the jump through listener.onItemChanged instead of turning the page, and clears the flag
     * afterwards; the chain branch of applySkipLogic also clears it.
     */
    public boolean answerStarted = false;
    /**
     * Value of the other column for the position last passed to getItemViewType, passed to the
     * choice holders; it is "0" until then.
     */
    private String currentValue = "0";
    /**
     * Formats start_time and end_time of the page payload; the US locale keeps the digits and
     * separators the same whatever the device language.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Number of questions left on the page after the constructor takes out the skip-logic ones.
     * applySkipLogic compares a jump target, minus sectionIndex, with this count to tell whether
     * the target lies on a later page.
     */
    public int counter = 0;
    /**
     * Form field names and required flags gathered by the Submit handler of the final page and
     * sent to FormFragment; both are rebuilt on every accepted Submit tap.
     */
    public JSONArray fieldNames = null;
    public JSONArray fieldRequiredArray = null;
    /**
     * Index in itemViews at which the next created row view is stored.
     */
    public int insertIndex = 0;
    public JSONArray questionArrayTemp = null;
    private String questionnaireId = null;
    /**
     * Questions shown on this page, each a map from column name to text value. The row count is
     * its size plus one for the navigation row, and applySkipLogic edits this list in place.
     */
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String defaultValue;
    /**
     * question_type of the position last passed to getItemViewType, or "" for the navigation row;
     * getItemViewType switches on it, and the simple-text holder receives it.
     */
    public String pathPrefix = "";
    /**
     * When true, the navigation row shows Submit instead of Next, and onSubmitClick opens the
     * closing form and finishes the activity. It is set by the constructor, by onSkipLogicResult
     * for code 100, and by applySkipLogic for a jump value of "100".
     */
    public boolean isFinalPage=false;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String headerText;
    private String footerText;
    private String hintText;
    private String descriptionText;
    /**
     * Offset of this page within the whole survey; applySkipLogic subtracts it from jump targets,
     * which count across all pages.
     */
    public int sectionIndex;
    private String titleText;
    /**
     * Questions whose skip_logic_id is not "0", collected by the constructor before they are
     * trimmed from questionList.
     */
    public ArrayList<HashMap<String, String>> answerMaps;
    public DatabaseOperations database;
    /**
     * Holder bound most recently at each position, or null where none has been bound yet;
     * onSubmitClick reads the answers out of these. The constructor gives it one slot more than
     * questionList, for the navigation row.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * Row code per position, written by getItemViewType and read by onSubmitClick to know how to
     * cast each holder; a slot is null until getItemViewType has run for that position.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    /**
     * Inflated row view per position, stored by onCreateViewHolder at insertIndex; removeItem and
     * the chain branch of applySkipLogic take views out of it when they drop rows.
     */
    public ArrayList<View> itemViews;
    /**
     * Page payload object. It is reused across submits, so each submit overwrites the same keys
     * rather than starting a new object.
     */
    public JSONObject answersObject;
    public JSONArray audioJson;
    public JSONArray emailJson;
    public JSONArray qrAnswers;
    public JSONArray selfieqJson;
    private JSONArray csvAnswers;
    public JSONArray businessCardJson;
    public JSONArray brochureJson;
    public JSONArray browsrImageJson;
    public JSONArray browsrImageJson2;
    public JSONArray businessCardJson2;
    /**
     * Rows taken off the page by a skip jump, kept in order so that the next skip-logic answer can
     * put them back directly after the answered question.
     */
    public ArrayList<HashMap<String, String>> answerList;
    /**
     * Started by the constructor and stopped by onSubmitClick; its formatted time is recorded as
     * the answer time of every row on the page.
     */
    public TimerTextHelper timerHelper;
    /**
     * Time the adapter was built, formatted with dateFormat and sent as start_time.
     */
    public String startTime;
    public static final int VIEW_TYPE_COUNT = 14;
    public ImageView imageView;
    private TextView textView;
    private String selectedAnswer;
    private String questionType;
    public String imagePath2;
    public String imagePath3;
    public String imagePath4;
    private int layoutId;
    public int count;
    public JSONArray fieldRequiredJsonArray;
    public JSONArray answersArray;
    private String surveyId;
    private String surveyTitle;
    public JSONArray fieldNameJsonArray;
    public JSONArray fieldValueArray;
    private TextView titleView;
    private JSONArray brochureImagesArray;
    public JSONArray answerArray;
    private String surveyLanguage;
    private String defaultLabel;
    public ArrayList<HashMap<String, String>> fullQuestionList;
    public TimerTextHelper timerTextHelper;
    /**
     * Face last tapped on any smiley row, from 1 to 5.
     */
    public int selectedIndex=0;
    public int lastPosition;
    private String pendingText;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_25 = 25;
    public JSONArray captureQuestionIds;
    public JSONArray answerList2;
    public JSONArray answerTimes;
    public JSONArray imageArray;
    public JSONArray audioRequiredFlags;
    private String surveyMode;
    public JSONArray nonMediaQuestionIds;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioRequiredList;
    private String hintLabel;
    public JSONArray nonMediaQuestionTypes;
    public JSONArray nonMediaRequired;
    public JSONArray captureQuestionTypes;
    public JSONArray answerArray2;
    public View currentView;
    private String blockText;
    public JSONArray answerList4;
    public JSONArray fieldNameArray;
    public String imagePath;
    private String otherValue="0";


    /**
     * Leaves every list null; only getInstance and the full constructor use it, and the full
     * constructor fills the fields afterwards.
     */
    public RecyclerViewAdapterTen() {
    }

    /**
     * One watcher per text field, keyed by the field object itself, so that a rebound holder can
     * drop the watcher left from its previous binding.
     */
    private final HashMap<TextView, TextWatcher> textWatchers = new HashMap<>();

    /**
     * Installs watcher on field and removes any watcher an earlier call installed on the same
     * field. Without this a recycled holder would keep every old watcher, each tied to the
     * position it was bound at, and one keystroke would run skip logic for several rows.
     */
    private void replaceTextWatcher(TextView field, TextWatcher watcher) {
        // put returns the watcher previously mapped to this field, or null on the field's first
        // binding.
        TextWatcher previous = textWatchers.put(field, watcher);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        field.addTextChangedListener(watcher);
    }

    /**
     * Collects, in list order, the questionID of each question whose question_type is exactly
     * "Audio"; other types, including differently cased spellings, are left out. A question with
     * no question_type value throws a NullPointerException.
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
     * Puts in the type string of every Audio question, so the result is "Audio" repeated once per
     * Audio question: for types Audio, Star Rating, Audio it is ["Audio","Audio"]. The constructor
     * stores it for the audio_question_type key.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                types.put(questions.get(i).get("question_type"));
            }
        }
        return types;
    }

    /**
     * Reads a whole file into a byte array sized from File.length(). The loop is needed because
     * InputStream.read may return fewer bytes than asked for. A return of -1 ends the loop early,
     * and a file that yields fewer bytes than its reported length then raises an IOException
     * naming the file.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        long fileSize = file.length();
        byte[] buffer = new byte[(int) fileSize];
        int totalBytesRead = 0;
        while (totalBytesRead < buffer.length) {
            int bytesRead = inputStream.read(buffer, totalBytesRead,
                    buffer.length - totalBytesRead);
            if (bytesRead < 0) {
                break;
            }
            totalBytesRead += bytesRead;
        }

        if (totalBytesRead < buffer.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }
        inputStream.close();
        return buffer;
    }

    /**
     * Moves the shared progress bar of StartSurveyAllScreen by one step, but only when the value
     * passed is exactly 1. Callers pass a per-row counter they have just raised, so the first
     * interaction with a row passes 1 and advances the bar, while later ones pass 2, 3 and so on
     * and leave it alone. Any exception, for example when the bar does not exist, is ignored.
     */
    private void advanceScaleSeekBar(int progressDelta) {
        if (progressDelta == 1) {
            try {
                int currentProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                currentProgress += progressDelta;
                StartSurveyAllScreen.scaleSeekBar.setProgress(currentProgress);
            } catch (Exception ignored) {
            }
        }
    }

    // Applies the skip or chain logic configured for the chosen option: hides skipped
    // questions, restores previously hidden ones or inserts the chained question.
    private void applySkipLogic(int selectedOption, String questionKey, int position) {
        try {
            // Fetches every rule stored for this question; when there are none, the method changes
            // nothing.
            skipLogicRecords = database.getJumpDisplayOrders(questionKey);

            String jumpDisplayOrderValue, chainFlag, skipLogicId;
            try {
                // All the steps below run only for a question that has rules.
                if (skipLogicRecords.size() > 0) {
                    try {
                        // If the row right after the answered one is a skip-logic question (its
                        // skip_logic_id is not "0"), it is left over from an earlier answer. It is
                        // removed, with its view and its flag, before the new answer is applied.
                        // When the answered row is the last question the lookup throws, and the
                        // exception is ignored.
                        if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }

                    isEnabled = true;

                    // The three lookups use the question key and the 1-based option number. They
                    // return the jump target, the rule type such as "skip" or "chain", and the id
                    // of the question the rule brings in.
                    jumpDisplayOrderValue = database.getJumpDisplayOrderValue(questionKey, String.valueOf(selectedOption));
                    chainFlag = database.getLogicType(questionKey, String.valueOf(selectedOption));
                    skipLogicId = database.getSkipLogicId(questionKey, String.valueOf(selectedOption));

                    System.out.println("Chain Type " + chainFlag);
                    System.out.println("SkipLogicId " + skipLogicId);

                    // Stays 0 when the stored target is not a number.
                    Integer skipDestination = 0;
                    try {
                        skipDestination = Integer.parseInt(jumpDisplayOrderValue);
                    } catch (Exception e) {

                    }


                    // Any rule type other than "skip" takes this branch. It first removes the
                    // question tied to this option's skip logic id if that question is shown, then
                    // puts back the rows an earlier skip took away.
                    if (!chainFlag.equalsIgnoreCase("skip")) {
                        if (!"".equals(skipLogicId)) {

                            // contains and remove compare the maps by content, so a fresh map
                            // returned by the database matches the one already in the list when
                            // all their columns are equal.
                            if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                                requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                                questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                            }

                        }
                        // Restores the skipped rows in their stored order, each with its required
                        // flag: the first at position + 1, the next at position + 2, and so on.
                        if (answerList.size() > 0) {
                            for (int x = 0; x < answerList.size(); x++) {
                                if (!questionList.contains(answerList.get(x))) {
                                    questionList.add(position + x + 1, answerList.get(x));
                                    requiredFlags.add(position + x + 1, answerList.get(x).get("required"));
                                    // Adding at index questionList.size() after the insert appends
                                    // one slot. This keeps holders and viewTypes one entry longer
                                    // than questionList, for the navigation row: with 5 questions
                                    // and 6 slots, the insert makes 6 questions and the add makes
                                    // 7 slots.
                                    holders.add(questionList.size(), null);
                                    viewTypes.add(questionList.size(), null);
                                    notifyDataSetChanged();
                                    notifyItemRangeChanged(position + x + 1, questionList.size());

                                    System.out.println("listOfQuestionTempData " + answerList);

                                }
                            }


                        }
                        // Cleared so that the same rows are not restored twice.
                        answerList.clear();
                    } else {
                        try {


                            System.out.println("position " + position + "jumpostion" + skipDestination + "questionCount " + counter
                                    + "start" + sectionIndex);
                            int question_count = questionList.size();
                            // A skip first restores the rows held from an earlier skip, so that a
                            // changed answer starts from the full list.
                            for (int x = 0; x < answerList.size(); x++) {
                                if (!questionList.contains(answerList.get(x))) {
                                    questionList.add(position + x + 1, answerList.get(x));
                                    holders.add(questionList.size(), null);
                                    viewTypes.add(questionList.size(), null);
                                    requiredFlags.add(position + x + 1, answerList.get(x).get("required"));
                                    notifyDataSetChanged();
                                    notifyItemRangeChanged(position + x + 1, questionList.size());

                                    System.out.println("listOfQuestionTempData " + answerList);

                                }
                            }
                            answerList.clear();
                            // Captures the rows between the answered one and the jump target. The
                            // loop runs skipDestination - 3 - sectionIndex - position times: with
                            // position 2, skipDestination 8 and sectionIndex 0 it runs for x = 2,
                            // 3 and 4 and captures the rows at 3, 4 and 5. Each capture also
                            // appends a blank entry at the end of requiredFlags.
                            for (int x = position; x < skipDestination - 3 - sectionIndex; x++) {
                                try {
                                    answerList.add(questionList.get(x + 1));
                                    requiredFlags.add("");
                                } catch (Exception e) {

                                }
                            }
                            // Removes the same number of rows, always at position + 1. Each
                            // removal shifts the list up, so in the example above three passes
                            // take out what were rows 3, 4 and 5, each with the flag at that
                            // index. removeItem is told to leave the views in place here.
                            for (int x = position; x < skipDestination - 3 - sectionIndex; x++) {
                                try {
                                    System.out.println("listOfQuestionTempData " + questionList.get(position + 1).get("question_type"));
                                    requiredFlags.remove(position + 1);


                                    removeItem(position + 1, false);


                                } catch (Exception e) {

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // For a rule that is not a chain, a target past the end of the page's list
                    // leaves the page, either to the end of the survey or to a later page.
                    if (skipDestination > questionList.size() && !chainFlag.equalsIgnoreCase("chain")) {
                        // Target "100" ends the survey: the page becomes the final one, every row
                        // after the answered one is removed, and the page is submitted.
                        if (jumpDisplayOrderValue.equalsIgnoreCase("100")) {
                            try {

                                isFinalPage = true;
                                int count = questionList.size();
                                // Runs count - 1 - position times, removing the row at position +
                                // 1 each time; with 6 questions and position 2 it removes three
                                // rows and leaves rows 0 to 2.
                                for (int x = position; x < count - 1; x++) {
                                    removeItem(position + 1, false);
                                    requiredFlags.remove(position + 1);
                                    notifyDataSetChanged();
                                }
                            } catch (Exception e) {

                            }

                            // With isFinalPage now set, onSubmitClick opens the closing form once
                            // the answers pass validation.
                            onSubmitClick(skipDestination);
                            return;
                        } else if (skipDestination - sectionIndex> counter) {
                            isFinalPage = false;

                            if (!answerStarted) {
                                onSubmitClick(skipDestination);
                                listener.onItemChanged(skipDestination, StartSurveyAllScreen.pager.getCurrentItem());
                            }
                            return;

                        }
                    } else if (!chainFlag.equalsIgnoreCase("chain")) {
                        if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();
                            System.out.println("SkipLogicId 5" + skipLogicId);
                            clickedPosition--;

                        }
                        return;

                    } else {
                        System.out.println("SkipLogicId 1" + skipLogicId + " " + selectedOption);
                        // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                        answerStarted = false;

                        // As in the earlier steps, a skip-logic row left after the answered one is
                        // removed first.
                        try {
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // A chain toggles its question: if the question is not on the page yet
                            // it is inserted right after the answered row, and otherwise it is
                            // taken off.
                            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                                try {
                                    // Appends one slot to holders and viewTypes for the row about
                                    // to be inserted; size() - 1 + 1 is just the current size.
                                    int questionCount = questionList.size() - 1;
                                    holders.add(questionCount + 1, null);
                                    viewTypes.add(questionCount + 1, null);
                                } catch (Exception e) {

                                }
                                try {
                                    // When the row now after the answered one has the same type as
                                    // the chained question, that row's stored view is taken out of
                                    // itemViews and out of the RecyclerView before the insert.
                                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                                        recyclerView.removeView(itemViews.remove(position + 1));
                                    }
                                } catch (Exception e) {

                                }
                                // The chained question and its required flag both go in at
                                // position + 1, so the flag list stays aligned with the question
                                // list.
                                questionList.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                                requiredFlags.add(position + 1, questionList.get(position + 1).get("required"));
                                notifyDataSetChanged();
                            } else {
                                requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                                questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);
                                    notifyDataSetChanged();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an audio row. It shows the row's question text and, when the holder's extraInfo holds
     * a path longer than two characters, loads that local image file under the question; recording
     * itself is not handled here.
     */
    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);


        holder.questionView.setText(holder.questionText);

        // A value of two characters or fewer is taken as no image. When the load fails,
        // refreshAllOf shows the reload dialog.
        if (holder.extraInfo.length() > 2) {
            final File file = new File(holder.extraInfo);
            imageUri3 = Uri.fromFile(file);


            Picasso.with(holder.itemView.getContext())
                    .load(imageUri3)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {
                                refreshAllOf(RecyclerViewAdapterTen.this);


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
     * Wires the two answer buttons of a yes/no row. A tap records the chosen option text in the
     * holder, runs skip logic with option 1 for the first button or 2 for the second, colours the
     * pair by theme, and raises the row counter, so only the row's first tap moves the progress
     * bar.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                // The recorded value comes from the holder's options, while the button labels set
                // below come from the adapter's imagePaths, which hold the options of the position
                // last passed to getItemViewType.
                holder.value = (holder.options.get(0));
                int questionId = 1;
                saveAnswerOf(RecyclerViewAdapterTen.this, questionId, questionList.get(position).get("questionID"), position);


                // Theme "one" paints the chosen button with the theme colour and gives the other
                // button the theme's selector background; any other theme swaps two drawables.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(getContext(RecyclerViewAdapterTen.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // View.setBackground exists from API 16 (JELLY_BEAN); older devices use
                    // setBackgroundResource.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.context.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.context.getResources().getDrawable(R.drawable.buttonbg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }

                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // The count passed to refreshRow is 1 only on the row's first tap, whichever
                // button it is, so the progress bar moves once per row.
                holder.count++;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);
            }
        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                // The second button stores the second option and reports option 2 to the skip
                // logic.
                holder.value = (holder.options.get(1));
                int questionId = 2;
                saveAnswerOf(RecyclerViewAdapterTen.this, questionId, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(getContext(RecyclerViewAdapterTen.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.context.getResources().getDrawable(R.drawable.buttonbg));
                        holder.noView.setBackground(holder.context.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }

                }

                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);

                holder.count++;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);

            }
        });

        // The labels and question text come from adapter fields that getItemViewType last filled,
        // so this binding needs getItemViewType to have run for the same position just before.
        holder.yesView.setText(imagePaths.get(0));

        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(answerText);
    }


    /**
     * Binds a date row. It opens the date picker when the date field is tapped and shows the
     * question's extra image; the picked date and its skip logic are handled in showDatePicker.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.subtitle = getQuestionId(position);



        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // showDatePicker only opens the dialog, so the counter is raised as soon as the
                // picker opens, whether or not a date is then chosen.
                showDatePicker(holder, position);

                refreshRow(RecyclerViewAdapterTen.this, ++holder.count);


            }
        });

        // filePath is the extraImage value of the question last passed to getItemViewType; a value
        // of two characters or fewer means no image.
        if (filePath.length() > 2) {

            imageUri3 = Uri.fromFile(new File(filePath));
            Picasso.with(holder.itemView.getContext())
                    .load(imageUri3)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            // Any exception from showReloadDialog inside this callback is dropped, so
                            // the image still shows.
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
     * The fully qualified name picks MySingletone in com.prinovel, not a class of that name in
     * this package. The holder is kept there until something replaces it.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {

        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * Appends every element of source to dest and returns dest itself, not a new array. If reading
     * an element fails, dest keeps the elements appended before it.
     */
    private JSONArray copyArray(JSONArray source,JSONArray dest)
    {

        try {

            for (int i=0;i<source.length();i++)
            {

                dest.put(source.get(i));
            }


            return dest;
        }catch (JSONException e)
        {

            e.printStackTrace();
        }

        return dest;
    }


    /**
     * Asks whether to leave. Yes restarts the current activity from its own intent by finishing it
     * and starting that intent again with FLAG_ACTIVITY_NEW_TASK; No only closes the dialog.
     */
    private void showExitDialog() {

        AlertDialog.Builder builder=new AlertDialog.Builder(
            context);


        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The intent is read before finish() so that the same launch extras are reused for
                // the restart.
                Intent intent = ((Activity) getContext(RecyclerViewAdapterTen.this)).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) getContext(RecyclerViewAdapterTen.this)).finish();
                getContext(RecyclerViewAdapterTen.this).startActivity(intent);
            }
        });


        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });


        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the drop-down of a row from the holder's comma-separated option string, and runs skip
     * logic on each choice with the 1-based option number.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {


        // Splits on commas together with any spaces around them, so "Red , Blue,Green" gives Red,
        // Blue and Green; spaces at the very start or end of the whole string are kept.
        List<String> list = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);

        String[] options = new String[list.size()];
        options = list.toArray(options);
        final String key = holder.questionKey;
        // The custom adapter also receives the question key, the database and the RecyclerView.
        MyCustomAdapter adapter = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout,
                options, key, database, recyclerView);

        holder.questionView.setText(answerText);
        // A new session manager is created on each bind and replaces the one the constructor made.
        sessionManager = new UserSessionManager(context);
        holder.spinner.setAdapter(adapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

               // Both branches make the same call; option index 0 becomes option number 1.
               if(index < 8){

                      applySkipLogic(index + 1, key, position);
                   }
               else{

                   applySkipLogic(index + 1, key, position);
                 }

                // Counts the choices made on this row; only the first passes 1 to refreshRow and
                // moves the progress bar.
                holder.selectedIndex = holder.selectedIndex + 1;
                refreshRow(RecyclerViewAdapterTen.this, holder.selectedIndex);
            }
        });
    }

    // Static bridge to advanceScaleSeekBar for callers outside the adapter instance
    public static void refreshRow(RecyclerViewAdapterTen adapter, int rowNumber) {

        adapter.advanceScaleSeekBar(rowNumber);
    }

    /**
     * Binds an image-select row with up to four pictures and matching radio buttons. The pictures
     * come from imagePaths, filled by getItemViewType for the last position it saw. Tapping a
     * picture or its button runs skip logic with option 1 to 4, checks only that button, and
     * records the chosen file name as the answer.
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

        System.out.println("dummyFilePath " + imagePaths.get(0));

        // The literal "dummyFilePath" as the first option means there are no pictures: nothing is
        // loaded and the layout's default visibility stays.
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {

           // The third and fourth slots start hidden and are shown again only when the holder has
           // three or four non-empty options.
           ratingThree.setVisibility(View.GONE);
           ratingFour.setVisibility(View.GONE);
           selfieThree.setVisibility(View.GONE);
           selfieFour.setVisibility(View.GONE);


            answerText2 = imagePaths.get(0);
            imagePath2 = imagePaths.get(1);
            System.out.println("");
            imageUri1 = Uri.fromFile(new File(answerText2));
            imageUri2 = Uri.fromFile(new File(imagePath2));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext())
                    .load(imageUri1)
                    .into(selfieOne, new Callback() {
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
                    .load(imageUri2)
                    .into(selfieTwo, new Callback() {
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

            // With exactly three options only the third slot is filled; with four, both are. Any
            // other count loads only the first two.
            if (holder.nonEmptyOptions.size() == 3) {

                imagePath3 = imagePaths.get(2);

                imageUri = Uri.fromFile(new File(imagePath3));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new Callback() {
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
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            } else if (holder.nonEmptyOptions.size() == 4) {

                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                imagePath3 = imagePaths.get(2);
                imagePath4 = imagePaths.get(3);

                imageUri = Uri.fromFile(new File(imagePath3));
                imageUri4 = Uri.fromFile(new File(imagePath4));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new Callback() {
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
                        .load(imageUri4)
                        .into(selfieFour, new Callback() {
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


        // The paths read in these handlers are the adapter fields' values
        // captured when the row was bound.
        final String answerText2 = this.answerText2;
        final String imagePath2 = this.imagePath2;
        final String imagePath3 = this.imagePath3;
        final String imagePath4 = this.imagePath4;
        selfieOne.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {


                                             // Any exception ends the handler silently, and the
                                             // steps already run stay done. applySkipLogic comes first
                                             // so the answer is stored even if a later step fails.
                                             try {

                                                 int slot = 0;
                                                 // ++slot makes the option number 1; the other
                                                 // pictures pass 2, 3 and 4 the same way.
                                                 applySkipLogic(++slot, holder.extraText, position);
                                                 holder.selected = true;


                                                 ratingOne.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 ratingTwo.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 // Keeps the part after the last slash as the answer,
                                                 // so "/storage/pics/cat.jpg" gives "cat.jpg"; a path
                                                 // without a slash is kept whole.
                                                 holder.helpText = answerText2.substring(answerText2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        selfieTwo.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {
                                                 int slot = 1;
                                                 applySkipLogic(++slot, holder.extraText, position);

                                                 ratingTwo.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 holder.selected = true;
                                                 ratingOne.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );
        selfieThree.setOnClickListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {
                                               try {
                                                   int slot = 2;
                                                   applySkipLogic(++slot, holder.extraText, position);

                                                   ratingThree.setChecked(true);
                                                   holder.selected = true;
                                                   refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);

                                                   ratingOne.setChecked(false);
                                                   ratingTwo.setChecked(false);
                                                   ratingFour.setChecked(false);
                                                   holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                                               } catch (Exception e) {

                                               }
                                           }
                                       }

        );
        selfieFour.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {

                                              try {
                                                  int slot = 3;
                                                  applySkipLogic(++slot, holder.extraText, position);

                                                  ratingFour.setChecked(true);
                                                  holder.selected = true;
                                                  refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                  ratingOne.setChecked(false);
                                                  ratingTwo.setChecked(false);
                                                  ratingThree.setChecked(false);
                                                  holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                                              } catch (Exception e) {

                                              }
                                          }
                                      }

        );


        // The radio buttons repeat the picture handlers with the same option numbers; the second
        // and fourth buttons do not raise the row counter.
        ratingOne.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {
                                                 holder.selected = true;


                                                 ratingOne.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 int slot = 0;
                                                 applySkipLogic(++slot, holder.extraText, position);
                                                 ratingTwo.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = answerText2.substring(answerText2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        ratingTwo.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {

                                                 int slot = 1;
                                                 applySkipLogic(++slot, holder.extraText, position);

                                                 ratingTwo.setChecked(true);
                                                 holder.selected = true;

                                                 ratingOne.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        ratingThree.setOnClickListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {

                                               try {
                                                   int slot = 2;
                                                   applySkipLogic(++slot, holder.extraText, position);

                                                   ratingThree.setChecked(true);

                                                   refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                   holder.selected = true;

                                                   ratingOne.setChecked(false);
                                                   ratingTwo.setChecked(false);
                                                   ratingFour.setChecked(false);
                                                   holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                                               } catch (Exception e) {

                                               }
                                           }
                                       }

        );

        ratingFour.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {

                                              try {
                                                  int slot = 3;
                                                  applySkipLogic(++slot, holder.extraText, position);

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
                                      }

        );

    }

    /**
     * Land survey rows only hide their header; nothing is bound or recorded for them here.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    // Static bridge to applySkipLogic for callers outside the adapter instance
    public static void saveAnswerOf(RecyclerViewAdapterTen adapter, int answerNumber, String questionKey, int position) {
        adapter.applySkipLogic(answerNumber, questionKey, position);
    }

    /**
     * Only hides the header and shows the supporting image; the option ticks and the other text
     * are kept by the holder and read later by onSubmitClick.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String questionKey) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        // supportingText is read as an image path when it is longer than two characters.
        if (holder.supportingText.length() > 2) {
            imageUri3 = Uri.fromFile(new File(holder.supportingText));

            Picasso.with(holder.itemView.getContext())
                    .load(imageUri3)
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

    /**
     * Static access to the adapter's context, used by the anonymous listeners and the static
     * bridges.
     */
    public static Context getContext(RecyclerViewAdapterTen adap) {
        return (adap.context);
    }

    // Static bridge to showReloadDialog for callers outside the adapter instance
    public static void refreshAllOf(RecyclerViewAdapterTen adapter) {
        adapter.showReloadDialog();
    }

    /**
     * Defines the click listeners of the eleven score buttons (0 to 10) of a row.
     * A click marks the pushed button as selected, resets the colours of the other buttons
     * (red for 0-6, yellow for 7-8, green for 9-10), stores the answer and refreshes the row.
     *
     * @param holder RecyclerViewHolderNetPromoter which contains buttons on which clicks are checked
     */
    private void setupScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {

        //Hiding the header labels of the row
        holder.headerLayout.setVisibility(View.INVISIBLE);

        //ScoreLabel indicates the score 0
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is kept on the holder; the skip logic below receives a band number
                // instead of the score.
                holder.selectedValue = "0";

                //The following few lines of the code mark the pushed button (scoreLabel0) as selected
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                //Resetting the colors of all other scoreLabels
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

                // Scores 0 to 6 all report option 1 to the skip logic, 7 and 8 report option 2,
                // and 9 and 10 report option 3.
                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                // This runs after the answer is saved and the counter is raised, so the refresh
                // sees both the stored answer and the new count. Moving it above saveAnswerOf would
                // let the row refresh before the answer exists.
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 1
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "1";

                //The following few lines of the code mark the pushed button (scoreLabel1) as selected
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                //Resetting the colors of all other scoreLabels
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 2
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "2";

                //The following few lines of the code mark the pushed button (scoreLabel2) as selected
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel indicates the score 3
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "3";

                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                //The following few lines of the code mark the pushed button (scoreLabel3) as selected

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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;
                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 4
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "4";

                //The following few lines of the code mark the pushed button (scoreLabel4) as selected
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel indicates the score 5
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "5";

                //The following few lines of the code mark the pushed button (scoreLabel5) as selected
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 6
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "6";

                //The following few lines of the code mark the pushed button (scoreLabel6) as selected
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });


        //ScoreLabel indicates the score 7
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "7";

                //The following few lines of the code mark the pushed button (scoreLabel7) as selected
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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

                // Scores 7 and 8 share option 2.
                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 2, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 8
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "8";

                //The following few lines of the code mark the pushed button (scoreLabel8) as selected
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 2, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }

        });

        //ScoreLabel9 indicates the score 9
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "9";

                //The following few lines of the code mark the pushed button (scoreLabel9) as selected
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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

                // Scores 9 and 10 share option 3.
                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 3, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);
            }
        });

        //ScoreLabel indicates the score 10
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.selectedValue = "10";

                //The following few lines of the code mark the pushed button (scoreLabel10) as selected
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);

                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                //Resetting the colors of all other scoreLabels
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

                RecyclerViewAdapterTen.saveAnswerOf(RecyclerViewAdapterTen.this, 3, holder.extraText, position);
                int currentRateCount = ++holder.rateCount;

                RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, currentRateCount);

            }
        });

    }

    /**
     * Static read of lastClickTime for code that holds only the adapter reference.
     */
    public static long getLastClickTime(RecyclerViewAdapterTen ten) {
        return ten.lastClickTime;
    }

    /**
     * Stores time as the last accepted click and returns the same value.
     */
    public static long setLastClickTime(RecyclerViewAdapterTen ten, long time) {
        ten.lastClickTime = time;
        return time;
    }

    /**
     * Binds the navigation row: Submit on the final page, Next otherwise, plus Previous. Submit
     * first validates the form fields held by the row and then calls onSubmitClick; Next calls
     * onSubmitClick directly.
     */
    private void bindDefaultViewHolder(RecyclerViewHolderNext holder, final int position) {

        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);

        if (isFinalPage == true) {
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
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Rebuilt on each accepted tap, so a tap after a failed check does not add to the
                // values collected by the earlier one.
                fieldNameJsonArray = new JSONArray();
                fieldValueArray = new JSONArray();
                fieldNames = new JSONArray();
                fieldRequiredJsonArray = new JSONArray();
                if (isFinalPage == true) {
                    // Walks the form fields in order. The first required field left blank gets a
                    // "Required" error, the list scrolls to this row, and the tap ends without
                    // submitting.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String textFieldValues = holder.inputFields.get(i).getText().toString();
                        String textOptionValue = holder.fieldRows.get(i).get("option_value");
                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        fieldRequiredJsonArray.put(holder.fieldRows.get(i).get("required"));
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (textFieldValues.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }

                        }

                        // Email fields are checked only when filled; an invalid address scrolls to
                        // the row and ends the tap.
                        if (textOptionValue.equalsIgnoreCase("email")) {

                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isValid(holder.inputFields.get(i), true)) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    // put(i, ...) writes at the field's own index and pads with
                                    // nulls where earlier fields added nothing, so the values stay
                                    // aligned with fieldNames.
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (Exception ex) {
                            }
                        }
                        // A filled field shorter than its minimum column gets a "Minimum Length"
                        // error and ends the tap; an empty field is not length-checked. With
                        // minimum 3, "ab" fails and "" passes.
                        if (textOptionValue.equalsIgnoreCase("alphabetic")) {
                            try {

                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    // The holder's country code is joined to the number with a
                                    // dash, so code "+91" and "98765" give "+91-98765".
                                    textFieldValues = holder.countryCode + "-" + textFieldValues;
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    textFieldValues = holder.countryCode + "-" + textFieldValues;
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("date")) {
                            try {
                                if (textFieldValues.length() > 0) {
                                    // Dates are rewritten with Utils.convertDateFormat, using the
                                    // session's settings, before they are stored.
                                    fieldValueArray.put(i, Utils.convertDateFormat(textFieldValues, sessionManager));
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(textFieldValues, sessionManager));
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                }
                // Reached on the final page once every field has passed, and straight away on
                // other pages, since the field loop runs only when isFinalPage is set.
                onSubmitClick(0);
            }
        });

        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page reached by a jump is listed in selectedPages. Going back from it returns
                // to the page the jump started from rather than to the previous page.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        // Finds the range whose end is the current page.
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {

                            MySingletone.getInstance();
                            // While an upload started by a jump is in progress, Previous offers
                            // the reset dialog instead of moving back.
                            if (MySingletone.uploadInProgress) {
                                handleCompletion(RecyclerViewAdapterTen.this);
                            } else {

                                // Jump back to the page the skip started from
                                StartSurveyAllScreen.pager.setCurrentItem((com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start")) - 1);
                                // Clears the stored payload string, so pages already submitted
                                // have to be submitted again.
                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                break;
                            }
                            break;
                        }
                    }
                } else {
                    // An ordinary page moves back by one and also clears the stored payload.
                    ViewPager pager = StartSurveyAllScreen.pager;
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
            // Next submits with no jump target.
            onSubmitClick(0);
            }
        });


    }

    /**
     * Opens the brochure file named by the holder's first option from the app folder under the
     * public DCIM directory: PDFs in an external viewer and other files in SingleImage. A missing
     * file shows the reload dialog through refreshAllOf instead.
     */
    private void bindBrochureHolder(RecyclerViewHolderBrochure holder, final int position) {



        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Counts the opens; only the first passes 1 to refreshRow.
                    holder.count=holder.count+1;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);
                // Any name containing ".pdf" takes the viewer path.
                if (holder.firstOption.contains(".pdf")){
                    File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

                    // The file is looked up as DCIM/<folder_name>/<first option>, where
                    // folder_name is a string resource.
                    String filePath = sdCard + "/" +getContext(RecyclerViewAdapterTen.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(filePath);
                    // When the file is missing, refreshAllOf runs and no viewer is opened.
                    if (!file.exists()) {
                        refreshAllOf(RecyclerViewAdapterTen.this);
                } else {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The file is shared through a content URI from FileUtilities with read
                    // permission granted to the viewer, and FLAG_ACTIVITY_NO_HISTORY keeps the
                    // viewer out of the back stack.
                    target.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterTen.this), file), "application/pdf");
                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivity(target);
                }
            } else
                {
                    // If building the path throws, the exception is ignored and SingleImage is
                    // opened anyway.
                    try {
                        File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        String filePath = sdCard + "/" + getContext(RecyclerViewAdapterTen.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(filePath);
                        if (!file.exists()) {
                            refreshAllOf(RecyclerViewAdapterTen.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle bundle = new Bundle();
                    // SingleImage receives the file name, the question text and the supporting
                    // text.
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTen.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTen.this).startActivity(intent); }
            }
        });
    }

    /**
     * Static bridge to onSubmitClick with a jump target.
     */
    public static void refreshAt(RecyclerViewAdapterTen ten, Integer index) {
        ten.onSubmitClick(index);
    }


    /**
     * Parks the holder in the shared singleton so the scan result can be matched to this row once
     * the scanner activity returns, then starts the scanner with request code 200.
     */
    private void bindBarCodeHolder(RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new
                                                       View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View view) {

                                                               com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;

                                                               Intent i = new Intent(getContext(RecyclerViewAdapterTen.this), BarCodeActivity.class);
                                                               ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivityForResult(i, 200);
                                                           }
                                                       });
    }

    /**
     * Static bridge to showResetDialog for callers outside the adapter instance.
     */
    public static void handleCompletion(RecyclerViewAdapterTen ten) {
        ten.showResetDialog();
    }

    /**
     * Binds an image-capture row. A tap asks for the camera permission and then the storage
     * permission, one missing permission per tap; once both are granted it starts the camera with
     * an output file in the public DCIM folder and request code 100. Tapping the preview opens the
     * captured file in SingleImage.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterTen.this));
                if (marshMallowPermission.hasCameraPermission() == false)
                    marshMallowPermission.requestCameraPermission();
                else if (marshMallowPermission.hasStoragePermission() == false) {
                    marshMallowPermission.requestStoragePermission();
                } else {

                    // getFileUri(1) makes a new time-stamped .jpg path; null means the folder
                    // could not be created, and the tap then does nothing.
                    Uri selfieUri = getFileUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;

                    // The path and the holder are kept in the singleton so that the result of
                    // request 100 can be tied back to this row.
                    MySingletone.getInstance().isSurveyCompleted = true;

                    MySingletone.getInstance().selfieImagePath = holder.imageUri.getPath();
                    MySingletone.getInstance().selfieHolder = holder;
                    // The camera app receives a content URI for the same file with write
                    // permission, while the holder keeps the plain file URI; the screen
                    // orientation is passed as an extra.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterTen.this), new File(holder.imageUri.getPath())));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterTen.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivityForResult(intent, 100);


                    // Counts capture attempts; only the first moves the progress bar.
                    holder.selectedIndex = holder.selectedIndex + 1;
                    refreshRow(RecyclerViewAdapterTen.this, holder.selectedIndex);

                }
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterTen.this), SingleImage.class);

                Bundle bundle = new Bundle();

                // Opens the file path chosen at the last capture tap.
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);

                getContext(RecyclerViewAdapterTen.this).startActivity(intent);
            }
        });

    }

    /**
     * Static read of the shared skip-logic records.
     */
    public static ArrayList getDataList() {
        return skipLogicRecords;
    }

    /**
     * Replaces the shared skip-logic records and returns the new list; the text watchers call it
     * just before testing getDataList().size().
     */
    public static ArrayList setDataList(ArrayList skipRecord) {
        skipLogicRecords = skipRecord;
        return skipLogicRecords;
    }


    /**
     * Touch listener that claims every touch event by returning true from onInterceptTouchEvent,
     * so a RecyclerView it is added to takes no scrolls or taps.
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
     * Binds a signature row. The erase button marks the row unsigned, deletes the saved file and
     * opens the signature dialog for this holder.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.signed = false;
                try {
                    // A failure to delete, for example when no file is set yet, is ignored.
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                // SingnatureDialoge receives the holder, so it acts on this row.
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTen.this), holder).show();


                holder.selectedPosition = holder.selectedPosition + 1;
                refreshRow(RecyclerViewAdapterTen.this, holder.selectedPosition);

            }
        });

        // Uses the adapter's answerText, the question text of the position last passed to
        // getItemViewType.
        holder.questionView.setText(answerText);

    }









    //bind simple text

    private void bindSimpleText(final com.prinovel.survey.single_screen.RecyclerViewHolderSimpleText holder, final int position) {


        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);

        // defaultValue holds the path of an image shown under the question when it is longer than
        // two characters.
        if (holder.defaultValue.length() > 2) {

            imageUri = Uri.fromFile(new File(holder.defaultValue));

            Picasso.with(holder.itemView.getContext()).load(imageUri).into(holder.extraImageView);

            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change the flag; the flag marks that
            // skip logic has already run for the current non-empty text.
            final boolean[] flags = {false};

            // replaceTextWatcher drops the watcher from this field's previous binding, so only the
            // row bound now reacts to edits.
            replaceTextWatcher(holder.answerField, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Clearing the field resets the flag and removes a skip-logic row right after
                    // this one, together with its required flag; the row's view stays in
                    // itemViews. When this is the last question the lookup throws, and the
                    // exception is ignored.
                    if(s.length()==0){

                        try {

                            flags[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0") ) {

                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);

                                notifyDataSetChanged();

                            }


                        } catch (Exception e) {
                        }
                    } else {

                        // Only the first change after the field was empty runs the lookup, so
                        // typing a word runs skip logic once rather than once per letter.
                        if(!flags[0]){

                            setDataList(database.getJumpDisplayOrders(holder.description));
                            flags[0] = true;

                            if(getDataList().size()>0){

                                // Marks the jump as started by typed text, so onSubmitClick
                                // reports it through the listener rather than turning the page.
                                answerStarted=true;
                                saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.description,position);

                            }

                        }

                        // Counts edits on this row; only the first passes 1 to refreshRow.
                        int manageviewholderindex=++holder.index;
                        refreshRow(RecyclerViewAdapterTen.this, manageviewholderindex);




                    }


                }
            });
        } catch (Exception e) {



        }


    }



    //bind Text area

    private void bindTextArea(final com.prinovel.survey.single_screen.RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);


        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        // extraText is read as an image path when it is longer than two characters.
        if (holder.extraText.length() > 2) {

            imageUri = Uri.fromFile(new File(holder.extraText));

            // The callback's onError() refreshes every row, and any exception there is swallowed. onSuccess()
            // does nothing.
            Picasso.with(holder.itemView.getContext()).load(imageUri)

                    .into(holder.extraImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                refreshAllOf(RecyclerViewAdapterTen.this);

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
            // Same one-shot flag and watcher logic as in bindSimpleText, keyed by the holder's
            // questionType field.
            final boolean[] flags = {false};

            replaceTextWatcher(holder.answerEditText, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {


                    if(s.length()==0){

                        try {

                            flags[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0") ) {

                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);

                                notifyDataSetChanged();

                            }


                        } catch (Exception e) {
                        }
                    } else {

                        if(!flags[0]){

                            // holder.questionType was set to the questionID above, so the rules
                            // are looked up by question id.
                            setDataList(database.getJumpDisplayOrders(holder.questionType));
                            flags[0] = true;

                            if(getDataList().size()>0){

                                answerStarted=true;
                                saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.questionType,position);

                            }

                        }

                        int manageviewholderindex=++holder.index;
                        refreshRow(RecyclerViewAdapterTen.this, manageviewholderindex);




                    }


                }
            });
        } catch (Exception e) {



        }


    }

    /**
     * Returns true when either the GPS provider or the network provider is on; a provider check
     * that throws counts as off.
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


        if (gps_enabled || network_enabled) {

            return true;

        } else {

            return false;
        }



    }






    //bind single selection

    private void bindSingleSelection(final com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection holder, final int position) {


        // Only hides the header and shows the extra image; the radio group is handled by the
        // holder and read in onSubmitClick.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.afterText.length() > 2) {

            imageUri = Uri.fromFile(new File(holder.afterText));

            // onError() refreshes every row once the load fails; onSuccess() is left empty.
            Picasso.with(holder.itemView.getContext()).load(imageUri)

                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {

                                refreshAllOf(RecyclerViewAdapterTen.this);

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
     * Returns a new list with the strings that contain something other than whitespace, in order:
     * ["a", " ", "", "b"] gives ["a", "b"]. A null element throws a NullPointerException.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> originalArray) {
        ArrayList<String> filteredArray = new ArrayList<>();

        // Iterate through the original array
        for (int i = 0; i < originalArray.size(); i++) {
            String str = originalArray.get(i);

            // Check if the string is not empty or just spaces
            if (str.trim().length() > 0) {
                filteredArray.add(str);
            }
        }

        return filteredArray;
    }




    /**
     * Each of these accessors reads one column of the question at a position; a missing column
     * gives null.
     */
    private String getDivider(int position) {
        return  questionList.get(position).get("divider");
    }





    //bind smily

    private void bindSmileyRating(final com.prinovel.survey.single_screen.RecyclerViewHolderSmilyRating holder, final int position) {


        // A smiley row has two images per face, a plain one and a highlighted copy. Tapping plain
        // face k records k, runs skip logic with option k, hides that plain face and shows its
        // copy, while the other faces go back to plain.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView smilyOne = holder.smilyOne;
        final ImageView smilyTwo = holder.smilyTwo;
        final ImageView smilyThree = holder.smilyThree;
        final ImageView smilyFour = holder.smilyFour;
        final ImageView smilyFive = holder.smilyFive;
        final ImageView smilyDupOne = holder.smilyDupOne;
        final ImageView smilyDupTwo = holder.smilyDupTwo;
        final ImageView smilyDupThree = holder.smilyDupThree;
        final ImageView smilyDupFour = holder.smilyDupFour;
        final ImageView smilyDupFive = holder.smilyDupFive;


        // The highlighted copies take clicks but do nothing, so tapping the face already chosen
        // changes nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "1";

                // Stored on the adapter, so it reflects the last tap on any smiley row.
                selectedIndex = 1;

                saveAnswerOf(RecyclerViewAdapterTen.this, 1, holder.labelText,position);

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

                int row=++holder.progressCountothers;
                refreshRow(RecyclerViewAdapterTen.this, row);



            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int row;
                holder.defaultAnswer = "2";

                selectedIndex = 2;

                saveAnswerOf(RecyclerViewAdapterTen.this, 2, holder.labelText,position);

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
                row=++holder.progressCountothers;
                refreshRow(RecyclerViewAdapterTen.this, row);



            }
        });


        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "3";

                selectedIndex = 3;

                saveAnswerOf(RecyclerViewAdapterTen.this, 3, holder.labelText,position);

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


                int row=++holder.progressCountothers;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });

        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "4";

                selectedIndex = 4;

                saveAnswerOf(RecyclerViewAdapterTen.this, 4, holder.labelText,position);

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


                int row=++holder.progressCountothers;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });


        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "5";

                selectedIndex = 5;

                saveAnswerOf(RecyclerViewAdapterTen.this, 5, holder.labelText,position);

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


                int row=++holder.progressCountothers;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });



        // questionTitle comes from the holder, unlike the rows that refresh their text from
        // questionList.
        holder.questionView.setText(holder.questionTitle);



    }

    private String getBlockText(int position) {
        return  questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return  questionList.get(position).get("display_block");
    }


    //combine json to single json

    private JSONArray concatJsonArrays(String jsonArrayStr1, String jsonArrayStr2) {
        // Parses two JSON array strings and appends each object of the second to the first:
        // "[{"a":1}]" and "[{"b":2}]" give [{"a":1},{"b":2}]. If either string does not parse,
        // null is returned; if an element of the second is not an object, the result holds the
        // elements appended before it.
        JSONArray jsonArray1 = null;
        try {
            JSONArray jsonArray2 = new JSONArray(jsonArrayStr2);
            jsonArray1 = new JSONArray(jsonArrayStr1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                jsonArray1.put(jsonArray2.getJSONObject(i));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonArray1;
    }

//audio conversion

    private String encodeAudioToBase64(String audioFilePath) {
        // Turns a recorded file into a data URI: the bytes are Base64 encoded without line breaks
        // and prefixed with the 3gpp audio MIME type. Any failure, such as a missing file, gives
        // an empty string, which onSubmitClick stores like any other value.
        try {
            File audioFile = new File(audioFilePath);

            // Convert audio file to byte array
            byte[] audioBytes = readFileBytes(audioFile);

            // Encode byte array to base64 string
            String base64Audio = Base64.encodeToString(audioBytes, Base64.NO_WRAP);

            // Add data URI scheme to base64 string
            base64Audio = "data:audio/3gpp;base64," + base64Audio;

            return base64Audio;
        } catch (Exception e) {
            return "";
        }
    }




//bind slider ratings

    private void bindSliderRating(final com.prinovel.survey.single_screen.RecyclerViewHolderSliderRating holder, final int position) {


        // Only hides the header and sets the question text; the slider's value is kept by the
        // holder as its scale answers.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.questionText.setText(questionList.get(position).get("question"));


    }



    //reload dialog when something went wrong


    private void showReloadDialog() {
        // Shows a one-button message, and OK asks the hosting StartSurveyAllScreen to reload the
        // survey. If the context is another activity the cast fails and OK does nothing; a failure
        // to build the dialog is printed.
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Oops! Something went wrong.  Reloading Survey...");
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {

                        ((StartSurveyAllScreen) getContext(RecyclerViewAdapterTen.this)).reloadSurvey();

                    } catch (Exception e) {

                    }

                }
            });
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


//star rating

    private void bindStarRating(final com.prinovel.survey.single_screen.RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);

        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {


                Log.i("star rating", "" + rating);

                // The labels match whole-star ratings only; a half-star rating such as 2.5 clears
                // the label.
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


                // The cast drops the fraction, so 2.5 stars report option 2 to the skip logic
                // while ratingValue keeps 2.5.
                int selectedStars = (int) rating;

                // onSubmitClick records this float as text, so 4 stars are sent as "4.0"; a value
                // of 0 means not rated.
                holder.ratingValue = rating;


                saveAnswerOf(RecyclerViewAdapterTen.this, selectedStars, holder.questionText,position);


                int row=++holder.selectedStars;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });


    }

/**
 * Required flags of the Audio questions in list order; it gives the same result as
 * getAudioRequired.
 */
private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questionList){


    JSONArray oneArray=new JSONArray();
    for(int i=0;i<questionList.size();i++){

        if(questionList.get(i).get("question_type").equals("Audio")){

            oneArray.put(questionList.get(i).get("required"));

        }
    }
    return oneArray;

}






//location enable

    private void showLocationDialog() {
        // Asks the user to turn on location, and the dialog cannot be dismissed with back or an
        // outside touch. Cancel finishes the activity when location is required and kiosk mode is
        // off, and otherwise only closes the dialog; OK opens the system location settings.
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {

                                ((Activity) getContext(RecyclerViewAdapterTen.this)).finish();


                            }


                        }
                    })


                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int id) {

                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                            getContext(RecyclerViewAdapterTen.this).startActivity(intent);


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
     * Collects the answers of every row on the page, checks them and hands the result on.
     * itemPosition is the jump target passed to listener.onItemChanged when a jump is pending, and
     * 0 means no target. A failed check scrolls to the row and returns without saving, so the user
     * can fix it and tap again.
     */
    private void onSubmitClick(final Integer itemPosition) {


        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        // When location is required and not forced off, a disabled location shows the dialog and
        // stops here. On the final page a stored position of exactly 0.0, 0.0 is taken as not yet
        // fetched: tracking is started and the submit stops with a toast, to be tried again.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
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

        // The same elapsed-time string is recorded for every row submitted now.
        timerHelper.stop();
        String time = timerHelper.getFormattedTime();
        try {
            // These arrays are rebuilt on each call, so a retry after a failed check starts empty;
            // answers is not rebuilt, but each row overwrites its own index.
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
            filePaths = new JSONArray();
            // Collect each question's answer from its view holder
            for (int i = 0; i < questionList.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (holders.get(i) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                // Each case casts its holder and appends to the shared arrays: the holder's key to
                // qrAnswers, the answer to answerList2, to answers at index i and to csvAnswers,
                // and then the question id, text and type. Audio, signature and image-capture rows
                // fill the media arrays instead, and layout rows add nothing.
                switch (viewTypes.get(i)) {
                    case 0:
                        Log.i("testing onclick", i + "");

                        answerTimes.put(time);
                        RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holders.get(i);
                        // The drop-down's text is the answer; an empty text counts as unanswered.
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
                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        // Leading and trailing spaces are dropped before the empty check and
                        // before the text is stored.
                        final String answerText = holderSimpleText.answerField.getText().toString().trim();
                        String mob = null;
                        if (answerText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                qrAnswers.put(holderSimpleText.description);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + answerText);
                            try {
                                // An invalid email scrolls to the row and stops the submit; the
                                // error message is left to Validation.
                                if (holderSimpleText.fieldType.equals("Email Address") && !Validation.isValidEmail(holderSimpleText.answerField, true)) {
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                // The third comma-separated item of settingsCsv selects the
                                // alphanumeric rule: with settings "a, b, Alphanumeric" the whole
                                // text must match the allowed-character pattern, or the field gets
                                // an error and the submit stops.
                                if (holderSimpleText.fieldType.equals("Simple Text") && Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric")) {
                                    if (!holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                        holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                // The country code text is split on a space and its second part
                                // used, so "IN +91" with "98765" stores "+91-98765"; without a
                                // space the split fails silently and the whole text is used.
                                if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                    String code = holderSimpleText.selectedCountryCode;
                                    try {
                                        String[] dialCode = code.split(" ");
                                        String alpha2 = dialCode[0];
                                        code = dialCode[1];
                                        System.out.println("mobileCode 3 " + code);
                                    } catch (Exception ignored) {

                                    }
                                    mob = code + "-" + answerText;
                                }
                                qrAnswers.put(holderSimpleText.description);
                                // mob is set only for Mobile Number rows; other rows store the
                                // trimmed text.
                                answers.put(i, mob != null ? mob : answerText);
                                answerList2.put(mob != null ? mob : answerText);
                                csvAnswers.put(mob != null ? mob : answerText);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSimpleText.label);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;


                    case 2:
                        answerTimes.put(time);

                        RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holders.get(i);

                        // getCheckedRadioButtonId returns -1 when no button is checked; idx is the
                        // checked button's place among the group's children.
                        int radioId = holderSingleSelection.optionGroup.getCheckedRadioButtonId();
                        RadioButton radioButton = holderSingleSelection.optionGroup.findViewById(radioId);
                        int idx = holderSingleSelection.optionGroup.indexOfChild(radioButton);

                        // With nothing checked, the holder's selectedText is stored, and it may be
                        // empty.
                        if (radioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                String extra = holderSingleSelection.selectedText;
                                answerList2.put(extra);
                                answers.put(i, extra);
                                csvAnswers.put(extra);
                                qrAnswers.put(holderSingleSelection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When the other choice is on and its text is blank, placeholders are
                            // written, the field gets a "Required" error and the submit stops.
                            // When it has text, answers gets the plain text while the other lists
                            // get it prefixed with "other:".
                            if (holderSingleSelection.otherSelected) {
                                if (holderSingleSelection.otherEditText.getText().length() < 1) {
                                    try {
                                        answers.put(i, "");
                                        answerList2.put("other:");
                                        csvAnswers.put("other:");
                                        qrAnswers.put(holderSingleSelection.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    holderSingleSelection.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else {
                                    try {
                                        qrAnswers.put(holderSingleSelection.questionId);
                                        answers.put(i, holderSingleSelection.otherEditText.getText().toString());
                                        answerList2.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                        csvAnswers.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // The label of the checked button becomes the answer.
                                holderSingleSelection.selectedValue = ((RadioButton) holderSingleSelection.optionGroup.getChildAt(idx)).getText().toString();

                                try {
                                    qrAnswers.put(holderSingleSelection.questionId);
                                    answers.put(i, holderSingleSelection.selectedValue);
                                    answerList2.put(holderSingleSelection.selectedValue);
                                    csvAnswers.put(holderSingleSelection.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSingleSelection.titleText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 3:
                        // Audio rows log their time in audioJson rather than answerTimes, and add
                        // nothing to qrAnswers, answerList2 or captureQuestionIds.
                        audioJson.put(time);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        // isRecording marks that a recording exists: its file path is stored, and
                        // its bytes are sent Base64 encoded in audioArray.
                        if (holderAudio.isRecording) {
                            try {

                                Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                answers.put(i, holderAudio.filePath);
                                try {
                                    filePaths.put(holderAudio.filePath);
                                    String encoded = encodeAudioToBase64(holderAudio.filePath);
                                    audioArray.put(encoded);
                                    csvAnswers.put(holderAudio.filePath);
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
                                answers.put(i, "");
                                csvAnswers.put("");
                                audioQuestionIds.put(holderAudio.subHeader);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAudio.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ex) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                        break;


                    case 4:
                        answerTimes.put(time);
                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // If "other" is checked, the typed text must not be blank. It is added to
                        // the holder's own selectedOptions list before joining, once the entry an
                        // earlier refused tap added is dropped.
                        for (int k = holderMultipleChoice.selectedOptions.size() - 1; k >= 0; k--) {
                            if (String.valueOf(holderMultipleChoice.selectedOptions.get(k)).startsWith("other:")) {
                                holderMultipleChoice.selectedOptions.remove(k);
                            }
                        }
                        if (holderMultipleChoice.otherChecked) {
                            if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                holderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                holderMultipleChoice.selectedOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                            }
                        }
                        // The options are joined with commas in their stored order, so A and
                        // other:x give "A,other:x".
                        if (holderMultipleChoice.selectedOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                qrAnswers.put(holderMultipleChoice.blockBeforeText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String joinedOptions = TextUtils.join(",", holderMultipleChoice.selectedOptions);
                            Log.i("testing onclick", "multiple choice answer :" + joinedOptions);
                            try {
                                qrAnswers.put(holderMultipleChoice.blockBeforeText);
                                answers.put(i, joinedOptions);
                                answerList2.put(joinedOptions);
                                csvAnswers.put(joinedOptions);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderMultipleChoice.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case 5:
                        answerTimes.put(time);

                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holders.get(i);
                        // A ratingValue of 0 means no star was set.
                        if (holderStarRating.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                qrAnswers.put(holderStarRating.questionText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                            try {
                                qrAnswers.put(holderStarRating.questionText);
                                answers.put(i, holderStarRating.ratingValue + "");
                                answerList2.put(holderStarRating.ratingValue + "");
                                csvAnswers.put(holderStarRating.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderStarRating.questionLabel);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 6:
                        answerTimes.put(time);

                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // For a required smiley row (unusedText "Y", set in onBindViewHolder) with
                        // more than one line, each of the first five answers must be filled. The
                        // first blank one shows a toast, scrolls to the row and stops the submit.
                        for (int y = 0; y < holderSmilyRating.optionCount; y++) {
                            if (holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount > 1) {
                                if (y == 0) {
                                    if (holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    }
                                }
                                if (y == 1) {
                                    if (holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 2) {
                                    if (holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 3) {
                                    if (holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 4) {
                                    if (holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        }
                        // buildAnswerString returns null when nothing was chosen.
                        if (holderSmilyRating.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                qrAnswers.put(holderSmilyRating.labelText);

                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                            try {
                                qrAnswers.put(holderSmilyRating.labelText);
                                answers.put(i, holderSmilyRating.buildAnswerString());
                                answerList2.put(holderSmilyRating.buildAnswerString());
                                csvAnswers.put(holderSmilyRating.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSmilyRating.questionTitle);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 7:
                        answerTimes.put(time);

                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holders.get(i);

                        // The 10-point answer is used when it is set, otherwise the 5-point one;
                        // with neither set, the row counts as blank.
                        if (holderSliderRating.selectedScale10Answer != null || holderSliderRating.selectedScale5Answer != null) {
                            if (holderSliderRating.selectedScale10Answer != null) {
                                try {
                                    Log.i("testing onclick", holderSliderRating.selectedScale10Answer);
                                    qrAnswers.put(holderSliderRating.questionId);
                                    answers.put(i, holderSliderRating.selectedScale10Answer);
                                    answerList2.put(holderSliderRating.selectedScale10Answer);
                                    csvAnswers.put(holderSliderRating.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    Log.i("testing onclick else", holderSliderRating.selectedScale5Answer);
                                    qrAnswers.put(holderSliderRating.questionId);
                                    answers.put(i, holderSliderRating.selectedScale5Answer);
                                    answerList2.put(holderSliderRating.selectedScale5Answer);
                                    csvAnswers.put(holderSliderRating.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        } else {
                            try {
                                qrAnswers.put(holderSliderRating.questionId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSliderRating.groupId);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 8:
                        answerTimes.put(time);

                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        // selected is set by a picture or button tap, and helpText then holds the
                        // chosen file name.
                        if (holderImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                            try {
                                qrAnswers.put(holderImageSelect.extraText);
                                answers.put(i, holderImageSelect.helpText);
                                answerList2.put(holderImageSelect.helpText);
                                csvAnswers.put(holderImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "image selected not clicked");

                            try {
                                qrAnswers.put(holderImageSelect.extraText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderImageSelect.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 9:
                        // Signature and image-capture rows log their time in answerArray, sent as
                        // image_time, and their ids in answersArray, sent as image_Qid.
                        answerArray.put(time);
                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);

                        if (holderSignatureCapture.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                String signaturePath = holderSignatureCapture.signatureFile.getPath();
                                filePaths.put(signaturePath);
                                // The saved signature is re-encoded as PNG, which ignores the
                                // quality value, and prefixed with the text
                                // "data:image\/jpeg;base64,", backslash included.
                                Bitmap bm = BitmapFactory.decodeFile(signaturePath);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos); //bm is the bitmap object
                                byte[] byteArrayImage = baos.toByteArray();
                                String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                                imageArray.put(encodedImage);
                                answers.put(i, signaturePath);
                                csvAnswers.put(signaturePath);
                                answersArray.put(holderSignatureCapture.description);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");

                            try {
                                answersArray.put(holderSignatureCapture.description);
                                imageArray.put("");
                                answers.put(i, "");
                                // An unsigned row still puts the text "Signature Capture" into
                                // csvAnswers.
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }



                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSignatureCapture.question);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case VIEW_TYPE_10:
                        answerArray.put(time);
                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holders.get(i);
                        // selfieRequested marks that a capture was made; the file is resized by
                        // Utils.resizeAndSaveImage, and the resized path is the one stored.
                        if (holderSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                            try {
                                String path = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                                answers.put(i, path);
                                filePaths.put(path);
                                Bitmap bm = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // The image is compressed as JPEG at quality 25 before Base64
                                // encoding.
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                byte[] byteArrayImage = baos.toByteArray();
                                String encodedImage = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                                imageArray.put(encodedImage);
                                csvAnswers.put(path);
                                answersArray.put(holderSelfie.description);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                answersArray.put(holderSelfie.description);
                                imageArray.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSelfie.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 11:
                        answerTimes.put(time);

                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateText = holderDateCapture.dateTextView.getText().toString().trim();

                        // Text equal to the session's date format in upper case, such as
                        // "DD/MM/YYYY" for "dd/MM/yyyy", is taken to mean that no date was chosen.
                        if (dateText.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateText);
                            try {
                                qrAnswers.put(holderDateCapture.subtitle);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateText);
                            try {
                                qrAnswers.put(holderDateCapture.subtitle);
                                // A chosen date is stored after Utils.convertDateFormat.
                                answerList2.put(Utils.convertDateFormat(dateText, sessionManager));
                                answers.put(i, Utils.convertDateFormat(dateText, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat(dateText, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderDateCapture.label);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 12:
                        answerTimes.put(time);

                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderTextArea.questionType);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());

                            try {
                                // Text area answers must match the same allowed-character pattern
                                // as alphanumeric simple text; otherwise the field gets an error
                                // and the submit stops.
                                if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                    holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                qrAnswers.put(holderTextArea.questionType);
                                answers.put(i, holderTextArea.answerEditText.getText().toString());
                                answerList2.put(holderTextArea.answerEditText.getText().toString());
                                csvAnswers.put(holderTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderTextArea.questionCode);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 13:
                        answerTimes.put(time);

                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        // checked marks that a choice was made, and value holds it.
                        if (holderBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                            try {
                                qrAnswers.put(holderBoolean.fieldLabel);
                                answers.put(i, holderBoolean.value);
                                answerList2.put(holderBoolean.value);
                                csvAnswers.put(holderBoolean.value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i("testing onclick", "boolean not clicked");

                            try {
                                qrAnswers.put(holderBoolean.fieldLabel);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBoolean.title);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;

                    case 14:
                        answerTimes.put(time);

                        RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        // A row with no scan text counts as unanswered.
                        if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderBarCodeScanner.headerText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                // A decoded scanResult is preferred for the answer when it is set;
                                // csvAnswers takes the text shown in the row.
                                if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answers.put(i, holderBarCodeScanner.scanResultView.getText());
                                    answerList2.put(holderBarCodeScanner.scanResultView.getText());

                                } else {
                                    answers.put(i, holderBarCodeScanner.scanResult);
                                    answerList2.put(holderBarCodeScanner.scanResult);
                                }
                                qrAnswers.put(holderBarCodeScanner.headerText);
                                csvAnswers.put(holderBarCodeScanner.scanResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBarCodeScanner.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    case 15: {
                        answerTimes.put(time);

                        // Brochure rows are recorded as "Brochure Read" whether or not the file
                        // was opened.
                        RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) holders.get(i);
                        try {
                            qrAnswers.put(holderBrochure.fieldLabel);
                            answerList2.put("Brochure Read");
                            answers.put(i, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBrochure.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }

                    case 16: {
                        answerTimes.put(time);

                        RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        // A null supportingValue means no score was set. A set score goes to
                        // csvAnswers with an "NPS" prefix, so 9 becomes "NPS9".
                        if (holderNetPromoter.supportingValue == null) {
                            try {
                                qrAnswers.put(holderNetPromoter.extraText);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (holderNetPromoter.supportingValue != null) {
                                try {
                                    Log.i("testing onclick", holderNetPromoter.supportingValue);
                                    qrAnswers.put(holderNetPromoter.extraText);
                                    answers.put(i, holderNetPromoter.supportingValue);
                                    answerList2.put(holderNetPromoter.supportingValue);
                                    csvAnswers.put("NPS"+holderNetPromoter.supportingValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderNetPromoter.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }

                    case 17: {
                        answerTimes.put(time);

                        RecyclerViewHolderBussinessCard holderBusinessCard = (RecyclerViewHolderBussinessCard) holders.get(i);
                        // notes holds the card text, while csvAnswers takes the text of the static
                        // valueEditText shared by all card holders.
                        if (holderBusinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderBusinessCard.label);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                qrAnswers.put(holderBusinessCard.label);
                                answers.put(i, holderBusinessCard.notes);
                                answerList2.put(holderBusinessCard.notes);
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBusinessCard.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }

                        break;
                    }
                    case 18: {
                        answerTimes.put(time);

                        RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (holderAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderAadhaarCard.blockTitle);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                // As with QR rows, title is preferred for the answer when it is
                                // set, and csvAnswers takes the shown scan text.
                                if (holderAadhaarCard.title.equalsIgnoreCase("")) {
                                    answers.put(i, holderAadhaarCard.scannerResultView.getText());
                                    answerList2.put(holderAadhaarCard.scannerResultView.getText());

                                } else {
                                    answers.put(i, holderAadhaarCard.title);
                                    answerList2.put(holderAadhaarCard.title);
                                }
                                qrAnswers.put(holderAadhaarCard.blockTitle);
                                csvAnswers.put(holderAadhaarCard.scannerResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAadhaarCard.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }
                    case 25: {
                        answerTimes.put(time);

                        RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holders.get(i);
                        // A required matrix (defaultText "Y", set in onBindViewHolder) with more
                        // than one line needs each of its first ten answers filled; the first
                        // blank one stops the submit.
                        if (holderMatrix.defaultText.equalsIgnoreCase("Y") && holderMatrix.optionCount > 1) {
                            for (int y = 0; y < holderMatrix.optionCount; y++) {
                                if (y == 0) {
                                    if (holderMatrix.answer1.equalsIgnoreCase("")) {
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    }
                                }
                                if (y == 1) {
                                    if (holderMatrix.answer2.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 2) {
                                    if (holderMatrix.answer3.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 3) {
                                    if (holderMatrix.answer4.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 4) {
                                    if (holderMatrix.answer5.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 5) {
                                    if (holderMatrix.answer6.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 6) {
                                    if (holderMatrix.answer7.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 7) {
                                    if (holderMatrix.answer8.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 8) {
                                    if (holderMatrix.answer9.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                if (y == 9) {
                                    if (holderMatrix.answer10.equalsIgnoreCase("")) {
                                        recyclerView.scrollToPosition(i);
                                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        }
                        // getCombinedAnswers returns "" when nothing was answered.
                        if (holderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderMatrix.questionId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {

                                qrAnswers.put(holderMatrix.questionId);
                                answers.put(i, holderMatrix.getCombinedAnswers());
                                answerList2.put(holderMatrix.getCombinedAnswers());
                                csvAnswers.put(holderMatrix.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            // Unlike the other rows, the matrix uses its holder's questionId for
                            // the csv id list.
                            csvQuestionIds.put(holderMatrix.questionId);
                            questionArrayTemp.put(holderMatrix.question);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }

                        break;
                    }

                    case 20: {
                        answerTimes.put(time);

                        RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) holders.get(i);
                        if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");

                            try {
                                qrAnswers.put(holderMatrixRating.ratingId);
                                answerList2.put("");
                                answers.put(i, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {

                                qrAnswers.put(holderMatrixRating.ratingId);
                                answers.put(i, holderMatrixRating.joinAnswers());
                                answerList2.put(holderMatrixRating.joinAnswers());
                                csvAnswers.put(holderMatrixRating.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvQuestionIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderMatrixRating.questionText);
                            audioRequiredFlags.put(questionList.get(i).get("question_type"));
                            captureQuestionIds.put(questionList.get(i).get("question_type"));

                        } catch (Exception ignored) {

                        }
                        break;
                    }
                    // Layout rows (codes 21 to 24) and any other code add nothing. Their entry in
                    // answers stays "", and getRequiredFlags gave them "N", so they do not block
                    // the submit.
                    default:
                        break;
                }
            }

            // Stop at the first required question that was left unanswered
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // answers holds "" for an unanswered row; together with a "Y" flag, this marks
                    // the first blocking row.
                    if (answers.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // Before the blocking row is marked, the header of every bound row with a
                        // code from 0 to 13 is hidden; rows of other codes, or rows without a
                        // holder, are skipped through the ignored exception.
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

                        // Shows the required marker of the blocking row only.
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

                        recyclerView.scrollToPosition(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A submit that reaches this point sets the singleton's selfieCaptured flag, whether
            // or not the page had a capture row.
            MySingletone.getInstance().selfieCaptured = true;
            // A new session manager reads the stored position and address; the address parts go
            // into locationArray.
            UserSessionManager userSessionManager = new UserSessionManager(context);
            double latitude = userSessionManager.getLatitude();
            double longitude = userSessionManager.getLongitude();
            String state = userSessionManager.getState();
            String city = userSessionManager.getCity();
            String address = userSessionManager.getAddress();
            // End time of the page, in the same format as startTime.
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
                // Coordinates are stored as text, and 0.0 means no position was stored.
                answersObject.put("lat", "" + latitude);
                answersObject.put("lon", "" + longitude);
                answersObject.put("start_time", "" + startTime);
                answersObject.put("end_time", "" + currentDateandTime);
                answersObject.put("questionnaireID", questionnaireId);
                // The "required" key gets the required flags of the non-media questions from
                // getNonMediaRequired. "image_question_type" and "image_question_required" come
                // from getCaptureQuestionTypes and getCaptureRequired, and the audio required and
                // type keys come from the audio helpers. The other keys take the arrays filled
                // above.
                answersObject
                        .put("questionID", qrAnswers).put("question_type", captureQuestionIds).put("answer", answerList2).put("answer_time", answerTimes).
                        put("required", nonMediaQuestionIds).put("image_Qid", answersArray).put("image_time", answerArray).put("image_question_type", brochureJson).
                        put("image_question_required", checkboxJson).put("imagearray", imageArray).put("answer_to_csv", csvAnswers).put("answer_to_csv_id", csvQuestionIds)
                        .put("audio_time", audioJson).put("audio_Qid", audioQuestionIds).put("audio_question_required", audioRequiredList).put("audioarray", audioArray).put("audio_question_type", audioQuestionTypes)
                        .put("question_array_temp", questionArrayTemp).put("question_type_temp", audioRequiredFlags).put("file_path_array", filePaths);

                String answersJson = answersObject.toString();
                // The payloads of earlier pages are kept in one string separated by "^". If a
                // stored string longer than ten characters exists, this page's JSON is added after
                // it, so page two stores "{page one}^{page two}"; Previous clears the string.
                if (userSessionManager.getQuestionList().length() > 10) {
                    answersJson = userSessionManager.getQuestionList() + "^" + answersJson;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", answersJson);
                // The combined string replaces the one stored before.
                userSessionManager.setListOfQuestion(answersJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (isFinalPage) {
                // On the final page the form screen receives the completion text, the ids and the
                // form fields gathered by Submit. Some keys differ from the fields they carry,
                // such as "welcome" for deviceId and "message" for fieldKey; the survey activity
                // then finishes.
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

                // A pending jump goes through the listener with itemPosition and the current page,
                // and uploadInProgress is set so that Previous on the page jumped to offers a
                // reset. Otherwise the pager moves to the next page.
                if (answerStarted) {

                    listener.onItemChanged(itemPosition, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = true;
                    answerStarted = false;

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                }
                answerStarted = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the Prinovel folder under the public DCIM directory if needed, and returns a path in
     * it named "IMG_", a yyyyMMdd_HHmmss time stamp and ".jpg"; the file itself is not created. It
     * returns null when the folder cannot be made or when mediaType is not 1.
     */
    private static File createImageFile(int mediaType) {
        File imageFile = null;

            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            if (mediaType == 1) { // MEDIA_TYPE_IMAGE
                imageFile = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
        return imageFile;
    }

    /**
     * Confirms a reset. OK clears uploadInProgress and restarts the current activity with its own
     * intent, dropping the answers of this run; Cancel only closes the dialog.
     */
    private void showResetDialog() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    // Restart the current activity with its original intent
                    Intent intent = ((Activity) context).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();

                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch(Exception e) {
        }

    }

    /**
     * Returns the one shared adapter, created on first use with the no-argument constructor; it is
     * separate from the adapters built with the full constructor.
     */
    public static com.prinovel.survey.single_screen.RecyclerViewAdapterTen getInstance() {
        if (instance == null) {
            instance = new com.prinovel.survey.single_screen.RecyclerViewAdapterTen();
        }
        return instance;
    }

    /**
     * Required flags of the questions whose type equals one of the three strings tested, in list
     * order; the constructor stores them for image_question_required.
     */
    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture") || genralList2.get(i).get("question_type").equals("mage Capture")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (genralList2.get(i).get("question_type").equals("Audio")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    /**
     * One flag per question in list order. Section, Page, Divider and Block types get "N" whatever
     * their column says, so layout rows do not block a submit.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> genralList2) {
        ArrayList<String> nonMediaList = new ArrayList<>();
        for (int i = 0; i < genralList2.size(); i++) {
            String questionType = genralList2.get(i).get("question_type");
            if (questionType.equals("Section Type") || questionType.equals("Page Type") || questionType.equals("Divider Type") || questionType.equals("Block Type")) {
                nonMediaList.add("N");
            } else {
                nonMediaList.add(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    /**
     * Required flags of every question that is not Audio, Signature Capture or Image Capture; the
     * constructor stores the result in nonMediaQuestionIds for the "required" key.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    /**
     * Types of the same non-media questions as getNonMediaRequired, in the same order.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("question_type"));
            }
        }
        return nonMediaList;
    }

    /**
     * Types of the Signature Capture and Image Capture questions, stored for image_question_type.
     */
    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("question_type"));
            }
        }
        return nonMediaList;
    }

    /**
     * Question ids of the non-media questions, in the same order as getNonMediaRequired.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("questionID"));
            }
        }
        return nonMediaList;
    }

    /**
     * Question ids of the Signature Capture and Image Capture questions, in list order.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("questionID"));
            }
        }
        return nonMediaList;
    }

    private String getQuestion(int index) {
        return questionList.get(index).get("question");
    }

    private String getQuestionId(int index) {
        return questionList.get(index).get("questionID");
    }

    private String getQuestionType(int index) {
        return questionList.get(index).get("question_type");
    }

    private String getDisplayOrder(int index) {
        return questionList.get(index).get("display_order");
    }

    /**
     * Returns nine entries, option1 to option9, with null where the question lacks that column;
     * the size does not depend on how many options are set.
     */
    private ArrayList<String> getOptions(int index) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questionList.get(index).get("option1"));
        options.add(questionList.get(index).get("option2"));
        options.add(questionList.get(index).get("option3"));
        options.add(questionList.get(index).get("option4"));
        options.add(questionList.get(index).get("option5"));
        options.add(questionList.get(index).get("option6"));
        options.add(questionList.get(index).get("option7"));
        options.add(questionList.get(index).get("option8"));
        options.add(questionList.get(index).get("option9"));
        return options;
    }

    private String getOther(int index) {
        return questionList.get(index).get("other");
    }

    private String getRequired(int index) {
        return questionList.get(index).get("required");
    }

    private String getExtraImage(int index) {
        return questionList.get(index).get("extraImage");
    }

    private String getSectionText(int index) {
        return questionList.get(index).get("section_text");
    }

    private String getSupportingText(int index) {
        return questionList.get(index).get("spporting_text");
    }


    /**
     * Inflates the layout for row code i and builds its holder from adapter fields that
     * getItemViewType filled for the position being created. RecyclerView asks for the view type
     * of a position just before it creates that position's holder, and onSubmitClick does the
     * same, so those fields describe the right question.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        MySingletone.getInstance();
        // previousPosition is set from the row code plus sectionIndex.
        previousPosition = i + sectionIndex;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (i) {

            case 0:
                // footerView is reused for every row type and ends up holding the view inflated
                // last.
                footerView = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                holder = new RecyclerViewHolderDropDown(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 1:
                footerView = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(footerView, answerText, label, recyclerView, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, pathPrefix, filePath);
                break;
            case 2:
                footerView = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(footerView, imagePaths, answerText, currentValue, label, recyclerView, database, questionList, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, this, currentPosition, filePath);
                break;
            case 3:
                footerView = layoutInflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 4:
                footerView = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(footerView, imagePaths, answerText, currentValue, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 5:
                footerView = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 6:
                footerView = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 7:
                footerView = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(footerView, imagePaths, answerText, label, recyclerView, database, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, this, currentPosition);
                break;
            case 8:
                footerView = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(footerView, imagePaths, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 9:
                footerView = layoutInflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 10:
                footerView = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case DATE_VIEW_TYPE:
                footerView = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 12:
                footerView = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 13:
                footerView = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case BARCODE_VIEW_TYPE:
                footerView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 15:
                footerView = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 16:
                footerView = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(footerView, imagePaths, answerText, currentValue, label, recyclerView, database, questionList, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 17:
                footerView = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            // Unique ID card rows reuse the barcode scanner layout, with their own holder class.
            case 18:
                footerView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 20:
                footerView = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 21:
                footerView = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 22:
                footerView = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 23:
                footerView = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 24:
                footerView = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 25:
                footerView = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;

            // Code -1, and any unknown code, builds the navigation row in the layout chosen by the
            // theme.
            default:
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    footerView = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    footerView = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(footerView, context, questionnaireId, isFinalPage, surveyLanguage);

                break;
        }

        // Each inflated view is stored in the slot for insertIndex, padding the list when it is
        // shorter; the footer row is not stored. footerView is overwritten on every call, so it
        // only ever refers to the most recently created row.
        if (i != -1) {
            while (itemViews.size() <= insertIndex) {
                itemViews.add(null);
            }
            itemViews.set(insertIndex, footerView);
        }
        return holder;
    }


    /**
     * Removes the question at position and notifies RecyclerView. The caller must remove the
     * matching requiredFlags entry itself, and holders and viewTypes are not shortened. With
     * isLast true, the row's stored view is also taken out of itemViews and out of the
     * RecyclerView.
     */
    public void removeItem(int position, boolean isLast) {
        questionList.remove(position);
        if (isLast) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());
    }

    /**
     * Opens a date dialog on today's date. A chosen date is written to the row in the session's
     * date format, and skip logic then runs with option 1 for the row's question id.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture questionTypeFour, final int currentPosition) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateEntered = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // The US locale keeps month names and digits the same whatever the device
                // language.
                questionTypeFour.dateTextView.setText(sdf.format(c.getTime()));
                try {
                    applySkipLogic(1, questionTypeFour.subtitle, currentPosition);
                } catch (Exception e) {

                }
            }
        };
        DatePickerDialog dp = new DatePickerDialog(questionTypeFour.itemView.getContext(), dateEntered, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dp.show();
    }

    @Override
    public void onSkipLogicResult(int jump, String questionId, int questionposition, boolean isOther) {
        // Code 100 marks the final page and leaves answerStarted unchanged. Every other code
        // stores the listener's isOther flag in answerStarted. In both cases the code is still
        // passed to applySkipLogic.
        if (jump == 100) {
            isFinalPage = true;
        } else {
            answerStarted = isOther;
        }
        System.out.println("skipLogic questionId One " + questionId + "position " + jump);

        applySkipLogic(jump, questionId, questionposition);
    }


    /**
     * Prepares and starts mediaRecorder, which must already have its source, format and output
     * set; MediaRecorder accepts start only after prepare, so the order matters. Failures are
     * printed and the recorder is left as it is.
     */
    public void startRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * One row per question plus the navigation row; with no list there are zero rows and no
     * navigation row.
     */
    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        }
        return questionList.size() + 1;
    }


    /**
     * Maps the question at position to its row code and, for question positions, copies that
     * question's columns into the adapter fields used by onCreateViewHolder and several binders.
     * The navigation position returns -1 without touching viewTypes.
     */
    @Override
    public int getItemViewType(int position) {

        if (position < questionList.size()) {

            // insertIndex tells onCreateViewHolder which itemViews slot the next view fills.
            insertIndex=position;
            currentValue=getOther(position);
            pathPrefix=getQuestionType(position);
            answerText=getQuestion(position);
            defaultValue=getSupportingText(position);
            hintLabel=getBlockText(position);
            questionLabel=getSectionText(position);
            errorText =getDisplayBlock(position);
            placeholder=getDivider(position);
            imagePaths=getOptions(position);
            filePath=getExtraImage(position);
            label = getQuestionId(position);
            currentPosition=position;
            // display_order must be an integer string; anything else, null included, throws
            // NumberFormatException.
            itemOrder=Integer.parseInt(getDisplayOrder(position));

        } else
            pathPrefix = "";
        // Matching is exact and case-sensitive: "Star Rating" gives 5 and "Date capture" gives 11.
        // An unknown type falls through to -1, which onCreateViewHolder turns into a navigation
        // row; Email Address and Mobile Number share the simple-text code 1.
        switch (pathPrefix)
        {
            case "Simple Text":
                // viewTypes is written here so that onSubmitClick can cast the holder. The slot
                // must already exist, which the constructor's padding and applySkipLogic's appends
                // provide.
                viewTypes.set(position,1);
                return 1;
            case "Single Selection":
                viewTypes.set(position,2);
                return 2;
            case "Audio":
                viewTypes.set(position,3);
                return 3;
            case "Multiple Choice":
                viewTypes.set(position,4);
                return 4;
            case "Star Rating":
                viewTypes.set(position,5);
                return 5;
            case "Smiley Rating":
                viewTypes.set(position,6);
                return 6;
            case "Slider Rating":
                viewTypes.set(position,7);
                return 7;
            case "Image Select":
                viewTypes.set(position,8);
                return 8;
            case "Signature Capture":
                viewTypes.set(position,9);
                return 9;
            case "Date capture":
                viewTypes.set(position,11);
                return 11;
            case "Image Capture":
                viewTypes.set(position,10);
                return 10;
            case "Text Area":
                viewTypes.set(position,12);
                return 12;
            case "Boolean":
                viewTypes.set(position,13);
                return 13;
            case "QR Capture":
                viewTypes.set(position,14);
                return 14;
            case  "Brochure":
                viewTypes.set(position,15);
                return 15;

            case "Email Address":
                viewTypes.set(position,1);
                return 1;
            case "Mobile Number":
                viewTypes.set(position,1);
                return 1;
            case "Net Promoter Score":
                viewTypes.set(position,16);
                return 16;
            case "Business Card":
                viewTypes.set(position,17);
                return 17;
            case "Unique ID Card":
                viewTypes.set(position,18);
                return 18;

            case "Divider Type":
                viewTypes.set(position,21);
                return 21;

            case "Section Type":
               viewTypes.set(position,22);
                return 22;

            case "Page Type":
                viewTypes.set(position,23);
                return 23;

            case "Block Type":
                viewTypes.set(position,24);
                return 24;

            case "Matrix":
                viewTypes.set(position,25);
                return 25;

            case "Drop Down":
                viewTypes.set(position,0);
                return 0;
            default:
                break;
        }

        return -1;
    }


    /**
     * The argument is the media type passed to createImageFile, and 1 gives a new .jpg path; the
     * method returns null when no path can be made.
     */
    public Uri getFileUri(int position){

        File imageFile=createImageFile(position);
        if (imageFile == null) {
            return null;
        }
        return  Uri.fromFile(imageFile);

    }


    /**
     * Records the holder for its position, binds it by row code, and shows or hides its required
     * marker from requiredFlags. Any exception is printed, and the row stays as far as it was
     * bound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            // onSubmitClick reads the answers from whichever holder was bound here last at each
            // position.
            holders.set(position, holder);
            previousPosition = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {
                case 0:
                    RecyclerViewHolderDropDown recyclerViewHolderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(recyclerViewHolderDropDown, position);
                // requiredFlags is read at the same position, so it must stay aligned with
                // questionList.
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    recyclerViewHolderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewHolderDropDown.requiredLayout.setVisibility(View.GONE);
                }

                break;

                case 1:
                    RecyclerViewHolderSimpleText recyclerViewHolderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(recyclerViewHolderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSimpleText.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case VIEW_TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(recyclerViewHolderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case VIEW_TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(recyclerViewHolderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case VIEW_TYPE_MULTIPLE_CHOICE:

                    RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    }
                else {
                        // Multiple choice hides the marker of an optional row with INVISIBLE,
                        // which keeps its space, where the other rows use GONE.
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(recyclerViewHolderMultipleChoice, position,recyclerViewHolderMultipleChoice.blockBeforeText);
                    break;

                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(recyclerViewHolderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case VIEW_TYPE_SMILEY_RATING:
                    RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmileyRating(recyclerViewHolderSmilyRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // unusedText "Y" turns on the per-line required check in onSubmitClick.
                        recyclerViewHolderSmilyRating.unusedText = "Y";
                        recyclerViewHolderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 7:
                    RecyclerViewHolderSliderRating recyclerViewHolderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(recyclerViewHolderSliderRating, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSliderRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case VIEW_TYPE_IMAGE_SELECT:
                    RecyclerViewHolderImageSelect recyclerViewHolderImageSelect = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(recyclerViewHolderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 9:
                    final RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // Until the permission is granted the signature holder shows only its question
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                        recyclerViewHolderSignatureCapture.questionView.setText(answerText);
                    } else {
                        // With storage permission granted, the erase button and the question text
                        // are wired.
                        bindSignatureHolder(recyclerViewHolderSignatureCapture, position);
                    }

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSignatureCapture.requiredLayout.setVisibility(View.GONE);
                    }

                    break;


                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie recyclerViewHolderSelfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(recyclerViewHolderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        recyclerViewHolderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSelfie.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 11:
                    RecyclerViewHolderDateCapture recyclerViewHolderDateCapture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(recyclerViewHolderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderDateCapture.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 12:
                    RecyclerViewHolderTextArea recyclerViewHolderTextArea = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(recyclerViewHolderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderTextArea.requiredLayout.setVisibility(View.GONE);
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
                    RecyclerViewHolderBarCodeScanner recyclerViewHolderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(recyclerViewHolderBarCodeScanner, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderBarCodeScanner.requiredLayout.setVisibility(View.GONE);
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
                    final RecyclerViewHolderNetPromoter recyclerViewHolderNetPromoter = (RecyclerViewHolderNetPromoter) holder;
                    setupScoreButtons(recyclerViewHolderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    final RecyclerViewHolderBussinessCard recyclerViewHolderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    // Business card rows only register their holder in the singleton and set the
                    // required marker.
                    setBusinessCard(recyclerViewHolderBussinessCard);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderBussinessCard.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 18:
                    final RecyclerViewHolderAadhaarCard recyclerViewHolderAadhaarCard = (RecyclerViewHolderAadhaarCard) holder;
                    // The Unique ID card scan raises the row counter, parks the holder in the
                    // singleton and starts the scanner with request code 205.
                    recyclerViewHolderAadhaarCard.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone ins = com.prinovel.MySingletone.getInstance();
                            recyclerViewHolderAadhaarCard.mode++;
                            RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, recyclerViewHolderAadhaarCard.mode);
                            ins.aadhaarCardHolder = recyclerViewHolderAadhaarCard;


                            Intent intent = new Intent(RecyclerViewAdapterTen.getContext(RecyclerViewAdapterTen.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterTen.getContext(RecyclerViewAdapterTen.this)).startActivityForResult(intent, barcodeRequestCode);

                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAadhaarCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderAadhaarCard.requiredLayout.setVisibility(View.GONE);
                    }
                    break;


                // Layout rows have nothing to bind and nothing to record.
                case 21:
                    final RecyclerViewHolderDivider divider = (RecyclerViewHolderDivider) holder;
                    break;

                case 22:
                    final RecyclerViewHolderSelection sectionColumn = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    final RecyclerViewHolderPageBreak recyclerViewHolderPageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    final RecyclerViewHolderBlock recyclerViewHolderBlock = (RecyclerViewHolderBlock) holder;
                    break;

                case 25:
                   RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) holder;
                   // defaultText "Y" turns on the per-line required check in onSubmitClick.
                   if (requiredFlags.get(position).equals("Y")) {
                       recyclerViewHolderMatrix.defaultText="Y";

                       recyclerViewHolderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                   }
                    break;


                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext recyclerViewHolderNext = (RecyclerViewHolderNext) holder;
                    bindDefaultViewHolder(recyclerViewHolderNext, position);
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Builds the adapter for one page. It stores the page settings, derives the required flags and
     * the media lists sent in the payload, and pads holders, viewTypes and itemViews to one slot
     * per row including the navigation row. It then trims the skip-logic questions and starts the
     * page timer.
     */
    public RecyclerViewAdapterTen(Context context,ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String questionnaireId, String completionText, String surveyMode, String deviceId, String appVersion, String firstName,String fieldKey,boolean isFinalPage,int sectionIndex,MyInterface filePathInterface,String surveyLanguage){
        this();

        this.questionList=questionList;
        this.context = context;
        this.completionText=completionText;
        this.questionnaireId=questionnaireId;
        this.surveyMode=surveyMode;
        this.isFinalPage=isFinalPage;
        this.listener = filePathInterface;
        this.recyclerView = recyclerView;
        this.deviceId=deviceId;
        this.appVersion=appVersion;
        this.firstName=firstName;
        this.fieldKey=fieldKey;
        this.sectionIndex=sectionIndex;
        this.surveyLanguage=surveyLanguage;

        requiredFlags =new ArrayList<>();
        skipLogicRecords=new ArrayList<>();
        answers =new JSONArray();
        answerMaps =new ArrayList<>();
        // The flags are taken before the skip-logic questions are trimmed, so this list may be
        // longer than questionList; the questions kept still line up by index when the trimmed
        // ones are at the end.
        requiredFlags = getRequiredFlags(questionList);
        database=new DatabaseOperations(context);
        holders=new ArrayList<>();
        viewTypes=new ArrayList<>();


        sessionManager = new UserSessionManager(context);

        // One empty answer per question, so that onSubmitClick can read every index.
        for(int i=0;i<questionList.size();i++)
        {
            answers.put("");
        }

        itemViews=new ArrayList<>();

        // size() + 1 slots, the last one for the navigation row.
        for(int index =0;index< questionList.size()+1;index++){
            holders.add(index,null);
            viewTypes.add(index,null);


            itemViews.add(index,null);

        }

        answersObject =new JSONObject();
        qrAnswers =new JSONArray();
        nonMediaQuestionIds=new JSONArray();
        checkboxJson=new JSONArray();
        filePaths =new JSONArray();
        audioRequiredFlags =new JSONArray();
        audioQuestionTypes=new JSONArray();
        brochureJson =new JSONArray();
        fieldNameJsonArray =new JSONArray();
        fieldValueArray =new JSONArray();
        fieldRequiredJsonArray=new JSONArray();
        fieldNames=new JSONArray();

        // These lists depend only on the question columns and stay fixed for the life of the
        // adapter; they fill the required and media keys of the payload.
        nonMediaQuestionIds=getNonMediaRequired(questionList);
        checkboxJson=getCaptureRequired(questionList);

        brochureJson=getCaptureQuestionTypes(questionList);
        audioRequiredList =getAudioRequired(questionList);
        audioQuestionTypes =buildAudioQuestionTypes(questionList);

        answerList = new ArrayList<>();


        notifyDataSetChanged();

        // Questions with skip logic are kept apart and trimmed from the end of the shown list
        int j=0;
        for (int i=0;i<questionList.size();i++)
        {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));

            // A skip_logic_id other than "0" marks a question that appears only through skip
            // logic.
            if(!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")){

                HashMap<String,String> hashMap;
                hashMap=new HashMap<>();
                hashMap=questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                answerMaps.add(hashMap);
                j=j+1;
            }
        }

        // Removes j questions from the end of the list, whatever they are; this takes out exactly
        // the skip-logic questions when they are listed last.
        for (int i=0;i<j;i++)
        {
            questionList.remove(questionList.size()-1);
        }

        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        // The page timer runs from construction until the submit.
        timerHelper.start();
        startTime=dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One "+startTime);

        try {
            // counter is the number of questions shown before any skip logic runs.
            counter=questionList.size();
        }
        catch (Exception e){

        }
    }


    private void ignoreIndex(Integer integer) {


    }


    /**
     * The id is the position itself, so when rows are inserted or removed a question's id changes
     * with its place.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
