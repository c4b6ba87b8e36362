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

public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static ArrayList<HashMap<String, String>> itemList;

    public static String defaultFlag="N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> labelList;

    public JSONArray answers;
    private JSONArray answerCsv;
    public JSONArray answersArrayThree;
    public JSONArray answerTimes;
    public JSONArray answersArrayFive;
    public JSONArray answersArraySix;
    public JSONArray answersArraySeven;
    public JSONArray answersArrayEight;
    public ArrayList<String> answerList;
    public JSONArray answersArrayNine;
    public JSONArray answersArrayTen;
    public ArrayList<HashMap<String, String>> questionList;
    public String emptyStringOne="",emptyStringTwo="";
    public int  currentPosition;
    private final int MAX_ITEMS=205;
    private TextView titleView;

    private int audioIndex;

    private Context context;
    private String completionText;
    private String questionnaireId;
    public int currentPage=0;
    private String questionText;
    private String hintText;
    public boolean checked=false;
    public int pendingSkipCount = 0;
    public boolean hasAnswered=true;
    public int adapterPosition=0;
    public boolean advanceWithCallback = false;
    public View currentView;
    private String promptText;
    public RecyclerView recyclerView;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_NUMBER = 1;
    public static final int VIEW_TYPE_CHECKBOX = 2;
    public static final int VIEW_TYPE_RADIO = 3;
    public static final int VIEW_TYPE_DATE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_DROPDOWN = 6;
    public static final int VIEW_TYPE_PHOTO = 8;
    public JSONObject jsonObject;
    public JSONArray answersArrayEleven,fieldNames, fieldRequired, answersArrayThirteen,answersArrayFourteen,
            answersArrayFifteen,answersArraySixteen
                                                                                                ,answersArraySeventeen,answersArrayEighteen
                                                                                                ,answersArrayTwelve
                                                                                                ,answersArrayNineteen;
    private JSONArray answersArrayTwo;
    private String placeholderText;
    private String labelText, captionText;
    private final JSONArray answerValues;
    private String supportingTextLabel="0";
    private final String originalString;
    public ArrayList<HashMap<String, String>> holderMaps;

    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<View> itemViews;
    public ArrayList<Integer> answeredPositions;

    public UserSessionManager sessionManager;
    public String currentAnswer;
    public ArrayList<HashMap<String, String>> filteredQuestions;
    private String stringThirteen;
    public String answerTextTwo;
    private String currentValue;

    public TimerTextHelper timerHelper;
    public String startTime;
    public DateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.US);
    public DatabaseOperations databaseOperations;
    public int dateCount = 0;
    public boolean isFinished;

    private String mediaFolder;
    public int positionOffset;
    private MyInterface listener;
    private String messageType;
    private String imagePath;
    private String messageText;
    public int jumpCounter = 0;

    @Override
    public int getItemViewType(final int position) {
        if (position < questionList.size()) {
            jumpCounter=position;
             supportingTextLabel=getOtherText(position);
            emptyStringOne = getQuestionType(position);
            emptyStringTwo = getQuestionText(position);
            placeholderText=getSupportingText(position);
            promptText = getBlockText(position);
            hintText = getSectionText(position);
            labelText=getDisplayBlock(position);
            captionText=getDivider(position);
            answerList = getOptions(position);
            currentAnswer=getExtraImageAt(position);
            questionText=getQuestionId(position);

            currentPage = position;
            // The display order must be an integer string. Otherwise NumberFormatException leaves
            // this method, because nothing here catches it.
            audioIndex = Integer.parseInt(getDisplayOrder(position));
        } else {
            emptyStringOne="";
        }
        // Matches are exact and case-sensitive, so "Date capture" must arrive with that casing.
        // Each returned code must match a case in onBindViewHolder, which casts the holder by it.
        // "Simple Text", "Email Address" and "Mobile Number" share code 1.
        switch (emptyStringOne) {
            case "Single Selection":
                answeredPositions.set(position,2);
                return 2;
            case "Multiple Choice":
                answeredPositions.set(position,4);
                return 4;
            case "Simple Text":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Email Address":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Mobile Number":
                answeredPositions.set(position,1);
                return VIEW_TYPE_NUMBER;
            case "Text Area":
                answeredPositions.set(position,12);
                return 12;
            case "Image Select":
                answeredPositions.set(position,8);
                return VIEW_TYPE_PHOTO;
            case "Image Capture":
                answeredPositions.set(position,10);
                return 10;
            case "Drop Down":
                answeredPositions.set(position,0);
                return 0;
            case "Star Rating":
                answeredPositions.set(position,5);
                return VIEW_TYPE_STAR_RATING;
            case "Smiley Rating":
                answeredPositions.set(position,6);
                return 6;
            case "Slider Rating":
                answeredPositions.set(position,7);
                return 7;
            case "Date capture":
                answeredPositions.set(position,11);
                return 11;
            case "Business Card":
                answeredPositions.set(position,17);
                return 17;
            case "Matrix":
                answeredPositions.set(position,25);
                return 25;
            case "Page Type":
                answeredPositions.set(position,23);
                return 23;
            case "Section Type":
                answeredPositions.set(position,22);
                return 22;
            case "Signature Capture":
                answeredPositions.set(position,9);
                return 9;
            case "Unique ID Card":
                answeredPositions.set(position,18);
                return 18;
            case "Net Promoter Score":
                answeredPositions.set(position,16);
                return 16;
            case "Brochure":
                answeredPositions.set(position,15);
                return 15;
            case "QR Capture":
                answeredPositions.set(position,14);
                return 14;
            case "Audio":
                answeredPositions.set(position,3);
                return VIEW_TYPE_RADIO;
            case "Divider Type":
                answeredPositions.set(position,21);
                return 21;
            case "Block Type":
                answeredPositions.set(position,24);
                return 24;
            case "Boolean":
                answeredPositions.set(position,13);
                return 13;
            default:
                return -1;

        }


    }

    /**
     * Builds a file-scheme Uri from the output media file for the given position.
     */
    public Uri getPhotoFileUri(int position) {
        return Uri.fromFile(getOutputMediaFile(position));
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder rHolder, final int position) {
        // Any failure in binding, such as a holder of the wrong class or an index outside
        // requiredFlags, is printed and the row is left partly bound instead of crashing the list.
        try {
            viewHolders.set(position,rHolder);
        // The position is offset by the shared selectedPosition, so adapterPosition is global
        // across pages, not local to this list.
        adapterPosition= MySingletone.getInstance().selectedPosition+position;
            switch (rHolder.getItemViewType()) {

                case 4:
                    RecyclerViewHolderMultipleChoice rvhmc = (RecyclerViewHolderMultipleChoice) rHolder;
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        rvhmc.requiredLayout.setVisibility(View.VISIBLE);
                    } else {

                        // INVISIBLE rather than GONE keeps the required-marker space, so the
                        // layout does not shift between required and optional rows.
                        rvhmc.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(rvhmc, position, rvhmc.blockBeforeText);
                    break;
                case 2:
                    Log.i("Onclick","recycler reached Single selection");
                    RecyclerViewHolderSingleSelection rvhSS = (RecyclerViewHolderSingleSelection) rHolder;
                    bindSingleSelection(rvhSS, position);
                    if (requiredFlags.get(position).equals("Y"))
                        rvhSS.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    RecyclerViewHolderSimpleText rvhnt = (RecyclerViewHolderSimpleText) rHolder;
                    bindSimpleText(rvhnt, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        rvhnt.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio rvha = (RecyclerViewHolderAudio) rHolder;
                    bindAudioHolder(rvha,position);
                    if (requiredFlags.get(position).equals("Y")) {
                        rvha.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie rvhs = (RecyclerViewHolderSelfie) rHolder;
                    bindSelfieHolder(rvhs,position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        rvhs.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating rvhsr=(RecyclerViewHolderStarRating) rHolder;
                    bindStarRating(rvhsr,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhsr.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 0:
                    RecyclerViewHolderDropDown rvhdd=(RecyclerViewHolderDropDown)rHolder;
                    bindDropDown(rvhdd,position);
                    if(requiredFlags.get(position).equals("Y")){
                        Log.i("single required","Y called");
                        rvhdd.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_PHOTO:
                    RecyclerViewHolderImageSelect rvhis=(RecyclerViewHolderImageSelect)rHolder;
                    bindImageSelect(rvhis,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhis.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    RecyclerViewHolderSmilyRating rvhsrating=(RecyclerViewHolderSmilyRating)rHolder;
                    bindSmilyRating(rvhsrating,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhsrating.unusedText="Y";
                        rvhsrating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    RecyclerViewHolderSliderRating rvslider=(RecyclerViewHolderSliderRating)rHolder;
                    bindSliderRating(rvslider,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvslider.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    RecyclerViewHolderDateCapture rvhdatec=(RecyclerViewHolderDateCapture)rHolder;
                    bindDateCapture(rvhdatec,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhdatec.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    RecyclerViewHolderSignatureCapture rvhsig=(RecyclerViewHolderSignatureCapture)rHolder;
                    // Without storage permission the row is not bound. It asks for the permission
                    // and stays unbound until it is bound again.
                    MarshMallowPermission mmp = new MarshMallowPermission((Activity)context);
                    if(!mmp.hasStoragePermission()){
                        mmp.requestStoragePermission();
                    }
                    else{
                        bindSignatureHolder(rvhsig,position);
                    }

                    if(requiredFlags.get(position).equals("Y"))
                        rvhsig.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    RecyclerViewHolderTextArea rvarea=(RecyclerViewHolderTextArea)rHolder;
                    bindTextArea(rvarea,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvarea.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                // Section, page, block and divider rows need only the holder's own layout, so
                // nothing is bound for them.
                case 22:
                    final RecyclerViewHolderSelection rvh_selection=(RecyclerViewHolderSelection)rHolder;
                    break;
                case 23:
                    final RecyclerViewHolderPageBreak rvh_page_break=(RecyclerViewHolderPageBreak)rHolder;
                    break;
                case 24:
                    final RecyclerViewHolderBlock rvhblock=(RecyclerViewHolderBlock)rHolder;
                    break;
                case 21:
                    final RecyclerViewHolderDivider rvhdivider=(RecyclerViewHolderDivider)rHolder;
                    break;
                case 17:
                    RecyclerViewHolderBussinessCard rvhbcard=(RecyclerViewHolderBussinessCard)rHolder;
                    setBusinessCardHolder(rvhbcard);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhbcard.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    final RecyclerViewHolderAadhaarCard rvh_aadhaarcard = (RecyclerViewHolderAadhaarCard) rHolder;
                    rvh_aadhaarcard.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The counter rises on every tap, including repeated scans of the same
                            // card.
                            rvh_aadhaarcard.scanCount = rvh_aadhaarcard.scanCount + 1;
                            onCounterChanged(RecyclerViewAdapterEight.this,rvh_aadhaarcard.scanCount);
                            // The tapped holder is stored in the shared instance before launching,
                            // so the scan result can reach this row after the activity returns.
                            com.prinovel.MySingletone.getInstance().aadhaarCardHolder = rvh_aadhaarcard;
                            Intent intent = new Intent(getContext(RecyclerViewAdapterEight.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterEight.this)).startActivityForResult(intent, 205);
                        }
                    });
                    if (requiredFlags.get(position).equals("Y"))
                        rvh_aadhaarcard.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    RecyclerViewHolderBarCodeScanner rvhqr=(RecyclerViewHolderBarCodeScanner)rHolder;
                    bindBarCodeHolder(rvhqr,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhqr.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure rvhbrochure=(RecyclerViewHolderBrochure)rHolder;
                    bindBrochureHolder(rvhbrochure,position);
                    if(requiredFlags.get(position).equals("Y")){
                        rvhbrochure.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    RecyclerViewHolderNetPromoter rvhnetpromoter=(RecyclerViewHolderNetPromoter)rHolder;
                    setupScoreButtons(rvhnetpromoter,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhnetpromoter.requiredLayout.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    RecyclerViewHolderBoolean rvhb=(RecyclerViewHolderBoolean)rHolder;
                    bindBooleanHolder(rvhb,position);
                    if(requiredFlags.get(position).equals("Y"))
                        rvhb.requiredLayout.setVisibility(View.VISIBLE);
                    break;

                // Only the required flag is set for matrix rows. defaultText carries it to the
                // holder.
                case 25:
                    RecyclerViewHolderMatrix rvhmatrix=(RecyclerViewHolderMatrix)rHolder;
                    if (requiredFlags.get(position).equals("Y")){
                        rvhmatrix.defaultText="Y";
                        rvhmatrix.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:

                        Log.i("Onclick","recycler reached next button");
                        RecyclerViewHolderNext rvn = (RecyclerViewHolderNext) rHolder;
                        bindNextHolder(rvn, position);

                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Attach this to block all touches on the list: interception always returns true, so neither
     * scrolling nor child views receive events.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // do nothing
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // do nothing
        }

    }

    public RecyclerViewAdapterEight(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView,
                                    String questionnaireId, String completionText, String originalString,String mediaFolder,
                                    String messageType, String imagePath,String messageText,boolean isFinished,int positionOffset,MyInterface listener,String thirteen) {
        this.questionList = questionList;
        this.context = context;
        this.completionText = completionText;
        this.questionnaireId = questionnaireId;
        this.originalString = originalString;
        this.isFinished=isFinished;
        this.listener=listener;
        this.recyclerView=recyclerView;
        this.mediaFolder=mediaFolder;
        this.messageType=messageType;
        this.imagePath=imagePath;
        this.messageText=messageText;
        this.positionOffset=positionOffset;
        this.stringThirteen=thirteen;
        // requiredFlags is static, so creating another adapter replaces the flags that every
        // existing instance reads.
        requiredFlags = new ArrayList<String>();
        itemList=new ArrayList<HashMap<String, String>>();
        // One empty answer per question, placed so that answer index equals question index.
        answerValues=new JSONArray();
        holderMaps=new ArrayList<HashMap<String, String>>();
        // Computed before the trailing entries are dropped, so the required flags and the lists
        // below have one entry per question in the full list. positions stay aligned with the
        // trimmed list only for the entries that remain.
        requiredFlags = collectRequiredFlags(questionList);
        databaseOperations = new DatabaseOperations(context);
        viewHolders = new ArrayList<RecyclerView.ViewHolder>();
        answeredPositions = new ArrayList<Integer>();
        sessionManager = new UserSessionManager(context);
        for(int i = 0;i < questionList.size();i++) {
            answerValues.put("");
        }
        itemViews = new ArrayList<View>();
        // Sized one past the question count so the trailing row after the last question, bound as
        // the next-button row, has its own slot for set(position, ...).
        for (int i=0;i<questionList.size()+1;i++){
            viewHolders.add(i,null);
            answeredPositions.add(i,null);
        }
        for (int i=0;i<questionList.size()+1;i++){
            itemViews.add(i,null);
        }

        jsonObject = new JSONObject();
        answersArrayEleven = new JSONArray();
        answersArrayTwelve = new JSONArray();
        answersArrayThirteen = new JSONArray();
        answersArrayFourteen = new JSONArray();
        answersArrayTwo = new JSONArray();
        answersArrayFifteen = new JSONArray();
        answersArraySixteen  = new JSONArray();
        answersArraySeventeen  = new JSONArray();
        answersArrayEighteen= new JSONArray();
        fieldNames = new JSONArray();
        fieldRequired = new JSONArray();
        answersArrayTwelve=collectNonMediaRequiredFlags(questionList);
        answersArrayThirteen= collectCaptureRequiredFlags(questionList);
        answersArraySixteen= collectCaptureQuestionTypes(questionList);
        answersArrayNineteen=collectAudioRequiredFlags(questionList);
        answersArrayFifteen=collectAudioQuestionTypes(questionList);
        filteredQuestions = new ArrayList<HashMap<String, String>>();
        notifyDataSetChanged();
        // Questions with skip logic are collected, then as many items are dropped from the end of the list
        int removeCount=0;
        for(int i=0;i<questionList.size();i++){
            System.out.println("skip_logic_id "+questionList.get(i).get("question"));
            if(!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")){
                HashMap<String,String> hashMap2 = new HashMap<String, String>();
                hashMap2 = questionList.get(i);
                System.out.println("hashMap 2"+hashMap2.toString());
                holderMaps.add(hashMap2);
                removeCount++;
            }
        }
        // The last removeCount entries are dropped whatever their content, while holderMaps keeps
        // references to the flagged maps, so one map can be both removed and kept. removeCount
        // never exceeds the size, so remove(size()-1) stays in range.
        for(int j=0;j<removeCount;j++){
            questionList.remove(questionList.size()-1);
        }
        // Must be set before the adapter is attached to the RecyclerView, and is paired with
        // getItemId returning the position.
        setHasStableIds(true);
        timerHelper = new TimerTextHelper();
        timerHelper.start();

        // Start time is taken once, at construction, as 24-hour "yyyy-MM-dd HH:mm:ss". Locale.US
        // keeps the digits and separators fixed whatever the device language.
        startTime = dateFormat.format(Calendar.getInstance()
                .getTime());
        System.out.println("Start Time One "+startTime);
        try
        {
            // Counts the questions left after the trailing entries are dropped.
            dateCount = questionList.size();
        }
        catch(Exception e)
        {
        }
    }

    private void onSelectionChanged(Integer integer) {

    }
}
