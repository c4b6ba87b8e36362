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

public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * These fields are static, so they are shared by every adapter instance.
     */
    private static ArrayList<HashMap<String, String>> skipLogicRecords;
    private static RecyclerViewAdapterTen instance;
    public static String defaultOption = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> answerValues;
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
    /**
     * There is no view type 19.
     */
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
    public ArrayList<String> imagePaths;
    public String fieldKey;
    public JSONArray singleselectionJSON;
    public String firstName;
    public JSONArray multipleselectionJSON;
    public String appVersion;
    public String deviceId;
    public String outputPath;
    private long lastClickTime = 0L;
    public String answerText2 = "";
    public String answerText = "";
    public int currentPosition = 0;
    private final int barcodeRequestCode = 205;
    public int previousPosition = 0;
    public boolean answered = false;
    public int clickedPosition = 0;
    public boolean isEnabled = true;
    public int itemCount = 0;
    public boolean answerStarted = false;
    private String currentValue = "0";
    /**
     * A fixed Locale.US keeps the timestamp pattern independent of the device locale.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public int counter = 0;
    public JSONArray fieldNames = null;
    public JSONArray fieldRequiredArray = null;
    public int insertIndex = 0;
    private final JSONArray questionArrayTemp = null;
    private final String questionnaireId = null;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String defaultValue;
    private String pathPrefix;
    public boolean isFinalPage;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String headerText;
    private String footerText;
    private String hintText;
    private String descriptionText;
    public int sectionIndex;
    private String titleText;
    public ArrayList<HashMap<String, String>> answerMaps;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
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
    public ArrayList<HashMap<String, String>> answerList;
    public TimerTextHelper timerHelper;
    public String startTime;

    public RecyclerViewAdapterTen() {
    }

    /**
     * This collects questionID for every row whose question_type equals "Audio", matched
     * case-sensitively, in list order. An empty list gives an empty array. A row without
     * question_type throws.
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
     * This runs parallel to buildAudioQuestionIds, with the same length and order. Every entry is
     * "Audio".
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
     * The buffer is sized from file.length(), and the loop runs because one read call may return
     * fewer bytes than requested.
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

        // A stream that ends before the buffer is full, for example because the file shrank after
        // it was measured, is reported as an IOException instead of returning a partly zero
        // buffer.
        if (totalBytesRead < buffer.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }
        inputStream.close();
        return buffer;
    }

    /**
     * Only a delta of exactly 1 moves the bar, so progress 4 becomes 5. Any other delta is
     * ignored, and exceptions such as a missing scaleSeekBar are swallowed.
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
    private void applySkipLogic(int questionId, String questionId2, int position) {
        try {
            // Nothing below runs when the question has no skip logic records.
            skipLogicRecords = database.getJumpDisplayOrders(questionId2);

            String jumpDisplayOrderValue, chainFlag, skipLogicId;
            try {
                if (skipLogicRecords.size() > 0) {
                    try {
                        // A row with a skip_logic_id other than "0" right after the answered one
                        // was inserted by an earlier answer. It is dropped before the new choice
                        // is applied, so repeated answers do not stack inserted rows. When
                        // position is the last row, the lookup fails and the exception is ignored.
                        if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            n();
                        }
                    } catch (Exception e) {

                    }

                    isEnabled = true;

                    // All three lookups use the question ID string together with the chosen option
                    // number as a string.
                    jumpDisplayOrderValue = database.getJumpDisplayOrderValue(questionId2, String.valueOf(questionId));
                    chainFlag = database.getChainType(questionId2, String.valueOf(questionId));
                    skipLogicId = database.getSkipLogicId(questionId2, String.valueOf(questionId));

                    System.out.println("Chain Type " + chainFlag);
                    System.out.println("SkipLogicId " + skipLogicId);

                    // The target stays 0 when the stored display order is not numeric.
                    Integer skipDestination = 0;
                    try {
                        skipDestination = Integer.parseInt(jumpDisplayOrderValue);
                    } catch (Exception e) {

                    }


                    // For anything other than a skip, rows hidden earlier are put back straight
                    // after position, in their stored order. holders and viewTypes get a null slot
                    // each so they keep growing with questionList.
                    if (!chainFlag.equalsIgnoreCase("skip")) {
                        if (skipLogicId != "") {

                            if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                                questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                            }

                        }
                        if (answerList.size() > 0) {
                            for (int x = 0; x < answerList.size(); x++) {
                                if (!questionList.contains(answerList.get(x))) {
                                    questionList.add(position + x + 1, answerList.get(x));
                                    holders.add(questionList.size(), null);
                                    viewTypes.add(questionList.size(), null);
                                    n();
                                    s(position + x + 1, questionList.size());

                                    System.out.println("listOfQuestionTempData " + answerList);

                                }
                            }


                        }
                        // Clearing here means restored rows are never inserted twice on a later
                        // answer.
                        answerList.clear();
                    } else {
                        // For a skip, rows hidden by an earlier answer are put back first, so
                        // changing the answer starts again from the full list. Only then are the
                        // rows up to the new target collected and hidden.
                        try {


                            System.out.println("position " + position + "jumpostion" + skipDestination + "questionCount " + counter
                                    + "start" + sectionIndex);
                            int question_count = questionList.size();
                            for (int x = 0; x < answerList.size(); x++) {
                                if (!questionList.contains(answerList.get(x))) {
                                    questionList.add(position + x + 1, answerList.get(x));
                                    holders.add(questionList.size(), null);
                                    viewTypes.add(questionList.size(), null);
                                    requiredFlags.add("");
                                    n();
                                    s(position + x + 1, questionList.size());

                                    System.out.println("listOfQuestionTempData " + answerList);

                                }
                            }
                            answerList.clear();
                            // The number of rows hidden is skipDestination - 3 - sectionIndex -
                            // position. For example, position 2, skipDestination 10 and
                            // sectionIndex 2 collect questionList rows 3, 4 and 5. A missing row
                            // is skipped silently.
                            for (int x = position; x < skipDestination - 3 - sectionIndex; x++) {
                                try {
                                    answerList.add(questionList.get(x + 1));
                                    requiredFlags.add("");
                                } catch (Exception e) {

                                }
                            }
                            // This repeats the collecting loop's bounds, so it removes exactly as
                            // many rows as were collected. It always removes at position + 1
                            // because each removal shifts the next row up, and it removes
                            // requiredFlags at the same index so both lists stay in step.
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

                    // This handles a target past the end of the current list, except for a chain.
                    if (skipDestination > questionList.size() && !chainFlag.equalsIgnoreCase("chain")) {
                        // A jump value of "100" removes every row after position, marks the page
                        // final and submits. For example, with 8 rows and position 2, five rows
                        // are removed and rows 0 to 2 remain.
                        if (jumpDisplayOrderValue.equalsIgnoreCase("100")) {
                            try {

                                isFinalPage = true;
                                int count = questionList.size();
                                for (int x = position; x < count - 1; x++) {
                                    removeItem(position + 1, false);
                                    requiredFlags.remove(position + 1);
                                    n();
                                }
                            } catch (Exception e) {

                            }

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
                            n();
                            System.out.println("SkipLogicId 5" + skipLogicId);
                            clickedPosition--;

                        }
                        return;

                    } else {
                        System.out.println("SkipLogicId 1" + skipLogicId + " " + questionId);

                        try {
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                n();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                                try {
                                    int questionCount = questionList.size() - 1;
                                    holders.add(questionCount + 1, null);
                                    viewTypes.add(questionCount + 1, null);
                                } catch (Exception e) {

                                }
                                // When the next row has the same question_type as the chained
                                // question, its cached view is taken out of the RecyclerView
                                // before the insert.
                                try {
                                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                                        recyclerView.removeView(itemViews.remove(position + 1));
                                    }
                                } catch (Exception e) {

                                }
                                questionList.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                                // The new flag goes in at the same index as the new question,
                                // taken from its "required" value, so requiredFlags lines up with
                                // questionList.
                                requiredFlags.add(position + 1, questionList.get(position + 1).get("required"));
                                n();
                            } else {
                                questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);
                                    n();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {


        holder.tv_question.setText(holder.questiontext);

        // extra_option_1 is treated as a local file path only when it is longer than two
        // characters. iv_1 is made visible here and never hidden.
        if (holder.extra_option_1.length() > 2) {
            final File file2 = new File(holder.extra_option_1);
            imageUri3 = Uri.fromFile(file2);


            Picasso.H(holder.itemView.getContext())
                    .t(imageUri3)
                    .m(holder.iv_1, new com.squareup.picasso.Callback() {
                        @Override
                        public void a() {
                            try {
                                // Exceptions thrown while refreshing the whole adapter are
                                // ignored.
                                refreshAll(RecyclerViewAdapterTen.this);


                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void b() {

                        }

                    });
            holder.iv_1.setVisibility(View.VISIBLE);

        }
    }


    /**
     * This binds a two-option question. textView2 carries the first option and saves option 1, and
     * textView3 carries the second and saves option 2. optionsList and imagePaths each need at
     * least two entries.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {

        holder.linearlayoutHeader.setVisibility(View.INVISIBLE);
        holder.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.bool = true;
                holder.option1 = (holder.optionsList.get(0));
                // The value passed on is the option number of the first button, not a question ID.
                int questionId = 1;
                saveAnswer(RecyclerViewAdapterTen.this, questionId, questionList.get(position).get("questionID"), position);


                // Theme "one" highlights with a flat color. Other themes swap drawables, and the
                // unselected button is always reset.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.textView2.setBackgroundColor(getContext(RecyclerViewAdapterTen.this).getResources().getColor(R.color.primaryColorOne));
                    holder.textView3.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // View.setBackground(Drawable) exists only from API 16, so older devices take
                    // the resource-based call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.textView2.setBackground(holder.context.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.textView3.setBackground(holder.context.getResources().getDrawable(R.drawable.buttonbg));
                    } else {
                        holder.textView2.setBackgroundResource(R.drawable.button_color_bg);
                        holder.textView3.setBackgroundResource(R.drawable.buttonbg);
                    }

                }
                holder.textView2.setTextColor(Color.WHITE);
                holder.textView3.setTextColor(Color.BLACK);
                // Each click increments the holder's counter and passes it to refreshRow.
                holder.count++;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);
            }
        });

        holder.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.bool = true;
                holder.option1 = (holder.optionsList.get(1));
                int questionId = 2;
                saveAnswer(RecyclerViewAdapterTen.this, questionId, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.textView3.setBackgroundColor(getContext(RecyclerViewAdapterTen.this).getResources().getColor(R.color.primaryColorOne));
                    holder.textView2.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.textView2.setBackground(holder.context.getResources().getDrawable(R.drawable.buttonbg));
                        holder.textView3.setBackground(holder.context.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holder.textView2.setBackgroundResource(R.drawable.buttonbg);
                        holder.textView3.setBackgroundResource(R.drawable.button_color_bg);
                    }

                }

                holder.textView2.setTextColor(Color.BLACK);
                holder.textView3.setTextColor(Color.WHITE);

                holder.count++;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);

            }
        });

        holder.textView2.setText(imagePaths.get(0));

        holder.textView3.setText(imagePaths.get(1));
        holder.textView.setText(answerText);
    }

}
