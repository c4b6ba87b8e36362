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

public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces
{ 
    private static ArrayList<HashMap<String, String>> savedRows;
    public static String noneValue = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> chainedQuestions;

    public static final int TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_SINGLE_CHOICE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_SMILY_RATING = 6;
    public static final int TYPE_VIDEO = 8;

    private int pageIndex;
    private String nextQuestionId;
    private TextView lastView;
    private String hintText;
    private String answerLabel;
    public View currentView;
    private String blockText;
    private String categoryName;
    private String mandatoryFlag;
    private String defaultValue2;
    public JSONArray choiceJson;
    private JSONArray answerJson;
    public JSONArray imageArray;
    public JSONArray audioTimes;
    public JSONArray answerArray;
    public JSONArray answers;
    public JSONArray timeJsonArray;
    public JSONArray latJsonArray;
    public ArrayList<String> imagePaths;
    public String filePath;
    public JSONArray pictureMap;
    public JSONArray audioMap;
    public String spinnerValue;
    public String lastAnswer = "";
    public String defaultText = "";
    public int timePuller = 0;
    private final int defaultValue = 205;
    public int currentIndex = 0;
    public boolean autoAdvance = false;
    public int pickid = 0;
    public boolean oneTimeCall = true;
    public int baseId = 0;
    public boolean submitInvoke = false;
    private String defaultSkipId = "0";
    /**
     * Locale.US keeps the digits and separators the same on every device locale.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public int pageIndex2 = 0;
    public JSONArray answersArray;
    public JSONArray extraJson;
    public int currentIndex2 = 0;
    private final JSONArray answerList2;
    private final String emptyKey;
    public ArrayList<HashMap<String, String>> questionList;
    private Context mContext;
    private String complete_txt;
    private String surveyid;
    public boolean editMode;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String cachedKey;
    private String cachedValue;
    private String cachedLabel;
    private String appVersion;
    public int repeatLimit;
    private String answerText2;
    public ArrayList<HashMap<String, String>> rowData;
    public DatabaseOperations dbo;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> answeredPositions;
    public UserSessionManager session;
    public ArrayList<View> itemViews;
    public JSONObject surveyJson;
    public JSONArray logicArray;
    public JSONArray dropDownJson;
    public JSONArray imageJson;
    public JSONArray audioArray;
    private JSONArray cachedArray;
    public JSONArray audioQuestionTypes;
    public JSONArray conditionArray;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray audioQuestionRequired;
    public ArrayList<HashMap<String, String>> answerList;
    public TimerTextHelper timerHelper;
    public String startTime;

    // Reads the question at this position, maps its type to a view type and records it
    @Override
    public int getItemViewType(int position) {

        // This method writes adapter-wide fields as a side effect, so they always describe the
        // last position RecyclerView asked about, not necessarily the row being bound. The extra
        // position equal to questionList.size() skips all reads and falls through to -1.
        if (position < questionList.size()) {
            currentIndex2 = position;

            defaultSkipId = getDefaultSkipId(position);
            lastAnswer = getLastAnswer(position);
            defaultText = getDefaultText(position);
            mandatoryFlag = getMandatoryFlag(position);
            blockText = getBlockText(position);
            answerLabel = getAnswerLabel(position);
            categoryName = getDisplayBlock(position);
            defaultValue2 = getDivider(position);
            imagePaths = getImagePaths(position);
            filePath = getFilePath(position);
            hintText = getHintText(position);
            currentIndex = position;
            // Throws NumberFormatException when the stored page index is not an integer string.
            pageIndex = Integer.parseInt(getPageIndex(position));
        } else
            lastAnswer = "";

        // String matching is exact and case-sensitive; "Email Address", "Mobile Number" and
        // "Simple Text" share one view type.
        switch (lastAnswer) {
            case "Smiley Rating":
                answeredPositions.set(position, VIEW_TYPE_SMILY_RATING);

                return VIEW_TYPE_SMILY_RATING;
            case "Matrix":
                answeredPositions.set(position, 25);

                return 25;
            case "Net Promoter Score":
                answeredPositions.set(position, 16);

                return 16;
            case "Signature Capture":
                answeredPositions.set(position, 9);

                return 9;
            case "Star Rating":
                answeredPositions.set(position, VIEW_TYPE_STAR_RATING);

                return VIEW_TYPE_STAR_RATING;
            case "Single Selection":
                answeredPositions.set(position, VIEW_TYPE_SINGLE_SELECTION);
                return VIEW_TYPE_SINGLE_SELECTION;
            case "Page Type":
                answeredPositions.set(position, 23);

                return 23;
            case "Divider Type":
                answeredPositions.set(position, 21);

                return 21;
            case "Block Type":
                answeredPositions.set(position, 24);

                return 24;
            case "Date capture":
                answeredPositions.set(position, 11);

                return 11;
            case "Email Address":
            case "Mobile Number":
            case "Simple Text":
                answeredPositions.set(position, VIEW_TYPE_SIMPLE_TEXT);

                return VIEW_TYPE_SIMPLE_TEXT;
            case "Multiple Choice":
                answeredPositions.set(position, TYPE_SINGLE_CHOICE);

                return TYPE_SINGLE_CHOICE;
            // "Image Select" uses the value named TYPE_VIDEO; onBindViewHolder binds it as an
            // image-select holder.
            case "Image Select":
                answeredPositions.set(position, TYPE_VIDEO);

                return TYPE_VIDEO;
            case "Image Capture":
                answeredPositions.set(position, 10);

                return 10;
            case "Slider Rating":
                answeredPositions.set(position, 7);

                return 7;
            case "Audio":
                answeredPositions.set(position, TYPE_AUDIO);

                return TYPE_AUDIO;
            case "Unique ID Card":
                answeredPositions.set(position, 18);

                return 18;
            case "Brochure":
                answeredPositions.set(position, 15);

                return 15;
            case "Section Type":
                answeredPositions.set(position, 22);

                return 22;
            case "Text Area":
                answeredPositions.set(position, 12);

                return 12;
            case "QR Capture":
                answeredPositions.set(position, 14);

                return 14;
            case "Business Card":
                answeredPositions.set(position, 17);

                return 17;
            case "Drop Down":
                answeredPositions.set(position, TYPE_DEFAULT);

                return TYPE_DEFAULT;
            case "Boolean":
                answeredPositions.set(position, 13);

                return 13;
            // -1 is not stored in answeredPositions; onBindViewHolder's default branch binds it as
            // the Next row.
            default:
                return -1;
        }
    }

    public Uri getFileUri(int j) {
        return Uri.fromFile(getOutputFile(j));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // position must be below the slot count set in the constructor, otherwise set() throws
            // and the catch below swallows it.
            holders.set(position, holder);

            // baseId is the singleton's selectedPosition offset by this row's position, e.g. 4 + 2
            // = 6.
            baseId = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {
                case TYPE_DEFAULT:
                    RecyclerViewHolderDropDown viewHolder = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(viewHolder, position);
                    // The flag must be exactly "Y"; any other value leaves the marker as it is.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        viewHolder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText viewholder2 = (RecyclerViewHolderSimpleText) holder;

                    bindSimpleText(viewholder2, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder2.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case VIEW_TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    bindSingleSelection((RecyclerViewHolderSingleSelection) holder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ((RecyclerViewHolderSingleSelection) holder).requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;


                case TYPE_AUDIO:
                    System.out.println("audio called");
                    bindAudioHolder((RecyclerViewHolderAudio) holder, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        ((RecyclerViewHolderAudio) holder).requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;


                case TYPE_SINGLE_CHOICE:
                    RecyclerViewHolderMultipleChoice multipleViewHolder = (RecyclerViewHolderMultipleChoice) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        multipleViewHolder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    } else {
                        multipleViewHolder.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(multipleViewHolder, position, multipleViewHolder.blockBeforeText);

                    break;

                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating viewholder3 = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(viewholder3, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder3.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_SMILY_RATING:
                    RecyclerViewHolderSmilyRating viewholder4 = (RecyclerViewHolderSmilyRating) holder;
                    bindSmilyRating(viewholder4, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        // A Smiley Rating holder is marked required as well as showing the marker.
                        viewholder4.unusedText = "Y";
                        viewholder4.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;


                case 7:
                    RecyclerViewHolderSliderRating viewholder11 = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(viewholder11, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder11.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;

                case TYPE_VIDEO:
                    RecyclerViewHolderImageSelect viewholder7 = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(viewholder7, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder7.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;

                case 9:
                    RecyclerViewHolderSignatureCapture viewholder9 = (RecyclerViewHolderSignatureCapture) holder;
                    // mContext must be an Activity here, or the cast fails and the catch ends this
                    // bind.
                    MarshMallowPermission mashpermission = new MarshMallowPermission(
                            (Activity) this.mContext);
                    // Without storage permission the signature row is only requested, not bound,
                    // and is bound only on a later bind after the grant. The required marker is
                    // still shown.
                    if (!mashpermission.hasStoragePermission()) {
                        mashpermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(viewholder9, position);

                    }
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder9.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;

                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie viewholder8 = (RecyclerViewHolderSelfie) holder;

                    bindSelfieHolder(viewholder8, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        viewholder8.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture viewholder6 = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(viewholder6, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder6.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    RecyclerViewHolderTextArea viewHolder10 = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(viewHolder10, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewHolder10.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    RecyclerViewHolderBoolean viewholder13 = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(viewholder13, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder13.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner viewholder14 = (RecyclerViewHolderBarCodeScanner) holder;
                    bindBarCodeHolder(viewholder14, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder14.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }

                    break;
                case 15:
                    RecyclerViewHolderBrochure viewholder15 = (RecyclerViewHolderBrochure) holder;
                    bindBrochureHolder(viewholder15, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder15.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter viewholder16 = (RecyclerViewHolderNetPromoter) holder;
                    bindScoreButtons(viewholder16, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder16.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard viewholder17 = (RecyclerViewHolderBussinessCard) holder;
                    storeBusinessCardHolder(viewholder17);
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder17.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                case 18:
                    // Aadhaar card type: the image opens the bar code scanner
                    final RecyclerViewHolderAadhaarCard aadhaar_holder = (RecyclerViewHolderAadhaarCard) holder;
                    // Each bind replaces the previous listener on the recycled image view.
                    aadhaar_holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                            // Every tap raises the holder's mode before the row is refreshed with
                            // the new count.
                            int scanCount = ++aadhaar_holder.mode;
                            RecyclerViewAdapterThree.refreshRow(RecyclerViewAdapterThree.this, scanCount);
                            // The holder is parked in the singleton before the scanner starts, so
                            // the scan result can be routed back to this row.
                            mySingletone.barCodeScannerHolder = aadhaar_holder;

                            // The result arrives in the hosting Activity with request code
                            // defaultValue (205), which its result handler must match.
                            Intent intent = new Intent(RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this)).startActivityForResult(intent, defaultValue);
                        }
                    });

                    if (requiredFlags.get(position).equals("Y")) {
                        aadhaar_holder.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                // Layout-only rows: the cast just checks that the holder class matches the view
                // type.
                case 21:
                    RecyclerViewHolderDivider viewholder20 = (RecyclerViewHolderDivider) holder;
                    break;
                case 22:
                    RecyclerViewHolderSelection viewholder21 = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    RecyclerViewHolderPageBreak viewholder22 = (RecyclerViewHolderPageBreak) holder;
                    break;

                case 24:
                    RecyclerViewHolderBlock viewholder23 = (RecyclerViewHolderBlock) holder;
                    break;
                // Matrix rows are not bound here; only the required state is set.
                case 25:
                    RecyclerViewHolderMatrix viewholder24 = (RecyclerViewHolderMatrix) holder;
                    if (requiredFlags.get(position).equals("Y")) {
                        viewholder24.defaultText = "Y";
                        viewholder24.requiredLayout
                                .setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Reached for view type -1, which getItemViewType returns for the row past the
                    // last question.
                    Log.i("Onclick", "recycler reached next button");
                    bindNextHolder((RecyclerViewHolderNext) holder, position);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public RecyclerViewAdapterThree(
            Context mContext,
            ArrayList<HashMap<String, String>> mData,
            RecyclerView returnview,
            String survey_id,
            String comp_text,
            String emptyKey,
            String cachedKey, String cachedValue, String cachedLabel, String appVersion, boolean editmode, int repeatlimit, MyInterface listener, String answerText) {

        this.questionList = mData;
        this.mContext = mContext;
        this.complete_txt = comp_text;
        this.surveyid = survey_id;
        this.emptyKey = emptyKey;
        this.editMode = editmode;
        this.listener = listener;
        recyclerView = returnview;
        this.cachedKey = cachedKey;
        this.cachedValue = cachedValue;
        this.cachedLabel = cachedLabel;
        this.appVersion = appVersion;
        this.repeatLimit = repeatlimit;
        this.answerText2 = answerText;
        requiredFlags = new ArrayList<>();
        // Static as well, so each construction clears rows shared with earlier instances.
        savedRows = new ArrayList<>();
        this.answerList2 = new JSONArray();

        this.rowData = new ArrayList<>();
        // requiredFlags is static, so every new adapter replaces the flags seen by all instances.
        // It is built from the full list, before skip-logic rows are removed.
        requiredFlags = collectRequiredFlags(mData);
        dbo = new DatabaseOperations(mContext);
        holders = new ArrayList<>();
        answeredPositions = new ArrayList<>();


        session = new UserSessionManager(mContext);

        // One empty answer per question keeps answer indices aligned with question positions.
        for (int i = 0; i < mData.size(); i++) {
            answerList2.put("");
        }


        itemViews = new ArrayList<View>();

        // One slot more than the questions, for the trailing Next row; 5 questions give slots 0 to
        // 5. These lists are sized before skip-logic rows are removed, so they stay longer than
        // questionList.
        for (int i = 0; i < mData.size() + 1; i++) {
            holders.add(i, null);
            answeredPositions.add(i, null);
            itemViews.add(i,null);

        }


        surveyJson = new JSONObject();
        logicArray = new JSONArray();
        dropDownJson = new JSONArray();
        imageJson = new JSONArray();
        audioArray = new JSONArray();
        cachedArray = new JSONArray();
        audioQuestionTypes = new JSONArray();
        conditionArray = new JSONArray();
        answerObjects = new JSONArray();
        answerValues = new JSONArray();
        answersArray = new JSONArray();
        extraJson = new JSONArray();

        // These replace the empty arrays created just above.
        dropDownJson = getDropDownJson(mData);
        imageJson = getImageJson(mData);
        conditionArray = getConditionArray(mData);
        audioQuestionRequired = getAudioQuestionRequired(mData);
        audioQuestionTypes = getAudioQuestionTypes(mData);

        answerList = new ArrayList<>();
        n();

        // Questions with a skip logic id are kept aside and as many rows are dropped from the end of the list
        int n2 = 0;
        for (int k = 0; k < mData.size(); k++) {

            System.out.println("skip_logic_id " + mData.get(k).get("question"));
            // A row needs a "skip_logic_id" entry, or this throws; any value other than "0" in any
            // case counts as skip logic.
            boolean logicTaken = !mData.get(k).get("skip_logic_id")
                    .equalsIgnoreCase("0");
            HashMap<String, String> hashMap = new HashMap<String, String>();

            if (logicTaken) {
                hashMap = mData.get(k);
                System.out.println("hashMap 2" + hashMap.toString());
                rowData.add(hashMap);
                n2 = n2 + 1;
            }
        }

           // Only the count of skip-logic questions is used here; that many rows are then removed
           // from the end, whichever rows they are. Example: 10 questions with skip logic at 2, 5
           // and 9 put those three in rowData, and rows 7, 8 and 9 are removed. The removal
           // changes the caller's list, which is also questionList.
           for (int j = 0; j < n2; j++) {
               mData.remove(mData.size() - 1);
           }

        // With stable ids, getItemId returns the position, so an id only stays with its row while
        // rows do not move.
        setHasStableIds(true);

        timerHelper = new TimerTextHelper();
        timerHelper.start();
        // Records when the survey screen was created, using the fixed format below.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);

        try {
            // Taken after the skip-logic removal, so this counts only the questions still in the
            // list.
            pageIndex2 = mData.size();
        } catch (Exception e) {

        }


    }


    private void discardIndex(Integer index) {
    }

    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        /**
         * Returning true routes every touch to this listener, whose onTouchEvent ignores it, so
         * item taps and scrolling are blocked while it is attached.
         */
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

    @Override
    public long getItemId(int position) {
        return position;
    }

}
