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

// Shows the survey questions as list rows, one view type per question type.
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public RecyclerView recyclerView;
    private static ArrayList<HashMap<String, String>> cachedRows;
    private Context context;
    private MyInterface listener;
    private String cachedValueB, cachedValueA, currentAnswer;
    public String surveyName, startTime;
    private String errorText, authToken, imagePath;
    private long lastClickTime = 0;
    public String emptyText = "";
    public ArrayList<HashMap<String, String>> questionList;

    public JSONArray choiceJson;
    public TimerTextHelper timerHelper;
    private final int viewType = 205;
    public static final int DROP_DOWN_TYPE = 0;
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int SINGLE_SELECTION_TYPE = 2;
    public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int STAR_RATING_TYPE = 5;
    public static final int SMILEY_RATING_TYPE = 6;
    public static final int IMAGE_SELECT_TYPE = 8;

    public static ArrayList<String> answerList, requiredFlags;
    public ArrayList<View> itemViews;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public ArrayList<HashMap<String, String>> rows, filteredItems;
    public static String defaultAnswer = "N";
    public DatabaseOperations database;
    public String currentType = "";
    private JSONArray answerArray;
    public UserSessionManager sessionManager;
    public String filePath;
    private String appVersion;
    private int currentPosition;
    public int maxPosition;
    public ArrayList<String> choices;
    public JSONArray audioRequiredList;
    public JSONArray imageQuestionIds;
    public JSONArray answers, answersArray;
    private JSONArray answersCsv;
    public JSONArray audioArray;
    public JSONArray answerValues, answerValues2;
    private final JSONArray answerValues3;
    public JSONArray audioRequired2, audioQuestionTypes, audioQuestionIds;
    public JSONArray answerTypes, imageQuestionTypes, choiceValues;

    public boolean finished, audioRequired, canProceed = true;
    public JSONArray answerOptions, audioTimes, imageTimes, answerObjects;
    public JSONArray imageRequired;
    public JSONArray fieldNames;
    public JSONObject jsonObject;
    private String answerKey, answerValue, answerType;
    public int answerCount, selectedCount, selectedIndex, jumpTarget;
    public View currentView;
    private String pendingValue, pendingLabel;
    private String lastValue, blockText;
    private String currentKey = "0";
    private final String mode;
    private TextView titleView;
    public int currentPosition3, currentPosition2;
    public boolean advanceAfterSave=false;

    public RecyclerViewAdapterFive(Context context, final ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String answer1, String answer2, String mode, String errorText, String authToken, String imagePath, String currentAnswer, boolean finished, int maxPosition, MyInterface listener, String appVersion) {
        this.questionList = questionList;
        this.context = context;
        this.cachedValueA = answer2;
        this.cachedValueB = answer1;
        this.mode = mode;
        this.finished = finished;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.errorText = errorText;
        this.authToken = authToken;
        this.imagePath = imagePath;
        this.currentAnswer = currentAnswer;
        this.maxPosition = maxPosition;
        this.appVersion = appVersion;
        requiredFlags = new ArrayList<>();
        cachedRows = new ArrayList<>();
        answerValues3 = new JSONArray();
        rows = new ArrayList<>();
        // requiredFlags is static, so building another adapter replaces the list every existing
        // instance reads. It is built from the full question list before skip-logic rows are
        // removed, so its indexes follow the untrimmed order.
        requiredFlags = getRequiredFlags(questionList);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<>();
        sessionManager = new UserSessionManager(context);

        // One empty string per question, counted before skip-logic rows are removed, so the array
        // is as long as the original list.
        for (int i = 0; i < questionList.size(); i++) {
            answerValues3.put("");
        }

        itemViews = new ArrayList<>();
        // One slot per question plus one more for the row after the last question. These lists are
        // sized before trimming and stay that size, so they can be longer than questionList
        // afterwards. For example, 10 questions with 3 skip-logic rows give lists of 11 and a
        // trimmed questionList of 7.
        for (int x = 0; x < questionList.size() + 1; x++) {
            holders.add(x, null);
            viewTypes.add(x, null);
            itemViews.add(x, null);
        }
        jsonObject = new JSONObject();
        answerValues2 = new JSONArray();
        choiceValues = new JSONArray();
        imageRequired = new JSONArray();
        audioArray = new JSONArray();
        answerArray = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        fieldNames = new JSONArray();
        answersArray = new JSONArray();

        // These collectors also read the full list, including rows that are dropped further down.
        choiceValues = collectNonMediaRequired(questionList);
        imageRequired = collectCaptureRequired(questionList);

        imageQuestionTypes = collectCaptureQuestionTypes(questionList);


        answerTypes = collectAudioRequired(questionList);
        audioQuestionTypes = getAudioQuestionTypes(questionList);
        filteredItems = new ArrayList<>();

        notifyDataSetChanged();
        int dummyLength = 0;
        // Every row must have a "skip_logic_id" key, or get() returns null and equalsIgnoreCase
        // throws. Rows whose id is not "0" are added to rows as the same map objects, not copies.
        for (int x = 0; x < questionList.size(); x++) {
            System.out.println("skip_logic_id " + questionList.get(x).get("question"));
            if (!questionList.get(x).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap = questionList.get(x);
                System.out.println("hashMap 2" + hashMap.toString());
                rows.add(hashMap);
                dummyLength++;
            }
        }
        // This removes the last dummyLength entries whatever they hold. It removes exactly the
        // skip-logic rows only when they all sit at the end. The list is the caller's own, so the
        // caller sees it shrink.
        for (int i = 0; i < dummyLength; i++) {
            questionList.remove(questionList.size() - 1);
        }
        // Ids come from getItemId, which returns the position itself.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        timerHelper.start(); //starting timer

        Calendar cal = Calendar.getInstance();

        // dateFormat is declared further down, but field initializers run before the constructor
        // body, so it is already set here.
        startTime = dateFormat.format(cal.getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // Uses the size after trimming.
            selectedIndex = questionList.size();
        } catch (Exception ignored) {

        }
    }

    private void notifyIndexChanged(Integer index) {
    }


    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    @Override
    public int getItemViewType(int position) {
        // Only positions inside the trimmed list fill these fields. Each call overwrites them, so
        // they always describe the position asked about last.
        if (position<questionList.size()) {
            jumpTarget = position;
            currentKey = getOther(position);
            currentType = getQuestionType(position);
            emptyText = getQuestion(position);
            answerValue = getSupportingText(position);
            blockText = getBlockText(position);
            pendingLabel = getSectionText(position);
            answerKey = getDisplayBlock(position);
            answerType = getDivider(position);
            choices = getOptions(position);
            filePath = getExtraImage(position);
            pendingValue = getQuestionId(position);
            currentPosition2 = position;
            // The display order must parse as an int, or this throws NumberFormatException.
            currentPosition = Integer.parseInt(getDisplayOrder(position));
        }else{
            currentType = "";
        }

        // Labels match exactly and are case-sensitive, for example "Date capture" with a lowercase
        // c. Email Address and Mobile Number share the simple text view type.
        switch (currentType) {
            case "Drop Down":
                viewTypes.set(position, DROP_DOWN_TYPE);
                return DROP_DOWN_TYPE;
            case "Simple Text":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            case "Email Address":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            case "Mobile Number":
                viewTypes.set(position, SIMPLE_TEXT_TYPE);
                return SIMPLE_TEXT_TYPE;
            case "Single Selection":
                viewTypes.set(position, SINGLE_SELECTION_TYPE);
                return SINGLE_SELECTION_TYPE;
            case "Audio":
                viewTypes.set(position, AUDIO_TYPE);
                return AUDIO_TYPE;
            case "Multiple Choice":
                viewTypes.set(position, MULTIPLE_CHOICE_TYPE);
                return MULTIPLE_CHOICE_TYPE;
            case "Star Rating":
                viewTypes.set(position, STAR_RATING_TYPE);
                return STAR_RATING_TYPE;

            case "Smiley Rating":
                viewTypes.set(position, SMILEY_RATING_TYPE);
                return SMILEY_RATING_TYPE;

            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;

            case "Image Select":
                viewTypes.set(position, IMAGE_SELECT_TYPE);
                return IMAGE_SELECT_TYPE;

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
        // Any unlisted label, and the extra row past the last question, returns -1. That value is
        // handled by the default branch of onBindViewHolder.
        return -1;
    }

    public Uri getImageUri(int clickId) {
        return Uri.fromFile(createImageFile(clickId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Keeps the most recent holder bound at each position. The index must stay below
            // questionList.size() + 1.
            holders.set(position, holder);
            currentPosition3 = MySingletone.getInstance().selectedPosition+position;
            // This local shadows the field of the same name that holds 205.
            int viewType = holder.getItemViewType();
            switch (viewType) {
                case DROP_DOWN_TYPE:
                    RecyclerViewHolderDropDown recyclerViewHolderSingleSelection = (RecyclerViewHolderDropDown) holder;
                    bindDropDownHolder(recyclerViewHolderSingleSelection, position);

                    // requiredFlags is indexed by adapter position. A missing index throws, and
                    // the outer catch swallows it.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case SIMPLE_TEXT_TYPE:
                    RecyclerViewHolderSimpleText recyclerViewHolderSingleSelection2 = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(recyclerViewHolderSingleSelection2, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSingleSelection2.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case SINGLE_SELECTION_TYPE:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection3 = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(recyclerViewHolderSingleSelection3, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSingleSelection3.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case AUDIO_TYPE:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(recyclerViewHolderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case MULTIPLE_CHOICE_TYPE:
                    RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    // This case also resets the marker to INVISIBLE for rows that are not
                    // required, and it sets the marker before binding. The other cases only ever
                    // set it to VISIBLE, after binding.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }

                    bindMultipleChoiceHolder(recyclerViewHolderMultipleChoice, position, recyclerViewHolderMultipleChoice.blockBeforeText);
                    break;
                case STAR_RATING_TYPE:
                    RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(recyclerViewHolderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case SMILEY_RATING_TYPE:
                    RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(recyclerViewHolderSmilyRating, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSmilyRating.unusedText = "Y";
                        recyclerViewHolderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    RecyclerViewHolderSliderRating recyclerView7 = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(recyclerView7, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerView7.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    RecyclerViewHolderImageSelect recyclerView8 = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelectHolder(recyclerView8, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerView8.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture recyclerView9 = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // Without storage permission, the row asks for it and is not bound on this
                    // pass. It is bound only on a later bind, once the permission is held.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(recyclerView9, position);
                    }

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerView9.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie recyclerViewHSelfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(recyclerViewHSelfie, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHSelfie.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture recyclerView11 = (RecyclerViewHolderDateCapture) holder;
                    bindDateCaptureHolder(recyclerView11, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerView11.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea recyclerView12 = (RecyclerViewHolderTextArea) holder;

                    bindTextArea(recyclerView12, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerView12.requiredLayout.setVisibility(View.VISIBLE);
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
                    RecyclerViewHolderBarCodeScanner recyclerViewHolderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(recyclerViewHolderBarCodeScanner, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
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
                    RecyclerViewHolderNetPromoter recyclerViewNetPromoter = (RecyclerViewHolderNetPromoter) holder;
                    bindRatingButtons(recyclerViewNetPromoter, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard recyclerViewHolderBussinessCard = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCardHolder(recyclerViewHolderBussinessCard);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderBussinessCard.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;

                    // The listener is attached on every bind of this row and replaces any earlier
                    // one.
                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            // Each tap increments the holder's mode and passes the new value to
                            // notifyRowChanged.
                            aadhaarHolder.mode++;
                            notifyRowChanged(RecyclerViewAdapterFive.this, aadhaarHolder.mode);
                            // The holder is stored on the shared singleton before the scanner
                            // activity starts. The result comes back through
                            // startActivityForResult with request code 205.
                            mySingletone.aadhaarCardHolder = aadhaarHolder;
                            Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, 205);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                // No data is bound for these four types. If the holder is another class, the cast
                // throws and the outer catch swallows it.
                case 21:
                    RecyclerViewHolderDivider recyclerViewHolderDivider = (RecyclerViewHolderDivider) holder;
                    break;
                case 22:
                    RecyclerViewHolderSelection recyclerViewHolderSelection = (RecyclerViewHolderSelection) holder;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak recyclerViewHolderPageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    RecyclerViewHolderBlock recyclerViewHolderBlock = (RecyclerViewHolderBlock) holder;
                    break;
                case 25:
                    RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) holder;
                    // A required matrix row only gets its marker and defaultText. No bind method
                    // is called for it.
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderMatrix.defaultText = "Y";
                        recyclerViewHolderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Reached for the -1 view type, which covers the row past the last question and
                // any unlisted question type.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext recyclerViewHolderNext = (RecyclerViewHolderNext) holder;
                    bindNextHolder(recyclerViewHolderNext, position);
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever rows before it are inserted
        // or removed.
        return position;
    }

    // Consumes every touch so the list cannot be scrolled or tapped.
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            // Returning true intercepts every touch. onTouchEvent then does nothing with it, so
            // the list neither scrolls nor passes taps to rows.
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }


}
