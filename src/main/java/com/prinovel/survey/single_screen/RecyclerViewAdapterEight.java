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
 * Adapter for the single-screen survey list; implements SkipLogicInterfaces. itemList, instance,
 * requiredFlags and labelList are static, so every instance shares them. requiredFlags is kept
 * index-aligned with questionList: each insert or removal at a question index is matched at the
 * same index there.
 */
public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> itemList;
    private static RecyclerViewAdapterEight instance;
    public static String defaultFlag = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> labelList;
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
    private static final int REQUEST_CODE_IMAGE = 100;
    private static final int REQUEST_CODE_CAMERA = 200;
    private static final int REQUEST_CODE_GALLERY = 202;
    public static File audioFile;
    public String answerValue;
    private int audioIndex;
    public Uri firstImageUri;
    private String questionnaireId;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public Uri currentImageUri;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public MySingletone singleton;
    private TextView textView;
    private String placeholderText;
    private String captionText;
    public View currentView;
    private String imagePath;
    private String labelText;
    private String questionText;
    private String hintText;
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
    public JSONArray answersArraySeventeen;
    public String answerTextThree;
    public String currentValue;
    public String selectedValue;
    public String emptyStringOne = "";
    public String emptyStringTwo = "";
    private long lastClickTime = 0L;
    public int currentPosition;
    private final int MAX_ITEMS;
    public int currentPage;
    public boolean checked;
    public int pendingSkipCount;
    public boolean hasAnswered;
    public int jumpCounter;
    public boolean advanceWithCallback;
    private String originalString;
    public DateFormat dateFormat;
    public int dateCount;
    public JSONArray fieldNames;
    public JSONArray fieldRequired;
    public int notificationId;
    private final JSONArray answerValues;
    private final String originalString2;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String messageType;
    private String messageText;
    public boolean isFinished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String completionText;
    private String mediaFolder;
    private String supportingTextLabel;
    private String audioTypeKey;
    public int positionOffset;
    private String questionSubtitle;
    public ArrayList<HashMap<String, String>> holderMaps;
    public DatabaseOperations databaseOperations;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> answeredPositions;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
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
    public ArrayList<HashMap<String, String>> filteredQuestions;
    public TimerTextHelper timerHelper;
    public String startTime;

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
        // Locale.US keeps the digits and separators of stored timestamps the same on every device
        // locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateCount = 0;
        fieldNames = null;
        fieldRequired = null;
        notificationId = 0;
        answerValues = null;
        originalString2 = null;
    }

    /**
     * Only questionViewType 1 moves the seek bar, by that same 1 (progress 4 becomes 5). Any
     * failure, such as an unset scaleSeekBar, is swallowed and the progress stays put.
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
     * Applies the jump rules for an answer at display_order. "skip" hides the questions up to the
     * jump target. "chain" inserts or removes one dependent question. Any other chain type puts
     * back what an earlier skip hid. Any exception ends the method with the list partly changed.
     */
    private void applySkipLogic(int questionViewType, String jumpDisplayOrder, int display_order) {
        try {
            itemList = databaseOperations.getJumpDisplayOrders(jumpDisplayOrder);
            Integer jumpPostion = 0;
            // With no jump rows for this answer, the list is left as it is.
            if (itemList.size() <= 0) {
                return;
            }
            try {
                // A following question with a skip_logic_id other than "0" was inserted by an
                // earlier answer. It is taken out first so that answering again does not stack
                // inserted questions. On the last question there is no next entry, and the
                // exception is ignored.
                if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(display_order + 1, true);
                    requiredFlags.remove(display_order + 1);
                    n();
                }
            } catch (Exception e) {

            }
            hasAnswered = true;

            String jumpDisplayOrder1 = databaseOperations.getJumpDisplayOrderValue(jumpDisplayOrder, String.valueOf(questionViewType));
            String chainType = databaseOperations.getChainType(jumpDisplayOrder, String.valueOf(questionViewType));
            String skipLogicId = databaseOperations.getSkipLogicId(jumpDisplayOrder, String.valueOf(questionViewType));
            System.out.println("Chain Type " + chainType);
            System.out.println("SkipLogicId " + skipLogicId);



            // A non-numeric jump value leaves jumpPostion at 0. With a non-negative
            // positionOffset, both hide loops below then run zero times.
            try {
                jumpPostion = Integer.parseInt(jumpDisplayOrder1);
            } catch (Exception e) {

            }
            if (chainType.equalsIgnoreCase("skip")) {
                try {

                    System.out.println("position " + display_order + "jumpostion" + jumpPostion + "questionCount " + dateCount + "start" + positionOffset);

                    // put back the questions hidden by an earlier skip
                    for (int i = 0; i < filteredQuestions.size(); i++) {
                        // The contains check keeps a question that is already visible from being
                        // added twice. Inserting at display_order + i + 1 puts the restored
                        // questions back right after this one, in their saved order.
                        if (!questionList.contains(filteredQuestions.get(i))) {
                            questionList.add(display_order + i + 1, filteredQuestions.get(i));
                            int size = questionList.size();
                            viewHolders.add(size, null);
                            answeredPositions.add(size, null);
                            requiredFlags.add("");
                            n();
                            s(display_order + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredQuestions);
                        }
                    }
                    // filteredQuestions must hold only the questions currently hidden, because the
                    // restore loops above put back everything in it.
                    filteredQuestions.clear();
                    // remember and hide the questions up to the jump target
                    for (int i = display_order; i < jumpPostion - 3 - positionOffset; i++) {
                        try {

                            filteredQuestions.add(questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }
                    }

                    // Each pass removes at display_order + 1, because the list shifts left after
                    // every removal. This loop runs the same number of times as the one above, so
                    // the removed questions are the ones just saved.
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
                if (skipLogicId != "") {
                    if (questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                        questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                    }
                }
                if (filteredQuestions.size() > 0) {
                    for (int i = 0; i < filteredQuestions.size(); i++) {
                        if (!questionList.contains(filteredQuestions.get(i))) {
                            questionList.add((display_order) + i + 1, filteredQuestions.get(i));
                            int size = questionList.size();
                            viewHolders.add(size, null);
                            answeredPositions.add(size, null);
                            n();
                            s((display_order) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredQuestions);
                        }
                    }
                }

                filteredQuestions.clear();
            }

            // This branch handles a target past the end of the list, except for chained rules.
            if (jumpPostion > questionList.size() && !chainType.equalsIgnoreCase("chain")) {
                // "100" is treated as the end of the survey: isFinished is set and every question
                // after this one is removed. size is read before the removals. With size 10 and
                // display_order 3 there are 6 removals, leaving indexes 0 to 3.
                if (jumpDisplayOrder1.equalsIgnoreCase("100")) {
                    // jump to the end: drop every question after this one
                    try {
                        isFinished = true;
                        int size = questionList.size();
                        for (int i = display_order; i < (size - 1); i++) {
                            removeItem(display_order + 1, false);
                            requiredFlags.remove(display_order + 1);
                            n();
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
                // There is no inner try here. When no next question exists, the outer catch ends
                // the method.
                if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(display_order + 1, true);
                    requiredFlags.remove(display_order + 1);
                    n();
                    System.out.println("SkipLogicId 5" + skipLogicId);
                    pendingSkipCount--;
                }
            } else {
                System.out.println("SkipLogicId 1" + skipLogicId + " " + questionViewType);
                try {
                    if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(display_order + 1, true);
                        requiredFlags.remove(display_order + 1);
                        n();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // chained question: insert it right after this one, or take it out if already shown
                if (!questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                    try {
                        int size = questionList.size();
                        viewHolders.add(size, null);
                        answeredPositions.add(size, null);
                    } catch (Exception e) {

                    }
                    try {
                        String nextQuestionType = questionList.get(display_order + 1).get("question_type");
                        // Only question_type is compared. When the next question has the same type
                        // as the chained one, its item view is detached before the insert.
                        if (nextQuestionType.equalsIgnoreCase(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId).get("question_type"))) {
                            recyclerView.removeView(itemViews.remove(display_order + 1));
                        }
                    } catch (Exception e) {

                    }
                    questionList.add(display_order + 1, databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                    // The inserted question's own "required" value goes to the same index in
                    // requiredFlags, keeping both lists aligned.
                    requiredFlags.add(display_order + 1, questionList.get(display_order + 1).get("required"));
                    n();
                } else {
                    questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                    if (!questionList.get(display_order + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(display_order + 1, true);
                        requiredFlags.remove(display_order + 1);
                        n();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }



    }

    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        holder.questionView.setText(holder.questionText);

        // An extraInfo longer than 2 characters is read as a local file path for an image. Shorter
        // values leave extraImage as the layout set it.
        if (holder.extraInfo.length() > 2) {

            currentImageUri =
                    Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void a() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void b() {

                        }


                    });

            // Picasso loads asynchronously, so the view is shown before the image has arrived.
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A two-button question. The first button reports option 1 with options.get(0), the second
     * reports option 2 with options.get(1). Both listeners capture position at bind time, so a
     * click uses that index into questionList.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);


        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flagUnused = true;
                holder.textUnused = holder.options.get(0);
                RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, questionList.get(position).get("questionID"), position);


                // Theme "one" colours the chosen button with primaryColorOne. Other themes swap
                // drawables.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);

                } else {
                    // setBackground(Drawable) exists from API 16 (JELLY_BEAN). Older versions fall
                    // back to setBackgroundResource with the same drawables.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                    } else {

                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }
                }
                // Text colours are set the same way in every theme, so the chosen button always
                // reads white on its background.
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                holder.countUnused++;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, holder.countUnused);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flagUnused = true;
                holder.textUnused = holder.options.get(1);
                RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, questionList.get(position).get("questionID"), position);


                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this).getResources().getColor(R.color.primaryColorOne));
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
                holder.countUnused++;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, holder.countUnused);

            }
        });
        // answerList must hold at least two entries. The button labels come from answerList, while
        // the value recorded on a click comes from holder.options.
        holder.yesView.setText(answerList.get(0));
        holder.noView.setText(answerList.get(1));
        holder.questionTextView.setText(emptyStringTwo);

    }

    /**
     * Returns the questionIDs of "Audio" questions, in list order. The match is case-sensitive,
     * and a map without question_type throws.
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
     * Every entry put here is "Audio", so the result is as long as the ID list from
     * collectAudioQuestionIds for the same input.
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
     * Reads a whole file into memory. The size is cast to int, so the file must fit in one array.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        int length = (int) file.length();
        byte[] bytes = new byte[length];
        int offset = 0;
        int read;
        // read may return fewer bytes than asked for, so the loop keeps reading until the array is
        // full or read returns -1 at end of file.
        while (offset < length && (read = inputStream.read(bytes, offset, length - offset)) >= 0) {
            offset += read;
        }
        // A file that turned out shorter than its reported length gives an IOException rather than
        // a partly zero-filled array.
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        inputStream.close();
        return bytes;
    }

}
