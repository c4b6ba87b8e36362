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

public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static RecyclerViewAdapterTwo instance;
    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_BARCODE = 11;
    public static final int LIST_SIZE_LIMIT = 14;
    public RecyclerView recyclerView;
    public UserSessionManager sessionManager;
    public ArrayList<HashMap<String, String>> questionList;
    private String requiredText;
    private String defaultText;
    public View currentView;
    public ArrayList<String> choices;
    private String defaultValue;
    public JSONArray imageArray;
    public int currentPosition2;
    public DateFormat dateFormat;
    public TimerTextHelper timerHelper;
    public Uri photoUri;
    public MediaRecorder recorder;
    public int answerCount;
    public JSONArray audioRequiredArrays;
    private String currentGroup;
    private String currentLabel;
    private String currentSubtitle;
    public ArrayList<View> viewList;
    private String currentHint;
    public JSONArray audioArray;
    public String currentType = "";
    public JSONArray nonMediaIdArrays;
    public JSONArray labelArray;
    private String endText;
    public JSONArray dateArray;
    public int currentPosition;
    public DatabaseOperations databaseOperations;
    public String answerValue2;
    public JSONArray answerArray2;
    private String skipText;
    public String answer;
    public JSONArray requiredArray;
    public boolean hasChanged;
    public String answerText2;
    public String answerValue = "";
    private Context context;
    public int sectionIndex;
    public boolean hasMultipleFields;
    private String answerText;
    public JSONArray optionArrayV0;
    public JSONArray optionArrayQ0;
    public JSONArray brochureArray;
    public JSONArray dropDownArray;
    public JSONArray captureIds;
    public JSONArray captureTypes;
    public JSONArray answerArrayL0;
    public JSONArray answerArrayK0;
    public int currentIndex;
    private String answerSource;
    public boolean enabled;
    private String altText;


    /**
     * Creates the instance on the first call only. Until questionList is assigned, getItemCount
     * returns 0.
     */
    public static RecyclerViewAdapterTwo getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterTwo();
        }
        return instance;
    }

    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }

    private String getSupportingText(int position) {
        // The key is read exactly as it is spelled in the question map; changing it here alone
        // makes this return null.
        return questionList.get(position).get("spporting_text");
    }

    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    /**
     * Always returns nine entries, one for each of option1 to option9. Keys missing from the map
     * appear as null entries, so the size never reflects how many options a question really has.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> items = new ArrayList<>();
        items.add(questionList.get(position).get("option1"));
        items.add(questionList.get(position).get("option2"));
        items.add(questionList.get(position).get("option3"));
        items.add(questionList.get(position).get("option4"));
        items.add(questionList.get(position).get("option5"));
        items.add(questionList.get(position).get("option6"));
        items.add(questionList.get(position).get("option7"));
        items.add(questionList.get(position).get("option8"));
        items.add(questionList.get(position).get("option9"));
        return items;
    }

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Only type 1 (image) yields a file; other types return null.
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "FieldForms");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("FieldForms", "Oops! Failed create FieldForms directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return null;
    }

    /**
     * Uses the same three-type filter as getNonMediaQuestionTypes and getNonMediaRequired, so
     * index i in all three arrays refers to the same question. Changing the filter in one alone
     * breaks that pairing. Every map must carry "question_type", or equals() on null throws
     * NullPointerException.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("questionID"));
            }
        }
        return questionIds;

    }

    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("question_type"));
            }
        }
        return questionIds;

    }

    /**
     * Pairs index for index with getCaptureQuestionTypes, which uses the same two-type filter.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {

        JSONArray questionIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(list.get(i).get("questionID"));
            }
        }
        return questionIds;

    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {

        JSONArray questionTyes = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture")) {
                questionTyes.put(list.get(i).get("question_type"));
            }
        }
        return questionTyes;

    }

    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray requiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio") && !list.get(i).get("question_type").equals("Signature Capture") && !list.get(i).get("question_type").equals("Image Capture")) {
                requiredFlags.put(list.get(i).get("required"));
            }
        }
        return requiredFlags;
    }

    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray audioRequiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                audioRequiredFlags.put(list.get(i).get("required"));
            }
        }
        return audioRequiredFlags;
    }

    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray captureRequiredFlags = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture") || list.get(i).get("question_type").equals("Image Capture") || list.get(i).get("question_type").equals("mage Capture")) {
                captureRequiredFlags.put(list.get(i).get("required"));
            }
        }
        return captureRequiredFlags;
    }

    /**
     * Returns exactly one flag per question in list order, so index i matches questionList
     * position i. Section, page, divider and block rows are forced to "N" so they never count as
     * required.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> list){
        ArrayList<String> requiredFlags = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).get("question_type").equals("Section Type") || list.get(i).get("question_type").equals("Page Type")||list.get(i).get("question_type").equals("Divider Type")||list.get(i).get("question_type").equals("Block Type")) {
                requiredFlags.add("N");
            }else{
                requiredFlags.add(list.get(i).get("required"));
            }
        }
        return requiredFlags;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // Adds a view type to an index. With viewType 2 and sectionIndex 5, this stores 7.
        int newPosition = viewType + sectionIndex;
        currentPosition2 = newPosition;

        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType selects the layout directly. Cases 0 to 18 and 20 to 25 have their own holder;
        // 19 and every other value fall through to the submit row. Cases 14 and 18 inflate the
        // same layout but get different holders.
        switch (viewType) {
            case 0: {
                currentView = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                // Every holder is built from the shared current* fields and answer fields as they
                // stand when RecyclerView asks for it, not from values looked up by position.
                // Those fields must be set for the right question before the holder is created.
                holder = new RecyclerViewHolderDropDown(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 1: {
                currentView = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView, answerValue, currentSubtitle, recyclerView, context, currentHint, currentLabel, answerSource, currentGroup, answerText, currentType, answerValue2);
                break;
            }
            case 2: {
                currentView = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(currentView, choices, answerValue, defaultValue, currentSubtitle, recyclerView, databaseOperations, questionList, context, currentHint, currentLabel, answerSource, currentGroup, answerText, this, currentIndex, answerValue2);
                break;
            }
            case 3: {
                currentView = layoutInflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText, answerValue2);
                break;
            }
            case 4: {
                currentView = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView, choices, answerValue, defaultValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText, answerValue2);
                break;
            }
            case 5: {
                currentView = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 6: {
                currentView = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 7: {
                currentView = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(currentView, choices, answerValue, currentSubtitle, recyclerView, databaseOperations, context, currentHint, currentLabel, answerSource, currentGroup, answerText, this, currentIndex);
                break;
            }
            case 8: {
                currentView = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView, choices, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case TYPE_SIGNATURE: {
                currentView = layoutInflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 10: {
                currentView = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 11: {
                currentView = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 12: {
                currentView = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText, answerValue2);
                break;
            }
            case 13: {

                currentView = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 14: {

                currentView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 15: {
                currentView = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 16: {
                currentView = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView, choices, answerValue, defaultValue, currentSubtitle, recyclerView, databaseOperations, questionList, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 17: {
                currentView = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 18: {

                currentView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 20: {
                currentView = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView, answerValue, choices,currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 21: {
                currentView = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 22: {
                currentView = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 23: {
                currentView = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);

                break;
            }
            case 24: {
                currentView = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(currentView, answerValue, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            case 25: {
                currentView = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(currentView, answerValue, choices, currentSubtitle, context, currentHint, currentLabel, answerSource, currentGroup, answerText);
                break;
            }
            default: {
                // Only the theme "one", matched without regard to case, picks the alternate submit
                // layout. Every other theme gets the default layout.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // hasMultipleFields is copied into the holder here, so a later onSkipLogicResult
                // with 100 does not reach a submit row that already exists.
                holder = new RecyclerViewHolderNext(currentView, context, altText, hasMultipleFields, endText);
                break;
            }
        }
        // Inserts at currentPosition and shifts later entries up by one, so currentPosition must
        // lie between 0 and viewList.size(); any other value throws IndexOutOfBoundsException.
        // removeItem relies on this list keeping the same indexes as questionList.
        viewList.add(currentPosition,currentView);
        return holder;
    }


    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        }
        // One item more than the number of questions, for the row past the last question. With no
        // list assigned, nothing is shown.
        return questionList.size() + 1;
    }

    /**
     * Data is removed before the notify calls, as RecyclerView expects. With isView true, viewList
     * must be index-aligned with questionList, or the wrong view is removed.
     */
    public void removeItem(int position, boolean isView) {
        questionList.remove(position);
        if (isView)
            recyclerView.removeView(viewList.remove(position));

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());

    }

    public void showDatePicker(RecyclerViewHolderDateCapture holder, int pos){
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String monthPattern = sessionManager.getDateFormat();
                // The pattern comes from the session. Locale.US keeps month names and digits the
                // same whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat(monthPattern, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                // Any exception from forwardSelection is dropped, so the chosen date stays
                // displayed either way.
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.subtitle, pos);
                }catch (Exception e)
                {

                }
            }

        };
        // The dialog opens on the current date, because the calendar is still unset at this point.
        new DatePickerDialog(holder.rootView.getContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }



    /**
     * A result of 100 only raises hasMultipleFields and leaves hasChanged as it was. Any other
     * result records hasChanged. applySkipLogic runs in both cases.
     */
    @Override
    public void onSkipLogicResult(int result, String key, int printIndex, boolean hasChanged) {
        if (result == 100) {
            hasMultipleFields = true;
        }else{
            this.hasChanged = hasChanged;
        }
        applySkipLogic(result,key,printIndex);
    }

    /**
     * MediaRecorder needs prepare() before start(), and the recorder must already have its source,
     * format and output set. Failures are only printed, so the caller cannot tell that recording
     * did not start.
     */
    public void startRecording() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is cast to Activity when OK is pressed, so it must be one. Any exception while
     * building or showing the dialog is dropped, and then no dialog appears.
     */
    private void showResetDialog(){
        try {
            final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message = "Responses will Reset & Restart this Survey.";
            builder.setMessage(message);


            String positiveText = context.getResources().getString(R.string.ok);
            builder.setPositiveButton(positiveText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MySingletone.getInstance();
                            // Clears the upload flag before restarting, so the restarted screen
                            // does not see an upload as still running.
                            MySingletone.uploadInProgress = false;
                            // Restarts the survey by finishing the activity and starting its own
                            // intent again.
                            Intent intent = ((Activity) getContext(RecyclerViewAdapterTwo.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) getContext(RecyclerViewAdapterTwo.this)).finish();
                            getContext(RecyclerViewAdapterTwo.this).startActivity(intent);

                        }
                    });

            String negativeText = context.getResources().getString(R.string.cancel);
            builder.setNegativeButton(negativeText,
                    new DialogInterface.OnClickListener() {
                        // Cancel only closes the dialog; responses are kept.
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            // Create the AlertDialog
            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch (Exception e){

        }
    }
}
