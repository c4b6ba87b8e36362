package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.MyInterface;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.TimerTextHelper;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Adapter that drives a single-screen survey: picks a view type for each question
// and binds the matching question holder.
public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    //View Types
    public static final int VIEW_TYPE_0 = 0;

    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int VIEW_TYPE_SLIDER_RATING = 3;
    public static final int VIEW_TYPE_SMILY_RATING = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_TEXT_AREA = 6;
    public static final int VIEW_TYPE_8 = 8;


    private Context context;
    public boolean formMode;
    private String completionText, altText;
    private final String mode;
    public ArrayList<HashMap<String, String>> questionList;
    private String labelText, surveyId, imagePath, messageType;
    public String question = "";
    public int positionOffset;
    private TextView titleView;
    public static ArrayList<String> requiredStatuses;
    private MyInterface listener;
    public UserSessionManager sessionManager;

    public View currentView;
    public static ArrayList<String> pendingRequiredFlags;
    public static String defaultChoice = "N";
    private String answerKey;
    public ArrayList<HashMap<String, String>> questionData;
    public JSONArray answers;
    private JSONArray cachedAnswers;
    /**
     * Static, so it is shared by all instances and reset by each constructor.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    public JSONArray answersArray2;
    private long startTime2 = 0;
    public String questionType = "";
    private String filePath;
    private String displayBlock, blockText;
    private String labelTwo;
    private String defaultText, displayOrder;
    private int displayOrderIndex;

    public JSONArray answerTimes, audioTimes, imageTimes;

    public ArrayList<String> imagePaths;
    public String imagePath2;

    public JSONArray imageArray, audioArray, audioQuestionIds;
    public JSONArray questionArrayTemp, questionTypeTemp;
    private String supportingText;
    public String extraImage;
    public RecyclerView recyclerView;
    public int selectedRating = 0;

    /**
     * Used as the request code when starting BarCodeActivity.
     */
    private final int itemLimit = 205;

    public int itemCounter = 0;
    public int counter = 0;
    public int pageIndex = 0;


    public boolean hasSelection = false;
    public int answerCount = 0;
    public JSONArray requiredArray, imageRequired, fieldRequired, audioRequired, imageQuestionTypes, fieldNames, fieldValues, audioQuestionTypes, answersArray;
    //imageRequired == captureRequired
    //imageQuestionTypes==captureQuestionTypes
    public JSONObject answerObject;
    public JSONArray questionIds;
    private final JSONArray answerValues;
    public boolean isLocationRequired = true;
    public int currentPosition = 0;
    public boolean hasAnswered = false;
    public String startTime;
    public TimerTextHelper timerHelper;
    public DatabaseOperations database;
    public  ArrayList<RecyclerView.ViewHolder> holders;
    public  ArrayList<Integer> skippedPositions;
    public ArrayList<View> itemViews;
    public ArrayList<HashMap<String, String>> answerRows;
    private String zeroValue = "0";
    private JSONArray cachedItems;
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must be used from one thread
     * only.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Besides returning the type, this sets many fields (question, questionType, imagePaths,
     * filePath and the rest) from the row being asked about. After RecyclerView lays out several
     * rows, those fields describe whichever row it queried last.
     */
    @Override
    public int getItemViewType(int position) {
        String questionType;
        int viewType = -1;
        // A position past the last question, such as the extra trailing slot, gets an empty type.
        // That gives -1, which onBindViewHolder sends to its default branch as the next button.
        if (position < questionList.size()) {
            counter=position;
            zeroValue = getOther(position);
            questionType = getQuestionType(position);
            this.questionType = questionType;
            question = getQuestion(position);
            supportingText = getSupportingText(position);
            blockText = getBlockText(position);
            defaultText = getSectionText(position);
            displayBlock = getDisplayBlock(position);
            displayOrder = getDivider(position);
            imagePaths = getOptions(position);
            extraImage = getExtraImage(position);
            filePath = getQuestionId(position);
            itemCounter = position;
            // Integer.parseInt throws NumberFormatException when the display order is not a whole
            // number, so every row needs a numeric one.
            displayOrderIndex = Integer.parseInt(getDisplayOrder(position));
        } else {
            questionType = "";
            this.questionType = questionType;
        }
        // These numbers are the ones onBindViewHolder switches on, so a new question type needs a
        // matching case there. Each result is also stored in skippedPositions at this position,
        // and an unknown type stores nothing.
        switch (questionType) {
            case "Smiley Rating":
                viewType = 6;
                skippedPositions.set(position, viewType);
                break;
            case "Matrix":
                viewType = 25;
                skippedPositions.set(position, viewType);
                break;
            case "Net Promoter Score":
                viewType = 16;
                skippedPositions.set(position, viewType);
                break;
            case "Signature Capture":
                viewType = 9;
                skippedPositions.set(position, viewType);
                break;
            case "Star Rating":
                viewType = 5;
                skippedPositions.set(position, viewType);
                break;
            case "Single Selection":
                viewType = 2;
                skippedPositions.set(position, viewType);

                break;
            case "Page Type":
                viewType = 23;
                skippedPositions.set(position, viewType);
                break;
            case "Divider Type":
                viewType = 21;
                skippedPositions.set(position, viewType);
                break;
            case "Block Type":
                viewType = 24;
                skippedPositions.set(position, viewType);
                break;
            case "Date capture":
                viewType = 11;
                skippedPositions.set(position, viewType);
                break;
            case "Email Address":
            case "Mobile Number":
            case "Simple Text":
                viewType = 1;
                skippedPositions.set(position, viewType);
                break;
            case "Multiple Choice":
                viewType = 4;
                skippedPositions.set(position, viewType);
                break;
            case "Image Select":
                viewType = 8;
                skippedPositions.set(position, viewType);
                break;
            case "Image Capture":
                viewType = 10;
                skippedPositions.set(position, viewType);
                break;
            case "Slider Rating":
                viewType = 7;
                skippedPositions.set(position, viewType);
                break;
            case "Audio":
                viewType = 3;
                skippedPositions.set(position, viewType);
                break;
            case "Unique ID Card":
                viewType = 18;
                skippedPositions.set(position, viewType);
                break;
            case "Brochure":
                viewType = 15;
                skippedPositions.set(position, viewType);
                break;
            case "Section Type":
                viewType = 22;
                skippedPositions.set(position, viewType);
                break;
            case "Text Area":
                viewType = 12;
                skippedPositions.set(position, viewType);
                break;
            case "QR Capture":
                viewType = 14;
                skippedPositions.set(position, viewType);
                break;
            case "Business Card":
                viewType = 17;
                skippedPositions.set(position, viewType);
                break;
            case "Drop Down":
                viewType = 0;
                skippedPositions.set(position, viewType);
                break;
            case "Boolean":
                viewType = 13;
                skippedPositions.set(position, viewType);
                break;
            default:
                break;
        }
        return viewType;
    }

    /**
     * Returns a file-scheme Uri for the file that createImageFile makes for this position.
     */
    public Uri getImageUri(int position) {
        File tempFile = createImageFile(position);
        Uri uri = Uri.fromFile(tempFile);
        return uri;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception from a cast or a bind is printed and swallowed, which leaves that row only
        // partly bound.
        try {
            // Records the holder last bound at each position. holders has size+1 slots, so the
            // trailing next-button row fits.
            this.holders.set(position, holder);
            currentPosition = MySingletone.getInstance().selectedPosition + position;
            RecyclerViewHolderMultipleChoice rvhMultiHolder;
            RecyclerViewHolderSliderRating rvhSliderHolder;
            RecyclerViewHolderSmilyRating rvhSmilyHolder;
            RecyclerViewHolderNext rvhNextHolder;
            RecyclerViewHolderTextArea rvhTextAreaHolder;
            RecyclerViewHolderSimpleText rvhSimpleHolder;
            RecyclerViewHolderBlock rvhBlockHolder;
            RecyclerViewHolderSelection rvhSelectionText;
            RecyclerViewHolderDivider rvhdivider;
            RecyclerViewHolderDateCapture rvhDateHolder;
            RecyclerViewHolderPageBreak rvhpb;
            RecyclerViewHolderStarRating rvhRatingSTarHolder;
            RecyclerViewHolderBoolean rvhb;
            RecyclerViewHolderDropDown rvhdd;
            RecyclerViewHolderAudio rvhAudio;
            RecyclerViewHolderSingleSelection rvhSingleHolder;
            switch (holder.getItemViewType()) {
                case 0:

                    rvhdd = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(rvhdd, position);
                    // Only the exact string "Y" shows the required marker.
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhdd.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    rvhSimpleHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(rvhSimpleHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSimpleHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 2:
                    Log.i("Onclick", "recycler reached Single selection");
                    rvhSingleHolder = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(rvhSingleHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSingleHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    System.out.println("audio called");
                    rvhAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(rvhAudio, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhAudio.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    rvhMultiHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // The marker's visibility is set on both branches before binding.
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhMultiHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        rvhMultiHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(rvhMultiHolder, position, rvhMultiHolder.blockBeforeText);
                    break;
                case 5:
                    rvhRatingSTarHolder = (RecyclerViewHolderStarRating) holder;

                    bindStarRating(rvhRatingSTarHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhRatingSTarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    rvhSmilyHolder = (RecyclerViewHolderSmilyRating) holder;

                    bindSmilyRating(rvhSmilyHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSmilyHolder.unusedText="Y";
                        rvhSmilyHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    rvhSliderHolder = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(rvhSliderHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhSliderHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    RecyclerViewHolderImageSelect rvhis = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(rvhis, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhis.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture rvhsignatureHolder = (RecyclerViewHolderSignatureCapture) holder;
                    // The context must be an Activity, or this cast throws and the catch below
                    // ends the bind.
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) context);
                    // Without storage permission, only a request is made and the row stays unbound
                    // until it is bound again.
                    if (!permission.hasStoragePermission()) {
                        permission.requestStoragePermission();
                    } else {
                        bindSignatureCapture(rvhsignatureHolder, position);
                    }
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhsignatureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie rvhsHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfie(rvhsHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        rvhsHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    rvhDateHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(rvhDateHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhDateHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    rvhTextAreaHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(rvhTextAreaHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhTextAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 13:

                    rvhb = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(rvhb, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhb.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner rvhqrHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeScanner(rvhqrHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhqrHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure rvhBrochureHolder = (RecyclerViewHolderBrochure) holder;
                    bindBrochure(rvhBrochureHolder, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhBrochureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter rvhnps = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoterButtons(rvhnps, position);
                    if (requiredStatuses.get(position).equals("Y")) {
                        rvhnps.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard rvhBussCardHolder = (RecyclerViewHolderBussinessCard) holder;
                    saveBusinessCard(rvhBussCardHolder);
                    if (requiredStatuses.get(position).equals("Y")) {

                        rvhBussCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                            // Each tap increases the holder's mode by one before the refresh uses
                            // it.
                            int mode = ++aadhaarHolder.mode;
                            RecyclerViewAdapterSix.refreshAt(RecyclerViewAdapterSix.this, mode);
                            // The holder is kept on the singleton so that the scan result can be
                            // put into this exact row when the activity returns.
                            singletone.aadhaarCardHolder = aadhaarHolder;
                            // itemLimit (205) is the request code here, so the activity's result
                            // handler must check for 205 to get the scan back.
                            Intent qrScannerActivity = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivityForResult(qrScannerActivity, itemLimit);
                        }
                    });
                    if (requiredStatuses.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Divider, section, page and block rows get no binding beyond the cast.
                case 21:
                    rvhdivider = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    rvhSelectionText = (RecyclerViewHolderSelection) holder;

                    break;
                case 23:
                    rvhpb = (RecyclerViewHolderPageBreak) holder;

                    break;
                case 24:
                    rvhBlockHolder = (RecyclerViewHolderBlock) holder;

                    break;
                case 25:
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;

                    if (requiredStatuses.get(position).equals("Y")) {
                        // The matrix holder gets "Y" in defaultText as well as the visible marker.
                        matrixHolder.defaultText = "Y";
                        matrixHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Reached for view type -1, the row after the last question.
                    Log.i("Onclick", "recycler reached next button");
                    rvhNextHolder = (RecyclerViewHolderNext) holder;
                    bindNextButton(rvhNextHolder, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onInterceptTouchEvent always returns true and onTouchEvent does nothing, so while this
     * listener is attached every touch is swallowed and no child gets it.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }
    }

    public RecyclerViewAdapterSix(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String altText, String completionText, String mode, String surveyId, String messageType, String imagePath, String labelText, boolean formMode, int positionOffset, MyInterface listener, String answerKey) {
        int size;
        int i;
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.altText = altText;
        this.mode = mode;
        this.formMode = formMode;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.surveyId = surveyId;
        this.messageType = messageType;
        this.imagePath = imagePath;
        this.labelText = labelText;
        this.positionOffset = positionOffset;
        this.answerKey = answerKey;
        // This list is replaced a few lines down by getRequiredFlags.
        this.requiredStatuses = new ArrayList();
        this.cachedRows = new ArrayList();
        this.answerValues = new JSONArray();
        this.questionData = new ArrayList();
        // requiredStatuses is static, so building any adapter replaces the list that every other
        // instance reads.
        this.requiredStatuses = getRequiredFlags(questionList);
        this.database = new DatabaseOperations(context);
        this.holders= new ArrayList<>();
        this.skippedPositions = new ArrayList<>();
        this.sessionManager = new UserSessionManager(context);
        // One empty answer per question, counted before the list is trimmed below.
        for (i = 0; i < questionList.size(); i++) {
            this.answerValues.put("");
        }
        this.itemViews = new ArrayList();
        // One slot per question plus one for the trailing next-button row. The size is taken
        // before the list is trimmed below, so these lists can stay longer than questionList.
        size = questionList.size() + 1;
        for (int i2 = 0; i2 < size; i2++) {
            this.holders.add(i2, null);
            this.skippedPositions.add(i2, null);
            this.itemViews.add(i2, null);
        }
        this.answerObject = new JSONObject();
        this.questionIds = new JSONArray();
        this.requiredArray = new JSONArray();
        this.imageRequired = new JSONArray();
        this.audioArray = new JSONArray();
        this.cachedItems = new JSONArray();
        this.audioQuestionTypes = new JSONArray();
        this.imageQuestionTypes = new JSONArray();
        this.fieldNames = new JSONArray();
        this.fieldValues = new JSONArray();
        this.answersArray = new JSONArray();
        this.fieldRequired = new JSONArray();
        this.requiredArray = getNonMediaRequiredFlags(questionList);
        this.imageRequired = getCaptureRequiredFlags(questionList);// capture required flag created here
        this.imageQuestionTypes = getCaptureQuestionTypes(questionList);//capture question type created here
        this.audioRequired = getAudioRequiredFlags(questionList);
        this.audioQuestionTypes = buildAudioQuestionTypes(questionList);
        this.answerRows = new ArrayList();
        notifyDataSetChanged();
        i = 0;
        for (int i3 = 0; i3 < questionList.size(); i3++) {
            System.out.println("skip_logic_id " + ((String) questionList.get(i3).get("question")));
            // get returns null for a row with no "skip_logic_id" key, and the call on it then
            // throws, so every row must carry that key. Any value other than "0", compared
            // ignoring case, counts as a skip-logic question.
            if (!questionList.get(i3).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = new HashMap();
                hashMap = questionList.get(i3);
                System.out.println("hashMap 2" + hashMap.toString());
                // questionData holds the same map objects as questionList rather than copies, so
                // edits through either list show in both.
                this.questionData.add(hashMap);
                i++;
            }
        }
        // drop as many entries from the end of the list as there are skip-logic questions
        for (int removed = 0; removed < i; removed++) {
            // The caller's list shrinks too, because questionList is the same object that was
            // passed in. Only the last entries are removed, so they are the skip-logic rows only
            // if those rows sit at the end of the list.
            questionList.remove(questionList.size() - 1);
        }
        // Stable ids must be turned on before the adapter gets observers, or RecyclerView throws
        // IllegalStateException. Doing it in the constructor keeps it ahead of setAdapter.
        setHasStableIds(true);
        TimerTextHelper timerTextHelper = new TimerTextHelper();
        this.timerHelper = timerTextHelper;
        timerTextHelper.start();
        // The timer and start time begin when the adapter is built, not when the first row is
        // shown. Locale.US keeps the digits ASCII, and the pattern always gives 19 characters.
        this.startTime = this.dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + this.startTime);
        try {
            // Taken after trimming, so it counts only the rows that stay in questionList.
            this.pageIndex = questionList.size();
        } catch (Exception ex) {
        }

    }

    /**
     * The id is the position itself, so a row's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    private void handleSubmitClick(Integer i) {

    }

}
