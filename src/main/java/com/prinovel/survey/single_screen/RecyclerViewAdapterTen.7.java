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
 * Adapter for the single-screen survey. It builds one row per question plus a trailing submit row
 * and receives skip-logic results through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static com.prinovel.survey.single_screen.RecyclerViewAdapterTen instance;
    private static File createImageFile(int mediaType) {
        File imageFile = null;

            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");
            // The directory is created on first use. If it neither exists nor can be made, the
            // caller gets null.
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }

            // Names have one-second resolution: "IMG_" plus a 15-character stamp plus ".jpg". Two
            // calls within the same second produce the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // Any mediaType other than 1 returns null with no file name built.
            if (mediaType == 1) { // MEDIA_TYPE_IMAGE
                imageFile = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
        return imageFile;
    }

    private void showResetDialog() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // Touching the singleton first makes sure it exists before its static upload
                    // flag is cleared for the restarted survey.
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    // Restart the current activity with its original intent
                    Intent intent = ((Activity) context).getIntent();
                    // The flag allows the start to go through even when context is not used as a
                    // live activity task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();

                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                // Cancel only closes the dialog, leaving responses as they are.
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch(Exception e) {
        }

    }
    public String answerText = "";
    public String pathPrefix = "";
    public ArrayList<HashMap<String, String>> questionList;
    public UserSessionManager sessionManager;
    public String surveyMode;
    public String deviceId;
    public String filePath;
    public boolean answered;
    public int currentPosition;
    public ArrayList<String> imagePaths;
    private String label;
    private Context context;
    public ArrayList<View> itemViews;
    public View footerView;
    public DatabaseOperations database;
    /**
     * These view-type values must match the case labels in onCreateViewHolder.
     */
    public static final int SIGNATURE_VIEW_TYPE = 9;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int BARCODE_VIEW_TYPE = 14;
    private String questionLabel;
    private String hintLabel;
    private String errorText;
    private String defaultValue;
    private String placeholder;
    private String currentValue;
    public TimerTextHelper timerHelper;
    public Uri imageUri;
    public DateFormat dateFormat;
    public RecyclerView recyclerView;
    public MediaRecorder mediaRecorder;
    public int sectionIndex;
    /**
     * Index in itemViews at which the next created row view is inserted.
     */
    public int insertIndex;
    public int previousPosition;
    public boolean answerStarted;

    public JSONArray answerList2;
    public JSONArray checkboxJson;
    public JSONArray brochureJson;
    public JSONArray questionArrayTemp;

    public JSONArray answersArray;
    public int counter;
    public JSONArray audioRequiredList;
    public JSONArray answerTimes;


    public JSONArray nonMediaQuestionIds;
    public JSONArray nonMediaQuestionTypes;
    public JSONArray nonMediaRequired;
    public JSONArray captureQuestionIds;
    public JSONArray captureQuestionTypes;
    public JSONArray qrAnswers;
    public JSONArray answerArray2;
    public JSONArray audioArray;
    public JSONArray imageArray;


    public boolean isFinalPage;
    private String completionText;
    private String questionnaireId;
    private String firstName;
    private String fieldKey;
    private String surveyLanguage;
    /**
     * The first call creates the adapter; every later call returns that same object, so its public
     * fields carry over between uses.
     */
    public static com.prinovel.survey.single_screen.RecyclerViewAdapterTen getInstance() {
        if (instance == null) {
            instance = new com.prinovel.survey.single_screen.RecyclerViewAdapterTen();
        }
        return instance;
    }

    private JSONArray getCaptureRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            // Every row must carry a "question_type" key; a missing one throws
            // NullPointerException here. The same precondition holds for every helper that filters
            // on the type.
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture") || genralList2.get(i).get("question_type").equals("mage Capture")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            // Only "Audio" rows contribute, in list order. An empty question list gives an empty
            // array.
            if (genralList2.get(i).get("question_type").equals("Audio")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> genralList2) {
        ArrayList<String> nonMediaList = new ArrayList<>();
        for (int i = 0; i < genralList2.size(); i++) {
            String questionType = genralList2.get(i).get("question_type");
            // Structural rows get "N" rather than their stored flag. This way the result stays
            // index-aligned with questionList while never counting a section, page, divider or
            // block as required.
            if (questionType.equals("Section Type") || questionType.equals("Page Type") || questionType.equals("Divider Type") || questionType.equals("Block Type")) {
                nonMediaList.add("N");
            } else {
                nonMediaList.add(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            // getNonMediaRequired, getNonMediaQuestionTypes and getNonMediaQuestionIds share this
            // filter and walk the list in the same order. Position k in each array therefore
            // describes the same question, so the three filters must be changed together.
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("required"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("question_type"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            // getCaptureQuestionIds uses the same two types in the same order, so each type lines
            // up with its ID at the same position.
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("question_type"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (!genralList2.get(i).get("question_type").equals("Audio") && !genralList2.get(i).get("question_type").equals("Signature Capture") && !genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("questionID"));
            }
        }
        return nonMediaList;
    }

    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> genralList2) {
        JSONArray nonMediaList = new JSONArray();
        for (int i = 0; i < genralList2.size(); i++) {
            if (genralList2.get(i).get("question_type").equals("Signature Capture") || genralList2.get(i).get("question_type").equals("Image Capture")) {
                nonMediaList.put(genralList2.get(i).get("questionID"));
            }
        }
        return nonMediaList;
    }

    private String getQuestion(int index) {
        return questionList.get(index).get("question");
    }

    private String getQuestionId(int index) {
        return questionList.get(index).get("questionID");
    }

    private String getQuestionType(int index) {
        return questionList.get(index).get("question_type");
    }

    private String getDisplayOrder(int index) {
        return questionList.get(index).get("display_order");
    }

    /**
     * Always returns nine entries in order option1 to option9. Keys absent from the row come back
     * as null entries, not as a shorter list.
     */
    private ArrayList<String> getOptions(int index) {
        ArrayList<String> options = new ArrayList<>();
        options.add(questionList.get(index).get("option1"));
        options.add(questionList.get(index).get("option2"));
        options.add(questionList.get(index).get("option3"));
        options.add(questionList.get(index).get("option4"));
        options.add(questionList.get(index).get("option5"));
        options.add(questionList.get(index).get("option6"));
        options.add(questionList.get(index).get("option7"));
        options.add(questionList.get(index).get("option8"));
        options.add(questionList.get(index).get("option9"));
        return options;
    }

    private String getOther(int index) {
        return questionList.get(index).get("other");
    }

    private String getRequired(int index) {
        return questionList.get(index).get("required");
    }

    private String getExtraImage(int index) {
        return questionList.get(index).get("extraImage");
    }

    private String getSectionText(int index) {
        return questionList.get(index).get("section_text");
    }

    private String getSupportingText(int index) {
        return questionList.get(index).get("spporting_text");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        MySingletone.getInstance();
        // i is the view type here, not an adapter position, so this stores the type offset by
        // sectionIndex.
        previousPosition = i + sectionIndex;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (i) {

            case 0:
                footerView = layoutInflater.inflate(R.layout.drop_down_single, parent, false);
                holder = new RecyclerViewHolderDropDown(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 1:
                footerView = layoutInflater.inflate(R.layout.simple_text_single, parent, false);
                holder = new RecyclerViewHolderSimpleText(footerView, answerText, label, recyclerView, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, pathPrefix, filePath);
                break;
            case 2:
                footerView = layoutInflater.inflate(R.layout.single_selection_single, parent, false);
                holder = new RecyclerViewHolderSingleSelection(footerView, imagePaths, answerText, currentValue, label, recyclerView, database, questionList, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, this, currentPosition, filePath);
                break;
            case 3:
                footerView = layoutInflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderAudio(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 4:
                footerView = layoutInflater.inflate(R.layout.multiple_selection_single, parent, false);
                holder = new RecyclerViewHolderMultipleChoice(footerView, imagePaths, answerText, currentValue, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 5:
                footerView = layoutInflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRating(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 6:
                footerView = layoutInflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRating(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 7:
                footerView = layoutInflater.inflate(R.layout.seekbar_rating_single, parent, false);
                holder = new RecyclerViewHolderSliderRating(footerView, imagePaths, answerText, label, recyclerView, database, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, this, currentPosition);
                break;
            case 8:
                footerView = layoutInflater.inflate(R.layout.image_select_single, parent, false);
                holder = new RecyclerViewHolderImageSelect(footerView, imagePaths, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 9:
                footerView = layoutInflater.inflate(R.layout.signature_single, parent, false);
                holder = new RecyclerViewHolderSignatureCapture(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 10:
                footerView = layoutInflater.inflate(R.layout.image_capture_single, parent, false);
                holder = new RecyclerViewHolderSelfie(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case DATE_VIEW_TYPE:
                footerView = layoutInflater.inflate(R.layout.date_picker_single, parent, false);
                holder = new RecyclerViewHolderDateCapture(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 12:
                footerView = layoutInflater.inflate(R.layout.text_area_single, parent, false);
                holder = new RecyclerViewHolderTextArea(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder, filePath);
                break;
            case 13:
                footerView = layoutInflater.inflate(R.layout.boolean_single, parent, false);
                holder = new RecyclerViewHolderBoolean(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case BARCODE_VIEW_TYPE:
                footerView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderBarCodeScanner(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 15:
                footerView = layoutInflater.inflate(R.layout.fragment_brochre_single, parent, false);
                holder = new RecyclerViewHolderBrochure(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 16:
                footerView = layoutInflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(footerView, imagePaths, answerText, currentValue, label, recyclerView, database, questionList, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 17:
                footerView = layoutInflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 18:
                footerView = layoutInflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                holder = new RecyclerViewHolderAadhaarCard(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 20:
                footerView = layoutInflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                holder = new RecyclerViewHolderMatrixRating(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 21:
                footerView = layoutInflater.inflate(R.layout.fragment_divider_single, parent, false);
                holder = new RecyclerViewHolderDivider(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 22:
                footerView = layoutInflater.inflate(R.layout.fragment_section_single, parent, false);
                holder = new RecyclerViewHolderSelection(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 23:
                footerView = layoutInflater.inflate(R.layout.fragment_page_break_single, parent, false);
                holder = new RecyclerViewHolderPageBreak(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 24:
                footerView = layoutInflater.inflate(R.layout.fragment_block_single, parent, false);
                holder = new RecyclerViewHolderBlock(footerView, answerText, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;
            case 25:
                footerView = layoutInflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrix(footerView, answerText, imagePaths, label, context, questionLabel, hintLabel, errorText, defaultValue, placeholder);
                break;

            // Any view type without its own case lands here, including 19 and anything above 25.
            // Such a row gets the submit or next layout instead of a question, so a new question
            // type needs its own case above.
            default:
                // Theme "one", compared ignoring case, selects the alternate submit layout.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    footerView = layoutInflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    footerView = layoutInflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                holder = new RecyclerViewHolderNext(footerView, context, questionnaireId, isFinalPage, surveyLanguage);

                break;
        }

        // Each inflated view is inserted at insertIndex, shifting later entries right, rather than
        // appended. footerView is overwritten on every call, so it only ever refers to the most
        // recently created row.
        itemViews.add(insertIndex, footerView);
        return holder;
    }


    public void removeItem(int position, boolean isLast) {
        // The data row is removed before the notifications, so the adapter already reports the new
        // size when the view layer asks. The matching entry in itemViews is dropped only when
        // isLast is true.
        questionList.remove(position);
        if (isLast) {
            recyclerView.removeView(itemViews.remove(position));
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionList.size());
    }

    public void showDatePicker(final RecyclerViewHolderDateCapture questionTypeFour, final int currentPosition) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateEntered = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                // DatePicker months are zero-based, like Calendar.MONTH, so the value is stored
                // without adjustment.
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names fixed whatever the device language is.
                // Only the pattern comes from the session.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                questionTypeFour.dateTextView.setText(sdf.format(c.getTime()));
                try {
                    // Skip logic runs only after the text is set. Any failure inside it is
                    // ignored, so the chosen date stays shown either way.
                    applySkipLogic(1, questionTypeFour.subtitle, currentPosition);
                } catch (Exception e) {

                }
            }
        };
        // The picker is attached to the row's own view context rather than the adapter's context.
        DatePickerDialog dp = new DatePickerDialog(questionTypeFour.itemView.getContext(), dateEntered, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dp.show();
    }

    @Override
    public void onSkipLogicResult(int questionIdtemp, String result, int questionposition, boolean answerStarted2) {
        int jump = questionIdtemp;
        // Code 100 marks the final page and leaves answerStarted unchanged. Every other code
        // records whether answering has begun. In both cases the code is still passed to
        // applySkipLogic.
        if (jump == 100) {
            isFinalPage = true;
        } else {
            answerStarted = answerStarted2;
        }
        System.out.println("skipLogic questionId One " + result + "position " + questionIdtemp);

        applySkipLogic(jump, result, questionposition);
    }


    public void startRecording() {
        try {
            // prepare() must come before start(). If either throws, the error is only logged and
            // recording does not begin.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        if (questionList == null) {
            return 0;
        }
        // The extra position past the last question holds the submit row, which is why a non-null
        // list always reports at least one item. An empty list gives a count of 1, and a null list
        // gives 0.
        return questionList.size() + 1;
    }
}
