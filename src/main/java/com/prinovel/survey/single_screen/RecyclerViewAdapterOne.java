package com.prinovel.survey.single_screen;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.prinovel.MyInterface;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> cachedRows;
    private static RecyclerViewAdapterOne instance;
    public static String noFlag = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> answerLabels;
    public static final int VIEW_TYPE_0 = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int TYPE_IMAGE_SELECT = 8;
    public static final int SIGNATURE_TYPE = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int DATE_TYPE = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int BARCODE_TYPE = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int TYPE_CODE_16 = 16;
    public static final int businessCardViewType = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_22 = 22;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int matrixViewType = 25;
    public static Uri pendingImageUri;
    public static final int SELECTION_MODE_SINGLE = 1;
    private static final String LOG_TAG = "Prinovel";
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_200 = 200;
    private static final int REQUEST_CODE_202 = 202;
    public static File tempFile;
    public String selectedAnswer;
    private int skipLogicId;
    public Uri firstImageUri;
    private String choiceValue;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public Uri imageUri;
    public ImageView imageViewPrimary;
    public ImageView imageView;
    public MySingletone singleton;
    private TextView headerLabel;
    private String lastPath;
    private String endText;
    public View currentView;
    private String completionText;
    private String questionLabel;
    private String languageCode;
    private String questionHint;
    public MediaRecorder mediaRecorder;
    public MediaPlayer player;
    public String audioPath;
    public JSONArray dateJson;
    public JSONArray matrixQuestionIds;
    private JSONArray filePaths;
    public JSONArray audioQuestionIds;
    private JSONArray pendingAnswers;
    public JSONArray audioQuestionTypes;
    public JSONArray imageQuestionIds;
    public JSONArray imageQuestionRequired;
    public JSONArray questionTypes;
    public JSONArray questionArrayTemp;
    public ArrayList<String> choiceLabels;
    public String firstPath;
    public JSONArray csvAnswers;
    public String secondPath;
    public JSONArray csvAnswerIds;
    public String thirdPath;
    public String fourthPath;
    public String imagePath;
    private long lastClickTime = 0L;
    public String answerValue = "";
    public String defaultText = "";
    public int lastPosition;
    private final int requestCode;
    public int columnCount;
    public boolean answered;
    public int answerCount;
    public boolean enabled;
    public int absolutePosition;
    public boolean disabled;
    private String defaultValue;
    public DateFormat dateFormat;
    public int pageCount;
    public JSONArray choices;
    public JSONArray answers;
    public int count;
    private final JSONArray answerList;
    private final String mode;
    public ArrayList<HashMap<String, String>> questions;
    private Context context;
    private String deviceId;
    private String formId;
    public boolean isCompleted;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String pageId;
    private String answerText;
    private String filterText;
    private String extraText;
    public int positionOffset;
    private String exitMessage;
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> viewTypes;
    public UserSessionManager session;
    public ArrayList<View> itemViews;
    public JSONObject answerJson;
    public JSONArray barcodeJson;
    public JSONArray answerTimes;
    public JSONArray audioTimes;
    public JSONArray brochureJson;
    private JSONArray questionJson;
    public JSONArray audioJson;
    public JSONArray dateValues;
    public JSONArray audioRequiredFlags;
    public JSONArray dateAnswers;
    public JSONArray answerArray;
    public ArrayList<HashMap<String, String>> answers2;
    public TimerTextHelper timerHelper;
    public String startTime;

    public RecyclerViewAdapterOne() {
        lastPosition = 0;
        requestCode = 205;
        columnCount = 0;
        answered = false;
        answerCount = 0;
        enabled = true;
        absolutePosition = 0;
        disabled = false;
        defaultValue = "0";
        // Locale.US keeps the formatted digits and separators the same on every device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        pageCount = 0;
        choices = null;
        answers = null;
        count = 0;
        answerList = null;
        mode = null;
    }

    /**
     * Collects questionID of every "Audio" question in list order. The array matches
     * buildAudioQuestionTypes index for index.
     */
    private JSONArray buildAudioQuestionIds(ArrayList<HashMap<String, String>> array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).get("question_type").equals("Audio")) {
                result.put(array.get(i).get("questionID"));
            }
        }
        return result;
    }

    private JSONArray buildAudioQuestionTypes(ArrayList<HashMap<String, String>> array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).get("question_type").equals("Audio")) {
                result.put(array.get(i).get("question_type"));
            }
        }
        return result;
    }

    /**
     * Reads the whole file into one buffer sized from file.length(). Hitting end of stream before
     * the buffer is full throws IOException. An empty file gives an empty array.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        int length = (int) file.length();
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < buffer.length) {
            int read = is.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        if (offset < buffer.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return buffer;
    }

    /**
     * Only a delta of exactly 1 moves the scale seek bar. Any exception from it, for example when
     * the bar is not set, is ignored.
     */
    private void bumpScaleProgress(int delta) {
        if (delta == 1) {
            try {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + delta);
            } catch (Exception ignored) {
            }
        }
    }

    // Applies the skip/chain logic of the chosen option to the list of questions.
    private void applySkipLogic(int optionValue, String questionnaireId, int position) {
        // The labelled block lets an empty jump table break straight to the final n(). An
        // exception inside the block returns early instead, so that n() is then skipped.
        update:
        {
            Integer jumpPosition = 0;
            String jumpOrderStr;
            String chainType;
            String skipLogicIdStr;
            try {
                cachedRows = this.database.getJumpDisplayOrders(questionnaireId);
                if (cachedRows.size() <= 0) {
                    break update;
                }
                try {
                    // A following row with a non-"0" skip_logic_id is dependent on an earlier
                    // choice. It is removed before the new choice is applied so it does not
                    // linger. On the last row the lookup throws and is ignored.
                    if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        n();
                    }
                } catch (Exception ignored) {
                }
                this.enabled = true;
                jumpOrderStr = this.database.getJumpDisplayOrderValue(questionnaireId, String.valueOf(optionValue));
                chainType = this.database.getChainType(questionnaireId, String.valueOf(optionValue));
                skipLogicIdStr = this.database.getSkipLogicId(questionnaireId, String.valueOf(optionValue));
                System.out.println("Chain Type " + chainType);
                System.out.println("SkipLogicId " + skipLogicIdStr);
                try {
                    // If the jump order is not a number, jumpPosition stays 0, so the stash loops
                    // do nothing and the jump-past-end branch is not taken.
                    jumpPosition = Integer.parseInt(jumpOrderStr);
                } catch (Exception ignored) {
                }
                // Any chain type other than "skip" drops this option's linked question if shown
                // and restores questions stashed by an earlier skip.
                if (!chainType.equalsIgnoreCase("skip")) {
                    if (!"".equals(skipLogicIdStr)) {
                        if (this.questions.contains(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr))) {
                            this.questions.remove(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                        }
                    }
                    // Put back the questions hidden by an earlier skip
                    if (this.answers2.size() > 0) {
                        for (int i = 0; i < this.answers2.size(); i++) {
                            if (!this.questions.contains(this.answers2.get(i))) {
                                int insertAt = position + i + 1;
                                this.questions.add(insertAt, this.answers2.get(i));
                                int size = this.questions.size();
                                // Appends a null holder and view-type slot at the new question
                                // count for each inserted question.
                                holders.add(size, null);
                                viewTypes.add(size, null);
                                n();
                                s(insertAt, this.questions.size());
                                System.out.println("listOfQuestionTempData " + answers2);
                            }
                        }
                    }
                    this.answers2.clear();
                } else {
                    // Skip branch. Questions hidden by the previous skip are put back first, and
                    // answers2 is cleared, so it only ever holds the range hidden by the current
                    // choice.
                    try {
                        System.out.println("position " + position + "jumpostion" + jumpPosition + "questionCount " + pageCount + "start" + positionOffset);
                        for (int i = 0; i < this.answers2.size(); i++) {
                            if (!this.questions.contains(this.answers2.get(i))) {
                                int insertAt = position + i + 1;
                                this.questions.add(insertAt, this.answers2.get(i));
                                int size = this.questions.size();
                                holders.add(size, null);
                                viewTypes.add(size, null);
                                requiredFlags.add("");
                                n();
                                s(insertAt, this.questions.size());
                                System.out.println("listOfQuestionTempData " + answers2);
                            }
                        }
                        this.answers2.clear();
                        // Keep the skipped questions so they can be restored later
                        for (int i = position; i < jumpPosition - 3 - positionOffset; i++) {
                            try {
                                this.answers2.add(this.questions.get(i + 1));
                                requiredFlags.add("");
                            } catch (Exception ignored) {
                            }
                        }
                        // requiredFlags is kept index-aligned with questions. Each removal at
                        // position + 1 drops the flag at the same index.
                        for (int i = position; i < jumpPosition - 3 - positionOffset; i++) {
                            try {
                                System.out.println("listOfQuestionTempData " + this.questions.get(position + 1).get("question_type"));
                                requiredFlags.remove(position + 1);
                                removeItem(position + 1, false);
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // A jump beyond the current list size is handled here unless the type is "chain".
                if (jumpPosition > this.questions.size() && !chainType.equalsIgnoreCase("chain")) {
                    // The jump order "100" sets isCompleted, removes every row after position,
                    // then submits.
                    if (jumpOrderStr.equalsIgnoreCase("100")) {
                        try {
                            isCompleted = true;
                            int sizeEnd = this.questions.size();
                            // sizeEnd is read once, so this runs size - 1 - position times, each
                            // time removing whatever now sits at position + 1.
                            for (int i = position; i < sizeEnd - 1; i++) {
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                n();
                            }
                        } catch (Exception ignored) {
                        }
                        submitAnswers(jumpPosition);
                    } else if (jumpPosition - positionOffset > pageCount) {
                        this.isCompleted = false;
                        if (!disabled) {
                            submitAnswers(jumpPosition);
                            listener.onItemChanged(jumpPosition, StartSurveyAllScreen.pager.getCurrentItem());
                        }
                    }
                } else if (chainType.equalsIgnoreCase("chain")) {
                    System.out.println("SkipLogicId 1" + skipLogicIdStr + " " + optionValue);
                    try {
                        if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            removeItem(position + 1, true);
                            requiredFlags.remove(position + 1);
                            n();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!this.questions.contains(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr))) {
                            try {
                                int size = this.questions.size();
                                holders.add(size, null);
                                viewTypes.add(size, null);
                            } catch (Exception ignored) {
                            }
                            try {
                                // When the row after this one has the same question type as the
                                // linked question, its view is detached before the insert.
                                if (this.questions.get(position + 1).get("question_type").equalsIgnoreCase((String) this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr).get("question_type"))) {
                                    recyclerView.removeView(itemViews.remove(position + 1));
                                }
                            } catch (Exception ignored) {
                            }
                            this.questions.add(position + 1, this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                            requiredFlags.add(position + 1, this.questions.get(position + 1).get("required"));
                            n();
                        } else {
                            this.questions.remove(this.database.getQuestionBySkipLogicId(this.database, skipLogicIdStr));
                            if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, true);
                                requiredFlags.remove(position + 1);
                                n();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                        removeItem(position + 1, true);
                        requiredFlags.remove(position + 1);
                        n();
                        System.out.println("SkipLogicId 5" + skipLogicIdStr);
                        this.answerCount--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            n();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAudioHolder(RecyclerViewHolderAudio holder, int position) {
        holder.questionView.setText(holder.questionText);
        // Only paths longer than two characters are loaded. The image view is made visible (0)
        // even before Picasso finishes loading.
        if (holder.imagePath.length() > 2) {
            imageUri = Uri.fromFile(new File(holder.imagePath));
            Picasso.with(holder.rootView.getContext()).load(imageUri).into(holder.imageView, new Callback() {
                @Override
                public void a() {
                    try {
                        RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void b() {
                }
            });
            holder.imageView.setVisibility(0);
        }
    }

    private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
        // Visibility 4 hides the info view but keeps its layout space.
        holder.infoView.setVisibility(4);
        holder.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                // options index 0 is the yes answer and is reported as option 1. Index 1 is the no
                // answer and is reported as 2.
                holder.selectedOption = holder.options.get(0);
                RecyclerViewAdapterOne adapter = RecyclerViewAdapterOne.this;
                // position is the value captured at bind time, not re-read when clicked.
                RecyclerViewAdapterOne.notifyAnswerChanged(adapter, 1, adapter.questions.get(position).get("questionID"), position);
                // Theme "one" fills the chosen button with the primary colour and gives the other
                // the blue selector. Other themes swap the two drawables.
                if (RecyclerViewAdapterOne.this.session.getThemeName().equalsIgnoreCase("one")) {
                    holder.yesView.setBackgroundColor(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                }
                // Packed ARGB ints: -1 is opaque white for the chosen button, -16777216 opaque
                // black for the other.
                holder.yesView.setTextColor(-1);
                holder.noView.setTextColor(-16777216);
                // The incremented click count is passed on to refreshHolder.
                int clicks = ++holder.clickCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, clicks);
            }
        });
        holder.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.isAnswered = true;
                holder.selectedOption = holder.options.get(1);
                RecyclerViewAdapterOne adapter = RecyclerViewAdapterOne.this;
                RecyclerViewAdapterOne.notifyAnswerChanged(adapter, 2, adapter.questions.get(position).get("questionID"), position);
                if (RecyclerViewAdapterOne.this.session.getThemeName().equalsIgnoreCase("one")) {
                    holder.noView.setBackgroundColor(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getColor(com.prinovel.R.color.primaryColorOne));
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.button_background_selector_blue_one);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    holder.yesView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.buttonbg));
                    holder.noView.setBackground(holder.rootView.getResources().getDrawable(com.prinovel.R.drawable.button_color_bg));
                } else {
                    holder.yesView.setBackgroundResource(com.prinovel.R.drawable.buttonbg);
                    holder.noView.setBackgroundResource(com.prinovel.R.drawable.button_color_bg);
                }
                holder.yesView.setTextColor(-16777216);
                holder.noView.setTextColor(-1);
                int clicks = ++holder.clickCount;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, clicks);
            }
        });
        // choiceLabels must hold at least two entries, yes then no, or binding throws.
        holder.yesView.setText(choiceLabels.get(0));
        holder.noView.setText(choiceLabels.get(1));
        holder.questionTextView.setText(defaultText);
    }
}
