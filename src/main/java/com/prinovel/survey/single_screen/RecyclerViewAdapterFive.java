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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> jumpDisplayOrders;
    private static RecyclerViewAdapterFive instance;
    public static String statusFlag = "N";
    /**
     * requiredFlags is static and is indexed in step with questionList. Every insert or remove on
     * questionList below is mirrored here so that index i in both lists refers to the same
     * question.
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
    private String filePath;
    private String audioPath;
    public View currentView;
    private String audioPath2;
    private String audioPath3;
    private String firstImagePath;
    private String fourthImagePath;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String surveyName;
    public JSONArray answers;
    public JSONArray choiceValues;
    private JSONArray choiceJson;
    public JSONArray imageRequired;
    private JSONArray audioRequiredList;
    public JSONArray answersArray2;
    public JSONArray audioRequired2;
    public JSONArray answerValues2;
    public JSONArray audioQuestionIds;
    public JSONArray imageQuestionTypes;
    public ArrayList<String> choices;
    public String questionId;
    public JSONArray audioArray;
    public String questionType;
    public JSONArray audioQuestionTypes;
    public String questionText;
    public String answerText;
    public String optionText;
    private long lastClickTime = 0L;
    public String currentType = "";
    public String emptyText = "";
    public int selectedCount;
    private final int requestCode;
    public int clickCount;
    public boolean audioRequired;
    public int answerCount;
    public boolean canProceed;
    public int pageIndex;
    public boolean advanceAfterSave;
    private String elapsedTime;
    public DateFormat dateFormat;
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
    public boolean finished;
    private MyInterface progressListener;
    public RecyclerView recyclerView;
    private String dateTime;
    private String startDate;
    private String endDate;
    private String timeZone;
    public int maxPosition;
    private String projectId;
    public ArrayList<HashMap<String, String>> answerList;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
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
    public ArrayList<HashMap<String, String>> filteredItems;
    public TimerTextHelper timerHelper;
    public String startTime;

    /**
     * This constructor leaves questionsJson and surveyId null, and because both are final they
     * stay null for the life of the instance. requestCode is fixed at 205.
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
        // Locale.US keeps the date digits and separators ASCII whatever the device locale is, e.g.
        // "2024-01-05 09:03:00".
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        this.selectedIndex = 0;
        this.audioTimes = null;
        this.audioAnswers = null;
        this.offset = 0;
        this.questionsJson = null;
        this.surveyId = null;
    }

    /**
     * Returns the questionID of every "Audio" entry, in list order. Every map must carry
     * question_type, because equals is called on it directly.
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
     * This yields one "Audio" per audio question, in the same order as getAudioQuestionIds, so
     * both arrays have equal length and line up by index.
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
     * Reads the whole file into a buffer sized from file.length() as it is when the read starts.
     */
    private static byte[] readFileBytes(File file)
            throws IOException
    {
        FileInputStream fileInputStream = new FileInputStream(file);
        int length = (int)file.length();
        byte[] bytes = new byte[length];
        int offset;
        int read;
        // A single read may return fewer bytes than asked for, so the offset advances by what came
        // back until the buffer is full or the stream ends.
        for (offset = 0; offset < length; offset += read) {
            read = fileInputStream.read(bytes, offset, length - offset);
            if (read < 0)
                break;
        }
        // The stream ended before the buffer was filled, e.g. because the file shrank while being
        // read.
        if (offset < length)
            throw new IOException("Could not completely read file " + file.getName());
        fileInputStream.close();
        return bytes;
    }

    private void updateProgress(int currentValue) {
        // Only a step of exactly 1 moves the seek bar. Any other value is ignored, and any failure
        // touching the shared seek bar is swallowed.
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
            jumpDisplayOrders = database.getJumpDisplayOrders(questionId);
            // A question with no jump rows leaves the list untouched.
            if (jumpDisplayOrders.size() <= 0) {
                return;
            }
            int jumpValue = 0;

            // A row right after the answered one that came in through skip logic (skip_logic_id
            // not "0") is dropped first, so a changed answer does not keep the row added by the
            // previous rule. If the answered row is last, the index error is ignored.
            try {
                if(!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                    removeItem(adapterPosition + 1,true);
                    requiredFlags.remove(adapterPosition + 1);
                    n();
                }
            }catch (Exception e){

            }

            canProceed = true;

            String jumpOrder = database.getJumpDisplayOrderValue(questionId,String.valueOf(questionIndex));

            String jumpStatus = database.getChainType(questionId,String.valueOf(questionIndex));

            String skipLogicId = database.getSkipLogicId(questionId,String.valueOf(questionIndex));
            System.out.println("Chain Type "+jumpStatus);
            System.out.println("SkipLogicId "+skipLogicId);

            try {
                 // A missing or non-numeric jump order leaves jumpValue at 0.
                 jumpValue = Integer.parseInt(jumpOrder);
            }catch(Exception e){}

            if(!jumpStatus.equalsIgnoreCase("skip")){
                if(skipLogicId!="") {
                    if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
                        questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }

                // For any rule other than skip, rows hidden by an earlier skip are put back
                // directly after the answered row in their original order. For example, at
                // position 4, two hidden rows go back to 5 and 6. filteredItems is then emptied.
                if (filteredItems.size() > 0) {
                    for (int i = 0; i < filteredItems.size(); i++) {
                        if (!questionList.contains(filteredItems.get(i))) {
                            questionList.add((adapterPosition) + i + 1, filteredItems.get(i));
                            int currentIndex = questionList.size();
                            // One null slot per inserted question is added to holders and
                            // viewTypes.
                            holders.add(currentIndex, null);
                            viewTypes.add(currentIndex, null);
                            n();
                            s((adapterPosition) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredItems);
                        }
                    }
                }
                filteredItems.clear();
            }

            try {

                if (jumpStatus.equalsIgnoreCase("skip")) {

                    System.out.println("position " + adapterPosition + "jumpostion" + jumpValue + "questionCount " + selectedIndex + "start" + maxPosition);
                    int questionCount = questionList.size();

                    for (int i = 0; i < filteredItems.size(); i++) {
                        if (!questionList.contains(filteredItems.get(i))) {
                            questionList.add((adapterPosition) + i + 1, filteredItems.get(i));
                            int currentIndex = questionList.size();
                            holders.add(currentIndex, null);
                            viewTypes.add(currentIndex, null);
                            requiredFlags.add("");
                            n();
                            s((adapterPosition) + i + 1, questionList.size());
                            System.out.println("listOfQuestionTempData " + filteredItems);
                        }
                    }

                    filteredItems.clear();

                    // Moves the rows between the answered one and the jump target into
                    // filteredItems so they can be restored later. The pass count is jumpValue - 3
                    // - maxPosition - adapterPosition. For example, with position 2, maxPosition 0
                    // and jumpValue 8, the loop runs three times and picks rows 3, 4 and 5.
                    for (int i = adapterPosition; i < jumpValue - 3 - maxPosition; i++) {
                        try {
                            filteredItems.add(questionList.get(i + 1));
                            requiredFlags.add("");
                        } catch (Exception e) {

                        }
                    }

                    // The index always stays at adapterPosition + 1 because each removal shifts
                    // the next row down into that slot.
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

            if(jumpValue > questionList.size() && !jumpStatus.equalsIgnoreCase("chain")){
                // A jump order of "100" sets finished and removes every row after the answered
                // one.
                if(jumpOrder.equalsIgnoreCase("100")){
                    try {
                        finished = true;
                        // The size is captured before removing, so the loop runs size - 1 -
                        // position times. For example, size 10 at position 3 gives 6 removals and
                        // leaves 4 rows.
                        int questionCount = questionList.size();
                        for (int i = adapterPosition; i < questionCount - 1; i++) {
                            removeItem(adapterPosition + 1,false);
                            requiredFlags.remove(adapterPosition + 1);
                            n();
                        }
                    }catch (Exception e){

                    }
                    handleClick(jumpValue);
                }else{
                    // This only navigates forward when the target, less maxPosition, is beyond
                    // selectedIndex. It does nothing while advanceAfterSave is set.
                    if(jumpValue-maxPosition > selectedIndex) {
                        finished = false;
                        if(!advanceAfterSave) {
                            handleClick(jumpValue);
                            progressListener.onItemChanged(jumpValue,StartSurveyAllScreen.pager.getCurrentItem());
                        }
                    }
                }
            }else{
                if(!jumpStatus.equalsIgnoreCase("chain")){
                    // There is no local try here: if the answered row is last, the lookup throws
                    // and the outer catch ends the method.
                    if(!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                        removeItem(adapterPosition + 1,true);
                        requiredFlags.remove(adapterPosition + 1);
                        n();
                        System.out.println("SkipLogicId 5"+skipLogicId);
                        // The removed row no longer counts toward answerCount.
                        answerCount = answerCount - 1;
                    }
                }else{

                    System.out.println("SkipLogicId 1"+skipLogicId+" "+questionIndex);

                    try {
                        if (!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(adapterPosition + 1,true);
                            requiredFlags.remove(adapterPosition + 1);
                            n();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        // A chain rule toggles its linked question. When it is absent it is
                        // inserted directly after the answered row; when it is present it is
                        // removed.
                        if (!questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))){
                            try {
                                int currentIndex = questionList.size();
                                holders.add(currentIndex, null);
                                viewTypes.add(currentIndex, null);
                            }catch (Exception e){

                            }

                            try {
                                // If the next row has the same type as the linked question, its
                                // cached view is taken out of the recycler view before the insert.
                                if(questionList.get(adapterPosition + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))){
                                    recyclerView.removeView(itemViews.remove(adapterPosition+1));
                                }
                            }catch (Exception e){

                            }

                            questionList.add(adapterPosition + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
                            // The new row's required flag comes from the inserted question's own
                            // "required" value.
                            requiredFlags.add(adapterPosition + 1,questionList.get(adapterPosition + 1).get("required"));
                            n();

                        }else {
                            questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                            if (!questionList.get(adapterPosition + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(adapterPosition + 1,true);
                                requiredFlags.remove(adapterPosition + 1);
                               n();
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
        holder.questionView.setText(holder.questionText);
        // extraInfo is treated as a local file path only when it is longer than 2 characters.
        // Shorter values show no image.
        if (holder.extraInfo.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.rootView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // The adapter is refreshed only after the image loads. Failures in the
                        // refresh, and load errors, leave the row as it is.
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {
                    }
                }
                @Override
                public void onError() {
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.flagUnused = true;

                holder.textUnused = holder.options.get(0);

                // Option numbers are one-based here: yes sends 1 and no sends 2.
                onOptionSelected(RecyclerViewAdapterFive.this, 1, questionList.get(position).get("questionID"), position);

                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(getContext(RecyclerViewAdapterFive.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(R.drawable.buttonbg);
                }

                // -1 is opaque white (0xFFFFFFFF) and -16777216 is opaque black (0xFF000000). The
                // selected button gets white text.
                holder.yesView.setTextColor(-1);
                holder.noView.setTextColor(-16777216);

                // The counter is incremented on every tap, and the new value is what
                // notifyRowChanged receives.
                int intValue = ++holder.countUnused;

                notifyRowChanged(RecyclerViewAdapterFive.this, intValue);
            }
        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.flagUnused = true;

                holder.textUnused = holder.options.get(1);

                onOptionSelected(RecyclerViewAdapterFive.this, 2, questionList.get(position).get("questionID"), position);

                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(getContext(RecyclerViewAdapterFive.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.buttonbg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(R.drawable.button_color_bg));
                } else {
                    holder.yesView.setBackgroundResource(R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(R.drawable.button_color_bg);
                }

                holder.yesView.setTextColor(-16777216);
                holder.noView.setTextColor(-1);

                int intValue = ++holder.countUnused;

                notifyRowChanged(RecyclerViewAdapterFive.this, intValue);
            }
        });

        // choices must hold at least two entries: index 0 labels yes and index 1 labels no,
        // matching holder.options.
        holder.yesView.setText(choices.get(0));
        holder.noView.setText(choices.get(1));

        holder.questionTextView.setText(emptyText);
    }


}
