package com.prinovel.survey.single_screen;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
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
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Adapter for the single-screen survey: each question row in questions gets a view holder chosen
 * by its view type, and any view type not handled in onCreateViewHolder gets the submit row.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /**
     * Matches case 1 in onCreateViewHolder (simple text row).
     */
    public static final int SIMPLE_TEXT_TYPE = 1;
    /**
     * Matches case 3 in onCreateViewHolder (audio row).
     */
    public static final int VIEW_TYPE_3 = 3;

    private final String resourcePrefix;
    public ArrayList<String> optionLabels;
    private Context context;
    public DatabaseOperations database;
    public ArrayList<HashMap<String, String>> questionMaps;
    public View currentView;
    public ArrayList<HashMap<String, String>> questions;
    private RecyclerViewAdapter parentAdapter;
    public RecyclerView recyclerView;
    public int currentPosition2;
    public int lastPosition;
    private String questionnaireId;
    public int chainCount;
    public String emptyValue = "";

    private ArrayList<HashMap<String, String>> savedAnswers;
    public JSONArray answers;
    public JSONArray answerTimes;
    public JSONArray imageAnswers;
    public JSONArray pageOptions;
    public JSONArray columnOptions;
    public boolean autoSubmit;
    public boolean hasRequiredQuestion;
    public String defaultFlag = "N";
    public String defaultText = "";
    public ArrayList<View> itemViews;
    private String currentQuestionId;
    private String surveyKey;
    public String imagePath2;
    private String questionHint;
    private String questionSubtitle;
    private String answerText;
    private String audioPath;
    private String questionSettings;
    private String pendingKey;
    public ArrayList<Integer> viewTypes;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public String surveyTitle;
    public JSONArray audioQuestionIds;
    public MediaRecorder audioRecorder;
    private String fieldKey;
    public String audioFilePath;
    public MediaPlayer audioPlayer;
    public File recordingFile;
    public int currentPage;
    private final int PERMISSION_REQUEST_CODE;
    public Uri cameraImageUri;
    private String currentLanguage;


    public UserSessionManager sessionManager;

    /**
     * Block rows use 24. Its case sits between 22 and 23 in the switch, which does not affect
     * matching.
     */
    public static final int BLOCK_TYPE = 24;



    /**
     * Inflates the layout for the view type and builds its holder from the adapter's current
     * per-question fields (answerText, questionHint, pendingKey and the rest). Those fields must
     * already hold the values for the row being created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        // Types 14 and 18 inflate the same barcode-scanner layout but use different holders. Type
        // 19 has no case and falls to the submit row.
        switch (viewType) {
            case 0:
                try {
                    currentView = inflater.inflate(R.layout.drop_down_single, parent, false);
                    holder = new RecyclerViewHolderDropDown(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    currentView = inflater.inflate(R.layout.simple_text_single, parent, false);
                    holder = new RecyclerViewHolderSimpleText(currentView, emptyValue, answerText, recyclerView, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, defaultText, imagePath2);
                } catch (Exception e) {
                }

                break;
            case 2:
                try {
                    currentView = inflater.inflate(R.layout.single_selection_single, parent, false);
                    holder = new RecyclerViewHolderSingleSelection(currentView, optionLabels, emptyValue, currentQuestionId, answerText, recyclerView, database, questions, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, this, chainCount, imagePath2);
                } catch (Exception e) {
                }
                break;

            case 3:
                try {
                    currentView = inflater.inflate(R.layout.audio_single, parent, false);
                    holder = new RecyclerViewHolderAudio(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, imagePath2);
                } catch (Exception e) {
                }
                break;

            case 4:
                try {
                    currentView = inflater.inflate(R.layout.multiple_selection_single, parent, false);
                    holder = new RecyclerViewHolderMultipleChoice(currentView, optionLabels, emptyValue, currentQuestionId, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, imagePath2);
                } catch (Exception e) {
                }
                break;


            case 5:
                try {
                    currentView = inflater.inflate(R.layout.star_rating_single, parent, false);
                    holder = new RecyclerViewHolderStarRating(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 6:
                try {
                    currentView = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                    holder = new RecyclerViewHolderSmilyRating(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 7:
                try {
                    currentView = inflater.inflate(R.layout.seekbar_rating_single, parent, false);
                    holder = new RecyclerViewHolderSliderRating(currentView, optionLabels, emptyValue, answerText, recyclerView, database, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, this, chainCount);
                } catch (Exception e) {
                }
                break;

            case 8:
                try {
                    currentView = inflater.inflate(R.layout.image_select_single, parent, false);
                    holder = new RecyclerViewHolderImageSelect(currentView, optionLabels, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;


            case 9:
                try {
                    currentView = (inflater.inflate(R.layout.signature_single, parent, false));
                    holder = new RecyclerViewHolderSignatureCapture(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 10:
                try {
                    currentView = (inflater.inflate(R.layout.image_capture_single, parent, false));
                    holder = new RecyclerViewHolderSelfie(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;


            case 11:
                try {
                    currentView = (inflater.inflate(R.layout.date_picker_single, parent, false));
                    holder = new RecyclerViewHolderDateCapture(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 12:
                try {
                    currentView = inflater.inflate(R.layout.text_area_single, parent, false);
                    holder = new RecyclerViewHolderTextArea(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings, imagePath2);
                } catch (Exception e) {
                }
                break;

            case 13:
                try {
                    currentView = inflater.inflate(R.layout.boolean_single, parent, false);
                    holder = new RecyclerViewHolderBoolean(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 14:
                try {
                    currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                    holder = new RecyclerViewHolderBarCodeScanner(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            case 15:
                try {
                    currentView = inflater.inflate(R.layout.fragment_brochre_single, parent, false);
                    holder = new RecyclerViewHolderBrochure(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;
                case 16:
            try {
                currentView = inflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNetPromoter(currentView, optionLabels, emptyValue, currentQuestionId, answerText, recyclerView, database, questions, context,  questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
            } catch (Exception e) {
            }
            break;

                case 17:
            try {
                currentView = inflater.inflate(R.layout.ocr_layout, parent, false);
                holder = new RecyclerViewHolderBussinessCard(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
            } catch (Exception e) {
            }
            break;

                    case 18:
                try {
                    currentView = inflater.inflate(R.layout.fragment_bar_code_scanner_single, parent, false);
                    holder = new RecyclerViewHolderAadhaarCard(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 20:
                try {
                    currentView = inflater.inflate(R.layout.fragment_matrix_radio_single, parent, false);
                    holder = new RecyclerViewHolderMatrixRating(currentView, emptyValue, optionLabels, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 21:
                try {
                    currentView = inflater.inflate(R.layout.fragment_divider_single, parent, false);
                    holder = new RecyclerViewHolderDivider(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 22:
                try {
                    currentView = inflater.inflate(R.layout.fragment_section_single, parent, false);
                    holder = new RecyclerViewHolderSelection(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;
                    case BLOCK_TYPE:
                try {
                    currentView = inflater.inflate(R.layout.fragment_block_single, parent, false);
                    holder = new RecyclerViewHolderBlock(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 23:
                try {
                    currentView = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
                    holder = new RecyclerViewHolderPageBreak(currentView, emptyValue, answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

                    case 25:
                try {
                    currentView = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                    holder = new RecyclerViewHolderMatrix(currentView, emptyValue, optionLabels,answerText, context, questionHint, pendingKey, questionSubtitle, audioPath, questionSettings);
                } catch (Exception e) {
                }
                break;

            // Any unmatched type, including negative ones, ends up here.
            default:
                // Submit row; its layout depends on the session's theme
                try {
                    // The theme is compared ignoring case, so "One" and "ONE" also pick the
                    // alternate layout.
                    if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                        currentView = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                    } else
                        currentView = inflater.inflate(R.layout.submit_single_screen, parent, false);
                    holder = new RecyclerViewHolderNext(currentView, context, questionnaireId, autoSubmit, surveyKey);
                } catch (Exception e) {
                }
        }
        // Records the view so removeQuestion can later drop it by index. currentPosition2 must be
        // between 0 and the size of itemViews, or add throws IndexOutOfBoundsException, which is
        // not caught here.
        this.itemViews.add(currentPosition2, currentView);

        return holder;
    }

    /**
     * Collects the "required" value of each Audio question in list order. Every map must contain
     * "question_type", or equals throws NullPointerException.
     */
    private JSONArray getAudioRequiredList(ArrayList<HashMap<String, String>> questions) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_type").equals("Audio")) {
                flags.put(questions.get(i).get("required"));
            }
        }
        return flags;
    }

    /**
     * Removes the question at index. questions and itemViews must stay index-aligned, because the
     * same index is used for both. Every later entry shifts down by one. If removing the view
     * fails, the error is logged and the question stays removed.
     */
    public void removeQuestion(int index, boolean shouldRemoveView) {
        questions.remove(index);
        if (shouldRemoveView) {
            try {
                View view = itemViews.remove(index);
                recyclerView.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        w(index);
    }

    /**
     * Like the other single-key getters below, this returns null when the question map lacks the
     * key. An out-of-range index throws.
     */
    private String getBlockText(int index) {
        return questions.get(index).get("block_text");
    }

    private String getDisplayBlock(int index) {
        return questions.get(index).get("display_block");
    }

    private String getDivider(int index) {
        return questions.get(index).get("divider");
    }

    private String getExtraImage(int index) {
        return questions.get(index).get("extraImage");
    }

    /**
     * Opens a date picker on the current date and writes the chosen date into the holder's text
     * view, then records the answer for position.
     */
    public void showDatePicker(RecyclerViewHolderDateCapture holder, int position) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, the same as Calendar.MONTH, so month is stored
                // unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String dateFormat = sessionManager.getDateFormat();
                // The pattern comes from the session and is formatted in Locale.US, so month names
                // and digits do not follow the device language. For example, the pattern
                // "dd/MM/yyyy" always gives two-digit day and month with a four-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                holder.dateTextView.setText(sdf.format(calendar.getTime()));
                try {
                    RecyclerViewAdapter.updateAnswer(RecyclerViewAdapter.this, 1, holder.subtitle, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new DatePickerDialog(holder.itemView.getContext(), dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private String getQuestionType(int index) {
        return questions.get(index).get("question_type");
    }

    /**
     * Returns a File under DCIM/Prinovel for type 1 and null for any other type. It also returns
     * null when the directory cannot be created. Only the path is built; no file is written here.
     */
    private File createImageFile(int type) {
        File imageFile = null;
        File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Prinovel");
        if (!mediaDir.exists()) {
            if (!mediaDir.mkdirs()) {
                Log.d("Prinovel", "Oops! Failed create Prinovel directory");
                return null;
            }
        }
        // Names have one-second resolution, such as "IMG_" + yyyyMMdd_HHmmss + ".jpg", so two
        // calls within the same second produce the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            imageFile = new File(mediaDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return imageFile;
    }

    private String getQuestionId(int index) {
        return questions.get(index).get("questionID");
    }

    /**
     * Always returns nine entries in order option1..option9. Keys missing from the map give null
     * entries, so the list size never changes.
     */
    private ArrayList<String> getOptionLabels(int index) {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(questions.get(index).get("option1"));
        labels.add(questions.get(index).get("option2"));
        labels.add(questions.get(index).get("option3"));
        labels.add(questions.get(index).get("option4"));
        labels.add(questions.get(index).get("option5"));
        labels.add(questions.get(index).get("option6"));
        labels.add(questions.get(index).get("option7"));
        labels.add(questions.get(index).get("option8"));
        labels.add(questions.get(index).get("option9"));
        return labels;
    }




    private String getOther(int index) {
        return questions.get(index).get("other");
    }

    /**
     * Returns one flag per question, in the same order and with the same length as questionList,
     * so index i matches question i. Section, page, divider and block rows are forced to "N" so
     * they never count as required.
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        ArrayList<String> flags = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Section Type") ||
                    questionList.get(i).get("question_type").equals("Page Type") ||
                    questionList.get(i).get("question_type").equals("Divider Type") ||
                    questionList.get(i).get("question_type").equals("Block Type")) {
                flags.add("N");
            } else
                flags.add(questionList.get(i).get("required"));
        }
        return flags;
    }

    /**
     * Skips Audio, Signature Capture and Image Capture questions, so positions in the result do
     * not match positions in questionList.
     */
    private JSONArray getRequiredForOtherTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).get("question_type").equals("Audio") &&
                    !questionList.get(i).get("question_type").equals("Signature Capture") &&
                    !questionList.get(i).get("question_type").equals("Image Capture")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    /**
     * Uses the same filter and order as getAudioQuestionIds and getAudioQuestionTypes, so entry i
     * of all three refers to the same Audio question.
     */
    private JSONArray getAudioRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    /**
     * Collects the "required" value of each capture question, in list order.
     */
    private JSONArray getCaptureRequiredFlags(ArrayList<HashMap<String, String>> questionList) {
        JSONArray flags = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture") ||
                    questionList.get(i).get("question_type").equals("mage Capture")) {
                flags.put(questionList.get(i).get("required"));
            }
        }
        return flags;
    }

    private String getDisplayOrder(int index) {
        return questions.get(index).get("display_order");
    }

    private String getSectionText(int index) {
        return questions.get(index).get("section_text");
    }

    private String getQuestionText(int index) {
        return questions.get(index).get("question");
    }

    private String getSupportingText(int index) {
        return questions.get(index).get("spporting_text");
    }

    /**
     * Parallel to getAudioRequiredFlags: the i-th id belongs with the i-th flag.
     */
    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                ids.put(questionList.get(i).get("questionID"));
            }
        }
        return ids;
    }

    /**
     * Every entry is the string "Audio". Only the count and order follow questionList.
     */
    private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                types.put(questionList.get(i).get("question_type"));
            }
        }
        return types;
    }

    /**
     * Ids of Signature Capture and Image Capture questions, in list order, parallel to
     * getCaptureQuestionTypes.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> questionList) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture")) {
                ids.put(questionList.get(i).get("questionID"));
            }
        }
        return ids;
    }

    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> questionList) {
        JSONArray types = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Signature Capture") ||
                    questionList.get(i).get("question_type").equals("Image Capture")) {
                types.put(questionList.get(i).get("question_type"));
            }
        }
        return types;
    }

    /**
     * Shows at most one reload prompt at a time. The static flag shared with StartSurveyAllScreen
     * is set after show(). Pressing OK clears the flag before reloading, so a later failure can
     * prompt again.
     */
    private void showReloadDialog() {
        try {
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                new AlertDialog.Builder(context)
                        .setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    ((StartSurveyAllScreen) RecyclerViewAdapter.getContext(RecyclerViewAdapter.this)).reloadSurvey();
                                } catch (Exception e) {
                                }
                            }
                        }).show();
                // This is set only after show() returns. If show() throws, the flag stays false.
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
