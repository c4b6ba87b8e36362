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

public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements SkipLogicInterfaces {

    private static RecyclerViewAdapterEleven instance;
    /**
     * These values match the view-type cases 9, 11 and 14 in onCreateViewHolder.
     */
    public static final int TYPE_SIGNATURE = 9;
    public static final int TYPE_DATE = 11;
    public static final int TYPE_BARCODE = 14;
    public String savedAnswer;
    public Uri imageUri;
    private String question;
    private String pageTitle;
    public View rootView;
    private String pageSubtitle;
    private String hint;
    private String backgroundColor;
    private String helpText;
    public MediaRecorder mediaRecorder;
    public JSONArray questionIdList;
    public JSONArray questionTypes;
    public JSONArray answersArray;
    public JSONArray answerTimes;
    public JSONArray imageRequired;
    public JSONArray imageQuestionTypes;
    public JSONArray audioIds;
    public ArrayList<String> choiceList;
    public String captureHint;
    public JSONArray audioRequired;
    public String audioHint;
    public JSONArray audioQuestionTypes;
    public String answerText = "", answerValue = "";
    public int currentIndex;
    public boolean answered;
    public int currentPosition;
    public boolean hasPendingNext;
    private String pageKey;
    public DateFormat dateFormat;
    public int answerIndex;
    public int pageIndex;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String completionText;
    private String questionnaireId;
    public boolean isEditable;
    public RecyclerView recyclerView;
    private String buttonText;
    private String buttonColor;
    public int offset;
    private String accountId;
    public DatabaseOperations database;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONArray answers;
    public JSONArray dropDownArray;
    public JSONArray brochureArray;
    public JSONArray audioArrays;
    public JSONArray audioTimes;
    public JSONArray requiredList;
    public JSONArray audioQuestionIds;
    public TimerTextHelper timer;

    // Extra image of the question
    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    // Asks before clearing the responses and restarting the survey screen
    private void showResetDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    // Cleared before the activity restarts, so the relaunched screen does not see
                    // the survey as in progress.
                    MySingletone.surveyInProgress = false;
                    // Relaunches by reusing the activity's own intent: the current one finishes,
                    // then the same intent starts again. The context must be an Activity, or the
                    // cast throws when OK is tapped; that click runs outside the try below.
                    Intent intent = ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).finish();
                    RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception ignored) {
        }
    }

    // Question type of the question
    private String getQuestionType(int position)
    {
        return questionList.get(position).get("question_type");
    }

    // Question IDs of the signature and image capture questions
    private JSONArray getImageQuestionIds(ArrayList<HashMap<String, String>> list) {
        // Uses the same filter and order as getImageQuestionTypes, so entries line up by index.
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
            }
        }
        return array;
    }

    // Question types of the signature and image capture questions
    private JSONArray getImageQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("question_type"));
            }
        }
        return array;
    }

    public static RecyclerViewAdapterEleven getInstance()
    {

        // Created on first call; later calls return the same object with whatever field values it
        // was left with.
        if (instance == null) {
            instance = new RecyclerViewAdapterEleven();
        }
        return instance;
    }

    // Question text
    private String getQuestion(int position)
    {
        return questionList.get(position).get("question");
    }

    // Display order
    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    // Question ID
    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    // "other" value of the question
    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Required flag
    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    // Section text
    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    // Supporting text
    private String getSupportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    // Option texts
    private ArrayList<String> getOptions(int position) {
        // Always nine entries in order option1 to option9, with null where a key is absent, so
        // index 0 holds option1.
        ArrayList<String> optionList=new ArrayList<>();
        String o1=questionList.get(position).get("option1");
        String o2=questionList.get(position).get("option2");
        String o3=questionList.get(position).get("option3");
        String o4=questionList.get(position).get("option4");
        String o5=questionList.get(position).get("option5");
        String o6=questionList.get(position).get("option6");
        String o7=questionList.get(position).get("option7");
        String o8=questionList.get(position).get("option8");
        String o9=questionList.get(position).get("option9");
        optionList.add(o1);
        optionList.add(o2);
        optionList.add(o3);
        optionList.add(o4);
        optionList.add(o5);
        optionList.add(o6);
        optionList.add(o7);
        optionList.add(o8);
        optionList.add(o9);
        return optionList;
    }

    // Question IDs of all questions except audio, signature and image capture
    private JSONArray getAnswerQuestionIds(ArrayList<HashMap<String, String>> list) {
        // This method, getAnswerQuestionTypes and getAnswerRequired share the same filter and list
        // order, so entry i of each refers to the same question.
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            // A missing "question_type" key throws NullPointerException here, and the same holds
            // in every filter loop of this class.
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
            }
        }
        return array;
    }

    // Question types of all questions except audio, signature and image capture
    private JSONArray getAnswerQuestionTypes(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("question_type"));
            }
        }
        return array;
    }

    // Required flags of all items; section, page, divider and block items count as not required
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> list) {
        // One entry per item, so indexes match questionList positions. Section, page, divider and
        // block items are forced to "N" whatever their own flag says.
        ArrayList<String> requiredFlags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Section Type")
                    && !list.get(i).get("question_type").equals("Page Type")
                    && !list.get(i).get("question_type").equals("Divider Type")
                    && !list.get(i).get("question_type").equals("Block Type")) {
                requiredFlags.add(list.get(i).get("required"));
            } else {
                requiredFlags.add("N");
            }
        }
        return requiredFlags;
    }

    // Required flags of all questions except audio, signature and image capture
    private JSONArray getAnswerRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    // Required flags of the audio questions
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            // Keeps list order, so the i-th flag belongs to the i-th audio question.
            if (list.get(i).get("question_type").equals("Audio")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    // Required flags of the signature and image capture questions
    private JSONArray getImageRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")
                    || list.get(i).get("question_type").equals("mage Capture")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // Derived from the view type, not from the adapter position, e.g. view type 11 with offset
        // 3 gives 14.
        currentPosition = viewType + offset;
        final LayoutInflater[] inflater = {LayoutInflater.from(parent.getContext())};
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 12:
                rootView = inflater[0].inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, captureHint);
                break;

            case 1:
                rootView = inflater[0].inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(rootView, answerValue, question, recyclerView, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, answerText, captureHint);
                break;

            case 10:
                rootView = inflater[0].inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 9:
                rootView = inflater[0].inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 11:
                rootView = inflater[0].inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 2:
                rootView = inflater[0].inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(rootView, choiceList, answerValue, pageKey, question, recyclerView, database, questionList, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, this, currentIndex, captureHint);
                break;

            case 16:
                rootView = inflater[0].inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(rootView, choiceList, answerValue, pageKey, question, recyclerView, database, questionList, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 7:
                rootView = inflater[0].inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(rootView, choiceList, answerValue, question, recyclerView, database,  context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, this, currentIndex);
                break;

            case 8:
                rootView = inflater[0].inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(rootView, choiceList, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 0:
                rootView = inflater[0].inflate(R.layout.drop_down_single, parent, false);
                holder = new RecyclerViewHolderDropDown(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 4:
                rootView = inflater[0].inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(rootView, choiceList, answerValue, pageKey, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, captureHint);
                break;

            case 6:
                rootView = inflater[0].inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 3:
                rootView = inflater[0].inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText, captureHint);
                break;

            case 5:
                rootView = inflater[0].inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 13:
                rootView = inflater[0].inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 14:
                rootView = inflater[0].inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 15:
                rootView = inflater[0].inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 17:
                rootView = inflater[0].inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 18:
                // Types 14 and 18 inflate the same layout but bind different holders.
                rootView = inflater[0].inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 20:
                rootView = inflater[0].inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 25:
                rootView = inflater[0].inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(rootView, answerValue, choiceList, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 21:
                rootView = inflater[0].inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 23:
                rootView = inflater[0].inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 22:
                rootView = inflater[0].inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            case 24:
                rootView = inflater[0].inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(rootView, answerValue, question, context, pageTitle, pageSubtitle, hint, backgroundColor, helpText);
                break;

            default:
                // Any view type without its own case lands here, and a null theme throws
                // NullPointerException. The match on "one" ignores case.
                String sessionTheme = sessionManager.getTheme();
                if(sessionTheme.equalsIgnoreCase("one")){
                    rootView = inflater[0].inflate(R.layout.submit_single_screen_one, parent, false);
                }else {
                    rootView = inflater[0].inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(rootView, context, questionnaireId, isEditable, accountId);
                break;
        }
        // Inserts at pageIndex and shifts later entries right. It runs for every holder created,
        // the submit row included, and throws IndexOutOfBoundsException if pageIndex exceeds the
        // current size.
        itemViews.add(pageIndex, rootView);
        return holder;
    }

    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        }
        // One position more than the question list, so the adapter shows an extra trailing row;
        // the default branch of onCreateViewHolder builds RecyclerViewHolderNext for any view type
        // it does not list. A null list gives 0 rows, with no submit row either.
        return questionList.size() + 1;
    }

    private static File createImageFile(int a) {
        // Files go under the public DCIM directory in a "Prinovel" folder, which is created when
        // missing.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel";
        File myDir = new File(root);
        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                // Returns null if the folder cannot be made, so callers must check for null.
                return null;
            }
        }
        // The name has one-second resolution, so two calls within the same second produce the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File mediaFile = null;
        // Create the image file name
        if (a == 1) {
            mediaFile = new File(myDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            return mediaFile;
        }
        return mediaFile;
    }

    public void removeItem(int position, boolean isRemove) {
        // Removes from questionList first, so w and s see the shortened list; s receives the new
        // size, e.g. 6 after removing one of 7.
        questionList.remove(position);
        // itemViews is indexed like questionList, so both must still line up at position. When
        // isRemove is false, itemViews keeps its entry and the two lists fall out of step.
        if (isRemove) {
            recyclerView.removeView(itemViews.remove(position));
        }
        w(position);
        s(position, (questionList.size()));
    }

    public void showDatePicker(final RecyclerViewHolderDateCapture dateCaptureViewHolder, final int position) {
        // Starts from the current time, so the dialog always opens on today, not on a date picked
        // earlier.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based, as are Calendar months, so the value is passed
                // on unchanged.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                // Uses the session's pattern with Locale.US, so month and day names come out in
                // English whatever the device language.
                SimpleDateFormat format = new SimpleDateFormat(myFormat, Locale.US);
                dateCaptureViewHolder.dateTextView.setText(format.format(calendar.getTime()));
                // The formatted date is already shown; if onOptionSelected throws, the text stays
                // but the failure is dropped.
                try {
                    RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, dateCaptureViewHolder.subtitle, position);
                } catch (Exception ignored) {
                }
            }
        };
        new DatePickerDialog(dateCaptureViewHolder.itemView.getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onSkipLogicResult(int skipCode, String skipID, int position, boolean hasNextSkip) {
        if (skipCode == 100){
            isEditable = true ;
        } else {
            this.hasPendingNext = hasNextSkip ;
        }
        // Runs for every code, after the flags are updated. Code 100 sets isEditable and leaves
        // hasPendingNext as it was; any other code only records hasNextSkip.
        applySkipLogic(skipCode, skipID, position);
    }

    public void startRecording() {
        try {
            // prepare must come before start, and the recorder must already have its source,
            // format and output set. On either exception recording does not start and the caller
            // is not told.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

}
