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

public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> items;
    private static RecyclerViewAdapterFour instance;
    public static String defaultFlag = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> itemTags;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_SLIDER_RATING = 3;
    public static final int TYPE_SMILEY_RATING = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_TEXT_AREA = 6;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int sliderRatingType = 8;
    public static final int SIGNATURE_VIEW_TYPE = 9;
    public static final int SELFIE_TYPE = 10;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_SLOT_16 = 16;
    public static final int BUSINESS_CARD_TYPE = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int MATRIX_TYPE = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "FieldPoll";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String imagePath;
    private int optionsInputTypes;
    public Uri imageUri;
    private String displayText;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public ImageView imageView;
    public ImageView imageViewPrimary;
    public MySingletone singleton;
    private TextView titleView;
    private String nextLabel;
    private String defaultTitle;
    public View selectedView;
    private String defaultHint;
    private String defaultError;
    private String answerLabel;
    private String fieldOption;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public String mediaFileName;
    public JSONArray mediaImagePaths;
    public JSONArray answerIds;
    private JSONArray jsonRowsA;
    public JSONArray captureIds;
    private JSONArray csvAnswerIds;
    public JSONArray audioArray;
    public JSONArray answerArray;
    public JSONArray answers;
    public JSONArray imageTimes;
    public JSONArray audioTimes;
    public ArrayList<String> optionLabels;
    public String currentValue3;
    public JSONArray answerTimes;
    public String lastValue;
    public JSONArray answerArray2;
    public String textValue;
    public String currentValue4;
    public String answer;
    private long lastClickTime = 0L;
    public String currentValue2 = "";
    public String questionLabel = "";
    public int currentPosition;
    private final int barCodeRequestCode;
    public int currentPosition2;
    public boolean isRequired;
    public int lastBoundPosition;
    public boolean isEnabled;
    public int clickedPosition;
    public boolean isRequiredOnly;
    private String defaultPosition;
    public DateFormat dateFormat;
    public int selectedCount;
    public JSONArray answersArray;
    public JSONArray fieldRequiredJson;
    public int currentPage;
    private final JSONArray answerValues;
    private final String mode;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String deviceId;
    private String caption;
    public boolean finished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String endText;
    private String completionText;
    private String fieldHint;
    private String defaultTag;
    public int baseViewType;
    private String value;
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONObject jsonObject;
    public JSONArray jsonAnswersB;
    public JSONArray imageArray;
    public JSONArray answerIdArray;
    public JSONArray audioQuestionIds;
    private JSONArray csvAnswers;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray imageQuestionRequired;
    public JSONArray audioQuestionRequired;
    public JSONArray filePathArray;
    public ArrayList<HashMap<String, String>> filteredRows;
    public TimerTextHelper timerHelper;
    public String startTime;

    public RecyclerViewAdapterFour() {
        currentPosition = 0;
        barCodeRequestCode = 205;
        currentPosition2 = 0;
        isRequired = false;
        lastBoundPosition = 0;
        isEnabled = true;
        clickedPosition = 0;
        isRequiredOnly = false;
        defaultPosition = "0";
        // Locale.US keeps the digits and separators the same whatever the device locale is.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        selectedCount = 0;
        answersArray = null;
        fieldRequiredJson = null;
        currentPage = 0;
        answerValues = null;
        mode = null;
    }

    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> questions){
        JSONArray array = new JSONArray();
        for(int i=0;i<questions.size();i++){
            // Every row must carry question_type. The match is case-sensitive, and the result
            // follows the order of questions.
            if(questions.get(i).get("question_type").equals("Audio")){
                array.put(questions.get(i).get("questionID"));
            }
        }
        return array;
    }

    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> questions){
        JSONArray array = new JSONArray();
        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                // Every entry is "Audio". The array has one entry per audio question, so its
                // indexes line up with buildAudioQuestionIds.
                array.put(questions.get(i).get("question_type"));
            }
        }
        return array;
    }

    private static byte[] readFileBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        long size = file.length();
        // The file length is cast to int, so the file must be shorter than Integer.MAX_VALUE
        // bytes.
        byte[] bytes = new byte[(int) size];
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked for. The loop keeps going until the buffer is
        // full or read returns -1. For example, a 10-byte file read as 4 and then 6 bytes ends
        // with offset 10.
        while (offset < bytes.length && (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // Reaching end of stream early means the file shrank after its length was taken.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        inputStream.close();
        return bytes;
    }

    private void advanceProgressBar(int msb) {

        try {
            // Only a value of exactly 1 moves the seek bar, by one step. Any failure is swallowed,
            // so the progress update is best effort.
            if (msb == SELECTION_MODE_SINGLE) {
                int progressA = StartSurveyAllScreen.scaleSeekBar.getProgress() + msb;
                StartSurveyAllScreen.scaleSeekBar.setProgress(progressA);
            }
        } catch (Exception asdf) {

        }
    }

    // Shows, hides or jumps over the questions that follow the answered one at oOo,
    // as the skip logic stored for the answer says
    private void applySkipLogic(int jumpPosition, String tag, int oOo) {
        Integer jumpDisplayOrder;
        String displayOrder;
        String chainType;
        String skipLogicId;

        try {

            items = database.getJumpDisplayOrders(tag);

            jumpDisplayOrder = 0;
            // An answer with no stored jump rules leaves the question list as it is.
            if (items.size() <= 0) {
                return;
            }
            try {
                // A row right after the answered one that has a nonzero skip_logic_id was put
                // there by an earlier answer. It is taken out before the new answer applies. At
                // the end of the list the index error is caught and nothing changes.
                if (!questions.get(oOo+1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(oOo+1,true);
                    // requiredFlags is kept index for index with questions. Every insert or
                    // removal on questions is mirrored here at the same index.
                    requiredFlags.remove(oOo+1);
                    notifyDataSetChanged();
                }
            } catch (Exception asdf) {
            }
            isEnabled = true;
            displayOrder = database.getJumpDisplayOrderValue(tag, String.valueOf(jumpPosition));
            chainType = database.getChainType(tag, String.valueOf(jumpPosition));
            skipLogicId = database.getSkipLogicId(tag, String.valueOf(jumpPosition));
            System.out.println("Chain Type "+chainType);
            System.out.println("SkipLogicId "+skipLogicId);
            try {
                // If displayOrder does not parse, jumpDisplayOrder stays 0.
                jumpDisplayOrder = Integer.parseInt(displayOrder);
            } catch (Exception asdf) {

            }

            if (!chainType.equalsIgnoreCase("skip")) {

                if(skipLogicId!=""){
                    if(questions.contains(database.getQuestionBySkipLogicId(database,skipLogicId))) {
                        questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                    }
                }

                // Questions skipped earlier come back
                if (filteredRows.size() > 0) {
                    for (int i = 0; i < filteredRows.size(); i++) {
                        if (!questions.contains(filteredRows.get(i))) {
                            questions.add(oOo+i + 1, filteredRows.get(i));
                            int size = questions.size();
                            // viewHolders and viewTypes get a null slot for each restored question
                            // so they grow along with questions.
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            notifyDataSetChanged();
                            s(oOo + i + 1, questions.size());
                            System.out.println("listOfQuestionTempData " + filteredRows);
                        }
                    }
                }
                // The list is cleared even when nothing was restored, so a later skip starts from
                // an empty list.
                filteredRows.clear();
            } else {
                try {
                    System.out.println("position " + oOo + "jumpostion" + jumpDisplayOrder + "questionCount " + selectedCount+"start"+baseViewType);
                    questions.size();
                    // Rows hidden by an earlier skip are restored first, so a new skip range is
                    // measured on the full list.
                    for (int i = 0; i < filteredRows.size(); i++) {
                        if (!questions.contains(filteredRows.get(i))) {
                            questions.add(oOo+i + 1, filteredRows.get(i));
                            int size = questions.size();
                            viewHolders.add(size, null);
                            viewTypes.add(size, null);
                            requiredFlags.add("");
                            notifyDataSetChanged();
                            s(oOo + i + 1, questions.size());
                            System.out.println("listOfQuestionTempData " + filteredRows);
                        }
                    }

                    filteredRows.clear();
                    // The loop runs jumpDisplayOrder - 3 - baseViewType - oOo times. With oOo = 2,
                    // jumpDisplayOrder = 10 and baseViewType = 0 it copies the five rows at
                    // indexes 3 to 7 into filteredRows. A negative count copies nothing.
                    for(int i = oOo;i<jumpDisplayOrder-3-baseViewType;i++){
                        try{
                            filteredRows.add(questions.get(i+1));
                            requiredFlags.add("");
                        }catch(Exception ex){

                        }
                    }

                    // This removes the same number of rows that were just copied. Each removal at
                    // oOo + 1 shifts the next row into that slot, so the rows go in their original
                    // order. An index past the end is caught per step.
                    for(int i=oOo;i<jumpDisplayOrder-3-baseViewType;i++){
                        try{
                            System.out.println("listOfQuestionTempData " + questions.get(oOo+1).get("question_type"));
                            requiredFlags.remove(oOo + 1);
                            removeItem(oOo + 1,false);
                        }catch(Exception ex){

                        }
                    }
                } catch (Exception asdf) {
                    asdf.printStackTrace();
                }
            }
        } catch (Exception asdf) {
            asdf.printStackTrace();
            return;
        }

        try {
            // A jump target beyond the current list means the jump leaves this page. The chain
            // type is compared case-insensitively.
            if (jumpDisplayOrder > questions.size() && !chainType.equalsIgnoreCase("chain")) {
                if (displayOrder.equalsIgnoreCase("100")) {
                    try {
                        finished = true;
                        int questionlength = questions.size();
                        // This drops every row after oOo, which is questionlength - 1 - oOo
                        // removals. With 8 rows and oOo = 3 it removes 4 rows and leaves indexes 0
                        // to 3.
                        for (int i = oOo; i < questionlength - 1; i++) {
                            removeItem(oOo + 1, false);
                            requiredFlags.remove(oOo + 1);
                            notifyDataSetChanged();
                        }
                    } catch (Exception aaa) {

                    }
                    onNextClick(jumpDisplayOrder);
                    return;
                }
                // The page only advances when the target lies past the questions counted so far.
                // It does not advance when isRequiredOnly is set.
                if (jumpDisplayOrder - baseViewType > selectedCount) {
                    finished = false;
                    if (!isRequiredOnly) {
                        onNextClick(jumpDisplayOrder);
                        listener.onItemChanged(jumpDisplayOrder, StartSurveyAllScreen.pager.getCurrentItem());
                    }
                }
                return;
            }
            if (!chainType.equalsIgnoreCase("chain")) {
                if (!questions.get(oOo + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                    removeItem(oOo + 1, true);
                    requiredFlags.remove(oOo + 1);
                    notifyDataSetChanged();

                    System.out.println("SkipLogicId 5" + skipLogicId);

                    // One row fewer is now bound after the answered one.
                    lastBoundPosition--;
                }
                return;
            }
            System.out.println("SkipLogicId 1" + skipLogicId + " " + jumpPosition);
        } catch (Exception asdf) {
            asdf.printStackTrace();
            return;
        }

        // A chained question is put right after the answered one, or taken out when already shown
        try {
            try {
                if (!questions.get(oOo + 1).get("skip_logic_id").equalsIgnoreCase("0")) {

                    removeItem(oOo + 1,true);
                    requiredFlags.remove(oOo + 1);
                    notifyDataSetChanged();
                }
            } catch (Exception asdf) {
                asdf.printStackTrace();
            }

            // contains and remove compare HashMaps by their entries. A freshly loaded map with the
            // same contents counts as the row already shown. A second answer on the same chain
            // therefore takes the question out again.
            if (!questions.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {

                try {
                    int size = questions.size();
                    viewHolders.add(size, null);
                    viewTypes.add(size, null);
                } catch (Exception asdf) {

                }
                try {
                    String tempQuestionType = questions.get(oOo + 1).get("question_type");
                    String topQuestionType = database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type");
                    if (tempQuestionType.equalsIgnoreCase(topQuestionType)) {
                        // The row currently after the answered one has the same question type as
                        // the chained question. Its item view is taken out of the RecyclerView
                        // before the chained question is inserted.
                        recyclerView.removeView(itemViews.remove(oOo + 1));

                    }

                } catch (Exception asdf) {

                }
                questions.add(oOo + 1,
                        database.getQuestionBySkipLogicId(database, skipLogicId));
                // The required flag is inserted at the same index as the question so both lists
                // stay aligned.
                requiredFlags.add(oOo + 1, questions.get(oOo + 1).get("required"));
                notifyDataSetChanged();
            } else {
                questions.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
                if (!questions.get(oOo + 1).get("skip_logic_id").equalsIgnoreCase("0")) {

                    removeItem(oOo + 1,true);
                    requiredFlags.remove(oOo + 1);
                    notifyDataSetChanged();
                }

            }
        } catch (Exception asdf) {
            asdf.printStackTrace();
        }

    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        holder.questionView.setText(holder.questionText);
        // Any extraInfo longer than two characters is taken as a local file path. The view is
        // shown before Picasso finishes loading.
        if (holder.extraInfo.length() > 2) {
            // Each bound audio row overwrites fourthImageUri, so it holds the last one bound.
            fourthImageUri = Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemViewAlt.getContext()).load(fourthImageUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // Failures while reloading images after a load are ignored.
                        RecyclerViewAdapterFour.reloadImages(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {}
                }

                @Override
                public void onError() {}
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        holder.questionImageView.setVisibility(View.INVISIBLE);
        holder.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.answered = true;
                holder.selectedOption = holder.optionValues.get(0);
                RecyclerViewAdapterFour adapter = RecyclerViewAdapterFour.this;
                // The first option maps to jump position 1 and the second to 2. The question ID is
                // read at click time using the position from bind time, so the list must be
                // rebound after rows move.
                RecyclerViewAdapterFour.skipLogicFor(adapter, 1, adapter.questions.get(position).get("questionID"), position);
                if (RecyclerViewAdapterFour.this.sessionManager.getThemeName().equalsIgnoreCase("one")) {
                    holder.positiveButton.setBackgroundColor(RecyclerViewAdapterFour.contextOf(RecyclerViewAdapterFour.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.negativeButton.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.positiveButton.setBackground(holder.itemViewAlt.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.negativeButton.setBackground(holder.itemViewAlt.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.positiveButton.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.negativeButton.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                // -1 is 0xFFFFFFFF, opaque white, for the chosen button. -16777216 is 0xFF000000,
                // opaque black, for the other one.
                holder.positiveButton.setTextColor(-1);
                holder.negativeButton.setTextColor(-16777216);
                // clickCount grows on every tap, including repeat taps and switches between the
                // two buttons.
                int count = ++holder.clickCount;
                RecyclerViewAdapterFour.stepProgress(RecyclerViewAdapterFour.this, count);
            }
        });
        holder.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.answered = true;
                holder.selectedOption = holder.optionValues.get(1);
                RecyclerViewAdapterFour adapter = RecyclerViewAdapterFour.this;
                RecyclerViewAdapterFour.skipLogicFor(adapter, 2, adapter.questions.get(position).get("questionID"), position);
                if (RecyclerViewAdapterFour.this.sessionManager.getThemeName().equalsIgnoreCase("one")) {
                    holder.negativeButton.setBackgroundColor(RecyclerViewAdapterFour.contextOf(RecyclerViewAdapterFour.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.positiveButton.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.positiveButton.setBackground(holder.itemViewAlt.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.negativeButton.setBackground(holder.itemViewAlt.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                } else {
                    holder.positiveButton.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.negativeButton.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                }
                holder.positiveButton.setTextColor(-16777216);
                holder.negativeButton.setTextColor(-1);
                int count = ++holder.clickCount;
                RecyclerViewAdapterFour.stepProgress(RecyclerViewAdapterFour.this, count);
            }
        });
        holder.positiveButton.setText(optionLabels.get(0));
        holder.negativeButton.setText(optionLabels.get(1));
        holder.questionTextView.setText(questionLabel);
    }
}
