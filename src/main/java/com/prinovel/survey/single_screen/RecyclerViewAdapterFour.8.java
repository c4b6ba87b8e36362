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

// Adapter that shows all questions of a survey on a single screen, one view type per question type.
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static ArrayList<HashMap<String, String>> items;
    public static String defaultFlag = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> requiredTags;
    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int TYPE_IMAGE_SELECT = 8;
    private int skipLogicId;
    private String pendingValue;
    private TextView labelText;
    private String currentValue;
    private String fieldOption;
    public View clickView;
    private String fieldHint;
    private String deviceId;
    private String caption;
    private String answerTwo;
    public JSONArray answers;
    private JSONArray csvAnswers;
    public JSONArray answerArray2;
    public JSONArray imageArray;
    public JSONArray audioQuestionIds;
    public JSONArray jsonRowsA;
    public JSONArray audioRequired;
    public JSONArray audioTimes;
    public ArrayList<String> imagePaths;
    public String imagePath;
    public JSONArray imageTimes;
    public JSONArray answerTimes;
    public String secondMode;
    public String currentValue2 = "";
    public String currentAnswer = "";
    public int clickedPosition = 0;
    private final int barCodeRequestCode = 205;
    public int currentPosition = 0;
    public boolean isRequired = false;
    public int lastBoundPosition = 0;
    public boolean isCurrent = true;
    public int globalPosition = 0;
    public boolean hasSkipToNext = false;
    private String defaultPosition = "0";
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public int selectedCount = 0;
    public JSONArray answersArray;
    public JSONArray fieldRequiredJson;
    public int currentPage = 0;
    private final JSONArray answerValues;
    private final String mode;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String completionText;
    private String nextLabel;
    public boolean finished;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String defaultTitle;
    private String defaultHint;
    private String defaultError;
    private String defaultTag;
    public int baseViewType;
    private String endText;
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONObject jsonObject;
    public JSONArray answerIds;
    public JSONArray jsonAnswersB;
    public JSONArray imageQuestionRequired;
    public JSONArray audioArray;
    private JSONArray filePathArray;
    public JSONArray audioQuestionType;
    public JSONArray imageQuestionType;
    public JSONArray answerArray;
    public JSONArray fieldValueJson;
    public JSONArray audioQuestionRequired;
    public ArrayList<HashMap<String, String>> filteredRows;
    public TimerTextHelper timerHelper;
    public String startTime;

    @Override
    public int getItemViewType(int position) {

        // The position past the last question is the next-button row. Clearing the type makes it
        // fall to the default branch and return -1.
        if (position >= questions.size()) {
            currentValue2 = "";
        } else {
            currentPage = position;
            // Besides choosing a view type, this caches the question's fields in adapter state.
            // They always reflect the last position queried, which need not be the one being
            // bound.
            defaultPosition = getOther(position);
            currentValue2 = getQuestionType(position);
            currentAnswer = getQuestion(position);
            caption = getSupportingText(position);
            fieldHint = getBlockText(position);
            fieldOption = getSectionText(position);
            deviceId = getDisplayBlock(position);
            answerTwo = getDivider(position);
            imagePaths = getOptions(position);
            imagePath = getExtraImage(position);
            currentValue = getQuestionId(position);
            currentPosition = position;
            // The display order must be numeric text. Anything else throws NumberFormatException
            // out of this method.
            skipLogicId = Integer.parseInt(getDisplayOrder(position));
        }
        // Matching is exact and case-sensitive, so "Date capture" must arrive with a lower-case c.
        // Mobile Number and Email Address reuse the Simple Text holder (type 1).
        switch (currentValue2) {
            case "Drop Down":
                viewTypes.set(position, 0);
                return 0;
            case "Simple Text":
                viewTypes.set(position, 1);
                return 1;
            case "Single Selection":
                viewTypes.set(position, 2);
                return 2;
            case "Multiple Choice":
                viewTypes.set(position, 4);
                return 4;
            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;
            case "Smiley Rating":
                viewTypes.set(position, 6);
                return 6;
            case "Star Rating":
                viewTypes.set(position, 5);
                return 5;
            case "Text Area":
                viewTypes.set(position, 12);
                return 12;
            case "Image Select":
                viewTypes.set(position, 8);
                return 8;
            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;
            case "Audio":
                viewTypes.set(position, 3);
                return 3;
            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;
            case "Date capture":
                viewTypes.set(position, 11);
                return 11;
            case "Boolean":
                viewTypes.set(position, 13);
                return 13;
            case "QR Capture":
                viewTypes.set(position, 14);
                return 14;
            case "Brochure":
                viewTypes.set(position, 15);
                return 15;
            case "Unique ID Card":
                viewTypes.set(position, 18);
                return 18;
            case "Page Type":
                viewTypes.set(position, 23);
                return 23;
            case "Section Type":
                viewTypes.set(position, 22);
                return 22;
            case "Block Type":
                viewTypes.set(position, 24);
                return 24;
            case "Business Card":
                viewTypes.set(position, 17);
                return 17;
            case "Net Promoter Score":
                viewTypes.set(position, 16);
                return 16;
            case "Mobile Number":
                viewTypes.set(position, 1);
                return 1;
            case "Email Address":
                viewTypes.set(position, 1);
                return 1;

            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

            case "Divider Type":
                viewTypes.set(position, 21);
                return 21;

            // Any unlisted type also yields -1 and is bound as the next-button row. Its viewTypes
            // slot is left unset.
            default:
                return -1;
        }
    }

    public Uri getFileUri(int position) {
        File file = createImageFile(position);
        Uri uri = Uri.fromFile(file);
        return uri;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // Keeps the most recent holder for each position, including the trailing next-button
            // slot.
            viewHolders.set(i, holder);
            // The offset lets positions on this screen map to positions across the whole survey.
            globalPosition = MySingletone.getInstance().positionOffset + i;
            // Each case binds its question and shows the required marker for mandatory questions
            switch (holder.getItemViewType()) {
                case 0: {
                    RecyclerViewHolderDropDown down = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(down, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        down.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 1: {
                    RecyclerViewHolderSimpleText text = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(text, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        text.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 2: {
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection selection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(selection, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        selection.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 3: {
                    System.out.println("audio called");
                    RecyclerViewHolderAudio audio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audio, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        audio.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 4: {
                    RecyclerViewHolderMultipleChoice choice = (RecyclerViewHolderMultipleChoice) holder;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE. This is the only type that also
                    // hides the marker for optional questions, and it does so before binding the
                    // options.
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        choice.requiredView.setVisibility(0);
                    } else {
                        choice.requiredView.setVisibility(4);
                    }
                    bindMultipleChoice(choice, i, choice.selectedOptions);
                    break;
                }
                case 5: {
                    RecyclerViewHolderStarRating rating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        rating.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 6: {
                    RecyclerViewHolderSmilyRating rating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        // The holder keeps its own copy of the flag besides showing the marker.
                        rating.requiredFlag = "Y";
                        rating.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 7: {
                    RecyclerViewHolderSliderRating rating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(rating, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        rating.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 8: {
                    RecyclerViewHolderImageSelect select = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(select, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        select.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 9: {
                    RecyclerViewHolderSignatureCapture capture = (RecyclerViewHolderSignatureCapture) holder;
                    // The context must be an Activity. Without the permission, only a request is
                    // made and the row stays unbound until it is bound again.
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) this.context);
                    if (!permission.checkPermission()) {
                        permission.requestPermission();
                    } else {
                        bindSignatureHolder(capture, i);
                    }
                    if (requiredFlags.get(i).equals("Y")) {
                        capture.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 10: {
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie selfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfie, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        Log.i("single required", "Y called");
                        selfie.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 11: {
                    RecyclerViewHolderDateCapture capture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(capture, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        capture.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 12: {
                    RecyclerViewHolderTextArea area = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(area, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        area.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 13: {
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        booleanHolder.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 14: {
                    RecyclerViewHolderBarCodeScanner scanner = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(scanner, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        scanner.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 15: {
                    RecyclerViewHolderBrochure brochure = (RecyclerViewHolderBrochure) holder;
                    bindBrochureHolder(brochure, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        brochure.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 16: {
                    RecyclerViewHolderNetPromoter promoter = (RecyclerViewHolderNetPromoter) holder;
                    bindNetPromoterHolder(promoter, i);
                    if (requiredFlags.get(i).equals("Y")) {
                        promoter.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 17: {
                    RecyclerViewHolderBussinessCard card = (RecyclerViewHolderBussinessCard) holder;
                    storeBusinessCard(card);
                    if (requiredFlags.get(i).equals("Y")) {
                        card.requiredView.setVisibility(0);
                    }
                    break;
                }
                case 18: {
                    RecyclerViewHolderAadhaarCard aadhaarCard = (RecyclerViewHolderAadhaarCard) holder;
                    aadhaarCard.scanButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The holder is stored in the singleton before launch under request
                            // code 205, the same value as barCodeRequestCode. The context must be
                            // an Activity, or the click fails with ClassCastException.
                            com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                            // The count rises on every tap and is passed on before the scanner
                            // starts.
                            int count = ++aadhaarCard.scanCount;
                            RecyclerViewAdapterFour.notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
                            singletone.aadhaarHolder = aadhaarCard;
                            Intent intent = new Intent(RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this),
                                    BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this))
                                    .startActivityForResult(intent, 205);
                        }
                    });
                    if (requiredFlags.get(i).equals("Y")) {
                        aadhaarCard.requiredView.setVisibility(0);
                    }
                    break;
                }
                // Divider, section, page and block rows only display content and take no answer.
                case 21: {
                    RecyclerViewHolderDivider divider = (RecyclerViewHolderDivider) holder;
                    break;
                }
                case 22: {
                    RecyclerViewHolderSelection selection = (RecyclerViewHolderSelection) holder;
                    break;
                }
                case 23: {
                    RecyclerViewHolderPageBreak pageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                }
                case 24: {
                    RecyclerViewHolderBlock block = (RecyclerViewHolderBlock) holder;
                    break;
                }
                // Matrix rows only get the required marker here. The flag is also copied to the
                // holder.
                case 25: {
                    RecyclerViewHolderMatrix matrix = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(i).equals("Y")) {
                        matrix.requiredFlag = "Y";
                        matrix.requiredView.setVisibility(0);
                    }
                    break;
                }
                default: {
                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ignoreIndex(Integer currentPosition2) {
    }

    /**
     * Returning true from onInterceptTouchEvent makes the RecyclerView consume every touch while
     * this listener is attached. This blocks both scrolling and taps on child views.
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

    public RecyclerViewAdapterFour(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView, final String nextLabel, final String completionText, final String mode, String defaultTitle, String heading, String message, String tag, final boolean finished, int baseViewType, MyInterface listener, String endText) {
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.nextLabel = nextLabel;
        this.mode = mode;
        this.finished = finished;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.defaultTitle = defaultTitle;
        this.defaultHint = heading;
        this.defaultError = message;
        this.defaultTag = tag;
        this.baseViewType = baseViewType;
        this.endText = endText;
        requiredFlags = new ArrayList<>();
        items = new ArrayList<>();
        answerValues = new JSONArray();
        optionsList = new ArrayList<>();
        // Flags are built from the untrimmed list and indexed by adapter position. Because
        // trimming only removes tail rows, indices for the remaining questions still line up.
        // requiredFlags is static, so a new adapter replaces the flags seen by every instance.
        requiredFlags = collectRequiredFlags(questions);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);

        // One empty answer per question in the untrimmed list.
        for (int i = 0; i < questions.size(); i++) {
            answerValues.put("");
        }

        itemViews = new ArrayList<>();
        // One slot per question plus one trailing slot for the next-button row. These lists are
        // sized before the skip-logic trim below, so they can be longer than the trimmed questions
        // list.
        for(int i =0; i<questions.size()+1; i++){
            viewHolders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }
        jsonObject = new JSONObject();
        answerIds = new JSONArray();
        jsonAnswersB = new JSONArray();
        imageQuestionRequired = new JSONArray();
        audioArray = new JSONArray();
        filePathArray = new JSONArray();
        audioQuestionType = new JSONArray();
        imageQuestionType = new JSONArray();
        answerArray = new JSONArray();
        fieldValueJson = new JSONArray();
        answersArray = new JSONArray();
        fieldRequiredJson = new JSONArray();
        jsonAnswersB = collectNonMediaRequired(questions);
        imageQuestionRequired = collectCaptureRequired(questions);
        imageQuestionType = collectCaptureTypes(questions);
        audioQuestionRequired = collectAudioRequired2(questions);
        audioQuestionType = buildAudioQuestionTypes(questions);
        filteredRows = new ArrayList<>();
        // This runs before the skip-logic rows are removed below.
        notifyDataSetChanged();

        int count2 = 0;
        for (int i = 0; i < questions.size(); i++) {
            System.out.println("skip_logic_id " + questions.get(i).get("question"));
            // Every question must carry a skip_logic_id value, and "0" in any letter case marks a
            // question that stays on screen. optionsList holds the same map objects as questions,
            // not copies.
            if (!questions.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap = questions.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                optionsList.add(hashMap);
                count2 += 1;
            }
        }

        // Removal is from the end of the caller's list, not of the entries just collected. It only
        // drops the right rows when every question with a non-zero skip_logic_id sits at the tail.
        // For example, with 10 questions where the last 3 have non-zero ids, questions keeps the
        // first 7.
        for (int i = 0; i < count2; i++) {
            questions.remove(questions.size() - 1);
        }


        // Must be set before any observer is registered on the adapter, which holds inside the
        // constructor. Since getItemId returns the position, ids stay stable only while rows are
        // not reordered.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        // Session start stamp as a four-digit year, month and day, then 24-hour time with seconds,
        // in US locale. The timer starts at the same moment.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // After trimming, this counts only the questions with skip_logic_id "0".
            selectedCount = questions.size();
        } catch (Exception e) {
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
