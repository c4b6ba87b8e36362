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

/**
 * Adapter for a survey shown on one screen. Each question row maps to a view type by its question
 * type text, and one extra row past the last question binds the Next holder. requiredFlags and
 * allRows are static, so building a new adapter replaces them for every instance.
 */
public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static ArrayList<HashMap<String, String>> allRows;

    public static String defaultYesNo = "N";

    public static ArrayList<String> requiredFlags;

    public static ArrayList<String> pendingRequiredFlags;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int TYPE_IMAGE_SELECT = 8;

    private int answerCount;
    private String caption;
    private TextView messageText;
    private String answerPath;
    private String fieldHint;
    public View currentView;
    private String blockText;
    private String answerId;
    private String fieldNote;
    private String fieldFooter;
    public JSONArray imageArray;
    private JSONArray questionArray;
    public JSONArray dropdownArray;
    public JSONArray audioArray;
    public JSONArray branchJson;
    public JSONArray brochureArray;
    public JSONArray answerArray;
    public JSONArray audioTimes;
    public ArrayList<String> imagePaths;
    public String defaultText;
    public JSONArray answerTimes;
    public JSONArray answersJson;
    public String inputValue;
    private long timestamp = 0L;
    public String currentType = "";
    public String currentLabel = "";
    public int answeredCount;
    private final int barcodeRequestCode;
    public int currentPosition2;
    public boolean autoAdvance;
    public int answerOffset;
    public boolean hasLocation;
    public int currentPosition4;
    public boolean answerChanged;
    private String defaultSkipId;
    public DateFormat dateFormat;
    public int questionCount;
    public JSONArray choiceArray;
    public JSONArray matrixArray;
    public int currentPosition3;
    private final JSONArray answerValues;
    private final String userId;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String surveyId;
    private String surveyName;
    public boolean editable;
    private MyInterface callback;
    public RecyclerView recyclerView;
    private String projectId;
    private String clientId;
    private String locationId;
    private String deviceId;
    public int startIndex;
    private String languageCode;
    public ArrayList<HashMap<String, String>> skipLogicQuestions;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> holderIds;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONObject surveyJson;
    public JSONArray groupIds;
    public JSONArray nonMediaRequired;
    public JSONArray mediaRequired;
    public JSONArray answersArray;
    private JSONArray pendingAnswers;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionTypes;
    public JSONArray audioQuestionIds;
    public JSONArray fieldNames;
    public JSONArray audioRequired;
    public ArrayList<HashMap<String, String>> answerMaps;
    public TimerTextHelper timerHelper;
    public String startTime;

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of questionList are the trailing Next row. They get an
        // empty type, fall to the default case and return -1.
        if (position < questionList.size()) {
            // These fields are overwritten on every call, so they hold the values of the last
            // position RecyclerView asked about, which need not be the row being bound.
            currentPosition3=position;
            defaultSkipId = getOther(position);

            currentType = getQuestionType(position);
            currentLabel = getQuestion(position);
            fieldNote = getSupportingText(position);
            blockText = getBlockText(position);
            fieldHint = getSectionText(position);
            answerId = getDisplayBlock(position);
            fieldFooter = getDivider(position);
            imagePaths = getOptions(position);
            defaultText = getExtraImage(position);
            answerPath = getQuestionId(position);
            currentPosition2 = position;
            // parseInt throws NumberFormatException if the display order is empty or not a whole
            // number, and nothing here catches it.
            answerCount = Integer.parseInt(getDisplayOrder(position));

        } else {
            currentType = "";
        }

        // Type names match exactly and case-sensitively, so "Date capture" must keep its
        // lower-case c. Each matched type is also recorded in holderIds at the row's position; -1
        // is never recorded.
        switch (currentType) {
            case "Drop Down":
                holderIds.set(position, 0);
                return 0;
            case "Simple Text":
                holderIds.set(position, 1);
                return 1;
            // Mobile Number and Email Address reuse the Simple Text holder, type 1.
            case "Mobile Number":
                holderIds.set(position, 1);
                return 1;
            case "Email Address":
                holderIds.set(position, 1);
                return 1;
            case "Single Selection":
                holderIds.set(position, 2);
                return 2;
            case "Audio":
                holderIds.set(position, 3);
                return 3;
            case "Multiple Choice":
                holderIds.set(position, 4);
                return 4;
            case "Star Rating":
                holderIds.set(position, 5);
                return 5;
            case "Smiley Rating":
                holderIds.set(position, 6);
                return 6;
            case "Slider Rating":
                holderIds.set(position, 7);
                return 7;
            case "Image Select":
                holderIds.set(position, 8);
                return 8;
            case "Signature Capture":
                holderIds.set(position, 9);
                return 9;
            case "Image Capture":
                holderIds.set(position, 10);
                return 10;
            case "Date capture":
                holderIds.set(position, 11);
                return 11;
            case "Text Area":
                holderIds.set(position, 12);
                return 12;
            case "Boolean":
                holderIds.set(position, 13);
                return 13;
            case "QR Capture":
                holderIds.set(position, 14);
                return 14;
            case "Brochure":
                holderIds.set(position, 15);
                return 15;
            case "Net Promoter Score":
                holderIds.set(position, 16);
                return 16;
            case "Business Card":
                holderIds.set(position, 17);
                return 17;
            case "Unique ID Card":
                holderIds.set(position, 18);
                return 18;
            // Types 19 and 20 are not used; layout rows take 21 to 24.
            case "Divider Type":
                holderIds.set(position, 21);
                return 21;
            case "Section Type":
                holderIds.set(position, 22);
                return 22;
            case "Page Type":
                holderIds.set(position, 23);
                return 23;
            case "Block Type":
                holderIds.set(position, 24);
                return 24;
            case "Matrix":
                holderIds.set(position, 25);
                return 25;
            default:
                return -1;
        }


    }

    public Uri getImageUri(int position) {
        return Uri.fromFile(createImageFile(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            // The constructor sizes viewHolders with one slot more than the question count, so the
            // Next row's position fits.
            viewHolders.set(position, holder);

            // Offsets the adapter position by the selectedPosition held in the same-package
            // MySingletone.
            currentPosition4 = MySingletone.getInstance().selectedPosition + position;

            // Every branch runs inside the surrounding try. A failed cast or a missing
            // requiredFlags entry is printed, and the rest of that row's binding is skipped.
            switch (holder.getItemViewType()) {
                case TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;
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

                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;

                    // Only this branch sets the marker back to INVISIBLE when the flag is not "Y".
                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);

                    } else {

                        holderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }

                    // The holder's blockBeforeText is read before binding and passed in.
                    String blockValue = holderMultipleChoice.blockBeforeText;

                    bindMultipleChoice(holderMultipleChoice, position, blockValue);
                    break;

                case TYPE_STAR_RATING:

                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;


                    bindStarRating(holderStarRating, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;

                case TYPE_SMILEY_RATING:

                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;

                    bindSmilyRating(holderSmilyRating, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        // The holder keeps "Y" in this field when the question is required.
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
                case TYPE_IMAGE_SELECT:
                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(holderAudio, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;


                case 9:

                    final RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;

                    // Without storage permission the request is made and the row is left unbound
                    // in this pass. It is bound on a later call once permission is held.
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) context);
                    if (!permission.hasStoragePermission()) {
                        permission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(holderSignatureCapture, position);
                    }


                    // The required marker is set either way, even when binding was skipped.
                    if (requiredFlags.get(position).equals("Y")) {

                        holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;
                case 10:

                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holder;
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
                case 0:
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(holderDropDown, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 13:
                    RecyclerViewHolderBoolean rvhb = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(rvhb, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        rvhb.requiredLayout.setVisibility(View.VISIBLE);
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
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) holder;

                    bindBrochureHolder(holderBrochure, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderBrochure.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                case 16:


                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holder;

                    bindScoreButtons(holderNetPromoter, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                case 17:


                    RecyclerViewHolderBussinessCard holderBusinessCard = (RecyclerViewHolderBussinessCard) holder;

                    // Unlike the other binders, this one is given no position.
                    setBusinessCard(holderBusinessCard);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderBusinessCard.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                case 18:

                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;


                    // setOnClickListener replaces any earlier listener, so rebinding does not
                    // stack them. The click count lives on the holder and carries over when that
                    // holder is bound again.
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This is com.prinovel.MySingletone, a different class from the
                            // same-package MySingletone used for selectedPosition above. The
                            // holder is stored there before the scanner starts.
                            com.prinovel.MySingletone singleton = com.prinovel.MySingletone.getInstance();
                            int count = ++aadhaarHolder.clickCount;
                            updateItem(RecyclerViewAdapterSeven.this, count);
                            singleton.aadhaarCardHolder = aadhaarHolder;

                            // Request code 205 matches barcodeRequestCode. The result arrives in
                            // the hosting Activity's onActivityResult, and the context must be an
                            // Activity or the cast throws.
                            Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 205);

                        }
                    });


                    if (requiredFlags.get(position).equals("Y")) {

                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);

                    }


                    break;
                // Divider, section, page and block rows only check the holder type; nothing is
                // bound.
                case 21:
                    RecyclerViewHolderDivider holderDivider = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    RecyclerViewHolderSelection holderSelection = (RecyclerViewHolderSelection) holder;

                    break;

                case 24:
                    RecyclerViewHolderBlock holderBlock = (RecyclerViewHolderBlock) holder;

                    break;
                case 23:
                    RecyclerViewHolderPageBreak holderPageBreak = (RecyclerViewHolderPageBreak) holder;

                    break;


                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        // As with the smiley row, the holder keeps "Y" here when the question is
                        // required. No bind call is made for matrix rows in this switch.
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;

                // Reached by the trailing row, type -1, and by any view type not listed above. A
                // holder that is not a RecyclerViewHolderNext makes the cast throw.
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

    /**
     * questionList is kept by reference, so the rows removed below also disappear from the
     * caller's list.
     */
    public RecyclerViewAdapterSeven(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView,
            String surveyName, String surveyId, String userId, String projectId, String clientId, String locationId,
            String deviceId, boolean editable, int startIndex, MyInterface callback, String languageCode) {
        int removeIndex = 0;
        answeredCount = 0;
        barcodeRequestCode = 205;
        currentPosition2 = 0;
        autoAdvance = false;
        answerOffset = 0;
        hasLocation = true;
        currentPosition4 = 0;
        answerChanged = false;
        defaultSkipId = "0";
        // Locale.US keeps ASCII digits in the stored timestamps whatever the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        questionCount = 0;
        choiceArray = null;
        matrixArray = null;
        currentPosition3 = 0;
        this.questionList = questionList;
        this.context = context;
        this.surveyId = surveyId;
        this.surveyName = surveyName;
        this.userId = userId;
        this.editable = editable;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.projectId = projectId;
        this.clientId = clientId;
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.startIndex = startIndex;
        this.languageCode = languageCode;
        // requiredFlags and the required and type arrays below are built from the full list,
        // before skip-logic rows are removed. Removal is from the end, so the indices of the
        // remaining rows still line up.
        requiredFlags = new ArrayList<>();
        allRows = new ArrayList<>();
        this.answerValues = new JSONArray();
        skipLogicQuestions = new ArrayList<>();
        requiredFlags = getRequiredFlags(questionList);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        holderIds = new ArrayList<>();
        sessionManager = new UserSessionManager(context);
        // One empty answer per question, including rows that are removed later.
        for (int index = 0; index < questionList.size(); index++) {
            this.answerValues.put("");
        }
        itemViews = new ArrayList<>();
        // One slot more than the question count, for the trailing Next row. These lists are not
        // shrunk when skip-logic rows are removed.
        for (int index = 0; index < questionList.size() + 1; index++) {
            viewHolders.add(index, null);
            holderIds.add(index, null);
            itemViews.add(index, null);
        }
        surveyJson = new JSONObject();
        groupIds = new JSONArray();
        nonMediaRequired = new JSONArray();
        mediaRequired = new JSONArray();
        answersArray = new JSONArray();
        pendingAnswers = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        audioQuestionIds = new JSONArray();
        fieldNames = new JSONArray();
        choiceArray = new JSONArray();
        matrixArray = new JSONArray();
        nonMediaRequired = getNonMediaRequired(questionList);
        mediaRequired = getMediaRequired(questionList);
        imageQuestionTypes = getSignatureAndImageTypes(questionList);
        audioRequired = getAudioRequired(questionList);
        audioQuestionTypes = getAudioQuestionTypes(questionList);
        answerMaps = new ArrayList<>();
        notifyDataSetChanged();
        // Rows with skip logic are kept aside and as many rows are dropped from the end of the list
        int skipCount = 0;
        for (int index = 0; index < questionList.size(); index++) {
            System.out.println("skip_logic_id " + (String) questionList.get(index).get("question"));
            // A missing skip_logic_id key makes get return null and this call throw, failing
            // construction.
            if (!questionList.get(index).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = new HashMap<>();
                // The map is the same object as in questionList, not a copy; the new HashMap on
                // the line above is discarded.
                map = questionList.get(index);
                System.out.println("hashMap 2" + map.toString());
                skipLogicQuestions.add(map);
                skipCount++;
            }
        }
        // This drops the last skipCount rows whatever they are, so the right rows go only when
        // every skip-logic row sits at the end of the list. Example: 10 rows whose last 2 have
        // skip logic leave rows 0 to 7.
        for (; removeIndex < skipCount; removeIndex++) {
            questionList.remove(questionList.size() - 1);
        }
        // Must be called before the adapter is attached; RecyclerView throws IllegalStateException
        // if observers are already registered. The ids come from getItemId.
        setHasStableIds(true);
        (timerHelper = new TimerTextHelper()).start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // Counts questions after the skip-logic rows are removed.
            questionCount = questionList.size();
        } catch (Exception ignored) {}
    }

    private void handleInteger(Integer i) {

    }

    /**
     * The id is the position itself, so ids stay stable only while rows are not inserted, removed
     * or moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * When added with addOnItemTouchListener, it claims every touch and does nothing with it. Rows
     * cannot be tapped and the list cannot be scrolled by touch until it is removed.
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
