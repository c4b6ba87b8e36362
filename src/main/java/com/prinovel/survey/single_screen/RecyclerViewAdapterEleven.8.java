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

public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
                                                                                             SkipLogicInterfaces {


    /**
     * allItems is static and is reset by every constructor call, so all adapter instances share
     * the latest one.
     */
    private static ArrayList<HashMap<String, String>> allItems;
    public RecyclerView recyclerView;
    public ArrayList<HashMap<String, String>> questionList;
    public JSONArray questionIdList, audioIds, imageRequired, audioArrays, audioRequired,
            imageQuestionTypes, audioQuestionTypes,
            answerObjects, choicesJson2, answersJson2, answerValues;
    private JSONArray filePaths;
    private final JSONArray answerValues2;
    private final String surveyId;
    public JSONArray answers;
    private JSONArray pendingArray;
    public ArrayList<String> choiceList;
    private String questionnaireId, completionText;
    public boolean isEditable;
    private Context context;
    public ArrayList<HashMap<String, String>> optionMaps;
    public ArrayList<HashMap<String, String>> filteredItems;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public JSONArray brochureArray, dropDownArray, answersArray, imageTimes, audioTimes, answerTimes;
    public JSONArray optionArray, resultArray;
    private MyInterface listener;
    public UserSessionManager sessionManager;
    public static String defaultFlag = "N";
    public int selectedPosition = 0;
    public int lastPosition = 0;
    public DatabaseOperations database;
    public static ArrayList<String> requiredFlags, optionValues;


    public static final int TYPE_DROP_DOWN = 0,
            TYPE_SIMPLE_TEXT = 1,
            TYPE_SINGLE_SELECTION = 2,
            TYPE_AUDIO = 3,
            TYPE_MULTIPLE_CHOICE = 4,
            TYPE_STAR_RATING = 5,
            TYPE_SMILEY_RATING = 6,
            TYPE_IMAGE_SELECT = 8;
    private String languageCode, messageType, buttonText, buttonColor;
    public int offset;
    public TimerTextHelper timer;
    public String startTime;
    private String imagePath;
    /**
     * This must match the literal 205 used when launching BarCodeActivity.
     */
    private final int REQUEST_BARCODE = 205;
    private int parsedValue;
    public View rootView;
    private String accountId, hint, helpText, backgroundColor, pageSubtitle, blockText;
    public String cachedValue = "";
    private TextView titleView;
    private String pendingText;
    private String pageKey = "0";
    public ArrayList<View> itemViews;
    public String audioPaths;
    public JSONObject surveyJson;
    public String answerString;
    public String answerText = "";
    public boolean isChanged = false;
    public boolean isActive = true;
    public boolean isFinished = false;
    public int currentPosition = 0;
    public int answerIndex = 0;
    public int pageIndex = 0;
    /**
     * This is a shared SimpleDateFormat instance. SimpleDateFormat is not thread-safe, so use it
     * from one thread only. Locale.US keeps the digits ASCII whatever the device locale.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);


    /**
     * Besides returning the type, this loads the row's question data into many adapter fields.
     * After any call those fields describe the last position queried, not necessarily the row
     * being bound.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < questionList.size()) {
            answerIndex = position;
            pageKey = getOther(position);

            answerText = getQuestionType(position);
            cachedValue = getQuestion(position);
            backgroundColor = getSupportingText(position);
            blockText = getBlockText(position);
            pageSubtitle = getSectionText(position);
            hint = getDisplayBlock(position);
            helpText = getDivider(position);
            choiceList = getOptions(position);
            audioPaths = getExtraImage(position);
            pendingText = getQuestionId(position);
            // currentIndex mirrors answerIndex. Both track the last position passed to
            // getItemViewType.
            currentIndex = position;
            // A display order that is not a plain integer throws NumberFormatException here,
            // outside any try block.
            parsedValue = Integer.parseInt(getDisplayOrder(position));
        } else answerText = "";

        // Matching is exact and case-sensitive, so "Date capture" must arrive with a lower-case c.
        // Any unmatched name, and any position at or past questionList.size(), falls through to
        // -1.
        switch (answerText) {

            case "Drop Down":
                // viewTypes was filled with questionList.size() + 1 nulls before trimming. set()
                // throws only for a position past that original length.
                viewTypes.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;

            case "Audio":
                viewTypes.set(position, TYPE_AUDIO);
                return TYPE_AUDIO;

            case "Single Selection":
                viewTypes.set(position, TYPE_SINGLE_SELECTION);
                return TYPE_SINGLE_SELECTION;

            case "Simple Text":
            case "Mobile Number":
            case "Email Address":
                viewTypes.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;

            case "Multiple Choice":
                viewTypes.set(position, TYPE_MULTIPLE_CHOICE);
                return TYPE_MULTIPLE_CHOICE;

            case "Star Rating":
                viewTypes.set(position, TYPE_STAR_RATING);
                return TYPE_STAR_RATING;

            case "Smiley Rating":
                viewTypes.set(position, TYPE_SMILEY_RATING);
                return TYPE_SMILEY_RATING;

            // Types 7, 9 to 18 and 21 to 25 are bare numbers. The case labels in onBindViewHolder
            // must use the same values, and 19 and 20 are never returned.
            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;

            case "Image Select":
                viewTypes.set(position, TYPE_IMAGE_SELECT);
                return TYPE_IMAGE_SELECT;

            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;

            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;

            case "Date capture":
                viewTypes.set(position, 11);
                return 11;

            case "Text Area":
                viewTypes.set(position, 12);
                return 12;

            case "Boolean":
                viewTypes.set(position, 13);
                return 13;

            case "QR Capture":
                viewTypes.set(position, 14);
                return 14;

            case "Brochure":
                viewTypes.set(position, 15);
                return 15;

            case "Net Promoter Score":
                viewTypes.set(position, 16);
                return 16;

            case "Business Card":
                viewTypes.set(position, 17);
                return 17;

            case "Unique ID Card":
                viewTypes.set(position, 18);
                return 18;

            case "Divider Type":
                viewTypes.set(position, 21);
                return 21;

            case "Section Type":
                viewTypes.set(position, 22);
                return 22;

            case "Page Type":
                viewTypes.set(position, 23);
                return 23;

            case "Block Type":
                viewTypes.set(position, 24);
                return 24;

            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

        }
        return -1;
    }


    public Uri getImageUri(int position) {
        File imageFile = createImageFile(position);
        Uri mImageUri;
        mImageUri = Uri.fromFile(imageFile);
        return mImageUri;
    }

    public int currentIndex = 0;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception in a branch, such as a failed cast, an Activity cast on a non-Activity
        // context or a missing required flag, is only printed. The holder is left partly bound.
        try {
            // This records the holder last bound at each position. Because holders are recycled,
            // one holder object can sit under several positions.
            holders.set(position, holder);
            // This is an offset from the shared selectedPosition plus the local position, not an
            // index into questionList.
            currentPosition = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {

                case TYPE_DROP_DOWN:
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(holderDropDown, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_SIMPLE_TEXT:
                    final RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(holderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(holderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_AUDIO:
                    System.out.println("audio called");
                    final RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(holderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    // Only this branch hides the required marker when the flag is not "Y". The
                    // other branches only ever make it visible, so a recycled holder keeps
                    // whatever visibility it had before.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(holderMultipleChoice, position, holderMultipleChoice.blockBeforeText);
                    break;

                case TYPE_STAR_RATING:
                    final RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;

                    bindStarRating(holderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_SMILEY_RATING:
                    final RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(holderSmilyRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSmilyRating.unusedText = "Y";
                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 7:
                    final RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_IMAGE_SELECT:
                    final RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 9:
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // The signature view is bound only once storage permission is already granted.
                    // On the first pass the permission is requested and the holder stays unbound
                    // until it is bound again.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(holderSignatureCapture, position);
                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 10:
                    System.out.println("selfie called");

                    final RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holder;

                    bindSelfieHolder(holderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderSelfie.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;

                case 11:
                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holder;

                    bindDateCapture(holderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 12:
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(holderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 13:
                    RecyclerViewHolderBoolean recyclerViewHolderBoolean = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(recyclerViewHolderBoolean, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 14:
                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;

                    bindBarCodeHolder(holderBarCodeScanner, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 15:
                    RecyclerViewHolderBrochure recyclerViewHolderBrochure = (RecyclerViewHolderBrochure) holder;

                    bindBrochureHolder(recyclerViewHolderBrochure, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBrochure.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 16:
                    RecyclerViewHolderNetPromoter recyclerViewHolderNetPromoter = (RecyclerViewHolderNetPromoter) holder;

                    bindNetPromoterButtons(recyclerViewHolderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 17:
                    final RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCard(holderBussinessCard);

                    if (requiredFlags.get(position).equals("Y")) {
                        holderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;

                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mode is incremented before it is reported, so the first click
                            // reports 1 on a fresh holder.
                            ++aadhaarHolder.mode;
                            onAnswered(RecyclerViewAdapterEleven.this, aadhaarHolder.mode);
                            // The holder is kept in the singleton so the result of the
                            // BarCodeActivity launched below can be written back into it. The
                            // request code 205 equals REQUEST_BARCODE.
                            com.prinovel.MySingletone.getInstance().aadhaarCardHolder = aadhaarHolder;

                            Intent loadTextScanner = new Intent(getContext(RecyclerViewAdapterEleven.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(loadTextScanner, 205);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                // Divider, section, page and block rows need no binding. Only the cast is done,
                // which throws (and is caught) if the holder has another class.
                case 21:
                    RecyclerViewHolderDivider dividerHolder = (RecyclerViewHolderDivider) holder;
                    break;

                case 22:
                    RecyclerViewHolderSelection selectionHolder = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    RecyclerViewHolderPageBreak recyclerViewHolderPageBreak1 = (RecyclerViewHolderPageBreak) holder;

                    break;

                case 24:
                    RecyclerViewHolderBlock matrixHolder = (RecyclerViewHolderBlock) holder;

                    break;

                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                // Type -1, which covers any row past the questions and unknown type names, is
                // bound as the next-button row.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext holderNext = (RecyclerViewHolderNext) holder;
                    bindNextHolder(holderNext, position);
                    break;

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // With setHasStableIds(true), ids are positions rather than questions. After items are
        // inserted or removed, an id refers to whichever row now sits at that position.
        return position;
    }

    public RecyclerViewAdapterEleven(Context context, ArrayList<HashMap<String, String>> questionList,
                                     RecyclerView recyclerView, String questionnaireId, String completionText,
                                     String surveyId, String languageCode, String messageType, String buttonText,
                                     String buttonColor, boolean isEditable, int offSet, MyInterface listener, String accountId) {
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.surveyId = surveyId;
        this.isEditable = isEditable;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.languageCode = languageCode;
        this.messageType = messageType;
        this.buttonText = buttonText;
        this.buttonColor = buttonColor;
        this.offset = offSet;
        this.accountId = accountId;
        // requiredFlags is static, so building another adapter replaces the flags seen by every
        // instance. It is reassigned just below from collectRequiredFlags.
        requiredFlags = new ArrayList<>();
        allItems = new ArrayList<>();
        answerValues2 = new JSONArray();
        optionMaps = new ArrayList<>();
        requiredFlags = collectRequiredFlags(questionList);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);
        // This adds one empty answer per question, taken before the skip-logic entries are
        // removed.
        for (int i = 0; i < questionList.size(); i++) {
            answerValues2.put("");
        }
        itemViews = new ArrayList<View>();


        // One slot more than the question count is reserved, matching the extra position that
        // getItemViewType maps to -1.
        for (int i = 0; i < questionList.size() + 1; i++) {
            holders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }

        surveyJson = new JSONObject();
        questionIdList = new JSONArray();
        audioIds = new JSONArray();
        imageRequired = new JSONArray();
        audioArrays = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        choicesJson2 = new JSONArray();
        answersJson2 = new JSONArray();
        audioIds = collectNonMediaRequired(questionList);
        imageRequired = collectCaptureRequired(questionList);
        imageQuestionTypes = collectCaptureQuestionTypes(questionList);
        audioRequired = collectAudioRequired2(questionList);
        audioQuestionTypes = buildAudioQuestionTypes(questionList);
        filteredItems = new ArrayList<>();
        // The adapter is not attached to a RecyclerView yet, so this notifies no observer.
        notifyDataSetChanged();
        int count = 0;
        for (int i = 0; i < questionList.size(); i++) {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));
            // get("skip_logic_id") must be present in every question map, otherwise this throws
            // NullPointerException. "0" means no skip logic, compared case-insensitively.
            if (!(questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0"))) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap = questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                optionMaps.add(hashMap);
                count++;

            }

        }
        // Drop as many entries from the end as there are skip-logic questions
        for (int i = 0; i < count; i++) {
            // this.questionList is the same list object the caller passed in, so the caller's list
            // shrinks too. requiredFlags, answerValues2, the media arrays and the holder lists
            // were all built from the untrimmed list above, so each keeps count more entries than
            // questionList now has.
            this.questionList.remove(questionList.size() - 1);
        }

        // RecyclerView only allows this before an observer is registered, which is why it is
        // called in the constructor.
        setHasStableIds(true);

        timer = new TimerTextHelper();
        timer.start();
        // This is the local time at construction, formatted as year-month-day and 24-hour
        // hours:minutes:seconds.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {

            // This is the question count after skip-logic entries are removed.
            pageIndex = questionList.size();

        } catch (Exception e) {
        }

    }


    private void handleSelection(Integer select) {
    }


    /**
     * Returning true from onInterceptTouchEvent takes every touch away from the list and its rows.
     * While this listener is added, the list neither scrolls nor reacts to taps, and removing it
     * restores both.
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


}
