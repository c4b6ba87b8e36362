package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.MyInterface;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.TimerTextHelper;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The recycler view Adapter used by the questionnaire single screen
 *
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{
    // question types
    public static final int SIMPLE_TEXT_TYPE = 1;
    /**
     * Same numbers as the literal cases 24 and 25 in getItemViewType and onBindViewHolder, so they
     * must change together.
     */
    public static final int BLOCK_TYPE = 24;
    public static final int MATRIX_TYPE = 25;
    // Helpers
    private Context context;
    public DatabaseOperations database;
    public ArrayList<HashMap<String, String>> questions;
    public UserSessionManager sessionManager;
    private MyInterface callback;
    private String surveyKey;
    // view references List to hold the Views
    public ArrayList<View> itemViews;
    // RecyclerView reference
    public RecyclerView recyclerView;
    // View Holder references and view Types
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    // Objects
    public ImageView previewImage;
    private RecyclerViewHolderNext nextHolder;
    // Strings
    private String questionnaireId;
    private String completionText;
    private String currentLanguage;
    private String fieldKey;
    private String apiUrl;
    private String imagePath;
    private String groupName;

    public Uri photoUri;
    public JSONArray imageArrays;
    public JSONArray booleanAnswers;
    public JSONArray audioArrays;
    public JSONArray answerArray;
    public JSONArray answerValues;
    public JSONArray audioAnswers;
    public JSONArray audioQuestionTypes;
    public ArrayList<String> optionLabels;
    public JSONArray choiceItems;
    public JSONArray columnOptions;
    public JSONArray pageOptions;
    public JSONArray audioRequired;
    public ArrayList<HashMap<String, String>> skipQuestions = new ArrayList<>();

    private final int SKIP_BUTTON_POSITION = 100;
    private final int IMAGE_REQUEST_CODE= 200;
    private final int BARCODE_REQUEST_CODE= 205;
    private final int SELFIE_REQUEST_CODE= 202;
    private String currentQuestionId = "0";
    public String defaultText = "";
    public String emptyValue = "";
    private String audioPath;
    private String pendingKey;
    public String currentAnswer;
    private String questionHint;
    private String questionSubtitle;
    private String questionSettings;
    public String imagePath2;
    private String answerText;
    public int chainCount = 0;
    private int currentPosition;
    public int currentPosition2 = 0;
    public int lastPosition = 0;
    public int currentIndex = 0;
    public final int STEP = 1;
    private String audioFilePath;
    public boolean autoSubmit;
    public boolean hasRequiredQuestion = false;
    private RecyclerViewAdapter parentAdapter;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public boolean isLoading = false;
    public boolean isFirstLoad = true;
    public int currentPage = 0;
    public View currentView = null;
    public int totalQuestions = 0;
    private JSONArray answersArray;
    public JSONArray answerValues2;
    public JSONArray answerArray2;
    private JSONArray filePaths;
    public JSONArray fieldNames = null;
    public JSONArray answerTimes = null;
    public String startTime;
    public JSONArray endTimeArray;
    private JSONObject answerObject;
    public TimerTextHelper timerHelper;
    public ArrayList<String> requiredFlags;
    public DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public ArrayList<HashMap<String, String>> savedAnswers;
    private HashMap<String, String> answerMap;
    private ArrayList<HashMap<String, String>> questionMaps;

    private JSONArray answers;

    public String defaultFlag = "N";
    private final String appName = "Prinovel";
    public boolean isLastQuestion = false;

    private  final int PERMISSION_REQUEST_CODE = 202;


    public RecyclerViewAdapter(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView,
            String questionnaireId, String completionText, String currentLanguage, String fieldKey, String apiUrl,
            String imagePath, String groupName, boolean autoSubmit, MyInterface callback, String surveyKey) {
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.currentLanguage = currentLanguage;
        this.fieldKey = fieldKey;
        this.apiUrl = apiUrl;
        this.imagePath = imagePath;
        this.groupName = groupName;
        this.autoSubmit = autoSubmit;
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.surveyKey = surveyKey;
        requiredFlags = new ArrayList<>();
        questionMaps = new ArrayList<>();
        this.answerMap = new HashMap<>();
        answers = new JSONArray();
        itemViews = new ArrayList<>();
        // Built from the full list before skip logic questions are dropped. Removal only takes
        // entries from the tail, so the indexes of the remaining questions still match their
        // positions.
        requiredFlags = buildRequiredFlags(questions);
        // Must be called before the adapter is attached, because RecyclerView throws
        // IllegalStateException when stable ids change while observers are registered. getItemId
        // returns the position itself as the id.
        setHasStableIds(true);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        for (int index = 0; index < questions.size(); index++) {
            // One empty answer per question, in question order, counted before skip logic
            // questions are removed.
            answers.put("");
        }
        // one extra slot for the next button
        for (int index = 0; index < questions.size() + 1; index++) {
            // ArrayList.set only replaces an existing index, so each list is filled with nulls
            // first. getItemViewType and onBindViewHolder call set(position, ...) and would throw
            // IndexOutOfBoundsException without these slots. The lists are sized before skip logic
            // questions are removed below, so they always hold at least getItemCount() entries.
            viewHolders.add(index, null);
            viewTypes.add(index, null);
            itemViews.add(index, null);
        }
        answerObject = new JSONObject();
        imageArrays = new JSONArray();
        booleanAnswers = new JSONArray();
        answerValues2 = new JSONArray();
        filePaths = new JSONArray();
        answerArray2 = new JSONArray();
        endTimeArray = new JSONArray();
        fieldNames = new JSONArray();
        answerTimes = new JSONArray();
        audioRequired = new JSONArray();
        audioArrays = new JSONArray();
        savedAnswers = new ArrayList<>();
        imageArrays = buildImageArray(questions);
        booleanAnswers = buildBooleanArray(questions);
        audioArrays = buildAudioArray(questions);
        audioQuestionTypes = buildAudioQuestionTypes(questions);
        audioRequired = buildAudioRequiredArray(questions);
        sessionManager = new UserSessionManager(context);
        int skipCount = 0;
        for (int index = 0; index < questions.size(); index++) {
            System.out.println("skip_logic_id " + questions.get(index).get("skip_logic_id"));
            // Every question map must contain "skip_logic_id", or the null value throws a
            // NullPointerException here. Any value other than "0", compared case-insensitively,
            // marks a skip logic question.
            if (!questions.get(index).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = new HashMap<>();
                // skipQuestions keeps the same map objects as questions, not copies. The new
                // HashMap above is discarded.
                map = questions.get(index);
                System.out.println("hashMap " + map.toString());
                skipQuestions.add(map);
                skipCount++;
            }
        }
        // the skip logic questions are dropped from the end of the list
        for (int index = 0; index < skipCount; index++) {
            // This also shrinks the caller's list, since questions is the same reference. answers,
            // requiredFlags and the image, boolean and audio arrays were built from the full list
            // and keep their original length.
            questions.remove(questions.size() - 1);
        }
        (timerHelper = new TimerTextHelper()).start();
        // Locale.US keeps the digits ASCII whatever the device locale, so the "yyyy-MM-dd
        // HH:mm:ss" string always has the same 19-character shape. The survey's start time is
        // taken together with starting timerHelper.
        startTime = (dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(Calendar.getInstance().getTime());
        System.out.println("Start Time " + startTime);
        recyclerView.G1(0);
        try {
            // Taken after the removal, so the total excludes skip logic questions.
            totalQuestions = questions.size();
        } catch (Exception e) {}
    }


    /**
     * Notifies the item at the given position and refreshes the range after it
     * @param position Position of the item.
     */
    public void removeQuestion(int position) {
        q(position);
        s(position, questions.size());
    }


    /** Class to disable Recycler View */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true claims every touch event, so neither the list nor its item views
            // receive touches while this listener is added.
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }


    /**
     * Start audio recording
     */
    public void startRecording(){

        try {
            // prepare() must come before start(), and the recorder has to be configured with
            // source, format and output first. Errors are only printed, so recording silently does
            // not start. A null audioRecorder is not caught here.
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkipLogicResult(int position, String answer, int i, boolean isLastQuestion) {
        // SKIP_BUTTON_POSITION (100) is a marker, not a list position. It turns on autoSubmit and
        // leaves isLastQuestion unchanged. Any other value records isLastQuestion instead. Both
        // paths go on to handleSkipLogic.
        if (position == SKIP_BUTTON_POSITION) {
            autoSubmit = true;
        } else {
            this.isLastQuestion = isLastQuestion;
        }
        System.out.println("skipLogic questionId"+answer+"position "+position);
        this.handleSkipLogic(position, answer,i);
    }


    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the next button.
        if(questions==null)
            return 0;
        else
            return (questions.size()) + 1; // +1 for the next button
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Besides returning the type, this stores the position's id, text, hint, options and other
     * fields on the adapter. Those fields describe whichever position was queried last, which may
     * not be the one being bound. The extra slot at questions.size() clears defaultText and
     * returns -1, which onBindViewHolder treats as the next button. An unrecognised question label
     * also returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if(position<questions.size()) {
                currentPosition2 = position;
                currentQuestionId = getQuestionId(position);
                defaultText = getDefaultText(position);
                emptyValue = getEmptyValue(position);
                audioPath = getAudioPath(position);
                pendingKey = getPendingKey(position);
                questionHint = getQuestionHint(position);
                questionSubtitle = getQuestionSubtitle(position);
                questionSettings = getQuestionSettings(position);
                optionLabels = getOptionLabels(position);
                imagePath2 = getImagePath(position);
                answerText = getAnswerText(position);
                chainCount = position;
                String temp = getRequiredFlagAt(position);
                if (temp.equalsIgnoreCase("1")) {
                    // Only ever set to true here. A later question that is not required does not
                    // clear it.
                    hasRequiredQuestion = true;
                }
                // The required flag must be an integer string. Anything else throws
                // NumberFormatException, which the catch turns into type -1 for this position
                // whatever its label.
                currentPosition = Integer.parseInt(temp);
            }else {
                defaultText = "";
            }
            switch (defaultText){

                case "Business Card":
                    viewTypes.set(position,17);
                    return 17;
                case "Simple Text":
                // Three labels share one layout and view type.
                case "Email Address":
                case "Mobile Number":
                    viewTypes.set(position,SIMPLE_TEXT_TYPE);
                    return SIMPLE_TEXT_TYPE;
                case "Single Selection":
                    viewTypes.set(position,2);
                    return 2;
                case "Multiple Choice":
                    viewTypes.set(position,4);
                    return 4;
                case "Block Type":
                    viewTypes.set(position,24);
                    return 24;
                case "Matrix":
                    viewTypes.set(position,25);
                    return 25;
                case "Drop Down":
                    viewTypes.set(position,0);
                    return 0;
                case "Smiley Rating":
                    viewTypes.set(position,6);
                    return 6;
                case "Matrix Rating":
                    viewTypes.set(position,20);
                    return 20;
                case "Star Rating":
                    viewTypes.set(position,5);
                    return 5;
                case "Section Type":
                    viewTypes.set(position,22);
                    return 22;
                case "Audio":
                    viewTypes.set(position,3);
                    return 3;
                case "QR Capture":
                    viewTypes.set(position,14);
                    return 14;
                case "Net Promoter Score":
                    viewTypes.set(position,16);
                    return 16;
                case "Image Select":
                    viewTypes.set(position,8);
                    return 8;
                case "Page Type":
                    viewTypes.set(position,23);
                    return 23;
                case "Image Capture":
                    viewTypes.set(position,10);
                    return 10;
                case "Satisfaction Feedback":
                    viewTypes.set(position,19);
                    return 19;
                case "Brochure":
                    viewTypes.set(position,15);
                    return 15;
                case "Slider Rating":
                    viewTypes.set(position,7);
                    return 7;
                case "Date capture":
                    viewTypes.set(position,11);
                    return 11;
                case "Divider Type":
                    viewTypes.set(position,21);
                    return 21;
                case "Unique ID Card":
                    viewTypes.set(position,18);
                    return 18;
                case "Boolean":
                    viewTypes.set(position,13);
                    return 13;
                case "Signature Capture":
                    viewTypes.set(position,9);
                    return 9;
                case "Text Area":
                    viewTypes.set(position,12);
                    return 12;
                // Unknown labels are not recorded in viewTypes, so that slot stays null.
                default:
                    return -1;
            }
        }catch (Exception ex){
            return -1;
        }

    }


    public  Uri getFileUri(final int position){
        return Uri.fromFile(getImageFile(position));
    }

    // Bind each ViewHolder type to its question
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Stored before the switch because the slider case reads the holder back from
            // viewHolders by position. Any exception below is caught and logged, which leaves the
            // holder partly bound.
            viewHolders.set(position, holder);
            // Records the last bound position, which follows binding order rather than what is on
            // screen.
            MySingletone.getInstance().selectedPosition=position;
            switch (holder.getItemViewType()) {


                case SIMPLE_TEXT_TYPE:
                    RecyclerViewHolderSimpleText SimpleViewHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleTextHolder(SimpleViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        SimpleViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 0:
                    RecyclerViewHolderDropDown DropDownViewHolder = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(DropDownViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        DropDownViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    Log.i("Onclick","recycler reached Single selection");
                    RecyclerViewHolderSingleSelection SingleSelectionViewHolder = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelectionHolder(SingleSelectionViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        SingleSelectionViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    RecyclerViewHolderMultipleChoice MultipleChoiceViewHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // This case sets the marker both ways, so a reused holder never keeps it from
                    // a previous question. Visibility is set before binding.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        MultipleChoiceViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }else{
                        MultipleChoiceViewHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(MultipleChoiceViewHolder, position,MultipleChoiceViewHolder.blockBeforeText);
                    break;
                case 6:
                    RecyclerViewHolderSmilyRating SmilyRatingViewHolder = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRatingHolder(SmilyRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        SmilyRatingViewHolder.unusedText="Y";
                        SmilyRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 19:
                    RecyclerViewHolderSmilyRating SmilyRatingViewHolder2 = (RecyclerViewHolderSmilyRating) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        SmilyRatingViewHolder2.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    RecyclerViewHolderStarRating StarRatingViewHolder = (RecyclerViewHolderStarRating) holder;
                    bindStarRatingHolder(StarRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        StarRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 20:
                    RecyclerViewHolderMatrixRating MRatingViewHolder = (RecyclerViewHolderMatrixRating) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        MRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 21:
                    RecyclerViewHolderDivider DividerRatingViewHolder = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    RecyclerViewHolderSelection SelectionRatingViewHolder = (RecyclerViewHolderSelection) holder;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak PageRatingViewHolder = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    RecyclerViewHolderBlock BlockRatingViewHolder = (RecyclerViewHolderBlock) holder;

                    break;
                case 25:
                    RecyclerViewHolderMatrix MatrixRatingViewHolder = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        MatrixRatingViewHolder.defaultText="Y";
                        MatrixRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    // Read back from viewHolders rather than taken from the holder parameter. It
                    // is the same object because of the set at the top of this method.
                    RecyclerViewHolderSliderRating SliderRatingViewHolder = (RecyclerViewHolderSliderRating) viewHolders.get(position);
                    bindSliderRatingHolder(SliderRatingViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        SliderRatingViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    // This replaces the question text with groupId after binding, so it must stay
                    // after bindSliderRatingHolder.
                    SliderRatingViewHolder.questionText.setText(SliderRatingViewHolder.groupId);
                    break;
                case 8:
                    RecyclerViewHolderImageSelect ImageSelectViewHolder = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(ImageSelectViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ImageSelectViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture SignatureViewHolder = (RecyclerViewHolderSignatureCapture) holder;
                    bindSignatureViewHolder(SignatureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        SignatureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    RecyclerViewHolderAudio RecorderViewHolder = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(RecorderViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        RecorderViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 10:
                    RecyclerViewHolderSelfie SelfieImageViewHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieViewHolder(SelfieImageViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required","Y called");
                        SelfieImageViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 11:
                    RecyclerViewHolderDateCapture DateCaptureViewHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(DateCaptureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        DateCaptureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea TextAreaViewHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextAreaHolder(TextAreaViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        TextAreaViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean BooleanViewHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(BooleanViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BooleanViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner BarCodeViewHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeViewHolder(BarCodeViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BarCodeViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure BrochureViewHolder = (RecyclerViewHolderBrochure) holder;
                    bindBrochureViewHolder(BrochureViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        BrochureViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter NPSViewHolder = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoter(NPSViewHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        NPSViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard BusinessCardViewHolder = (RecyclerViewHolderBussinessCard) holder;
                    bindBusinessCard(BusinessCardViewHolder);
                    if (requiredFlags.get(position).equals("Y")) {
                        BusinessCardViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    RecyclerViewHolderAadhaarCard AdharCardViewHolder = (RecyclerViewHolderAadhaarCard) holder;
                    AdharCardViewHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The context must be an Activity, since it is cast both for the
                            // permission helper and for startActivityForResult.
                            MarshMallowPermission marshMallowPermission=new MarshMallowPermission((Activity)getContext(RecyclerViewAdapter.this));
                            if (marshMallowPermission.hasCameraPermission()) {
                                 if (marshMallowPermission.hasStoragePermission()) {

                                     // Incremented before updateAnswerCount, so the count receives
                                     // the new mode value. Camera permission is checked first and
                                     // storage only once camera is granted, so a user may see two
                                     // prompts over two taps.
                                     ++AdharCardViewHolder.mode;
                                     updateAnswerCount(RecyclerViewAdapter.this, AdharCardViewHolder.mode);
                                     // The holder is stored in the singleton before
                                     // BarCodeActivity is started, so it is already set when the
                                     // scan begins.
                                     com.prinovel.MySingletone.getInstance().aadhaarCardHolder = AdharCardViewHolder;
                                     Intent intent = new Intent(getContext(RecyclerViewAdapter.this), BarCodeActivity .class);
                                     ((Activity)getContext(RecyclerViewAdapter.this)).startActivityForResult(intent, BARCODE_REQUEST_CODE);

                             }else{
                                     marshMallowPermission.requestStoragePermission();
                                 }
                            }else{
                                marshMallowPermission.requestCameraPermission();
                            }


                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        AdharCardViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    Log.i("Onclick","recycler reached next button");
                    // Reached for the next button slot and for any type reported as -1.
                    RecyclerViewHolderNext NextViewHolder = (RecyclerViewHolderNext) holder;
                    bindNextViewHolder(NextViewHolder, position);
            }
        }catch (Exception ex) {
            Log.i("Onclick Exception","recycler reached next button");
            ex.printStackTrace();
        }
    }

}
