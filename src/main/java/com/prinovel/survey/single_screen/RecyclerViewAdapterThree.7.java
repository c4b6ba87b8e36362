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
 * Adapter for the single-screen survey: one row per entry in questionList, plus a trailing submit
 * row. It also receives skip-logic results through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private static RecyclerViewAdapterThree recyclerViewAdapter = null;

    private Context context;

    public ArrayList<HashMap<String, String>> questionList;

    public RecyclerView recyclerView;

    public UserSessionManager sessionManager;

    public DatabaseOperations database;

    public ArrayList<View> itemViews;

    private String questionnaireId;

    public boolean editMode;

    private String answerText2;

    private String hintText;

    public DateFormat dateFormat;

    // Added to the view type to give the base id of a created row
    public int repeatLimit;

    public String answerText, defaultText = "", lastAnswer = "";

    public TimerTextHelper timerHelper;

    public static final int MAX_SELECTIONS = 14;
    
    public int currentIndex, pageIndex2, currentIndex2;

    public boolean autoAdvance;

    public JSONArray answers, conditionArray, logicArray, choicesArray, dropDownJson;

    public JSONArray questionIdArray, questionTypeArray, requiredArray, audioRequiredArray, imageIdArray, imageTypeArray,
            imageRequiredArray, audioIdArray, audioTypeArray, responseArray, optionArray;

    private String defaultSkipId;

    public static final int TYPE_DROPDOWN = 9;

    public int baseId;

    public static final int TYPE_BROCHURE = 11;

    private String answerLabel;

    private String answerTwo;

    private String answerLabelTwo;

    private String categoryName;

    private String mandatoryFlag;

    private String defaultValue2;

    private String completionText;

    public ArrayList<String> options;

    public boolean checked;

    private String appVersion;

    public Uri galleryUri;

    public String cachedLabel;

    public String  filePath;

    public View rootView;



    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    /**
     * Asks before resetting. Any failure while building or showing the dialog is swallowed, and
     * then no dialog appears.
     */
    private void showResetDialog() {
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");


            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The upload flag is cleared before the activity restarts.
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    // The OK action casts the adapter's context to Activity. The restarted screen
                    // reuses the current intent, so it receives the same extras.
                    Intent intent = ((Activity) RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this)).finish();
                    RecyclerViewAdapterThree.getContext(RecyclerViewAdapterThree.this).startActivity(intent);

                }
            });
            // Cancel does nothing beyond the dismissal that AlertDialog buttons perform by
            // default.
            builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alert = builder.create();

            alert.show();
        }
        catch (Exception e)
        {

        }
    }

    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    /**
     * Uses the same filter and order as getSignatureImageTypes, so index i in both arrays refers
     * to the same question.
     */
    private JSONArray getSignatureImageIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            // Every row must carry a "question_type" value, or equals() throws
            // NullPointerException.
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
            }

        }

        return array;

    }

    private JSONArray getSignatureImageTypes(ArrayList<HashMap<String, String>> questionList) {

        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }
        }

        return array;

    }

    /**
     * Created lazily on the first call, and the same instance is returned afterwards. There is no
     * locking around the null check.
     */
    public static RecyclerViewAdapterThree getInstance() {
        if (recyclerViewAdapter == null)
            recyclerViewAdapter = new RecyclerViewAdapterThree();

        return recyclerViewAdapter;
    }

    /**
     * Always returns nine entries, option1 through option9 in order. A missing key becomes a null
     * entry, so the size never shows how many options are real.
     */
    private ArrayList<String> getOptions(int position) {
        ArrayList<String> optionsList = new ArrayList<>();
        optionsList.add(questionList.get(position).get("option1"));
        optionsList.add(questionList.get(position).get("option2"));
        optionsList.add(questionList.get(position).get("option3"));
        optionsList.add(questionList.get(position).get("option4"));
        optionsList.add(questionList.get(position).get("option5"));
        optionsList.add(questionList.get(position).get("option6"));
        optionsList.add(questionList.get(position).get("option7"));
        optionsList.add(questionList.get(position).get("option8"));
        optionsList.add(questionList.get(position).get("option9"));

        return optionsList;
    }

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    /**
     * Returns null when the DCIM folder cannot be created, and also whenever type is not 1.
     */
    private static File getOutputImageFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }

        // The name has one-second resolution, so two calls within the same second produce the same
        // file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }

        return mediaFile;
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }


    /**
     * getNonMediaQuestionIds, getNonMediaQuestionTypes and getNonMediaRequired share one filter,
     * which excludes Audio, Signature Capture and Image Capture. Their entries therefore line up
     * by index.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("questionID"));
            }
        }

        return array;
    }

    private String getQuestionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String getDisplayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("question_type"));
            }
        }

        return array;
    }

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    /**
     * Returns one entry per row, in questionList order, so an index here matches an index in
     * questionList.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> flags = new ArrayList<>();

        for (int i = 0; i < questionList.size(); i++) {
            // Section, page, divider and block rows are forced to "N" so they never count as
            // required, whatever their stored flag is.
            if (questionList.get(i).get("question_type").equals("Section Type") || questionList.get(i).get("question_type").equals("Page Type") || questionList.get(i).get("question_type").equals("Divider Type") || questionList.get(i).get("question_type").equals("Block Type")) {
                flags.add("N");
            }
            else
            {
                flags.add(questionList.get(i).get("required"));
            }

        }

        return flags;
    }

    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture") && !questionList.get(i).get("question_type").equals("Image Capture")) {
                array.put(questionList.get(i).get("required"));
            }
        }

        return array;
    }


    /**
     * Only Audio rows contribute, in list order.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                array.put(questionList.get(i).get("required"));
            }
        }

        return array;
    }

    private JSONArray getSignatureImageRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") || questionList.get(i).get("question_type").equals("Image Capture") || questionList.get(i).get("question_type").equals("mage Capture")) {
                array.put(questionList.get(i).get("required"));
            }
        }

        return array;
    }

    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String getSupportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    // One extra row for the submit footer
    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the submit row. An empty list gives the
        // submit row alone.
        return (questionList == null) ? 0 : questionList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // This is reassigned on every holder creation, so it reflects only the most recently
        // created row. For example, view type 4 with repeatLimit 100 gives 104.
        baseId = viewType + repeatLimit;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types map to fixed layouts. Any value not listed here, such as 19 or anything above
        // 25, falls through to the submit row.
        switch (viewType) {
            case 1:
                // rootView is overwritten by every branch, so after creation it holds only the
                // last inflated view.
                rootView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(rootView, defaultText, answerLabel, recyclerView, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2, lastAnswer,filePath);
                break;

            case 2:
                rootView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(rootView, options, defaultText, defaultSkipId, answerLabel, recyclerView, database, questionList, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2,this, currentIndex,filePath);
                break;

            case 5:
                rootView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 6:
                rootView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 3:
                rootView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2,filePath);
                break;

            case 10:
                rootView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 8:
                rootView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(rootView, options, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 7:
                rootView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(rootView, options, defaultText, answerLabel, recyclerView, database, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2,this, currentIndex);
                break;

            case 11:
                rootView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 0:
                rootView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 4:
                rootView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(rootView, options, defaultText, defaultSkipId, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2,filePath);
                break;

            case 9:
                rootView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 12:
                rootView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2,filePath);
                break;

            case 13:
                rootView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 14:
                rootView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 15:
                rootView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 16:
                rootView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(rootView, options, defaultText, defaultSkipId, answerLabel, recyclerView, database, questionList, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 17:
                rootView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 18:
                rootView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 20:
                rootView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 21:
                rootView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 22:
                rootView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 23:
                rootView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 24:
                rootView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(rootView, defaultText, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            case 25:
                rootView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(rootView, defaultText, options, answerLabel, context, answerTwo, answerLabelTwo, categoryName, mandatoryFlag, defaultValue2);
                break;

            default:
                // The theme match ignores case. Any theme other than "one" gets the default submit
                // layout.
                if(sessionManager.getTheme().equalsIgnoreCase("one"))
                {
                     rootView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                }
                else
                {
                    rootView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                viewHolder = new RecyclerViewHolderNext(rootView, context, questionnaireId, editMode, answerText2);
                break;
        }
        // This inserts at currentIndex2 and shifts later entries up rather than replacing one.
        // ArrayList throws IndexOutOfBoundsException unless currentIndex2 is between 0 and the
        // current size.
        itemViews.add(currentIndex2, rootView);
        return viewHolder;
    }

    /**
     * Removes the question at position. When flag is set, it also detaches the view held at the
     * same index in itemViews, so both lists must be index-aligned for the right view to go.
     */
    public void removeItem(int position, boolean flag) {
        questionList.remove(position);
        if (flag) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        // Rows from position onward are rebound so that holders pick up their shifted positions.
        notifyItemRangeChanged(position, questionList.size());
    }


    /**
     * Opens on today's date because the Calendar is freshly created. The picker's month is
     * zero-based, the same as Calendar.MONTH, so no offset is applied.
     */
    public void openDatePicker(RecyclerViewHolderDateCapture holderDateCapture, final int pos){
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                String dateFormat = sessionManager.getDateFormat();
                // The pattern comes from the session. Locale.US keeps month names and digits the
                // same on every device.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                holderDateCapture.dateTextView.setText(sdf.format(calendar.getTime()));
                // Skip logic runs only after the text is set. Any exception it throws is
                // discarded, so the chosen date stays shown even if skip logic fails.
                try {
                    RecyclerViewAdapterThree.runSkipLogic(RecyclerViewAdapterThree.this, 1, holderDateCapture.subtitle, pos);
                } catch (Exception ignored) {
                }
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(holderDateCapture.containerView.getContext(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }


    @Override
    public void onSkipLogicResult(int viewType, String nextQId, int logicVersion, boolean autoAdvance) {
        // Type 100 switches to edit mode and leaves autoAdvance untouched. Every other type
        // records the autoAdvance flag. Skip logic is applied in both cases.
        if (viewType == 100) {
            editMode = true;
        } else {
            this.autoAdvance = autoAdvance;
        }
        System.out.println("skipLogic questionId One "+nextQId+"position "+viewType);
        applySkipLogic(viewType, nextQId, logicVersion);
    }


    /**
     * prepare() must run before start(). Failures are printed and recording does not begin. The
     * recorder must already have its source, format and output set. A null recorder is not caught
     * here.
     */
    public void startRecording() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public MediaRecorder recorder;

}
