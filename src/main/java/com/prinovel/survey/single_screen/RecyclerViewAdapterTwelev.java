package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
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

// Adapter that drives the questions of the single-screen survey.
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static RecyclerViewAdapterTwelev uniqueInstance;
    private static ArrayList<HashMap<String, String>> listOfQuestionTempData;
    private final JSONArray answerList2;
    private final String surveyId;
    private JSONArray answersArray;
    private JSONArray csvQuestionIds;
    private JSONArray imageQuestionIds;
    private static final String LOG_TAG = "Prinovel";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static final int TYPE_QUESTION = 0;
    public static final int simpleTextType = 1;
    public static final int singleSelectionType = 2;
    public static final int audioType = 3;
    public static final int multipleChoiceType = 4;
    public static final int starRatingType = 5;
    public static final int smileyRatingType = 6;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int imageSelectType = 8;
    public static final int signatureViewType = 9;
    public static final int SELFIE_TYPE = 10;
    public static final int TYPE_BROCHURE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int DEFAULT_LIMIT = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int BUSINESS_CARD_TYPE = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int MATRIX_TYPE = 25;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static ArrayList<String> answerList;
    private final int activityResultCode = 205;
    public JSONArray extraArray;
    private Context context;
    public int currentPosition = 0;
    public String currentLabel;

    private MyInterface callback;
    public JSONArray answers;
    public JSONArray answerArray;
    public JSONArray audioQuestionTypes;
    public boolean isSubmitted = false;
    public static File tempFile;
    public ArrayList<View> itemViews;
    public ArrayList<Integer> itemTypes;
    public JSONArray answerFiles;
    public String currentValue;
    public UserSessionManager sessionManager;
    public JSONArray branchJson;
    public String answerText = "";
    public String answerValue = "";
    public int pageCount = 0;
    public JSONArray captureQuestionIds;
    public boolean hasDefaultFlag = true;
    public int positionOffset;
    public int currentPosition2 = 0;
    public boolean isComplete = false;
    private String skipLogicTarget = "0";
    /**
     * Locale.US keeps the digits ASCII on every device. SimpleDateFormat is not thread-safe, so
     * this instance should be used from one thread only.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public String currentAnswer;
    public JSONArray answerTimes;
    public MediaRecorder recorder;
    public JSONArray audioTimes;
    public JSONArray audioArray;
    public static String defaultFlag = "N";
    /**
     * This list holds one entry per row of questionList, at the same index.
     */
    public static ArrayList<String> requiredFlags;
    public ArrayList<String> imagePaths;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public JSONArray questionIds;
    public TimerTextHelper timerHelper;
    public String startTime;
    public JSONArray blockIds;
    public JSONArray answerObjects;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequired;
    public JSONArray audioRequiredFlags;
    public JSONArray audioRequiredArray;
    public JSONArray answerValues = null;
    public JSONArray extraAnswers = null;
    public int focusedPosition = 0;
    private String groupName;
    private String groupName2;
    public JSONObject answerJson;
    public JSONArray choiceLabels;
    public MediaPlayer mediaPlayer;
    public static Uri selectedImage;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    public String imagePath;
    public Uri imageUri2;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * These are the rows hidden by the last skip, kept so a changed answer can put them back.
     */
    public ArrayList<HashMap<String, String>> visibleRows;
    public ArrayList<HashMap<String, String>> skipLogicRows;
    public JSONArray imageJson;
    public DatabaseOperations database;
    public int selectedIndex = 0;
    public ImageView previewImage;
    private String configFirst;
    private String configSecond;
    private String configThird;
    private String configFourth;
    public ImageView imageView;
    private TextView titleView;
    private String optionValue;
    private long lastClickTime = 0;
    private String helpText;
    private String hintText;
    private String completionText;
    private int savedPosition;
    private String endMessage;
    private String languageCode;
    public boolean formMode;
    public int hiddenCount = 0;
    public View currentView;
    private String questionCategory;
    private String fieldName;
    public MySingletone mySingletone;
    public RecyclerView recyclerView;


    public RecyclerViewAdapterTwelev() {
        // With this constructor, answerList2 and surveyId are always null.
        this.answerList2 = null;
        this.surveyId = null;
    }

    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray audioIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            HashMap<String, String> question = questions.get(i);
            String type = question.get("question_type");

            // Every question map needs a non-null question_type, or this call throws.
            if (type.equals("Audio")) {
                audioIds.put(question.get("questionID"));
            }
        }

        return audioIds;
    }

    /**
     * This yields "Audio" once per audio question, in the same order as buildAudioQuestionIds, so
     * index i in both arrays refers to the same question.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray audioTypes = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            HashMap<String, String> question;
            String type;

            question = questions.get(i);

            type = question.get("question_type");

            if (type.equals("Audio")) {
                audioTypes.put(question.get("question_type"));
            }
        }
        return audioTypes;
    }



    private static byte[] readFileBytes(File file) throws IOException {

        InputStream in = new FileInputStream(file);
        // The length is cast to int, so the whole file must fit in one array.
        int length = (int) file.length();

        byte[] bytes = new byte[length];

        int offset = 0;
        int numRead = 0;

        // read may return fewer bytes than asked for, so it loops until the buffer is full or the
        // stream ends. A return of -1 ends the loop early.
        while (offset < length) {
            numRead = in.read(bytes, offset, length - offset);
            if (numRead < 0) break;
            offset += numRead;
        }

        // A file that shrank while being read gives a short buffer, which is reported as an error
        // rather than returned partly filled. An empty file returns an empty array.
        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        in.close();
        return bytes;
    }

    private void advanceScaleSeekBar(int step) {
        // Only a step of exactly 1 moves the bar. Any other value does nothing.
        if (step != 1) {
            return;
        }


        // Failures, for example a bar that does not exist yet, are ignored.
        try {
            int current = StartSurveyAllScreen.scaleSeekBar.getProgress();
            StartSurveyAllScreen.scaleSeekBar.setProgress(current + step);
        } catch (Exception e) {
        }
    }


    // Applies the skip or chain logic stored for the answered question: a skip hides the
    // questions up to the jump target, a chain inserts the linked question after this one.
    private void applySkipLogic(int questionPosition, String questionnaireId, int position) {
        // This stays 0 unless the stored jump position parses as a number.
        Integer targetPosition = 0;
        String answer;
        String logicType;
        String skipLogicId;
        try {
            // This is a static field, so every adapter instance shares the last list loaded here.
            RecyclerViewAdapterTwelev.listOfQuestionTempData = database.getSkipLogicList(questionnaireId);
            // With no skip-logic rows for this questionnaire, there is nothing to apply and the
            // list is left unchanged.
            if (listOfQuestionTempData.size() <= 0) {
                return;
            }
            try {

                // A row after this one with a skip_logic_id other than "0" was inserted by an
                // earlier chain, so it is dropped before the new logic runs. If there is no next
                // row, the exception is swallowed.
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    this.removeItem(position + 1, true);
                    // requiredFlags is indexed like questionList, so every insert or remove in one
                    // is mirrored in the other.
                    RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                    this.n();
                }
            } catch (Exception ex) {

            }

            hasDefaultFlag = true;
            answer = database.getJumpPosition(questionnaireId, String.valueOf(questionPosition));
            logicType = database.getChainType(questionnaireId, String.valueOf(questionPosition));
            skipLogicId = database.getSkipLogicId(questionnaireId, String.valueOf(questionPosition));
            System.out.println("Chain Type " + logicType);
            System.out.println("SkipLogicId " + skipLogicId);
            try {
                // If the stored jump position is not a number, targetPosition stays 0.
                targetPosition = Integer.parseInt(answer);
            } catch (Exception exception) {
            }

            // For any type except skip, rows hidden by a previous skip are restored after this
            // question, in their old order, and the hidden list is emptied.
            if (!logicType.equalsIgnoreCase("skip")) {
                if (visibleRows.size() > 0) {
                    for (int i = 0; i < visibleRows.size(); i++) {
                        if (!questionList.contains(visibleRows.get(i))) {
                            questionList.add(position + i + 1, visibleRows.get(i));
                            int j = questionList.size();
                            viewHolders.add(j, null);
                            itemTypes.add(j, null);
                            this.n();
                            this.s(position + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + visibleRows);
                        }
                    }
                }
                visibleRows.clear();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        if (logicType.equalsIgnoreCase("skip")) {
            try {
                System.out.println("position " + position + "jumpostion" + targetPosition + "questionCount " + hiddenCount + "start" + positionOffset);

                // Rows hidden by an earlier answer are put back before the new jump is applied, so
                // changing an answer never hides a row twice.
                for (int i = 0; i < visibleRows.size(); i++) {
                    if (!questionList.contains(visibleRows.get(i))) {
                        questionList.add(position + i + 1, visibleRows.get(i));
                        int j = questionList.size();
                        viewHolders.add(j, null);
                        itemTypes.add(j, null);
                        requiredFlags.add("");
                        this.n();
                        this.s(position + i + 1, questionList.size());
                        System.out.println("listOfQuestionTempData " + visibleRows);
                    }
                }
                visibleRows.clear();

                // Rows from position + 1 up to the jump target are copied into visibleRows so a
                // later answer can restore them. For example, position 2, targetPosition 8 and
                // positionOffset 0 copy rows 3, 4 and 5.
                for (int i = position; i < (targetPosition - 3) - positionOffset; i++) {
                    try {
                        visibleRows.add(questionList.get(i + 1));
                        requiredFlags.add("");
                    } catch (Exception exception) {
                    }
                }

                // Each pass removes at position + 1, so the list shifts each time and the same
                // three rows copied above are removed. The empty requiredFlags entries added above
                // are removed again here.
                for (int i = position; i < (targetPosition - 3) - positionOffset; i++) {
                    try {
                        System.out.println("listOfQuestionTempData " + questionList.get(position + 1).get("question_type"));

                        requiredFlags.remove(position + 1);
                        this.removeItem(position + 1, false);
                    } catch (Exception ex) {


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The target lies past the end of the list and this is not a chain.
            if (targetPosition > questionList.size() && !logicType.equalsIgnoreCase("chain")) {

                if (answer.equalsIgnoreCase("100")) {
                    // jump to the end: drop every question after this one
                    try {
                        this.formMode = true;
                        int listSize = questionList.size();
                        for (int i = position; i < listSize - 1; i++) {
                            this.removeItem(position + 1, false);
                            requiredFlags.remove(position + 1);
                            this.n();
                        }
                    } catch (Exception ex) {
                    }

                    this.handleClick(targetPosition);
                    return;
                }
                // Navigation only happens when the target, less the offset, is past hiddenCount
                // and the survey is not complete. The callback also receives the pager's current
                // page.
                if (targetPosition - positionOffset > hiddenCount) {
                    formMode = false;
                    if ((!isComplete)) {
                        this.handleClick(targetPosition);
                        this.callback.onItemChanged(targetPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        return;
                    }
                }
                return;
            }

            // Skip and other non-chain types end here, after dropping a leftover chained row.
            // pageCount goes down by one for that row.
            if (!logicType.equalsIgnoreCase("chain")) {
                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    this.removeItem(position + 1, true);
                    RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                    this.n();

                    System.out.println("SkipLogicId 5" + skipLogicId);
                    pageCount--;
                }
                return;
            }

            System.out.println("SkipLogicId 1" + skipLogicId + " " + questionPosition);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                this.removeItem(position + 1, true);
                RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                this.n();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here on the logic type is chain. A linked question that is not shown yet is
        // inserted right after the answered one.
        try {
            // The lookup returns a HashMap, and HashMap equality compares entries. A freshly
            // loaded question therefore matches a row already in the list that has the same
            // contents.
            if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                try {
                    int j = questionList.size();
                    viewHolders.add(j, null);
                    itemTypes.add(j, null);
                } catch (Exception e) {
                }
                try {
                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase((String) database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                        recyclerView.removeView(itemViews.remove(position + 1));
                    }
                } catch (Exception e) {
                }

                questionList.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                // The required flag goes in at the same index as the question, keeping
                // requiredFlags aligned with questionList.
                RecyclerViewAdapterTwelev.requiredFlags.add(position + 1, questionList.get(position + 1).get("required"));
                this.n();
                return;
            }

            // The linked question is already shown, so answering again takes it out.
            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                this.removeItem(position + 1, true);
                RecyclerViewAdapterTwelev.requiredFlags.remove(position + 1);
                this.n();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
        holder.questionView.setText(holder.questionText);
        // Values of two characters or fewer are not treated as an image path, and the image stays
        // hidden.
        if (holder.extraInfo.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraInfo));

            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // Once the image arrives the adapter is refreshed, so the row can take its
                        // new height.
                        RecyclerViewAdapterTwelev.notifyDataChanged(RecyclerViewAdapterTwelev.this);
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onError() {
                }
            });

            // The image is shown as soon as loading starts, whatever the outcome. A failed load
            // leaves the view as it was.
            holder.extraImage.setVisibility(View.VISIBLE);

        }
    }

    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE keeps the header's space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.flagUnused = true;
                holder.textUnused = holder.options.get(0);
                // The yes button stores answer value 1 and the no button stores 2.
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this, 1, questionList.get(position).get("questionID"), position);
                // Theme "one" fills the chosen button with the primary colour. Other themes swap
                // between two drawables.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    // View.setBackground exists only from API 16, so older devices use
                    // setBackgroundResource.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }
                }

                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);

                holder.countUnused += 1;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this, holder.countUnused);
            }
        });


        holder.noView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.flagUnused = true;
                holder.textUnused = holder.options.get(1);
                RecyclerViewAdapterTwelev.saveAnswer(RecyclerViewAdapterTwelev.this, 2, questionList.get(position).get("questionID"), position);
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                        holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                    }
                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);

                holder.countUnused += 1;
                RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this, holder.countUnused);

            }
        });

        // The button labels come from the first two entries of imagePaths, so it must hold at
        // least two.
        holder.yesView.setText(imagePaths.get(0));
        holder.noView.setText(imagePaths.get(1));
        holder.questionTextView.setText(answerValue);
    }

    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        // Only the most recently bound business-card holder is kept, in the shared singleton.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }
}
