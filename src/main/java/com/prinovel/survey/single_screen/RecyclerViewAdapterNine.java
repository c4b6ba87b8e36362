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
import org.json.JSONException;
import org.json.JSONObject;

// Single-screen survey adapter: shared state, skip-logic handling, file reading and
// binding helpers for the audio, boolean and business-card holders.
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces{
	private static ArrayList<HashMap<String, String>> cachedQuestions;
	private static RecyclerViewAdapterNine instance;
	public static String defaultAnswer = "N";
	public static ArrayList<String> requiredFlags;
	public static ArrayList<String> answerFlags;
	public static final int DROP_DOWN_TYPE = 0;
    public static final int SIMPLE_TEXT_TYPE = 1;
	public static final int SINGLE_SELECTION_TYPE=2;
	public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
	public static final int STAR_RATING_TYPE = 5;
	public static final int SMILEY_RATING_TYPE = 6;
	public static final int TYPE_AUDIO = 7;
	public static final int IMAGE_SELECT_TYPE = 8;
	public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_BROCHURE =10;
	public static final int TYPE_BARCODE = 11;
    public static final int VIEW_TYPE_12 =  12;
	public static final int VIEW_TYPE_13 = 13;
	public static final int VIEW_TYPE_14 = 14;
	public static final int VIEW_TYPE_15 =15;
	public static final int TYPE_16 = 16;
	public static final int VIEW_TYPE_17 =17;
	public static final int VIEW_TYPE_18 = 18;
    /**
     * There is no view type 19.
     */
    public static final int VIEW_TYPE_20 = 20;
	public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
	public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
	public static final int TYPE_SIGNATURE2 =25;
	public static Uri mediaUri;
	public  static final int FLAG_ONE =1;
	private final static String LOG_TAG = "Prinovel";
	private static final int REQUEST_CODE_100 = 100;
	private static final int REQUEST_CODE_200 = 200;
	private static final int REQUEST_CODE_202 = 202;
	public static File tempFile;
	public String startTime;
	private int pageCount;
	public  Uri audioUri;
	private String pageTitle;
	 public  Uri imageUri;
    public  Uri imageUri2;
    public Uri imageUri3;
	public Uri extraImageUri;
	public ImageView imageView;
	public ImageView thumbnailView;
	public MySingletone appSingleton;
    private TextView titleView;
    private String answerValue;
    private String answerText;
    public View currentView;
    private String surveyId;
    private String currentTag;
    private String audioFileName;
    private String questionId;
    public MediaRecorder mediaRecorder;
	public MediaPlayer mediaPlayer;
	public String currentValue;
	public  JSONArray audioQuestionIds;
	public  JSONArray audioQuestionTypes;
    private JSONArray cacheArray;
	public  JSONArray answerValues;
    private JSONArray answers2;
	public  JSONArray audioAnswers;
	public  JSONArray imageAnswers;
	public  JSONArray answers;
    public  JSONArray  imageQuestionTypes;
    public  JSONArray audioQuestions;
    public ArrayList<String> choiceLabels;
    public String surveyName;
    public  JSONArray imageQuestions;
	public String answer;
    public JSONArray audioRequiredFlags;
	public String audioPath;
	public String audioDataUri;
	public String firstValue;
	public String answerPrefix ="";
	public  String answerSuffix ="";
	private long lastClickTime =0;
    public int activePosition;
	private final int barCodeRequestCode;
    public int currentIndex;
	public boolean flag;
    public int lastPosition;
    public boolean advanceAfterSave;
    public int answerTimeIndex;
    public boolean hasError;
	private String currentId;
	public DateFormat dateFormat;
    public int currentPosition2;
    public JSONArray audioTimes;
    public JSONArray answerTimes;
	public int selectedIndex;
    private final JSONArray answerValues2;
    private final String mode2;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
	private String descriptionText;
    private String errorText;
    public boolean formMode;
	private MyInterface listener;
	public RecyclerView recyclerView;
	private String answerThree;
	private String answerValue2;
	private String defaultValue;
	private String errorMessage;
    public   int mode;
	private String defaultOption;
    public ArrayList<HashMap<String, String>> optionRows;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
	public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONObject answerObject;
	public JSONArray answerObjects;
	public JSONArray audioRequired;
    public JSONArray audioQuestionsRequired;
    public JSONArray imageRequiredFlags;
    private JSONArray answersArray1;
	public JSONArray questionIds;
	public JSONArray dataArray;
	public JSONArray dropDownArray;
	public JSONArray choiceArray;
    public JSONArray audioBase64s;
	public ArrayList<HashMap<String, String>> answeredQuestions;
	public  TimerTextHelper timerHelper;
	public String imagePath;

    public RecyclerViewAdapterNine() {
        activePosition = 0;
        // The barcode request code is fixed at 205, apart from the 100, 200 and 202 constants
        // above.
        barCodeRequestCode = 205;
        currentIndex = 0;
        flag = false;
        lastPosition = 0;
        advanceAfterSave = true;
        answerTimeIndex = 0;
        hasError = false;
        currentId = "0";
        // Locale.US keeps the digits and separators the same on every device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        currentPosition2 = 0;
        audioTimes = null;
        answerTimes = null;
        selectedIndex = 0;
        answerValues2 = null;
        mode2 = null;
    }

    /**
     * Only a call with position 1 moves the seek bar, and then by exactly one step. Any failure,
     * such as the seek bar not being set, is ignored.
     */
    private void updateProgressBar(int position) {
        try {
            if (position == 1) {
                int processValue = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(processValue + position);
            }
        }catch (Exception e){

        }
    }


    /**
     * Applies the jump rule stored for the answer at endpoint to the question list just after
     * position. Nothing changes when the questionnaire has no jump display orders. Every branch
     * catches its own exceptions, so a failed step leaves the earlier steps applied.
     */
    private void processSkipLogic(int endpoint, String questionnaireId, int position) {
        try {
            cachedQuestions = database.getJumpDisplayOrders(questionnaireId);
            if (cachedQuestions.size() > 0) {
                try {
                    // A question right after position whose skip_logic_id is not "0" is removed
                    // before the new rule is applied. If position is the last item, the lookup
                    // throws and this step is skipped.
                    if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        notifyDataSetChanged();
                    }
                } catch (Exception ex) {


                }

                advanceAfterSave = true;
                String chain = database.getJumpDisplayOrderValue(questionnaireId, String.valueOf(endpoint));
                String chainType = database.getChainType(questionnaireId, String.valueOf(endpoint));
                String skipLogicId = database.getSkipLogicId(questionnaireId, String.valueOf(endpoint));
                System.out.println("Chain Type " + chainType);
                System.out.println("SkipLogicId " + skipLogicId);
                int newPos = 0;

                // convert String to integer
                try {
                    // A chain value that is not a number leaves newPos at 0.
                    newPos = Integer.parseInt(chain);
                } catch (Exception e) {

                }
                if (!chainType.equalsIgnoreCase("skip")) {
                    if (skipLogicId != "") {
                        if (questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                            questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                        }
                    }
                    // Questions hidden by an earlier skip are put back in their old order right
                    // after position. For example, with position 2 they go to indices 3, 4 and so
                    // on. Null slots are added to viewHolders and viewTypes as questions grows.
                    if (answeredQuestions.size() > 0) {
                        for (int i = 0; i < answeredQuestions.size(); i++) {
                            if (!questions.contains(answeredQuestions.get(i))) {
                                questions.add(position + i + 1, answeredQuestions.get(i));
                                viewHolders.add(questions.size(), null);
                                viewTypes.add(questions.size(), null);
                                notifyDataSetChanged();
                                s(position + i + 1, questions.size());
                                System.out.println("listOfQuestionTempData " + answeredQuestions);
                            }

                        }
                    }
                    // Once the hidden questions are restored, the list is cleared so the next jump
                    // starts empty.
                    answeredQuestions.clear();
                } else {
                    try {

                        System.out.println("position " + position + "jumpostion" + newPos + "questionCount " + currentPosition2 + "start" + mode);
                        int cnt = questions.size();

                        if (answeredQuestions.size() > 0) {
                            for (int i = 0; i < answeredQuestions.size(); i++) {
                                if (!questions.contains(answeredQuestions.get(i))) {
                                    questions.add(position + i + 1, answeredQuestions.get(i));

                                    viewHolders.add(questions.size(), null);
                                    viewTypes.add(questions.size(), null);

                                    requiredFlags.add("");
                                    notifyDataSetChanged();
                                    s(position + i + 1, questions.size());
                                    System.out.println("listOfQuestionTempData " + answeredQuestions);
                                }
                            }
                        }
                        answeredQuestions.clear();

                    // This loop must run before the removal loop below. Both use the same bounds,
                    // so the questions stashed here are the ones removed next. For example, with
                    // position 2, newPos 8 and mode 0, i runs 2 to 4, and indices 3, 4 and 5 are
                    // stashed.
                    for (int i = position; i < (newPos - 3 - mode); i++) {
                        try {
                            answeredQuestions.add(questions.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }

                    }


                    // Removing index position+1 each time shifts the next question into that slot.
                    // With position 2, newPos 8 and mode 0, three removals take out the questions
                    // that were at 3, 4 and 5. When newPos - 3 - mode is at most position, neither
                    // loop runs.
                    for (int i = position; i < (newPos - 3 - mode); i++) {
                        try {
                            System.out.println("listOfQuestionTempData " + questions.get(position + 1).get("question_type"));
                            requiredFlags.remove(position + 1);
                            removeItem(position + 1, false);
                        } catch (Exception e) {

                        }

                    }


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // A jump past the end of the list only acts here for non-"chain" rules. Otherwise
                // the next-item handling below runs.
                if (newPos > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                    // A chain value of "100" ends the form: every question after position is
                    // dropped. For example, 10 items and position 3 means 6 removals, leaving
                    // indices 0 to 3.
                    if(chain.equalsIgnoreCase("100")){
                        try {
                            formMode = true;
                            int itemCount = questions.size();
                            for(int i=position;i<itemCount-1;i++){
                                removeItem(position+1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        }catch (Exception ex){

                        }
                        onClickAnswer(newPos);
                    }else  if ((newPos - mode) > currentPosition2) {
                        formMode = false;
                        if (!hasError) {
                            onClickAnswer(newPos);
                            listener.onItemChanged(newPos,StartSurveyAllScreen.pager.getCurrentItem());
                        }
                    }
                } else {
                    if (!chainType.equalsIgnoreCase("chain")) {
                        if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            notifyDataSetChanged();

                            System.out.println("SkipLogicId 5" + skipLogicId);

                            // lastPosition drops by one to match the removed question.
                            lastPosition = lastPosition - 1;

                        }

                    } else {
                        System.out.println("SkipLogicId 1" + skipLogicId + " " + endpoint);

                        try {
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            // For "chain" rules the linked question works as a toggle. If it is
                            // absent, it is inserted right after position with its own required
                            // flag. If it is present, it is removed.
                            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                                try {
                                    viewHolders.add(questions.size(), null);
                                    viewTypes.add(questions.size(), null);
                                } catch (Exception e) {

                                }

                                try {
                                    if (questions.get(position + 1).get("question_type").equalsIgnoreCase((String) database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
                                        // When the item at position+1 has the same question type
                                        // as the linked question, its cached view is dropped so
                                        // the inserted question does not reuse it.
                                        recyclerView.removeView(itemViews.remove(position + 1));
                                    }
                                } catch (Exception e) {

                                }
                                questions.add(position + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                                requiredFlags.add(position + 1, questions.get(position + 1).get("required"));
                                notifyDataSetChanged();

                            } else {

                                questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                                if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);
                                    notifyDataSetChanged();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        holder.questionView.setText(holder.questionText);
        // extraInfo longer than 2 characters is treated as a local file path for an extra image.
        // Once the image loads, the views are reloaded.
        if (holder.extraInfo.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage,new Callback(){

                @Override
                public void onSuccess() {
                    try {
                        RecyclerViewAdapterNine.reloadViews(RecyclerViewAdapterNine.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onError() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Yes records option 0 and selects value 1. No records option 1 and selects value 2. Each
     * click swaps the highlight background and the white/black text between the two buttons.
     */
    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.flagUnused = true;
                holder.textUnused =holder.options.get(0);
                // position is the one captured when the holder was bound, not the holder's current
                // adapter position.
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 1, questions.get(position).get("questionID"), position);
                // View.setBackground exists only from API 16. Older devices use
                // setBackgroundResource.
                if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));

                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);

                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                ++holder.countUnused;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.countUnused);
            }
        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.flagUnused = true;
                holder.textUnused =holder.options.get(1);
                RecyclerViewAdapterNine.selectOption(RecyclerViewAdapterNine.this, 2, questions.get(position).get("questionID"), position);
                if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noView.setBackground(holder.itemView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));

                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);

                }
                holder.yesView.setTextColor(Color.BLACK);
                holder.noView.setTextColor(Color.WHITE);
                ++holder.countUnused;
                RecyclerViewAdapterNine.notifyHolder(RecyclerViewAdapterNine.this, holder.countUnused);

            }
        });
        // choiceLabels needs at least two entries, and holder.options needs them too for the
        // clicks.
        holder.yesView.setText(choiceLabels.get(0));
        holder.noView.setText(choiceLabels.get(1));
        holder.questionTextView.setText(answerSuffix);

    }

    /**
     * The shared singleton keeps only one business-card holder, so the holder bound last replaces
     * any earlier one.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;

    }

    /**
     * Collects questionID for each "Audio" question, in list order. A question whose question_type
     * is null throws a NullPointerException here.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {


            if (questions.get(i).get("question_type").equals("Audio")) {


                questionIds.put(questions.get(i).get("questionID"));

            }

        }
        return questionIds;

    }

    /**
     * Uses the same filter and order as buildAudioQuestionIds, so index i of both arrays refers to
     * the same question.
     */
    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionTypes = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {


            if (questions.get(i).get("question_type").equals("Audio")) {


                questionTypes.put(questions.get(i).get("question_type"));

            }

        }
        return questionTypes;

    }



    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);

        // The length is taken once, before reading, so the buffer size is fixed by it.
        int fileLength = (int) file.length();
        byte[] bytesArray = new byte[fileLength];

        int bytesRead = 0;
        int fileSize = 0;
        // read may return fewer bytes than asked, so the offset keeps growing until the whole
        // length is in. For example, a 10-byte file read as 6 then 4 bytes ends with fileSize 10.
        // A -1 from read ends the loop early.
        while (fileSize < fileLength && (bytesRead = inputStream.read(bytesArray, fileSize, fileLength - fileSize)) >= 0) {
            fileSize += bytesRead;
        }

        // A file that ends before its reported length throws rather than returning a partly filled
        // array.
        if (fileSize < fileLength) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        inputStream.close();
        return bytesArray;
    }

    /**
     * Appends the elements of jsonArray1, in order, onto the second array, changes that array in
     * place and returns it. If get throws, the elements already copied stay.
     */
    private JSONArray appendJsonArray(JSONArray jsonArray1, JSONArray jsonArrayFilteredExpense) {
        try {
            for (int i = 0; i < jsonArray1.length(); i++) {
                jsonArrayFilteredExpense.put(jsonArray1.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayFilteredExpense;
    }



}
