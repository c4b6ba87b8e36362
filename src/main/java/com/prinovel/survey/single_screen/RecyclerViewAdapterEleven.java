package com.prinovel.survey.single_screen;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Adapter that shows the survey questions on a single screen and applies their skip logic.
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> allItems;
    private static RecyclerViewAdapterEleven instance;
    public static String defaultFlag = "N";
    /**
     * applySkipLogic removes and inserts entries here at the same index it uses in questionList.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int TYPE_AUDIO2 = 7;
    public static final int TYPE_IMAGE_SELECT = 8;
    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_SELFIE = 10;
    public static final int TYPE_DATE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int DEFAULT_LIMIT = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_DISPLAY_BLOCK = 16;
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
    private static final int CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int PICK_FILE_REQUEST_CODE = 202;
    public static File tempFile;
    public String savedAnswer;
    private int parsedValue;
    public Uri imageUri1;
    private String cachedValue;
    public Uri imageUri2;
    public Uri imageUri;
    public Uri imageUri4;
    public Uri currentUri;
    public ImageView imageView;
    public ImageView imageViewSecondary;
    public MySingletone appSingleton;
    private TextView titleView;
    private String questionnaireId;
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
    private long lastClickTime = 0L;
    public String answerText = "";
    public String answerValue = "";
    public int selectedPosition;
    private final int REQUEST_BARCODE;
    public int currentIndex;
    public boolean answered;
    public int answerCount;
    public boolean autoAdvance;
    public int currentPosition;
    public boolean hasPendingNext;
    private String pageKey;
    public DateFormat dateFormat;
    public int pageIndex;
    public JSONArray imageRequired;
    public JSONArray audioArrays;
    public int answerIndex;
    private final JSONArray answerValues2;
    private final String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String helpText;
    public boolean isEditable;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String buttonColor;
    private String buttonText;
    private String pageSubtitle;
    private String pendingText;
    public int offset;
    private String hint;
    public ArrayList<HashMap<String, String>> optionMaps;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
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
     * Holds the questions hidden by the most recent skip. They are put back and the list cleared
     * the next time skip logic runs.
     */
    public ArrayList<HashMap<String, String>> listOfQuestionTempData;
    public TimerTextHelper timer;
    public String startTime;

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
        // Locale.US keeps the timestamp digits and format the same on every device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageIndex = 0;
        imageRequired = null;
        audioArrays = null;
        answerIndex = 0;
        answerValues2 = null;
        surveyId = null;
    }

    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            // The match is case-sensitive, and every entry needs a non-null question_type.
            if (questions.get(i).get("question_type").equals("Audio")) {
                ids.put(questions.get(i).get("questionID"));
            }
        }
        return ids;
    }

    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                // The result holds one "Audio" per audio question, so its length and order match
                // buildAudioQuestionIds on the same list.
                questionTypes.put(questions.get(i).get("question_type"));
            }
        }
        return questionTypes;
    }

    /**
     * Expects a file shorter than Integer.MAX_VALUE bytes, since the length is cast to int. An
     * empty file yields an empty array.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        int length = (int) file.length();
        byte[] data = new byte[length];
        int offset = 0;
        // read may return fewer bytes than asked for, so the loop continues until the buffer is
        // full or the stream ends early.
        while (offset < length) {
            int read = in.read(data, offset, length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        // Reaching end of stream before length bytes were read becomes an IOException rather than
        // a short array.
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        in.close();
        return data;
    }

    private void updateSeekBarProgress(int value) {
        // Only a value of 1 moves the seek bar forward, by one step. Any failure, such as the seek
        // bar not being set, is ignored.
        if (value == 1) {
            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + value);
            } catch (Exception e) {
            }
        }
    }

    private void applySkipLogic(int selectedPosition, String answer, int questionIndex) {
        Integer jumpValue;
        String group2;
        String group3;
        String group4;
        try {
            allItems = this.database.getJumpDisplayOrders(answer);
            jumpValue = 0;
            // Answers with no jump orders change nothing.
            if (allItems.size() <= 0) {
                return;
            }
            try {
                // Before the new rule is applied, a question that follows the current one and
                // carries a skip_logic_id other than "0" is removed with its required flag. Any
                // failure here, such as having no next question, is ignored.
                if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                    removeItem(questionIndex + 1, true);
                    requiredFlags.remove(questionIndex + 1);
                    n();
                }
            } catch (Exception e) {
            }
            this.autoAdvance = true;
            group2 = this.database.getJumpDisplayOrderValue(answer, String.valueOf(selectedPosition));
            group3 = this.database.getChainType(answer, String.valueOf(selectedPosition));
            group4 = this.database.getSkipLogicId(answer, String.valueOf(selectedPosition));
            System.out.println("Chain Type " + group3);
            System.out.println("SkipLogicId " + group4);
            try {
                // If the jump value does not parse, jumpValue stays 0.
                jumpValue = Integer.parseInt(group2);
            } catch (Exception e) {
            }
            if (!group3.equalsIgnoreCase("skip")) {
                if (listOfQuestionTempData.size() > 0) {
                    for (int x = 0; x < listOfQuestionTempData.size(); x++) {
                        // contains and remove use HashMap.equals, so a map with the same keys and
                        // values counts as present even when it is a different object.
                        if (!this.questionList.contains(listOfQuestionTempData.get(x))) {
                            this.questionList.add(questionIndex + x + 1, listOfQuestionTempData.get(x));
                            // The placeholder is added at index questionList.size(). ArrayList.add
                            // throws unless holders and viewTypes already have at least that many
                            // entries. There is no inner catch on this branch, so such a throw
                            // reaches the outer catch and the method returns.
                            this.holders.add(this.questionList.size(), null);
                            this.viewTypes.add(this.questionList.size(), null);
                            n();
                            s(questionIndex + x + 1, this.questionList.size());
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
                    // Restores the questions hidden by the previous skip, in their original order,
                    // directly after the current question. Entries already in the list are not
                    // added a second time.
                    for (int x2 = 0; x2 < listOfQuestionTempData.size(); x2++) {
                        if (!this.questionList.contains(listOfQuestionTempData.get(x2))) {
                            this.questionList.add(questionIndex + x2 + 1, listOfQuestionTempData.get(x2));
                            this.holders.add(this.questionList.size(), null);
                            this.viewTypes.add(this.questionList.size(), null);
                            requiredFlags.add("");
                            n();
                            s(questionIndex + x2 + 1, this.questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }
                    listOfQuestionTempData.clear();
                    // Hides the questions between the current one and the jump target. Each
                    // question is copied to the stash before the removal loop below takes it out.
                    // For example, with questionIndex 2, jumpValue 9 and offset 0, i runs from 2
                    // to 5, so questionList[3..6] (four questions) is stashed.
                    for (int i = questionIndex; i < (jumpValue - 3) - this.offset; i++) {
                        try {
                            listOfQuestionTempData.add(this.questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e2) {
                        }
                    }
                    // This runs the same number of times as the stash loop but always removes at
                    // questionIndex + 1, so the four stashed questions drop out in order as the
                    // later ones shift down. Each pass also removes one requiredFlags entry at
                    // that index, offsetting the "" appended per stashed question above.
                    for (int i2 = questionIndex; i2 < (jumpValue - 3) - this.offset; i2++) {
                        try {
                            System.out.println("listOfQuestionTempData " + this.questionList.get(questionIndex + 1).get("question_type"));
                            requiredFlags.remove(questionIndex + 1);
                            removeItem(questionIndex + 1, false);
                        } catch (Exception e3) {
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (jumpValue > this.questionList.size() && !group3.equalsIgnoreCase("chain")) {
                // The string comparison applies only when the jump value is exactly "100"; any
                // other out-of-range jump goes to the page check below.
                if (group2.equalsIgnoreCase("100")) {
                    try {
                        this.isEditable = true;
                        int size = this.questionList.size();
                        // Runs size - 1 - questionIndex times and always removes at questionIndex
                        // + 1. For example, with 10 questions and questionIndex 3 it removes six,
                        // leaving only indices 0 to 3 before submitting.
                        for (int i3 = questionIndex; i3 < size - 1; i3++) {
                            removeItem(questionIndex + 1, false);
                            requiredFlags.remove(questionIndex + 1);
                            n();
                        }
                    } catch (Exception e6) {
                    }
                    onSubmitClicked(jumpValue);
                    return;
                }
                // Submits and notifies the listener only when the jump lies past this page and no
                // next action is pending. Otherwise it returns without changing the list.
                if ((jumpValue - this.offset) > this.pageIndex) {
                    this.isEditable = false;
                    if (!this.hasPendingNext) {
                        onSubmitClicked(jumpValue);
                        this.listener.onItemChanged(jumpValue, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // For a non-chain rule whose target lies within the list, only a following skip-logic
            // question is removed.
            if (!group3.equalsIgnoreCase("chain")) {
                if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                    removeItem(questionIndex + 1, true);
                    requiredFlags.remove(questionIndex + 1);
                    n();
                    System.out.println("SkipLogicId 5" + group4);
                    // Besides removing the question, this path also lowers answerCount by one.
                    this.answerCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + group4 + " " + selectedPosition);
        } catch (Exception e12) {
            e12.printStackTrace();
            return;
        }
        try {
            if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                removeItem(questionIndex + 1, true);
                requiredFlags.remove(questionIndex + 1);
                n();
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        try {
            if (!this.questionList.contains(this.database.getQuestionBySkipLogicId(this.database, group4))) {
                try {
                    int size = this.questionList.size();
                    this.holders.add(size, null);
                    this.viewTypes.add(size, null);
                } catch (Exception e9) {
                }
                try {
                    // When the question now after the current one has the same type as the chained
                    // question, its item view is taken out of both recyclerView and itemViews.
                    if ((this.questionList.get(questionIndex + 1).get("question_type")).equalsIgnoreCase((String) this.database.getQuestionBySkipLogicId(this.database, group4).get("question_type"))) {
                        this.recyclerView.removeView(this.itemViews.remove(questionIndex + 1));
                    }
                } catch (Exception e10) {
                }
                // The chained question goes directly after the answered one. Its required flag is
                // inserted at the same index so requiredFlags stays aligned with questionList.
                this.questionList.add(questionIndex + 1, this.database.getQuestionBySkipLogicId(this.database, group4));
                requiredFlags.add(questionIndex + 1, this.questionList.get(questionIndex + 1).get("required"));
                n();
                return;
            }
            // A chained question that is already shown is taken out, along with any skip-logic
            // question that then follows the current one.
            this.questionList.remove(this.database.getQuestionBySkipLogicId(this.database, group4));
            if (!(this.questionList.get(questionIndex + 1).get("skip_logic_id")).equalsIgnoreCase("0")) {
                removeItem(questionIndex + 1, true);
                requiredFlags.remove(questionIndex + 1);
                n();
            }
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holderAudio, int position) {
        holderAudio.questionView.setText(holderAudio.questionText);
        // An extraInfo longer than two characters is taken as a local image file path. The view is
        // made visible even if loading fails.
        if (holderAudio.extraInfo.length() > 2) {
            RecyclerViewAdapterEleven.this.currentUri = Uri.fromFile(new File(holderAudio.extraInfo));
            Picasso.with(holderAudio.itemView.getContext()).load(RecyclerViewAdapterEleven.this.currentUri).into(holderAudio.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            holderAudio.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindBooleanHolder(RecyclerViewHolderBoolean holderBoolean, int position) {
        // INVISIBLE hides the header but keeps its space in the layout.
        holderBoolean.headerLayout.setVisibility(View.INVISIBLE);
        holderBoolean.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderBoolean.flagUnused = true;
                holderBoolean.textUnused = holderBoolean.options.get(0);
                // Yes is reported as option 1 and No as option 2, using the position captured at
                // bind time.
                onOptionSelected(RecyclerViewAdapterEleven.this, 1, questionList.get(position).get("questionID"), position);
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
                // -1 is opaque white for the selected button and -16777216 opaque black for the
                // other.
                holderBoolean.yesView.setTextColor(-1);
                holderBoolean.noView.setTextColor(-16777216);
                // The count grows on every tap, including repeated taps on the same button.
                holderBoolean.countUnused++;
                onAnswered(RecyclerViewAdapterEleven.this, holderBoolean.countUnused);
            }
        });
        holderBoolean.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderBoolean.flagUnused = true;
                holderBoolean.textUnused = holderBoolean.options.get(1);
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
                holderBoolean.yesView.setTextColor(-16777216);
                holderBoolean.noView.setTextColor(-1);
                holderBoolean.countUnused++;
                onAnswered(RecyclerViewAdapterEleven.this, holderBoolean.countUnused);
            }
        });
        // choiceList must hold at least two entries, for Yes and No.
        holderBoolean.yesView.setText(RecyclerViewAdapterEleven.this.choiceList.get(0));
        holderBoolean.noView.setText(RecyclerViewAdapterEleven.this.choiceList.get(1));
        holderBoolean.questionTextView.setText(RecyclerViewAdapterEleven.this.answerValue);
    }
}
