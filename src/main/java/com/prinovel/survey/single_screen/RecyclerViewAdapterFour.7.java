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

public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * onCreateViewHolder switches on these values alongside its literal cases, so each number must
     * stay unique among them.
     */
    public static final int SIGNATURE_VIEW_TYPE = 9;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int BARCODE_VIEW_TYPE = 14;

    public Uri imageUri;
    public ArrayList<HashMap<String, String>> questions;
    public boolean isRequired;
    public RecyclerView recyclerView;
    public ArrayList<String> imagePaths;
    public JSONArray answerArray2;
    public JSONArray answers;
    public JSONArray answerTimes;
    public JSONArray imageArray;
    public JSONArray audioArray;
    public JSONArray audioTimes;
    public int currentPosition2;
    /**
     * currentValue2 starts as "" and is handed to the simple text holder. currentValue3 starts as
     * null.
     */
    public String currentValue2 = "", currentValue3;
    public JSONArray audioRequired;
    public JSONArray audioQuestionType;
    public JSONArray imageQuestionType;
    public int currentPage;
    public int baseViewType;
    public String imagePath;
    public String currentAnswer = "";
    public String answerText;
    public boolean isRequiredOnly;
    public View clickView;
    public DateFormat dateFormat;
    public JSONArray answerIds;
    public JSONArray imageQuestionRequired;
    public JSONArray audioQuestionRequired;
    public JSONArray jsonRowsA;
    public JSONArray jsonAnswersB;
    public int selectedCount;
    public int currentPosition;
    public TimerTextHelper timerHelper;
    public MediaRecorder audioRecorder;
    public DatabaseOperations database;
    public ArrayList<View> itemViews;
    public boolean finished;
    public UserSessionManager sessionManager;
    public JSONArray audioQuestionIds;


    private Context context;
    private String currentValue;
    private String defaultError;
    private String endText;
    private String nextLabel;
    private String completionText;
    private String defaultPosition;
    private String caption;
    private String deviceId;
    private String fieldTitle;
    private String fieldHint;
    private String fieldOption;
    private String defaultTag;
    public JSONArray captureIds;

    private static RecyclerViewAdapterFour instance = null;

    /**
     * Returns null when the DCIM/Prinovel folder cannot be created. It also returns null for any
     * typeCapture other than 1.
     */
    private static File createImageFile(int typeCapture) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Prinovel");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }
        // Names have one-second resolution, so two captures in the same second get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (typeCapture == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    private void showResetDialog() {
        // Only building and showing the dialog is inside this try. The click handlers run later,
        // outside it.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    // The flag is cleared before the restart, so the new instance does not see a
                    // survey in progress.
                    MySingletone.surveyInProgress = false;
                    // restart the current activity with the same intent
                    Intent intent = ((Activity) context).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception e) {

        }
    }

    /**
     * These lookups throw IndexOutOfBoundsException for a bad pos. They return null when the map
     * lacks the key.
     */
    private String getQuestion(int pos) {
        return questions.get(pos).get("question");
    }

    private String getQuestionId(int pos) {
        return questions.get(pos).get("questionID");
    }

    private String getQuestionType(int pos) {
        return questions.get(pos).get("question_type");
    }

    private String getDisplayOrder(int pos) {
        return questions.get(pos).get("display_order");
    }

    private String getSupportingText(int pos) {
        // The key is matched with exactly this spelling. Any other spelling returns null.
        return questions.get(pos).get("spporting_text");
    }

    private String getSectionText(int pos) {
        return questions.get(pos).get("section_text");
    }

    private String getRequired(int pos) {
        return questions.get(pos).get("required");
    }

    private String getOther(int pos) {
        return questions.get(pos).get("other");
    }

    private String getExtraImage(int pos) {
        return questions.get(pos).get("extraImage");
    }

    /**
     * Always returns nine entries in order, option1 at index 0 through option9 at index 8. A
     * missing option appears as null.
     */
    private ArrayList<String> getOptions(int pos) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questions.get(pos).get("option1"));
        options.add(questions.get(pos).get("option2"));
        options.add(questions.get(pos).get("option3"));
        options.add(questions.get(pos).get("option4"));
        options.add(questions.get(pos).get("option5"));
        options.add(questions.get(pos).get("option6"));
        options.add(questions.get(pos).get("option7"));
        options.add(questions.get(pos).get("option8"));
        options.add(questions.get(pos).get("option9"));
        return options;
    }

    /**
     * One entry per question, at the same index as questions. Section, Page, Divider and Block
     * rows are always "N", whatever their stored flag.
     */
    private ArrayList<String> collectRequiredFlags(ArrayList<HashMap<String, String>> questions) {
        ArrayList<String> required = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            // A question without "question_type" throws NullPointerException here. The same holds
            // in every collector below.
            if (!questions.get(i).get("question_type").equals("Section Type") &&
                    !questions.get(i).get("question_type").equals("Page Type") &&
                    !questions.get(i).get("question_type").equals("Divider Type") &&
                    !questions.get(i).get("question_type").equals("Block Type")) {
                required.add(questions.get(i).get("required"));
            } else {
                required.add("N");
            }
        }
        return required;
    }

    /**
     * Keeps list order. Entry i here and entry i of collectCaptureTypes belong to the same
     * question, because both use the same filter.
     */
    private JSONArray collectCaptureIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture")) {
                captureIds.put(questions.get(i).get("questionID"));
            }
        }
        return captureIds;
    }

    /**
     * Keeps list order and adds one entry per question that matches these three type strings.
     */
    private JSONArray collectCaptureRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureRequired = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture") ||
                    questions.get(i).get("question_type").equals("mage Capture")) {
                captureRequired.put(questions.get(i).get("required"));
            }
        }
        return captureRequired;
    }

    private JSONArray collectCaptureTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray captureTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Signature Capture") ||
                    questions.get(i).get("question_type").equals("Image Capture")) {
                captureTypes.put(questions.get(i).get("question_type"));
            }
        }
        return captureTypes;
    }

    /**
     * collectNonMediaIds, collectNonMediaRequired and collectNonMediaTypes must keep identical
     * filters, or their entries stop lining up by index. Unlike collectRequiredFlags, layout rows
     * are included here.
     */
    private JSONArray collectNonMediaIds(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaIds = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaIds.put(questions.get(i).get("questionID"));
            }
        }
        return nonMediaIds;
    }

    private JSONArray collectNonMediaRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaRequired = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaRequired.put(questions.get(i).get("required"));
            }
        }
        return nonMediaRequired;
    }

    /**
     * Only Audio questions, in list order.
     */
    private JSONArray collectAudioRequired2(ArrayList<HashMap<String, String>> questions) {
        JSONArray audioRequired2 = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                audioRequired2.put(questions.get(i).get("required"));
            }
        }
        return audioRequired2;
    }

    private JSONArray collectNonMediaTypes(ArrayList<HashMap<String, String>> questions) {
        JSONArray nonMediaTypes = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                nonMediaTypes.put(questions.get(i).get("question_type"));
            }
        }
        return nonMediaTypes;
    }

    /**
     * Created on first call with every field unset. All later calls return the same adapter with
     * whatever fields earlier callers assigned.
     */
    public static RecyclerViewAdapterFour getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterFour();
        }
        return instance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        RecyclerView.ViewHolder viewHolder = null;
        // Recomputed on every holder creation from the requested view type. It holds whatever type
        // was inflated last, not the bound position.
        currentPosition2 = viewType + baseViewType;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                clickView = inflater.inflate(R.layout.drop_down_single, parent, false);
                // Each holder gets the field values as they are right now. Reassigning a String
                // field on the adapter later does not change what an existing holder got.
                viewHolder = new RecyclerViewHolderDropDown(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 1:
                clickView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(clickView, currentAnswer, currentValue, recyclerView, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, currentValue2, imagePath);
                break;
            case 2:
                clickView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, recyclerView, database, questions, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, this, currentPosition, imagePath);
                break;
            case 3:
                clickView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, imagePath);
                break;
            case 4:
                clickView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, imagePath);
                break;
            case 5:
                clickView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 6:
                clickView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 7:
                clickView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(clickView, imagePaths, currentAnswer, currentValue, recyclerView, database, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, this, currentPosition);
                break;
            case 8:
                clickView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(clickView, imagePaths, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case SIGNATURE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 10:
                clickView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case DATE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 12:
                clickView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId, imagePath);
                break;
            case 13:
                clickView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case BARCODE_VIEW_TYPE:
                clickView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 15:
                clickView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 16:
                clickView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(clickView, imagePaths, currentAnswer, defaultPosition, currentValue, recyclerView, database, questions, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 17:
                clickView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 18:
                clickView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 20:
                clickView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 21:
                clickView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 22:
                clickView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 23:
                clickView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 24:
                clickView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(clickView, currentAnswer, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            case 25:
                clickView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(clickView, currentAnswer, imagePaths, currentValue, context, fieldHint, fieldTitle, fieldOption, caption, deviceId);
                break;
            // Any view type without a case falls here and gets the footer, including 19 and
            // anything above 25.
            default:
                // footer row with the submit button
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    clickView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    clickView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // finished is read once, at creation. A footer built before onSkipLogicResult sets
                // it keeps the old value.
                viewHolder = new RecyclerViewHolderNext(clickView, context, nextLabel, finished, endText);
                break;
        }
        // Inserts at currentPage and shifts later entries up, so currentPage must be between 0 and
        // itemViews.size(). Otherwise add throws IndexOutOfBoundsException.
        itemViews.add(currentPage, clickView);
        return viewHolder;
    }

    /**
     * questions shrinks first, so w and s see the new size. For example, 5 questions with position
     * 2 leaves s(2, 4).
     */
    public void removeItem(int position, boolean removeView) {
        questions.remove(position);
        if (removeView) {
            // itemViews.remove returns the view that was stored at position, and that view is
            // detached. When removeView is false, itemViews keeps its entry, and later indices in
            // itemViews are one ahead of questions.
            recyclerView.removeView(itemViews.remove(position));
        }
        w(position);
        s(position, questions.size());
    }

    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker and Calendar both count months from 0, so month is set unchanged. For
                // example, March arrives as 2.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = sessionManager.getDateFormat();
                // Locale.US keeps month and day names in English whatever the device locale, while
                // the pattern comes from the user's session.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                // applySkipLogic runs only after the text is set, so a failure here still leaves
                // the chosen date on screen.
                try {
                    applySkipLogic(1, holder.subtitle, position);
                } catch (Exception e) {

                }
            }
        };
        // The dialog opens on today's date, because calendar is only changed once a date is
        // chosen.
        new DatePickerDialog(holder.containerView.getContext(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onSkipLogicResult(int value, String currentValue, int questionPage, boolean isRequiredOnly) {
        // 100 marks the survey finished and leaves isRequiredOnly as it was. Every other value
        // records the caller's isRequiredOnly. Both paths still run applySkipLogic.
        if (value == 100) {
            finished = true;
        } else {
            this.isRequiredOnly = isRequiredOnly;
        }
        applySkipLogic(value, currentValue, questionPage);
    }

    /**
     * audioRecorder must already have its source, format and output set. prepare has to come
     * before start.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 0 while questions is null, so no footer is shown before questions are set. Otherwise
     * the footer sits at index questions.size().
     */
    @Override
    public int getItemCount() {
        // one extra row for the submit footer
        return questions == null ? 0 : (questions.size() + 1);
    }

}
