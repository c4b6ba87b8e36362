package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.Color;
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

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int VIEW_TYPE_19 = 19;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int BLOCK_TYPE = 24;
    public static final int MATRIX_TYPE = 25;
    public static final int VIEW_TYPE_0 = 0;
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int DATE_CAPTURE_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    public JSONArray answerValues;
    public String startTime;
    public JSONArray fieldNames;
    public String questionnaireId;
    public String surveyKey;
    public JSONArray answerValues2;
    public String surveyTitle;
    public String surveyDescription;
    public Uri cameraImageUri;
    public JSONArray endTimeArray;
    public Uri audioUri;
    public JSONArray audioArrays;
    public Uri fileUri;
    public Uri firstImageUri;
    public Uri extraImageUri;
    public JSONArray imageAnswers;
    public JSONArray booleanAnswers;
    public ImageView previewImage;
    public ImageView answerImage;
    public Uri photoUri;
    private int currentPosition;
    private String questionTypeText;
    private RecyclerViewHolderNext nextHolder;
    public MySingletone mySingleton;
    private TextView questionTextView;
    private String firstImagePath;
    private String imagePath2;
    private String questionSubtitle;
    private String fourthImagePath;
    private String secondImagePath;
    private String imagePath;
    private String audioPath;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public String audioFilePath;
    public File recordingFile;
    private JSONArray answerArray;
    private JSONArray answersArray;
    private RecyclerViewAdapter parentAdapter;
    public ArrayList<String> selectedOptions;
    public JSONArray audioAnswers;
    public ArrayList<String> optionLabels;
    public JSONArray answerArray2;
    public String completionText;
    public JSONArray columnOptions;
    public JSONArray pageOptions;
    public String defaultFlag = "N";
    public String defaultText = "";
    public String questionText = "";
    private long lastClickTime = 0L;
    private final int PERMISSION_REQUEST_CODE;
    public int answerCount;
    public int currentPage;
    public final int defaultStep;
    private final String appTag;
    private final int SKIP_BUTTON_POSITION;
    private final int IMAGE_REQUEST_CODE;
    private final int BARCODE_REQUEST_CODE;
    private final int SELFIE_REQUEST_CODE;
    public boolean isLoading;
    public boolean isFirstLoad;
    public boolean hasRequiredQuestion;
    public int lastPosition;
    public int chainCount;
    public View currentView;
    public ArrayList<HashMap<String, String>> questionMaps;
    private String pendingKey;
    public DateFormat dateFormat;
    public JSONArray audioQuestionIds;
    public JSONArray audioQuestionTypes;
    public int questionCount;
    public int currentPosition2;
    public boolean isLastQuestion;
    private JSONArray answersCsvIds;
    private String imageBaseUrl;
    private String groupName;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String questionHint;
    private String answerText;
    private String currentAnswer;
    private String questionSettings;
    private String currentLanguage;
    public boolean autoSubmit;
    public RecyclerView recyclerView;
    private MyInterface callback;
    private String fieldKey;
    public ArrayList<String> requiredFlags;
    private ArrayList<HashMap<String, String>> savedAnswers;
    private HashMap<String, String> answerMap;
    public ArrayList<View> itemViews;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    private JSONObject jsonObject;
    public JSONArray audioRequired;
    public JSONArray imageArrays;
    public JSONArray answerTimes;
    private JSONArray optionItems;
    public JSONArray answers;
    public JSONArray audioTimes;
    public JSONArray filePaths;
    public JSONArray choiceItems;
    public ArrayList<HashMap<String, String>> skipQuestions;
    public JSONArray answerOptions;
    public UserSessionManager sessionManager;
    public TimerTextHelper timerHelper;
    public String currentQuestionId;

    public RecyclerViewAdapter() {
        PERMISSION_REQUEST_CODE = 202;
        answerCount = 0;
        currentPage = 0;
        defaultStep = 1;
        appTag = "Prinovel";
        SKIP_BUTTON_POSITION = 100;
        IMAGE_REQUEST_CODE = 200;
        BARCODE_REQUEST_CODE = 205;
        SELFIE_REQUEST_CODE = 202;
        isLoading = false;
        isFirstLoad = true;
        hasRequiredQuestion = false;
        lastPosition = 0;
        chainCount = 0;
        currentView = null;
        questionMaps = new ArrayList<>();
        pendingKey = "0";
        // Locale.US keeps the digits and separators of stored timestamps fixed whatever the device
        // language.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        audioQuestionIds = null;
        audioQuestionTypes = null;
        questionCount = 0;
        currentPosition2 = 0;
        isLastQuestion = false;
        answersCsvIds = null;
        imageBaseUrl = null;
        groupName = null;
    }

    private byte[] readFileBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        int len = (int) file.length();
        byte[] bytes = new byte[len];
        // The file length is narrowed to int, so the file must fit in one array and is held whole
        // in memory. Because read may return fewer bytes than asked, the loop continues until the
        // array is full or the stream reports end with -1.
        int offset = 0, numRead;
        // Read bytes into the array
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // A file that ends before its reported length raises IOException instead of returning an
        // array with unfilled zero bytes at the end.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * Only a step of 1 moves the shared seek bar, and any other value does nothing. Errors, such
     * as the static seek bar not being set yet, leave the progress as it was.
     */
    private void advanceProgressBar(int step) {
        if (step == 1) {
            try {
                int currentProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(currentProgress + step);
            } catch (Exception e) {
            }
        }
    }

    // Applies the skip or chain logic of the chosen option to the questions after the given position.
    private void handleSkipLogic(int selectedOption, String questionId, int position) {
        // Declared outside the try so the later stages can read what the first stage resolved.
        Integer jumpPosition;
        String jumpDisplayOrderValue;
        String chainType;
        String skipLogicId;
        try {
            savedAnswers = database.getJumpDisplayOrders(questionId);
            System.out.println("Chain Question befor Two" + itemViews.size() + "\n" + itemViews.toString());
            jumpPosition = 0;
            // A question with no jump rules leaves the list untouched.
            if (savedAnswers.size() <= 0) {
                return;
            }
            try {
                // A next question whose skip_logic_id is not "0" was inserted by an earlier chain
                // answer, so it is dropped before the new answer is applied. requiredFlags mirrors
                // questions index for index and is trimmed at the same spot. A failure here, such
                // as this being the last question, is ignored.
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    System.out.println("Chain Question befor Two");
                    removeQuestionAt(position + 1, true);
                    System.out.println("Chain Question after Two");
                    requiredFlags.remove(position + 1);
                }
            } catch (Exception e) {
            }
            isFirstLoad = true;
            jumpDisplayOrderValue = database.getJumpDisplayOrderValue(questionId, String.valueOf(selectedOption));
            chainType = database.getChainType(questionId, String.valueOf(selectedOption));
            skipLogicId = database.getSkipLogicId(questionId, String.valueOf(selectedOption));
            System.out.println("Chain Type " + chainType);
            System.out.println("SkipLogicId " + skipLogicId);
            // jumpPosition stays 0 when the stored value is not a number, and 0 hides nothing in
            // the skip loops.
            try {
                jumpPosition = Integer.parseInt(jumpDisplayOrderValue);
            } catch (Exception ex) {
            }
            // Any type other than "skip" drops this option's chained question and restores every
            // question hidden by an earlier skip, in their saved order after this position.
            if (!chainType.equalsIgnoreCase("skip")) {
                if (!"".equals(skipLogicId)) {
                    // HashMap equality compares entries, so a map freshly read for skipLogicId
                    // matches the copy already in questions. The contains and remove calls rely on
                    // that.
                    if (questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }
                // Put back the questions hidden by an earlier skip
                if (skipQuestions.size() > 0) {
                    for (int i = 0; i < skipQuestions.size(); i++) {
                        if (!questions.contains(skipQuestions.get(i))) {
                            int insertAt = position + i + 1;
                            questions.add(insertAt, skipQuestions.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            n();
                            s(insertAt, questions.size() + 10);
                            System.out.println("listOfQuestionTempData " + skipQuestions.toString());
                        }
                    }
                }
                skipQuestions.clear();
            } else {
                try {
                    System.out.println("position " + position + "jumpostion" + jumpPosition + "questionCount " + questionCount + "start");
                    questions.size();
                    // Questions hidden by a previous skip come back first, so a new jump is
                    // measured from the full list.
                    for (int i = 0; i < skipQuestions.size(); i++) {
                        if (!questions.contains(skipQuestions.get(i))) {
                            int insertAt = position + i + 1;
                            questions.add(insertAt, skipQuestions.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            requiredFlags.add("");
                            s(insertAt, questions.size());
                            System.out.println("listOfQuestionTempData " + skipQuestions);
                        }
                    }
                    skipQuestions.clear();
                    // Remember and hide the questions between this one and the jump target
                    for (int i = position; i < jumpPosition - 2; i++) {
                        try {
                            skipQuestions.add(questions.get(i + 1));
                            requiredFlags.add(questions.get(i + 1).get("required"));
                        } catch (Exception e) {
                        }
                    }
                    // Always removes at position + 1 because each removal shifts the rest left.
                    // The pass count matches the saving loop above.
                    for (int i = position; i < jumpPosition - 2; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questions.get(position + 1).get("question_type"));
                            requiredFlags.remove(position + 1);
                            removeQuestionAt(position + 1, false);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception ex) {
            // Any failure in this first stage returns before jump handling and chaining run.
            ex.printStackTrace();
            return;
        }

        try {
            if (jumpPosition > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                // Only the exact text "100" means finish. Every question after this one is
                // removed, autoSubmit is set and the submit runs. For example, 10 questions at
                // position 4 give 5 removals.
                if (jumpDisplayOrderValue.equalsIgnoreCase("100")) {
                    try {
                        autoSubmit = true;
                        int size = questions.size();
                        for (int i = position; i < size - 1; i++) {
                            removeQuestionAt(position + 1, false);
                            requiredFlags.remove(position + 1);
                            n();
                        }
                    } catch (Exception e) {
                    }
                    onSubmitClick(jumpPosition);
                    return;
                }
                // A jump past questionCount submits and passes the current pager page to the
                // callback, unless this is the last question. Any other out-of-range jump changes
                // nothing more.
                if (jumpPosition > questionCount) {
                    autoSubmit = false;
                    if (!isLastQuestion) {
                        onSubmitClick(jumpPosition);
                        callback.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // Skip answers whose target is in range stop here after clearing a leftover chained
            // question, and lastPosition drops by one with it. Only the chain type reaches the
            // block below.
            if (!chainType.equalsIgnoreCase("chain")) {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeQuestionAt(position + 1, true);
                    requiredFlags.remove(position + 1);
                    System.out.println("SkipLogicId 5" + skipLogicId);
                    lastPosition -= 1;
                }
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            try {
                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeQuestionAt(position + 1, true);
                    requiredFlags.remove(position + 1);
                    System.out.println("Chain Question Remove");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Chain answers act as a toggle. When the linked question is absent, it is inserted
            // right after this one together with its required flag. When it is already present, it
            // is removed instead.
            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    int size = questions.size();
                    viewHolders.add(size, null);
                    viewTypes.add(size, null);
                    System.out.println("Chain Question Add");
                } catch (Exception e) {
                }
                // If the question now next has the same type as the one being inserted, its row
                // view is taken out of both the RecyclerView and itemViews before the insert.
                try {
                    if (questions.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        recyclerView.removeView(itemViews.remove(position + 1));
                    }
                } catch (Exception e) {
                }
                questions.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                requiredFlags.add(position + 1, questions.get(position + 1).get("required"));
                System.out.println("Chain Question Add");
                q(position + 1);
                s(position + 1, questions.size());
                return;
            }
            questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeQuestionAt(position + 1, true);
                requiredFlags.remove(position + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(final RecyclerViewHolderAudio audio, final int position) {
        audio.questionView.setText(audio.questionText);
        System.out.println("recyclerViewHolderAudio.extraImage" + audio.extraInfo);
        // Values of two characters or fewer are treated as no image. Longer values are read as a
        // local file path.
        if (audio.extraInfo.length() > 2) {
            extraImageUri = Uri.fromFile(new File(audio.extraInfo));
            Picasso.with(audio.itemView.getContext())
                    .load(extraImageUri)
                    .into(audio.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                RecyclerViewAdapter.onExtraImageLoaded(RecyclerViewAdapter.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    });
            // Made visible at once, before Picasso finishes loading, so the view stays visible
            // even if loading fails.
            audio.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE keeps the header's space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                // Yes stores option 0 with answer code 1, and No below stores option 1 with code
                // 2. Both optionLabels and holder.options need at least two entries.
                holder.selectedOption = holder.options.get(0);
                currentPage = position;
                RecyclerViewAdapter.clearPendingState(RecyclerViewAdapter.this);
                RecyclerViewAdapter.updateAnswer(RecyclerViewAdapter.this, 1, questions.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(
                            RecyclerViewAdapter.getContext(RecyclerViewAdapter.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // View.setBackground exists from API 16 on, so older devices use
                    // setBackgroundResource.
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
                // clickCount grows on every tap, so switching between Yes and No also counts.
                int count = ++holder.clickCount;
                RecyclerViewAdapter.updateAnswerCount(RecyclerViewAdapter.this, count);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                holder.selectedOption = holder.options.get(1);
                RecyclerViewAdapter.clearPendingState(RecyclerViewAdapter.this);
                RecyclerViewAdapter.updateAnswer(RecyclerViewAdapter.this, 2, questions.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(
                            RecyclerViewAdapter.getContext(RecyclerViewAdapter.this).getResources().getColor(R.color.primaryColorOne));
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

                int count = ++holder.clickCount;
                RecyclerViewAdapter.updateAnswerCount(RecyclerViewAdapter.this, count);
            }
        });
        holder.yesView.setText(optionLabels.get(0));
        holder.noView.setText(optionLabels.get(1));

        holder.questionTextView.setText(questionText);
    }

}
