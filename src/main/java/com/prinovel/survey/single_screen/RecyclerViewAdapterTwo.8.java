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

public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    public static final int TYPE_DROP_DOWN = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;

    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;

    public static final int TYPE_IMAGE_SELECT = 8;


    /**
     * Rows are removed from this list in the constructor, so its size can be smaller than the list
     * passed in.
     */
    public ArrayList<HashMap<String, String>> questionList;
    public boolean hasMultipleFields;

    /**
     * Static, so all adapter instances share these lists.
     */
    public static ArrayList<String> requiredFlags, questionTypes;

    public static String flag = "N";

    private String altText, submitText, sectionText, endText;

    private TextView textView;

    private Context context;

    public int sectionIndex;

    private final String initialValue;
    private String fieldKey, answerKey, userId;
    public JSONArray optionArray;

    private final JSONArray emptyAnswers;
    private JSONArray pendingAnswers, captureTypes;
    public JSONArray labelArray, imageArray, answersPrimary, answersSecondary;

    public ArrayList<HashMap<String, String>> optionMaps;


    public JSONObject jsonObject;
    public JSONArray answerArray, answerArray2, optionValues, audioArray,
            matrixValueArray, matrixArray, nonMediaIdArrays, dateArray, choiceArray,
            audioRequiredArrays, brochureArray, answerLabels, dropDownArray, optionKeys, answerValues;


    private MyInterface listener;
    public int answerCount;
    public ArrayList<String> choices;
    public DatabaseOperations databaseOperations;

    public int lastPosition = 0;


    private  int parsedRowId;

    private final int barcodeRequestCode = 205;

    /**
     * Static and reset to empty by every constructor call.
     */
    private static ArrayList<HashMap<String, String>> allRows = null;


    public int currentPosition, currentPosition2;
    public  boolean enabled, hasChanged, isAnswered;

    public  int currentIndex;
    public String currentTag;

    public  String currentType = "";
    private String sectionText1;
    public String answerValue = "";
    private String answerText, currentHint, blockText, answerSource;
    private String currentGroup, currentSubtitle;
    public  String answerValue2;

    public View currentView;

    public RecyclerView recyclerView;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public UserSessionManager sessionManager;

    public ArrayList<View> viewList;

    /**
     * Indexed by adapter position, and holds the view type last computed for each row. It stays
     * null for rows whose type was never queried or was unknown.
     */
    public ArrayList<Integer> holderIdList;

    private String defaultValue;

    public DateFormat dateFormat;
    public String startTime;
    public ArrayList<HashMap<String, String>> audioQuestions;
    public TimerTextHelper timerHelper;
    public int pendingCount;


    private void discardInteger(Integer number) {
    }


    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of questionList are the trailing row. It gets type -1, and
        // onBindViewHolder binds it as the next-button holder.
        if (position < questionList.size()) {
            // Each call overwrites these shared fields with the row at this position, so they
            // describe whichever position was queried last. RecyclerView may query types for
            // positions other than the one it is binding.
            currentPosition = position;
            defaultValue = getOther(position);
            currentType = getQuestionType(position);
            answerValue = getQuestion(position);
            currentGroup = getSupportingText(position);
            blockText = getBlockText(position);
            currentHint = getSectionText(position);
            answerSource = getDisplayBlock(position);
            answerText = getDivider(position);
            choices = getOptions(position);
            answerValue2 = getExtraImage(position);
            currentSubtitle = getQuestionId(position);
            currentIndex = position;
            // Throws NumberFormatException when the display order is not a plain integer, and the
            // fields after it are then not updated.
            parsedRowId = Integer.parseInt(getDisplayOrder(position));
        } else {
            currentType = "";
        }
        // The literal codes returned below must match the case labels in onBindViewHolder. Codes
        // 19 and 20 are not produced.
        switch (currentType) {
            case "Drop Down":
                holderIdList.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;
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
            // An unknown type string returns -1 without recording it in holderIdList. Such a row
            // is then bound as if it were the next-button row.
            default:
                return -1;
        }
    }


    public Uri getFileUri(int currentPosition) {
        Uri uri = null;
        uri = Uri.fromFile(createImageFile(currentPosition));
        return uri;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, including a ClassCastException from a holder/type mismatch,
        // is printed and swallowed. The holder is left partly bound.
        try {

            // Keeps the latest holder for each adapter position. Recycled holders are replaced
            // here, so an entry is only valid while its row is bound.
            viewHolders.set(position, holder);

            // The stored position is offset by the singleton's selectedPosition, not the plain
            // adapter position.
            currentPosition2 = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {
                case TYPE_DROP_DOWN:
                    RecyclerViewHolderDropDown dropDownHolder = (RecyclerViewHolderDropDown) holder;

                    bindDropDown(dropDownHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        dropDownHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText simpleTextHolder = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(simpleTextHolder, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        simpleTextHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection singleSelectionHolder = (RecyclerViewHolderSingleSelection) holder;

                    bindSingleSelection(singleSelectionHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        singleSelectionHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio audioHolder = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(audioHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        audioHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice multipleChoiceHolder = (RecyclerViewHolderMultipleChoice) holder;
                    // Only this type sets both visibility states of the required marker. The other
                    // types only ever make it visible.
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
                    }
                    break;
                case TYPE_SMILEY_RATING:
                    RecyclerViewHolderSmilyRating smilyRatingHolder = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(smilyRatingHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        smilyRatingHolder.unusedText = "Y";
                        smilyRatingHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    RecyclerViewHolderSliderRating sliderRatingHolder = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(sliderRatingHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        sliderRatingHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8://imageSelect
                    RecyclerViewHolderImageSelect imageSelectHolder = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(imageSelectHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        imageSelectHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture signatureCaptureHolder = (RecyclerViewHolderSignatureCapture) holder;
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);

                    // Without storage permission the holder is left unbound and permission is
                    // requested. The row is not rebound here once the permission is granted.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(signatureCaptureHolder, position);
                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        signatureCaptureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie selfieHolder = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(selfieHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        selfieHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture dateCaptureHolder = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(dateCaptureHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        dateCaptureHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea textAreaHolder = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(textAreaHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        textAreaHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean booleanHolder = (RecyclerViewHolderBoolean) holder;
                    bindBooleanHolder(booleanHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        booleanHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner barCodeScannerHolder = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(barCodeScannerHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        barCodeScannerHolder.requiredLayout.setVisibility(View.VISIBLE);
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
                    bindScoreClickListeners(netPromoterHolder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        netPromoterHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard businessCardHolder = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCard(businessCardHolder);
                    if (requiredFlags.get(position).equals("Y")) {
                        businessCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard aadhaarCardHolder = (RecyclerViewHolderAadhaarCard) holder;
                    aadhaarCardHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            // The counter goes up on every tap and is pushed to the adapter
                            // through setCounter. The holder is parked in the singleton so the
                            // scan result can reach it after the activity returns.
                            aadhaarCardHolder.mode = aadhaarCardHolder.mode + 1;
                            setCounter(RecyclerViewAdapterTwo.this, aadhaarCardHolder.mode);
                            mySingletone.aadhaarCardHolder = aadhaarCardHolder;
                            // The request code 205 passed below equals barcodeRequestCode.
                            Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(intent, 205);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaarCardHolder.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Divider, section, page and block rows need no binding; the cast only checks the
                // holder class.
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
                    // Matrix rows only get the required marker set here; no bind method is called.
                    RecyclerViewHolderMatrix matrixHolder = (RecyclerViewHolderMatrix) holder;

                    if (requiredFlags.get(position).equals("Y")) {
                        matrixHolder.defaultText = "Y";
                        matrixHolder.requiredLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                // Reached for type -1, which is the trailing row or an unknown question type, and
                // the holder must be a RecyclerViewHolderNext.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext nextHolder = (RecyclerViewHolderNext) holder;
                    bindNextHolder(nextHolder, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position. With stable ids enabled, a row's id changes whenever
        // rows are inserted or removed before it.
        return position;
    }

    public RecyclerViewAdapterTwo(Context context, ArrayList<HashMap<String, String>> arrayList, RecyclerView recyclerView, String sectionText, String altText, String initialValue, String fieldKey, String submitText, String endText, String answerKey, boolean hasMultipleFields, int sectionIndex, MyInterface myInterface, String userId) {

        enabled = true;
        defaultValue = "0";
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
        // requiredFlags is static and is built from the untrimmed list. Every instance shares the
        // flags of the adapter constructed last, and indices follow the original row positions.
        this.requiredFlags = getRequiredFlags(arrayList);
        databaseOperations = new DatabaseOperations(context);
        viewHolders = new ArrayList<RecyclerView.ViewHolder>();
        holderIdList = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);

        for (int i = 0; i < arrayList.size(); i++) {
            // One empty answer per question, counted before the skip-logic rows are trimmed.
            emptyAnswers.put("");
        }

        viewList = new ArrayList<>();


        // These lists get one slot more than there are questions, filled with null. The extra slot
        // is for the trailing row that getItemViewType maps to -1. holderIdList.set and
        // viewHolders.set need the slot to already exist, or they throw IndexOutOfBoundsException.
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
        pendingAnswers = new JSONArray();
        audioArray = new JSONArray();
        dateArray = new JSONArray();

        answerArray = new JSONArray();
        answerValues = new JSONArray();
        answersPrimary = new JSONArray();
        answersSecondary = new JSONArray();
        // These arrays are derived from the full list before trimming, so their indices line up
        // with the original positions.
        nonMediaIdArrays = getNonMediaRequired(questionList);
        labelArray = getCaptureRequired(questionList);
        dateArray = getCaptureQuestionTypes(questionList);
        matrixValueArray = getAudioRequired(questionList);
        audioArray = getAudioQuestionTypes(questionList);
        audioQuestions = new ArrayList<>();
       
        n();

     
        int i = 0;
        for (int j = 0; j < questionList.size(); j++) {
            HashMap<String, String> map2;
            System.out.println("skip_logic_id " + questionList.get(j).get("question"));
            // A row without a "skip_logic_id" key makes get return null and the call throws, which
            // aborts the constructor.
            if (!questionList.get(j).get("skip_logic_id").equalsIgnoreCase("0")) {
                map2 = new HashMap<>();
                HashMap<String, String> map = questionList.get(j);

                map2 = map;
                System.out.println("hashMap 2" + map2.toString());
                // optionMaps holds the same map objects as questionList, not copies, so edits
                // through either list show in both.
                optionMaps.add(map2);
                i++;
            }
        }
        // trim as many rows from the end as there are skip-logic questions
        for (int j = 0; j < i; j++) {

            questionList.remove(questionList.size() - 1);

        }
        setHasStableIds(true);


        timerHelper = new TimerTextHelper();
        timerHelper.start();
        // Locale.US keeps the digits and separators fixed regardless of the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The start time is taken once at construction, not when the first question is shown.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try{
            // Counted after trimming, so skip-logic rows are excluded.
            answerCount = questionList.size();
        }catch (Exception e){

        }



    }


    /**
     * Returning true from onInterceptTouchEvent claims every touch, so the list can be neither
     * scrolled nor tapped while this listener is attached. onTouchEvent then receives those events
     * and ignores them.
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
