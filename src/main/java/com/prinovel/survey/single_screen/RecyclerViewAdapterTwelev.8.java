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

// Survey list adapter: picks a view type per question and binds each row by its question type.
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static ArrayList<HashMap<String, String>> cachedRows;
    public static String defaultFlag = "N";
    private static ArrayList<String> unusedPlaceholder;
    public static ArrayList<String> pendingRequiredFlags;
    /**
     * Only some type codes have names. The others (7, 9–18, 21–25) are literals that must agree
     * between getItemViewType and onBindViewHolder.
     */
    public static final int TYPE_QUESTION = 0;
    public static final int simpleTextType = 1;
    public static final int singleSelectionType = 2;
    public static final int audioType = 3;
    public static final int multipleChoiceType = 4;
    public static final int starRatingType = 5;
    public static final int smileyRatingType = 6;
    public static final int imageSelectType = 8;
    private int displayOrder;
    private String groupName;
    private TextView titleView;
    private String questionId;
    private String fieldName;
    public View currentView;
    private String sectionLabel;
    private String helpText;
    private String languageCode;
    private String questionCategory;
    public JSONArray optionsArray;
    private JSONArray answersArray;
    public JSONArray mediaRequiredArray;
    public JSONArray audioRequiredArray;
    public JSONArray audioIdsNonRequiredArray;
    public JSONArray audioNonRequiredArray;
    public JSONArray mediaRequiredMessage;
    public JSONArray imagesNonRequiredArray;
    public ArrayList<String> options;
    public String currentValue;
    public JSONArray mediaRequiredFileId;
    public JSONArray audioFileArray;
    public String currentLabel;
    public String answerText = "";
    public String answerValue = "";
    public int current = 0;
    /**
     * Request code for the ID-card scanner launched from the type-18 row. Results arrive in the
     * hosting Activity's onActivityResult under this value.
     */
    private final int activityResultCode = 205;
    public int currentPosition = 0;
    public boolean isSubmitted = false;
    public int pageCount = 0;
    public boolean hasDefaultFlag = true;
    public int currentPosition2 = 0;
    public boolean isComplete = false;
    private String skipLogicTarget = "0";
    /**
     * Locale.US keeps the digits and separators ASCII whatever the device locale is.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public int hiddenCount = 0;
    public JSONArray answerArray = null;
    public JSONArray extraArray = null;
    public int questionIndex = 0;
    private final JSONArray answerList2;
    private final String surveyId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean formMode;
    private MyInterface callback;
    public RecyclerView recyclerView;
    private String configFirst;
    private String configSecond;
    private String configThird;
    private String configFourth;
    public int positionOffset;
    private String endMessage;
    public ArrayList<HashMap<String, String>> skipLogicRows;
    public DatabaseOperations db;
    public ArrayList<RecyclerView.ViewHolder> holderList;
    public ArrayList<Integer> holderTypes;
    public UserSessionManager sessionManager;
    public ArrayList<View> holderListTwo;
    public JSONObject answerJson;
    public JSONArray questionIds;
    public JSONArray choiceLabels;
    public JSONArray branchJson;
    public JSONArray audioArray;
    private JSONArray filePaths;
    public JSONArray audioQuestionTypes;
    public JSONArray imageJson;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray audioRequired;
    public ArrayList<HashMap<String, String>> extraRows;
    public TimerTextHelper timerHelper;
    public String startTime;
    public static ArrayList<String> requiredFlags;


    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of questionList get an empty type and fall through to -1.
        // onBindViewHolder sends -1 to its default branch, the next-button row. No holderTypes
        // slot is written for -1.
        if (position < questionList.size()) {
            // These fields are overwritten on every call, so they describe whichever position
            // RecyclerView asked about last, which is not necessarily the row being bound.
            questionIndex = position;
            skipLogicTarget = getOther(questionIndex);
            answerText = getQuestionType(questionIndex);
            answerValue = getQuestion(questionIndex);
            languageCode = getSupportingText(questionIndex);
            sectionLabel = getSectionLabel(questionIndex);
            fieldName = getSectionText(questionIndex);
            helpText = getHelpText(questionIndex);
            questionCategory = getQuestionCategory(questionIndex);
            options = getOptions(questionIndex);
            currentValue = getExtraImage(questionIndex);
            questionId = getQuestionId(questionIndex);
            currentPosition = position;
            // parseInt throws NumberFormatException if the display order is not an integer string.
            // Nothing in this method catches it.
            displayOrder = Integer.parseInt(getDisplayOrder(position));
        } else {
            answerText = "";
        }

        // Each string must map to the same code that onBindViewHolder switches on. "Email Address"
        // and "Mobile Number" reuse simpleTextType and bind as plain text rows. An unrecognised
        // type string returns -1.
        switch (answerText) {
            case "Text Area":
                holderTypes.set(position, 12);
                return 12;
            case "Drop Down":

                holderTypes.set(position, 0);
                return 0;
            case "Simple Text":

                holderTypes.set(position, 1);
                return 1;
            case "Section Type":

                holderTypes.set(position, 22);
                return 22;

            case "Page Type":

                holderTypes.set(position, 23);
                return 23;
            case "Block Type":

                holderTypes.set(position, 24);
                return 24;
            case "Matrix":

                holderTypes.set(position, 25);
                return 25;
            case "Divider Type":

                holderTypes.set(position, 21);
                return 21;

            case "Single Selection":

                holderTypes.set(position, 2);
                return 2;

            case "Boolean":

                holderTypes.set(position, 13);
                return 13;

            case "Audio":

                holderTypes.set(position, audioType);
                return audioType;

            case "Multiple Choice":

                holderTypes.set(position, multipleChoiceType);
                return multipleChoiceType;

            case "Date capture":

                holderTypes.set(position, 11);
                return 11;

            case "Star Rating":

                holderTypes.set(position, starRatingType);
                return starRatingType;

            case "Slider Rating":

                holderTypes.set(position, 7);
                return 7;

            case "Smiley Rating":

                holderTypes.set(position, smileyRatingType);
                return smileyRatingType;

            case "Image Select":

                holderTypes.set(position, imageSelectType);
                return imageSelectType;

            case "Signature Capture":

                holderTypes.set(position, 9);
                return 9;

            case "Image Capture":

                holderTypes.set(position, 10);
                return 10;

            case "QR Capture":

                holderTypes.set(position, 14);
                return 14;

            case "Brochure":

                holderTypes.set(position, 15);
                return 15;

            case "Net Promoter Score":

                holderTypes.set(position, 16);
                return 16;

            case "Business Card":

                holderTypes.set(position, 17);
                return 17;

            case "Unique ID Card":

                holderTypes.set(position, 18);
                return 18;

            case "Email Address":

                holderTypes.set(position, simpleTextType);
                return simpleTextType;

            case "Mobile Number":

                holderTypes.set(position, simpleTextType);
                return simpleTextType;
            default:
                return -1;
        }
    }

    public Uri getFileUri(int position) {
        File mediaFile = createMediaFile(position);

        return Uri.fromFile(mediaFile);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        try {
            // Keeps the most recent holder per position. A recycled holder can still sit in an
            // earlier slot after it has been rebound elsewhere.
            holderList.set(position, holder);

            // This is the absolute index across pages. For example, a selectedPosition of 10 and a
            // position of 3 give 13.
            currentPosition2 = MySingletone.getInstance().selectedPosition + position;


            // Java matches cases regardless of source order, so default only catches -1 and any
            // unlisted type. Those rows are cast to RecyclerViewHolderNext.
            switch (holder.getItemViewType()) {

                default:

                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, position);

                    break;



                case 0:
                    RecyclerViewHolderDropDown spinnerHolder = (RecyclerViewHolderDropDown) holder;

                    bindDropDown(spinnerHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        spinnerHolder.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;
                case simpleTextType:
                    RecyclerViewHolderSimpleText simpleTextHolderDefault = (RecyclerViewHolderSimpleText) holder;

                    bindSimpleText(simpleTextHolderDefault, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        simpleTextHolderDefault.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;

                case 12:
                    RecyclerViewHolderTextArea textAreaHolder2 = (RecyclerViewHolderTextArea) holder;

                    bindTextArea(textAreaHolder2, position);
                    if (requiredFlags.get(position).equals("Y")) {

                        textAreaHolder2.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;
                case 13:
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        booleanHolder.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;


                case 15:
                    RecyclerViewHolderBrochure brochureHolder = (RecyclerViewHolderBrochure) holder;


                    bindBrochureHolder(brochureHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        brochureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 16:
                    RecyclerViewHolderNetPromoter netPromoterHolder = (RecyclerViewHolderNetPromoter) holder;

                    bindScoreButtons(netPromoterHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {
                        netPromoterHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case 17:
                    RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;

                    bindBusinessCard(businessCardHolder);

                    if (requiredFlags.get(position).equals("Y")) {

                        businessCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarCardHolder = (RecyclerViewHolderAadhaarCard) holder;


                    aadhaarCardHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone testSingleton = com.prinovel.MySingletone.getInstance();

                            // The mode is incremented on the holder itself before refreshAt runs,
                            // so the holder keeps the new value. Both lookups cast the context to
                            // Activity, so a non-Activity context throws inside the click handler,
                            // outside this method's try block.
                            RecyclerViewAdapterTwelev.refreshAt(RecyclerViewAdapterTwelev.this, ++aadhaarCardHolder.mode);

                            // The holder is stored in the singleton so it can still be reached
                            // after this listener returns and the scanner result arrives with
                            // request code 205.
                            testSingleton.aadhaarCardHolder = aadhaarCardHolder;

                            Intent intent = new Intent(RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this), BarCodeActivity.class);

                            ((Activity) RecyclerViewAdapterTwelev.getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, activityResultCode);

                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {

                        aadhaarCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                // Divider, section, page-break and block rows get no binding and no required
                // marker.
                case 21:
                    RecyclerViewHolderDivider holderDivider = (RecyclerViewHolderDivider) holder;


                    break;
                case 22:
                    RecyclerViewHolderSelection holderSpecial = (RecyclerViewHolderSelection) holder;


                    break;
                case 23:
                    RecyclerViewHolderPageBreak holderBreaker = (RecyclerViewHolderPageBreak) holder;


                    break;
                case 24:
                    RecyclerViewHolderBlock holderBlock = (RecyclerViewHolderBlock) holder;


                    break;
                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;


                    if (requiredFlags.get(position).equals("Y")) {
                        // The holder's defaultText is set to "Y" together with the visible marker.
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case 2:

                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection SingleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;

                    bindSingleSelection(SingleSelectionHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        SingleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;

                case audioType:


                    System.out.println("audio called");
                    final RecyclerViewHolderAudio audioHolderOne = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audioHolderOne, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        audioHolderOne.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;

                case multipleChoiceType:


                    RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;


                    if (requiredFlags.get(position).equals("Y")) {


                        Log.i("single required", "Y called");
                        multipleChoiceHolder.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Both branches set the marker, so its state does not carry over when this
                        // holder is reused for another position.
                        multipleChoiceHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    // Binding runs after the marker is set and receives the holder's
                    // blockBeforeText.
                    bindMultipleChoice(multipleChoiceHolder, position, multipleChoiceHolder.blockBeforeText);


                    break;
                case starRatingType:

                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(holderStarRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case smileyRatingType:


                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(holderSmilyRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        // unusedText is set to "Y" alongside the marker, as the matrix row does
                        // with defaultText.
                        holderSmilyRating.unusedText = "Y";
                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                case 7:


                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;

                case imageSelectType:


                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(holderImageSelect, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;

                case 9:
                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;


                    // The cast requires the context to be an Activity. Without storage permission
                    // the row is not bound this pass; it binds on a later bind once permission is
                    // held. The required marker is still applied below.
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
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
                    RecyclerViewHolderSelfie selfieViewHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfieViewHolder, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        selfieViewHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 11:


                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holder;

                    bindDateCapture(holderDateCapture, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;

                case 14:


                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;


                    bindBarCodeHolder(holderBarCodeScanner, position);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;


            }

        } catch (
                Exception e
                )

        {
            // A ClassCastException from a holder/type mismatch or an out-of-range requiredFlags
            // index ends up here. The row is left bound only up to the failing step.
            e.printStackTrace();
        }

    }

    private void acceptInteger(Integer integer) {
    }


    /**
     * Returning true from onInterceptTouchEvent takes every gesture away from the child views, so
     * no row can be tapped or scrolled while this listener is attached.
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

    /**
     * Ids are plain positions, so with stable ids enabled an id follows the slot, not the
     * question. Removing or inserting rows shifts every id after it.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }


    /**
     * The caller's questionList is trimmed in place, so the caller sees the shorter list too.
     * Every row needs a non-null "skip_logic_id", or the loop below throws here, outside any try
     * block.
     */
    public RecyclerViewAdapterTwelev(Context context, final ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, final String questionnaireId, String completionText, String surveyId, String configFirst, String configSecond, String configThird, String configFourth, boolean formMode, int positionOffset, MyInterface callback, String endMessage) {
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.surveyId = surveyId;
        this.formMode = formMode;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.configFirst = configFirst;
        this.configSecond = configSecond;
        this.configThird = configThird;
        this.configFourth = configFourth;
        this.positionOffset = positionOffset;
        this.endMessage = endMessage;
        // requiredFlags is static, so building a new adapter replaces the flags for every
        // instance. It is indexed by position in onBindViewHolder.
        requiredFlags = new ArrayList<>();
        cachedRows = new ArrayList<>();
        answerList2 = new JSONArray();
        skipLogicRows = new ArrayList<>();

        requiredFlags = getRequiredFlags(questionList);

        db = new DatabaseOperations(context);
        holderList = new ArrayList<>();
        holderTypes = new ArrayList<>();

        sessionManager = new UserSessionManager(context);
        // One empty answer per question, counted before the skip-logic rows are trimmed.
        for (int i = 0; i < questionList.size(); i++) {
            answerList2.put("");
        }

        holderListTwo = new ArrayList<>();

        // One slot per question plus one for the trailing row, filled with null because
        // ArrayList.set needs the index to exist already. These lists are sized before the tail is
        // trimmed. For example, 10 questions with 2 skip-logic rows give 11 slots, while 8
        // questions remain.
        for (int i = 0; i < questionList.size() + 1; i++) {
            holderList.add(i, null);
            holderTypes.add(i, null);
            holderListTwo.add(i, null);

        }

        answerJson = new JSONObject();
        questionIds = new JSONArray();
        choiceLabels = new JSONArray();
        branchJson = new JSONArray();
        audioArray = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageJson = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        answerArray = new JSONArray();
        extraArray = new JSONArray();

        // These arrays are built from the untrimmed list, so their indexes follow the original
        // question order.
        choiceLabels = getNonMediaRequired(questionList);
        branchJson = getCaptureRequired(questionList);
        imageJson = getCaptureQuestionTypes(questionList);
        audioRequired = getAudioRequired(questionList);
        audioQuestionTypes = buildAudioQuestionTypes(questionList);
        extraRows = new ArrayList<>();

        notifyDataSetChanged();


        int count = 0;

        // Rows carrying a skip-logic id are collected and then dropped from the end of the list.
        for (int i = 0; i < questionList.size(); i++) {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));
            if (!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMapTwo = new HashMap<String, String>();
                HashMap<String, String> hashMap = questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                skipLogicRows.add(hashMap);
                count = count + 1;
            }
        }


        for (int i = 0; i < count; i++) {

            questionList.remove(questionList.size() - 1);

        }

        // This is set in the constructor, before any RecyclerView observes the adapter, because
        // changing it after observers are registered throws IllegalStateException.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        timerHelper.start();

        startTime = dateFormat.format(Calendar.getInstance().getTime());

        System.out.println("Start Time One " + startTime);
        try {
            // After trimming, this is the number of questions left.
            hiddenCount = questionList.size();
        } catch (Exception e) {

        }
    }


}
