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

import androidx.annotation.NonNull;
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
 * Adapter that lays out every question of one survey screen in a RecyclerView, with one row type
 * per question kind and one extra submit row after the last question. It also receives skip-logic
 * results through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SkipLogicInterfaces {

    /**
     * These values must stay equal to the matching case labels in onCreateViewHolder, or those
     * rows fall through to the submit layout.
     */
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_14 = 14;

    private String questionnaireId;
    private String labelOne;
    private String labelThree;
    private String labelFour;
    private String imagePath;

    private String answerTwo;
    private String completionText;
    private String answerKey;

    public int positionOffset;
    public MediaRecorder recorder;

    private String zeroValue;
    public String blankValue = "";
    public String emptyValue = "";

    public boolean hasAnswered, formMode;
    public int counter, itemCounter;

    private static RecyclerViewAdapterSix sInstance;

    private Context context;

    public DateFormat dateFormat;

    public UserSessionManager sessionManager;
    public TimerTextHelper timerHelper;
    public DatabaseOperations database;

    public RecyclerView recyclerView;

    public JSONArray questionIds, questionTypes;
    public JSONArray answers, answersArray2;

    public JSONArray answerTimes;

    public ArrayList<HashMap<String, String>> questionList;
    public View currentView;
    public ArrayList<View> itemViews;
    public String audioFilePath;
    private String audioPath;

    public int pageIndex;


    public String imagePath1;
    public String imagePath2;


    private String answerOne;
    private String filePath;

    public Uri imageUri;

    public JSONArray audioQuestionTypes;
    public JSONArray audioArray;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequired;

    public JSONArray imageArray;
    public JSONArray imageQuestionIds;
    public JSONArray imageQuestionTypes;
    public JSONArray imageRequired;
    public ArrayList<String> imagePaths;

    public int currentPosition;

    public boolean hasSelection;

    public JSONArray questionArrayTemp, questionTypeTemp, requiredArray;


    private String getExtraImage(int position) {
        return questionList.get(position).get("extraImage");
    }

    // Asks for confirmation, then restarts the current activity with a fresh survey
    private void showResetDialog() {
        // Any exception while building or showing the dialog is swallowed, so no dialog appears
        // and nothing is reset.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    // The running flag is cleared before the restart, so the restarted activity
                    // starts with it false.
                    MySingletone.isSurveyRunning = false;
                    // The intent is read before finish(), and that same intent (with its extras)
                    // is what relaunches the activity.
                    Intent intent = ((Activity) RecyclerViewAdapterSix.contextOf(RecyclerViewAdapterSix.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterSix.contextOf(RecyclerViewAdapterSix.this)).finish();
                    RecyclerViewAdapterSix.contextOf(RecyclerViewAdapterSix.this).startActivity(intent);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            // Cancel has an empty listener, so the dialog just closes and the answers stay as they
            // are.
            builder.create().show();
        } catch (Exception e) {}
    }

    private String getQuestionType(int position) {
        return questionList.get(position).get("question_type");
    }

    /**
     * Every row must carry a question_type, because equals() is called on the looked-up value and
     * a missing key throws NullPointerException.
     */
    private JSONArray getImageQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Signature Capture")
                    || list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
            }
        }
        return array;
    }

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

    /**
     * Lazily built with the no-arg constructor, so fields such as context and questionList stay
     * null until something assigns them. With a null questionList, getItemCount reports 0.
     */
    public static RecyclerViewAdapterSix getInstance() {
        if (sInstance == null) {
            sInstance = new RecyclerViewAdapterSix();
        }
        return sInstance;
    }

    /**
     * Always returns exactly nine entries in option1..option9 order. A missing key adds null, so
     * the list size never shows how many options are real.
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

    private String getOther(int position) {
        return questionList.get(position).get("other");
    }

    // Returns a timestamped image file in DCIM/Prinovel for type 1, otherwise null
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Prinovel");
        // An existing directory skips mkdirs(). A null return here means the DCIM/Prinovel folder
        // could not be created.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("Prinovel", "Oops! Failed create Prinovel directory");
            return null;
        }
        // The name only has one-second resolution (yyyyMMdd_HHmmss), so two calls in the same
        // second return the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Only type 1 gets a file. Any other type returns null even when the directory exists.
        if (type == 1) {
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return null;
    }

    private String getQuestion(int position) {
        return questionList.get(position).get("question");
    }

    /**
     * The ids, types and required values built by the three non-media helpers use the same filter.
     * That keeps index i in each array pointing at the same question, and a change to one filter
     * must be copied to the others.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Audio")
                    && !list.get(i).get("question_type").equals("Signature Capture")
                    && !list.get(i).get("question_type").equals("Image Capture")) {
                array.put(list.get(i).get("questionID"));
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

    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> list) {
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

    private String getRequired(int position) {
        return questionList.get(position).get("required");
    }

    // Layout-only rows (section, page, divider, block) are never required
    private ArrayList<String> getRequiredList(ArrayList<HashMap<String, String>> list) {
        // One entry is added per row, so index i here lines up with index i in the list passed in.
        ArrayList<String> requiredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).get("question_type").equals("Section Type")
                    && !list.get(i).get("question_type").equals("Page Type")
                    && !list.get(i).get("question_type").equals("Divider Type")
                    && !list.get(i).get("question_type").equals("Block Type")) {
                requiredList.add(list.get(i).get("required"));
            } else {
                requiredList.add("N");
            }
        }
        return requiredList;
    }

    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> list) {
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

    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("question_type").equals("Audio")) {
                array.put(list.get(i).get("required"));
            }
        }
        return array;
    }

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

    private String getSectionText(int position) {
        return questionList.get(position).get("section_text");
    }

    private String getSupportingText(int position) {
        return questionList.get(position).get("spporting_text");
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MySingletone.getInstance();

        // Derived from viewType, not the adapter position. For example, viewType 2 with
        // positionOffset 5 gives 7.
        currentPosition = viewType + positionOffset;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        // Any view type not listed below opens the submit row through the default branch.
        switch (viewType) {
            case 0:
                currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                viewHolder = new RecyclerViewHolderDropDown(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                viewHolder = new RecyclerViewHolderSimpleText(currentView, blankValue, filePath, recyclerView, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour, emptyValue, imagePath2);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderSingleSelection(currentView, imagePaths, blankValue, zeroValue, filePath, recyclerView, database, questionList, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour, this, itemCounter, imagePath2);
                break;
            case 3:
                currentView = inflater.inflate(R.layout.audio_single, parent, false);
                viewHolder = new RecyclerViewHolderAudio(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour, imagePath2);
                break;
            case 4:
                currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                viewHolder = new RecyclerViewHolderMultipleChoice(currentView, imagePaths, blankValue, zeroValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour, imagePath2);
                break;
            case 5:
                currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderStarRating(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 6:
                currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSmilyRating(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 7:
                currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                viewHolder = new RecyclerViewHolderSliderRating(currentView, imagePaths, blankValue, filePath, recyclerView,
                        database, context, answerTwo, labelOne, audioPath, labelThree, labelFour, this, itemCounter);
                break;
            case 8:
                currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                viewHolder = new RecyclerViewHolderImageSelect(currentView, imagePaths, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;

            case VIEW_TYPE_9:
                currentView = inflater.inflate(R.layout.signature_single, parent, false);
                viewHolder = new RecyclerViewHolderSignatureCapture(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 10:
                currentView = inflater.inflate(R.layout.image_capture_single, parent, false);
                viewHolder = new RecyclerViewHolderSelfie(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case VIEW_TYPE_11:
                currentView = inflater.inflate(R.layout.date_picker_single, parent, false);
                viewHolder = new RecyclerViewHolderDateCapture(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 12:
                currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                viewHolder = new RecyclerViewHolderTextArea(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour, imagePath2);
                break;
            case 13:
                currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                viewHolder = new RecyclerViewHolderBoolean(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case VIEW_TYPE_14:
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderBarCodeScanner(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 15:
                currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                viewHolder = new RecyclerViewHolderBrochure(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 16:
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                viewHolder = new RecyclerViewHolderNetPromoter(currentView, imagePaths, blankValue, zeroValue, filePath,
                        recyclerView, database, questionList, context, answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 17:
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                viewHolder = new RecyclerViewHolderBussinessCard(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 18:
                // Shares the layout used by VIEW_TYPE_14 but is bound to a different holder class.
                currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                viewHolder = new RecyclerViewHolderAadhaarCard(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 20:
                currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrixRating(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 21:
                currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                viewHolder = new RecyclerViewHolderDivider(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 22:
                currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                viewHolder = new RecyclerViewHolderSelection(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 23:
                currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                viewHolder = new RecyclerViewHolderPageBreak(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 24:
                currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                viewHolder = new RecyclerViewHolderBlock(currentView, blankValue, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;
            case 25:
                currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                viewHolder = new RecyclerViewHolderMatrix(currentView, blankValue, imagePaths, filePath, context,
                        answerTwo, labelOne, audioPath, labelThree, labelFour);
                break;

            default:
                // getTheme() must not return null here. "one", "ONE" and "One" all pick the
                // alternate submit layout.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }
                // formMode is a primitive and the other arguments are read once here. Changing
                // these fields later, for example formMode in onSkipLogicResult, does not reach a
                // holder that already exists.
                viewHolder = new RecyclerViewHolderNext(currentView, context, questionnaireId, formMode, answerKey);

                break;
        }

        // counter must be between 0 and itemViews.size() or add() throws. Nothing here advances
        // it, so repeated creations insert at the same index and push earlier views back.
        itemViews.add(counter, currentView);

        return viewHolder;
    }

    public void removeItem(int position, boolean shouldRemoveView) {
        // The question is removed first, so any count read after this line is already one smaller.
        questionList.remove(position);

        if (shouldRemoveView) {
            // Remove the corresponding view
            recyclerView.removeView(itemViews.remove(position));
        }

        // Notify the adapter that the item has been removed
        w(position);
        // The size passed is taken after the removal. For example, removing one of 10 questions
        // passes 9.
        s(position, questionList.size());
    }

    // Method to show the date picker dialog
    public void showDatePicker(RecyclerViewHolderDateCapture recyclerViewHolderDateCapture,
                               int position) {
        // Get the instance of the calendar
        final Calendar calendar = Calendar.getInstance();

        // Define the DatePickerDialog
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Set the selected date to the calendar
                calendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, matching Calendar.MONTH, so it is stored unchanged
                // (January is 0).
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Format the date and update the TextView
                String myFormat = RecyclerViewAdapterSix.this.sessionManager.getDateFormat();
                // The pattern comes from the session, and Locale.US keeps digits and month names
                // the same whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                recyclerViewHolderDateCapture.dateTextView.setText(sdf.format(calendar.getTime()));
                // The text is already shown before this call, so a failure here leaves the date
                // visible but is otherwise ignored.
                try {
                    RecyclerViewAdapterSix.selectOption(RecyclerViewAdapterSix.this, 1, recyclerViewHolderDateCapture.subtitle, position);
                } catch (Exception ex) {
                }
            }
        };

        // Show the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(recyclerViewHolderDateCapture.itemView.getContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The calendar is never seeded from an earlier answer, so the picker always opens on the
        // current date.
        datePickerDialog.show();
    }

    @Override
    public void onSkipLogicResult(int destinationIndex, String skipId, int resultId, boolean selectedOptions) {
        // A destination of 100 only switches formMode on and leaves hasAnswered unchanged. Every
        // other destination overwrites hasAnswered.
        if (destinationIndex == 100) {
            formMode = true;
        } else {
            hasAnswered = selectedOptions;
        }

        System.out.println("skipLogic questionId One " + skipId + "position " + destinationIndex);
        // Runs for every result, including the 100 case.
        applySkipLogic(destinationIndex, skipId, resultId);
    }

    public void startRecording() {
        try {
            // The recorder must already have its source, format, encoder and output file set.
            // MediaRecorder throws IllegalStateException from prepare() otherwise, and start() is
            // only valid after a successful prepare().
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            // Failures are only printed, and the caller gets no signal that recording did not
            // start.
            e.printStackTrace();
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Return the number of items in your data list plus 1

        if (questionList == null) {
            return 0;
        }

        // The extra row is the submit row that follows the last question. For example, 12
        // questions give 13 rows.
        return questionList.size() + 1;
    }
}
