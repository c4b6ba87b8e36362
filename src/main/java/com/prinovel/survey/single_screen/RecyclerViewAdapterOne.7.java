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

/**
 * Adapter for the single-screen survey: one row per question plus a submit footer as the last row.
 * It also receives skip-logic results through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * View type codes shared with other classes; the remaining types use their literal numbers in
     * onCreateViewHolder.
     */
    public static final int SIGNATURE_TYPE = 9;
    public static final int DATE_TYPE = 11;
    public static final int BARCODE_TYPE = 14;
    private  String questionHint;
    public  JSONArray audioQuestionTypes, questionTypes, imageQuestionIds, imageQuestionRequired, barcodeJson, audioQuestionIds, dateJson;
    public  UserSessionManager session;
    public  ArrayList<HashMap<String, String>> questions;
    public  JSONArray audioArray;
    public  ArrayList<String> choiceLabels;
    public TimerTextHelper recordTimerHelper;
    public  JSONArray audioRequiredFlags;
    public  JSONArray answerTimes;
    public  JSONArray answers3;
    public  JSONArray dateAnswers;
    public  JSONArray matrixQuestionIds;
    public  JSONArray audioTimes;
    private  String questionLabel;
    public  RecyclerView recyclerView;
    private  String answerTag, lastPath;
    public  int columnCount, pageCount;
    private  Context context;
    public  boolean isCompleted;
    public  DatabaseOperations databaseOperation;
    private  String defaultValue, endText, exitMessage, surveyId, surveyName;
    public  String choiceValue, completionText;

    public  String defaultText = "";
    private  String languageCode, filterText, deviceId;
    public  ArrayList<View> mViews;
    public  DateFormat dateFormat;
    public  MediaRecorder audioRecorder;
    public  Uri fileUri;
    public  int count, positionOffset, absolutePosition;
    public  View view;
    public  boolean disabled, answered;
    public  String firstPath, answerVal = "";
    public JSONArray questionArrayTemp;
    public JSONArray questionIds;

    /**
     * Created lazily on first getInstance call. Every later call returns this same object, so its
     * public fields are shared by all callers.
     */
    private static RecyclerViewAdapterOne instance;


    public static RecyclerViewAdapterOne getInstance() {

        if (instance == null) {
            instance = new RecyclerViewAdapterOne();
        }

        return instance;
    }

    /**
     * With no question list there are no rows at all, not even the footer. For example, 5
     * questions give 6 rows with the footer at position 5.
     */
    @Override
    public int getItemCount() {

        if (questions == null) {
            return 0;
        } else
            // one extra row for the submit footer
            return questions.size() + 1;

    }

    /**
     * The viewType code selects both the layout and the holder class. Every holder receives the
     * current field values (answerVal, lastPath, questionLabel and so on) at creation time, so
     * those fields must be set before the row is created. Any code without its own case, such as
     * 19 or anything above 25, becomes the submit footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MySingletone.getInstance();
        RecyclerView.ViewHolder viewHolder;
        // For example, viewType 3 with positionOffset 10 gives absolutePosition 13.
        absolutePosition = viewType + positionOffset;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {

            case 0:
                view = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 1:
                view = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(view, answerVal, lastPath,recyclerView, context, questionLabel, answerTag, questionHint, languageCode, deviceId, defaultText, choiceValue);
                break;

            case 2:
                view = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(view, choiceLabels, answerVal, defaultValue, lastPath,recyclerView, databaseOperation,questions, context, questionLabel, answerTag, questionHint, languageCode, deviceId, this, columnCount,choiceValue);
                break;

            case 3:
                view = layoutInflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId, choiceValue);
                break;

            case 4:
                view = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(view, choiceLabels, answerVal, defaultValue, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId,choiceValue);
                break;

            case 5:
                view = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 6:
                view = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 7:
                view = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(view, choiceLabels, answerVal, lastPath, recyclerView,databaseOperation, context, questionLabel, answerTag, questionHint, languageCode, deviceId,this, columnCount);
                break;

            case 8:
                view = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(view, choiceLabels, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case SIGNATURE_TYPE:
                view = layoutInflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 10:
                view = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case DATE_TYPE:
                view = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 12:
                view = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId, choiceValue);
                break;

            case 13:
                view = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case BARCODE_TYPE:
                view = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 15:
                view = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 16:
                view = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(view, choiceLabels, answerVal, defaultValue, lastPath,recyclerView, databaseOperation, questions, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 17:
                view = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            // Reuses the barcode scanner layout with its own holder class.
            case 18: // Aadhaar Card type
                view = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 20:
                view = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 21:
                view = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 22:
                view = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 23:
                view = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;

            case 24:
                view = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(view, answerVal, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;


            case 25:
                view = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(view, answerVal, choiceLabels, lastPath, context, questionLabel, answerTag, questionHint, languageCode, deviceId);
                break;


            // session and its theme must be non-null here. Any theme equal to "one", ignoring
            // case, gets the alternate footer layout.
            default:

            // submit footer
            if (session.getTheme().equalsIgnoreCase("one")) {
                view = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
            }
            else {
                view = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
            }

            viewHolder = new RecyclerViewHolderNext(view, context, endText, isCompleted, exitMessage);
                break;
        }

        // The view is inserted at index count, shifting later entries. count must be between 0 and
        // mViews.size(), otherwise add throws IndexOutOfBoundsException.
        mViews.add(count, view);

        return viewHolder;
    }

    /**
     * These getters expect position within questions; the footer position is out of range. An
     * absent key returns null.
     */
    private String getQuestion(int position) {
        return questions.get(position).get("question");
    }

    private String getRequired(int position) {
        return questions.get(position).get("required");
    }

    private String getDisplayOrder(int position) {
        return questions.get(position).get("display_order");
    }

    private String getQuestionType(int position) {
        return questions.get(position).get("question_type");
    }

    private String getExtraImage(int position) {
        return questions.get(position).get("extraImage");
    }

    private String getOtherText(int position) {
        return questions.get(position).get("other");
    }

    /**
     * Always returns exactly 9 entries, option1 to option9 at indexes 0 to 8. A missing key gives
     * null at its slot, so positions never shift.
     */
    private ArrayList<String> getOptions(int position) {

        ArrayList<String> array = new ArrayList<>();

        array.add(questions.get(position).get("option1"));

        array.add(questions.get(position).get("option2"));

        array.add(questions.get(position).get("option3"));

        array.add(questions.get(position).get("option4"));

        array.add(questions.get(position).get("option5"));

        array.add(questions.get(position).get("option6"));

        array.add(questions.get(position).get("option7"));

        array.add(questions.get(position).get("option8"));

        array.add(questions.get(position).get("option9"));

        return array;
    }

    private String getSupportingText(int position) {
        return questions.get(position).get("spporting_text");
    }

    private String getQuestionId(int position) {
        return questions.get(position).get("questionID");
    }

    private String getSectionText(int position) {
        return questions.get(position).get("section_text");
    }
    /**
     * The filter here (not Audio, Signature Capture or Image Capture) matches collectQuestionTypes
     * and collectRequired, and all three keep list order. Index i in each result therefore refers
     * to the same question. Keep the three filters identical when changing one. A question without
     * "question_type" throws NullPointerException, and the type match is exact and case-sensitive.
     */
    private JSONArray collectQuestionIds (ArrayList <HashMap <String, String>> questionsArrayList)
    {

        JSONArray questionIds1 = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (!questionsArrayList.get(i).get("question_type").equals("Audio") && !questionsArrayList.get(i).get("question_type").equals("Signature Capture") && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                questionIds1.put(questionsArrayList.get(i).get("questionID"));
            }

        }

        return questionIds1;
    }

    /**
     * collectSignatureTypes uses the same filter and order, so index i in both results refers to
     * the same question.
     */
    private JSONArray collectSignatureIds (ArrayList <HashMap <String, String>> questionsArrayList)
    {
        JSONArray signatureIds = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                signatureIds.put(questionsArrayList.get(i).get("questionID"));
            }

        }

        return signatureIds;
    }

    private JSONArray collectQuestionTypes (ArrayList <HashMap <String, String>> questionsArrayList)
    {

        JSONArray questionTypes1 = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (!questionsArrayList.get(i).get("question_type").equals("Audio") && !questionsArrayList.get(i).get("question_type").equals("Signature Capture") && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                questionTypes1.put(questionsArrayList.get(i).get("question_type"));
            }

        }

        return questionTypes1;
    }
    private JSONArray collectSignatureTypes (ArrayList <HashMap <String, String>> questionsArrayList)
    {


        JSONArray SignatureTypes = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++){

            if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture")) {
                SignatureTypes.put(questionsArrayList.get(i).get("question_type"));
            }

        }

        return SignatureTypes;
    }



    /**
     * Unlike the other collectors, this one does not filter, so index i always matches questions
     * index i. Layout-only rows (Section, Page, Divider, Block Type) are forced to "N" so they
     * never count as required, whatever their own "required" value is.
     */
    private ArrayList<String> collectRequiredFlags(ArrayList<HashMap<String, String>> questionsArrayList) {

        ArrayList<String> requiredFlags = new ArrayList<>();

        for (int i = 0; i < questionsArrayList.size(); i++) {

            if (questionsArrayList.get(i).get("question_type").equals("Section Type") ||
                    questionsArrayList.get(i).get("question_type").equals("Page Type") ||
                    questionsArrayList.get(i).get("question_type").equals("Divider Type")||
                    questionsArrayList.get(i).get("question_type").equals("Block Type")) {

                requiredFlags.add("N");
            } else {
                requiredFlags.add(questionsArrayList.get(i).get("required"));
            }
        }
        return requiredFlags;
    }



    // Method to collect "required" flags as JSONArray
    private JSONArray collectRequired(ArrayList<HashMap<String, String>> questionsArrayList) {
        JSONArray requiredArray = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++) {
            if (!questionsArrayList.get(i).get("question_type").equals("Audio")
                    && !questionsArrayList.get(i).get("question_type").equals("Signature Capture")
                    && !questionsArrayList.get(i).get("question_type").equals("Image Capture")) {

                // Get the "required" value and add it to the JSONArray
                requiredArray.put(questionsArrayList.get(i).get("required"));
            }
        }

        return requiredArray;
    }

    /**
     * Only Audio questions are collected, in list order, so index i is the flag of the i-th audio
     * question.
     */
    private JSONArray collectAudioRequired2(ArrayList<HashMap<String, String>> questionsArrayList) {
        // Initialize a new JSONArray to store the "required" values
        JSONArray requiredArray = new JSONArray();

        // Loop through the questionsArrayList to collect the "required" field for audio questions
        for (int i = 0; i < questionsArrayList.size(); i++) {

            // Check if the current question is of type "Audio"
            if (questionsArrayList.get(i).get("question_type").equals("Audio")) {

                // Add the "required" field value to the JSONArray
                requiredArray.put(questionsArrayList.get(i).get("required"));
            }
        }

        // Return the collected JSONArray
        return requiredArray;
    }

    private JSONArray collectImageRequired(ArrayList<HashMap<String, String>> questionsArrayList) {

        JSONArray signatureIds = new JSONArray();

        for (int i = 0; i < questionsArrayList.size(); i++) {

                if (questionsArrayList.get(i).get("question_type").equals("Signature Capture") || questionsArrayList.get(i).get("question_type").equals("Image Capture") || questionsArrayList.get(i).get("question_type").equals("mage Capture")) {
                    signatureIds.put(questionsArrayList.get(i).get("required"));
                }

        }

        return signatureIds;
    }

    /**
     * Callers must keep questions and mViews indexed by adapter position. mViews is only pruned
     * when isLastPage is true. For example, removing position 2 from 6 questions leaves 5
     * questions and 6 rows; the range rebinds rows 2 to 6, including the footer, so every later
     * row picks up its shifted position.
     */
    public void removeItem(int position, boolean isLastPage) {

        questions.remove(position);

        if (isLastPage) {
            View mView = mViews.remove(position);
            recyclerView.removeView(mView);
        }

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questions.size());
    }



    /**
     * The picker opens on the current date. Only the date fields are overwritten, so the time of
     * day stays at the moment the picker was opened.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {

        final java.util.Calendar calendar = java.util.Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            // Both Calendar.MONTH and monthOfYear are zero-based, so the value is stored without
            // adjustment.
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = session.getDateFormat();
            // The pattern comes from the session. Locale.US keeps digits and month names the same
            // regardless of device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            holder.dateTextView.setText(dateFormat.format(calendar.getTime()));

            // Any exception from the answer update is swallowed, so the chosen date stays in the
            // text view even if that update fails.
            try {
                RecyclerViewAdapterOne.notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.subtitle, position);
            } catch (Exception exception) {
            }
        };

        new DatePickerDialog(holder.itemView.getContext(), date, calendar.get(Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Skip logic is applied for every call, including the completion marker.
     */
    @Override
    public void onSkipLogicResult(int position, String questionID ,int questionType, boolean disabled) {
        // position 100 marks the survey as completed
        if (position == 100){
            isCompleted = true;
        }else {
            // On the completion marker the disabled flag keeps its previous value.
            this.disabled = disabled;
        }

        System.out.println("skipLogic questionId One "+questionID+"position "+position);

        applySkipLogic(position,questionID,questionType);
    }



    /**
     * OK restarts the survey by finishing the current activity and starting its own launch intent
     * again. Cancel only closes the dialog. The context must be an Activity or the cast throws
     * ClassCastException, and any exception here is swallowed without a dialog.
     */
    private void showResetDialog(){
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage("Responses will Reset & Restart this Survey.");
            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                            MySingletone.getInstance();
                            // Cleared before the restart so the relaunched survey starts with no
                            // upload marked as running.
                            MySingletone.uploadInProgress = false;
                            Intent intent = ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).finish();
                            RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);



                        }
                    });
            alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
            AlertDialog exitDialog = alertDialogBuilder.create();
            exitDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Returns null when the DCIM/Prinovel directory cannot be created, and also for any filePrefix
     * other than 1, so callers must handle null.
     */
    private static File createImageFile(int filePrefix) {
        File mediaImage = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");

        // Create the storage directory if it does not exist

        if (!mediaStorageDir.exists()) {

            if (!mediaStorageDir.mkdirs()) {

                Log.d("Prinovel", "Oops! Failed create "

                        + "Prinovel" + " directory");

                return null;

            }
        }

        // Create a media file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names follow IMG_yyyyMMdd_HHmmss.jpg in the device's default locale. Two calls within
        // the same second produce the same name.
        if (filePrefix == 1) {
            mediaImage = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }

        return mediaImage;

    }

    /**
     * audioRecorder must already be configured with source, format and output file. prepare has to
     * precede start as MediaRecorder requires. A failure of either is only printed, and recording
     * then has not started. A null recorder throws NullPointerException, which is not caught.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException ise) {
            ise.printStackTrace();
        }
    }

}
