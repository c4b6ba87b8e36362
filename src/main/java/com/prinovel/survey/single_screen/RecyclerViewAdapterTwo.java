/*
 * Turns one page of survey questions, held as maps in questionList, into RecyclerView rows, plus
 * one trailing row with Next, Previous and Submit buttons. For each position, getItemViewType
 * copies that row's fields into the adapter-wide current* fields and records a type code in
 * holderIdList. onCreateViewHolder then builds the holder from those fields, and onBindViewHolder
 * stores it in viewHolders and wires its listeners. Answer taps go through forwardSelection into
 * applySkipLogic, which reads jump rules from DatabaseOperations and inserts or removes rows.
 * Every insert or remove keeps questionList, requiredFlags, viewHolders and holderIdList
 * index-aligned. submitAnswers walks the rows by type code and gathers answers into parallel JSON
 * arrays. It checks the required flags, stores the record through UserSessionManager and then
 * opens FormFragment or moves the pager.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinovel.general.FileUtilities;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.MyCustomAdapter;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.submit_form.FormFragment;
import com.prinovel.validation.Validation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds survey question holders for the single-screen form. Image-select click listeners read
 * the file paths of their own row, taken when that row is bound.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces{

    /**
     * The list this adapter fills. submitAnswers and the Submit handler scroll it to a question
     * that fails a check, and removeItem and the chain branch of applySkipLogic take child views
     * out of it directly.
     */
    public RecyclerView recyclerView;
    /**
     * Host context. Several paths cast it to Activity, and the reload and location paths cast it
     * to StartSurveyAllScreen, so the adapter expects to be created with that screen as its
     * context.
     */
    private Context context;
    /**
     * Receives onItemChanged(jumpTarget, page) when a jump leaves this page. It is called from the
     * far-jump branch of applySkipLogic and from submitAnswers while hasChanged is set.
     */
    private MyInterface listener;
    /**
     * Holds one slot per row plus one for the trailing navigation row. A slot stays null until
     * onBindViewHolder stores the bound holder at its position. submitAnswers reads answers from
     * these slots using the same index it uses for questionList.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    /**
     * Type code per position, as last returned by getItemViewType. It stays null until that
     * position is typed, and for the trailing row. submitAnswers switches on it to know which
     * holder class sits at the same index in viewHolders.
     */
    public ArrayList<Integer> holderIdList;
    /**
     * Inflated item view per position, written by onCreateViewHolder at currentPosition.
     * removeItem(…, true) and the chain branch take entries out by row index, so this list must
     * keep the same indexes as questionList.
     */
    public ArrayList<View> viewList;
    public MySingletone appSingleton;
    public JSONObject jsonObject;
    /**
     * Rows of the page, one map per question. Keys read here include "question_type",
     * "questionID", "required", "skip_logic_id", "display_order" and "option1" to "option9". The
     * full constructor stores the caller's list itself, so trimming and skip logic change that
     * same list in place.
     */
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * Rows taken out by a "skip" rule, kept in their original order. The next answer that reaches
     * applySkipLogic puts them back right after its own row before applying its rule, and the list
     * is then cleared.
     */
    public ArrayList<HashMap<String, String>> audioQuestions;
    /**
     * Static, so it is shared by every adapter instance. It holds the jump rules last loaded,
     * either by applySkipLogic or by a text watcher through setItems, and getItems hands back the
     * same list.
     */
    private static ArrayList<HashMap<String, String>> allRows = null;
    /**
     * Offset of this page within the whole survey. applySkipLogic subtracts it from a jump target
     * so that display orders can be compared with page-local counts such as answerCount.
     */
    public int sectionIndex;
    public DatabaseOperations databaseOperations;
    public UserSessionManager sessionManager;
    /**
     * When true, the trailing row shows Submit instead of Next, and submitAnswers ends by opening
     * FormFragment. applySkipLogic sets it for the end target "100", and onSkipLogicResult sets it
     * for result 100.
     */
    public boolean hasMultipleFields;
    public static String defaultCode = "N";
    /**
     * "Y" or "N" per row, index-aligned with questionList. Every place that adds or removes a row
     * also adds or removes the flag at the same index, because binding and the required check read
     * it by position.
     */
    public ArrayList<String> requiredFlags;
    public static ArrayList<String> pendingRequiredFlags;
    /**
     * Formatted with dateFormat when the full constructor runs and sent as "start_time". The
     * matching end time is taken inside submitAnswers once the required check has passed.
     */
    public String startTime;
    public String finishTime;
    public String finishTime2;
    private String endTime;
    /**
     * Codes that getItemViewType returns and stores in holderIdList. onCreateViewHolder,
     * onBindViewHolder and submitAnswers switch on the same numbers, some through these names and
     * some as bare literals, so changing a code here means changing every one of those switches
     * too.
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
    /**
     * Its value, 14, is the same number that getItemViewType gives "QR Capture" rows.
     */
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
    /**
     * Time of the last accepted Submit tap, from SystemClock.elapsedRealtime(). A tap less than
     * 1000 ms after it is dropped.
     */
    private long lastClickTime = 0L;
    /**
     * Started by the full constructor and stopped in submitAnswers. Its formatted elapsed time is
     * written as the answer time of every row collected on the page.
     */
    public TimerTextHelper timerHelper;
    public JSONArray answerValues;
    /**
     * Number (1 to 5) of the face last chosen in any smiley row of this adapter.
     */
    public int lastPosition=0;
    private static RecyclerViewAdapterTwo sInstance;
    /**
     * View most recently inflated by onCreateViewHolder, which then stores it in viewList.
     */
    public View currentView;
    /**
     * The current* fields, together with choices, blockText and questionSettings, are filled by
     * getItemViewType for the position being laid out. onCreateViewHolder reads them while
     * building the holder, so the two calls must run in that order for the same position.
     */
    public String currentType="";
    public String currentTag;
    private String questionSettings = "";
    public String currentQuestion="";
    public String firstImagePath;
    public String currentExtraImage;
    public String answer;
    private final int MAX_ITEMS=205;
    public int currentIndex=0;
    public  boolean enabled=false;
    /**
     * Decremented each time the plain branch of applySkipLogic removes a skip-logic row that
     * follows the answered one.
     */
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
    /**
     * Set when a text answer finds jump rules for its question, or through onSkipLogicResult.
     * While it is true, a far jump inside applySkipLogic does not submit, and submitAnswers
     * reports the page through listener instead of moving the pager on by one.
     */
    public boolean hasChanged=false;
    private String sectionId;
    private String currentSectionText;
    private String answerKey;
    private String currentDisplayBlock;
    private String captureRequiredText;
    private int parsedRowId;
    private String submitText;
    private String currentSupportingText;
    private String userId;
    private String currentQuestionId;
    private String fieldKey;
    private String endText;
    private String currentLabel;
    private TextView titleView;
    private JSONArray storedIds;
    private String currentOtherFlag="0";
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
     * Pattern for the start and end stamps, in the yyyy-MM-dd HH:mm:ss shape with US digits. The
     * full constructor assigns it again with the same pattern.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public JSONArray dropDownArray;
    /**
     * Row count of the page after the constructor trims its skip-logic rows. applySkipLogic treats
     * a target more than this many orders past sectionIndex as leaving the page.
     */
    public int answerCount=0;
    public JSONArray previousAnswers=null;
    public JSONArray previousOptions=null;
    public int currentPosition=0;
    public JSONArray optionArray;
    public JSONArray selectedOptions;
    /**
     * Answer text per row, stored at the row's index, with "" meaning unanswered. The full
     * constructor pre-fills one "" per row. submitAnswers overwrites slots by index and then reads
     * them back for the required check.
     */
    private JSONArray emptyAnswers;
    /**
     * Passed to FormFragment under the bundle key "mode".
     */
    private String initialValue;
    public Uri photoUri;
    public Uri firstImageUri;
    public Uri imageUri;
    public Uri imageUri2;
    public ImageView imageView;
    public ArrayList<HashMap<String, String>> optionMaps;
    public String secondImagePath;
    public String fourthImagePath;
    public MySingletone singleton;
    private String savedSubtitle;
    public JSONArray optionAnswers;
    public JSONArray mergedAnswers;
    private TextView tvSurveyTitle;
    private String label;
    public static ArrayList<String> questionTypes;
    public static ArrayList<String> questionIds;
    private TextView textView;
    private String questionId;
    private String questionType;
    public View rowView;
    private String reportTag;
    private String sectionName;
    private String logicText;
    private String optionText;
    private JSONArray optionsJson;
    public JSONArray answersJson;
    public String surveyName;
    public boolean dataLoaded;
    public JSONArray fieldNames;
    private String fileName;
    private String imagePath;
    private String extraText;
    private JSONArray labelsJson;
    public static final int TYPE_SMILEY_RATING = 6;
    private String labelThree;
    public String audioPath2;
    private JSONArray localAnswerArray;
    private String sectionText;
    private JSONArray filePaths, csvAnswerIds, csvAnswers;
    public JSONArray answerArray2;
    public JSONArray fieldTypes;
    public JSONArray fieldRequiredFlags;
    public JSONArray imageQuestionIds;
    public JSONArray answerTimes;
    public JSONArray encodedImages;
    public JSONArray tempQuestions;
    /**
     * Created on first use by getInstance through the no-argument constructor.
     */
    private static RecyclerViewAdapterTwo instance;
    private String requiredText;
    private String defaultText;
    private String skipText;
    public JSONArray requiredArray;
    public JSONArray optionArrayV0;
    public JSONArray optionArrayQ0;
    public JSONArray answerArrayL0;
    public JSONArray answerArrayK0;
    private String altText;
    public static String flag = "N";
    private JSONArray pendingAnswers;
    public JSONArray answersPrimary;
    public JSONArray answersSecondary;
    public JSONArray optionValues;
    public JSONArray choiceArray;
    public JSONArray answerLabels;
    public JSONArray optionKeys;
    private final int barcodeRequestCode = 205;
    private String sectionText1;
    private String blockText;
    /**
     * Last TextWatcher attached to each holder, so replaceWatcher can detach the old one when a
     * holder is bound again.
     */
    private final HashMap<RecyclerView.ViewHolder, TextWatcher> textWatchers = new HashMap<>();


    /**
     * Leaves emptyAnswers and initialValue null and sets none of the lists. The full constructor
     * calls this first and then fills everything. An adapter built only through this constructor,
     * as getInstance does, lacks the lists that binding and submitAnswers read.
     */
    public RecyclerViewAdapterTwo() {
        emptyAnswers = null;
        initialValue = null;
    }

    /**
     * Collects the questionID of each row whose question_type is exactly "Audio", in list order. A
     * row with no question_type makes equals throw a NullPointerException.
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
     * Uses the same filter as getAudioQuestionIds but stores the type string itself, so the result
     * is one "Audio" per audio row. For example, two audio rows give ["Audio","Audio"]. The
     * constructor keeps it as audioArray, which is sent as "audio_question_type".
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
        // The buffer size is taken once from file.length() and cast to int. Bytes added to the
        // file after this point are not read.
        InputStream inputStream = new FileInputStream(file);
        long fileSize = file.length();
        int length=(int) fileSize;
        byte[] bytes = new byte[length];
        int off=0;
        int numRead = 0;
        // read may return fewer bytes than asked, so off advances by each count until the buffer
        // is full or read returns -1. For example, a 10-byte file read as 6 bytes and then 4 ends
        // with off equal to 10.
        while (off<bytes.length && (numRead = inputStream.read(bytes, off, bytes.length - off))>=0)
            off+=numRead;
        // Stopping short of the buffer's length means the stream ended early, which is reported as
        // an IOException naming the file.
        if (off<bytes.length){
            throw new IOException("Could not completely read file "+file.getName());
        }
        inputStream.close();
        return bytes;
    }


    /**
     * Moves the seek bar of StartSurveyAllScreen forward by one, but only when passed 1. Holders
     * count their own taps and pass that count, so a question advances the bar on its first
     * interaction only. A boolean row tapped three times sends 1, 2 and 3, and the bar moves once.
     * Any exception, such as the seek bar not existing, is ignored.
     */
    private void incrementProgressBar(int questionIndex) {

        if (questionIndex == 1) {

            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                int newProgress = progress + questionIndex;
                StartSurveyAllScreen.scaleSeekBar.setProgress(newProgress);

            }catch (Exception ignored){}
        }


    }


    // Applies the skip/chain logic configured for the chosen answer: hides or restores
    // the questions that follow the given position and jumps ahead where required.
    private void applySkipLogic(int type,String questionKey,int position){
        // endDisplayOrder is the jump target looked up for the chosen option. It stays a string
        // because the value "100" is compared as text further down.
        String endDisplayOrder;
        try {
            String chainType;
            String skipLogicId;
            // The rules for this question are loaded into the static allRows. When there are none,
            // the whole block is skipped and only the final notifyDataSetChanged runs.
            allRows = databaseOperations.getJumpDisplayOrders(questionKey);

            int configSize = allRows.size();

            if (configSize > 0) {

                try{

                    // A following row whose skip_logic_id is not "0" was inserted by an earlier
                    // answer. It is removed, with its view and required flag, before the new
                    // answer's rule applies. When this is the last row there is no next row, and
                    // the exception from the lookup is swallowed.
                    if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);

                        notifyDataSetChanged();


                    }
                }catch (Exception e){

                }

                isAnswered = true;
                // The jump target, the logic type and the linked skip-logic id are all looked up
                // by the question key and the option number as text; option 2, for example, is
                // looked up as "2".
                endDisplayOrder = databaseOperations.getJumpDisplayOrderValue(questionKey, String.valueOf(type));

                chainType= databaseOperations.getLogicType(questionKey, String.valueOf(type));
                skipLogicId  =databaseOperations.getSkipLogicId(questionKey, String.valueOf(type));


                System.out.println("Chain Type "+chainType);
                System.out.println("SkipLogicId "+skipLogicId);

                // A target that does not parse as an integer leaves jumpTo at 0. The skip loops
                // then run no times, and the later size test is false.
                Integer jumpTo = 0;
                try {
                    jumpTo = Integer.parseInt(endDisplayOrder);
                } catch (Exception ignored) {
                }

          // A "skip" rule first restores rows hidden by an earlier skip. It then hides the rows
          // between this answer and the target, so they are neither shown nor collected by
          // submitAnswers.
          if(chainType.equalsIgnoreCase("skip")){
              try {

                  System.out.println("position "+ position+"jumpostion"+jumpTo + "questionCount " +answerCount+        "start"+    sectionIndex );
                  int size = questionList.size();
                  for ( int m=0; m<audioQuestions.size(); m++){

                      // Each held row not already in the list goes back at position+m+1, keeping
                      // the held order, with its required flag at the same index. viewHolders and
                      // holderIdList each grow by one null slot at the end, so both keep one slot
                      // per row plus the trailing row.
                      if (!questionList.contains(audioQuestions.get(m))) {

                          questionList.add(position + m + 1, audioQuestions.get(m));
                          int size2 = this.questionList.size();
                          viewHolders.add(size2, null);
                          holderIdList.add(size2, null);
                          requiredFlags.add(position + m + 1, audioQuestions.get(m).get("required"));

                          notifyDataSetChanged();

                          notifyItemRangeChanged(position +m+1, questionList.size());

                          System.out.println("listOfQuestionTempData "+audioQuestions);
                      }

                  }

                  // Cleared after the restore so the same rows are not put back twice; it then
                  // collects the rows this rule hides.
                  audioQuestions.clear();


                  // Both loops run (jumpTo − 3 − sectionIndex − position) times. With position 2,
                  // jumpTo 8 and sectionIndex 0, n takes 2, 3 and 4. The rows at 3, 4 and 5 are
                  // saved in audioQuestions, and the second loop then removes three rows.
                  for (int n = position; n < jumpTo - 3 -sectionIndex; n++) {

                      try {

                          audioQuestions.add(questionList.get(n + 1));
                          requiredFlags.add("");


                      } catch (Exception e) {

                      }

                  }
                  // Each removal happens at position+1, because removing a row moves the next one
                  // into that slot. The flag at that index is removed first so that requiredFlags
                  // stays aligned.
                  for (int k = position; k < jumpTo - 3-sectionIndex; k++) {

                      try {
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
              // For other logic types, the linked skip-logic question is removed if it is in the
              // list. Its flag is removed by the row's index before the row itself, while that
              // index is still valid.
              if (!"".equals(skipLogicId)) {
                  if (questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))) {
                      requiredFlags.remove(questionList.indexOf(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId)));
                      questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                  }
              }
              // Rows hidden by an earlier "skip" rule are put back after this row in the same way
              // as in the skip branch, since this answer no longer hides them.
              if (audioQuestions.size() > 0) {
                  for (int m=0; m<audioQuestions.size(); m++){
                      if (!questionList.contains(audioQuestions.get(m))) {

                          questionList.add(position + m + 1, audioQuestions.get(m));
                          requiredFlags.add(position + m + 1, audioQuestions.get(m).get("required"));
                          int size = this.questionList.size();
                          viewHolders.add(size, null);
                          holderIdList.add(size, null);
                          notifyDataSetChanged();
                          notifyItemRangeChanged(position +m+1, questionList.size());

                          System.out.println("listOfQuestionTempData "+audioQuestions);
                      }

                  }
              }

              audioQuestions.clear();

          }

                // A target past the end of the list, for any logic type but "chain", leaves the
                // page. Target "100" ends the survey here; any other target that is far enough
                // away submits and jumps.
                if (jumpTo > questionList.size() && !chainType.equalsIgnoreCase("chain")) {
                    // For target "100", the trailing row switches to Submit and every row after
                    // this one is removed. With size 6 and position 2, k runs 2, 3 and 4, removing
                    // the rows at 3, 4 and 5, and then submitAnswers receives 100.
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
                        submitAnswers(jumpTo);
                    } else if (jumpTo - sectionIndex > answerCount) {

                        hasMultipleFields = false;
                        // While hasChanged is true, a text answer has already marked the page for
                        // a jump, and this branch does nothing.
                        if(!hasChanged){
                            // A saved page has moved the pager on and the jump goes from there; a
                            // rejected page stays where it is.
                            int page = StartSurveyAllScreen.pager.getCurrentItem();
                            submitAnswers(jumpTo);

                            if (StartSurveyAllScreen.pager.getCurrentItem() != page) {
                                listener.onItemChanged(jumpTo, StartSurveyAllScreen.pager.getCurrentItem());
                            }

                        }

                    }

                } else if(chainType.equalsIgnoreCase("chain")){

                        // Chain rules toggle one linked question directly below the answered row
                        // instead of moving to another page.
                        System.out.println("SkipLogicId 1"+skipLogicId+" "+ type);
                        // A chain only shows its question on this page, so Next has no jump to make and goes on a page.
                        hasChanged = false;

                        try {

                            // As at the top, a skip-logic row already following this one is
                            // cleared first so that only the current choice's question remains.
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);

                                notifyDataSetChanged();


                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            // An absent chain question is inserted right after this row with its
                            // required flag, and viewHolders and holderIdList each gain a null
                            // slot. If the next row already has the same question_type, its view
                            // is first taken out of viewList and the list so that the new row gets
                            // a fresh view.
                            if(!questionList.contains(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId))){

                                try {

                                    int size = questionList.size();
                                    viewHolders.add(size, null);

                                    holderIdList.add(size, null);
                                }catch (Exception e){}
                                try {
                                    if (questionList.get(position + 1).get("question_type").equalsIgnoreCase(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId).get("question_type"))) {

                                        View removedView = viewList.remove(position + 1);
                                        recyclerView.removeView(removedView);

                                    }
                                }catch (Exception e){}

                                questionList.add(position + 1, databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));

                                requiredFlags.add(position+1,questionList.get(position+1).get("required"));

                                notifyDataSetChanged();


                            }else {
                                // A chain question that is already in the list is removed, so
                                // choosing an option linked to the same question a second time
                                // hides it again. A skip-logic row that then follows this one is
                                // removed as well.
                                requiredFlags.remove(questionList.indexOf(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId)));
                                questionList.remove(databaseOperations.getQuestionBySkipLogicId(databaseOperations, skipLogicId));
                                if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                    removeItem(position + 1, true);
                                    requiredFlags.remove(position + 1);

                                    notifyDataSetChanged();


                                }

                            }

                        }catch (Exception e){e.printStackTrace();}

                }else {
                        // Plain case, where the target lies on this page: only a skip-logic row
                        // directly after this one is removed. On the last row, get(position+1)
                        // throws, and the outer catch returns before the final refresh.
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
            // Any exception above, including a missing logic type, is printed, and the method
            // returns here without the final refresh.
            e.printStackTrace();
            return;

        }

        try {
            // Full refresh, because rows and flags may have changed in several places above.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two-button row. Each tap records the chosen option text on the holder for submitAnswers,
     * sends option 1 or 2 to the skip logic, swaps the two buttons' backgrounds and text colours,
     * and counts the tap for the progress bar.
     */
    private void bindBooleanHolder(RecyclerViewHolderBoolean holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;

                // checked and value are what case 13 of submitAnswers reads. checked means an
                // option was chosen, and value holds options[0] here or options[1] for the second
                // button.
                holder.value = holder.options.get(0);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, questionList.get(position).get("questionID"),position);


                // Theme "one" marks the chosen button with the primary colour and gives the other
                // button the blue selector. Other themes swap two drawables, using setBackground
                // on API 16 and above and setBackgroundResource below that.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this).getResources().getColor(R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);



                } else {

                    int sdk = Build.VERSION.SDK_INT;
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
                holder.count++;

                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.count);
            }

        });

        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checked = true;
                // The second button records options[1] and sends option 2, which is how its jump
                // rule is looked up.
                holder.value = holder.options.get(1);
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
                holder.count++;

                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.count);
            }

        });
        // The button labels come from the adapter-wide choices, and the title from
        // currentQuestion, both as filled by the most recent getItemViewType call.
        holder.yesView.setText(choices.get(0));
        holder.noView.setText(choices.get(1));

        holder.questionTextView.setText(currentQuestion);
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionText = getQuestion(position);
        holder.subHeader = getQuestionId(position);

        holder.questionView.setText(holder.questionText);
        // extraInfo longer than two characters is taken as a local image path. Picasso loads it
        // into extraImage, and a failed load opens the reload dialog through refreshViews.
        if (holder.extraInfo.length() > 2) {
            imageUri2=Uri.fromFile(new File(holder.extraInfo));
            Picasso.with(holder.itemView.getContext())
                    .load(imageUri2)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onError() {


                            try {
                                // A failed image load refreshes the views, and a failure while
                                // refreshing is swallowed.
                                RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);

                            }catch (Exception e){


                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            holder.extraImage.setVisibility(View.VISIBLE);



        }


    }

    /**
     * Stores the holder on the singleton from com.prinovel, named here by its full package path.
     * The adapter's own singleton field is not changed.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    // Appends every element of source to target and returns target.
    private JSONArray appendArray(JSONArray source, JSONArray target) {
        // Elements are copied in order into the same target object, which is also returned. Source
        // [a, b] and target [x] leave target [x, a, b]. A JSONException stops the copy, keeping
        // what was copied so far.
        int i = 0;
        try {
            for (; i < source.length(); i++) {
                target.put(source.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return target;
    }

    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, int i) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(i);
        holder.subtitle = getQuestionId(i);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final int position = i;
       // Each tap opens the date picker for this holder and counts the tap. The count reaches the
       // progress bar only on the first tap.
       holder.dateTextView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               RecyclerViewAdapterTwo.this.showDatePicker(holder, position);
               int selectCount = ++holder.count;
               setCounter(RecyclerViewAdapterTwo.this, selectCount);

           }
       });
       // Paths of two characters or fewer count as no image. currentExtraImage must not be null at bind
       // time, or length() throws.
       if (currentExtraImage.length()>2){
           imageUri2 = Uri.fromFile(new File(currentExtraImage));
           Picasso.with(holder.itemView.getContext())
                   .load(imageUri2)
                   .into(holder.extraImage, new Callback() {
                       @Override
                       public void onError() {
                           try {
                               refreshViews(RecyclerViewAdapterTwo.this);
                           } catch (Exception e){

                           }
                       }

                       @Override
                       public void onSuccess() {

                       }
                   });
           holder.extraImage.setVisibility(View.VISIBLE);
       }
       // questionTextView shows holder.label, which was set from this row's map at the start of
       // the method.
       holder.questionTextView.setText(holder.label);
        }

        /**
         * Confirmation before leaving. Yes finishes the hosting activity and starts its own intent
         * again with NEW_TASK, so the survey starts over from that intent. No only closes the
         * dialog.
         */
        private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertDialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = ((Activity) getContext(RecyclerViewAdapterTwo.this)).getIntent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterTwo.this)).finish();
                        getContext(RecyclerViewAdapterTwo.this).startActivity(intent);
                    }
                });
        alertDialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.create().show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holder, int i) {
        final int position = i;
        final String questionKey = holder.questionKey;

        // firstOption is a comma list that is split at each comma, with the whitespace around it
        // dropped. "Red , Blue,Green" becomes the spinner entries Red, Blue and Green.
        String myString = holder.firstOption;
        List<String> elephantList = Arrays.asList(myString.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        String[] mainOptions = new String[elephantList.size()];
        MyCustomAdapter spinnerAdapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, elephantList.toArray(mainOptions), questionKey, databaseOperations, recyclerView);
        // The question view shows currentQuestion, which starts as "" until something assigns it.
        holder.questionView.setText(currentQuestion);
        // A new session manager replaces the adapter-wide one on every drop-down bind.
        sessionManager = new UserSessionManager(context);
        holder.spinner.setAdapter(spinnerAdapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // The option number sent to the skip logic is the tapped index plus one, so the
                // third entry sends 3, matching how jump rules are looked up by option.
                if (index < 8) {
                    forwardSelection(RecyclerViewAdapterTwo.this, index + 1, questionKey, position);
                }
                else {
                    forwardSelection(RecyclerViewAdapterTwo.this, index + 1, questionKey, position);
                }
                // selectedIndex counts taps for the progress bar, which moves only when the count
                // reaches 1.
                int selectCount = ++holder.selectedIndex;
                setCounter(RecyclerViewAdapterTwo.this, selectCount);
            }
        });
    }

    /**
     * Static entry point used by the listeners. It only forwards to incrementProgressBar, so only
     * a count of 1 has any effect.
     */
    public static void setCounter(RecyclerViewAdapterTwo recyclerViewAdapterTwo, int i) {
        recyclerViewAdapterTwo.incrementProgressBar(i);
    }

    /**
     * Up to four image slots, each paired with a radio button. Tapping either the image or its
     * button selects that option.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, int i) {
        final int position = i;
        // File paths of this row, read when it is bound so each listener keeps its own.
        final ArrayList<String> rowPaths = getOptions(position);
        // The header is hidden on bind; submitAnswers hides the headers of every row again when a
        // required answer is missing.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView imageSlot = holder.selfieOne;
        final ImageView secondImageSlot = holder.selfieTwo;
        final ImageView thirdImageSlot = holder.selfieThree;
        final ImageView fourthImageSlot = holder.selfieFour;

        final RadioButton choiceOne = holder.ratingOne;
        final RadioButton chioceTwo = holder.ratingTwo;
        final RadioButton choiceThree = holder.ratingThree;
        final RadioButton choiceFour = holder.ratingFour;

        System.out.println("dummyFilePath " + choices.get(0));

        // choices[0] equal to "dummyFilePath" means the row has no images, and the slots are left
        // as they are. Otherwise slots three and four start hidden and the first two files are
        // loaded.
        if (!choices.get(0).equalsIgnoreCase("dummyFilePath")) {

            choiceThree.setVisibility(View.GONE);
            choiceFour.setVisibility(View.GONE);

            thirdImageSlot.setVisibility(View.GONE);
            fourthImageSlot.setVisibility(View.GONE);

            firstImagePath = choices.get(0);
            secondImagePath = choices.get(1);
            System.out.println("");

            // firstImageUri is the file shown in the first slot, taken from choices[0].
            firstImageUri = Uri.fromFile(new File(firstImagePath));
            // The second slot's file is choices[1]. Both loads open the reload dialog if a file
            // cannot be loaded.
            imageUri = Uri.fromFile(new File(secondImagePath));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext())
                    .load(firstImageUri)
                    .into(imageSlot, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(imageUri)
                    .into(secondImageSlot, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            // nonEmptyOptions decides how many slots show: three shows the third image, four shows
            // the third and the fourth, and any other count keeps two.
            if (holder.nonEmptyOptions.size() == 3) {
                currentTag = (choices.get(2));
                photoUri = Uri.fromFile(new File(currentTag));
                Picasso.with(holder.itemView.getContext())
                        .load(photoUri)
                        .into(thirdImageSlot, new Callback() {
                            @Override
                            public void onError() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                choiceThree.setVisibility(View.VISIBLE);
                thirdImageSlot.setVisibility(View.VISIBLE);

            } else if (holder.nonEmptyOptions.size() == 4) {
                choiceThree.setVisibility(View.VISIBLE);
                thirdImageSlot.setVisibility(View.VISIBLE);
                choiceFour.setVisibility(View.VISIBLE);
                fourthImageSlot.setVisibility(View.VISIBLE);

                currentTag = (choices.get(2));
                fourthImagePath = (choices.get(3));

                photoUri = Uri.fromFile(new File(currentTag));
                fileUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(holder.itemView.getContext())
                        .load(photoUri)
                        .into(thirdImageSlot, new Callback() {
                            @Override
                            public void onError() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

                Picasso.with(holder.itemView.getContext())
                        .load(fileUri)
                        .into(fourthImageSlot, new Callback() {
                            @Override
                            public void onError() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

            }
        }

            // The eight listeners below follow one sequence. Each sends option n (1 to 4) with
            // holder.extraText as the question key, marks the holder selected, counts the tap and
            // checks only radio n. It then keeps the file name after the last "/" of rowPaths[n-1]
            // as helpText, which submitAnswers sends as the answer; "/sdcard/x/pic.jpg" gives
            // "pic.jpg". An exception, such as a null path, is swallowed after the earlier steps
            // have run.
            imageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(true);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = rowPaths.get(0);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        // Option 2 reads rowPaths index 1; the indexes line up because getOptions keeps option1 to
        // option9 in order.
        secondImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                    chioceTwo.setChecked(true);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = rowPaths.get(1);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }

        });

        // Option 3 reads rowPaths index 2. Slot three is only shown when the row has three or four
        // images.
        thirdImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                    choiceThree.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = rowPaths.get(2);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        // Option 4 reads rowPaths index 3 and is only reachable when four images are shown.
        fourthImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.extraText, position);
                    choiceFour.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    String currentStringThree = rowPaths.get(3);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        // Radio button one repeats the first image's action, so both controls record the same
        // answer.
        choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(true);
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);


                    String currentStringThree = rowPaths.get(0);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        // Radio button two repeats the second image's action, including helpText from rowPaths
        // index 1.
        chioceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                    chioceTwo.setChecked(true);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = rowPaths.get(1);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                }
                catch (Exception e){

                }

            }
        });

        // The third radio's listener is built as a variable and then attached. It does the same as
        // tapping the third image.
        View.OnClickListener thirdSelfieListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                    choiceThree.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = rowPaths.get(2);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){

                }

            }
        };

        choiceThree.setOnClickListener(thirdSelfieListener);

        // Radio button four repeats the fourth image's action.
        choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.extraText, position);
                    choiceFour.setChecked(true);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(true);
                    String currentStringThree = rowPaths.get(3);
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);

                }
            catch (Exception e){

                  }

    }
        });}

    public static Context getContext(RecyclerViewAdapterTwo recyclerViewAdapterTwo) {
        // Static accessor that the anonymous listeners use to reach the adapter's context.
        return recyclerViewAdapterTwo.context;
    }

    private void hideLandSurveyImage(final RecyclerViewHolderLandSurvey holder, int i) {
        // Only hides the header. Nothing else is bound for this holder type here.
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes the option number, question key and adapter position to applySkipLogic in that order.
     */
    public static void forwardSelection(RecyclerViewAdapterTwo recyclerViewAdapterTwo, int i, String s, int j) {
        // The option number selects the jump rule, the key names the question, and the position is
        // the row below which rows are added or removed.
        recyclerViewAdapterTwo.applySkipLogic(i, s, j);
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice multipleChoiceHolder, int i, String s) {
        // Only the header and the optional image are handled here. The choice state that
        // submitAnswers reads (selectedOptions, otherChecked) lives on the holder.
        multipleChoiceHolder.headerLayout.setVisibility(View.INVISIBLE);
        // supportingText longer than two characters is treated as an image path, with the reload
        // dialog as the error handler.
        if (multipleChoiceHolder.supportingText.length()>2){
            imageUri2 = Uri.fromFile(new File(multipleChoiceHolder.supportingText));
            Picasso.with(multipleChoiceHolder.itemView.getContext())
                    .load(imageUri2)
                    .into(multipleChoiceHolder.extraImage, new Callback() {
                        @Override
                        public void onError() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e){

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            multipleChoiceHolder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from each Picasso callback onError() when an image fails to load. It opens the reload
     * dialog through showReloadDialog.
     */
    public static void refreshViews(RecyclerViewAdapterTwo recyclerViewAdapterTwo) {
        // Every failed image load and every missing brochure file ends up here.
        recyclerViewAdapterTwo.showReloadDialog();
    }

    public static ArrayList setItems(ArrayList arrayList) {
        // Replaces the static rule list that all instances share, and returns that same list.
        allRows = arrayList;
        return allRows;
    }

    public static ArrayList getItems() {
        // Returns the rules last stored by setItems or by applySkipLogic.
        return allRows;
    }

    // Wires the 0-10 score circles: the tapped one is highlighted, the rest get their red/yellow/green
    // colours back, and the chosen band (1 = 0-6, 2 = 7-8, 3 = 9-10) is reported.
    private void bindScoreClickListeners(final RecyclerViewHolderNetPromoter holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Score 0: its circle takes the selector background, every other circle gets its band
        // colour back, and all labels are bold. selectedValue "0" is what case 16 of submitAnswers
        // sends.
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "0";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 0 to 6 all send option 1 to the skip logic.
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        // Scores 1 to 6 repeat the same steps, differing only in the highlighted circle and in
        // selectedValue.
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "1";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "2";
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "3";
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "4";
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "5";
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "6";
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        // Score 7 starts the second band; the listeners for 7 and 8 send option 2.
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Option 2 here and in the score-8 listener, so one jump rule covers both scores.
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "8";
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        // Score 9 starts the third band; the listeners for 9 and 10 send option 3.
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "9";
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });

        // Score 10 repeats score 9's steps with its own circle highlighted and selectedValue "10".
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedValue = "10";
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.rateCount);
            }
        });
    }

    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        // The trailing row's buttons are made clickable again each time the row is bound.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);


        // In form mode, Submit replaces Next, and visibleView is hidden. Submit collects the extra
        // form fields before submitAnswers, while Next calls submitAnswers directly.
        if (hasMultipleFields) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // These four arrays are rebuilt on each accepted tap, so entries from an earlier,
                // rejected tap do not carry over.
                answerArray = new JSONArray();
                answerValues = new JSONArray();
                fieldTypes = new JSONArray();
                fieldRequiredFlags = new JSONArray();
                if (hasMultipleFields) {
                    // fieldRows and inputFields are read at the same index, so the holder must
                    // keep the two in the same length and order.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String value2 = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");

                        // fieldTypes receives each row's "field_name", and fieldRequiredFlags its
                        // "required"; both are passed to FormFragment.
                        fieldTypes.put(holder.fieldRows.get(i).get("field_name"));
                        fieldRequiredFlags.put(holder.fieldRows.get(i).get("required"));
                        // Every row needs a "required" entry. The first failing field ends the
                        // loop and skips submitAnswers, so one error is shown per tap.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && value2.length() <= 0) {
                            holder.inputFields.get(i).setError("Required");
                            recyclerView.smoothScrollToPosition(position);
                            return;
                        }
                        // A non-empty email must pass Validation.isEmailAddress, and an empty one
                        // is stored as "". JSONArray.put(i, …) writes at index i and pads any gap
                        // before it with null.
                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    }
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            // "minimum" must parse as an int. A value shorter than the minimum
                            // fails only when it is non-empty. With minimum 10, "12345" shows
                            // "Minimum Length" and stops, while "" passes and is stored as "".
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    // Mobile values get the holder's country code and a dash in
                                    // front; countryCode "44" and "5551234" give "44-5551234".
                                    value2 = holder.countryCode + "-" + value2;
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // "tel-mobile" fields follow the same minimum-length and prefix rules as
                        // "mobile".
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.smoothScrollToPosition(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    value2 = holder.countryCode + "-" + value2;
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Alphanumeric fields have no length check here; empty ones are stored as
                        // "".
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("date")) {
                            try {
                                if (value2.length() > 0) {
                                    // Dates are converted with Utils.convertDateFormat, using the
                                    // session's date settings, before being stored.
                                    answerValues.put(i, Utils.convertDateFormat(value2, sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value2, sessionManager));
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // 0 means there is no jump target; submitAnswers decides the next step by itself.
                submitAnswers(0);
            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A page reached through a jump is listed in selectedPages. On such a page,
                // Previous returns to the page before that jump's start instead of going one page
                // back. It then drops index i from both selectedPages and pageRanges, which are
                // treated as parallel lists.
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // While an upload marked by submitAnswers is in progress, Previous
                            // offers a reset of the whole survey instead.
                            if (MySingletone.getInstance().uploadInProgress) {
                                showResetDialog();
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                            sessionManager.setListOfQuestion("");
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            return;
                        }
                    }
                    // On a jumped-to page that no range ends on, Previous does nothing.
                    return;
                }
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                // The stored answer string is cleared, so submitAnswers starts a fresh record the
                // next time a page is left.
                sessionManager.setListOfQuestion("");
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // questionList and holderIdList must be non-null here or this log line throws
                // before submitAnswers.
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIdList.size());
                // The trailing row passes no jump target; hasChanged and hasMultipleFields decide
                // where submitAnswers goes.
                submitAnswers(0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCounter(RecyclerViewAdapterTwo.this, ++holder.count);
                // PDF names are looked up under DCIM/<folder_name>/ and opened in another app
                // through a content URI with read permission granted. A missing file opens the
                // reload dialog instead.
                if (holder.firstOption.contains(".pdf")) {

                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" +
                            getContext(RecyclerViewAdapterTwo.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" +
                            holder.firstOption;

                    File file = new File(path);
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterTwo.this), file), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivity(intent);
                    } else {
                        refreshViews(RecyclerViewAdapterTwo.this);
                    }
                } else {

                    // Other brochure files must also exist in that folder, or the reload dialog
                    // shows. If the existence check itself throws, SingleImage still opens with
                    // the file name, the question and the supporting text.
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" +
                                getContext(RecyclerViewAdapterTwo.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" +
                                holder.firstOption;

                        File file = new File(path);

                        if (!file.exists()) {
                            refreshViews(RecyclerViewAdapterTwo.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle mBundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), SingleImage.class);
                    mBundle.putString("url", holder.firstOption);
                    mBundle.putString("question", holder.questionText);
                    mBundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTwo.this).startActivity(intent);


                }


            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a third singleton, com.prinovel.MySingletone, so the result for
                // request code 200 can reach this holder.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                // The scanner result comes back to the activity under request code 200.
                Intent barcodescanner = new Intent(getContext(RecyclerViewAdapterTwo.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(barcodescanner, 200);
            }
        });
    }


    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is asked first and storage permission second, one per tap. The
                // user taps again after each grant before the camera opens.
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterTwo.this));
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    // getFileUri(1) gives a new timestamped file under DCIM/FieldForms. It is null
                    // when that folder cannot be created, and the tap then does nothing.
                    Uri selfieUri = getFileUri(1);
                    if (selfieUri == null) {
                        return;
                    }
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = selfieUri;
                    // The singleton keeps the path and the holder so the result for request code
                    // 100 can be matched to this row. The same file goes to the camera app as
                    // EXTRA_OUTPUT, through a content URI with write permission.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterTwo.this), new File(holder.imageUri.getPath())));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterTwo.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(intent, 100);
                    // The tap is counted only after the camera has been launched.
                    setCounter(RecyclerViewAdapterTwo.this, ++holder.selectedIndex);
                }
            }
        });
        // The preview opens the captured file. holder.imageUri is only set by the capture path
        // above.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), SingleImage.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(mBundle);
                getContext(RecyclerViewAdapterTwo.this).startActivity(intent);
            }
        });
    }


    /**
     * Claims every touch event and handles none of them, so a list it is attached to ignores
     * scrolls and taps.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerView.OnItemTouchListener disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Erase clears the signed state and deletes the old file, ignoring any failure,
                // before opening a fresh signature dialog for this holder.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTwo.this), holder).show();
                int selectedPosition = ++holder.selectedPosition;
                setCounter(RecyclerViewAdapterTwo.this, selectedPosition);
            }
        });
        // Uses the adapter-wide currentQuestion, so every signature row shows the same text.
        holder.questionView.setText(currentQuestion);
    }

    private boolean isLocationEnabled() {
        // True when either the GPS provider or the network provider is on. A provider whose check
        // throws counts as off.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false, networkEnabled = false;

        try {
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * Records the watcher attached to this holder's field and detaches the one from its previous
     * bind, so a rebound holder keeps a single watcher.
     */
    private TextWatcher replaceWatcher(RecyclerView.ViewHolder holder, TextView field, TextWatcher watcher) {
        // Map.put returns the watcher stored for this holder before, which is then detached. The
        // caller attaches the returned watcher, so a holder bound twice keeps only the newer one.
        TextWatcher previous = textWatchers.put(holder, watcher);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        return watcher;
    }

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        // defaultValue longer than two characters is loaded as an image path. This load has no
        // callback, so a failure does not open the reload dialog.
        if(holder.defaultValue.length() > 2){
            imageUri2 = Uri.fromFile(new File(holder.defaultValue));
            com.squareup.picasso.Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // whether the jump targets were already loaded for the current answer
            final boolean[] isAdded = {false};
            holder.answerField.addTextChangedListener(replaceWatcher(holder, holder.answerField, new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // Emptying the field resets isAdded and removes a skip-logic row directly
                    // after this one, undoing what the first character triggered.
                    if (s.length() == 0) {
                        try {
                            isAdded[0] = false;
                            String skipLogicId = questionList.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Only the first character typed into an empty field loads the jump rules
                        // for this question id. When there are any, hasChanged is set and the skip
                        // logic runs with option TYPE_SIMPLE_TEXT (1). Typing "ab" triggers on "a"
                        // and only counts on "b".
                        if (!isAdded[0]) {
                            RecyclerViewAdapterTwo.setItems(databaseOperations.getJumpDisplayOrders(holder.description));
                            isAdded[0] = true;
                            if(getItems().size() > 0) {
                                hasChanged = true;
                                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, TYPE_SIMPLE_TEXT, holder.description, position);
                            }
                        }
                        // index grows on every non-empty change, so the progress bar moves on the
                        // first character only.
                        holder.index++;
                        RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.index);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            }));
        } catch (Exception e) {}

    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // afterText longer than two characters is an image path, loaded with the reload dialog as
        // the error handler.
        if(holder.afterText.length() > 2){
            imageUri2 = Uri.fromFile(new File(holder.afterText));
            com.squareup.picasso.Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(
                            holder.extraImage,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onError() {
                                    try {
                                        RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses B first, then A, and appends B's objects to A in order; "[{"a":1}]" and "[{"b":2}]"
     * give [{"a":1},{"b":2}]. If either string fails to parse, the result is null. A non-object
     * element in B stops the copy and returns A with whatever was appended.
     */
    private JSONArray mergeJsonArrays(String jsonStringA, String jsonStringB) {
        JSONArray mergedJsonArray = null;
        try {
            JSONArray listB = new JSONArray(jsonStringB);

            mergedJsonArray = new JSONArray(jsonStringA);
            for (int i = 0; i < listB.length(); i++) {
                mergedJsonArray.put(listB.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mergedJsonArray;
    }

    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int position) {
        // The question text is read from this row's map. The chosen scale values live on the
        // holder and are read by case 7 of submitAnswers.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));
    }

    private String encodeAudioToBase64(String audioFilePath){
        // Reads the whole file, encodes it without line breaks and puts "data:audio/3gpp;base64,"
        // in front. Any failure returns "", so the caller still has one entry for the row.
        String encodedString="";
        try {
            File audioFile = new File(audioFilePath);
            byte[] audioBytes2 = toByteArray(audioFile);
            encodedString = Base64.encodeToString(audioBytes2, Base64.NO_WRAP);
            String base64Source = "data:audio/3gpp";
            encodedString = base64Source + ";base64," + encodedString; //.3gpp extension
        }catch (Exception e){
        }
        return encodedString;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        // Each of the five faces has a second "Dup" image. Choosing face n hides face n and shows
        // Dup n, and does the reverse for the other four faces, so only the chosen face appears
        // highlighted.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyDupOneView = holder.smilyDupOne;
        final ImageView smilyDupTwoView = holder.smilyDupTwo;
        final ImageView smilyDupThreeView = holder.smilyDupThree;
        final ImageView smilyDupFourView = holder.smilyDupFour;
        final ImageView smilyDupFiveView = holder.smilyDupFive;

        final ImageView smilyOneView = holder.smilyOne;
        final ImageView smilyTwoView = holder.smilyTwo;
        final ImageView smilyThreeView = holder.smilyThree;
        final ImageView smilyFourView = holder.smilyFour;
        final ImageView smilyFiveView = holder.smilyFive;
        // The Dup images get empty click listeners, so tapping the highlighted face changes
        // nothing.
        smilyDupOneView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
         holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // defaultAnswer holds the chosen face as "1" to "5". Option n goes to the skip
                // logic with holder.labelText as the key, and the tap count feeds the progress
                // bar.
                holder.defaultAnswer = "1";
                lastPosition = 1;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.labelText, position);
                smilyOneView.setVisibility(View.GONE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.VISIBLE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCountothers++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCountothers);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.GONE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.VISIBLE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCountothers++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCountothers);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.GONE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.VISIBLE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCountothers++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCountothers);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.GONE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.VISIBLE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCountothers++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCountothers);

            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 5, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.GONE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.VISIBLE);
                holder.progressCountothers++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCountothers);
            }
        });
        // The title comes from the holder's questionTitle rather than from the row map.
        holder.questionView.setText(holder.questionTitle);
    }

    private void showReloadDialog(){
        // The static isLocationDialogShowing flag allows only one dialog at a time, since several
        // image loads can fail together. OK clears the flag and asks StartSurveyAllScreen to
        // reload, which requires the context to be that screen.
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id) {
                        try{
                            StartSurveyAllScreen.isLocationDialogShowing = false;
                            ((StartSurveyAllScreen) RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)).reloadSurvey();
                        }catch (Exception ex){
                        }
                    }
                }).show();
                // Set after show(), so a second call made while this dialog is open returns early.
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", String.valueOf(rating));
                // Whole stars 1 to 5 get a word; 0 or any half value clears the label.
                if (rating == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0f) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0f) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0f) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                //the rating is passed on as a whole number
                int score = (int) rating;
                // ratingValue keeps the float rating. submitAnswers treats 0 as unanswered and
                // otherwise sends it as text such as "4.0", while the skip logic gets the whole
                // number (3.5 sends 3).
                holder.ratingValue = rating;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, score, holder.questionText, position);
                // selectedStars counts rating changes, so only the first one moves the progress
                // bar.
                holder.selectedStars++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.selectedStars);
            }
        });
    }

    /**
     * Keeps, in order and untrimmed, the entries whose trimmed text is not empty; [" a", "  ", ""]
     * gives [" a"]. A null entry throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> srcList) {
        ArrayList<String> sol = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            if (srcList.get(i).trim().length() > 0) {
                sol.add(srcList.get(i));
            }
        }
        return sol;
    }


    private void bindTextArea(final RecyclerViewHolderTextArea holder, final  int  position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);
        // Works like bindSimpleText, but on answerEditText. holder.questionType holds the question
        // id taken from the row, and the watcher uses it as the key.
        holder.headerLayout.setVisibility(View.INVISIBLE);
            holder.questionTextView.setText(holder.questionCode);
            // extraText longer than two characters is loaded as an image path, with the reload
            // dialog as the error handler.
            if (holder.extraText.length() > 2){
                imageUri2 = Uri.fromFile(new File(holder.extraText));
                com.squareup.picasso.Picasso.with(holder.itemView.getContext()).load(imageUri2)
                        .into(
                                holder.extraImageView,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onError() {
                                        try {
                                            RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                holder.extraImageView.setVisibility(View.VISIBLE);
            }
        try {
            // whether the jump targets were already loaded for the current answer
            final boolean[] isAdded = {false};
            holder.answerEditText.addTextChangedListener(replaceWatcher(holder, holder.answerEditText, new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // An emptied box resets isAdded and removes a skip-logic row directly below,
                    // as in bindSimpleText.
                    if (s.length() == 0) {
                        try {
                            isAdded[0] = false;
                            String skipLogicId = questionList.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {

                        // As with simple text, only the first character typed into an empty box
                        // loads the rules for this question id and may run the skip logic with
                        // option 1.
                        if (!isAdded[0]) {
                            RecyclerViewAdapterTwo.setItems(databaseOperations.getJumpDisplayOrders(holder.questionType));
                            isAdded[0] = true;
                            if(getItems().size() > 0) {
                                hasChanged = true;
                                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, TYPE_SIMPLE_TEXT, holder.questionType, position);
                            }
                        }
                        holder.index++;
                        RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.index);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            }));
        } catch (Exception e) {}
    }

    /**
     * Collects the "required" value of each row whose question_type is exactly "Audio", in list
     * order.
     */
    private  JSONArray getAudioRequiredArray(final ArrayList<HashMap<String, String>> questionList){
        JSONArray requiredValues = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")){
                requiredValues.put(questionList.get(i).get("required"));
            }
        }

        return  requiredValues;
    }

    private  void showLocationDialog(){
        try {
            // The dialog cannot be dismissed with Back. Cancel closes the activity only when
            // location is required and kiosk mode is off, and OK opens the system location
            // settings.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(
                    context.getResources().getString(com.prinovel.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)).finish();
                            }
                        }
                    }
            ).setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)
                                .startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    }
                });
            AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }catch (Exception e){
        }
    }

    private String getBlockText(int position) {
        // These getters each read one key of the row map at position; a missing key gives null.
        return questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questionList.get(position).get("divider");
    }

    /**
     * Collects the answer of every question on the page, checks the required ones and then
     * saves the answers and either opens the form or moves on to the next page.
     */
    private void submitAnswers(final Integer integer) {
        // Logs the row count and the holder-id count; both lists must be non-null here.
        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIdList.size());

        // With location required and not forced off, location services must be on before anything
        // is collected. Otherwise the dialog is shown and nothing is saved.
        if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
            if (!isLocationEnabled()) {


                showLocationDialog();
                return;
            }

            if (hasMultipleFields) {
                // In form mode, a fix of exactly 0,0 counts as no location yet. Tracking is
                // started and the submit stops with a toast, so the user tries again.
                if (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0) {

                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();

                    } catch (Exception e) {

                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;

                }
            }
        }
        // The timer is stopped once, and the same elapsed text is written as the time of every row
        // collected below.
        timerHelper.stop();

       String  answerTime=timerHelper.getFormattedTime();

        int counter = 0;
        try {
            // The collection arrays are rebuilt on each call, so an attempt that stops on a
            // validation error leaves nothing behind in them. emptyAnswers is not rebuilt but
            // overwritten slot by slot.
            answerArray2 = new JSONArray();
            captureTypes = new JSONArray(); brochureArray = new JSONArray(); imageArray = new JSONArray();
            imageQuestionIds=new JSONArray();
            answerTimes=new JSONArray();
            dropDownArray = new JSONArray();
            matrixArray = new JSONArray(); csvAnswers = new JSONArray(); csvAnswerIds = new JSONArray();
            encodedImages = new JSONArray();
             tempQuestions=new JSONArray();
             captureIds=new JSONArray();
            filePaths = new JSONArray();
             audioRequiredArrays=new JSONArray();

            while (counter < questionList.size()) {
                // A row the list never laid out (one a jump from an earlier page scrolled past) has
                // no holder and no view type yet; it gets both now, unanswered.
                if (viewHolders.get(counter) == null) {
                    bindViewHolder(createViewHolder(recyclerView, getItemViewType(counter)), counter);
                }
                // Most cases append one entry for the row to answerArray2 (question key),
                // captureTypes (answer), csvAnswers and answerTimes. They also append its id, text
                // and type to csvAnswerIds, tempQuestions, audioRequiredArrays and captureIds.
                // Codes 3, 9 and 10 write to the audio or image lists instead. A null code throws,
                // and the outer catch ends the submit.
                switch (holderIdList.get(counter)) {
                    case 1:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(counter);
                        final String simpleText = holderSimpleText.answerField.getText().toString().trim();
                        // An answer that is empty after trimming is recorded as "" everywhere.
                        if (simpleText.length() < 1) {
                            Log.i("testing onclick", "simple text choice answer 0");
                            try {
                                answerArray2.put(holderSimpleText.description);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            Log.i("testing onclick", "simple text choice answer:" + simpleText);
                            try {


                                // An Email Address field must pass validation; on failure the list
                                // scrolls to the row and the submit stops.
                                if (holderSimpleText.fieldType.equals("Email Address")) {
                                    if (!Validation.isEmailAddress(holderSimpleText.answerField, true)) {
                                        recyclerView.smoothScrollToPosition(counter);
                                        return;
                                    }
                                }
                                if(holderSimpleText.fieldType.equals("Simple Text"))
                                {

                                    {
                                        // settingsCsv is a comma list whose third entry names the
                                        // validation. "Alphanumeric" requires the whole untrimmed
                                        // text to match the character-class pattern. A list with
                                        // fewer than three entries throws, which the outer catch
                                        // turns into an abandoned submit.
                                        String settings= holderSimpleText.settingsCsv;

                                        List<String> list = Arrays.asList(settings.split("\\s*,\\s*"));

                                        String validation = list.get(2);
                                       if(validation.equals("Alphanumeric"))
                                       {
                                           String pattern="[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";


                                           if(!holderSimpleText.answerField.getText().toString().matches(pattern))
                                           {
                                               holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                               recyclerView.smoothScrollToPosition(counter);
                                               return;
                                           }

                                       }

                                    }




                                }

                                if (holderSimpleText.fieldType.equals("Mobile Number")) {
                                    // selectedCountryCode is split at a space, and the second part
                                    // is used as the dial code; "XX 44" and "5551234" give
                                    // "44-5551234".
                                    String selectedCode= holderSimpleText.selectedCountryCode;
                                    // Falls back to the whole stored value when it has no "code number" form
                                    String mobileCode="",dialCode=selectedCode;
                                    try {
                                        String[] parts = selectedCode.split(" ");
                                        mobileCode = parts[0];
                                        dialCode = parts[1];

                                        System.out.println("mobileCode 3 "+dialCode);


                                    } catch (Exception e) {
                                    }
                                    answerArray2.put(holderSimpleText.description);
                                    emptyAnswers.put(counter, dialCode+"-"+simpleText);
                                    captureTypes.put(dialCode+"-"+simpleText);
                                    csvAnswers.put(dialCode+"-"+simpleText);
                                }
                                else
                                {

                                    // Other simple-text types store the trimmed text.
                                    answerArray2.put(holderSimpleText.description);
                                    emptyAnswers.put(counter, simpleText);
                                    captureTypes.put(simpleText);
                                    csvAnswers.put(simpleText);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            // The question id, question text and question type are recorded for
                            // this row, the type going into both type lists.
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSimpleText.label);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 2:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(counter);
                        final RadioGroup radioGroup = holderSingleSelection.optionGroup;
                        // getCheckedRadioButtonId is -1 when nothing is checked. Otherwise the
                        // checked button's index among the group's children picks it out of the
                        // group below.
                        final int checkedRadioId = radioGroup.getCheckedRadioButtonId();
                        final int otherSelectedId = radioGroup.indexOfChild(radioGroup.findViewById(checkedRadioId));
                        if (checkedRadioId == -1) {
                            Log.i("testing onclick", "single selection not clicked");
                            try {
                                // With nothing checked, the holder's selectedText is recorded as
                                // it stands, in the same four lists as a chosen answer.
                                final String selectedItem = holderSingleSelection.selectedText;
                                captureTypes.put(selectedItem);
                                emptyAnswers.put(counter, selectedItem);
                                csvAnswers.put(selectedItem);
                                answerArray2.put(holderSingleSelection.questionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The "other" choice requires text: empty text shows "Required" and
                            // stops the submit. Otherwise the answer lists get "other:" plus the
                            // text, while emptyAnswers gets the text alone for the required check.
                            if (holderSingleSelection.otherSelected) {
                                if (holderSingleSelection.otherEditText.getText().length() < 1) {
                                    try {
                                        emptyAnswers.put(counter, "");
                                        captureTypes.put("other:");
                                        csvAnswers.put("other:");
                                        answerArray2.put(holderSingleSelection.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    holderSingleSelection.otherEditText.setError("Required");
                                    recyclerView.scrollToPosition(counter);
                                    return;
                                }

                                try {
                                    answerArray2.put(holderSingleSelection.questionId);
                                    emptyAnswers.put(counter, holderSingleSelection.otherEditText.getText().toString());
                                    captureTypes.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                    csvAnswers.put("other:" + holderSingleSelection.otherEditText.getText().toString());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(otherSelectedId);
                                // The checked button's label is the answer, and it is also kept on
                                // the holder as selectedValue.
                                holderSingleSelection.selectedValue = radioButton.getText().toString();
                                try {
                                    answerArray2.put(holderSingleSelection.questionId);
                                    emptyAnswers.put(counter, holderSingleSelection.selectedValue);
                                    captureTypes.put(holderSingleSelection.selectedValue);
                                    csvAnswers.put(holderSingleSelection.selectedValue);
                                    Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSingleSelection.titleText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 4:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(counter);
                        // When the "other" box is ticked its text is required. It is then added to
                        // a copy of selectedOptions as "other:" plus the text before the options
                        // are joined.
                        ArrayList<String> chosenOptions = new ArrayList<>(holderMultipleChoice.selectedOptions);
                        if (holderMultipleChoice.otherChecked) {
                            if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                holderMultipleChoice.otherEditText.setError("Required");
                                recyclerView.scrollToPosition(counter);
                                return;
                            }
                            chosenOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                        }
                        if (chosenOptions.size() < 1) {
                            Log.i("testing onclick", "multiple choice answer 0");
                            try {
                                answerArray2.put(holderMultipleChoice.blockBeforeText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            // Options are joined with commas; ["Red", "other:Teal"] gives
                            // "Red,other:Teal".
                            final String answer = TextUtils.join(",", chosenOptions);
                            Log.i("testing onclick", "multiple choice answer :" + answer);
                            try {
                                answerArray2.put(holderMultipleChoice.blockBeforeText);
                                emptyAnswers.put(counter, answer);
                                captureTypes.put(answer);
                                csvAnswers.put(answer);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderMultipleChoice.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;


                    case 6:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(counter);
                        // unusedText is set to "Y" during binding for required rows. With more
                        // than one option, answers one to min(optionCount, 5) must all be filled;
                        // optionCount 3 checks answerOne to answerThree.
                        if (holderSmilyRating.unusedText.equalsIgnoreCase("Y")) {
                            if (holderSmilyRating.optionCount > 1) {
                                for (int i = 0; i < holderSmilyRating.optionCount; i++)
                                {
                                    if (i == 0) {
                                        if (holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.scrollToPosition(counter);
                                            return;
                                        }
                                    }
                                    if (i == 1) {
                                        if (holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 2) {
                                        if (holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 3) {
                                        if (holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 4) {
                                        if (holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // A null result from buildAnswerString counts as unanswered; otherwise the
                        // built text is stored in all three answer lists.
                        String requestedAnswer = (holderSmilyRating.buildAnswerString());
                        if (requestedAnswer == null) {
                            Log.i("testing onclick", "smiley not clicked");
                            try {
                                answerArray2.put(holderSmilyRating.labelText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                            try {
                                answerArray2.put(holderSmilyRating.labelText);
                                emptyAnswers.put(counter, holderSmilyRating.buildAnswerString());
                                captureTypes.put(holderSmilyRating.buildAnswerString());
                                csvAnswers.put(holderSmilyRating.buildAnswerString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSmilyRating.questionTitle);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 5:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(counter);
                        // A rating of 0 counts as unanswered.
                        if (holderStarRating.ratingValue == 0) {
                            Log.i("testing onclick", "star rating not clicked");
                            try {
                                answerArray2.put(holderStarRating.questionText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                            try {
                                answerArray2.put(holderStarRating.questionText);
                                emptyAnswers.put(counter, holderStarRating.ratingValue + "");
                                captureTypes.put(holderStarRating.ratingValue + "");
                                csvAnswers.put(holderStarRating.ratingValue + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderStarRating.questionLabel);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 0:
                        Log.i("testing onclick", ""+counter);
                          answerTimes.put(answerTime);
                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(counter);
                            // The answer is whatever text the drop-down field shows, untrimmed; an
                            // empty field is unanswered.
                            String dropDownString = holderDropDown.spinner.getText().toString();
                            Log.i("testing onclick", "drop down string" + dropDownString);
                            if (dropDownString.length() < 1) {
                                try {
                                    answerArray2.put(holderDropDown.questionKey);
                                    captureTypes.put("");
                                    emptyAnswers.put(counter, "");
                                    csvAnswers.put("");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    answerArray2.put(holderDropDown.questionKey);
                                    emptyAnswers.put(counter, dropDownString);
                                    captureTypes.put(dropDownString);
                                    csvAnswers.put(dropDownString);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        try {
                            // For drop-down rows, the question text recorded in tempQuestions
                            // comes from holderDropDown.keyId.
                            tempQuestions.put(holderDropDown.keyId);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 20:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(counter);

                        // An empty joined string counts as unanswered. Otherwise the joined
                        // answers of the matrix rating are stored as one value.
                        String combinedAnswers = holderMatrixRating.joinAnswers();
                        if (combinedAnswers.equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(holderMatrixRating.ratingId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerArray2.put(holderMatrixRating.ratingId);
                                emptyAnswers.put(counter, holderMatrixRating.joinAnswers());
                                captureTypes.put(holderMatrixRating.joinAnswers());
                                csvAnswers.put(holderMatrixRating.joinAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            captureIds.put(questionList.get(counter).get("question_type"));
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderMatrixRating.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 8:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(counter);
                        try {

                            // selected is set by any image or radio tap in bindImageSelect, and
                            // helpText then holds the chosen file name.
                            if (holderImageSelect.selected) {

                                Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);


                                answerArray2.put(holderImageSelect.extraText);
                                emptyAnswers.put(counter, holderImageSelect.helpText);
                                captureTypes.put(holderImageSelect.helpText);
                                csvAnswers.put(holderImageSelect.helpText);


                            } else {
                                Log.i("testing onclick", "image selected not clicked");


                                answerArray2.put(holderImageSelect.extraText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderImageSelect.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 7:

                           answerTimes.put(answerTime);
                        RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(counter);
                        String selectedScale10Value = holderSliderRating.selectedScale10Answer;
                        String selectedScale5Value = holderSliderRating.selectedScale5Answer;


                        // Either scale may hold the answer. The 10-point value wins when both are
                        // set, and both null counts as unanswered.
                        if (selectedScale10Value == null && selectedScale5Value == null) {

                            try {
                                answerArray2.put(holderSliderRating.questionId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (selectedScale10Value != null) {
                                    Log.i("testing onclick", selectedScale10Value);


                                    answerArray2.put(holderSliderRating.questionId);
                                    emptyAnswers.put(counter, holderSliderRating.selectedScale10Answer);
                                    captureTypes.put(holderSliderRating.selectedScale10Answer);
                                    csvAnswers.put(holderSliderRating.selectedScale10Answer);

                                } else {
                                    Log.i("testing onclick else", selectedScale5Value);
                                    answerArray2.put(holderSliderRating.questionId);
                                    emptyAnswers.put(counter, holderSliderRating.selectedScale5Answer);
                                    captureTypes.put(holderSliderRating.selectedScale5Answer);
                                    csvAnswers.put(holderSliderRating.selectedScale5Answer);


                                }


                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSliderRating.groupId);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 9:
                        // Signature rows write their time to matrixArray, which is sent as
                        // "image_time". Their answers go to the image lists (filePaths,
                        // encodedImages, imageQuestionIds) rather than to answerArray2 or
                        // captureTypes.
                        matrixArray.put(answerTime);
                        RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(counter);
                        if (holderSignatureCapture.signed) {
                            try {
                                Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                String filePathSign = holderSignatureCapture.signatureFile.getPath();
                                // The signature file's path is kept, and the file is re-encoded as
                                // PNG and Base64 with a data prefix for "imagearray".
                                filePaths.put(filePathSign);

                                // Decode the image file into a Bitmap
                                Bitmap bm = BitmapFactory.decodeFile(filePathSign);

                                // Convert the Bitmap to a byte array
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.PNG, 30, baos);
                                byte[] b = baos.toByteArray();

                                // Encode the byte array into a Base64 string
                                String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                                encodedImage="data:image\\/jpeg;base64,"+encodedImage;
                                encodedImages.put(encodedImage);

                                emptyAnswers.put(counter, filePathSign);
                                csvAnswers.put(filePathSign);
                                imageQuestionIds.put(holderSignatureCapture.description);


                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            Log.i("testing onclick", "signature not clicked");
                            try {


                                // An unsigned row still gets an empty image entry, so the image
                                // lists keep one entry per capture row. The CSV gets the fixed
                                // text "Signature Capture".
                                imageQuestionIds.put(holderSignatureCapture.description);
                                encodedImages.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("Signature Capture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSignatureCapture.question);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 10:
                        // Image capture rows use the same layout as signatures: the time goes to
                        // matrixArray and the answers to the image lists.
                        matrixArray.put(answerTime);
                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(counter);

                        if (holderSelfie.selfieRequested) {

                            Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                            try {
                                // The photo is resized through Utils, and the resized path is
                                // stored. That file is then compressed as JPEG at quality 25 and
                                // Base64-encoded with no line breaks.
                                String resizedPath = Utils.resizeAndSaveImage(holderSelfie.imageUri.getPath(),context);


                                emptyAnswers.put(counter, resizedPath);
                                filePaths.put(resizedPath);

                                Bitmap bm = BitmapFactory.decodeFile(resizedPath);

                        // Convert the Bitmap to a Base64 encoded string
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 25, baos);
                                byte[] b = baos.toByteArray();
                                String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                                encodedImage="data:image\\/jpeg;base64,"+encodedImage;
                                 encodedImages.put(encodedImage);
                                csvAnswers.put(resizedPath);
                                 imageQuestionIds.put(holderSelfie.description);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A selfie that could not be prepared is recorded as blank, so
                                // the image lists stay aligned.
                                imageQuestionIds.put(holderSelfie.description);
                                encodedImages.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            }
                        } else {
                            Log.i("testing onclick", "selfie not clicked");
                            try {
                                imageQuestionIds.put(holderSelfie.description);
                                encodedImages.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderSelfie.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    case 11:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(counter);
                        // The date text is trimmed before being compared and converted.
                        String dateString = holderDateCapture.dateTextView.getText().toString().trim();

                        // An untouched field shows the session date format in capitals as its
                        // placeholder: format "dd/MM/yyyy" shows "DD/MM/YYYY", which counts as
                        // unanswered.
                        if (dateString.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                            Log.i("testing onclick", "date not clicked:" + dateString);
                            try {
                                answerArray2.put(holderDateCapture.subtitle);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "date  clicked:" + dateString);
                            try {
                                answerArray2.put(holderDateCapture.subtitle);
                                // A picked date is converted with Utils.convertDateFormat before
                                // it is stored in all three answer lists.
                                captureTypes.put(Utils.convertDateFormat
                                        (dateString, sessionManager));
                                emptyAnswers.put(counter, Utils.convertDateFormat
                                        (dateString, sessionManager));
                                csvAnswers.put(Utils.convertDateFormat
                                        (dateString, sessionManager));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderDateCapture.label);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 12:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(counter);

                        if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(holderTextArea.questionType);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                            try {


                                String pattern = "[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+";
                                // Text area answers must match the same character-class pattern as
                                // Alphanumeric simple text, taken whole and untrimmed; a mismatch
                                // shows an error and stops the submit.
                                if (!holderTextArea.answerEditText.getText().toString().matches(pattern)) {
                                    holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                    recyclerView.smoothScrollToPosition(counter);
                                    return;
                                }
                                answerArray2.put(holderTextArea.questionType);
                                emptyAnswers.put(counter, holderTextArea.answerEditText.getText().toString());
                                captureTypes.put(holderTextArea.answerEditText.getText().toString());
                                csvAnswers.put(holderTextArea.answerEditText.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderTextArea.questionCode);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 13:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(counter);

                        // checked set means an option was chosen, and value holds its
                        // text.
                        if (holderBoolean.checked) {
                            Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                            try {
                                answerArray2.put(holderBoolean.fieldLabel);
                                emptyAnswers.put(counter, holderBoolean.value);
                                captureTypes.put(holderBoolean.value);
                                csvAnswers.put(holderBoolean.value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "boolean not clicked");
                            try {
                                answerArray2.put(holderBoolean.fieldLabel);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderBoolean.title);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;

                    case 14:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(counter);

                        // An empty result view counts as unanswered. Otherwise scanResult is
                        // preferred as the answer, with the shown text as the fallback, while the
                        // CSV always gets the shown text.
                        if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(holderBarCodeScanner.headerText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                    emptyAnswers.put(counter, holderBarCodeScanner.scanResultView.getText());
                                    captureTypes.put(holderBarCodeScanner.scanResultView.getText());
                                } else {
                                    emptyAnswers.put(counter, holderBarCodeScanner.scanResult);
                                    captureTypes.put(holderBarCodeScanner.scanResult);
                                }
                                answerArray2.put(holderBarCodeScanner.headerText);

                                csvAnswers.put(holderBarCodeScanner.scanResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderBarCodeScanner.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;
                    case 15:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(counter);
                        try {
                            // Brochure rows always record "Brochure Read", so they never fail the
                            // required check.
                            answerArray2.put(holderBrochure.fieldLabel);
                            captureTypes.put("Brochure Read");
                            emptyAnswers.put(counter, "Brochure Read");
                            csvAnswers.put("Brochure Read");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderBrochure.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }
                        break;
                    case 3:
                        // Audio rows write their time to dropDownArray ("audio_time"). Their
                        // answers go to the audio lists: Base64 in imageArray ("audioarray") and
                        // the question id in brochureArray ("audio_Qid").
                        dropDownArray.put(answerTime);
                        RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(counter);
                        // isRecording marks a row with a recording. Its filePath is sent both as a
                        // path and as Base64.
                        if (holderAudio.isRecording) {
                            try {
                                Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                emptyAnswers.put(counter, holderAudio.filePath);
                                try {
                                    filePaths.put(holderAudio.filePath);
                                    String audioInBase64 = encodeAudioToBase64(holderAudio.filePath);
                                    imageArray.put(audioInBase64);
                                    csvAnswers.put(holderAudio.filePath);
                                    brochureArray.put(holderAudio.subHeader);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("testing onclick", "audio not clicked");
                            try {
                                imageArray.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                                brochureArray.put(holderAudio.subHeader);
                            } catch (JSONException e3) {
                                e3.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(holderAudio.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e4) {

                        }
                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);

                        break;
                    case 25:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderMatrix viewTypeMatrix = (RecyclerViewHolderMatrix) viewHolders.get(counter);

                        // defaultText "Y" is set during binding for required rows. Then up to ten
                        // answers are checked against optionCount; optionCount 4 checks answer1 to
                        // answer4.
                        if (viewTypeMatrix.defaultText.equalsIgnoreCase("Y")) {
                            if (viewTypeMatrix.optionCount > 1) {
                                for (int i = 0; i < viewTypeMatrix.optionCount; i++) {

                                    if (i == 0) {
                                        if (viewTypeMatrix.answer1.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.scrollToPosition(counter);
                                            return;
                                        }
                                    }
                                    if (i == 1) {
                                        if (viewTypeMatrix.answer2.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 2) {
                                        if (viewTypeMatrix.answer3.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 3) {
                                        if (viewTypeMatrix.answer4.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 4) {
                                        if (viewTypeMatrix.answer5.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 5) {
                                        if (viewTypeMatrix.answer6.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 6) {
                                        if (viewTypeMatrix.answer7.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 7) {
                                        if (viewTypeMatrix.answer8.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 8) {
                                        if (viewTypeMatrix.answer9.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    if (i == 9) {
                                        if (viewTypeMatrix.answer10.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(counter);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }


                        // The combined answer is built by the holder; an empty result counts as
                        // unanswered.
                        String combinedAnswerMatrix = viewTypeMatrix.getCombinedAnswers();
                        if (combinedAnswerMatrix.equalsIgnoreCase("")) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeMatrix.questionId);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            try {
                                answerArray2.put(viewTypeMatrix.questionId);
                                emptyAnswers.put(counter, viewTypeMatrix.getCombinedAnswers());
                                captureTypes.put(viewTypeMatrix.getCombinedAnswers());
                                csvAnswers.put(viewTypeMatrix.getCombinedAnswers());
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        try {
                            // csvAnswerIds takes the holder's questionId here, not the row map's
                            // "questionID".
                            csvAnswerIds.put(viewTypeMatrix.questionId);
                            tempQuestions.put(viewTypeMatrix.question);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));

                        } catch (Exception e) {

                        }
                        break;

                    case 16:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderNetPromoter viewTypeNet = (RecyclerViewHolderNetPromoter) viewHolders.get(counter);

                        String selectedNetRatingValue = viewTypeNet.selectedValue;

                        // For NPS rows, the answer is the score text, and the CSV value gets "NPS"
                        // in front; a score of 9 gives "9" and "NPS9".
                        if (selectedNetRatingValue == null) {

                            try {
                                answerArray2.put(viewTypeNet.extraText);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (selectedNetRatingValue != null) {
                                try {
                                    Log.i("testing onclick", selectedNetRatingValue);

                                    answerArray2.put(viewTypeNet.extraText);
                                    emptyAnswers.put(counter, viewTypeNet.selectedValue);
                                    captureTypes.put(viewTypeNet.selectedValue);
                                    csvAnswers.put("NPS"+viewTypeNet.selectedValue);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeNet.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }


                        break;
                    case 17:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderBussinessCard viewTypeBussiness = (RecyclerViewHolderBussinessCard) viewHolders.get(counter);

                        // The holder's notes are the answer. The CSV reads the static
                        // valueEditText of the holder class, not this row's own field.
                        String businessAnswerString = viewTypeBussiness.notes;
                        if (businessAnswerString.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeBussiness.label);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                answerArray2.put(viewTypeBussiness.label);
                                emptyAnswers.put(counter, viewTypeBussiness.notes);
                                captureTypes.put(viewTypeBussiness.notes);
                                csvAnswers.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeBussiness.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;
                    case 18:
                           answerTimes.put(answerTime);
                        RecyclerViewHolderAadhaarCard viewTypeAadhaar = (RecyclerViewHolderAadhaarCard) viewHolders.get(counter);

                        // An empty result view counts as unanswered. Otherwise holder.title is
                        // preferred as the answer, with the shown text as the fallback, and the
                        // CSV gets the shown text.
                        String viewTypeAdhar = viewTypeAadhaar.scannerResultView.getText().toString();

                        if (viewTypeAdhar.length() < 1) {
                            Log.i("testing onclick", "text area not clicked");
                            try {
                                answerArray2.put(viewTypeAadhaar.blockTitle);
                                captureTypes.put("");
                                emptyAnswers.put(counter, "");
                                csvAnswers.put("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (viewTypeAadhaar.title.equalsIgnoreCase("")) {
                                    emptyAnswers.put(counter, viewTypeAadhaar.scannerResultView.getText());
                                    captureTypes.put(viewTypeAadhaar.scannerResultView.getText());
                                } else {
                                    emptyAnswers.put(counter, viewTypeAadhaar.title);
                                    captureTypes.put(viewTypeAadhaar.title);
                                }
                                answerArray2.put(viewTypeAadhaar.blockTitle);
                                csvAnswers.put(viewTypeAadhaar.scannerResultView.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            csvAnswerIds.put(questionList.get(counter).get("questionID"));
                            tempQuestions.put(viewTypeAadhaar.questionText);
                            audioRequiredArrays.put(questionList.get(counter).get("question_type"));
                            captureIds.put(questionList.get(counter).get("question_type"));
                        } catch (Exception e) {

                        }

                        break;

                    // Rows coded 21 to 24 (divider, section, page and block rows) add nothing.
                    // Their flags are "N", so their "" slots never fail the required check.
                    default:
                        break;
                }

                counter++;
            }

            // The first required question left empty stops the submit: every header is hidden
            // and the "required" marker of that question is shown.
            int counter2 = 0;

            while (counter2 < questionList.size()) {
                try {
                    // A row fails when its answer slot is "" and its flag is "Y". A JSONException
                    // from a slot out of range is printed, and the scan moves on.
                    if (emptyAnswers.get(counter2).equals("") && requiredFlags.get(counter2).equals("Y")) {

                        for (int i = 0; i < questionList.size(); i++) {
                            try {
                                switch (holderIdList.get(i)) {
                                    case 1:
                                        Log.i("binder", "simple text called");
                                        RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                        simpleTextHolder.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        RecyclerViewHolderSmilyRating holderSmily = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                        holderSmily.headerLayout.setVisibility(View.GONE);

                                        break;
                                    case 2:
                                        RecyclerViewHolderSingleSelection holderExpanded = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                        holderExpanded.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        RecyclerViewHolderMultipleChoice holderCheckedText = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                        holderCheckedText.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        RecyclerViewHolderStarRating holderYearOfBirth = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                        holderYearOfBirth.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 7:
                                        RecyclerViewHolderSliderRating holderSlider = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                        holderSlider.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        Log.i("binder", "audio called");
                                        RecyclerViewHolderAudio holderMonthOfBirth = (RecyclerViewHolderAudio) viewHolders.get(i);
                                        holderMonthOfBirth.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 8:
                                        RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                        holderImageSelect.headerLayout.setVisibility(View.GONE);
                                        break;

                                    case 10:
                                        Log.i("binder", "selfie called");
                                        RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                        holderSelfie.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                        holderDropDown.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 12:
                                        RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                        holderTextArea.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 13:
                                        RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                        holderBoolean.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 11:
                                        RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                        holderDateCapture.headerLayout.setVisibility(View.GONE);
                                        break;
                                    case 9:
                                        RecyclerViewHolderSignatureCapture holderCaptureSign = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                        holderCaptureSign.headerLayout.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e3) {

                            }
                        }

                        // Only the first failing row has its required marker shown; exceptions
                        // while hiding headers above are swallowed.
                        switch (holderIdList.get(counter2)) {
                            case 1:
                                Log.i("binder", "simple text called");
                                RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) viewHolders.get(counter2);
                                simpleTextHolder.requiredLayout.setVisibility(View.VISIBLE);
                                break;


                            case 6:
                                RecyclerViewHolderSmilyRating holderSmily = (RecyclerViewHolderSmilyRating) viewHolders.get(counter2);
                                holderSmily.requiredLayout.setVisibility(View.VISIBLE);

                                break;
                            case 2:
                                RecyclerViewHolderSingleSelection holderExpanded = (RecyclerViewHolderSingleSelection) viewHolders.get(counter2);
                                holderExpanded.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                RecyclerViewHolderMultipleChoice holderCheckedText = (RecyclerViewHolderMultipleChoice) viewHolders.get(counter2);
                                holderCheckedText.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                RecyclerViewHolderStarRating holderYearOfBirth = (RecyclerViewHolderStarRating) viewHolders.get(counter2);
                                holderYearOfBirth.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                RecyclerViewHolderSliderRating holderSlider = (RecyclerViewHolderSliderRating) viewHolders.get(counter2);
                                holderSlider.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("binder", "audio called");
                                RecyclerViewHolderAudio holderMonthOfBirth = (RecyclerViewHolderAudio) viewHolders.get(counter2);
                                holderMonthOfBirth.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(counter2);
                                holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                                break;

                            case 10:
                                Log.i("binder", "selfie called");
                                RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(counter2);
                                holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 0:
                                RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(counter2);
                                holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(counter2);
                                holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 13:
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(counter2);
                                holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 11:
                                RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(counter2);
                                holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                RecyclerViewHolderSignatureCapture holderCaptureSign = (RecyclerViewHolderSignatureCapture) viewHolders.get(counter2);
                                holderCaptureSign.requiredLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }



                        // Nothing is saved on this path: the list scrolls to the row, a toast
                        // shows, and the method returns.
                        recyclerView.scrollToPosition(counter2);
                        Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                        return;
                    }

                } catch (JSONException e2) {
                    e2.printStackTrace();

                }
                counter2++;

            }


            // Reached only when every required row has an answer.
            MySingletone.getInstance().selfieCaptured = true;
            UserSessionManager userSessionManager = new UserSessionManager(context);

            // Builds [{"city":…},{"area":…},{"state":…}] from the values stored in the session.
            final JSONArray addressArray = new JSONArray();
            JSONObject cityObject = new JSONObject();
            JSONObject stateObject = new JSONObject();
            JSONObject areaObject = new JSONObject();

            final double latitude = userSessionManager.getLatitude();
            final double longitude = userSessionManager.getLongitude();

            final String state = userSessionManager.getState();
            final String city = userSessionManager.getCity();
            final String area = userSessionManager.getAddress();
            // The end time is taken only after validation has passed.
            String endTime = dateFormat.format(Calendar.getInstance().getTime());

            try {
                cityObject.put("city", city);
                areaObject.put("area", area);
                stateObject.put("state", state);

            } catch (JSONException je) {
                je.printStackTrace();
            }
            addressArray.put(cityObject);
            addressArray.put(areaObject);
            addressArray.put(stateObject);
            String jsonString = null;
            try {

                // Coordinates go in as text, so 12.5 becomes "12.5".
                jsonObject.put("lat", latitude + "");
                jsonObject.put("lon", longitude + "");
                jsonObject.put("start_time", startTime + "");
                jsonObject.put("end_time", endTime + "");

                // Each collected list is stored under its own key. Lists meant to be read
                // together, such as questionID with answer and answer_time, or the image_* and
                // audio_* groups, were filled at the same indexes above.
                jsonObject.put("questionnaireID", sectionText);
                jsonObject.put("questionID", answerArray2);
                jsonObject.put("question_type", captureIds);
                jsonObject.put("answer", captureTypes);
                jsonObject.put("answer_time", answerTimes);
                // The required and type lists for media rows were computed by the constructor from
                // the whole row list, before trimming and before any skip logic.
                jsonObject.put("required", nonMediaIdArrays);


                jsonObject.put("image_Qid", imageQuestionIds);
                jsonObject.put("image_time", matrixArray);

                jsonObject.put("image_question_type", dateArray);


                jsonObject.put("image_question_required", labelArray);
                jsonObject.put("imagearray", encodedImages);
                jsonObject.put("answer_to_csv", csvAnswers);

                jsonObject.put("answer_to_csv_id", csvAnswerIds);


                jsonObject.put("audio_time", dropDownArray);
                jsonObject.put("audio_Qid", brochureArray);
                jsonObject.put("audio_question_required", matrixValueArray);
                jsonObject.put("audioarray", imageArray);
                jsonObject.put("audio_question_type", audioArray);



                jsonObject.put("question_array_temp", tempQuestions);
                jsonObject.put("question_type_temp",audioRequiredArrays);
                jsonObject.put("file_path_array", filePaths);
                jsonString = jsonObject.toString();

                // A stored list of earlier answers is kept in front, separated by "^"
                if (userSessionManager.getQuestionList().length()>10) {
                    // The stored text goes first and the new record after a "^". Stored "X…" and
                    // new "Y" give "X…^Y", and a cleared value of "" starts fresh.
                    jsonString = userSessionManager.getQuestionList()+"^"+jsonString;
                    System.out.println("Condiational Statement two");
                }



                Log.i("jsonString", jsonString);
                // Later pages append to this stored string, and Previous clears it.
                userSessionManager.setListOfQuestion(jsonString);




            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (hasMultipleFields) {

                // In form mode, FormFragment receives the constructor's strings under its own keys
                // and the four field arrays from the last accepted Submit tap, and the survey
                // activity then finishes. The keys are completionText=altText,
                // questionnaireID=sectionText, mode=initialValue, welcome=fieldKey,
                // message_type=submitText, image_path=endText and message=answerKey.
                final Intent intent = new Intent(context, FormFragment.class);
                Bundle bundle = new Bundle();

                bundle.putString("completionText", altText);
                bundle.putString("questionnaireID", sectionText);

                bundle.putString("screen", "single");
                bundle.putString("mode", this.initialValue);
                bundle.putString("welcome", fieldKey);


                bundle.putString("message_type", submitText);
                bundle.putString("image_path", endText);
                bundle.putString("message", this.answerKey);

                bundle.putString("fieldNameJsonForm", answerArray.toString());
                bundle.putString("fieldValueForm", answerValues.toString());
                bundle.putString("field_typeJsonForm", fieldTypes.toString());
                bundle.putString("field_requiredJsonField", fieldRequiredFlags.toString());


                intent.putExtras(bundle);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {



                // With a pending jump, listener is told the target and the current page, and
                // uploadInProgress is set so that Previous on a jumped page offers a reset.
                // Without a jump, the pager moves on by one page.
                if(hasChanged) {
                    listener.onItemChanged(integer, StartSurveyAllScreen.pager.getCurrentItem());
                    MySingletone.getInstance().uploadInProgress = true;
                    hasChanged = false;
                }
                else
                {
                    ViewPager pager = StartSurveyAllScreen.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
             hasChanged=false;

            }
        } catch (Exception ex) {
            // Any exception after the location check, including the null type codes noted above,
            // is only printed, and the page stays as it is.
            ex.printStackTrace();
        }
    }


    public static RecyclerViewAdapterTwo getInstance() {
        // Builds the adapter on first use with the no-argument constructor and keeps it. Adapters
        // built with the full constructor are separate objects and are not stored here.
        if (instance == null) {
            instance = new RecyclerViewAdapterTwo();
        }
        return instance;
    }

    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }

    private String getSupportingText(int position) {
        // Reads the key "spporting_text" exactly as written.
        return questionList.get(position).get("spporting_text");
    }

    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    private ArrayList<String> getOptions(int position) {
        // Always nine entries in order, option1 to option9, with null for missing keys, so index
        // n-1 holds option n.
        ArrayList<String> items = new ArrayList<>();
        items.add(questionList.get(position).get("option1"));
        items.add(questionList.get(position).get("option2"));
        items.add(questionList.get(position).get("option3"));
        items.add(questionList.get(position).get("option4"));
        items.add(questionList.get(position).get("option5"));
        items.add(questionList.get(position).get("option6"));
        items.add(questionList.get(position).get("option7"));
        items.add(questionList.get(position).get("option8"));
        items.add(questionList.get(position).get("option9"));
        return items;
    }

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Only type 1 (image) yields a file; other types return null.
    private static File getOutputMediaFile(int type) {
        // The folder DCIM/FieldForms is created on first use; if mkdirs fails, the method returns
        // null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "FieldForms");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("FieldForms", "Oops! Failed create FieldForms directory");
                return null;
            }
        }
        // The name is "IMG_" plus a timestamp to the second plus ".jpg", so two captures in the
        // same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return null;
    }

    /**
     * Collects the questionID of rows that are not Audio, Signature Capture or Image Capture, in
     * list order.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("questionID"));
            }
        }
        return questionIds;

    }

    /**
     * Same filter as getNonMediaQuestionIds, returning each row's question_type instead of its id.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("question_type"));
            }
        }
        return questionIds;

    }

    /**
     * Collects the questionID of Signature Capture and Image Capture rows, in list order.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("questionID"));
            }
        }
        return questionIds;

    }

    /**
     * Same filter as getCaptureQuestionIds, returning the type strings; the constructor keeps the
     * result as dateArray for "image_question_type".
     */
    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questionTyes = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture")) {
                questionTyes.put(list.get(i).get("question_type"));
            }
        }
        return questionTyes;

    }

    /**
     * "required" values of the rows that are not Audio, Signature Capture or Image Capture; the
     * constructor keeps them as nonMediaIdArrays, which is sent as "required".
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray requiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                requiredFlags.put(list.get(i).get("required"));
            }
        }
        return requiredFlags;
    }

    /**
     * "required" values of Audio rows; the constructor keeps them as matrixValueArray, which is
     * sent as "audio_question_required".
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray audioRequiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                audioRequiredFlags.put(list.get(i).get("required"));
            }
        }
        return audioRequiredFlags;
    }

    /**
     * "required" values of capture rows; the constructor keeps them as labelArray, which is sent
     * as "image_question_required".
     */
    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray captureRequiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture") || list.get(i).get("question_type").equals("mage Capture")) {
                captureRequiredFlags.put(list.get(i).get("required"));
            }
        }
        return captureRequiredFlags;
    }

    /**
     * One flag per row, in order. Section, Page, Divider and Block rows are forced to "N", and
     * every other row copies its "required" value, so the result lines up with questionList.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> list){
        ArrayList<String> requiredFlags = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).get("question_type").equals("Section Type") || list.get(i).get("question_type").equals("Page Type")||list.get(i).get("question_type").equals("Divider Type")||list.get(i).get("question_type").equals("Block Type")) {
                requiredFlags.add("N");
            }else{
                requiredFlags.add(list.get(i).get("required"));
            }
        }
        return requiredFlags;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // currentPosition2 gets the view type plus sectionIndex; onBindViewHolder overwrites it.
        int newPosition = viewType + sectionIndex;
        currentPosition2 = newPosition;

        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each code inflates its layout and passes the current* fields filled by the latest
        // getItemViewType call. RecyclerView calls getItemViewType for a position before creating
        // a holder for it.
        switch (viewType) {
            case 0: {
                currentView = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                holder = new RecyclerViewHolderDropDown(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 1: {
                currentView = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView, currentQuestion, currentQuestionId, recyclerView, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, currentType, currentExtraImage);
                break;
            }
            case 2: {
                currentView = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(currentView, choices, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, databaseOperations, questionList, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, this, currentIndex, currentExtraImage);
                break;
            }
            case 3: {
                currentView = layoutInflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                break;
            }
            case 4: {
                currentView = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView, choices, currentQuestion, currentOtherFlag, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                break;
            }
            case 5: {
                currentView = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 6: {
                currentView = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 7: {
                currentView = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(currentView, choices, currentQuestion, currentQuestionId, recyclerView, databaseOperations, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, this, currentIndex);
                break;
            }
            case 8: {
                currentView = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView, choices, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case TYPE_SIGNATURE: {
                currentView = layoutInflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 10: {
                currentView = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 11: {
                currentView = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 12: {
                currentView = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings, currentExtraImage);
                break;
            }
            case 13: {

                currentView = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 14: {

                currentView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 15: {
                currentView = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 16: {
                currentView = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView, choices, currentQuestion, currentOtherFlag, currentQuestionId, recyclerView, databaseOperations, questionList, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 17: {
                currentView = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 18: {

                currentView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 20: {
                currentView = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView, currentQuestion, choices,currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 21: {
                currentView = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 22: {
                currentView = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 23: {
                currentView = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);

                break;
            }
            case 24: {
                currentView = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(currentView, currentQuestion, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            case 25: {
                currentView = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(currentView, currentQuestion, choices, currentQuestionId, context, currentSectionText, blockText, currentDisplayBlock, currentSupportingText, questionSettings);
                break;
            }
            default: {
                // -1 covers the trailing row and any question type getItemViewType does not know;
                // both get the navigation layout, in the theme "one" variant when that theme is
                // set.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(currentView, context, sectionText, hasMultipleFields, userId);
                break;
            }
        }
        // Replaces the entry at currentPosition, or appends when currentPosition equals
        // viewList.size(); a shorter list is padded first. The footer row is not
        // stored. removeItem relies on this list keeping the same indexes as questionList.
        while (viewType != -1 && viewList.size() < currentPosition) {
            viewList.add(null);
        }
        // With currentPosition 5 and viewList size 3, indexes 3 and 4 are padded with null and the
        // view is added at 5; with size 8 the view replaces index 5.
        if (viewType != -1 && currentPosition < viewList.size()) {
            viewList.set(currentPosition, currentView);
        } else if (viewType != -1) {
            viewList.add(currentPosition, currentView);
        }
        return holder;
    }


    @Override
    public int getItemCount() {
        // Without a row list there are no items, not even the trailing row; otherwise there are
        // the rows plus one.
        if (questionList == null) {
            return 0;
        }
        return questionList.size() + 1;
    }

    public void removeItem(int position, boolean isView) {
        // Removes the row and, when isView is true, its view from viewList and from the list.
        // Callers remove the requiredFlags entry themselves. viewHolders and holderIdList keep
        // their length and are refilled by position on the next type and bind calls.
        questionList.remove(position);
        if (isView)
            recyclerView.removeView(viewList.remove(position));

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());

    }

    public void showDatePicker(RecyclerViewHolderDateCapture holder, int pos){
        // The picker opens at today's date. DatePicker months are 0-based like Calendar.MONTH, so
        // monthOfYear is set without adjustment.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The date is shown in the session's pattern, so the text no longer equals the
                // capitalised placeholder that submitAnswers treats as unanswered.
                String monthPattern = sessionManager.getDateFormat();
                SimpleDateFormat sdf = new SimpleDateFormat(monthPattern, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    // A picked date sends option 1 with holder.subtitle, the row's question id, as
                    // the key.
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.subtitle, pos);
                }catch (Exception e)
                {

                }
            }

        };
        new DatePickerDialog(holder.itemView.getContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }



    @Override
    public void onSkipLogicResult(int result, String key, int printIndex, boolean hasChanged) {
        // Callback from holders that were given this adapter. Result 100 turns on form mode, any
        // other result takes the caller's hasChanged, and then applySkipLogic runs with the result
        // as the option number.
        if (result == 100) {
            hasMultipleFields = true;
        }else{
            this.hasChanged = hasChanged;
        }
        applySkipLogic(result,key,printIndex);
    }

    public void startRecording() {
        // The recorder must already be created and configured; prepare then start, and a failure
        // is only printed.
        try {
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    private void showResetDialog(){
        // OK clears uploadInProgress and restarts the survey activity from its own intent; Cancel
        // only closes the dialog.
        try {
            final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message = "Responses will Reset & Restart this Survey.";
            builder.setMessage(message);


            String positiveText = context.getResources().getString(R.string.ok);
            builder.setPositiveButton(positiveText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            Intent intent = ((Activity) getContext(RecyclerViewAdapterTwo.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) getContext(RecyclerViewAdapterTwo.this)).finish();
                            getContext(RecyclerViewAdapterTwo.this).startActivity(intent);

                        }
                    });

            String negativeText = context.getResources().getString(R.string.cancel);
            builder.setNegativeButton(negativeText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            // Create the AlertDialog
            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch (Exception e){

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Besides returning the type, this fills the current* fields that onCreateViewHolder reads
        // and records the code in holderIdList at this position.
        if (position < questionList.size()) {
            currentPosition = position;
            currentOtherFlag = getOther(position);
            currentType = getQuestionType(position);
            currentQuestion = getQuestion(position);
            currentSupportingText = getSupportingText(position);
            blockText = getBlockText(position);
            currentSectionText = getSectionText(position);
            currentDisplayBlock = getDisplayBlock(position);
            questionSettings = getDivider(position);
            choices = getOptions(position);
            currentExtraImage = getExtraImage(position);
            currentQuestionId = getQuestionId(position);
            currentIndex = position;
            // display_order must parse as an integer, or a NumberFormatException ends the call.
            parsedRowId = Integer.parseInt(getDisplayOrder(position));
        } else {
            // The trailing row gets type "" and so -1. holderIdList is not written for -1, so that
            // slot stays null.
            currentType = "";
        }
        switch (currentType) {
            case "Drop Down":
                holderIdList.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;
            // Three question types share code 1; submitAnswers tells them apart by the holder's
            // fieldType.
            case "Simple Text":
            case "Email Address":
            case "Mobile Number":
                holderIdList.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;
            case "Single Selection":
                holderIdList.set(position, TYPE_SINGLE_SELECTION);
                return TYPE_SINGLE_SELECTION;
            case "Audio":
                holderIdList.set(position, TYPE_AUDIO);
                return TYPE_AUDIO;
            case "Multiple Choice":
                holderIdList.set(position, TYPE_MULTIPLE_CHOICE);
                return TYPE_MULTIPLE_CHOICE;
            case "Star Rating":
                holderIdList.set(position, TYPE_STAR_RATING);
                return TYPE_STAR_RATING;
            case "Smiley Rating":
                holderIdList.set(position, TYPE_SMILEY_RATING);
                return TYPE_SMILEY_RATING;
            case "Slider Rating":
                holderIdList.set(position, 7);
                return 7;
            case "Image Select":
                holderIdList.set(position, TYPE_IMAGE_SELECT);
                return TYPE_IMAGE_SELECT;
            case "Signature Capture":
                holderIdList.set(position, 9);
                return 9;
            case "Image Capture":
                holderIdList.set(position, 10);
                return 10;
            case "Date capture":
                holderIdList.set(position, 11);
                return 11;
            case "Text Area":
                holderIdList.set(position, 12);
                return 12;
            case "Boolean":
                holderIdList.set(position, 13);
                return 13;
            case "QR Capture":
                holderIdList.set(position, 14);
                return 14;
            case "Brochure":
                holderIdList.set(position, 15);
                return 15;
            case "Net Promoter Score":
                holderIdList.set(position, 16);
                return 16;
            case "Business Card":
                holderIdList.set(position, 17);
                return 17;
            case "Unique ID Card":
                holderIdList.set(position, 18);
                return 18;
            case "Divider Type":
                holderIdList.set(position, 21);
                return 21;
            case "Section Type":
                holderIdList.set(position, 22);
                return 22;
            case "Page Type":
                holderIdList.set(position, 23);
                return 23;
            case "Block Type":
                holderIdList.set(position, 24);
                return 24;
            case "Matrix":
                holderIdList.set(position, 25);
                return 25;
            default:
                // Unknown question types also return -1 and are built as navigation rows by
                // onCreateViewHolder.
                return -1;
        }
    }


    public Uri getFileUri(int currentPosition) {
        // The argument is passed on as the media type, and only 1 yields a file; anything else, or
        // a folder that cannot be made, gives null.
        Uri uri = null;
        File mediaFile = getOutputMediaFile(currentPosition);
        uri = mediaFile == null ? null : Uri.fromFile(mediaFile);
        return uri;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            // The holder is stored at this position, replacing whatever holder the slot held
            // before, since holders are reused across rows.
            viewHolders.set(position, holder);

            // currentPosition2 becomes the singleton's selectedPosition plus this position.
            currentPosition2 = MySingletone.getInstance().selectedPosition + position;
            // Each case wires its holder and then shows or hides the required marker from
            // requiredFlags[position].
            switch (holder.getItemViewType()) {
                case TYPE_DROP_DOWN:
                    RecyclerViewHolderDropDown dropDownHolder = (RecyclerViewHolderDropDown) holder;

                    bindDropDown(dropDownHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        dropDownHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        dropDownHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(simpleTextHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        simpleTextHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        simpleTextHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection singleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;

                    bindSingleSelection(singleSelectionHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        singleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        singleSelectionHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audioHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        audioHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        audioHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        multipleChoiceHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }else{
                        multipleChoiceHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(multipleChoiceHolder, position, multipleChoiceHolder.blockBeforeText);
                    break;
                case TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating starRatingHolder = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(starRatingHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        starRatingHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        starRatingHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_SMILEY_RATING:
                    RecyclerViewHolderSmilyRating smilyRatingHolder = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(smilyRatingHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // For a required smiley row, unusedText "Y" turns on the per-option check
                        // in submitAnswers.
                        smilyRatingHolder.unusedText = "Y";
                        smilyRatingHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    RecyclerViewHolderSliderRating sliderRatingHolder = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(sliderRatingHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        sliderRatingHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        sliderRatingHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 8://imageSelect
                    RecyclerViewHolderImageSelect imageSelectHolder = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(imageSelectHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        imageSelectHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        imageSelectHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture signatureCaptureHolder = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);

                    // Without storage permission the holder shows only its question and permission
                    // is requested. The row is not rebound here once the permission is granted.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                        signatureCaptureHolder.questionView.setText(currentQuestion);
                    } else {
                        bindSignatureHolder(signatureCaptureHolder, position);
                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        signatureCaptureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        signatureCaptureHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfieHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        selfieHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        selfieHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture dateCaptureHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(dateCaptureHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        dateCaptureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        dateCaptureHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(textAreaHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        textAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        textAreaHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        booleanHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        booleanHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner barCodeScannerHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(barCodeScannerHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        barCodeScannerHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        barCodeScannerHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holder;
                    bindBrochureHolder(brochureHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        brochureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        brochureHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter netPromoterHolder = (RecyclerViewHolderNetPromoter) holder;
                    bindScoreClickListeners(netPromoterHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        netPromoterHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        netPromoterHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;
                    // The business card holder is kept on the singleton, where the code handling
                    // that row's activity result can reach it.
                    setBusinessCardHolder(businessCardHolder);
                    if (requiredFlags.get(position).equals("Y")) {
                        businessCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        businessCardHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarCardHolder = (RecyclerViewHolderAadhaarCard) holder;
                    // A tap counts in mode, stores the holder on the singleton and starts
                    // BarCodeActivity for result under request code 205.
                    aadhaarCardHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            aadhaarCardHolder.mode = aadhaarCardHolder.mode + 1;
                            setCounter(RecyclerViewAdapterTwo.this, aadhaarCardHolder.mode);
                            mySingletone.aadhaarCardHolder = aadhaarCardHolder;
                            Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(intent, barcodeRequestCode);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        aadhaarCardHolder.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                // Divider, section, page and block rows need no binding.
                case 21:
                    RecyclerViewHolderDivider dividerHolder = (RecyclerViewHolderDivider) holder;
                    break;
                case 22:
                    RecyclerViewHolderSelection selectionHolder = (RecyclerViewHolderSelection) holder;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak pageBreakHolder = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    RecyclerViewHolderBlock blockHolder = (RecyclerViewHolderBlock) holder;
                    break;
                case 25://matrix
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        // For a required matrix row, defaultText "Y" turns on the per-answer check
                        // in submitAnswers.
                        matrixHolder.defaultText = "Y";
                        matrixHolder.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                default:
                    Log.i("Onclick", "recycler reached next button");
                    // Every row typed -1 reaches this branch, including the trailing row.
                    RecyclerViewHolderNext nextHolder = (RecyclerViewHolderNext) holder;
                    bindNextHolder(nextHolder, position);
                    break;
            }
        } catch (Exception e) {
            // A bind that throws leaves the row only partly wired; the error is printed.
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id follows the question map at this position, so it stays with its row when rows
        // are inserted or removed before it. The trailing row gets a fixed id.
        if (position < questionList.size()) {
            // The identity hash is masked to an unsigned 32-bit value, so -1 becomes 4294967295.
            // The ids are never negative and never reach Long.MAX_VALUE.
            return System.identityHashCode(questionList.get(position)) & 0xffffffffL;
        }
        // The trailing row gets a fixed id that no masked hash can equal.
        return Long.MAX_VALUE;
    }

    public RecyclerViewAdapterTwo(Context context, ArrayList<HashMap<String, String>> arrayList, RecyclerView recyclerView, String sectionText, String altText, String initialValue, String fieldKey, String submitText, String endText, String answerKey, boolean hasMultipleFields, int sectionIndex, MyInterface myInterface, String userId) {
        // Runs the no-argument constructor first; every field it leaves null is filled below.
        this();

        enabled = true;
        currentOtherFlag = "0";
        // The caller's list object is kept, not copied, so the trimming below and all later skip
        // logic change it for the caller too.
        this.questionList = arrayList;
        this.context = context;
        this.sectionText = sectionText;
        this.altText = altText;
        this.initialValue = initialValue;
        this.hasMultipleFields = hasMultipleFields;
        this.listener = myInterface;
        this.recyclerView = recyclerView;
        this.fieldKey = fieldKey;
        this.userId = userId;
        this.submitText = submitText;
        this.endText = endText;
        this.answerKey = answerKey;
        this.sectionIndex = sectionIndex;
        this.requiredFlags = new ArrayList<>();
        allRows = new ArrayList<>();
        emptyAnswers = new JSONArray();
        this.optionMaps = new ArrayList<HashMap<String, String>>();
        // Flags are computed from the full list before the trailing skip-logic rows are removed,
        // so they start longer than questionList.
        this.requiredFlags = getRequiredFlags(arrayList);
        databaseOperations = new DatabaseOperations(context);
        viewHolders = new ArrayList<RecyclerView.ViewHolder>();
        holderIdList = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);

        // One "" per row, so every row starts unanswered.
        for (int i = 0; i < arrayList.size(); i++) {
            emptyAnswers.put("");
        }

        viewList = new ArrayList<>();


        // One extra slot in each list for the trailing navigation row.
        for (int j = 0; j < arrayList.size() + 1; j++) {
            viewHolders.add(j, null);
            holderIdList.add(j, null);
            viewList.add(j, null);
        }

        jsonObject = new JSONObject();
        answerArray2 = new JSONArray();
        nonMediaIdArrays = new JSONArray();
        labelArray = new JSONArray();
        imageArray = new JSONArray();
        filePaths = new JSONArray();
        audioArray = new JSONArray();
        dateArray = new JSONArray();

        answerArray = new JSONArray();
        answerValues = new JSONArray();
        fieldTypes = new JSONArray();
        fieldRequiredFlags = new JSONArray();
        // The media and required lists are computed once here from the full list and sent
        // unchanged with each submit.
        nonMediaIdArrays = getNonMediaRequired(questionList);
        labelArray = getCaptureRequired(questionList);
        dateArray = getCaptureQuestionTypes(questionList);
        matrixValueArray = getAudioRequired(questionList);
        audioArray = getAudioQuestionTypes(questionList);
        audioQuestions = new ArrayList<>();
       
        notifyDataSetChanged();

     
        int i = 0;
        // Counts the rows whose skip_logic_id is not "0" and keeps each of them in optionMaps.
        for (int j = 0; j < questionList.size(); j++) {
            HashMap<String, String> map2;
            System.out.println("skip_logic_id " + questionList.get(j).get("question"));
            if (!questionList.get(j).get("skip_logic_id").equalsIgnoreCase("0")) {
                map2 = new HashMap<>();
                HashMap<String, String> map = questionList.get(j);

                map2 = map;
                System.out.println("hashMap 2" + map2.toString());
                optionMaps.add(map2);
                i++;
            }
        }
        // trim as many rows from the end as there are skip-logic questions
        for (int j = 0; j < i; j++) {

            // With 7 rows, two of them marked, optionMaps holds those two and questionList keeps
            // its first five rows; the trim itself removes the last two rows, whichever they are.
            questionList.remove(questionList.size() - 1);

        }
        // Turns on stable ids, so RecyclerView uses getItemId to track rows across inserts and
        // removals.
        setHasStableIds(true);


        // The page timer starts here, and submitAnswers stops it.
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try{
            // The row count after trimming; applySkipLogic compares jump distances against it.
            answerCount = questionList.size();
        }catch (Exception e){

        }



    }
}
