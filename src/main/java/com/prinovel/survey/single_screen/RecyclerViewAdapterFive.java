/*
 * Runs one page of a survey inside a pager. getItemViewType turns each row's question_type into a
 * view type and copies that row's fields into adapter fields. onCreateViewHolder passes those
 * fields to the new holder, and onBindViewHolder records each live holder in holders so that
 * answers can be read back later. Answer taps go through onOptionSelected into handleSkipLogic,
 * which inserts, hides or removes rows of questionList and keeps requiredFlags, holders, viewTypes
 * and itemViews aligned by index. The footer's Next or Submit runs handleClick, which reads every
 * holder, stops at the first invalid or unanswered required row, saves the answers as JSON through
 * UserSessionManager, and then opens the form, reports a jump or turns the pager. State is also
 * shared through static fields, the pager and seek bar of StartSurveyAllScreen, and holders stored
 * in singletons before another activity is started for a result.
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
 * Adapter for the single-screen survey: each question row is bound to a holder chosen by its view
 * type, and one extra row at the end holds the submit button. SkipLogicInterfaces callbacks arrive
 * through onSkipLogicResult.
 */
// Shows the survey questions as list rows, one view type per question type.
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Rows returned by the last getJumpDisplayOrders lookup in handleSkipLogic. An empty result
     * there means the answered question has no logic rules, and the method returns at once. The
     * field is static, so every adapter instance shares it.
     */
    private static ArrayList<HashMap<String, String>> jumpDisplayOrders;
    /**
     * Set only by getInstance, and always to an adapter built with the no-argument constructor.
     * The full constructor never assigns it, so getInstance does not return the adapter that is
     * showing questions.
     */
    private static RecyclerViewAdapterFive instance;
    public static String statusFlag = "N";
    /**
     * Required flag per question position ("Y" means required), kept parallel to questionList.
     * Each row that handleSkipLogic or a text watcher inserts or removes is matched by an insert
     * or removal here. The field is static, so building another adapter replaces this list for
     * every instance.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> secondaryFlags;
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
    public static Uri fileUri;
    public static final int MEDIA_TYPE = 1;
    private static final String DIRECTORY_NAME = "FieldForms";
    private static final int FIRST_REQUEST_CODE = 100;
    private static final int SECOND_REQUEST_CODE = 200;
    private static final int THIRD_REQUEST_CODE = 202;
    public static File mediaFile;
    public String imagePath;
    private int currentPosition;
    public Uri imageUri;
    private String selectedValue;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public Uri imageUri2;
    public ImageView imageView;
    public ImageView secondImageView;
    public MySingletone mySingleton;
    private TextView textView;
    /**
     * Set by getItemViewType to the looked-up row's extraImage value and passed to the holders
     * built next. bindDateCaptureHolder also reads it directly, so its value belongs to whichever
     * row getItemViewType looked up last.
     */
    public String filePath;
    public String audioPath;
    public View currentView;
    public String audioPath2;
    private String audioPath3;
    private String firstImagePath;
    public String fourthImagePath;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String thirdImagePath;
    public JSONArray answers;
    /**
     * Required flags of every row that is not Audio, Signature Capture or Image Capture, computed
     * once in the constructor and sent under the key "required" with each save.
     */
    public JSONArray choiceValues;
    public JSONArray choiceJson;
    /**
     * Required flags of the Signature Capture and Image Capture rows, computed in the constructor
     * and sent as image_question_required.
     */
    public JSONArray imageRequired;
    public JSONArray audioRequiredList;
    public JSONArray answersArray2;
    public JSONArray audioRequired2;
    public JSONArray answerValues2;
    public JSONArray audioQuestionIds;
    /**
     * One type string per capture row, computed in the constructor and sent as
     * image_question_type.
     */
    public JSONArray imageQuestionTypes;
    /**
     * The option1 to option9 values of the row getItemViewType looked up last; entries may be
     * null. onCreateViewHolder hands this list to new holders, and bindBooleanHolder and
     * bindImageSelectHolder read it during binding.
     */
    public ArrayList<String> choices;
    public String questionId;
    public JSONArray audioArray;
    public String questionType;
    /**
     * One "Audio" entry per audio row, computed in the constructor and sent as
     * audio_question_type.
     */
    public JSONArray audioQuestionTypes;
    public String questionText;
    public String answerText;
    public String optionText;
    /**
     * elapsedRealtime of the last Submit tap that was accepted. The Submit handler drops any tap
     * less than 1000 ms after it.
     */
    private long lastClickTime = 0;
    /**
     * question_type of the row getItemViewType looked up last. It is emptied for the footer
     * position, which makes the type switch fall through to -1.
     */
    public String currentType = "";
    /**
     * Question text of the row getItemViewType looked up last. New holders use it as their
     * question label, and several bind methods write it into their question view.
     */
    public String emptyText = "";
    public int selectedCount;
    /**
     * Request code 205, set in the no-argument constructor. The view type 18 row uses it when it
     * starts BarCodeActivity for a result.
     */
    private final int requestCode;
    public int clickCount;
    public boolean audioRequired;
    public int answerCount;
    public boolean canProceed;
    public int pageIndex;
    /**
     * When true, handleClick passes the page change to listener.onItemChanged instead of turning
     * the pager by one page, and handleSkipLogic does not make an off-page jump itself. The text
     * watchers and onSkipLogicResult set it; each save and each chain rule clear it.
     */
    public boolean advanceAfterSave;
    private String elapsedTime;
    /**
     * Timestamp pattern for start_time and end_time. Locale.US keeps the digits ASCII whatever the
     * device language is.
     */
    public DateFormat dateFormat;
    /**
     * Number of questions on this page after the constructor takes the logic rows off.
     * handleSkipLogic compares jumpValue - maxPosition with it to decide whether a jump leaves the
     * page.
     */
    public int selectedIndex;
    public JSONArray audioTimes;
    public JSONArray audioAnswers;
    public int offset;
    private final JSONArray questionsJson;
    private final String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String surveyTitle;
    private String surveyType;
    /**
     * True when this page ends the survey. The footer then shows Submit instead of Next, and
     * handleClick opens FormFragment after saving. It is set from the constructor, by jump order
     * "100" in handleSkipLogic, and by onSkipLogicResult(100, ...).
     */
    public boolean finished = false;
    private MyInterface progressListener;
    public RecyclerView recyclerView;
    private String dateTime;
    private String startDate;
    private String endDate;
    private String timeZone;
    /**
     * Offset passed in by the caller. handleSkipLogic subtracts it from jump values before
     * comparing them with positions and counts on this page.
     */
    public int maxPosition;
    private String projectId;
    public ArrayList<String> answerList;
    //Database Variable
    public DatabaseOperations database;
    /**
     * Holder last bound at each adapter position, filled by onBindViewHolder. It is sized
     * questionList.size() + 1 at construction and gets one null slot for each row handleSkipLogic
     * inserts. handleClick reads every answer from these holders.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View type per position, written by getItemViewType. handleClick and the required check
     * switch on it to know which holder class to cast each entry to.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    /**
     * Inflated item view per adapter position, stored by onCreateViewHolder at jumpTarget.
     * removeItem and the chain branch of handleSkipLogic take views out of it by adapter position,
     * so its indexes must follow questionList.
     */
    public ArrayList<View> itemViews;
    /**
     * Answer payload kept for the life of the adapter. handleClick overwrites the same keys on
     * every click before turning the object into a string for the session.
     */
    public JSONObject jsonObject;
    public JSONArray answerIds;
    public JSONArray answerTexts;
    public JSONArray optionIds;
    public JSONArray optionTexts;
    private JSONArray questionArray;
    public JSONArray requiredList;
    public JSONArray selectedOptions;
    public JSONArray skipLogicArray;
    public JSONArray jumpArray;
    public JSONArray resultArray;
    /**
     * Rows hidden by the last skip rule. Before a new rule applies, handleSkipLogic puts them back
     * right after the answering row and then clears the list.
     */
    public ArrayList<HashMap<String, String>> filteredItems;
    /**
     * Started in the full constructor and stopped in handleClick. Its formatted time is written as
     * the answer time of every row saved by a click.
     */
    public TimerTextHelper timerHelper;
    /**
     * Time the adapter was built, in dateFormat's pattern, sent as start_time.
     */
    public String startTime;
    public static final int ITEM_TYPE_COUNT = 14;
    public JSONArray fieldNames;
    public MySingletone singleton;
    private TextView titleView;
    private String currentValue;
    private String previousValue;
    public Uri firstImageUri;
    /**
     * Logic rows (skip_logic_id other than "0") that the full constructor copies out of the
     * question list before it removes them from that list.
     */
    public ArrayList<HashMap<String, String>> rows;
    public JSONArray answersArray;
    public JSONArray answerObjects;
    // Answer per question position, used for the required check
    public JSONArray answerValues;
    public String secondImagePath;
    private int fixedCount;
    private MyInterface listener;
    private String identifier;
    private String extraValue;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Position last passed to getItemViewType that is below questionList.size().
     * onCreateViewHolder stores the new view in itemViews at this index.
     */
    public int jumpTarget;
    private String currentAnswer;
    private String selectedText;
    public static final int KIND_SELFIE = 10;
    public static final int BARCODE_TYPE = 14;
    public static String defaultAnswer = "N";
    /**
     * Jump rules fetched by the text watchers through setSharedRecords. It is static, and the full
     * constructor resets it to an empty list.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    public static final int DROP_DOWN_TYPE = 0;
    public static final int DATE_TYPE = 11;
    public static final int KIND_MATRIX = 25;
    private String appVersion;
    public JSONArray imageTimes;
    private String pendingText;
    /**
     * questionID of the row getItemViewType looked up last, passed into each new holder.
     */
    private String pendingValue = "";
    private String answerKey;
    private String answerValue;
    private String errorText;
    private JSONArray answerArray;
    private String answerType;
    private JSONArray answersCsv;
    private String pendingLabel;
    private JSONArray answerValues3;
    private String questionTitle, questionLabel, questionNum;
    public static final int TYPE_LOADING = 16;
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int SINGLE_SELECTION_TYPE = 2;
    public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int STAR_RATING_TYPE = 5;
    public static final int SMILEY_RATING_TYPE = 6;
    public static final int KIND_SLIDER = 7;
    private JSONArray answersCsvIds;
    private String answerLabel;
    private final int viewType = 205;
    public int selectedItem;
    public static final int KIND_BUSINESS_CARD = 17;
    public String audioFilePath;
    public JSONArray questionTypes;
    public JSONArray imageQuestionIds;
    public JSONArray answerTimes;
    public JSONArray imageArray;
    public JSONArray questionArrayTemp;
    public JSONArray questionTypeTemp;
    /**
     * Field types of the footer's form fields, filled by Submit from each field row's field_name
     * and passed to FormFragment as a string.
     */
    public JSONArray formFieldTypes;
    /**
     * Required flags of the footer's form fields, filled by Submit and passed to FormFragment as a
     * string.
     */
    public JSONArray formFieldRequired;
    private String mode;
    private String completionText;
    private String questionnaireId;
    private String welcomeText;
    private String messageType;
    private String message;
    public JSONArray questionIds;
    /**
     * Recreated at the start of handleClick and appended to there.
     */
    private JSONArray filePaths;
    /**
     * One JSON object (field_type mapped to the entered value) for each non-empty valid form
     * field, passed to FormFragment as fieldNameJsonForm.
     */
    public JSONArray formFieldNames;
    /**
     * Entered form values indexed by field position, passed to FormFragment as fieldValueForm.
     */
    public JSONArray formFieldValues;
    public static final int SIGNATURE_TYPE = 9;
    /**
     * Holds the constructor's answer2 argument. handleClick passes it to FormFragment as
     * completionText.
     */
    private String cachedValueA;
    /**
     * Holds the constructor's answer1 argument. It is sent as questionnaireID in the payload and
     * in the form bundle, and it is given to the footer holder.
     */
    private String cachedValueB;
    /**
     * The row's "other" value cached by getItemViewType and given to the holders whose
     * constructors take it.
     */
    private String currentKey = "0";
    /**
     * Position last looked up in getItemViewType, passed to the single-selection and slider
     * holders when they are built.
     */
    public int currentPosition2;
    public int currentPosition3;
    private String labelOne;
    /**
     * Required flags of the audio rows in list order, computed in the constructor and sent as
     * audio_question_required.
     */
    public JSONArray answerTypes;
    public JSONArray answerOptions;
    private String authToken;
    public static final int IMAGE_SELECT_TYPE = 8;
    private String lastValue, blockText;
    /**
     * The watcher currently attached to each answer EditText. When a recycled holder is bound, the
     * watcher added for its previous position can be removed before a new one is added. Without
     * this, typing in a recycled field would also run the old position's skip logic.
     */
    private final HashMap<View, TextWatcher> textWatchers = new HashMap<>();


    /**
     * Sets the default counters and flags. The full constructor calls this first. Used alone, it
     * leaves questionList, context, database and the lists null, so getItemCount returns 0.
     */
    public RecyclerViewAdapterFive()
    {
        this.selectedCount = 0;
        this.requestCode = 205;
        this.clickCount = 0;
        this.audioRequired = false;
        this.answerCount = 0;
        this.canProceed = true;
        this.pageIndex = 0;
        this.advanceAfterSave = false;
        this.elapsedTime = "0";
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        this.selectedIndex = 0;
        this.audioTimes = null;
        this.audioAnswers = null;
        this.offset = 0;
        this.questionsJson = null;
        this.surveyId = null;
    }

    /**
     * Collects, in list order, the questionID of every row whose question_type is exactly "Audio".
     * Every row must carry question_type, or the equals call throws NullPointerException.
     */
    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> listOfQuestionTemp){
        JSONArray questionIds = new JSONArray();
        for(int x=0;x<listOfQuestionTemp.size(); x++){
            if(listOfQuestionTemp.get(x).get("question_type").equals("Audio")) {
                questionIds.put(listOfQuestionTemp.get(x).get("questionID"));
            }
        }
        return questionIds;
    }

    /**
     * Returns one "Audio" string per audio row, so only the length of the result carries
     * information. The full constructor stores it as audioQuestionTypes.
     */
    private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> listOfQuestionTemp){
        JSONArray questionType = new JSONArray();
        for(int x=0;x<listOfQuestionTemp.size(); x++){
            if(listOfQuestionTemp.get(x).get("question_type").equals("Audio")) {
                questionType.put(listOfQuestionTemp.get(x).get("question_type"));
            }
        }

        return questionType;
    }

    /**
     * Reads a whole file into an array sized from file.length(). A read may return fewer bytes
     * than asked for, so the loop keeps reading from offset until the array is full. For a 10-byte
     * file, reads of 6 and then 4 end the loop at offset 10.
     */
    private static byte[] readFileBytes(File file)
            throws IOException
    {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
        int length = (int)file.length();
        byte[] bytes = new byte[length];
        int offset;
        int read;
        for (offset = 0; offset < length; offset += read) {
            read = fileInputStream.read(bytes, offset, length - offset);
            // A -1 from read means end of stream. Breaking here leaves offset short of length, and
            // the check below turns that into an IOException naming the file.
            if (read < 0)
                break;
        }
        if (offset < length)
            throw new IOException("Could not completely read file " + file.getName());
        return bytes;
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Adds one step to StartSurveyAllScreen.scaleSeekBar only when the value passed is exactly 1.
     * Callers pass a per-row counter right after incrementing it, so only a row's first
     * interaction moves the bar: counter 1 adds a step, counters 2 and above add nothing. Any
     * exception, such as an absent seek bar, is ignored.
     */
    private void updateProgress(int currentValue) {
        if (currentValue == 1) {
            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + currentValue);
            } catch (Exception e) {
            }
        }
    }

    // Applies the skip, chain or jump rule of the chosen option to the questions after adapterPosition.
    private void handleSkipLogic(int questionIndex, String questionId, int adapterPosition) {

        try {
            // questionIndex is the chosen option's 1-based number, and questionId is the answering
            // row's question. The rules for that question are loaded first; if there are none, the
            // list is left exactly as it was.
            jumpDisplayOrders = database.getJumpDisplayOrders(questionId);
            if (jumpDisplayOrders.size() <= 0) {
                return;
            }
            int jumpValue = 0;

            try {
                // A row right after the answering one with skip_logic_id other than "0" was
                // inserted by an earlier rule. It is taken out, with its view, before the new rule
                // applies. On the last row the get throws, and the empty catch leaves everything
                // unchanged.
                if(!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                    removeItem(adapterPosition + 1,true);
                    requiredFlags.remove(adapterPosition + 1);
                    notifyDataSetChanged();
                }
            }catch (Exception e){

            }

            canProceed = true;

            // The jump order, the logic type ("skip", "chain" or another value) and the skip-logic
            // id are all looked up for the same pair: the question ID and the option number as
            // text.
            String jumpOrder = database.getJumpDisplayOrderValue(questionId,String.valueOf(questionIndex));

            String jumpStatus = database.getLogicType(questionId,String.valueOf(questionIndex));

            String skipLogicId = database.getSkipLogicId(questionId,String.valueOf(questionIndex));
            System.out.println("Chain Type "+jumpStatus);
            System.out.println("SkipLogicId "+skipLogicId);

            // A jump order that is not an integer leaves jumpValue at 0. That keeps the
            // page-leaving branch below from firing, because 0 is never larger than the list size.
            try {
                 jumpValue = Integer.parseInt(jumpOrder);
            }catch(Exception e){}

            // Any logic type other than "skip" first removes the question named by skipLogicId, if
            // it is on the page, and then puts back the rows an earlier skip hid.
            if(!jumpStatus.equalsIgnoreCase("skip")){
                if(!"".equals(skipLogicId)) {
                    // HashMap.equals compares entries, so contains, indexOf and remove find the
                    // row by its keys and values even when the database returns a different map
                    // object. The flag is removed first because indexOf needs the row still in the
                    // list.
                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }

                if (filteredItems.size() > 0) {
                    for (int i = 0; i < filteredItems.size(); i++) {
                        if (!questionList.contains(filteredItems.get(i))) {
                            // Hidden rows return in their old order, starting right after the
                            // answering row, each with its required flag. A null slot is inserted
                            // at index questionList.size() in holders and viewTypes, so both keep
                            // one entry per row plus the footer.
                            questionList.add((adapterPosition) + i + 1, filteredItems.get(i));
                            requiredFlags.add((adapterPosition) + i + 1, filteredItems.get(i).get("required"));
                            int currentIndex = questionList.size();
                            holders.add(currentIndex, null);
                            viewTypes.add(currentIndex, null);
                            notifyDataSetChanged();
                            notifyItemRangeChanged((adapterPosition) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredItems);
                        }
                    }
                }
                filteredItems.clear();
            }

            try {

                // A "skip" rule first restores the rows an earlier skip hid, in the same way as
                // the branch above, and then hides the rows between the answering row and the jump
                // target.
                if (jumpStatus.equalsIgnoreCase("skip")) {

                    System.out.println("position " + adapterPosition + "jumpostion" + jumpValue + "questionCount " + selectedIndex + "start" + maxPosition);
                    int questionCount = questionList.size();

                    for (int i = 0; i < filteredItems.size(); i++) {
                        if (!questionList.contains(filteredItems.get(i))) {
                            questionList.add((adapterPosition) + i + 1, filteredItems.get(i));
                            int currentIndex = questionList.size();
                            holders.add(currentIndex, null);
                            viewTypes.add(currentIndex, null);
                            requiredFlags.add((adapterPosition) + i + 1, filteredItems.get(i).get("required"));
                            notifyDataSetChanged();
                            notifyItemRangeChanged((adapterPosition) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredItems);
                        }
                    }

                    filteredItems.clear();

                    // The count hidden is (jumpValue - 3 - maxPosition) - adapterPosition when
                    // positive. With adapterPosition 2, jumpValue 10 and maxPosition 3, the bound
                    // is 4, so i takes 2 and 3, and rows 3 and 4 are copied into filteredItems.
                    // One empty flag is appended per copied row, so requiredFlags keeps its length
                    // while the next loop removes those rows' own flags.
                    for (int i = adapterPosition; i < jumpValue - 3 - maxPosition; i++) {
                        try {
                            filteredItems.add(questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }
                    }

                    // Removing at adapterPosition + 1 the same number of times drops exactly the
                    // rows just copied, because each removal shifts the next row into that slot.
                    // removeItem is called here without removing views.
                    for (int i = adapterPosition; i < jumpValue - 3 - maxPosition; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questionList.get(adapterPosition + 1).get("question_type"));
                            requiredFlags.remove(adapterPosition + 1);
                            removeItem(adapterPosition + 1,false);
                        } catch (Exception e) {

                        }
                    }

                }
            }catch(Exception e){
                e.printStackTrace();
            }

            // Handles a jump past the rows on this page, unless the rule is a chain. Jump order
            // "100" sets finished, drops every row after the answering one and submits through
            // handleClick. Any other order is handed to handleClick only when the target lies
            // beyond this page's question count.
            if(jumpValue > questionList.size() && !jumpStatus.equalsIgnoreCase("chain")){
                if(jumpOrder.equalsIgnoreCase("100")){
                    try {
                        finished = true;
                        int questionCount = questionList.size();
                        // Removes every row after the answering one. With 6 rows and
                        // adapterPosition 2, i runs from 2 to 4, so rows 3, 4 and 5 go and 3 rows
                        // remain.
                        for (int i = adapterPosition; i < questionCount - 1; i++) {
                            removeItem(adapterPosition + 1,false);
                            requiredFlags.remove(adapterPosition + 1);
                            notifyDataSetChanged();
                        }
                    }catch (Exception e){

                    }
                    // finished is already true, so handleClick validates and saves this page and
                    // then opens FormFragment instead of turning the pager.
                    handleClick(jumpValue);
                }else{
                    // jumpValue - maxPosition above selectedIndex means the target is not on this
                    // page. With maxPosition 3, 5 questions and jumpValue 12, 9 > 5, so
                    // handleClick saves this page and turns the pager. If the page really changed,
                    // the listener gets jumpValue and the new page. When advanceAfterSave is set,
                    // this step is skipped.
                    if(jumpValue-maxPosition > selectedIndex) {
                        finished = false;
                        if(!advanceAfterSave) {
                            // A saved page has moved the pager on and the jump goes from there; a rejected
                            // page stays where it is.
                            int page = StartSurveyAllScreen.pager.getCurrentItem();
                            handleClick(jumpValue);
                            if (StartSurveyAllScreen.pager.getCurrentItem() != page) {
                                listener.onItemChanged(jumpValue,StartSurveyAllScreen.pager.getCurrentItem());
                            }
                        }
                    }
                }
            }else{
                // Handles a jump that stays within the page and is not a chain. A logic row right
                // after the answering one is removed with its view and flag, and answerCount drops
                // by one. Here a last row throws into the outer catch.
                if(!jumpStatus.equalsIgnoreCase("chain")){
                    if(!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                        removeItem(adapterPosition + 1,true);
                        requiredFlags.remove(adapterPosition + 1);
                        notifyDataSetChanged();
                        System.out.println("SkipLogicId 5"+skipLogicId);
                        answerCount = answerCount - 1;
                    }
                }else{

                    System.out.println("SkipLogicId 1"+skipLogicId+" "+questionIndex);
                    // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                    advanceAfterSave = false;

                    // The row an earlier chain put after the answering row is removed first, so
                    // picking another option replaces it instead of stacking a second inserted
                    // row.
                    try {
                        if (!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(adapterPosition + 1,true);
                            requiredFlags.remove(adapterPosition + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        // The block above has already taken the chained question out, so it is
                        // normally absent here and is inserted right after the answering row with
                        // its required flag. If it is still present, it is removed instead,
                        // together with any logic row after the answering one.
                        if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))){
                            try {
                                // A null slot is added to holders and viewTypes for the row about
                                // to be inserted. Index errors are ignored.
                                int currentIndex = questionList.size();
                                holders.add(currentIndex, null);
                                viewTypes.add(currentIndex, null);
                            }catch (Exception e){

                            }

                            try {
                                // When the row now after the answering row has the same
                                // question_type as the chained one, its stored view is dropped
                                // from itemViews and from the RecyclerView before the insert. Any
                                // error, such as there being no row after, is ignored.
                                if(questionList.get(adapterPosition + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))){
                                    recyclerView.removeView(itemViews.remove(adapterPosition+1));
                                }
                            }catch (Exception e){

                            }

                            questionList.add(adapterPosition + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                            requiredFlags.add(adapterPosition + 1,questionList.get(adapterPosition + 1).get("required"));
                            notifyDataSetChanged();

                        }else {
                            // The flag is removed by the row's index before the row itself, as in
                            // the non-chain branch above.
                            requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
                            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                            if (!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(adapterPosition + 1,true);
                                requiredFlags.remove(adapterPosition + 1);
                               notifyDataSetChanged();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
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
        // An extraInfo value longer than two characters is loaded as a local image file, and the
        // image view is shown. Shorter values, including "", keep it hidden.
        if (holder.extraInfo.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        // The reload dialog opens only after the image fails to load. Failures in
                        // it, and loaded images, leave the row as it is.
                        refreshAdapter(RecyclerViewAdapterFive.this);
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
     * Wires the two buttons of a yes/no row. Each tap stores the chosen option text in the holder,
     * runs skip logic with option 1 or 2, restyles both buttons, and moves the progress bar on the
     * row's first tap only. The button labels come from the adapter's choices, which belong to the
     * row getItemViewType looked up last.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checked and value are what handleClick reads. value is the holder's own options
                // entry, not the label shown on the button.
                holder.checked = true;

                holder.value = holder.options.get(0);

                // The question ID comes from questionList at the position captured at bind time.
                // If rows above move later, the tap uses the stale index until the row is bound
                // again.
                onOptionSelected(RecyclerViewAdapterFive.this, 1, questionList.get(position).get("questionID"), position);

                // Theme "one" uses a solid primary colour for the chosen button and a selector
                // drawable for the other. Other themes swap drawables, using setBackground from
                // API 16 and setBackgroundResource below that.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(getContext(RecyclerViewAdapterFive.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(R.drawable.buttonbg);
                }

                // The selected button gets white text.
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);

                // The counter belongs to the holder, so only the first tap (count 1) moves the
                // progress bar.
                int intValue = ++holder.count;

                notifyRowChanged(RecyclerViewAdapterFive.this, intValue);
            }
        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.checked = true;

                // The No button stores the second option and runs skip logic with option 2. Its
                // colours mirror the Yes button's.
                holder.value = holder.options.get(1);

                onOptionSelected(RecyclerViewAdapterFive.this, 2, questionList.get(position).get("questionID"), position);

                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(getContext(RecyclerViewAdapterFive.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.buttonbg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.button_color_bg));
                } else {
                    holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                }

                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);

                int intValue = ++holder.count;

                notifyRowChanged(RecyclerViewAdapterFive.this, intValue);
            }
        });

        holder.yesView.setText(choices.get(0));
        holder.noView.setText(choices.get(1));

        holder.questionTextView.setText(emptyText);
    }

    /**
     * Static entry into updateProgress. Pass the row's counter after incrementing it, since only
     * the value 1 moves the bar.
     */
    public static void notifyRowChanged(RecyclerViewAdapterFive recyclerAdapterHorizontal, int selectedQuestion) {
        recyclerAdapterHorizontal.updateProgress(selectedQuestion);
    }

    /**
     * Static entry into handleSkipLogic. option is the 1-based choice number, optionValue the
     * question ID, and currentPositon the answering row's adapter position.
     */
    public static void onOptionSelected(RecyclerViewAdapterFive recyclerAdapterFive, int option, String optionValue, int currentPositon) {
        recyclerAdapterFive.handleSkipLogic(option, optionValue, currentPositon);
    }


    /**
     * Opens the reload dialog. The image callbacks call this when a file fails to load, and the
     * brochure row calls it when its file is absent.
     */
    public static void refreshAdapter(RecyclerViewAdapterFive recyclerViewAdapter) {
        recyclerViewAdapter.showReloadDialog();
    }

    /**
     * Returns the adapter's context. Several handlers cast it to Activity, so the adapter must be
     * built with an Activity context.
     */
    public static Context getContext(RecyclerViewAdapterFive recyclerViewAdapter) {
        return recyclerViewAdapter.context;
    }


    /**
     * Only hides the row's header layout.
     */
    private void hideLandSurveyBadge(final RecyclerViewHolderLandSurvey landSurveyRecylerViewHolder, final int currentPosition) {
        landSurveyRecylerViewHolder.headerLayout.setVisibility(View.INVISIBLE);

    }



    /**
     * Stores the holder in the shared singleton's businessCardHolder field, replacing any holder
     * stored earlier. onBindViewHolder does nothing else for this row type.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard businessCardHolder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCardHolder;
    }

    private void bindDateCaptureHolder(final RecyclerViewHolderDateCapture recyclerViewHolderDateCapture, final int currentPosition) {
        // A holder made for another row of this type takes the bound row's question text and id.
        recyclerViewHolderDateCapture.label = getQuestion(currentPosition);
        recyclerViewHolderDateCapture.subtitle = getQuestionId(currentPosition);

        recyclerViewHolderDateCapture.headerLayout.setVisibility(View.INVISIBLE);
        // Each tap opens the date picker and counts toward progress immediately, whether or not a
        // date is then chosen.
        recyclerViewHolderDateCapture.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(recyclerViewHolderDateCapture, currentPosition);
                recyclerViewHolderDateCapture.count++;
                notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderDateCapture.count);
            }
        });
        // Reads the adapter field filePath, which the last getItemViewType call set from
        // extraImage, not a holder field. More than two characters means there is an image file to
        // show.
        if (filePath.length() > 2) {
            imageUri2 = Uri.fromFile(new File(filePath));
            // A failed load shows the reload dialog through refreshAdapter. Anything that
            // throws is dropped, so the load callback never fails.
            Picasso.with(recyclerViewHolderDateCapture.itemView.getContext()).load(imageUri2).into(recyclerViewHolderDateCapture.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            recyclerViewHolderDateCapture.extraImage.setVisibility(View.VISIBLE);

        }
        recyclerViewHolderDateCapture.questionTextView.setText(recyclerViewHolderDateCapture.label);


    }


    /**
     * Confirmation dialog. Yes restarts the hosting activity by finishing it and starting its own
     * intent again with FLAG_ACTIVITY_NEW_TASK. No just closes the dialog.
     */
    private void showExitDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        alertDialogBuilder.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialogBuilder.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        alertDialogBuilder
                .setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int buttonNO) {


                                Intent mStartActivity = ((Activity) getContext(RecyclerViewAdapterFive.this)).getIntent();
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ((Activity) getContext(RecyclerViewAdapterFive.this)).finish();
                                getContext(RecyclerViewAdapterFive.this).startActivity(mStartActivity);


                            }
                        });

        alertDialogBuilder.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    /**
     * Appends every element of one JSONArray to another.
     *
     * @param source represent the  JSONArray.
     */
    private JSONArray appendJsonArray(JSONArray source, JSONArray mergedOption) {
        // mergedOption is changed in place and also returned. If a get fails, the elements copied
        // before it stay.
        try {
            for (int index = 0; index < source.length(); index++) {
                mergedOption.put(source.get(index));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return mergedOption;
    }

    /**
     * Builds the row's list from firstOption, split on commas with the spaces around each comma
     * removed: "Red , Green,Blue" gives Red, Green and Blue. An empty firstOption gives one empty
     * entry.
     */
    private void bindDropDownHolder(final RecyclerViewHolderDropDown recyclerViewHolderDropDown, final int currentPosition) {

        String options[] = recyclerViewHolderDropDown.firstOption.split("\\s*,\\s*");
        List<String> optionList = java.util.Arrays.asList(options);
        recyclerViewHolderDropDown.headerLayout.setVisibility(View.INVISIBLE);
        final String questionName = recyclerViewHolderDropDown.questionKey;
        // MyCustomAdapter also gets the question key, the database and the RecyclerView.
        MyCustomAdapter adapter = new MyCustomAdapter(recyclerViewHolderDropDown.itemView.getContext(),
                com.prinovel.R.layout.spinner_text_layout, optionList.toArray(new String[optionList.size()]), questionName, database, recyclerView);
        recyclerViewHolderDropDown.questionView.setText(emptyText);
        // sessionManager is replaced with a new UserSessionManager every time a row of this type
        // is bound.
        sessionManager = new UserSessionManager(context);
        recyclerViewHolderDropDown.spinner.setAdapter(adapter);
        recyclerViewHolderDropDown.spinner.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long id) {

                        // The picked item's 0-based position becomes the 1-based option number for
                        // skip logic, so the third item runs option 3.
                        if (position < 8)
                            onOptionSelected(RecyclerViewAdapterFive.this, position + 1, questionName, currentPosition);
                        else
                            onOptionSelected(RecyclerViewAdapterFive.this, position + 1, questionName, currentPosition);


                        // selectedIndex counts picks, so only the first pick moves the progress
                        // bar.
                        recyclerViewHolderDropDown.selectedIndex++;
                        notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderDropDown.selectedIndex);
                    }
                });
    }

    /**
     * Shows up to four option images with matching radio buttons. Tapping an image or its radio
     * checks that radio and unchecks the rest, marks the row answered, runs skip logic with the
     * option number, and keeps the image's file name in helpText for handleClick.
     */
    private void bindImageSelectHolder(final RecyclerViewHolderImageSelect recyclerViewHolderImageSelect, final int currentPosition) {

        recyclerViewHolderImageSelect.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = recyclerViewHolderImageSelect.selfieOne;
        final ImageView selfieTwo = recyclerViewHolderImageSelect.selfieTwo;
        final ImageView selfieThree = recyclerViewHolderImageSelect.selfieThree;
        final ImageView selfieFour = recyclerViewHolderImageSelect.selfieFour;


        final RadioButton ratingOne = recyclerViewHolderImageSelect.ratingOne;
        final RadioButton ratingTwo = recyclerViewHolderImageSelect.ratingTwo;
        final RadioButton ratingThree = recyclerViewHolderImageSelect.ratingThree;
        final RadioButton ratingFour = recyclerViewHolderImageSelect.ratingFour;


        System.out.println("dummyFilePath " + choices.get(0));


        // When choices[0] is the literal "dummyFilePath", no image is loaded and the visibility of
        // the third and fourth slots is left as it is.
        if (!choices.get(0).equalsIgnoreCase("dummyFilePath")) {

            // Slots three and four are hidden first and shown again below only when
            // nonEmptyOptions holds exactly three or four entries. Any other size shows just the
            // first two.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // Two choices are read unconditionally, so choices needs at least two entries here,
            // and three or four when nonEmptyOptions has that size. The paths go into adapter
            // fields, not the holder; the click handlers read copies taken at this bind.
            firstImagePath = choices.get(0);
            secondImagePath = choices.get(1);

            System.out.println("");
            firstImageUri = Uri.fromFile(new File(firstImagePath));
            secondImageUri = Uri.fromFile(new File(secondImagePath));
            System.out.println("Image Selecetion" + recyclerViewHolderImageSelect.nonEmptyOptions.toString());
            // Each image loads through Picasso, and a file that cannot be loaded opens the reload
            // dialog.
            Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(secondImageUri).into(selfieTwo, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });


            // With exactly three options the fourth slot stays hidden, and fourthImagePath keeps
            // its earlier value.
            if (recyclerViewHolderImageSelect.nonEmptyOptions.size() == 3) {

                thirdImagePath = choices.get(2);

                imageUri = Uri.fromFile(new File(thirdImagePath));
                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

            } else if (recyclerViewHolderImageSelect.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                thirdImagePath = choices.get(2);
                fourthImagePath = choices.get(3);
                imageUri = Uri.fromFile(new File(thirdImagePath));
                fourthImageUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });

                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(fourthImageUri).into(selfieFour, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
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
        final String firstImagePath = this.firstImagePath;
        final String secondImagePath = this.secondImagePath;
        final String thirdImagePath = this.thirdImagePath;
        final String fourthImagePath = this.fourthImagePath;
        // Taps on the images and on the radios do the same work. The option numbers 1 to 4 follow
        // the slot.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    int i = 1;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);

                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText is the part of the path after the last '/', so "/a/b/pic2.jpg"
                    // gives "pic2.jpg". A null path throws here after the earlier steps have run,
                    // and the catch drops it, leaving helpText unchanged.
                    recyclerViewHolderImageSelect.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 2;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingTwo.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    recyclerViewHolderImageSelect.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }

            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 3;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingThree.setChecked(true);
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = thirdImagePath.substring(thirdImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 4;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingFour.setChecked(true);
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        // The radio tap marks the row and moves progress before it runs skip logic, the reverse of
        // the image tap, but the final state is the same.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    int i = 1;
                    ratingOne.setChecked(true);
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 2;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingTwo.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 3;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingThree.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = thirdImagePath.substring(thirdImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });


        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 4;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    ratingFour.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    recyclerViewHolderImageSelect.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Only hides the header and, when supportingText is longer than two characters, loads that
     * local image file into the row's extra image view and shows it.
     */
    private void bindMultipleChoiceHolder(final RecyclerViewHolderMultipleChoice multipleChoiceRecyclerView, final int currentPosition, final String key) {


        multipleChoiceRecyclerView.headerLayout.setVisibility(View.INVISIBLE);

        if (multipleChoiceRecyclerView.supportingText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(multipleChoiceRecyclerView.supportingText));
            Picasso.with(multipleChoiceRecyclerView.itemView.getContext()).load(imageUri2).into(multipleChoiceRecyclerView.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            multipleChoiceRecyclerView.extraImage.setVisibility(View.VISIBLE);

        }
    }

    // Wires the 0-10 net promoter score buttons: highlights the tapped one and reports its score band
    private void bindRatingButtons(final RecyclerViewHolderNetPromoter holder, final int position)
    {

        // Score bands passed to skip logic: 0 to 6 give option 1, 7 and 8 give option 2, and 9 and
        // 10 give option 3, so a tap on 8 runs the option-2 rule. The tapped label gets the
        // selector background, the rest show red (0 to 6), yellow (7 and 8) or green (9 and 10),
        // and every label ends up bold.
        holder.headerLayout.setVisibility(View.INVISIBLE);


        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // selectedValue holds the score as text. handleClick saves it as the answer, and a
                // null value there means the row is unanswered.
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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                // rateCount belongs to the holder, so only the first score tapped moves the
                // progress bar.
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);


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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 1,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 7 and 8 report option 2.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 2,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 2,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 9 and 10 report option 3.
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 3,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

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
                holder.scoreLabel2.setTypeface(null,Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterFive.onOptionSelected(RecyclerViewAdapterFive.this, 3,holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterFive.notifyRowChanged(RecyclerViewAdapterFive.this, holder.rateCount);

            }
        });

    }

    /**
     * Footer row. It chooses between Submit and Next from finished and wires Submit, Previous and
     * Next. Submit first validates the extra form fields when finished and then, like Next, runs
     * handleClick(0).
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // The choice is made at bind time, so a later change to finished only shows after the
        // footer is bound again.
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
                // Taps within 1000 ms of the last accepted one are ignored; a second tap 400 ms
                // later does nothing.
                if (SystemClock.elapsedRealtime() - getLastClickTime(RecyclerViewAdapterFive.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterFive.this, SystemClock.elapsedRealtime());

                // The four form lists are rebuilt on each tap, so a tap that stopped on a
                // validation error leaves nothing behind for the next one.
                formFieldNames = new JSONArray();
                formFieldValues = new JSONArray();
                formFieldTypes = new JSONArray();
                formFieldRequired = new JSONArray();
                if (finished) {
                    // A field whose option_value matches none of the checks below still adds to
                    // formFieldTypes and formFieldRequired, but leaves a null gap in formFieldValues.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String valueEntered = holder.inputFields.get(i).getText().toString();
                        String fieldId = holder.fieldRows.get(i).get("option_value");
                        formFieldTypes.put(holder.fieldRows.get(i).get("field_name"));
                        formFieldRequired.put(holder.fieldRows.get(i).get("required"));
                        // An empty required field puts an error on that field, scrolls to the
                        // footer and stops the submit. Nothing is saved.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && valueEntered.length() <= 0) {

                            holder.inputFields.get(i).setError("Required");
                            recyclerView.smoothScrollToPosition(position);
                            return;
                        }
                        // Email fields are checked only when not empty, and an invalid address
                        // scrolls to the footer and stops. Unlike the other field types, any
                        // exception inside this block is swallowed.
                        if (fieldId.equalsIgnoreCase("email")) {

                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (Validation.isValidInput(holder.inputFields.get(i), true)) {
                                        // JSONArray.put(index, value) pads any skipped indexes
                                        // with null, so formFieldValues stays aligned with field
                                        // position i. formFieldNames only grows for non-empty
                                        // answers, so its indexes do not match i.
                                        formFieldValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        formFieldNames.put(jsonObject);
                                    } else {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (Exception e) {


                            }
                        }
                        // alphabetic, numeric, mobile and tel-mobile fields must be empty or at
                        // least minimum characters long. minimum must parse as an integer, because
                        // a NumberFormatException is not caught by the JSONException handler and
                        // leaves the click handler.
                        if (fieldId.equalsIgnoreCase("alphabetic")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        formFieldValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        formFieldNames.put(jsonObject);
                                    } else {
                                        formFieldValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        formFieldValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        formFieldNames.put(jsonObject);
                                    } else {
                                        formFieldValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        // The holder's countryCode is joined to the number with a
                                        // hyphen: code "12" and "3456789" become "12-3456789".
                                        valueEntered = holder.countryCode + "-" + valueEntered;
                                        formFieldValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        formFieldNames.put(jsonObject);
                                    } else {
                                        formFieldValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        valueEntered = holder.countryCode + "-" + valueEntered;
                                        formFieldValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        formFieldNames.put(jsonObject);
                                    } else {
                                        formFieldValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Alphanumeric fields have no length rule here, and an empty value is
                        // stored as "".
                        if (fieldId.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (valueEntered.length() > 0) {
                                    formFieldValues.put(i, valueEntered);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                    formFieldNames.put(jsonObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Dates are stored after Utils.convertDateFormat with the session's
                        // settings, both in the values and in the name objects.
                        if (fieldId.equalsIgnoreCase("date")) {
                            try {

                                if (valueEntered.length() > 0) {
                                    formFieldValues.put(i, Utils.convertDateFormat(valueEntered, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(valueEntered, sessionManager));
                                    formFieldNames.put(jsonObject);
                                } else {
                                    formFieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // The page is saved even when finished is false. With finished true, handleClick
                // opens the form after saving.
                triggerRefresh(RecyclerViewAdapterFive.this, 0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // Pages reached by a jump are listed in selectedPages, with their start and end
                // pages in pageRanges. On such a page, Previous looks for the range ending here,
                // returns to the page before its start, and drops index k from both lists so they
                // stay parallel.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int k = 0; k < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); k++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(k).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While uploadInProgress is set, Previous only offers the reset dialog
                            // and does not move.
                            if (MySingletone.uploadInProgress) {
                                triggerSubmit(RecyclerViewAdapterFive.this);
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(k).get("start") - 1);
                            // Clearing the saved answer list means the next save starts a new
                            // string instead of appending to it with "^".
                            sessionManager.setListOfQuestion("");
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(k);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(k);
                            return;
                        }
                    }
                    // A jumped-to page with no matching range stays where it is.
                    return;
                } else
                    StartSurveyAllScreen.pager.setCurrentItem((StartSurveyAllScreen.pager.getCurrentItem()) - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                sessionManager.setListOfQuestion("");
            }
        });


        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
                // Next is a plain handleClick(0). The 0 only reaches listener.onItemChanged when
                // advanceAfterSave is set.
                triggerRefresh(RecyclerViewAdapterFive.this, 0);
            }
        });
    }

    /**
     * A tap counts toward progress and opens the file named by firstOption in DCIM's folder_name
     * directory. A name containing ".pdf" goes to a PDF viewer through a content URI, and anything
     * else goes to SingleImage. A file absent on disk opens the reload dialog instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.count++;
                notifyRowChanged(RecyclerViewAdapterFive.this, holder.count);

                if (holder.firstOption.contains(".pdf")) {
                    // Path is DCIM + "/" + folder_name + "/" + file name, for example
                    // "<DCIM>/<folder>/brochure.pdf".
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterFive.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(path);

                    if (!file.exists()) {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterFive.this), file), "application/pdf");
                        // NO_HISTORY keeps the viewer out of the back stack once the user leaves
                        // it, and the read grant lets it open the content URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivity(intent);
                    }
                } else {
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterFive.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(path);
                        if (!file.exists()) {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    // SingleImage gets the bare file name as url, plus the question and the
                    // supporting text. A failed existence check that throws is ignored, and the
                    // screen still opens.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterFive.this).startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the holder in the shared singleton and then starts BarCodeActivity. The result comes
     * back to the hosting activity's onActivityResult under request code 200.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Camera and storage permissions are checked in that order, and each tap requests at most one
     * of them. Only a tap with both granted creates the target file path and opens the camera.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterFive.this));
                // Camera and storage permissions are requested before the picture is taken
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    // getImageUri returns null when the DCIM folder cannot be created, and the tap
                    // then does nothing.
                    Uri selfieUri = RecyclerViewAdapterFive.this.getImageUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;
                    // The file path and the holder are stored in the shared singleton before the
                    // camera opens with request code 100.
                    MySingletone mySingletone = MySingletone.getInstance();
                    mySingletone.isSurveyCompleted = true;
                    mySingletone.selfieImagePath = holder.imageUri.getPath();
                    mySingletone.selfieHolder = holder;
                    // The camera writes through a content URI from FileUtilities.contentUri, so it
                    // needs the write grant added next.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterFive.this), new File(holder.imageUri.getPath())));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, getContext(RecyclerViewAdapterFive.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, 100);
                    // The counter moves on each camera launch, so only the first launch moves the
                    // progress bar.
                    holder.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, holder.selectedIndex);
                }
            }
        });


        // Tapping the preview opens SingleImage with the path from the last capture request.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterFive.this).startActivity(intent);
            }
        });
    }

    /**
     * Static read access to the Submit debounce time; setLastClickTime below writes it.
     */
    public static long getLastClickTime(RecyclerViewAdapterFive five) {
        return five.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterFive five, long time) {
        five.lastClickTime = time;
        return time;
    }

    /**
     * Static entry into handleClick. The integer is passed as its position argument.
     */
    public static void triggerRefresh(RecyclerViewAdapterFive five, Integer integer) {
        five.handleClick(integer);
    }

    /**
     * Static entry into the reset dialog, used by Previous while uploadInProgress is set.
     */
    public static void triggerSubmit(RecyclerViewAdapterFive five) {
        five.showResetDialog();
    }

    /**
     * Jump rules last stored by a text watcher, shared across instances.
     */
    public static ArrayList getSharedRecords() {
        return cachedRows;
    }

    /**
     * Replaces the shared rules and returns the new list.
     */
    public static ArrayList setSharedRecords(ArrayList bonusRecords) {
        return cachedRows = bonusRecords;
    }

    /**
     * Erase clears the signed flag, deletes the saved signature file and opens a new
     * SingnatureDialoge for this holder. The tap also counts toward progress. Delete errors, such
     * as there being no file yet, are ignored.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final RecyclerViewDisabler disabler = new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterFive.this), holder).show();
                holder.selectedPosition++;
                notifyRowChanged(RecyclerViewAdapterFive.this, holder.selectedPosition);
            }
        });

        holder.questionView.setText(emptyText);
    }

    // Consumes every touch so the list cannot be scrolled or tapped.
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        /**
         * Returning true takes every touch away from the children and hands it to onTouchEvent,
         * which does nothing with it.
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

    private void bindSimpleText(RecyclerViewHolderSimpleText holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        // A defaultValue longer than two characters is loaded as a local image without an error
        // callback, so a failed load for this row type does not open the reload dialog.
        if (holder.defaultValue.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // isFirstTime is a one-element array so that the anonymous watcher can change it. It
            // records that the jump rules were already looked up since the field was last empty.
            final boolean[] isFirstTime = {false};
            // A recycled EditText still carries the watcher from its previous position. That
            // watcher is removed first, so only the current position reacts to typing.
            TextWatcher oldWatcher = textWatchers.remove(holder.answerField);
            if (oldWatcher != null) {
                holder.answerField.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field resets the lookup and removes a logic row inserted right
                    // after this one, together with its flag, without removing the view. On the
                    // last row the get throws and is ignored.
                    if (s.length() == 0) {
                        try {
                            isFirstTime[0] = false;
                            if (questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            } else {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                        }
                    } else {
                        // The rules are looked up only on the first change after the field was
                        // empty. Typing "a" and then "b" runs skip logic once with option 1;
                        // clearing and typing again runs it again. advanceAfterSave is set first,
                        // so no off-page jump is made while typing.
                        if (!isFirstTime[0]) {
                            setSharedRecords(database.getJumpDisplayOrders(holder.description));
                            isFirstTime[0] = true;
                            if (getSharedRecords().size() > 0) {
                                advanceAfterSave = true;
                                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.description, position);
                            }
                        }
                        // Every non-empty change increments index, so only the first change moves
                        // the progress bar.
                        notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.index);

                    }
                }
            };
            holder.answerField.addTextChangedListener(watcher);
            textWatchers.put(holder.answerField, watcher);
        } catch (Exception ex) {
        }
    }

    /**
     * True when either the GPS or the network provider is on. A provider whose query throws counts
     * as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false, network_enabled = false;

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

    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // A value longer than two characters is treated as a local image file path. Shorter
        // values, including "", leave the image hidden. The reload dialog opens if the image
        // fails to load; a loaded image does nothing more.
        if (holder.afterText.length() > 2) {

            imageUri2 = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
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
     * Parses both strings and appends each object of the second array to the first. The second
     * string is parsed first, so a parse failure in either gives null. An element of the second
     * array that is not an object stops the copy, and the elements copied before it stay.
     */
    private JSONArray mergeJsonArrays(String jsonArrayString1, String jsonArrayString2) {
        JSONArray jsonArrayResult = null;
        try {
            JSONArray jsonArray2 = new JSONArray(jsonArrayString2);
            jsonArrayResult = new JSONArray(jsonArrayString1);

            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject = jsonArray2.getJSONObject(i);
                jsonArrayResult.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayResult;
    }

    /**
     * Sets only the header visibility and the question text, read from questionList. handleClick
     * reads the answer from the holder's selectedScale10Answer or selectedScale5Answer.
     */
    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));

    }

    /**
     * Reads the whole file and returns it as a data URI without line breaks, so the bytes "abc"
     * would give "data:audio/3gpp;base64,YWJj". Any failure, including an absent file, returns "".
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedBase64 = "";
        try {
            byte[] byteFile = readFileBytes(new File(filePath));
            encodedBase64 = Base64.encodeToString(byteFile, Base64.NO_WRAP);

            encodedBase64 = "data:audio/3gpp;base64," + encodedBase64;

        } catch (Exception ex) {
        }
        return encodedBase64;
    }

    /**
     * Each face has a highlighted twin. Tapping face N hides it and shows its twin, shows the
     * other faces and hides their twins, stores "N" as defaultAnswer, sets selectedCount and runs
     * skip logic with option N.
     */
    private void bindSmilyRating(RecyclerViewHolderSmilyRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        ImageView smilyOne = holder.smilyOne;
        ImageView smilyTwo = holder.smilyTwo;
        ImageView smilyThree = holder.smilyThree;
        ImageView smilyFour = holder.smilyFour;
        ImageView smilyFive = holder.smilyFive;

        ImageView duplicateOne = holder.smilyDupOne;
        ImageView duplicateTwo = holder.smilyDupTwo;
        ImageView duplicateThree = holder.smilyDupThree;
        ImageView duplicateFour = holder.smilyDupFour;
        ImageView duplicateFive = holder.smilyDupFive;


        // Taps on the highlighted twins are consumed by empty listeners, so tapping the current
        // choice again changes nothing.
        duplicateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                selectedCount = 1;
                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.labelText, position);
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

                // progressCountothers counts taps, so only the first tap moves the progress bar.
                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCountothers);

            }
        });

        smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                selectedCount = 2;
                onOptionSelected(RecyclerViewAdapterFive.this, 2, holder.labelText, position);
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

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCountothers);

            }
        });

        smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                selectedCount = 3;
                onOptionSelected(RecyclerViewAdapterFive.this, 3, holder.labelText, position);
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

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCountothers);

            }
        });

        smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                selectedCount = 4;
                onOptionSelected(RecyclerViewAdapterFive.this, 4, holder.labelText, position);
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

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCountothers);

            }
        });

        smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                selectedCount = 5;
                onOptionSelected(RecyclerViewAdapterFive.this, 5, holder.labelText, position);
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

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCountothers);

            }
        });

        holder.questionView.setText(holder.questionTitle);
    }

    /**
     * StartSurveyAllScreen.isLocationDialogShowing is set once the dialog shows and cleared from
     * OK, so repeated image failures while the dialog is up open no second one. OK calls
     * reloadSurvey on the hosting activity, which must be a StartSurveyAllScreen; a failed cast is
     * ignored.
     */
    private void showReloadDialog() {
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

                alertDialog.setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    (((StartSurveyAllScreen) getContext(RecyclerViewAdapterFive.this))).reloadSurvey();
                                } catch (Exception ex) {
                                }
                            }
                        });
                alertDialog.show();
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindStarRating(RecyclerViewHolderStarRating holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.i("star rating", v + "");

                // Whole star values 1 to 5 get a label, and 0 or half values clear it. The value
                // is cast down for skip logic, so 3.5 runs option 3, while ratingValue keeps 3.5.
                // handleClick treats a ratingValue of 0 as unanswered.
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

                int numberOfStars = ((int) v);
                holder.ratingValue = v;
                onOptionSelected(RecyclerViewAdapterFive.this, numberOfStars, holder.questionText, position);
                // selectedStars counts changes, so only the first change moves the progress bar.
                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.selectedStars);
            }
        });

    }

    /**
     * Keeps, in order, the entries with at least one non-whitespace character: ["a", " ", ""]
     * gives ["a"]. A null entry throws.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> strings) {
        ArrayList<String> filteredStrings = new ArrayList<>();
        for (int i = 0; i < strings.size(); ++i) {
            if (strings.get(i).trim().length() > 0) {
                filteredStrings.add(strings.get(i));
            }
        }
        return filteredStrings;
    }

    private void bindTextArea(RecyclerViewHolderTextArea holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        // Same path rule as the single-selection row: more than two characters loads the file and
        // opens the reload dialog on error.
        if (holder.extraText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImageView, new Callback() {
                @Override
                public void onError() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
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
            // Uses the same watcher scheme as bindSimpleText. The old watcher is removed, the jump
            // rules are looked up once per non-empty stretch with advanceAfterSave set, and
            // clearing the field removes a logic row inserted after this one.
            final boolean[] isFirstTime = {false};
            TextWatcher oldWatcher = textWatchers.remove(holder.answerEditText);
            if (oldWatcher != null) {
                holder.answerEditText.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            isFirstTime[0] = false;
                            if (questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            } else {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();

                            }
                        } catch (Exception ex) {
                        }
                    } else {
                        if (!isFirstTime[0]) {
                            setSharedRecords(database.getJumpDisplayOrders(holder.questionType));
                            isFirstTime[0] = true;
                            if (getSharedRecords().size() > 0) {
                                advanceAfterSave = true;
                                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.questionType, position);
                            }
                        }
                        notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.index);

                    }

                }
            };
            holder.answerEditText.addTextChangedListener(watcher);
            textWatchers.put(holder.answerEditText, watcher);
        } catch (Exception ex) {

        }
    }

    /**
     * Required flags of the Audio rows in list order. It gives the same result as
     * collectAudioRequired.
     */
    private JSONArray getRequiredAudioFlags(ArrayList<HashMap<String, String>> questionItems) {
        JSONArray audioRequiredFlags = new JSONArray();
        for (int i = 0; i < questionItems.size(); ++i) {
            if (questionItems.get(i).get("question_type").equals("Audio")) {
                audioRequiredFlags.put(questionItems.get(i).get("required"));
            }
        }
        return audioRequiredFlags;
    }

    /**
     * Prompt that cannot be cancelled. OK opens the system location settings. Cancel finishes the
     * activity only when location is required and kiosk mode is off; otherwise it just closes.
     */
    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                final Activity activity = (Activity) getContext(RecyclerViewAdapterFive.this);
                                activity.finish();
                            }
                        }
                    }).setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            getContext(RecyclerViewAdapterFive.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog locationDialog = builder.create();

            if (!locationDialog.isShowing()) {
                locationDialog.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Each of these getters reads one key of the row at position. It returns null when the row
     * lacks the key and throws for a position outside the list.
     */
    private String getBlockText(int position) {
        return questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questionList.get(position).get("divider");
    }

    // Collects the answers of all questions on the page, checks the required ones,
    // stores the result and then opens the form or moves to the next page.
    private void handleClick(Integer position) {
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
        // Applies when location is required and not forced off. Disabled providers show the
        // location dialog and stop the click. On the final page, a stored position of exactly 0,0
        // restarts tracking on the activity, shows a toast and stops without saving.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {
                showLocationDialog();
                return;
            } else {
                if (finished && sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {}
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The timer is stopped once, and the same formatted time is used as the answer time of
        // every row saved by this click.
        timerHelper.stop();
        String time = timerHelper.getFormattedTime();

        try {
            // All output arrays are recreated, so a click that stopped earlier on an error leaves
            // nothing in them. Regular answers fill questionIds, answers, answerTimes and
            // questionTypes. Audio, signature and image answers go to their own arrays instead.
            // answersCsv, answersCsvIds, questionArrayTemp and questionTypeTemp get one entry per
            // row the switch handles.
            questionIds = new JSONArray();
            answers = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            imageTimes = new JSONArray();
            answersCsv = new JSONArray();
            answersCsvIds = new JSONArray();
            imageArray = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            questionTypeTemp = new JSONArray();
            filePaths = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (holders.get(i) == null) {
                    // createViewHolder calls onCreateViewHolder, and getItemViewType runs first so
                    // that the adapter fields describe row i. bindViewHolder then stores the new
                    // holder in holders at index i.
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                }
                switch (viewTypes.get(i)) {
                    case 0:
                        Log.i("testing onclick", "" + i);
                        answerTimes.put(time);
                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        String text = holderDropDown.spinner.getText().toString();
                        Log.i("testing onclick", "drop down string" + text);
                        // The dropdown's text is the answer, and empty text counts as unanswered.
                        if (text.length() < 1) {

                            try {
                                questionIds.put(holderDropDown.questionKey);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(holderDropDown.questionKey);
                                answerValues.put(i, text);
                                answers.put(text);
                                answersCsv.put(text);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionArrayTemp.put(holderDropDown.keyId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {


                        }
                        break;
                    case 1:
                        answerTimes.put(time);
                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        // The answer is trimmed, so a field holding only spaces counts as
                        // unanswered.
                        String enteredText = holderSimpleText.answerField.getText().toString().trim();
                        if (enteredText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {

                                questionIds.put(holderSimpleText.description);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "simple text choice answer:" + enteredText);
                            try {
                                // Email Address rows must pass Validation.isEmailAddress;
                                // otherwise the list scrolls to the row and the click stops.
                                if (holderSimpleText.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(holderSimpleText.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                }
                                if (holderSimpleText.fieldType.equals("Simple Text")) {
                                    // settingsCsv is split on commas, and a third entry of
                                    // "Alphanumeric" turns on the character check. The CSV needs
                                    // at least three entries, or the get throws and the outer
                                    // catch ends the click without saving.
                                    List<String> rules = Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*"));
                                    if (rules.get(2).equals("Alphanumeric")) {
                                        // The untrimmed text must consist only of characters in
                                        // this fixed class, which includes A to Z, a to z, 0 to 9,
                                        // space, newline and the listed punctuation. Otherwise the
                                        // field shows an error and the click stops.
                                        if (!holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                            recyclerView.smoothScrollToPosition(i);
                                            return;
                                        }
                                    }
                                }
                                if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                    // selectedCountryCode is split on a space, and its second
                                    // token is used: "AB 12" with the text "3456" saves "12-3456".
                                    // Without a space the index fails, the whole code is kept, and
                                    // "12" also saves "12-3456".
                                    String mobileCode = holderSimpleText.selectedCountryCode;
                                    try {
                                        String[] splitMobile = mobileCode.split(" ");
                                        String countryCode = splitMobile[0];
                                        mobileCode = splitMobile[1];
                                        System.out.println("mobileCode 3 " + mobileCode);
                                    } catch (Exception e) {
                                    }
                                    enteredText = mobileCode + "-" + enteredText;
                                }
                                questionIds.put(holderSimpleText.description);
                                answerValues.put(i, enteredText);
                                answers.put(enteredText);
                                answersCsv.put(enteredText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSimpleText.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 2:
                        answerTimes.put(time);
                        RecyclerViewHolderSingleSelection holderSSingleSelction = (RecyclerViewHolderSingleSelection) holders.get(i);
                        int selectedRadioId = holderSSingleSelction.optionGroup.getCheckedRadioButtonId();
                        int indexOfSelected = holderSSingleSelction.optionGroup.indexOfChild(holderSSingleSelction.optionGroup.findViewById(selectedRadioId));
                        // With no radio checked, the holder's selectedText is saved, whatever it
                        // holds.
                        if (selectedRadioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {

                                answers.put(holderSSingleSelction.selectedText);
                                answerValues.put(i, holderSSingleSelction.selectedText);
                                answersCsv.put(holderSSingleSelction.selectedText);
                                questionIds.put(holderSSingleSelction.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // For the other option, empty text shows an error and stops the click.
                            // Otherwise answers gets "other:" plus the text, while answerValues
                            // gets the bare text.
                            if (holderSSingleSelction.otherSelected) {
                                if (holderSSingleSelction.otherEditText.getText().length() < 1) {
                                    try {

                                        answerValues.put(i, "");
                                        answers.put("other" + ":");
                                        answersCsv.put("other" + ":");
                                        questionIds.put(holderSSingleSelction.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    holderSSingleSelction.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(i);
                                    return;
                                } else {
                                    try {
                                        questionIds.put(holderSSingleSelction.questionId);
                                        answerValues.put(i, holderSSingleSelction.otherEditText.getText().toString());
                                        answers.put("other:" + holderSSingleSelction.otherEditText.getText().toString());
                                        answersCsv.put("other:" + holderSSingleSelction.otherEditText.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Otherwise the checked radio's label is saved and also kept in
                                // the holder's selectedValue.
                                RadioButton radioButton = (RadioButton) holderSSingleSelction.optionGroup.getChildAt(indexOfSelected);
                                String selectedtext = radioButton.getText().toString();
                                holderSSingleSelction.selectedValue = selectedtext;
                                try {
                                    questionIds.put(holderSSingleSelction.questionId);
                                    answerValues.put(i, holderSSingleSelction.selectedValue);
                                    answers.put(holderSSingleSelction.selectedValue);
                                    answersCsv.put(holderSSingleSelction.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + holderSSingleSelction.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSSingleSelction.titleText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 3:
                        audioTimes.put(time);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);

                        // A row with isRecording set saves the file path and the base64 data URI
                        // of the recording. Audio rows add nothing to questionIds, answers or
                        // questionTypes; their ID goes to audioQuestionIds.
                        if (holderAudio.isRecording) {
                            Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                            try {
                                answerValues.put(i, holderAudio.filePath);

                                try {
                                    filePaths.put(holderAudio.filePath);
                                    String encodedAudio = encodeAudioToBase64(holderAudio.filePath);
                                    audioArray.put(encodedAudio);
                                    answersCsv.put(holderAudio.filePath);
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
                                answerValues.put(i, "");
                                answersCsv.put("");
                                audioQuestionIds.put(holderAudio.subHeader);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAudio.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                        break;
                    case 4:
                        answerTimes.put(time);
                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        // The "other" text is checked before the selection count, so an empty one
                        // stops the submit even when other options are ticked.
                        // The typed text goes into a copy, so the holder's selectedOptions list
                        // stays as the user ticked it.
                        ArrayList<String> chosenOptions = new ArrayList<>(holderMultipleChoice.selectedOptions);
                        if (holderMultipleChoice.otherChecked) {
                            if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                holderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(i);
                                return;
                            } else {
                                chosenOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                            }
                        }
                        if (chosenOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                questionIds.put(holderMultipleChoice.blockBeforeText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Choices are joined with commas and no spaces, so A, B and other text
                            // x give "A,B,other:x".
                            String joinedAnswers = TextUtils.join(",", chosenOptions);
                            Log.i("testing onclick", "multiple choice answer :" + joinedAnswers);
                            try {
                                questionIds.put(holderMultipleChoice.blockBeforeText);
                                answerValues.put(i, joinedAnswers);
                                answers.put(joinedAnswers);
                                answersCsv.put(joinedAnswers);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));

                            questionArrayTemp.put(holderMultipleChoice.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 5:
                        answerTimes.put(time);
                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holders.get(i);
                        // A ratingValue of 0 means no stars. Any other value is saved as float
                        // text, so 4 stars becomes "4.0".
                        if (holderStarRating.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                questionIds.put(holderStarRating.questionText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                            try {
                                questionIds.put(holderStarRating.questionText);
                                answerValues.put(i, "" + holderStarRating.ratingValue);
                                answers.put("" + holderStarRating.ratingValue);
                                answersCsv.put("" + holderStarRating.ratingValue);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderStarRating.questionLabel);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 6:
                        answerTimes.put(time);
                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        // Per-row checks run only when unusedText is "Y" and there is more than
                        // one row. Only row indexes 0 to 4 have a check; for higher indexes the
                        // loop does nothing.
                        if (holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount > 1) {
                            for (int x = 0; x < holderSmilyRating.optionCount; x++) {
                                if (x == 0 && holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                }
                                if (x == 1 && holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 2 && holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 3 && holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 4 && holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // A null from buildAnswerString marks the row unanswered. It is called
                        // again for each array it fills.
                        if (holderSmilyRating.buildAnswerString() == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                questionIds.put(holderSmilyRating.labelText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                            try {
                                questionIds.put(holderSmilyRating.labelText);
                                answerValues.put(i, holderSmilyRating.buildAnswerString());
                                answers.put(holderSmilyRating.buildAnswerString());
                                answersCsv.put(holderSmilyRating.buildAnswerString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSmilyRating.questionTitle);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 7:
                        answerTimes.put(time);
                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        String selected = holderSliderRating.selectedScale10Answer;
                        // The 10-point answer wins when both are set, and with neither set the row
                        // is unanswered.
                        if (selected == null && holderSliderRating.selectedScale5Answer == null) {
                            try {
                                questionIds.put(holderSliderRating.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (selected != null) {
                                try {
                                    Log.i("testing onclick", "" + selected);

                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale10Answer);
                                    answers.put(holderSliderRating.selectedScale10Answer);
                                    answersCsv.put(holderSliderRating.selectedScale10Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    selected = holderSliderRating.selectedScale5Answer;
                                    Log.i("testing onclick else", "" + selected);

                                    questionIds.put(holderSliderRating.questionId);
                                    answerValues.put(i, holderSliderRating.selectedScale5Answer);
                                    answers.put(holderSliderRating.selectedScale5Answer);
                                    answersCsv.put(holderSliderRating.selectedScale5Answer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSliderRating.groupId);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 8:
                        answerTimes.put(time);
                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        // The image and radio taps set selected, and helpText, the file name, is
                        // what gets saved.
                        if (holderImageSelect.selected) {
                            Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                            try {
                                questionIds.put(holderImageSelect.extraText);
                                answerValues.put(i, holderImageSelect.helpText);

                                answers.put(holderImageSelect.helpText);

                                answersCsv.put(holderImageSelect.helpText);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "image selected not clicked");
                            try {
                                questionIds.put(holderImageSelect.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderImageSelect.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 9:
                        imageTimes.put(time);
                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        // A signed row saves the file path and adds the image to imageArray as
                        // base64, compressed as PNG; the quality argument has no effect for PNG.
                        // An unsigned row saves "", but the CSV gets the literal "Signature
                        // Capture".
                        if (holderSignatureCapture.signed) {
                            try {

                                Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                String path = holderSignatureCapture.signatureFile.getPath();
                                filePaths.put(path);
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
                                String encodedImageJPG = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(encodedImageJPG);
                                answerValues.put(i, path);
                                answersCsv.put(path);
                                imageQuestionIds.put(holderSignatureCapture.description);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {
                                imageQuestionIds.put(holderSignatureCapture.description);
                                imageArray.put("");
                                answerValues.put(i, "");
                                answersCsv.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSignatureCapture.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 10:
                        imageTimes.put(time);
                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holders.get(i);
                        // A selfieRequested row resizes the picture through
                        // Utils.resizeAndSaveImage, saves the resized path, and adds a JPEG at
                        // quality 25 to the image array.
                        if (holderSelfie.selfieRequested) {
                            Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                            try {
                                String imagePath = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(), context);
                                answerValues.put(i, imagePath);
                                filePaths.put(imagePath);
                                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
                                String encodedImageJPG = "data:image\\/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                imageArray.put(encodedImageJPG);
                                answersCsv.put(imagePath);
                                imageQuestionIds.put(holderSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(holderSelfie.description);
                                imageArray.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderSelfie.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 11:
                        answerTimes.put(time);
                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        String dateSelected = holderDateCapture.dateTextView.getText().toString().trim();
                        // Text equal to the session's date format in upper case, such as
                        // "DD/MM/YYYY" for "dd/MM/yyyy", counts as unanswered. Any other text is
                        // converted with Utils.convertDateFormat before it is saved.
                        if (dateSelected.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateSelected);
                            try {
                                questionIds.put(holderDateCapture.subtitle);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateSelected);
                            try {
                                questionIds.put(holderDateCapture.subtitle);
                                answers.put(Utils.convertDateFormat(dateSelected, sessionManager));
                                answerValues.put(i, Utils.convertDateFormat(dateSelected, sessionManager));
                                answersCsv.put(Utils.convertDateFormat(dateSelected, sessionManager));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderDateCapture.label);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 12:
                        answerTimes.put(time);
                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holders.get(i);
                        // Text areas always get the character check that Alphanumeric simple text
                        // gets, and the untrimmed text is saved.
                        if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderTextArea.questionType);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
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
                                answersCsv.put(holderTextArea.answerEditText.getText().toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderTextArea.questionCode);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 13:
                        answerTimes.put(time);
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        // Either button sets checked, and value is the option text stored by the
                        // tap.
                        if (holderBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                            try {
                                questionIds.put(holderBoolean.fieldLabel);
                                answerValues.put(i, holderBoolean.value);
                                answers.put(holderBoolean.value);
                                answersCsv.put(holderBoolean.value);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                questionIds.put(holderBoolean.fieldLabel);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBoolean.title);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 14:
                        answerTimes.put(time);
                        RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holders.get(i);
                        if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderBarCodeScanner.headerText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                // A stored scanResult is preferred over the shown text as the
                                // answer, but the CSV always gets the shown text.
                                if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    answerValues.put(i, holderBarCodeScanner.scanResultView.getText());
                                    answers.put(holderBarCodeScanner.scanResultView.getText());
                                } else {
                                    answerValues.put(i, holderBarCodeScanner.scanResult);
                                    answers.put(holderBarCodeScanner.scanResult);
                                }
                                questionIds.put(holderBarCodeScanner.headerText);
                                answersCsv.put(holderBarCodeScanner.scanResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBarCodeScanner.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 15:
                        answerTimes.put(time);
                        // A brochure row always saves "Brochure Read", whether it was opened or
                        // not.
                        RecyclerViewHolderBrochure holderBrocure = (RecyclerViewHolderBrochure) holders.get(i);
                        try {
                            questionIds.put(holderBrocure.fieldLabel);
                            answers.put("Brochure Read");
                            answerValues.put(i, "Brochure Read");
                            answersCsv.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBrocure.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 16:
                        answerTimes.put(time);
                        RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holders.get(i);
                        String score = holderNetPromoter.selectedValue;
                        if (score == null) {
                            try {
                                questionIds.put(holderNetPromoter.extraText);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (score != null) {
                                try {
                                    Log.i("testing onclick", "" + score);
                                    questionIds.put(holderNetPromoter.extraText);
                                    answerValues.put(i, holderNetPromoter.selectedValue);
                                    answers.put(holderNetPromoter.selectedValue);
                                    // The CSV column gets the score prefixed with "NPS", such as
                                    // "NPS9".
                                    String csvAnswer = "NPS" + holderNetPromoter.selectedValue;
                                    answersCsv.put(csvAnswer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderNetPromoter.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 17:
                        answerTimes.put(time);
                        RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holders.get(i);
                        // notes holds the answer. The CSV gets the text of the static
                        // valueEditText, which every business-card holder shares.
                        if (holderBussinessCard.notes.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderBussinessCard.label);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                questionIds.put(holderBussinessCard.label);
                                answerValues.put(i, holderBussinessCard.notes);
                                answers.put(holderBussinessCard.notes);
                                answersCsv.put(RecyclerViewHolderBussinessCard.valueEditText.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderBussinessCard.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 18:
                        answerTimes.put(time);
                        RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(i);
                        if (holderAadhaarCard.scannerResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(holderAadhaarCard.blockTitle);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                // The holder's title, when not empty, is preferred over the shown
                                // scan text, as for the QR row.
                                if (holderAadhaarCard.title.equalsIgnoreCase("")) {
                                    answerValues.put(i, holderAadhaarCard.scannerResultView.getText());
                                    answers.put(holderAadhaarCard.scannerResultView.getText());
                                } else {
                                    answerValues.put(i, holderAadhaarCard.title);
                                    answers.put(holderAadhaarCard.title);
                                }
                                questionIds.put(holderAadhaarCard.blockTitle);
                                answersCsv.put(holderAadhaarCard.scannerResultView.getText());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {

                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(holderAadhaarCard.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case KIND_MATRIX:
                        answerTimes.put(time);
                        RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holders.get(i);
                        // Same per-row required check as the smiley row, over up to ten rows. It
                        // is switched on when onBindViewHolder sets defaultText to "Y".
                        if (matrixHolder.defaultText.equalsIgnoreCase("Y") && matrixHolder.optionCount > 1) {
                            for (int x = 0; x < matrixHolder.optionCount; x++) {
                                if (x == 0 && matrixHolder.answer1.equalsIgnoreCase("")) {
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    recyclerView.scrollToPosition(i);
                                    return;
                                }
                                if (x == 1 && matrixHolder.answer2.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 2 && matrixHolder.answer3.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 3 && matrixHolder.answer4.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 4 && matrixHolder.answer5.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 5 && matrixHolder.answer6.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 6 && matrixHolder.answer7.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 7 && matrixHolder.answer8.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 8 && matrixHolder.answer9.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (x == 9 && matrixHolder.answer10.equalsIgnoreCase("")) {
                                    recyclerView.scrollToPosition(i);
                                    Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                    return;
                                }


                            }
                        }
                        if (matrixHolder.getCombinedAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(matrixHolder.questionId);
                                answerValues.put(i, matrixHolder.getCombinedAnswers());
                                answers.put(matrixHolder.getCombinedAnswers());
                                answersCsv.put(matrixHolder.getCombinedAnswers());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Matrix rows use the holder's questionId for the CSV id instead of
                            // the list row's questionID.
                            answersCsvIds.put(matrixHolder.questionId);
                            questionArrayTemp.put(matrixHolder.question);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                            questionTypes.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 20:
                        answerTimes.put(time);
                        RecyclerViewHolderMatrixRating matrixRatingHolder = (RecyclerViewHolderMatrixRating) holders.get(i);
                        // An empty joinAnswers result marks the row unanswered.
                        if (matrixRatingHolder.joinAnswers().equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                questionIds.put(matrixRatingHolder.ratingId);
                                answers.put("");
                                answerValues.put(i, "");
                                answersCsv.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIds.put(matrixRatingHolder.ratingId);
                                answerValues.put(i, matrixRatingHolder.joinAnswers());
                                answers.put(matrixRatingHolder.joinAnswers());
                                answersCsv.put(matrixRatingHolder.joinAnswers());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            questionTypes.put(questionList.get(i).get("question_type"));
                            answersCsvIds.put(questionList.get(i).get("questionID"));
                            questionArrayTemp.put(matrixRatingHolder.questionText);
                            questionTypeTemp.put(questionList.get(i).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                }
            }
            // The first required question without an answer stops the submit: all header
            // layouts are hidden, its own required marker is shown and the list scrolls to it.
            for (int i = 0; i < questionList.size(); i++) {
                try {
                    // A row passes when its saved value is not "" or its flag is not "Y". An index
                    // outside answerValues is printed and skipped.
                    if (!answerValues.get(i).equals("") || !requiredFlags.get(i).equals("Y")) {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }
                // Header layouts of types 0 to 13 are hidden on every row. Rows of other types, or
                // rows with no holder, are skipped by the empty catch.
                for (int j = 0; j < questionList.size(); j++) {
                    try {
                        switch (viewTypes.get(j)) {
                            case 0:
                                RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(j);
                                dropDown.headerLayout.setVisibility(View.GONE);
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) holders.get(j);
                                simpleText.headerLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(j);
                                singleSelection.headerLayout.setVisibility(View.GONE);
                                break;
                            case 3:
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
                                RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(j);
                                imageSelect.headerLayout.setVisibility(View.GONE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(j);
                                signatureCapture.headerLayout.setVisibility(View.GONE);
                                break;
                            case KIND_SELFIE:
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
                    } catch (Exception ignored) {
                    }
                }
                // Only types 0 to 13 get the required marker; for other types the click still
                // stops with the toast.
                switch (viewTypes.get(i)) {
                    case 0:
                        RecyclerViewHolderDropDown dropDown = (RecyclerViewHolderDropDown) holders.get(i);
                        dropDown.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        RecyclerViewHolderSimpleText simpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                        simpleText.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        RecyclerViewHolderSingleSelection singleSelection = (RecyclerViewHolderSingleSelection) holders.get(i);
                        singleSelection.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holders.get(i);
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        RecyclerViewHolderMultipleChoice multipleChoice = (RecyclerViewHolderMultipleChoice) holders.get(i);
                        multipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        RecyclerViewHolderStarRating starRating = (RecyclerViewHolderStarRating) holders.get(i);
                        starRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        RecyclerViewHolderSmilyRating smilyRating = (RecyclerViewHolderSmilyRating) holders.get(i);
                        smilyRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        RecyclerViewHolderSliderRating sliderRating = (RecyclerViewHolderSliderRating) holders.get(i);
                        sliderRating.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        RecyclerViewHolderImageSelect imageSelect = (RecyclerViewHolderImageSelect) holders.get(i);
                        imageSelect.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        RecyclerViewHolderSignatureCapture signatureCapture = (RecyclerViewHolderSignatureCapture) holders.get(i);
                        signatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holders.get(i);
                        selfie.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        RecyclerViewHolderDateCapture dateCapture = (RecyclerViewHolderDateCapture) holders.get(i);
                        dateCapture.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        RecyclerViewHolderTextArea textArea = (RecyclerViewHolderTextArea) holders.get(i);
                        textArea.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holders.get(i);
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                        break;
                }
                recyclerView.scrollToPosition(i);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }
            MySingletone.getInstance().selfieCaptured = true;
            // Position and address are read from a new UserSessionManager instance.
            UserSessionManager manager = new UserSessionManager(context);
            double latitude = manager.getLatitude();
            double longitude = manager.getLongitude();

            String state = manager.getState();
            String city = manager.getCity();
            String area = manager.getAddress();
            // end_time is the save time in dateFormat's pattern.
            String timestamp = dateFormat.format(Calendar.getInstance().getTime());
            JSONArray addressArray = new JSONArray();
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
            addressArray.put(cityObject);
            addressArray.put(areaObject);
            addressArray.put(stateObject);
            try {
                // The required and type lists written here were computed once in the constructor
                // from the list as passed in, before the logic rows were removed.
                jsonObject.put("lat", "" + latitude);
                jsonObject.put("lon", "" + longitude);
                jsonObject.put("start_time", "" + startTime);
                jsonObject.put("end_time", "" + timestamp);
                jsonObject.put("questionnaireID", cachedValueB);
                jsonObject.put("questionID", questionIds);
                jsonObject.put("question_type", questionTypes);
                jsonObject.put("answer", answers);
                jsonObject.put("answer_time", answerTimes);
                jsonObject.put("required", choiceValues);
                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", imageTimes);
                jsonObject.put("image_question_type", imageQuestionTypes);
                jsonObject.put("image_question_required", imageRequired);
                jsonObject.put("imagearray", imageArray);
                jsonObject.put("answer_to_csv", answersCsv);
                jsonObject.put("answer_to_csv_id", answersCsvIds);
                jsonObject.put("audio_time", audioTimes);
                jsonObject.put("audio_Qid", audioQuestionIds);
                jsonObject.put("audio_question_required", answerTypes);
                jsonObject.put("audioarray", audioArray);
                jsonObject.put("audio_question_type", audioQuestionTypes);
                jsonObject.put("question_array_temp", questionArrayTemp);
                jsonObject.put("question_type_temp", questionTypeTemp);
                // filePaths is recreated per click, so it holds only the paths of this click.
                jsonObject.put("file_path_array", filePaths);


                String jsonString = jsonObject.toString();
                // A saved list longer than 10 characters is extended with "^" and this page's
                // JSON, so the pages build up in one string: a saved "{A...}" and a new "{B}"
                // become "{A...}^{B}". A shorter saved value is replaced.
                if (manager.getQuestionList().length() > 10) {
                    jsonString = manager.getQuestionList() + "^" + jsonString;
                    System.out.println("Condiational Statement two");
                }
                Log.i("jsonString", jsonString);
                manager.setListOfQuestion(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On the final page the form opens with the constructor values under fixed keys:
            // answer1 as questionnaireID, answer2 as completionText, errorText as welcome,
            // authToken as message_type and currentAnswer as message. The activity then finishes.
            if (finished) {
                Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", cachedValueA);
                bundle.putString("questionnaireID", cachedValueB);
                bundle.putString("screen", "single");
                bundle.putString("mode", mode);
                bundle.putString("welcome", errorText);
                bundle.putString("message_type", authToken);
                bundle.putString("image_path", imagePath);
                bundle.putString("message", currentAnswer);
                bundle.putString("fieldNameJsonForm", formFieldNames.toString());
                bundle.putString("fieldValueForm", formFieldValues.toString());
                bundle.putString("field_typeJsonForm", formFieldTypes.toString());
                bundle.putString("field_requiredJsonField", formFieldRequired.toString());

                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
                return;
            }
            // After a jump set up while typing, the listener gets the click's position and the
            // current page. uploadInProgress is then set, which makes Previous on a jumped-to page
            // offer the reset dialog. Otherwise the pager moves on one page.
            if (advanceAfterSave) {
                listener.onItemChanged(position, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance();
                MySingletone.uploadInProgress = true;
                advanceAfterSave = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }
            advanceAfterSave = false;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the row's extraImage value; getItemViewType caches it in filePath.
     */
    private String getExtraImage(int position) {
        return this.questionList.get(position).get("extraImage");
    }

    /**
     * OK clears uploadInProgress and restarts the activity with its own intent. Cancel only closes
     * the dialog.
     */
    private void showResetDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            Intent intent = (((Activity) getContext(RecyclerViewAdapterFive.this)).getIntent());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) getContext(RecyclerViewAdapterFive.this)).finish();
                            getContext(RecyclerViewAdapterFive.this).startActivity(intent);
                        }
                    });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alertconfirm = builder.create();
            alertconfirm.show();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the row's question_type, which drives getItemViewType.
     */
    private String getQuestionType(int position) {
        return this.questionList.get(position).get("question_type");
    }

    /**
     * IDs of the Signature Capture and Image Capture rows in list order.
     */
    private JSONArray collectCaptureQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("questionID"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
            }
        }
        return array;
    }

    /**
     * Type strings of the same capture rows, in the same order.
     */
    private JSONArray collectCaptureQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("question_type"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }

        }
        return array;
    }

    /**
     * Lazily creates an adapter with the no-argument constructor, so the returned instance has no
     * questions, context or database.
     */
    public static RecyclerViewAdapterFive getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterFive();
        }
        return instance;

    }

    /**
     * Always returns nine entries, option1 to option9, with null for absent keys. Callers index 0
     * to 3 without checks.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> options = new ArrayList<>();
        options.add(this.questionList.get(position).get("option1"));
        options.add(this.questionList.get(position).get("option2"));
        options.add(this.questionList.get(position).get("option3"));
        options.add(this.questionList.get(position).get("option4"));
        options.add(this.questionList.get(position).get("option5"));
        options.add(this.questionList.get(position).get("option6"));
        options.add(this.questionList.get(position).get("option7"));
        options.add(this.questionList.get(position).get("option8"));
        options.add(this.questionList.get(position).get("option9"));
        return options;
    }

    /**
     * Reads the row's "other" value, cached as currentKey.
     */
    private String getOther(int position) {
        return this.questionList.get(position).get("other");
    }

    /**
     * Makes DCIM/<fixed folder> if needed and returns a File named "IMG_" + yyyyMMdd_HHmmss +
     * ".jpg" inside it; the file itself is not created on disk. Type 1 is the only type handled,
     * and any other type, or a folder that cannot be made, gives null. Two calls within the same
     * second return the same name.
     */
    private static File createImageFile(int type) {
        // External sdcard location
        File ourDirectory = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + File.separator
                + "Prinovel");

        // Create storage directory if it does not exist
        if (!ourDirectory.exists()) {
            if (!ourDirectory.mkdirs()) {

                Log.d("Prinovel", "Oops! Failed create "
                        + "Prinovel" + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) { // 1 - Image

            mediaFile = new File(ourDirectory.getPath() + File.separator + "IMG_"
                    + timeStamp + ".jpg");

        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Reads the row's question text.
     */
    private String getQuestion(int position) {
        return this.questionList.get(position).get("question");
    }

    /**
     * IDs of the rows that are not Audio, Signature Capture or Image Capture.
     */
    private JSONArray collectNonMediaQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("questionID"));
            }
        }
        return array;
    }

    /**
     * Reads the row's questionID, used as the question key by many holders.
     */
    private String getQuestionId(int position) {
        return this.questionList.get(position).get("questionID");
    }

    /**
     * Reads the row's display_order as text; getItemViewType parses it as an integer.
     */
    private String getDisplayOrder(int position) {
        return this.questionList.get(position).get("display_order");
    }

    /**
     * Type strings of the same non-media rows, in the same order.
     */
    private JSONArray collectNonMediaQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("question_type"));
            }
        }
        return array;
    }

    /**
     * Reads the row's required flag.
     */
    private String getRequired(int position) {
        return this.questionList.get(position).get("required");
    }

    /**
     * Required flag per row, with Section, Page, Divider and Block rows forced to "N" so that
     * structural rows never stop a submit.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Section Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Page Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Divider Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Block Type")) {
                array.add("N");
            } else {
                array.add(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Required flags of the non-media rows, in the same order as collectNonMediaQuestionIds.
     */
    private JSONArray collectNonMediaRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Required flags of the Audio rows in list order.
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
     * Required flags of the Signature Capture and Image Capture rows in list order.
     */
    private JSONArray collectCaptureRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("required"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("required"));
            } else if (questionList.get(i).get("question_type").equals("mage Capture")) {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Reads the row's section_text, cached as pendingLabel.
     */
    private String getSectionText(int position) {
        return this.questionList.get(position).get("section_text");
    }

    /**
     * Reads the row's spporting_text, cached as answerValue.
     */
    private String getSupportingText(int position) {
        return this.questionList.get(position).get("spporting_text");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        MySingletone.getInstance();
        currentPosition3 = (viewType + maxPosition);
        RecyclerView.ViewHolder vh;
        // Every holder gets the row fields cached by the getItemViewType call made just before
        // this, such as emptyText, choices and pendingValue. Calling this without that lookup
        // builds a holder from another row's data.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.drop_down_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderDropDown(currentView, emptyText, this.choices, this.pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.simple_text_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSimpleText(currentView, emptyText, this.pendingValue, this.recyclerView, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, currentType, filePath);

        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.single_selection_single, parent, false);
            currentView = view;

            vh = new RecyclerViewHolderSingleSelection(currentView, this.choices, emptyText, currentKey, this.pendingValue, this.recyclerView, this.database, questionList, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, this, this.currentPosition2, filePath);

        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.audio_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderAudio(currentView, emptyText, this.pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.multiple_selection_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMultipleChoice(currentView, this.choices, emptyText, currentKey, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.star_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderStarRating(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.smiley_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSmilyRating(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSliderRating(currentView, this.choices, emptyText, pendingValue, this.recyclerView, this.database, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, this, currentPosition2);

        } else if (viewType == 8) {
            View view = inflater.inflate(R.layout.image_select_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderImageSelect(currentView, this.choices, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

            // Signature Capture Screen
        } else if (viewType == 9) {
            View view = inflater.inflate(R.layout.signature_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSignatureCapture(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 10) {
            View view = inflater.inflate(R.layout.image_capture_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSelfie(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 11) {
            View view = inflater.inflate(R.layout.date_picker_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderDateCapture(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 12) {
            View view = inflater.inflate(R.layout.text_area_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderTextArea(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 13) {
            View view = inflater.inflate(R.layout.boolean_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBoolean(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 14) {
            View view = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBarCodeScanner(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 15) {
            View view = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBrochure(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 16) {
            View view = inflater.inflate(R.layout.net_promoter_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderNetPromoter(currentView, this.choices, emptyText, currentKey, pendingValue, this.recyclerView, this.database, questionList, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.ocr_layout, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBussinessCard(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 18) {
            View view = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderAadhaarCard(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 20) {
            View view = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMatrixRating(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 21) {
            View view = inflater.inflate(R.layout.fragment_divider_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderDivider(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 22) {
            View view = inflater.inflate(R.layout.fragment_section_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSelection(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 23) {
            View view = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderPageBreak(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 24) {
            View view = inflater.inflate(R.layout.fragment_block_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBlock(currentView, emptyText, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else if (viewType == 25) {
            View view = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMatrix(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, blockText, answerKey, answerValue, answerType);

        } else {

            // viewType -1 covers the footer and any question_type that getItemViewType does not
            // know. The theme picks the footer layout, and the footer gets questionnaireID,
            // finished and appVersion as they are at this moment.
            String theam = sessionManager.getTheme();
            if (theam.equalsIgnoreCase("one")) {
                v = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                currentView = v;
                vh = new RecyclerViewHolderNext(v, this.context, cachedValueB, finished, appVersion);
            } else {
                v = inflater.inflate(R.layout.submit_single_screen, parent, false);
                currentView = v;
                vh = new RecyclerViewHolderNext(v, this.context, cachedValueB, finished, appVersion);
            }
        }
        // The view is stored at index jumpTarget, replacing that slot, or appended when jumpTarget
        // equals itemViews.size(); a shorter list is padded first. removeItem later indexes itemViews by
        // adapter position, so the two must stay aligned. The footer row is not stored.
        while (viewType != -1 && itemViews.size() < jumpTarget) {
            itemViews.add(null);
        }
        if (viewType != -1 && jumpTarget < itemViews.size()) {
            itemViews.set(jumpTarget, currentView);
        } else if (viewType != -1) {
            itemViews.add(jumpTarget, currentView);
        }
        return vh;
    }

    /**
     * Removes the row from questionList and, when hasPositive is true, removes its stored view
     * from itemViews and the RecyclerView. requiredFlags, holders and viewTypes are not touched,
     * so callers remove the flag themselves. notifyItemRangeChanged rebinds the rows from position
     * onward, whose positions shifted by one.
     */
    public void removeItem(int position, boolean hasPositive) {
        questionList.remove(position);
        if (hasPositive) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());
    }

    /**
     * Opens a picker at today's date. A chosen date is written in the session's format with
     * Locale.US and runs skip logic with option 1. Cancelling leaves the field as it was.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListner = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearR, int monthofYear, int dayofMonth) {

                calendar.set(Calendar.YEAR, yearR);
                calendar.set(Calendar.MONTH, monthofYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayofMonth);
                String myFormat = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.subtitle, position);
                } catch (Exception e) {
                }

            }
        };

        DatePickerDialog dateDialog = new DatePickerDialog(holder.itemView.getContext(), dateListner, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    /**
     * Position 100 sets finished before the rule runs, so a later handleClick opens the form. Any
     * other value sets advanceAfterSave from hasPositive. The same position value is passed on as
     * the option number.
     */
    @Override
    public void onSkipLogicResult(int position, String typeValue, int finalPosition, boolean hasPositive) {
        if (position == 100) {
            finished = true;
        } else {
            advanceAfterSave = hasPositive;
        }
        handleSkipLogic(position, typeValue, finalPosition);
    }

    /**
     * mediaRecorder must already be configured with its source, format and output before prepare.
     * Errors from prepare and start are only printed.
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
     * One more than the question count, for the footer. A null list, as with the no-argument
     * constructor, gives 0.
     */
    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        } else {
            return questionList.size() + 1;
        }

    }

    /**
     * Argument mapping: answer1 becomes the questionnaire ID (cachedValueB) and answer2 the
     * completion text (cachedValueA). The remaining values are kept for the form bundle or the
     * footer.
     */
    public RecyclerViewAdapterFive(Context context, final ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String answer1, String answer2, String mode, String errorText, String authToken, String imagePath, String currentAnswer, boolean finished, int maxPosition, MyInterface listener, String appVersion) {
        this();
        this.questionList = questionList;
        this.context = context;
        this.cachedValueA = answer2;
        this.cachedValueB = answer1;
        this.mode = mode;
        this.finished = finished;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.errorText = errorText;
        this.authToken = authToken;
        this.imagePath = imagePath;
        this.currentAnswer = currentAnswer;
        this.maxPosition = maxPosition;
        this.appVersion = appVersion;
        // requiredFlags is static, so this replaces the list for any other adapter as well.
        requiredFlags = new ArrayList<>();
        cachedRows = new ArrayList<>();
        answerValues = new JSONArray();
        rows = new ArrayList<>();
        requiredFlags = getRequiredFlags(questionList);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);

        // answerValues starts with one "" per question, the unanswered value the required check
        // looks for.
        for (int i = 0; i < questionList.size(); i++) {
            answerValues.put("");
        }

        itemViews = new ArrayList<>();
        // holders, viewTypes and itemViews get one null slot per question plus one for the footer.
        for (int x = 0; x < questionList.size() + 1; x++) {
            holders.add(x, null);
            viewTypes.add(x, null);
            itemViews.add(x, null);
        }
        jsonObject = new JSONObject();
        answerValues2 = new JSONArray();
        choiceValues = new JSONArray();
        imageRequired = new JSONArray();
        audioArray = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        formFieldNames = new JSONArray();
        formFieldValues = new JSONArray();
        formFieldTypes = new JSONArray();
        formFieldRequired = new JSONArray();

        // The required and type lists sent with every save are computed once here, from the list
        // as passed in.
        choiceValues = collectNonMediaRequired(questionList);
        imageRequired = collectCaptureRequired(questionList);

        imageQuestionTypes = collectCaptureQuestionTypes(questionList);


        answerTypes = collectAudioRequired(questionList);
        audioQuestionTypes = getAudioQuestionTypes(questionList);
        filteredItems = new ArrayList<>();

        notifyDataSetChanged();
        int dummyLength = 0;
        // Rows with skip_logic_id other than "0" are copied to rows, and then the same number is
        // removed from the end of questionList, so those rows must come after every regular row.
        // With 8 rows whose last 2 are logic rows, 6 stay on the page. The lists built above keep
        // the untrimmed length.
        for (int x = 0; x < questionList.size(); x++) {
            System.out.println("skip_logic_id " + questionList.get(x).get("question"));
            if (!questionList.get(x).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = questionList.get(x);
                System.out.println("hashMap 2" + hashMap.toString());
                rows.add(hashMap);
                dummyLength++;
            }
        }
        for (int i = 0; i < dummyLength; i++) {
            questionList.remove(questionList.size() - 1);
        }
        // The stable ids are the positions from getItemId, so an inserted or removed row changes
        // the ids of every row after it.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        timerHelper.start(); //starting timer

        Calendar cal = Calendar.getInstance();

        startTime = dateFormat.format(cal.getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // selectedIndex is the question count after trimming, the bound handleSkipLogic uses
            // to tell that a jump leaves this page.
            selectedIndex = questionList.size();
        } catch (Exception ignored) {

        }
    }

    private void notifyIndexChanged(Integer index) {
    }

    @Override
    public int getItemViewType(int position) {
        // Besides returning the type, this caches the row's fields in adapter fields for the
        // onCreateViewHolder call that follows and records the type in viewTypes.
        if (position<questionList.size()) {
            jumpTarget = position;
            currentKey = getOther(position);
            currentType = getQuestionType(position);
            emptyText = getQuestion(position);
            answerValue = getSupportingText(position);
            blockText = getBlockText(position);
            pendingLabel = getSectionText(position);
            answerKey = getDisplayBlock(position);
            answerType = getDivider(position);
            choices = getOptions(position);
            filePath = getExtraImage(position);
            pendingValue = getQuestionId(position);
            currentPosition2 = position;
            // display_order must parse as an integer, or this throws.
            currentPosition = Integer.parseInt(getDisplayOrder(position));
        }else{
            // The footer position empties currentType and keeps the other cached fields from the
            // last row.
            currentType = "";
        }

        switch (currentType) {
            case "Drop Down":
                viewTypes.set(position, DROP_DOWN_TYPE);
                return DROP_DOWN_TYPE;
            case "Simple Text":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            // Email Address and Mobile Number share the simple text layout. The holder's
            // fieldType, taken from currentType, tells them apart in handleClick.
            case "Email Address":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            case "Mobile Number":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            case "Single Selection":
                viewTypes.set(position, SINGLE_SELECTION_TYPE);
                return SINGLE_SELECTION_TYPE;
            case "Audio":
                viewTypes.set(position, AUDIO_TYPE);
                return AUDIO_TYPE;
            case "Multiple Choice":
                viewTypes.set(position, MULTIPLE_CHOICE_TYPE);
                return MULTIPLE_CHOICE_TYPE;
            case "Star Rating":
                viewTypes.set(position, STAR_RATING_TYPE);
                return STAR_RATING_TYPE;

            case "Smiley Rating":
                viewTypes.set(position, SMILEY_RATING_TYPE);
                return SMILEY_RATING_TYPE;

            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;

            case "Image Select":
                viewTypes.set(position, IMAGE_SELECT_TYPE);
                return IMAGE_SELECT_TYPE;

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
        // Unknown types and the footer give -1 without writing to viewTypes.
        return -1;
    }

    public Uri getImageUri(int clickId) {
        File imageFile = createImageFile(clickId);
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The bound holder replaces the one stored for this position, so handleClick reads
            // answers from whichever holder is bound there now.
            holders.set(position, holder);
            currentPosition3 = MySingletone.getInstance().selectedPosition+position;
            int viewType = holder.getItemViewType();
            switch (viewType) {
                case DROP_DOWN_TYPE:
                    RecyclerViewHolderDropDown recyclerViewHolderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDownHolder(recyclerViewHolderDropDown, position);

                    // Most types show the required marker for "Y" and hide it otherwise.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderDropDown.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case SIMPLE_TEXT_TYPE:
                    RecyclerViewHolderSimpleText recyclerViewHolderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(recyclerViewHolderSimpleText, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSimpleText.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case SINGLE_SELECTION_TYPE:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(recyclerViewHolderSingleSelection, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case AUDIO_TYPE:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(recyclerViewHolderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case MULTIPLE_CHOICE_TYPE:
                    RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Multiple choice keeps the marker's space with INVISIBLE, where the other
                        // types use GONE.
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }

                    bindMultipleChoiceHolder(recyclerViewHolderMultipleChoice, position, recyclerViewHolderMultipleChoice.blockBeforeText);
                    break;
                case STAR_RATING_TYPE:
                    RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(recyclerViewHolderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case SMILEY_RATING_TYPE:
                    RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(recyclerViewHolderSmilyRating, position);

                    // Smiley rows only react to "Y". unusedText becomes "Y", which turns on the
                    // per-row check in handleClick, and the marker is never hidden here.
                    if (requiredFlags.get(position).equals("Y")) {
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
                case 8:
                    RecyclerViewHolderImageSelect recyclerViewHolderImageSelect = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelectHolder(recyclerViewHolderImageSelect, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // Without storage permission, the row asks for it and shows only its question
                    // on this pass. It is bound only on a later bind, once the permission is held.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                        recyclerViewHolderSignatureCapture.questionView.setText(emptyText);
                    } else {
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
                    RecyclerViewHolderSelfie recyclerViewHSelfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(recyclerViewHSelfie, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHSelfie.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHSelfie.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture recyclerViewHolderDateCapture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCaptureHolder(recyclerViewHolderDateCapture, position);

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
                    RecyclerViewHolderNetPromoter recyclerViewNetPromoter = (RecyclerViewHolderNetPromoter) holder;
                    bindRatingButtons(recyclerViewNetPromoter, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewNetPromoter.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard recyclerViewHolderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCardHolder(recyclerViewHolderBussinessCard);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderBussinessCard.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;

                    // Each tap counts toward progress, stores the holder in the shared singleton
                    // and starts BarCodeActivity with requestCode 205.
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            aadhaarHolder.mode++;
                            notifyRowChanged(RecyclerViewAdapterFive.this, aadhaarHolder.mode);
                            mySingletone.aadhaarCardHolder = aadhaarHolder;
                            Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, requestCode);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        aadhaarHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                // Divider, section, page break and block rows need no binding.
                case 21:
                    RecyclerViewHolderDivider recyclerViewHolderDivider = (RecyclerViewHolderDivider) holder;
                    break;
                case 22:
                    RecyclerViewHolderSelection recyclerViewHolderSelection = (RecyclerViewHolderSelection) holder;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak recyclerViewHolderPageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    RecyclerViewHolderBlock recyclerViewHolderBlock = (RecyclerViewHolderBlock) holder;
                    break;
                case 25:
                    RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) holder;
                    // Matrix rows, like smiley rows, only switch on their required check and
                    // marker for "Y".
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderMatrix.defaultText = "Y";
                        recyclerViewHolderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Rows of type -1 get the footer binding.
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext recyclerViewHolderNext = (RecyclerViewHolderNext) holder;
                    bindNextHolder(recyclerViewHolderNext, position);
                    break;
            }


        } catch (Exception e) {
            // A failure stops binding this row part-way, and the exception is only printed.
            e.printStackTrace();
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
