package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.TimerTextHelper;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

// Adapter for the single-screen survey: one view holder per question type, plus a submit row at the end.
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int TYPE_BROCHURE = 11;
    /**
     * Matches the case 9 signature branch in onCreateViewHolder.
     */
    public static final int signatureViewType = 9;
    public static final int DEFAULT_LIMIT = 14;
    public int focusedPosition;
    private static RecyclerViewAdapterTwelev instance;

    public int currentPosition2;
    public ArrayList<View> itemViews;
    public int viewInsertIndex;

    //////// Variables
    private Context context;

    public ArrayList<HashMap<String, String>> questionList;
    public JSONArray questions;
    public JSONArray questionIds;
    public JSONArray audioQuestionIds;
    public JSONArray captureQuestionIds;
    public JSONArray answers;
    public JSONArray audioArray;
    public JSONArray imageJson;
    public JSONArray branchJson;
    public JSONArray audioTimes;
    public JSONArray answerTimes;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionIds;

    public JSONArray questionIdsTemp;

    public JSONArray choiceLabels;
    public JSONArray blockIds;

    public String answerText = "";
    public String answerValue = "";

    public String currentAnswer;

    public String currentValue;

    public JSONArray audioRequired;

    public DateFormat dateFormat;
    public ArrayList<String> imagePaths;
    public String firstImagePath;
    public Uri imageUri;

    public TimerTextHelper aTime;
    public int currentPosition;

    private String skipDestinationQuestionId;

    public UserSessionManager sessionManager;
    public DatabaseOperations database;
    public RecyclerView recyclerView;
    public View currentView;
    private String questionCategory;
    public MediaRecorder mediaRecorder;

    /**
     * questionList shrinks before the notifications, so the range count is the new size. For
     * example, with 10 questions and position 3, the calls are notifyItemRemoved(3) and then
     * notifyItemRangeChanged(3, 9). With removeView true, the view at the same index in itemViews
     * is dropped as well, which assumes itemViews is indexed like questionList.
     */
    public void removeItem(int position, boolean removeView) {
        questionList.remove(position);
        if (removeView) {
            View viewToRemove = itemViews.remove(position);
            recyclerView.removeView(viewToRemove);
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());

    }
    public boolean formMode;
    private String questionnaireId;
    private String supportText;
    public boolean isComplete;
    public boolean isSubmitted;

    private String getOther(int position){
        return questionList.get(position).get("other");
    }

    /**
     * Collects the "required" value of each matching row, in list order. Every row must carry
     * "question_type", or the equals call throws NullPointerException. The same holds for every
     * helper that filters by type.
     */
    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture") || list.get(n).get("question_type").equals("mage Capture")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }


    /**
     * getCaptureQuestionTypes and getCaptureQuestionIds use the same filter and order, so their
     * entries line up index by index.
     */
    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray idsCapture = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture")) {
                idsCapture.put(list.get(n).get("question_type"));
            }
        }

        return idsCapture;
    }

    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Audio")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }

    /**
     * getNonMediaRequired, getNonMediaQuestionTypes and getNonMediaQuestionIds use the same filter
     * and walk the list in the same order. Entry n in each of them therefore describes the same
     * question.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {

        JSONArray idsRequired = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                idsRequired.put(list.get(n).get("required"));
            }
        }

        return idsRequired;
    }

    // Layout-only rows (section, page, divider, block) are never required
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> list) {

        ArrayList<String> flags = new ArrayList<String>();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Section Type") || list.get(n).get("question_type").equals("Page Type") || list.get(n).get("question_type").equals("Divider Type") || list.get(n).get("question_type").equals("Block Type")) {

                flags.add("N");
            } else {
                flags.add(list.get(n).get("required"));
            }
        }
        return flags;
    }

    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questions = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                questions.put(list.get(n).get("question_type"));
            }
        }

        return questions;
    }

    private String getDisplayOrder(int position) {
        String displayOrder = questionList.get(position).get("display_order");
        return displayOrder;
    }

    private String getQuestionId(int position) {
        String questionId = questionList.get(position).get("questionID");
        return questionId;
    }

    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (!list.get(n).get("question_type").equals("Audio") && !list.get(n).get("question_type").equals("Signature Capture") && !list.get(n).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(n).get("questionID"));
            }
        }
        return questionIds;
    }


    private String getQuestionType(int position) {
        String questionType = questionList.get(position).get("question_type");
        return questionType;
    }

    private String getQuestion(int position) {
        String question = questionList.get(position).get("question");
        return question;
    }
    private String getRequired(int position) {
        String required = questionList.get(position).get("required");
        return required;
    }

    /**
     * Always returns nine entries, from option1 to option9. A missing key gives a null entry, so
     * the size never reflects how many options a question really has.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questionList.get(position).get("option1"));
        options.add(questionList.get(position).get("option2"));
        options.add(questionList.get(position).get("option3"));
        options.add(questionList.get(position).get("option4"));
        options.add(questionList.get(position).get("option5"));
        options.add(questionList.get(position).get("option6"));
        options.add(questionList.get(position).get("option7"));
        options.add(questionList.get(position).get("option8"));
        options.add(questionList.get(position).get("option9"));

        return options;

    }


    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();

        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).get("question_type").equals("Signature Capture") || list.get(n).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(n).get("questionID"));
            }
        }

        return questionIds;
    }

    private String getSectionText(int position) {
        String scetionText = questionList.get(position).get("section_text");
        return scetionText;
    }

    //////////// Extra image
    private String getExtraImage(int position) {
        String extraImage = questionList.get(position).get("extraImage");
        return extraImage;
    }

    private String getSupportingText(int position) {
        String supportText = questionList.get(position).get("spporting_text");
        return supportText;
    }


    private String optionValue;
    private String fieldName;
    private String labelOne;
    private String helpText;
    private String languageCode;
    public int positionOffset;
    private String configFourth;
    private String endMessage;
    private String configThird;

    /**
     * The first call creates the instance with the no-argument constructor. Later calls return
     * that same object.
     */
    public static RecyclerViewAdapterTwelev getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterTwelev();
        }
        return instance;
    }
    /**
     * Any exception while building or showing the dialog is swallowed, and then no dialog appears.
     */
    private void showResetDialog() {
        try {

            AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
            builder2.setMessage("Responses will Reset & Restart this Survey.");
            builder2.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The upload flag is cleared before the restart so the new screen does
                            // not start with it still set.
                            MySingletone.getInstance();
                            MySingletone.uploadInProgress = false;
                            // The intent is read before finish, so the activity is relaunched with
                            // the same intent and extras that first started it.
                            Intent intent = ((Activity) getContext(RecyclerViewAdapterTwelev.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();

                            getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);

                        }
                    });
            builder2.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog alert2 = builder2.create();
            alert2.show();
        }catch(Exception e){

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();

        // The switch below uses the raw viewType as a question-type code. Only currentPosition2
        // gets the sum with positionOffset, and it is overwritten by every inflation.
        int actualPosition = viewType + positionOffset;
        this.currentPosition2 = actualPosition;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Codes 0 to 25 pick a layout and a holder. 19 has no case, so it falls through to default
        // and gets the submit row, as does any code outside that range. Cases 14 and 18 inflate
        // the same scanner layout but build different holders.
        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                // Each holder receives the current values of these fields. A String field
                // reassigned later on the adapter is not seen by holders that were already
                // created.
                holder = new RecyclerViewHolderDropDown(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView,answerValue,optionValue, recyclerView, context,fieldName,labelOne,helpText,languageCode,questionCategory,answerText,currentValue);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(currentView, imagePaths,answerValue,skipDestinationQuestionId,optionValue,recyclerView,database,questionList,context,fieldName,labelOne,helpText,languageCode,questionCategory, this,currentPosition,currentValue);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView, imagePaths,answerValue,skipDestinationQuestionId,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView, answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(currentView,imagePaths,answerValue,optionValue,recyclerView,database,context,fieldName,labelOne,helpText,languageCode,questionCategory, this,currentPosition);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView,imagePaths,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 9:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView, answerValue, optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(currentView, answerValue, optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 11:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(currentView,answerValue,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory,currentValue);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(currentView,answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 14:
                currentView = inflater.inflate(R.layout. fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(currentView,answerValue,imagePaths,optionValue,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView,imagePaths,answerValue,skipDestinationQuestionId,optionValue,recyclerView,database,questionList,context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, answerValue, optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;
            case 18:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(currentView,answerValue,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(currentView,answerValue,imagePaths,optionValue, context,fieldName,labelOne,helpText,languageCode,questionCategory);
                break;

            default:
                // Submit row, themed by the session setting
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate( R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(currentView, context,questionnaireId,formMode,endMessage);
                break;

        }

        // Inserts at viewInsertIndex, which nothing here advances. If that index is larger than
        // itemViews.size(), the add throws IndexOutOfBoundsException.
        itemViews.add(viewInsertIndex, currentView);
        return holder;
    }

    /**
     * The dialog opens on the current date. monthOfYear is zero-based, the same as Calendar.MONTH,
     * so it is stored without adjustment.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names fixed whatever the device language is.
                // The pattern comes from the session.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(myCalendar.getTime()));
                try {
                    // The text view already shows the chosen date when this runs. Any exception
                    // from saveAnswer is swallowed, so the displayed date and the saved answer can
                    // differ.
                    saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.subtitle, position);

                } catch (Exception e) {

                }
            }
        };

        new DatePickerDialog(holder.parentView.getContext(), date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * prepare must come before start, and the recorder must already be configured by the caller.
     * On IllegalStateException or IOException, the trace is printed, recording does not start and
     * the caller is not told.
     */
    public void startRecording(){
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null if the Prinovel folder at the external storage root cannot be created, and also
     * for any type other than 1. Names have one-second precision, so two calls within the same
     * second return the same path.
     */
    private static File createMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir;

        mediaStorageDir = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "Prinovel");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create " + "Prinovel" + " directory");
                return null;
            }
        }

        // Create a media file name
        String dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + dateFormat + ".jpg");
        }
        return mediaFile;

    }

    /**
     * A questionId of 100 sets formMode and leaves isComplete as it was. Any other id overwrites
     * isComplete. applySkipLogic runs in both cases, after the flags are updated.
     */
    @Override
    public void onSkipLogicResult(int questionId, String selectedValue,int position,boolean isCompleted) {
        if(questionId==100){
            formMode = true;
        }else{
            isComplete = isCompleted;
        }
        System.out.println("skipLogic questionId One " + selectedValue+ "position " + questionId);
        applySkipLogic(questionId, selectedValue,position);
    }


    // One extra row for the submit button
    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the submit row. Otherwise, 5 questions give
        // 6 rows, and the last one is the submit row.
        if (questionList == null){
            return 0;
        }else {
            return questionList.size()+1;
        }
    }

}
