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
 * Adapter that binds survey question rows and rewrites its own question list when an answer
 * triggers skip or chain logic. The questionList and requiredFlags lists are kept index-aligned,
 * so every insert or remove on one is matched on the other.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces{
    public RecyclerView recyclerView;
    private Context context;
    private MyInterface listener;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;

    public ArrayList<Integer> holderIdList;
    public ArrayList<View> viewList;
    public MySingletone appSingleton;
    public JSONObject jsonObject;
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<HashMap<String, String>> audioQuestions;
    private static ArrayList<HashMap<String, String>> allRows;
    public int sectionIndex;
    public DatabaseOperations databaseOperations;
    public UserSessionManager sessionManager;
    public boolean hasMultipleFields;
    public static String defaultCode = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
    private String startTime;
    public String finishTime;
    public String finishTime2;
    private String endTime;

    /**
     * View-type ids as fixed ints. The values skip 19.
     */
    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int TYPE_IMAGE_SELECT = 8;
    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_BROCHURE = 10;
    public static final int TYPE_BARCODE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int LIST_SIZE_LIMIT = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int TYPE_SIGNATURE2 = 25;
    public  static  Uri captureUri;
    public static final int RESULT_OK_CODE= 1;
    private static final String APP_TAG = "Prinovel";
    private static final int REQUEST_STORAGE = 100;
    private static final int REQUEST_CAMERA = 200;

    private static final int REQUEST_AUDIO=202;
    public static File captureFile;
    public Uri fileUri;


    private long lastClickTime = 0;

    public TimerTextHelper timerHelper;
    public JSONArray answerValues;
    public int lastPosition=0;
    private static RecyclerViewAdapterTwo sInstance;
    public View currentView;
    public String currentType="";
    public String currentTag;
    public String answerText;
    public String answerValue="";
    public String answerText2;
    public String answerValue2;
    public String answer;
    private final int MAX_ITEMS=205;
    public int currentIndex=0;
    public  boolean enabled=false;
    public int pendingCount =0;
    public boolean isAnswered=true;
    public ImageView previewImage;
    public JSONArray brochureArray;
    public int currentPosition2=0;
    public JSONArray captureTypes;
    private JSONArray storedAnswers;
    public JSONArray questionIdArray;
    private JSONArray storedOptions;
    public JSONArray optionIdArray;
    public boolean hasChanged=false;


    private String sectionId;


    private String currentHint;

    private String answerKey;

    private String answerSource;

    private String captureRequiredText;

    private int parsedRowId;

    private String submitText;

    private String currentGroup;

    private String userId;

    private String currentSubtitle;

    private String fieldKey;

    private String endText;

    private String currentLabel;
    private TextView titleView;
    private JSONArray storedIds;
    private String defaultValue="0";
    public JSONArray audioRequiredArrays;
    public JSONArray answerArray;
    public JSONArray imageArray;
    public JSONArray labelArray;
    public JSONArray dateArray;
    public JSONArray audioArray;
    public MediaRecorder recorder;
    public MediaPlayer mediaPlayer;

    public String answerFile;
    public JSONArray nonMediaIdArrays;
    public JSONArray matrixValueArray;
    public JSONArray matrixArray;
    public JSONArray selectionArray;
    public ArrayList<String> choices;
    public JSONArray captureIds;
    /**
     * Locale.US keeps the formatted digits ASCII whatever the device locale is.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public JSONArray dropDownArray;
    public int answerCount=0;
    public JSONArray previousAnswers=null;
    public JSONArray previousOptions=null;
    public int currentPosition=0;
    public JSONArray optionArray;
    public JSONArray selectedOptions;
    private final JSONArray emptyAnswers;
    private final String initialValue;
    public Uri photoUri;
    public Uri audioUri;
    public Uri imageUri;

    public Uri imageUri2;


    public ImageView imageView;
    public ArrayList<HashMap<String, String>> optionMaps;

    public RecyclerViewAdapterTwo() {
        // This constructor leaves both final fields null for the object's lifetime.
        emptyAnswers = null;
        initialValue = null;
    }

    /**
     * Collects the questionID of every row whose question_type is exactly "Audio", compared
     * case-sensitively. Every row must carry question_type, because equals is called on it. An
     * empty list gives an empty array.
     */
    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> result) {

        JSONArray audioQuestionIds=new JSONArray();

        for (int i = 0; i < result.size(); i++) {


         String   questionType = result.get(i).get("question_type");


            if(questionType.equals("Audio")) {

              String   questionId = result.get(i).get("questionID");
                audioQuestionIds.put(questionId);

            }
        }

        return audioQuestionIds;

    }

    /**
     * Adds one "Audio" entry per audio row, so the array's length is the number of audio
     * questions.
     */
    private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> result) {

        JSONArray audioQuestionTypes=new JSONArray();

        for (int i = 0; i < result.size(); i++) {


          String  questionType = result.get(i).get("question_type");


            if(questionType.equals("Audio")) {

                audioQuestionTypes.put(questionType);

            }
        }

        return audioQuestionTypes;

    }

    // Reads the whole file into memory; fails if the stream ends early.
    private static byte[] toByteArray(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        long fileSize = file.length();
        int length=(int) fileSize;
        byte[] bytes = new byte[length];
        int off=0;
        int numRead = 0;
        // read may return fewer bytes than asked, so the offset accumulates until the buffer is
        // full or read returns -1.
        while (off<bytes.length && (numRead = inputStream.read(bytes, off, bytes.length - off))>=0)
            off+=numRead;
        if (off<bytes.length){
            throw new IOException("Could not completely read file "+file.getName());
        }
        inputStream.close();
        return bytes;
    }


    /**
     * Only questionIndex 1 moves the bar, and it moves by exactly one step.
     */
    private void incrementProgressBar(int questionIndex) {

        if (questionIndex == 1) {

            // Any failure here, such as an unset static seek bar, is swallowed so that binding
            // continues.
            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                int newProgress = progress + questionIndex;
                StartSurveyAllScreen.scaleSeekBar.setProgress(newProgress);

            }catch (Exception ignored){}
        }


    }


    // Applies the skip/chain logic configured for the chosen answer: hides or restores
    // the questions that follow the given position and jumps ahead where required.
    private void applySkipLogic(int type,String answerValue,int position){
        String endDisplayOrder;
        try {
            String chainType;
            String skipLogicId;
            allRows = databaseOperations.getJumpDisplayOrders(answerValue);

            int configSize = allRows.size();

            if (configSize > 0) {

                try{

                    // Drops a branch question that an earlier answer inserted after this row
                    // (skip_logic_id not "0") before the new rule applies. At the last row,
                    // get(position + 1) throws and the catch skips this step.
                    if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);

                        notifyDataSetChanged();


                    }
                }catch (Exception e){

                }

                isAnswered = true;
                endDisplayOrder = databaseOperations.getJumpDisplayOrderValue(answerValue, String.valueOf(type));

                chainType= databaseOperations.getChainType(answerValue, String.valueOf(type));
                skipLogicId  =databaseOperations.getSkipLogicId(answerValue, String.valueOf(type));


                System.out.println("Chain Type "+chainType);
                System.out.println("SkipLogicId "+skipLogicId);

                // jumpTo stays 0 when the display order is not numeric. With a non-negative
                // sectionIndex, the hide loops below then never run.
                Integer jumpTo = 0;
                try {
                    jumpTo = Integer.parseInt(endDisplayOrder);
                } catch (Exception ignored) {
                }

          if(chainType.equalsIgnoreCase("skip")){
              try {

                  System.out.println("position "+ position+"jumpostion"+jumpTo + "questionCount " +answerCount+        "start"+    sectionIndex );
                  int size = questionList.size();
                  // Restores questions hidden by the previous answer, reinserting them right after
                  // this row in their stored order and only if they are absent.
                  for ( int m=0; m<audioQuestions.size(); m++){

                      if (!questionList.contains(audioQuestions.get(m))) {

                          questionList.add(position + m + 1, audioQuestions.get(m));
                          int size2 = this.questionList.size();
                          // Adding at index size appends a null placeholder to the end of the
                          // list.
                          viewHolders.add(size2, null);
                          holderIdList.add(size2, null);
                          requiredFlags.add("");

                          notifyDataSetChanged();

                          s(position +m+1, questionList.size());

                          System.out.println("listOfQuestionTempData "+audioQuestions);
                      }

                  }

                  // From here on audioQuestions holds only the questions this answer hides.
                  audioQuestions.clear();


                  // Hides the block between this row and the jump target. For example, position 2,
                  // jumpTo 9 and sectionIndex 1 give a bound of 9 - 3 - 1 = 5, so rows 3, 4 and 5
                  // are stored and then removed.
                  for (int n = position; n < jumpTo - 3 -sectionIndex; n++) {

                      try {

                          audioQuestions.add(questionList.get(n + 1));
                          requiredFlags.add("");


                      } catch (Exception e) {

                      }

                  }
                  // Removing position + 1 repeatedly drops a contiguous block, because each
                  // removal shifts the next row into that index.
                  for (int k = position; k < jumpTo - 3-sectionIndex; k++) {

                      try {
                          // This line throws once no row follows, and the catch then skips the
                          // removal as well.
                          System.out.println("listOfQuestionTempData "+questionList.get(position+1).get("question_type"));
                          requiredFlags.remove(position + 1);

                          removeItem(position + 1, false);


                      } catch (Exception e) {

                      }
                  }

              }catch (Exception e){
                  e.printStackTrace();

              }

          }else {
              if (skipLogicId != "") {
                  if (questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                      questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                  }
              }
              // Other chain types only restore previously hidden questions. They hide nothing new.
              if (audioQuestions.size() > 0) {
                  for (int m=0; m<audioQuestions.size(); m++){
                      if (!questionList.contains(audioQuestions.get(m))) {

                          questionList.add(position + m + 1, audioQuestions.get(m));
                          int size = this.questionList.size();
                          viewHolders.add(size, null);
                          holderIdList.add(size, null);
                          notifyDataSetChanged();
                          s(position +m+1, questionList.size());

                          System.out.println("listOfQuestionTempData "+audioQuestions);
                      }

                  }
              }

              audioQuestions.clear();

          }

                if (jumpTo > questionList.size() && !chainType.equalsIgnoreCase("chain")) {
                    // Display order "100" removes every row after this one. With size 8 and
                    // position 3, the loop removes four times and this row becomes the last.
                    if (endDisplayOrder.equalsIgnoreCase("100")) {
                        try {
                            hasMultipleFields = true;

                            int size = questionList.size();
                            for (int k = position; k < size - 1; k++) {

                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);

                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                        discardInteger(jumpTo);
                    } else if (jumpTo - sectionIndex > answerCount) {

                        hasMultipleFields = false;
                        if(!hasChanged){
                            discardInteger(jumpTo);

                            listener.onItemChanged(jumpTo,StartSurveyAllScreen.pager.getCurrentItem());

                        }

                    }

                } else if(chainType.equalsIgnoreCase("chain")){

                        System.out.println("SkipLogicId 1"+skipLogicId+" "+ type);

                        try {

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);

                                notifyDataSetChanged();


                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            if(!questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))){

                                try {

                                    int size = questionList.size();
                                    viewHolders.add(size, null);

                                    holderIdList.add(size, null);
                                }catch (Exception e){}
                                try {
                                    // When the next row has the same question_type as the linked
                                    // question, its cached view is removed from viewList and from
                                    // the RecyclerView before the insert.
                                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId).get("question_type"))) {

                                        View removedView = viewList.remove(position + 1);
                                        recyclerView.removeView(removedView);

                                    }
                                }catch (Exception e){}

                                questionList.add(position + 1, databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));

                                // The required flag is inserted at the same index to keep both
                                // lists aligned.
                                requiredFlags.add(position+1,questionList.get(position+1).get("required"));

                                notifyDataSetChanged();


                            }else {
                                questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);

                                    notifyDataSetChanged();


                                }

                            }

                        }catch (Exception e){e.printStackTrace();}

                }else {
                        // This line sits outside an inner try, so at the last row it throws into
                        // the outer catch. That catch returns before the final notify.
                        if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);

                            notifyDataSetChanged();

                            System.out.println("SkipLogicId 5"+skipLogicId);

                            pendingCount -- ;

                        }

                }
            }


        }catch (Exception e){
            e.printStackTrace();
            return;

        }

        // Runs on every path that does not throw, including when nothing was configured.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Yes sends choice 1 and no sends choice 2. Each listener uses the position captured when the
     * row was bound.
     */
    private void bindBooleanHolder(RecyclerViewHolderBoolean holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flagUnused = true;

                holder.textUnused = holder.options.get(0);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, questionList.get(position).get("questionID"),position);


                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);



                } else {

                    int sdk = Build.VERSION.SDK_INT;
                    // setBackground exists from API 16, so older devices fall back to
                    // setBackgroundResource.
                    if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
                        holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));

                    } else {
                        holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
                        holder.noView.setBackgroundResource(R.drawable.buttonbg);
                    }
                }
                holder.yesView.setTextColor(Color.WHITE);
                holder.noView.setTextColor(Color.BLACK);
                // The counter grows on every tap, including repeated taps on the same button.
                holder.countUnused++;

                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.countUnused);
            }

        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flagUnused = true;
                holder.textUnused = holder.options.get(1);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 2, questionList.get(position).get("questionID"),position);


                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this).getResources().getColor(R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);


                } else {


                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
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

                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.countUnused);
            }

        });
        // Button labels come from the adapter's choices field, not from holder.options, so choices
        // needs at least two entries.
        holder.yesView.setText(choices.get(0));
        holder.noView.setText(choices.get(1));

        holder.questionTextView.setText(answerValue);
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, final int position) {

        holder.questionView.setText(holder.questionText);
        // extraInfo is loaded as a file path only when it is longer than two characters.
        if (holder.extraInfo.length() > 2) {
            imageUri2=Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext())
                    .load(imageUri2)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {


                            try {
                                // A failed image load is ignored, and a failure while refreshing
                                // views is swallowed.
                                RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);

                            }catch (Exception e){


                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            // Runs right after the load starts, so the image view is shown whether or not the load
            // succeeds.
            holder.extraImage.setVisibility(View.VISIBLE);



        }


    }

}
