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

/**
 * Adapter for the single-screen survey: one row per entry in questions, plus a trailing submit
 * row. It receives skip-logic results from the holders it passes itself to (single selection and
 * slider). A shared instance comes from getInstance().
 */
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static RecyclerViewAdapterNine mInstance;

    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_BARCODE=11;
    public static final int ITEM_VIEW_LIMIT = 14;

    public String audioFileName;
    public Uri imageUri2;
    private String pageTitle;
    private String countryCode;
    public View currentView;
    private String labelOne;
    private String descriptionText;
    private String answerText;
    private String answerValue;
    public MediaRecorder mediaRecorder;
    public JSONArray answers;
    public JSONArray pointers ;
    public JSONArray questionIds;
    public JSONArray answerArray ;
    public JSONArray audioNames;
    public JSONArray audioQuestionIds;
    public JSONArray imageNames;
    public ArrayList<String> choiceLabels;
    public String audioPath;
    public JSONArray imageNames2;
    public String surveyId;
    public JSONArray imageQuestionIds;
    public String answerPrefix = "";
    public String answerSuffix = "";
    public int selectedIndex;
    public boolean wasUploadDialogSeen;
    public int currentIndex;
    public boolean advanceAfterSave;
    private String currentId;
    public DateFormat df;
    public int activePosition;
    public int viewPosition;
    public ArrayList<HashMap<String,String>> questions;
    private Context context;
    private String textOne;
    private String defaultValue;
    public boolean formMode;
    public RecyclerView recyclerView;
    private String textTwo;
    private String textThree;
    public int mode;
    private String errorText;
    public DatabaseOperations database;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONArray imageQuestionTypes;
    public JSONArray audioQuestionTypes;
    public JSONArray audioRequired;
    public JSONArray imageRequired;
    public JSONArray ratingValue;
    public JSONArray selfieFlags;
    public JSONArray selfieNames;
    public TimerTextHelper timerHelper;


    /**
     * Each accessor reads one key of the question map at index i and returns null when that key is
     * absent.
     */
    private String getQuestionType(int i) {

        return questions.get(i).get("question_type");
    }

    private String getQuestion(int i) {

        return questions.get(i).get("question");
    }

    private String getQuestionId(int i) {

        return questions.get(i).get("questionID");
    }

    private String getRequired(int i) {

        return questions.get(i).get("required");
    }


    private String getSectionText(int i) {

        return questions.get(i).get("section_text");
    }

    private String getSupportingText(int i) {

        return questions.get(i).get("spporting_text");
    }

    private String getDisplayOrder(int i) {

        return questions.get(i).get("display_order");
    }

    /**
     * Always returns nine entries, option1 to option9 in that order. A missing key becomes a null
     * entry, so the list never gets shorter.
     */
    private ArrayList<String> getOptions(int i) {

        ArrayList<String> options = new ArrayList();

        options.add(questions.get(i).get("option1"));
        options.add(questions.get(i).get("option2"));
        options.add(questions.get(i).get("option3"));
        options.add(questions.get(i).get("option4"));
        options.add(questions.get(i).get("option5"));
        options.add(questions.get(i).get("option6"));
        options.add(questions.get(i).get("option7"));
        options.add(questions.get(i).get("option8"));
        options.add(questions.get(i).get("option9"));


        return options;
    }

    private String getOther(int i) {

        return questions.get(i).get("other");
    }

    private String getExtraImage(int i) {

        return questions.get(i).get("extraImage");
    }

    // Layout-only types (section, page, divider, block) are never required.
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String,String>> list) {

        ArrayList<String> required = new ArrayList();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Section Type") ||
                    list.get(x).get("question_type").equals("Page Type") ||
                    list.get(x).get("question_type").equals("Divider Type")||
                    list.get(x).get("question_type").equals("Block Type")
            )
            {
                required.add("N");
            } else {

                required.add(list.get(x).get("required"));
            }
        }

        return required;

    }
    /**
     * Uses the same exclusion test as getNonMediaQuestionTypes and getNonMediaRequired, so the
     * three arrays line up index by index. Changing the test in one place means changing it in all
     * three.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(!list.get(i).get("question_type").equals("Audio") &&
                    !list.get(i).get("question_type").equals("Signature Capture") &&
                    !list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("questionID"));
            }

        }
        return arrayList;
    }

    /**
     * Uses the same filter as getCaptureQuestionTypes, so ids and types line up by index.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(list.get(i).get("question_type").equals("Signature Capture") ||
                    list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("questionID"));
            }

        }
        return arrayList;
    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(list.get(i).get("question_type").equals("Signature Capture") ||
                    list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("question_type"));
            }

        }
        return arrayList;
    }
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray arrayList=new JSONArray();

        for(int i=0; i<list.size(); i++) {

            if(!list.get(i).get("question_type").equals("Audio") &&
                    !list.get(i).get("question_type").equals("Signature Capture") &&
                    !list.get(i).get("question_type").equals("Image Capture" ))
            {
                arrayList.put(list.get(i).get("question_type"));
            }

        }
        return arrayList;
    }
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {
            if(!list.get(x).get("question_type").equals("Audio") &&
                    !list.get(x).get("question_type").equals("Signature Capture") &&
                    !list.get(x).get("question_type").equals("Image Capture"))
            {
                required.put(list.get(x).get("required"));
            }

        }

        return required;

    }

    /**
     * Created on first call through the no-argument constructor, so every field is unset until a
     * caller fills it in. Later calls return that same object.
     */
    public static RecyclerViewAdapterNine getInstance() {
        if(mInstance == null) {
            mInstance = new RecyclerViewAdapterNine();
        }
        return mInstance;
    }
    /**
     * Holds required flags for Audio questions only, in list order.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Audio")) {

                required.put(list.get(x).get("required"));
            }
        }
        return required;
    }

    /**
     * Holds required flags for the capture questions, in list order.
     */
    private JSONArray getMediaRequired(ArrayList<HashMap<String,String>> list) {

        JSONArray required = new JSONArray();

        for (int x = 0; x < list.size(); x++) {

            if (list.get(x).get("question_type").equals("Signature Capture") ||
                    list.get(x).get("question_type").equals("Image Capture") ||
                    list.get(x).get("question_type").equals("mage Capture")
            ) {

                required.put(list.get(x).get("required"));
            }
        }
        return required;
    }


    /**
     * questions and itemViews are indexed by the same position, so both must be shortened at the
     * same index to stay aligned. questions is changed before the notify calls, so the
     * RecyclerView reads the new count.
     */
    public void removeItem(int position , boolean viewAlsoNeedsRemoving) {

        questions.remove(position);

        if (viewAlsoNeedsRemoving) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so holders pick up their shifted positions.
        notifyItemRangeChanged(position, questions.size());
    }
    /**
     * The dialog opens on today's date. The listener writes the chosen date into the same
     * Calendar.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {

        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker and Calendar both count months from zero, so the value goes in
                // unchanged.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names the same whatever the device locale is.
                // The pattern comes from the session.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    // Runs after the text is set, so skip logic sees the newly chosen date. The
                    // row position is passed in the third argument.
                    processSkipLogic(1, holder.subtitle, position);
                } catch (Exception ex) {

                }
            }
        };

        new DatePickerDialog(holder.itemView.getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Returns null if the folder cannot be created, and also for any pos other than 1. Only pos 1
     * builds a name.
     */
    private static File createImageFile(int pos) {
        // Append file and directory paths
        File mediaFile=null;
        // Files go under the public DCIM directory, in a Prinovel subfolder.
        File externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String fileSeparator = File.separator;
        File folder = new File(externalStorageDirectory + fileSeparator + "Prinovel");
        if (!folder.exists()) {
            if(folder.mkdirs() == false) {
                Log.d("Prinovel", "Oops! Failed create " + "Prinovel" + " directory");
                return null;
            }
        }
        // The name has one-second resolution, as IMG_yyyyMMdd_HHmmss.jpg. Two calls within the
        // same second give the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        if (pos == 1) {
            mediaFile = new File(folder.getPath() + fileSeparator + "IMG" + "_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        MySingletone.getInstance();
        // Depends on mode having been set before views are created.
        currentIndex = viewType+mode;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;

        // viewType picks the row layout and holder. A value with no case, such as 19, gets the
        // submit row.
        switch (viewType) {

            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single , parent, false);
                holder = new RecyclerViewHolderDropDown(currentView , answerSuffix , choiceLabels , pageTitle , context, countryCode,
                        labelOne, descriptionText, answerText, answerValue);
                break;

            case 1:

                currentView = inflater.inflate(R.layout.simple_text_single , parent, false);
                holder = new RecyclerViewHolderSimpleText(currentView , answerSuffix , pageTitle ,recyclerView, context, countryCode, labelOne, descriptionText, answerText, answerValue, answerPrefix,audioPath);
                break;


            case 2:

                currentView = inflater.inflate(R.layout.single_selection_single , parent, false);
                holder = new RecyclerViewHolderSingleSelection(currentView , choiceLabels, answerSuffix, currentId ,pageTitle , recyclerView, database, questions, context, countryCode, labelOne, descriptionText, answerText, answerValue,this,selectedIndex,audioPath);
                break;

            case 3:

                currentView = inflater.inflate(R.layout.audio_single , parent, false);
                holder = new RecyclerViewHolderAudio(currentView , answerSuffix , pageTitle , context, countryCode, labelOne, descriptionText, answerText, answerValue,audioPath);
                break;

            case 4:

                currentView = inflater.inflate(R.layout.multiple_selection_single , parent, false);
                holder = new RecyclerViewHolderMultipleChoice(currentView , choiceLabels,answerSuffix,currentId, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue, audioPath);
                break;

            case 5:

                currentView = inflater.inflate(R.layout.star_rating_single , parent, false);
                holder = new RecyclerViewHolderStarRating(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 6:

                currentView = inflater.inflate(R.layout.smiley_rating_single , parent, false);
                holder = new RecyclerViewHolderSmilyRating(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 7:

                currentView = inflater.inflate(R.layout.seekbar_rating_single , parent, false);
                holder = new RecyclerViewHolderSliderRating(currentView , choiceLabels, answerSuffix , pageTitle ,  recyclerView, database, context, countryCode, labelOne, descriptionText, answerText, answerValue,this,selectedIndex);
                break;

            case 8:

                currentView = inflater.inflate(R.layout.image_select_single , parent, false);
                holder = new RecyclerViewHolderImageSelect(currentView , choiceLabels, answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;


            case 9:

                currentView = inflater.inflate(R.layout.signature_single , parent, false);
                holder = new RecyclerViewHolderSignatureCapture(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 10:

                currentView = inflater.inflate(R.layout.image_capture_single , parent, false);
                holder = new RecyclerViewHolderSelfie(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 11:

                currentView = inflater.inflate(R.layout.date_picker_single , parent, false);
                holder = new RecyclerViewHolderDateCapture(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 12:

                currentView = inflater.inflate(R.layout.text_area_single , parent, false);
                holder = new RecyclerViewHolderTextArea(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue,audioPath);
                break;

            case 13:

                currentView = inflater.inflate(R.layout.boolean_single , parent, false);
                holder = new RecyclerViewHolderBoolean(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 14:

                // Cases 14 and 18 inflate the same layout but bind different holders.
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single , parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 15:

                currentView = inflater.inflate(R.layout.fragment_brochre_single , parent, false);
                holder = new RecyclerViewHolderBrochure(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 16:

                currentView = inflater.inflate(R.layout.net_promoter_single , parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView , choiceLabels,answerSuffix,currentId, pageTitle , recyclerView, database, questions, context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 17:

                currentView = inflater.inflate(R.layout.ocr_layout , parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView , answerSuffix , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 18:

                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single , parent, false);
                holder = new RecyclerViewHolderAadhaarCard(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 20:

                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single , parent, false);
                holder = new RecyclerViewHolderMatrixRating(currentView , answerSuffix ,  choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 21:

                currentView = inflater.inflate(R.layout.fragment_divider_single , parent, false);
                holder = new RecyclerViewHolderDivider(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 22:

                currentView = inflater.inflate(R.layout.fragment_section_single , parent, false);
                holder = new RecyclerViewHolderSelection(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;



            case 23:

                currentView = inflater.inflate(R.layout.fragment_page_break_single , parent, false);
                holder = new RecyclerViewHolderPageBreak(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 24:

                currentView = inflater.inflate(R.layout.fragment_block_single , parent, false);
                holder = new RecyclerViewHolderBlock(currentView , answerSuffix  , pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;

            case 25:

                currentView = inflater.inflate(R.layout.fragment_matrix_single , parent, false);
                holder = new RecyclerViewHolderMatrix(currentView , answerSuffix , choiceLabels, pageTitle ,  context, countryCode, labelOne, descriptionText, answerText, answerValue);
                break;



            // Theme "one" is compared ignoring case. Any other value uses the standard submit
            // layout.
            default:

                if(sessionManager.getTheme().equalsIgnoreCase("one")){
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                }else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(currentView , context ,defaultValue,formMode,errorText);
                break;
        }
        // Inserts at viewPosition, shifting later views up. viewPosition must be between 0 and
        // itemViews.size(), or add throws.
        itemViews.add(viewPosition, currentView);
        return holder;
    }


    @Override
    public void onSkipLogicResult(int destination, String answer, int clearFlag, boolean advance) {

        // Destination 100 only switches to form mode. advanceAfterSave keeps its previous value in
        // that case.
        if (destination == 100) {

            formMode = true;
        }

        else {

            advanceAfterSave = advance;
        }

        // Runs for every destination, after the flags above are updated.
        processSkipLogic(destination, answer, clearFlag);
    }


    /**
     * mediaRecorder must already have its source, format and output set. prepare has to come
     * before start. On failure the trace is printed and no recording starts.
     */
    public void startRecording() {

        try {

            mediaRecorder.prepare();

            mediaRecorder.start();

        } catch (IllegalStateException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        // With no question list there is no submit row either.
        if(questions == null){
            return 0;
        }

        // One extra row for the submit item.
        return questions.size()+1;

    }

    /**
     * context must be an Activity, because it is cast to one. Any error while building or showing
     * the dialog leaves the survey unchanged.
     */
    private void showResetDialog() {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            MySingletone.getInstance();
                            // Cleared before the restart, so the new activity does not start with
                            // an upload marked in progress.
                            MySingletone.uploadInProgress = false;
                            // Reuses the current activity's intent, so the restart gets the same
                            // extras.
                            Intent intent2 = ((Activity)context).getIntent();
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity)context).finish();
                            context.startActivity(intent2);


                        }
                    });
            builder.setNegativeButton(
                    context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });
            AlertDialog alert = builder.create();

            alert.show();

        } catch (Exception ex) {
        }

    }


}
