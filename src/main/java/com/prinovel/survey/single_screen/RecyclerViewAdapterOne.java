/*
 * Renders one page of a survey in a RecyclerView: one row per question, plus a trailing footer row
 * with previous, next and submit buttons. getItemViewType maps each row's question_type to a
 * view-type code. As a side effect it also copies that row's text, options and settings into
 * adapter fields that onCreateViewHolder then hands to the new holder, so the two calls must run
 * in that order for the same position. onBindViewHolder stores each holder in holders and wires
 * its listeners; option clicks call applySkipLogic, which reads jump tables from the database and
 * removes or re-inserts rows, parking hidden rows in answers2 and keeping requiredFlags, holders
 * and viewTypes in step with questions. submitAnswers walks every row by its stored view type,
 * builds parallel JSON arrays of ids, answers and media, and stops at the first refused or empty
 * required answer. It then appends the page's JSON to the session string and either opens the form
 * screen or moves the pager.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Static cache of the jump display-order rows last read from the database for one
     * questionnaire id. applySkipLogic and the two text watchers overwrite it, and the full
     * constructor resets it to an empty list. Because it is static, every adapter instance sees
     * the latest value. An empty list means the question that was asked about has no jump rows.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    /**
     * Backing value for getInstance. It is built with the no-argument constructor, so unlike
     * adapters made by the full constructor it has no questions, context, database or position
     * lists.
     */
    private static RecyclerViewAdapterOne instance;
    public static String noFlag = "N";
    /**
     * Static list with one flag per question row, where "Y" marks a required question. It is built
     * by collectRequiredFlags in the constructor and read by index in onBindViewHolder and in the
     * required check of submitAnswers. Every insert into or removal from questions must therefore
     * make the same change here at the same index. Being static, creating another adapter replaces
     * it for all instances.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> answerLabels;
    /**
     * View-type codes. getItemViewType returns literal numbers equal to these values, and several
     * names share a value: VIEW_TYPE_0 and TYPE_DROP_DOWN are 0, VIEW_TYPE_7, TYPE_AUDIO_RECORD
     * and sliderRatingViewType are 7, and VIEW_TYPE_10 and selfieViewType are 10. No question type
     * maps to 19.
     */
    public static final int VIEW_TYPE_0 = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int TYPE_IMAGE_SELECT = 8;
    public static final int SIGNATURE_TYPE = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int DATE_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_CODE_16 = 16;
    public static final int businessCardViewType = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int matrixViewType = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "Prinovel";
    /**
     * Request codes. The launches in this class use literals of equal value rather than these
     * names: 100 for the selfie camera and 200 for the bar code scanner. The case 18 scanner uses
     * the requestCode field, which holds 205.
     */
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String selectedAnswer;
    private int skipLogicId;
    /**
     * The image-select paths and URIs below are adapter-wide. Each bind of an image-select row
     * overwrites them, and only the local copies taken at the end of bindImageSelect belong to one
     * row.
     */
    public Uri firstImageUri;
    public String extraImagePath;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public Uri imageUri;
    public ImageView imageViewPrimary;
    public ImageView imageView;
    public MySingletone singleton;
    private TextView headerLabel;
    private String lastPath;
    private String endText;
    public View currentView;
    private String completionText;
    private String sectionText;
    private String supportingText;
    private String displayBlock;
    public MediaRecorder mediaRecorder;
    public MediaPlayer player;
    public String audioPath;
    public JSONArray dateJson;
    public JSONArray matrixQuestionIds;
    private JSONArray filePaths;
    public JSONArray audioQuestionIds;
    private JSONArray pendingAnswers;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionIds;
    public JSONArray imageQuestionRequired;
    public JSONArray questionTypes;
    public JSONArray questionArrayTemp;
    public ArrayList<String> choiceLabels;
    public String firstPath;
    public JSONArray csvAnswers;
    public String secondPath;
    private JSONArray csvAnswerIds;
    public String thirdPath;
    public String fourthPath;
    private String imagePath;
    private long lastClickTime = 0L;
    public String questionText = "";
    public String questionType = "";
    /**
     * Written by getItemViewType with the position it last typed, and overwritten with 1 to 5 by
     * the smiley face clicks, so its value depends on which of these ran last.
     */
    public int lastPosition;
    /**
     * Request code for the case 18 scanner launch in onBindViewHolder. The no-argument constructor
     * sets it to 205, and the full constructor keeps that value because it calls this() first.
     */
    private final int requestCode;
    public int columnCount;
    public boolean answered;
    public int answerCount;
    public boolean enabled;
    public int absolutePosition;
    /**
     * When true, submitAnswers reports the page change to listener.onItemChanged instead of moving
     * the pager one page forward, then clears it. It is set by the text watchers when the typed
     * question has jump rows and by onSkipLogicResult, and cleared by the chain branch of
     * applySkipLogic.
     */
    public boolean disabled;
    private String otherFlag;
    public DateFormat dateFormat;
    /**
     * Number of rows left in questions after the constructor drops the trailing skip-logic rows.
     * applySkipLogic compares jumpPosition - positionOffset with it to decide whether a jump
     * target lies past this page.
     */
    public int pageCount;
    /**
     * choices, answers, brochureJson and dateValues are rebuilt by the footer's submit button from
     * the extra form fields on the last page. choices holds each field's required flag, answers
     * each field_name, brochureJson each value by field index, and dateValues one
     * field_type-to-value object per filled field. submitAnswers passes all four to the form
     * screen.
     */
    public JSONArray choices;
    public JSONArray answers;
    /**
     * Set by getItemViewType to the position being typed. onCreateViewHolder uses it as the
     * itemViews slot for the new view and passes it to the single-selection and slider holders, so
     * it always refers to the row typed just before creation.
     */
    public int count;
    /**
     * One answer string per question position, where "" means unanswered. The constructor fills it
     * with empty strings, and submitAnswers overwrites entries by index with put(q, ...) before
     * its required check reads them back. It is never recreated, so a row with no case in that
     * switch keeps its earlier value.
     */
    private JSONArray answerList;
    private String mode;
    /**
     * Rows shown on this page, each a map read through keys such as "question_type", "questionID",
     * "required", "skip_logic_id", "question" and "option1" to "option9". The list passed to the
     * constructor is the same object that is shortened there and edited by applySkipLogic, so the
     * caller's list changes too.
     */
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String deviceId;
    private String formId;
    /**
     * True when this page ends the survey. In that case the footer shows submit instead of next,
     * submitAnswers needs a location fix when location is required, and a completed save opens the
     * form screen and finishes the activity. It is set by the constructor, by a jump order of
     * "100" in applySkipLogic, and by onSkipLogicResult with position 100.
     */
    public boolean isCompleted;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String pageId;
    private String answerText;
    private String filterText;
    private String extraText;
    /**
     * applySkipLogic subtracts this from database jump display orders, both when counting how many
     * rows a skip removes and when testing whether the jump target lies past this page.
     */
    public int positionOffset;
    private String exitMessage;
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations database;
    /**
     * Holder bound at each adapter position, or null until that row is first bound.
     * onBindViewHolder fills it by position, and submitAnswers casts each entry according to the
     * matching viewTypes entry, so both lists must stay aligned with questions. The constructor
     * makes it one longer than the question list, leaving a slot for the footer.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View-type code per position, written by getItemViewType. submitAnswers and its required
     * check switch on these entries. submitAnswers first creates and binds any row whose holder is
     * still null, which also sets that row's entry here.
     */
    public ArrayList<Integer> viewTypes;
    public UserSessionManager session;
    /**
     * Inflated row views, stored in the slot named by count at creation time; onCreateViewHolder
     * pads the list with nulls when needed. removeItem (with its flag set) and the chain branch of
     * applySkipLogic take views out of this list and out of the RecyclerView.
     */
    public ArrayList<View> itemViews;
    /**
     * A single object reused by every save. Each call overwrites the same keys, so it always holds
     * the arrays of the most recent save.
     */
    public JSONObject answerJson;
    public JSONArray barcodeJson;
    /**
     * answerTimes, audioTimes and audioJson (sent as image_time) each get one copy of the elapsed
     * page time per row of their kind in submitAnswers.
     */
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray brochureJson;
    private JSONArray questionJson;
    public JSONArray audioJson;
    public JSONArray dateValues;
    public JSONArray audioRequiredFlags;
    public JSONArray dateAnswers;
    public JSONArray answerArray;
    /**
     * Question rows removed by a skip jump, kept in page order so that choosing another option can
     * put them back. applySkipLogic fills it in the skip branch and empties it after restoring
     * rows in either branch.
     */
    public ArrayList<HashMap<String, String>> answers2;
    /**
     * Page timer started by the full constructor and stopped by submitAnswers. Its formatted value
     * becomes the time recorded for every row of that save.
     */
    public TimerTextHelper timerHelper;
    /**
     * Construction time in the dateFormat pattern, sent as start_time in the answer JSON.
     */
    public String startTime;
    /**
     * Rows whose skip_logic_id is not "0", collected by the full constructor before the same
     * number of rows are dropped from the end of questions.
     */
    public ArrayList<HashMap<String, String>> rows;
    public Uri imageUri2;
    public DateFormat df;
    private int layout;
    private MyInterface myInterface;
    private TextView header;
    private String storedPath, prevEntry;
    private String subtitle;
    private JSONArray optionJson;
    private String placeholder;
    private String lastOption;
    public static final int TYPE_DROP_DOWN = 0;
    public static final int selfieViewType = 10;
    /**
     * Time of the last accepted submit tap, in SystemClock.elapsedRealtime milliseconds. The
     * footer's submit listener uses it to ignore taps that come within one second.
     */
    private long mLastClickTime = 0;
    private final int layoutId = 205;
    private String selectedValue;
    public static final int TYPE_AUDIO_RECORD = 7;
    public static final int sliderRatingViewType = 7;
    public JSONArray audioArray;
    public JSONArray answers3;
    public JSONArray audioQuestionRequired;
    public TimerTextHelper recordTimerHelper;
    private String answerTag;
    public  DatabaseOperations databaseOperation;
    private String surveyId;
    private String surveyName;
    public  ArrayList<View> mViews;
    public  MediaRecorder audioRecorder;
    public  Uri fileUri;
    public  View view;
    public String answerVal = "";
    public JSONArray questionIds;
    private String questionId;
    private String blockText;
    public View selectedView;
    public static String requiredStatus = "N";
    private int displayOrder;
    private String questionSettings;
    public int column_count = 0;


    /**
     * Sets counters, flags and the date format only. questions, context, database and the position
     * lists stay null, so getItemCount returns 0 for an adapter made this way. The full
     * constructor runs this first.
     */
    public RecyclerViewAdapterOne() {
        lastPosition = 0;
        requestCode = 205;
        columnCount = 0;
        answered = false;
        answerCount = 0;
        enabled = true;
        absolutePosition = 0;
        disabled = false;
        otherFlag = "0";
        // Pattern for start_time and end_time. Locale.US keeps digits and separators the same on
        // every device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageCount = 0;
        choices = null;
        answers = null;
        count = 0;
        answerList = null;
        mode = null;
    }

    /**
     * Collects the questionID of each "Audio" row, in list order. Every row must have a
     * "question_type" value, since equals is called on it.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).get("question_type").equals("Audio")) {
                result.put(array.get(i).get("questionID"));
            }
        }
        return result;
    }

    /**
     * Returns one "Audio" entry per audio row, because only rows whose type equals "Audio" are
     * added and the value added is that same type. Two audio rows give ["Audio","Audio"]. The
     * constructor stores the result, which is sent as audio_question_type.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).get("question_type").equals("Audio")) {
                result.put(array.get(i).get("question_type"));
            }
        }
        return result;
    }

    /**
     * Reads a whole file into a byte array sized from file.length(). The loop is needed because a
     * single read may return fewer bytes than requested, and the cast to int limits the size the
     * array can hold.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        int length = (int) file.length();
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < buffer.length) {
            // read returns the number of bytes placed at offset, or -1 once the stream ends. The
            // remaining length asked for shrinks as offset grows.
            int read = is.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        // A stream that ends before the expected length, such as a file shortened while being
        // read, raises an IOException instead of returning a partly zero array.
        if (offset < buffer.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return buffer;
    }

    /**
     * Advances the seek bar on the shared survey screen by one, but only when delta is 1. Callers
     * pass each holder's running click count, so only a row's first interaction moves the bar: a
     * count of 1 adds 1, while later counts of 2, 3 and so on change nothing. Any failure, such as
     * the bar not existing, is ignored.
     */
    private void bumpScaleProgress(int delta) {
        if (delta == 1) {
            try {
                // The seek bar is a static field of the survey screen. Its progress is read and
                // written back plus one, so the bar's own maximum limits how far it can go.
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + delta);
            } catch (Exception ignored) {
            }
        }
    }

    // Applies the skip/chain logic of the chosen option to the list of questions.
    private void applySkipLogic(int optionValue, String questionnaireId, int position) {
        // The labelled block lets an empty jump table break straight to the final notifyDataSetChanged(). An
        // exception inside the block returns early instead, so that notifyDataSetChanged() is then skipped.
        update:
        {
            // Stays 0 when the display order cannot be parsed. With 0, the skip loops run no times
            // and the past-the-list test below is false.
            Integer jumpPosition = 0;
            String jumpOrderStr;
            String chainType;
            String skipLogicIdStr;
            try {
                // Loads the jump rows for this questionnaire id into the static cache. An empty
                // result means the answered question has no jump logic, and the labelled break
                // goes straight to the final refresh without touching any rows.
                cachedRows = this.database.getJumpDisplayOrders(questionnaireId);
                if (cachedRows.size() <= 0) {
                    break update;
                }
                try {
                    // Before the new choice is applied, a skip-logic row directly after the
                    // answered one is removed together with its flag, so a follow-up row shown for
                    // an earlier choice does not stay when the answer changes. When position is
                    // the last row, get(position + 1) throws and this step is skipped.
                    if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        notifyDataSetChanged();
                    }
                } catch (Exception ignored) {
                }
                this.enabled = true;
                // Each lookup is keyed by the questionnaire id and the option number as a string,
                // so option 2 looks up "2". The three values are the jump display order, the logic
                // type ("skip" and "chain" are the ones tested below) and the linked
                // skip_logic_id.
                jumpOrderStr = this.database.getJumpDisplayOrderValue(questionnaireId, String.valueOf(optionValue));
                chainType = this.database.getLogicType(questionnaireId, String.valueOf(optionValue));
                skipLogicIdStr = this.database.getSkipLogicId(questionnaireId, String.valueOf(optionValue));
                System.out.println("Chain Type " + chainType);
                System.out.println("SkipLogicId " + skipLogicIdStr);
                try {
                    jumpPosition = Integer.parseInt(jumpOrderStr);
                } catch (Exception ignored) {
                }
                // Any type other than "skip" first removes the question linked to this option's
                // skip_logic_id if it is already listed. The flag is removed by the question's
                // index before the question itself, while that index is still valid.
                if (!chainType.equalsIgnoreCase("skip")) {
                    if (!"".equals(skipLogicIdStr)) {
                        if (this.questions.contains(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr))) {
                            requiredFlags.remove(this.questions.indexOf(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr)));
                            this.questions.remove(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                        }
                    }
                    // Put back the questions hidden by an earlier skip
                    if (this.answers2.size() > 0) {
                        // Each parked row goes back at position + i + 1. With position 2 and two
                        // parked rows, they land at 3 and 4 in their original order. Rows already
                        // present are left alone.
                        for (int i = 0; i < this.answers2.size(); i++) {
                            if (!this.questions.contains(this.answers2.get(i))) {
                                int insertAt = position + i + 1;
                                this.questions.add(insertAt, this.answers2.get(i));
                                int size = this.questions.size();
                                // holders and viewTypes each gain a null slot at index size, the
                                // question count after the insert, so both lists grow along with
                                // questions.
                                holders.add(size, null);
                                viewTypes.add(size, null);
                                // The restored row's own "required" value goes back into
                                // requiredFlags at the same index, keeping the flags aligned with
                                // questions.
                                requiredFlags.add(insertAt, this.answers2.get(i).get("required"));
                                notifyDataSetChanged();
                                notifyItemRangeChanged(insertAt, this.questions.size());
                                System.out.println("listOfQuestionTempData " + answers2);
                            }
                        }
                    }
                    // Cleared so the same rows are not inserted again on a later choice.
                    this.answers2.clear();
                } else {
                    try {
                        System.out.println("position " + position + "jumpostion" + jumpPosition + "questionCount " + pageCount + "start" + positionOffset);
                        for (int i = 0; i < this.answers2.size(); i++) {
                            if (!this.questions.contains(this.answers2.get(i))) {
                                int insertAt = position + i + 1;
                                this.questions.add(insertAt, this.answers2.get(i));
                                int size = this.questions.size();
                                holders.add(size, null);
                                viewTypes.add(size, null);
                                requiredFlags.add(insertAt, this.answers2.get(i).get("required"));
                                notifyDataSetChanged();
                                notifyItemRangeChanged(insertAt, this.questions.size());
                                System.out.println("listOfQuestionTempData " + answers2);
                            }
                        }
                        this.answers2.clear();
                        // Keep the skipped questions so they can be restored later
                        for (int i = position; i < jumpPosition - 3 - positionOffset; i++) {
                            try {
                                // This loop runs jumpPosition - 3 - positionOffset - position
                                // times. With position 1, jumpPosition 8 and positionOffset 0 it
                                // runs for i = 1 to 4 and parks the rows at positions 2 to 5. A
                                // blank flag is appended for each parked row, and a get past the
                                // end throws and skips that step.
                                this.answers2.add(this.questions.get(i + 1));
                                requiredFlags.add("");
                            } catch (Exception ignored) {
                            }
                        }
                        // Removes the same number of rows, always at position + 1, since each
                        // removal shifts the next row up. In the example above, four removals at
                        // position 2 take out what were positions 2 to 5, each together with the
                        // flag at that index.
                        for (int i = position; i < jumpPosition - 3 - positionOffset; i++) {
                            try {
                                System.out.println("listOfQuestionTempData " + this.questions.get(position + 1).get("question_type"));
                                requiredFlags.remove(position + 1);
                                removeItem(position + 1, false);
                            } catch (Exception ignored) {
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
                // A jump order larger than the current list, when the type is not chain, means the
                // target is not among the rows this page now holds.
                if (jumpPosition > this.questions.size() && !chainType.equalsIgnoreCase("chain")) {
                    // The order "100" completes the survey: every row after position is removed
                    // with its flag, and the page is saved as the last one. With 6 rows and
                    // position 2, sizeEnd is 6 and the loop runs for i = 2 to 4, removing index 3
                    // three times and leaving 3 rows.
                    if (jumpOrderStr.equalsIgnoreCase("100")) {
                        try {
                            isCompleted = true;
                            int sizeEnd = this.questions.size();
                            for (int i = position; i < sizeEnd - 1; i++) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                        // With isCompleted now set, a save that passes its checks opens the form
                        // screen instead of moving the pager.
                        submitAnswers(jumpPosition);
                    } else if (jumpPosition - positionOffset > pageCount) {
                        this.isCompleted = false;
                        if (!disabled) {
                            submitAnswers(jumpPosition);
                            // The listener receives the raw jump order together with the pager's
                            // current page.
                            listener.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        }
                    }
                } else if (chainType.equalsIgnoreCase("chain")) {
                    System.out.println("SkipLogicId 1" + skipLogicIdStr + " " + optionValue);
                    // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                    disabled = false;
                    try {
                        if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!this.questions.contains(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr))) {
                            try {
                                int size = this.questions.size();
                                holders.add(size, null);
                                viewTypes.add(size, null);
                            } catch (Exception ignored) {
                            }
                            try {
                                // If the row now after position has the same question type as the
                                // linked question, that row's view is taken out of both itemViews
                                // and the RecyclerView before the insert.
                                if (this.questions.get(position + 1).get("question_type").equalsIgnoreCase(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr).get("question_type"))) {
                                    recyclerView.removeView(itemViews.remove(position + 1));
                                }
                            } catch (Exception ignored) {
                            }
                            // The database map is inserted at position + 1, and its own "required"
                            // value is added to requiredFlags at the same index.
                            this.questions.add(position + 1, this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                            requiredFlags.add(position + 1, this.questions.get(position + 1).get("required"));
                            notifyDataSetChanged();
                        } else {
                            requiredFlags.remove(this.questions.indexOf(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr)));
                            this.questions.remove(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                            if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        notifyDataSetChanged();
                        System.out.println("SkipLogicId 5" + skipLogicIdStr);
                        // answerCount drops by one for each row removed here.
                        this.answerCount--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);
        holder.questionView.setText(holder.questionText);
        // extraInfo longer than two characters is treated as the path of an image shown with the
        // question. Picasso loads it asynchronously, and a failed load asks the adapter to reload
        // the survey. The image view is made visible at once, before loading ends.
        if (holder.extraInfo.length() > 2) {
            imageUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(imageUri).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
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

    /**
     * Wires the two answer buttons. Yes reports option 1 and stores options.get(0); No reports
     * option 2 and stores options.get(1). Both use the position captured when the row was bound,
     * and checked is what submitAnswers tests to decide the row was answered.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE hides the info view but keeps its layout space.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(0);
                RecyclerViewAdapterOne adapter = RecyclerViewAdapterOne.this;
                RecyclerViewAdapterOne.notifyAnswerChanged(adapter, 1, adapter.questions.get(position).get("questionID"), position);
                // Theme "one" paints the chosen button with the primary color and resets the other
                // to a selector drawable. Other themes swap two drawables, using setBackground
                // where API 16 provides it and setBackgroundResource below that.
                if (RecyclerViewAdapterOne.this.session.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                // White text for the chosen button, black for the other.
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // The tap count moves the shared progress bar only on the first tap, since
                // bumpScaleProgress acts only on a value of 1.
                int clicks = ++holder.count;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, clicks);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checked = true;
                holder.value = holder.options.get(1);
                RecyclerViewAdapterOne adapter = RecyclerViewAdapterOne.this;
                RecyclerViewAdapterOne.notifyAnswerChanged(adapter, 2, adapter.questions.get(position).get("questionID"), position);
                if (RecyclerViewAdapterOne.this.session.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);
                int clicks = ++holder.count;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, clicks);
            }
        });
        // These labels, like questionText below, come from adapter fields that getItemViewType
        // last filled, not from this position's map.
        holder.yesView.setText(choiceLabels.get(0));
        holder.noView.setText(choiceLabels.get(1));
        holder.questionTextView.setText(questionText);
    }


    /**
     * This stores the holder in the com.prinovel.MySingletone instance, which is a different class
     * from the type of the singleton field.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * Appends every element of jsonOne to json and returns json itself, so the second argument is
     * changed in place. If reading an element fails, the elements added before it stay.
     */
    private JSONArray joiningJsonArrays(JSONArray jsonOne, JSONArray json) {
        try {
            for (int i = 0; i < jsonOne.length(); i++) {
                json.put(jsonOne.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void bindDateCapture(RecyclerViewHolderDateCapture holderDateCapture, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holderDateCapture.label = getQuestion(position);
        holderDateCapture.subtitle = getQuestionId(position);
        holderDateCapture.headerLayout.setVisibility(View.INVISIBLE);
        // Tapping the date text opens the picker and counts the tap, so only the first tap
        // advances the shared progress bar.
        holderDateCapture.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDatePicker(holderDateCapture, position);
                ++holderDateCapture.count;
                refreshHolder(RecyclerViewAdapterOne.this, holderDateCapture.count);


            }
        });

        // An extraImagePath of two characters or fewer counts as no image. extraImagePath must not be
        // null when this runs.
        if (extraImagePath.length() > 2) {
            imageUri2 = Uri.fromFile(new File(extraImagePath));
            // Picasso loads asynchronously. onError asks the adapter to reload, and any
            // exception from that is ignored. onSuccess does nothing more.
            Picasso.with(holderDateCapture.itemView.getContext()).load(imageUri2).into(holderDateCapture.extraImage, new Callback() {
                @Override
                public void onError() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            holderDateCapture.extraImage.setVisibility(View.VISIBLE);
        }
        holderDateCapture.questionTextView.setText(holderDateCapture.label);
    }

    /**
     * Yes restarts the current screen: it takes the activity's own intent, finishes the activity
     * and starts that intent again with FLAG_ACTIVITY_NEW_TASK. No closes the dialog with no other
     * effect. context must be an Activity for the casts.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                context.startActivity(intent);


            }


        });
        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the spinner options by splitting firstOption on commas and the spaces around them, so
     * "Red , Blue,Green" gives Red, Blue and Green. A pick reports index + 1 to the skip logic
     * with the holder's questionKey as the questionnaire id.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holderDropDown, final int position) {
        List<String> myOptions = Arrays.asList(holderDropDown.firstOption.split("\\s*,\\s*"));
        holderDropDown.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holderDropDown.questionKey;


        String[] list = myOptions.toArray(new String[myOptions.size()]);
        MyCustomAdapter spinnerAdapter = new MyCustomAdapter(holderDropDown.itemView.getContext(), R.layout.spinner_text_layout, list, questionKey, database, recyclerView);
        holderDropDown.questionView.setText(questionText);
        // Replaces the adapter's session manager with a new one on every bind of this row type.
        session = new UserSessionManager(context);
        holderDropDown.spinner.setAdapter(spinnerAdapter);
        holderDropDown.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches send i + 1, so the first item reports option 1 whatever the index.
                if (i < 8)
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (i + 1), questionKey, position);
                else
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (i + 1), questionKey, position);
                ++holderDropDown.selectedIndex;
                refreshHolder(RecyclerViewAdapterOne.this, holderDropDown.selectedIndex);
            }
        });
    }

    /**
     * Loads up to four option images and wires each image and radio pair. One pick checks its
     * radio, unchecks the other three, reports option 1 to 4 to the skip logic, and stores the
     * picked file's name in helpText; submitAnswers then reads selected and helpText.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holderImageSelect, final int position) {
        holderImageSelect.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne = holderImageSelect.selfieOne, selfieTwo = holderImageSelect.selfieTwo, selfieThree = holderImageSelect.selfieThree, selfieFour = holderImageSelect.selfieFour;
        final RadioButton ratingOne = holderImageSelect.ratingOne, ratingTwo = holderImageSelect.ratingTwo, ratingOThree = holderImageSelect.ratingThree, ratingFour = holderImageSelect.ratingFour;
        System.out.println("dummyFilePath " + choiceLabels.get(0));

        // Images are set up only when the first option is not the literal "dummyFilePath" (in any
        // case). Otherwise nothing is hidden or loaded, and the click handlers use whatever paths
        // the adapter fields still hold from an earlier bind.
        if (!choiceLabels.get(0).equalsIgnoreCase("dummyFilePath")) {
            ratingOThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // firstPath, secondPath, selectedAnswer and fourthPath are adapter fields shared by
            // every image-select row, and the click handlers below read copies taken at
            // bind time.
            firstPath = choiceLabels.get(0);
            secondPath = choiceLabels.get(1);
            System.out.println("");
            firstImageUri = Uri.fromFile(new File(firstPath));
            secondImageUri = Uri.fromFile(new File(secondPath));

            System.out.println("Image Selecetion" + holderImageSelect.nonEmptyOptions.toString());

            Picasso.with(holderImageSelect.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {
                @Override
                public void onError() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            Picasso.with(holderImageSelect.itemView.getContext()).load(secondImageUri).into(selfieTwo, new Callback() {
                @Override
                public void onError() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            // The size of nonEmptyOptions decides how many images show: 2 keeps slots three and
            // four hidden, 3 loads and shows slot three, and 4 loads and shows both.
            if (holderImageSelect.nonEmptyOptions.size() == 3) {
                selectedAnswer = choiceLabels.get(2);
                thirdImageUri = Uri.fromFile(new File(selectedAnswer));
                Picasso.with(holderImageSelect.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                ratingOThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

            } else if (holderImageSelect.nonEmptyOptions.size() == 4) {
                ratingOThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                selectedAnswer = choiceLabels.get(2);
                fourthPath = choiceLabels.get(3);
                thirdImageUri = Uri.fromFile(new File(selectedAnswer));
                fourthImageUri = Uri.fromFile(new File(fourthPath));
                Picasso.with(holderImageSelect.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                Picasso.with(holderImageSelect.itemView.getContext()).load(fourthImageUri).into(selfieFour, new Callback() {
                    @Override
                    public void onError() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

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
        final String firstPath = this.firstPath;
        final String secondPath = this.secondPath;
        final String selectedAnswer = this.selectedAnswer;
        final String fourthPath = this.fourthPath;

        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (1), holderImageSelect.extraText, position);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText keeps only the part after the last "/", so "/storage/pics/cat.png"
                    // becomes "cat.png". A path without "/" is kept whole, because lastIndexOf
                    // returns -1 and substring(0) is the full string.
                    holderImageSelect.helpText = firstPath.substring(firstPath.lastIndexOf("/") + 1);


                } catch (Exception e) {

                }
            }
        });
        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (2), holderImageSelect.extraText, position);
                    ratingTwo.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = secondPath.substring(secondPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (3), holderImageSelect.extraText, position);
                    ratingOThree.setChecked(true);
                    holderImageSelect.selected = true;
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = selectedAnswer.substring(selectedAnswer.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (4), holderImageSelect.extraText, position);
                    ratingFour.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    holderImageSelect.helpText = fourthPath.substring(fourthPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        // The radio buttons repeat the image handlers, so either control records the same option.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (1), holderImageSelect.extraText, position);

                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = firstPath.substring(firstPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (2), holderImageSelect.extraText, position);
                    ratingTwo.setChecked(true);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = secondPath.substring(secondPath.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }
            }
        });
        ratingOThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (3), holderImageSelect.extraText, position);
                    ratingOThree.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);

                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = selectedAnswer.substring(selectedAnswer.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }
            }
        });
        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (4), holderImageSelect.extraText, position);
                    ratingFour.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);

                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holderImageSelect.helpText = fourthPath.substring(fourthPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Only hides the info header; this row type gets no answer wiring from the adapter.
     */
    private void bindLandSurvey(RecyclerViewHolderLandSurvey landSurvey, int position) {
        landSurvey.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Besides hiding the header, this only shows the optional supporting image, taking
     * supportingText longer than two characters as its file path. The selected options that
     * submitAnswers reads live in the holder's own selectedOptions list.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holderMultipleChoice, int position, String layoutName) {
        holderMultipleChoice.headerLayout.setVisibility(View.INVISIBLE);


        if (holderMultipleChoice.supportingText.length() > 2) {

            imageUri2 = Uri.fromFile(new File(holderMultipleChoice.supportingText));
            Picasso.with(holderMultipleChoice.itemView.getContext()).load(imageUri2).into(holderMultipleChoice.extraImage, new Callback() {
                @Override
                public void onError() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            holderMultipleChoice.extraImage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Static accessor to the private context, used by the anonymous listeners as getContext(this).
     */
    public static Context getContext(RecyclerViewAdapterOne recyclerViewAdapterOne) {
        return recyclerViewAdapterOne.context;
    }

    /**
     * Entry point the listeners use to move the shared progress bar. bumpScaleProgress acts only
     * on a count of 1.
     */
    public static void refreshHolder(RecyclerViewAdapterOne recyclerViewAdapterOne, int count) {
        recyclerViewAdapterOne.bumpScaleProgress(count);
    }

    /**
     * Entry point for option choices. The answer becomes the option value, extra the questionnaire
     * id used for the database lookups, and position the row after which rows are removed or
     * inserted.
     */
    public static void notifyAnswerChanged(RecyclerViewAdapterOne recyclerViewAdapterOne, int answer, String extra, int position) {
        recyclerViewAdapterOne.applySkipLogic(answer, extra, position);
    }

    /**
     * Shows the reload dialog. It is called after failed image loads and when a brochure file is
     * missing.
     */
    public static void reloadViews(RecyclerViewAdapterOne recyclerViewAdapterOne) {
        recyclerViewAdapterOne.showReloadDialog();
    }

    /**
     * Replaces the static jump-row cache and returns the same list.
     */
    public static ArrayList setItems(ArrayList arrayList) {
        cachedRows = arrayList;
        return cachedRows;
    }

    public static ArrayList getItems() {
        return cachedRows;
    }

    // Wires the 0-10 score buttons of a net promoter question; scores 0-6 report 1, 7-8 report 2, 9-10 report 3.
    private void setupScoreButtons(RecyclerViewHolderNetPromoter holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Each of the eleven labels sets selectedValue to its own number as a string, gives itself
        // the selector background and resets the others to their band color: red for 0 to 6,
        // yellow for 7 and 8, green for 9 and 10. Every label is set bold, so boldness does not
        // mark the pick.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                // rateCount counts taps on this row; only the first one moves the progress bar.
                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                // Scores 7 and 8 report option 2 to the skip logic.
                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 2, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 2, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                // Scores 9 and 10 report option 3 to the skip logic.
                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 3, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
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

                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 3, holder.extraText, position);

                int count = ++holder.rateCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, count);
            }
        });
    }

    /**
     * Touch listener that claims every touch event, because onInterceptTouchEvent returns true,
     * and then does nothing with it. A RecyclerView it is added to therefore stops responding to
     * touches and scrolling.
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
     * Binds the footer row. The buttons are made clickable again on each bind, and isCompleted
     * decides, at bind time, whether the row offers submit or next.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);


        // On the last page the next button is removed, and visibleView is hidden but keeps its
        // space.
        if (isCompleted) {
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
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L)
                    return;
                else
                    mLastClickTime = SystemClock.elapsedRealtime();
                // These arrays are recreated on each accepted tap, so a tap that stops on a
                // validation error leaves nothing behind for the next one.
                dateValues = new JSONArray();
                brochureJson = new JSONArray();
                answers = new JSONArray();
                choices = new JSONArray();
                // Only the last page checks the extra form fields. fieldRows and inputFields are
                // parallel, one map and one input per field, and both are read with the same
                // index.
                if (isCompleted) {
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String fieldValue = holder.inputFields.get(i).getText().toString();
                        String optionValue = holder.fieldRows.get(i).get("option_value");

                        answers.put(holder.fieldRows.get(i).get("field_name"));
                        choices.put(holder.fieldRows.get(i).get("required"));

                        // A required field left empty gets a "Required" error, the list scrolls to
                        // the footer, and the tap stops; later fields are not checked.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (fieldValue.length() > 0) {
                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                        }

                        // An empty email stores "" at its index, and continue skips the remaining
                        // type checks for that field. A non-empty value refused by
                        // Validation.isValidEmail stops the tap.
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isValidEmail(holder.inputFields.get(i), true)) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                } else {
                                    brochureJson.put(i, "");
                                    continue;
                                }
                                brochureJson.put(i, fieldValue);
                                JSONObject jsonobj = new JSONObject();
                                // Each filled field adds an object mapping its field_type to the
                                // value. dateValues therefore has entries only for filled fields,
                                // while brochureJson keeps one slot per field index.
                                jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                dateValues.put(jsonobj);
                            } catch (Exception e) {
                            }
                        }

                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // minimum is parsed from the field's map. A non-empty value
                                // shorter than it stops the tap with "Minimum Length": minimum 3
                                // refuses "ab" but stores "" as blank. Numeric, mobile and
                                // tel-mobile fields use the same rule.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    // Mobile values are stored with the holder's country code and
                                    // a dash in front, so code "44" and input "12345" become
                                    // "44-12345".
                                    fieldValue = holder.countryCode + "-" + fieldValue;
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    fieldValue = holder.countryCode + "-" + fieldValue;
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (fieldValue.length() > 0) {
                                    // Dates are stored in the form returned by Utils.convertDateFormat
                                    // for this session, not as typed.
                                    brochureJson.put(i, Utils.convertDateFormat(fieldValue, session));
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(fieldValue, session));
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Runs on every page once validation passes. On pages that are not last, the form
                // checks above are skipped and only the debounce and array reset happen before the
                // save.
                submitAnswers(0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A page reached through a skip-logic jump goes back to where the jump started
                if (com.prinovel.survey.multiple_screen.MySingletone.getInstance().selectedPages
                        .contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    // Looks for the jump range whose "end" page is the current one. When none
                    // matches, the tap does nothing.
                    for (int h = 0; h < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); h++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(h).get("end")
                                .equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // While the shared upload flag is set, the reset dialog is shown
                            // instead of going back.
                            if (MySingletone.getInstance().uploadInProgress) {
                                showResetDialog();
                                return;
                            } else {
                                // Goes to the page before the range's start, empties the answer
                                // string kept in the session, and drops entry h from both the
                                // selected pages and the ranges.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.
                                        pageRanges.get(h).get("start") - 1);
                                session.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.
                                        selectedPages.remove(h);
                                com.prinovel.survey.multiple_screen.MySingletone.
                                        pageRanges.remove(h);
                                return;
                            }
                        }
                    }
                } else {
                    // A page not reached through a jump goes back one page and empties the session
                    // answer string.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    session.setListOfQuestion("");
                }

            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                // Next saves this page with parent position 0; submitAnswers then decides whether
                // the pager moves or a jump is reported.
                submitAnswers(0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {

        holder.pdfImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tap is counted first, so the first open advances the progress bar even when
                // the file turns out to be missing.
                holder.count++;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.count);
                String k = "";
                // Matches ".pdf" anywhere in the name. PDFs and other files are read from
                // DCIM/<folder_name>/. A missing file
                // reloads the views instead of opening anything.
                if (holder.firstOption.contains(".pdf")) {
                    k = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"
                            + RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(k);
                    if (!file.exists()) {
                        RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
                        return;
                    }
                    // Opens the PDF in an external viewer through a content URI from
                    // FileUtilities, with read permission granted. FLAG_ACTIVITY_NO_HISTORY keeps
                    // the viewer out of the back stack.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileUtilities.contentUri(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), file), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivity(intent);
                } else {
                    try {
                        k = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                                + RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                                .getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(k);
                        if (!file.exists()) {
                            RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    // Non-PDF files open in SingleImage with the file name, question and
                    // supporting text. A failure while checking the file is ignored, so the viewer
                    // still opens in that case.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);
                }

            }
        });

    }

    /**
     * The tapped holder is kept in the shared singleton before the scanner starts, so the result
     * handler can find the row to fill. Request code 200 identifies the scan.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(intent, 200);
            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                System.out.println("img_take_selfi ");
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(
                        (Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this));
                // Asks for camera permission first and storage second, one request per tap. The
                // capture starts only on a tap made after both are granted.
                if (!marshMallowPermission.hasCameraPermission())
                    marshMallowPermission.requestCameraPermission();
                else if (!marshMallowPermission.hasStoragePermission())
                    marshMallowPermission.requestStoragePermission();
                else {
                    // getFileUri(1) is null when the picture folder cannot be created, and then
                    // the tap does nothing more.
                    Uri selfieUri = getFileUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;
                    // The singleton keeps the output path and the holder for the camera result
                    // that comes back with code 100, and sets isSurveyCompleted.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    // The camera writes into the file through a content URI from FileUtilities,
                    // with write permission granted. The orientation extra passes the current
                    // screen orientation.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), new File(holder.imageUri.getPath())));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra("android.intent.extra.screenOrientation",
                            RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources().getConfiguration().orientation);
                    ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(takePictureIntent,
                            100);
                    // Counted after the camera is started, so only the first capture tap moves the
                    // progress bar.
                    holder.selectedIndex++;
                    RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.selectedIndex);

                }
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the captured picture full screen. holder.imageUri is set only once a
                // capture has been started from this row.
                Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);
            }
        });
    }


    /**
     * Wires the erase button, which clears signed, deletes the saved signature file and opens the
     * signature dialog for this holder, then counts the tap for the progress bar.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);


        new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.signed = false;
                try {
                    // A failed delete, including one on a file reference that is not set, is
                    // ignored so the dialog still opens.
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }

                SingnatureDialoge dialog = new SingnatureDialoge(
                        ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)), holder);
                dialog.show();

                holder.selectedPosition++;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.selectedPosition);
            }
        });
        // questionText is shared across the adapter, so every signature holder shows the same text.
        holder.questionView.setText(questionText);
    }

    private void bindTextArea(RecyclerViewHolderTextArea holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        // A path longer than two characters is taken as an image file to show with the question.
        // Shorter values leave the image view as it was. If Picasso fails to load the image,
        // reloadViews runs.
        if (holder.extraText.length() > 2) {
            File textImageFile = new File(holder.extraText);
            imageUri2 = Uri.fromFile(textImageFile);
            Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(holder.extraImageView, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                reloadViews(RecyclerViewAdapterOne.this);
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
            // A one-element array lets the anonymous watcher change the value. It records whether
            // the jump lookup has already run for the current non-empty text.
            final boolean[] textChanged = {false};

            // The watcher is kept as the EditText's tag so that rebinding a reused holder removes
            // the old watcher before adding the new one. Without this, each bind would stack
            // another watcher on the same field.
            if (holder.answerEditText.getTag() instanceof TextWatcher) {
                holder.answerEditText.removeTextChangedListener((TextWatcher) holder.answerEditText.getTag());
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
                    // Emptying the field resets the lookup flag and removes a skip-logic row
                    // directly after this one, together with its flag.
                    if (editable.length() == 0) {
                        try  {
                            textChanged[0] = false;
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Only the first change after empty text looks up jump rows, using
                        // questionType, which holds this row's questionID. If any exist, disabled
                        // is set and option 1 is applied. Typing "a" runs the lookup, "ab" does
                        // not, and clearing then typing again runs it again.
                        if (!textChanged[0]) {
                            setItems(database.getJumpDisplayOrders(holder.questionType));
                            textChanged[0] = true;
                            if (getItems().size() > 0) {
                                disabled = true;
                                notifyAnswerChanged(RecyclerViewAdapterOne.this,1, holder.questionType, position);
                            }
                        }
                        (holder.index)++;
                        // index is counted on every non-empty change, so only the first change
                        // bumps the progress bar.
                        refreshHolder(RecyclerViewAdapterOne.this, holder.index);
                    }
                }
            };
            holder.answerEditText.setTag(watcher);
            holder.answerEditText.addTextChangedListener(watcher);
        } catch (Exception ignored) {

        }

    }

    /**
     * Each of the five faces records its number in defaultAnswer and lastPosition and applies that
     * option to the skip logic with labelText. It then swaps itself for its Dup image: the picked
     * face is hidden and its Dup shown, while the other faces are shown and their Dups hidden.
     * Taps on a Dup image do nothing.
     */
    private void bindSmileyRating(RecyclerViewHolderSmilyRating holder, int position) {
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
                lastPosition = 1;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.labelText, position);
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
                (holder.progressCountothers)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCountothers);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 2, holder.labelText, position);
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
                (holder.progressCountothers)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCountothers);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 3, holder.labelText, position);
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
                (holder.progressCountothers)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCountothers);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 4, holder.labelText, position);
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
                (holder.progressCountothers)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCountothers);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 5, holder.labelText, position);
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
                (holder.progressCountothers)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCountothers);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    private void bindStarRating(RecyclerViewHolderStarRating holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // The listener runs on every rating change, so each change applies the skip logic again
        // with the new whole number of stars.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                Log.i("star rating", "" + rating);
                // Whole ratings 1 to 5 get a word; a half rating such as 2.5 gets empty text.
                if (rating == 1.0F) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0F) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0F) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0F) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0F) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                // The cast drops the fraction for the skip logic, so 2.5 reports option 2, while
                // ratingValue keeps the exact float for submitAnswers.
                int stars = (int) rating;
                holder.ratingValue = rating;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, stars, holder.questionLabel, position);
                (holder.selectedStars)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.selectedStars);
            }
        });
    }

    /**
     * Only sets the question text and hides the header. The selected scale answers are kept in the
     * holder's own fields.
     */
    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questions.get(position).get("question"));
    }

    /**
     * Only shows the optional image when afterText is longer than two characters. The answer is
     * read from the holder's radio group in submitAnswers.
     */
    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                reloadViews(RecyclerViewAdapterOne.this);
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

    private void bindSimpleText(RecyclerViewHolderSimpleText holder, int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        // defaultValue longer than two characters is loaded as an image path. This load has no
        // callback, so a failure does not trigger a reload.
        if (holder.defaultValue.length() > 2) {
            File textImageFile = new File(holder.defaultValue);
            imageUri2 = Uri.fromFile(textImageFile);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // Same pattern as bindTextArea: one lookup per run of non-empty text, keyed by
            // description, which holds the questionID. It applies option TYPE_SIMPLE_TEXT, whose
            // value is 1.
            final boolean[] textChanged = {false};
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
                    if (editable.length() == 0) {
                        try {
                            textChanged[0] = false;
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {

                        }

                    } else {
                        if (!textChanged[0]) {
                            setItems(database.getJumpDisplayOrders(holder.description));
                            textChanged[0] = true;
                            if (getItems().size() > 0) {
                                disabled = true;
                                notifyAnswerChanged(RecyclerViewAdapterOne.this, TYPE_SIMPLE_TEXT, holder.description, position);
                            }
                        }
                        (holder.index)++;
                        refreshHolder(RecyclerViewAdapterOne.this, holder.index);
                    }
                }
            };
            holder.answerField.setTag(watcher);
            holder.answerField.addTextChangedListener(watcher);
        } catch (Exception ignored) {

        }
    }

    // Appends the objects of the second array to a parsed copy of the first.
    private JSONArray mergeJsonArrays(String first, String second) {
        // Stays null when either string fails to parse. If an element of second is not an object,
        // the objects put before it are kept. "[{"a":1}]" and "[{"b":2}]" give [{"a":1},{"b":2}].
        JSONArray merged = null;
        try {
            JSONArray extra = new JSONArray(second);
            merged = new JSONArray(first);
            for (int i = 0; i < extra.length(); i++) {
                merged.put(extra.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merged;
    }

    /**
     * Returns the file as a data URI, "data:audio/3gpp;base64," followed by unwrapped base64, or
     * "" when the file cannot be read.
     */
    private String encodeAudioFile(String path) {
        String encoded = "";
        try {
            encoded = Base64.encodeToString(readFileBytes(new File(path)), Base64.NO_WRAP);
            encoded = "data:audio/3gpp;base64," + encoded;
        } catch (Exception ignored) {
        }
        return encoded;
    }

    /**
     * Row lookups by key. Each returns null when the row map has no such key.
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
     * Location counts as on when either the GPS or the network provider is enabled. A provider
     * query that throws counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }


        return gpsEnabled || networkEnabled;
    }

    /**
     * Location prompt that cannot be dismissed with the back button. Cancel closes the activity
     * only when location is required and kiosk mode is off; OK opens the system location settings.
     * Any failure while building it is ignored.
     */
    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    if (session.isLocationRequired() && !session.isKiosMode()){
                                        ((Activity)getContext(RecyclerViewAdapterOne.this)).finish();
                                    }

                                }
                            })

                    .setPositiveButton(context.getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {

                                    getContext(RecyclerViewAdapterOne.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                                }
                            });

            final AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing())
                alertDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows a single reload notice. A static flag on the survey screen guards it, so while that
     * flag is true no further dialog appears. OK clears the flag and asks the screen to reload the
     * survey, which needs context to be that screen.
     */
    private void showReloadDialog(){
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                new AlertDialog.Builder(context)
                        .setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    ((StartSurveyAllScreen) getContext(RecyclerViewAdapterOne.this)).reloadSurvey();
                                } catch (Exception ignored) {
                                }
                            }
                        })
                        .show();
                StartSurveyAllScreen.isLocationDialogShowing = true;

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Required flags of the Audio rows, in list order.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questions){
        JSONArray audios = new JSONArray();
        for (int i = 0; i < questions.size(); i++){
            if (questions.get(i).get("question_type").equals("Audio")){
                audios.put(questions.get(i).get("required"));
            }
        }
        return audios;
    }

    /**
     * Keeps entries that contain any non-space character, so ["a", " ", "b"] gives ["a", "b"].
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> str){
        ArrayList<String> filteredList = new ArrayList<>();
        for (int i = 0; i < str.size(); i++){
            if (str.get(i).trim().length() > 0) filteredList.add(str.get(i));
        }
        return filteredList;
    }

    /**
     * Saves this page. It runs the location gate, stops the page timer, rebuilds the answer arrays
     * row by row from each holder, and refuses the save at the first validation error or empty
     * required answer. It then writes the page JSON to the session and either opens the form
     * screen or moves on. parentPos is used only when disabled is set.
     */
    private void submitAnswers(Integer parentPos) {

        // When location is not forced off and is required, disabled providers show the prompt and
        // stop the save. On the last page, a stored fix of exactly 0 latitude and 0 longitude
        // counts as missing: tracking is started, a toast is shown and the save stops.
        if (!session.isForceLocationOff()) {
            if (session.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else {
                    if(isCompleted)
                    {
                        if (session.getLongitude() == 0 && session.getLatitude() == 0) {
                            try {
                                StartSurveyAllScreen startSurveyAllScreen = (StartSurveyAllScreen) context;
                                startSurveyAllScreen.startLocationTracking();
                            } catch (Exception e) {
                            }
                            Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }
            }
        }
        Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
        // The timer is stopped once, so every row of this save records the same elapsed-time
        // string.
        timerHelper.stop();
        String elapsedTime = timerHelper.getFormattedTime();
        try {
            // These arrays are new on each call, so a save that returns early leaves no half-built
            // arrays. answerList and filePaths are not reset here.
            dateAnswers = new JSONArray();
            answers3 = new JSONArray();
            audioQuestionIds = new JSONArray();
            audioArray = new JSONArray();
            imageQuestionIds = new JSONArray();
            answerTimes = new JSONArray();
            audioTimes = new JSONArray();
            audioJson = new JSONArray();
            csvAnswers = new JSONArray();
            csvAnswerIds = new JSONArray();
            dateJson = new JSONArray();
            questionArrayTemp = new JSONArray();
            questionTypes = new JSONArray();
            audioRequiredFlags = new JSONArray();
        // Rows are visited in page order. Non-media rows add one entry each to dateAnswers,
        // answers3, answerTimes and questionTypes, while audio, signature and image rows add to
        // their own arrays, so each group lines up with its id array by index. csvAnswers,
        // csvAnswerIds and questionArrayTemp get one entry for every row that has a case.
        for (int q = 0; q < questions.size(); q++) {
            // A row the list never laid out (one a jump from an earlier page scrolled past) has
            // no holder and no view type yet; it gets both now, unanswered.
            if (holders.get(q) == null) {
                // getItemViewType(q) also loads row q's text and options into the adapter fields
                // that onCreateViewHolder reads, and binding stores the new holder in holders, so
                // the cast below finds it.
                bindViewHolder(createViewHolder(recyclerView, getItemViewType(q)), q);
            }
            RecyclerViewHolderSimpleText holderSimpleText;
            // Codes 21 to 24, and any other code without a case, add nothing, so the arrays can
            // have fewer entries than questions. The required check later finds rows again through
            // answerList by index.
            int holderType = viewTypes.get(q);
            switch (holderType) {
                case 0:
                    Log.i("testing onclick", "" + q);
                    RecyclerViewHolderDropDown drop = (RecyclerViewHolderDropDown) holders.get(q);
                    answerTimes.put(elapsedTime);

                    // The spinner's current text is the answer; an empty one is stored as "".
                    String selectedValue = drop.spinner.getText().toString();

                    Log.i("testing onclick", "drop down string" + selectedValue);
                    if (selectedValue.length() < 1) {
                        try {
                            dateAnswers.put(drop.questionKey);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {
                            dateAnswers.put(drop.questionKey);
                            answerList.put(q, selectedValue);
                            answers3.put(selectedValue);
                            csvAnswers.put(selectedValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // keyId is the text sent in question_array_temp for this row, and the type
                        // is added twice, once to question_type_temp and once to question_type.
                        questionArrayTemp.put(drop.keyId);
                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        csvAnswerIds.put(questions.get(q).get("questionID"));


                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    answerTimes.put(elapsedTime);


                    holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(q);

                    // The text is trimmed; an empty result stores an empty answer without any
                    // format checks.
                    String typedAnswer = holderSimpleText.answerField.getText().toString().trim();

                    if (typedAnswer.length() < 1) {
                        Log.i("testing onclick", "simple text choice answer 0");
                        try {
                            dateAnswers.put(holderSimpleText.description);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "simple text choice answer:" + typedAnswer);
                        try {
                            // Email rows must pass Validation.isValidEmail; otherwise the list
                            // scrolls to the row and the save stops.
                            if (holderSimpleText.fieldType.equals("Email Address")) {
                                if(!Validation.isValidEmail(holderSimpleText.answerField,true))
                                {
                                    recyclerView.smoothScrollToPosition(q);
                                    return;
                                }
                            }
                            if(holderSimpleText.fieldType.equals("Simple Text"))
                            {
                                // settingsCsv is split on commas with surrounding spaces, and its
                                // third part switches the check on. "1, 50, Alphanumeric" would
                                // turn it on.
                                if((Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*")).get(2)).equals("Alphanumeric"))
                                {
                                    // The whole text must match the character class. For example
                                    // "a~b" is refused because ~ is not in the class, and the save
                                    // stops with "Only Alphanumeric Allowed".
                                    if(!holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9áãéíñńóúüÁÉÍÑŃÓÚÜ¿êàÉçãéãêäßöÖõÕžŽñÑɲäÄåÅàìÍèÈ'òóùúāĀčČķĪļĻņŅģĢšŠžŽūŪåÅøØæÆăĂâÂțȚșŞîÎčČŠšŽžçÇğĞüÜÖöşŞ,=\n" +
                                            "-_!?./@%#ôûèìëòùçïœÔÛÌÒÙÇËÏŒÊÀ ]+"))
                                    {
                                        holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                        recyclerView.smoothScrollToPosition(q);
                                        return;
                                    }
                                }
                            }

                            if(holderSimpleText.fieldType.equals("Mobile Number"))
                            {
                                // the number is prefixed with the second part of the selected code, or the whole code if it has none
                                String flagCode = holderSimpleText.selectedCountryCode;
                                try {
                                    // "IN 44" gives "44-12345" for input 12345. A code with no
                                    // space makes arr[1] throw, which is ignored, so the whole
                                    // code is kept as the prefix.
                                    String[] arr = flagCode.split(" ");
                                    String mobileCode = arr[0];
                                    flagCode = arr[1];
                                    System.out.println("mobileCode 3 "+flagCode);
                                }catch (Exception e)
                                {

                                }
                                typedAnswer = flagCode+"-"+ typedAnswer;
                            }
                            dateAnswers.put(holderSimpleText.description);
                            answerList.put(q, typedAnswer);
                            answers3.put(typedAnswer);
                            csvAnswers.put(typedAnswer);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(holderSimpleText.label);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderSingleSelection single = (RecyclerViewHolderSingleSelection) holders.get(q);
                    RadioGroup radioGroup = single.optionGroup;
                    // A checked id of -1 means no button is checked; the holder's selectedText is
                    // then stored as the answer.
                    int radioButtonID = radioGroup.getCheckedRadioButtonId();

                    View radioButton = radioGroup.findViewById(radioButtonID);

                    int idx = radioGroup.indexOfChild(radioButton);
                    if (radioButtonID == -1) {
                        Log.i("testing onclick", "single selection not clicked");
                        try {
                            String text = single.selectedText;
                            answers3.put(text);
                            answerList.put(q, text);
                            csvAnswers.put(text);
                            dateAnswers.put(single.questionId);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        // With the other choice checked, empty text marks the box "Required" and
                        // stops the save. Filled text goes to answers3 and csvAnswers as "other:"
                        // plus the text, but to answerList as the plain text, for example
                        // "other:Blue" and "Blue".
                        if (single.otherSelected) {
                            if (single.otherEditText.getText().length() < 1) {

                                try {
                                    answerList.put(q, "");
                                    answers3.put("other:");
                                    csvAnswers.put("other:");
                                    dateAnswers.put(single.questionId);
                                } catch (JSONException exception) {
                                    exception.printStackTrace();

                                }

                                single.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(q);

                                return;
                            } else {
                                try {
                                    dateAnswers.put(single.questionId);
                                    answerList.put(q, single.otherEditText.getText().toString());
                                    answers3.put("other:" + single.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + single.otherEditText.getText().toString());
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }
                            }
                        } else {
                            // The checked button's label is the answer, and it is also kept in the
                            // holder's selectedValue.
                            RadioButton button = (RadioButton) radioGroup.getChildAt(idx);
                            single.selectedValue = button.getText().toString();
                            try {
                                dateAnswers.put(single.questionId);
                                answerList.put(q, single.selectedValue);
                                answers3.put(single.selectedValue);
                                csvAnswers.put(single.selectedValue);
                                Log.i("testing onclick", "single selection clicked:" + single.selectedValue);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(single.titleText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    // Audio rows record their time in audioTimes instead of answerTimes and add no
                    // questionTypes entry.
                    audioTimes.put(elapsedTime);

                    RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) holders.get(q);
                    // isRecording is the answered flag. When it is set, the path goes to
                    // answerList, csvAnswers and filePaths, and the file's data URI goes to
                    // audioArray.
                    if (!audio.isRecording) {
                        Log.i("testing onclick", "audio not clicked");
                        try {
                            audioArray.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                            audioQuestionIds.put(audio.subHeader);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            Log.i("testing onclick", "audio  clicked:" + audio.filePath);
                            answerList.put(q, audio.filePath);
                            try {

                                filePaths.put(audio.filePath);


                                String audioData = encodeAudioFile(audio.filePath);
                                audioArray.put(audioData);
                                csvAnswers.put(audio.filePath);
                                audioQuestionIds.put(audio.subHeader);
                            } catch (Exception exception) {
                                exception.printStackTrace();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(audio.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    Log.i("testing onclick", "audio  clicked:" + audio.filePath);
                    break;
                case 4:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderMultipleChoice multiple = (RecyclerViewHolderMultipleChoice) holders.get(q);
                    // The other text is added to the holder's own selectedOptions, so it becomes
                    // part of the joined answer. For example, ["Red","other:Teal"] joins to
                    // "Red,other:Teal" with no spaces. The entry an earlier refused tap added is
                    // dropped first, so it is not joined twice.
                    for (int k = multiple.selectedOptions.size() - 1; k >= 0; k--) {
                        if (String.valueOf(multiple.selectedOptions.get(k)).startsWith("other:")) {
                            multiple.selectedOptions.remove(k);
                        }
                    }
                    if (multiple.otherChecked) {
                        if (multiple.otherEditText.getText().length() < 1) {
                            multiple.otherEditText.setError("Required");
                            recyclerView.scrollToPosition(q);
                            return;
                        } else {
                            multiple.selectedOptions.add("other:" + multiple.otherEditText.getText().toString());
                        }
                    }
                    if (multiple.selectedOptions.size() < 1) {
                        Log.i("testing onclick", "multiple choice answer 0");
                        try {
                            dateAnswers.put(multiple.blockBeforeText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        String joinedOptions = TextUtils.join(",", multiple.selectedOptions);
                        Log.i("testing onclick", "multiple choice answer :" + joinedOptions);

                        try {
                            dateAnswers.put(multiple.blockBeforeText);
                            answerList.put(q, joinedOptions);
                            answers3.put(joinedOptions);
                            csvAnswers.put(joinedOptions);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(multiple.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 5:

                    answerTimes.put(elapsedTime);


                    RecyclerViewHolderStarRating star = (RecyclerViewHolderStarRating) holders.get(q);
                    // A ratingValue of 0 means unanswered; any other value is stored as its float
                    // text, for example "4.0".
                    if (star.ratingValue == 0) {
                        Log.i("testing onclick", "star rating not clicked");
                        try {
                            dateAnswers.put(star.questionText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "star rating clicked:" + star.ratingValue);
                        try {
                            dateAnswers.put(star.questionText);
                            answerList.put(q, "" + star.ratingValue);
                            answers3.put("" + star.ratingValue);
                            csvAnswers.put("" + star.ratingValue);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(star.questionLabel);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;

                case 6:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderSmilyRating smily = (RecyclerViewHolderSmilyRating) holders.get(q);

                    // A required smiley row with more than one option must have answerOne to
                    // answerFive filled for its first optionCount options, so optionCount 3 checks
                    // only the first three. The first empty one shows "Required Field", scrolls to
                    // the row and stops the save.
                    if (smily.unusedText.equalsIgnoreCase("Y") && smily.optionCount > 1) {

                        for (int i = 0; i < smily.optionCount; i++) {
                            if (i == 0 && smily.answerOne.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(q);
                                return;
                            }
                            if (i == 1 && smily.answerTwo.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 2 && smily.answerThree.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 3 && smily.answerFour.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (i == 4 && smily.answerFive.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                        }
                    }
                    // A null from buildAnswerString means nothing was picked; otherwise its result
                    // is the stored answer.
                    if (smily.buildAnswerString() == null) {
                        Log.i("testing onclick", "smiley not clicked");
                        try {
                            dateAnswers.put(smily.labelText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "smiley  clicked:" + smily.defaultAnswer);
                        try {
                            dateAnswers.put(smily.labelText);
                            answerList.put(q, smily.buildAnswerString());
                            answers3.put(smily.buildAnswerString());
                            csvAnswers.put(smily.buildAnswerString());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(smily.questionTitle);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 7:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderSliderRating slider = (RecyclerViewHolderSliderRating) holders.get(q);
                    String scale10Answer = slider.selectedScale10Answer;
                    String scale5Answer = slider.selectedScale5Answer;
                    // The ten-point answer is used when both scales are set; with neither set, the
                    // row is unanswered.
                    if (scale10Answer == null && scale5Answer == null) {
                        try {
                            dateAnswers.put(slider.questionId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else if (scale10Answer != null) {
                        try {

                            Log.i("testing onclick", slider.selectedScale10Answer);
                            dateAnswers.put(slider.questionId);
                            answerList.put(q, slider.selectedScale10Answer);
                            answers3.put(slider.selectedScale10Answer);
                            csvAnswers.put(slider.selectedScale10Answer);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {

                            Log.i("testing onclick else", slider.selectedScale5Answer);
                            dateAnswers.put(slider.questionId);
                            answerList.put(q, slider.selectedScale5Answer);
                            answers3.put(slider.selectedScale5Answer);
                            csvAnswers.put(slider.selectedScale5Answer);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(slider.groupId);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 8:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderImageSelect select = (RecyclerViewHolderImageSelect) holders.get(q);
                    // selected is set by any image or radio tap, and helpText holds the picked
                    // file's name.
                    if (select.selected) {
                        Log.i("testing onclick", "image selected clicked:" + select.helpText);
                        try {
                            dateAnswers.put(select.extraText);
                            answerList.put(q, select.helpText);
                            answers3.put(select.helpText);
                            csvAnswers.put(select.helpText);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "image selected not clicked");
                        try {
                            dateAnswers.put(select.extraText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(select.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 9:
                    // The signature's time goes into audioJson, which is sent as image_time.
                    audioJson.put(elapsedTime);

                    RecyclerViewHolderSignatureCapture signature = (RecyclerViewHolderSignatureCapture) holders.get(q);
                    if (signature.signed) {
                        try {
                            Log.i("testing onclick", "signature clicked:" + signature.signatureFile.getPath());
                            String filePath = signature.signatureFile.getPath();
                            filePaths.put(filePath);
                            Bitmap bitmapSignature = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // Compressed as PNG, a lossless format for which Android ignores the
                            // quality value of 30.
                            bitmapSignature.compress(Bitmap.CompressFormat.PNG, 30, bos);
                            byte[] byte_arr = bos.toByteArray();

                            String img_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);

                            String finalImgString = "data:image\\/jpeg;base64," + img_str;
                            dateJson.put(finalImgString);

                            answerList.put(q, filePath);
                            csvAnswers.put(filePath);
                            imageQuestionIds.put(signature.description);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "signature not clicked");
                        try {
                            imageQuestionIds.put(signature.description);
                            dateJson.put("");
                            answerList.put(q, "");
                            // An unsigned signature stores "" as its answer but "Signature
                            // Capture" in the CSV answers.
                            csvAnswers.put("Signature Capture");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(signature.question);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 10:
                    audioJson.put(elapsedTime);

                    RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holders.get(q);
                    // selfieRequested marks that a picture was captured for this row.
                    if (selfieHolder.selfieRequested) {
                        Log.i("testing onclick", "selfie  clicked" + selfieHolder.imageUri.getPath());
                        try {
                            // The path returned by resizeAndSaveImage is the one stored in answerList
                            // and filePaths and the one encoded below.
                            String filePath = Utils.resizeAndSaveImage(selfieHolder.imageUri.getPath(), context);
                            answerList.put(q, filePath);
                            filePaths.put(filePath);
                            Bitmap bitmapSelfie = BitmapFactory.decodeFile(filePath);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // Re-encodes the compressed file as JPEG at quality 50 for the base64
                            // string. The file on disk is left as resizeAndSaveImage wrote it.
                            bitmapSelfie.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                            byte[] byte_arr = bos.toByteArray();
                            String img_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                            String finalImgString = "data:image\\/jpeg;base64," + img_str;
                            dateJson.put(finalImgString);

                            csvAnswers.put(filePath);
                            imageQuestionIds.put(selfieHolder.description);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "selfie not clicked");
                        try {
                            imageQuestionIds.put(selfieHolder.description);
                            dateJson.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(selfieHolder.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 17:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBussinessCard card = (RecyclerViewHolderBussinessCard) holders.get(q);
                    if (card.notes.length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(card.label);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            dateAnswers.put(card.label);
                            answerList.put(q, card.notes);
                            answers3.put(card.notes);
                            // The answer arrays use notes, while the CSV entry reads the text of
                            // the static valueEditText field.
                            csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(card.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 12:
                    answerTimes.put(elapsedTime);
                    RecyclerViewHolderTextArea txt = (RecyclerViewHolderTextArea) holders.get(q);

                    if (txt.answerEditText.getText().toString().trim().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(txt.questionType);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "text area clicked:" + txt.answerEditText.getText().toString().trim());
                        try {
                            if(!txt.answerEditText.getText().toString().matches("[A-Za-z0-9áãéíñńóúüÁÉÍÑŃÓÚÜ¿êàÉçãéãêäßöÖõÕžŽñÑɲäÄåÅàìÍèÈ'òóùúāĀčČķĪļĻņŅģĢšŠžŽūŪåÅøØæÆăĂâÂțȚșŞîÎčČŠšŽžçÇğĞüÜÖöşŞ,=\n" +
                                    "-_!?./@%#ôûèìëòùçïœÔÛÌÒÙÇËÏŒÊÀ ]+"))
                            {
                                txt.answerEditText.setError("Only Alphanumeric Allowed");
                                recyclerView.smoothScrollToPosition(q);
                                return;
                            }
                            dateAnswers.put(txt.questionType);
                            answerList.put(q, txt.answerEditText.getText().toString());
                            answers3.put(txt.answerEditText.getText().toString());
                            csvAnswers.put(txt.answerEditText.getText().toString());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(txt.questionCode);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));

                    } catch (Exception e) {
                    }
                    break;
                case 11:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderDateCapture date = (RecyclerViewHolderDateCapture) holders.get(q);
                    String selectedDate = date.dateTextView.getText().toString().trim();
                    // An untouched date still shows the session date format in upper case, for
                    // example "dd/MM/yyyy" shown as "DD/MM/YYYY". That text counts as unanswered.
                    // A picked date goes through Utils.convertDateFormat before it is stored.
                    if (selectedDate.equalsIgnoreCase(session.getDateFormat().toUpperCase())) {
                        Log.i("testing onclick", "date not clicked:" + selectedDate);
                        try {
                            dateAnswers.put(date.subtitle);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        Log.i("testing onclick", "date  clicked:" + selectedDate);
                        try {
                            dateAnswers.put(date.subtitle);
                            answers3.put(Utils.convertDateFormat(selectedDate, session));
                            answerList.put(q, Utils.convertDateFormat(selectedDate, session));
                            csvAnswers.put(Utils.convertDateFormat(selectedDate, session));
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(date.label);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 13:

                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBoolean boole = (RecyclerViewHolderBoolean) holders.get(q);
                    // checked set means answered, with value as the stored value.
                    if (boole.checked) {
                        Log.i("testing onclick", "boolean  clicked:" + boole.value);
                        try {
                            dateAnswers.put(boole.fieldLabel);
                            answerList.put(q, boole.value);
                            answers3.put(boole.value);
                            csvAnswers.put(boole.value);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        Log.i("testing onclick", "boolean not clicked");
                        try {
                            dateAnswers.put(boole.fieldLabel);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(boole.title);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 15:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holders.get(q);

                    try {
                        dateAnswers.put(brochure.fieldLabel);
                        // Brochure rows always store "Brochure Read", so they never count as
                        // unanswered.
                        answers3.put("Brochure Read");
                        answerList.put(q, "Brochure Read");
                        csvAnswers.put("Brochure Read");
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(brochure.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 14:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderBarCodeScanner scan = (RecyclerViewHolderBarCodeScanner) holders.get(q);
                    // Empty result text means unanswered. Otherwise scanResult is stored when it
                    // is not empty, and the displayed text is stored when it is; the CSV answer is
                    // always the displayed text.
                    if (scan.scanResultView.getText().length() < 1) {

                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(scan.headerText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            if(scan.scanResult.equalsIgnoreCase(""))
                            {
                                answerList.put(q, scan.scanResultView.getText());
                                answers3.put(scan.scanResultView.getText());
                            }
                            else {
                                answerList.put(q, scan.scanResult);
                                answers3.put(scan.scanResult);
                            }
                            dateAnswers.put(scan.headerText);
                            csvAnswers.put(scan.scanResultView.getText());


                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(scan.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter promoter;
                    answerTimes.put(elapsedTime);

                    promoter = (RecyclerViewHolderNetPromoter) holders.get(q);
                    String netPromoterValue = promoter.selectedValue;

                    if (netPromoterValue == null) {
                        try {
                            dateAnswers.put(promoter.extraText);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else if (netPromoterValue != null) {
                        try {
                            Log.i("testing onclick", netPromoterValue);
                            dateAnswers.put(promoter.extraText);
                            answerList.put(q, promoter.selectedValue);
                            answers3.put(promoter.selectedValue);
                            // The CSV answer gets an "NPS" prefix, so 9 becomes "NPS9", while the
                            // other arrays keep "9".
                            csvAnswers.put("NPS" + promoter.selectedValue);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(promoter.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 18:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holders.get(q);
                    if (aadhaarCard.scannerResultView.getText().length() < 1) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(aadhaarCard.blockTitle);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {
                            // Same rule as the bar code row: title is used over the displayed text
                            // when not empty, and the CSV answer is always the displayed text.
                            if(aadhaarCard.title.equalsIgnoreCase(""))
                            {
                                answerList.put(q, aadhaarCard.scannerResultView.getText());
                                answers3.put(aadhaarCard.scannerResultView.getText());
                            }
                            else {
                                answerList.put(q, aadhaarCard.title);

                                answers3.put(aadhaarCard.title);
                            }
                            dateAnswers.put(aadhaarCard.blockTitle);
                            csvAnswers.put(aadhaarCard.scannerResultView.getText());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try {
                        csvAnswerIds.put(questions.get(q).get("questionID"));
                        questionArrayTemp.put(aadhaarCard.questionText);


                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;


                case 25:
                    RecyclerViewHolderMatrix matrix;
                    answerTimes.put(elapsedTime);
                    matrix = (RecyclerViewHolderMatrix) holders.get(q);
                    // Required matrix rows with more than one option check answer1 to answer10 for
                    // their first optionCount options, in the same way as smiley rows.
                    if (matrix.defaultText.equalsIgnoreCase("Y") && matrix.optionCount > 1) {

                        for (int i = 0; i < matrix.optionCount; i++) {
                            if (i == 0 && matrix.answer1.equalsIgnoreCase("")) {
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                recyclerView.scrollToPosition(q);
                                return;
                            }
                            if (i == 1 && matrix.answer2.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 2 && matrix.answer3.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 3 && matrix.answer4.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (i == 4 && matrix.answer5.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 5 && matrix.answer6.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 6 && matrix.answer7.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (i == 7 && matrix.answer8.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }

                            if (i == 8 && matrix.answer9.equalsIgnoreCase("")) {

                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                            if (i == 9 && matrix.answer10.equalsIgnoreCase("")) {
                                recyclerView.scrollToPosition(q);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();

                                return;
                            }
                        }


                    }
                    if (matrix.getCombinedAnswers().equalsIgnoreCase("")) {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(matrix.questionId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        try {
                            dateAnswers.put(matrix.questionId);
                            answerList.put(q, matrix.getCombinedAnswers());
                            answers3.put(matrix.getCombinedAnswers());
                            csvAnswers.put(matrix.getCombinedAnswers());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }

                    }
                    try {

                        // Matrix rows take their id from the holder's questionId rather than from
                        // the row map.
                        csvAnswerIds.put(matrix.questionId);
                        questionArrayTemp.put(matrix.question);

                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                        questionTypes.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
                case 20:
                    answerTimes.put(elapsedTime);

                    RecyclerViewHolderMatrixRating matrixRating  = (RecyclerViewHolderMatrixRating) holders.get(q);

                    if(matrixRating.joinAnswers().equalsIgnoreCase(""))
                    {
                        Log.i("testing onclick", "text area not clicked");
                        try {
                            dateAnswers.put(matrixRating.ratingId);
                            answers3.put("");
                            answerList.put(q, "");
                            csvAnswers.put("");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            dateAnswers.put(matrixRating.ratingId);
                            answerList.put(q, matrixRating.joinAnswers());
                            answers3.put(matrixRating.joinAnswers());
                            csvAnswers.put(matrixRating.joinAnswers());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    try{
                        questionTypes.put(questions.get(q).get("question_type"));
                        csvAnswerIds.put(questions.get(q).get("questionID"));


                        questionArrayTemp.put(matrixRating.questionText);
                        audioRequiredFlags.put(questions.get(q).get("question_type"));
                    } catch (Exception e) {
                    }
                    break;
            }
        }


            // stop at the first required question that was left unanswered
            for (int b = 0; b < questions.size(); b++) {
                try {
                    // Rows that are answered, or not flagged "Y", pass. Layout rows have "N" from
                    // collectRequiredFlags, so they never stop the save.
                    if (!answerList.get(b).equals("") || !requiredFlags.get(b).equals("Y")) {
                        continue;
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    continue;
                }
                // Before the failing row is marked, the info header of every row of types 0 to 13
                // is hidden. An unbound row throws and is skipped.
                for (int checker = 0; checker < questions.size(); checker++) {
                    LinearLayout hidden;
                    try {
                        switch (viewTypes.get(checker)) {
                            case 0:
                                // Drop-down rows pass their header through hidden and are hidden
                                // after the switch; the other types are hidden inside it and
                                // continue.
                                hidden = ((RecyclerViewHolderDropDown) holders.get(checker)).headerLayout;
                                break;
                            case 1:
                                Log.i("binder", "simple text called");
                                ((RecyclerViewHolderSimpleText) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 2:
                                ((RecyclerViewHolderSingleSelection) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 3:
                                Log.i("binder", "audio called");
                                ((RecyclerViewHolderAudio) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 4:
                                ((RecyclerViewHolderMultipleChoice) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 5:
                                ((RecyclerViewHolderStarRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 6:
                                ((RecyclerViewHolderSmilyRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 7:
                                ((RecyclerViewHolderSliderRating) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 8:
                                ((RecyclerViewHolderImageSelect) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 9:
                                ((RecyclerViewHolderSignatureCapture) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 10:
                                Log.i("binder", "selfie called");
                                ((RecyclerViewHolderSelfie) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 11:
                                ((RecyclerViewHolderDateCapture) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 12:
                                ((RecyclerViewHolderTextArea) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            case 13:
                                ((RecyclerViewHolderBoolean) holders.get(checker)).headerLayout.setVisibility(View.GONE);
                                continue;
                            default:
                                continue;
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    try {
                        hidden.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }


                }

                // Shows the required marker on the first failing row, scrolls to it, and stops
                // without writing anything to the session.
                switch (viewTypes.get(b)) {
                    case 0:
                        ((RecyclerViewHolderDropDown) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("binder", "simple text called");
                        ((RecyclerViewHolderSimpleText) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((RecyclerViewHolderSingleSelection) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Log.i("binder", "audio called");
                        ((RecyclerViewHolderAudio) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((RecyclerViewHolderMultipleChoice) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        ((RecyclerViewHolderStarRating) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        ((RecyclerViewHolderSmilyRating) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        ((RecyclerViewHolderSliderRating) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        ((RecyclerViewHolderImageSelect) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        ((RecyclerViewHolderSignatureCapture) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        Log.i("binder", "selfie called");
                        ((RecyclerViewHolderSelfie) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        ((RecyclerViewHolderDateCapture) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        ((RecyclerViewHolderTextArea) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        ((RecyclerViewHolderBoolean) holders.get(b)).requiredLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                recyclerView.scrollToPosition(b);
                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                return;
            }

        // Reached only when every row passed. The location fields are read from a new session
        // manager.
        MySingletone.getInstance().selfieCaptured = true;
        UserSessionManager sessionManager = new UserSessionManager(context);
        double lat = sessionManager.getLatitude();
        double longt = sessionManager.getLongitude();
        String state = sessionManager.getState();
        String city = sessionManager.getCity();
        String area = sessionManager.getAddress();
        Calendar c1 = Calendar.getInstance();
        // The end time uses the same pattern as start_time.
        String endTime = dateFormat.format(c1.getTime());
        JSONArray locationArray = new JSONArray();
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
        locationArray.put(cityObj);
        locationArray.put(areaObj);
        locationArray.put(stateObj);
        try {
            // required, image_question_required, image_question_type, audio_question_required and
            // audio_question_type hold arrays built once in the constructor, while the other
            // arrays come from this call. file_path_array keeps the paths from every save since
            // construction.
            answerJson.put("lat", "" + lat);
            answerJson.put("lon", "" + longt);
            answerJson.put("start_time", "" + startTime);
            answerJson.put("end_time", "" + endTime);
            // questionnaireID is endText, the same value passed to the form screen.
            answerJson.put("questionnaireID", endText);
            answerJson.put("questionID", dateAnswers);
            answerJson.put("question_type", questionTypes);
            answerJson.put("answer", answers3);
            answerJson.put("answer_time", answerTimes);
            answerJson.put("required", matrixQuestionIds);
            answerJson.put("image_Qid", imageQuestionIds);
            answerJson.put("image_time", audioJson);
            answerJson.put("image_question_type", barcodeJson);
            answerJson.put("image_question_required", imageQuestionRequired);
            answerJson.put("imagearray", dateJson);
            answerJson.put("answer_to_csv", csvAnswers);
            answerJson.put("answer_to_csv_id", csvAnswerIds);
            answerJson.put("audio_time", audioTimes);
            answerJson.put("audio_Qid", audioQuestionIds);
            answerJson.put("audio_question_required", audioQuestionRequired);
            answerJson.put("audioarray", audioArray);
            answerJson.put("audio_question_type", audioQuestionTypes);
            answerJson.put("question_array_temp", questionArrayTemp);
            answerJson.put("question_type_temp", audioRequiredFlags);
            answerJson.put("file_path_array", filePaths);
            String answerString = answerJson.toString();

            // Pages are chained with "^": a stored string longer than 10 characters gets this
            // page's JSON appended, for example "{page 1}^{page 2}", while a shorter one is
            // replaced.
            if (sessionManager.getQuestionList().length() > 10) {
                answerString = sessionManager.getQuestionList() + "^" + answerString;
                System.out.println("Condiational Statement two");
            }
            Log.i("jsonString", answerString);
            // The previous button empties this session value again.
            sessionManager.setListOfQuestion(answerString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isCompleted) {

            // The last page opens the form screen with the survey texts and with the form-field
            // arrays built by the footer's submit button, then finishes this activity.
            Intent intent = new Intent(context, FormFragment.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("completionText", this.completionText);
            mBundle.putString("questionnaireID", this.endText);
            mBundle.putString("screen", "single");
            mBundle.putString("mode", this.mode);
            mBundle.putString("welcome", this.pageId);
            mBundle.putString("message_type", this.formId);
            mBundle.putString("image_path", this.imagePath);

            mBundle.putString("message", this.filterText);
            mBundle.putString("fieldNameJsonForm", this.dateValues.toString());
            mBundle.putString("fieldValueForm", this.brochureJson.toString());
            mBundle.putString("field_typeJsonForm", this.answers.toString());
            mBundle.putString("field_requiredJsonField", this.choices.toString());
            intent.putExtras(mBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            // A pending jump is handed to the listener with parentPos and the current page, and
            // the shared uploadInProgress flag is set, which makes the previous button offer a
            // reset. Otherwise the pager moves one page forward.
            if (disabled) {
                listener.onItemChanged(parentPos, StartSurveyAllScreen.pager.getCurrentItem());
                MySingletone.getInstance();
                MySingletone.uploadInProgress = true;
                disabled = false;
            } else {
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
            }
            disabled = false;

        }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }


    /**
     * Creates one shared adapter with the no-argument constructor the first time it is asked for,
     * and returns that same adapter afterwards.
     */
    public static RecyclerViewAdapterOne getInstance() {

        if (instance == null) {
            instance = new RecyclerViewAdapterOne();
        }

        return instance;
    }

    @Override
    public int getItemCount() {

        // No questions means no rows at all, not even the footer.
        if (questions == null) {
            return 0;
        } else
            // one extra row for the submit footer
            return questions.size() + 1;

    }

    /**
     * The viewType code selects both the layout and the holder class. Every holder receives the
     * current field values (answerVal, lastPath, sectionText and so on) at creation time, so
     * those fields must be set before the row is created. Any code without its own case, such as
     * 19 or anything above 25, becomes the submit footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MySingletone.getInstance();
        RecyclerView.ViewHolder viewHolder;
        // Here absolutePosition is the view-type code plus the page offset; onBindViewHolder
        // overwrites it.
        absolutePosition = viewType + positionOffset;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {

            case 0:
                view = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                // These values were loaded by the getItemViewType call for the position about to
                // be created, including questionText, choiceLabels and questionId.
                viewHolder = new RecyclerViewHolderDropDown(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 1:
                view = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                // Simple text rows also get questionType, since this one code covers "Simple
                // Text", "Email Address" and "Mobile Number", plus the extra image path.
                viewHolder = new RecyclerViewHolderSimpleText(view, questionText, questionId,recyclerView, context, sectionText, blockText, displayBlock, supportingText, questionSettings, questionType, extraImagePath);
                break;

            case 2:
                view = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                // Single selection also receives the adapter itself, the database, the question
                // list and count, which is the row's position.
                viewHolder = new RecyclerViewHolderSingleSelection(view, choiceLabels, questionText, otherFlag, questionId,recyclerView, database,questions, context, sectionText, blockText, displayBlock, supportingText, questionSettings, this, count,extraImagePath);
                break;

            case 3:
                view = layoutInflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings, extraImagePath);
                break;

            case 4:
                view = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(view, choiceLabels, questionText, otherFlag, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings,extraImagePath);
                break;

            case 5:
                view = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 6:
                view = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 7:
                view = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(view, choiceLabels, questionText, questionId, recyclerView,database, context, sectionText, blockText, displayBlock, supportingText, questionSettings,this, count);
                break;

            case 8:
                view = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(view, choiceLabels, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case SIGNATURE_TYPE:
                view = layoutInflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 10:
                view = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case DATE_TYPE:
                view = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 12:
                view = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings, extraImagePath);
                break;

            case 13:
                view = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case BARCODE_TYPE:
                view = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 15:
                view = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 16:
                view = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(view, choiceLabels, questionText, otherFlag, questionId,recyclerView, database, questions, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 17:
                view = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 18: // Aadhaar Card type
                // The case 18 row reuses the bar code scanner layout with its own holder class.
                view = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 20:
                view = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 21:
                view = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 22:
                view = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 23:
                view = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;

            case 24:
                view = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(view, questionText, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;


            case 25:
                view = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(view, questionText, choiceLabels, questionId, context, sectionText, blockText, displayBlock, supportingText, questionSettings);
                break;


            default:

            // submit footer
            if (session.getTheme().equalsIgnoreCase("one")) {
                // The footer layout follows the session theme; "one" has its own layout.
                view = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
            }
            else {
                view = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
            }

            // The footer is given endText, isCompleted and exitMessage at creation; bindNextHolder
            // reads isCompleted again on each bind.
            viewHolder = new RecyclerViewHolderNext(view, context, endText, isCompleted, exitMessage);
                break;
        }

        // The view is stored in the slot for count, padding the list when it is shorter. The footer
        // row is not stored.
        if (viewType != -1) {
            while (itemViews.size() <= count) {
                itemViews.add(null);
            }
            itemViews.set(count, view);
        }

        return viewHolder;
    }

    private String getQuestion(int position) {
        return questions.get(position).get("question");
    }

    private String getRequired(int position) {
        return questions.get(position).get("required");
    }

    private String getDisplayOrder(int position) {
        return questions.get(position).get("display_order");
    }

    private String getQuestionType(int position) {
        return questions.get(position).get("question_type");
    }

    private String getExtraImage(int position) {
        return questions.get(position).get("extraImage");
    }

    private String getOtherText(int position) {
        return questions.get(position).get("other");
    }

    /**
     * Always returns nine entries, option1 to option9 in order, with null for any key the row
     * lacks.
     */
    private ArrayList<String> getOptions(int position) {

        ArrayList<String> array = new ArrayList<>();

        array.add(questions.get(position).get("option1"));

        array.add(questions.get(position).get("option2"));

        array.add(questions.get(position).get("option3"));

        array.add(questions.get(position).get("option4"));

        array.add(questions.get(position).get("option5"));

        array.add(questions.get(position).get("option6"));

        array.add(questions.get(position).get("option7"));

        array.add(questions.get(position).get("option8"));

        array.add(questions.get(position).get("option9"));

        return array;
    }

    private String getSupportingText(int position) {
        return questions.get(position).get("spporting_text");
    }

    private String getQuestionId(int position) {
        return questions.get(position).get("questionID");
    }

    private String getSectionText(int position) {
        return questions.get(position).get("section_text");
    }

    /**
     * questionIDs of all rows except those of type "Audio", "Signature Capture" and "Image
     * Capture".
     */
    private JSONArray collectQuestionIds (ArrayList <HashMap <String, String>> questionsArrayList)
    {

        JSONArray questionIds1 = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (!questionsArrayList.get(i).get("question_type").equals("Audio") && !questionsArrayList.get(i).get("question_type").equals("Signature Capture") && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                questionIds1.put(questionsArrayList.get(i).get("questionID"));
            }

        }

        return questionIds1;
    }

    /**
     * questionIDs of the "Signature Capture" and "Image Capture" rows.
     */
    private JSONArray collectSignatureIds (ArrayList <HashMap <String, String>> questionsArrayList)
    {
        JSONArray signatureIds = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                signatureIds.put(questionsArrayList.get(i).get("questionID"));
            }

        }

        return signatureIds;
    }

    /**
     * Type names of all rows except audio, signature and image capture rows.
     */
    private JSONArray collectQuestionTypes (ArrayList <HashMap <String, String>> questionsArrayList)
    {

        JSONArray questionTypes1 = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (!questionsArrayList.get(i).get("question_type").equals("Audio") && !questionsArrayList.get(i).get("question_type").equals("Signature Capture") && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                questionTypes1.put(questionsArrayList.get(i).get("question_type"));
            }

        }

        return questionTypes1;
    }

    /**
     * Type names of signature and image capture rows; the constructor stores them for
     * image_question_type.
     */
    private JSONArray collectSignatureTypes (ArrayList <HashMap <String, String>> questionsArrayList)
    {


        JSONArray SignatureTypes = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                SignatureTypes.put(questionsArrayList.get(i).get("question_type"));
            }

        }

        return SignatureTypes;
    }



    /**
     * One flag per row, in list order, with "N" forced for Section, Page, Divider and Block rows
     * so that they can never fail the required check. Rows [Section, Simple Text with required
     * "Y"] give ["N", "Y"].
     */
    private ArrayList<String> collectRequiredFlags(ArrayList<HashMap<String, String>> questionsArrayList) {

        ArrayList<String> requiredFlags = new ArrayList<>();

        for (int i = 0; i < questionsArrayList.size(); i++) {

            if (questionsArrayList.get(i).get("question_type").equals("Section Type") ||
                    questionsArrayList.get(i).get("question_type").equals("Page Type") ||
                    questionsArrayList.get(i).get("question_type").equals("Divider Type")||
                    questionsArrayList.get(i).get("question_type").equals("Block Type")) {

                requiredFlags.add("N");
            } else {
                requiredFlags.add(questionsArrayList.get(i).get("required"));
            }
        }
        return requiredFlags;
    }



    // Method to collect "required" flags as JSONArray
    private JSONArray collectRequired(ArrayList<HashMap<String, String>> questionsArrayList) {
        // Only rows other than audio, signature and image capture add a flag, so these indexes
        // match the non-media answer arrays of submitAnswers.
        JSONArray requiredArray = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++) {
            if (!questionsArrayList.get(i).get("question_type").equals("Audio")
                    && !questionsArrayList.get(i).get("question_type").equals("Signature Capture")
                    && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {

                // Get the "required" value and add it to the JSONArray
                requiredArray.put(questionsArrayList.get(i).get("required"));
            }
        }

        return requiredArray;
    }

    private JSONArray collectAudioRequired2(ArrayList<HashMap<String, String>> questionsArrayList) {
        // Initialize a new JSONArray to store the "required" values
        JSONArray requiredArray = new JSONArray();

        // Loop through the questionsArrayList to collect the "required" field for audio questions
        for (int i = 0; i < questionsArrayList.size(); i++) {

            // Check if the current question is of type "Audio"
            if (questionsArrayList.get(i).get("question_type").equals("Audio")) {

                // Add the "required" field value to the JSONArray
                requiredArray.put(questionsArrayList.get(i).get("required"));
            }
        }

        // Return the collected JSONArray
        return requiredArray;
    }

    /**
     * required values of the signature and image capture rows; the constructor stores them for
     * image_question_required.
     */
    private JSONArray collectImageRequired(ArrayList<HashMap<String, String>> questionsArrayList) {

        JSONArray signatureIds = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++) {

                if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture") || questionsArrayList.get(i).get("question_type").equals("mage Capture")) {
                    signatureIds.put(questionsArrayList.get(i).get("required"));
                }

        }

        return signatureIds;
    }

    /**
     * Callers must keep questions and itemViews indexed by adapter position. itemViews is only pruned
     * when isLastPage is true. For example, removing position 2 from 6 questions leaves 5
     * questions and 6 rows; the range rebinds rows 2 to 6, including the footer, so every later
     * row picks up its shifted position.
     */
    public void removeItem(int position, boolean isLastPage) {

        questions.remove(position);

        if (isLastPage) {
            View mView = itemViews.remove(position);
            recyclerView.removeView(mView);
        }

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questions.size());
    }



    /**
     * Opens a date picker preset to today. A chosen date is written to the row in the session's
     * date format, then option 1 is applied to the skip logic with the row's subtitle, which holds
     * its questionID. Any failure there is ignored.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {

        final java.util.Calendar calendar = java.util.Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, as Calendar.MONTH expects.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = session.getDateFormat();
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            holder.dateTextView.setText(dateFormat.format(calendar.getTime()));

            try {
                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.subtitle, position);
            } catch (Exception exception) {
            }
        };

        // The dialog uses the row's context and starts on the current year, month and day.
        new DatePickerDialog(holder.itemView.getContext(), date, calendar.get(Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Callback from the skip-logic interface. Its arguments take different roles in
     * applySkipLogic: position becomes the option value, questionID the questionnaire id, and
     * questionType the row position. A position of 100 only sets isCompleted and leaves disabled
     * as it was.
     */
    @Override
    public void onSkipLogicResult(int position, String questionID ,int questionType, boolean disabled) {
        // position 100 marks the survey as completed
        if (position == 100){
            isCompleted = true;
        }else {
            this.disabled = disabled;
        }

        System.out.println("skipLogic questionId One "+questionID+"position "+position);

        applySkipLogic(position,questionID,questionType);
    }



    /**
     * OK clears the shared upload flag and restarts the current activity with its own intent;
     * Cancel only closes the dialog.
     */
    private void showResetDialog(){
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage("Responses will Reset & Restart this Survey.");
            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            Intent intent = ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).finish();
                            RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);



                        }
                    });
            alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
            AlertDialog exitDialog = alertDialogBuilder.create();
            exitDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Returns null when the DCIM/Prinovel directory cannot be created, and also for any filePrefix
     * other than 1, so callers must handle null.
     */
    private static File createImageFile(int filePrefix) {
        File mediaImage = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");

        // Create the storage directory if it does not exist

        if (!mediaStorageDir.exists()) {

            if (!mediaStorageDir.mkdirs()) {

                Log.d("Prinovel", "Oops! Failed create "

                        + "Prinovel" + " directory");

                return null;

            }
        }

        // Create a media file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (filePrefix == 1) {
            // File names carry the time to the second, so two pictures started in the same second
            // get the same name.
            mediaImage = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }

        return mediaImage;

    }

    /**
     * Prepares and starts audioRecorder. Its source, format and output must already be set, as
     * MediaRecorder requires, and a failure is only printed.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException ise) {
            ise.printStackTrace();
        }
    }

    /**
     * With stable ids turned on, the id is the position itself, so a removed row shifts the ids of
     * every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Wraps createImageFile's result in a file URI and returns null when that result is null.
     */
    public Uri getFileUri(int count) {
        File imageFile = createImageFile(count);
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    /**
     * Maps the row's question_type to a view-type code and stores it in viewTypes. As a side
     * effect it copies that row's type, text, options, settings, image path and id into adapter
     * fields for onCreateViewHolder, and sets count and lastPosition. The footer position, and any
     * type not listed, return -1 and leave viewTypes unchanged. "Email Address" returns 1, the
     * same as "Simple Text".
     */
    @Override
    public int getItemViewType(int position) {
        if (position < questions.size()) {
            count = position;

            otherFlag = getOtherText(position);
            questionType = getQuestionType(position);
            questionText = getQuestion(position);
            supportingText = getSupportingText(position);
            blockText = getBlockText(position);

            sectionText = getSectionText(position);

            displayBlock = getDisplayBlock(position);
            questionSettings = getDivider(position);
            choiceLabels = getOptions(position);


            extraImagePath = getExtraImage(position);


            questionId = getQuestionId(position);
            lastPosition = position;
            // display_order must be a number string, since Integer.parseInt throws on anything
            // else.
            displayOrder = Integer.parseInt(getDisplayOrder(position));

        } else {
            questionType = "";
        }

        switch (questionType) {
            case "Star Rating":
                viewTypes.set(position, TYPE_STAR_RATING);
                return TYPE_STAR_RATING;
            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;
            case "Smiley Rating":
                viewTypes.set(position, TYPE_SMILEY_RATING);
                return TYPE_SMILEY_RATING;
            case "Simple Text":
            case "Email Address":
            case "Mobile Number": {
                viewTypes.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;
            }

            case "Single Selection":
                viewTypes.set(position, TYPE_SINGLE_SELECTION);
                return TYPE_SINGLE_SELECTION;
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
            case "Image Select":
                viewTypes.set(position, 8);
                return 8;
            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;
            case "Audio":
                viewTypes.set(position, 3);
                return 3;
            case "Date capture":
                viewTypes.set(position, 11);
                return 11;
            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

            case "Multiple Choice":
                viewTypes.set(position, TYPE_MULTIPLE_CHOICE);
                return TYPE_MULTIPLE_CHOICE;
            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;

            case "Drop Down":
                viewTypes.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;


        }
        return -1;
    }


    /**
     * Stores the holder at its position, binds it by its view type, and shows or hides the
     * required marker from requiredFlags. Any exception is printed and the rest of the bind is
     * skipped.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderforadaapt, int position) {
        try {
            holders.set(position, holderforadaapt);
            // absolutePosition becomes the singleton's selectedPosition plus this position.
            absolutePosition = MySingletone.getInstance().selectedPosition + position;
            switch (holderforadaapt.getItemViewType()) {
                case TYPE_DROP_DOWN:
                    final RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holderforadaapt;
                    bindDropDown(holder, position);

                    // The marker is also hidden again for rows not flagged "Y", because
                    // RecyclerView reuses holders between rows.
                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        holder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case TYPE_SIMPLE_TEXT:

                    final RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holderforadaapt;
                    bindSimpleText(holderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSimpleText.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    final RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holderforadaapt;
                    bindSingleSelection(holderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSingleSelection.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case TYPE_AUDIO:
                    System.out.println("audio called");
                    final RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holderforadaapt;
                    bindAudioHolder(holderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderAudio.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case TYPE_MULTIPLE_CHOICE:
                    final RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holderforadaapt;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Multiple choice hides the marker with INVISIBLE, keeping its space,
                        // where the other types use GONE.
                        holderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(holderMultipleChoice, position, holderMultipleChoice.blockBeforeText);
                    break;

                case TYPE_STAR_RATING:
                    final RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holderforadaapt;
                    bindStarRating(holderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderStarRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_SMILEY_RATING:
                    final RecyclerViewHolderSmilyRating holderSmiley = (RecyclerViewHolderSmilyRating) holderforadaapt;
                    bindSmileyRating(holderSmiley, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // unusedText "Y" is what submitAnswers reads as the smiley row's required
                        // switch. This case has no else branch to set it back.
                        holderSmiley.unusedText = "Y";
                        holderSmiley.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    final RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holderforadaapt;
                    bindSliderRating(holderSliderRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSliderRating.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 8:
                    final RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holderforadaapt;
                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 9:
                    final RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holderforadaapt;

                    // context must be an Activity for the permission helper.
                    final MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // Without storage permission the signature row shows only its question on this
                    // pass, and the request is made.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                        holderSignatureCapture.questionView.setText(questionText);
                    } else {
                        // With storage permission the full bind runs, which sets the erase button
                        // and the question text.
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
                    final RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holderforadaapt;

                    bindSelfieHolder(holderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSelfie.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 11:
                    final RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holderforadaapt;

                    bindDateCapture(holderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderDateCapture.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 12:
                    final RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holderforadaapt;
                    bindTextArea(holderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderTextArea.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 13:
                    final RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holderforadaapt;
                    bindBooleanHolder(holderBoolean, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBoolean.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 14:
                    final RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holderforadaapt;
                    bindBarCodeHolder(holderBarCodeScanner, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    final RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) holderforadaapt;
                    bindBrochureHolder(holderBrochure, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBrochure.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBrochure.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    final RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holderforadaapt;
                    setupScoreButtons(holderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderNetPromoter.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    final RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holderforadaapt;
                    setBusinessCard(holderBussinessCard);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBussinessCard.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) holderforadaapt;


                    // The case 18 row has no bind helper, so its scan listener is set here.
                    holderAadhaarCard.barcodeImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Counts the tap for the progress bar and keeps the holder in the
                            // shared singleton for the scan result.
                            com.prinovel.MySingletone instance = com.prinovel.MySingletone.getInstance();

                            int mode = ++holderAadhaarCard.mode;
                            RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, mode);

                            instance.aadhaarCardHolder = holderAadhaarCard;



                            // The result comes back to the hosting activity's onActivityResult
                            // with requestCode (205).
                            Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(intent, requestCode);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        holderAadhaarCard.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderAadhaarCard.requiredLayout.setVisibility(View.GONE);
                    }


                    break;
                // Divider, section, page-break and block rows need no binding here; their content
                // comes from the holder constructors.
                case 21:
                    RecyclerViewHolderDivider nd = (RecyclerViewHolderDivider) holderforadaapt;
                    break;
                case 22:
                    RecyclerViewHolderSelection s = (RecyclerViewHolderSelection) holderforadaapt;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak np = (RecyclerViewHolderPageBreak) holderforadaapt;
                    break;
                case 24:
                    RecyclerViewHolderBlock nb = (RecyclerViewHolderBlock) holderforadaapt;
                    break;
                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holderforadaapt;
                    if (requiredFlags.get(position).equals("Y")) {
                        // As with smiley rows, defaultText "Y" switches on the matrix required
                        // check in submitAnswers.
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                // Everything else, including the -1 code of the footer, is bound as the footer
                // row.
                default:
                    Log.i("Onclick", "recycler reached next button");

                    final RecyclerViewHolderNext holderN = (RecyclerViewHolderNext) holderforadaapt;
                    bindNextHolder(holderN, position);
                    break;
            }

        } catch (Exception o) {
            o.printStackTrace();
        }
    }



    /**
     * Copies the page data, builds every position-indexed list from the full question list, then
     * drops the trailing rows, starts the page timer and records the start time. requiredFlags,
     * answerList, holders, viewTypes and itemViews are sized before rows are dropped, so
     * afterwards they are longer than questions.
     */
    public RecyclerViewAdapterOne(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView2, String endText, String completionText, String mode, String pageId, String formId, String imagePath, String filterText, boolean isCompleted, int positionOffset, MyInterface listener, String exitMessage) {
        this();
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.endText = endText;
        this.mode = mode;
        this.isCompleted = isCompleted;
        this.listener = listener;
        // This is the list the adapter feeds; removeItem, the chain branch and the required-field
        // scrolls all act on it.
        this.recyclerView = recyclerView2;
        this.pageId = pageId;
        this.formId = formId;
        this.imagePath = imagePath;
        this.filterText = filterText;
        this.positionOffset = positionOffset;
        this.exitMessage = exitMessage;

        requiredFlags = new ArrayList<String>();
        cachedRows = new ArrayList<HashMap<String, String>>();
        answerList = new JSONArray();
        rows = new ArrayList<HashMap<String, String>>();
        // Flags come from the full list, one per row, before any row is dropped.
        requiredFlags = collectRequiredFlags(questions);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<>();

        // The session supplies the theme, the date format, the location settings and the stored
        // answer string.
        session = new UserSessionManager(context);
        for (int i = 0; i < questions.size(); i++) {
            // answerList starts with one "" per row of the full list.
            answerList.put("");
        }

        itemViews = new ArrayList<View>();
        // One more slot than questions, for the footer row, in holders, viewTypes and itemViews.
        for (int i = 0; i < questions.size() + 1; i++) {

            holders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }

        answerJson = new JSONObject();
        dateAnswers = new JSONArray();
        matrixQuestionIds = new JSONArray();
        imageQuestionRequired = new JSONArray();
        audioArray = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        barcodeJson = new JSONArray();
        dateValues = new JSONArray();
        brochureJson = new JSONArray();
        answers = new JSONArray();
        choices = new JSONArray();
        // Arrays that submitAnswers sends unchanged on every save, built once from the full list:
        // required flags of non-media rows, required flags and types of image rows, and required
        // flags and types of audio rows.
        matrixQuestionIds = collectRequired(questions);
        imageQuestionRequired = collectImageRequired(questions);


        barcodeJson = collectSignatureTypes(questions);

        audioQuestionRequired = collectAudioRequired2(questions);
        audioQuestionTypes = buildAudioQuestionTypes(questions);
        answers2 = new ArrayList<HashMap<String, String>>();

        notifyDataSetChanged();
        int j = 0;
        // Counts the rows whose skip_logic_id is not "0" and adds those same map objects to rows.
        for (int i = 0; i < questions.size(); i++) {
            System.out.println("skip_logic_id " + questions.get(i).get("question"));
            if (!questions.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap = questions.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                rows.add(hashMap);

                j = j + 1;
            }
        }
        // Drops as many rows from the end as there are skip-logic questions
        for (int i = 0; i < j; i++) {
            // For example, 8 rows with 2 skip-logic rows leave the first 6, wherever the
            // skip-logic rows were.
            int index = questions.size() - 1;
            questions.remove(index);
        }
        setHasStableIds(true);
        // The page timer starts at construction, so the recorded time runs from the adapter's
        // creation to the save.
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);

        try {
            // pageCount is the shortened count, which applySkipLogic uses to test whether a jump
            // leaves the page.
            pageCount = questions.size();
        } catch (Exception j1) {
        }


    }

    private void handleIndex(Integer integer) {
    }
}
