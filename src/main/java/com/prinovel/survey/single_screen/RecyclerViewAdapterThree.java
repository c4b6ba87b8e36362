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

/**
 * Adapter for the single-screen survey list. Most state is public or static, so other screens and
 * every instance share savedRows, mInstance, storeRquiredQuestion and storedAnswers.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces
{
    private static ArrayList<HashMap<String, String>> savedRows;
    private static RecyclerViewAdapterThree mInstance;
    public static String NONE = "N";
    /**
     * Kept aligned by index with questionList: each insert or removal at currentPos + 1 below is
     * mirrored here at the same index.
     */
    public static ArrayList<String>  storeRquiredQuestion;
    public static ArrayList<String> storedAnswers;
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
    public final static int REQUEST_PICK_IMAGE = 1;
    private static final String TAG = "Prinovel";
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_AUDIO = 200;
    private static final int REQUEST_VIDEO = 202;
    public static File camaraFile;
    public String surveyTitle;
    private int lastPosition;
    public Uri imageUri;
    private String questionnaireId;
    public Uri videoUri;
    public Uri audioUri;
    public Uri documentUri;
    public Uri fileUri;
    public ImageView previewImage;
    public ImageView thumbnailImage;
    public MySingletone appState;
    private TextView timerTextView;
    private String questionId;
    private String questionType;
    public View rootView;
    private String questionText;
    private String answerText;
    private String imagePath;
    private String audioPath;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String recordFilePath;
    public JSONArray answers;
    public JSONArray answerTimes;
    private JSONArray answersCsv;
    public JSONArray listOfJSonDatas;
    private JSONArray conditionArray;
    public JSONArray imageArray;
    public JSONArray logicArray;
    public JSONArray choicesArray;
    public JSONArray extraJson;
    public JSONArray answerObjects;
    public ArrayList<String> imagePaths;
    public String surveyId;
    public JSONArray answerArray;
    public String userId;
    public JSONArray answersCsvIds;
    public String deviceId;
    public String latitude;
    public String longitude;
    private long lastClickTime = 0L;
    public String lastAnswer = "";
    public String defaultText = "";
    public int currentIndex;
    private final int defaultValue;
    public int selectedPosition;
    public  boolean checked;
    public int skipCount;
    public boolean canAdvance;
    public int answerCount;
    public boolean autoAdvance;
    private String startTime;
    public DateFormat dateFormat;
    public int questionCount;
    public JSONArray audioArray;
    public JSONArray answerValues;
    public int visibleCount;
    private final JSONArray initialAnswers;
    private final String sectionId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String appVersion;
    private String endTime;
    public boolean editMode;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String languageCode;
    private String projectId;
    private String locationText;
    private String timeZone;
    public int repeatLimit;
    private String responseId;
    public ArrayList<HashMap<String, String>> answerList;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> answeredPositions;
    public UserSessionManager sessionManager;
    public ArrayList<View> view;
    public JSONObject surveyJson;
    public JSONArray audioQuestionIds;
    public JSONArray audioQuestionTypes;
    public JSONArray audioQuestionRequired;
    public JSONArray answerTexts;
    private JSONArray otherAnswers;
    public JSONArray imageAnswers;
    public JSONArray videoAnswers;
    public JSONArray audioAnswers;
    public JSONArray fileAnswers;
    public JSONArray gpsAnswers;
    public ArrayList<HashMap<String, String>> listOfQuestionTempData;
    public TimerTextHelper timerTextHelper;
    public String dateTimeText;

    public RecyclerViewAdapterThree() {
        currentIndex = 0;
        // Final, and the only value this constructor ever gives it.
        defaultValue = 205;
        selectedPosition = 0;
        checked = false;
        skipCount = 0;
        canAdvance = true;
        answerCount = 0;
        autoAdvance = false;
        startTime = "0";
        // Locale.US keeps the digits ASCII whatever the device locale is.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        questionCount = 0;
        audioArray = null;
        answerValues = null;
        visibleCount = 0;
        // Both are final and set to null here, so through this constructor they stay null.
        initialAnswers = null;
        sectionId = null;
    }

    /**
     * Case-sensitive match on "Audio". Every row needs a question_type entry, or equals() is
     * called on null and throws NullPointerException.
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
     * Same filter as getAudioQuestionIds, so every element is "Audio" and the result has the same
     * length and order as the id array.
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
     * The buffer is sized from file.length() up front. An empty file gives a zero-length array
     * without reading.
     */
    private static byte[] readFileBytes(final File file)throws IOException {
        final InputStream inputStream = new FileInputStream(file);
        final byte[] buffer = new byte[(int) file.length()];
        int offset = 0;
        int numRead = 0;
        // read() may return fewer bytes than asked for, so this loops until the buffer is full or
        // read() returns -1 at end of stream.
        while (offset < buffer.length && (numRead=inputStream.read( buffer, offset, buffer.length-offset)) >= 0)
        {
            offset += numRead;
        }
        // Ensure all the bytes have been read in
        if (offset < buffer.length)
        {
            // Reached when the stream ends before file.length() bytes arrive; the partial buffer
            // is never returned.
            throw new IOException("Could not completely read file "+ file.getName());
        }
        inputStream.close();
        return buffer;
    }

    /**
     * Only a value of exactly 1 moves the shared seek bar, by one step. Exceptions are swallowed,
     * e.g. when scaleSeekBar is not set.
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
     * Applies the skip or chain rule stored for the chosen answer (selectedIndex) of
     * selectedQuestionId, at list position currentPos. Rows hidden by a skip are kept in
     * listOfQuestionTempData so a later answer can restore them.
     */
    private void applySkipLogic(int selectedIndex, final String selectedQuestionId, int currentPos) {
        Integer jumpPosition;
        String touchState;
        String chain;
        String skipLogicId;

        try {

            savedRows = database.getJumpDisplayOrders(selectedQuestionId);
            // Stays 0 if the stored display order is not numeric.
            jumpPosition = 0;

            // A question with no jump rows leaves the list unchanged.
            if (savedRows.size() <= 0) {
                return;
            }

            try {
                // Rows whose skip_logic_id is not "0" are conditional. The one right after the
                // current row is hidden first. When currentPos is the last row, the index error is
                // swallowed.
                if(!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    setQuestionHidden(currentPos + 1, true);
                    storeRquiredQuestion.remove(currentPos + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

            canAdvance = true;
            touchState = database.getSkipToDisplayOrder(selectedQuestionId, String.valueOf(selectedIndex));
            chain = database.getChainType(selectedQuestionId, String.valueOf(selectedIndex));
            skipLogicId = database.getSkipLogicId(selectedQuestionId, String.valueOf(selectedIndex));
            System.out.println("Chain Type "+ chain);
            System.out.println("SkipLogicId "+ skipLogicId);

            try {
                jumpPosition = Integer.parseInt(touchState);
            } catch (Exception e) {
            }

            // Any chain type other than "skip" removes the linked conditional question and
            // restores the rows saved by an earlier skip.
            if(!chain.equalsIgnoreCase("skip")) {
                if(skipLogicId!="") {
                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }
                if(listOfQuestionTempData.size()>0) {
                    for (int i = 0; i < listOfQuestionTempData.size(); i++) {
                        if (!questionList.contains(listOfQuestionTempData.get(i))) {
                            // Inserting at currentPos + i + 1 keeps the saved order. For example,
                            // currentPos 2 with three saved rows puts them at 3, 4 and 5.
                            questionList.add(currentPos + i + 1, listOfQuestionTempData.get(i));
                            int listSize = questionList.size();
                            holders.add(listSize, null);
                            answeredPositions.add(listSize, null);
                            notifyDataSetChanged();
                            s(currentPos+i+1, questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }
                }
                // Cleared so the same rows are not restored a second time.
                listOfQuestionTempData.clear();
            } else {
                try {
                    System.out.println("position " + currentPos + "jumpostion" + jumpPosition + "questionCount "+ questionCount +"start"+ repeatLimit);
                    // bring back the questions hidden by an earlier skip
                    for (int i = 0; i < listOfQuestionTempData.size(); i++) {
                        if (!questionList.contains(listOfQuestionTempData.get(i))) {
                            questionList.add(currentPos + i + 1, listOfQuestionTempData.get(i));
                            int listSize = questionList.size();
                            holders.add(listSize, null);
                            answeredPositions.add(listSize, null);
                            storeRquiredQuestion.add("");
                            notifyDataSetChanged();
                            s(currentPos+i+1, questionList.size());
                            System.out.println("listOfQuestionTempData " + listOfQuestionTempData);
                        }
                    }

                    listOfQuestionTempData.clear();

                    // remember the questions being skipped, then hide them
                    for (int i = 0; i < ((jumpPosition-3-repeatLimit))-currentPos; i++) {
                        try {
                            listOfQuestionTempData.add(questionList.get(currentPos + i + 1));
                            storeRquiredQuestion.add("");
                        } catch (Exception e) {
                        }
                    }

                    for (int i = 0; i < (jumpPosition-3-repeatLimit)-currentPos ; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questionList.get(currentPos + 1).get("question_type"));
                            // Always index currentPos + 1: each removal shifts the next entry down
                            // into that slot.
                            storeRquiredQuestion.remove(currentPos + 1);
                            setQuestionHidden(currentPos + 1, false);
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
            // The jump target is past the end of the list and the rule is not "chain", so this
            // page is left, or nothing else changes.
            if (jumpPosition > questionList.size() && !chain.equalsIgnoreCase("chain")) {
                // A display order of "100" hides every row after the current one before
                // onNextClick.
                if (touchState.equalsIgnoreCase("100")) {
                    try {
                        //now hide other skip question
                        editMode = true;
                        // The size is read once, so the loop runs size - 1 - currentPos times even
                        // as rows change. For example, size 8 and currentPos 3 give 4 passes.
                        int visibleQuestionCount = questionList.size();
                        for (int i = currentPos; i < visibleQuestionCount - 1; i++) {
                            setQuestionHidden(currentPos + 1, false);
                            storeRquiredQuestion.remove(currentPos + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                    onNextClick(jumpPosition);
                    return;
                }
                // repeatLimit offsets the target before it is compared with questionCount.
                // Navigation only happens when autoAdvance is off.
                if(jumpPosition - repeatLimit > questionCount){
                    editMode = false;
                    if (!autoAdvance) {
                        onNextClick(jumpPosition);
                        listener.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // For non-"chain" rules whose target lies within the list, only the next conditional
            // row is hidden, and skipCount drops by one.
            if (!chain.equalsIgnoreCase("chain")) {
                if(!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    setQuestionHidden(currentPos + 1, true);
                    storeRquiredQuestion.remove(currentPos + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5"+ skipLogicId);
                    skipCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1"+ skipLogicId +" "+ selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A "chain" rule toggles its linked question: it is inserted after the current row if
        // absent and removed if present.
        try {
            try {
                if (!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    setQuestionHidden(currentPos + 1, true);
                    storeRquiredQuestion.remove(currentPos + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    int listSize = questionList.size();
                    holders.add(listSize, null);
                    answeredPositions.add(listSize, null);
                } catch (Exception e) {
                }
                try {
                    String nextType = questionList.get(currentPos + 1).get("question_type");
                    if (nextType.equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        // When the next row has the same type as the linked question, its cached
                        // View is dropped before the insert.
                        recyclerView.removeView(view.remove(currentPos + 1));
                    }
                } catch (Exception e) {
                }
                questionList.add(currentPos+1,database.getQuestionBySkipLogicId(database, skipLogicId));
                // The required flag goes in at the same index, so storeRquiredQuestion stays
                // aligned with questionList.
                storeRquiredQuestion.add(currentPos+1,questionList.get(currentPos+1).get("required"));
                notifyDataSetChanged();
                return;
            }
            // The question was already shown, so a repeated matching answer removes it again.
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questionList.get(currentPos + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                setQuestionHidden(currentPos + 1, true);
                storeRquiredQuestion.remove(currentPos + 1);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the question text, and loads an extra image from a local file path only when extraInfo
     * is longer than 2 characters.
     */
    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        holder.questionView.setText(holder.questionText);

        if (holder.extraInfo.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // Runs after the image has loaded. A failed load leaves the image view as
                        // it is.
                        RecyclerViewAdapterThree.refreshAll(RecyclerViewAdapterThree.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {

                }
            });

            // Made visible straight away, before Picasso finishes loading.
            holder.extraImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Binds a two-button question. Yes maps to choice 1 and No to choice 2, and position is
     * captured at bind time for both listeners.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE rather than GONE, so the header keeps its space.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.answered = true;
                // choices needs at least two entries: Yes reads index 0 and No reads index 1.
                holder.selectedAnswer = holder.choices.get(0);
                RecyclerViewAdapterThree.applyChoice(RecyclerViewAdapterThree.this, 1, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // setBackground(Drawable) exists only from JELLY_BEAN (API 16). Older devices
                    // use setBackgroundResource with the same drawables.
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
                // The click count is incremented before it is passed to refreshRow, so the first
                // click passes 1.
                int clicks = ++holder.clickCount;
                RecyclerViewAdapterThree.refreshRow(RecyclerViewAdapterThree.this, clicks);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.answered = true;
                holder.selectedAnswer = holder.choices.get(1);
                RecyclerViewAdapterThree.applyChoice(RecyclerViewAdapterThree.this, 2, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {

                    holder.noView.setBackgroundColor(RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this).getResources().getColor(R.color.primaryColorOne));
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
                int clicks = ++holder.clickCount;
                RecyclerViewAdapterThree.refreshRow(RecyclerViewAdapterThree.this, clicks);
            }
        });

        // Button labels come from imagePaths, which needs at least two entries.
        holder.yesView.setText(imagePaths.get(0));

        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(defaultText);
    }
}
