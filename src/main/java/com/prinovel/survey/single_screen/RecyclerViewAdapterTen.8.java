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

public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{

    /**
     * Static, cleared by each constructor.
     */
    private static ArrayList<HashMap<String, String>> skipLogicRecords;

    public static String defaultOption="N";

    /**
     * Static, and reassigned by each constructor, so the most recently built adapter's flags are
     * the ones every instance reads. Each entry is indexed by position, and "Y" marks a required
     * question.
     */
    public  static ArrayList<String> requiredFlags;
    public static ArrayList<String>  answerList2;

    public  static final int VIEW_TYPE_DEFAULT=0;

    public static final int  VIEW_TYPE_SIMPLE_TEXT=1;

    public static final int VIEW_TYPE_SINGLE_SELECTION=2;

    public static final int VIEW_TYPE_AUDIO=3;
    public static final int VIEW_TYPE_MULTIPLE_CHOICE=4;
    public static final int VIEW_TYPE_STAR_RATING=5;
    public static final int VIEW_TYPE_SMILEY_RATING=6;

    public static final int VIEW_TYPE_IMAGE_SELECT = 8;

    private int itemOrder;

    private String currentAnswer;

    private TextView titleView;

    private String label;
    private String questionLabel;

    public View currentView;

    private String blockText;
    private String errorText;
    private  String defaultValue;
    private String placeholder;

    public  JSONArray answerArray;

    private JSONArray csvAnswers;

    public  JSONArray answersArray;

    public  JSONArray fieldRequiredJsonArray;

    public JSONArray audioArray;

    public JSONArray audioQuestionIds;

    public JSONArray audioJson;

    public JSONArray answerList4;

    public ArrayList<String> imagePaths;

    public String filePath;

    public JSONArray imageArray;

    public JSONArray fieldNameArray;

    public String imagePath;

    private long lastClickTime=0;

    public String pathPrefix="";

    public String answerText="";

    public int selectedIndex=0;

    /**
     * Passed to startActivityForResult so the scan result can be matched to this request.
     */
    private final int barcodeRequestCode=205;

    public int currentPosition=0;

    public  boolean answered=false;

    public int clickedPosition=0;

    public boolean isEnabled=true;

    public int previousPosition=0;

    public boolean answerStarted=false;

    private String otherValue="0";

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. The pattern gives a value of
     * the form year-month-day hour:minute:second in 24-hour time.
     */
    public  DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public int counter=0;

    public   JSONArray answerTimes;

    public  JSONArray fieldNames;

    public int insertIndex=0;

    private final JSONArray answerArray2;

    private final String surveyMode;

    public  ArrayList<HashMap<String, String>> questionList;

    private Context context;

    private String completionText;

    private String questionnaireId;

    public boolean isFinalPage;

    private MyInterface listener;

    public RecyclerView recyclerView;

    private String deviceId;
    private String appVersion;
    private String firstName;
    private String fieldKey;

    public int sectionIndex;

    private String surveyLanguage;

    public  ArrayList<HashMap<String, String>> answerMaps;

    public DatabaseOperations database;

    public ArrayList<RecyclerView.ViewHolder> holders;

    public ArrayList<Integer> viewTypes;

    public UserSessionManager sessionManager;

    public ArrayList<View> itemViews;

    public  JSONObject answersObject;

    public  JSONArray qrAnswers;

    public  JSONArray nonMediaQuestionIds;

    public  JSONArray checkboxJson;

    public JSONArray answers;

    private JSONArray audioRequiredFlags;

    public JSONArray audioQuestionTypes;

    public  JSONArray brochureJson;

    public JSONArray fieldNameJsonArray;
    public  JSONArray fieldValueArray;

    public JSONArray audioRequiredList;

    public ArrayList<HashMap<String, String>> answerList;

    public TimerTextHelper timerHelper;

    public  String startTime;


    /**
     * This caches the question's fields (type, text, options, id, display order) into adapter
     * fields as a side effect, so they describe whichever row was typed last. The display order
     * must be numeric, or parseInt throws NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {

        if (position < questionList.size()) {

            insertIndex=position;
            otherValue=getOther(position);
            pathPrefix=getQuestionType(position);
            answerText=getQuestion(position);
            defaultValue=getSupportingText(position);
            blockText=getBlockText(position);
            questionLabel=getSectionText(position);
            errorText =getDisplayBlock(position);
            placeholder=getDivider(position);
            imagePaths=getOptions(position);
            filePath=getExtraImage(position);
            label = getQuestionId(position);
            currentPosition=position;
            itemOrder=Integer.parseInt(getDisplayOrder(position));

        } else
            pathPrefix = "";
        // Matching is case-sensitive, and "Date capture" is spelled with a lower-case c. A null
        // question type throws NullPointerException here.
        switch (pathPrefix)
        {
            case "Simple Text":
                // viewTypes.set needs position < viewTypes.size(), which is the untrimmed question
                // count plus one.
                viewTypes.set(position,1);
                return 1;
            case "Single Selection":
                viewTypes.set(position,2);
                return 2;
            case "Audio":
                viewTypes.set(position,3);
                return 3;
            case "Multiple Choice":
                viewTypes.set(position,4);
                return 4;
            case "Star Rating":
                viewTypes.set(position,5);
                return 5;
            case "Smiley Rating":
                viewTypes.set(position,6);
                return 6;
            case "Slider Rating":
                viewTypes.set(position,7);
                return 7;
            case "Image Select":
                viewTypes.set(position,8);
                return 8;
            case "Signature Capture":
                viewTypes.set(position,9);
                return 9;
            case "Date capture":
                viewTypes.set(position,11);
                return 11;
            case "Image Capture":
                viewTypes.set(position,10);
                return 10;
            case "Text Area":
                viewTypes.set(position,12);
                return 12;
            case "Boolean":
                viewTypes.set(position,13);
                return 13;
            case "QR Capture":
                viewTypes.set(position,14);
                return 14;
            case  "Brochure":
                viewTypes.set(position,15);
                return 15;

            // Email and mobile questions reuse the simple-text row type 1.
            case "Email Address":
                viewTypes.set(position,1);
                return 1;
            case "Mobile Number":
                viewTypes.set(position,1);
                return 1;
            case "Net Promoter Score":
                viewTypes.set(position,16);
                return 16;
            case "Business Card":
                viewTypes.set(position,17);
                return 17;
            case "Unique ID Card":
                viewTypes.set(position,18);
                return 18;

            case "Divider Type":
                viewTypes.set(position,21);
                return 21;

            case "Section Type":
               viewTypes.set(position,22);
                return 22;

            case "Page Type":
                viewTypes.set(position,23);
                return 23;

            case "Block Type":
                viewTypes.set(position,24);
                return 24;

            case "Matrix":
                viewTypes.set(position,25);
                return 25;

            // Drop Down uses VIEW_TYPE_DEFAULT, which is 0.
            case "Drop Down":
                viewTypes.set(position,0);
                return 0;
            default:
                break;
        }

        // Unknown types and the footer position return -1 and are not recorded in viewTypes. Any
        // value with no case in onBindViewHolder is bound as the Next row.
        return -1;
    }


    /**
     * Creates the file for this position on each call and returns a file: scheme Uri for it.
     */
    public Uri getFileUri(int position){

        File imageFile=createImageFile(position);
        return  Uri.fromFile(imageFile);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is printed and swallowed, including a holder that cannot be
        // cast to the expected type or a position outside requiredFlags. The row is then left
        // partly bound rather than crashing the list.
        try {
            // This keeps the most recently bound holder for each position.
            holders.set(position, holder);
            // Offsets this position by the singleton's selectedPosition.
            previousPosition = MySingletone.getInstance().selectedPosition + position;
            switch (holder.getItemViewType()) {
                case 0:
                    RecyclerViewHolderDropDown recyclerViewHolderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(recyclerViewHolderDropDown, position);
                // A "Y" flag only makes the required marker visible. Nothing here hides it again
                // for this type.
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required", "Y called");
                    recyclerViewHolderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                }

                break;

                case 1:
                    RecyclerViewHolderSimpleText recyclerViewHolderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(recyclerViewHolderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case VIEW_TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection recyclerViewHolderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(recyclerViewHolderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case VIEW_TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio recyclerViewHolderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(recyclerViewHolderAudio, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case VIEW_TYPE_MULTIPLE_CHOICE:

                    RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;
                    // Unlike the other types, multiple choice sets the marker on both branches.
                    // INVISIBLE keeps its space in the layout.
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                    }
                else {
                        recyclerViewHolderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }
                    bindMultipleChoice(recyclerViewHolderMultipleChoice, position,recyclerViewHolderMultipleChoice.blockBeforeText);
                    break;

                case VIEW_TYPE_STAR_RATING:
                    RecyclerViewHolderStarRating recyclerViewHolderStarRating = (RecyclerViewHolderStarRating) holder;
                    bindStarRating(recyclerViewHolderStarRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case VIEW_TYPE_SMILEY_RATING:
                    RecyclerViewHolderSmilyRating recyclerViewHolderSmilyRating = (RecyclerViewHolderSmilyRating) holder;
                    bindSmileyRating(recyclerViewHolderSmilyRating, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSmilyRating.unusedText = "Y";
                        recyclerViewHolderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 7:
                    RecyclerViewHolderSliderRating recyclerViewHolderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(recyclerViewHolderSliderRating, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case VIEW_TYPE_IMAGE_SELECT:
                    RecyclerViewHolderImageSelect recyclerViewHolderImageSelect = (RecyclerViewHolderImageSelect) holder;
                    bindImageSelect(recyclerViewHolderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 9:
                    final RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;
                    // The context must be an Activity for this cast.
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                    // The signature holder is only bound once the permission is granted
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {
                        bindSignatureHolder(recyclerViewHolderSignatureCapture, position);
                    }

                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;


                case 10:
                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie recyclerViewHolderSelfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(recyclerViewHolderSelfie, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");

                        recyclerViewHolderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                    }

                    break;

                case 11:
                    RecyclerViewHolderDateCapture recyclerViewHolderDateCapture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(recyclerViewHolderDateCapture, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 12:
                    RecyclerViewHolderTextArea recyclerViewHolderTextArea = (RecyclerViewHolderTextArea) holder;
                    bindTextArea(recyclerViewHolderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderTextArea.requiredLayout.setVisibility(View.VISIBLE);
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
                    final RecyclerViewHolderNetPromoter recyclerViewHolderNetPromoter = (RecyclerViewHolderNetPromoter) holder;
                    setupScoreButtons(recyclerViewHolderNetPromoter, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    final RecyclerViewHolderBussinessCard recyclerViewHolderSimpleText1 = (RecyclerViewHolderBussinessCard) holder;
                    setBusinessCard(recyclerViewHolderSimpleText1);
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderSimpleText1.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 18:
                    final RecyclerViewHolderAadhaarCard recyclerViewHolderAadhaarCard = (RecyclerViewHolderAadhaarCard) holder;
                    recyclerViewHolderAadhaarCard.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.prinovel.MySingletone ins = com.prinovel.MySingletone.getInstance();
                            // Every tap advances mode and refreshes the row with the new value
                            // before the scanner opens.
                            recyclerViewHolderAadhaarCard.mode++;
                            RecyclerViewAdapterTen.refreshRow(RecyclerViewAdapterTen.this, recyclerViewHolderAadhaarCard.mode);
                            // The holder is parked in the singleton because the scan result comes
                            // back to the Activity's onActivityResult, not to this adapter. That
                            // lets the result find this row.
                            ins.aadhaarCardHolder = recyclerViewHolderAadhaarCard;


                            // The context must be an Activity. A cast failure inside this click
                            // listener is outside the bind try block and is not caught.
                            Intent intent = new Intent(RecyclerViewAdapterTen.getContext(RecyclerViewAdapterTen.this), BarCodeActivity.class);
                            ((Activity) RecyclerViewAdapterTen.getContext(RecyclerViewAdapterTen.this)).startActivityForResult(intent, barcodeRequestCode);

                        }
                    });
                    if (requiredFlags.get(position).equals("Y")) {
                        recyclerViewHolderAadhaarCard.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                // Divider, section, page and block rows are layout only and get no binding or
                // required marker.
                case 21:
                    final RecyclerViewHolderDivider divider = (RecyclerViewHolderDivider) holder;
                    break;

                case 22:
                    final RecyclerViewHolderSelection sectionColumn = (RecyclerViewHolderSelection) holder;
                    break;

                case 23:
                    final RecyclerViewHolderPageBreak recyclerViewHolderPageBreak = (RecyclerViewHolderPageBreak) holder;
                    break;
                case 24:
                    final RecyclerViewHolderBlock recyclerViewHolderBlock = (RecyclerViewHolderBlock) holder;
                    break;

                // Matrix rows get only the required marker and defaultText here. No bind method is
                // called for them.
                case 25:
                   RecyclerViewHolderMatrix recyclerViewHolderMatrix = (RecyclerViewHolderMatrix) holder;
                   if (requiredFlags.get(position).equals("Y")) {
                       recyclerViewHolderMatrix.defaultText="Y";

                       recyclerViewHolderMatrix.requiredLayout.setVisibility(View.VISIBLE);
                   }
                    break;


                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext recyclerViewHolderNext = (RecyclerViewHolderNext) holder;
                    bindNextHolder(recyclerViewHolderNext, position);
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    public RecyclerViewAdapterTen(Context context,ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView, String questionnaireId, String completionText, String surveyMode, String deviceId, String appVersion, String firstName,String fieldKey,boolean isFinalPage,int sectionIndex,MyInterface filePathInterface,String surveyLanguage){

        this.questionList=questionList;
        this.context = context;
        this.completionText=completionText;
        this.questionnaireId=questionnaireId;
        this.surveyMode=surveyMode;
        this.isFinalPage=isFinalPage;
        this.listener = filePathInterface;
        this.recyclerView = recyclerView;
        this.deviceId=deviceId;
        this.appVersion=appVersion;
        this.firstName=firstName;
        this.fieldKey=fieldKey;
        this.sectionIndex=sectionIndex;
        this.surveyLanguage=surveyLanguage;

        requiredFlags =new ArrayList<>();
        skipLogicRecords=new ArrayList<>();
        answerArray2 =new JSONArray();
        answerMaps =new ArrayList<>();
        requiredFlags = getRequiredFlags(questionList);
        database=new DatabaseOperations(context);
        holders=new ArrayList<>();
        viewTypes=new ArrayList<>();


        sessionManager = new UserSessionManager(context);

        // One empty-string slot per question, counted before skip-logic questions are removed.
        for(int i=0;i<questionList.size();i++)
        {
            answerArray2.put("");
        }

        itemViews=new ArrayList<>();

        // The extra slot at index questionList.size() belongs to the row after the last question,
        // which getItemViewType types as -1 and onBindViewHolder binds as the Next row. These
        // lists are sized before the skip-logic trim, so they stay long enough for every position
        // left afterwards.
        for(int index =0;index< questionList.size()+1;index++){
            holders.add(index,null);
            viewTypes.add(index,null);


            itemViews.add(index,null);

        }

        answersObject =new JSONObject();
        qrAnswers =new JSONArray();
        nonMediaQuestionIds=new JSONArray();
        checkboxJson=new JSONArray();
        answers =new JSONArray();
        audioRequiredFlags =new JSONArray();
        audioQuestionTypes=new JSONArray();
        brochureJson =new JSONArray();
        fieldNameJsonArray =new JSONArray();
        fieldValueArray =new JSONArray();
        answerTimes=new JSONArray();
        fieldNames=new JSONArray();

        nonMediaQuestionIds=getNonMediaRequired(questionList);
        checkboxJson=getCaptureRequired(questionList);

        brochureJson=getCaptureQuestionTypes(questionList);
        audioRequiredList =getAudioRequired(questionList);
        audioQuestionTypes =buildAudioQuestionTypes(questionList);

        answerList = new ArrayList<>();


        notifyDataSetChanged();

        // Questions with skip logic are kept apart and trimmed from the end of the shown list
        int j=0;
        for (int i=0;i<questionList.size();i++)
        {
            System.out.println("skip_logic_id " + questionList.get(i).get("question"));

            // Every question must carry skip_logic_id, or this throws NullPointerException. "0"
            // means the question has no skip logic.
            if(!questionList.get(i).get("skip_logic_id").equalsIgnoreCase("0")){

                HashMap<String,String> hashMap;
                hashMap=new HashMap<>();
                // The same map object from questionList is stored, not a copy, so it outlives the
                // removal below.
                hashMap=questionList.get(i);
                System.out.println("hashMap 2" + hashMap.toString());
                answerMaps.add(hashMap);
                j=j+1;
            }
        }

        for (int i=0;i<j;i++)
        {
            // This drops the last j entries whatever their skip_logic_id, so it only removes the
            // right questions when every skip-logic question sits at the end of the list. It also
            // shrinks the caller's list, since questionList is the same object the constructor
            // received.
            questionList.remove(questionList.size()-1);
        }

        // Item ids are the positions themselves (see getItemId), so inserting or removing a row
        // changes the id of every row after it. RecyclerView throws if this is changed once
        // observers are registered, so it must run before the adapter is attached.
        setHasStableIds(true);
        // Timing starts when the adapter is built, and startTime is taken at the same moment.
        timerHelper = new TimerTextHelper();
        timerHelper.start();
        startTime=dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One "+startTime);

        try {
            // Counted after the trim, so it excludes skip-logic questions.
            counter=questionList.size();
        }
        catch (Exception e){

        }
    }


    private void ignoreIndex(Integer integer) {


    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Returning true from onInterceptTouchEvent takes every touch away from the rows. While this
     * listener is added to the RecyclerView, nothing in the list responds to input.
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
