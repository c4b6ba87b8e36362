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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Adapter that shows the questions of a survey on a single screen, one view type per question kind.
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    // View Types
    public static final int DROP_DOWN_TYPE = 0;
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int SINGLE_SELECTION_TYPE = 2;
    public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int STAR_RATING_TYPE = 5;
    public static final int SMILEY_RATING_TYPE = 6;
    /**
     * Slider Rating uses 7, and 9 to 25 are numbered inline in getItemViewType and
     * onBindViewHolder. A new constant must not reuse one of those numbers.
     */
    public static final int IMAGE_SELECT_TYPE = 8;

    private Context context;
    public ArrayList<HashMap<String, String>> questions;
    public RecyclerView recyclerView;
    private MyInterface listener;


    public boolean formMode;
    private String defaultValue;

    /**
     * Static, so every adapter instance shares it and the latest constructor call replaces it for
     * all of them.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> secondaryFlags;
    public static String answerFlags = "N";
    private static ArrayList<HashMap<String, String>> cachedQuestions;
    private String errorMessage;

    private String audioFileName;
    public String currentValue;
    private TextView titleView;
    private final JSONArray answerValues2;
    private String pageTitle;

    private String countryCode;

    public View currentView;
    private String answerText;

    private String blockText;
    private String descriptionText;
    private String answerValue;
    public JSONArray answers;   private JSONArray answers2;
    public JSONArray answerArray;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray imageTimes;
    public JSONArray choiceArray;
    public JSONArray audioBase64s;
    public ArrayList<String> choiceLabels;
    public String audioPath;
    public JSONArray audioRequiredFlags;
    public JSONArray questionIds;
    private int pageCount;

    public int currentPosition = 0;

    /**
     * Same value as the literal 205 passed to startActivityForResult in the Unique ID Card click
     * handler.
     */
    private final int barCodeRequestCode = 205;

    public int selectedIndex = 0;
    public boolean hasError = false;

    public int mode;

    private final String surveyId;
    private String extraTwo, extraThree, questionId, extraFour;
    private String errorText;
    public int lastPosition = 0;

    public boolean isEditing = true;

    public int currentIndex = 0;
    public boolean advanceAfterSave = false;
    private String currentId = "0";

    public  DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager sessionManager;
     public String startTime;
    public TimerTextHelper timerHelper;
    /**
     * Locale.US keeps digits and separators ASCII whatever the device locale is.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
     public int currentPosition2 = 0;
    public ArrayList<HashMap<String, String>> answeredQuestions;
    public String answerPrefix = "";
    public String answerSuffix = "";
    public JSONArray nonMediaRequired;
    public JSONArray answersArray = null;
    public JSONArray formFieldRequired = null;
    public int activePosition = 0;
    public JSONObject answerObject;
    public ArrayList<View> itemViews;
    public ArrayList<HashMap<String, String>> optionRows;   public JSONArray dataArray;
    private JSONArray cacheArray;
    public JSONArray imageQuestionTypes;
    public JSONArray imageRequiredFlags;
    public JSONArray audioQuestionTypes;
    public JSONArray audioRequired;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray dropDownArray;

    @Override
    public int getItemViewType(int i) {
        if (i < questions.size()) {
            activePosition = i;
            currentId = getOther(i);
            answerPrefix        = getQuestionType  (i);
            answerSuffix         = getQuestion      (i);
            answerText      = getSupportingText(i);
            blockText     = getBlockText     (i);
            countryCode   = getSectionText   (i);
            descriptionText = getDisplayBlock(i);
            answerValue    = getDivider     (i);
            choiceLabels   =  getOptions      (i);
            audioPath         = getExtraImage  (i);
            pageTitle       = getQuestionId    (i);
            selectedIndex = i;
            // parseInt throws NumberFormatException on an empty or non-numeric display order, and
            // nothing here catches it.
            pageCount=Integer.parseInt(getDisplayOrder(i));
        } else{
            // Positions past the last question, such as the trailing next item, get an empty type,
            // fall to -1 below and bind as RecyclerViewHolderNext.
            answerPrefix ="";
        }

        // The numbers returned must match the case labels in onBindViewHolder. 7 and 9 to 25 have
        // no named constant, and 19 and 20 are unused. Labels are matched exactly, including case,
        // so "Date capture" does not match "Date Capture".
        switch (answerPrefix) {
            case "Drop Down":
                viewTypes.set(i, DROP_DOWN_TYPE);
                return DROP_DOWN_TYPE;
            case "Simple Text":
            case "Mobile Number":
            case "Email Address" :
                viewTypes.set(i, SIMPLE_TEXT_TYPE);
                return  SIMPLE_TEXT_TYPE;
            case "Single Selection":
                viewTypes.set(i, SINGLE_SELECTION_TYPE);
                return SINGLE_SELECTION_TYPE;
            case "Audio":
                viewTypes.set(i, AUDIO_TYPE);
                return AUDIO_TYPE;
            case "Multiple Choice":
                viewTypes.set(i, MULTIPLE_CHOICE_TYPE);
                return MULTIPLE_CHOICE_TYPE;
            case "Star Rating":
                viewTypes.set(i, STAR_RATING_TYPE);
                return STAR_RATING_TYPE;
            case "Smiley Rating":
                viewTypes.set(i, SMILEY_RATING_TYPE);
                return SMILEY_RATING_TYPE;
            case "Slider Rating":
                viewTypes.set(i, 7);
                return 7;
            case "Image Select":
                viewTypes.set(i, IMAGE_SELECT_TYPE);
                return IMAGE_SELECT_TYPE;
            case "Signature Capture":
                viewTypes.set(i, 9);
                return 9;
            case "Image Capture":
                viewTypes.set(i, 10);
                return 10;
            case "Date capture":
                viewTypes.set(i, 11);
                return 11;
            case "Text Area":
                viewTypes.set(i, 12);
                return 12;
            case "Boolean":
                viewTypes.set(i, 13);
                return 13;
            case "QR Capture":
                viewTypes.set(i, 14);
                return 14;
            case "Brochure":
                viewTypes.set(i, 15);
                return 15;
            case "Net Promoter Score":
                viewTypes.set(i, 16);
                return 16;
            case "Business Card":
                viewTypes.set(i, 17);
                return 17;
            case "Unique ID Card":
                viewTypes.set(i, 18);
                return 18;
            case "Divider Type":
                viewTypes.set(i, 21);
                return 21;
            case "Section Type":
                viewTypes.set(i, 22);
                return 22;
            case "Page Type":
                viewTypes.set(i, 23);
                return 23;
            case "Block Type":
                viewTypes.set(i, 24);
                return 24;
            case "Matrix":
                viewTypes.set(i, 25);
                return 25;
            // Unknown types leave their viewTypes slot null.
            default:
                return -1;
        }
    }
    public Uri getFileUri(int index) {
        return Uri.fromFile(createImageFile(index));
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only printed, leaving the item partly bound. This
        // includes a ClassCastException from a mismatched holder and an out-of-range requiredFlags
        // index.
        try {

                // Keeps the last holder bound at each position. The list was pre-sized in the
                // constructor, so set does not throw for the trailing item either.
                viewHolders.set(position, holder);
        // currentIndex counts across screens: the local position plus the singleton's
        // selectedPosition.
        currentIndex = MySingletone.getInstance().selectedPosition + position;
        switch (holder.getItemViewType()) {
            case DROP_DOWN_TYPE:
                RecyclerViewHolderDropDown dropDownHolder = (RecyclerViewHolderDropDown) holder;
                bindDropDown(dropDownHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    dropDownHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;

            case SIMPLE_TEXT_TYPE:
                RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) holder;
                bindSimpleText(simpleTextHolder,position);

                if (requiredFlags.get(position).equals("Y")) {
                    simpleTextHolder . requiredLayout        .setVisibility(View.VISIBLE);

                }

                break;
            case SINGLE_SELECTION_TYPE:
                Log.i("Onclick", "recycler reached Single selection");
                RecyclerViewHolderSingleSelection singleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;
                bindSingleSelection(singleSelectionHolder,position);



                if (requiredFlags.get(position).equals("Y")) {
                    singleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                }
                break;

            case AUDIO_TYPE:
                System.out.println("audio called");
                RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holder;
                bindAudioHolder(audioHolder,position);
                if (requiredFlags.get(position).equals("Y")) {

                    audioHolder .requiredLayout .setVisibility(View.VISIBLE);

                }

                break;
            case MULTIPLE_CHOICE_TYPE:
                RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    multipleChoiceHolder .requiredLayout        .setVisibility(View.VISIBLE);

                } else{
                    // Only this type hides the marker for non-required questions. The other types
                    // set it visible and never reset it.
                    multipleChoiceHolder.requiredLayout .setVisibility(View.INVISIBLE);
                }

                bindMultipleChoice(multipleChoiceHolder,position,multipleChoiceHolder.blockBeforeText);
                break;
            case STAR_RATING_TYPE:
                RecyclerViewHolderStarRating starRatingHolder = (RecyclerViewHolderStarRating) holder;
                bindStarRating(starRatingHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    starRatingHolder.requiredLayout.setVisibility(View .VISIBLE);
                }

                break;
            case SMILEY_RATING_TYPE:
                RecyclerViewHolderSmilyRating smilyRatingHolder = (RecyclerViewHolderSmilyRating) holder;
                bindSmilyRating(smilyRatingHolder,position);

                if (requiredFlags.get(position).equals("Y")) {
                    smilyRatingHolder. unusedText = "Y";
                    smilyRatingHolder.requiredLayout .setVisibility(View.VISIBLE);
                }

                break;
            case 7:
                RecyclerViewHolderSliderRating sliderRatingHolder = (RecyclerViewHolderSliderRating) holder;
                bindSliderRating(sliderRatingHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    sliderRatingHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                RecyclerViewHolderImageSelect imageSelectHolder = (RecyclerViewHolderImageSelect) holder;
                bindImageSelect(imageSelectHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    imageSelectHolder.requiredLayout.setVisibility(View.VISIBLE);

                }
                break;


            case 9:
                RecyclerViewHolderSignatureCapture signatureHolder = (RecyclerViewHolderSignatureCapture) holder;
                // context must be an Activity, or this cast throws and the outer handler swallows
                // it.
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                // Without storage permission, the signature view is not bound on this pass; only
                // the request is made, and the required marker is still shown.
                if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    bindSignatureHolder(signatureHolder,position);
                }
                if (requiredFlags.get(position).equals("Y")) {
                    signatureHolder.requiredLayout.setVisibility(View.VISIBLE);

                }
                break;


            case 10:
                System.out.println("selfie called");
                RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holder;
                bindSelfieHolder(selfieHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    selfieHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;

            case 11:
                RecyclerViewHolderDateCapture dateCaptureHolder = (RecyclerViewHolderDateCapture) holder;
                bindDateCapture(dateCaptureHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    dateCaptureHolder.requiredLayout .setVisibility(View.VISIBLE);
                }
                break;

            case 12:
                RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holder;
                bindTextArea(textAreaHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    textAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                bindBooleanHolder(booleanHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    booleanHolder.requiredLayout .setVisibility(View.VISIBLE);

                }
                break;
            case 14:
                RecyclerViewHolderBarCodeScanner barCodeHolder = (RecyclerViewHolderBarCodeScanner) holder;
                bindBarCodeHolder(barCodeHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    barCodeHolder .requiredLayout .setVisibility(View.VISIBLE);

                }
                break;

            case 15:
                RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holder;
                bindBrochureHolder(brochureHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    brochureHolder.requiredLayout   .setVisibility(View.VISIBLE);

                }
                break;
            case 16:
                RecyclerViewHolderNetPromoter netPromoterHolder = (RecyclerViewHolderNetPromoter) holder;
                setupScoreButtons(netPromoterHolder,position);
                if (requiredFlags.get(position).equals("Y")) {
                    netPromoterHolder . requiredLayout.setVisibility(View.VISIBLE);

                }

                break;
            case 17:
                RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;
                setBusinessCardHolder(businessCardHolder);
                if (requiredFlags.get(position).equals("Y")) {
                    businessCardHolder . requiredLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 18:
                RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;
                aadhaarHolder .barcodeImage .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
                        // The holder's mode is incremented before notifyHolder receives it.
                        notifyHolder(RecyclerViewAdapterNine.this, ++aadhaarHolder  . mode);
                        // Kept in the singleton so the scan result can be routed back to this
                        // holder when BarCodeActivity returns.
                        singletone   . aadhaarCardHolder = aadhaarHolder ;
                        // Request code 205 equals barCodeRequestCode, and the hosting Activity's
                        // onActivityResult must check the same value. context must be an Activity
                        // for both casts.
                        Intent intent = new Intent(getContext(RecyclerViewAdapterNine.this), BarCodeActivity.class);
                        ((Activity) getContext(RecyclerViewAdapterNine.this)).startActivityForResult(intent, 205);

                    }
                });
                if (requiredFlags.get(position).equals("Y")) {
                    aadhaarHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;

            // Divider, section, page and block items are only cast; no data or required marker is
            // bound.
            case 21:
                RecyclerViewHolderDivider dividerHolder = (RecyclerViewHolderDivider) holder;
                break;

            case 22:
                RecyclerViewHolderSelection sectionHolder = (RecyclerViewHolderSelection) holder;
                break;

            case 23:
                RecyclerViewHolderPageBreak pageHolder = (RecyclerViewHolderPageBreak) holder;
                break;

            case 24:
                RecyclerViewHolderBlock blockHolder = (RecyclerViewHolderBlock) holder;
                break;

            case 25:
                RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;
                // Matrix items bind nothing but their required state.
                if (requiredFlags.get(position).equals("Y")) {
                	   matrixHolder.defaultText = "Y";
                    matrixHolder . requiredLayout.setVisibility(View.VISIBLE);

                }
                break;
            default:
                    // Reached for -1 and for any other unmatched type, so the holder here must be
                    // a RecyclerViewHolderNext.
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext nextHolder = (RecyclerViewHolderNext) holder;

                    bindNextHolder(nextHolder,position);
                    break;

        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public RecyclerViewAdapterNine(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView,
            String audioFileName, String errorMessage, String surveyId, String extraTwo, String extraThree,
            String questionId, String extraFour, boolean formMode, int mode, MyInterface listener, String errorText) {
        this.questions = questions;
        this.context = context;
        this.errorMessage = errorMessage;
        this.audioFileName = audioFileName;
        this.surveyId = surveyId;
        this.formMode = formMode;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.questionId = questionId;
        this.extraFour = extraFour;
        this.mode = mode;
        this.errorText = errorText;
        requiredFlags = new ArrayList<>();
        cachedQuestions = new ArrayList<>();
        answerValues2 = new JSONArray();
        answeredQuestions = new ArrayList<>();
        // Flags are built from the untrimmed list, so index i matches question i only for
        // positions that survive the tail removal below.
        requiredFlags = getRequiredFlags(questions);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);
        // One empty answer per question in the untrimmed list.
        for (int k = 0; k < questions.size(); k++) {
            answerValues2.put("");
        }
        itemViews = new ArrayList<>();
        // one extra slot for the trailing "next" item
        for (int k = 0; k < questions.size() + 1; k++) {
            // ArrayList.set only replaces existing slots, so these nulls must be in place before
            // getItemViewType and onBindViewHolder call set(position, ...), or those calls throw
            // IndexOutOfBoundsException. Sizes come from the untrimmed list, so they stay larger
            // than needed after skip-logic removal.
            viewHolders.add(k, null);
            viewTypes.add(k, null);
            itemViews.add(k, null);
        }
        answerObject = new JSONObject();
        dataArray = new JSONArray();
        nonMediaRequired = new JSONArray();
        imageRequiredFlags = new JSONArray();
        answerObjects = new JSONArray();
        cacheArray = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        answerValues = new JSONArray();
        dropDownArray = new JSONArray();
        answersArray = new JSONArray();
        formFieldRequired = new JSONArray();
        nonMediaRequired = getNonMediaRequired(questions);
        imageRequiredFlags = getMediaRequired(questions);
        imageQuestionTypes = getCaptureQuestionTypes(questions);
        audioRequired = getAudioRequired(questions);
        audioQuestionTypes = buildAudioQuestionTypes(questions);
        optionRows = new ArrayList<>();
        // Runs before the list is trimmed and before any RecyclerView observes this adapter.
        notifyDataSetChanged();
        int skipLogicCount = 0;
        for (int k = 0; k < questions.size(); k++) {
            System.out.println("skip_logic_id " + questions.get(k).get("question"));
            // Every question must carry a skip_logic_id key. A missing key makes get return null
            // and the call throws, aborting construction. "0", in any case, means no skip logic.
            if (!questions.get(k).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = questions.get(k);
                System.out.println("hashMap 2" + map.toString());
                answeredQuestions.add(map);
                skipLogicCount++;
            }
        }
        // questions with skip logic are dropped from the end of the list
        for (int k = 0; k < skipLogicCount; k++) {
            // Removes the last skipLogicCount entries, whichever questions they are. The list is
            // the caller's own instance, so the caller sees it shrink. The copies kept in
            // answeredQuestions are the ones whose skip_logic_id is not "0".
            questions.remove(questions.size() - 1);
        }
        // Ids are positions (see getItemId). setHasStableIds throws once observers are registered,
        // so it must stay in the constructor, before the adapter is attached.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        // The session start is taken when the adapter is built, not when the list first appears.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // Counted after trimming: 10 questions with 3 skip-logic entries give 7.
            currentPosition2 = questions.size();
        } catch (Exception ignored) {}
    }

    private void handleInteger(Integer otherValue){

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Intercepts every touch and then ignores it in onTouchEvent, so while attached the list
     * neither scrolls nor passes taps to its children.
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
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }
    }


}
