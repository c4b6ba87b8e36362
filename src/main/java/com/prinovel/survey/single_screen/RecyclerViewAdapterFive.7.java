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
 * Adapter for the single-screen survey: each question row is bound to a holder chosen by its view
 * type, and one extra row at the end holds the submit button. SkipLogicInterfaces callbacks arrive
 * through onSkipLogicResult.
 */
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static RecyclerViewAdapterFive instance;
    /**
     * These constants match the viewType branches in onCreateViewHolder (9 signature, 11 date, 14
     * barcode). Change them together with those branches.
     */
    public static final int SIGNATURE_TYPE = 9;
    public static final int DATE_TYPE = 11;
    public static final int BARCODE_TYPE = 14;
    public UserSessionManager sessionManager;
    public ArrayList<HashMap<String, String>> questionList;
    /**
     * These values are passed into every holder when it is created, so a holder gets whatever they
     * hold at that moment, not when it is later bound.
     */
    private String cachedValueA, cachedValueB, pendingValue, pendingLabel, currentKey;
    public int selectedIndex;
    public boolean finished;
    public ArrayList<String> choices;
    public int maxPosition, currentPosition2, currentPosition3;
    public ArrayList<View> itemViews;
    public DatabaseOperations database;
    public String imagePath, audioPath, currentType = "", filePath, emptyText = "";
    private String labelOne, answerKey, answerValue, answerType, currentAnswer, firstImagePath;
    public boolean audioRequired, advanceAfterSave;
    private String appVersion;
    public JSONArray choiceJson, choiceValues, answers, answersArray2, answerValues2, imageQuestionTypes, audioArray, audioAnswers, audioRequired2, audioRequiredList, answerTypes, answerOptions, imageRequired, audioTimes, audioQuestionTypes, audioQuestionIds;
    private Context context;
    public DateFormat dateFormat;
    public int jumpTarget;
    public Uri imageUri;
    public RecyclerView recyclerView;
    public MediaRecorder mediaRecorder;
    public TimerTextHelper timerHelper;
    public View currentView;

    /**
     * Like the other per-position getters, this returns null when the question map has no such key
     * and throws if position is outside questionList.
     */
    private String getExtraImage(int position) {
        return this.questionList.get(position).get("extraImage");
    }

    /**
     * Confirming relaunches the current activity with its own intent, so all answers on screen are
     * dropped. Cancel only closes the dialog.
     */
    private void showResetDialog() {
        try {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
            builder2.setMessage("Responses will Reset & Restart this Survey.");
            builder2.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The upload flag is cleared before restarting so the new screen does
                            // not start in the uploading state.
                            MySingletone.getInstance();
                            MySingletone.uploading = false;
                            // The intent is taken before finish() so the same extras are used to
                            // restart the survey.
                            Intent intent = (((Activity) getContext(RecyclerViewAdapterFive.this)).getIntent());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) getContext(RecyclerViewAdapterFive.this)).finish();
                            getContext(RecyclerViewAdapterFive.this).startActivity(intent);
                        }
                    });
            builder2.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alertconfirm = builder2.create();
            alertconfirm.show();
        } catch (Exception e) {
        }
    }

    private String getQuestionType(int position) {
        return this.questionList.get(position).get("question_type");
    }

    /**
     * The result is built with the same filter, in the same order, as collectCaptureQuestionTypes,
     * so both arrays line up index by index. Every entry must have "question_type", or equals()
     * throws.
     */
    private JSONArray collectCaptureQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("questionID"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
            }
        }
        return array;
    }

    /**
     * Kept in step with collectCaptureQuestionIds: same filter, same order.
     */
    private JSONArray collectCaptureQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("question_type"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }

        }
        return array;
    }

    /**
     * Created on the first call. Every later call returns that same instance until the static
     * field is replaced.
     */
    public static RecyclerViewAdapterFive getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterFive();
        }
        return instance;

    }

    /**
     * Always returns nine entries, option1 to option9. A missing option key leaves a null in its
     * slot, so callers must skip nulls rather than rely on size().
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> options = new ArrayList<>();
        options.add(this.questionList.get(position).get("option1"));
        options.add(this.questionList.get(position).get("option2"));
        options.add(this.questionList.get(position).get("option3"));
        options.add(this.questionList.get(position).get("option4"));
        options.add(this.questionList.get(position).get("option5"));
        options.add(this.questionList.get(position).get("option6"));
        options.add(this.questionList.get(position).get("option7"));
        options.add(this.questionList.get(position).get("option8"));
        options.add(this.questionList.get(position).get("option9"));
        return options;
    }

    private String getOther(int position) {
        return this.questionList.get(position).get("other");
    }

    /**
     * Returns null when the folder cannot be created or when type is not 1. Only type 1 produces a
     * file.
     */
    private static File createImageFile(int type) {
        // External sdcard location
        File ourDirectory = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + File.separator
                + "Prinovel");

        // Create storage directory if it does not exist
        if (!ourDirectory.exists()) {
            if (!ourDirectory.mkdirs()) {

                Log.d("Prinovel", "Oops! Failed create "
                        + "Prinovel" + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) { // 1 - Image

            mediaFile = new File(ourDirectory.getPath() + File.separator + "IMG_"
                    + timeStamp + ".jpg");

        } else {
            return null;
        }
        return mediaFile;
    }

    private String getQuestion(int position) {
        return this.questionList.get(position).get("question");
    }

    /**
     * The IDs, types and required flags of non-media questions use the same exclusion rule (Audio,
     * Signature Capture, Image Capture), so the three arrays stay index-aligned.
     */
    private JSONArray collectNonMediaQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("questionID"));
            }
        }
        return array;
    }

    private String getQuestionId(int position) {
        return this.questionList.get(position).get("questionID");
    }

    private String getDisplayOrder(int position) {
        return this.questionList.get(position).get("display_order");
    }

    private JSONArray collectNonMediaQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("question_type"));
            }
        }
        return array;
    }

    private String getRequired(int position) {
        return this.questionList.get(position).get("required");
    }

    /**
     * One entry per question, in questionList order. Section, Page, Divider and Block rows take no
     * answer, so they are forced to "N" whatever their "required" value is.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Section Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Page Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Divider Type")) {
                array.add("N");
            } else if (questionList.get(i).get("question_type").equals("Block Type")) {
                array.add("N");
            } else {
                array.add(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    private JSONArray collectNonMediaRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {

            } else if (questionList.get(i).get("question_type").equals("Signature Capture")) {

            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {

            } else {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * Only Audio questions contribute, one "required" value each, in questionList order.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray audioArray2 = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                audioArray2.put(questionList.get(i).get("required"));
            }
        }
        return audioArray2;
    }

    private JSONArray collectCaptureRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture")) {
                array.put(questionList.get(i).get("required"));
            } else if (questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("required"));
            } else if (questionList.get(i).get("question_type").equals("mage Capture")) {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    private String getSectionText(int position) {
        return this.questionList.get(position).get("section_text");
    }

    private String getSupportingText(int position) {
        return this.questionList.get(position).get("spporting_text");
    }

    /**
     * viewType picks both the layout and the holder class. Any value not listed (including 19)
     * falls through to the submit row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        MySingletone.getInstance();
        // currentPosition3 is recomputed on every holder creation, so it reflects the most
        // recently created view type.
        currentPosition3 = (viewType + maxPosition);
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.drop_down_single, parent, false);
            currentView = view;
            // Holders receive the shared fields by value at construction. Setting those fields
            // must happen before the row is created.
            vh = new RecyclerViewHolderDropDown(currentView, emptyText, this.choices, this.pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.simple_text_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSimpleText(currentView, emptyText, this.pendingValue, this.recyclerView, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, currentType, filePath);

        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.single_selection_single, parent, false);
            currentView = view;

            vh = new RecyclerViewHolderSingleSelection(currentView, this.choices, emptyText, currentKey, this.pendingValue, this.recyclerView, this.database, questionList, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, this, this.currentPosition2, filePath);

        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.audio_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderAudio(currentView, emptyText, this.pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.multiple_selection_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMultipleChoice(currentView, this.choices, emptyText, currentKey, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.star_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderStarRating(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.smiley_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSmilyRating(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSliderRating(currentView, this.choices, emptyText, pendingValue, this.recyclerView, this.database, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, this, currentPosition2);

        } else if (viewType == 8) {
            View view = inflater.inflate(R.layout.image_select_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderImageSelect(currentView, this.choices, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

            // Signature Capture Screen
        } else if (viewType == 9) {
            View view = inflater.inflate(R.layout.signature_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSignatureCapture(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 10) {
            View view = inflater.inflate(R.layout.image_capture_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSelfie(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 11) {
            View view = inflater.inflate(R.layout.date_picker_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderDateCapture(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 12) {
            View view = inflater.inflate(R.layout.text_area_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderTextArea(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType, filePath);

        } else if (viewType == 13) {
            View view = inflater.inflate(R.layout.boolean_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBoolean(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 14) {
            // Types 14 and 18 share the barcode scanner layout and differ only in holder class.
            View view = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBarCodeScanner(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 15) {
            View view = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBrochure(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 16) {
            View view = inflater.inflate(R.layout.net_promoter_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderNetPromoter(currentView, this.choices, emptyText, currentKey, pendingValue, this.recyclerView, this.database, questionList, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.ocr_layout, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBussinessCard(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 18) {
            View view = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderAadhaarCard(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 20) {
            View view = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMatrixRating(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 21) {
            View view = inflater.inflate(R.layout.fragment_divider_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderDivider(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 22) {
            View view = inflater.inflate(R.layout.fragment_section_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderSelection(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 23) {
            View view = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderPageBreak(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 24) {
            View view = inflater.inflate(R.layout.fragment_block_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderBlock(currentView, emptyText, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else if (viewType == 25) {
            View view = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
            currentView = view;
            vh = new RecyclerViewHolderMatrix(currentView, emptyText, this.choices, pendingValue, this.context, pendingLabel, labelOne, answerKey, answerValue, answerType);

        } else {

            // Theme "one" (case-insensitive) picks the alternate submit layout. Any other value
            // uses the default one. Both get the same holder.
            String theam = sessionManager.getTheme();
            if (theam.equalsIgnoreCase("one")) {
                v = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                currentView = v;
                vh = new RecyclerViewHolderNext(v, this.context, cachedValueB, finished, appVersion);
            } else {
                v = inflater.inflate(R.layout.submit_single_screen, parent, false);
                currentView = v;
                vh = new RecyclerViewHolderNext(v, this.context, cachedValueB, finished, appVersion);
            }
        }
        // The view is inserted at index jumpTarget, which must be between 0 and itemViews.size(),
        // or add() throws. removeItem later indexes itemViews by adapter position, so the two must
        // stay aligned.
        itemViews.add(jumpTarget, currentView);
        return vh;
    }

    /**
     * The data row is always removed. The view is detached from the RecyclerView and dropped from
     * itemViews only when hasPositive is true.
     */
    public void removeItem(int position, boolean hasPositive) {
        questionList.remove(position);
        if (hasPositive) {
            recyclerView.removeView(itemViews.remove(position));
        }
        // notifyItemRemoved updates the removed slot. The range notify then rebinds every row from
        // position onward, because their indices shifted down by one.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());
    }

    /**
     * The dialog opens on today's date. The chosen date is written to the holder's text and then
     * reported as selection 1 for this position.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListner = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearR, int monthofYear, int dayofMonth) {

                calendar.set(Calendar.YEAR, yearR);
                // DatePicker months are zero-based, the same as Calendar.MONTH, so the value is
                // stored unchanged.
                calendar.set(Calendar.MONTH, monthofYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayofMonth);
                String myFormat = sessionManager.getDateFormat();
                // The pattern comes from the session. Locale.US keeps digits and month names the
                // same whatever the device language is.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.subtitle, position);
                } catch (Exception e) {
                }

            }
        };

        DatePickerDialog dateDialog = new DatePickerDialog(holder.itemView.getContext(), dateListner, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    /**
     * Position 100 marks the survey as finished and leaves advanceAfterSave untouched. Any other
     * position records hasPositive instead. Both paths then run handleSkipLogic.
     */
    @Override
    public void onSkipLogicResult(int position, String typeValue, int finalPosition, boolean hasPositive) {
        if (position == 100) {
            finished = true;
        } else {
            advanceAfterSave = hasPositive;
        }
        handleSkipLogic(position, typeValue, finalPosition);
    }

    /**
     * mediaRecorder must already have its source, format and output set. prepare() has to come
     * before start(). Failures are printed and not rethrown, so callers cannot tell whether
     * recording began.
     */
    public void startRecording() {
        try {

            mediaRecorder.prepare();
            mediaRecorder.start();

        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * A null list gives an empty screen. Otherwise there is one row per question plus the trailing
     * submit row. Example: 5 questions give 6 rows.
     */
    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        } else {
            return questionList.size() + 1;
        }

    }

}
