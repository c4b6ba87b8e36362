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
 * This adapter shows every question of a survey on one scrolling screen. A holder type is chosen
 * per view type, and one extra submit row is added at the end. Skip-logic results come back
 * through onSkipLogicResult.
 */
public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public Uri imageUri;
    private String questionText;
    private String supportingTextLabel;
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<String> answerList;
    private Context context;
    private String completionText;
    private String subtitleText;
    public int positionOffset;
    public int currentViewType;
    public String currentValue;
    public String answerValue;
    public int jumpCounter;
    private String labelText;
    private String placeholderText;
    private String captionText;
    public View currentView;
    public DateFormat dateFormat;
    private String questionnaireId;
    public String currentAnswer;
    public boolean isFinished;
    public boolean stateFlag;
    public String emptyStringOne = "";
    public String emptyStringTwo = "";
    private String submitValue;
    public boolean advanceWithCallback;
    public int currentPage;
    private String hintText;
    public ArrayList<View> itemViews;
    public JSONArray answersArrayOne;
    public JSONArray answersArrayTwo;
    public JSONArray answersArrayThree;
    public JSONArray answersArrayFour;
    public JSONArray answersArrayFive;
    public JSONArray answersArraySeven;
    public JSONArray answersArrayEight;
    public int dateCount;
    public JSONArray answersArrayNine;
    public RecyclerView recyclerView;
    private String messageText;
    public DatabaseOperations databaseOperations;
    public JSONArray answersArrayTen;
    public JSONArray answersArrayEleven;
    public JSONArray answersArrayTwelve;
    public JSONArray answersArrayThirteen;
    public JSONArray answersArrayFourteen;
    public JSONArray answersArrayFifteen;
    public JSONArray answersArraySixteen;
    public TimerTextHelper timerHelper;
    public JSONArray answersArrayNineteen;
    public MediaRecorder mediaRecorder;
    private String imagePath;
    public UserSessionManager sessionManager;
    /**
     * Each accessor reads one key from the question map at that position. It returns null when the
     * key is absent and throws if the position is out of range.
     */
    private String questionId(int position) {
        return questionList.get(position).get("questionID");
    }

    private String questionType(int position) {
        return questionList.get(position).get("question_type");
    }

    private String displayOrder(int position) {
        return questionList.get(position).get("display_order");
    }

    private String questionText(int position) {
        return questionList.get(position).get("question");
    }

    private String otherText(int position) {
        return questionList.get(position).get("other");
    }

    private String extraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    private String isRequired(int position) {
        return questionList.get(position).get("required");
    }

    private String sectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String supportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    /**
     * The result always has nine entries, in option order. A missing option key adds null, so the
     * size never shrinks.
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

    // Only type 1 (image) yields a file; any other type returns null.
    private static File getOutputMediaFile(int type) {
        String separator;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + (separator = File.separator) + "Prinovel");
        boolean exists = mediaStorageDir.exists();
        File mediaFile = null;
        // mkdirs is only tried when the directory does not exist yet.
        if (!exists && !mediaStorageDir.mkdirs()) {
            Log.d("Prinovel", "Oops! Failed create Prinovel directory");
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return type == 1 ? new File(mediaStorageDir.getPath() + separator + "IMG_" + timeStamp + ".jpg") : mediaFile;
    }

    /**
     * This uses the same type filter as getTypeForNonMedia and getRequiredForNonMedia, so the
     * three arrays line up index for index. Change all three together. A question with no
     * "question_type" key throws NullPointerException here.
     */
    private JSONArray getQuestionIdForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                questionIds.put(questions.get(i).get("questionID"));
            }
        }

        return questionIds;
    }

    /**
     * This uses the same filter as getTypeForCaptures, so ids and types stay parallel.
     */
    private JSONArray getQuestionIdForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray questionIds = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture")) {
                questionIds.put(questions.get(i).get("questionID"));
            }
        }

        return questionIds;
    }

    private JSONArray getTypeForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                types.put(questions.get(i).get("question_type"));
            }
        }

        return types;
    }

    private JSONArray getTypeForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray types = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture")) {
                types.put(questions.get(i).get("question_type"));
            }
        }

        return types;
    }

    /**
     * This yields exactly one entry per question, so index i matches questionList index i.
     * Section, page, divider and block rows are never required and get "N".
     */
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> questions) {
        ArrayList<String> requiredList = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");

            if (!type.equals("Section Type") &&
                    !type.equals("Page Type") &&
                    !type.equals("Divider Type") &&
                    !type.equals("Block Type")) {
                requiredList.add(questions.get(i).get("required"));
            } else {
                requiredList.add("N");
            }
        }

        return requiredList;
    }

    private JSONArray getRequiredForNonMedia(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).get("question_type").equals("Audio") &&
                    !questions.get(i).get("question_type").equals("Signature Capture") &&
                    !questions.get(i).get("question_type").equals("Image Capture")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    private JSONArray getRequiredForAudio(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    private JSONArray getRequiredForCaptures(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredList = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).get("question_type");
            if (type.equals("Signature Capture") || type.equals("Image Capture") || type.equals("mage Capture")) {
                requiredList.put(questions.get(i).get("required"));
            }
        }

        return requiredList;
    }

    /**
     * These view-type codes are named because they are used as cases in onCreateViewHolder. The
     * other codes appear there as plain numbers.
     */
    public static final int SIGNATURE_TYPE = 9;
    public static final int DATE_TYPE = 11;
    public static final int BARCODE_TYPE = 14;

    private static RecyclerViewAdapterEight instance;

    /**
     * The shared instance is created on the first call, and every later call returns that same
     * object.
     */
    public static RecyclerViewAdapterEight getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapterEight();
        }
        return instance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySingletone.getInstance();
        // Only recorded here; the switch below uses the raw viewType. With viewType 2 and
        // positionOffset 3 this stores 5.
        currentViewType = viewType + positionOffset;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(currentView, emptyStringTwo,questionText, recyclerView, context, hintText,subtitleText, labelText, placeholderText, captionText,emptyStringOne,currentAnswer);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(currentView, answerList,emptyStringTwo,supportingTextLabel,questionText,recyclerView,databaseOperations,questionList,context,hintText, subtitleText, labelText, placeholderText, captionText,this,currentPage,currentAnswer);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText,currentAnswer);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(currentView,answerList, emptyStringTwo,supportingTextLabel,questionText,context,hintText,subtitleText, labelText,  placeholderText, captionText,currentAnswer);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(currentView,answerList, emptyStringTwo, questionText,recyclerView,databaseOperations,context,hintText,subtitleText, labelText,  placeholderText, captionText,this,currentPage);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(currentView,answerList,emptyStringTwo, questionText,context,hintText,subtitleText, labelText,  placeholderText, captionText);
                break;
            case SIGNATURE_TYPE:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case DATE_TYPE:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(currentView,emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText,currentAnswer);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case BARCODE_TYPE:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(currentView,emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(currentView,answerList, emptyStringTwo,supportingTextLabel,questionText,recyclerView,databaseOperations,questionList,context,hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(currentView, emptyStringTwo,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 18:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(currentView, emptyStringTwo,answerList,questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(currentView, emptyStringTwo,answerList, questionText,context,hintText,subtitleText, labelText, placeholderText, captionText);
                break;
            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(currentView, emptyStringTwo, questionText, context,hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(currentView, emptyStringTwo, questionText, context,  hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(currentView, emptyStringTwo, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(currentView, emptyStringTwo, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(currentView, emptyStringTwo, answerList, questionText, context, hintText, subtitleText, labelText, placeholderText, captionText);
                break;
            // Any view type without a case above, including 19, lands here and becomes the submit
            // row. The theme "one" selects the alternate submit layout.
            default:
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                viewHolder = new RecyclerViewHolderNext(currentView, context, questionnaireId, isFinished, submitValue);
                break;
        }

        // removeItem(position, true) removes from itemViews by the same index it removes from
        // questionList, so inserting here at jumpCounter must keep the two lists index-aligned.
        // ArrayList.add throws IndexOutOfBoundsException if jumpCounter is greater than the
        // current size.
        itemViews.add(jumpCounter, currentView);
        return viewHolder;
    }

    public void showDateDialog(RecyclerViewHolderDateCapture holder, int position) {
        // The dialog opens on the current date. A pick overwrites only year, month and day, so the
        // time of day stays as it was when the dialog was built.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names fixed whatever the device language is.
                // Only the pattern comes from the session.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(cal.getTime()));
                try {
                    // Any exception from the selection callback is swallowed, so the chosen date
                    // text stays shown even if that step fails.
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.subtitle, position);
                } catch (Exception ignored) {

                }
            }

        };

        DatePickerDialog dialog = new DatePickerDialog(holder.itemView.getContext(), date, cal
                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void onSkipLogicResult(int result, String pageName, int lastPosition, boolean goToNext) {
        // Result 100 marks the survey finished and leaves advanceWithCallback unchanged. Any other
        // result only updates that flag. In both cases the result is then passed on to
        // applySkipLogic.
        if (result == 100) {
            isFinished = true;
        } else {
            advanceWithCallback = goToNext;
        }

        applySkipLogic(result, pageName, lastPosition);
    }

    /**
     * OK restarts the current activity with its own launch intent. Cancel closes the dialog and
     * does nothing else. Any exception while building or showing the dialog is ignored.
     */
    private void showLogoutAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MySingletone.getInstance();
                            // This is cleared before the restart, so the relaunched screen starts
                            // with no upload marked as in progress.
                            MySingletone.uploadInProgress = false;
                            // The intent is read before finish() and then started again from the
                            // same context, which relaunches the screen with the same extras.
                            Intent intent = ((Activity) RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this)).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((Activity) RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this)).finish();
                            RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this).startActivity(intent);
                        }
                    });

            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of questions because the last row is the submit
        // row, built by the default branch below. A null list gives zero rows, so no submit row is
        // shown either.
        return questionList == null ? 0 : (questionList.size() + 1);
    }

    /**
     * The MediaRecorder must already have its sources, format and output set, because prepare has
     * to succeed before start. Failures are only printed, so the caller cannot tell whether
     * recording began.
     */
    public void startRecording() {

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The question is removed from the list before the notify calls, so the adapter already sees
     * the new count. With 5 questions, removing position 2 leaves 4, and getItemCount returns 5
     * including the submit row.
     */
    public void removeItem(int position, boolean removeView) {
        questionList.remove(position);
        if (removeView) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());
    }
}
