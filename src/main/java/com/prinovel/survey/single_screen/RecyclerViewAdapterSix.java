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

/*
 * Class representing the type of input in the survey
 * Based of the input, various input fields are displayed in the RecyclerView adapter
 *
 * */
public class RecyclerViewAdapterSix extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Holds the jump rules from the latest skip-logic lookup. It is static, so every adapter
     * instance shares it and the newest lookup replaces it.
     */
    private static ArrayList<HashMap<String, String>> skipLogicQuestions;
    private static RecyclerViewAdapterSix instance;
    public static String defaultChoice = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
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
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "Prinovel";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String imageName;
    private int totalAnswered;
    public Uri cameraUri;
    private String labelTemp;
    public Uri cropUri;
    public Uri videoUri;
    public Uri audioUri;
    public Uri audioImageUri;
    public ImageView imageView;
    public ImageView imageViewSecondary;
    public MySingletone mySingleton;
    private TextView titleView;
    private String labelText;
    private String labelTwo;
    public View containerView;
    private String labelThree;
    private String labelFour;
    private String answerOne;
    private String answerTwo;

    //Audio Variables
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String recordingPath;

    public JSONArray imageArray;
    public JSONArray audioArray;
    private JSONArray questionIds;
    public JSONArray questionArrayTemp;
    private JSONArray fieldNames;
    public JSONArray questionTypes;
    public JSONArray questionTypeTemp;
    public JSONArray imageRequired;
    public JSONArray imageQuestionTypes;
    public JSONArray audioQuestionIds;
    public ArrayList<String> choiceLabels;
    public String imagePathOne;
    public JSONArray audioQuestionTypes;
    public String imagePathTwo;
    public JSONArray audioTimes;
    public String imagePathThree;
    public String imagePathFour;
    public String imagePathFive;
    private long elapsedTime = 0L;
    public String appendText = "";
    public String questionText = "";
    public int selectedRating;
    private final int itemLimit;
    public int itemCount;
    public boolean isRecording;
    public int answerCount;
    public boolean isLocationRequired;
    public int currentPosition;
    public boolean hasAnswered;
    private String zeroValue;
    public DateFormat dateFormat;

    /**
     * Variable to hold the number of pages the Survey will have
     */
    public int pageIndex;
    public JSONArray fieldRequired;
    public JSONArray answerValues;
    public int itemCounter;
    private final JSONArray questionArray;
    private final String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    //Context variable used as a contextual reference for the Application State
    private Context context;
    private String startTime;
    private String completionText;
    public boolean formMode;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String answerKey;
    private String answerKey2;
    private String answerKey3;
    private String answerKey4;
    public int counter;
    private String messageType;
    public ArrayList<HashMap<String, String>> dataRows;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> skippedPositions;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONObject responseJson;
    public JSONArray imageTimes;
    public JSONArray requiredArray;
    public JSONArray answerIds;
    public JSONArray answers;
    private JSONArray fieldValues;
    public JSONArray answerTimes;
    public JSONArray audioRequired;
    public JSONArray answersArray;
    public JSONArray csvAnswers;
    public JSONArray csvQuestionIds;
    public ArrayList<HashMap<String, String>> answerRows;
    public TimerTextHelper timerHelper;
    public String audioLabel;

    /**
     * questionArray and surveyId are final and set to null here, so they stay null for the life of
     * any instance built this way.
     */
    public RecyclerViewAdapterSix() {
        selectedRating = 0;
        itemLimit = 205;
        itemCount = 0;
        isRecording = false;
        answerCount = 0;
        isLocationRequired = true;
        currentPosition = 0;
        hasAnswered = false;
        zeroValue = "0";
        // Locale.US keeps the digits and separators in this pattern the same whatever the device
        // locale is.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageIndex = 0;
        fieldRequired = null;
        answerValues = null;
        itemCounter = 0;
        questionArray = null;
        surveyId = null;
    }

    // Collects the question IDs of all audio questions
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> dataList) {

        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < dataList.size(); i++) {
            String qt = dataList.get(i).get("question_type");
            if (qt.equals("Audio")) {
                audioIds.put(dataList.get(i).get("questionID"));
            }
        }
        return audioIds;
    }

    // Collects the question types of all audio questions
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> dataList) {

        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < dataList.size(); i++) {
            String qt = dataList.get(i).get("question_type");
            if (qt.equals("Audio")) {
                audioIds.put(dataList.get(i).get("question_type"));
            }
        }
        return audioIds;
    }

    /**
     * Method to read a file from a file and into bytes
     *
     * @param file File to be read
     * @return bytes read from the file as an array
     * @throws IOException handles the IO operation exceptions
     */
    private static byte[] readFileBytes(File file)
            throws IOException {
        InputStream inputStream = new FileInputStream(file);

        byte[] bytes = new byte[(int) file.length()];
        int offset = 0;
        int bytesRead;
        int length = bytes.length;

        // A single read may return fewer bytes than requested, so reading continues until the
        // buffer is full or read returns -1 at end of file.
        while ((offset < length) && ((bytesRead = inputStream.read(bytes, offset, length - offset)) >= 0))
            offset += bytesRead;

        // A file that ended before its reported length ends in an exception rather than a partly
        // filled array.
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        inputStream.close();
        return bytes;
    }

    /**
     * Only an increment of exactly 1 moves the bar. Any failure, such as the static seek bar not
     * being set, leaves the progress unchanged.
     */
    private void updateProgressBar(int incrementAmount) {
        if (incrementAmount == 1) {
            try {
                int progresscount = StartSurveyAllScreen.scaleSeekBar.getProgress();
                int finalCount = progresscount + incrementAmount;
                StartSurveyAllScreen.scaleSeekBar.setProgress(finalCount);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reacts to an answer. choice is the 1-based option index (Yes passes 1, No passes 2) and j is
     * the answered row's index in questionList. questionList, requiredFlags, holders and
     * skippedPositions are kept index-aligned, so every insert or removal here is mirrored in the
     * lists it touches.
     */
    private void applySkipLogic(int choice, String questionId, int j) {
        final String id = questionId;
        Integer getJumpPosition = 0;
        String getJumpOrderValue;
        String getChainType;
        String skipLoagicId;
        try {
            skipLogicQuestions = database.getJumpDisplayOrders(id);

            // With no jump rules for this question, nothing is changed.
            if (skipLogicQuestions.size() <= 0) {
                return;
            }

            // to remove the extra div added
            try {
                // A row after j whose skip_logic_id is not "0" was inserted by an earlier answer.
                // It is dropped first so that changing the answer does not stack inserted rows.
                // When j is the last row, the out-of-range lookup is swallowed.
                if (!questionList.get(j + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(j + 1, true);
                    requiredFlags.remove(j + 1);
                    notifyDataSetChanged();

                }
            } catch (Exception ex) {

            }

            isLocationRequired = true;
            getJumpOrderValue = database.getJumpDisplayOrderValue(id, String.valueOf(choice));
            getChainType = database.getChainType(id, String.valueOf(choice));
            skipLoagicId = database.getSkipLogicId(id, String.valueOf(choice));

            System.out.println("Chain Type " + getChainType);
            System.out.println("SkipLogicId " + skipLoagicId);

            // A jump value that is not numeric leaves getJumpPosition at 0.
            try {
                getJumpPosition = Integer.parseInt(getJumpOrderValue);
            } catch (Exception ex) {

            }
            if (getChainType.equalsIgnoreCase("skip")) {
                try {
                    System.out.println("position " + j + "jumpostion" + getJumpPosition + "questionCount " + pageIndex + "start" + counter);
                    int landQuestionOrder = questionList.size();

                    // Put back the questions hidden by an earlier skip
                    for (int i = 0; i < answerRows.size(); i++) {
                        if (!questionList.contains(answerRows.get(i))) {
                            // Inserting at j+i+1 puts the hidden rows back in their saved order,
                            // directly after the answered question. holders and skippedPositions
                            // get a null at their end so their lengths keep growing with
                            // questionList.
                            questionList.add(j + i + 1, answerRows.get(i));
                            int sizeList = questionList.size();
                            holders.add(sizeList, null);
                            skippedPositions.add(sizeList, null);
                            requiredFlags.add("");
                            notifyDataSetChanged();
                            notifyItemRangeInserted(j + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + answerRows);
                        }
                    }
                    answerRows.clear();

                    // Keep the skipped questions so they can be restored later
                    for (int i = j; i < (getJumpPosition - 3) - counter; i++) {
                        try {
                            answerRows.add(questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception s) {

                        }

                    }

                    // This runs the same number of times as the loop above. Each removal shifts
                    // the list, so index j+1 always holds the next saved row, and the flag at that
                    // index is removed with it.
                    for (int i = j; i < (getJumpPosition - 3) - counter; i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questionList.get(j + 1).get("question_type"));
                            requiredFlags.remove(j + 1);
                            removeItem(j + 1, false);
                        } catch (Exception r) {

                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                // For chain types other than "skip", the row tied to this skip-logic id is
                // removed. Rows hidden by an earlier skip are then put back after j.
                if (skipLoagicId != "") {

                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLoagicId))) {

                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLoagicId));

                    }
                }

                if (answerRows.size() > 0) {
                    for (int i = 0; i < answerRows.size(); i++) {
                        if (!questionList.contains(answerRows.get(i))) {
                            questionList.add(j + i + 1, answerRows.get(i));
                            int sizeList = questionList.size();
                            holders.add(sizeList, null);
                            skippedPositions.add(sizeList, null);
                            notifyDataSetChanged();
                            notifyItemRangeInserted(j + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + answerRows);
                        }
                    }
                }
                answerRows.clear();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // A jump past the end of the list is only acted on for types other than "chain".
            if (getJumpPosition > questionList.size() && !getChainType.equalsIgnoreCase("chain")) {

                // With jump value "100", every row after j is removed before submitting. Worked
                // numbers: with size 8 and j=2, the loop runs 5 times and leaves rows 0 to 2.
                if (getJumpOrderValue.equalsIgnoreCase("100")) {
                    try {
                        formMode = true;
                        int finalLimit = questionList.size();

                        for (int i = j; i < finalLimit - 1; i++) {

                            removeItem(j + 1, false);
                            requiredFlags.remove(j + 1);
                            notifyDataSetChanged();

                        }
                    } catch (Exception ex) {

                    }

                    handleSubmitClick(getJumpPosition);
                    return;
                }
                // The pager only moves when nothing on this page is answered yet. Otherwise the
                // method returns with the list unchanged.
                if (getJumpPosition - counter > pageIndex) {
                    formMode = false;
                    if (!hasAnswered) {

                        handleSubmitClick(getJumpPosition);
                        listener.onItemChanged(getJumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }
            // For types other than "chain" whose jump lands inside the list, only an inserted
            // follow-up row is cleared. answerCount drops by one so the removed row stops counting
            // as answered.
            if (!getChainType.equalsIgnoreCase("chain")) {
                if (!questionList.get(j + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(j + 1, true);
                    requiredFlags.remove(j + 1);
                    notifyDataSetChanged();
                    System.out.println("SkipLogicId 5" + skipLoagicId);
                    answerCount--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + skipLoagicId + " " + choice);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        // From here on, the type is "chain". Any earlier follow-up is cleared before the question
        // for skipLoagicId is placed at j+1.
        try {
            if (!questionList.get(j + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeItem(j + 1, true);
                requiredFlags.remove(j + 1);
                notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // If the follow-up is not already shown, it is inserted at j+1. Its "required" value
            // goes into requiredFlags at the same index so the two lists stay aligned.
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLoagicId))) {
                try {

                    int sizeList = questionList.size();
                    holders.add(sizeList, null);
                    skippedPositions.add(sizeList, null);

                } catch (Exception ex) {

                }
                try {
                    if (questionList.get(j + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLoagicId).get("question_type"))) {
                        // If the row now at j+1 has the same question type, its old view is
                        // detached so it is not reused for the new row.
                        recyclerView.removeView(itemViews.remove(j + 1));
                    }
                } catch (Exception ex) {

                }

                questionList.add(j + 1, database.getQuestionBySkipLogicId(database, skipLoagicId));
                requiredFlags.add(j + 1, questionList.get(j + 1).get("required"));
                notifyDataSetChanged();
                return;
            }

            // If the follow-up is already present, answering again removes it, so repeating a
            // chain answer toggles the row.
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLoagicId));

            if (!questionList.get(j + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                removeItem(j + 1, true);
                requiredFlags.remove(j + 1);
                notifyDataSetChanged();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        holder.questionTextView.setText(holder.questionText);
        // Show the question image when a path is set
        if (holder.imagePath.length() > 2) {
            audioImageUri = Uri.fromFile(new File(holder.imagePath));
            Picasso.with(holder.itemView.getContext()).load(audioImageUri).into(holder.questionImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        RecyclerViewAdapterSix.onAudioImageLoaded(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {}
                }

                @Override
                public void onError() {}
            });
            holder.questionImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * choiceValues and choiceLabels need at least two entries: index 0 is Yes and index 1 is No.
     * position is captured at bind time and used later for the skip-logic lookup.
     */
    private void bindBooleanHolder(RecyclerViewHolderBoolean holder, int position) {
        holder.warningView.setVisibility(View.INVISIBLE);
        holder.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                holder.selectedValue = holder.choiceValues.get(0);
                RecyclerViewAdapterSix adapter = RecyclerViewAdapterSix.this;
                // Skip logic runs before the buttons are restyled, so the list may already have
                // changed when the colours are applied.
                RecyclerViewAdapterSix.handleSkipLogic(adapter, 1, adapter.questionList.get(position).get("questionID"), position);
                if (RecyclerViewAdapterSix.this.sessionManager.getThemeName().equalsIgnoreCase("one")) {
                    holder.yesButton.setBackgroundColor(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.noButton.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesButton.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noButton.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.yesButton.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noButton.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                holder.yesButton.setTextColor(Color.WHITE);
                holder.noButton.setTextColor(Color.BLACK);
                // clickCount grows on every tap, including repeat taps on the same button, so the
                // count passed on is the number of taps, not the number of distinct answers.
                int count = ++holder.clickCount;
                RecyclerViewAdapterSix.updateAnswerProgress(RecyclerViewAdapterSix.this, count);
            }
        });
        holder.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                holder.selectedValue = holder.choiceValues.get(1);
                RecyclerViewAdapterSix adapter = RecyclerViewAdapterSix.this;
                RecyclerViewAdapterSix.handleSkipLogic(adapter, 2, adapter.questionList.get(position).get("questionID"), position);
                if (RecyclerViewAdapterSix.this.sessionManager.getThemeName().equalsIgnoreCase("one")) {
                    holder.noButton.setBackgroundColor(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.yesButton.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesButton.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noButton.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                } else {
                    holder.yesButton.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noButton.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                }
                holder.yesButton.setTextColor(Color.BLACK);
                holder.noButton.setTextColor(Color.WHITE);
                int count = ++holder.clickCount;
                RecyclerViewAdapterSix.updateAnswerProgress(RecyclerViewAdapterSix.this, count);
            }
        });
        holder.yesButton.setText(choiceLabels.get(0));
        holder.noButton.setText(choiceLabels.get(1));
        holder.questionTextView.setText(questionText);
    }
}
