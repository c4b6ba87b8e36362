/*
 * Runs one survey page as a RecyclerView adapter: each question row, a HashMap read by keys such
 * as question_type, questionID and skip_logic_id, gets a view type, a holder and answer listeners,
 * and one footer row after the questions carries Next, Previous and Submit. getItemViewType fills
 * shared fields that onCreateViewHolder hands to the new holder, so the two must run in that order
 * for a position. Taps reach applySkipLogic through onOptionSelected, which inserts or removes
 * rows using jump rules read from DatabaseOperations. onAnswerClicked reads every holder, enforces
 * required answers, saves the page's answer JSON in the session, then opens FormFragment or turns
 * the pager.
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

public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Static, so every adapter shares it: applySkipLogic and the text watchers replace it with the
     * jump rows fetched for a question, and only its size is tested to see whether that question
     * has any rule at all.
     */
    private static ArrayList<HashMap<String, String>> itemList;
    /**
     * Filled only by getInstance, which builds it with the no-argument constructor, so it never
     * receives the questionList, context or session that the full constructor sets.
     */
    private static RecyclerViewAdapterEight instance;
    public static String defaultFlag = "N";
    /**
     * This is static, so every adapter instance shares the same list.
     */
    // "Y" marks a required question, by position
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> labelList;
    /**
     * These numbers, not the names, decide the holder: getItemViewType returns 3 for Audio (named
     * VIEW_TYPE_RADIO here), 1 for Simple Text, Email Address and Mobile Number, and 8 for Image
     * Select. Several names below reuse the same number, such as 7, 10, 16, 17 and 25.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_NUMBER = 1;
    public static final int VIEW_TYPE_CHECKBOX = 2;
    public static final int VIEW_TYPE_RADIO = 3;
    public static final int VIEW_TYPE_DATE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_DROPDOWN = 6;
    public static final int VIEW_TYPE_AUDIO = 7;
    public static final int VIEW_TYPE_PHOTO = 8;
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
    public static final int VIEW_TYPE_GROUP = 20;
    public static final int VIEW_TYPE_PAGE = 21;
    public static final int VIEW_TYPE_FOOTER = 22;
    public static final int VIEW_TYPE_HEADER = 23;
    public static final int VIEW_TYPE_DIVIDER = 24;
    public static final int TYPE_MATRIX = 25;
    public static Uri pendingImageUri;
    public static final int REQUEST_CODE_AUDIO = 1;
    private static final String LOG_TAG = "FieldSurvey";
    /**
     * bindSelfieHolder starts the camera with the literal 100 and bindBarCodeHolder starts the
     * scanner with 200, the same numbers as these constants; the unique ID card row uses 205.
     */
    private static final int REQUEST_CODE_IMAGE = 100;
    private static final int REQUEST_CODE_CAMERA = 200;
    private static final int REQUEST_CODE_GALLERY = 202;
    public static File audioFile;
    public String answerValue;
    /**
     * Set by getItemViewType with Integer.parseInt of the row's display_order, so a row whose
     * display_order is not a whole number throws there.
     */
    private int audioIndex;
    public Uri firstImageUri;
    private String questionnaireId;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    /**
     * Overwritten by every bind that loads an extra image, so it only holds the last path handed
     * to Picasso.
     */
    public Uri currentImageUri;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public MySingletone singleton;
    private TextView textView;
    private String placeholderText;
    private String captionText;
    /**
     * The view inflated by the latest onCreateViewHolder call; it is stored into itemViews at
     * jumpCounter, the position getItemViewType last handled.
     */
    public View currentView;
    private String imagePath;
    private String labelText;
    private String questionText;
    private String hintText;
    /**
     * startRecording calls prepare and start on this recorder, so it must already be created and
     * configured before that call.
     */
    public MediaRecorder mediaRecorder;
    public MediaPlayer audioPlayer;
    public String audioFilePath;
    public JSONArray answersArrayOne;
    public JSONArray answerTimes;
    private JSONArray answers3;
    public JSONArray answersArrayFive;
    private JSONArray answerCsv;
    public JSONArray answersArraySix;
    public JSONArray answersArraySeven;
    public JSONArray answersArrayEight;
    public JSONArray answersArrayEleven;
    public JSONArray answersArrayTwelve;
    public ArrayList<String> answerList;
    public String answerTextOne;
    public JSONArray answersArraySixteen;
    public String answerTextTwo;
    /**
     * Rebuilt by each Submit tap in the footer row: one JSON object per filled form field, mapping
     * the field's field_type to its value; handed to FormFragment as fieldNameJsonForm.
     */
    public JSONArray answersArraySeventeen;
    public String answerTextThree;
    public String currentValue;
    public String selectedValue;
    public String emptyStringOne = "";
    public String emptyStringTwo = "";
    /**
     * Time of the last accepted Submit tap, from SystemClock.elapsedRealtime; setLastClickTime and
     * getLastClickTime let other code read or set it.
     */
    private  long lastClickTime = 0;
    /**
     * Set by the smiley faces to the chosen face number, 1 to 5; it is adapter-wide, so the last
     * tapped smiley row on the page decides it.
     */
    public int currentPosition;
    private int MAX_ITEMS;
    /**
     * getItemViewType sets this to the position it handled; the single selection and slider
     * holders built in onCreateViewHolder receive it.
     */
    public int currentPage;
    public boolean checked;
    /**
     * Lowered by one each time applySkipLogic removes a following skip-logic row for a non-chain
     * rule whose target lies inside the page.
     */
    public int pendingSkipCount;
    public boolean hasAnswered;
    /**
     * Position last handled by getItemViewType; onCreateViewHolder uses it as the itemViews index
     * for the view it inflates.
     */
    public int jumpCounter;
    /**
     * When true, onAnswerClicked reports the move through listener.onItemChanged instead of
     * turning the pager, and applySkipLogic does not run onAnswerClicked for a jump past this
     * page. Set by onSkipLogicResult and by the text watchers, cleared after each advance.
     */
    public boolean advanceWithCallback;
    private String originalString;
    public DateFormat dateFormat;
    /**
     * Count of visible rows once the constructor has dropped its trailing rows; applySkipLogic
     * treats a jump whose target minus positionOffset is above this count as leaving the page.
     */
    public int dateCount;
    /**
     * Rebuilt on each Submit tap with every form field's field_name, in field order; passed to
     * FormFragment as field_typeJsonForm.
     */
    public JSONArray fieldNames;
    /**
     * Each form field's required flag, in the same order as fieldNames; passed to FormFragment as
     * field_requiredJsonField.
     */
    public JSONArray fieldRequired;
    public int notificationId;
    // Answer of each question by position, checked against requiredFlags
    private JSONArray answerValues;
    private String originalString2;
    /**
     * The rows shown on this page, in order; a question's adapter position is its index here, and
     * the footer sits at index size().
     */
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String messageType;
    private String messageText;
    /**
     * True when this page ends the survey: the footer shows Submit instead of Next, and
     * onAnswerClicked opens FormFragment instead of moving on.
     */
    public boolean isFinished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String completionText;
    private String mediaFolder;
    private String supportingTextLabel="0";
    private String audioTypeKey;
    /**
     * applySkipLogic subtracts this from each jump target before comparing it with this page's
     * positions and row count.
     */
    public int positionOffset;
    private String questionSubtitle;
    /**
     * Every row whose skip_logic_id is not "0" when the constructor runs, collected before the
     * list is trimmed.
     */
    public ArrayList<HashMap<String, String>> holderMaps;
    public DatabaseOperations databaseOperations;
    /**
     * Holder bound at each position, set by onBindViewHolder; a null slot means the row was never
     * bound, and onAnswerClicked creates and binds one before reading its answer. Sized one past
     * questionList for the footer.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Holds, per position, the view type number getItemViewType returned; onAnswerClicked and the
     * required check switch on it to choose how to cast the viewHolders entry. Positions of
     * unknown types keep null.
     */
    public ArrayList<Integer> answeredPositions;
    public UserSessionManager sessionManager;
    /**
     * View per position, filled by onCreateViewHolder; removeItem with removeView true detaches
     * the entry at the removed index.
     */
    public ArrayList<View> itemViews;
    /**
     * One object kept for the adapter's life; each onAnswerClicked pass overwrites its keys before
     * its text is saved to the session.
     */
    public JSONObject jsonObject;
    public JSONArray answers;
    public JSONArray answersArrayThree;
    public JSONArray answersArrayTen;
    public JSONArray answersArrayFourteen;
    private JSONArray answers2;
    public JSONArray answersArrayFifteen;
    public JSONArray answersArrayNine;
    public JSONArray answersArrayEighteen;
    public JSONArray answersArrayNineteen;
    public JSONArray answersArrayThirteen;
    /**
     * Rows a skip jump has hidden; the next applySkipLogic call that finds rules puts back those
     * not already shown, right after the answering row, and then clears the list.
     */
    public ArrayList<HashMap<String, String>> filteredQuestions;
    /**
     * Started by the full constructor and stopped in onAnswerClicked; the one formatted time it
     * gives is stored for every answer of the page.
     */
    public TimerTextHelper timerHelper;
    /**
     * Formatted with dateFormat when the full constructor runs; saved as start_time with each
     * page's answers.
     */
    public String startTime;
    public JSONArray answersArray;
    public JSONArray questionsArray;
    private String titleText;
    private TextView titleView;
    public static final int BARCODE_TYPE = 14;
    public Uri imageUri;
    public ImageView previewImageView;
    public String currentAnswer;
    public String dropDownText = "";
    private int fieldCount;
    public boolean initialized;
    public int pageIndex;
    public JSONArray optionsArray;
    public JSONArray resultsArray;
    public int questionCount;
    private String textValue;
    private String extraValue;
    public static final int TYPE_SELFIE = 10;
    public static final int DATE_TYPE = 11;
    private  String choiceText;
    private  String stringThirteen;
    private TextView questionTextView;
    private String infoText;
    private String extraText;
    private JSONArray answerCsvIds;
    public static final int VIEW_TYPE_PHOTO2 = 16;
    /**
     * Set on each bind to MySingletone's selectedPosition plus the bound position.
     */
    public int adapterPosition=0;
    public static final int VIEW_TYPE_SLIDER = 7;
    public static final int VIEW_TYPE_SELFIE = 10;
    public static final int VIEW_TYPE_BUSINESS_CARD = 17;
    public static final int VIEW_TYPE_MATRIX = 25;
    public JSONArray questionTypes;
    public JSONArray imageQuestionIds;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray questionArrayTemp;
    public JSONArray questionTypeTemp;
    public JSONArray field_typeJsonForm;
    private String mode;
    private String welcomeMessage;
    public JSONArray questionIds;
    public JSONArray requiredQuestions;
    public JSONArray imageQuestionRequired;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray fieldNameJsonForm;
    public JSONArray fieldValueForm;
    public JSONArray audioQuestionRequired;
    private String subtitleText;
    /**
     * Set by onCreateViewHolder to the created view type plus positionOffset.
     */
    public int currentViewType;
    public boolean stateFlag;
    private String submitValue;
    public JSONArray answersArrayTwo;
    public JSONArray answersArrayFour;
    public static final int SIGNATURE_TYPE = 9;
    private String promptText;
    /**
     * Watcher last attached to each answer EditText by bindSimpleText or bindTextArea; a rebind
     * removes it before adding the new one, so a recycled field never runs two watchers.
     */
    private final HashMap<TextView, TextWatcher> simpleTextWatchers = new HashMap<>();


    /**
     * Sets the defaults every instance starts from; used alone by getInstance and first by the
     * full constructor through this(). Nothing here creates the lists or session, so an instance
     * built only this way still has questionList, sessionManager and context null.
     */
    public RecyclerViewAdapterEight() {
        currentPosition = 0;
        MAX_ITEMS = 205;
        currentPage = 0;
        checked = false;
        pendingSkipCount = 0;
        hasAnswered = true;
        jumpCounter = 0;
        advanceWithCallback = false;
        originalString = "0";
        // Shared pattern for start_time and end_time; Locale.US keeps the digits ASCII whatever
        // the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateCount = 0;
        fieldNames = null;
        fieldRequired = null;
        notificationId = 0;
        answerValues = null;
        originalString2 = null;
    }

    /**
     * Moves StartSurveyAllScreen.scaleSeekBar on by one only when given exactly 1.
     * onCounterChanged passes each row's tap count, so a row's first tap (count 1) adds a step and
     * later taps (2, 3, ...) add none. Any failure, such as no seek bar yet, is ignored.
     */
    private void advanceProgress(int questionViewType) {
        if (questionViewType == 1) {
            try {

                int oldProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(oldProgress + questionViewType);

            } catch (Exception e) {

            }
        }
    }



    /**
     * Applies the rule stored for option questionViewType of question jumpDisplayOrder, answered
     * at row display_order. The rule gives a target, a type and a skip-logic id: skip hides rows
     * up to the target, chain inserts or removes one linked question after the answering row, and
     * a target beyond the list either ends the survey (100) or leaves the page. Row inserts and
     * removals are paired with requiredFlags; failures are printed or ignored.
     */
    private void applySkipLogic(int questionViewType, String jumpDisplayOrder, int display_order) {
        try {
            // The result is static and shared; an empty list means this question has no rules and
            // nothing changes.
            itemList = databaseOperations.getJumpDisplayOrders(jumpDisplayOrder);
            Integer jumpPostion = 0;
            if (itemList.size() <= 0) {
                return;
            }
            // Before any rule, a skip-logic row right after the answering row (such as one an
            // earlier chain inserted) is taken out with its view, so a new option does not stack
            // linked questions. On the last row the lookup throws and is ignored.
            try {
                if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(display_order + 1, true);
                    requiredFlags.remove(display_order + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
            hasAnswered = true;

            // These three lookups take the chosen option number as text, so option 2 is looked up
            // as "2".
            String jumpDisplayOrder1 = databaseOperations.getJumpDisplayOrderValue(jumpDisplayOrder, String.valueOf(questionViewType));
            String chainType = databaseOperations.getLogicType(jumpDisplayOrder, String.valueOf(questionViewType));
            String skipLogicId = databaseOperations.getSkipLogicId(jumpDisplayOrder, String.valueOf(questionViewType));
            System.out.println("Chain Type " + chainType);
            System.out.println("SkipLogicId " + skipLogicId);



            try {
                // A target that is not a number leaves jumpPostion at 0.
                jumpPostion = Integer.parseInt(jumpDisplayOrder1);
            } catch (Exception e) {

            }
            // Worked example for the hide loops below, with positionOffset 0: answering row 2 with
            // target 8 runs i = 2, 3, 4, so three rows are hidden and the row that sat at position
            // 6 moves up to position 3, right after the answer.
            if (chainType.equalsIgnoreCase("skip")) {
                try {

                    System.out.println("position " + display_order + "jumpostion" + jumpPostion + "questionCount " + dateCount + "start" + positionOffset);

                    // put back the questions hidden by an earlier skip
                    for (int i = 0; i < filteredQuestions.size(); i++) {
                        if (!questionList.contains(filteredQuestions.get(i))) {
                            // Rows go back in their old order, each one place after the previous,
                            // starting right after the answering row; a row already shown is
                            // skipped.
                            questionList.add(display_order + i + 1, filteredQuestions.get(i));
                            int size = questionList.size();
                            // viewHolders and answeredPositions get a null slot at index size, the
                            // new row count, so each has room for the longer list.
                            viewHolders.add(size, null);
                            answeredPositions.add(size, null);
                            requiredFlags.add(display_order + i + 1, filteredQuestions.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged(display_order + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredQuestions);
                        }
                    }
                    filteredQuestions.clear();
                    // remember and hide the questions up to the jump target
                    for (int i = display_order; i < jumpPostion - 3 - positionOffset; i++) {
                        try {

                            filteredQuestions.add(questionList.get(i + 1));
                            // Each remembered row also appends an empty flag at the end of
                            // requiredFlags; the loop below then removes the flag at display_order
                            // + 1 for each hidden row, so the flags after the hidden block move up
                            // with their rows.
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }
                    }

                    // Removes at display_order + 1 every time, because each removal shifts the
                    // next row into that index; the rows' views stay in itemViews because
                    // removeView is false.
                    for (int i = display_order; i < jumpPostion - 3 - positionOffset; i++) {
                        try {

                            System.out.println("listOfQuestionTempData " + questionList.get(display_order + 1).get("question_type"));
                            requiredFlags.remove(display_order + 1);
                            removeItem(display_order + 1, false);
                        } catch (Exception e) {

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Non-skip rules first take this option's linked question off the page if it is
                // showing, then restore rows a previous skip hid.
                if (!"".equals(skipLogicId)) {
                    // contains and indexOf compare HashMaps by their entries, so the fresh map
                    // returned for the skip-logic id matches a shown row with the same keys and
                    // values.
                    if (questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                        int chainedIndex = questionList.indexOf(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                        questionList.remove(chainedIndex);
                        requiredFlags.remove(chainedIndex);
                    }
                }
                if (filteredQuestions.size() > 0) {
                    for (int i = 0; i < filteredQuestions.size(); i++) {
                        if (!questionList.contains(filteredQuestions.get(i))) {
                            questionList.add((display_order) + i + 1, filteredQuestions.get(i));
                            requiredFlags.add((display_order) + i + 1, filteredQuestions.get(i).get("required"));
                            int size = questionList.size();
                            viewHolders.add(size, null);
                            answeredPositions.add(size, null);
                            notifyDataSetChanged();
                            notifyItemRangeChanged((display_order) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredQuestions);
                        }
                    }
                }

                filteredQuestions.clear();
            }

            // Chain rules never take this branch. Target "100" ends the survey: with 6 rows and
            // display_order 2, the loop removes index 3 three times, leaving rows 0 to 2, and
            // onAnswerClicked then runs at once with isFinished set.
            if (jumpPostion > questionList.size() && !chainType.equalsIgnoreCase("chain")) {
                if (jumpDisplayOrder1.equalsIgnoreCase("100")) {
                    // jump to the end: drop every question after this one
                    try {
                        isFinished = true;
                        int size = questionList.size();
                        for (int i = display_order; i < (size - 1); i++) {
                            removeItem(display_order + 1, false);
                            requiredFlags.remove(display_order + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }
                    onAnswerClicked(jumpPostion);
                } else if (jumpPostion - positionOffset > dateCount) {
                    isFinished = false;

                    if (!advanceWithCallback) {
                        onAnswerClicked(jumpPostion);
                        listener.onItemChanged(jumpPostion, StartSurveyAllScreen.pager.getCurrentItem());
                    }
                }
            } else if (!chainType.equalsIgnoreCase("chain")) {
                if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(display_order + 1, true);
                    requiredFlags.remove(display_order + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5" + skipLogicId);
                    pendingSkipCount--;
                }
            } else {
                System.out.println("SkipLogicId 1" + skipLogicId + " " + questionViewType);
                // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                advanceWithCallback = false;
                try {
                    if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(display_order + 1, true);
                        requiredFlags.remove(display_order + 1);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // chained question: insert it right after this one, or take it out if already shown
                if (!questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                    // Pads viewHolders and answeredPositions before the linked question is added,
                    // so both have a slot for the longer list.
                    try {
                        int size = questionList.size();
                        viewHolders.add(size, null);
                        answeredPositions.add(size, null);
                    } catch (Exception e) {

                    }
                    try {
                        // If the row after the answer has the same question_type as the linked
                        // question, its item view is detached and dropped from itemViews before
                        // the insert.
                        String nextQuestionType = questionList.get(display_order + 1).get("question_type");
                        if (nextQuestionType.equalsIgnoreCase(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId).get("question_type"))) {
                            recyclerView.removeView(itemViews.remove(display_order + 1));
                        }
                    } catch (Exception e) {

                    }
                    // The linked question goes right after the answering row, with its own
                    // required flag at the same index.
                    questionList.add(display_order + 1, databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                    requiredFlags.add(display_order + 1, questionList.get(display_order + 1).get("required"));
                    notifyDataSetChanged();
                } else {
                    // Reached when the linked question is still listed after the removal above; it
                    // is removed by content match along with the flag at its index, and a
                    // following skip-logic row goes too.
                    requiredFlags.remove(questionList.indexOf(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId)));
                    questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                    if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(display_order + 1, true);
                        requiredFlags.remove(display_order + 1);
                        notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }



    }

    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = questionText(position);
        holder.subHeader = questionId(position);
        holder.questionView.setText(holder.questionText);

        // extraInfo longer than two characters is treated as a local image path and loaded under
        // the question; a failed load opens the reload dialog through onImageLoaded.
        if (holder.extraInfo.length() > 2) {

            currentImageUri =
                    Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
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
     * Binds a yes/no row: each tap stores that button's option, reports option 1 or 2 to
     * applySkipLogic, restyles both buttons for the current theme and counts the tap toward
     * progress. onAnswerClicked later reads holder.checked and holder.value.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE keeps the header's space while hiding it; onAnswerClicked sets it GONE when a
        // required answer is missing.
        holder.headerLayout.setVisibility(View.INVISIBLE);


        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;
                // options.get(0) is the yes value kept in the holder; the no button below uses
                // options.get(1).
                holder.value = holder.options.get(0);
                // questionList is read at tap time, so the rule lookup uses the question id of
                // whatever row sits at this index then.
                RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, questionList.get(position).get("questionID"), position);


                // Theme "one" paints the chosen button with primaryColorOne and resets the other
                // to the blue selector; any other theme swaps the two drawables between the
                // buttons.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);

                } else {
                    // setBackground needs API 16 (JELLY_BEAN); older devices use
                    // setBackgroundResource with the same drawables.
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
                // The count passed on only moves progress when it is 1, so only the first tap on
                // either button counts.
                holder.count++;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, holder.count);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, questionList.get(position).get("questionID"), position);


                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this).getResources().getColor(R.color.primaryColorOne));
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
                holder.count++;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, holder.count);

            }
        });
        // answerList and emptyStringTwo are adapter fields set by the last getItemViewType call,
        // so the labels come from whichever position that was.
        holder.yesView.setText(answerList.get(0));
        holder.noView.setText(answerList.get(1));
        holder.questionTextView.setText(emptyStringTwo);

    }

    /**
     * Returns the questionID of each Audio row, in list order; a row without question_type throws
     * NullPointerException.
     */
    private JSONArray collectAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                ids.put(questions.get(i).get("questionID"));
            }
        }
        return ids;
    }

    /**
     * Returns one "Audio" entry per Audio row, so its length matches collectAudioQuestionIds for
     * the same list.
     */
    private JSONArray collectAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                types.put(questions.get(i).get("question_type"));
            }
        }
        return types;
    }

    /**
     * Reads the whole file into one array sized from file.length(). read may return fewer bytes
     * than asked, so the loop advances offset until it reaches length or read reports end of
     * stream; a 10-byte file read as 4 then 6 bytes ends with offset 10. A short read raises
     * IOException, and finally always closes the stream.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        try {
            int length = (int) file.length();
            byte[] bytes = new byte[length];
            int offset = 0;
            int read;
            while (offset < length && (read = inputStream.read(bytes, offset, length - offset)) >= 0) {
                offset += read;
            }
            if (offset < length) {
                throw new IOException("Could not completely read file " + file.getName());
            }
            return bytes;
        } finally {
            inputStream.close();
        }
    }

    /** Forwards a counter change to advanceProgress. */
    public static void onCounterChanged(RecyclerViewAdapterEight pickerAnsInterface,int position) {
        // A count of exactly 1 is the only value advanceProgress acts on, so each row adds at most
        // one step per counter.
        pickerAnsInterface.advanceProgress(position);
    }

    /** Forwards a selected option to applySkipLogic. */
    public static void onOptionSelected(RecyclerViewAdapterEight pickerInterface, int optionSelected, String questionKey, int questionPosition) {
        // optionSelected is the 1-based option number looked up in the rules, questionKey the
        // question id whose rules are fetched, and questionPosition the answering row.
        pickerInterface.applySkipLogic(optionSelected, questionKey, questionPosition);
    }


    /**
     * Runs after every failed Picasso load. A four-image question can trigger it up to four
     * times, once per image. Callers swallow any exception it throws.
     */
    public static void onImageLoaded(RecyclerViewAdapterEight externalCodeInterface) {
        externalCodeInterface.showReloadDialog();
    }

    public static Context getAdapterContext(RecyclerViewAdapterEight adapter) {
        // Lets the anonymous listeners reach the adapter's context.
        return adapter.context;
    }

    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        // Stores the holder on com.prinovel.MySingletone, a different class from the unqualified
        // MySingletone used elsewhere in this adapter.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /** Appends every element of source to target and returns target. */
    private JSONArray appendAll(JSONArray source, JSONArray target) {
        // On a JSONException copying stops at that element; target keeps the elements already
        // added and is still returned.
        int i = 0;
        try {
            for (; i < source.length(); i++) {
                target.put(source.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Only hides the header; the row gets no listeners here.
     */
    private void bindLandSurvey(RecyclerViewHolderLandSurvey holder, int i) {
        RecyclerViewHolderLandSurvey LandSurveyViewHolder = holder;
        LandSurveyViewHolder.headerLayout.setVisibility(View.INVISIBLE);
    }

    private void bindDateCapture(RecyclerViewHolderDateCapture holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = questionText(position);
        holder.subtitle = questionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final RecyclerViewHolderDateCapture dataCaptureViewHolder = holder;
        // Each tap opens the date dialog and counts toward progress; skip logic runs later, from
        // the date-set callback in showDateDialog.
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                showDateDialog(dataCaptureViewHolder, position);
                int counter = ++dataCaptureViewHolder.count;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
            }
        });
        // currentAnswer is the adapter field set by getItemViewType from the row's extraImage, not
        // a holder field; a value longer than two characters is loaded as a local image path.
        if (currentAnswer.length() > 2) {
            currentImageUri = Uri.fromFile(new File(currentAnswer));
            // Picasso loads asynchronously, so the callbacks run after this method has
            // returned.
            Picasso.with(holder.itemView.getContext())
                    .load(currentImageUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }

        // Shows label, the question text set at the top of this method.
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Asks before leaving: Yes restarts the current activity by finishing it and starting its own
     * intent again with FLAG_ACTIVITY_NEW_TASK, and No only closes the dialog. context must be an
     * Activity for the casts.
     */
    private void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        dialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        dialog.setPositiveButton(context.getResources().getString(R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The intent is taken before finish so the new instance starts with the
                        // same extras.
                        Intent intent = ((Activity) context).getIntent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) context).finish();
                        context.startActivity(intent);
                    }
                });
        dialog.setNegativeButton(context.getResources().getString(R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Binds an image-choice row of two to four pictures, each paired with a radio button. Tapping
     * a picture or its radio reports that option number to applySkipLogic, checks only that radio,
     * marks the holder answered and stores the picked file's name in helpText, which
     * onAnswerClicked saves as the answer.
     */
    private void bindImageSelect(RecyclerViewHolderImageSelect holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;


        // The placeholder "dummyFilePath" as the first option skips all image loading; the click
        // handlers then use whatever paths the adapter fields still hold from an earlier bind.
        System.out.println("dummyFilePath " + answerList.get(0));
        if (!answerList.get(0).equalsIgnoreCase("dummyFilePath")) {
            // Options three and four start hidden; the size checks below show them again for
            // three- or four-option rows, so a two-option row keeps just the first pair.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // These paths are adapter fields, not per-holder fields, so the image click handlers
            // below read copies taken at bind time. answerList needs at least
            // two entries here, plus one more for each extra option shown.
            currentValue = answerList.get(0);
            answerTextOne = answerList.get(1);
            System.out.println("");
            firstImageUri = Uri.fromFile(new File(currentValue));
            secondImageUri = Uri.fromFile(new File(answerTextOne));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext())
                    .load(firstImageUri)
                    .into(selfieOne, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(secondImageUri)
                    .into(selfieTwo, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            // nonEmptyOptions decides how many pictures show: size 3 loads the third, size 4 the
            // third and fourth, and any other size keeps two.
            if (holder.nonEmptyOptions.size() == 3) {
                answerTextTwo = answerList.get(2);
                imageUri = Uri.fromFile(new File(answerTextTwo));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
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
                answerTextTwo = answerList.get(2);
                answerTextThree = answerList.get(3);
                imageUri = Uri.fromFile(new File(answerTextTwo));
                fourthImageUri = Uri.fromFile(new File(answerTextThree));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                Picasso.with(holder.itemView.getContext())
                        .load(fourthImageUri)
                        .into(selfieFour, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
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
        final String currentValue = this.currentValue;
        final String answerTextOne = this.answerTextOne;
        final String answerTextTwo = this.answerTextTwo;
        final String answerTextThree = this.answerTextThree;
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                    // selectedIndex counts taps for progress, so only the first tap on any picture
                    // or radio of this row moves the bar.
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    // The answer is the part after the last "/": "/sdcard/pics/cat.jpg" gives
                    // "cat.jpg", and a path without "/" gives the whole string. A null path throws
                    // and the catch leaves helpText as it was.
                    holder.helpText = currentValue.substring((currentValue.lastIndexOf("/") + 1));
                } catch (Exception e) {
                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextOne.substring(answerTextOne.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextTwo.substring(answerTextTwo.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);

                    holder.helpText = answerTextThree.substring(answerTextThree.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });


        // The radio buttons repeat the picture handlers with the same option numbers, so tapping a
        // radio or its picture gives the same result.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring((currentValue.lastIndexOf("/") + 1));
                } catch (Exception e) {
                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextOne.substring(answerTextOne.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        // Alias of ratingThree, used by the fourth radio's handler to uncheck the third.
        final RadioButton button = ratingThree;

        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextTwo.substring(answerTextTwo.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    button.setChecked(false);
                    ratingFour.setChecked(true);

                    holder.helpText = answerTextThree.substring(answerTextThree.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Only hides the header and, when supportingText is longer than two characters, loads it as a
     * local image path; the options and their state stay in the holder, whose selectedOptions,
     * otherChecked and otherEditText onAnswerClicked reads.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, int position, String imagesName) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(currentImageUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onError() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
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
     * Fills the drop-down from firstOption, a comma list split with spaces around each comma
     * removed: "Red , Green,Blue" gives Red, Green and Blue. A picked entry at index i is reported
     * as option i + 1, and each pick counts toward progress.
     */
    private void bindDropDown(RecyclerViewHolderDropDown dropDownViewHolder, final int position) {
        final RecyclerViewHolderDropDown holder = dropDownViewHolder;
        String options = holder.firstOption;
        List<String> elements = Arrays.asList(options.split("\\s*,\\s*"));

        dropDownViewHolder.headerLayout.setVisibility(View.INVISIBLE);
        final String key = holder.questionKey;
        String[] str = elements.toArray(new String[elements.size()]);
        MyCustomAdapter aa = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, str, key, databaseOperations, recyclerView);
        holder.questionView.setText(emptyStringTwo);
        // Replaces the adapter's sessionManager with a new instance on every drop-down bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(aa);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < 8) {
                    // Both branches report i + 1, so the eighth entry (index 7) and the ninth
                    // (index 8) become options 8 and 9.
                    onOptionSelected(RecyclerViewAdapterEight.this, i + 1, key, position);
                } else {
                    onOptionSelected(RecyclerViewAdapterEight.this, i + 1, key, position);
                }
                // Each pick raises selectedIndex; only its first value, 1, moves the progress bar.
                final int counter = ++holder.selectedIndex;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
            }
        });
    }

    /**
     * Wires the 0-10 score circles of a net promoter row: a tap marks the chosen circle,
     * resets the others to their red / yellow / green band and reports the answer band
     * (1 for 0-6, 2 for 7-8, 3 for 9-10).
     */
    private void setupScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedValue keeps the score as text; onAnswerClicked saves it as the answer,
                // adds "NPS" in front for the CSV copy, and treats null as no answer.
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

                // Rules see only the band, so scores 3 and 5 follow the same jump.
                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                // rateCount rises on every tap; only its first value moves progress.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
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

                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.rateCount);
            }
        });
    }

    /**
     * Touch listener that claims every touch: onInterceptTouchEvent returns true, so once added to
     * a RecyclerView its rows and scrolling receive no touches, and onTouchEvent drops them.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // do nothing
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // do nothing
        }

    }

    /**
     * Binds the footer row. The finished page shows Submit, which first checks the end-of-survey
     * form fields; other pages show Next. Both end in onAnswerClicked with position 0. Previous
     * turns the pager back, to before the start of a recorded jump range when the current page
     * ends one.
     */
    private void bindNextHolder(RecyclerViewHolderNext holder, int position) {
        // Both buttons are made clickable again on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (isFinished) {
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
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();

                // The form arrays are rebuilt on every tap, so a refused tap leaves no stale
                // values for the next one.
                answersArraySeventeen = new JSONArray();
                answersArrayEighteen = new JSONArray();
                fieldNames = new JSONArray();
                fieldRequired = new JSONArray();
                if (isFinished) {
                    // Fields are checked in order, and the first failing one stops the tap with an
                    // error: a required empty field, a bad email, or text shorter than its
                    // minimum.
                    for (int a1 = 0; a1 < holder.fieldRows.size(); a1++) {
                        String bb = holder.inputFields.get(a1).getText().toString();
                        String type = holder.fieldRows.get(a1).get("option_value");
                        fieldNames.put(holder.fieldRows.get(a1).get("field_name"));
                        fieldRequired.put(holder.fieldRows.get(a1).get("required"));

                        // Only "Y" marks a required form field; an empty one shows "Required" and
                        // scrolls back to the footer row.
                        if (holder.fieldRows.get(a1).get("required").equalsIgnoreCase("Y")) {
                            if (bb.length() <= 0) {
                                holder.inputFields.get(a1).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        }
                        // Each option_value type below writes answersArrayEighteen at the field's
                        // own index, "" when blank, and adds a {field_type: value} object to
                        // answersArraySeventeen only when filled; fields "abc" then blank give
                        // ["abc", ""] and one object.
                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(a1).getText().toString().length() > 0) {
                                    // An empty email skips validation and is stored as ""; a
                                    // non-empty one must pass Validation.isValidEmail or the tap
                                    // stops.
                                    if (Validation.isValidEmail(holder.inputFields.get(a1), true)) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }

                                } else {
                                    answersArrayEighteen.put(a1, "");
                                }
                            } catch (Exception e) {

                            }


                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());
                                // The minimum applies only to non-empty text: with minimum 3, "ab"
                                // shows "Minimum Length" and stops, while an empty optional field
                                // passes.
                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {
                                    if (bb.length() > 0) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        // Mobile values are stored as the holder's countryCode,
                                        // "-", then the typed digits.
                                        String vv = holder.countryCode + "-" + bb;
                                        answersArrayEighteen.put(a1, vv);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), vv);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        String vv = holder.countryCode + "-" + bb;
                                        answersArrayEighteen.put(a1, vv);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), vv);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Alphanumeric fields have no length or character check here.
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (bb.length() > 0) {
                                    answersArrayEighteen.put(a1, bb);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                    answersArraySeventeen.put(jsonObject);
                                } else {
                                    answersArrayEighteen.put(a1, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // Date fields are stored in the form Utils.convertDateFormat returns for
                        // the session, not as typed.
                        if (type.equalsIgnoreCase("date")) {
                            try {


                                if (bb.length() > 0) {
                                    answersArrayEighteen.put(a1, Utils.convertDateFormat(bb, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(a1).get("field_type"), Utils.convertDateFormat(bb, sessionManager));
                                    answersArraySeventeen.put(jsonObject);
                                } else {
                                    answersArrayEighteen.put(a1, "");
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }


                // Runs the page's answer collection once the form passes; with isFinished set,
                // that pass opens FormFragment.
                refreshItems(RecyclerViewAdapterEight.this, 0);
            }
        });

        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // selectedPages and pageRanges live on the multiple_screen MySingletone; a match
                // means the current page ended a jump, and the loop looks for the range whose end
                // is this page. No matching range means nothing happens.
                boolean conditionFound = com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem());
                if (conditionFound) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While uploadInProgress, set when onAnswerClicked advanced through
                            // the listener, is true, Previous asks to reset and restart instead of
                            // going back.
                            if (MySingletone.uploadInProgress) {
                                handleEndOfSurvey(RecyclerViewAdapterEight.this);
                            } else {
                                // Goes to the page before the range start, clears the saved answer
                                // string, and drops the entry at index i from both lists.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);

                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            }
                            return;
                        }
                    }
                } else {
                    // No jump ended here, so Previous goes one page back and clears the saved
                    // answer string that onAnswerClicked builds up.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
                // Next collects and validates through onAnswerClicked with position 0, which only
                // the listener route uses.
                refreshItems(RecyclerViewAdapterEight.this, 0);
            }
        });


    }

    /**
     * Opens the file named by firstOption from DCIM/<folder_name>/: a name containing ".pdf" goes
     * to a PDF viewer through a content URI with read permission, anything else to SingleImage. A
     * missing file shows the reload dialog. Each tap counts toward progress.
     */
    private void bindBrochureHolder(RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.count++;
                onCounterChanged(RecyclerViewAdapterEight.this, holder.count);


                if (holder.firstOption.contains(".pdf")) {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getAdapterContext(RecyclerViewAdapterEight.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(path);
                    if (!file.exists()) {
                        onImageLoaded(RecyclerViewAdapterEight.this);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileUtilities.contentUri(getAdapterContext(RecyclerViewAdapterEight.this), file), "application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((Activity) getAdapterContext(RecyclerViewAdapterEight.this)).startActivity(intent);
                } else {

                    // A failure while checking this path is ignored, and SingleImage still opens.
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getAdapterContext(RecyclerViewAdapterEight.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        boolean aBoolean = new File(path).exists();
                        if (!aBoolean) {
                            onImageLoaded(RecyclerViewAdapterEight.this);
                            return;
                        }
                    } catch (Exception e) {
                    }

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getAdapterContext(RecyclerViewAdapterEight.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getAdapterContext(RecyclerViewAdapterEight.this).startActivity(intent);
                }
            }
        });

    }

    /**
     * from is handed to onAnswerClicked as its position, which only the listener route uses.
     */
    public static void refreshItems(RecyclerViewAdapterEight eight, Integer from) {
        eight.onAnswerClicked(from);
    }

    /**
     * Shows the reset-and-restart dialog.
     */
    public static void handleEndOfSurvey(RecyclerViewAdapterEight eight) {
        eight.showLogoutAlert();
    }

    /**
     * Stores the Submit debounce time and returns it.
     */
    public static long setLastClickTime(RecyclerViewAdapterEight eight, long l) {
        eight.lastClickTime = l;
        return l;
    }

    public static long getLastClickTime(RecyclerViewAdapterEight eight) {
        return eight.lastClickTime;
    }

    /**
     * Each tap stores this holder on com.prinovel.MySingletone and starts BarCodeActivity for
     * result with request code 200; onAnswerClicked later reads scanResult and scanResultView from
     * the holder.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {

        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                mySingletone.barCodeScannerHolder = holder;
                ((Activity) getAdapterContext(RecyclerViewAdapterEight.this)).startActivityForResult(new Intent(getAdapterContext(RecyclerViewAdapterEight.this), BarCodeActivity.class), 200);
            }
        });


    }

    /**
     * A capture tap asks for camera permission first, then storage permission, one request per
     * tap; only with both does it create a file under DCIM/Prinovel and start the camera for
     * result (request 100) with that file as EXTRA_OUTPUT. The path and holder are stored on
     * MySingletone.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getAdapterContext(RecyclerViewAdapterEight.this));
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    Uri selfieUri = getPhotoFileUri(1);
                    // Null when the Prinovel folder cannot be made; the tap then does nothing.
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;
                    MySingletone mySingletone = MySingletone.getInstance();
                    mySingletone.isSurveyCompleted = true;
                    mySingletone.selfieImagePath = holder.imageUri.getPath();
                    mySingletone.selfieHolder = holder;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getAdapterContext(RecyclerViewAdapterEight.this), new File(holder.imageUri.getPath())));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Passes the current screen orientation to the camera as an extra.
                    intent.putExtra("android.intent.extra.screenOrientation", getAdapterContext(RecyclerViewAdapterEight.this).getResources().getConfiguration().orientation);
                    ((Activity) getAdapterContext(RecyclerViewAdapterEight.this)).startActivityForResult(intent, 100);
                    // Counted only after the camera starts, so permission-only taps do not move
                    // progress.
                    holder.selectedIndex++;
                    onCounterChanged(RecyclerViewAdapterEight.this, holder.selectedIndex);
                }
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAdapterContext(RecyclerViewAdapterEight.this), SingleImage.class);
                Bundle bundle = new Bundle();
                // Shows the file at holder.imageUri in SingleImage.
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getAdapterContext(RecyclerViewAdapterEight.this).startActivity(intent);
            }
        });
    }

    /**
     * Static, so it returns the list shared by every adapter instance.
     */
    public static ArrayList getItemList() {
        return itemList;
    }

    /**
     * Returns the list it was given, so the caller can use it at once.
     */
    public static ArrayList setItemList(ArrayList itemList) {
        RecyclerViewAdapterEight.itemList = itemList;
        return itemList;
    }

    /**
     * The erase button clears the signed flag, deletes the previous signature file (ignoring
     * failures) and opens SingnatureDialoge on this holder; onAnswerClicked later reads signed and
     * signatureFile.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                SingnatureDialoge dialoge = new SingnatureDialoge((Activity) RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this), holder);
                dialoge.show();
                // selectedPosition counts taps; only its first value moves progress.
                holder.selectedPosition++;
                onCounterChanged(RecyclerViewAdapterEight.this, holder.selectedPosition);
            }
        });

        holder.questionView.setText(emptyStringTwo);
    }

    /**
     * True if either the GPS or the network provider is on; a provider whose check throws counts
     * as off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Cancel closes the survey activity
     * only when location is required and kiosk mode is off; OK opens the system location settings.
     * Any failure building it is ignored.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (sessionManager.isLocationRequired()) {
                                if (!sessionManager.isKiosMode())
                                    ((Activity) getAdapterContext(RecyclerViewAdapterEight.this)).finish();
                            }
                        }
                    })
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getAdapterContext(RecyclerViewAdapterEight.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog alert = builder.create();
            if (!alert.isShowing())
                alert.show();
        } catch (Exception e) {
        }
    }

    /**
     * Each call builds and shows its own dialog; OK asks StartSurveyAllScreen to reload, and a
     * context of another type is ignored.
     */
    private void showReloadDialog() {
        try {
            new AlertDialog.Builder(context)
                    .setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((StartSurveyAllScreen) getAdapterContext(RecyclerViewAdapterEight.this)).reloadSurvey();
                            } catch (Exception e) {
                            }
                        }
                    }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindSimpleText(RecyclerViewHolderSimpleText holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = questionText(position);
        holder.description = questionId(position);
        holder.questionView.setText(holder.label);

        // defaultValue longer than two characters is loaded as a local image path; no error
        // callback is set here, so a failed load shows no reload dialog.
        if (holder.defaultValue.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {

            // A one-element array lets the anonymous watcher change the flag; it makes the rules
            // load once per stretch of non-empty text and resets when the text is cleared.
            final boolean[] hasShownSnackbar = {false};
            TextWatcher answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clearing the field removes a skip-logic row right after this one, with its
                    // flag, and re-arms the rule lookup; on the last row the lookup fails and is
                    // ignored.
                    if (editable.length() == 0) {
                        try {
                            hasShownSnackbar[0] = false;
                            String str = questionList.get(position + 1).get("skip_logic_id");
                            if (!str.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (!hasShownSnackbar[0]) {
                            // First non-empty text fetches this question's rules and, when any
                            // exist, applies option 1 with advanceWithCallback set. Typing "a"
                            // then "ab" fetches once; clearing and typing again fetches again.
                            setItemList(databaseOperations.getJumpDisplayOrders(holder.description));
                            hasShownSnackbar[0] = true;
                            if (getItemList().size() > 0) {
                                advanceWithCallback = true;
                                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.description, position);
                            }
                        }

                        // This runs on every non-empty edit, not once per answer. Typing "abc"
                        // adds 3 to index.
                        onCounterChanged(RecyclerViewAdapterEight.this, ++holder.index);
                    }
                }
            };
            // put returns the watcher stored earlier for this same EditText, which is detached so
            // the field keeps one watcher.
            TextWatcher previousWatcher = simpleTextWatchers.put(holder.answerField, answerWatcher);
            if (previousWatcher != null) {
                holder.answerField.removeTextChangedListener(previousWatcher);
            }
            holder.answerField.addTextChangedListener(answerWatcher);

        } catch (Exception e) {
        }
    }

    /**
     * Only hides the header and loads the optional image; the options, other text and selection
     * live in the holder, which onAnswerClicked reads through optionGroup.
     */
    private void bindSingleSelection(
            RecyclerViewHolderSingleSelection holder,
            int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Only a value longer than two characters is loaded as a local image file. onImageLoaded
        // runs only after Picasso fails, and its errors are ignored.
        if (holder.afterText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).
                    into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEight.this);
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
     * Parses str1 and appends each element of str2 as a JSONObject: "[1]" with "[{\"a\":1}]" gives
     * [1,{"a":1}]. If either string fails to parse, null is returned; if an element of str2 is not
     * an object, the elements added before it are kept.
     */
    private JSONArray mergeJsonArrays(String str1, String str2) {
        JSONArray result = null;
        try {
            JSONArray secondArray = new JSONArray(str2);
            result = new JSONArray(str1);
            for (int i = 0; i < secondArray.length(); i++) {
                result.put(secondArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * Sets the question text straight from questionList's question at the bound position; the
     * picked scale values stay in the holder.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));
    }

    /**
     * Returns the file as a data URI, "data:audio/3gpp;base64," plus unwrapped Base64, so 3 bytes
     * become 4 characters after the prefix. A missing or unreadable file gives "", which
     * onAnswerClicked stores as the audio data.
     */
    private String encodeAudioToBase64(String path) {
        String audioBase64 = "";
        try {

            byte fileData[] = readFileBytes(new File(path));
            audioBase64 = "data:audio/3gpp;base64," + Base64.encodeToString(fileData, Base64.NO_WRAP);//Encode bytes to base64 string
        } catch (Exception e) {
        }
        return audioBase64;
    }

    /**
     * Binds five faces, each with a second image shown in its place once chosen. Tapping plain
     * face n hides it, shows its chosen image, restores the other four plain faces, stores n as
     * defaultAnswer and reports option n to applySkipLogic. The chosen images do nothing when
     * tapped.
     */
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyDupOneView = holder.smilyDupOne, smilyDupTwoView = holder.smilyDupTwo, smilyDupThreeView = holder.smilyDupThree, smilyDupFourView = holder.smilyDupFour, smilyDupFiveView = holder.smilyDupFive, smilyOneView = holder.smilyOne, smilyTwoView = holder.smilyTwo, smilyThreeView = holder.smilyThree, smilyFourView = holder.smilyFour, smilyFiveView = holder.smilyFive;

        smilyDupOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onAnswerClicked only logs defaultAnswer; the saved answer comes from the
                // holder's buildAnswerString.
                holder.defaultAnswer = "1";
                currentPosition = 1;
                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.labelText, position);
                smilyOneView.setVisibility(View.GONE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);

                smilyDupOneView.setVisibility(View.VISIBLE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);

                // progressCountothers rises on every tap, including taps that pick another face.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCountothers);
            }
        });
        smilyTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                currentPosition = 2;
                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.GONE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);

                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.VISIBLE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCountothers);
            }
        });
        smilyThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                currentPosition = 3;
                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.GONE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);

                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.VISIBLE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCountothers);
            }
        });
        smilyFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                currentPosition = 4;
                onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.GONE);
                smilyFiveView.setVisibility(View.VISIBLE);

                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.VISIBLE);
                smilyDupFiveView.setVisibility(View.GONE);

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCountothers);
            }
        });
        smilyFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                currentPosition = 5;
                onOptionSelected(RecyclerViewAdapterEight.this, 5, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.GONE);

                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.VISIBLE);

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCountothers);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }


    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = questionText(position);
        holder.questionText = questionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.i("star rating", "" + v);
                // Whole stars map to a word from Poor (1) to Excellent (5); any other value, such
                // as 0 or a half step, clears the text.
                if (v == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (v == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (v == 3.0f) {

                    holder.startReviewText.setText("Good");
                } else if (v == 4.0f) {
                    holder.startReviewText.setText("Very Good");

                } else if (v == 5.0f) {
                    holder.startReviewText.setText("Excellent");

                } else {
                    holder.startReviewText.setText("");
                }
                // The cast drops fractions, so 3.5 stars reports option 3; ratingValue keeps the
                // float, which onAnswerClicked saves as text such as "3.5" and treats 0.0 as
                // unanswered.
                int currentValue = (int) v;
                holder.ratingValue = v;
                onOptionSelected(RecyclerViewAdapterEight.this, currentValue, holder.questionText, position);

                // selectedStars rises on every change; only its first value moves progress.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.selectedStars);
            }

        });
    }

    /**
     * Keeps entries that are not empty after trimming, in order: [" ", "a", ""] gives ["a"]. A
     * null entry throws NullPointerException.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> list) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).trim().length() > 0) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = questionText(position);
        holder.questionType = questionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        // extraText longer than two characters is loaded as a local image path under the question;
        // a failed load opens the reload dialog.
        if (holder.extraText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).into(holder.extraImageView, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    }
            );
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {

            // Same once-per-text rule lookup as bindSimpleText: the first non-empty text fetches
            // the rules and applies option 1 with advanceWithCallback set, and clearing the field
            // removes a following skip-logic row and re-arms the lookup.
            final boolean[] hasShownSnackbar = {false};
            TextWatcher answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            hasShownSnackbar[0] = false;
                            String str = questionList.get(position + 1).get("skip_logic_id");
                            if (!str.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }


                    } else {
                        if (!hasShownSnackbar[0]) {
                            setItemList(databaseOperations.getJumpDisplayOrders(holder.questionType));
                            hasShownSnackbar[0] = true;
                            if (getItemList().size() > 0) {
                                advanceWithCallback = true;
                                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.questionType, position);
                            }
                        }
                        // Runs on every non-empty edit, so index grows with each keystroke and
                        // only the first edit moves progress.
                        onCounterChanged(RecyclerViewAdapterEight.this, ++holder.index);
                    }
                }
            };
            // Shares simpleTextWatchers with bindSimpleText; the map is keyed by the EditText, so
            // the two row types never replace each other's watcher.
            TextWatcher previousWatcher = simpleTextWatchers.put(holder.answerEditText, answerWatcher);
            if (previousWatcher != null) {
                holder.answerEditText.removeTextChangedListener(previousWatcher);
            }
            holder.answerEditText.addTextChangedListener(answerWatcher);
        } catch (Exception e) {
        }
    }

    /**
     * Required value of each Audio row in list order, matching collectAudioQuestionIds; sent as
     * audio_question_required.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * getItemViewType stores this in subtitleText.
     */
    private String getBlockText(int position) {
        return questionList.get(position).get("block_text");
    }

    /**
     * getItemViewType stores this in labelText.
     */
    private String getDisplayBlock(int position) {
        return questionList.get(position).get("display_block");
    }

    /**
     * getItemViewType stores this in captionText.
     */
    private String getDivider(int position) {
        return questionList.get(position).get("divider");
    }

    /**
     * Collects every row's answer into fresh JSON arrays, refusing to go on when location is
     * missing, a field fails its check or a required row is empty; a refusal scrolls or shows a
     * message and returns before anything is saved. Otherwise it appends the page's JSON to the
     * session's saved string and either opens FormFragment or advances. position is used only by
     * the listener route.
     */
    private void onAnswerClicked(final Integer position) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());

        // Location gate, skipped when forced off or not required: providers off shows the settings
        // dialog; on the last page a saved latitude and longitude both exactly 0 restarts tracking
        // and stops here, so 0 and 12.5 passes while 0 and 0 does not.
        if(!sessionManager.isForceLocationOff()&&sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
                if (isFinished && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }

                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        //Stop Timer

        timerHelper.stop();
        // The timer is read once, so every answer of this pass gets the same time text.
        String answerTime = timerHelper.getFormattedTime();

        //Reset the arrays that hold the answers
        try {
            // answerValues and jsonObject are not rebuilt here: answerValues entries are
            // overwritten per row, and jsonObject's keys are replaced below.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answerCsv = new JSONArray();
            answerCsvIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            questionTypeTemp = new JSONArray();
            filePaths = new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Each answerable row adds one entry to answerCsv, answerCsvIds and questionArrayTemp.
            // Non-media rows also add to questionIds, answers and answerTimes, while audio rows
            // use the audio arrays and signature and image capture rows the image arrays. Section,
            // page, divider and block rows add nothing.
            for (int i = 0; i < questionList.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (viewHolders.get(i) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                // The number getItemViewType recorded for this row selects the branch and the
                // holder class it casts to.
                int question_type = answeredPositions.get(i);

                //START-MATRIXRATING
                if (question_type == 20) {
                    RecyclerViewHolderMatrixRating matrixRatingHolder = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                    answerTimes.put(answerTime);
                    // An empty string from joinAnswers means no rating was picked.
                    if (matrixRatingHolder.joinAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(matrixRatingHolder.ratingId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(matrixRatingHolder.ratingId);
                            answerValues.put(i, matrixRatingHolder.joinAnswers());
                            answers.put(matrixRatingHolder.joinAnswers());
                            answerCsv.put(matrixRatingHolder.joinAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionTypes.put(questionList.get(i).get("question_type"));
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(matrixRatingHolder.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-MATRIXRATING

                //START-MATRIX
                else if (question_type == 25) {
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) viewHolders.get(i);
                    answerTimes.put(answerTime);
                    // Row checks run only for a required matrix with more than one row; a one-row
                    // matrix relies on the general required check below. Rows are zero-based, so
                    // row 0 tests answer1 and row 9 tests answer10. The first empty row
                    // scrolls, shows the toast and returns without saving.
                    if (matrixHolder.defaultText.equalsIgnoreCase("Y") && matrixHolder.optionCount > 1) {
                        for (int row = 0; row < matrixHolder.optionCount; row++) {
                            if (row == 0 && matrixHolder.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(i);
                                return;
                            }
                            if (row == 1 && matrixHolder.answer2.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 2 && matrixHolder.answer3.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 3 && matrixHolder.answer4.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 4 && matrixHolder.answer5.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 5 && matrixHolder.answer6.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 6 && matrixHolder.answer7.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 7 && matrixHolder.answer8.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 8 && matrixHolder.answer9.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (row == 9 && matrixHolder.answer10.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    // An empty combined answer means no row was answered; the row is stored with
                    // empty values and left to the required check.
                    if (matrixHolder.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(matrixHolder.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(matrixHolder.questionId);
                            answerValues.put(i, matrixHolder.getCombinedAnswers());
                            answers.put(matrixHolder.getCombinedAnswers());
                            answerCsv.put(matrixHolder.getCombinedAnswers());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(matrixHolder.questionId);
                        questionArrayTemp.put(matrixHolder.question);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-MATRIX

                //START-SIMPLETEXT
                else if (question_type == 1) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                    // Trimmed, so a field holding only spaces counts as unanswered.
                    String answer = myViewHolder_1.answerField.getText().toString().trim();
                    if (answer.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer " + 0);
                        try {
                            questionIds.put(myViewHolder_1.description);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + answer);

// Regular expression to allow alphanumeric characters, spaces, and special characters for specific field types
                        String alphanumericRegex = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";
                        try {
                            // Validation
                            if (myViewHolder_1.fieldType.equals("Email Address")
                                    && !Validation.isEmailAddress(myViewHolder_1.answerField, true)) {
                                // An invalid email ends the whole pass here, before anything is
                                // saved.
                                recyclerView.smoothScrollToPosition(i);
                                return;
                            }
                            // Perform additional validation for Alphanumeric Simple Text type
                            if (myViewHolder_1.fieldType.equals("Simple Text")
                                    && Arrays.asList(myViewHolder_1.settingsCsv.split("\\s*,\\s*")).get(2).equals("Alphanumeric")
                                    && !myViewHolder_1.answerField.getText().toString().matches(alphanumericRegex)) {
                                // The third comma entry of settingsCsv turns this check on, and
                                // the whole untrimmed text must match alphanumericRegex, so any
                                // character outside its class is refused.
                                myViewHolder_1.answerField.setError("Only Alphanumeric Allowed");
                                recyclerView.smoothScrollToPosition(i);
                                return;
                            }
                            // Mobile numbers are saved as code-number. selectedCountryCode is
                            // split on spaces and its second part kept, so "x y" with 98765 saves
                            // "y-98765"; without a space the lookup fails, the catch keeps the
                            // whole code, and "xy" gives "xy-98765".
                            if (myViewHolder_1.fieldType.equals("Mobile Number")) {
                                String countryCode = myViewHolder_1.selectedCountryCode;
                                try {
                                    // Split the input string by space
                                    String[] parts = countryCode.split(" ");
                                    String mobileCodeValue = parts[0];
                                    countryCode = parts[1];
                                    System.out.println("mobileCode 3" + " " + countryCode);
                                } catch (Exception e) {
                                }
                                answer = countryCode + "-" + answer;
                            }
                            questionIds.put(myViewHolder_1.description);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_1.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }    //END-SIMPLETEXT

                //START-DROPDOWN
                else if (question_type == 0) {
                    Log.i("testing onclick", "" + i);
                    answerTimes.put(answerTime);
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                    // The drop-down's shown text is the answer; empty text means unanswered.
                    String answer = holderDropDown.spinner.getText().toString();
                    Log.i("testing onclick", "drop down string" + answer);
                    if (answer.length() < 1) {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            questionIds.put(holderDropDown.questionKey);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        questionArrayTemp.put(holderDropDown.keyId);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-DROPDOWN

                //START-SINGLESELECTION
                else if (question_type == 2) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                    int selectedId = myViewHolder_2.optionGroup.getCheckedRadioButtonId();
                    int idx = myViewHolder_2.optionGroup.indexOfChild(myViewHolder_2.optionGroup.findViewById(selectedId));
                    // No radio checked: whatever the holder's selectedText holds is saved, rather
                    // than a fixed empty value.
                    if (selectedId == -1) {
                        Log.i("testing onclick", "single selection not clicked");

                        try {
                            String answer = myViewHolder_2.selectedText;
                            answers.put(answer);
                            answerValues.put(i, answer);
                            answerCsv.put(answer);
                            questionIds.put(myViewHolder_2.questionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A checked other option needs text: empty text records "other:" with an
                        // empty answerValues entry, marks the field Required and ends the pass;
                        // otherwise answers and answerCsv get "other:" plus the text while
                        // answerValues gets the text alone, e.g. "other:Blue" and "Blue".
                        if (myViewHolder_2.otherSelected) {

                            if (myViewHolder_2.otherEditText.getText().length() < 1) {
                                try {
                                    answerValues.put(i, "");
                                    answers.put("other:");
                                    answerCsv.put("other:");
                                    questionIds.put(myViewHolder_2.questionId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                myViewHolder_2.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {

                                try {
                                    questionIds.put(myViewHolder_2.questionId);
                                    answerValues.put(i, myViewHolder_2.otherEditText.getText().toString());
                                    answers.put("other:" + myViewHolder_2.otherEditText.getText().toString());
                                    answerCsv.put("other:" + myViewHolder_2.otherEditText.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // The checked radio's index in optionGroup finds the button whose text
                            // becomes the answer.
                            RadioButton rb = (RadioButton) myViewHolder_2.optionGroup.getChildAt(idx);
                            myViewHolder_2.selectedValue = rb.getText().toString();
                            try {
                                questionIds.put(myViewHolder_2.questionId);
                                answerValues.put(i, myViewHolder_2.selectedValue);
                                answers.put(myViewHolder_2.selectedValue);
                                answerCsv.put(myViewHolder_2.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + myViewHolder_2.selectedValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_2.titleText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-SINGLESELECTION


                //START-AUDIO
                else if (question_type == 3) {
                    audioTimes.put(answerTime);
                    RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(i);
                    // A recorded clip is saved as its file path in answerValues, answerCsv and
                    // filePaths, and as a Base64 data URI in audioArray; audioQuestionIds gets
                    // subHeader, the question id set in bindAudioHolder.
                    if (myViewHolder_3.isRecording) {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + myViewHolder_3.filePath);
                            answerValues.put(i, myViewHolder_3.filePath);
                            try {
                                filePaths.put(myViewHolder_3.filePath);
                                audioArray.put(encodeAudioToBase64(myViewHolder_3.filePath));
                                answerCsv.put(myViewHolder_3.filePath);
                                audioQuestionIds.put(myViewHolder_3.subHeader);
                            } catch (Exception w) {
                                w.printStackTrace();
                            }

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception q) {

                            }


                        }

                    } else {
                        // No clip gives empty data and answer, but the question id is still
                        // listed, so both paths add one id per audio row.
                        Log.i("testing onclick", "audio not clicked");
                        try {
                            audioArray.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                            audioQuestionIds.put(myViewHolder_3.subHeader);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {

                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_3.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception e) {


                    }
                    Log.i("testing onclick", "audio  clicked:" + myViewHolder_3.filePath);
                } //END-AUDIO

                //START-MULTIPLESELECTION
                else if (question_type == 4) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                    // A checked "other" option needs text. The text is added to the holder's own
                    // selectedOptions list before joining, once the entry an earlier refused tap added
                    // is dropped (also when "other" has been unticked since).
                    for (int k = myViewHolder_4.selectedOptions.size() - 1; k >= 0; k--) {
                        if (String.valueOf(myViewHolder_4.selectedOptions.get(k)).startsWith("other:")) {
                            myViewHolder_4.selectedOptions.remove(k);
                        }
                    }
                    if (myViewHolder_4.otherChecked) {
                        if (myViewHolder_4.otherEditText.getText().length() < 1) {
                            myViewHolder_4.otherEditText.setError("Required");
                            recyclerView.scrollToPosition(i);
                            return;
                        } else {
                            myViewHolder_4.selectedOptions.add("other:" + myViewHolder_4.otherEditText.getText().toString());
                        }
                    }
                    if (myViewHolder_4.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer " + 0);
                        try {
                            questionIds.put(myViewHolder_4.blockBeforeText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Options are joined with commas: ["A", "other:x"] gives "A,other:x".
                        String answer = TextUtils.join(",", myViewHolder_4.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + answer);
                        try {
                            questionIds.put(myViewHolder_4.blockBeforeText);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_4.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }


                }   //END-MULTIPLESELECTION

                //START-STARRATING
                else if (question_type == 5) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                    // 0.0 means no stars; any other value is saved as text, four stars as "4.0".
                    if (holderStarRating.ratingValue == 0.0f) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            questionIds.put(holderStarRating.questionText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String answer = "" + holderStarRating.ratingValue;
                        Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                        try {
                            questionIds.put(holderStarRating.questionText);
                            answerValues.put(i, answer);
                            answers.put(answer);
                            answerCsv.put(answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderStarRating.questionLabel);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } //END-STARRATING

                //START-SMILE
                else if (question_type == 6) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);

                    // unusedText is set to "Y" in onBindViewHolder for a required smiley row; with
                    // more than one option, each of answerOne to answerFive up to optionCount must
                    // be filled, else the pass scrolls there with a Required Field toast and ends.
                    if (myViewHolder_6.unusedText.equalsIgnoreCase("Y") && myViewHolder_6.optionCount > 1) {
                        for (int option = 0; option < myViewHolder_6.optionCount; option++) {
                            if (option == 0 && myViewHolder_6.answerOne.equalsIgnoreCase("")) {

                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(i);
                                return;
                            }
                            if (option == 1 && myViewHolder_6.answerTwo.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 2 && myViewHolder_6.answerThree.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 3 && myViewHolder_6.answerFour.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (option == 4 && myViewHolder_6.answerFive.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }



                    // A null answer string means no face was picked.
                    if (myViewHolder_6.buildAnswerString() == null) {

                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            questionIds.put(myViewHolder_6.labelText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + myViewHolder_6.defaultAnswer);
                        try {
                            questionIds.put(myViewHolder_6.labelText);
                            answerValues.put(i, myViewHolder_6.buildAnswerString());
                            answers.put(myViewHolder_6.buildAnswerString());
                            answerCsv.put(myViewHolder_6.buildAnswerString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_6.questionTitle);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }  //End-SMILEY

                //START-SLIDER
                else if (question_type == 7) {

                    answerTimes.put(answerTime);
                    RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                    // The 10-point answer wins when both scales hold one; both null means
                    // unanswered.
                    if (myViewHolder_7.selectedScale10Answer == null && myViewHolder_7.selectedScale5Answer == null) {
                        try {
                            questionIds.put(myViewHolder_7.questionId);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (myViewHolder_7.selectedScale10Answer != null) {


                        try {
                            Log.i("testing onclick", String.valueOf(myViewHolder_7.selectedScale10Answer));
                            questionIds.put(myViewHolder_7.questionId);
                            answerValues.put(i, myViewHolder_7.selectedScale10Answer);
                            answers.put(myViewHolder_7.selectedScale10Answer);
                            answerCsv.put(myViewHolder_7.selectedScale10Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            Log.i("testing onclick else", myViewHolder_7.selectedScale5Answer);
                            questionIds.put(myViewHolder_7.questionId);
                            answerValues.put(i, myViewHolder_7.selectedScale5Answer);
                            answers.put(myViewHolder_7.selectedScale5Answer);
                            answerCsv.put(myViewHolder_7.selectedScale5Answer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_7.groupId);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-SLIDER


                //START-IMAGE
                else if (question_type == 8) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                    // selected is set by any picture or radio tap; helpText holds the file name
                    // saved as the answer.
                    if (myViewHolder_8.selected) {
                        Log.i("testing onclick", "image selected clicked:" + myViewHolder_8.helpText);
                        try {
                            questionIds.put(myViewHolder_8.extraText);
                            answerValues.put(i, myViewHolder_8.helpText);
                            answers.put(myViewHolder_8.helpText);
                            answerCsv.put(myViewHolder_8.helpText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            questionIds.put(myViewHolder_8.extraText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_8.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-IMAGE

                //START-SIGNATURE
                else if (question_type == 9) {
                    imageTimes.put(answerTime);
                    RecyclerViewHolderSignatureCapture myViewHolder_9  = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                    // A signed row is read back from its file and stored in imageArray as a data
                    // URI; answerValues, answerCsv and filePaths keep the file path. The Java
                    // literal puts a backslash before the slash in the prefix text.
                    if (myViewHolder_9.signed) {

                        try{
                            Log.i("testing onclick", "signature clicked:" + myViewHolder_9.signatureFile.getPath());

                            String localPath =  myViewHolder_9.signatureFile.getPath();

                            filePaths.put(localPath);

                            Bitmap bm = BitmapFactory.decodeFile(localPath);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            // PNG is lossless, so Bitmap.compress ignores the quality value 30
                            // here.
                            bm.compress(Bitmap.CompressFormat.PNG, 30, baos);
                            byte[] b = baos.toByteArray();

                            String answer = "data:image\\/jpeg;base64,"+ Base64.encodeToString(b, Base64.NO_WRAP);
                            imageArray.put(answer);
                            answerValues.put(i, localPath);
                            answerCsv.put(localPath);
                            imageQuestionIds.put(myViewHolder_9.description);

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(myViewHolder_9.description);
                            imageArray.put("");
                            answerValues.put(i, "");
                            // An unsigned row stores the text "Signature Capture" in answerCsv,
                            // not an empty string, while answerValues gets "" for the required
                            // check.
                            answerCsv.put("Signature Capture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_9.question);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                }   //END-SIGNATURE

                //START-SELFIE
                else if (question_type == 10) {
                    imageTimes.put(answerTime);
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                    // A taken selfie is resized through Utils.resizeAndSaveImage, then
                    // recompressed as JPEG at quality 25 for imageArray; the resized file's path
                    // goes to answerValues, answerCsv and filePaths.
                    if (holderSelfie.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                        try {

                            String localPath = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(),context);
                            answerValues.put(i, localPath);


                            filePaths.put(localPath);

                            Bitmap bm = BitmapFactory.decodeFile(localPath);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            bm.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                            byte[] b = baos.toByteArray();

                            String answer = "data:image\\/jpeg;base64,"+Base64.encodeToString(b, Base64.NO_WRAP);

                            imageArray.put(answer);
                            answerCsv.put(localPath);
                            imageQuestionIds.put(holderSelfie.description);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Log.i("testing onclick", "selfie not clicked");
                            imageQuestionIds.put(holderSelfie.description);
                            imageArray.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderSelfie.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }

                } //END-SELFIE

                //START-DATE
                else if (question_type == 11) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                    String answer = holderDateCapture.dateTextView.getText().toString().trim();
                    // Text equal to the session date pattern in upper case is the untouched
                    // placeholder: with the pattern dd-MM-yyyy, a field showing DD-MM-YYYY counts
                    // as no date.
                    if (answer.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked" + ":" + answer);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked" + ":" + answer);
                        try {
                            questionIds.put(holderDateCapture.subtitle);
                            // The stored value is the output of Utils.convertDateFormat, not the
                            // displayed text.
                            answers.put(Utils.convertDateFormat(answer,sessionManager));

                            answerValues.put(i, Utils.convertDateFormat(answer,sessionManager));

                            answerCsv.put(Utils.convertDateFormat(answer,sessionManager));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderDateCapture.label);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
            } //END-DATE

                //START-TEXTAREA
                else if (question_type == 12) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                    // Emptiness is tested on trimmed text, but the stored answer is the full
                    // untrimmed text.
                    if (myViewHolder_12.answerEditText.getText().toString().trim().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(myViewHolder_12.questionType);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + myViewHolder_12.answerEditText.getText().toString().trim());
                        try {
                            String alphanumericRegex = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";

                            // The whole text must match alphanumericRegex, or the field shows an
                            // error and the pass ends.
                            if (!myViewHolder_12.answerEditText.getText().toString().matches(alphanumericRegex)) {
                                myViewHolder_12.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.smoothScrollToPosition(i);
                                return;
                            }else{
                                questionIds.put(myViewHolder_12.questionType);
                                answerValues.put(i, myViewHolder_12.answerEditText.getText().toString());
                                answers.put(myViewHolder_12.answerEditText.getText().toString());
                                answerCsv.put(myViewHolder_12.answerEditText.getText().toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_12.questionCode);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-TEXTAREA

                //START-BOOLEAN
                else if (question_type == 13) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                    // checked being true marks an answer, its value in value.
                    if (holderBoolean.checked) {
                        Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answerValues.put(i, holderBoolean.value);
                            answers.put(holderBoolean.value);
                            answerCsv.put(holderBoolean.value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            questionIds.put(holderBoolean.fieldLabel);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {

                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderBoolean.title);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BOOLEAN

                //START-QR/BAR
                else if (question_type == 14) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBarCodeScanner myViewHolder_14 = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                    // An empty result view means unanswered. Otherwise scanResult is saved when
                    // non-empty, else the shown text; answerCsv always gets the shown text.
                    if (myViewHolder_14.scanResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(myViewHolder_14.headerText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (myViewHolder_14.scanResult.equalsIgnoreCase("")) {
                                answerValues.put(i, myViewHolder_14.scanResultView.getText());
                                answers.put(myViewHolder_14.scanResultView.getText());

                            } else {
                                answerValues.put(i, myViewHolder_14.scanResult);
                                answers.put(myViewHolder_14.scanResult);

                            }

                            questionIds.put(myViewHolder_14.headerText);

                            answerCsv.put(myViewHolder_14.scanResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(myViewHolder_14.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-QR/BAR

                //START-BROCHURE
                else if (question_type == 15) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(i);
                    // Every brochure row saves "Brochure Read", opened or not, so a required
                    // brochure never fails the required check.
                    try {
                        questionIds.put(holderBrochure.fieldLabel);
                        answers.put("Brochure Read");
                        answerValues.put(i, "Brochure Read");
                        answerCsv.put("Brochure Read");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderBrochure.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BROCHURE

                //START-NPS
                else if (question_type == 16) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                    String answer = holderNetPromoter.selectedValue;
                    // null means no score was tapped; a score is saved as its text, with "NPS" in
                    // front in answerCsv: 7 gives "7" and "NPS7".
                    if (answer == null) {
                        try {
                            questionIds.put(holderNetPromoter.extraText);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (answer != null) {
                        try {
                            Log.i("testing onclick", answer);
                            questionIds.put(holderNetPromoter.extraText);
                            answerValues.put(i, holderNetPromoter.selectedValue);
                            answers.put(holderNetPromoter.selectedValue);
                            answerCsv.put("NPS" + holderNetPromoter.selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderNetPromoter.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-NPS

                //START-BUSINESSCARD
                else if (question_type == 17) {

                    answerTimes.put(answerTime);
                    RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                    // notes decides answered or not; answerCsv gets the text of
                    // RecyclerViewHolderBussinessCard.valueEditText, a static field shared by
                    // every business card holder.
                    if (holderBussinessCard.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(holderBussinessCard.label);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {

                            questionIds.put(holderBussinessCard.label);
                            answerValues.put(i, holderBussinessCard.notes);
                            answers.put(holderBussinessCard.notes);
                            answerCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(holderBussinessCard.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    } catch (Exception ignored) {
                    }
                } //END-BUSINESSCARD

                //START-AADHAAR
                else if(question_type == 18) {
                    answerTimes.put(answerTime);
                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                    // Same rule as the QR row: title wins when non-empty, and answerCsv takes the
                    // shown text.
                    if (aadhaarCard.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            questionIds.put(aadhaarCard.blockTitle);
                            answers.put("");
                            answerValues.put(i, "");
                            answerCsv.put("");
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
                            answerCsv.put(aadhaarCard.scannerResultView.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        answerCsvIds.put(questionList.get(i).get("questionID"));
                        questionArrayTemp.put(aadhaarCard.questionText);
                        questionTypeTemp.put(questionList.get(i).get("question_type"));
                        questionTypes.put(questionList.get(i).get("question_type"));
                    }catch (Exception ignored){
                    }
                }

                // END-AADHAAR

            }

            // Stop at the first required question that has no answer
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // Entries start as "" from the constructor and are overwritten above. Section,
                    // page, divider and block rows keep "" but getRequiredList gave them "N", so
                    // they never stop here. A JSONException from get is printed and the loop goes
                    // on.
                    if (answerValues.get(i).equals("") && requiredFlags.get(i).equals("Y")) {
                        // Hide the header of every question first
                        for (int j = 0; j < questionList.size(); j++) {
                            try {
                                int type = answeredPositions.get(j);
                                if (type == 0) {
                                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(j);
                                    holderDropDown.headerLayout.setVisibility(View.GONE);
                                } else if (type == 1) {
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(j);
                                    myViewHolder_1.headerLayout.setVisibility(View.GONE);
                                } else if (type == 2) {
                                    RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(j);
                                    myViewHolder_2.headerLayout.setVisibility(View.GONE);
                                } else if (type == 3) {
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(j);
                                    myViewHolder_3.headerLayout.setVisibility(View.GONE);
                                } else if (type == 4) {
                                    RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(j);
                                    myViewHolder_4.headerLayout.setVisibility(View.GONE);
                                } else if (type == 5) {
                                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(j);
                                    holderStarRating.headerLayout.setVisibility(View.GONE);
                                } else if (type == 6) {
                                    RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(j);
                                    myViewHolder_6.headerLayout.setVisibility(View.GONE);
                                } else if (type == 7) {
                                    RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(j);
                                    myViewHolder_7.headerLayout.setVisibility(View.GONE);
                                } else if (type == 8) {
                                    RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(j);
                                    myViewHolder_8.headerLayout.setVisibility(View.GONE);
                                } else if (type == 9) {
                                    RecyclerViewHolderSignatureCapture myViewHolder_9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(j);
                                    myViewHolder_9.headerLayout.setVisibility(View.GONE);
                                } else if (type == 10) {
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(j);
                                    holderSelfie.headerLayout.setVisibility(View.GONE);
                                } else if (type == 11) {
                                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(j);
                                    holderDateCapture.headerLayout.setVisibility(View.GONE);
                                } else if (type == 12) {
                                    RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(j);
                                    myViewHolder_12.headerLayout.setVisibility(View.GONE);
                                } else if (type == 13) {
                                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(j);
                                    holderBoolean.headerLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        // Only types 0 to 13 get the required marker; other types just scroll and
                        // show the toast.
                        int type = answeredPositions.get(i);
                        if (type == 0) {
                            RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                            holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 1) {
                            Log.i("binder", "simple text called");
                            RecyclerViewHolderSimpleText myViewHolder_1 = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                            myViewHolder_1.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 2) {
                            RecyclerViewHolderSingleSelection myViewHolder_2 = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                            myViewHolder_2.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            Log.i("binder", "audio called");
                            RecyclerViewHolderAudio myViewHolder_3 = (RecyclerViewHolderAudio) viewHolders.get(i);
                            myViewHolder_3.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 4) {
                            RecyclerViewHolderMultipleChoice myViewHolder_4 = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                            myViewHolder_4.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 5) {
                            RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                            holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 6) {
                            RecyclerViewHolderSmilyRating myViewHolder_6 = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                            myViewHolder_6.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 7) {
                            RecyclerViewHolderSliderRating myViewHolder_7 = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                            myViewHolder_7.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 8) {
                            RecyclerViewHolderImageSelect myViewHolder_8 = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                            myViewHolder_8.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 9) {
                            RecyclerViewHolderSignatureCapture myViewHolder_9 = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                            myViewHolder_9.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 10) {
                            Log.i("binder", "selfie called");
                            RecyclerViewHolderSelfie holderSelfie =(RecyclerViewHolderSelfie) viewHolders.get(i);
                            holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 11) {
                            RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                            holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 12) {
                            RecyclerViewHolderTextArea myViewHolder_12 = (RecyclerViewHolderTextArea) viewHolders.get(i);
                            myViewHolder_12.requiredLayout.setVisibility(View.VISIBLE);
                        } else if (type == 13) {
                            RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                            holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                        }

                        // The toast ends the pass before the session is written or the page moves.
                        recyclerView.scrollToPosition(i);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Store current location, time and date
            MySingletone.getInstance().selfieCaptured = true;

            // A fresh session object shadows the field for the rest of this method; coordinates
            // and place names come from what was saved there.
            UserSessionManager sessionManager = new UserSessionManager(context);
            double latitude = sessionManager.getLatitude();
            double longitude = sessionManager.getLongitude();
            String state1 = sessionManager.getState();
            String city1 = sessionManager.getCity();
            String area1 = sessionManager.getAddress();
            // Uses the same pattern as startTime.
            String endTime1 = dateFormat.format(Calendar.getInstance().getTime());

            JSONArray locationInfo = new JSONArray();
            JSONObject cityObj = new JSONObject();
            JSONObject stateObj = new JSONObject();
            JSONObject areaObj = new JSONObject();
            try {
                cityObj.put("city", city1);
                areaObj.put("area", area1);
                stateObj.put("state", state1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            locationInfo.put(cityObj);
            locationInfo.put(areaObj);
            locationInfo.put(stateObj);

            try {
                // Every key is written again each pass, replacing the previous page's values in
                // the shared jsonObject.
                jsonObject.put("lat", "" + latitude);
                jsonObject.put("lon", "" + longitude);
                jsonObject.put("start_time", "" + startTime);
                jsonObject.put("end_time", "" + endTime1);
                jsonObject.put("questionnaireID", questionnaireId);
                jsonObject.put("questionID", questionIds);
                jsonObject.put("question_type", questionTypes);

                jsonObject.put("answer", answers);

                jsonObject.put("answer_time", answerTimes);
                // required, image_question_required and audio_question_required were built once in
                // the constructor from the full list, before its trailing rows were dropped.
                jsonObject.put("required", requiredQuestions);

                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", imageTimes);
                jsonObject.put("image_question_type", imageQuestionTypes);
                jsonObject.put("image_question_required", imageQuestionRequired);

                jsonObject.put("imagearray", imageArray);
                jsonObject.put("answer_to_csv", answerCsv);
                jsonObject.put("answer_to_csv_id", answerCsvIds);

                jsonObject.put("audio_time", audioTimes);
                jsonObject.put("audio_Qid", audioQuestionIds);
                jsonObject.put("audio_question_required", audioQuestionRequired);
                jsonObject.put("audioarray", audioArray);
                jsonObject.put("audio_question_type", audioQuestionTypes);

                jsonObject.put("question_array_temp", questionArrayTemp);
                jsonObject.put("question_type_temp", questionTypeTemp);

                jsonObject.put("file_path_array", filePaths);

                String finalString = jsonObject.toString();

                // Saved text longer than ten characters counts as earlier pages' answers and is
                // joined with "^": saved S and this page P give S^P. Ten characters or fewer is
                // replaced.
                if(sessionManager.getQuestionList().length() > 10 ) {//has content
                    finalString = sessionManager.getQuestionList()+"^"+finalString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", finalString);
                // Previous clears this string with setListOfQuestion("") when it moves back.
                sessionManager.setListOfQuestion(finalString);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // On the last screen, the form settings go to FormFragment as extras. The four JSON
            // arrays are passed as their toString() text. context must be an Activity for the
            // finish() cast.
            if (this.isFinished) {
                //Submit data and show FormFragment

                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("screen", "single");
                bundle.putString("mode", this.mode);

                bundle.putString("welcome", welcomeMessage);
                bundle.putString("message_type", messageType);
                bundle.putString("image_path", imagePath);
                bundle.putString("message", this.messageText);
                bundle.putString("fieldNameJsonForm", answersArraySeventeen.toString());
                bundle.putString("fieldValueForm", answersArrayEighteen.toString());
                bundle.putString("field_typeJsonForm", fieldNames.toString());
                bundle.putString("field_requiredJsonField", fieldRequired.toString());

                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The form starts before this activity finishes; the return skips the pager step.
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }

            //Advance to next question
            if (advanceWithCallback) {
                // Listener route: reports position and the current page, then sets
                // uploadInProgress so a later Previous from a jump's end asks to restart;
                // advanceWithCallback is cleared right after.
                listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance().uploadInProgress = true;
                advanceWithCallback = false;
            } else {
                // Default route: one page forward.
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }

            advanceWithCallback = false;
        } catch(Exception e){

            // Any unexpected failure in the pass is printed and the page stays where it is.
            e.printStackTrace();
        }
    }

    private String questionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String questionType(int position) {
        return questionList.get(position).get("question_type");
    }

    private String displayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    /**
     * Returns the row's question text; getItemViewType stores questionId, not this, in the
     * questionText field.
     */
    private String questionText(int position) {
        return questionList.get(position).get("question");
    }

    private String otherText(int position) {
        return questionList.get(position).get("other");
    }

    private String extraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    private String isRequired(int position) {
        return questionList.get(position).get("required");
    }

    private String sectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    /**
     * Reads the key spelled "spporting_text"; getItemViewType stores it in placeholderText.
     */
    private String supportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    /**
     * Always nine entries, option1 to option9 in order; a missing key gives null in its slot.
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

    // Only type 1 (image) yields a file; any other type returns null.
    private static File getOutputMediaFile(int type) {
        String separator;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + (separator = File.separator) + "Prinovel");
        boolean exists = mediaStorageDir.exists();
        File mediaFile = null;
        if (!exists && !mediaStorageDir.mkdirs()) {
            Log.d("Prinovel", "Oops! Failed create Prinovel directory");
            return null;
        }
        // Names the file IMG_ plus a yyyyMMdd_HHmmss stamp, so two captures in the same second get
        // the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return type == 1 ? new File(mediaStorageDir.getPath() + separator + "IMG_" + timeStamp + ".jpg") : mediaFile;
    }

    /**
     * Question ids of every row whose type is not Audio, Signature Capture or Image Capture, in
     * list order.
     */
    private JSONArray getQuestionIdForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(questions.get(i).get("questionID"));
            }
        }

        return questionIds;
    }

    /**
     * Question ids of Signature Capture and Image Capture rows, in list order.
     */
    private JSONArray getQuestionIdForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture")) {
                questionIds.put(questions.get(i).get("questionID"));
            }
        }

        return questionIds;
    }

    /**
     * Types of the same rows getQuestionIdForNonMedia picks, in the same order.
     */
    private JSONArray getTypeForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                types.put(questions.get(i).get("question_type"));
            }
        }

        return types;
    }

    /**
     * Types of Signature Capture and Image Capture rows, matching getQuestionIdForCaptures.
     */
    private JSONArray getTypeForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture")) {
                types.put(questions.get(i).get("question_type"));
            }
        }

        return types;
    }

    /**
     * One flag per row, same length and order as the list: layout rows (section, page, divider,
     * block) get "N", others their own required value, so a section row and a required text row
     * give ["N", "Y"].
     */
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> questions) {
        ArrayList<String> requiredList = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");

            if (!type.equals("Section Type") &&
                    !type.equals("Page Type") &&
                    !type.equals("Divider Type") &&
                    !type.equals("Block Type")) {
                requiredList.add(questions.get(i).get("required"));
            } else {
                requiredList.add("N");
            }
        }

        return requiredList;
    }

    /**
     * Required values of the same rows getQuestionIdForNonMedia picks, in the same order; sent as
     * required.
     */
    private JSONArray getRequiredForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    /**
     * Required values of Audio rows, in list order.
     */
    private JSONArray getRequiredForAudio(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    /**
     * Required values of capture rows, in list order; sent as image_question_required.
     */
    private JSONArray getRequiredForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture") || type.equals("mage Capture")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    /**
     * Returns one shared adapter made with the no-argument constructor, separate from adapters
     * made with the full constructor.
     */
    public static RecyclerViewAdapterEight getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterEight();
        }
        return instance;
    }

    /**
     * Inflates the layout for viewType and builds its holder from fields getItemViewType set for
     * the same position: emptyStringTwo carries the question text, questionText the question id,
     * answerList the options, currentAnswer the extra image, and the other text fields the row's
     * other, supporting, section, block, display_block and divider values. Unlisted types,
     * including -1 for the footer, get the Next holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        currentViewType = viewType + positionOffset;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(currentView, emptyStringTwo,questionText, recyclerView, context, hintText,subtitleText, labelText, placeholderText, captionText,emptyStringOne,currentAnswer);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(currentView, answerList,emptyStringTwo,supportingTextLabel,questionText,recyclerView,databaseOperations,questionList,context,hintText, subtitleText, labelText, placeholderText, captionText,this,currentPage,currentAnswer);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText,currentAnswer);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(currentView,answerList, emptyStringTwo,supportingTextLabel,questionText,context,hintText,subtitleText, labelText,  placeholderText, captionText,currentAnswer);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(currentView,answerList, emptyStringTwo, questionText,recyclerView,databaseOperations,context,hintText,subtitleText, labelText,  placeholderText, captionText,this,currentPage);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(currentView,answerList,emptyStringTwo, questionText,context,hintText,subtitleText, labelText,  placeholderText, captionText);
                break;
            case SIGNATURE_TYPE:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case DATE_TYPE:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText,currentAnswer);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case BARCODE_TYPE:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(currentView,answerList, emptyStringTwo,supportingTextLabel,questionText,recyclerView,databaseOperations,questionList,context,hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 18:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(currentView, emptyStringTwo,answerList,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(currentView, emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(currentView, emptyStringTwo, questionText, context,hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(currentView, emptyStringTwo, questionText, context,  hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(currentView, emptyStringTwo, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(currentView, emptyStringTwo, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(currentView, emptyStringTwo, answerList, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            default:
                // The footer layout follows the session theme: "one" uses
                // submit_single_screen_one.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                viewHolder = new RecyclerViewHolderNext(currentView, context, questionnaireId, isFinished, submitValue);
                break;
        }

        // removeItem(position, true) removes from itemViews by the same index it removes from
        // questionList, so storing here at jumpCounter must keep the two lists index-aligned. The
        // list is padded when it is shorter; the footer row is not stored.
        if (viewType != -1) {
            while (itemViews.size() <= jumpCounter) {
                itemViews.add(null);
            }
            itemViews.set(jumpCounter, currentView);
        }
        return viewHolder;
    }

    /**
     * Opens a DatePickerDialog on today's date. On a pick, the date is written to the row in the
     * session's date pattern with Locale.US, and option 1 is reported to applySkipLogic with the
     * row's question id, so any date applies the same rule.
     */
    public void showDateDialog(RecyclerViewHolderDateCapture holder, int position) {
        Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(cal.getTime()));
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.subtitle, position);
                } catch (Exception ignored) {

                }
            }

        };

        DatePickerDialog dialog = new DatePickerDialog(holder.itemView.getContext(), date, cal
                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * SkipLogicInterfaces entry point. 100 marks this page as the survey's end; anything else
     * stores goToNext as advanceWithCallback. Either way applySkipLogic then runs with pageName as
     * the question key and lastPosition as the answering row.
     */
    @Override
    public void onSkipLogicResult(int result, String pageName, int lastPosition, boolean goToNext) {
        if (result == 100) {
            isFinished = true;
        } else {
            advanceWithCallback = goToNext;
        }

        applySkipLogic(result, pageName, lastPosition);
    }

    /**
     * OK clears uploadInProgress and restarts the current activity with its own intent; Cancel
     * only closes the dialog. Any failure is ignored.
     */
    private void showLogoutAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            Intent intent = ((Activity) RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this)).finish();
                            RecyclerViewAdapterEight.getAdapterContext(RecyclerViewAdapterEight.this).startActivity(intent);
                        }
                    });

            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * One extra row for the footer; a null list gives 0, with no footer.
     */
    @Override
    public int getItemCount() {
        return questionList == null ? 0 : (questionList.size() + 1);
    }

    /**
     * Prepares and starts mediaRecorder; an IllegalStateException or IOException is printed and
     * recording does not start.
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
     * Removes the row at position; with removeView true it also detaches the matching itemViews
     * entry, keeping that list in step with questionList. Callers remove the matching
     * requiredFlags entry themselves.
     */
    public void removeItem(int position, boolean removeView) {
        questionList.remove(position);
        if (removeView) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        // Marks rows from position on as changed, so they are bound again at their new positions.
        notifyItemRangeChanged(position, questionList.size());
    }

    /**
     * Maps the row's question_type text to a view type and records it in answeredPositions. It
     * also loads the row's options, texts and ids into adapter fields that onCreateViewHolder and
     * several binds read, so the last position asked decides what they hold. The footer index and
     * any unknown type give -1, which builds the Next holder.
     */
    @Override
    public int getItemViewType(final int position) {
        if (position < questionList.size()) {
            jumpCounter=position;
             supportingTextLabel=otherText(position);
            emptyStringOne = questionType(position);
            emptyStringTwo = questionText(position);
            placeholderText=supportingText(position);
            subtitleText = getBlockText(position);
            hintText = sectionText(position);
            labelText=getDisplayBlock(position);
            captionText=getDivider(position);
            answerList = getOptions(position);
            currentAnswer=extraImage(position);
            questionText=questionId(position);

            currentPage = position;
            audioIndex = Integer.parseInt(displayOrder(position));
        } else {
            emptyStringOne="";
        }
        switch (emptyStringOne) {
            case "Single Selection":
                answeredPositions.set(position,2);
                return 2;
            case "Multiple Choice":
                answeredPositions.set(position,4);
                return 4;
            // Simple Text, Email Address and Mobile Number share type 1; onAnswerClicked tells
            // them apart by the holder's fieldType.
            case "Simple Text":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Email Address":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Mobile Number":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Text Area":
                answeredPositions.set(position,12);
                return 12;
            case "Image Select":
                answeredPositions.set(position,8);
                return VIEW_TYPE_PHOTO;
            case "Image Capture":
                answeredPositions.set(position,10);
                return 10;
            case "Drop Down":
                answeredPositions.set(position,0);
                return 0;
            case "Star Rating":
                answeredPositions.set(position,5);
                return VIEW_TYPE_STAR_RATING;
            case "Smiley Rating":
                answeredPositions.set(position,6);
                return 6;
            case "Slider Rating":
                answeredPositions.set(position,7);
                return 7;
            case "Date capture":
                answeredPositions.set(position,11);
                return 11;
            case "Business Card":
                answeredPositions.set(position,17);
                return 17;
            case "Matrix":
                answeredPositions.set(position,25);
                return 25;
            case "Page Type":
                answeredPositions.set(position,23);
                return 23;
            case "Section Type":
                answeredPositions.set(position,22);
                return 22;
            case "Signature Capture":
                answeredPositions.set(position,9);
                return 9;
            case "Unique ID Card":
                answeredPositions.set(position,18);
                return 18;
            case "Net Promoter Score":
                answeredPositions.set(position,16);
                return 16;
            case "Brochure":
                answeredPositions.set(position,15);
                return 15;
            case "QR Capture":
                answeredPositions.set(position,14);
                return 14;
            case "Audio":
                answeredPositions.set(position,3);
                return VIEW_TYPE_RADIO;
            case "Divider Type":
                answeredPositions.set(position,21);
                return 21;
            case "Block Type":
                answeredPositions.set(position,24);
                return 24;
            case "Boolean":
                answeredPositions.set(position,13);
                return 13;
            // Unknown types record nothing in answeredPositions.
            default:
                return -1;

        }


    }

    public Uri getPhotoFileUri(int position) {
        File mediaFile = getOutputMediaFile(position);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Records the holder at its position for onAnswerClicked, then binds by the holder's view type
     * and shows the required marker when requiredFlags has "Y" at that position. Layout rows get
     * nothing, and the default case treats the holder as the footer. Any failure is printed and
     * the row stays partly bound.
     */
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder rHolder, final int position) {
        try {
            // viewHolders is indexed by adapter position, so the footer's holder lands at
            // questionList.size().
            viewHolders.set(position,rHolder);
        adapterPosition= MySingletone.getInstance().selectedPosition+position;
            switch (rHolder.getItemViewType()) {

                case 4:
                    RecyclerViewHolderMultipleChoice rvhmc = (RecyclerViewHolderMultipleChoice) rHolder;
                    // Multiple choice hides the marker with INVISIBLE, keeping its space; most
                    // other rows use GONE.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        rvhmc.requiredLayout.setVisibility(View.VISIBLE);
                    } else {

                        rvhmc.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(rvhmc, position, rvhmc.blockBeforeText);
                    break;
                case 2:
                    Log.i("Onclick","recycler reached Single selection");
                    RecyclerViewHolderSingleSelection rvhSS = (RecyclerViewHolderSingleSelection) rHolder;
                    bindSingleSelection(rvhSS, position);
                    if (requiredFlags.get(position).equals("Y"))
                        rvhSS.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhSS.requiredLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    RecyclerViewHolderSimpleText rvhnt = (RecyclerViewHolderSimpleText) rHolder;
                    bindSimpleText(rvhnt, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        rvhnt.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhnt.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio rvha = (RecyclerViewHolderAudio) rHolder;
                    bindAudioHolder(rvha,position);
                    if (requiredFlags.get(position).equals("Y")) {
                        rvha.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvha.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie rvhs = (RecyclerViewHolderSelfie) rHolder;
                    bindSelfieHolder(rvhs,position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        rvhs.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhs.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating rvhsr=(RecyclerViewHolderStarRating) rHolder;
                    bindStarRating(rvhsr,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhsr.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhsr.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 0:
                    RecyclerViewHolderDropDown rvhdd=(RecyclerViewHolderDropDown)rHolder;
                    bindDropDown(rvhdd,position);
                    if(requiredFlags.get(position).equals("Y")){
                        Log.i("single required","Y called");
                        rvhdd.requiredLayout.setVisibility(View.VISIBLE);
                    }else{
                        rvhdd.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case VIEW_TYPE_PHOTO:
                    RecyclerViewHolderImageSelect rvhis=(RecyclerViewHolderImageSelect)rHolder;
                    bindImageSelect(rvhis,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhis.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhis.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    RecyclerViewHolderSmilyRating rvhsrating=(RecyclerViewHolderSmilyRating)rHolder;
                    bindSmilyRating(rvhsrating,position);
                    if(requiredFlags.get(position).equals("Y")){
                        // Smiley and matrix rows touch the marker only when required, and then
                        // also set the holder flag that turns on onAnswerClicked's per-option
                        // checks.
                        rvhsrating.unusedText="Y";
                        rvhsrating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    RecyclerViewHolderSliderRating rvslider=(RecyclerViewHolderSliderRating)rHolder;
                    bindSliderRating(rvslider,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvslider.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvslider.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture rvhdatec=(RecyclerViewHolderDateCapture)rHolder;
                    bindDateCapture(rvhdatec,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhdatec.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhdatec.requiredLayout.setVisibility(View.GONE);
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture rvhsig=(RecyclerViewHolderSignatureCapture)rHolder;
                    // Without storage permission the row shows only its question. It asks for
                    // the permission and stays otherwise unbound until it is bound again.
                    MarshMallowPermission mmp = new MarshMallowPermission((Activity)context);
                    if(!mmp.hasStoragePermission()){
                        mmp.requestStoragePermission();
                        rvhsig.questionView.setText(emptyStringTwo);
                    }
                    else{
                        bindSignatureHolder(rvhsig,position);
                    }

                    if(requiredFlags.get(position).equals("Y"))
                        rvhsig.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhsig.requiredLayout.setVisibility(View.GONE);
                    break;
                case 12:
                    RecyclerViewHolderTextArea rvarea=(RecyclerViewHolderTextArea)rHolder;
                    bindTextArea(rvarea,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvarea.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvarea.requiredLayout.setVisibility(View.GONE);
                    break;
                case 22:
                    final RecyclerViewHolderSelection rvh_selection=(RecyclerViewHolderSelection)rHolder;
                    break;
                case 23:
                    final RecyclerViewHolderPageBreak rvh_page_break=(RecyclerViewHolderPageBreak)rHolder;
                    break;
                case 24:
                    final RecyclerViewHolderBlock rvhblock=(RecyclerViewHolderBlock)rHolder;
                    break;
                case 21:
                    final RecyclerViewHolderDivider rvhdivider=(RecyclerViewHolderDivider)rHolder;
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard rvhbcard=(RecyclerViewHolderBussinessCard)rHolder;
                    setBusinessCardHolder(rvhbcard);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhbcard.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhbcard.requiredLayout.setVisibility(View.GONE);
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard rvh_aadhaarcard = (RecyclerViewHolderAadhaarCard) rHolder;
                    rvh_aadhaarcard.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mode counts scan taps for progress; the holder is stored on
                            // com.prinovel.MySingletone and the scanner starts for result with
                            // code 205.
                            rvh_aadhaarcard.mode = rvh_aadhaarcard.mode + 1;
                            onCounterChanged(RecyclerViewAdapterEight.this,rvh_aadhaarcard.mode);
                            com.prinovel.MySingletone.getInstance().aadhaarCardHolder = rvh_aadhaarcard;
                            Intent intent = new Intent(getAdapterContext(RecyclerViewAdapterEight.this), BarCodeActivity.class);
                            ((Activity) getAdapterContext(RecyclerViewAdapterEight.this)).startActivityForResult(intent, 205);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y"))
                        rvh_aadhaarcard.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvh_aadhaarcard.requiredLayout.setVisibility(View.GONE);
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner rvhqr=(RecyclerViewHolderBarCodeScanner)rHolder;
                    bindBarCodeHolder(rvhqr,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhqr.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhqr.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure rvhbrochure=(RecyclerViewHolderBrochure)rHolder;
                    bindBrochureHolder(rvhbrochure,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhbrochure.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhbrochure.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter rvhnetpromoter=(RecyclerViewHolderNetPromoter)rHolder;
                    setupScoreButtons(rvhnetpromoter,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhnetpromoter.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhnetpromoter.requiredLayout.setVisibility(View.GONE);
                    break;
                case 13:
                    RecyclerViewHolderBoolean rvhb=(RecyclerViewHolderBoolean)rHolder;
                    bindBooleanHolder(rvhb,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhb.requiredLayout.setVisibility(View.VISIBLE);
                    else
                        rvhb.requiredLayout.setVisibility(View.GONE);
                    break;

                case 25:
                    RecyclerViewHolderMatrix rvhmatrix=(RecyclerViewHolderMatrix)rHolder;
                    if (requiredFlags.get(position).equals("Y")){
                        rvhmatrix.defaultText="Y";
                        rvhmatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:

                        Log.i("Onclick","recycler reached next button");
                        // Position equal to questionList's size is the footer, whose type is -1.
                        RecyclerViewHolderNext rvn = (RecyclerViewHolderNext) rHolder;
                        bindNextHolder(rvn, position);

                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With stable ids on, each id is the position, so inserting or removing a row changes the ids
     * of every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds the page from questionList. originalString, mediaFolder and thirteen are kept as
     * mode, welcomeMessage and submitValue. Per-position lists are sized from the full list first;
     * then the skip-logic rows are counted, the same number of rows is removed from the end, the
     * timer starts and dateCount records the remaining count.
     */
    public RecyclerViewAdapterEight(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView,
                                    String questionnaireId, String completionText, String originalString,String mediaFolder,
                                    String messageType, String imagePath,String messageText,boolean isFinished,int positionOffset,MyInterface listener,String thirteen) {
        this();
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.mode = originalString;
        this.isFinished=isFinished;
        this.listener=listener;
        this.recyclerView=recyclerView;
        this.welcomeMessage=mediaFolder;
        this.messageType=messageType;
        this.imagePath=imagePath;
        this.messageText=messageText;
        this.positionOffset=positionOffset;
        this.submitValue=thirteen;
        // requiredFlags and itemList are static, so each new adapter replaces them for any other
        // instance.
        requiredFlags = new ArrayList<String>();
        itemList=new ArrayList<HashMap<String, String>>();
        answerValues=new JSONArray();
        holderMaps=new ArrayList<HashMap<String, String>>();
        // Flags come from the full list, before the trimming below, so requiredFlags keeps the
        // original length.
        requiredFlags = getRequiredList(questionList);
        databaseOperations = new DatabaseOperations(context);
        viewHolders = new ArrayList<RecyclerView.ViewHolder>();
        answeredPositions = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);
        // One "" per row, so every index starts as unanswered for the required check.
        for(int i = 0;i < questionList.size();i++) {
            answerValues.put("");
        }
        itemViews = new ArrayList<View>();
        // One slot more than the rows, for the footer.
        for (int i=0;i<questionList.size()+1;i++){
            viewHolders.add(i,null);
            answeredPositions.add(i,null);
        }
        for (int i=0;i<questionList.size()+1;i++){
            itemViews.add(i,null);
        }

        jsonObject = new JSONObject();
        answersArrayEleven = new JSONArray();
        requiredQuestions = new JSONArray();
        imageQuestionRequired = new JSONArray();
        answersArrayFourteen = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes  = new JSONArray();
        answersArraySeventeen  = new JSONArray();
        answersArrayEighteen= new JSONArray();
        fieldNames = new JSONArray();
        fieldRequired = new JSONArray();
        // These required and type arrays are built once from the full list and sent unchanged with
        // every onAnswerClicked pass.
        requiredQuestions=getRequiredForNonMedia(questionList);
        imageQuestionRequired= getRequiredForCaptures(questionList);
        imageQuestionTypes= getTypeForCaptures(questionList);
        audioQuestionRequired=collectAudioRequired(questionList);
        audioQuestionTypes=collectAudioQuestionTypes(questionList);
        filteredQuestions = new ArrayList<HashMap<String, String>>();
        notifyDataSetChanged();
        // Questions with skip logic are collected, then as many items are dropped from the end of the list
        int removeCount=0;
        // Worked example: with 6 rows where rows 2 and 5 have a non-zero skip_logic_id, holderMaps
        // gets rows 2 and 5, then the last two rows, 4 and 5, are removed, so the page shows rows
        // 0 to 3.
        for(int i=0;i<questionList.size();i++){
            System.out.println("skip_logic_id "+questionList.get(i).get("question"));
            if(!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")){
                HashMap<String,String> hashMap2 = new HashMap<String, String>();
                hashMap2 = questionList.get(i);
                System.out.println("hashMap 2"+hashMap2.toString());
                holderMaps.add(hashMap2);
                removeCount++;
            }
        }
        for(int j=0;j<removeCount;j++){
            questionList.remove(questionList.size()-1);
        }
        // setHasStableIds must be called while the adapter has no observers, which holds inside a
        // constructor.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        timerHelper.start();

        // Taken after the timer starts; onAnswerClicked saves it as start_time.
        startTime = dateFormat.format(Calendar.getInstance()
                .getTime());
        System.out.println("Start Time One "+startTime);
        try
        {
            // Row count after trimming; applySkipLogic compares jump targets against it.
            dateCount = questionList.size();
        }
        catch(Exception e)
        {
        }
    }

    private void onSelectionChanged(Integer integer) {

    }
}
