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

public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static RecyclerViewAdapterSeven myInstance;
    public final static int TYPE_SIGNATURE = 9;
    public final static int TYPE_BROCHURE = 11;
    public final static int viewTypeFourteen = 14;
    public String answer;
    public Uri fileUri;
    private String answerPath;
    private String fieldHint;
    public View currentView;
    private String fieldDescription;
    private String answerId;
    private String fieldNote;
    private String fieldFooter;
    public MediaRecorder audioRecorder;
    public JSONArray answerArray, audioArray;
    public JSONArray audioTimes;
    public JSONArray audioQuestionIds;
    public JSONArray audioQuestionTypes;
    public JSONArray audioRequired;
    public JSONArray answers2;
    public JSONArray answerTimes;
    public JSONArray imageArray;
    public ArrayList<String> imagePaths;
    public String defaultText;
    public String defaultValue;
    public String currentType = "";
    public String currentLabel = "";
    public int currentPosition2;
    public boolean isChanged;
    public int currentPosition4;
    public boolean autoAdvance;
    private String defaultSkipId;
    public DateFormat dateFormat;
    public int answeredCount;
    public int currentPosition3;
    /**
     * Each map is one question row, read by keys such as question_type, questionID and required.
     */
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    private String timerType;
    private String appName;
    public boolean isComplete;
    public RecyclerView recyclerView;
    private String completionText;
    private String requiredMessage;
    public int positionOffset;
    private String caption;
    public DatabaseOperations database;
    public UserSessionManager sessionManager;
    public ArrayList<View> itemViews;
    public JSONArray groupIds;
    public JSONArray choicesJson;
    public JSONArray branchJson;
    public JSONArray imageQuestionTypes;
    public JSONArray matrixArray;
    public JSONArray dropdownArray;
    public JSONArray imageQuestionIds;
    public TimerTextHelper timerTextHelper;

    private String getExtraImage(int i) {
        return questionList.get(i).get("extraImage");
    }

    private void showResetDialog() {
        // Any exception while building or showing the dialog is swallowed, and then no dialog
        // appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the upload flag before relaunching, so the restarted screen does not
                    // start with an upload marked as running.
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    // Reuses the current activity's own intent, so the restart gets the same
                    // extras. finish runs before startActivity, so the old screen does not stay on
                    // the back stack.
                    Intent intent = ((Activity) RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this)).getIntent();
                    intent.addFlags(268435456);
                    ((Activity) RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this)).finish();
                    RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this).startActivity(intent);
                }
            });
            // Cancel only closes the dialog and changes nothing.
            builder.setNegativeButton(this.context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception e) {
        }
    }

    private String getQuestionType(int i) {
        return questionList.get(i).get("question_type");
    }

    /**
     * Uses the same filter as getSignatureAndImageTypes, so the two arrays line up entry by entry.
     * Every row must have a question_type, or equals throws NullPointerException.
     */
    private JSONArray getSignatureAndImageIds(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("questionID"));
            }
        }
        return jSONArray;
    }

    private JSONArray getSignatureAndImageTypes(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("question_type"));
            }
        }
        return jSONArray;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards. Its
     * fields start at their defaults.
     */
    public static RecyclerViewAdapterSeven getInstance(){
        if (myInstance== null)
            myInstance = new RecyclerViewAdapterSeven() ;
        return  myInstance;
    }

    /**
     * The list always has nine entries. A missing option key adds a null rather than shortening
     * the list, so index n is always option n+1.
     */
    private ArrayList<String> getOptions(int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(questionList.get(i).get("option1"));
        arrayList.add(questionList.get(i).get("option2"));
        arrayList.add(questionList.get(i).get("option3"));
        arrayList.add(questionList.get(i).get("option4"));
        arrayList.add(questionList.get(i).get("option5"));
        arrayList.add(questionList.get(i).get("option6"));
        arrayList.add(questionList.get(i).get("option7"));
        arrayList.add(questionList.get(i).get("option8"));
        arrayList.add(questionList.get(i).get("option9"));
        return arrayList;
    }

    private String getOther(int i) {
        return questionList.get(i).get("other");
    }

    /**
     * Returns null when the directory can't be created, and for any i other than 1. The name uses
     * the time to the second, so two calls in the same second give the same path.
     */
    private static File createImageFile(int i) {
        String str = "Prinovel";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + str);
        if (!file.exists() && !file.mkdirs()) {
            Log.d(str, "Oops! Failed create Prinovel directory");
            return null;
        } else if (i == 1) {
            return new File(file.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        } else {
            return null;
        }
    }

    private String getQuestion(int i) {
        return questionList.get(i).get("question");
    }

    /**
     * getNonMediaIds, getNonMediaTypes and getNonMediaRequired share one filter, so their arrays
     * line up index by index. Audio, signature and image rows are left out of all three.
     */
    private JSONArray getNonMediaIds(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("questionID"));
            }
        }
        return jSONArray;
    }

    private String getQuestionId(int i) {
        return questionList.get(i).get("questionID");
    }

    private String getDisplayOrder(int i) {
        return questionList.get(i).get("display_order");
    }

    private JSONArray getNonMediaTypes(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("question_type"));
            }
        }
        return jSONArray;
    }

    private String getRequired(int i) {
        return questionList.get(i).get("required");
    }

    // Layout-only rows (sections, pages, dividers, blocks) are never required.
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Section Type") && !arrayList.get(i).get("question_type").equals("Page Type") && !arrayList.get(i).get("question_type").equals("Divider Type") && !arrayList.get(i).get("question_type").equals("Block Type")) {
                arrayList2.add(arrayList.get(i).get("required"));
            } else {
                arrayList2.add("N");
            }
        }
        return arrayList2;
    }

    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    /**
     * One entry per Audio row, in list order. The result is empty when there are none.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Audio")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    private JSONArray getMediaRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture") || arrayList.get(i).get("question_type").equals("mage Capture")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    private String getSectionText(int i) {
        return questionList.get(i).get("section_text");
    }

    private String getSupportingText(int i) {
        return questionList.get(i).get("spporting_text");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        MySingletone.getInstance();
        // This value comes from the view type, not the adapter position: view type 5 with
        // positionOffset 2 gives 7.
        this.currentPosition4 = i + this.positionOffset;

        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Each holder receives the adapter's shared fields (label, answer path, hints and so on)
        // as they stand at the moment it is created.
        switch (i) {
            case 0:
                this.currentView = from.inflate(R.layout.drop_down_single, viewGroup, false);
                holder = new RecyclerViewHolderDropDown(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 1:
                this.currentView = from.inflate(R.layout.simple_text_single, viewGroup, false);
                holder = new RecyclerViewHolderSimpleText(this.currentView, currentLabel, answerPath, this.recyclerView, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, currentType, defaultText);
                break;
            case 2:
                this.currentView = from.inflate(R.layout.single_selection_single, viewGroup, false);
                holder = new RecyclerViewHolderSingleSelection(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.recyclerView, this.database, this.questionList, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, this, this.currentPosition2, defaultText);
                break;
            case 3:
                this.currentView = from.inflate(R.layout.audio_single, viewGroup, false);
                holder = new RecyclerViewHolderAudio(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 4:
                this.currentView = from.inflate(R.layout.multiple_selection_single, viewGroup, false);
                holder = new RecyclerViewHolderMultipleChoice(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 5:
                this.currentView = from.inflate(R.layout.star_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderStarRating(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 6:
                this.currentView = from.inflate(R.layout.smiley_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderSmilyRating(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 7:
                this.currentView = from.inflate(R.layout.seekbar_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderSliderRating(this.currentView, imagePaths, currentLabel, answerPath, this.recyclerView, this.database, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, this, this.currentPosition2);
                break;
            case 8:
                this.currentView = from.inflate(R.layout.image_select_single, viewGroup, false);
                holder = new RecyclerViewHolderImageSelect(this.currentView, imagePaths, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 9:
                this.currentView = from.inflate(R.layout.signature_single, viewGroup, false);
                holder = new RecyclerViewHolderSignatureCapture(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 10:
                this.currentView = from.inflate(R.layout.image_capture_single, viewGroup, false);
                holder = new RecyclerViewHolderSelfie(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case TYPE_BROCHURE /*11*/:
                this.currentView = from.inflate(R.layout.date_picker_single, viewGroup, false);
                holder = new RecyclerViewHolderDateCapture(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 12:
                this.currentView = from.inflate(R.layout.text_area_single, viewGroup, false);
                holder = new RecyclerViewHolderTextArea(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 13:
                this.currentView = from.inflate(R.layout.boolean_single, viewGroup, false);
                holder = new RecyclerViewHolderBoolean(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case viewTypeFourteen /*14*/:
                this.currentView = from.inflate(R.layout.fragment_bar_code_scanner_single, viewGroup, false);
                holder = new RecyclerViewHolderBarCodeScanner(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 15:
                this.currentView = from.inflate(R.layout.fragment_brochre_single, viewGroup, false);
                holder = new RecyclerViewHolderBrochure(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 16:
                this.currentView = from.inflate(R.layout.net_promoter_single, viewGroup, false);
                holder = new RecyclerViewHolderNetPromoter(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.recyclerView, this.database, this.questionList, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 17:
                this.currentView = from.inflate(R.layout.ocr_layout, viewGroup, false);
                holder = new RecyclerViewHolderBussinessCard(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 18:
                // View types 14 and 18 inflate the same scanner layout but build different
                // holders.
                this.currentView = from.inflate(R.layout.fragment_bar_code_scanner_single, viewGroup, false);
                holder = new RecyclerViewHolderAadhaarCard(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 20:
                this.currentView = from.inflate(R.layout.fragment_matrix_radio_single, viewGroup, false);
                holder = new RecyclerViewHolderMatrixRating(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 21:
                this.currentView = from.inflate(R.layout.fragment_divider_single, viewGroup, false);
                holder = new RecyclerViewHolderDivider(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 22:
                this.currentView = from.inflate(R.layout.fragment_section_single, viewGroup, false);
                holder = new RecyclerViewHolderSelection(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 23:
                this.currentView = from.inflate(R.layout.fragment_page_break_single, viewGroup, false);
                holder = new RecyclerViewHolderPageBreak(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 24:
                this.currentView = from.inflate(R.layout.fragment_block_single, viewGroup, false);
                holder = new RecyclerViewHolderBlock(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 25:
                this.currentView = from.inflate(R.layout.fragment_matrix_single, viewGroup, false);
                holder = new RecyclerViewHolderMatrix(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            // Any view type without its own case builds the submit footer. The theme name is
            // matched to "one" ignoring case, and every other theme gets the plain layout.
            default:
                if (this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    this.currentView = from.inflate(R.layout.submit_single_screen_one, viewGroup, false);
                } else {
                    this.currentView = from.inflate(R.layout.submit_single_screen, viewGroup, false);
                }
                holder = new RecyclerViewHolderNext(this.currentView, this.context, this.appName, isComplete, this.caption);
                break;
        }
        // Inserts at index currentPosition3, not at the end, so later views shift up by one. An
        // index above the current size throws IndexOutOfBoundsException.
        this.itemViews.add(this.currentPosition3, this.currentView);
        return holder;
    }

    public void removeItem(int i, boolean z) {
        this.questionList.remove(i);
        // When z is false the view stays in itemViews, so from index i on, itemViews and
        // questionList no longer line up.
        if (z) {
            this.recyclerView.removeView(this.itemViews.remove(i));
        }
        // The question is removed first, so the size passed on is the new one. Removing index 3
        // from 10 questions passes 9.
        w(i);
        s(i, this.questionList.size());
    }

    public void showDatePicker(final RecyclerViewHolderDateCapture recyclerViewHolderDateCapture, final int i) {
        // The picker opens on today's date. The time-of-day fields keep the moment the picker was
        // opened.
        final Calendar instance = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker passes a zero-based month, and Calendar expects the same, so
                // monthOfYear goes in unchanged.
                instance.set(1, year);
                instance.set(2, monthOfYear);
                instance.set(5, dayOfMonth);
                String dateFormat = sessionManager.getDateFormat();
                // Locale.US keeps digits and month names the same whatever the device locale. Only
                // the pattern comes from the session.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
                recyclerViewHolderDateCapture.dateTextView.setText(simpleDateFormat.format(instance.getTime()));
                try {
                    // The formatted date stays on screen even if selectOption throws, because the
                    // exception is dropped.
                    RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, recyclerViewHolderDateCapture.subtitle, i);
                } catch (Exception e2) {
                }
            }
        };
        new DatePickerDialog(recyclerViewHolderDateCapture.itemView.getContext(), listener, instance.get(1), instance.get(2), instance.get(5)).show();
    }

    @Override
    public void onSkipLogicResult(int oldPosition, String questionId, int newPosition, boolean autoAdvance2) {
        // An oldPosition of exactly 100 marks the survey complete and leaves autoAdvance as it
        // was. Any other value takes the caller's autoAdvance flag. Both paths still run
        // applySkipLogic.
        if (oldPosition == 100) {
            isComplete = true;
        } else {
            autoAdvance = autoAdvance2;
        }
        System.out.println("skipLogic questionId One "+questionId+"position "+oldPosition );
        applySkipLogic(oldPosition, questionId, newPosition);
    }

    /**
     * prepare must come before start. The recorder's source, format and output must already be
     * set, or prepare throws. Failures are only printed, so the caller is not told that recording
     * did not start.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // One extra row at the end holds the submit footer.
    @Override
    public int getItemCount() {
        // With no question list there are no rows at all, not even the footer.
        if (this.questionList == null) {
            return 0;
        }
        return this.questionList.size() + 1;
    }

}
