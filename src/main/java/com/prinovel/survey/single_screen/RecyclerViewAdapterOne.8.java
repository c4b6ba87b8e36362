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
 * Adapter for a single-screen survey. Each question row maps to a view type by its type string.
 * Any position past the last question is the trailing row, which is bound as a
 * RecyclerViewHolderNext.
 */
public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * View-type codes. The other types use literal codes in getItemViewType (7, 9 to 18, 21 to
     * 25). Every code must stay distinct, or two layouts would share one holder class.
     */
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int TYPE_IMAGE_SELECT = 8;
    public ArrayList<HashMap<String, String>> questions  ;
    public ArrayList<HashMap<String, String>> answers2;
    private final int layoutId = 205;

    private Context context;

    public int columnCount = 0;
    private String questionId, questionHint, blockText, questionLabel;
    private String defaultValue = "0";
    public String defaultText = "";
    private String exitMessage;
    private TextView headerLabel;
    public boolean isCompleted;
    private MyInterface listener;

    public RecyclerView recyclerView  ;
    public ArrayList<View> itemViews;
    public View selectedView;

    public int count, lastPosition = 0;
    public static String requiredStatus = "N";

    private String lastPath;
    public String answerValue = "";
    public boolean answered = false;
    public TimerTextHelper timerHelper;

    private String completionText, endText;
    private final String mode;
    private String pageId,formId,imagePath,filterText;

    public String startTime;
    public JSONArray dateValues;
    public JSONArray audioArray;
    public JSONArray imageQuestionIds, matrixQuestionIds;
    public JSONArray dateAnswers;
    public JSONArray audioQuestionIds,audioTimes;
    public boolean enabled = true;

    /**
     * These are static, so every adapter instance shares them. Each new adapter's constructor
     * replaces them, so the most recently built adapter decides their contents.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    public static ArrayList<String> answerLabels, requiredFlags;

    private JSONArray filePaths;

    public int absolutePosition = 0;
    private JSONArray csvAnswers;

    public JSONArray answerTimes;
    public ArrayList<Integer> viewTypes;
    public ArrayList<RecyclerView.ViewHolder> holders;

    public JSONArray audioQuestionTypes;
    public JSONArray barcodeJson;
    public JSONArray brochureJson;
    public JSONArray audioRequiredFlags;
    public JSONArray dateJson;
    public boolean disabled = false;
    public JSONArray answers3;

    public JSONArray audioJson;

    public JSONObject answerJson;

    public JSONArray audioQuestionRequired;

    public JSONArray answers;
    public JSONArray choices;
    public JSONArray  imageQuestionRequired,questionArrayTemp;

    private final JSONArray answerList;
    public ArrayList<HashMap<String, String>> rows;

    public ArrayList<String>  choiceLabels;

    private String languageCode;
    private int displayOrder;
    public DatabaseOperations database;
    public UserSessionManager session ;
    private String deviceId2;

    public String choiceValue;
    public String selectedAnswer;
    public int pageCount = 0;

    /**
     * Locale.US keeps the digits and separators the same whatever the device locale is.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);


    public int column_count = 0;
    public int positionOffset;
    public static final int TYPE_DROP_DOWN = 0;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        /**
         * Returning true sends every touch on the RecyclerView to onTouchEvent, which ignores it.
         * While this listener is attached, neither scrolling nor taps on child views do anything.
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

    public Uri getFileUri(int count) {
        return Uri.fromFile(createImageFile(count));
    }

    /**
     * Besides picking a view type, this overwrites many adapter fields with the data of the
     * queried position. After a pass they hold the last position RecyclerView asked about, not the
     * last one bound.
     */
    @Override
    public int getItemViewType(int position) {
        // Positions past the last question get an empty type string. The switch does not match it,
        // so they return -1 and leave viewTypes unset.
        if (position < questions.size()) {
            count = position;

            defaultValue = getOtherText(position);
            defaultText = getQuestionType(position);
            answerValue = getQuestion(position);
            languageCode = getSupportingText(position);
            blockText = getBlockText(position);

            questionLabel = getSectionText(position);

            questionHint = getDisplayBlock(position);
            deviceId2 = getDivider(position);
            choiceLabels = getOptions(position);


            choiceValue = getExtraImage(position);


            questionId = getQuestionId(position);
            lastPosition = position;
            // Throws NumberFormatException unless the display order is a plain integer string.
            displayOrder = Integer.parseInt(getDisplayOrder(position));

        } else {
            defaultText = "";
        }

        // The matching is exact and case-sensitive, as in "Date capture" with a lower-case c. Any
        // type string not listed here returns -1 and is bound as the next row.
        switch (defaultText) {
            case "Star Rating":
                viewTypes.set(position, TYPE_STAR_RATING);
                return TYPE_STAR_RATING;
            case "Slider Rating":
                viewTypes.set(position, 7);
                return 7;
            case "Smiley Rating":
                viewTypes.set(position, TYPE_SMILEY_RATING);
                return TYPE_SMILEY_RATING;
            case "Simple Text":
            case "Email Address":
            case "Mobile Number": {
                viewTypes.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;
            }

            case "Single Selection":
                viewTypes.set(position, TYPE_SINGLE_SELECTION);
                return TYPE_SINGLE_SELECTION;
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
            case "Image Select":
                viewTypes.set(position, 8);
                return 8;
            case "Image Capture":
                viewTypes.set(position, 10);
                return 10;
            case "Audio":
                viewTypes.set(position, 3);
                return 3;
            case "Date capture":
                viewTypes.set(position, 11);
                return 11;
            case "Matrix":
                viewTypes.set(position, 25);
                return 25;

            case "Multiple Choice":
                viewTypes.set(position, TYPE_MULTIPLE_CHOICE);
                return TYPE_MULTIPLE_CHOICE;
            case "Signature Capture":
                viewTypes.set(position, 9);
                return 9;

            case "Drop Down":
                viewTypes.set(position, TYPE_DROP_DOWN);
                return TYPE_DROP_DOWN;


        }
        return -1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderforadaapt, int position) {
        // Any exception is only printed, and the rest of this bind is skipped. This covers a
        // holder whose class does not fit its view type, a missing requiredFlags entry, or a
        // context that is not an Activity.
        try {
            // The holders list was filled with nulls in the constructor, one slot per question
            // plus one, so set() never has to grow it.
            holders.set(position, holderforadaapt);
            // The position is offset by the singleton's selectedPosition. The value is overwritten
            // on every bind, so it reflects the most recent item bound.
            absolutePosition = MySingletone.getInstance().selectedPosition + position;
            switch (holderforadaapt.getItemViewType()) {
                case TYPE_DROP_DOWN:
                    final RecyclerViewHolderDropDown holder = (RecyclerViewHolderDropDown) holderforadaapt;
                    bindDropDown(holder, position);

                    // requiredFlags is indexed by position. This holds because the flags are
                    // collected before the constructor trims the list, and it only removes rows
                    // from the end.
                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        holder.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case TYPE_SIMPLE_TEXT:

                    final RecyclerViewHolderSimpleText holder2 = (RecyclerViewHolderSimpleText) holderforadaapt;
                    bindSimpleText(holder2, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder2.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    final RecyclerViewHolderSingleSelection holder3 = (RecyclerViewHolderSingleSelection) holderforadaapt;
                    bindSingleSelection(holder3, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder3.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case TYPE_AUDIO:
                    System.out.println("audio called");
                    final RecyclerViewHolderAudio holder4 = (RecyclerViewHolderAudio) holderforadaapt;
                    bindAudioHolder(holder4, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder4.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case TYPE_MULTIPLE_CHOICE:
                    final RecyclerViewHolderMultipleChoice holder5 = (RecyclerViewHolderMultipleChoice) holderforadaapt;
                    // For this type only, the required marker is set before binding, and it is
                    // hidden again when the flag is not "Y".
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holder5.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder5.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(holder5, position, holder5.blockBeforeText);
                    break;

                case TYPE_STAR_RATING:
                    final RecyclerViewHolderStarRating holder6 = (RecyclerViewHolderStarRating) holderforadaapt;
                    bindStarRating(holder6, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder6.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case TYPE_SMILEY_RATING:
                    final RecyclerViewHolderSmilyRating holderSmiley = (RecyclerViewHolderSmilyRating) holderforadaapt;
                    bindSmileyRating(holderSmiley, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSmiley.required = "Y";
                        holderSmiley.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    final RecyclerViewHolderSliderRating holder7 = (RecyclerViewHolderSliderRating) holderforadaapt;
                    bindSliderRating(holder7, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder7.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 8:
                    final RecyclerViewHolderImageSelect holder8 = (RecyclerViewHolderImageSelect) holderforadaapt;
                    bindImageSelect(holder8, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder8.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 9:
                    final RecyclerViewHolderSignatureCapture holder9 = (RecyclerViewHolderSignatureCapture) holderforadaapt;

                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context here.
                    final MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // Without storage permission the signature row is left unbound on this pass,
                    // and only the request is made.
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(holder9, position);

                    }

                    if (requiredFlags.get(position).equals("Y")) {

                        holder9.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 10:
                    System.out.println("selfie called");
                    final RecyclerViewHolderSelfie holder10 = (RecyclerViewHolderSelfie) holderforadaapt;

                    bindSelfieHolder(holder10, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        holder10.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 11:
                    final RecyclerViewHolderDateCapture holder11 = (RecyclerViewHolderDateCapture) holderforadaapt;

                    bindDateCapture(holder11, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder11.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 12:
                    final RecyclerViewHolderTextArea holder12 = (RecyclerViewHolderTextArea) holderforadaapt;
                    bindTextArea(holder12, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder12.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 13:
                    final RecyclerViewHolderBoolean holder13 = (RecyclerViewHolderBoolean) holderforadaapt;
                    bindBooleanHolder(holder13, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder13.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 14:
                    final RecyclerViewHolderBarCodeScanner holder14 = (RecyclerViewHolderBarCodeScanner) holderforadaapt;
                    bindBarCodeHolder(holder14, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder14.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 15:
                    final RecyclerViewHolderBrochure holder15 = (RecyclerViewHolderBrochure) holderforadaapt;
                    bindBrochureHolder(holder15, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder15.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    final RecyclerViewHolderNetPromoter holder16 = (RecyclerViewHolderNetPromoter) holderforadaapt;
                    setupScoreButtons(holder16, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder16.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    final RecyclerViewHolderBussinessCard holder17 = (RecyclerViewHolderBussinessCard) holderforadaapt;
                    setBusinessCard(holder17);
                    if (requiredFlags.get(position).equals("Y")) {
                        holder17.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard holder18 = (RecyclerViewHolderAadhaarCard) holderforadaapt;


                    holder18.barcodeImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            com.prinovel.MySingletone instance = com.prinovel.MySingletone.getInstance();

                            // The holder's mode goes up by one before each refresh. For example,
                            // the first tap passes 1 when mode started at 0.
                            int mode = ++holder18.mode;
                            RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, mode);

                            // The holder is left on the shared singleton before the scanner
                            // starts, so code handling the scan result can reach it. Each tap
                            // replaces it.
                            instance.aadhaarCardHolder = holder18;



                            // Request code 205, the same value as layoutId. The result comes back
                            // to the hosting activity's onActivityResult with this code.
                            Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(intent, 205);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        holder18.requiredLayout.setVisibility(View.VISIBLE);
                    }


                    break;
                // Layout-only rows (divider, section, page, block). The cast only checks the
                // holder class, and nothing is bound.
                case 21:
                    RecyclerViewHolderDivider nd = (RecyclerViewHolderDivider) holderforadaapt;
                    break;
                case 22:
                    RecyclerViewHolderSelection s = (RecyclerViewHolderSelection) holderforadaapt;
                    break;
                case 23:
                    RecyclerViewHolderPageBreak np = (RecyclerViewHolderPageBreak) holderforadaapt;
                    break;
                case 24:
                    RecyclerViewHolderBlock nb = (RecyclerViewHolderBlock) holderforadaapt;
                    break;
                case 25:
                    // No bind call is made for matrix rows here. Only the required state is
                    // applied.
                    RecyclerViewHolderMatrix holder19 = (RecyclerViewHolderMatrix) holderforadaapt;
                    if (requiredFlags.get(position).equals("Y")) {
                        holder19.defaultText = "Y";
                        holder19.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                // Reached for -1, which means either the row past the last question or an
                // unmatched type string. A holder of any other class fails the cast and lands in
                // the catch below.
                default:
                    Log.i("Onclick", "recycler reached next button");

                    final RecyclerViewHolderNext holderN = (RecyclerViewHolderNext) holderforadaapt;
                    bindNextHolder(holderN, position);
                    break;
            }

        } catch (Exception o) {
            o.printStackTrace();
        }
    }



    public RecyclerViewAdapterOne(Context context, ArrayList<HashMap<String, String>> questions, RecyclerView recyclerView2, String endText, String completionText, String mode, String pageId, String formId, String imagePath, String filterText, boolean isCompleted, int positionOffset, MyInterface listener, String exitMessage) {
        this.questions = questions;
        this.context = context;
        this.completionText = completionText;
        this.endText = endText;
        this.mode = mode;
        this.isCompleted = isCompleted;
        this.listener = listener;
        this.recyclerView = recyclerView2;
        this.pageId = pageId;
        this.formId = formId;
        this.imagePath = imagePath;
        this.filterText = filterText;
        this.positionOffset = positionOffset;
        this.exitMessage = exitMessage;

        requiredFlags = new ArrayList<String>();
        cachedRows = new ArrayList<HashMap<String, String>>();
        answerList = new JSONArray();
        rows = new ArrayList<HashMap<String, String>>();
        // The flags come from the full list before the skip-logic rows are removed, so they line
        // up with positions from index 0.
        requiredFlags = collectRequiredFlags(questions);
        database = new DatabaseOperations(context);
        holders = new ArrayList<>();
        viewTypes = new ArrayList<>();

        session = new UserSessionManager(context);
        // One empty answer per question, counted before trimming.
        for (int i = 0; i < questions.size(); i++) {
            answerList.put("");
        }

        itemViews = new ArrayList<View>();
        // One slot more than there are questions, for the trailing row. These lists keep this size
        // after the trimming below.
        for (int i = 0; i < questions.size() + 1; i++) {

            holders.add(i, null);
            viewTypes.add(i, null);
            itemViews.add(i, null);
        }

        answerJson = new JSONObject();
        dateAnswers = new JSONArray();
        matrixQuestionIds = new JSONArray();
        imageQuestionRequired = new JSONArray();
        audioArray = new JSONArray();
        filePaths = new JSONArray();
        audioQuestionTypes = new JSONArray();
        barcodeJson = new JSONArray();
        dateValues = new JSONArray();
        brochureJson = new JSONArray();
        answers = new JSONArray();
        choices = new JSONArray();
        matrixQuestionIds = collectRequired(questions);
        imageQuestionRequired = collectImageRequired(questions);


        barcodeJson = collectSignatureTypes(questions);

        audioQuestionRequired = collectAudioRequired2(questions);
        audioQuestionTypes = buildAudioQuestionTypes(questions);
        answers2 = new ArrayList<HashMap<String, String>>();

        notifyDataSetChanged();
        int j = 0;
        for (int i = 0; i < questions.size(); i++) {
            System.out.println("skip_logic_id " + questions.get(i).get("question"));
            // Every row needs a "skip_logic_id" key. A missing key gives null and a
            // NullPointerException here. "0", compared case-insensitively, means no skip logic.
            if (!questions.get(i).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // rows holds the same map objects as questions, so a change made through either
                // list shows in both.
                hashMap = questions.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                rows.add(hashMap);

                j = j + 1;
            }
        }
        // Drops as many rows from the end as there are skip-logic questions
        for (int i = 0; i < j; i++) {
            // This removes from the caller's own list. The removed rows are only the copied ones
            // when every row with skip logic sits at the end. For example, 10 questions with skip
            // logic at 7, 8 and 9 leave 7 questions and 3 entries in rows.
            int index = questions.size() - 1;
            questions.remove(index);
        }
        // RecyclerView rejects changing this once the adapter has observers. It must run before
        // the adapter is attached, which holds while still inside the constructor.
        setHasStableIds(true);
        // The timer and startTime measure from the moment the adapter is built, not from when the
        // screen is shown.
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);

        try {
            // The count of questions left after the skip-logic rows were removed.
            pageCount = questions.size();
        } catch (Exception j1) {
        }


    }

    private void handleIndex(Integer integer) {
    }


}
